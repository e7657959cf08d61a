/*
 * Fills the new-case form as a signed-in user, presses commit, and follows the saved case into the
 * success screen. The faked caseInfo reply supplies case id c9, which must reach the next screen
 * inside the data extra. The typed amount travels separately as a plain string extra.
 */
package com.galvorio.user.app.ui.main.activity.newcase;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.main.MainScreenKit;

import org.junit.Test;

public class CaseSubmitActivityTest extends MainScreenKit {

    @Test
    public void theFilledCaseIsSentAndTheSuccessScreenShowsIt() {
        // login runs before start, so the screen opens already signed in.
        login("u1");
        FakeBackend.give("firefly-erp/caseInfo", json("{caseId:'c9',creditorName:'\u7532',debtorName:'\u4e59'}"));
        CaseSubmitActivity activity = start(CaseSubmitActivity.class, intent(CaseSubmitActivity.class));
        // each empty field says what it takes
        assertEquals("请编辑原告信息", ((EditText) activity.findViewById(R.id.creditorName)).getHint().toString());
        assertEquals("请输入标的额", ((EditText) activity.findViewById(R.id.edtAmt)).getHint().toString());
        ((EditText) activity.findViewById(R.id.creditorName)).setText("\u7532");
        ((EditText) activity.findViewById(R.id.debtorName)).setText("\u4e59");
        ((EditText) activity.findViewById(R.id.edtAmt)).setText("25000");
        ((EditText) activity.findViewById(R.id.caseDesc)).setText("\u8d27\u6b3e");
        click(activity, R.id.commit);

        // The description field on screen is sent under the key caseContent, so the view name and
        // the request key differ.
        assertEquals("\u4e59", sent("firefly-erp/caseInfo").get("debtorName").getAsString());
        assertEquals("\u8d27\u6b3e", sent("firefly-erp/caseInfo").get("caseContent").getAsString());
        Intent next = next(activity);
        assertEquals(CaseSubmitSuccessActivity.class.getName(), next.getComponent().getClassName());
        // c9 comes only from the faked reply and is never typed, which shows the success screen
        // receives the case the server saved.
        assertEquals("c9", ((CaseCenterBean) next.getSerializableExtra("data")).getCaseId());
        // The amount is handed on as the raw typed string 25000, and formatting is left to the
        // next screen.
        assertEquals("25000", next.getStringExtra("amt"));
    }
}
