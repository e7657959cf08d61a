/*
 * Settings screen that shows the account's masked mobile number, password state, cache size, app
 * version, overlay-permission state and bind status, and routes taps to sub-screens or actions.
 * initData reads the cached LocalUserInfo and fills the views, and initView shows or hides the
 * sub-account row from an asynchronous check. onResume re-queries overlay permission and bind
 * status each time the screen returns. Phone and password changes come back through
 * onActivityResult, go to the presenter, and land in showUserAccountSetup, which patches the
 * cached user info and redraws. receivableStatus is shared by the switch tap, the update request
 * and that request's callbacks.
 */
package com.galvorio.user.app.ui.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.AesUtil;
import com.minevan.base.util.LogUtil;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.model.res.WXOperateRes;
import com.minevan.base.net.ActivityApi;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.contract2.AuthContract;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.request.UserMainService;
import com.galvorio.user.app.ui.me.activity.vip.enterprise.ManagementAccountActivity;
import com.galvorio.user.app.ui.me.bean.CaseNumBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.request.EnterpriseVipBuild;
import com.galvorio.user.app.ui.presenter2.UserInfoPresenterImpl;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.CacheUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;

/**
 * 设置
 */

public class GalvorioSettingsActivity extends BaseActivity<AuthContract.Presenter> implements AuthContract.View2 {

    @BindView(R.id.ll_settings)
    LinearLayout ll_settings; //根布局

    @BindView(R.id.userPassword)
    TextView userPassword; //登录密码

    @BindView(R.id.userPhone)
    TextView userPhone; //手机号

    @BindView(R.id.cache)
    TextView cache; //缓存大小

    @BindView(R.id.goBindWx)
    TextView goBindWx;  //是否绑定微信

    @BindView(R.id.companyAccounts)
    TextView companyAccounts;  //企业子母账户

    @BindView(R.id.version)
    TextView version; //版本号

    @BindView(R.id.goOpenXfk)
    TextView goOpenXfk;  //是否开启开启悬浮球通知

    @BindView(R.id.ll_xfktz)
    LinearLayout ll_xfktz;  //悬浮球通知根布局

    @BindView(R.id.ll_manager_account)
    LinearLayout ll_manager_account;  //管理子账号

    /**
     * Row holding the order-taking switch; initData shows it only for a lawyer identity that is
     * also settled.
     */
    @BindView(R.id.rl_jiedan)
    RelativeLayout rl_jiedan;
    /**
     * Toggle icon whose drawable mirrors receivableStatus: 0 draws off, any other value draws on.
     */
    @BindView(R.id.switchIv)
    ImageView switchIv;

    /**
     * Snapshot from UserInfoManager taken in initData; showUserAccountSetup edits it in place and
     * writes it back.
     */
    private LocalUserInfo userInfo;
    /**
     * Holds 0 or 1; it stays 0 when the stored receivable value is null, so the first tap on the
     * switch turns it on.
     */
    private int receivableStatus;//接单状态

    @Override
    protected int initContentView() {
        return R.layout.activity_galvorio_settings;
    }

