/*
 * Declares the Retrofit endpoints for login, SMS codes, Wx binding, IM account lookup and the OSS
 * token; LoginBuild gets an implementation through ServiceFactory and calls it. Paths are relative
 * and are resolved against the base URL that factory sets up. Each call returns an RxJava Single
 * of BaseBean wrapping the typed payload. POST methods send a JsonObject or a bean as the body,
 * GET methods send their arguments as query parameters, and Retrofit leaves out any query whose
 * value is null.
 */
package com.galvorio.user.app.ui.login.request;

import com.google.gson.JsonObject;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.WXOperateRes;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.login.bean.RequestCheckSmsNo;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * unBindWx is overloaded. With a WXOperateRes it posts to wxbind/updateInfo and returns Boolean;
 * with a JsonObject it posts to unbindWxgzh and returns String. The static type of the argument
 * decides which one is called.
 */
public interface LoginService {

    //绑定微信（原公众号绑定）
    @POST("firefly-login/login/wxgzh")
    Single<BaseBean<String>> bindWx(@Body JsonObject jsonObject);

    //新扫码绑定微信（扫码获取-图片URL）
    @GET("firefly-login/wxbind/qrcode")
    Single<BaseBean<String>> qrcode();

    //新扫码绑定微信（回传结果绑定微信）
    @POST("firefly-login/wxbind/updateInfo")
    Single<BaseBean<Boolean>> unBindWx(@Body WXOperateRes wxOperateRes);

    //绑定微信
    @POST("firefly-login/login/bind/wx")
    Single<BaseBean<String>> bindWxNew(@Body JsonObject jsonObject);

    //原公众号解绑
    @POST("firefly-login/login/unbindWxgzh")
    Single<BaseBean<String>> unBindWx(@Body JsonObject jsonObject);

    /**
     * Posts the accessToken and loginType body built by LoginBuild.regAndLogin and returns the
     * account as LocalUserInfo.
     */
    @POST("firefly-login/login/open/regAndLogin")
    Single<BaseBean<LocalUserInfo>> regAndLogin(@Body JsonObject jsonObject);

    /**
     * Looks up the IM account data for a numeric userId, sent as a query parameter.
     */
    @GET("firefly-login/login/accid")
    Single<BaseBean<LocalUserInfo.UserIm>> queryAccId(@Query("userId") int userId);

    /**
     * Sends userId and device as query strings and parses the result into AliOssResponse.
     */
    @GET("oss-proxy/getALiYunOSSToken")
    Single<BaseBean<AliOssResponse>> getALiYunOSSToken(@Query("userId") String userId,
                                                           @Query("device") String device);

    //普通登录
    @GET("firefly-login/login/open/login")
    Single<BaseBean<LocalUserInfo>> login(@Query("loginType") String loginType,
                                              @Query("mobileNo") String mobileNo,
                                              @Query("password") String password,
                                              @Query("mobileCheckNo") String mobileCheckNo,
                                              @Query("unionId") String unionId,
                                              @Query("thirdLoginId") String thirdLoginId,
                                              @Query("nickName") String nickName,
                                              @Query("avatar") String avatar);

    /**
     * 验证码登录/三方登录
     */
    @GET("firefly-login/login/open/check/login")
    Single<BaseBean<LocalUserInfo>> captchaLogin(@Query("loginType") String loginType,
                                                     @Query("mobileNo") String mobileNo,
                                                     @Query("password") String password,
                                                     @Query("mobileCheckNo") String mobileCheckNo,
                                                     @Query("unionId") String unionId,
                                                     @Query("thirdLoginId") String thirdLoginId,
                                                     @Query("nickName") String nickName,
                                                     @Query("avatar") String avatar,
                                                     @Query("NECaptchaValidate") String captchaValidate);

    //校验验证码是否正确
    @POST("firefly-login/login/open/checkSmsNo")
    Single<BaseBean<String>> checkSmsNo(@Body RequestCheckSmsNo requestCheckSmsNo);

    /**
     * 发送验证码
     */
    @GET("firefly-login/login/open/check/sendCheckNo")
    Single<BaseBean<String>> sendCaptchaVerifyCode(@Query("mobileNo") String mobileNo,
                                                       @Query("smsKind") String smsKind,
                                                       @Query("NECaptchaValidate") String captchaValidate);

    /**
     * 发送验证码
     */
    @GET("firefly-login/login/open/check/sendCheckNo")
    Single<BaseBean<String>> sendVerifyCode(@Query("mobileNo") String mobileNo,
                                                @Query("smsKind") String smsKind);
}
