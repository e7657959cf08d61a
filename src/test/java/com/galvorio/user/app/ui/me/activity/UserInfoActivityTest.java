/*
 * Exercises the profile screen on a signed-in session whose user has the nickname "小李" and gender
 * "M". Editing a row opens the entry screen for a result. The test feeds the answer back with
 * receiveResult and reads the JSON body posted to user/info. It checks what the screen then shows
 * and what the session keeps. Other tests cover a refused camera permission, the avatar picker
 * popup once permissions are granted, and that closing the gender sheet posts nothing.
 */
package com.galvorio.user.app.ui.me.activity;

import static com.galvorio.user.app.ui.me.MeTestKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.session.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class UserInfoActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        // signIn returns the session user; it is changed here and stored back with setUserInfo, so
        // every test starts from this profile.
        LocalUserInfo user = MeTestKit.signIn();
        user.nickName = "小李";
        // userExt is created here because gender lives on it; the user from signIn is given a
        // fresh one before the gender is set.
        user.userExt = new UserLawyerCertifyBean();
        user.userExt.gender = "M";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @Test
    public void showsTheProfileAndSavesAnEmailEnteredOnTheNameScreen() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("小李", ((TextView) activity.findViewById(R.id.nickName)).getText().toString());
        // The stored gender "M" is shown as "男".
        assertEquals("男", ((TextView) activity.findViewById(R.id.gender)).getText().toString());
        // With no email on the user, "暂无" is shown in its place, while an empty location shows as
        // an empty string.
        assertEquals("暂无", ((TextView) activity.findViewById(R.id.email)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.location)).getText().toString());

        click(activity.findViewById(R.id.rl_email));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UpdateNameActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(1, asked.intent.getIntExtra("type", 0));
        // receiveResult hands the email back as if UpdateNameActivity had finished with RESULT_OK,
        // which starts the save.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("email", "li@firm.cn"));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/user/info").getBody().readUtf8()).getAsJsonObject();
        assertEquals("li@firm.cn", sent.get("email").getAsString());
        // Only the changed field goes out: the body has the email but no gender.
        assertTrue(!sent.has("gender"));
        assertEquals("li@firm.cn", ((TextView) activity.findViewById(R.id.email)).getText().toString());
    }

    @Test
    public void aNewNicknameIsSentAndShownAndKeptForTheSession() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(activity.findViewById(R.id.rl_nickName));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The nickname comes back under "nickName", the other key the name screen can answer with.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("nickName", "老李"));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/user/info").getBody().readUtf8()).getAsJsonObject();
        assertEquals("老李", sent.get("nickName").getAsString());
        // The nickname save carries "type" with the value "avatar".
        assertEquals("avatar", sent.get("type").getAsString());
        assertEquals("老李", ((TextView) activity.findViewById(R.id.nickName)).getText().toString());
        // The new nickname is also written into the session user held by UserInfoManager.
        assertEquals("老李", UserInfoManager.getInstance().getUserInfo().nickName);
    }

    @Test
    public void aNicknameThatIsTheCertifiedNameIsSentToo() {
        // The session's certified userName is set to the value the nickname will take, to show
        // that a matching name is still sent.
        UserInfoManager.getInstance().getUserInfo().userName = "李明";
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(activity.findViewById(R.id.rl_nickName));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("nickName", "李明"));

        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/user/info").getBody().readUtf8()).getAsJsonObject();
        assertEquals("李明", sent.get("nickName").getAsString());
        assertEquals("李明", ((TextView) activity.findViewById(R.id.nickName)).getText().toString());
    }

    @Test
    public void aRefusedCameraLeadsToTheSettingsInPlainWords() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // With no permissions granted, tapping the avatar asks for them instead of opening the
        // picker.
        click(activity.findViewById(R.id.avatar));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // A results array as long as the requested permissions, all set to denied, is passed
        // straight to onRequestPermissionsResult, as the system would after a refusal.
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("缺少所需权限，请在设置中开启", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("设置", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void theAvatarPickerRowsHaveASizeAndTheGalleryRowOpensThePicker() {
        // The camera and storage permissions are granted first, so the avatar tap opens the picker
        // popup instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(activity.findViewById(R.id.avatar));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The heights and width are checked to be above 0, which shows the popup rows were laid
        // out with a size and not collapsed.
        assertTrue(popup.findViewById(R.id.rl_camera).getHeight() > 0 && popup.findViewById(R.id.rl_gallery).getHeight() > 0);
        assertTrue(popup.findViewById(R.id.dismiss).getWidth() > 0);
        assertEquals("取消", ((TextView) popup.findViewById(R.id.dismiss)).getText().toString());
        click(popup.findViewById(R.id.rl_gallery));
        // The gallery row starts an activity for a result whose int extra "from" is 1.
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().intent.getIntExtra("from", 0));
    }

    @Test
    public void closingTheGenderSheetChangesNothing() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(activity.findViewById(R.id.rl_gender));
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(sheet.findViewById(R.id.close));
        // FakeBackend.request returns null here because closing the sheet sent no user/info
        // request.
        assertEquals(null, FakeBackend.request("firefly-erp/user/info"));
    }
}
