/*
 * Follows a free Q&A detail screen through its life. An own finished question (userId 9 matches
 * the login) shows its text, status and order, and a lawyer row opens a chat. After destroy, a
 * posted LawyerAnswerBean must send no request. A second screen for another user's question then
 * hides the status and order number and shows the no-reply text.
 */
package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.ui.consult.bean.LawyerAnswerBean;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FreeQaActivityTest extends ConsultScreenKit {

    @Test
    public void ownFinishedQuestionShowsItsTextAndCompletedState() {
        login("9");
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/detail", JsonParser.parseString(
                "{\"id\":12,\"userId\":\"9\",\"serviceDesc\":\"房东不退押金\",\"serviceStatus\":\"4\",\"orderId\":\"F1\",\"lawyerInfoVOList\":[{\"lawyerName\":\"王\",\"accId\":\"acc5\"}]}"));
        Intent intent = intent(FreeQaActivity.class).putExtra("SERVICE_ID", 12);
        // A controller is used so that the screen can be destroyed later in the test.
        ActivityController<FreeQaActivity> screen = Robolectric.buildActivity(FreeQaActivity.class, intent).setup();
        FreeQaActivity activity = screen.get();
        // The path carries id 12 from SERVICE_ID and an empty orderId parameter, since the intent
        // gives no order id.
        assertEquals("/galvorio-lawyer-service/lawyerAnswer/qa/detail?id=12&orderId=",
                FakeBackend.request("galvorio-lawyer-service/lawyerAnswer/qa/detail").getPath());
        assertEquals("房东不退押金", text(activity, R.id.qa_tv_content_desc));
        assertEquals("在线咨询", text(activity, R.id.qa_tv_content_type));
        assertEquals("已完成", text(activity, R.id.qa_tv_top_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qa_ll_order).getVisibility());
        assertEquals(false, activity.findViewById(R.id.qa_tv_bottom_action).isShown());
        // the status, in white, stands on its coloured card
        assertSame(activity.findViewById(R.id.qa_cl_top), activity.findViewById(R.id.qa_tv_top_title).getParent());
        // a finger on the answering lawyer's chat icon opens a chat with him
        ImageView chatIcon = rows(activity.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.view_iv_lawyer_action);
        assertNotNull(chatIcon.getDrawable());
        tap(activity, chatIcon);
        assertEquals("acc5", next(activity).getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        // once closed, an answer posted elsewhere no longer reloads it
        screen.destroy();
        // Comparing the request count before and after the post shows whether the destroyed screen
        // still reacted to the event.
        int sent = FakeBackend.requests().size();
        EventBus.getDefault().post(new LawyerAnswerBean());
        assertEquals(sent, FakeBackend.requests().size());
        // another user's question shows neither the status card nor the order
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/detail", JsonParser.parseString(
                "{\"id\":12,\"userId\":\"8\",\"serviceDesc\":\"房东不退押金\",\"serviceStatus\":\"4\",\"orderId\":\"F1\"}"));
        // Reuses the same intent; only the queued body differs, with userId 8 against the
        // logged-in 9.
        FreeQaActivity other = start(FreeQaActivity.class, intent);
        assertFalse(other.findViewById(R.id.qa_tv_top_title).isShown() || other.findViewById(R.id.qa_tv_order_no).isShown());
        // with no reply count sent, it reads as having no replies yet
        assertEquals("暂无律师回复", text(other, R.id.qa_tv_reply_title));
    }
}
