/*
 * Exercises the outward-investment list. It queries survey/invests, shows the status passed in the
 * intent and the number of results in the header, and a row opens the credit detail screen for
 * that company. A failed query ends with the list's empty view and its text.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.Test;

public class CreditDuiwaiActivityTest extends LawyerServiceScreenKit {

    @Test
    public void listsTheInvestmentsAndARowOpensThatCompanysReport() {
        FakeBackend.give("firefly-erp/credit/survey/invests", JsonParser.parseString("[{\"name\":\"乙有限公司\"},{\"name\":\"丙有限公司\"}]"));
        Intent start = intent(CreditDuiwaiActivity.class).putExtra("companyName", "甲科技有限公司").putExtra("companyStatus", "存续");
        CreditDuiwaiActivity activity = start(CreditDuiwaiActivity.class, start);

        assertEquals("存续", text(activity, R.id.companyStatus));
        // The count is the number of array items, 2 here.
        assertEquals("投资企业(2)", text(activity, R.id.num));
        androidx.recyclerview.widget.RecyclerView rows = ((EasyRecyclerView) activity.findViewById(R.id.recycler)).getRecyclerView();
        layOut(rows);
        // Row 1 is the second company, so its name is the one passed on.
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreditInvestigateDetailActivity.class.getName(), next.getComponent().getClassName());
        // Only the name is passed, as companyName, which is what the detail screen queries by.
        assertEquals("丙有限公司", next.getStringExtra("companyName"));
    }

    @Test
    public void aFailedQueryEndsTheListsLoadingWithTheEmptyPage() {
        FakeBackend.giveError("firefly-erp/credit/survey/invests", "500", "查询失败");
        // No companyStatus extra is given; only the empty page is checked.
        CreditDuiwaiActivity activity = start(CreditDuiwaiActivity.class, intent(CreditDuiwaiActivity.class).putExtra("companyName", "甲科技有限公司"));

        EasyRecyclerView list = activity.findViewById(R.id.recycler);
        // After a failed query the list shows its empty view instead of staying in loading.
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        assertEquals("暂无对外投资", text(list.getEmptyView(), R.id.emptyText));
    }
}
