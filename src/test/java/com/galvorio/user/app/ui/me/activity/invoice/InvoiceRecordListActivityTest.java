/*
 * Checks the invoice record list with one page of two records: status "1" shows as issued, status
 * "0" shows as waiting, and only the issued row opens a next screen. That screen receives the
 * record's invoiceId. The rows are read only after idle(), so both records have been bound.
 */
package com.galvorio.user.app.ui.me.activity.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;

public class InvoiceRecordListActivityTest extends MeTestKit {

    @Test
    public void issuedInvoiceOpensItsDetailsAndAWaitingOneDoesNot() {
        FakeBackend.give("win-coin/invoice/page", json("{\"totalPage\":1,\"dataList\":["
                + "{\"invoiceId\":5,\"invoiceTitle\":\"甲公司\",\"totalAmt\":30,\"status\":\"1\"},"
                + "{\"invoiceId\":6,\"invoiceTitle\":\"乙公司\",\"totalAmt\":20,\"status\":\"0\"}]}"));
        InvoiceRecordListActivity activity = start(InvoiceRecordListActivity.class);
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.orderRecyclerView)).getRecyclerView();
        idle();
        // the title bar's close button shows
        assertTrue(activity.findViewById(R.id.iv_title_close_all).isShown() && ((ImageView) activity.findViewById(R.id.iv_title_close_all)).getDrawable() != null);
        assertEquals("已开票", ((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertEquals("待开票", ((TextView) list.getChildAt(1).findViewById(R.id.status)).getText().toString());

        // The waiting row is tapped first, so a null from next shows that its tap started nothing
        // before the issued row is tried.
        tap(activity, list.getChildAt(1));
        assertNull(next(activity));
        tap(activity, list.getChildAt(0));
        // The "id" extra must be 5, the invoiceId of the first record. The default of -1 makes a
        // missing extra fail rather than pass.
        assertEquals(5, next(activity).getIntExtra("id", -1));
    }
}
