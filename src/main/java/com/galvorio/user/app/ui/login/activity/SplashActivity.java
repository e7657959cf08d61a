/*
 * Runs the launch screen. On the first launch it walks the user through a chain of privacy dialogs
 * before starting the push, analytics, map and IM SDKs; on later launches it goes straight to the
 * permission step and the server requests. With a network connection it asks the presenter for the
 * app version and a banner, and the presenter answers through showAppVersion and showBanners. A
 * banner with a picture is shown with a four-second skip countdown. The no-network, network-error,
 * empty-banner, image-failure, timer, skip and ad-click paths all end in gotoNextPage, which opens
 * home or login, and the countDownTimer field lets whichever of them runs first stop the
 * countdown.
 */
package com.galvorio.user.app.ui.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.amap.api.location.AMapLocationClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.meituan.android.walle.WalleChannelReader;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.minevan.base.SpUtil;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.session.UserInfoManager;
import com.umeng.commonsdk.UMConfigure;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.config.NimSDKOptionConfig;
import com.galvorio.user.app.netease.manager.NIMInitManager;
import com.galvorio.user.app.netease.session.NimDemoLocationProvider;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.home.bean.AppVersionBean;
import com.galvorio.user.app.ui.login.bean.AdvBean;
import com.galvorio.user.app.ui.login.contract.HomeContract;
import com.galvorio.user.app.ui.login.presenter.HomePresenter;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.SecretProtocolDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity<HomeContract.Presenter> implements HomeContract.View {

    TextView timerText;
    ImageView adImage;
    RelativeLayout bottomLayout;
    /**
     * Set only once a banner image has loaded and null before that, which is why gotoNextPage and
     * onDestroy check it before cancelling.
     */
    private CountDownTimer countDownTimer;
    /**
     * Start-up work deferred until the privacy dialogs are done: SDKs first, then the IM client,
     * then either the server requests or, when offline, the jump to the next page. It relies on
     * mPresenter being set by the time it fires.
     */
    private Runnable initRunnable = () -> {
        initThirdPartySdks();
        // init nim
        NIMClient.initSDK();
        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(getApplication())) {
            // UIKit, its location provider and the session setup run only in the main process;
            // other processes get only the NIMClient.initSDK call above.
            NIMInitManager.getInstance().init(true);
            // 初始化UIKit模块
            NimUIKit.init(getApplication(), buildUIKitOptions());
            // 设置地理位置提供者。
            NimUIKit.setLocationProvider(new NimDemoLocationProvider());
            // IM 会话窗口的定制初始化。
            SessionHelper.init();
        }
        if (NetworkUtil.isNetAvailable(this)) {
            String channel = WalleChannelReader.getChannel(this);
            // An empty channel from WalleChannelReader is replaced by "guanwang" before the
            // version query.
            mPresenter.queryAppVersions("android", ListUtils.isEmpty(channel) ? "guanwang" : channel);
            // The identity value is stored as a string and parsed here; with nothing stored the
            // default "1" is used, and a non-numeric stored value makes parseInt throw
            // NumberFormatException.
            mPresenter.getAppBannerInfo(4, Integer.parseInt(SpUtil.getString("key_identity_value", "1")));
        } else {
            gotoNextPage();
        }
    };

    /**
     * Called only from initRunnable, so these SDKs start only after the privacy dialog flow; it
     * ends by calling checkPermissions.
     */
    private void initThirdPartySdks() {
        // The AMap privacy show and agree flags are set before any location client is used, as the
        // AMap SDK requires.
        AMapLocationClient.updatePrivacyShow(SplashActivity.this, true, true);
        AMapLocationClient.updatePrivacyAgree(SplashActivity.this, true);

        // preInit and init get the same key and the same channel rule: the channel from AppConfig,
        // or "guanwang" when it is empty.
        UMConfigure.preInit(getApplication(), "YOUR_UMENG_APP_KEY", ListUtils.isEmpty(AppConfig.getChannel()) ? "guanwang" : AppConfig.getChannel());
        UMConfigure.init(getApplication(), "YOUR_UMENG_APP_KEY", !ListUtils.isEmpty(AppConfig.getChannel()) ?
                AppConfig.getChannel() : "guanwang",
                UMConfigure.DEVICE_TYPE_PHONE, "");

        final CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        // Registration is asynchronous and the callback only logs the outcome and the device id,
        // so a failure does not stop the launch flow.
        cloudPushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtil.log("init cloudchannel success");
                LogUtil.log("deviceId:" + cloudPushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtil.log("init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
        MiPushRegister.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");

        // Huawei registration runs only when the manufacturer string equals HUAWEI ignoring case,
        // while the MiPush, Vivo, Oppo and Meizu registrations run on every device.
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            HuaWeiRegister.register(getApplication());
        }
        VivoRegister.register(this);

        OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");

        MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");

        checkPermissions();
    }

    private UIKitOptions buildUIKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/音频/日志等缓存目录
        options.appCacheDir = NimSDKOptionConfig.getAppCacheDir(getApplication()) + "/app";
        return options;
    }

    /**
     * Reached from several paths, so the timer is cancelled first to keep its onFinish from
     * calling this a second time. This method does not finish the activity; onMessageEvent does
     * that when a ToFinishActivityBean is posted.
     */
    private void gotoNextPage() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Logged-in users go to home with the intent that started this activity handed to
        // HomeActivity.startHomeWithIntent; everyone else goes to login.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            HomeActivity.startHomeWithIntent(this, getIntent());
        } else {
            LoginActivity.startFromActivity(this);
        }
    }

    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initPermissions();
        } else {
            initPermissions();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The counter is raised only in the onDisagree callbacks below, so zero means that path
        // has never been taken and later launches use the else branch.
        if (AppPreferences.getSecretProtocolDialogOpenTimes() == 0) {
            // Stage 0 of three chained dialogs (stages 0, 1 and 2). onAgree dismisses the current
            // dialog and opens the next stage. onDisagree at any stage raises the counter and
            // schedules initRunnable with a delay of 400.
            SecretProtocolDialog secretProtocolDialog = new SecretProtocolDialog(this, 0, new SecretProtocolDialog.OnActionListener() {
                @Override
                public void onAgree(Dialog dialog) {
                    dialog.dismiss();
                    Dialog secondDialog = new SecretProtocolDialog(SplashActivity.this, 1, new SecretProtocolDialog.OnActionListener() {
                        @Override
                        public void onAgree(Dialog dialog) {
                            dialog.dismiss();
                            // At the last stage onAgree closes the activity without running
                            // initRunnable or raising the counter, so the dialogs come back on the
                            // next launch.
                            Dialog thirdDialog = new SecretProtocolDialog(SplashActivity.this, 2, new SecretProtocolDialog.OnActionListener() {
                                @Override
                                public void onAgree(Dialog dialog) {
                                    dialog.dismiss();
                                    finish();
                                }

                                @Override
                                public void onDisagree(Dialog dialog) {
                                    dialog.dismiss();
                                    AppPreferences.incrementSecretProtocolDialogOpenTimes();
                                    // The counter is raised before the delayed start, so the next
                                    // launch skips the dialogs even if this start-up does not
                                    // complete.
                                    ToastUtil.runDelayed(initRunnable, 400);
                                }
                            });
                            thirdDialog.setCancelable(false);
                            thirdDialog.show();
                        }

                        @Override
                        public void onDisagree(Dialog dialog) {
                            dialog.dismiss();
                            AppPreferences.incrementSecretProtocolDialogOpenTimes();
                            ToastUtil.runDelayed(initRunnable, 400);
                        }
                    });
                    secondDialog.setCancelable(false);
                    secondDialog.show();
                }

                @Override
                public void onDisagree(Dialog dialog) {
                    dialog.dismiss();
                    AppPreferences.incrementSecretProtocolDialogOpenTimes();
                    ToastUtil.runDelayed(initRunnable, 400);
                }
            });
            // Not cancelable, so back or an outside tap cannot close a stage without one of its
            // two actions.
            secretProtocolDialog.setCancelable(false);
            secretProtocolDialog.show();
        } else {
            // Later launches show no dialogs and do not run initRunnable; they repeat only its
            // permission step and its version and banner requests.
            checkPermissions();
            if (NetworkUtil.isNetAvailable(this)) {
                String channel = WalleChannelReader.getChannel(this);
                mPresenter.queryAppVersions("android", ListUtils.isEmpty(channel) ? "guanwang" : channel);
                mPresenter.getAppBannerInfo(4, Integer.parseInt(SpUtil.getString("key_identity_value", "1")));
            } else {
                gotoNextPage();
            }
        }
    }

    @Override
    protected void initView() {
        adImage = findViewById(R.id.iv_adv);
        timerText = findViewById(R.id.tv_timer);
        bottomLayout = findViewById(R.id.rl_bottom);

        // Registered here and unregistered in onDestroy, so onMessageEvent receives
        // ToFinishActivityBean posts while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 16061 continues through the permission listener whatever
        // resultCode is, so the launch goes on whether or not the permission was granted.
        if (requestCode == 16061) {
            if (mCheckPermListener != null) {
                LogUtil.log("不管是否开启权限，先进入首页吧！");
                mCheckPermListener.superPermission();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling here keeps a running countdown from calling gotoNextPage after the activity
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Delivered on the main thread; this closes the splash once a ToFinishActivityBean is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean toFinishActivityBean) {
        finish();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        mCheckPermListener.superPermission();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // A failed request still moves the user on, so a request failure does not leave the user
        // on the splash.
        gotoNextPage();
    }

    @Override
    public HomePresenter initPresenter() {
        return new HomePresenter(this, this);
    }

    @Override
    public void onTokenOverdue() {
        LogUtil.log("------------登录过期--------------");
        // On an expired token the user is sent to login and this screen is closed.
        LoginActivity.startFromActivity(this);
        finish();
    }

    @Override
    public void showClueType(String clueType) {

    }

    @Override
    public void showAppVersion(AppVersionBean bean) {
        // syncFlag becomes true only when the installed version parses strictly higher than the
        // server's; equal versions give false.
        AppConfig.syncFlag = AppUtils.parseVersion(AppUtils.getCurrentVersion()) > AppUtils.parseVersion(bean.getAppVersion());
    }

    @Override
    public void showAdv(AdvBean advBean) {

    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        // Only the first banner is used; an empty list, or a first banner with no picture, skips
        // the ad.
        if (ListUtils.isEmpty(banners) || TextUtils.isEmpty(banners.get(0).getPicture())) {
            gotoNextPage();
        } else {
            adImage.setVisibility(View.VISIBLE);
            // The countdown starts only after the image is ready, so a slow download delays the
            // timer instead of using up its four seconds.
            Glide.with(this)
                    .load(banners.get(0).getPicture())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            gotoNextPage();
                            // Returning false lets Glide continue its default handling, so on
                            // success the image is still set into adImage.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            bottomLayout.setVisibility(View.VISIBLE);
                            timerText.setVisibility(View.VISIBLE);
                            // Four seconds with one-second ticks; the label uses integer division,
                            // so 3999 ms remaining shows "跳过 3s".
                            countDownTimer = new CountDownTimer(4000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    timerText.setText("跳过 " + millisUntilFinished / 1000 + "s");
                                }

                                @Override
                                public void onFinish() {
                                    this.cancel();
                                    gotoNextPage();
                                }
                            }.start();
                            return false;
                        }
                    })
                    .into(adImage);
            timerText.setOnClickListener(v -> {
                // The skip label is disabled on the first tap, so repeated taps cannot call
                // gotoNextPage again.
                timerText.setClickable(false);
                timerText.setEnabled(false);
                gotoNextPage();
            });
            adImage.setOnClickListener(v -> {
                gotoNextPage();
                // Banner click handling runs after navigation has started, and only when the
                // stored identity is not "0". Here a missing value defaults to "0", so it is
                // skipped.
                if (!"0".equals(SpUtil.getString("key_identity_value", "0"))) {
                    AppHelper.handleBannerClick(this, banners, 0, "启动页广告");
                }
            });
        }
    }

    @Override
    public void showOssToken(AliOssResponse response) {

    }

    private void initPermissions() {
    }
}
