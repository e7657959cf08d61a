/*
 * Drives the app's login flow and also holds a few screen-size helpers. A one-key or credential
 * login request goes through LoginService, and a user info that is not empty is handed to
 * onLoginSuccess. That method stores the user and cached values, then either logs in to the IM SDK
 * through loginNim or opens HomeActivity directly. loginNim keeps the pending IM future and the
 * front activity in static fields, and each of its outcomes calls logout, which finishes the
 * protocol dialog, drops that future and hides the loading HUD. Both paths save the identity
 * value, falling back to "1" when the user has none.
 */
package com.galvorio.user.app.ui.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.netease.config.DemoCache;
import com.galvorio.user.app.netease.config.Preferences;
import com.galvorio.user.app.netease.config.UserPreferences;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.login.activity.SecretProtocolDialogAcy;
import com.galvorio.user.app.ui.login.request.LoginService;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;

/**
 * 便于管理登录状态
 */
public class LoginManager {
    private   static final int STATE_ONE = 1;
    private   static final int STATE_TWO = 2;
    /**
     * Pending IM login, set by loginNim and set back to null by clearLoginState, which every IM
     * callback reaches through logout.
     */
    private static AbortableFuture<LoginInfo> loginFuture;
    /**
     * Activity that was in front when loginNim started; the loading HUD is shown on it.
     */
    private static Activity currentActivity;

    /**
     * 刷新 存储的身份值
     */
    static void refreshIdentityValue() {
        saveIdentityValue();
    }


    // 初始化消息提醒
    private static void applyNotificationConfig() {
        // The stored notification toggle is applied first, then the status-bar config.
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // With no stored status-bar config, the default from DemoCache is used and also written
        // back, so later calls read it from UserPreferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * Writes key_identity_value from the user info held by UserInfoManager: the identity string
     * when it is non-empty, otherwise "1". With no user info or no userExt nothing is written, so
     * any earlier value stays.
     */
    private static void saveIdentityValue() {
        if (UserInfoManager.getInstance().getUserInfo() == null) {
            return;
        }
        if (UserInfoManager.getInstance().getUserInfo().userExt == null) {
            return;
        }
        if (!TextUtils.isEmpty(UserInfoManager.getInstance().getUserInfo().userExt.getIdentity())) {
            SpUtil.put("key_identity_value",
                    UserInfoManager.getInstance().getUserInfo().userExt.getIdentity());
        } else {
            SpUtil.put("key_identity_value", "1");
        }
    }

    /**
     * Ends the pending login UI in three steps: it closes the protocol dialog activity, forgets
     * the IM future and hides the HUD.
     */
    private static void clearLoginState() {
        ActivityManageUtil.getInstance().finishActivity(SecretProtocolDialogAcy.class);
        loginFuture = null;
        HudManager.dismissLoading();
    }

    static void logout() {
        clearLoginState();
    }

    //初始化消息提醒
    static void initNotification() {
        applyNotificationConfig();
    }

    /**
     * 保存帐号和token
     */
    private static void saveUserCredentials(String account, String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        // Rounds to the nearest integer by adding 0.5 before the int cast: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28. The cast truncates toward zero, so -10 dp at density 2 gives
        // -19.5, cast to -19. If reading the density throws, the dp value is returned unscaled and
        // truncated.
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpValue;
        }
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxToDp(Context context, float pxValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }
        // Uses the same rounding as dpToPx but divides: 100 px at density 2.75 gives 36.36 + 0.5,
        // cast to 36.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取屏幕高度-px
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Without a WindowManager no exception is thrown; the method returns whatever an unfilled
        // DisplayMetrics holds.
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }

