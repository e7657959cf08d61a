/*
 * Turns view requests about the user's account, login, lawyer certification, balances, case counts
 * and feedback into network calls, and routes each reply back to the view. Every public method
 * builds an Observable from a request builder, applies the view's bindToLife transformer and then
 * RxSchedulers.applySchedulers, and subscribes a BaseBeanObserver. That observer sends a data
 * reply to a show method and an error or failure to showNetWorkError. What an empty reply does is
 * chosen per method, usually the same show method with null. The only state shared across calls is
 * the view and one UserInfoBuild, and no method here needs another to have run first.
 */
package com.galvorio.user.app.ui.presenter2;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.auth.bean.AuthPersonReq;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.request.CaseCenterBuild;
import com.galvorio.user.app.ui.contract2.AuthContract;
import com.galvorio.user.app.ui.login.request.LoginBuild;
import com.galvorio.user.app.ui.me.bean.CaseNumBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.request.UserInfoBuild;

public class UserInfoPresenterImpl implements AuthContract.Presenter {

    /**
     * Set once in the constructor and never reassigned here. Each request calls view.bindToLife()
     * while the chain is being built, so the view must be non-null when a method is called. The
     * null checks inside the callbacks guard only the reply side.
     */
    private AuthContract.View2 view;
    private Context context;
    /**
     * One instance is shared by every request method except login and getALiYunOSSToken, which
     * create a fresh LoginBuild or CaseCenterBuild on each call.
     */
    private UserInfoBuild userInfoBuild;

    /**
     * Only stores its arguments and creates the builder. No request is sent until one of the
     * presenter methods is called.
     */
    public UserInfoPresenterImpl(Context context, AuthContract.View2 view) {
        this.view = view;
        this.context = context;
        this.userInfoBuild = new UserInfoBuild();
    }

