/*
 * Checks the personal introduction editor in two modes, chosen by the enterType extra. With
 * enterType 1 it saves the edited text as personProfileDesc in a profile request and then
 * finishes. Without that extra it sends nothing and hands the text back as typed in the
 * personalInfo result.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;

public class EditPersonalInfoActivityTest extends LawyerServiceScreenKit {

    @Test
    public void savesTheEditedIntroductionWhenOpenedFromTheHomePage() {
        // The save call gets a served answer here.
        FakeBackend.give("lawyer-workbench/lawyer/profile", "OK");
        Intent start = intent(EditPersonalInfoActivity.class).putExtra("data", "十年执业").putExtra("enterType", 1);
        EditPersonalInfoActivity activity = start(EditPersonalInfoActivity.class, start);
        EditText intro = activity.findViewById(R.id.personalIntroEt);
        // The box starts filled with the text passed in the data extra.
        assertEquals("十年执业", intro.getText().toString());
        intro.setText("十二年执业");
        activity.findViewById(R.id.tv_title_right).performClick();
        idleFor(Duration.ofMillis(600));

        // The body of the profile request is JSON, and the introduction sits in its
        // personProfileDesc field.
        assertEquals("十二年执业", JsonParser.parseString(FakeBackend.request("lawyer-workbench/lawyer/profile").getBody().readUtf8())
                .getAsJsonObject().get("personProfileDesc").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returnsTheIntroductionToItsCallerWithoutSavingByDefault() {
        // No enterType extra is put in, so the screen takes its default path of returning the text
        // instead of saving it.
        Intent start = intent(EditPersonalInfoActivity.class).putExtra("data", "十年执业");
        EditPersonalInfoActivity activity = start(EditPersonalInfoActivity.class, start);
        ((EditText) activity.findViewById(R.id.personalIntroEt)).setText("十二年执业 ");
        activity.findViewById(R.id.tv_title_right).performClick();
        idleFor(Duration.ofMillis(600));

        // request gives null when no call was made to that path, which shows nothing was saved.
        assertNull(FakeBackend.request("lawyer-workbench/lawyer/profile"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The trailing space survives, so the text is returned untrimmed, unlike the phone number
        // editor's result.
        assertEquals("十二年执业 ", shadowOf(activity).getResultIntent().getStringExtra("personalInfo"));
    }
}
