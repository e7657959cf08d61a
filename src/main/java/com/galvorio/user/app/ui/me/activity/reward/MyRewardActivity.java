/*
 * Shows two tabs over a ViewPager, each page a RewardFragment made with argument 0 or 1, using
 * custom tab views whose text and indicator follow the selection. onCreate keeps the saved state
 * so initView can hand it to restoreFragments. That method either fetches the fragments the
 * FragmentManager kept under "attentioned" and "submitted" or makes new ones, and
 * onSaveInstanceState writes those same keys. The resulting fragment list feeds
 * TabViewPagerAdapter, and setupWithViewPager ties tab selection to page swipes.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.galvorio.user.app.ui.contract.EntrustContract;
import com.galvorio.user.app.ui.me.fragment.RewardFragment;
import com.galvorio.user.app.utils.ClickUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class MyRewardActivity extends BaseActivity{


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private String[] tabTitles = new String[]{"我收藏的", "我提交的"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private TabViewPagerAdapter pagerAdapter;
    /**
     * Kept as fields so onSaveInstanceState stores exactly the instances the pager shows.
     */
    private RewardFragment attentionedFragment;
    private RewardFragment submittedFragment;
    private Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already present for any code reached
        // from inside that call that ends up in initView.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_reward;
    }

    @Override
    public EntrustContract.EntrustPresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("我的悬赏令");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        // Called with the saved state. When it is non-null, fragments are looked up by key
        // instead of created.
        restoreFragments(savedState);
        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(pagerAdapter);
        tablayout.setupWithViewPager(viewpager);
        // With two pages, a limit of 2 keeps both fragments alive while switching.
        viewpager.setOffscreenPageLimit(2);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // Tab i takes its title from tabTitles[i], so tabTitles needs at least as many entries as
        // the adapter reports pages; each tab also gets the tab_index_item view the listener later
        // reads.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = tablayout.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_index_item);
            TextView tabTextView = (TextView) tabAt.getCustomView().findViewById(R.id.tab_text);
            View indicator = tabAt.getCustomView().findViewById(R.id.indicator);
            tabTextView.setText(Arrays.asList(tabTitles).get(i));
            // Tab 0 is styled as selected by hand because the listener is attached only after this
            // loop and is not called for the tab already selected: selected means 18sp bold with
            // the indicator shown, others 16sp regular.
            if (i == 0) {
                tabTextView.setTextColor(getResources().getColor(R.color.app_text_color_1));
                tabTextView.setTextSize(18);
                tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            } else {
                tabTextView.setTextColor(getResources().getColor(R.color.app_text_color_7));
                tabTextView.setTextSize(16);
                tabTextView.setTypeface(Typeface.DEFAULT);
                // INVISIBLE rather than GONE keeps the indicator's space, so tab height stays the
                // same as the selection moves.
                indicator.setVisibility(View.INVISIBLE);
            }
        }

        // Selecting and unselecting restyle the same two child views with the same values as the
        // loop, so the first styling and later changes agree; reselecting changes nothing.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                tabTextView.setTextColor(getResources().getColor(R.color.app_text_color_1));
                tabTextView.setTextSize(18);
                tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                tabTextView.setTextColor(getResources().getColor(R.color.app_text_color_7));
                tabTextView.setTextSize(16);
                tabTextView.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void restoreFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Each key yields the fragment the FragmentManager recreated under it, matching what
            // onSaveInstanceState stored.
            this.attentionedFragment = (RewardFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, "attentioned");
            this.submittedFragment = (RewardFragment) getSupportFragmentManager()
                    .getFragment(savedInstanceState, "submitted");
        } else {
            attentionedFragment = RewardFragment.newInstance(0);
            submittedFragment = RewardFragment.newInstance(1);
        }
        // Order matters: position 0 holds the argument-0 fragment and position 1 the argument-1
        // one, lining up with tabTitles.
        fragmentList.add(attentionedFragment);
        fragmentList.add(submittedFragment);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Only fragments attached to this FragmentManager are stored, since putFragment throws
        // IllegalStateException for one that is not.
        if (this.attentionedFragment != null && this.attentionedFragment.isAdded()) {
            fragmentManager.putFragment(outState, "attentioned", this.attentionedFragment);
        }

        if (this.submittedFragment != null && this.submittedFragment.isAdded()) {
            fragmentManager.putFragment(outState, "submitted", this.submittedFragment);
        }
    }

    @OnClick(R.id.ll_title_left)
    public void onViewClicked(View view) {
        // Quick repeat taps are dropped when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            default:
                break;
        }

    }

}
