/*
 * Opens the wizard start screen and checks the hints of the payer and amount boxes, that labelled
 * views do not show their own resource names, and that the back image is set. After a layout pass,
 * the two overdue options and the commit button must have height. A commit with a payer and an
 * amount starts AccountWizardCreateActivity with them in a WizardAccountsDetailReps. An amount of
 * "." is refused with a toast and starts nothing.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.AccountWizardScreenKit;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WizardIndexActivityTest extends AccountWizardScreenKit {

    @Test
    public void commitHandsPayerAndAmountToTheAccountForm() {
        WizardIndexActivity activity = start(WizardIndexActivity.class);
        // each box says what goes in it
        assertEquals("请填写欠款企业", String.valueOf(((EditText) activity.findViewById(R.id.compName)).getHint()));
        assertEquals("请填写金额", String.valueOf(((EditText) activity.findViewById(R.id.amt)).getHint()));
        // Each view's text is compared with its resource entry name, which catches a layout that
        // shows the id name where a word should be.
        for (int id : new int[]{R.id.t4, R.id.tips, R.id.rtv1, R.id.rtv2, R.id.rtv3, R.id.rtv4}) {
            // no view shows its own id for a word
            assertNotEquals(activity.getResources().getResourceEntryName(id), ((TextView) activity.findViewById(id)).getText().toString());
        }
        assertNotNull(((ImageView) activity.findViewById(R.id.back)).getDrawable()); // the back arrow shows
        ((EditText) activity.findViewById(R.id.compName)).setText("乙公司");
        ((EditText) activity.findViewById(R.id.amt)).setText("3000");

        // idle lets the layout pass run, so getHeight below reports measured sizes; a view of
        // height 0 cannot be seen or tapped.
        idle();
        // The commit button's id comes from the uikit library's R class, where it is declared, not
        // from the app's own R.
        for (int id : new int[]{R.id.ll_weiyuqi, R.id.ll_yiyuqi, com.netease.nim.uikit.R.id.commit}) {
            assertTrue(activity.findViewById(id).getHeight() > 0); // a control a user can see and tap
        }
        activity.findViewById(com.netease.nim.uikit.R.id.commit).performClick();

        Intent next = next(activity);
        assertEquals(AccountWizardCreateActivity.class.getName(), next.getComponent().getClassName());
        // The data extra is the serialized bean. The payer lands as the first entry of payerVOList
        // and the amount as receivable, so "3000" reads back as 3000.
        WizardAccountsDetailReps data = (WizardAccountsDetailReps) next.getSerializableExtra("data");
        assertEquals("乙公司", data.getPayerVOList().get(0).getPayerName());
        assertEquals(3000, data.getReceivable().intValue());
    }

    @Test
    public void anAmountThatIsNoNumberIsRefusedWithAMessage() {
        WizardIndexActivity activity = start(WizardIndexActivity.class);
        ((EditText) activity.findViewById(R.id.compName)).setText("乙公司");
        ((EditText) activity.findViewById(R.id.amt)).setText(".");
        click(activity, com.netease.nim.uikit.R.id.commit);
        assertEquals("请填写正确的金额", ShadowToast.getTextOfLatestToast());
        // next returns null because no activity was started after the refused commit.
        assertNull(next(activity));
    }
}
