/*
 * Shows the user's own expert questions and answers as swipeable tabs, with a single tab when the
 * user identity is "4" and two tabs otherwise. initView picks the title and the adapter type from
 * that identity, and then jumps to the page index passed in the "from" intent extra.
 * ProductAdapter always builds two CommonExpertFragment pages, but its title array sets how many
 * of them the pager shows. updateTitleCount appends a count to the same title once that count is
 * positive.
 */
package com.galvorio.user.app.ui.consult.activity.expert;

import android.os.Bundle;
import android.view.View;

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
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.lawyerservice.fragment.CommonExpertFragment;
import com.galvorio.user.app.widget.view.TopBar;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MyExpertAnsListAcy extends BaseActivity {


    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Page index from the "from" intent extra; -1 means no page was asked for, so the pager stays
     * on page 0.
     */
    private int from = -1;
    /**
     * The count is parsed as a BigDecimal, so a non-numeric string throws NumberFormatException
     * and null throws NullPointerException. Only a value above zero changes the title: "3" gives
     * "我的提问(3)" for identity "4", while "0" leaves the current title untouched.
     */
    public void updateTitleCount(String count){
        if (new BigDecimal(count).compareTo(new BigDecimal(0)) > 0) {
            if ("4".equals(UserUtils.getIdentity())) {
                topBar.setTv_middle("我的提问" + "(" + count + ")");
            } else {
                topBar.setTv_middle("我的问答" + "(" + count + ")");
            }

        }
    }
    @Override
    protected void initView() {
        ButterKnife.bind(this);

        from = getIntent().getIntExtra("from",-1);
        // Identity "4" hides the tab strip and uses adapter type 1, whose single title limits the
        // pager to one page.
        if ("4".equals(UserUtils.getIdentity())) {
            tablayout.setVisibility(View.GONE);
            topBar.setTv_middle("我的提问");
            // setupWithViewPager with autoRefresh true rebuilds the tabs when the adapter is set
            // on the next line, so getTabAt(0) returns a tab after that.
            tablayout.setupWithViewPager(viewPager, true);
            viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager(), 1));
            tablayout.getTabAt(0).select();
            viewPager.setOffscreenPageLimit(2);
        } else {
            topBar.setTv_middle("我的问答");
            tablayout.setupWithViewPager(viewPager, true);
            viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager(), 0));
            tablayout.getTabAt(0).select();
            viewPager.setOffscreenPageLimit(2);
        }
        // ViewPager clamps an index past the last page, so from=1 on the one-page identity "4"
        // layout still lands on page 0.
        if(from!=-1){
            viewPager.setCurrentItem(from);
        }

    }

    @Override
    protected int initContentView() {
        return R.layout.layout_my_expert_list;
    }

    @Override
    protected void initData() {

    }


    @Override
    public Marker initPresenter() {
        return null;
    }
    /**
     * The title array decides getCount, so with type 1 only fragments[0] is ever asked for, even
     * though both fragments exist.
     */
    public class ProductAdapter extends FragmentPagerAdapter {


        private String[] titles = null;
        private ArrayList<Fragment> fragments = new ArrayList<>();

        /**
         * Type 0 gives two titles, one for each fragment; any other type gives one title.
         */
        public ProductAdapter(FragmentManager fm, int type) {
            super(fm);
            if (type == 0) {
                titles = new String[]{"提问", "回答"};
            } else {
                titles = new String[]{"提问"};
            }
            // List position matches the type argument given to CommonExpertFragment.newInstance,
            // so position 0 is type 0 and position 1 is type 1.
            fragments.clear();
            fragments.add(CommonExpertFragment.newInstance(0));
            fragments.add(CommonExpertFragment.newInstance(1));
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putInt("type", position);
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
