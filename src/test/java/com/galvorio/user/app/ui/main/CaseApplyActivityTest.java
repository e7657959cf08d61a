/*
 * Checks the case application form in CaseApplyActivity. The form is filled from its intent
 * extras, it refuses to submit until the required fields are in, and then it posts the form to
 * FakeBackend and opens the success screen with the case id from the reply. setUp stores a user
 * with an id and a mobile number before each test builds the screen. The imgStr extra picks the
 * form's variant: "st" and "zx" are used as they stand.
 */
package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.user.app.ui.ScreenKit;
import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.activity.CaseApplyActivity;
import com.galvorio.user.app.ui.main.activity.CaseApplySuccessActivity;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class CaseApplyActivityTest extends ScreenKit {

    @Before
    public void setUp() {
        LocalUserInfo user = new LocalUserInfo();
        user.userId = "9";
        user.mobileNo = "13800000000";
        // The user is stored before any screen is built, so each form starts with this user
        // already in session.
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @Test
    public void litigationApplicationIsSubmitted() {
        // The reply's caseId, "C7", has to reach the success screen.
        FakeBackend.give("firefly-erp/caseInfo/old", json("{\"caseId\":\"C7\"}"));
        Intent intent = intent(CaseApplyActivity.class)
                .putExtra("imgStr", "st").putExtra("debtorName", "乙公司").putExtra("edtAmt", 5000.0);
        CaseApplyActivity activity = Robolectric.buildActivity(CaseApplyActivity.class, intent).setup().get();
        assertEquals("申请诉讼投资", text(activity, R.id.tv_center));
        // The amount 5000.0 is shown without its ".0"; anAmountWithCentsIsShownAsPassed covers the
        // case where a fraction is kept.
        assertEquals("5000", ((EditText) activity.findViewById(R.id.edtAmt)).getText().toString());
        assertEquals("请编辑原告信息", ((EditText) activity.findViewById(R.id.creditorName)).getHint().toString()); // the empty field says what it takes
        assertFalse(activity.findViewById(R.id.refeCaseNo).isShown()); // 未起诉 has no related case number
        ((EditText) activity.findViewById(R.id.creditorName)).setText("甲");
        // With only the plaintiff name filled, the submit goes no further than a toast naming the
        // next missing field, the location.
        click(activity, R.id.ll_Submit);
        assertEquals("请输入原告所在地", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.creditorArea)).setText("上海市");
        click(activity, R.id.ll_Submit);
        // Lets the submit's request and its reply go through before the body is read.
        ShadowLooper.idleMainLooper();
        String body = FakeBackend.request("firefly-erp/caseInfo/old").getBody().readUtf8();
        // The amount is sent as the string "5000", not as a number. The body is the assert's
        // message, so a failure prints it.
        assertTrue(body, body.contains("\"debtorName\":\"乙公司\"") && body.contains("\"caseAmt\":\"5000\""));
        Intent next = next(activity);
        assertEquals(CaseApplySuccessActivity.class.getName(), next.getComponent().getClassName());
        // The case id from the reply is passed on as the "caseId" extra.
        assertEquals("C7", next.getStringExtra("caseId"));
    }

    @Test
    public void theBackArrowLeavesAnUntouchedApplication() {
        CaseApplyActivity activity = Robolectric.buildActivity(CaseApplyActivity.class,
                intent(CaseApplyActivity.class).putExtra("imgStr", "zx")).setup().get();
        // Nothing has been typed, so the back arrow finishes the screen at once.
        tap(activity, activity.findViewById(R.id.iv_title_left));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAmountWithCentsIsShownAsPassed() {
        CaseApplyActivity activity = Robolectric.buildActivity(CaseApplyActivity.class,
                intent(CaseApplyActivity.class).putExtra("imgStr", "st").putExtra("edtAmt", 1500.3)).setup().get();
        // 1500.3 keeps its fraction, unlike the 5000.0 that is shown as "5000".
        assertEquals("1500.3", ((EditText) activity.findViewById(R.id.edtAmt)).getText().toString());
    }
}
