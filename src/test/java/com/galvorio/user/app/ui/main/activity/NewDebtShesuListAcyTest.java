/*
 * Covers NewDebtShesuListAcy, a debt list loaded from
 * galvorio-justice-service/justice/judicial/aggdebt/page; its title, query and rows depend on the
 * identity and type extras. With type 2 the screen sends queryType 0, shows the title 涉诉债务列表, and
 * fills the summary lines from the reply's totalNum and extraData. With type 3 it sends queryType
 * 1, shows 融资债务列表 and a per-row count of pledge lists. Rows of type 3 and of type 4 with identity
 * 1 open CommonWebViewActivity. Each test idles one second after setup before reading the request
 * and laying out the list.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.widget.view.TopBar;
import com.minevan.base.model.BaseBean;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class NewDebtShesuListAcyTest extends MainScreenKit {

    @Test
    public void litigationDebtsShowTheirCreditorsAndTotals() {
        // A full BaseBean envelope is given here rather than bare JSON, because the summary values
        // sit in totalNum and extraData outside the body.
        BaseBean<Object> page = new BaseBean<>();
        page.isSuccess = "T";
        page.body = json("[{\"ygName\":\"甲公司\",\"caseAmt\":\"12\",\"caseCount\":\"3\"}]");
        page.totalNum = "1";
        // sumCaseAmt 12.5 becomes "涉诉债务总金额：12.5万元" and totalNum "1" becomes "债权人数量：1笔".
        // sumCaseCount is not asserted.
        page.extraData = json("{\"sumCaseCount\":3,\"sumCaseAmt\":12.5}");
        FakeBackend.give("galvorio-justice-service/justice/judicial/aggdebt/page", page);
        Intent intent = intent(NewDebtShesuListAcy.class)
                .putExtra("identity", 2).putExtra("type", 2).putExtra("keyNo", "K7");
        NewDebtShesuListAcy activity = Robolectric.buildActivity(NewDebtShesuListAcy.class, intent).setup().get();
        org.junit.Assert.assertNotNull(((android.widget.ImageButton) activity.findViewById(R.id.btn_left)).getDrawable()); // the title bar's back arrow shows
        // One second of idling covers the page request and its binding before the title and URL
        // are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("涉诉债务列表", ((TopBar) activity.findViewById(R.id.topBar)).getTv_middle().getText().toString());
        HttpUrl sent = FakeBackend.request("galvorio-justice-service/justice/judicial/aggdebt/page").getRequestUrl();
        // The keyNo extra K7 is sent under the lowercase parameter name keyno.
        assertEquals("K7", sent.queryParameter("keyno"));
        assertEquals("0", sent.queryParameter("queryType"));
        assertEquals("债权人数量：1笔", text(activity, R.id.t1));
        assertEquals("涉诉债务总金额：12.5万元", text(activity, R.id.t3));
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Measuring and laying out gives the list a size, so row 0 is bound and can be found by
        // position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("甲公司", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void financingDebtsCountTheirPledgesAndOpenTheWebDetail() {
        FakeBackend.give("galvorio-justice-service/justice/judicial/aggdebt/page", json(
                "[{\"id\":\"F1\",\"ygName\":\"丙银行\",\"financeAmt\":\"50\",\"companyEquityList\":[\"a\",\"b\"],\"companyMortgageList\":[\"c\"]}]"));
        Intent intent = intent(NewDebtShesuListAcy.class)
                .putExtra("identity", 2).putExtra("type", 3).putExtra("keyNo", "K7");
        NewDebtShesuListAcy activity = Robolectric.buildActivity(NewDebtShesuListAcy.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("融资债务列表", ((TopBar) activity.findViewById(R.id.topBar)).getTv_middle().getText().toString());
        assertEquals("1", FakeBackend.request("galvorio-justice-service/justice/judicial/aggdebt/page").getRequestUrl().queryParameter("queryType"));
        RecyclerView list = activity.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.getLayoutManager().findViewByPosition(0);
        // financeAmt "50" is shown in the percent view with the unit appended, as "50万元".
        assertEquals("50万元", ((TextView) row.findViewById(R.id.percent)).getText().toString());
        // countTv shows 3: two companyEquityList entries plus one companyMortgageList entry.
        assertEquals("3", ((TextView) row.findViewById(R.id.countTv)).getText().toString());
        row.performClick();
        // next(activity) gives the intent the row click started; only its target class is checked.
        assertEquals(CommonWebViewActivity.class.getName(),
                next(activity).getComponent().getClassName());
    }

    @Test
    public void financingClaimsOpenTheWebDetail() {
        // This reply carries bgName rather than ygName. Only the navigation to the web detail is
        // asserted.
        FakeBackend.give("galvorio-justice-service/justice/judicial/aggdebt/page", json(
                "[{\"id\":\"F2\",\"bgName\":\"丁公司\",\"financeAmt\":\"8\"}]"));
        Intent intent = intent(NewDebtShesuListAcy.class)
                .putExtra("identity", 1).putExtra("type", 4).putExtra("keyNo", "K7");
        NewDebtShesuListAcy activity = Robolectric.buildActivity(NewDebtShesuListAcy.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = activity.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals(CommonWebViewActivity.class.getName(),
                next(activity).getComponent().getClassName());
    }
}
