/*
 * Tests the lawyer step of verification, started the way the first step starts it: a
 * UserLawyerCertifyBean with the name under "requestBean", authType "1" and identity "2". It
 * checks the title, the title bar and the avatar picker popup. A licence picture is uploaded
 * through an activity result carrying "filepath", then two commits follow: the first is refused
 * until the rules checkbox is ticked, and the second posts lawyerNo and lawyerNoPic, shows a toast
 * and finishes.
 */
package com.galvorio.user.app.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.session.UserInfoManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AuthNextActivityTest extends AuthScreenKit {

    @Test
    public void aLawyerSubmitsTheLicenceNumberAndPicture() {
        // The kit's user is given a name and set as the current user before the screen starts.
        user.userName = "王芳";
        UserInfoManager.getInstance().setUserInfo(user);
        // The reply for the submit path is given ahead of time, so the final commit gets an
        // answer.
        FakeBackend.give("firefly-erp/user/auth", JsonParser.parseString("{\"userName\":\"王芳\"}"));
        UserLawyerCertifyBean bean = new UserLawyerCertifyBean();
        bean.userName = "王芳";
        // as AuthActivity's next step starts it for a lawyer
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthNextActivity.class)
                .putExtra("requestBean", bean).putExtra("authType", "1").putExtra("identity", "2");
        AuthNextActivity activity = Robolectric.buildActivity(AuthNextActivity.class, intent).setup().get();
        assertEquals("律师认证", ((TextView) activity.findViewById(R.id.tvTittle)).getText().toString());
        // the title bar the code answers shows its back arrow and the word of its right action
        TopBar bar = activity.findViewById(R.id.tv_bar);
        assertNotNull(bar.getBtn_left().getDrawable());
        assertEquals("联系客服", bar.getTv_right().getText().toString());
        // the avatar row, which opens the camera/gallery picker, is there to tap
        assertTrue(activity.findViewById(R.id.rl_avatar).getHeight() > 0);
        // the avatar shows its placeholder, and a finger on it (no avatar yet) opens the same picker
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.iv_avatar)).getDrawable());
        // Camera and storage permissions are granted before the tap, because the assertion below
        // expects the picker popup itself right after the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(activity, activity.findViewById(R.id.iv_avatar));
        android.widget.PopupWindow pick = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pick.isShowing() && pick.getContentView().findViewById(R.id.rl_camera) != null);
        // The popup is dismissed before the rest of the form is used.
        tap(pick.getContentView().findViewById(R.id.dismiss));
        assertEquals("《云帆平台律师认证及服务规则》", ((TextView) activity.findViewById(R.id.read)).getText().toString());
        assertEquals("请输入执业证号/实习证号", String.valueOf(((EditText) activity.findViewById(R.id.auth_et_lawyer)).getHint()));

        // The picture label starts another activity. Its result, with a path under "filepath",
        // changes the label to the uploaded text.
        activity.findViewById(R.id.auth_tv_lawyer_pic).performClick();
        idle();
        Intent upload = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(upload, Activity.RESULT_OK, new Intent().putExtra("filepath", "https://oss.example/licence.jpg"));
        assertEquals("已上传，查看证件", ((TextView) activity.findViewById(R.id.auth_tv_lawyer_pic)).getText().toString());
        ((EditText) activity.findViewById(R.id.auth_et_lawyer)).setText("13101201810000001");
        // Number and picture are both set, but the unticked checkbox alone makes the screen refuse
        // the commit with a toast.
        activity.findViewById(com.netease.nim.uikit.R.id.commit).performClick();
        idle();
        assertEquals("请勾选云帆平台律师认证及服务规则~", ShadowToast.getTextOfLatestToast());

        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        // With the box ticked, the same commit goes through.
        activity.findViewById(com.netease.nim.uikit.R.id.commit).performClick();
        idle();
        // The posted body is parsed as JSON. lawyerNo is the typed number and lawyerNoPic is the
        // path returned by the upload result.
        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/user/auth").getBody().readUtf8()).getAsJsonObject();
        assertEquals("13101201810000001", sent.get("lawyerNo").getAsString());
        assertEquals("https://oss.example/licence.jpg", sent.get("lawyerNoPic").getAsString());
        assertEquals("认证信息已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
