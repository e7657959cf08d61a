/*
 * Lets the signed-in user set a new password with an SMS code sent to their stored mobile number,
 * and returns the new password and code to the caller as an activity result. On start it shows the
 * masked number and opens a captcha dialog. A passed captcha asks LoginPresenter to send the code
 * and starts a 60-second countdown that locks the send button. A failed send cancels the countdown
 * and unlocks the button, and onDestroy stops any countdown still running.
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
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.login.contract.LoginContract;
import com.galvorio.user.app.ui.login.presenter.LoginPresenter;
import com.galvorio.user.app.utils.CaptchaDialogUtil;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

@Deprecated
public class UpdatePwdByCodeActivity extends BaseActivity<LoginContract.Presenter> implements LoginContract.View {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.userPhone)
    TextView userPhone;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.sendVerifyCode)
    TextView sendVerifyCode;
    /**
     * Timer for the current resend lockout; it is null until the first passed captcha and is
     * replaced on every later one.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void initData() {
        String mobile = UserInfoManager.getInstance().getUserInfo().mobileNo;
        // Masks the middle digits, so "12345678901" becomes "123****8901"; the number needs at
        // least 11 characters or substring throws.
        String phone = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
        userPhone.setText(phone);
        // A code is requested as soon as the data loads, so the user need not tap the send button
        // first.
        requestVerifyCode();
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("修改密码");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
    }

    private void requestVerifyCode() {
        // The code is requested only after the captcha dialog reports success, and its ticket is
        // passed on to the presenter.
        CaptchaDialogUtil.show(this, new CaptchaDialogUtil.Callback() {
            @Override
            public void onSuccess(String ticket) {
                String mobile = UserInfoManager.getInstance().getUserInfo().mobileNo;
                mPresenter.sendCaptchaVerifyCode(mobile, "checkNo", ticket);
                // Locking the button here stops further taps from starting another request while
                // the countdown runs.
                sendVerifyCode.setClickable(false);
                sendVerifyCode.setBackgroundResource(R.drawable.shape_rect_verify_code_unenabled);
                // Counts down 60,000 ms with a 1 ms tick and shows whole seconds left, so 59,999
                // ms remaining reads "59S重新发送".
                countDownTimer = new CountDownTimer(60 * 1000, 1) {
                    @Override
                    public void onTick(long l) {
                        sendVerifyCode.setText((l / 1000) + "S重新发送");
                    }

                    //时间结束
                    @Override
                    public void onFinish() {
                        sendVerifyCode.setClickable(true);
                        sendVerifyCode.setText("获取验证码");
                        sendVerifyCode.setBackgroundResource(R.drawable.btn_corners_select);
                        cancel();
                    }
                };
                countDownTimer.start();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @OnClick({R.id.iv_title_left, R.id.sendVerifyCode, R.id.commit})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.commit:
                // The code and the new password must both be filled; the caller reads them under
                // "mobileCheckNo" and "newPwd".
                if (ListUtils.isEmpty(pwd.getText().toString()) || ListUtils.isEmpty(code.getText().toString())) {
                    ToastUtil.show("请填写验证码或新密码");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("newPwd", pwd.getText().toString());
                intent.putExtra("mobileCheckNo", code.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.sendVerifyCode:
                // A resend goes through the captcha again, and only a clickable button reaches
                // this case.
                requestVerifyCode();
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_update_pwd_by_code;
    }


    @Override
    public LoginContract.Presenter initPresenter() {
        // The presenter reports back through the LoginContract.View methods below, and only
        // onVerifyCodeFailed acts on its report here.
        return new LoginPresenter(this, this);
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
    public void onVerifyCodeFailed() {
        // The null check covers a failure reported before any countdown exists; otherwise the
        // lockout is undone at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            sendVerifyCode.setText("获取验证码");
            sendVerifyCode.setClickable(true);
            sendVerifyCode.setBackgroundResource(R.drawable.btn_corners_select);
        }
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
        // Cancelling stops onTick from writing to the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
