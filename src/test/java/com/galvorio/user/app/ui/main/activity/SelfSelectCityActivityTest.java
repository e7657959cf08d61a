/*
 * Tests the located-city entry of SelfSelectCityActivity with type 2 and no location permission.
 * The city offered comes from firefly-erp/public/common/phone/area. setUp clears three static
 * region fields on DaoManager through reflection, so this test starts with an empty region
 * database. The first tap on the entry comes before its text is checked. A second tap returns the
 * city as a CityModel with RESULT_OK and finishes the screen.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cretin.tools.cityselect.model.CityModel;
import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DaoManager;
import com.galvorio.user.app.ui.main.MainScreenKit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

public class SelfSelectCityActivityTest extends MainScreenKit {

    @Before
    public void setUp() throws ReflectiveOperationException {
        // no city list: this test's own region database is empty (an earlier test's stays open in DaoManager's statics)
        for (String name : new String[]{"regionHelper", "regionMaster", "regionSession"}) {
            java.lang.reflect.Field field = DaoManager.class.getDeclaredField(name);
            field.setAccessible(true);
            // The target passed to Field.set is null because these fields are static. If a field
            // name no longer exists, getDeclaredField throws and setUp fails.
            field.set(null, null);
        }
    }

    @Test
    public void withoutLocationPermissionThePhoneAreaCityIsOfferedAndPicked() {
        FakeBackend.give("firefly-erp/public/common/phone/area", json("{\"city\":\"杭州市\",\"province\":\"浙江\"}"));
        Intent intent = intent(SelfSelectCityActivity.class).putExtra("type", 2);
        SelfSelectCityActivity activity = Robolectric.buildActivity(SelfSelectCityActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The located city is taken as child index 1 of city_view.
        TextView located = (TextView) ((ViewGroup) activity.findViewById(R.id.city_view)).getChildAt(1);
        located.performClick();
        ShadowLooper.idleMainLooper();
        // The mobileNo parameter is present in the request but empty in this test.
        assertEquals("", FakeBackend.request("firefly-erp/public/common/phone/area").getRequestUrl().queryParameter("mobileNo"));
        assertEquals("杭州市", located.getText().toString());
        // The second tap, on the now filled-in city, selects it and closes the screen with a
        // result.
        located.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("杭州市", ((CityModel) Shadows.shadowOf(activity).getResultIntent().getSerializableExtra("model")).getCityName());
    }
}
