/*
 * Wallet summary screen that shows balance, coin and ticket figures, where tapping each row opens
 * its detail screen. Each onResume asks WalletPresenter for wallet data, and showCoinCountDetail
 * is the only View2 callback that fills the three text views.
 */
package com.galvorio.user.app.ui.me.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract2.WalletContract;
import com.galvorio.user.app.ui.presenter2.WalletPresenter;
import com.galvorio.user.app.ui.me.bean.BalanceListBean;
import com.galvorio.user.app.ui.me.bean.CoupoyListBean;
import com.galvorio.user.app.ui.me.bean.WinCoinCountBean;
import com.galvorio.user.app.ui.me.bean.WinCoinListBean;
import com.galvorio.user.app.utils.ClickUtils;

public class MyWalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View2{

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_wincoin)
    TextView tvWincoin;
    @BindView(R.id.tv_coupoy)
    TextView tvCoupoy;

    @Override
    protected int initContentView() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Fetching on every resume refreshes the figures after returning from any of the three
        // detail screens.
        super.onResume();
        mPresenter.wallet();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    @OnClick({R.id.rl_balance, R.id.rl_wincoin, R.id.rl_ticket})
    public void onViewClicked(View view) {
        // This check sits on top of the binding's debounced listener, so a second tap that
        // ClickUtils judges too fast is ignored for every row.
        if (ClickUtils.isFastDoubleClick()){
            return;
        }
        // Rows are told apart by the clicked view's id; any other id falls to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.rl_balance:
                readyGo(BalanceActivity.class);
                break;
            case R.id.rl_wincoin:
                readyGo(WinCoinRecordActivity.class);
                break;
            case R.id.rl_ticket:
                // TicketListActivity receives 0 under the key "type".
                Bundle b = new Bundle();
                b.putInt("type",0);
                readyGo(TicketListActivity.class,b);
                break;
            default:
                break;
        }
    }

    @Override
    public WalletPresenter initPresenter() {
        return new WalletPresenter(this,this);
    }

    @Override
    public void showBalanceList(BalanceListBean data) {

    }

    @Override
    public void showCouponList(CoupoyListBean data) {

    }

    @Override
    public void showCoinCount(WinCoinCountBean data) {

    }

    @Override
    public void showCoinList(WinCoinListBean data) {

    }
    @Override
    public void showCouponCount(int data) {

    }
    @Override
    public void showCoinCountDetail(WinCoinCountBean data) {
        // Null data leaves the previous text in place. The ticket count and balance are written
        // through plain string concatenation, so the balance is not trimmed the way
        // BalanceActivity trims it. The coin balance goes through StringUtils.formatNumber
        // instead.
        if (data != null){
            tvCoupoy.setText("" + data.getTicketNum());
            tvWincoin.setText(StringUtils.formatNumber(data.getCoinBalance()));
            tvBalance.setText("" + data.getMoneyBalance());
        }
    }

    @Override
    public void showBalanceDetails(BaseBodyBean<BalanceListBean.DataListBean1> data) {

    }

    @Override
    public void showMoneyBalance(Number data) {

    }
}
