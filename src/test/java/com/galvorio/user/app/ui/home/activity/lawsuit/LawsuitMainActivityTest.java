/*
 * Checks that the lawsuit assistant home screen fills its banner, lecture list and document list
 * from their replies, and that tapping the assessment entrance does not stop a fresh copy of the
 * screen from loading.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.HomeScreenTestBase;

import org.junit.Test;

public class LawsuitMainActivityTest extends HomeScreenTestBase {

    /**
     * Overloads the inherited rows helper: it counts the items in the adapter's dataList rather
     * than laid-out children, so rows off screen still count.
     */
    private static int rows(LawsuitMainActivity activity, int id) {
        return ((BaseSimpleAdapt<?>) ((RecyclerView) activity.findViewById(id)).getAdapter()).dataList.size();
    }

    @Test
    public void showsTheLecturesAndTheDocuments() {
        // The second lecture has only an id and must still be listed, which gives two rows.
        FakeBackend.give("firefly-erp/lawsuit/lectures", json("[{\"id\":\"l1\",\"name\":\"讲座\"},{\"id\":\"l2\"}]"));
        FakeBackend.give("firefly-erp/lawsuit/documents", json("[{\"documentId\":\"d1\"}]"));
        FakeBackend.give("firefly-erp/appbanner/open/effective", json("[{picture:'http://127.0.0.1/a.png'}]"));
        LawsuitMainActivity activity = start(LawsuitMainActivity.class);
        idle();
        // A banner reply with one picture must give the banner a height after layout.
        assertTrue(activity.findViewById(R.id.photoBanner).getHeight() > 0);

        assertEquals(2, rows(activity, R.id.chairRecycler));
        assertEquals(1, rows(activity, R.id.wenshuRecycler));

        // The 账款风险评估 entrance leaves later requests (the page header) sendable.
        click(activity, R.id.rl_gz);
        // A second start of the same screen must list both lectures again, showing that requests
        // still go out after rl_gz was clicked.
        assertEquals(2, rows(start(LawsuitMainActivity.class), R.id.chairRecycler));
    }
}
