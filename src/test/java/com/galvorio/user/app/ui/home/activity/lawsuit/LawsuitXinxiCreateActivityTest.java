/*
 * Checks the company search: typing waits half a second, then asks the eci endpoint with the typed
 * text and lists suggestions in a popup; a picked suggestion fills the box, and the search button
 * opens LawEnterpriseDetailActivity with that name.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.time.Duration;

import org.junit.Test;

public class LawsuitXinxiCreateActivityTest extends HomeScreenTestBase {

    @Test
    public void typingSuggestsCompaniesAndSearchOpensThePickedOne() {
        // The reply is given as raw JSON text holding a result array of names.
        FakeBackend.give("firefly-erp/lawsuit/eci", "{\"result\":[{\"name\":\"甲有限公司\"}]}");
        LawsuitXinxiCreateActivity activity = start(LawsuitXinxiCreateActivity.class, intent(LawsuitXinxiCreateActivity.class));
        ((EditText) activity.findViewById(R.id.edSearch)).setText("甲有限");
        // The lookup fires only after the typing delay, so the main looper is advanced 500 ms
        // before requests are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // The typed text must be the last query parameter, name.
        assertTrue(FakeBackend.request("firefly-erp/lawsuit/eci").getPath().endsWith("name=%E7%94%B2%E6%9C%89%E9%99%90"));
        RecyclerView suggestions = rows(popup().findViewById(R.id.easyRV));
        suggestions.getChildAt(0).performClick();
        // Picking a suggestion replaces the typed 甲有限 with the full name.
        assertEquals("甲有限公司", text(activity, R.id.edSearch));
        click(activity, R.id.tv_Search);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(LawEnterpriseDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The name rides in the compName extra, the same key LawEnterpriseDetailActivityTest
        // starts its screen with.
        assertEquals("甲有限公司", opened.getStringExtra("compName"));
    }
}
