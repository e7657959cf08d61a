/*
 * Tests the claims-company screen. It searches the ECI path for company names after a debounce as
 * the user types, lists the replies in a RecyclerView, and posts the chosen row to the monitor
 * path when add is clicked. One test follows a name passed in the intent through the delayed
 * search to a monitored pick. The other checks that an empty reply clears the earlier rows.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.minevan.base.config.AppConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class AddClaimsCompanyActivityTest extends MainScreenKit {
    /**
     * Suggestion path used by both tests. It is given a new reply mid-test to change what later
     * searches return.
     */
    private static final String ECI = "firefly-erp/claim/monitor/eci";

    @Test
    public void prefilledNameIsSearchedOnceAfterTheDebounceAndThePickedResultIsMonitored() {
        FakeBackend.give(ECI, json("[{\"companyName\":\"甲乙丙公司\"},{\"companyName\":\"甲乙丙丁公司\"}]"));
        Intent intent = intent(AddClaimsCompanyActivity.class)
                .putExtra("companyName", "甲乙丙公司 ");
        AddClaimsCompanyActivity activity = Robolectric.buildActivity(AddClaimsCompanyActivity.class, intent).setup().get();
        assertEquals("甲乙丙公司 ", ((EditText) activity.findViewById(R.id.et_search_info)).getText().toString());
        assertTrue(((android.widget.ImageView) activity.findViewById(R.id.clear_btn)).getDrawable() != null); // the clear button shows its image
        // Nothing is sent at start, because the search waits out the debounce.
        assertNull(FakeBackend.request(ECI));
        // 500 ms of main-looper time passes the debounce, after which the trimmed name is queried.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        RecordedRequest sent = FakeBackend.request(ECI);
        assertEquals("甲乙丙公司", sent.getRequestUrl().queryParameter("content"));
        assertEquals("甲乙丙公司 ", AppConfig.pushToken);

        RecyclerView list = rows(activity.findViewById(R.id.monitorRecycler));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("甲乙丙丁公司", ((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_content)).getText().toString());
        click(list.getLayoutManager().findViewByPosition(1));
        click(activity, R.id.add);
        String body = FakeBackend.request("firefly-erp/claim/monitor").getBody().readUtf8();
        // Row 1 is picked so the posted body can be told apart from the prefilled name. The quote
        // after 甲乙丙公司 checks that the prefilled name is not posted as a whole JSON string value.
        assertTrue(body, body.contains("甲乙丙丁公司") && !body.contains("甲乙丙公司\""));
    }

    @Test
    public void anEmptyResultAfterResultsLeavesNoStaleRowToTap() {
        FakeBackend.give(ECI, json("[{\"companyName\":\"甲乙丙公司\"}]"));
        AddClaimsCompanyActivity activity = Robolectric.buildActivity(AddClaimsCompanyActivity.class,
                intent(AddClaimsCompanyActivity.class).putExtra("companyName", "甲乙丙")).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // The empty reply is swapped in before the next debounced search.
        FakeBackend.give(ECI, json("[]"));
        EditText search = activity.findViewById(R.id.et_search_info);
        search.setText("甲乙丙丁");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        search.setText("甲乙丙丁戊");
        // The count is read right after the last edit, with no looper time run, so the rows must
        // already be gone because of the empty reply.
        assertEquals(0, rows(activity.findViewById(R.id.monitorRecycler)).getAdapter().getItemCount());
    }
}
