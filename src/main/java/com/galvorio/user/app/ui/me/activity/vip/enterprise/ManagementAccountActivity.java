/*
 * Lists the sub-accounts of the enterprise membership and lets the user add or delete them. Each
 * onResume asks the presenter for the membership, and showEnterpriseVip stores it in vip, refills
 * the adapter and shows the count against the allowed number. Adding opens AddAccountActivity with
 * the membership id. A delete from a row goes through the presenter, and showResult then reloads
 * the list.
 */
package com.galvorio.user.app.ui.me.activity.vip.enterprise;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.res.LocalUserInfo;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract2.AccountContract;
import com.galvorio.user.app.ui.me.bean.BypassAccountBean;
import com.galvorio.user.app.ui.me.bean.EnterpriseVipBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.presenter2.EnterpriseVipPresenter;

/**
 * The accounts of the enterprise membership: adds an account, removes one.
 */
public class ManagementAccountActivity extends BaseActivity<AccountContract.Presenter> implements AccountContract.View2 {

    private RecyclerArrayAdapter<BypassAccountBean> adapter;
    /**
     * Holds the latest membership from the presenter. It is null until the first answer arrives,
     * and both the add button and the row delete read it.
     */
    private EnterpriseVipBean vip;

    @Override
    protected int initContentView() {
        return R.layout.activity_management_account;
    }

    @Override
    public AccountContract.Presenter initPresenter() {
        return new EnterpriseVipPresenter(this, this);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("管理账号");
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            // Taps before the first answer do nothing.
            if (vip == null) return;
            Bundle bundle = new Bundle();
            bundle.putInt("id", vip.getId());
            readyGo(AddAccountActivity.class, bundle);
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new RecyclerArrayAdapter<BypassAccountBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AccountViewHolder(parent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than once in initView refreshes the list after returning from
        // AddAccountActivity.
        mPresenter.queryVipInfo();
    }

    @Override
    public void showEnterpriseVip(EnterpriseVipBean bean) {
        vip = bean;
        // Clearing first stops rows from an earlier query from piling up.
        adapter.clear();
        // The counter reads the adapter after this fill. For example, two accounts and getNums 5
        // show 2/5 in the counter text, and a null bean leaves the counter empty.
        if (bean != null && bean.getAccounts() != null) adapter.addAll(bean.getAccounts());
        ((TextView) findViewById(R.id.tv_count)).setText(bean == null ? "" : "已添加" + adapter.getCount() + "/" + bean.getNums() + "人");
    }

    /**
     * An account was removed.
     */
    @Override
    public void showResult(Object bean) {
        // Reloading rebuilds the list without the removed account.
        mPresenter.queryVipInfo();
    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {
    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean bean) {
    }

    @Override
    public void showCompanyVip(Boolean isVip) {
    }

    @Override
    public void showBypassAccount(BypassAccountBean bean) {
    }

    /**
     * This is an inner class, not a static one, so rows can reach mPresenter and the vip field.
     */
    class AccountViewHolder extends BaseViewHolder<BypassAccountBean> {

        AccountViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_management_account);
        }

        @Override
        public void setData(BypassAccountBean data) {
            // The delete lambda reads vip when tapped, so it uses the membership from the latest
            // query.
            super.setData(data);
            ((TextView) $(R.id.phone)).setText(data.getChildMobileNo());
            ((TextView) $(R.id.remark)).setText(data.getRemarks());
            // The presenter's deleteBypassAccount removes the account (parent id, child id).
            $(R.id.delete).setOnClickListener(v -> mPresenter.deleteBypassAccount(vip.getId(), data.getId()));
        }
    }
}
