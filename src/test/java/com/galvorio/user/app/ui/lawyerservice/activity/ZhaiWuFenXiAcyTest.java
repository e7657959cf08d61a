/*
 * Exercises the debt analysis screen, which the open helper starts with a company id, a name and
 * legal-representative fields as extras. The first test feeds the aggregate debt analysis and the
 * related-company page, then checks the formatted amounts and the related list. The second makes
 * the property-clue request fail with code 79 to bring up the trial-voucher panel, then checks
 * that using a voucher resends the request with it in a header. The third feeds a clue answer
 * whose counts sit in dataExtra. tearDown clears AppConfig.tags after each test.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.BaseBean;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;

public class ZhaiWuFenXiAcyTest extends LawyerServiceScreenKit {
    /**
     * Path of the property-clue request, shared by the voucher and clue tests.
     */
    private static final String CLUES = "firefly-erp/eci/finance/v8";

    @After
    public void tearDown() {
        // AppConfig.tags is static state; clearing it keeps tags set during one test out of the
        // next.
        AppConfig.tags.clear();
    }

    /**
     * Every test starts the screen the same way; the clue test checks that the company name given
     * here is sent as the search keyword.
     */
    private ZhaiWuFenXiAcy open() {
        Intent start = intent(ZhaiWuFenXiAcy.class).putExtra("cid", "k1")
                .putExtra("compName", "甲科技有限公司").putExtra("operDesc", "法定代表人").putExtra("operName", "张三").putExtra("regStatus", "存续");
        return start(ZhaiWuFenXiAcy.class, start);
    }

    @Test
    public void showsTheDebtSummaryAndTheRelatedCompanies() {
        FakeBackend.give("galvorio-justice-service/justice/judicial/agg/analysis", JsonParser.parseString("{\"amtTotal\":120.50,\"amtDqTotal\":100,"
                + "\"ssCaseAmtTotal\":80,\"ssDqCaseAmtTotal\":60,\"rzAmountTotal\":40.0,\"rzDqAmountTotal\":20,\"ssPercent\":\"66%\",\"ssDqPercent\":\"50%\","
                + "\"rzPercent\":\"34%\",\"rzDqPercent\":\"17%\",\"nonPublicDebCountVO\":{\"billCount\":3}}"));
        FakeBackend.give("firefly-erp/eci/relate/page", JsonParser.parseString("[{\"keyno\":\"k2\",\"name\":\"乙公司\",\"percent\":30,\"type\":\"target\"},"
                + "{\"keyno\":\"k3\",\"name\":\"丙公司\",\"percent\":10,\"type\":\"source\"}]"));
        ZhaiWuFenXiAcy activity = open();

        assertEquals("法定代表人：", text(activity, R.id.dd));
        // amtTotal 120.50 is shown as 120.5 with the 万元 unit, so trailing zeros are dropped;
        // likewise rzAmountTotal 40.0 becomes 40 in the financing line.
        assertEquals("企业债务总额：120.5万元", text(activity, R.id.allAmt));
        assertEquals("全部总额：40万元，占比：34%\n确定融资总额：20万元，占比：17%", text(activity, R.id.rZiTv));
        // billCount 3, nested under nonPublicDebCountVO, drives this line.
        assertEquals("被登记欠款：3条（企业/个人登记）", text(activity, R.id.wYueTv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_relate).getVisibility());
        // Both related companies are listed, whatever their type (target or source).
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void aTrialVoucherIsOfferedAndUsingItResendsWithTheVoucher() {
        // An error with code 79 and a body carrying a voucher count and code makes the screen hide
        // its content and show the trial panel.
        FakeBackend.giveError(CLUES, "79", "{\"voucherCount\":2,\"voucherCode\":\"v9\"}");
        ZhaiWuFenXiAcy activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_dialog).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nestedScrollView).getVisibility());
        assertEquals("VIP体验权限：还剩2次", text(activity, R.id.tiyanCount));

        // Queued before the click, so the resent request gets an empty success.
        FakeBackend.give(CLUES, JsonParser.parseString("[]"));
        activity.findViewById(R.id.useTiyan).performClick();
        // The voucher code from the error body goes back as a JSON array in the vourcherList
        // header.
        assertEquals("[\"v9\"]", FakeBackend.request(CLUES).getHeader("vourcherList"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nestedScrollView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_dialog).getVisibility());
    }

    @Test
    public void propertyCluesShowTheirCountAndShares() {
        // Built as a whole BaseBean rather than a bare body, because the count comes from totalNum
        // and the chart data from dataExtra, both outside the body.
        BaseBean<Object> clues = new BaseBean<>();
        clues.isSuccess = "T";
        clues.body = JsonParser.parseString("[]");
        clues.totalNum = "8";
        clues.dataExtra = JsonParser.parseString("{\"flow_type\":[{\"desc\":\"银行存款\",\"value\":5},{\"desc\":\"股权\",\"value\":3}],"
                + "\"type\":[{\"desc\":\"动产\",\"value\":8}]}");
        FakeBackend.give(CLUES, clues);
        ZhaiWuFenXiAcy activity = open();
        // Advancing the looper clock by 600 ms lets the delayed clue work run before the checks.
        idleFor(Duration.ofMillis(600));

        assertEquals("[\"甲科技有限公司\"]", JsonParser.parseString(FakeBackend.request(CLUES).getBody().readUtf8()).getAsJsonObject().get("keyWords").toString());
        assertEquals("财产线索 8", text(activity, R.id.propertyCountsTv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_p).getVisibility());
        RecyclerView flows = activity.findViewById(R.id.recycler1);
        // Rows exist as children only after layout, which the row text check needs.
        layOut(flows);
        assertEquals(2, flows.getAdapter().getItemCount());
        // Each flow_type entry becomes a row made of its desc followed by its value and 笔, so desc
        // 银行存款 with value 5 reads 银行存款5笔.
        assertEquals("银行存款5笔", text(flows.getChildAt(0), R.id.nameTv));
    }
}
