/*
 * Checks the lawyer's own home page editor. It loads the profile for the passed lawyerId and joins
 * the former firms with 、. Each edit goes out to another screen and comes back as a result that is
 * saved with a profile request. The phone number, a former firm and the avatar preview are driven
 * in that order on one activity, so later steps see the state left by earlier ones, such as the
 * firm list already holding two loaded entries.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;
import com.galvorio.user.app.ui.me.activity.PreviewAvatarActivity;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;

public class EditLawyerHomePageActivityTest extends LawyerServiceScreenKit {

    @Test
    public void showsTheOwnProfileAndOpensThePhoneEditorWithTheNumber() {
        FakeBackend.give("lawyer-workbench/lawyer/profile/detail", JsonParser.parseString("{\"lawyerMobileNo\":\"13800000000\",\"avatar\":\"http://a/1.png\","
                + "\"currLawFirm\":\"丁律所\",\"phoneNumList\":[\"13800002222\"],\"onceLawFirmList\":[\"甲律所\",\"乙律所\"]}"));
        Intent start = intent(EditLawyerHomePageActivity.class)
                .putExtra("lawyerId", "L9").putExtra("lawyerName", "李律师").putExtra("isAuthen", true);
        EditLawyerHomePageActivity activity = start(EditLawyerHomePageActivity.class, start);
        // Lets the profile request and its answer run before any view is read.
        idleFor(Duration.ofMillis(600));

        assertEquals("L9", FakeBackend.request("lawyer-workbench/lawyer/profile/detail").getRequestUrl().queryParameter("lawyerId"));
        // The onceLawFirmList array is shown in its served order, joined by the 、 separator.
        assertEquals("甲律所、乙律所", text(activity, R.id.historyFirmValue));
        activity.findViewById(R.id.rl_phoneNumber).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditPhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        // The phone editor receives lawyerMobileNo as registerNum, not an entry of phoneNumList.
        assertEquals("13800000000", next.getStringExtra("registerNum"));
        shadowOf(activity).receiveResult(next, android.app.Activity.RESULT_OK, new Intent().putExtra("addNumEt", "13912345678"));
        idle();
        // The sent phoneNumList holds only the number returned from the editor. The loaded
        // 13800002222 entry is not in it.
        assertEquals("[\"13912345678\"]", sent("lawyer-workbench/lawyer/profile").get("phoneNumList").toString());

        activity.findViewById(R.id.addHistoryFirm).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("lawFirm", "丙律所"));
        idle();
        // The returned firm is appended after the two loaded ones, so the sent list keeps their
        // order: 甲律所, 乙律所, then 丙律所.
        assertEquals("[\"甲律所\",\"乙律所\",\"丙律所\"]", JsonParser.parseString(FakeBackend.request("lawyer-workbench/lawyer/profile")
                .getBody().readUtf8()).getAsJsonObject().get("onceLawFirmList").toString());

        click(activity, R.id.rl_avatar);
        Intent avatar = next(activity);
        assertEquals(PreviewAvatarActivity.class.getName(), avatar.getComponent().getClassName());
        // The avatar URL goes over as a one-element list. The isAuthen value true from the start
        // intent is passed on as certified.
        assertEquals("[http://a/1.png]", avatar.getSerializableExtra("imageUrls").toString());
        assertEquals(true, avatar.getBooleanExtra("certified", false));
    }
}
