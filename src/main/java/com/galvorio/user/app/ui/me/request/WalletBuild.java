/*
 * Gives screens the wallet requests: each public method passes its arguments unchanged to the
 * matching WalletService method and returns that Single as it comes. No threading, lifecycle
 * binding or subscription happens here, so callers add their own schedulers and subscribe
 * themselves.
 */
package com.galvorio.user.app.ui.me.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.me.bean.BalanceListBean;
import com.galvorio.user.app.ui.me.bean.CoupoyListBean;
import com.galvorio.user.app.ui.me.bean.WinCoinCountBean;
import com.galvorio.user.app.ui.me.bean.WinCoinListBean;

import io.reactivex.Single;

/**
 * Wraps WalletService; the service proxy is shared through the static field.
 */
public class WalletBuild {

    /**
     * Shared by every instance. The first constructor call that finds it null creates it, and it
     * is not reassigned after that.
     */
    private static WalletService mService;

    /**
     * Must run before any request method, because those call mService without a check. A second
     * instance reuses the proxy made by the first.
     */
    public WalletBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(WalletService.class);
        }
    }

    public Single<BaseBean<WinCoinCountBean>> wallet() {
        return mService.wallet();
    }

    public Single<BaseBean<WinCoinCountBean>> winCoinNum() {
        return mService.winCoinNum();
    }

    public Single<BaseBean<WinCoinListBean>> winCoinHistory(int pageNum, int pageSize, String transactionType) {
        return mService.winCoinHistory(pageNum, pageSize, transactionType);
    }

    public Single<BaseBean<Float>> moneyBalance() {
        return mService.moneyBalance();
    }

    public Single<BaseBean<BalanceListBean>> moneyBalanceRecord(int pageNum, int pageSize) {
        return mService.moneyBalanceRecord(pageNum, pageSize);
    }

    public Single<BaseBean<BaseBodyBean<BalanceListBean.DataListBean1>>> getRecordedBalance(int pageNum, int pageSize) {
        return mService.getRecordedBalance(pageNum, pageSize);
    }

    /**
     * All six values go into the request as given. The four object-typed filters may be null, and
     * nothing here checks or fills them.
     */
    public Single<BaseBean<CoupoyListBean>> coupoyList(int pageNum, int pageSize, String status, String productCode,
                                                       Integer count, Integer companyVipType) {
        return mService.coupoyList(pageNum, pageSize, status, productCode, count, companyVipType);
    }

    public Single<BaseBean<Integer>> coupoyNum() {
        return mService.coupoyNum();
    }
}
