package com.galvorio.user.app.ui.lawyerservice.activity.organ;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.AppHelper;
import com.minevan.base.config.AppConfig;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrganHomeActivityTest {

    @After
    public void tearDown() {
        UserInfoManager.getInstance().clearUserInfo();
    }

    @Test
    public void showsTheOrganTypesOfTheAssetFile() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        UserInfoManager.getInstance().setUserInfo(new LocalUserInfo("7"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppHelper.navigateByFunctionCode(host, "查政府机构", "30");
        Intent started = shadowOf(host).getNextStartedActivity();

        OrganHomeActivity activity = Robolectric.buildActivity(OrganHomeActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("类型1", ((TextView) list.getChildAt(0).findViewById(R.id.op_org_title)).getText().toString());
    }
}
