/*
 * Runs the login screen, which has three modes kept in loginType: SMS code ("checkNo"), password
 * ("password") and WeChat ("wx"). Tapping login checks the input and runs a captcha dialog. If the
 * privacy box is unticked, the request details go to SecretProtocolDialogAcy; otherwise the
 * presenter's login or captchaLogin is called. The presenter answers through the View callbacks:
 * showLoginSuccess stores the user and asks for an OSS token, and showOssToken saves it and then
 * either logs into NIM through NimUIKit or goes straight to HomeActivity. A 60-second
 * CountDownTimer and the shared isCountingDown flag control resending codes and code-mode logins.
 * A WeChat user the server does not know is moved into a bind layout driven by the relation
 * button.
 */
package com.galvorio.user.app.ui.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.minevan.base.SpUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.AesUtil;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.session.UserInfoManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.netease.config.DemoCache;
import com.galvorio.user.app.netease.config.Preferences;
import com.galvorio.user.app.netease.config.UserPreferences;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.home.bean.JumpToHomeBean;
import com.galvorio.user.app.ui.login.contract.LoginContract;
import com.galvorio.user.app.ui.login.presenter.LoginPresenter;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.CaptchaDialogUtil;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class LoginActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View, CustomAdapt {
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.l2)
    LinearLayout l2;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.passwordOrCodeBtn)
    TextView passwordOrCodeBtn;
    @BindView(R.id.relation)
    Button relation;
    @BindView(R.id.secretProtocol)
    TextView secretProtocol;
    @BindView(R.id.sendVerifyCode)
    TextView sendVerifyCode;
    @BindView(R.id.serverProtocol)
    TextView serverProtocol;
    @BindView(R.id.tv_prompt)
    TextView tv_prompt;
    @BindView(R.id.wechat_login)
    ImageView weChatLogin;
    @BindView(R.id.xian)
    View xian;

    /**
     * Applied as a LengthFilter only when the toggle switches to password mode; codeLength is
     * applied when it switches back to code mode.
     */
    private static int passwordMaxLength = 15; // 密码最大长度
    private static int codeLength = 6;//验证码最大长度
    /**
     * Chooses which presenter argument slots are filled and which tracking label getRegisterMode
     * returns. It starts in code mode and is reset to "checkNo" when WeChat authorization fails or
     * is cancelled, and when a code is requested.
     */
    private String loginType = "checkNo";
    /**
     * Holds either the raw SMS code or the AES-encrypted password. doLogin passes it as the third
     * presenter argument in password mode and as the fourth in code mode.
     */
    private String submitPassword = "";

    private CountDownTimer countDownTimer; //计时器
    /**
     * Set to true as soon as a code request passes the captcha. It is cleared by the timer's
     * onFinish, by onVerifyCodeFailed, or when WeChat authorization is restarted. While it is
     * true, the phone watcher leaves the send button alone, and doLogin allows a code login only
     * while it is true.
     */
    private boolean isCountingDown = false; //是否在倒计时
    /**
     * Set by onUserNotRegistered. Once it is set, a WeChat tap with a cached profile also needs a
     * phone number and code, instead of logging in with the WeChat ids alone.
     */
    private boolean hasBoundWeChat = false;//是否绑定微信

    /**
     * Refreshed from UMShareAPI when WeChat authorization completes. showLoginFailure reads it to
     * decide whether to revoke the authorization and clear the cached WeChat data.
     */
    private boolean isWeChatAuthorized; // 微信是否授权



    public static void startFromActivity(final Activity context) {
        start(context);
    }

    public static void start(final Context context) {
        // CLEAR_TASK together with NEW_TASK wipes the existing task, so login becomes the only
        // activity. NEW_TASK also allows starting from a Context that is not an Activity.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 登录服务器
     */
    private void doLogin(boolean hasSecret, String validate) {
        // Sends a code or password login. hasSecret is true only on the auto-submit path from the
        // password watcher, where the privacy box has not been checked yet. The captcha path
        // passes false because it already checked the box.
        String mobileNo = account.getText().toString();

        // With the box unticked, the request is handed to the protocol dialog, and that dialog
        // gets everything needed to resend it after consent.
        if (hasSecret && !checkBox.isChecked()) {
            openSecretProtocolDialog(validate);
        } else {
            if (loginType.equals("checkNo")) {//验证码登录
                // A code login is allowed only while the 60-second window from a code request is
                // running. After onFinish, the user must request a new code.
                if (isCountingDown) {
                    HudManager.showLoading(LoginActivity.this);
                    // An empty validate comes from the watcher's auto-submit, which has no captcha
                    // token, so the plain login is used. A token from the captcha dialog selects
                    // captchaLogin instead.
                    if (ListUtils.isEmpty(validate)) {
                        mPresenter.login(loginType, mobileNo, "", submitPassword, "", "", "", "");
                    } else {
                        mPresenter.captchaLogin(loginType, mobileNo, "", submitPassword, "", "", "", "", validate);
                    }
                } else {
                    ToastUtil.show("请发送验证码");
                }
            } else if (loginType.equals("password")) {//密码登陆
                // Password mode skips the countdown check because no SMS code is involved.
                HudManager.showLoading(LoginActivity.this);
                if (ListUtils.isEmpty(validate)) {
                    mPresenter.login(loginType, mobileNo, submitPassword, "", "", "", "", "");
                } else {
                    mPresenter.captchaLogin(loginType, mobileNo, submitPassword, "", "", "", "", "", validate);
                }
            }
        }
    }

    private void openSecretProtocolDialog(String validate){
        // Packs the phone, submitPassword, loginType and captcha token so SecretProtocolDialogAcy
        // can repeat the same login once the user agrees.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        bundle.putString("mobileNo", account.getText().toString());
        bundle.putString("password", submitPassword);
        bundle.putString("loginType", loginType);
        bundle.putString("validate", validate);
        readyGo(SecretProtocolDialogAcy.class, bundle);
    }

    private String getRegisterMode() {
        // Maps loginType to the Chinese register_mode labels used in tracking events. An unknown
        // value falls back to the code-login label.
        String mode = "验证码登陆";
        switch (loginType) {
            case "checkNo":
                mode = "验证码登陆";
                break;
            case "password":
                mode = "账号密码登录";
                break;
            case "wx":
                mode = "微信";
                break;
        }
        return mode;
    }

    private void syncNotificationConfig() {
        // 同步通知栏消息配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // If no status-bar config has been saved yet, the default from DemoCache is stored, so
        // later runs read the saved copy. The config is then pushed to NIM either way.
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    /**
     * 微信登录回调
     */
    UMAuthListener wechatListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Asks Umeng directly whether WeChat is authorized instead of relying on the callback
            // alone. showLoginFailure reads this flag afterwards.
            isWeChatAuthorized = UMShareAPI.get(LoginActivity.this).isAuthorize(LoginActivity.this, SHARE_MEDIA.WEIXIN);

            if (isWeChatAuthorized) {
                String unionId = data.get("unionid");
                String openId = data.get("openid");
                String name = data.get("name");
                String iconUrl = data.get("iconurl");

                // Proceeds only when both unionid and openid are present. The name and avatar are
                // cached even if they are empty. loginType is "wx" at this point because the
                // WeChat click set it before starting authorization, so the presenter receives
                // only WeChat fields and no phone.
                if (!ListUtils.isEmpty(unionId) && !ListUtils.isEmpty(openId)) {
                    AppPreferences.setWxOpenId(openId);//设置openId
                    AppPreferences.setWxUnionId(unionId);//设置unionId
                    AppPreferences.setWxName(name);//设置微信名字
                    AppPreferences.setWxAvatar(iconUrl);//设置微信头像

                    HudManager.showLoading(LoginActivity.this);
                    mPresenter.login(loginType, "", "", "", unionId, openId, name, iconUrl);
                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Falls back to code mode so a later login tap is treated as an SMS-code login, not a
            // WeChat one.
            loginType = "checkNo";
            ToastUtil.show("微信授权失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            loginType = "checkNo";
            ToastUtil.show("微信授权取消了");
        }
    };


    /**
     * 关联登录回调
     */
    @Override
    public void onUserNotRegistered(String mobileNo) {
        // 首次微信登录,关联微信
        EventTracker.trackRegisterSuccess("微信", mobileNo, false);
        // Called when the server does not recognize the WeChat account. It switches to the bind
        // layout and unticks the privacy box, so the auto-submit in the password watcher routes
        // through the protocol dialog.
        hasBoundWeChat=true;
        showWeChatBindPrompt();
        checkBox.setChecked(false);//不点隐私政策
        ToastUtil.show("首次微信登录请关联已注册的账户");
    }

    private void showWeChatBindPrompt() {
        SpannableStringBuilder spanString = new SpannableStringBuilder();
        String str = "首次使用微信登录需要绑定已注册的手机号，绑定成功后账号数据将同步。若您输入的手机号未注册，将直接为您注册，注册即视为同意《用户服务协议》";
        spanString.append(str);
        // The clickable span covers the last 8 characters, which are exactly 《用户服务协议》 including
        // both brackets. Changing the prompt text moves the link unless the offsets are updated
        // too.
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (NetworkUtil.isNetAvailable(LoginActivity.this)) {
                    String url = "https://m.app.example/wx-mobile/agreement.html";
                    CommonWebViewActivity.start(LoginActivity.this, url, "用户协议");
                } else {
                    ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
                }
            }
        }, spanString.length() - 8, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_prompt.setText(spanString);

        // The color span uses the same last-8-character range as the link. The text is set a
        // second time so the displayed copy includes the color, and LinkMovementMethod is required
        // for the ClickableSpan to receive taps.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#3874F6"));
        spanString.setSpan(foregroundColorSpan, spanString.length() - 8, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_prompt.setMovementMethod(LinkMovementMethod.getInstance());
        tv_prompt.setText(spanString);

        // Bind layout: the relation button replaces the login button, and the WeChat icon and
        // agreement row are hidden. INVISIBLE keeps their space, so the constraint layout does not
        // shift.
        tv_prompt.setVisibility(View.VISIBLE);//提示显示
        xian.setVisibility(View.VISIBLE);//竖线显示
        relation.setVisibility(View.VISIBLE);//关联显示

        sendVerifyCode.setVisibility(View.VISIBLE);//获取验证码显示
        sendVerifyCode.setText("获取验证码");
        passwordOrCodeBtn.setVisibility(View.INVISIBLE);//密码登录隐藏
        login.setVisibility(View.INVISIBLE);//登录隐藏
        weChatLogin.setVisibility(View.INVISIBLE);//微信登录隐藏
        l2.setVisibility(View.INVISIBLE);//手机协议隐藏
    }

    @Override
    protected void initData() {
        // Pre-fills the phone number that showLoginSuccess saved after the last successful login;
        // it is empty on first use.
        String lastMobile = SpUtil.getString("last_mobile_phone", "");
        account.setText(lastMobile);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The field starts as a numeric code input at 190dp, which leaves room for the send-code
        // button. The password toggle widens it to 280dp and gives it text-password input.
        password.setInputType(InputType.TYPE_CLASS_PHONE);
        // The send button stays disabled until the phone watcher sees a valid number.
        sendVerifyCode.setClickable(false);
        account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // During a countdown the watcher skips this, so editing the phone does not
                // overwrite the "(Ns)后重发" label or re-enable the button early.
                if (!isCountingDown) {

                    // Both an 11-character length and ListUtils.isMobileNo must pass. For example,
                    // a 10-digit entry keeps the button grey and unclickable.
                    if (s.length() == 11 && ListUtils.isMobileNo(s.toString())) {
                        sendVerifyCode.setClickable(true);
                        sendVerifyCode.setText("获取验证码");
                        sendVerifyCode.setTextColor(getResources().getColor(R.color.color_1775));
                        xian.setBackgroundColor(getResources().getColor(R.color.color_1775));
                    } else {
                        sendVerifyCode.setClickable(false);
                        sendVerifyCode.setTextColor(getResources().getColor(R.color.app_text_color_4));
                        xian.setBackgroundColor(getResources().getColor(R.color.app_text_color_4));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //在onTextChanaged之后执行
            }
        });

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Auto-submits in code mode once the field holds more than 5 characters, which is
                // 6 given codeLength. Typing the sixth digit calls doLogin(true, "") without a
                // captcha token. Password mode returns early, so passwords are only sent from the
                // login button. In the bind layout loginType is "wx", so doLogin can only reach
                // its protocol-dialog branch.
                if (ListUtils.isEmpty(string)) return;
                if (loginType.equals("password")) return;

                if (string.length() > 5) {

                    if (!ListUtils.isMobileNo(account.getText().toString())) {
                        ToastUtil.show("手机号无效");
                        return;
                    }
                    submitPassword=password.getText().toString();
                    doLogin(true, "");
                }
            }
        });
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) password.getLayoutParams();
        params.width = ScreenUtil.dip2px(190);
        password.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        // Posts JumpToHomeBean before leaving, the same as the close button, so subscribers can
        // respond to login being abandoned.
        EventBus.getDefault().post(new JumpToHomeBean());
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
        // Cancels the countdown so no further onTick or onFinish touches views after destroy.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @OnClick({R.id.login, R.id.sendVerifyCode, R.id.passwordOrCodeBtn, R.id.wechat_login, R.id.close, R.id.serverProtocol, R.id.secretProtocol, R.id.relation})
    public void onViewClicked(View view) {
        // Ignores taps that ClickUtils reports as too fast, so double taps do not send duplicate
        // logins or code requests.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.close:
                EventBus.getDefault().post(new JumpToHomeBean());
                finish();
                break;
            case R.id.login:
                showKeyboard(false);
                // The click is tracked before any validation, so every tap is counted along with
                // the mode and the privacy-box state.
                Map<String, Object> loginEvent = new HashMap<>();
                loginEvent.put("register_mode", getRegisterMode());
                loginEvent.put("is_agree_agreement", checkBox.isChecked());
                EventTracker.trackEventWithMap("register_click", loginEvent);
                if (NetworkUtil.isNetAvailable(this)) {
                    if (ListUtils.isEmpty(account.getText().toString()) || ListUtils.isEmpty(password.getText().toString())) {
                        // WeChat mode shares the code message because the bind layout asks for a
                        // phone number and SMS code.
                        if (loginType.equals("checkNo") || loginType.equals("wx")) {
                            ToastUtil.show("请输入手机号和验证码");
                        } else if (loginType.equals("password")) {
                            ToastUtil.show("请输入账号和密码");
                        }
                    } else {
                        if (!ListUtils.isMobileNo(account.getText().toString())) {
                            ToastUtil.show("手机号无效");
                            return;
                        }
                        //密码登陆密文
                        if (loginType.equals("password")) {
                            // Only passwords are encrypted through AesUtil; an SMS code is
                            // submitted as typed.
                            submitPassword=AesUtil.encrypt(password.getText().toString(), "YOUR_AES_KEY_16B");
                        }else{
                            submitPassword =password.getText().toString();
                        }
                        // Every login tap first passes the captcha dialog. onSuccess supplies the
                        // validate token, and onFailure does nothing, so a failed captcha leaves
                        // the screen unchanged.
                        CaptchaDialogUtil.show(this, new CaptchaDialogUtil.Callback() {
                            @Override
                            public void onSuccess(String validate) {

                                // The box is checked again here because the bind layout unticks
                                // it.
                                if (!checkBox.isChecked()) {
                                    openSecretProtocolDialog(validate);
                                } else {
                                    if (loginType.equals("wx")) {
                                        // In WeChat mode, the cached profile is sent only if all
                                        // four fields are present; otherwise just the phone and
                                        // code go out. The captcha token is not forwarded on
                                        // either branch.
                                        if (!ListUtils.isEmpty(AppPreferences.getWxUnionId())
                                                && !ListUtils.isEmpty(AppPreferences.getWxOpenId())
                                                && !ListUtils.isEmpty(AppPreferences.getWxName())
                                                && !ListUtils.isEmpty(AppPreferences.getWxAvatar())) {
                                            HudManager.showLoading(LoginActivity.this);
                                            mPresenter.login(loginType, account.getText().toString(), "", submitPassword, AppPreferences.getWxUnionId(), AppPreferences.getWxOpenId(), AppPreferences.getWxName(), AppPreferences.getWxAvatar());
                                        } else {
                                            HudManager.showLoading(LoginActivity.this);
                                            mPresenter.login(loginType, account.getText().toString(), "", submitPassword, "", "", "", "");
                                        }
                                    } else {
                                        doLogin(false,validate);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(String errorMsg) {

                            }
                        });
                    }
                } else {
                    ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.relation:
                // Bind action: sends loginType "wx" with the phone number, the code in the fourth
                // slot and the cached WeChat fields. No captcha or privacy check runs here.
                showKeyboard(false);
                if (NetworkUtil.isNetAvailable(this)) {
                    if (ListUtils.isEmpty(account.getText().toString()) || ListUtils.isEmpty(password.getText().toString())) {
                        ToastUtil.show("请填写手机号或验证码");
                    } else {
                        if (ListUtils.isMobileNo(account.getText().toString())) {
                            HudManager.showLoading(LoginActivity.this);
                            mPresenter.login("wx", account.getText().toString(), "", password.getText().toString(), AppPreferences.getWxUnionId(), AppPreferences.getWxOpenId(), AppPreferences.getWxName(), AppPreferences.getWxAvatar());
                        } else {
                            ToastUtil.show("手机号无效");
                        }
                    }
                } else {
                    ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.sendVerifyCode:
                if (NetworkUtil.isNetAvailable(this)) {
                    // Requesting a code forces code mode whatever the previous mode was, including
                    // the WeChat bind layout.
                    loginType = "checkNo";
                    if (ListUtils.isEmpty(account.getText().toString())) {
                        ToastUtil.show("请输入手机号");
                    } else {
                        if (ListUtils.isMobileNo(account.getText().toString())) {
                            CaptchaDialogUtil.show(this, new CaptchaDialogUtil.Callback() {
                                @Override
                                public void onSuccess(String validate) {
                                    // Set before the server answers. If sending fails,
                                    // onVerifyCodeFailed cancels the timer and clears the flag.
                                    isCountingDown = true;//按钮点击后设置true
                                    mPresenter.sendCaptchaVerifyCode(account.getText().toString(),"checkNo",validate);

                                    sendVerifyCode.setClickable(false);
                                    sendVerifyCode.setTextColor(getResources().getColor(R.color.app_text_color_4));

                                    // Runs 60 seconds with a 1-second tick. onTick divides the
                                    // remaining milliseconds by 1000, so the label counts down in
                                    // whole seconds. onFinish re-enables the button only if the
                                    // current phone is still valid, so an edit made during the
                                    // countdown is respected.
                                    countDownTimer = new CountDownTimer(60000, 1000) {
                                        @Override
                                        public void onFinish() {
                                            isCountingDown = false;
                                            if (ListUtils.isMobileNo(account.getText().toString())) {
                                                sendVerifyCode.setClickable(true);
                                                sendVerifyCode.setTextColor(getResources().getColor(R.color.color_1775));
                                            } else {
                                                sendVerifyCode.setClickable(false);
                                                sendVerifyCode.setTextColor(getResources().getColor(R.color.app_text_color_4));
                                            }
                                            sendVerifyCode.setText("获取验证码");
                                            cancel();
                                        }

                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            sendVerifyCode.setText("（" + millisUntilFinished / 1000 + "s）后重发");
                                        }
                                    };
                                    countDownTimer.start();
                                }

                                @Override
                                public void onFailure(String errorMsg) {

                                }
                            });
                        } else {
                            ToastUtil.show("手机号无效");
                        }
                    }
                } else {
                    ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
                }

                break;

            case R.id.passwordOrCodeBtn:
                // Each switch clears the field so a code is never submitted as a password, or the
                // reverse. It also resets the length filter, input type, hints and field width for
                // the new mode.
                password.setText("");
                if (loginType.equals("checkNo")) {
                    loginType = "password";
                    passwordOrCodeBtn.setText("验证码登录");
                    l2.setVisibility(View.INVISIBLE);
                    account.setHint("请输入账号");
                    password.setHint("请输入密码");
                    password.setFilters(
                            new InputFilter[]{new InputFilter.LengthFilter(passwordMaxLength)});
                    weChatLogin.setVisibility(View.INVISIBLE);
                    xian.setVisibility(View.INVISIBLE);
                    sendVerifyCode.setVisibility(View.INVISIBLE);
                    // A text-password input type masks the characters. The account field also
                    // changes to plain text so non-numeric account names can be typed.
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    account.setInputType(InputType.TYPE_CLASS_TEXT);//设置输入内容为文本
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) password.getLayoutParams();
                    params.width = ScreenUtil.dip2px(280);
                    password.setLayoutParams(params);
                } else {
                    loginType = "checkNo";
                    passwordOrCodeBtn.setText("密码登录");
                    weChatLogin.setVisibility(View.VISIBLE);
                    l2.setVisibility(View.VISIBLE);
                    xian.setVisibility(View.VISIBLE);
                    sendVerifyCode.setVisibility(View.VISIBLE);
                    account.setHint("请输入手机号");
                    password.setHint("请输入验证码");
                    password.setFilters(
                            new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
                    password.setInputType(InputType.TYPE_CLASS_PHONE);
                    account.setInputType(InputType.TYPE_CLASS_PHONE);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) password.getLayoutParams();
                    params.width = ScreenUtil.dip2px(190);
                    password.setLayoutParams(params);
                }
                break;

            case R.id.wechat_login:
                showKeyboard(false);
                Map<String, Object> wxLoginEvent = new HashMap<>();
                wxLoginEvent.put("register_mode", "微信");
                wxLoginEvent.put("is_agree_agreement", checkBox.isChecked());
                EventTracker.trackEventWithMap("register_click", wxLoginEvent);
                // WeChat login is refused until the privacy box is ticked, even if a WeChat
                // profile is already cached.
                if (!checkBox.isChecked()) {
                    ToastUtil.show("请同意并阅读相关服务条款~");
                } else {
                    if (NetworkUtil.isNetAvailable(this)) {
                        loginType = "wx";

                        String openId = AppPreferences.getWxOpenId();
                        String unionId = AppPreferences.getWxUnionId();
                        String name = AppPreferences.getWxName();
                        String iconUrl = AppPreferences.getWxAvatar();

                        // If any of the four cached WeChat fields is empty, a fresh Umeng
                        // authorization starts. Any running countdown is stopped first so the send
                        // button is usable again, and the result arrives in wechatListener.
                        if (ListUtils.isEmpty(openId)
                                || ListUtils.isEmpty(unionId)
                                || ListUtils.isEmpty(name)
                                || ListUtils.isEmpty(iconUrl)) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                                isCountingDown = false;
                                sendVerifyCode.setText("获取验证码");
                                sendVerifyCode.setClickable(true);
                                sendVerifyCode.setTextColor(getResources().getColor(R.color.color_1775));
                            }

                            UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, wechatListener);
                        } else {
                            // With a full cached profile: after onUserNotRegistered the phone and
                            // code are required and sent with the WeChat ids; otherwise the WeChat
                            // ids alone are sent.
                            if (hasBoundWeChat) {//如果绑定了微信
                                if (!ListUtils.isEmpty(account.getText().toString()) && !ListUtils.isEmpty(password.getText().toString())) {
                                    if (ListUtils.isMobileNo(account.getText().toString())) {
                                        HudManager.showLoading(LoginActivity.this);
                                        mPresenter.login(loginType, account.getText().toString(), "", password.getText().toString(), unionId, openId, name, iconUrl);
                                    } else {
                                        ToastUtil.show("手机号无效");
                                    }
                                } else {
                                    ToastUtil.show("请填写手机号发送验证码再次登录");
                                }
                            } else {
                                HudManager.showLoading(LoginActivity.this);
                                mPresenter.login(loginType, "", "", "", unionId, openId, name, iconUrl);
                            }
                        }
                    } else {
                        ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
                    }
                }
                break;

            case R.id.serverProtocol:
                // Both protocol links open in CommonWebViewActivity only when the network is
                // available; otherwise a toast is shown.
                if (NetworkUtil.isNetAvailable(this)) {
                    String url2 = "https://m.app.example/wx-mobile/agreement.html";
                    CommonWebViewActivity.start(this, url2, "用户服务协议");
                } else {
                    ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
                }
                break;

            case R.id.secretProtocol:
                if (NetworkUtil.isNetAvailable(this)) {
                    String url1 = "https://m.app.example/wx-mobile/privacyPolicy.html";
                    CommonWebViewActivity.start(this, url1, "用户隐私政策");
                } else {
                    ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
                }
                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Hides the loading HUD that was shown before the presenter call, so a network error does
        // not leave it spinning.
        HudManager.dismissLoading();

    }

    @Override
    public void showLoginFailure(String thirdLoginId, String unionId, String failReason) {
        // Records the failure with the server's reason. If WeChat had been authorized, the
        // authorization is revoked and the cached profile is cleared, so the next WeChat tap
        // authorizes again instead of reusing the data. The revoke reuses wechatListener, whose
        // onComplete checks authorization again before logging in.
        EventTracker.trackRegisterSuccess(getRegisterMode(), failReason, false);
        if (isWeChatAuthorized) {
            //清除授权
            UMShareAPI.get(LoginActivity.this).deleteOauth(LoginActivity.this, SHARE_MEDIA.WEIXIN, wechatListener);

            //清除授权后清除微信信息
            AppPreferences.clearWxLoginData();
        }
    }

    @Override
    public void showLoginSuccess(LocalUserInfo userInfo) {

        // A null result shows a failure toast. Otherwise the user is stored, the experience flag
        // is cleared, and the privacy flag is set. The certify bean and phone are saved, and that
        // phone is what initData pre-fills next time.
        if (!ListUtils.isNull(userInfo)) {
            UserLawyerCertifyBean userLawyers = userInfo.userExt;
            if (UserUtils.isAccountExperience()) {
                SpUtil.putBoolean("accountExperience", false);
            }
            LogUtil.debug("sessionId received");
            UserInfoManager.getInstance().setUserInfo(userInfo);
            //设置隐私状态
            SpUtil.putBoolean("key_secret_point_value", true);
            if (!ListUtils.isNull(userLawyers)) {
                SpUtil.putObject("key_user_lawyer_certify", userLawyers);
                SpUtil.putString("last_mobile_phone", userLawyers.mobileNo);
            }
            // newUser chooses between the register-result and register-success tracking calls.
            if (userInfo.newUser) {
                EventTracker.trackRegisterResult(getRegisterMode());
            } else {
                EventTracker.trackRegisterSuccess(getRegisterMode(), "", true);
            }
            // The OSS token is requested only when a userId is present. Without one, the flow ends
            // here and the home screen is not opened.
            if (!TextUtils.isEmpty(userInfo.userId)) {
                mPresenter.getALiYunOSSToken(userInfo.userId, "android");
            }
        } else {
            LogUtil.debug("服务器出错了");
            ToastUtil.show("登陆失败");
        }
    }

    @Override
    public void showOssToken(AliOssResponse ossResponse) {
        // Credentials are saved only when a response arrived, but navigation below runs either
        // way.
        if (ossResponse != null) {
            LogUtil.debug("-----------save AliOssResponse data-------------");
            AppPreferences.setOssAccessKey(ossResponse.getAccessKeyId());
            AppPreferences.setOssSecretKey(ossResponse.getAccessKeySecret());
            AppPreferences.setOssEndPoint(ossResponse.getEndPoint());
            AppPreferences.setOssBucketName(ossResponse.getBucketName());
            AppPreferences.setOssSecurityToken(ossResponse.getSecurityToken());
        }
        // Users with IM credentials log into NIM first. Others go straight to the home screen, and
        // both paths save the identity before finishing.
        if (UserInfoManager.getInstance().getUserInfo().userIm != null) {
            nimLogin(UserInfoManager.getInstance().getUserInfo().userIm.token, UserInfoManager.getInstance().getUserInfo().userIm.accId);
        } else {
            saveUserIdentity();
            HomeActivity.startHomeClearTask(this);
            finish();
        }
    }

    private void nimLogin(String token, String account) {
        // The account parameter hides the EditText field of the same name inside this method and
        // its callback, so every use of account here is the NIM account id.
        HudManager.showLoading(this);
        NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                LogUtil.info("NimUIKit login success!!!");
                dismissLoading();
                // Order on success: cache and persist the NIM account and token, apply the
                // notification settings, save the identity, then clear the task to home and
                // finish.
                DemoCache.setAccount(account);
                saveAccount(account, token);
                syncNotificationConfig();

                saveUserIdentity();
                HomeActivity.startHomeClearTask(LoginActivity.this);
                finish();
            }

            @Override
            public void onFailed(int code) {
                dismissLoading();
                // Each failure shows the NIM error code and is reported to tracking under the
                // app-login scene. The activity stays open so the user can retry.
                if (code == 302 || code == 404) {
                    ToastUtil.show("云信登录失败：" + code);
                } else {
                    ToastUtil.show("云信登录失败: " + code);
                }
                EventTracker.trackReportErrorsEvent("云信登录失败：" + code, "APP登录");
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtil.show("无效输入");
                dismissLoading();
            }
        });
    }

    private void dismissLoading() {
        HudManager.dismissLoading();
    }

    private void saveAccount(String account, String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    private void saveUserIdentity() {
        // Writes the stored identity. If userExt has no identity, "1" is used. If the user or
        // userExt is null, nothing is written.
        if (UserInfoManager.getInstance().getUserInfo() != null &&
                UserInfoManager.getInstance().getUserInfo().userExt != null) {
            if (!TextUtils.isEmpty(UserInfoManager.getInstance().getUserInfo().userExt.getIdentity())) {
                SpUtil.putString("key_identity_value", UserInfoManager.getInstance().getUserInfo().userExt.getIdentity());
            } else {
                SpUtil.putString("key_identity_value", "1");
            }
        }
    }

    @Override
    public LoginContract.Presenter initPresenter() {
        // The presenter receives this activity both as its Context and as its View, so results
        // come back through the callbacks above.
        return new LoginPresenter(this, this);
    }

    @Override
    public float getSizeInDp() {
        // AutoSize scales this screen against a 640dp design size; because isBaseOnWidth returns
        // false, that size is measured along the height.
        return 640;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onVerifyCodeSent(String mobileNo) {
    }

    @Override
    public void onVerifyCodeFailed() {
        // Restores the send button only if a timer was created. The flag is cleared so the phone
        // watcher controls the button again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            isCountingDown = false;
            sendVerifyCode.setText("获取验证码");
            sendVerifyCode.setClickable(true);
            sendVerifyCode.setTextColor(getResources().getColor(R.color.color_1775));
        }
    }

    @Override
    public void onSmsCodeChecked(String mobileNo) {

    }

    @Override
    public boolean isSupportInvite() {
        return false;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_login;
    }
}
