/*
 * Exercises the "能胜诉" diagnosis application form. The tests cover field defaults and hints, the
 * stage picker and the checks on area and amount. A new application is posted to
 * firefly-erp/caseInfo/old, and an edit of a stored draft is sent as a PUT to
 * firefly-erp/caseInfo. Drafts are kept on back and restored on the next visit. Drafts travel
 * through the user-session database, so a test can insert one before building the activity and the
 * screen shows it on setup. Every test starts from a user with a mobile number, set in setUp.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.contrarywind.view.WheelView;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class DiagnoseCaseApplyActivityTest extends MainScreenKit {

    @Before
    public void setUp() {
        LocalUserInfo user = new LocalUserInfo("9");
        user.mobileNo = "13800000000";
        UserInfoManager.getInstance().setUserInfo(user);
    }

    @Test
    public void anAmountBelowAThousandIsRefusedAndAValidApplicationIsSent() {
        FakeBackend.give("firefly-erp/caseInfo/old", json("{\"caseId\":\"D3\"}"));
        Intent intent = intent(DiagnoseCaseApplyActivity.class)
                .putExtra("debtorName", "乙公司");
        DiagnoseCaseApplyActivity activity = Robolectric.buildActivity(DiagnoseCaseApplyActivity.class, intent).setup().get();
        assertEquals("“能胜诉”诊断", text(activity, R.id.tv_center));
        assertEquals("乙公司", ((EditText) activity.findViewById(R.id.debtorName)).getText().toString());
        assertEquals("未起诉", text(activity, R.id.progress));
        assertEquals("", text(activity, R.id.tv_commit)); // not a second 提交: the code never uses it
        assertFalse(activity.findViewById(R.id.caseNo).isShown());
        // each empty field says what it takes
        assertEquals("请编辑原告信息", ((EditText) activity.findViewById(R.id.creditorName)).getHint().toString());
        assertEquals("请输入标的额", ((EditText) activity.findViewById(R.id.edtAmt)).getHint().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.progress).performClick();
        // The picker dialog's root holds a bar at child 0 and the wheels at child 1. The first
        // wheel's first value matches the default stage shown on the form.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("未起诉", ((WheelView) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).getDisplayedValues()[0]);
        ((EditText) activity.findViewById(R.id.creditorName)).setText("甲");
        click(activity, R.id.btn_submit);
        // With a name but no area, submit stops at the area check and reports it in a toast.
        assertEquals("请填写原告所在地", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.creditorArea)).setText("上海市");
        EditText amount = activity.findViewById(R.id.edtAmt);
        amount.setText("999.99");
        click(activity, R.id.btn_submit);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // An amount of 999.99 is refused before any request, so nothing reaches caseInfo/old.
        assertNull(FakeBackend.request("firefly-erp/caseInfo/old"));

        // An amount of 1000 is accepted, so the lower bound is inclusive: 999.99 fails and 1000
        // passes.
        amount.setText("1000");
        activity.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        String body = FakeBackend.request("firefly-erp/caseInfo/old").getBody().readUtf8();
        // The default stage 未起诉 goes out as caseStageId "1" with diagnosisSign 2, and debtorName
        // is the value passed in the intent.
        assertTrue(body, body.contains("\"caseStageId\":\"1\"") && body.contains("\"diagnosisSign\":2")
                && body.contains("\"debtorName\":\"乙公司\""));
        Intent next = next(activity);
        assertEquals(CaseApplySuccessActivity.class.getName(), next.getComponent().getClassName());
        // caseId D3 comes from the stubbed response, while imgStr "zd" is fixed for this form.
        assertEquals("D3", next.getStringExtra("caseId"));
        assertEquals("zd", next.getStringExtra("imgStr"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reEditingACaseSendsTheEditWithItsRecordId() {
        FakeBackend.give("firefly-erp/caseInfo", true);
        DiagnoseCaseApplyRequestbean draft = new DiagnoseCaseApplyRequestbean();
        draft.setCreditor("甲");
        draft.setDebitor("乙公司");
        draft.setCaseAmt("1500");
        draft.setCustId("12");
        draft.setId(7);
        // A stored draft with id 7 and custId 12 makes the next visit an edit of that record.
        DatabaseFacade.getWritableUserSession().getDiagnoseCaseApplyRequestDao().insert(draft);
        DiagnoseCaseApplyActivity activity = Robolectric.buildActivity(DiagnoseCaseApplyActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.creditorArea)).setText("上海市");
        ((EditText) activity.findViewById(R.id.edtAmt)).setText("2000");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The amount 2000 typed over the draft's 1500 is the value that goes out.
        activity.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();
        RecordedRequest sent = FakeBackend.request("firefly-erp/caseInfo");
        // An edit is a PUT to caseInfo rather than a POST to caseInfo/old, and it carries the
        // record id 7.
        assertEquals("PUT", sent.getMethod());
        String body = sent.getBody().readUtf8();
        assertTrue(body, body.contains("\"id\":7") && body.contains("\"caseAmt\":\"2000\""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aKeptDraftIsRestoredOnTheNextVisit() {
        DiagnoseCaseApplyActivity first = Robolectric.buildActivity(DiagnoseCaseApplyActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.creditorName)).setText("甲");
        ((EditText) first.findViewById(R.id.debtorName)).setText("乙公司");
        ((EditText) first.findViewById(R.id.edtAmt)).setText("1500.5");
        // Back on a filled form asks whether to keep the draft, and the positive button keeps it
        // and closes the form.
        first.onBackPressed();
        AlertDialog keep = (AlertDialog) ShadowDialog.getLatestDialog();
        keep.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(first.isFinishing());

        // A fresh activity with no extras reads the kept draft, including the amount text "1500.5"
        // unchanged.
        DiagnoseCaseApplyActivity again = Robolectric.buildActivity(DiagnoseCaseApplyActivity.class).setup().get();
        assertEquals("甲", ((EditText) again.findViewById(R.id.creditorName)).getText().toString());
        assertEquals("乙公司", ((EditText) again.findViewById(R.id.debtorName)).getText().toString());
        assertEquals("1500.5", ((EditText) again.findViewById(R.id.edtAmt)).getText().toString());
    }

    @Test
    public void aDraftAtTheArbitrationStageIsRestoredWithItsLabelAndAmount() {
        DiagnoseCaseApplyRequestbean draft = new DiagnoseCaseApplyRequestbean();
        draft.setCreditor("甲");
        draft.setCaseAmt("1500.3");
        // When the draft is restored, stage 8 maps back to the label 商事仲裁中.
        draft.setCaseStage(8);
        DatabaseFacade.getWritableUserSession().getDiagnoseCaseApplyRequestDao().insert(draft);
        DiagnoseCaseApplyActivity activity = Robolectric.buildActivity(DiagnoseCaseApplyActivity.class).setup().get();
        assertEquals("商事仲裁中", text(activity, R.id.progress));
        assertEquals("1500.3", ((EditText) activity.findViewById(R.id.edtAmt)).getText().toString());
    }
}
