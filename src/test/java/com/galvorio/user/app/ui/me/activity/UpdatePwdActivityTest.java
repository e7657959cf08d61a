/*
 * Checks the change-password form: both fields show their hints, and a commit with only the new
 * password shows a toast and sets no result. Once the old password is also filled, both come back
 * under "oldPwd" and "newPwd" with RESULT_OK.
 */
package com.galvorio.user.app.ui.me.activity;

import static com.galvorio.user.app.ui.me.MeTestKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.galvorio.user.app.R;
import com.minevan.base.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdatePwdActivityTest {

    @Test
    public void handsBothPasswordsBackOnlyWhenBothAreFilled() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        UpdatePwdActivity activity = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
        // each field says what it asks for
        assertEquals("请输入旧密码", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.oldPwd)).getHint()));
        assertEquals("请输入新密码", String.valueOf(((android.widget.TextView) activity.findViewById(R.id.newPwd)).getHint()));
        ((EditText) activity.findViewById(R.id.newPwd)).setText("n3w");
        click(activity.findViewById(R.id.commit));
        // The same toast text covers a missing old password or a missing new one.
        assertEquals("请填写旧密码或新密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getResultIntent());

        ((EditText) activity.findViewById(R.id.oldPwd)).setText("0ld");
        click(activity.findViewById(R.id.commit));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("n3w", shadowOf(activity).getResultIntent().getStringExtra("newPwd"));
        assertEquals("0ld", shadowOf(activity).getResultIntent().getStringExtra("oldPwd"));
    }
}
