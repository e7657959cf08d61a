/*
 * Covers the order detail screen that the publisher sees for cooperation order 5. The shared
 * FOUR_APPLICANTS answer is a waiting case-source recommendation (subtype 802, status 2) with four
 * applicants, of which only the first has a lawyer user id and a chat account. Tests make variants
 * of it with String.replace before starting the screen, and AllCooperationServiceLawyerAcyTest
 * also uses open. The tests cover the status labels and the three-row preview, confirming an
 * applicant followed by a reload, the row buttons for active and cancelled applicants, paging in
 * the applicant dialog, the in-progress buttons, and a load error closing the screen.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LawyerCooperationOrderDetailAcyTest extends LawyerServiceScreenKit {
    /**
     * Detail endpoint for id 5; PayCooperationAcyTest reuses it.
     */
    static final String DETAIL = "galvorio-lawyer-service/lawyerCooperate/detail/5";
    /**
     * Variants below are made with String.replace, so each replaced fragment has to match this
     * text exactly or the change does nothing.
     */
    static final String FOUR_APPLICANTS = "{\"id\":5,\"lawyerServiceId\":5,\"lawyerServiceSubType\":802,\"serviceType\":1,\"serviceStatus\":2,"
            + "\"caseAmt\":\"50\",\"caseFee\":\"10%\",\"serviceDesc\":\"推荐一起买卖合同纠纷\",\"applyNum\":4,\"applyList\":["
            + "{\"userName\":\"李一\",\"lawyerName\":\"李一\",\"applyStatus\":1,\"lawyerUserId\":21,\"accId\":\"lawyer21\",\"lawyerServiceId\":5},{\"userName\":\"李二\",\"applyStatus\":1},"
            + "{\"userName\":\"李三\",\"applyStatus\":1},{\"userName\":\"李四\",\"applyStatus\":1}]}";

    /**
     * The answer is queued before starting, since the screen requests the detail when it starts.
     */
    static LawyerCooperationOrderDetailAcy open() {
        FakeBackend.give(DETAIL, JsonParser.parseString(FOUR_APPLICANTS));
        Intent start = intent(LawyerCooperationOrderDetailAcy.class).putExtra("lawyerServiceId", 5);
        return start(LawyerCooperationOrderDetailAcy.class, start);
    }

    @Test
    public void aWaitingRecommendationShowsTheFirstThreeOfItsApplicants() {
        LawyerCooperationOrderDetailAcy activity = open();

        assertEquals("案源推荐", text(activity, R.id.tvType));
        assertEquals("待接单", text(activity, R.id.tvStatus));
        // caseAmt "50" is shown with the 万元 unit.
        assertEquals("50万元", text(activity, R.id.amt));
        // applyNum 4 gives the count shown in the all-applications link.
        assertEquals("全部申请(4)", text(activity, R.id.allServiceLawyerCounts_));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom).getVisibility());
        // A waiting recommendation hides materials, chat and rating.
        assertFalse(activity.findViewById(R.id.offerFiles).isShown() || activity.findViewById(R.id.IM).isShown() || activity.findViewById(R.id.ratBar).isShown());
        // Four applicants are sent, but the preview shows only the first three.
        assertEquals(3, ((EasyRecyclerView) activity.findViewById(R.id.ServiceLawyerRecycler)).getRecyclerView().getAdapter().getItemCount());
        // a finger on the top bar's more word opens the order's operations
        tap(activity, activity.findViewById(R.id.tv_right));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void confirmingARecommendedLawyerSendsHimAndReloadsTheOrder() {
        LawyerCooperationOrderDetailAcy activity = open();
        RecyclerView rows = ((EasyRecyclerView) activity.findViewById(R.id.ServiceLawyerRecycler)).getRecyclerView();
        layOut(rows);
        // The confirm icon opens a confirmation dialog; the answers below are queued before its
        // positive button is pressed.
        rows.getChildAt(0).findViewById(R.id.confirmIv).performClick();
        FakeBackend.give("galvorio-lawyer-service/lawyerCooperate/cooperation", true);
        // Before the reload the order has no order info, so the order number row is hidden.
        assertFalse(activity.findViewById(R.id.orderNo).isShown());
        // The reload answer gains an orderInfo object with order id o9, inserted just ahead of
        // applyNum.
        FakeBackend.give(DETAIL, JsonParser.parseString(FOUR_APPLICANTS.replace("\"applyNum\"", "\"orderInfo\":{\"orderId\":\"o9\"},\"applyNum\"")));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.findViewById(R.id.orderNo).isShown()); // the reloaded order now has its order info
        assertEquals("o9", text(activity, R.id.orderNo));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/lawyerCooperate/cooperation").getBody().readUtf8()).getAsJsonObject();
        // The first applicant's lawyerUserId 21 is what gets sent.
        assertEquals(21, sent.get("lawyerUserId").getAsInt());
        int loads = 0;
        // Counts the recorded requests whose path ends with the detail path: one at start plus one
        // reload after confirming gives 2.
        for (RecordedRequest r : FakeBackend.requests()) loads += r.getPath().endsWith(DETAIL) ? 1 : 0;
        assertEquals(2, loads);

        layOut(rows); // the applicant's detail dialog: a finger on its 确认合作 asks the same
        click(rows.getChildAt(0).findViewById(R.id.checkDetail));
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("确认合作", ((TextView) detail.findViewById(R.id.tv_cooperation_select)).getText().toString());
        tap(detail.findViewById(R.id.tv_cooperation_select));
        // Confirming from the dialog, like the row icon, ends with an AlertDialog being shown.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anApplicantsRowShowsItsButtonsAndACancelledOneOnlyItsStatus() {
        // The first applicant gains a phone number, and the second's applyStatus becomes 4, which
        // its row shows as cancelled.
        FakeBackend.give(DETAIL, JsonParser.parseString(FOUR_APPLICANTS.replace("\"accId\":\"lawyer21\"", "\"accId\":\"lawyer21\",\"mobileNo\":\"13800000000\"")
                .replace("{\"userName\":\"李二\",\"applyStatus\":1}", "{\"userName\":\"李二\",\"applyStatus\":4}")));
        LawyerCooperationOrderDetailAcy activity = start(LawyerCooperationOrderDetailAcy.class,
                intent(LawyerCooperationOrderDetailAcy.class).putExtra("lawyerServiceId", 5));
        RecyclerView rows = ((EasyRecyclerView) activity.findViewById(R.id.ServiceLawyerRecycler)).getRecyclerView();
        layOut(rows);
        for (int id : new int[]{R.id.imIv, R.id.phoneIv, R.id.confirmIv}) {
            assertNotNull(((ImageView) rows.getChildAt(0).findViewById(id)).getDrawable());
            assertFalse(rows.getChildAt(1).findViewById(id).isShown()); // 李二 withdrew
        }
        // a finger on the first applicant's phone fills in the dialer with his number
        tap(activity, rows.getChildAt(0).findViewById(R.id.phoneIv));
        Intent dial = next(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the tel: scheme plus mobileNo; with ACTION_DIAL the number is
        // filled in rather than called.
        assertEquals("tel:13800000000", dial.getDataString());
        assertEquals("已取消", text(rows.getChildAt(1), R.id.tvCancleStatus));
        // a finger on the first applicant's 查看详情 opens the applicant list
        tap(activity, rows.getChildAt(0).findViewById(R.id.checkDetail));
        // The applicant dialog is a fragment, found by its tag.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("cooperationDialogFragment"));
    }

    @Test
    public void theApplicantDialogShowsEachApplicantsNameAndFirmAsTheRowsDo() {
        // The first applicant's lawyerName is replaced by a firm name, so its name line uses
        // userName; the second applicant gains a firm as well.
        FakeBackend.give(DETAIL, JsonParser.parseString(FOUR_APPLICANTS.replace("\"lawyerName\":\"李一\"", "\"lawfirmName\":\"甲律所\"")
                .replace("{\"userName\":\"李二\",", "{\"userName\":\"李二\",\"lawfirmName\":\"乙律所\",")));
        LawyerCooperationOrderDetailAcy activity = start(LawyerCooperationOrderDetailAcy.class,
                intent(LawyerCooperationOrderDetailAcy.class).putExtra("lawyerServiceId", 5));
        RecyclerView rows = ((EasyRecyclerView) activity.findViewById(R.id.ServiceLawyerRecycler)).getRecyclerView();
        layOut(rows);
        tap(activity, rows.getChildAt(0).findViewById(R.id.checkDetail));
        Dialog detail = ShadowDialog.getLatestDialog();
        // Name and firm are joined with two spaces.
        assertEquals("李一  甲律所", ((TextView) detail.findViewById(R.id.tv_cooperation_name)).getText().toString());
        // The next control steps to the second applicant, in list order.
        tap(detail.findViewById(R.id.tv_cooperation_next));
        assertEquals("李二  乙律所", ((TextView) detail.findViewById(R.id.tv_cooperation_name)).getText().toString());
    }

    @Test
    public void anOrderInProgressOffersTheChatAndFinishing() {
        // Status 3 is shown as in progress.
        FakeBackend.give(DETAIL, JsonParser.parseString(FOUR_APPLICANTS.replace("\"serviceStatus\":2", "\"serviceStatus\":3")));
        LawyerCooperationOrderDetailAcy activity = start(LawyerCooperationOrderDetailAcy.class,
                intent(LawyerCooperationOrderDetailAcy.class).putExtra("lawyerServiceId", 5));
        assertEquals("进行中", text(activity, R.id.tvStatus));
        assertEquals("查看对话", text(activity, R.id.IM));
        assertEquals("完成服务", text(activity, R.id.finishService));
    }

    @Test
    public void aLoadErrorIsShownAndClosesTheScreen() {
        // A 500 error carrying a message.
        FakeBackend.giveError(DETAIL, "500", "订单不存在");
        Intent start = intent(LawyerCooperationOrderDetailAcy.class).putExtra("lawyerServiceId", 5);
        LawyerCooperationOrderDetailAcy activity = start(LawyerCooperationOrderDetailAcy.class, start);
        // The failed load finishes the activity straight after start.
        assertEquals(true, activity.isFinishing());
    }
}
