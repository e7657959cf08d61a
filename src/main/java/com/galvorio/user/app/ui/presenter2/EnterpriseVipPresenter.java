/*
 * Drives an account view: it queries enterprise VIP info, company VIP status, coin balance and
 * user info, and it adds or deletes a bypass account. Each method builds a request, applies the
 * view's bindToLife transformer and then RxSchedulers.applySchedulers, and subscribes a
 * BaseBeanObserver that forwards data to one view method. The VIP and bypass-account requests use
 * the EnterpriseVipBuild made in the constructor. The coin balance and user info requests each
 * create a new UserInfoBuild per call. Empty responses reach the same view method as null, except
 * in isCompanyVip, and every onError or onFailure ends in showNetWorkError.
 */
package com.galvorio.user.app.ui.presenter2;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.model.res.LocalUserInfo;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract2.AccountContract;
import com.galvorio.user.app.ui.me.bean.BypassAccountBean;
import com.galvorio.user.app.ui.me.bean.EnterpriseVipBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.request.EnterpriseVipBuild;
import com.galvorio.user.app.ui.me.request.UserInfoBuild;

public class EnterpriseVipPresenter implements AccountContract.Presenter {
    private Context context;
    private AccountContract.View2 view;
    /**
     * Made once in the constructor and used by queryVipInfo, deleteBypassAccount, isCompanyVip and
     * bindBypassAccount.
     */
    private EnterpriseVipBuild enterpriseVipBuild;

    public EnterpriseVipPresenter(Context context, AccountContract.View2 view) {
        this.view = view;
        this.context = context;
        enterpriseVipBuild = new EnterpriseVipBuild();
    }

    @Override
    public void queryVipInfo() {
        // view.bindToLife() runs before any null check, so the view must be non-null when this is
        // called.
        enterpriseVipBuild.queryEntrpriseVip().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<EnterpriseVipBean>() {
            @Override
            public void onDataCallback(EnterpriseVipBean data) {
                if (null != view)
                    view.showEnterpriseVip(data);
            }

            @Override
            public void onNullDataCallBack() {
                // The cast sets the static type of the null argument. That decides which
                // showEnterpriseVip overload is called if the view declares more than one, and
                // keeps the call from being ambiguous.
                if (null != view)
                    view.showEnterpriseVip((EnterpriseVipBean) null);
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the view shows its generic error.
                super.onError(e);
                if (null != view)
                    view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // errorMsg is dropped and the base onFailure is not called, so the view sees the
                // same error as for onError.
                if (null != view)
                    view.showNetWorkError();
            }
        });
    }

    /**
     * parentId and childId are forwarded unchanged. The untyped result goes to showResult, with
     * null standing for an empty response.
     */
    @Override
    public void deleteBypassAccount(int parentId, int childId) {
        enterpriseVipBuild.deleteBypassAccount(parentId, childId).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                if (null != view)
                    view.showResult(data);
            }


            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showResult(null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != view)
                    view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // As on every failure path in this class, the message text does not reach the
                // view.
                if (null != view)
                    view.showNetWorkError();
            }
        });


    }

    @Override
    public void isCompanyVip() {
        // The request yields a Boolean, which the data path passes through as is.
        enterpriseVipBuild.isCompanyVip().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean data) {
                if (null != view)
                    view.showCompanyVip(data);
            }

            @Override
            public void onNullDataCallBack() {
                // An empty response counts as not a VIP: showCompanyVip gets false instead of
                // null, unlike every other empty case in this class. The view therefore cannot
                // tell an empty response from an explicit false.
                if (null != view)
                    view.showCompanyVip(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != view)
                    view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (null != view)
                    view.showNetWorkError();
            }
        });
    }

    @Override
    public void queryCoinBalance() {
        // A new UserInfoBuild is created for each call rather than kept in a field, so no builder
        // instance is held between calls.
        new UserInfoBuild().queryCoinBalance().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<WinCoinBalanceBean>() {
            @Override
            public void onDataCallback(WinCoinBalanceBean data) {
                if (null != view)
                    view.showCoinBalance(data);
            }

            @Override
            public void onNullDataCallBack() {
                // As in queryVipInfo, the cast sets the type of the null passed to
                // showCoinBalance.
                if (null != view)
                    view.showCoinBalance((WinCoinBalanceBean) null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != view)
                    view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (null != view)
                    view.showNetWorkError();
            }
        });
    }

    @Override
    public void queryUserInfo() {
        // This also builds a new UserInfoBuild per call. The LocalUserInfo result goes to
        // showUserInfo as is.
        new UserInfoBuild().queryUserInfo().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<LocalUserInfo>() {
            @Override
            public void onDataCallback(LocalUserInfo data) {
                if (null != view)
                    view.showUserInfo(data);
            }

            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showUserInfo((LocalUserInfo) null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != view)
                    view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (null != view)
                    view.showNetWorkError();
            }
        });
    }

    /**
     * accountId, mobileNo and remarks go to addBypassAccount unchanged. Any check on them is left
     * to the builder or the server.
     */
    @Override
    public void bindBypassAccount(int accountId, String mobileNo, String remarks) {
        // Calls addBypassAccount and passes a returned BypassAccountBean to showBypassAccount. An
        // empty body sends a typed null to the same method.
        enterpriseVipBuild.addBypassAccount(accountId, mobileNo, remarks).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BypassAccountBean>() {
            @Override
            public void onDataCallback(BypassAccountBean data) {
                if (null != view)
                    view.showBypassAccount(data);
            }

            @Override
            public void onNullDataCallBack() {
                if (null != view)
                    view.showBypassAccount((BypassAccountBean) null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (null != view)
                    view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (null != view)
                    view.showNetWorkError();
            }
        });
    }
}
