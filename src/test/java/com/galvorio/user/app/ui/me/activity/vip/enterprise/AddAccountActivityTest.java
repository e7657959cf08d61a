/*
 * Checks the add-sub-account screen, opened with an "id" extra of 12 that names the company
 * membership and becomes the PUT path win-coin/enterprise/vip/12. The add button stays disabled
 * for a ten-digit phone number and enables for an eleven-digit one padded with spaces. Success
 * toasts and closes the screen. An error reply shows the backend's message and leaves the screen
 * open.
 */
package com.galvorio.user.app.ui.me.activity.vip.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AddAccountActivityTest extends MeTestKit {

    @Test
    public void addsTheSubAccountToTheCompanyMembership() {
        // The PUT reply is stubbed so the success branch runs.
        FakeBackend.give("win-coin/enterprise/vip/12", JsonParser.parseString("{\"id\":30}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAccountActivity.class).putExtra("id", 12);
        AddAccountActivity activity = Robolectric.buildActivity(AddAccountActivity.class, intent).setup().get();
        // each field says what it asks for
        assertEquals("请输入手机号", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.ed_phone)).getHint()));
        assertEquals("请输入备注", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.ed_remark)).getHint()));
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("1381234567");
        ((EditText) activity.findViewById(R.id.ed_remark)).setText("Finance");
        // "1381234567" has ten digits, so tv_add is still disabled.
        assertFalse(activity.findViewById(R.id.tv_add).isEnabled());

        ((EditText) activity.findViewById(R.id.ed_phone)).setText(" 13812345678 ");
        assertTrue(activity.findViewById(R.id.tv_add).isEnabled());
        activity.findViewById(R.id.tv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecordedRequest put = FakeBackend.request("win-coin/enterprise/vip/12");
        assertEquals("PUT", put.getMethod());
        // An exact string match, so the field order (childMobileNo, then remarks) and the trimmed
        // number both matter.
        assertEquals("{\"childMobileNo\":\"13812345678\",\"remarks\":\"Finance\"}", put.getBody().readUtf8());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedNumberKeepsTheScreenOpen() {
        // The error reply carries code E1 and a message, and the toast shows that message as
        // given.
        FakeBackend.giveError("win-coin/enterprise/vip/12", "E1", "该手机号已绑定");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAccountActivity.class).putExtra("id", 12);
        AddAccountActivity activity = Robolectric.buildActivity(AddAccountActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13812345678");
        ((EditText) activity.findViewById(R.id.ed_remark)).setText("Finance");
        activity.findViewById(R.id.tv_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("该手机号已绑定", ShadowToast.getTextOfLatestToast());
        // The screen stays open so the number can be corrected.
        assertFalse(activity.isFinishing());
    }
}
