package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LawyerFirmDetailActivityTest {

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
    public void firmLoadedByItsIdShowsItsTeamAndALawyersCard() {
        FakeBackend.give("firefly-erp/open/lawfirms/17", JsonParser.parseString(
                "{\"lawfirmId\":\"17\",\"lawfirmName\":\"正义律所\",\"lawfirmDesc\":\"专注执行\",\"lawfirmTag\":\"正义\","
                        + "\"lawyers\":[{\"lawyerName\":\"王律师\"},{\"lawyerName\":\"赵律师\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LawyerFirmDetailActivity.class).putExtra("lawfirmId", 17L);
        LawyerFirmDetailActivity activity = Robolectric.buildActivity(LawyerFirmDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("正义律所", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("专注执行", ((TextView) activity.findViewById(R.id.desc1)).getText().toString());
        assertEquals("正义团队成员", ((TextView) activity.findViewById(R.id.lvsuoName)).getText().toString());
        assertEquals("云律通平台向您推荐：正义律师事务所", ((TextView) activity.findViewById(R.id.tuijianDesc)).getText().toString());
        GridView lawyers = activity.findViewById(R.id.lawyerGv);
        assertEquals(2, lawyers.getAdapter().getCount());
        lawyers.performItemClick(null, 1, 1);
        PopupWindow card = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("赵律师", ((TextView) card.getContentView().findViewById(R.id.name)).getText().toString());
        assertEquals("正义", ((TextView) card.getContentView().findViewById(R.id.lvsuo)).getText().toString());
        card.getContentView().findViewById(R.id.close).performClick();
        assertFalse(card.isShowing());
    }
}
