/*
 * Robolectric tests for the identity verification form, each built through buildActivity and
 * setup. The screen looks up earlier data from user/auth/7 and copies it into the form. A commit
 * with an empty name is refused with a toast; once a name is typed, a POST to user/auth carries
 * the trimmed name, the looked-up fields and userId "7". Other tests cover the lawyer identity's
 * industry picker after a failed lookup and the blank form a new user sees, including the service
 * dialog behind the title bar's right text.
 */
package com.galvorio.user.app.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;
import com.google.gson.JsonParser;
import com.minevan.base.SpUtil;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

public class AuthActivityTest extends AuthScreenKit {

    @Test
    public void emptyNameIsRefusedThenTheFilledFormIsSubmitted() throws Exception {
        // The lookup reply for user 7 fills compName, province and city, which reappear in the
        // submitted body.
        FakeBackend.give("firefly-erp/user/auth/7", JsonParser.parseString(
                "{\"compName\":\"Acme\",\"province\":\"Zhejiang\",\"city\":\"Hangzhou\"}"));
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        activity.findViewById(R.id.auth_tv_commit).performClick();
        idle();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        // The empty name stopped the commit before any POST to user/auth was recorded.
        assertNull(FakeBackend.request("firefly-erp/user/auth"));

        ((EditText) activity.findViewById(R.id.auth_et_name)).setText(" Wang Fang ");
        activity.findViewById(R.id.auth_tv_commit).performClick();
        idle();
        RecordedRequest sent = FakeBackend.request("firefly-erp/user/auth");
        assertEquals("POST", sent.getMethod());
        String body = sent.getBody().readUtf8();
        // The body is matched by substrings, so key order does not matter but each pair must
        // appear in compact "key":"value" form.
        assertTrue(body, body.contains("\"userName\":\"Wang Fang\"") && body.contains("\"compName\":\"Acme\"")
                && body.contains("\"city\":\"Hangzhou\"") && body.contains("\"userId\":\"7\""));
    }

    @Test
    public void aLawyerPicksFieldsAfterTheLookupFailed() {
        // The identity value is stored before start, since the screen reads it while it is
        // created; "2" is the lawyer case this test is named for.
        SpUtil.putString("key_identity_value", "2");
        // The lookup fails with code 500, and the form must still accept a pick.
        FakeBackend.giveError("firefly-erp/user/auth", "500", "系统繁忙");
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        idle();
        click(activity, R.id.auth_et_industry);
        // The industry field starts a picker for a result. The reply hands back a one-item list
        // under "selectData".
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("selectData", new ArrayList<>(Collections.singletonList("合同纠纷"))));
        // Once a value is picked, the edit row for the industry is shown.
        assertTrue(activity.findViewById(R.id.auth_tv_industry_edit).isShown());
    }

    @Test
    public void aNewUserSeesTheCompanyHintAndNoIndustryField() {
        // No lookup reply is given here, so the form keeps its empty starting state.
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        idle();
        assertEquals("", ((TextView) activity.findViewById(R.id.auth_et_company)).getText().toString());
        assertEquals("请输入真实姓名", String.valueOf(((EditText) activity.findViewById(R.id.auth_et_name)).getHint()));
        assertFalse(activity.findViewById(R.id.auth_et_industry).isShown());

        // the title bar shows its back arrow, and its right action a word; a finger on the word offers the service number
        TopBar bar = activity.findViewById(R.id.topBar);
        assertNotNull(bar.getBtn_left().getDrawable());
        assertEquals("联系客服", bar.getTv_right().getText().toString());
        // A tap on the right-hand text opens a dialog, checked as the latest dialog shown.
        tap(activity, bar.getTv_right());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
