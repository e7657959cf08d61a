/*
 * Checks the appeal screen for a consult evaluation. It shows the evaluation passed in the data
 * extra and sends the trimmed reason to an appeal path built from the evaluation's id, then
 * returns RESULT_OK. With a blank reason it sends nothing and stays open.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.utils.ClickUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.minevan.base.other.ConsultEvaluateBean;

import java.time.Duration;

import org.junit.Test;

public class LawyerShensuAcyTest extends LawyerServiceScreenKit {

    @Test
    public void showsTheEvaluationAndSendsTheTrimmedReason() {
        // The appeal path ends in the evaluation id, 42 here, so the reply is given for that exact
        // path.
        FakeBackend.give("galvorio-lawyer-service/lawyerService/appeal/assess/42", true);
        ConsultEvaluateBean evaluate = new Gson().fromJson("{\"id\":42,\"nickName\":\"小王\",\"rankGrade\":2,\"rankContent\":\"太慢\","
                + "\"rankLabel\":[\"专业\",\"耐心\"]}", ConsultEvaluateBean.class);
        Intent start = intent(LawyerShensuAcy.class).putExtra("data", evaluate);
        LawyerShensuAcy activity = start(LawyerShensuAcy.class, start);
        // The rankLabel entries are joined with / on the flag line.
        assertEquals("专业/耐心", text(activity, R.id.flag));
        assertEquals("太慢", text(activity, R.id.content));

        ((EditText) activity.findViewById(R.id.edit)).setText("  不属实 ");
        ClickUtils.isFastClick();
        activity.findViewById(R.id.commit).performClick();
        // The wait lets the appeal request go out before its body is read.
        idleFor(Duration.ofMillis(600));

        // The reason was typed with spaces around it, and the body carries it trimmed under
        // appealReason.
        assertEquals("不属实", JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/lawyerService/appeal/assess/42")
                .getBody().readUtf8()).getAsJsonObject().get("appealReason").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent reports isAppael as the string "1".
        assertEquals("1", shadowOf(activity).getResultIntent().getStringExtra("isAppael"));
    }

    @Test
    public void sendsNoAppealWithABlankReason() {
        // Only the id is set, and the other evaluation fields stay empty.
        Intent start = intent(LawyerShensuAcy.class).putExtra("data", new Gson().fromJson("{\"id\":42}", ConsultEvaluateBean.class));
        LawyerShensuAcy activity = start(LawyerShensuAcy.class, start);
        ((EditText) activity.findViewById(R.id.edit)).setText("   ");
        ClickUtils.isFastClick();
        activity.findViewById(R.id.commit).performClick();
        idleFor(Duration.ofMillis(600));

        // A reason of only spaces is blank once trimmed, so no request is made and the screen
        // stays open.
        assertNull(FakeBackend.request("galvorio-lawyer-service/lawyerService/appeal/assess/42"));
        assertFalse(activity.isFinishing());
    }
}
