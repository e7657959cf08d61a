/*
 * Shows the sign information from UserInfoService.getMyCycleSign, fetched each time the screen
 * resumes. The request runs on an io thread, and its result is delivered on the main thread. A
 * non-null result fills the six text views. Every failure path and a null result go to
 * showNetWorkError, which shows a toast and closes the screen. A tap on the rl_xufei row opens a
 * web page in CommonWebViewActivity, guarded against repeated taps.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.me.bean.MyCyclesReps;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ClickUtils;

public class VIPXuFeiManagerAcy extends BaseActivity {
    @BindView(R.id.name) TextView name;
    @BindView(R.id.endTime) TextView endTime;
    @BindView(R.id.openTime) TextView openTime;
    @BindView(R.id.nextOpenTime) TextView nextOpenTime;
    @BindView(R.id.payMode) TextView payMode;
    @BindView(R.id.amtValue) TextView amtValue;

    @Override
    protected int initContentView() {
        return R.layout.activity_vip_xufei_manager;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    /**
     * No presenter is used; the network call is made directly in loadSignInfo.
     */
    @Override
    public Marker initPresenter() {
        return null;
    }

    /**
     * Reloads on every resume, so the fields are fetched again each time the screen returns to the
     * foreground, including after the web page closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadSignInfo();
    }

    private void loadSignInfo() {
        ServiceFactory.getInstance().create(UserInfoService.class)
                .getMyCycleSign()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<MyCyclesReps>() {
                    @Override
                    public void onDataCallback(MyCyclesReps data) {
                        if (data != null) {
                            name.setText(data.getProductName());
                            endTime.setText(data.getVipEndTime());
                            openTime.setText(data.getSignTime());
                            // Appends a fixed suffix to the next execution time.
                            nextOpenTime.setText(data.getNextExecuceTime() + "(到期前自动续费)");
                            // stripTrailingZeros drops zeros after the decimal point, and
                            // toPlainString avoids exponent form. For example, 30.00 becomes "30",
                            // 12.50 becomes "12.5", and 100 (stripped to 1E+2) still prints as
                            // "100".
                            amtValue.setText(data.getSingleAmt().stripTrailingZeros().toPlainString() + "");
                            payMode.setText(data.getPayMode());
                        } else {
                            showNetWorkError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base observer's error handling first, then closes the screen
                        // like the other failure paths.
                        super.onError(e);
                        showNetWorkError();

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    /**
     * Extends the base behaviour with a toast and finish, so any failed load leaves this screen.
     */
    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        ToastUtil.showToast("暂未开通签约服务~");
        finish();
    }

    @OnClick(R.id.rl_xufei)
    public void onViewClicked() {
        // isFastClick returning true means the tap came too soon after the last one, so it is
        // ignored.
        if (!ClickUtils.isFastClick()) {
            CommonWebViewActivity.start(this, "https://m.service.example/wx-mobile/payModule/cancleCyclePay.html","");
        }
    }
}
