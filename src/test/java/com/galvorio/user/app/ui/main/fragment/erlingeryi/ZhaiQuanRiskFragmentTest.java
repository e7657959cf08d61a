package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.BaseBean;

import org.junit.Test;

public class ZhaiQuanRiskFragmentTest extends MainScreenKit {
    private static final String RELATED = "firefly-erp/eci/relate/page";

    /** Each time the tab is shown it loads the company's debts and property clues and shows at most five related companies. */
    @Test
    public void showsTheDebtsPropertyCluesAndFiveRelatedCompanies() {
        login("5");
        FakeBackend.give("galvorio-justice-service/justice/judicial/agg/analysis", json("{amtTotal:12.50,amtDqTotal:3,ssCaseAmtTotal:2,"
                + "ssDqCaseAmtTotal:1,rzAmountTotal:4,rzDqAmountTotal:2,ssPercent:'10%',nonPublicDebCountVO:{billCount:3}}"));
        FakeBackend.give(RELATED, json("[{name:'a'},{name:'b'},{name:'c'},{name:'d'},{name:'e'},{name:'f'}]"));
        giveSevenPropertyClues();
        ZhaiQuanRiskFragment fragment = new ZhaiQuanRiskFragment();
        Bundle args = new Bundle();
        args.putString("cid", "c1");
        args.putString("compName", "\u7532\u516c\u53f8");
        fragment.setArguments(args);
        host(fragment);
        // shown again, as its pager does when the tab is selected
        fragment.setUserVisibleHint(true);
        idleFor(600);

        assertEquals("c1", query(RELATED, "companyId"));
        assertEquals("6", query(RELATED, "pageSize"));
        View root = fragment.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.cl_relate).getVisibility());
        assertEquals(5, ((RecyclerView) root.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals("\u88ab\u767b\u8bb0\u6b20\u6b3e\uff1a3\u6761\uff08\u4f01\u4e1a/\u4e2a\u4eba\u767b\u8bb0\uff09",
                ((TextView) root.findViewById(R.id.wYueTv)).getText().toString());
        // the property clues: their count, and the charts once it is known
        assertEquals("\u8d22\u4ea7\u7ebf\u7d22 7", ((TextView) root.findViewById(R.id.propertyCountsTv)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_p).getVisibility());
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.recycler1)).getAdapter().getItemCount());
    }

    /** Property clues refused with code 79 offer the trial voucher; using it asks again with the voucher code. */
    @Test
    public void aRefusedPropertyClueOffersTheTrialVoucher() {
        login("5");
        FakeBackend.giveError("firefly-erp/eci/finance/v8", "79", "{voucherCount:2,voucherCode:'v1'}");
        ZhaiQuanRiskFragment fragment = new ZhaiQuanRiskFragment();
        fragment.setArguments(new Bundle());
        host(fragment);
        View root = fragment.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_dialog).getVisibility());
        assertFalse(root.findViewById(R.id.openVip).isShown());
        assertEquals("VIP\u4f53\u9a8c\u6743\u9650\uff1a\u8fd8\u52692\u6b21", ((TextView) root.findViewById(R.id.tiyanCount)).getText().toString());

        FakeBackend.give("firefly-erp/eci/finance/v8", json("[]"));
        root.findViewById(R.id.useTiyan).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_content).getVisibility());
        assertEquals("[\"v1\"]", FakeBackend.request("firefly-erp/eci/finance/v8").getHeader("vourcherList"));
        assertTrue(AppConfig.tags.remove("v1"));
    }

    /** Leaving the tab before the property charts are drawn, 500 ms after the clues arrive, does not crash. */
    @Test
    public void leavingBeforeThePropertyChartsAreDrawnDoesNotCrash() {
        login("5");
        giveSevenPropertyClues();
        ZhaiQuanRiskFragment fragment = new ZhaiQuanRiskFragment();
        fragment.setArguments(new Bundle());
        host(fragment);
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        idleFor(600);
        assertEquals(null, fragment.getView());
    }

    /** The property clues' reply: seven clues, with a bank and a house among their kinds. */
    private static void giveSevenPropertyClues() {
        BaseBean<Object> clues = new BaseBean<>();
        clues.isSuccess = "T";
        clues.body = json("[]");
        clues.dataExtra = json("{flow_type:[{desc:'\u94f6\u884c',value:3}],type:[{desc:'\u623f',value:4}]}");
        clues.totalNum = "7";
        FakeBackend.give("firefly-erp/eci/finance/v8", clues);
    }
}