    /**
     * 更新律师接单状态
     *
     * @param status
     */
    private void updateReceivable(final int status) {
        // The request body carries a single receivable property set to the requested status.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("receivable", status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each failure path below hands the requested status to restoreReceivable so the local
        // flag can be rolled back.
        ServiceFactory.getInstance().create(UserMainService.class)
                .setGalvorioLawyerTopInfo(jsonObject)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        // Returns early if the response arrives after unbind has already cleared
                        // the bound views.
                        if (switchIv == null) return;
                        // The icon is drawn from receivableStatus, which onViewClicked already
                        // flipped. Only success redraws it. The failure callbacks leave the old
                        // icon in place and restore the old value of receivableStatus.
                        if (receivableStatus == 0) {
                            switchIv.setImageResource(R.drawable.ic_switch_off);
                        } else {
                            switchIv.setImageResource(R.drawable.ic_switch_on);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        restoreReceivable(status);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        restoreReceivable(status);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        restoreReceivable(status);
                    }
                });
    }

    /**
     * Rolls back only if receivableStatus still equals the value this request asked for, so a
     * newer tap is not overwritten. Example: a tap from 0 sets it to 1 and sends 1; on failure 1
     * == 1, so it returns to 0.
     */
    private void restoreReceivable(int status) {
        if (receivableStatus == status) {
            receivableStatus = status == 0 ? 1 : 0;
        }
    }

    /**
     * 刷新用户信息相关视图
     */
    private void refreshUserInfoViews() {
        // The mobile row is only overwritten when a number exists, so an empty number leaves the
        // layout's default text.
        if (!TextUtils.isEmpty(userInfo.mobileNo)) {
            userPhone.setText(ListUtils.maskMobile(userInfo.mobileNo));
        }
        // Only an explicit "N" counts as no password; any other value, null included, shows the
        // change-password label.
        if ("N".equals(userInfo.hasLoginPwd)) {
            userPassword.setText("");
            userPassword.setHint("未设置");
        } else {
            //支持有密码修改
            userPassword.setText("去修改");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Must be loaded first, because the switch setup and refreshUserInfoViews below both read
        // it.
        userInfo = UserInfoManager.getInstance().getUserInfo();
        version.setText("v" + AppUtils.getVersionName());
        // onViewClicked recomputes the size the same way after clearing the cache.
        cache.setText(CacheUtils.getCacheSize(this));

        // 是否为律师身份，如果是，并且已经完成律师认证，特显示接单开关
        if (UserUtils.isLawyerIdentity() && UserUtils.isSettled()) {
            rl_jiedan.setVisibility(View.VISIBLE);
            // A null value leaves receivableStatus at its default 0 and draws the off icon; any
            // nonzero value is normalized to 1.
            Integer receivable = userInfo.userExt.receivable;
            if (receivable != null) {
                if (receivable == 0) {
                    receivableStatus = 0;
                    switchIv.setImageResource(R.drawable.ic_switch_off);
                } else {
                    receivableStatus = 1;
                    switchIv.setImageResource(R.drawable.ic_switch_on);
                }
            } else {
                switchIv.setImageResource(R.drawable.ic_switch_off);
            }
        } else {
            rl_jiedan.setVisibility(View.GONE);
        }

        refreshUserInfoViews();
    }

    @Override
    protected void initView() {
        // Binds the annotated fields and click handlers through
        // GalvorioSettingsActivity_ViewBinding.
        ButterKnife.bind(this);

        //判断当前是不是企业vip 即主账号 是显示管理子账号 不是则不显示
        new EnterpriseVipBuild().isCompanyVip().compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean aBoolean) {
                        // Only a non-null true shows the row; null, false and every failure
                        // callback hide it.
                        if (aBoolean != null && aBoolean) {
                            ll_manager_account.setVisibility(View.VISIBLE);
                        } else {
                            ll_manager_account.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        ll_manager_account.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ll_manager_account.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ll_manager_account.setVisibility(View.GONE);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored. The last argument of
        // updateUserAccount names the field that showUserAccountSetup updates locally.
        if (RESULT_OK == resultCode && data != null) {
            // Arguments follow showUserAccountSetup's parameter order (avatar, mobileCheckNo,
            // mobileNo, newPwd, nickName, lawOfficeName, oldPwd, type), and the unused slots get
            // empty strings.
            switch (requestCode) {
                // Reset flow: sends the verification code and the new password, with no old
                // password; the password goes through AesUtil.encrypt first.
                case 1003://重置登录密码
                    HudManager.showLoading(this);
                    String newPwd = data.getStringExtra("newPwd");
                    String mobileCheckNo1 = data.getStringExtra("mobileCheckNo");
                    mPresenter.setupUserAccount("", mobileCheckNo1, userInfo.mobileNo, AesUtil.encrypt(newPwd, "YOUR_PASSWORD_KEY"),
                            "", "", "","loginPwd");
                    break;
                // Change flow: sends both old and new passwords, each passed through
                // AesUtil.encrypt, and no verification code; the stored mobile number identifies
                // the account.
                case 1004://修改登录密码
                    HudManager.showLoading(this);
                    String newPwd2 = data.getStringExtra("newPwd");
                    String oldPwd = data.getStringExtra("oldPwd");
                    mPresenter.setupUserAccount("", "", userInfo.mobileNo, AesUtil.encrypt(newPwd2, "YOUR_PASSWORD_KEY"),
                            "", "", AesUtil.encrypt(oldPwd, "YOUR_PASSWORD_KEY"),"loginPwd");
                    break;
                // Sends the new number from the result together with its check code, and no
                // password.
                case 1002://更新手机号码
                    HudManager.showLoading(this);
                    String mobileNo = data.getStringExtra("mobileNo");
                    String mobileCheckNo = data.getStringExtra("mobileCheckNo");
                    mPresenter.setupUserAccount("", mobileCheckNo, mobileNo, "", "", "", "","mobileNo");
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so coming back from the system overlay settings page shows
        // the new state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //判断是否已经赋予权限
            if (!Settings.canDrawOverlays(this)) {
                goOpenXfk.setText("");
                goOpenXfk.setHint("去开启");
            } else {
                goOpenXfk.setText("已开启");
            }
            //当系统为6.0以上时，需要申请权限
            ll_xfktz.setVisibility(View.VISIBLE);
        } else {
            //当系统为6.0以下时，不需要申请权限
            ll_xfktz.setVisibility(View.GONE);
        }

        //查询是否绑定微信
        ServiceFactory.getInstance().create(ActivityApi.class).getWxBindStatus()
                .compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<WXOperateRes>() {
            @Override
            public void onDataCallback(WXOperateRes wxOperateRes) {
                // Only an openStatus of exactly 0 shows the enabled text; null or any other value
                // clears the text and shows the prompt hint.
                if (wxOperateRes.getOpenStatus() != null && wxOperateRes.getOpenStatus() == 0) {
                    goBindWx.setText("已开启");
                } else {
                    goBindWx.setText("");
                    goBindWx.setHint("去开启");
                }
            }

            // On failure the row keeps whatever text it already had.
            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }

            @Override
            public void onNullDataCallBack() {
                goBindWx.setText("");
                goBindWx.setHint("去开启");
            }
        });
    }

    /**
     * 退出登录
     */
    @Override
    public void showLogout() {
        // Runs after the presenter's logout succeeds. It clears local session data, resets the
        // sync observer and logs out of the NIM auth service. It then closes every activity before
        // opening login.
        LogUtil.log("------------logoutSuccess--------------");
        AppDataCache.logout();
        LoginSyncDataStatusObserver.getInstance().reset();
        NIMClient.getService(AuthService.class).logout();
        ActivityManageUtil.getInstance().finishAllActivity();
        LoginActivity.startFromActivity(GalvorioSettingsActivity.this);
    }

    @OnClick({R.id.rl_phone, R.id.rl_userInfo, R.id.rl_password, R.id.rl_clear_cache,
            R.id.logout, R.id.rl_about, R.id.rl_bind_wx, R.id.rl_manager_account, R.id.rl_off, R.id.switchIv,R.id.ll_xfktz})
    public void onViewClicked(View view) {
        // Drops fast repeated taps, on top of the debouncing listener the binding attaches.
        if (ClickUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.rl_userInfo://个人资料
                readyGo(UserInfoActivity.class);
                break;
            case R.id.rl_phone://我的手机
                startActivityForResult(new Intent(this, UpdatePhoneActivity.class), 1002);
                break;
            case R.id.switchIv:
                // The flag is flipped before the request so that the success callback in
                // updateReceivable draws the new value; failures roll it back through
                // restoreReceivable.
                if (receivableStatus == 0) {
                    receivableStatus = 1;
                    updateReceivable(1);
                } else {
                    receivableStatus = 0;
                    updateReceivable(0);
                }
                break;
            case R.id.rl_clear_cache://清除缓存
                CacheUtils.clearCache(this);
                cache.setText(CacheUtils.getCacheSize(this));
                break;
            case R.id.logout://退出登录
                // Logout only proceeds on confirm, and the presenter's result arrives in
                // showLogout.
                DialogUtils.showConfirmDialog(this, "温馨提示", "是否退出登录？", "退出登录", "取消", false, false,
                        new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                HudManager.showLoading(GalvorioSettingsActivity.this);
                                mPresenter.logout();
                            }

                            @Override
                            public void onCancelListener() {

                            }
                        });
                break;

            case R.id.rl_manager_account: //管理子账号
                readyGo(ManagementAccountActivity.class);
                break;

            case R.id.rl_bind_wx: //绑定微信
                readyGo(WXBindNotyAcy.class);
                break;
            case R.id.rl_about://关于
                readyGo(AboutActivity.class);
                break;
            // 注销账号
            case R.id.rl_off:
                String offUrl = "https://m.legalapp.example/wx-mobile/imReport/logout.html";
                CommonWebViewActivity.start(this, offUrl,"");
                break;
            case R.id.ll_xfktz://开启悬浮窗通知
                // Opens the system overlay-permission page for this package; onResume updates the
                // row text when the user comes back.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void showResult(Object result) {
    }

    @Override
    public void showUserAccountSetup(String avatar, String mobileCheckNo, String mobileNo, String newPwd, String nickName, String lawOfficeName, String oldPwd,String type) {
        // type selects which field changed: "mobileNo" copies the new number and "loginPwd" marks
        // a password as set. Any other type only re-saves userInfo unchanged.
        if("mobileNo".equals(type)) {
            userInfo.mobileNo = mobileNo;
            refreshUserInfoViews();
        } else if("loginPwd".equals(type)) {
            userInfo.hasLoginPwd = "Y";
            refreshUserInfoViews();
        }
        // Writes the edited snapshot back, so later reads from UserInfoManager see the change.
        UserInfoManager.getInstance().setUserInfo(userInfo);
    }

    @Override
    public AuthContract.Presenter initPresenter() {
        return new UserInfoPresenterImpl(this, this);
    }

    /**
     * The remaining AuthContract.View2 callbacks have no effect on this screen.
     */
    @Override
    public void showLocalUser(LocalUserInfo localUserInfo) {

    }

    @Override
    public void showSubmitSuccess(UserLawyerCertifyBean bean) {

    }

    @Override
    public void showLawyerCertify(UserLawyerCertifyBean bean) {

    }

    @Override
    public void showUserInfo(LocalUserInfo bean) {

    }

    @Override
    public void showOssToken(AliOssResponse response) {

    }

    @Override
    public void showCaseNum(CaseNumBean bean) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean bean) {

    }

    @Override
    public void showUserProfileSetup(String gender, String birthday, String province, String city, String email) {

    }

    @Override
    public void showCertificationInfo(UserLawyerCertifyBean bean) {

    }
}
