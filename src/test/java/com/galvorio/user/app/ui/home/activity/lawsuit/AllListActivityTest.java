/*
 * Checks that the list screen opened with type 4 is titled 定期讲座, shows each lecture's name and
 * start time, and opens ImmerseWebViewActivity when a row is tapped.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;
import com.galvorio.user.app.ui.webview.ImmerseWebViewActivity;
import com.galvorio.user.app.widget.view.TopBar;

import org.junit.Test;

public class AllListActivityTest extends HomeScreenTestBase {

    @Test
    public void theLectureListShowsEachLectureAndOpensItsPage() {
        FakeBackend.give("firefly-erp/lawsuit/lectures", json("[{id:'8',name:'执行实务讲座',startTime:'2024-05-01 19:00'}]"));
        Bundle extras = new Bundle();
        extras.putInt("type", 4); // LawsuitMainActivity's "more" of the lectures
        // The type travels in a Bundle added to the intent's extras.
        AllListActivity activity = start(AllListActivity.class, intent(AllListActivity.class).putExtras(extras));
        idle();

        assertEquals("定期讲座", ((TopBar) activity.findViewById(R.id.topBar)).getTv_middle().getText().toString());
        View row = rows(activity.findViewById(R.id.dynamicRecycler)).getChildAt(0);
        assertEquals("执行实务讲座", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The description is the fixed text 直播时间 joined directly to startTime, with no separator.
        assertEquals("直播时间2024-05-01 19:00", ((TextView) row.findViewById(R.id.desc)).getText().toString());
        row.performClick();
        // Only the class of the started activity is compared, not the page it loads.
        assertEquals(ImmerseWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
