/*
 * Lets the signed-in user accept an entrust by entering a quote, with name and mobile number
 * prefilled from the session. On commit the inputs are checked in a fixed order, and an
 * ApplyEntrustBean is then built from them plus the entrustId intent extra and handed to the
 * presenter made in initPresenter. When the presenter reports success through showSubmitResult,
 * the screen logs a tracking event, toasts, finishes and posts a signal on the EventBus. Every
 * other view callback is empty, so this screen only reacts to the submit path.
 */
package com.galvorio.user.app.ui.home.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.home.bean.ApplyEntrustBean;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.home.contract.EntrustContract;
import com.galvorio.user.app.ui.home.presenter.ApplyEntrustPresenterImpl;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.EventTracker;

import org.greenrobot.eventbus.EventBus;

public class ApplyEntrustActivity extends BaseActivity<EntrustContract.EntrustPresenterApi> implements EntrustContract.EntrustView {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.mobileNo)
    EditText mobileNo;
    @BindView(R.id.baojia)
    EditText baojia;

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_entrust;
    }

    @Override
    protected void initView() {
        // Binding must happen before any bound field is touched below; until then every @BindView
        // field is null.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("承接信息");

        // These are only defaults: whatever text is in the fields at commit time is sent, while
        // userId always comes from the session.
        userName.setText(UserInfoManager.getInstance().getUserInfo().userName);
        mobileNo.setText(UserInfoManager.getInstance().getUserInfo().mobileNo);

        baojia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, passing the current text, the field itself and 0 to
                // AppHelper.limitDecimalInput.
                AppHelper.limitDecimalInput(s, baojia, 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showPublishResult(Object t) {

    }

    @Override
    public void showCertifyResult() {

    }

    @Override
    public void showSubmitResult(Object o) {
        // The area and type strings are taken from the launching intent; getStringExtra yields
        // null when an extra is absent.
        EventTracker.trackDdAreaType("remote_DD_coop_apply", getIntent().getStringExtra("area"), getIntent().getStringExtra("type"));
        ToastUtil.showToast("承接成功~");
        finish();
        // The posted bean comes from the no-argument constructor, so it carries no entrust data
        // and serves only as a notification.
        EventBus.getDefault().post(new ApplyEntrustBean());
    }

    @OnClick({R.id.iv_title_left, R.id.commit})
    public void onViewClicked(View view) {
        // isFastClick returning true means the tap is dropped, and this guard wraps both buttons,
        // including back.
        if (!ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.commit:
                    // The checks stop at the first failure. For example, a quote of "80" fails the
                    // minimum, so the field is reset to "100" with the cursor placed after its
                    // three characters, and nothing is sent until the user taps again.
                    if (TextUtils.isEmpty(baojia.getText().toString())) {
                        ToastUtil.showToast("请输入承接报价");
                    } else if (Float.valueOf(baojia.getText().toString()) < 100) {
                        ToastUtil.showToast("承接报价最小100元~");
                        baojia.setText("100");
                        baojia.setSelection(3);
                    } else if (TextUtils.isEmpty(userName.getText().toString())) {
                        ToastUtil.showToast("请输入姓名");
                    } else if (TextUtils.isEmpty(mobileNo.getText().toString())) {
                        ToastUtil.showToast("请输入手机号");
                    } else {
                        // -1 is the default when the extra is missing, and that case shows an
                        // error instead of sending a request.
                        int entrustId = getIntent().getIntExtra("entrustId", -1);
                        if (-1 != entrustId) {
                            ApplyEntrustBean applyEntrustBean = new ApplyEntrustBean(entrustId, UserInfoManager.getInstance().getUserInfo().userId,
                                    mobileNo.getText().toString(), Float.valueOf(baojia.getText().toString()), userName.getText().toString());
                            // The loading overlay is shown before the request, because the
                            // presenter reply arrives later through the view callbacks.
                            HudManager.showLoading(this);
                            mPresenter.newAplyEntrust(applyEntrustBean);
                        } else {
                            ToastMaker.error("参数有误").show();
                        }
                    }
                    break;
                case R.id.iv_title_left:
                    finish();
                    break;
            }
        }
    }

    @Override
    public EntrustContract.EntrustPresenterApi initPresenter() {
        return new ApplyEntrustPresenterImpl(this, this);
    }

    @Override
    public void showEmailSaveResult(Object obj) {

    }

    @Override
    public void showOssToken(AliOssResponse data) {

    }

    @Override
    public void showPayResult(PayAliResponse data) {

    }

    @Override
    public void showFinishResult(Object obj) {

    }

    @Override
    public void showEntrustSaved(Object obj) {

    }

    @Override
    public void showEntrustList(EntrustResponseBean entrustResponseBean) {

    }

    @Override
    public void showMyEntrustList(EntrustResponseBean entrustResponseBean) {

    }

    @Override
    public void showApplyEntrustDetail(EntrustResponseBean.ApplyEntrustBean applyEntrustBean) {

    }

    @Override
    public void showCancelResult(Object o) {

    }

    @Override
    public void showEntrustDetail(EntrustResponseBean.EntrustBean entrustBean) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showCreateOrderResult(WinCreateOrderBean bean) {

    }

}
