/*
 * Shows three CaseRecordFragment lists as pages of a ViewPager with tabs, restyling each tab's
 * label and indicator view as the selection changes. onCreate keeps the saved state, then initView
 * restores or creates the fragments, builds the adapter, styles the tabs and jumps to the page
 * asked for in the intent. onSaveInstanceState hands the fragments to the FragmentManager under
 * fixed keys that restoreFragments reads back.
 */
package com.galvorio.user.app.ui.me.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.galvorio.user.app.ui.contract.EntrustContract;
import com.galvorio.user.app.ui.me.fragment.CaseRecordFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class CaseRecordedActivity extends BaseActivity {

    private CaseRecordFragment attentionedFragment; // 我收藏的
    private CaseRecordFragment appliedFragment; // 我发布的
    private CaseRecordFragment ownedFragment; // 我申请的

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Titles are read by tab position, so their order must match the order in which
     * restoreFragments adds the fragments.
     */
    private String[] tabTitles = new String[]{"我收藏的", "我发布的", "我申请的"};
    private TabViewPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Saved state held from onCreate until initView reads it.
     */
    private Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already set if the base class reaches
        // initView during that call.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_recorded;
    }

    @Override
    public EntrustContract.EntrustPresenter initPresenter() {
        // No presenter is used by this screen.
        return null;
    }

    /**
     * Appends to fragments, so it must run once per activity instance; newInstance 0, 1 and 2 give
     * the three pages in tab order.
     */
    private void restoreFragments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // 从Bundle中获取Fragment中的内容
            attentionedFragment = (CaseRecordFragment) getSupportFragmentManager().getFragment(savedInstanceState, "attentioned");
            appliedFragment = (CaseRecordFragment) getSupportFragmentManager().getFragment(savedInstanceState, "applied");
            ownedFragment = (CaseRecordFragment) getSupportFragmentManager().getFragment(savedInstanceState, "owned");
            // Only the first key is checked: when it is missing, all three fragments are recreated
            // together.
            if (attentionedFragment == null) {
                attentionedFragment = CaseRecordFragment.newInstance(0);
                appliedFragment = CaseRecordFragment.newInstance(1);
                ownedFragment = CaseRecordFragment.newInstance(2);
            }
        } else {
            attentionedFragment = CaseRecordFragment.newInstance(0);
            appliedFragment = CaseRecordFragment.newInstance(1);
            ownedFragment = CaseRecordFragment.newInstance(2);
        }
        fragments.add(attentionedFragment);
        fragments.add(appliedFragment);
        fragments.add(ownedFragment);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        restoreFragments(savedState);
        // The adapter is created only after fragments holds all three pages, since
        // setupWithViewPager builds one tab per page.
        pagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(pagerAdapter);

        tablayout.setupWithViewPager(viewpager);
        // Keeps one page on each side of the current one alive; with three pages, showing the
        // middle one keeps all of them.
        viewpager.setOffscreenPageLimit(1);

        // The built-in indicator is set to white; the per-tab indicator views below mark the
        // selection.
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        for(int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_case_source_index_item);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
            View indicator = tab.getCustomView().findViewById(R.id.indicator);
            textView.setText(Arrays.asList(tabTitles).get(i));
            // Page 0 is shown first, so tab 0 starts styled as selected and the rest as
            // unselected.
            if(i == 0){
                textView.setTextColor(getResources().getColor(R.color.color_1775));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            }else {
                textView.setTextColor(Color.parseColor("#919498"));
                textView.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }
        }

        // Added after the initial styling and before the intent jump, so that jump restyles the
        // tabs through these callbacks.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                textView.setTextColor(getResources().getColor(R.color.color_1775));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                textView.setTextColor(Color.parseColor("#919498"));
                textView.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        try{
            // A missing extra gives 0; ViewPager clamps an out-of-range index, so 5 becomes page
            // 2. Any exception is logged instead of stopping the screen.
            viewpager.setCurrentItem(getIntent().getIntExtra("itemIndex",0));
        }catch (Exception e){
            LogUtil.log(e.getMessage());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        FragmentManager fm = getSupportFragmentManager();
        // 判断需要保存内容的重要fragment是否实例化，并且已经添加到Activity中
        if (attentionedFragment != null && attentionedFragment.isAdded()) {
            // putFragment throws for a fragment the manager does not hold, hence the isAdded
            // checks; a key left out here makes getFragment return null on restore.
            fm.putFragment(outState, "attentioned", attentionedFragment);
        }
        if (appliedFragment != null && appliedFragment.isAdded()) {
            fm.putFragment(outState, "applied", appliedFragment);
        }
        if (ownedFragment != null && ownedFragment.isAdded()) {
            fm.putFragment(outState, "owned", ownedFragment);
        }
    }

}
