package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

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
public class AccountWizardDetailAcyTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        LocalUserInfo user = new LocalUserInfo("7");
        user.mobileNo = "13800000000";
        UserInfoManager.getInstance().setUserInfo(user);
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void showsTheOverdueAccountAndSendsTheRecoveredAmount() throws Exception {
        FakeBackend.give("galvorio-receivables-service/accountBill/9", JsonParser.parseString(
                "{\"id\":9,\"accountBookId\":3,\"accountBillTitle\":\"甲公司\",\"receivable\":2000,\"accountBillTotalMoney\":2000,"
                        + "\"accountBillStatus\":2,\"overdueDay\":30,\"riskNum\":3,\"refreshStatus\":1}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountWizardDetailAcy.class)
                .putExtra("wizardId", 9).putExtra("accountBookId", 3);
        AccountWizardDetailAcy activity = Robolectric.buildActivity(AccountWizardDetailAcy.class, intent).setup().get();

        assertEquals("甲公司", ((TextView) activity.findViewById(R.id.compName)).getText().toString());
        assertEquals("已逾期:", ((TextView) activity.findViewById(R.id.tt2)).getText().toString());
        assertEquals("30天", ((TextView) activity.findViewById(R.id.tt3)).getText().toString());
        assertEquals("3条风险信息 ›", ((TextView) activity.findViewById(R.id.markTv)).getText().toString());

        FakeBackend.give("galvorio-receivables-service/accountBill/receipt", true);
        activity.onAmtAdjusted(null, "500");
        JsonObject sent = JsonParser.parseString(
                FakeBackend.request("galvorio-receivables-service/accountBill/receipt").getBody().readUtf8()).getAsJsonObject();
        assertEquals(9, sent.get("accountBillId").getAsInt());
        assertEquals(500, sent.get("receipt").getAsInt());
    }
}