    @Override
    public void authLawyerApplys(UserLawyerCertifyBean bean) {
        // A created, empty or failed application all go to showSubmitSuccess or showNetWorkError.
        // The same view paths are used by userAuth and userExt4Lawyers, so the view cannot tell
        // which request answered.
        userInfoBuild.authLawyerApplys(bean).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<UserLawyerCertifyBean>() {
                    // Inside this callback the parameter named bean shadows the method's own bean
                    // argument, so the view gets the server's reply, not the object that was
                    // submitted.
                    @Override
                    public void onDataCallback(UserLawyerCertifyBean bean) {
                        if (null != view) view.showSubmitSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the view is told, so whatever BaseBeanObserver
                        // does on error happens first. The onFailure overrides in this class never
                        // call their super.
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Both e and errorMsg are dropped, so the view only learns that the
                        // request failed, never why. Every onFailure in this class does the same.
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) view.showSubmitSuccess(null);
                    }
                });
    }

    @Override
    public void login(String loginType, String mobileNo, String password, String mobileCheckNo, String unionId, String thirdLoginId, String nickName, String avatar) {
        // The eight values are forwarded in parameter order to a LoginBuild created just for this
        // call. The field userInfoBuild is not used for login.
        new LoginBuild().login(loginType, mobileNo, password, mobileCheckNo, unionId, thirdLoginId, nickName, avatar).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo bean) {
                        // The LocalUserInfo reply goes to showLocalUser here, while queryUserInfo
                        // sends the same type to showUserInfo, so the view can tell a login reply
                        // from a profile query.
                        if (null != view) view.showLocalUser(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view) view.showNetWorkError();
                    }

                    // The body is empty, so after an empty login reply the view gets no callback
                    // at all, neither showLocalUser nor showNetWorkError.
                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }

    @Override
    public void getALiYunOSSToken(String userId, String device) {
        // userId and device are only forwarded to the request. The token reaches the view through
        // showOssToken, or as null when the reply is empty.
        new CaseCenterBuild().getALiYunOSSToken(userId, device).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AliOssResponse>() {
                    @Override
                    public void onDataCallback(AliOssResponse bean) {
                        // The AliOssResponse is handed on whole. No field of it is read or checked
                        // in this presenter.
                        if (null != view) view.showOssToken(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) view.showOssToken(null);
                    }
                });
    }

    @Override
    public void logout() {
        userInfoBuild.logout().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        // The reply body is ignored. A data reply and an empty reply both end in
                        // showLogout, so only an error or failure keeps the view from being told
                        // that logout happened.
                        if (null != view) view.showLogout();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) view.showLogout();
                    }
                });
    }

    @Override
    public void queryAuthInfo() {
        // Takes no argument and sends none, unlike queryCertificationInfo, which forwards a
        // userId. Both replies are UserLawyerCertifyBean but reach different view methods.
        userInfoBuild.queryAuthInfo().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<UserLawyerCertifyBean>() {
                    @Override
                    public void onDataCallback(UserLawyerCertifyBean bean) {
                        // Results of this query go to showLawyerCertify, never to
                        // showCertificationInfo, so the view can keep the two lookups apart.
                        if (null != view) view.showLawyerCertify(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty reply reaches the view as showLawyerCertify(null), so the view
                        // must accept a null bean here.
                        if (null != view) view.showLawyerCertify(null);
                    }
                });
    }

    @Override
    public void queryCertificationInfo(String userId) {
        userInfoBuild.queryCertificationInfo(userId).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<UserLawyerCertifyBean>() {
                    @Override
                    public void onDataCallback(UserLawyerCertifyBean bean) {
                        // The reply goes to showCertificationInfo, even though it has the same
                        // type as the queryAuthInfo reply.
                        if (null != view) view.showCertificationInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Empty replies become showCertificationInfo(null) rather than an error.
                        if (null != view) view.showCertificationInfo(null);
                    }
                });
    }

    @Override
    public void queryCoinBalance() {
        // Takes no user id, so whatever account the balance belongs to is decided inside
        // UserInfoBuild or its request, not here.
        userInfoBuild.queryCoinBalance().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<WinCoinBalanceBean>() {
                    @Override
                    public void onDataCallback(WinCoinBalanceBean bean) {
                        if (null != view) view.showCoinBalance(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty reply becomes showCoinBalance(null), so the view must handle a
                        // missing balance rather than expect a zero.
                        if (null != view) view.showCoinBalance(null);
                    }
                });
    }

    @Override
    public void queryUserCaseNum() {
        userInfoBuild.queryUserCaseNum().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CaseNumBean>() {
                    @Override
                    public void onDataCallback(CaseNumBean bean) {
                        // The CaseNumBean is passed on whole. No count is read or summed here.
                        if (null != view) view.showCaseNum(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty reply becomes showCaseNum(null), which the view must tell apart
                        // from a bean whose counts are zero.
                        if (null != view) view.showCaseNum(null);
                    }
                });
    }

    @Override
    public void queryUserInfo() {
        userInfoBuild.queryUserInfo().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo bean) {
                        // This query reports through showUserInfo, not showLocalUser, so a refresh
                        // of the profile does not look like a fresh login to the view.
                        if (null != view) view.showUserInfo(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Unlike login, an empty reply here still reaches the view, as
                        // showUserInfo(null).
                        if (null != view) view.showUserInfo(null);
                    }
                });
    }

    @Override
    public void userAuth(UserLawyerCertifyBean bean) {
        // The submitted bean goes to userInfoBuild.userAuth. The callback below takes the reply
        // under the same name, so the outer bean is not visible inside it.
        userInfoBuild.userAuth(bean).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<UserLawyerCertifyBean>() {
                    @Override
                    public void onDataCallback(UserLawyerCertifyBean bean) {
                        if (null != view) view.showSubmitSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty reply still counts as a successful submit, and the view gets
                        // showSubmitSuccess(null).
                        if (null != view) view.showSubmitSuccess(null);
                    }
                });
    }

    @Override
    public void userExt4Lawyers(String workDate, String lawLicenseWorkNumber, String lawRepositoryDate, String lawPractGingCertificate, String legalRepresentative, String socialCreditCode) {
        // The six strings are forwarded in parameter order, and none is checked for null or empty
        // before sending.
        userInfoBuild.userExt4Lawyers(workDate, lawLicenseWorkNumber, lawRepositoryDate, lawPractGingCertificate, legalRepresentative, socialCreditCode).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<UserLawyerCertifyBean>() {
                    @Override
                    public void onDataCallback(UserLawyerCertifyBean bean) {
                        // The reply bean, not any of the six submitted strings, is what the view
                        // receives.
                        if (null != view) view.showSubmitSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != view) view.showSubmitSuccess(null);
                    }
                });
    }

    /**
     * This uses the six-argument setupUserInfo, while setupUserAccount uses the eight-argument
     * one. The number of arguments alone picks which overload is called.
     */
    @Override
    public void setupUserProfile(String gender, String birthday, String province, String city, String email, String type) {
        userInfoBuild.setupUserInfo(gender, birthday, province, city, email, type).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        // The view gets back the values that were submitted, not the reply. The
                        // captured parameters are effectively final, so they are the same values
                        // that were sent. type is not passed back.
                        if (null != view) view.showUserProfileSetup(gender, birthday, province, city, email);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // The empty-reply path echoes the same five values as the data path, so
                        // the view gets an identical call whether or not the server sent a body.
                        if (null != view) view.showUserProfileSetup(gender, birthday, province, city, email);
                    }
                });
    }

    @Override
    public void setupUserAccount(String avatar, String mobileCheckNo, String mobileNo, String newPwd, String nickName, String lawOfficeName, String oldPwd, String type) {
        // The arguments are forwarded in exactly the order of the parameters, with mobileCheckNo
        // ahead of mobileNo. Swapping them here would send each under the other's key.
        userInfoBuild.setupUserInfo(avatar, mobileCheckNo, mobileNo, newPwd, nickName, lawOfficeName, oldPwd, type).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        // All eight submitted values are echoed back, type included, unlike
                        // setupUserProfile, which leaves type out. The reply object itself is
                        // ignored.
                        if (null != view) view.showUserAccountSetup(avatar, mobileCheckNo, mobileNo, newPwd, nickName, lawOfficeName, oldPwd, type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // The empty-reply path makes the same eight-value call, so an empty body
                        // and a data body look identical to the view.
                        if (null != view) view.showUserAccountSetup(avatar, mobileCheckNo, mobileNo, newPwd, nickName, lawOfficeName, oldPwd, type);
                    }
                });
    }

    @Override
    public void userFeedBacks(String content, String images, Integer feedbackType, Integer problemType) {
        // feedbackType and problemType are boxed Integers, so they may be null when forwarded.
        userInfoBuild.userFeedBacks(content, images, feedbackType, problemType).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        // The reply body is not passed on. The view receives
                        // showSubmitSuccess(null) on both success paths.
                        if (null != view) view.showSubmitSuccess(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // This matches the data path exactly, so every feedback outcome except an
                        // error or failure reaches the view as the same call.
                        if (null != view) view.showSubmitSuccess(null);
                    }
                });
    }

    @Override
    public void authPerson(AuthPersonReq req) {
        // req goes to userInfoBuild.newAuthReq. This presenter does not read or check any of its
        // fields before sending.
        userInfoBuild.newAuthReq(req).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        // Unlike the other submit methods, the reply reaches the view untyped, as
                        // an Object through showResult, so the view has to inspect or cast it
                        // itself.
                        if (null != view) view.showResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (null != view) view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty reply reaches the view as showResult(null), not as an error.
                        if (null != view) view.showResult(null);
                    }
                });
    }
}
