package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.config.AppConfig;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectOfferFilesAcyTest {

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
    public void returnsTheCheckedMaterialsAndTheTypedOne() {
        SelectOfferFilesAcy activity = Robolectric.buildActivity(SelectOfferFilesAcy.class).setup().get();
        RecyclerView rows = ((EasyRecyclerView) activity.findViewById(R.id.recycler)).getRecyclerView();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        rows.getChildAt(2).performClick();
        ((EditText) activity.findViewById(R.id.detail)).setText(" 银行流水 ");
        activity.findViewById(R.id.confirm).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("身份证明、律师执业证、银行流水", result.getStringExtra("result"));
        assertEquals(3, ((java.util.List<?>) result.getSerializableExtra("list")).size());
    }

    @Test
    public void nothingChosenKeepsTheScreenOpen() {
        SelectOfferFilesAcy activity = Robolectric.buildActivity(SelectOfferFilesAcy.class).setup().get();
        activity.findViewById(R.id.confirm).performClick();
        assertEquals("请选择一个选项", ShadowToast.getTextOfLatestToast());
        assertEquals(false, activity.isFinishing());
    }
}
