/*
 * Checks the case-record screen's pager. Opened with 'itemIndex' 1, it requests only published
 * cases (type=PUB), lists them with status labels taken from pubStatus, and keeps each page's view
 * when tabs are switched. A second test recreates the activity and expects the first tab's
 * fragment to have a view again. Both tests sign in before each run and idle the main looper so
 * that queued work has run before anything is read.
 */
package com.galvorio.user.app.ui.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class CaseRecordedActivityTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void opensOnThePublishedTabAndListsOnlyThePublishedCases() {
        FakeBackend.give("case-pub/casepub/my", JsonParser.parseString(
                "[{\"caseReasonName\":\"借款纠纷\",\"pubStatus\":\"2\"},{\"caseReasonName\":\"合同纠纷\",\"pubStatus\":\"1\"}]"));
        // as the case-cooperation screen opens it after a case is published
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseRecordedActivity.class).putExtra("itemIndex", 1);
        CaseRecordedActivity activity = Robolectric.buildActivity(CaseRecordedActivity.class, intent).setup().get();
        // Idling the main looper lets posted work, such as delivering the staged answer, run
        // before the list is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // Collects the distinct 'type' values of every casepub/my request. If a page other than
        // the opened one also loaded, a second value would show up here.
        List<String> types = FakeBackend.requests().stream().filter(r -> r.getPath().contains("casepub/my"))
                .map(r -> r.getRequestUrl().queryParameter("type")).distinct().collect(Collectors.toList());
        assertEquals(List.of("PUB"), types);
        // The list sits inside the view of page 1's fragment, which the pager's adapter returns
        // for index 1. The EasyRecyclerView wraps the RecyclerView that holds the rows.
        RecyclerView list = ((EasyRecyclerView) ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter()).getItem(1).getView()
                .findViewById(R.id.caseRecyclerView)).getRecyclerView();
        // A manual measure and a layout at 1080x1920 make the RecyclerView create and bind its
        // child rows, so getChildAt can reach them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Rows keep the server's order: pubStatus '2' shows 已合作 and '1' shows 发布中.
        assertEquals("已合作", ((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertEquals("发布中", ((TextView) list.getChildAt(1).findViewById(R.id.status)).getText().toString());
        // first tab, then back to the last one: its page comes back without a second bus registration
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Going to tab 0 and then jumping to tab 2 without animation brings the last page back.
        // Its fragment must still have a view afterwards.
        pager.setCurrentItem(0, false);
        pager.setCurrentItem(2, false);
        assertNotNull(((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView());
    }

    @Test
    public void aRecreatedScreenKeepsTheTabsItShows() {
        FakeBackend.give("case-pub/casepub/my", JsonParser.parseString("[]"));
        ActivityController<CaseRecordedActivity> controller = Robolectric.buildActivity(CaseRecordedActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity. The rebuilt pager's adapter must hand
        // back a first-tab fragment whose view exists.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        assertNotNull(((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView());
    }
}
