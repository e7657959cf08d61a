/*
 * Checks that DiscoverActivity asks for the first page of lawyer-class articles and lists each
 * article in the reply.
 */
package com.galvorio.user.app.ui.main;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.activity.DiscoverActivity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class DiscoverActivityTest extends MainScreenKit {

    @Test
    public void lawyerClassPageIsListed() {
        // Two articles of type 2, so two rows are expected.
        FakeBackend.give("galvorio-discovery-service/articleDiscovery/open/lawyerClass", json(
                "{\"dataList\":[{\"type\":2,\"articleId\":5},{\"type\":2,\"articleId\":6}],\"totalNum\":2}"));
        DiscoverActivity activity = Robolectric.buildActivity(DiscoverActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The first load asks for page "1".
        assertEquals("1", FakeBackend.request("galvorio-discovery-service/articleDiscovery/open/lawyerClass").getRequestUrl().queryParameter("pageNum"));
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The count comes from the RecyclerArrayAdapter the list uses, not from the views drawn.
        assertEquals(2, ((RecyclerArrayAdapter<?>) list.getAdapter()).getCount());
        org.junit.Assert.assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.news_iv_back)).getDrawable()); // the back arrow shows
    }
}
