package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.google.gson.JsonObject;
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
public class ApplyDepositCaseActivityTest {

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
    public void nextAddsTheCaseWithItsDebtorsAndOpensTheSuccessPage() {
        FakeBackend.give("firefly-erp/deposit", 42);
        AppDataCache.debtorInfoList.clear();
        AppDataCache.debtorInfoList.add(new DebtorInfoBean("1", "某某贸易有限公司", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyDepositCaseActivity.class).putExtra("trustType", 2);
        ApplyDepositCaseActivity activity = Robolectric.buildActivity(ApplyDepositCaseActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.creditorName)).setText("张三");
        ((EditText) activity.findViewById(R.id.edtAmt)).setText("50000");
        activity.findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/deposit").getBody().readUtf8()).getAsJsonObject();
        assertEquals("张三", sent.get("creditorName").getAsString());
        assertEquals(2, sent.get("trustType").getAsInt());
        assertEquals("某某贸易有限公司", sent.getAsJsonArray("debtorDTOList").get(0).getAsJsonObject().get("litigantName").getAsString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyDepositCaseSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42, next.getIntExtra("trustId", -1));
        assertEquals(0, AppDataCache.debtorInfoList.size());
    }
}
