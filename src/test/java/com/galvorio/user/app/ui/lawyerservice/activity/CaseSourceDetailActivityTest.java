package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class CaseSourceDetailActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
        FakeBackend.give("case-pub/casepub/notMyPub", JsonParser.parseString("{\"id\":5,\"caseDesc\":\"货款纠纷\",\"caseAmtString\":\"10000\","
                + "\"caseBizMode\":1,\"caseStageString\":\"一审\",\"favor\":1,\"favorNum\":0,\"notApplyStatus\":\"2\"}"));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aTakenSquareCaseShowsItsDetailAndThatItIsTaken() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CaseSourceDetailActivity.class).putExtra("id", 5).putExtra("type", 0);
        CaseSourceDetailActivity activity = Robolectric.buildActivity(CaseSourceDetailActivity.class, start).setup().get();

        assertTrue(FakeBackend.request("case-pub/casepub/notMyPub").getPath().contains("id=5"));
        assertEquals("货款纠纷", text(activity, R.id.tv_desc));
        assertEquals("10000元", text(activity, R.id.tvAmt));
        assertEquals("已收藏", text(activity, R.id.tv_attention));
        assertEquals("此案件已有合作", text(activity, R.id.commit));
    }
}
