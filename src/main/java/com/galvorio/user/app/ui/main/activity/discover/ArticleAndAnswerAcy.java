/*
 * Shows one user's content in two swipeable tabs, each an ArticleOrAnswerFragment built for the
 * user id from the launching intent. initView binds the views, registers with EventBus and reads
 * the intent extras, then calls setupTabs, which builds the titles array, the adapter and the link
 * between pager and tabs. The titles array is shared state: the adapter reads it for the tab count
 * and labels, and onMessageEvent rewrites its entries through updateTabCount when a
 * DiscoverRefreshTabCount event arrives on the main thread. onDestroy unregisters the activity
 * from EventBus.
 */
package com.galvorio.user.app.ui.main.activity.discover;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverRefreshTabCount;
import com.galvorio.user.app.ui.main.fragment.erlingeryi.ArticleOrAnswerFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  个人页：原创文章、最新回答
 */
public class ArticleAndAnswerAcy extends BaseActivity {


    /**
     * 标签
     */
    private String[] titles;

    /**
     * 用户id
     */
    private String userId;

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Read from the jumpToAnswer intent extra, false when absent; when true, setupTabs opens on
     * the second tab instead of the first.
     */
    private boolean jumpToAnswer;

    @Override
    protected int initContentView() {
        return R.layout.acy_ta_comment_and_answer;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    private void setupTabs() {
        // The array is rebuilt here, so any counts written earlier by updateTabCount are dropped.
        titles = new String[]{"\u539f\u521b\u6587\u7ae0", "\u6700\u65b0\u56de\u7b54"};
        adapter = new ProductAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        // A limit equal to the tab count keeps both fragments alive while the user swipes, so
        // neither is torn down and rebuilt.
        viewpager.setOffscreenPageLimit(titles.length);
        if (jumpToAnswer) {
            viewpager.setCurrentItem(1);
        }
    }

    private ProductAdapter adapter;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // This is paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        back.setOnClickListener(v -> finish());
        userId = getIntent().getStringExtra("userId");
        jumpToAnswer = getIntent().getBooleanExtra("jumpToAnswer", false);
        // setupTabs must run after the extras are read, because jumpToAnswer decides the starting
        // page.
        setupTabs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public class ProductAdapter extends FragmentPagerAdapter {

        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        public void updateTabCount(int position, int count) {
            // Positions outside the titles array are dropped, so an event with a bad index cannot
            // throw here.
            if (position < 0 || position >= titles.length) {
                return;
            }
            switch (position) {
                case 0:
                    // For example, pos 0 with count 5 turns the first title into its base label
                    // followed by "(5)".
                    titles[0] = "\u539f\u521b\u6587\u7ae0(" + count + ")";
                    break;
                case 1:
                    titles[1] = "\u6700\u65b0\u56de\u7b54(" + count + ")";
                    break;
            }
            // The TabLayout linked by setupWithViewPager rebuilds its tabs from getPageTitle after
            // this notification, which is how the new label appears.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            // Each fragment receives the user id and its page index, the index stored under the
            // key postion as spelled.
            bundle.putInt("postion", position);
            return Fragment.instantiate(ArticleAndAnswerAcy.this, ArticleOrAnswerFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiscoverRefreshTabCount refresh) {
        // Assumes setupTabs has already created the adapter, which initView does before any event
        // can reach this method.
        this.adapter.updateTabCount(refresh.getPos(), refresh.getCount());
    }

}