    /**
     * 获取屏幕宽度-px
     */
    public static int getScreenWidth(Context context) {
        // Mirrors getScreenHeight but reads widthPixels.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    /**
     * 一键登录
     */
    public static void oneKeyLogin(String token) {
        // The request body carries the one-key token as accessToken and the fixed loginType
        // regAndLogin.
        JsonObject json = new JsonObject();
        try {
            json.addProperty("accessToken", token);
            json.addProperty("loginType", "regAndLogin");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ServiceFactory.getInstance()
                .create(LoginService.class)
                .regAndLogin(json)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo localUserInfo) {
                        // Only a user info that ListUtils.isEmpty reports as non-empty goes on to
                        // onLoginSuccess; otherwise the user sees the generic failure toast.
                        if (!ListUtils.isEmpty(localUserInfo)) {
                            onLoginSuccess(localUserInfo);
                        } else {
                            LogUtil.log("服务器出错了");
                            ToastUtil.show("登录失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base observer's error handling first, then logs, reports a
                        // failed one-key event with the error message and shows the toast.
                        super.onError(e);
                        LogUtil.log("服务器出错了");
                        EventTracker.trackRegisterSuccess("一键登陆", e.getMessage(), false);
                        ToastUtil.show("登录失败");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LogUtil.log("服务器出错了");
                        EventTracker.trackRegisterSuccess("一键登陆", e.getMessage(), false);
                        ToastUtil.show("登录失败");
                    }

                    // A response without data counts as a failed login but, unlike the error and
                    // failure cases, is not reported to EventTracker.
                    @Override
                    public void onNullDataCallBack() {
                        LogUtil.log("服务器出错了");
                        ToastUtil.show("登录失败");
                    }
                });//结束请求
    }

    /**
     * Shared success path for every login request here. The user info is set on UserInfoManager
     * before saveIdentityValue reads it back, and the cache files are deleted before the next
     * screen opens. The IM branch puts off the identity save and the HomeActivity start until the
     * IM login succeeds.
     */
    private static void onLoginSuccess(LocalUserInfo localUserInfo) {
        LogUtil.log("sessionId received");
        UserInfoManager.getInstance().setUserInfo(localUserInfo);
        SpUtil.put("key_secret_point_value", true);
        // userExt fields are saved only when userExt is present, and the identity key is written
        // here only for a non-empty identity, leaving the "1" fallback to saveIdentityValue.
        if (!ListUtils.isEmpty(localUserInfo.userExt)) {
            SpUtil.putObject("key_user_lawyer_certify", localUserInfo.userExt);
            SpUtil.put("last_mobile_phone", localUserInfo.userExt.mobileNo);
            if (!TextUtils.isEmpty(localUserInfo.userExt.getIdentity())) {
                SpUtil.put("key_identity_value", localUserInfo.userExt.getIdentity());
            }
        }
        // newUser chooses the tracked event: a registration result for new accounts, a successful
        // login otherwise.
        if (localUserInfo.newUser) {
            //一键注册
            EventTracker.trackRegisterResult("一键登录");
        } else {
            //一键登录
            EventTracker.trackRegisterSuccess("一键登陆", "", true);
        }
        AppDataCache.deleteAllCacheFiles();
        // With IM credentials the flow continues in loginNim; without them the protocol dialog is
        // closed, the identity saved and HomeActivity started at once.
        if (localUserInfo.userIm != null) {
            LoginManager.loginNim(localUserInfo.userIm.token, localUserInfo.userIm.accId);
        } else {
            ActivityManageUtil.getInstance().finishActivity(SecretProtocolDialogAcy.class);
            LoginManager.saveIdentityValue();
            HomeActivity.start(AppConfig.getAppContext());
        }
    }

    /**
     * The endpoint depends on captchaValidate. When it is empty, the plain login call is used and
     * unionId, thirdLoginId, nickName and avatar are sent as empty strings. Otherwise every field
     * goes to captchaLogin.
     */
    public static void loginByCredentials(String loginType, String mobileNo, String password, String mobileCheckNo, String unionId, String thirdLoginId, String nickName, String avatar, String captchaValidate) {
        if (ListUtils.isEmptyText(captchaValidate)) {
            ServiceFactory.getInstance()
                    .create(LoginService.class)
                    .login(loginType, mobileNo, password, mobileCheckNo, "", "", "", "")
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseBeanObserver<LocalUserInfo>() {
                        @Override
                        public void onDataCallback(LocalUserInfo localUserInfo) {
                            if (!ListUtils.isEmpty(localUserInfo)) {
                                onLoginSuccess(localUserInfo);
                            } else {
                                LogUtil.log("服务器出错了");
                                ToastUtil.show("登录失败");
                            }
                        }

                        // This branch has no onError override, so errors get only
                        // BaseBeanObserver's handling, with no toast from this code.
                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            LogUtil.log("服务器出错了");
                            ToastUtil.show("登录失败");
                        }

                        @Override
                        public void onNullDataCallBack() {
                            LogUtil.log("服务器出错了");
                            ToastUtil.show("登录失败");
                        }
                    });//结束请求
        } else {
            ServiceFactory.getInstance()
                    .create(LoginService.class)
                    .captchaLogin(loginType, mobileNo, password, mobileCheckNo, unionId, thirdLoginId, nickName, avatar, captchaValidate)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseBeanObserver<LocalUserInfo>() {
                        @Override
                        public void onDataCallback(LocalUserInfo localUserInfo) {
                            if (!ListUtils.isEmpty(localUserInfo)) {
                                onLoginSuccess(localUserInfo);
                            } else {
                                LogUtil.log("服务器出错了");
                                ToastUtil.show("登录失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Passes errors entirely to the base observer; the captcha path adds
                            // no toast or log for them.
                            super.onError(e);
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            LogUtil.log("服务器出错了");
                            ToastUtil.show("登录失败");
                        }

                        @Override
                        public void onNullDataCallBack() {
                            LogUtil.log("服务器出错了");
                            ToastUtil.show("登录失败");
                        }
                    });//结束请求
        }
    }


    /**
     * 登陆到云信
     */
    private static void loginNim(String imToken, String imAccount) {
        // Captured before the async login starts, so the HUD is tied to the activity that was in
        // front when the call was made.
        currentActivity = ActivityManageUtil.getInstance().currentActivity();
        HudManager.showLoading(currentActivity);
        // LoginInfo takes the account first and the token second, the reverse of this method's
        // parameter order.
        loginFuture = NimUIKit.login(new LoginInfo(imAccount, imToken), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                LogUtil.debug("NimUIKit login success!!!");
                // logout runs first, so the dialog is closed, the future dropped and the HUD
                // hidden before the account is stored and HomeActivity opens.
                logout();
                DemoCache.setAccount(imAccount);
                LoginManager.saveUserCredentials(imAccount, imToken);
                LoginManager.initNotification();

                // Refreshes key_identity_value from the user info stored by onLoginSuccess,
                // writing "1" when it has no identity.
                LoginManager.refreshIdentityValue();

                HomeActivity.start(AppConfig.getAppContext());
            }

            @Override
            public void onFailed(int code) {
                logout();
                // Both branches put the failure code in the toast, so code 302 gives a message
                // ending in 302; the failure is also reported to EventTracker with the code.
                if (code == 302 || code == 404) {
                    ToastUtil.show("云信登录失败：" + code);
                } else {
                    ToastUtil.show("云信登录失败: " + code);
                }
                EventTracker.trackReportErrorsEvent("云信登录失败：" + code, "APP登录");
            }

            @Override
            public void onException(Throwable exception) {
                // An exception shows a generic toast and clears the login state but is not
                // tracked.
                ToastUtil.show("无效输入");
                logout();
            }
        });
    }




}
