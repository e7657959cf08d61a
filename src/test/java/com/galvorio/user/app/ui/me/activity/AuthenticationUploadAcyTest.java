/*
 * Drives the single-photo ID upload screen when it is opened with a 'filepath' extra. It labels
 * its commit button 重新上传 and shows the confirm button. The picker popup's 相册 entry starts an
 * activity for result with 'from' = 1. Confirming hands the same address back with RESULT_OK.
 */
package com.galvorio.user.app.ui.me.activity;

import static com.galvorio.user.app.ui.me.MeTestKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.ScreenKit;
import com.minevan.base.config.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationUploadAcyTest {

    @Test
    public void aChosenIdPhotoOffersReuploadAndIsConfirmedBackToTheCaller() {
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        // as the certification step opens it with the photo already chosen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthenticationUploadAcy.class)
                .putExtra("filepath", "http://127.0.0.1/id.jpg");
        // setup() runs the lifecycle through resume, so the chosen photo's state is already
        // applied when the views are read.
        AuthenticationUploadAcy activity = Robolectric.buildActivity(AuthenticationUploadAcy.class, intent).setup().get();
        assertEquals("重新上传", ((Button) activity.findViewById(R.id.commit)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btSure).getVisibility());
        // the close button shows its image
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.close)).getDrawable());

        // 拍照/相册/取消 live in the picker popup alone (the screen keeps no blank copies); a finger on 相册 opens the gallery
        assertNull(activity.findViewById(R.id.rl_gallery));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // commit opens the picker popup. rl_gallery exists only in that popup's content view, as
        // the assertNull above shows.
        ScreenKit.tap(activity, activity.findViewById(R.id.commit));
        ScreenKit.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_gallery));
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().intent.getIntExtra("from", 0));

        // The gallery request gets no result, so confirming still returns the original id.jpg
        // address unchanged.
        click(activity.findViewById(R.id.btSure));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("http://127.0.0.1/id.jpg", shadowOf(activity).getResultIntent().getStringExtra("filepath"));
    }
}
