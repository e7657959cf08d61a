/*
 * Checks that MoreNewsActivity opened with newsType "7" titles itself 诉讼小知识 and asks
 * firefly-erp/news/open/list for type 10 with intoIndex 7. It lists the returned item, and tapping
 * an item whose titleDesc is "susong" opens CaseLitigationDescActivity and closes the list.
 */
package com.galvorio.user.app.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.galvorio.user.app.ui.main.MainScreenKit;
import com.jude.easyrecyclerview.EasyRecyclerView;

import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class MoreNewsActivityTest extends MainScreenKit {

    @Test
    public void litigationKnowledgeIsListedAndANativeItemOpensItsScreen() {
        FakeBackend.give("firefly-erp/news/open/list", "[{\"title\":\"如何起诉\",\"titleDesc\":\"susong\",\"updated\":\"1700000000000\"}]");
        Intent intent = intent(MoreNewsActivity.class).putExtra("newsType", "7");
        MoreNewsActivity activity = Robolectric.buildActivity(MoreNewsActivity.class, intent).setup().get();
        assertNotNull(((ImageView) activity.findViewById(R.id.ivTitleLeft)).getDrawable()); // the back arrow shows
        ShadowLooper.idleMainLooper();
        assertEquals("诉讼小知识", text(activity, R.id.tvCenter));
        HttpUrl sent = FakeBackend.request("firefly-erp/news/open/list").getRequestUrl();
        // newsType 7 is sent as type 10, while the raw value goes along as intoIndex.
        assertEquals("10", sent.queryParameter("type"));
        assertEquals("7", sent.queryParameter("intoIndex"));
        RecyclerView list = ((EasyRecyclerView) activity.findViewById(R.id.newsRecycleView)).getRecyclerView();
        // The RecyclerView creates no item views until it is measured and laid out. The test
        // therefore gives it a 1080 by 1920 frame before asking for position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.view.View item = list.getLayoutManager().findViewByPosition(0);
        assertEquals("如何起诉", ((TextView) item.findViewById(R.id.title)).getText().toString());
        item.performClick();
        Intent next = next(activity);
        assertEquals(CaseLitigationDescActivity.class.getName(), next.getComponent().getClassName());
        // Opening the chosen item also finishes the list screen.
        assertTrue(activity.isFinishing());
    }
}
