/*
 * Opens the user-side detail of a multi-answer question through open(), which gives the detail
 * reply and starts the screen with id "7" and type 901. An unpaid question, with serviceStatus 1,
 * shows the pay bar. Its pay button passes the orderId, the amount string and the sub-type to the
 * payment screen. With serviceStatus 3 the pay bar is hidden, the answers are counted and the
 * served count is shown; the first answer, which has status 1, wears the best-answer badge.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.galvorio.user.app.ui.consult.activity.CommonPayAcy;
import com.google.gson.JsonParser;

import org.junit.Test;

public class MultiansUserDetailsAcyTest extends ConsultScreenKit {
    private static final String DETAIL = "galvorio-lawyer-service/lawyerAnswer/qa/detail";

    /**
     * The reply must be given before start, so the detail request made while the screen opens
     * finds it.
     */
    private MultiansUserDetailsAcy open(String detail) {
        FakeBackend.give(DETAIL, JsonParser.parseString(detail));
        Intent intent = intent(MultiansUserDetailsAcy.class).putExtra("id", "7").putExtra("type", 901);
        return start(MultiansUserDetailsAcy.class, intent);
    }

    @Test
    public void unpaidQuestionIsPaidForThroughItsOrder() {
        MultiansUserDetailsAcy activity = open("{\"id\":7,\"orderId\":\"O7\",\"serviceDesc\":\"借款不还怎么办\",\"transAmt\":\"30\",\"serviceStatus\":1}");
        // The request is already recorded right after start, with no idle call in between.
        assertEquals("7", FakeBackend.request(DETAIL).getRequestUrl().queryParameter("id"));
        assertEquals("借款不还怎么办", text(activity, R.id.tvDesc));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlPay).getVisibility());

        activity.findViewById(R.id.tvPay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonPayAcy.class.getName(), pay.getComponent().getClassName());
        assertEquals("O7", pay.getStringExtra("orderId"));
        // transAmt "30" passes unchanged as the string extra payAmt.
        assertEquals("30", pay.getStringExtra("payAmt"));
        // The type extra 901 travels on as LAWYER_SERVICE_SUB_TYPE.
        assertEquals(901, pay.getIntExtra("LAWYER_SERVICE_SUB_TYPE", 0));
    }

    @Test
    public void paidQuestionListsItsAnswersWithoutPayBar() {
        // The count reply feeds the 已服务120次 part of tvMultiDesc.
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/count", JsonParser.parseString("{\"lawyerServiceCount\":120}"));
        MultiansUserDetailsAcy activity = open("{\"id\":7,\"serviceStatus\":3,\"answerRecords\":[{\"id\":1,\"status\":1},{\"id\":2}]}");
        assertEquals(View.GONE, activity.findViewById(R.id.rlPay).getVisibility());
        assertFalse(activity.findViewById(R.id.tvPay).isShown());
        assertFalse(activity.findViewById(R.id.tvCancle).isShown());
        // Two answer records give "2位律师已解答".
        assertEquals("2位律师已解答", text(activity, R.id.tvCount));
        assertEquals("3-5位律师解答 · 已服务120次", text(activity, R.id.tvMultiDesc));
        // an answer's consult button carries its word; the best answer wears its badge
        android.view.View answer = rows(activity.findViewById(R.id.recyclerview)).getChildAt(0);
        assertEquals("咨询", text(answer, R.id.tvZixun));
        android.view.View best = answer.findViewById(R.id.rlBest);
        assertEquals(View.VISIBLE, best.getVisibility());
        // The badge text is read from the first child of rlBest.
        assertEquals("最佳回答", ((android.widget.TextView) ((android.view.ViewGroup) best).getChildAt(0)).getText().toString());
    }
}
