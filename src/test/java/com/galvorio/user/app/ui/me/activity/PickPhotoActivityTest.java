/*
 * Builds the photo-source picker twice, once with enterType "1" and once with "2". It checks that
 * the local-files row is shown only for "2" and that tapping the camera row sets a result naming
 * the chosen source.
 */
package com.galvorio.user.app.ui.me.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
public class PickPhotoActivityTest {

    @Test
    public void answersTheChosenSourceAndOffersFilesOnlyForEnterType2() {
        // The app context is set in AppConfig before any activity is built, since this test has no
        // shared kit to do it.
        AppConfig.setAppContext(RuntimeEnvironment.getApplication());
        Intent photos = new Intent(RuntimeEnvironment.getApplication(), PickPhotoActivity.class).putExtra("enterType", "1");
        PickPhotoActivity activity = Robolectric.buildActivity(PickPhotoActivity.class, photos).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.local).getVisibility());
        activity.findViewById(R.id.camera).performClick();
        // The chosen source comes back as the string "camera" under the result extra
        // "finishAcitity", the key the caller reads.
        assertEquals("camera", shadowOf(activity).getResultIntent().getStringExtra("finishAcitity"));

        // A second, separate activity is needed because enterType is read from the starting
        // intent.
        Intent files = new Intent(RuntimeEnvironment.getApplication(), PickPhotoActivity.class).putExtra("enterType", "2");
        PickPhotoActivity fileActivity = Robolectric.buildActivity(PickPhotoActivity.class, files).setup().get();
        assertEquals(View.VISIBLE, fileActivity.findViewById(R.id.local).getVisibility());
    }
}
