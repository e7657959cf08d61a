/*
 * Collects a new phone number and its SMS code and returns both to the caller, which does the
 * actual change. A captcha dialog comes first; only after it succeeds does the presenter send the
 * code and a 60-second countdown lock the send button. onVerifyCodeFailed unlocks the button
 * early, and onDestroy stops the timer. Commit only checks the number's format and that some code
 * was typed; it does not check the code itself.
 */
package com.galvorio.user.app.ui.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.login.contract.LoginContract;
import com.galvorio.user.app.ui.login.presenter.LoginPresenter;
import com.galvorio.user.app.utils.CaptchaDialogUtil;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

/**
 * Changes the phone number: sends a check code to the new number and hands the number and code
 * back as "mobileNo" and "mobileCheckNo".
 */
public class UpdatePhoneActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.sendVerifyCode)
    TextView sendVerifyCode;
    /**
     * The current resend countdown, or null before the first successful captcha. It is kept so a
     * failed send or the screen's destruction can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int initContentView() {
        return R.layout.activity_update_phone;
    }

    @Override
    public LoginContract.Presenter initPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("修改手机号");
    }

    private void requestVerifyCode() {
        String mobile = phone.getText().toString().trim();
        // The number is checked before the captcha, so a malformed number never opens the dialog.
        if (!ListUtils.isPhoneNumber(mobile)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        CaptchaDialogUtil.show(this, new CaptchaDialogUtil.Callback() {
            @Override
            public void onSuccess(String ticket) {
                // The number passed here was captured before the dialog opened, so edits made
                // while the dialog is up do not change which number receives the code.
                mPresenter.sendCaptchaVerifyCode(mobile, "checkNo", ticket);
                sendVerifyCode.setClickable(false);
                // Runs 60000 ms in 1000 ms steps. l/1000 drops the fraction, so 45800 ms left
                // shows 45, and the button stays unclickable until onFinish.
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        sendVerifyCode.setText((l / 1000) + "S重新发送");
                    }

                    @Override
                    public void onFinish() {
                        sendVerifyCode.setClickable(true);
                        sendVerifyCode.setText("获取验证码");
                    }
                };
                countDownTimer.start();
            }

            // A failed captcha leaves the button clickable, and no timer starts.
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @OnClick({R.id.iv_title_left, R.id.tv_title_right, R.id.sendVerifyCode, R.id.commit})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before any branch runs, and that includes the back
        // button.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_title_left) {
            finish();
        } else if (id == R.id.sendVerifyCode) {
            requestVerifyCode();
        } else {
            // Submitting needs a well-formed number and a non-empty code; the code is passed on
            // exactly as typed.
            if (!ListUtils.isPhoneNumber(phone.getText().toString().trim()) || ListUtils.isEmpty(code.getText().toString())) {
                ToastUtil.show("请填写手机号和验证码");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("mobileNo", phone.getText().toString().trim());
            intent.putExtra("mobileCheckNo", code.getText().toString());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onVerifyCodeFailed() {
        // Only a started countdown is reset. Cancelling first stops any later tick from
        // overwriting the restored label and clickable state.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            sendVerifyCode.setText("获取验证码");
            sendVerifyCode.setClickable(true);
        }
    }

    @Override
    public void showLoginSuccess(LocalUserInfo localUserInfo) {
    }

    @Override
    public void onUserNotRegistered(String phone) {
    }

    @Override
    public void onSmsCodeChecked(String phone) {
    }

    @Override
    public void onVerifyCodeSent(String phone) {
    }

    @Override
    public void showLoginFailure(String thirdLoginId, String unionId, String errorMsg) {
    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any tick from touching the views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
