package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.minevan.base.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WizardDescribeAcyTest {

    @Test
    public void aDebtGivenGoesOnToTheAccountForm() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        WizardAccountsDetailReps debt = new WizardAccountsDetailReps();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WizardDescribeAcy.class)
                .putExtra("isDebtComeIn", true).putExtra("data", debt);
        WizardDescribeAcy activity = Robolectric.buildActivity(WizardDescribeAcy.class, intent).setup().get();
        View create = activity.findViewById(R.id.createAccount);
        assertEquals(View.VISIBLE, create.getVisibility());

        create.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountWizardCreateActivity.class.getName(), next.getComponent().getClassName());
    }
}
