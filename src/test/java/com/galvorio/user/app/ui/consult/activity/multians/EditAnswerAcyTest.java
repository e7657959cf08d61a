/*
 * Covers answering a question. The screen shows the question from the content extra and counts
 * down the characters still needed. An answer under 30 characters is refused with a toast and no
 * request. A long answer is sent with the id extra as lawyerServiceId, after which the screen
 * finishes.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EditAnswerAcyTest extends ConsultScreenKit {

    private static final String PATH = "galvorio-lawyer-service/lawyerAnswer/qa";

    @Test
    public void aShortAnswerIsRefusedAndALongOneIsSentForTheQuestion() {
        FakeBackend.give(PATH, true);
        // as MultiansLawyerDetailsAcy's answer button starts it
        Intent intent = intent(EditAnswerAcy.class).putExtra("content", "房东不退押金怎么办").putExtra("id", 77);
        EditAnswerAcy activity = start(EditAnswerAcy.class, intent);
        assertEquals("房东不退押金怎么办", text(activity, R.id.tvContent));

        EditText edit = activity.findViewById(R.id.editContent);
        edit.setText("先协商");
        // "先协商" has 3 characters, so 30 − 3 = 27 more are still required.
        assertEquals("最少还要描述27字", text(activity, R.id.tvNum));
        activity.findViewById(R.id.commit).performClick();
        idle();
        assertEquals("字数少于30", ShadowToast.getTextOfLatestToast());
        // The refused answer reaches no backend request.
        assertNull(FakeBackend.request(PATH));

        // This answer is well over 30 characters, so it passes the length check.
        String answer = "先与房东协商，保留租赁合同、付款凭证和房屋交接记录，协商不成可以向法院起诉要求返还押金。";
        edit.setText(answer);
        activity.findViewById(R.id.commit).performClick();
        idle();
        JsonObject sent = JsonParser.parseString(FakeBackend.request(PATH).getBody().readUtf8()).getAsJsonObject();
        assertEquals(77, sent.get("lawyerServiceId").getAsInt());
        assertEquals(answer, sent.get("answerContent").getAsString());
        // A successful send finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
