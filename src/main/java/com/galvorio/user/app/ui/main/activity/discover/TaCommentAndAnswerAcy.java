/*
 * Shows a user's answer and comment lists in tabs, each an AnswerOrCommentFragment built from the
 * user id, its page index and the type taken from the launching intent. initView binds the views,
 * registers with EventBus and reads type (default -1) and userId, then calls setupTabs, which
 * picks one or two titles by type and links adapter, pager and tab layout. DiscoverRefreshTabCount
 * events, delivered on the main thread, reach updateTabCount, which rewrites one title with a
 * count and refreshes the tabs. onDestroy unregisters from EventBus.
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
import com.galvorio.user.app.ui.main.fragment.erlingeryi.AnswerOrCommentFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 回答、评论列表-Tab切换
 */
public class TaCommentAndAnswerAcy extends BaseActivity {

    /**
     * type
     * 0 = 当前用户的【我的评论】【我的回答】
     * 1 = 【TA的评论】【TA的回答】
     * 2 = 【TA的回答】
     */
    private int type;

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

    @Override
    protected int initContentView() {
        return R.layout.acy_ta_comment_and_answer;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    private void setupTabs() {
        // type 2 yields a single tab, while types 0 and 1 yield two tabs with different wording.
        if (type == 2) {
            titles = new String[]{"Ta\u7684\u56de\u7b54"};
        } else if (type == 0) {
            titles = new String[]{"\u6211\u7684\u56de\u7b54", "\u6211\u7684\u8bc4\u8bba"};
        } else if (type == 1) {
            titles = new String[]{"Ta\u7684\u56de\u7b54", "Ta\u7684\u8bc4\u8bba"};
        }
        adapter = new ProductAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        // The limit equals the tab count, so each tab's fragment stays in memory once it has been
        // created.
        viewpager.setOffscreenPageLimit(titles.length);
    }

    private ProductAdapter adapter;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        back.setOnClickListener(v -> finish());
        // type has to be read before setupTabs runs, since setupTabs chooses the titles from it.
        type = getIntent().getIntExtra("type", -1);
        userId = getIntent().getStringExtra("userId");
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
            // With type 2 the array has one entry, so an event for position 1 is dropped here.
            if (position < 0 || position >= titles.length) {
                return;
            }
            switch (position) {
                case 0:
                    // Type 0 uses its own first-tab label, and type 1 and every other type share
                    // the same one.
                    if (type == 0) {
                        titles[0] = "\u6211\u7684\u56de\u7b54(" + count + ")";
                    } else if (type == 1) {
                        titles[0] = "Ta\u7684\u56de\u7b54(" + count + ")";
                    } else {
                        titles[0] = "Ta\u7684\u56de\u7b54(" + count + ")";
                    }
                    break;
                case 1:
                    // Position 1 passes the bounds check only when there are two tabs, so type is
                    // 0 or 1 here.
                    if (type == 0) {
                        // For example, type 0 with position 1 and count 3 sets the second title to
                        // its base label followed by "(3)".
                        titles[1] = "\u6211\u7684\u8bc4\u8bba(" + count + ")";
                    } else {
                        titles[1] = "Ta\u7684\u8bc4\u8bba(" + count + ")";
                    }

                    break;
            }
            // The linked TabLayout rebuilds its labels from getPageTitle once the adapter reports
            // the change.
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
            bundle.putInt("postion", position);
            // The fragment also receives type, alongside the page index stored under the key
            // postion.
            bundle.putInt("type", type);
            return Fragment.instantiate(TaCommentAndAnswerAcy.this, AnswerOrCommentFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiscoverRefreshTabCount refresh) {
        // Relies on setupTabs having created the adapter during initView, before events can be
        // handled.
        this.adapter.updateTabCount(refresh.getPos(), refresh.getCount());
    }

}
