/*
 * Exercises a person's related companies, queried by operName. The list shows a count, and each
 * row's relation types are written out as words. A filter popup narrows the list to the companies
 * the person invests in. The second test shows that one company holding the same relation twice is
 * counted once in the filter.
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
import org.robolectric.RuntimeEnvironment;

public class CreditRelateActivityTest extends LawyerServiceScreenKit {

    @Test
    public void listsThePersonsCompaniesAndFiltersThoseHeInvestsIn() {
        // Relation types arrive as strings. The first company has "0" and "1", the second "2", the
        // third "1".
        FakeBackend.give("firefly-erp/credit/survey/person/releat", JsonParser.parseString("{\"result\":["
                + "{\"name\":\"甲科技有限公司\",\"relationList\":[{\"type\":\"0\"},{\"type\":\"1\"}]},"
                + "{\"name\":\"乙有限公司\",\"relationList\":[{\"type\":\"2\"}]},{\"name\":\"丙有限公司\",\"relationList\":[{\"type\":\"1\"}]}]}"));
        Intent start = intent(CreditRelateActivity.class).putExtra("companyName", "甲科技有限公司").putExtra("operName", "张三");
        CreditRelateActivity activity = start(CreditRelateActivity.class, start);
        assertEquals("张三", FakeBackend.request("firefly-erp/credit/survey/person/releat").getRequestUrl().queryParameter("operName"));
        // The title is the fixed person-related heading.
        assertEquals("人员关联企业", text(activity, R.id.tv_center));
        assertEquals("关联企业(3)", text(activity, R.id.num));
        // The first row's two types become two phrases joined by 、.
        assertEquals("担任法定代表人、投资", text(rows(activity.findViewById(R.id.recycler)).getChildAt(0), R.id.relation));

        activity.findViewById(R.id.ll_select).performClick();
        idle();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Two of the three companies, the first and third, hold type "1", which gives the invest
        // filter its count of 2.
        assertEquals("投资的企业(2)", text(pop, R.id.tv3));
        // Tapping the invest filter narrows both the adapter and the header count to those 2
        // companies.
        pop.findViewById(R.id.rl3).performClick();
        assertEquals("关联企业(2)", text(activity, R.id.num));
        assertEquals(2, ((EasyRecyclerView) activity.findViewById(R.id.recycler)).getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void aCompanyWithTwoStakesOfOneKindIsCountedOnce() {
        FakeBackend.give("firefly-erp/credit/survey/person/releat", JsonParser.parseString("{\"result\":["
                + "{\"name\":\"甲科技有限公司\",\"relationList\":[{\"type\":\"1\"},{\"type\":\"1\"}]}]}"));
        CreditRelateActivity activity = start(CreditRelateActivity.class, intent(CreditRelateActivity.class).putExtra("companyName", "甲科技有限公司").putExtra("operName", "张三"));

        click(activity, R.id.ll_select);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Two type "1" entries in one company's list still count that company once, so the result
        // is 1, not 2.
        assertEquals("投资的企业(1)", text(pop, R.id.tv3));
    }
}
