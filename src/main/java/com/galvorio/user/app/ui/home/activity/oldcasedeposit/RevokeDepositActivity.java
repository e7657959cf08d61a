/*
 * Lets the user pick one of four revoke reasons and submit a revoke request for the deposit whose
 * trustId came in the launching intent. Tapping rows rl_1 to rl_4 sets selectedReason and checks
 * the matching box. Tapping revoke shows a loading indicator and passes the reason and trustId to
 * the presenter's deleteDeposit. Of the DepositView callbacks, only showDeleteDepositResult has a
 * body: it shows a toast, posts a ToFinishActivityBean carrying the intent's pos on EventBus and
 * closes the screen.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseDetailBean;
import com.galvorio.user.app.ui.home.contract.DepositContract;
import com.galvorio.user.app.ui.home.presenter.DepositPresenter;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.utils.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 撤销托管
 */
public class RevokeDepositActivity extends BaseActivity<DepositContract.DepositPresenterApi> implements DepositContract.DepositView {
    /**
     * Starts as the same string the rl_1 row sets, so submitting without touching a row sends that
     * reason.
     */
    private String selectedReason = "案件已全部回款";
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.ck1)
    CheckBox ck1;
    @BindView(R.id.ck2)
    CheckBox ck2;
    @BindView(R.id.ck3)
    CheckBox ck3;
    @BindView(R.id.ck4)
    CheckBox ck4;

    @Override
    protected void initView() {
        // Binds the @BindView fields and the @OnClick handler; this must run before any of the
        // fields below are used.
        ButterKnife.bind(this);
        ivTitleRight.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("撤销托管");
        ivTitleRight.setImageResource(R.drawable.ic_login_close);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_revoke_deposit;
    }

    @OnClick({R.id.ll_title_right, R.id.revoke, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each row case sets the reason and leaves exactly one of ck1 to ck4 checked, so the
            // four boxes act as a single choice.
            case R.id.rl_1:
                selectedReason = "案件已全部回款";
                ck4.setChecked(false);
                ck3.setChecked(false);
                ck2.setChecked(false);
                ck1.setChecked(true);
                break;
            case R.id.rl_2:
                selectedReason = "对被告绝望，放弃催收";
                ck4.setChecked(false);
                ck3.setChecked(false);
                ck2.setChecked(true);
                ck1.setChecked(false);
                break;
            case R.id.rl_3:
                selectedReason = "帮助不大，暂缓";
                ck4.setChecked(false);
                ck3.setChecked(true);
                ck2.setChecked(false);
                ck1.setChecked(false);
                break;
            case R.id.rl_4:
                selectedReason = "其他原因";
                ck4.setChecked(true);
                ck3.setChecked(false);
                ck2.setChecked(false);
                ck1.setChecked(false);
                break;
            case R.id.revoke:
                // Guarded by ClickUtils.isFastDoubleClick, so a second tap inside its window sends
                // no duplicate request.
                if (!ClickUtils.isFastDoubleClick()) {
                    HudManager.showLoading(this);
                    // A missing trustId extra is sent as -1.
                    mPresenter.deleteDeposit(selectedReason, getIntent().getIntExtra("trustId", -1));
                }
                break;
            case R.id.ll_title_right:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public DepositContract.DepositPresenterApi initPresenter() {
        // The activity is passed as both constructor arguments.
        return new DepositPresenter(this, this);
    }

    /**
     * DepositView requires these callbacks; apart from showDeleteDepositResult, all of them from
     * here to showOssToken have empty bodies.
     */
    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean detailBean) {

    }

    @Override
    public void showDepositList(ArrayList<DepositCaseBean> dataBeans) {

    }

    @Override
    public void showAddDepositResult(Integer trustId) {

    }

    @Override
    public void showDepositDetail(DepositCaseDetailBean depositCaseDetailBean) {

    }

    @Override
    public void showDepositAmtResult(Object o) {

    }

    @Override
    public void showDepositReportResult(Object o) {

    }

    @Override
    public void showCourtAndFileResult(Object o) {

    }

    /**
     * This screen handles a successful revoke here. showCourtAndFileResult does nothing.
     */
    @Override
    public void showDeleteDepositResult(Object o) {
        ToastUtil.showToast("托管案件撤销成功");
        // pos defaults to -1 when absent and is only forwarded in the posted event.
        int pos = getIntent().getIntExtra("pos", -1);
        EventBus.getDefault().post(new ToFinishActivityBean(pos));
        finish();
    }

    @Override
    public void showDepositTimeResult(Object o) {

    }

    @Override
    public void showDynamicList(ArrayList<ClaimsDynamicBean> beans) {

    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {

    }
}
