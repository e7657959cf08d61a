package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.BaseBean;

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
public class ZhaiWuFenXiAcyTest {
    private static final String CLUES = "firefly-erp/eci/finance/v8";

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        FakeBackend.start();
    }

    @After
    public void tearDown() {
        AppConfig.tags.clear();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private ZhaiWuFenXiAcy open() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ZhaiWuFenXiAcy.class).putExtra("cid", "k1")
                .putExtra("compName", "甲科技有限公司").putExtra("operDesc", "法定代表人").putExtra("operName", "张三").putExtra("regStatus", "存续");
        return Robolectric.buildActivity(ZhaiWuFenXiAcy.class, start).setup().get();
    }

    @Test
    public void showsTheDebtSummaryAndTheRelatedCompanies() {
        FakeBackend.give("galvorio-justice-service/justice/judicial/agg/analysis", JsonParser.parseString("{\"amtTotal\":120.50,\"amtDqTotal\":100,"
                + "\"ssCaseAmtTotal\":80,\"ssDqCaseAmtTotal\":60,\"rzAmountTotal\":40.0,\"rzDqAmountTotal\":20,\"ssPercent\":\"66%\",\"ssDqPercent\":\"50%\","
                + "\"rzPercent\":\"34%\",\"rzDqPercent\":\"17%\",\"nonPublicDebCountVO\":{\"billCount\":3}}"));
        FakeBackend.give("firefly-erp/eci/relate/page", JsonParser.parseString("[{\"keyno\":\"k2\",\"name\":\"乙公司\",\"percent\":30,\"type\":\"target\"},"
                + "{\"keyno\":\"k3\",\"name\":\"丙公司\",\"percent\":10,\"type\":\"source\"}]"));
        ZhaiWuFenXiAcy activity = open();

        assertEquals("法定代表人：", ((TextView) activity.findViewById(R.id.dd)).getText().toString());
        assertEquals("企业债务总额：120.5万元", ((TextView) activity.findViewById(R.id.allAmt)).getText().toString());
        assertEquals("全部总额：40万元，占比：34%\n确定融资总额：20万元，占比：17%", ((TextView) activity.findViewById(R.id.rZiTv)).getText().toString());
        assertEquals("被登记欠款：3条（企业/个人登记）", ((TextView) activity.findViewById(R.id.wYueTv)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_relate).getVisibility());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void aTrialVoucherIsOfferedAndUsingItResendsWithTheVoucher() {
        FakeBackend.giveError(CLUES, "79", "{\"voucherCount\":2,\"voucherCode\":\"v9\"}");
        ZhaiWuFenXiAcy activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_dialog).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nestedScrollView).getVisibility());
        assertEquals("VIP体验权限：还剩2次", ((TextView) activity.findViewById(R.id.tiyanCount)).getText().toString());

        FakeBackend.give(CLUES, JsonParser.parseString("[]"));
        activity.findViewById(R.id.useTiyan).performClick();
        assertEquals("[\"v9\"]", FakeBackend.request(CLUES).getHeader("vourcherList"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nestedScrollView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_dialog).getVisibility());
    }

    @Test
    public void propertyCluesShowTheirCountAndShares() {
        BaseBean<Object> clues = new BaseBean<>();
        clues.isSuccess = "T";
        clues.body = JsonParser.parseString("[]");
        clues.totalNum = "8";
        clues.dataExtra = JsonParser.parseString("{\"flow_type\":[{\"desc\":\"银行存款\",\"value\":5},{\"desc\":\"股权\",\"value\":3}],"
                + "\"type\":[{\"desc\":\"动产\",\"value\":8}]}");
        FakeBackend.give(CLUES, clues);
        ZhaiWuFenXiAcy activity = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals("[\"甲科技有限公司\"]", JsonParser.parseString(FakeBackend.request(CLUES).getBody().readUtf8()).getAsJsonObject().get("keyWords").toString());
        assertEquals("财产线索 8", ((TextView) activity.findViewById(R.id.propertyCountsTv)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_p).getVisibility());
        RecyclerView flows = activity.findViewById(R.id.recycler1);
        flows.measure(0, 0);
        flows.layout(0, 0, 1080, 1920);
        assertEquals(2, flows.getAdapter().getItemCount());
        assertEquals("银行存款5笔", ((TextView) flows.getChildAt(0).findViewById(R.id.nameTv)).getText().toString());
    }
}
