/*
 * Tests for the deposit detail screen, each starting DepositCaseDetailActivity with a trustId
 * extra and stubbing its detail request on FakeBackend first. The first test reads the stubbed
 * deposit back from the views, works the debtors popup, and follows the buttons that open the
 * revoke, limitation and date-picker screens. The second test swaps the lawyer certificate stored
 * through SpUtil to show that report history goes to the VIP purchase dialog until a VIP record is
 * stored. The third test shows that an unfinished assessment is fetched separately, and fetched
 * again when a limitation result reloads the detail.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.SpUtil;
import com.minevan.base.model.res.UserLawyerCertifyBean;

import org.junit.Test;

public class DepositCaseDetailActivityTest extends HomeScreenTestBase {

    @Test
    public void showsTheDepositWithItsAssessmentAndOffersToRevokeIt() {
        // The two-entry debtorDTOList and the two empty solutionList objects drive the counts
        // asserted below, and caseAmtJson is a JSON string nested inside the JSON, so its quotes
        // are escaped.
        FakeBackend.give("firefly-erp/deposit/6", json("{trustId:6,trustType:2,creditorName:'甲公司',debtorName:'乙公司、丙公司',debtorDTOList:[{litigantName:'乙公司'},{litigantName:'丙公司'}],status:0,"
                + "haveEnforce:'Y',diagnoseStatus:1,diagnoseScore:90.0,diagnoseGrade:'A',caseAmtJson:'{\"total\":\"1234.567\",\"interestAmt\":\"34.5\",\"delayPerformAmt\":\"0\",\"principalAmt\":\"1200\"}',"
                + "solutionList:[{},{}]}"));
        // as MyDepositListActivity opens its first row
        DepositCaseDetailActivity activity = start(DepositCaseDetailActivity.class, intent(DepositCaseDetailActivity.class)
                .putExtra("trustId", 6).putExtra("pos", 0));

        // Only the first debtor is named, with 等 appended, rather than the whole debtorName
        // string.
        assertEquals("乙公司等", text(activity, R.id.debtorName));
        assertEquals("共2个被告", text(activity, R.id.debCount));
        // the close image is the debtors' popup's alone (the screen keeps no blank copy), and a finger on it closes the popup
        org.junit.Assert.assertNull(activity.findViewById(R.id.close));
        // The popup is read from the application shadow because it is not part of the activity's
        // view tree.
        tap(activity, activity.findViewById(R.id.debCount));
        android.widget.PopupWindow debtors = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        org.junit.Assert.assertNotNull(((android.widget.ImageView) debtors.getContentView().findViewById(R.id.close)).getDrawable());
        tap(debtors.getContentView().findViewById(R.id.close));
        org.junit.Assert.assertFalse(debtors.isShowing());
        org.junit.Assert.assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.ivTitleLeft)).getDrawable()); // the back arrow shows
        assertEquals("已执行立案", text(activity, R.id.caseType));
        assertEquals("90", text(activity, R.id.scope));
        // The total is cut to two decimals, not rounded: "1234.567" shows as 1234.56, where
        // rounding would give 1234.57.
        assertEquals("1234.56", text(activity, R.id.totalMoney));
        // Two solution objects give two rows even though both are empty, so a row needs no fields
        // in order to be drawn.
        assertEquals(2, ((EasyRecyclerView) activity.findViewById(R.id.solutionList)).getRecyclerView().getChildCount());
        // The toggle label changes on the first click, so a second click here would undo the state
        // asserted next.
        click(activity, R.id.moreSolution);
        assertEquals("收起更多", text(activity, R.id.moreSolution));
        click(activity, R.id.revokeDeposit);
        Intent revoke = shadowOf(activity).getNextStartedActivity();
        assertEquals(RevokeDepositActivity.class.getName(), revoke.getComponent().getClassName());
        // The trustId is carried to the revoke screen as an int, the same type the detail screen
        // was started with.
        assertEquals(6, revoke.getIntExtra("trustId", 0));

        // the limitation page: a finger on its start date opens the date picker
        click(activity, R.id.setShixiao);
        // The started intent is replayed into a real SetDepositTimeActivity so the date field can
        // be tapped.
        SetDepositTimeActivity time = start(SetDepositTimeActivity.class, shadowOf(activity).getNextStartedActivity());
        tap(time, time.findViewById(R.id.date));
        assertEquals(android.app.DatePickerDialog.class, org.robolectric.shadows.ShadowDialog.getLatestDialog().getClass());
    }

    /**
     * The first click runs with no stored certificate and the second with a VIP record, on the
     * same activity, so each click reads the stored value at the moment it is made.
     */
    @Test
    public void theReportHistoryIsForVipMembersOnly() {
        // Removing the key first makes the first click see no certificate, whatever an earlier
        // test stored.
        SpUtil.remove("key_user_lawyer_certify");
        DepositCaseDetailActivity activity = start(DepositCaseDetailActivity.class, intent(DepositCaseDetailActivity.class).putExtra("trustId", 6));
        click(activity, R.id.historyReport);
        assertEquals(BuyVipDialogAcy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        UserLawyerCertifyBean vip = new UserLawyerCertifyBean();
        vip.vipSign = "0";
        SpUtil.put("key_user_lawyer_certify", vip);
        click(activity, R.id.historyReport);
        Intent reports = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyDepositReportActivity.class.getName(), reports.getComponent().getClassName());
        // This extra is read as a long, though the screen itself received trustId as an int.
        assertEquals(6L, reports.getLongExtra("trustId", 0));
        assertEquals(9, reports.getIntExtra("reportType", 0));
    }

    @Test
    public void aReloadDuringTheAssessmentShowsTheNewResult() {
        // diagnoseStatus 0 with a diagnoseId makes the screen ask diagnose/3 for the result, so
        // the score comes from that second stub.
        FakeBackend.give("firefly-erp/deposit/6", json("{trustId:6,trustType:2,diagnoseId:3,diagnoseStatus:0}"));
        FakeBackend.give("firefly-erp/diagnose/3", json("{status:1,score:80.0,grade:'B'}"));
        DepositCaseDetailActivity activity = start(DepositCaseDetailActivity.class, intent(DepositCaseDetailActivity.class).putExtra("trustId", 6));
        assertEquals("80", text(activity, R.id.scope));

        // a new limitation reloads the detail, which asks for the assessment once more
        FakeBackend.give("firefly-erp/diagnose/3", json("{status:1,score:90.0,grade:'A'}"));
        // The stub is replaced before the limitation result arrives, so the reload can only show
        // grade A if it requests the assessment again.
        click(activity, R.id.setShixiao);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("date", "3").putExtra("timeLong", 2));
        // Idling lets the reload's responses be delivered before the grade is read.
        idle();
        assertEquals("A", text(activity, R.id.level));
    }
}
