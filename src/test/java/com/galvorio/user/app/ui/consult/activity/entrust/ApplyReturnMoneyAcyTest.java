/*
 * Covers the refund request screen, started with the lawyerServiceId and money extras that the
 * refund popup passes. The first test checks that the amount gets a ¥ prefix and that the remark
 * is sent trimmed, together with the service id. The second test checks that a whitespace-only
 * remark is refused with a toast and no request. It also checks that a backend error shows its
 * message and leaves the screen open.
 */
package com.galvorio.user.app.ui.consult.activity.entrust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.ConsultScreenKit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ApplyReturnMoneyAcyTest extends ConsultScreenKit {

    @Test
    public void showsTheAmountAndSendsTheRemarkForTheService() {
        FakeBackend.give("galvorio-lawyer-service/lawyerService/applyReturn", true);
        // as CaseEntrustAcy's refund popup starts it
        Intent intent = intent(ApplyReturnMoneyAcy.class).putExtra("lawyerServiceId", 55).putExtra("money", "300.00");
        ApplyReturnMoneyAcy activity = start(ApplyReturnMoneyAcy.class, intent);
        // The money extra is a string and appears unchanged after the ¥ sign, keeping both
        // decimals of "300.00".
        assertEquals("¥300.00", text(activity, R.id.money));

        ((EditText) activity.findViewById(R.id.contentEt)).setText("  律师未跟进  ");
        activity.findViewById(R.id.okBt).performClick();
        idle();
        JsonObject sent = JsonParser.parseString(FakeBackend.request("galvorio-lawyer-service/lawyerService/applyReturn")
                .getBody().readUtf8()).getAsJsonObject();
        assertEquals(55, sent.get("lawyerServiceId").getAsInt());
        // The leading and trailing spaces around the remark are stripped before sending.
        assertEquals("律师未跟进", sent.get("remark").getAsString());
    }

    @Test
    public void aBlankRemarkIsRefusedAndARefusedRequestKeepsTheScreenOpen() {
        FakeBackend.giveError("galvorio-lawyer-service/lawyerService/applyReturn", "500", "退款申请已存在");
        Intent intent = intent(ApplyReturnMoneyAcy.class).putExtra("lawyerServiceId", 56).putExtra("money", "80.00");
        ApplyReturnMoneyAcy activity = start(ApplyReturnMoneyAcy.class, intent);
        ((EditText) activity.findViewById(R.id.contentEt)).setText("   ");
        activity.findViewById(R.id.okBt).performClick();
        // idleFor one second lets the toast, and later the error reply, settle before the
        // assertions read them.
        idleFor(Duration.ofSeconds(1));
        assertEquals("请输入合同约定金额", ShadowToast.getTextOfLatestToast());
        assertNull(FakeBackend.request("galvorio-lawyer-service/lawyerService/applyReturn"));

        ((EditText) activity.findViewById(R.id.contentEt)).setText("重复申请");
        activity.findViewById(R.id.okBt).performClick();
        idleFor(Duration.ofSeconds(1));
        // giveError answers with code 500 and a message, and the screen shows that message as the
        // latest toast.
        assertEquals("退款申请已存在", ShadowToast.getTextOfLatestToast());
        // A refused request must not finish the activity, so the user can edit the remark and
        // retry.
        assertFalse(activity.isFinishing());
    }
}
