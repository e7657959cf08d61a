/*
 * Checks the bank account form. A "type" extra of 1 fills in the name from the logged-in user and
 * hides the desc view; with no extra, desc shows. The account type is picked from a popup with
 * company and person choices. Saving returns RESULT_OK with a BankInfoBean whose card number has
 * no spaces and whose account type is "1" for company. A toast blocks saving while no type is
 * picked or the card number is too short, and the card field groups digits in fours with a space.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.bean.BankInfoBean;
import com.minevan.base.model.res.LocalUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class BankInfoActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        // The name and mobile set here are what the form fills in and what the saved bean returns
        // as mobileNo.
        LocalUserInfo user = login("8");
        user.userName = "Li Lei";
        user.mobileNo = "13812345678";
    }

    @Test
    public void savesACompanyAccountWithTheCardNumberUnspaced() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BankInfoActivity.class).putExtra("type", 1);
        BankInfoActivity activity = Robolectric.buildActivity(BankInfoActivity.class, intent).setup().get();
        // each field says what it asks for
        assertEquals("请填写姓名", String.valueOf(((TextView) activity.findViewById(R.id.name)).getHint()));
        assertEquals("请填写手机号码", String.valueOf(((TextView) activity.findViewById(R.id.mobileNo)).getHint()));
        assertEquals("请填写账户名称", String.valueOf(((TextView) activity.findViewById(R.id.accountName)).getHint()));
        assertEquals("请填写银行卡号", String.valueOf(((TextView) activity.findViewById(R.id.bankNo)).getHint()));
        assertEquals("请填写开户行名称", String.valueOf(((TextView) activity.findViewById(R.id.openBankName)).getHint()));
        assertEquals(View.GONE, activity.findViewById(R.id.desc).getVisibility());
        assertEquals("Li Lei", ((EditText) activity.findViewById(R.id.name)).getText().toString());
        ((EditText) activity.findViewById(R.id.accountName)).setText("Galvorio Ltd");
        ((EditText) activity.findViewById(R.id.bankNo)).setText("6222 0200 1234 5678");
        ((EditText) activity.findViewById(R.id.openBankName)).setText("ICBC");

        click(activity.findViewById(R.id.bankType));
        // The popup opened by the bankType click is fetched from the application. Its company
        // choice maps to account type "1" in the saved bean.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("企业", ((TextView) pop.findViewById(R.id.company)).getText().toString());
        assertEquals("个人", ((TextView) pop.findViewById(R.id.person)).getText().toString());
        pop.findViewById(R.id.company).performClick();
        click(activity.findViewById(R.id.save));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BankInfoBean bean = (BankInfoBean) shadowOf(activity).getResultIntent().getSerializableExtra("bankInfoBean");
        assertEquals("6222020012345678", bean.getAccountNo());
        assertEquals("1", bean.getAccountType());
        assertEquals("13812345678", bean.getMobileNo());
    }

    @Test
    public void aMalformedCardNumberIsRejected() {
        // The activity is built without the "type" extra, so desc is expected to be visible.
        BankInfoActivity activity = Robolectric.buildActivity(BankInfoActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.desc).getVisibility());
        ((EditText) activity.findViewById(R.id.accountName)).setText("Li Lei");
        ((EditText) activity.findViewById(R.id.bankNo)).setText("6222 0200");
        ((EditText) activity.findViewById(R.id.openBankName)).setText("ICBC");
        // Save is tried before a type is picked, so the first toast asks for the type even though
        // the card number is also too short.
        click(activity.findViewById(R.id.save));
        assertEquals("请选择账户类型", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.bankType));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.person).performClick();
        click(activity.findViewById(R.id.save));
        // With a type picked, the eight-digit "6222 0200" is rejected and the screen stays open.
        assertEquals("银行卡号不符合规则，请重新填写", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        tap(activity, activity.findViewById(R.id.iv_title_left)); // the title bar's arrow goes back
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backspaceAfterTheSpaceDeletesTheDigitBeforeIt() {
        BankInfoActivity activity = Robolectric.buildActivity(BankInfoActivity.class).setup().get();
        EditText bankNo = activity.findViewById(R.id.bankNo);
        bankNo.setText("62220200");
        assertEquals("6222 0200", bankNo.getText().toString());
        // delete(4, 5) removes the space at index 4 of "6222 0200". The field then also drops the
        // digit before it, the last 2 of 6222, and regroups 622 plus 0200 as "6220 200".
        bankNo.getText().delete(4, 5);
        assertEquals("6220 200", bankNo.getText().toString());
    }
}
