/*
 * Drives the AI consult screen against FakeBackend. The first test asks a question, checks the
 * request body and the answer shown, then likes the answer. The second asks during the screen's
 * first two seconds and checks that the t1 and t3 rows stay hidden.
 */
package com.galvorio.user.app.ui.consult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;

public class AiConsultAcyTest extends ConsultScreenKit {

    @Test
    public void askedQuestionIsAnsweredAndCanBeLiked() {
        // The answer is queued before start so it is ready when the ask button fires. Its answerId
        // 5 is what the like request must carry later.
        FakeBackend.give("lawyer-workbench/smart/qa", JsonParser.parseString(
                "{\"smartAnswerVO\":{\"answerId\":5,\"content\":\"可以起诉\",\"similarQuestion\":[{\"content\":\"怎么起诉\"}]}}"));
        AiConsultAcy activity = start(AiConsultAcy.class);
        // Advancing the clock two seconds runs the screen's delayed start-up work, after which the
        // hot-question page request must have been sent.
        idleFor(Duration.ofSeconds(2));
        assertTrue(FakeBackend.request("lawyer-workbench/smart/qa/hot/page") != null);

        ((EditText) activity.findViewById(R.id.editCommit)).setText("朋友借钱不还怎么办");
        activity.findViewById(R.id.addKeywordsConfirmBtn).performClick();
        assertEquals("朋友借钱不还怎么办", JsonParser.parseString(FakeBackend.request("lawyer-workbench/smart/qa").getBody().readUtf8())
                .getAsJsonObject().get("question").getAsString());
        assertEquals("可以起诉", text(activity, R.id.tvAnswer));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLike).getVisibility());

        // Runs whatever the answer left posted, so the like tap lands after it.
        idle();
        activity.findViewById(R.id.ivLike).performClick();
        assertTrue(FakeBackend.request("lawyer-workbench/smart/qa/action").getBody().readUtf8().contains("\"answerId\":5"));
    }

    @Test
    public void aQuestionAskedDuringTheGreetingIsNotCoveredByIt() {
        AiConsultAcy activity = start(AiConsultAcy.class);
        ((EditText) activity.findViewById(R.id.editCommit)).setText("朋友借钱不还怎么办");
        activity.findViewById(R.id.addKeywordsConfirmBtn).performClick();
        // The question goes out before the clock moves. The two-second advance then runs the
        // screen's delayed steps, which must not make t1 or t3 visible over the answer.
        idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.findViewById(R.id.t1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.t3).getVisibility());
    }
}
