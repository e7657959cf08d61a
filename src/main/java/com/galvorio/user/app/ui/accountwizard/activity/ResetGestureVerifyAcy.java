/*
 * Screen that checks the user with an SMS code before resetting the gesture password, or before
 * skipping gesture verification. When data loads it shows the stored mobile number and opens a
 * captcha dialog. A passed captcha sends the code through the presenter and starts a 60-second
 * countdown that locks the resend text. Typing six or more characters enables confirm, whose click
 * asks the presenter to check the code. The onSmsCodeChecked callback then hands the code to
 * AccountWizardManager or opens WizardIndexActivity, depending on isNullUse, while the countdown
 * field is shared by the resend, failure and destroy paths.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.AccountWizardManager;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.login.contract.LoginContract;
import com.galvorio.user.app.ui.login.presenter.LoginPresenter;
import com.galvorio.user.app.ui.home.bean.JumpToHomeBean;
import com.galvorio.user.app.utils.CaptchaDialogUtil;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.galvorio.user.app.widget.view.TopBar;

import org.greenrobot.eventbus.EventBus;

public class ResetGestureVerifyAcy extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.phoneNumber)
    TextView phoneNumber;
    @BindView(R.id.codeEdit)
    ClearEditText codeEdit;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.reSend)
    TextView reSend;
    @BindView(R.id.confirm)
    RTextView confirm;
    /**
     * Comes from the "isNullUse" intent extra and is false when the extra is absent. It picks the
     * branch taken in both onSmsCodeChecked and onBackPressed.
     */
    private boolean isNullUse;
    /**
     * Holds the latest countdown and is null until a captcha first passes, which is why each use
     * checks for null first.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int initContentView() {
        return R.layout.activity_reset_gesture_verify;
    }

    @Override
    protected void initView() {
        // ButterKnife binds the annotated fields and the onViewClicked handler here; those fields
        // are null before this call.
        ButterKnife.bind(this);
        this.isNullUse = getIntent().getBooleanExtra("isNullUse", false);
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm is enabled only at six or more characters. For example, "12345" stays
                // grey and unclickable while "123456" turns blue and clickable, and clearing the
                // field returns to the disabled branch.
                if (!TextUtils.isEmpty(s) && s.length() >= 6) {
                    confirm.getHelper().setBackgroundColorNormal(Color.parseColor("#0265D9"));
                    confirm.setTextColor(Color.parseColor("#ffffff"));
                    confirm.setClickable(true);
                } else {
                    confirm.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F6F9"));
                    confirm.setTextColor(Color.parseColor("#ffa7aaad"));
                    confirm.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // The stored user info is dereferenced directly, so this screen needs a session whose user
        // info object is present.
        String mobileNo = UserInfoManager.getInstance().getUserInfo().mobileNo;
        phoneNumber.setText("验证码已发送至手机 +86 " + mobileNo);
        // Opening the screen starts the captcha flow at once, so the first code is requested
        // without any tap.
        requestVerifyCode();
    }

    @Override
    public LoginContract.Presenter initPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showLoginFailure(String msg, String userNameZh, String userHeadPhoto) {

    }

    @Override
    public void onUserNotRegistered(String msg) {

    }

    @Override
    public void showLoginSuccess(LocalUserInfo userInfo) {

    }

    @Override
    public void onVerifyCodeSent(String msg) {

    }

    @Override
    public void onVerifyCodeFailed() {
        if (countDownTimer != null) {
            // onFinish cancels the countdown and brings back the resend views.
            countDownTimer.onFinish();
        }
    }

    /**
     * Runs as the view contract's callback once a code check completes; errorMsg is not read, and
     * both branches end by finishing this screen.
     */
    @Override
    public void onSmsCodeChecked(String errorMsg) {
        if (!isNullUse) {
            //手势密码
            AccountWizardManager.getInstance().init(AppConfig.getAppContext());
            // Passes the same trimmed text that confirm sent to checkSmsCode, right after init is
            // given the app context.
            AccountWizardManager.getInstance().resetGesture(this, codeEdit.getText().toString().trim());
        } else {
            // In the isNullUse flow, the shared AppConfig flag turns gesture verification off and
            // the wizard index opens instead of a reset.
            AppConfig.needGestureVerify = false;
            readyGo(WizardIndexActivity.class);
        }
        finish();
    }


    /**
     * The resend link is hidden for the whole attempt and is shown again only from the countdown's
     * onFinish.
     */
    private void requestVerifyCode() {
        reSend.setVisibility(View.GONE);
        CaptchaDialogUtil.show(this, new CaptchaDialogUtil.Callback() {
            @Override
            public void onSuccess(String token) {
                // "checkNo" is the same type string that checkSmsCode receives when confirm is
                // pressed.
                mPresenter.sendCaptchaVerifyCode(UserInfoManager.getInstance().getUserInfo().mobileNo, "checkNo", token);
                countDownTimer =
                        new CountDownTimer(1000 * 60, 1) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Whole seconds left come from integer division, so 59 999 ms
                                // shows 59 and 999 ms shows 0.
                                time.setText(" 已发送(" + (millisUntilFinished / 1000) + ")");
                                time.setClickable(false);
                            }

                            @Override
                            public void onFinish() {
                                reSend.setVisibility(View.VISIBLE);
                                time.setText("重新发送");
                                time.setClickable(true);
                                // Calling cancel() here lets onVerifyCodeFailed invoke onFinish
                                // directly to stop a countdown that is still running.
                                cancel();
                            }
                        }.start();
            }

            @Override
            public void onFailure(String response_code) {
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Outside the isNullUse flow, leaving posts JumpToHomeBean on the EventBus before the
        // activity closes.
        if (!isNullUse) {
            EventBus.getDefault().post(new JumpToHomeBean());
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no tick writes to the views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.time, R.id.reSend, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The resend link and the countdown text share one path, but the time text is
            // clickable only after a countdown ends.
            case R.id.reSend:
            case R.id.time:
                requestVerifyCode();
                break;
            case R.id.confirm:
                // The loading HUD shows while the presenter checks the code that was entered.
                HudManager.showLoading(this);
                mPresenter.checkSmsCode(UserInfoManager.getInstance().getUserInfo().mobileNo,
                        "checkNo", codeEdit.getText().toString().trim());

                break;
        }
    }


}
