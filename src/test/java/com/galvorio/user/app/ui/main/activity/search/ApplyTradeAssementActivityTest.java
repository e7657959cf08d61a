/*
 * Walks the trade-assessment form as the company pages open it, with compName and keyNo extras.
 * The test picks an amount from a dialog list and sends, sends again as the sample, and then opens
 * the history and description dialogs. Every send goes to one faked path, and that single reply
 * serves the real send, the sample and the history.
 */
package com.galvorio.user.app.ui.main.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ApplyTradeAssementActivityTest extends MainScreenKit {
    private static final String PATH = "firefly-erp/strength/assessment";

    /** Started as the company pages start it; the button sends the form, the sample and history answer too. */
    @Test
    public void theButtonSendsTheTradeAndItsResultJoinsTheHistory() {
        FakeBackend.give(PATH, json("{id:7,keyNo:'k1',compName:'甲公司',status:1,score:85.0,scoreLevel:'A',scoringTime:'2024-01-02'}"));
        ApplyTradeAssementActivity activity = start(ApplyTradeAssementActivity.class, intent(ApplyTradeAssementActivity.class)
                .putExtra("compName", "甲公司").putExtra("keyNo", "k1"));
        org.junit.Assert.assertNotNull(((android.widget.ImageButton) activity.findViewById(R.id.btn_left)).getDrawable()); // the title bar's back arrow shows
        assertEquals("请输入企业名称", ((TextView) activity.findViewById(R.id.debtorName)).getHint().toString()); // the field says what it takes
        click(activity, R.id.selectAmt);
        // Item 1 of the amount list is what later appears as debtAmt 500000 and as the label
        // 10-50万.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);

        click(activity, R.id.fl_fish_mall);
        assertEquals("甲公司", query(PATH, "companyName"));
        assertEquals("k1", query(PATH, "companyId"));
        // The chosen option is sent as the number 500000, while the next screen gets its label
        // instead.
        assertEquals("500000", query(PATH, "debtAmt"));
        Intent next = next(activity);
        assertEquals(TradeAssessmentDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10-50万", next.getStringExtra("tradeAmt"));
        // The default of true makes this fail if the extra is missing, not only if it is true.
        assertFalse(next.getBooleanExtra("isSample", true));

        click(activity, R.id.rl_yangli);
        // The sample sends a fixed company name in place of the one passed in.
        assertEquals("XX信息技术（北京）股份有限公司", query(PATH, "companyName"));
        // Here the default is false, so the extra must be present and true.
        assertTrue(next(activity).getBooleanExtra("isSample", false));

        click(activity, R.id.history);
        TextView row = ShadowDialog.getLatestDialog().findViewById(R.id.compName);
        assertEquals("甲公司", row.getText().toString());
        android.view.ViewParent list = row.getParent();
        while (!(list instanceof RecyclerView)) list = list.getParent();
        assertEquals(1, ((RecyclerView) list).getAdapter().getItemCount());

        click(activity, R.id.ll_desc);
        // The description dialog's message is checked only by its opening text.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("交易风险评估"));
    }
}
