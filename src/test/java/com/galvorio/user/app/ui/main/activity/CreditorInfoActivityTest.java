/*
 * Checks the creditor-info screen opened with only a creditorName extra and no custId. It lands on
 * the second ViewPager page (index 1), shows the right indicator and hides the left one. It also
 * pre-fills the person form's name field with the passed name, and the screen closes when that
 * form is confirmed. The person form is reached by scanning the activity's attached fragments for
 * a CreditorPersonFragment and taking its view.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.fragment.CreditorPersonFragment;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CreditorInfoActivityTest {

    @Test
    public void aCreditorWithoutCustIdOpensOnThePersonTabAndConfirmingClosesTheScreen() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        UserInfoManager.getInstance().setUserInfo(new LocalUserInfo("9"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditorInfoActivity.class)
                .putExtra("creditorName", "张三");
        CreditorInfoActivity activity = Robolectric.buildActivity(CreditorInfoActivity.class, intent).setup().get();
        // Idling the main looper lets the pager and its fragments finish attaching before their
        // views are read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_right_indicator).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.v_left_indicator).getVisibility());
        View person = null;
        // If more than one CreditorPersonFragment were attached, the last one's view would be
        // used. If none is found, person stays null and the lookup below fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CreditorPersonFragment) person = f.getView();
        }
        assertEquals("张三", ((EditText) person.findViewById(R.id.et_creditor_name)).getText().toString());
        assertEquals("请输入原告名称", ((EditText) person.findViewById(R.id.et_creditor_name)).getHint().toString()); // the field says what it takes
        person.findViewById(R.id.btn_confirm).performClick();
        assertTrue(activity.isFinishing());
    }
}
