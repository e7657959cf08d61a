/*
 * Starts the trade-assessment result screen with a StrengthResultBean parsed from JSON, as
 * ApplyTradeAssementActivity hands it on with the tradeAmt and isSample extras. Three cases are
 * covered. A scored result has its detail rows, both dispute lists, and its report and case links
 * checked. A failed result with status 3 shows the error block and refuses the report with a
 * toast. The sample queries the dispute path with example 1 and refuses both the company link and
 * the report.
 */
package com.galvorio.user.app.ui.main.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.galvorio.user.app.ui.main.bean.index.StrengthResultBean;
import com.galvorio.user.app.ui.main.fragment.TradeAssessmentFragment;
import com.minevan.base.json.GsonHolder;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TradeAssessmentDetailActivityTest extends MainScreenKit {
    /**
     * Both TradeAssessmentFragment tabs page from this one path, so a single faked reply feeds
     * both lists.
     */
    private static final String DISPUTES = "galvorio-justice-service/justice/judicial/casereason/page";

    /** The result ApplyTradeAssementActivity hands on, with the counterparties of both TradeAssessmentFragment tabs. */
    @Test
    public void showsTheScoredResultAndOffersItsReport() {
        FakeBackend.give(DISPUTES, json("[{name:'\u4e59\u516c\u53f8',caseReason:'\u5408\u540c\u7ea0\u7eb7',caseCount:2}]"));
        // scoringJson is itself a JSON string nested inside the bean. Its riskItems array holds
        // one item, which matches the single rcv_info row checked below.
        StrengthResultBean result = GsonHolder.getGson().fromJson("{id:7,keyNo:'k1',compName:'\u7532\u516c\u53f8',status:1,score:85.0,"
                + "scoreLevel:'A',scoringTime:'2024-01-02',scoringJson:\"{riskItems:[{key:'\u7ecf\u8425',desc:'\u826f',value:'A'}]}\"}",
                StrengthResultBean.class);
        TradeAssessmentDetailActivity activity = start(TradeAssessmentDetailActivity.class, intent(TradeAssessmentDetailActivity.class)
                .putExtra("selectBean", result).putExtra("tradeAmt", "100\u4e07"));

        assertEquals("\u7532\u516c\u53f8", text(activity, R.id.companyName));
        // tradeAmt is shown exactly as passed.
        assertEquals("100\u4e07", text(activity, R.id.tradeAmt));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rcv_info)).getAdapter().getItemCount());
        // The dispute query sends the bean's keyNo as companyId.
        assertEquals("k1", query(DISPUTES, "companyId"));
        // Two requests, one per tab, show that both fragments loaded their lists.
        assertEquals(2, FakeBackend.requests().stream().filter(r -> r.getPath().contains("casereason/page")).count());

        click(activity, R.id.tv_report);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateReportActivity.class.getName(), next.getComponent().getClassName());
        // The report is keyed by the bean's id 7, passed under bizId.
        assertEquals(7L, next.getLongExtra("bizId", 0));

        // the first tab lists who sued the company; a row opens those cases
        RecyclerView sued = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TradeAssessmentFragment && f.getArguments().getInt("type") == 2)
                .findFirst().get().getView().findViewById(R.id.recyclerview);
        // The row is taken from the fragment whose type argument is 2, and the same 2 comes back
        // below as the identity extra.
        View row = sued.findViewHolderForAdapterPosition(0).itemView;
        // The row text embeds the caseReason and the counterparty name from the faked reply.
        assertEquals("\u8be5\u4f01\u4e1a\u56e0\u4e3a\u5408\u540c\u7ea0\u7eb7\u88ab\u4e59\u516c\u53f8\u8d77\u8bc9",
                ((TextView) row.findViewById(R.id.desc)).getText().toString());
        row.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(JustizsacheListActivity.class.getName(), next.getComponent().getClassName());
        // identity carries the tab type 2 and otherName carries the counterparty, so the case list
        // receives both the side and the party.
        assertEquals(2, next.getIntExtra("identity", 0));
        assertEquals("\u4e59\u516c\u53f8", next.getStringExtra("otherName"));
    }

    /** An assessment that failed (status 3) shows the error block, and its report is refused. */
    @Test
    public void aFailedAssessmentShowsTheErrorAndOffersNoReport() {
        // With status 3 and no score or scoringJson, the content block is hidden and the error
        // block is shown instead.
        StrengthResultBean result = GsonHolder.getGson().fromJson("{id:7,keyNo:'k1',compName:'\u7532\u516c\u53f8',status:3}", StrengthResultBean.class);
        TradeAssessmentDetailActivity activity = start(TradeAssessmentDetailActivity.class, intent(TradeAssessmentDetailActivity.class)
                .putExtra("selectBean", result));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_error).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_content).getVisibility());

        click(activity, R.id.tv_report);
        // Nothing starts, and the toast is the only feedback.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("\u8bc4\u4f30\u672a\u5b8c\u6210", ShadowToast.getTextOfLatestToast());
    }

    /** The sample result asks for the sample disputes and opens neither the company nor a report. */
    @Test
    public void theSampleOpensNoCompanyAndNoReport() {
        // A scored status 1 result, so the refusals below come from isSample alone and not from a
        // failed status.
        StrengthResultBean result = GsonHolder.getGson().fromJson("{id:7,keyNo:'k1',compName:'\u7532',status:1,score:60,scoreLevel:'C',scoringTime:'2024-01-02'}", StrengthResultBean.class);
        TradeAssessmentDetailActivity activity = start(TradeAssessmentDetailActivity.class, intent(TradeAssessmentDetailActivity.class)
                .putExtra("selectBean", result).putExtra("isSample", true));
        // isSample adds example=1 to the dispute query.
        assertEquals("1", query(DISPUTES, "example"));

        click(activity, R.id.rl_info);
        // Each refusal has its own toast. Nothing started is checked once at the end, since
        // getNextStartedActivity would return a start caused by either click.
        assertEquals("\u6837\u4f8b\u6682\u4e0d\u652f\u6301\u67e5\u770b", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.tv_report);
        assertEquals("\u6837\u4f8b\u6682\u4e0d\u652f\u6301\u751f\u6210\u62a5\u544a", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
