/*
 * Exercises the case-entrust detail screen from both the publisher's and the lawyer's side, each
 * time with a detailInfo reply plus an orderId or lawyerServiceId extra and a type extra. The
 * tests cover the plain detail layout, the assessment and cooperation dialogs, the grab, limit,
 * activity-rules and refund popups, and the second-payment path. The identity stored in SpUtil
 * switches the view: "2" is used for the lawyer's grab flow and "1" for the publisher. Replies
 * that show publisher actions carry userId 9, the logged-in id. closeOf finds the shared close
 * icon under any dialog or popup root.
 */
package com.galvorio.user.app.ui.consult.activity.entrust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.ui.consult.bean.PayJsonString;
import com.google.gson.JsonParser;
import com.galvorio.user.app.AppPreferences;
import com.minevan.base.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class CaseEntrustAcyTest extends ConsultScreenKit {

    @Test
    public void paidEntrustOrderLoadsItsDetailByOrderId() {
        // Logs in as user 9 before the screen starts; the later publisher replies give the order
        // this same userId.
        login("9");
        FakeBackend.give("galvorio-lawyer-service/lawyerService/detailInfo", JsonParser.parseString(
                "{\"lawyerServiceId\":21,\"lawyerServiceSubType\":201,\"serviceStatus\":2,\"cashBackStatus\":-1}"));
        Intent intent = intent(CaseEntrustAcy.class).putExtra("orderId", "E1").putExtra("type", 1);
        CaseEntrustAcy activity = start(CaseEntrustAcy.class, intent);
        idle();
        // With an orderId extra the detail is fetched by orderId on the query string, and the full
        // path including the query is compared.
        assertEquals("/galvorio-lawyer-service/lawyerService/detailInfo?orderId=E1",
                FakeBackend.request("galvorio-lawyer-service/lawyerService/detailInfo").getPath());
        // Sub-type 201 is shown as the label 委托打官司.
        assertEquals("委托打官司", text(activity, R.id.tvType));
        // The Alipay choice is not shown for this order with serviceStatus 2.
        assertEquals(false, activity.findViewById(R.id.cbAliPay).isShown());
        // no lawyer attached, no order yet: the lawyer card and the order block stay hidden
        assertFalse(activity.findViewById(R.id.lawName).isShown());
        assertFalse(activity.findViewById(R.id.orderNo).isShown());
        // the survey after a 5-star rating offers words, not the views' ids
        assertEquals("愿意合作", text(activity, R.id.rtv1));
        assertEquals("再考虑", text(activity, R.id.rtv2));
        assertEquals("暂不合作", text(activity, R.id.rtv3));
        // The phone icon must actually carry a drawable, not merely exist in the layout.
        org.junit.Assert.assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.phone)).getDrawable());
    }

    @Test
    public void theAssessmentDialogShowsItsTwoResultsAsRowsThatTick() {
        login("9");
        FakeBackend.give("galvorio-lawyer-service/lawyerService/detailInfo", JsonParser.parseString(
                "{\"lawyerServiceId\":21,\"lawyerServiceSubType\":201,\"serviceStatus\":2,\"userId\":9,\"approveVOList\":[{\"title\":\"评估\",\"flow\":true}],"
                        + "\"cashBackStatus\":-1,\"applyNum\":1,\"applyTotalNum\":1,\"applyLawyerList\":[{\"lawyerId\":5,\"lawyerName\":\"李\",\"applyStatus\":1}]}"));
        // This reply adds one approval step with flow true and one applying lawyer with
        // applyStatus 1; these fill the approval list and the applicant list.
        CaseEntrustAcy activity = start(CaseEntrustAcy.class, intent(CaseEntrustAcy.class).putExtra("orderId", "E1").putExtra("type", 1));
        idle();
        // rows gives the laid-out approval list, and row 0 is its single step.
        TextView addApprove = rows(activity.findViewById(R.id.appRoveRec)).getChildAt(0).findViewById(R.id.tvApprove);
        assertEquals("评估反馈", addApprove.getText().toString()); // a finger finds the word and opens the assessment
        // Tapping the word opens a first dialog, and its tv_right button leads on to the
        // assessment dialog itself.
        tap(activity, addApprove);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(closeOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getDrawable());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        Dialog approve = ShadowDialog.getLatestDialog();
        assertNotNull(closeOf(approve.getWindow().getDecorView()).getDrawable());
        // There are two counters: tv_num is written as "0/300字" while the remark is empty, and
        // tvNum stays empty.
        assertEquals("0/300字", ((TextView) approve.findViewById(R.id.tv_num)).getText().toString()); // the counter the code writes
        assertEquals("", ((TextView) approve.findViewById(R.id.tvNum)).getText().toString());
        View rl2 = approve.findViewById(R.id.rl2);
        // Both result rows must have a measured height, which shows they are laid out as visible
        // rows.
        assertTrue(approve.findViewById(R.id.rl1).getHeight() > 0 && rl2.getHeight() > 0);
        assertEquals("符合诉讼投资条件", ((TextView) approve.findViewById(R.id.tv1)).getText().toString());
        assertEquals("不能进行投资", ((TextView) approve.findViewById(R.id.tv2)).getText().toString());
        // The first click on row 2 ticks checkBox2 and shows the desc box; a second click hides
        // desc again.
        click(rl2);
        assertTrue(((CheckBox) approve.findViewById(R.id.checkBox2)).isChecked());
        assertTrue(approve.findViewById(R.id.desc).isShown());
        click(rl2);
        assertFalse(approve.findViewById(R.id.desc).isShown());
        // Tapping the close icon must dismiss the dialog.
        tap(closeOf(approve.getWindow().getDecorView()));
        assertFalse(approve.isShowing());

        // the publisher picks an applying lawyer: the cooperation dialog shows its close button
        View lawyer = rows(activity.findViewById(R.id.ServiceLawyerRecycler)).getChildAt(0);
        // Each of the three actions must have an image and sit directly inside llFuction, so
        // hiding that container hides all three together.
        for (int id : new int[]{R.id.imIv, R.id.phoneIv, R.id.confirmIv}) { // shown, and hidden with the row's actions when cancelled
            assertNotNull(((ImageView) lawyer.findViewById(id)).getDrawable());
            assertSame(lawyer.findViewById(R.id.llFuction), lawyer.findViewById(id).getParent());
        }
        // confirmIv on the applicant row opens the cooperation dialog.
        tap(activity, lawyer.findViewById(R.id.confirmIv));
        Dialog cooperation = ShadowDialog.getLatestDialog();
        assertEquals("达成合作意向", ((TextView) cooperation.findViewById(R.id.tvCooperation)).getText().toString());
        assertNotNull(closeOf(cooperation.getWindow().getDecorView()).getDrawable());
        tap(closeOf(cooperation.getWindow().getDecorView()));
        assertFalse(cooperation.isShowing());
    }

    @Test
    public void theGrabAndRefundPopupsShowTheirCloseButton() {
        // a lawyer grabs a litigation-investment order but has reached the acceptance limit
        login("9");
        // Identity "2" selects the lawyer's view, and the order's userId 7 differs from the
        // logged-in 9.
        SpUtil.putString(AppPreferences.KEY_IDENTITY, "2");
        FakeBackend.give("galvorio-lawyer-service/lawyerService/detailInfo", JsonParser.parseString(
                "{\"lawyerServiceId\":31,\"lawyerServiceSubType\":204,\"serviceStatus\":2,\"userId\":7,\"applyFlag\":false,\"cashBackStatus\":-1}"));
        // After this confirmService reply, with msg "1", the acceptance-limit popup appears below.
        FakeBackend.give("galvorio-lawyer-service/lawyerService/confirmService", JsonParser.parseString("{\"msg\":\"1\"}"));
        // Here the screen is opened by lawyerServiceId with type 3 instead of by orderId.
        CaseEntrustAcy lawyer = start(CaseEntrustAcy.class, intent(CaseEntrustAcy.class).putExtra("lawyerServiceId", 31).putExtra("type", 3));
        idle();
        // the lawyer's litigation-investment info button shows its image; a finger on it opens the explanation
        android.widget.ImageView info = lawyer.findViewById(R.id.ivSstzInfo);
        assertTrue(info.isShown() && info.getDrawable() != null);
        assertTrue(((ImageView) lawyer.findViewById(R.id.iv_cooperate)).getDrawable() != null); // so does the 律师入驻 intro
        tap(lawyer, info);
        // Popups are PopupWindows rather than Dialogs, so they are read from the application
        // shadow's latest popup.
        PopupWindow guide = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("诉讼投资说明", ((android.widget.TextView) guide.getContentView().findViewById(R.id.tvTittle)).getText().toString());
        click(closeOf(guide.getContentView()));
        ((CheckBox) lawyer.findViewById(R.id.checkBox)).setChecked(true);
        assertEquals("立即抢单", text(lawyer, com.netease.nim.uikit.R.id.commit));
        tap(lawyer, lawyer.findViewById(com.netease.nim.uikit.R.id.commit));
        // The grab first asks for confirmation in a dialog; that dialog's own commit button sends
        // confirmService.
        Dialog sure = ShadowDialog.getLatestDialog();
        assertNotNull(closeOf(sure.getWindow().getDecorView()).getDrawable());
        click(sure.findViewById(com.netease.nim.uikit.R.id.commit));
        PopupWindow limit = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(closeOf(limit.getContentView()).getDrawable());
        tap(closeOf(limit.getContentView()));
        assertFalse(limit.isShowing());

        // the publisher of a finished order with money to return asks for it
        SpUtil.putString(AppPreferences.KEY_IDENTITY, "1");
        FakeBackend.give("galvorio-lawyer-service/lawyerService/detailInfo", JsonParser.parseString(
                "{\"lawyerServiceId\":21,\"lawyerServiceSubType\":201,\"serviceStatus\":4,\"userId\":9,\"returnMoney\":\"300\",\"cashBackStatus\":0,\"cashBackAmt\":50,"
                        + "\"lawyerServiceAssessId\":1,\"assessInfo\":{\"id\":1,\"rankGrade\":4}}"));
        CaseEntrustAcy user = start(CaseEntrustAcy.class, intent(CaseEntrustAcy.class).putExtra("orderId", "E1").putExtra("type", 1));
        idle();
        // cl_activity opens the activity-rules popup, and its close icon must dismiss it.
        tap(user, user.findViewById(R.id.cl_activity));
        PopupWindow rules = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(closeOf(rules.getContentView()).getDrawable());
        tap(closeOf(rules.getContentView()));
        assertFalse(rules.isShowing());
        assertEquals("申请返还", text(user, R.id.moneyReturn));
        // moneyReturn opens the refund popup, which also has to show and honour its close icon.
        tap(user, user.findViewById(R.id.moneyReturn));
        PopupWindow refund = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(closeOf(refund.getContentView()).getDrawable());
        tap(closeOf(refund.getContentView()));
        assertFalse(refund.isShowing());
    }

    @Test
    public void agreeingWhenASecondPaymentIsDuePaysForTheLawyersUserId() {
        login("9");
        FakeBackend.give("galvorio-lawyer-service/lawyerService/detailInfo", JsonParser.parseString(
                "{\"lawyerServiceId\":21,\"lawyerServiceSubType\":201,\"serviceStatus\":2,\"userId\":9,\"twicePayFlag\":true,\"cashBackStatus\":-1,"
                        + "\"applyNum\":1,\"applyTotalNum\":1,\"applyLawyerList\":[{\"lawyerId\":5,\"lawyerUserId\":15,\"lawyerName\":\"李\",\"applyStatus\":1}]}"));
        CaseEntrustAcy activity = start(CaseEntrustAcy.class, intent(CaseEntrustAcy.class).putExtra("orderId", "E1").putExtra("type", 1));
        idle();
        tap(activity, rows(activity.findViewById(R.id.ServiceLawyerRecycler)).getChildAt(0).findViewById(R.id.confirmIv));
        // With twicePayFlag true, clicking tvCooperation starts payment, and the payjson extra
        // carries the goods JSON.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvCooperation));
        PayJsonString pay = (PayJsonString) next(activity).getSerializableExtra("payjson");
        // The value must be 15, not 5: the second payment goes to the lawyer's user id.
        assertEquals(15, JsonParser.parseString(pay.getSendData().getGoodsJson()).getAsJsonObject().get("lawyerUserId").getAsInt());
    }

    /**
     * All dialogs and popups here use the same close id from the UI kit; this returns that
     * ImageView under the given root, or null if it is absent.
     */
    private static ImageView closeOf(View root) {
        return root.findViewById(com.netease.nim.uikit.R.id.close);
    }
}
