/*
 * Shows one of the user's cooperation applications for a case and lets the user revoke it.
 * initData reads the case id and title from the intent, shows a loading HUD and asks the presenter
 * for the application. The presenter answers through showMyCooperation, which parses the JSON memo
 * into the two text views and sets the status icon and the revoke button state. A revoke tap is
 * confirmed in a dialog before the presenter is called, and a successful revoke comes back through
 * showCooperationRevoked. The other EntrustView callbacks are left empty because this screen
 * starts neither of those requests.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceBean;
import com.galvorio.user.app.ui.lawyerservice.bean.MemoContentBean;
import com.galvorio.user.app.ui.lawyerservice.bean.MyCooperationRespose;
import com.galvorio.user.app.ui.contract.EntrustContract;
import com.galvorio.user.app.ui.presenter.CooperationPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Implements the whole EntrustView contract, but only the load result and the revoke result are
 * acted on.
 */
public class CheckMyCooperationActivity extends BaseActivity<EntrustContract.EntrustPresenter> implements EntrustContract.EntrustView {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.advantage)
    TextView advantage;
    @BindView(R.id.viewpointAdv)
    TextView viewpointAdv;
    @BindView(R.id.revoke)
    ImageView revoke;
    @BindView(R.id.iv_case_applying)
    ImageView icon;
    /**
     * Taken from the "caseId" intent extra in initData and used for both the load request and the
     * revoke request. It is null if the extra is absent.
     */
    private String caseId;

    /**
     * Handles the back area and the revoke button, which are the two ids the binding class routes
     * here.
     */
    @OnClick({R.id.ll_title_left, R.id.revoke})
    public void onViewClicked(View view) {
        // Drops a repeated tap inside the ClickUtils window, so a double tap cannot open two
        // dialogs or call finish twice.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.revoke:
                DialogUtils.showDialog(CheckMyCooperationActivity.this, "温馨提示", "撤销后您将无法看到申请记录，您确定要撤销申请吗?", "确定", "取消", false, true, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        // The revoke request is sent only after the user confirms. A successful
                        // revoke comes back through showCooperationRevoked.
                        mPresenter.revokeCooperation(caseId);
                    }
                });
                break;
        }
    }

    @Override
    protected void initData() {
        // Both extras are read on every launch. A missing "name" leaves the centered title empty,
        // but the title is still shown.
        caseId = getIntent().getStringExtra("caseId");
        tvCenter.setText(getIntent().getStringExtra("name"));
        tvCenter.setVisibility(View.VISIBLE);
        // The loading HUD is shown before the request is sent.
        HudManager.showLoading(CheckMyCooperationActivity.this);
        mPresenter.checkMyCooperation(caseId);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_check_my_cooperation;
    }

    @Override
    protected void initView() {
        // The views must be bound here, before initData or any presenter callback touches the
        // fields.
        ButterKnife.bind(CheckMyCooperationActivity.this);
        ivTitleLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public EntrustContract.EntrustPresenter initPresenter() {
        // The presenter gets this activity as both its context and its view, so results come back
        // through the show methods below.
        return new CooperationPresenter(this, this);
    }


    /**
     * Empty, because this screen never asks for entrust lists or case sources.
     */
    @Override
    public void showEntrustList(EntrustResponseBean consultantRespons) {

    }

    @Override
    public void showCaseSourceItem(CaseSourceBean caseSourceBean) {

    }


    @Override
    public void showCaseSourceItems(List<CaseSourceBean> dataList) {

    }

    @Override
    public void showEntrustError() {

    }

    @Override
    public void showEntrustSuccess(Object bean) {

    }

    /**
     * Fires when the revoke succeeded. A blank CaseSourceBean is
     * posted on EventBus so subscribers can refresh, and then the screen closes.
     */
    @Override
    public void showCooperationRevoked() {
        ToastUtil.showToast("撤销成功");
        EventBus.getDefault().post(new CaseSourceBean());
        finish();
    }

    /**
     * Empty, because the HUD shown in initData is the only loading indicator this screen uses.
     */
    @Override
    public void showCooperationLoading() {

    }

    @Override
    public void showMyCooperation(MyCooperationRespose cooperationRespose) {
        // A null response is ignored, so the text fields stay blank and the revoke button keeps
        // its layout state.
        if (cooperationRespose != null) {
            // memoContent holds a JSON string that is parsed with the shared Gson into
            // MemoContentBean. Gson returns null for null or empty input, and in that case nothing
            // below runs, including the status check.
            MemoContentBean contentBean = GsonHolder.getGson().fromJson(cooperationRespose.getMemoContent(), new TypeToken<MemoContentBean>() {
            }.getType());
            if (contentBean != null) {
                advantage.setText(contentBean.getAdvantage());
                viewpointAdv.setText(contentBean.getViewpointAdv());
                // Status "2" or "3" locks revoking and shows the applied icon. Any other value,
                // for example "1", shows the applying icon and re-enables the button.
                if (cooperationRespose.getStatus().equals("2") || cooperationRespose.getStatus().equals("3")) {
                    icon.setImageResource(R.drawable.icon_case_applied_rect);
                    revoke.setImageResource(R.drawable.icon_revoke_un_enable);
                    // Both flags are cleared so that taps on the greyed-out image reach no
                    // listener.
                    revoke.setEnabled(false);
                    revoke.setClickable(false);
                } else {
                    icon.setImageResource(R.drawable.icon_case_applying);
                    revoke.setImageResource(R.drawable.icon_revoke_enable);
                    revoke.setEnabled(true);
                    revoke.setClickable(true);
                }
            }
        }

    }
}
