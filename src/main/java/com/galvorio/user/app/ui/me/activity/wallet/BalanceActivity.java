/*
 * Shows the wallet balance and any pending amount, and hosts two BalanceFragment pages in a tabbed
 * ViewPager. A withdraw button opens CashOutActivity. Each onResume asks WalletPresenter to reload
 * wallet data. Of the WalletContract.View2 callbacks, only showCoinCountDetail changes the screen,
 * and it writes the balance text that the withdraw click later reads and passes on.
 */
package com.galvorio.user.app.ui.me.activity.wallet;

import android.graphics.Typeface;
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

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract2.WalletContract;
import com.galvorio.user.app.ui.presenter2.WalletPresenter;
import com.galvorio.user.app.ui.me.activity.vip.CashOutActivity;
import com.galvorio.user.app.ui.me.bean.BalanceListBean;
import com.galvorio.user.app.ui.me.bean.CoupoyListBean;
import com.galvorio.user.app.ui.me.bean.WinCoinCountBean;
import com.galvorio.user.app.ui.me.bean.WinCoinListBean;
import com.galvorio.user.app.ui.me.fragment.BalanceFragment;
import com.galvorio.user.app.widget.view.TopBar;

import java.math.BigDecimal;

public class BalanceActivity extends BaseActivity<WalletPresenter> implements WalletContract.View2 {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.recordedBalanceTv)
    TextView recordedBalanceTv;
    @BindView(R.id.iv_withdraw)
    ImageView ivWithdraw;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.tl_balance)
    TabLayout tlBalance;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void showCoinCount(WinCoinCountBean data) {

    }

    @Override
    public void showCouponCount(int data) {

    }

    /**
     * Amounts are turned into strings, parsed as BigDecimal, and printed without trailing zeros in
     * plain notation: 12.50 shows as 12.5, and 100.00 as 100 rather than 1E+2. The pending line
     * appears only when the recorded balance is above zero. Null data resets the balance to 0 and
     * hides the pending line.
     */
    @Override
    public void showCoinCountDetail(WinCoinCountBean data) {
        if (data != null) {
            tvBalance.setText(new BigDecimal(data.getMoneyBalance().toString()).stripTrailingZeros().toPlainString());
            if (new BigDecimal(data.getRecordedBalance().toString()).compareTo(BigDecimal.ZERO) > 0) {
                recordedBalanceTv.setText("待入账 ¥" + new BigDecimal(data.getRecordedBalance().toString()).stripTrailingZeros().toPlainString());
                recordedBalanceTv.setVisibility(View.VISIBLE);
            } else {
                recordedBalanceTv.setVisibility(View.GONE);
            }
        } else {
            tvBalance.setText("0");
            recordedBalanceTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCoinList(WinCoinListBean data) {

    }

    @Override
    public void showCouponList(CoupoyListBean data) {

    }

    @Override
    public void showBalanceList(BalanceListBean data) {

    }

    @Override
    public void showBalanceDetails(BaseBodyBean<BalanceListBean.DataListBean1> data) {

    }

    @Override
    public void showMoneyBalance(Number data) {

    }

    /**
     * setupWithViewPager runs before the adapter is set, and TabLayout builds its tabs from the
     * page titles once setAdapter supplies them. With two pages, an offscreen limit of 2 keeps
     * both fragments alive while swiping.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        Typeface typeFace = Typeface.createFromAsset(getResources().getAssets(), "DIN-Medium.otf");
        tvBalance.setTypeface(typeFace);
        tlBalance.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager()));
        tlBalance.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * The page count comes from titles, so adding a title adds a page, and getItem must handle
     * that new position.
     */
    public class ProductAdapter extends FragmentPagerAdapter {

        private String[] titles = {"余额明细", "待入账明细"};

        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each page is a new BalanceFragment that receives its index under "position": 0 for the
         * first title and 1 for the second. FragmentPagerAdapter calls this only when it has no
         * fragment for that position yet.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            return Fragment.instantiate(BalanceActivity.this, BalanceFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

    @Override
    public WalletPresenter initPresenter() {
        return new WalletPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_balance;
    }


    /**
     * Reloading on every resume, not once in initView, refreshes the figures whenever this screen
     * returns to the front, for example after the withdrawal screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.wallet();
    }

//  自定义监听

    @OnClick(R.id.iv_withdraw)
    public void onViewClicked() {
        // Passes the balance exactly as displayed. That is the trimmed text from
        // showCoinCountDetail, "0" after null data, or the layout's initial text if no result has
        // arrived yet.
        Bundle bundle = new Bundle();
        bundle.putString("amt", tvBalance.getText().toString());
        readyGo(CashOutActivity.class, bundle);
    }
}
