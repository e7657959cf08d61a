/*
 * Checks the favourites tab of CaseRecordedActivity. An empty answer shows the favourites tip. A
 * RefreshAttentionBean posted on the default EventBus then reloads only the favourites tab, while
 * the published tab keeps its empty list.
 */
package com.galvorio.user.app.ui.me.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvorio.backend.FakeBackend;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.MeTestKit;
import com.galvorio.user.app.ui.me.activity.CaseRecordedActivity;
import com.galvorio.user.app.ui.me.bean.RefreshAttentionBean;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CaseRecordFragmentTest extends MeTestKit {

    @Before
    public void setUp() {
        MeTestKit.signIn();
    }

    @Test
    public void emptyFavouritesShowTheirTipAndOnlyAFavouriteChangeReloadsThem() {
        FakeBackend.give("case-pub/casepub/my", JsonParser.parseString("[]"));
        CaseRecordedActivity host = Robolectric.buildActivity(CaseRecordedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The test reads getView() on what getItem returns, so it needs getItem to hand back the
        // page instances the pager attached, whose views exist after the idle.
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) ((ViewPager) host.findViewById(R.id.viewpager)).getAdapter();
        EasyRecyclerView favourites = ((CaseRecordFragment) tabs.getItem(0)).getView().findViewById(R.id.caseRecyclerView);
        EasyRecyclerView published = tabs.getItem(1).getView().findViewById(R.id.caseRecyclerView);
        assertEquals("暂无收藏的案源", ((TextView) favourites.getEmptyView().findViewById(R.id.emptyTipTv)).getText().toString());

        // The answer is swapped to one record before the event, so a reload shows up as a count of
        // 1.
        FakeBackend.give("case-pub/casepub/my", JsonParser.parseString("[{\"caseReasonName\":\"借款纠纷\"}]"));
        EventBus.getDefault().post(new RefreshAttentionBean(5));
        // a favourite change reloads the favourites tab alone, though the other tabs listen too
        assertEquals(1, ((RecyclerArrayAdapter<?>) favourites.getRecyclerView().getAdapter()).getCount());
        assertEquals(0, ((RecyclerArrayAdapter<?>) published.getRecyclerView().getAdapter()).getCount());
    }
}
