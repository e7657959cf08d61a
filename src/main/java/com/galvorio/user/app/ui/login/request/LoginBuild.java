/*
 * Turns login-screen calls into LoginService requests. Some methods pack their arguments into a
 * Gson JsonObject body, some wrap them in RequestCheckSmsNo, and the rest pass them straight
 * through as query values. The service is created once through ServiceFactory and kept in a static
 * field, so every LoginBuild instance shares it. Each method returns the RxJava Single without
 * subscribing, so no request goes out until the caller subscribes.
 */
package com.galvorio.user.app.ui.login.request;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.login.bean.RequestCheckSmsNo;

import io.reactivex.Single;

public class LoginBuild {

    /**
     * Shared by all instances; null until the first LoginBuild is constructed, and later
     * constructions reuse it.
     */
    private static LoginService mService;

    public LoginBuild() {
        if (mService == null) {
            ServiceFactory factory = ServiceFactory.getInstance();
            mService = factory.createService(LoginService.class);
        }
    }

    /**
     * 绑定微信
     */
    public Single<BaseBean<String>> bindWx(String openId, String unionId) {
        // The openId and unionId keys form the JSON body of the login/wxgzh POST.
        JsonObject object = new JsonObject();
        try {
            object.addProperty("openId", openId);
            object.addProperty("unionId", unionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.bindWx(object);
    }

    /**
     * Passing a JsonObject selects the unBindWx overload that posts to unbindWxgzh, not the one
     * that takes WXOperateRes.
     */
    public Single<BaseBean<String>> unBindWx(String openId, String unionId) {
        JsonObject object = new JsonObject();
        try {
            object.addProperty("openId", openId);
            object.addProperty("unionId", unionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.unBindWx(object);
    }

    /**
     * The accessToken and loginType keys form the body sent to open/regAndLogin.
     */
    public Single<BaseBean<LocalUserInfo>> regAndLogin(String accessToken, String loginType) {
        JsonObject object = new JsonObject();
        try {
            object.addProperty("accessToken", accessToken);
            object.addProperty("loginType", loginType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.regAndLogin(object);
    }

    public Single<BaseBean<LocalUserInfo.UserIm>> queryAccId(int userId) {
        return mService.queryAccId(userId);
    }

    public Single<BaseBean<AliOssResponse>> getALiYunOSSToken(String userId, String device) {
        return mService.getALiYunOSSToken(userId, device);
    }

    //普通登录
    public Single<BaseBean<LocalUserInfo>> login(String loginType, String mobileNo, String pwd,
                                               String checkNo, String unionId, String thirdPartyCode, String nickName, String avatarUrl) {
        // Arguments map by position to query names: pwd to password, checkNo to mobileCheckNo,
        // thirdPartyCode to thirdLoginId and avatarUrl to avatar.
        return mService.login(loginType, mobileNo, pwd, checkNo, unionId, thirdPartyCode, nickName, avatarUrl);

    }

    /**
     * 验证码登录/三方登录
     */
    public Single<BaseBean<LocalUserInfo>> captchaLogin(String loginType, String mobileNo, String password,
                                                      String smsVal, String unionId, String thirdPartyCode,
                                                      String nickName, String headImg, String captchaValidate) {
        // Uses the same query mapping as login, on the check/login path, and adds captchaValidate
        // as NECaptchaValidate.
        return mService.captchaLogin(loginType, mobileNo, password, smsVal, unionId, thirdPartyCode, nickName, headImg, captchaValidate);
    }

    /**
     * 发送验证码
     */
    public Single<BaseBean<String>> sendVerifyCode(String mobileNo, String smsKind) {
        // Shares the sendCheckNo endpoint with sendCaptchaVerifyCode but sends no
        // NECaptchaValidate parameter.
        return mService.sendVerifyCode(mobileNo, smsKind);
    }

    /**
     * 发送验证码
     */
    public Single<BaseBean<String>> sendCaptchaVerifyCode(String mobileNo, String smsKind, String captchaVerifyParam) {
        return mService.sendCaptchaVerifyCode(mobileNo, smsKind, captchaVerifyParam);
    }

    /**
     * 校验验证码是否正确
     */
    public Single<BaseBean<String>> checkSmsNo(String mobileNo, String smsKind, String smsNo) {
        // The three values travel as a RequestCheckSmsNo POST body instead of as query parameters.
        return mService.checkSmsNo(new RequestCheckSmsNo(mobileNo, smsKind, smsNo));
    }
}
