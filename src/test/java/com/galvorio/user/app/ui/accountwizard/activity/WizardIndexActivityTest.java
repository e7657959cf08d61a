package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.minevan.base.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WizardIndexActivityTest {

    @Test
    public void commitHandsPayerAndAmountToTheAccountForm() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        WizardIndexActivity activity = Robolectric.buildActivity(WizardIndexActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.compName)).setText("乙公司");
        ((EditText) activity.findViewById(R.id.amt)).setText("3000");

        activity.findViewById(com.netease.nim.uikit.R.id.commit).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountWizardCreateActivity.class.getName(), next.getComponent().getClassName());
        WizardAccountsDetailReps data = (WizardAccountsDetailReps) next.getSerializableExtra("data");
        assertEquals("乙公司", data.getPayerVOList().get(0).getPayerName());
        assertEquals(3000, data.getReceivable().intValue());
    }
}
