package com.galvorio.user.app.ui.lawyerservice.activity.justizsache;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;
import android.widget.EditText;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.LawyerServiceScreenKit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class JustizsacheInputActivityTest extends LawyerServiceScreenKit {

    /** The typed case number opens the list; it and the requests after it carry the device's own id. */
    @Test
    public void aCaseNumberSearchKeepsTheDeviceIdHeader() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        JustizsacheInputActivity input = start(JustizsacheInputActivity.class);
        // the button that adds a second name shows its image, and a finger on it opens the second row
        android.widget.ImageView add = input.findViewById(R.id.add1);
        org.junit.Assert.assertTrue(add.isShown() && add.getDrawable() != null);
        tap(input, add);
        org.junit.Assert.assertTrue(input.findViewById(R.id.edName2).isShown());
        ((EditText) input.findViewById(R.id.edNum)).setText("(2023)浙01民初5号");
        click(input, R.id.commit);
        JustizsacheListActivity list = start(JustizsacheListActivity.class, next(input));
        assertEquals("(2023)浙01民初5号", JustizsacheListActivityTest.sent().get("caseNo").getAsString());
        assertEquals("a1b2c3d4", FakeBackend.request(JustizsacheListActivityTest.CASES).getHeader("deviceId"));
        list.findViewById(R.id.ll_condition_orderBy).performClick();
        assertEquals("a1b2c3d4", FakeBackend.request(JustizsacheListActivityTest.CASES).getHeader("deviceId"));
    }
}
