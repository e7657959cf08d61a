/*
 * Shows the user's win-coin balance above a two-page pager of coin records, where each page is a
 * WinCoinRecordFragment told by its "type" argument whether it is page 0 or page 1. initView binds
 * the views, ties the TabLayout to the ViewPager and gives each tab a custom view whose text color
 * and indicator the tab listener switches. Each onResume asks the presenter for the coin count,
 * and the answer comes back through showCoinCount, which fills the balance and shows or hides the
 * pending-claim link. Tapping that link while it is visible opens a full-screen web page built
 * from the session, identity and app version.
 */
package com.galvorio.user.app.ui.me.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract2.WalletContract;
import com.galvorio.user.app.ui.presenter2.WalletPresenter;
import com.galvorio.user.app.ui.me.bean.BalanceListBean;
import com.galvorio.user.app.ui.me.bean.CoupoyListBean;
import com.galvorio.user.app.ui.me.bean.WinCoinCountBean;
import com.galvorio.user.app.ui.me.bean.WinCoinListBean;
import com.galvorio.user.app.ui.me.fragment.WinCoinRecordFragment;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;

public class WinCoinRecordActivity extends BaseActivity<WalletPresenter> implements WalletContract.View2 {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    /**
     * Tab labels indexed by page position; this array needs at least pagerAdapter.getCount()
     * entries (2), because the loop in initView reads titles[i] for each page.
     */
    private String[] titles = new String[]{"获取明细", "已使用的"};
    private FragmentPagerAdapter pagerAdapter;


    @Override
    public void showBalanceDetails(BaseBodyBean<BalanceListBean.DataListBean1> dataListBean) {

    }
    @Override
    public void showCoinCount(WinCoinCountBean winCoinCountBean) {
        // The balance goes through StringUtils.formatAmount, and the receive link shows only when
        // delayCount > 0. For example, delayCount 3 gives "3" followed by the pending-claim text,
        // while 0 or a null bean hides the link. INVISIBLE keeps the link's layout space, so the
        // balance row does not shift.
        if (winCoinCountBean != null) {
            tvNum.setText("" + StringUtils.formatAmount(winCoinCountBean.getBalance().toString()));
            // The link is made visible first, so the else branch below is the one path that hides
            // it for a non-null bean.
            tvReceive.setVisibility(View.VISIBLE);
            if (winCoinCountBean.getDelayCount() > 0) {
                tvReceive.setText(winCoinCountBean.getDelayCount() + "赢币待领取");
            } else {
                tvReceive.setVisibility(View.INVISIBLE);
            }
        } else {
            tvReceive.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showCoinCountDetail(WinCoinCountBean winCoinCountBean) {

    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        // Binding must happen before any of the four bound fields is touched below.
        ButterKnife.bind(this);
        // The TabLayout builds its tabs from the adapter set on the next lines, so getTabAt in the
        // loop below finds one tab per page.
        tablayout.setupWithViewPager(viewPager);
        pagerAdapter = new WinCoinRecordAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate the other
        // fragment.
        viewPager.setOffscreenPageLimit(2);

        // The selection mark the user sees is the per-tab indicator view styled below and in the
        // listener.
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));

        // Replaces each tab's view with a custom layout. Tab 0 starts in the selected style
        // (color_1775 text, indicator shown) and the others start unselected, to match
        // setCurrentItem(0) at the end. The listener only fires on later changes, so this first
        // styling has to be done by hand.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_index_search_item);
            TextView tvTab = tab.getCustomView().findViewById(R.id.tab_text);
            View indicator = tab.getCustomView().findViewById(R.id.indicator);
            tvTab.setText(titles[i]);
            if (i == 0) {
                tvTab.setTextColor(getResources().getColor(R.color.color_1775));
                indicator.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.INVISIBLE);
                tvTab.setTextColor(getResources().getColor(R.color.app_main_text_black));
            }
        }



        // On a change, the newly selected tab gets the highlight color and indicator and moves the
        // pager to its page, and the previous tab goes back to black text with its indicator
        // hidden. Reselecting a tab does nothing.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                TextView tvTab = tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                tvTab.setTextColor(getResources().getColor(R.color.color_1775));
                indicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTab = tab.getCustomView().findViewById(R.id.tab_text);
                View indicator = tab.getCustomView().findViewById(R.id.indicator);
                tvTab.setTextColor(getResources().getColor(R.color.app_main_text_black));
                indicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Starts on page 0, which matches the styling given to tab 0 in the loop above.
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is fetched again on every resume, so coming back from the claim web page shows
        // the updated balance through showCoinCount.
        mPresenter.winCoinNum();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_wincoin_record;
    }

    @Override
    public void showCoinList(WinCoinListBean winCoinListBean) {

    }


    @Override
    public void showBalanceList(BalanceListBean balanceListBean) {

    }

    @Override
    public void showCouponList(CoupoyListBean couponListBean) {

    }

    @Override
    public void showMoneyBalance(Number number) {

    }

    @Override
    public void showCouponCount(int num) {

    }





    @Override
    public WalletPresenter initPresenter() {
        return new WalletPresenter(this, this);
    }

    @OnClick(R.id.tv_receive)
    public void onViewClicked() {
        // Acts only while the link is shown, which showCoinCount allows when there are pending
        // coins. The query carries the current user's sessionId, the identity stored under
        // "key_identity_value" (default "2") and the app version name.
        if (tvReceive.getVisibility() == View.VISIBLE)
            FullScreenWebViewActivity.start(this, "https://m.shop.example/wx-mobile/signInMall/#/signHomePage?"
                    + "sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId
                    + "&identity=" + SpUtil.getString("key_identity_value", "2")
                    + "&version=" + AppUtils.getVersionName()
            );
    }

    /**
     * Builds pages on demand, each a new WinCoinRecordFragment whose "type" argument equals its
     * position (0 or 1). FragmentPagerAdapter keeps the fragments it creates in the
     * FragmentManager, so getItem runs only when a page is first needed.
     */
    public class WinCoinRecordAdapter extends FragmentPagerAdapter {
        /**
         * Served as page titles, but initView overwrites the tab text with the outer titles array
         * through the custom tab views.
         */
        private String[] titles = new String[]{"获取明细", "已使用的"};

        public WinCoinRecordAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", position);
            return Fragment.instantiate(WinCoinRecordActivity.this
                    , WinCoinRecordFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            // A fixed count; both titles arrays must have at least this many entries.
            return 2;
        }
    }
}
