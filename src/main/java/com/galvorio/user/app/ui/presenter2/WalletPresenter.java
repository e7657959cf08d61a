/*
 * Presenter for the wallet screens: coupons and their count, the money balance and its records,
 * and the coin home page, history and counts. Each method takes one observable from a WalletBuild
 * created in the constructor, composes the view's bindToLife transformer and then
 * RxSchedulers.applySchedulers, and subscribes a BaseBeanObserver that forwards data to a matching
 * View2 callback. An empty body becomes null for every object result, 0 for the coupon count and
 * Integer 0 for the balance. Every onError and onFailure ends in a bare showNetWorkError. Requests
 * are independent and can be issued in any order.
 */
package com.galvorio.user.app.ui.presenter2;

import android.content.Context;

import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.me.bean.BalanceListBean;
import com.galvorio.user.app.ui.me.bean.CoupoyListBean;
import com.galvorio.user.app.ui.me.bean.WinCoinCountBean;
import com.galvorio.user.app.ui.me.bean.WinCoinListBean;
import com.galvorio.user.app.ui.me.request.WalletBuild;
import com.galvorio.user.app.ui.contract2.WalletContract;

/**
 * Keeps no request state between calls; paging is not tracked here, so callers pass page and
 * pageSize on every call and keep their own position.
 */
public class WalletPresenter implements WalletContract.Presenter {
    private Context context;
    private WalletContract.View2 view;
    private WalletBuild walletBuild;

    /**
     * The view must be non-null before any request method runs, because view.bindToLife() is
     * called while each chain is built, outside the null-checked callbacks.
     */
    public WalletPresenter(Context context, WalletContract.View2 view) {
        this.view = view;
        this.context = context;
        walletBuild = new WalletBuild();
    }

    /**
     * Paging, status, product code, count and VIP type go to WalletBuild untouched. count and
     * companyVipType are boxed Integer, so callers may pass null for them.
     */
    @Override
    public void coupoyList(int page, int pageSize, String status, String productCode, Integer count, Integer companyVipType) {
        // The whole CoupoyListBean goes to showCouponList; this presenter does no filtering by
        // status or product code of its own.
        walletBuild.coupoyList(page, pageSize, status, productCode, count, companyVipType)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CoupoyListBean>() {

                    @Override
                    public void onDataCallback(CoupoyListBean bean) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showCouponList(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showCouponList(null);

                        }
                    }

                    // super.onError runs before the view is told; onFailure below notifies the
                    // view without calling super and discards e and errorMsg.
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showNetWorkError();
                        }
                    }

                });

    }

    @Override
    public void coupoyNum() {
        // Takes no arguments; the coupon count arrives as a boxed Integer and is handed to
        // showCouponCount.
        walletBuild.coupoyNum()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Integer>() {

                    @Override
                    public void onDataCallback(Integer bean) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showCouponCount(bean);

                        }
                    }

                    // An empty body is reported as a count of 0, so the view sees zero coupons
                    // instead of null.
                    @Override
                    public void onNullDataCallBack() {
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showCouponCount(0);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showNetWorkError();
                        }
                    }
                });
    }

    @Override
    public void getRecordedBalance(int page, int pageSize) {

        // Unlike moneyBalanceRecord, which yields a BalanceListBean for showBalanceList, this
        // paged request yields a BaseBodyBean<BalanceListBean.DataListBean1> and feeds
        // showBalanceDetails.
        walletBuild.getRecordedBalance(page, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<BaseBodyBean<BalanceListBean.DataListBean1>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<BalanceListBean.DataListBean1> bean) {
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showBalanceDetails(bean);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        {
                            if (WalletPresenter.this.view != null) {

                                WalletPresenter.this.view.showBalanceDetails(null);

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showNetWorkError();
                        }
                    }
                });


    }

    /**
     * 余额
     */
    @Override
    public void moneyBalance() {
        // The balance arrives as a Float and goes straight to showMoneyBalance.
        walletBuild.moneyBalance()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Float>() {

                    @Override
                    public void onDataCallback(Float bean) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showMoneyBalance(bean);

                        }
                    }

                    // An empty body is reported as Integer 0, whereas data arrives as a Float, so
                    // the zero reaches showMoneyBalance with a different boxed type.
                    @Override
                    public void onNullDataCallBack() {
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showMoneyBalance(Integer.valueOf(0));

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showNetWorkError();
                        }
                    }

                });
    }

    /**
     * Paged balance records as one BalanceListBean passed to showBalanceList; an empty body gives
     * null.
     */
    @Override
    public void moneyBalanceRecord(int page, int pageSize) {
        walletBuild.moneyBalanceRecord(page, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<BalanceListBean>() {

                    @Override
                    public void onDataCallback(BalanceListBean bean) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showBalanceList(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showBalanceList(null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showNetWorkError();
                        }
                    }

                });
    }

    /**
     * 获取行家币主页
     */
    @Override
    public void wallet() {
        // wallet and winCoinNum both return a WinCoinCountBean, but this one feeds
        // showCoinCountDetail while winCoinNum feeds showCoinCount, so one bean type drives two
        // separate callbacks.
        walletBuild.wallet()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WinCoinCountBean>() {

                    @Override
                    public void onDataCallback(WinCoinCountBean bean) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showCoinCountDetail(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showCoinCountDetail(null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showNetWorkError();
                        }
                    }

                });
    }

    /**
     * 行家币历史记录
     *
     * @param page
     * @param pageSize
     * @param transactionType
     */
    @Override
    public void winCoinHistory(int page, int pageSize, String transactionType) {
        // transactionType goes through as a String alongside page and pageSize, and the
        // WinCoinListBean result is passed whole to showCoinList.
        walletBuild.winCoinHistory(page, pageSize, transactionType)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WinCoinListBean>() {

                    @Override
                    public void onDataCallback(WinCoinListBean bean) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showCoinList(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showCoinList(null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showNetWorkError();

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showNetWorkError();
                        }
                    }

                });
    }

    /**
     * 行家币余额
     * 行家币即将过期
     */
    @Override
    public void winCoinNum() {
        // Takes no arguments; the WinCoinCountBean goes to showCoinCount, and an empty body passes
        // null to the same callback.
        walletBuild.winCoinNum()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WinCoinCountBean>() {

                    @Override
                    public void onDataCallback(WinCoinCountBean bean) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showCoinCount(bean);

                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showCoinCount(null);

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (WalletPresenter.this.view != null) {

                            WalletPresenter.this.view.showNetWorkError();

                        }
                    }

                    // As in every handler of this class, e and errorMsg are dropped and the view
                    // only gets a bare showNetWorkError.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (WalletPresenter.this.view != null) {
                            WalletPresenter.this.view.showNetWorkError();
                        }
                    }

                });
    }


}
