/*
 * Drives the two-photo licence upload screen. When it is opened with a 'filepath' extra holding
 * two comma-separated addresses, it shows both slots. Removing the second slot brings back the add
 * prompt, and confirming returns only the first address. When it is opened with no extra, it shows
 * only the upload prompt, and picking the camera in the picker popup starts an activity for result
 * with 'from' set to 2.
 */
package com.galvorio.user.app.ui.me.activity;

import static com.galvorio.user.app.ui.me.MeTestKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.ScreenKit;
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
        // AppConfig receives the application before any screen is built, because this class has no
        // MeTestKit base and does no sign-in.
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        // as the certification step opens it with the photos already chosen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthenticationUploadActivity.class)
                .putExtra("filepath", "http://127.0.0.1/a.jpg,http://127.0.0.1/b.jpg");
        AuthenticationUploadActivity activity = Robolectric.buildActivity(AuthenticationUploadActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rrl_2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.quBuChong).getVisibility());
        // the close button shows its image
        assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.close)).getDrawable());

        // close2 removes the second slot. Afterwards rrl_2 hides and quBuChong reappears, so
        // another photo can be added.
        click(activity.findViewById(R.id.close2));
        assertEquals(View.GONE, activity.findViewById(R.id.rrl_2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.quBuChong).getVisibility());
        assertFalse(activity.findViewById(R.id.genghuan1).isShown()); // the removed slot's 更换 hides with it
        // Confirming gives RESULT_OK and a 'filepath' that is exactly a.jpg's address, with no
        // leftover separator or trace of the removed b.jpg.
        click(activity.findViewById(R.id.btSure));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("http://127.0.0.1/a.jpg", shadowOf(activity).getResultIntent().getStringExtra("filepath"));

        // opened with no photo yet: 去上传, and no 删除/更换 for photos that are not there
        AuthenticationUploadActivity empty = Robolectric.buildActivity(AuthenticationUploadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthenticationUploadActivity.class)).setup().get();
        assertTrue(empty.findViewById(R.id.selectPhoto).isShown());
        for (int id : new int[]{R.id.close1, R.id.genghuan, R.id.close2, R.id.genghuan1}) {
            assertFalse(empty.findViewById(id).isShown());
        }
        // 拍照/相册/取消 live in the picker popup alone (the screen keeps no blank copies); a finger on 拍照 opens the camera
        assertNull(empty.findViewById(R.id.rl_camera));
        // Camera and storage permissions are granted before the taps, so the picker's camera entry
        // can go on to start the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The screen itself has no rl_camera, as the assertNull above shows, so the entry is
        // looked up in the content view of the application's latest PopupWindow.
        ScreenKit.tap(empty, empty.findViewById(R.id.selectPhoto));
        ScreenKit.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_camera));
        // The camera path marks its request with 'from' = 2. The gallery path checked in
        // AuthenticationUploadAcyTest uses 1.
        assertEquals(2, shadowOf(empty).getNextStartedActivityForResult().intent.getIntExtra("from", 0));
    }
}
