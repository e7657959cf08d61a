/*
 * Runs login-screen requests through LoginBuild and reports their results to the LoginContract
 * view. Each request is composed with the view's bindToLife and RxSchedulers.applySchedulers and
 * subscribed with a BaseBeanObserver. The two login requests and both send-code requests first
 * show the loading HUD on the stored context. Logins report success, failure or an unregistered
 * user, and send-code requests report sent or failed. The SMS check and OSS token requests map
 * errors to showNetWorkError. For the login and send-code requests, a response without data calls
 * nothing on the view.
 */
package com.galvorio.user.app.ui.login.presenter;

import android.content.Context;

import com.minevan.base.activity2.HudManager;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.res.LocalUserInfo;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.login.contract.LoginContract;
import com.galvorio.user.app.ui.login.request.LoginBuild;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View view;
    private Context context;
    /**
     * Request builder created in the constructor and shared by every request.
     */
    private LoginBuild loginBuild;

    public LoginPresenter(Context context, LoginContract.View view) {
        this.view = view;
        this.context = context;
        this.loginBuild = new LoginBuild();
    }


    @Override
    public void checkSmsCode(String mobileNo, String smsKind, String checkCode) {
        loginBuild.checkSmsNo(mobileNo, smsKind, checkCode)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String data) {
                        // The check result string is passed through as is; missing data arrives as
                        // null.
                        if (view != null) view.onSmsCodeChecked(data);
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
                        if (view != null) view.onSmsCodeChecked(null);
                    }
                });//结束请求
    }

    /**
     * Login with a captcha result; it uses the same callbacks as login and forwards
     * captchaValidate to LoginBuild.captchaLogin along with every other field.
     */
    @Override
    public void captchaLogin(String loginType, String mobileNo, String password, String mobileCheckNo, String unionId, String thirdLoginId, String nickName, String avatar, String captchaValidate) {
        HudManager.showLoading(context);
        loginBuild.captchaLogin(loginType, mobileNo, password, mobileCheckNo, unionId, thirdLoginId, nickName, avatar, captchaValidate)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo loginInfo) {
                        if (view != null) view.showLoginSuccess(loginInfo);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // thirdLoginId and unionId come from this call's arguments, captured by
                        // the anonymous observer, so the view can tell which attempt failed. The
                        // message is the exception's, and a toast follows.
                        if (view != null) view.showLoginFailure(thirdLoginId, unionId, e.getMessage());
                        ToastUtil.show("登录失败");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The constant-first equals also handles a null errorMsg: ERROR_NOT_REG
                        // goes to onUserNotRegistered, and any other value, null included, goes to
                        // showLoginFailure. Either way the view gets e.getMessage(), not errorMsg.
                        if("ERROR_NOT_REG".equals(errorMsg)){
                            if (view != null) view.onUserNotRegistered(e.getMessage());
                        }else
                        if (view != null) view.showLoginFailure(thirdLoginId, unionId, e.getMessage());
                    }

                    // Empty login data triggers no view callback.
                    @Override
                    public void onNullDataCallBack() {
                    }
                });//结束请求
    }

    @Override
    public void getALiYunOSSToken(String userId, String device) {
        // Same handling as HomePresenter's OSS token request, except that an expired login gets no
        // special handling here.
        loginBuild.getALiYunOSSToken(userId, device)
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
                });//结束请求
    }

    /**
     * Plain login, forwarding all eight fields to LoginBuild.login.
     */
    @Override
    public void login(String loginType, String mobileNo, String password, String mobileCheckNo, String unionId, String thirdLoginId, String nickName, String avatar) {
        HudManager.showLoading(context);
        loginBuild.login(loginType, mobileNo, password, mobileCheckNo, unionId, thirdLoginId, nickName, avatar)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo loginInfo) {
                        if (view != null) view.showLoginSuccess(loginInfo);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same error handling as captchaLogin, tagged with this call's
                        // thirdLoginId and unionId.
                        if (view != null) view.showLoginFailure(thirdLoginId, unionId, e.getMessage());
                        ToastUtil.show("登录失败");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // As in captchaLogin, only the exact errorMsg ERROR_NOT_REG means an
                        // unregistered user.
                        if("ERROR_NOT_REG".equals(errorMsg)){
                            if (view != null) view.onUserNotRegistered(e.getMessage());
                        }else
                        if (view != null) view.showLoginFailure(thirdLoginId, unionId, e.getMessage());
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });//结束请求
    }

    /**
     * Sends an SMS code with a captcha result; on success a toast confirms the send and the
     * returned string goes to onVerifyCodeSent.
     */
    @Override
    public void sendCaptchaVerifyCode(String mobileNo, String smsKind, String captchaValidate) {
        HudManager.showLoading(context);
        loginBuild.sendCaptchaVerifyCode(mobileNo, smsKind, captchaValidate)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String loginInfo) {
                        ToastUtil.show("验证码发送成功");
                        if (view != null) view.onVerifyCodeSent(loginInfo);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both error and failure end in onVerifyCodeFailed, so the view need not
                        // tell them apart.
                        if (view != null) view.onVerifyCodeFailed();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.onVerifyCodeFailed();
                    }

                    // No data means no callback: neither onVerifyCodeSent nor onVerifyCodeFailed
                    // is called.
                    @Override
                    public void onNullDataCallBack() {

                    }
                });//结束请求
    }

    /**
     * Same as sendCaptchaVerifyCode without the captcha argument, calling
     * LoginBuild.sendVerifyCode.
     */
    @Override
    public void sendVerifyCode(String mobileNo, String smsKind) {
        HudManager.showLoading(context);
        loginBuild.sendVerifyCode(mobileNo, smsKind)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String loginInfo) {
                        ToastUtil.show("验证码发送成功");
                        if (view != null) view.onVerifyCodeSent(loginInfo);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.onVerifyCodeFailed();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.onVerifyCodeFailed();
                    }

                    // As with the captcha variant, empty data leaves the view without a callback.
                    @Override
                    public void onNullDataCallBack() {

                    }
                });//结束请求
    }
}
