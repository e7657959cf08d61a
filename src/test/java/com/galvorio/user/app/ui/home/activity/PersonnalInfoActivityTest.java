/*
 * Seeds a stored lawyer-certification record with a name and an invalid email, then opens the
 * personal-info screen. Saving must be refused until a valid email is typed. After that, the
 * trimmed email comes back in the result and the screen finishes.
 */
package com.galvorio.user.app.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.minevan.base.SpUtil;
import com.minevan.base.model.res.UserLawyerCertifyBean;

import org.junit.Test;

public class PersonnalInfoActivityTest extends HomeScreenTestBase {

    @Test
    public void aValidEmailIsSavedAndHandedBack() {
        UserLawyerCertifyBean certify = new UserLawyerCertifyBean();
        certify.userName = "赵律师";
        certify.email = "bad";
        SpUtil.put("key_user_lawyer_certify", certify);
        PersonnalInfoActivity activity = start(PersonnalInfoActivity.class, intent(PersonnalInfoActivity.class));

        assertEquals("赵律师", text(activity, R.id.name));
        click(activity, R.id.save);
        // Saving with the stored email "bad" leaves the screen open and sets no result.
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.email)).setText(" zhao@law.cn ");
        click(activity, R.id.save);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The typed value has spaces on both sides, and the returned bean must hold it trimmed.
        assertEquals("zhao@law.cn", ((UserLawyerCertifyBean) shadowOf(activity).getResultIntent().getSerializableExtra("data")).email);
        assertTrue(activity.isFinishing());
    }
}
