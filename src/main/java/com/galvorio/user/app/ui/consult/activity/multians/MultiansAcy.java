/*
 * Hosts a two-tab pager of MultiansFragment pages under a collapsing app bar, with a centered
 * title that appears only when the bar is fully collapsed. initView binds the views, links the tab
 * strip to the pager and sets an adapter that builds one fragment per tab, passing the tab index
 * as the "type" argument. Clicks on the close, my-answers and ask-expert views all go through
 * onViewClicked, which first checks ClickUtils.isValidClick. No presenter is used, so
 * initPresenter returns null.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.activity.PublishExpertAskAcy;
import com.galvorio.user.app.ui.consult.fragment.MultiansFragment;
import com.galvorio.user.app.utils.ClickUtils;

public class MultiansAcy extends BaseActivity {

    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMyAns)
    RTextView tvMyAns;
    @BindView(R.id.ivAskExpert)
    ImageView ivAskExpert;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_multi_ans;
    }

    @Override
    protected void initView() {
        // Binding must come first because every later line in this method reads a bound field, and
        // those fields are null until ButterKnife fills them.
        ButterKnife.bind(this);
        // Linking the tab strip before the adapter is set is enough, because the tab strip listens
        // for adapter changes and builds one tab per page title once the next line sets the
        // adapter.
        tablayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // getTabAt(0) returns a tab only because the adapter set above has already produced the
        // tabs; with no tabs it would return null.
        tablayout.getTabAt(0).select();
        // There are only two pages, so a limit of 2 keeps both fragments alive while the user
        // switches between them.
        viewPager.setOffscreenPageLimit(2);
        // The offset i is 0 when the bar is fully expanded and grows more negative as it
        // collapses. For a scroll range of 300, i = -300 shows the centered title, while i = -299
        // hides it.
        appBarlayout.addOnOffsetChangedListener((layout, i) -> {
            if (Math.abs(i) >= layout.getTotalScrollRange()) {
                tvCenter.setVisibility(View.VISIBLE);
            } else {
                tvCenter.setVisibility(View.GONE);
            }
        });

    }


    @Override
    public Marker initPresenter() {
        return null;
    }

    @OnClick({R.id.ivClose, R.id.ivAskExpert, R.id.tvMyAns})
    public void onViewClicked(View view) {
        // Checked before the switch, so a click that ClickUtils rejects does nothing for all three
        // views.
        if (ClickUtils.isValidClick()) {
            switch (view.getId()) {
                case R.id.ivClose:
                    finish();
                    break;
                case R.id.tvMyAns:
                    Bundle bundle = new Bundle();
                    // Opens the answer list for the logged-in user by passing that user's id under
                    // "lawyerUserId".
                    bundle.putString("lawyerUserId", UserInfoManager.getInstance().getUserInfo().userId);
                    readyGo(MyMultiansListAcy.class, bundle);
                    break;
                case R.id.ivAskExpert:
                    readyGo(PublishExpertAskAcy.class);
                    break;
            }
        }
    }

    //ViewPager适配器
    public class ProductAdapter extends FragmentPagerAdapter {
        /**
         * The array's length sets the page count and tab count, and each title's index is the
         * "type" its fragment receives.
         */
        private String[] titles = {"公开咨询", "付费问答"};

        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for that
            // position, so the bundle is built once per page with type 0 or 1.
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            return Fragment.instantiate(MultiansAcy.this, MultiansFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
