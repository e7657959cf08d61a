/*
 * Covers the consult order detail screen. Each test feeds it one caseCenter/detail body through
 * open and walks through serviceStatus 1, 3, 4 and 5. The checks cover the status text, the lawyer
 * card, the bottom bar, the cashback block, the rating and survey rows, and which screen each
 * control starts. The last test recreates the activity to check that the rating dialog is not
 * brought back.
 */
package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ConsultOrderAcyTest extends ConsultScreenKit {
    private static final String DETAIL = "galvorio-lawyer-service/caseCenter/detail";

    /**
     * Queues the detail body before starting, because the request goes out during start-up. Every
     * call starts a new activity with id 12 and sub-type 101, so one test can open several.
     */
    private ConsultOrderAcy open(String detail) {
        FakeBackend.give(DETAIL, JsonParser.parseString(detail));
        Intent intent = intent(ConsultOrderAcy.class).putExtra("id", "12").putExtra("LAWYER_SERVICE_SUB_TYPE", 101);
        return start(ConsultOrderAcy.class, intent);
    }

    @Test
    public void unpaidOrderShowsItsStatusAndPaysItsAmount() {
        ConsultOrderAcy activity = open("{\"id\":12,\"orderId\":\"A12\",\"serviceStatus\":1,\"lawyerServiceSubType\":101,"
                + "\"serviceDesc\":\"劳动仲裁\",\"transAmt\":\"59\"}");
        // The id extra becomes the id query parameter of the detail request.
        assertEquals("12", FakeBackend.request(DETAIL).getRequestUrl().queryParameter("id"));
        assertEquals("待支付", text(activity, R.id.tvStatus));
        assertEquals("劳动仲裁", text(activity, R.id.tvDesc));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llBottom).getVisibility());
        assertEquals("立即支付", text(activity, R.id.pay));
        assertEquals("取消订单", text(activity, R.id.cancel));

        // The pay button must start CommonPayAcy with the order's orderId and transAmt passed as
        // orderId and payAmt.
        activity.findViewById(R.id.pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonPayAcy.class.getName(), pay.getComponent().getClassName());
        assertEquals("A12", pay.getStringExtra("orderId"));
        assertEquals("59", pay.getStringExtra("payAmt"));

        // the pay choices are rows a user can see and tap; a row ticks its own box only
        for (int row : new int[]{R.id.ll_aliPay, R.id.ll_weChatPay, R.id.ll_yingbi}) {
            assertTrue(activity.findViewById(row).getHeight() > 0);
        }
        click(activity, R.id.ll_weChatPay);
        assertTrue(((CheckBox) activity.findViewById(R.id.cbWechat)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.cbAliPay)).isChecked());
        // Touching the Alipay box itself must untick WeChat, so the two boxes stay exclusive
        // whether the row or the box is touched.
        tap(activity, activity.findViewById(R.id.cbAliPay));
        assertFalse(((CheckBox) activity.findViewById(R.id.cbWechat)).isChecked());
    }

    @Test
    public void orderWithALawyerShowsTheLawyer() {
        // serviceStatus 3 together with a lawyerInfo object shows the lawyer card and hides the
        // bottom bar.
        ConsultOrderAcy activity = open("{\"id\":12,\"serviceStatus\":3,\"lawyerInfo\":{\"lawyerName\":\"王律师\",\"orderNum\":8}}");
        assertEquals("进行中", text(activity, R.id.tvStatus));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlLawyer).getVisibility());
        assertEquals("王律师", text(activity, R.id.lawName));
        assertEquals("", text(activity, R.id.law_tips_btn)); // no handler case: no word
        assertEquals(View.GONE, activity.findViewById(R.id.llBottom).getVisibility());
        // not rated yet: the rating row and the survey stay hidden
        assertFalse(activity.findViewById(R.id.tvRatDetail).isShown());
        assertFalse(activity.findViewById(R.id.rtv1).isShown());
        // the lawyer-join banner's intro button shows its image and a finger on it opens the intro
        android.widget.ImageView intro = activity.findViewById(R.id.iv_cooperate);
        assertTrue(intro.isShown() && intro.getDrawable() != null);
        tap(activity, intro);
        assertEquals(FullScreenWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidActivityOrderPaysFromItsRowAndClosedOrderSaysSo() {
        // Unlike the first test, this body carries cashBackStatus (0). With it, the activity block
        // is shown, the plain pay button is gone, and the block's own pay row shows the 59 amount.
        ConsultOrderAcy activity = open("{\"id\":12,\"orderId\":\"A12\",\"serviceStatus\":1,\"cashBackStatus\":0,\"transAmt\":\"59\"}");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_activity_root).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pay).getVisibility());
        assertEquals("立即支付 59元", text(activity, R.id.tv_activity_pay));
        click(activity, R.id.ll_activity_pay);
        assertEquals(CommonPayAcy.class.getName(), next(activity).getComponent().getClassName());

        // A second screen opened in the same test reads the newly queued body; serviceStatus 5
        // must show the closed text.
        assertEquals("已关闭", text(open("{\"id\":12,\"serviceStatus\":5}"), R.id.tvStatus));
    }

    @Test
    public void finishedOrderShowsLawyerActivityAndRatingAndItsControlsWork() {
        // Two messages received from account law9 before opening give the unread count of 2 that
        // imCount must show; the detail links to them through accId law9.
        MsgService msg = NIMClient.getService(MsgService.class);
        msg.receive("law9", SessionTypeEnum.P2P, "law9", "在吗", null);
        msg.receive("law9", SessionTypeEnum.P2P, "law9", "您好", null);
        // Sub-type 102 with specification senior gives the service type text. The two medals give
        // two tags. cashBackStatus 2 with cashBackAmt 10.00 gives the cashback text, with the
        // amount written as 10.
        ConsultOrderAcy activity = open("{\"id\":12,\"serviceStatus\":4,\"lawyerServiceSubType\":102,\"specification\":\"senior\","
                + "\"serviceExtDesc\":\"加急\",\"publisherName\":\"张三\",\"accId\":\"law9\",\"cashBackStatus\":2,\"cashBackAmt\":\"10.00\","
                + "\"lawyerInfo\":{\"lawyerName\":\"王律师\",\"period\":5,\"medalList\":[{\"medalType\":1},{\"medalType\":2}]},"
                + "\"assessInfo\":{\"id\":7,\"rankGrade\":5,\"rankContent\":\"很好\"}}");
        assertEquals("已完成", text(activity, R.id.tvStatus));
        assertEquals("电话咨询(资深律师)", text(activity, R.id.tv_service_type));
        assertEquals("加急", text(activity, R.id.consult_tv_label));
        assertEquals("张三", text(activity, R.id.publisherName));
        assertEquals("执业5年", text(activity, R.id.lawPeriod));
        assertEquals(2, ((TagFlowLayout) activity.findViewById(R.id.flagRecycler)).getAdapter().getCount());
        assertEquals("2", text(activity, R.id.imCount));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_activity).getVisibility());
        assertEquals("10元返现红包 已发放", text(activity, R.id.consult_tv_activity_money));
        // rankGrade 5 from assessInfo must set the rating bar to exactly 5.
        assertEquals(5f, ((RatingBar) activity.findViewById(R.id.ratBar)).getRating(), 0f);

        // cl_activity opens a popup window, found through the application's shadow as the latest
        // popup.
        click(activity, R.id.cl_activity);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        click(activity, R.id.tvRatDetail);
        // The rating detail opens a dialog fragment under the tag evaluateDialogFragment, the tag
        // the next test looks up.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("evaluateDialogFragment"));
        click(activity, R.id.cl_cooperate);
        assertEquals(FullScreenWebViewActivity.class.getName(), next(activity).getComponent().getClassName());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_xiaodiaocha).getVisibility());
        assertEquals("愿意合作", text(activity, R.id.rtv1));
        assertEquals("再考虑", text(activity, R.id.rtv2));
        assertEquals("暂不合作", text(activity, R.id.rtv3));
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.phone)).getDrawable()); // the call buttons show their image
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.phoneIv)).getDrawable());
        // The middle survey option posts cooperateWish 2 to the investigate path built from
        // assessInfo id 7, and the survey row then hides.
        click(activity, R.id.rtv2);
        assertEquals(2, sent("galvorio-lawyer-service/lawyerService/assess/investigate/7").get("cooperateWish").getAsInt());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_xiaodiaocha).getVisibility());
    }

    @Test
    public void theRatingDialogClosesWhenTheScreenIsRebuilt() {
        FakeBackend.give(DETAIL, JsonParser.parseString("{\"id\":12,\"serviceStatus\":4,\"lawyerInfo\":{\"lawyerName\":\"王律师\"},"
                + "\"assessInfo\":{\"id\":7,\"rankGrade\":5,\"rankContent\":\"很好\"}}"));
        // Built through a controller rather than start, so the same screen can be recreated after
        // the dialog opens.
        ActivityController<ConsultOrderAcy> screen = Robolectric.buildActivity(ConsultOrderAcy.class,
                intent(ConsultOrderAcy.class).putExtra("id", "12").putExtra("LAWYER_SERVICE_SUB_TYPE", 101)).setup();
        click(screen.get(), R.id.tvRatDetail);
        // recreate replaces the activity with a new instance. That instance must not restore the
        // dialog and must still load and show the lawyer.
        screen.recreate();
        idle();
        assertEquals(null, screen.get().getSupportFragmentManager().findFragmentByTag("evaluateDialogFragment"));
        assertEquals("王律师", text(screen.get(), R.id.lawName));
    }
}
