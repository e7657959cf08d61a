/*
 * Pairs the login screen's presenter requests with the view callbacks that LoginPresenter fires
 * for their results. The requests are SMS code check, sending a code with or without a captcha,
 * login with or without a captcha, and the OSS token.
 */
package com.galvorio.user.app.ui.login.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.res.LocalUserInfo;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;

public interface LoginContract {
    interface View extends BaseView {//V
        void showLoginSuccess(LocalUserInfo loginInfo);

        /**
         * The thirdLoginId and unionId are those of the failed request, passed back unchanged.
         */
        void showLoginFailure(String thirdLoginId,String unionId,String message);
        
        /**
         * Fired instead of showLoginFailure when a login failure carries the errorMsg
         * ERROR_NOT_REG; it receives the exception's message.
         */
        void onUserNotRegistered(String message);

        void onSmsCodeChecked(String result);

        void showOssToken(AliOssResponse aliOssResponse);

        /**
         * Receives the string returned by either send-code request; a failed send calls
         * onVerifyCodeFailed instead.
         */
        void onVerifyCodeSent(String sessionId);

        void onVerifyCodeFailed();

    }

    interface Presenter extends Marker {//P
        void checkSmsCode(String mobileNo, String smsKind, String checkCode);

        void captchaLogin(String loginType, String mobileNo, String password, String mobileCheckNo, String unionId, String thirdLoginId, String nickName, String avatar, String captchaValidate);

        void getALiYunOSSToken(String userId, String device);

        void sendCaptchaVerifyCode(String mobileNo, String smsKind, String captchaValidate);

        void sendVerifyCode(String mobileNo,String smsKind);

        void login(String loginType, String mobileNo, String password, String mobileCheckNo, String unionId, String thirdLoginId, String nickName, String avatar);

    }

}
