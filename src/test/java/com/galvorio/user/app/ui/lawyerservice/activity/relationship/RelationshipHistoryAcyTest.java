package com.galvorio.user.app.ui.lawyerservice.activity.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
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
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RelationshipHistoryAcyTest {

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
    public void showsEachSearchAsItsNamesAndClearsThemAfterConfirming() {
        FakeBackend.give("galvorio-relation-ship/relation/history", JsonParser.parseString(
                "[{\"historyTime\":\"2024-01-02\",\"detailList\":[{\"name\":\"甲科技\"},{\"name\":\"张三\"}]}]"));
        RelationshipHistoryAcy activity = Robolectric.buildActivity(RelationshipHistoryAcy.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        EasyRecyclerView history = activity.findViewById(R.id.historyRecycler);
        RecyclerView list = history.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("甲科技\n张三", ((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());

        activity.findViewById(R.id.tv_right).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNotNull(FakeBackend.request("galvorio-relation-ship/relation/clear"));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("暂无历史记录", ((TextView) history.getEmptyView().findViewById(R.id.emptyTv)).getText().toString());
    }
}
