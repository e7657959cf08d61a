/*
 * Opens the lawyer-side question detail with a qa/detail reply and the id extra. The tests check
 * the question text, the 发布于 time prefix, the note in desc, the number of answers listed and
 * whether the answer button shows. An unanswered question with firstOrder true shows the answer
 * button and the discount note. An answered one with firstOrder false hides the button and shows
 * the shared-reward note.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonParser;

import org.junit.Test;

public class MultiansLawyerDetailsAcyTest extends ConsultScreenKit {

    @Test
    public void showsTheQuestionWithItsAnswersAndOffersToAnswer() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/detail", JsonParser.parseString(
                "{\"id\":64,\"serviceDesc\":\"公司拖欠工资\",\"publishTime\":\"2026-12-01\",\"userName\":\"张先生\","
                        + "\"hasAnswered\":false,\"serviceStatus\":2,\"firstOrder\":true,"
                        + "\"answerRecords\":[{\"id\":1,\"lawyerName\":\"李律师\",\"answerContent\":\"申请劳动仲裁\"}]}"));
        // as MultiansFragment's question list starts it
        Intent intent = intent(MultiansLawyerDetailsAcy.class).putExtra("id", "64").putExtra("type", 903);
        MultiansLawyerDetailsAcy activity = start(MultiansLawyerDetailsAcy.class, intent);
        idle();

        // The string id extra "64" is sent as the id query parameter.
        assertEquals("64", FakeBackend.request("galvorio-lawyer-service/lawyerAnswer/qa/detail").getRequestUrl().queryParameter("id"));
        // tvDesc and tvTime are read as fields of the activity rather than through findViewById.
        assertEquals("公司拖欠工资", activity.tvDesc.getText().toString());
        // publishTime is shown after 发布于 and two spaces.
        assertEquals("发布于  2026-12-01", activity.tvTime.getText().toString());
        // firstOrder true gives the discount note.
        assertEquals("用户已享问答咨询优惠", text(activity, R.id.desc));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // hasAnswered false keeps the answer button visible.
        assertEquals(View.VISIBLE, activity.findViewById(com.netease.nim.uikit.R.id.commit).getVisibility());
    }

    @Test
    public void anAnsweredQuestionOffersNoAnswerButton() {
        FakeBackend.give("galvorio-lawyer-service/lawyerAnswer/qa/detail", JsonParser.parseString(
                "{\"id\":65,\"serviceDesc\":\"租房押金\",\"hasAnswered\":true,\"firstOrder\":false,"
                        + "\"answerRecords\":[{\"id\":1},{\"id\":2}]}"));
        // No type extra is given here; the screen still loads by id.
        Intent intent = intent(MultiansLawyerDetailsAcy.class).putExtra("id", "65");
        MultiansLawyerDetailsAcy activity = start(MultiansLawyerDetailsAcy.class, intent);
        idle();
        // hasAnswered true hides the answer button.
        assertEquals(View.GONE, activity.findViewById(com.netease.nim.uikit.R.id.commit).getVisibility());
        // firstOrder false switches desc to the shared-reward note.
        assertEquals("用户已支付提问金，多位律师共同分得奖励", text(activity, R.id.desc));
        // Two answer records give two list items.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
