/*
 * Drives the main screen by firing one request per presenter method and forwarding the outcome to
 * a matching UserView method. Every method follows the same chain: compose the view's bindToLife
 * transformer and applySchedulers, subscribe a BaseBeanObserver, pass the data to the view on
 * success, and pass null when the response has no data. onError and onFailure both end in
 * showNetWorkError. A single NewsListBuild created in the constructor serves the message,
 * activity, headline, banner and read-status calls, while CaseCenterBuild and UserInfoBuild are
 * created fresh for each call.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.res.LocalUserInfo;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.request.CaseCenterBuild;
import com.galvorio.user.app.ui.home.bean.ActivityResBean;
import com.galvorio.user.app.ui.home.bean.AppVersionBean;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.CaseProgressMeassageBean;
import com.galvorio.user.app.ui.main.bean.QueryMessageJsonBean;
import com.galvorio.user.app.ui.main.contract.UserContract;
import com.galvorio.user.app.ui.main.request.NewsListBuild;
import com.galvorio.user.app.ui.me.request.UserInfoBuild;

import java.util.List;

/**
 * 主页的控制层
 */
public class MainPresenterImpl implements UserContract.UserPresenter {

    /**
     * Every callback checks this for null before use, but each method dereferences it without a
     * check when it composes bindToLife. It must therefore be set whenever a presenter method is
     * called.
     */
    private UserContract.UserView view;
    /**
     * Shared builder created once in the constructor and reused by every NewsListBuild-backed
     * request in this class.
     */
    private NewsListBuild newsListBuild;
    private Context context;

    public MainPresenterImpl(Context context, UserContract.UserView view) {
        this.view = view;
        this.context = context;
        newsListBuild = new NewsListBuild();
    }

    @Override
    public void queryMessageList(String page, String size, String type) {
        // Results go to showProgressMessages. queryProgressHistory below issues this same request
        // with the same arguments and differs only in the view method it feeds.
        newsListBuild.queryMessageList(page, size, type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<CaseProgressMeassageBean>>() {

                    @Override
                    public void onDataCallback(List<CaseProgressMeassageBean> data) {
                        if (view != null) {
                            view.showProgressMessages(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's onError runs first, then the generic network error
                        // is shown. The onFailure overrides in this class do not call super.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A response without data sends null rather than an empty list, so
                        // showProgressMessages must handle null.
                        if (view != null) {
                            view.showProgressMessages(null);
                        }
                    }
                });
    }

    @Override
    public void getALiYunOSSToken(String userId, String device) {
        // Builds a new CaseCenterBuild for this call. This is the only method here that overrides
        // onTokenOverdueCallBack.
        new CaseCenterBuild().getALiYunOSSToken(userId, device)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AliOssResponse>() {
                    @Override
                    public void onDataCallback(AliOssResponse data) {
                        if (view != null) {
                            view.showOssToken(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorType) {
                        // A failed response and a transport error both end in the same
                        // showNetWorkError call, so the view cannot tell them apart.
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // Null tells the view that no OSS credentials came back.
                            view.showOssToken(null);
                        }

                    }

                    @Override
                    public void onTokenOverdueCallBack() {
                        // The base token-expiry handling runs first. Then a toast tells the user
                        // the login has expired, and the view is switched to its empty state
                        // instead of receiving a token.
                        super.onTokenOverdueCallBack();
                        ToastUtil.show("登录失效，请重新登录");
                        if (view != null) {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Sends appKey and platform through queryAppVersions and hands the AppVersionBean to
     * showVersion. The view receives null when the response carries no data.
     */
    @Override
    public void queryAppVersions(String appKey, String platform) {
        // A fresh CaseCenterBuild is created for each version check. Errors and failures report a
        // network error, so the view gets no showVersion call at all in those cases.
        new CaseCenterBuild().queryAppVersions(appKey, platform)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AppVersionBean>() {

                    @Override
                    public void onDataCallback(AppVersionBean data) {
                        if (view != null) {
                            view.showVersion(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showVersion(null);
                        }
                    }
                });
    }

    @Override
    public void getclueType() {
        // Builds a new CaseCenterBuild and expects a plain string reply. That string goes to the
        // general showMessage, and a missing body sends null there.
        new CaseCenterBuild().getclueType()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String data) {
                        if (view != null) {
                            view.showMessage(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showMessage(null);
                        }
                    }
                });
    }

    @Override
    public void queryProgressHistory(String page, String size, String type) {
        // Calls newsListBuild.queryMessageList, the same request used by queryMessageList above,
        // with page, size and type passed through unchanged. Only the destination,
        // showProgressHistory, differs.
        newsListBuild.queryMessageList(page, size, type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<CaseProgressMeassageBean>>() {

                    @Override
                    public void onDataCallback(List<CaseProgressMeassageBean> data) {
                        if (view != null) {
                            view.showProgressHistory(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showProgressHistory(null);
                        }
                    }
                });
    }

    @Override
    public void queryActivityInfo(Integer type) {
        // The activity list for the given type goes to showActivities. A missing body sends null
        // and an error sends showNetWorkError, so the view sees exactly one of the two.
        newsListBuild.queryActivityInfo(type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<ActivityResBean>>() {

                    @Override
                    public void onDataCallback(List<ActivityResBean> data) {
                        if (view != null) {
                            view.showActivities(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showActivities(null);
                        }
                    }
                });
    }

    /**
     * 点亮头条
     */
    @Override
    public void activateTouTiao(String name, String province, String city) {
        // Sends name, province and city, and the untyped reply object is handed to
        // showResultObject without inspection.
        newsListBuild.activateTouTiao(name, province, city)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {

                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null) {
                            view.showResultObject(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // A response without data reaches the view as showResultObject(null),
                            // the same method used for success.
                            view.showResultObject(null);
                        }
                    }
                });
    }

    /**
     * Banners for the given category and identity go to showBanners. An empty response gives null.
     */
    @Override
    public void getAppBannerInfo(int category, Integer identity) {
        // category is a primitive int while identity is a boxed Integer. Both are passed straight
        // to the shared builder.
        newsListBuild.getAppBannerInfo(category, identity)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<BannerBean>>() {

                    @Override
                    public void onDataCallback(List<BannerBean> data) {
                        if (view != null) {
                            view.showBanners(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showBanners(null);
                        }
                    }
                });
    }

    @Override
    public void setMessagesReadStatus(QueryMessageJsonBean queryMessageJsonBean) {
        // Sends the QueryMessageJsonBean unchanged through the shared builder. The untyped reply
        // goes to showCallbackResult.
        newsListBuild.setMessagesReadStatus(queryMessageJsonBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        if (view != null) {
                            view.showCallbackResult(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // A missing body is reported through showCallbackResult as null rather
                            // than as an error.
                            view.showCallbackResult(null);
                        }
                    }
                });
    }

    @Override
    public void queryUserInfo() {
        // Creates a new UserInfoBuild for each call. The LocalUserInfo reply goes to showUserInfo,
        // and errors leave the view's user info untouched apart from the showNetWorkError call.
        new UserInfoBuild().queryUserInfo()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<LocalUserInfo>() {

                    @Override
                    public void onDataCallback(LocalUserInfo data) {
                        if (view != null) {
                            view.showUserInfo(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // Null here means the response carried no user data, so showUserInfo
                            // must accept null.
                            view.showUserInfo(null);
                        }
                    }
                });
    }
}
