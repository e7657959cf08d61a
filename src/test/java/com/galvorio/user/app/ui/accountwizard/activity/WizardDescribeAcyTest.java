package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.AccountWizardScreenKit;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;

import org.junit.Test;

public class WizardDescribeAcyTest extends AccountWizardScreenKit {

    @Test
    public void aDebtGivenGoesOnToTheAccountForm() {
        WizardAccountsDetailReps debt = new WizardAccountsDetailReps();
        WizardDescribeAcy activity = start(WizardDescribeAcy.class,
                intent(WizardDescribeAcy.class).putExtra("isDebtComeIn", true).putExtra("data", debt));
        View create = activity.findViewById(R.id.createAccount);
        assertEquals(View.VISIBLE, create.getVisibility());

        create.performClick();

        Intent next = next(activity);
        assertEquals(AccountWizardCreateActivity.class.getName(), next.getComponent().getClassName());
    }
}
