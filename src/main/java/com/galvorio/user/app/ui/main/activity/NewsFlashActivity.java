/*
 * Shows news-flash categories as tabs over a ViewPager, with one NewsFlashFragment page per
 * category type, and caches those categories locally so they can be shown when fresh data is
 * missing. initView reads the starting page index from the launch intent, and initData shows a
 * loading HUD and asks the presenter for the categories. The presenter then calls back either
 * showNewsTypes or showNetWorkError. A non-empty server list builds the pager from the server
 * beans and overwrites the cached rows. An empty list or a network error builds the same pager
 * from the cached NewsTypeLocalBean rows instead. Each tab uses a custom view whose text weight,
 * colour and indicator view mark which tab is selected.
 */
package com.galvorio.user.app.ui.main.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.main.bean.NewsTypeBean;
import com.galvorio.user.app.ui.main.bean.NewsTypeLocalBean;
import com.galvorio.user.app.ui.main.contract.NewsTypeContract;
import com.galvorio.user.app.ui.main.fragment.NewsFlashFragment;
import com.galvorio.user.app.ui.main.presenter.NewsPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsFlashActivity extends BaseActivity<NewsTypeContract.Presenter> implements NewsTypeContract.View {

    /**
     * Holds whichever adapter was built last: FlashTypePagerAdapter for server data, or
     * FlashTypeLocalPagerAdapter for cached rows.
     */
    private FragmentPagerAdapter pagerAdapter;

    /**
     * Cached categories read back from the local DAO; starts as an empty list in initView and is
     * replaced only on the fallback paths.
     */
    private List<NewsTypeLocalBean> tabs;

    /**
     * Page index to open once tabs exist, taken from the intent extra "type" with a default of 0;
     * ViewPager clamps a value past the last page to the last page.
     */
    private int initialTab;

    @BindView(com.minevan.base.R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(com.minevan.base.R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * The loading HUD is shown before the request; the result arrives later in showNewsTypes or
     * showNetWorkError.
     */
    @Override
    protected void initData() {
        super.initData();
        HudManager.showLoading(this);
        mPresenter.queryNewsTypes();
    }

    @Override
    protected void initView() {
        // Must run before any bound field is used; until then tvCenter and the other fields are
        // null.
        ButterKnife.bind(this);
        tvCenter.setText("赢快讯");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        initialTab = getIntent().getIntExtra("type", 0);
        tabs = new ArrayList<>();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_news_flash;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The activity is passed both as the context and as the contract view that receives
     * showNewsTypes and showNetWorkError.
     */
    @Override
    public NewsTypeContract.Presenter initPresenter() {
        return new NewsPresenter(this, this);
    }

    /**
     * Builds the tabs from the server list when it has items and then replaces the cache with it;
     * otherwise it falls back to the cached rows. If both are empty, no adapter is set and the
     * pager stays blank.
     */
    @Override
    public void showNewsTypes(List<NewsTypeBean> data) {
        if (!ListUtils.isEmpty(data)) {
            pagerAdapter = new FlashTypePagerAdapter(getSupportFragmentManager(), data);
            viewpager.setAdapter(pagerAdapter);
            tablayout.setupWithViewPager(viewpager);
            // A limit equal to the page count keeps every category fragment alive once created, so
            // switching tabs does not rebuild pages.
            viewpager.setOffscreenPageLimit(data.size());

            tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));

            // setupWithViewPager has just created one tab per page, so getTabAt(i) returns a tab
            // for every i below the count. Index 0 is styled as selected because a new adapter
            // starts on page 0.
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                final TabLayout.Tab tab = tablayout.getTabAt(i);
                tab.setCustomView(R.layout.tab_index_flash_item);
                final TextView tab_text = ((TextView) tab.getCustomView().findViewById(R.id.tab_text));
                final View tab_indicator = tab.getCustomView().findViewById(R.id.indicator);
                tab_text.setText(data.get(i).getTitle());
                if (i == 0) {
                    tab_text.setTextColor(getResources().getColor(R.color.app_text_color_1));
                    tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                    tab_indicator.setVisibility(View.VISIBLE);
                } else {
                    tab_text.setTextColor(getResources().getColor(R.color.app_text_color_7));
                    tab_text.setTypeface(Typeface.DEFAULT);
                    tab_indicator.setVisibility(View.INVISIBLE);
                }
            }
            // The listener is added before setCurrentItem(initialTab) so that the jump restyles
            // the tabs. For example, with initialTab 2, tab 0 is unselected and restyled plain,
            // and tab 2 is selected and restyled bold with its indicator shown. With initialTab 0
            // nothing changes, and the styling from the loop stands.
            tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Keeps the pager in step when a tab is tapped. When the selection came from a
                    // swipe, the pager is already on that position.
                    viewpager.setCurrentItem(tab.getPosition());
                    TextView tab_text = ((TextView) tab.getCustomView().findViewById(R.id.tab_text));
                    View tab_indicator = tab.getCustomView().findViewById(R.id.indicator);
                    tab_text.setTextColor(getResources().getColor(R.color.app_text_color_1));
                    tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                    tab_indicator.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tab_text = ((TextView) tab.getCustomView().findViewById(R.id.tab_text));
                    View tab_indicator = tab.getCustomView().findViewById(R.id.indicator);
                    tab_text.setTextColor(getResources().getColor(R.color.app_text_color_7));
                    tab_text.setTypeface(Typeface.DEFAULT);
                    tab_indicator.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            viewpager.setCurrentItem(initialTab);

            // Replace the cached news types with the fresh ones
            DatabaseFacade.getWritableUserSession().getNewsTypeLocalDao().deleteAll();
            // Each type is stored as a (type, title) pair, which is exactly what the fallback
            // adapters read back.
            for (int i = 0; i < data.size(); i++) {
                DatabaseFacade.getWritableUserSession().getNewsTypeLocalDao().insert(new NewsTypeLocalBean(data.get(i).getType(), data.get(i).getTitle()));
            }
        } else {
            // Nothing from the server: fall back to the cached news types
            tabs = DatabaseFacade.getWritableUserSession().getNewsTypeLocalDao().loadAll();
            // If the cache is also empty, nothing is built and the tab strip stays empty.
            if (!ListUtils.isEmpty(tabs)) {
                pagerAdapter = new FlashTypeLocalPagerAdapter(getSupportFragmentManager(), tabs);
                viewpager.setAdapter(pagerAdapter);
                tablayout.setupWithViewPager(viewpager);
                viewpager.setOffscreenPageLimit(tabs.size());

                tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));

                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    final TabLayout.Tab tab = tablayout.getTabAt(i);
                    tab.setCustomView(R.layout.tab_index_flash_item);
                    final TextView tab_text = ((TextView) tab.getCustomView().findViewById(R.id.tab_text));
                    final View tab_indicator = tab.getCustomView().findViewById(R.id.indicator);
                    tab_text.setText(tabs.get(i).getTitle());
                    if (i == 0) {
                        tab_text.setTextColor(getResources().getColor(R.color.app_text_color_1));
                        tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                        tab_indicator.setVisibility(View.VISIBLE);
                    } else {
                        tab_text.setTextColor(getResources().getColor(R.color.app_text_color_7));
                        tab_text.setTypeface(Typeface.DEFAULT);
                        tab_indicator.setVisibility(View.INVISIBLE);
                    }
                }
                tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewpager.setCurrentItem(tab.getPosition());
                        TextView tab_text = ((TextView) tab.getCustomView().findViewById(R.id.tab_text));
                        View tab_indicator = tab.getCustomView().findViewById(R.id.indicator);
                        tab_text.setTextColor(getResources().getColor(R.color.app_text_color_1));
                        tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                        tab_indicator.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        TextView tab_text = ((TextView) tab.getCustomView().findViewById(R.id.tab_text));
                        View tab_indicator = tab.getCustomView().findViewById(R.id.indicator);
                        tab_text.setTextColor(getResources().getColor(R.color.app_text_color_7));
                        tab_text.setTypeface(Typeface.DEFAULT);
                        tab_indicator.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

                viewpager.setCurrentItem(initialTab);
            }
        }
    }

    /**
     * Quick repeated taps are ignored, and a tap on the left title area closes the screen.
     */
    @OnClick({com.minevan.base.R.id.ll_title_left})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case com.minevan.base.R.id.ll_title_left:
                finish();
                break;
        }
    }

    /**
     * Supplies one NewsFlashFragment per server category and passes the category's type to it
     * under the key "type". FragmentPagerAdapter calls getItem only when the fragment for a
     * position is not already held by the manager.
     */
    class FlashTypePagerAdapter extends FragmentPagerAdapter {
        /**
         * The empty list is replaced by the constructor argument, so the adapter reads the
         * caller's list directly.
         */
        private List<NewsTypeBean> tabList = new ArrayList<>();

        public FlashTypePagerAdapter(FragmentManager fm, List<NewsTypeBean> list) {
            super(fm);
            tabList = list;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public Fragment getItem(int i) {
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putInt("type", tabList.get(i).getType());
            return Fragment.instantiate(NewsFlashActivity.this, NewsFlashFragment.class.getName(), fragmentBundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager uses this as the tab text; the custom tab view then shows the
            // same title.
            return tabList.get(position).getTitle();
        }
    }

    /**
     * Same paging as FlashTypePagerAdapter, but it is fed from the cached rows, so pages can be
     * built without a server response.
     */
    class FlashTypeLocalPagerAdapter extends FragmentPagerAdapter {
        private List<NewsTypeLocalBean> tabList = new ArrayList<>();

        public FlashTypeLocalPagerAdapter(FragmentManager fm, List<NewsTypeLocalBean> list) {
            super(fm);
            tabList = list;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public Fragment getItem(int i) {
            Bundle fragmentBundle = new Bundle();
            fragmentBundle.putInt("type", tabList.get(i).getType());
            return Fragment.instantiate(NewsFlashActivity.this, NewsFlashFragment.class.getName(), fragmentBundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position).getTitle();
        }
    }

    /**
     * Runs the base error handling first, then shows the cached categories exactly as the
     * empty-response branch of showNewsTypes does.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();

        // Show the cached news types while offline
        tabs = DatabaseFacade.getWritableUserSession().getNewsTypeLocalDao().loadAll();
        if (!ListUtils.isEmpty(tabs)) {
            pagerAdapter = new FlashTypeLocalPagerAdapter(getSupportFragmentManager(), tabs);
            viewpager.setAdapter(pagerAdapter);
            tablayout.setupWithViewPager(viewpager);
            viewpager.setOffscreenPageLimit(tabs.size());

            tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));

            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                final TabLayout.Tab tab = tablayout.getTabAt(i);
                tab.setCustomView(R.layout.tab_index_flash_item);
                final TextView tab_text = ((TextView) tab.getCustomView().findViewById(R.id.tab_text));
                final View tab_indicator = tab.getCustomView().findViewById(R.id.indicator);
                tab_text.setText(tabs.get(i).getTitle());
                if (i == 0) {
                    tab_text.setTextColor(getResources().getColor(R.color.app_text_color_1));
                    tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                    tab_indicator.setVisibility(View.VISIBLE);
                } else {
                    tab_text.setTextColor(getResources().getColor(R.color.app_text_color_7));
                    tab_text.setTypeface(Typeface.DEFAULT);
                    tab_indicator.setVisibility(View.INVISIBLE);
                }
            }
            tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewpager.setCurrentItem(tab.getPosition());
                    TextView tab_text = ((TextView) tab.getCustomView().findViewById(R.id.tab_text));
                    View tab_indicator = tab.getCustomView().findViewById(R.id.indicator);
                    tab_text.setTextColor(getResources().getColor(R.color.app_text_color_1));
                    tab_text.setTypeface(Typeface.DEFAULT_BOLD);
                    tab_indicator.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tab_text = ((TextView) tab.getCustomView().findViewById(R.id.tab_text));
                    View tab_indicator = tab.getCustomView().findViewById(R.id.indicator);
                    tab_text.setTextColor(getResources().getColor(R.color.app_text_color_7));
                    tab_text.setTypeface(Typeface.DEFAULT);
                    tab_indicator.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Applied after the listener is attached, for the same restyling reason as on the
            // server path.
            viewpager.setCurrentItem(initialTab);
        }
    }

    @Override
    public void showGladReportsInfo(String msg) {

    }
}
