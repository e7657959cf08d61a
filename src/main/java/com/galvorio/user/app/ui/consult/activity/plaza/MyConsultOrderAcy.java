/*
 * Shows the user's consultation orders in a tabbed pager of ConsultOrderFragment pages. initView
 * reads three intent extras. EXTRA_TYPE decides what the top bar's back action does. isCooperation
 * picks a four-tab or five-tab title set and the type code passed to each page. jumpIndex chooses
 * the tab that starts selected. The adapter is an inner class that reads isCooperation from the
 * activity, so it must be created after that field is set, as initView does.
 */
package com.galvorio.user.app.ui.consult.activity.plaza;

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
import com.galvorio.user.app.ui.consult.fragment.ConsultOrderFragment;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

public class MyConsultOrderAcy extends BaseActivity {
    public static final String EXTRA_TYPE = "type";
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private int jumpIndex;
    private int orderType;
    private boolean isCooperation;

    @Override
    protected void initData() {
        super.initData();
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // All three extras fall back to 0 or false when absent, which gives the five-tab layout
        // with the first tab selected.
        orderType = this.getIntent().getIntExtra(EXTRA_TYPE, 0);
        isCooperation = this.getIntent().getBooleanExtra("isCooperation", false);
        jumpIndex = this.getIntent().getIntExtra("jumpIndex", 0);
        tablayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {


            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Each count equals the number of pages, so every page's fragment stays alive once it is
        // created.
        viewPager.setOffscreenPageLimit(this.isCooperation ? 4 : 5);
        // jumpIndex must be below the tab count, 4 or 5; otherwise getTabAt returns null before
        // select is called.
        tablayout.getTabAt(jumpIndex).select();
        topbar.setTopBarCallback(new TopBarCallback() {
            @Override
            public Boolean shouldGoBack(View v) {
                // For order type 4, back opens the home screen with a cleared task and ends this
                // activity, instead of using the default shouldGoBack.
                if (orderType == 4) {
                    HomeActivity.startHomeClearTask(MyConsultOrderAcy.this);
                    finish();
                    return false;
                } else {
                    return super.shouldGoBack(v);
                }
            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_consult_order;
    }

    public class ProductAdapter extends FragmentPagerAdapter {
        private String[] titles;

        public ProductAdapter(FragmentManager fm) {
            super(fm);
            // The four-tab set is the five-tab set without its second title, matching the skipped
            // type code in getItem.
            if (isCooperation) {
                titles = new String[]{"全部", "进行中", "已完成", "已关闭"};
            } else {
                titles = new String[]{"全部", "待支付", "进行中", "已完成", "已关闭"};
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // In cooperation mode, positions 0, 1, 2 and 3 map to types 0, 2, 3 and 4, so type 1
            // is never requested; otherwise the type equals the position, 0 through 4.
            bundle.putInt("type", isCooperation && position != 0 ? position + 1 : position);
            bundle.putBoolean("isCooperation", isCooperation);
            return Fragment.instantiate(MyConsultOrderAcy.this, ConsultOrderFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public Marker initPresenter() {
        return null;
    }
}
