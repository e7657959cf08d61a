package com.galvorio.user.app.ui.login.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.res.LocalUserInfo;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;

/**
 * MVP contract between the login screen and LoginPresenter.
 */
public interface LoginContract {
    interface View extends BaseView {//V
        void showLoginSuccess(LocalUserInfo loginInfo);

        /**
         * The captchaScene and mobileType are those of the failed request, passed back unchanged.
         */
        void showLoginFailure(String captchaScene,String mobileType,String message);
        
        /**
         * Called instead of showLoginFailure when the server reports ERROR_NOT_REG.
         */
        void onUserNotRegistered(String message);

        void onSmsCodeChecked(String result);

        void showOssToken(AliOssResponse aliOssResponse);

        /**
         * sessionId is the data returned by the send-code request.
         */
        void onVerifyCodeSent(String sessionId);

        void onVerifyCodeFailed();

    }

    interface Presenter extends Marker {//P
        void checkSmsCode(String mobileNo, String mobileType, String checkCode);

        void captchaLogin(String mobileNo, String token, String loginType, String checkData, String mobileType, String captchaScene, String captchaToken, String captchaApp, String captchaSMS);

        void getALiYunOSSToken(String type, String remarks);

        void sendCaptchaVerifyCode(String loginType, String mobileType, String checkData);

        void sendVerifyCode(String mobileNo,String mobileType);

        void login(String mobileNo, String phoneToken, String loginType, String checkData, String mobileType, String captchaScene, String captchaToken, String captchaApp);

    }

}
