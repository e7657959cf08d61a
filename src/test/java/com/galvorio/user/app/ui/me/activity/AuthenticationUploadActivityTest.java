package com.galvorio.user.app.ui.me.activity;

import static com.galvorio.user.app.ui.me.MeTestKit.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galvorio.user.app.R;
import com.minevan.base.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationUploadActivityTest {

    @Test
    public void twoLicencePhotosShowBothSlotsAndARemovedSecondLeavesTheFirstToReturn() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        // as the certification step opens it with the photos already chosen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthenticationUploadActivity.class)
                .putExtra("filepath", "http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg");
        AuthenticationUploadActivity activity = Robolectric.buildActivity(AuthenticationUploadActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rrl_2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.quBuChong).getVisibility());

        click(activity.findViewById(R.id.close2));
        assertEquals(View.GONE, activity.findViewById(R.id.rrl_2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.quBuChong).getVisibility());
        click(activity.findViewById(R.id.btSure));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("http://127.0.0.1/a.jpg", shadowOf(activity).getResultIntent().getStringExtra("filepath"));
    }
}
