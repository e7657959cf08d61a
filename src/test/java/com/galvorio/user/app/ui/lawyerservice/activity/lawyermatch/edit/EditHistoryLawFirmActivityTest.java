package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;

import java.time.Duration;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditHistoryLawFirmActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void searchesTheTypedFirmAfterAPauseAndReturnsIt() {
        EditHistoryLawFirmActivity activity = Robolectric.buildActivity(EditHistoryLawFirmActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.firmEdit)).setText("丁律所 ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("丁律所", FakeBackend.request("firefly-erp/lawsuit/eci").getRequestUrl().queryParameter("name"));

        activity.findViewById(R.id.confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("丁律所 ", shadowOf(activity).getResultIntent().getStringExtra("lawFirm"));
    }

    @Test
    public void fillsAPickedSuggestionWithoutSearchingAgain() {
        FakeBackend.give("firefly-erp/lawsuit/eci", "{\"result\":[{\"name\":\"丁律师事务所\"},{\"name\":\"丁律师事务所上海分所\"}]}");
        EditHistoryLawFirmActivity activity = Robolectric.buildActivity(EditHistoryLawFirmActivity.class).setup().get();
        EditText firm = activity.findViewById(R.id.firmEdit);
        firm.setText("丁律");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView suggestions = ((EasyRecyclerView) popup.getContentView().findViewById(R.id.easyRV)).getRecyclerView();
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 1000, 1000);
        assertEquals("丁律师事务所上海分所", ((TextView) suggestions.getChildAt(1).findViewById(R.id.eic_name)).getText().toString());

        suggestions.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("丁律师事务所上海分所", firm.getText().toString());
        assertFalse(popup.isShowing());
        assertEquals(1, FakeBackend.requests().size());
    }
}
