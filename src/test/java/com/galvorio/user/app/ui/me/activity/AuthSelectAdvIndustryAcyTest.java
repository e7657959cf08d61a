/*
 * One test of AuthSelectAdvIndustryAcy, opened with authType "1" and enterType 1 as the me tab's
 * settlement prompt opens it. The advFiledNewList from the detail/type reply fills the tag flow.
 * The commit button must refuse to submit until the rules checkbox is checked, showing a toast and
 * sending nothing. Once the box is checked, the commit must post firefly-erp/user/settle with the
 * server's fields unchanged and then finish the activity.
 */
package com.galvorio.user.app.ui.me.activity;

import static com.galvorio.user.app.ui.me.MeTestKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AuthSelectAdvIndustryAcyTest extends MeTestKit {

    @Before
    public void setUp() {
        // Signing in before each test gives the activity a user and a backend to call.
        MeTestKit.signIn();
    }

    @Test
    public void settlingLawyerKeepsTheServersFieldsAndSubmitsOnceTheRulesAreAgreed() {
        // The server already holds two fields, so the screen opens in edit mode instead of empty.
        FakeBackend.give("lawyer-workbench/lawyer/profile/detail/type", JsonParser.parseString("{\"advFiledNewList\":[\"婚姻家事\",\"合同纠纷\"]}"));
        // as the me tab's settlement prompt opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthSelectAdvIndustryAcy.class)
                .putExtra("authType", "1").putExtra("enterType", 1);
        // setup() runs the create, start and resume steps, so the detail request has been made
        // before the asserts.
        AuthSelectAdvIndustryAcy activity = Robolectric.buildActivity(AuthSelectAdvIndustryAcy.class, intent).setup().get();

        // The detail request asks for type "5".
        assertEquals("5", FakeBackend.request("lawyer-workbench/lawyer/profile/detail/type").getRequestUrl().queryParameter("type"));
        assertEquals(2, ((TagFlowLayout) activity.findViewById(R.id.shanChangTagFlow)).getChildCount());
        // Because fields came back, the empty prompt shanChangTv is gone and the edit link reads
        // "编辑".
        assertEquals(View.GONE, activity.findViewById(R.id.shanChangTv).getVisibility());
        assertEquals("编辑", ((TextView) activity.findViewById(R.id.editShanChang)).getText().toString());
        assertEquals("提交认证", ((TextView) activity.findViewById(R.id.commit)).getText().toString());
        // the title bar's right word offers the service line
        tap(activity, activity.findViewById(R.id.tv_right));
        // The right word in the title bar opens a dialog, which is closed again before the commit
        // checks.
        assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().dismiss();
        click(activity.findViewById(R.id.commit));
        assertEquals("请勾选示例平台律师认证及服务规则~", ShadowToast.getTextOfLatestToast());
        // A null request shows that the refused commit never reached the settle endpoint.
        assertNull(FakeBackend.request("firefly-erp/user/settle"));

        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        click(activity.findViewById(R.id.commit));
        // After the checkbox is checked, the same commit tap sends the settle request, and its
        // JSON body is read back.
        JsonObject sent = JsonParser.parseString(FakeBackend.request("firefly-erp/user/settle").getBody().readUtf8()).getAsJsonObject();
        // The fields sent equal the server's list in the same order.
        assertEquals("[\"婚姻家事\",\"合同纠纷\"]", sent.get("advFiledNewList").toString());
        // A successful submit finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
