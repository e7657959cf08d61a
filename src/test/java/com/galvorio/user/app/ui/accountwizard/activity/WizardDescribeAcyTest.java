/*
 * Opens the describe screen with isDebtComeIn true and an empty WizardAccountsDetailReps under
 * "data". It checks the visible createAccount action and its text, and that the action starts
 * AccountWizardCreateActivity. That form is then started from the same intent to check it opens
 * with empty boxes showing their hints.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.AccountWizardScreenKit;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;

import org.junit.Test;

public class WizardDescribeAcyTest extends AccountWizardScreenKit {

    @Test
    public void aDebtGivenGoesOnToTheAccountForm() {
        // An empty bean is enough; the flag, not the bean's contents, makes createAccount visible.
        WizardAccountsDetailReps debt = new WizardAccountsDetailReps();
        WizardDescribeAcy activity = start(WizardDescribeAcy.class,
                intent(WizardDescribeAcy.class).putExtra("isDebtComeIn", true).putExtra("data", debt));
        View create = activity.findViewById(R.id.createAccount);
        assertEquals(View.VISIBLE, create.getVisibility());
        // If createAccount is not a TextView, String.valueOf(null) gives "null", so the assertion
        // fails instead of throwing.
        assertEquals("创建账款", String.valueOf(create instanceof TextView ? ((TextView) create).getText() : null)); // a word tells what it does

        create.performClick();

        Intent next = next(activity);
        assertEquals(AccountWizardCreateActivity.class.getName(), next.getComponent().getClassName());
        // the form opens blank: each box says what goes in it
        AccountWizardCreateActivity form = start(AccountWizardCreateActivity.class, next);
        assertEquals("请填写欠款企业", String.valueOf(((EditText) form.findViewById(R.id.payerName)).getHint()));
        assertEquals("请填写金额", String.valueOf(((EditText) form.findViewById(R.id.receivable)).getHint()));
    }
}
