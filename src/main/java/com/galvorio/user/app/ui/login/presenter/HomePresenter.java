/*
 * Fetches home-screen data through CaseCenterBuild and forwards each result to the HomeContract
 * view. Every request uses one pipeline: the Observable is composed with the view's bindToLife,
 * then RxSchedulers.applySchedulers, then subscribed with a BaseBeanObserver. Its callbacks send
 * data to the matching show method, errors and failures to showNetWorkError, and missing data to
 * that show method as null. Only the OSS token request also handles an expired login. The
 * presenter holds no state beyond the view, context and request builder set in the constructor.
 */
package com.galvorio.user.app.ui.login.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.request.CaseCenterBuild;
import com.galvorio.user.app.ui.home.bean.AppVersionBean;
import com.galvorio.user.app.ui.login.bean.AdvBean;
import com.galvorio.user.app.ui.login.contract.HomeContract;
import com.galvorio.user.app.ui.main.bean.BannerBean;

import java.util.List;

public class HomePresenter implements HomeContract.Presenter {
    /**
     * Set once in the constructor; each callback checks it for null before forwarding.
     */
    private HomeContract.View view;
    private Context context;
    private CaseCenterBuild caseCenterBuild;

    public HomePresenter(Context context, HomeContract.View view) {
        this.view = view;
        this.context = context;
        // One request builder per presenter, shared by all five requests.
        this.caseCenterBuild = new CaseCenterBuild();
    }

    @Override
    public void queryAppVersions(String appKey, String platform) {
        // The version result goes to showAppVersion; any error or failure reports a network error
        // instead.
        caseCenterBuild.queryAppVersions(appKey, platform)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AppVersionBean>() {
                    @Override
                    public void onDataCallback(AppVersionBean data) {
                        if (view != null) view.showAppVersion(data);
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Runs BaseBeanObserver's own error handling before telling the view.
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A response without data is passed on as null, so showAppVersion must
                        // accept null.
                        if (view != null) view.showAppVersion(null);
                    }
                });//结束请求
    }


    @Override
    public void getALiYunOSSToken(String userId, String device) {
        caseCenterBuild.getALiYunOSSToken(userId, device)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AliOssResponse>() {
                    @Override
                    public void onDataCallback(AliOssResponse requestString) {
                        if (view != null) view.showOssToken(requestString);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showOssToken(null);
                    }

                    // Only this request reacts to an expired login: after the base handling, a
                    // re-login toast is shown and onTokenOverdue lets the view respond.
                    @Override
                    public void onTokenOverdueCallBack() {
                        super.onTokenOverdueCallBack();
                        ToastUtil.show("登录失效，请重新登录");
                        if (view != null) view.onTokenOverdue();
                    }
                });//结束请求
    }

    @Override
    public void getAppBannerInfo(int category, Integer identity) {
        // identity is an Integer and is handed to the builder unchanged, null included.
        caseCenterBuild.getAppBannerInfo(category, identity)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<BannerBean>>() {
                    @Override
                    public void onDataCallback(List<BannerBean> data) {
                        if (view != null) view.showBanners(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Missing banner data reaches showBanners as null, not as an empty list.
                        if (view != null) view.showBanners(null);
                    }
                });//结束请求
    }

    @Override
    public void getclueType() {
        // Uses the same mapping as queryAppVersions, delivering the clue type string or null.
        caseCenterBuild.getclueType()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String data) {
                        if (view != null) view.showClueType(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showClueType(null);
                    }
                });//结束请求
    }

    @Override
    public void queryAppAdv(String appKey, String bundleId) {
        // Looks up the advertisement by app key and bundle id; as with the other requests,
        // failures surface only as showNetWorkError and empty data as showAdv(null).
        caseCenterBuild.queryAppAdv(appKey, bundleId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AdvBean>() {
                    @Override
                    public void onDataCallback(AdvBean data) {
                        if (view != null) view.showAdv(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showAdv(null);
                    }
                });//结束请求
    }
}
