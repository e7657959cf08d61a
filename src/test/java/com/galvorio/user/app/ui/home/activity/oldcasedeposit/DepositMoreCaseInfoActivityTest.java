package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import static org.junit.Assert.assertEquals;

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
public class DepositMoreCaseInfoActivityTest {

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
    public void showsTheCaseOfTheTrustId() {
        FakeBackend.give("firefly-erp/deposit/9", JsonParser.parseString(
                "{\"trustId\":9,\"creditorName\":\"李四\",\"caseAmt\":\"1200\",\"haveEnforce\":\"Y\",\"debtorDTOList\":[{\"litigantType\":\"2\",\"litigantName\":\"王五\"}]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositMoreCaseInfoActivity.class).putExtra("trustId", 9);
        DepositMoreCaseInfoActivity activity = Robolectric.buildActivity(DepositMoreCaseInfoActivity.class, intent).setup().get();

        assertEquals("李四", ((TextView) activity.findViewById(R.id.creditorName)).getText().toString());
        assertEquals("债务人（1）", ((TextView) activity.findViewById(R.id.debCount)).getText().toString());
        assertEquals("1200元", ((TextView) activity.findViewById(R.id.amt)).getText().toString());
        assertEquals("是", ((TextView) activity.findViewById(R.id.haveEnforce)).getText().toString());
        assertEquals("暂无", ((TextView) activity.findViewById(R.id.court)).getText().toString());
    }
}
