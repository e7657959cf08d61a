package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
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
public class PublishConsultAcyTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void multiAnswerQuestionIsReservedAndGoesToPay() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/count", JsonParser.parseString("{\"lawyerServiceCount\":88}"));
        FakeBackend.give("win-coin/products", JsonParser.parseString("[{\"productCode\":\"a\"},{\"productCode\":\"b\"},"
                + "{\"productCode\":\"consult_with_answers\",\"costAmt\":19.9,\"specification\":\"multi\"}]"));
        FakeBackend.give("galvorio-lawyer-service/fastConsult/commitReserve", JsonParser.parseString("{\"lawyerServiceReserveId\":55}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishConsultAcy.class).putExtra("LAWYER_SERVICE_SUB_TYPE", 901);
        PublishConsultAcy activity = Robolectric.buildActivity(PublishConsultAcy.class, intent).setup().get();
        assertEquals("3-5位律师解答 · 已服务88次", ((TextView) activity.findViewById(R.id.tvMultiDesc)).getText().toString());
        assertEquals("19.9", ((TextView) activity.findViewById(R.id.mulitPrise)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edQuestion)).setText("公司拖欠工资三个月不发怎么办");
        activity.findViewById(R.id.payConsult).performClick();
        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/fastConsult/commitReserve").getBody().readUtf8()).getAsJsonObject();
        assertEquals(9, sent.get("lawyerServiceType").getAsInt());
        assertEquals(901, sent.get("lawyerServiceSubType").getAsInt());
        assertEquals("公司拖欠工资三个月不发怎么办", sent.get("serviceDesc").getAsString());
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonPayAcy.class.getName(), pay.getComponent().getClassName());
        assertEquals("multi", pay.getStringExtra("specification"));
        assertEquals(55, JsonParser.parseString(pay.getStringExtra("goodsJson")).getAsJsonObject().get("lawyerServiceReserveId").getAsInt());
    }
}
