/*
 * Shows the detail of one entrust application and lets the user cancel it, call the publishing
 * lawyer or contact support. initView reads applyId and pageType from the intent, and initData
 * shows a loading overlay and asks the presenter for that application's detail. The presenter
 * answers through showApplyEntrustDetail, which fills the views, caches the bean in applyBean for
 * the click handlers, and sets which actions are visible from the status code. Cancelling goes
 * through a confirm dialog to presenter.cancelApply. showCancelResult and showSubmitResult then
 * post a SubmitEntrustResultBean carrying pageType and close the screen.
 */
package com.galvorio.user.app.ui.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.home.bean.SubmitEntrustResultBean;
import com.galvorio.user.app.ui.home.contract.EntrustContract;
import com.galvorio.user.app.ui.home.presenter.ApplyEntrustPresenterImpl;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

public class ApplyEntrustDetailActivity extends BaseActivity<EntrustContract.EntrustPresenterApi> implements EntrustContract.EntrustView {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.offerFiles)
    TextView offerFiles;
    @BindView(R.id.specDemand)
    TextView specDemand;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.entrustDetail)
    TextView entrustDetail;
    @BindView(R.id.cancelApply)
    TextView cancelApply;
    @BindView(R.id.contractUs)
    TextView contractUs;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.applyAmt)
    TextView applyAmt;
    @BindView(R.id.payAmt)
    TextView payAmt;
    @BindView(R.id.applyTime)
    TextView applyTime;
    @BindView(R.id.status)
    ImageView status;
    /**
     * Passed to the presenter as-is, including the -1 default when the launching intent omits it.
     */
    private int applyId;
    /**
     * Only echoed back in the SubmitEntrustResultBean posted on cancel or submit.
     */
    private int pageType;
    /**
     * Stays null until showApplyEntrustDetail receives a non-null bean; the cancel and phone
     * handlers read it.
     */
    private EntrustResponseBean.ApplyEntrustBean applyBean;


    @Override
    protected int initContentView() {
        return R.layout.activity_apply_entrust_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("尽调详情");
        // Neither extra is checked here, so a missing one reaches the detail request or the result
        // event as -1.
        applyId = getIntent().getIntExtra("applyId", -1);
        pageType = getIntent().getIntExtra("pageType", -1);
    }

    @Override
    protected void initData() {
        HudManager.showLoading(this);
        // The detail request is sent right after the overlay is shown; this class's hideProgress
        // is empty.
        mPresenter.getApplyEntrustDetail(applyId);
    }

    @OnClick({R.id.ll_title_left, R.id.cancelApply, R.id.contractUs, R.id.phone})
    public void onViewClicked(View view) {
        // One debounce check covers all four clickable views.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Back is handled before the network check so that leaving the screen works offline.
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                return;
        }
        // The remaining actions, dialing included, are blocked without a network and show an error
        // toast instead of a dialog.
        if (NetworkUtil.isNetAvailable(this)) {
            switch (view.getId()) {
                case R.id.cancelApply:
                    DialogUtils.showConfirmDialog(this, "撤销申请"
                            , "请确认是否撤销尽调申请？", "撤销", "再考虑一下"
                            , false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismiss();
                                    LogUtil.log(" getApplyId = " + applyBean.getApplyId());
                                    // The id comes from the cached applyBean, not from the applyId
                                    // intent field.
                                    mPresenter.cancelApply(applyBean.getApplyId());
                                }
                            });
                    break;
                case R.id.phone:
                    // The call option needs both a loaded bean and a non-empty mobile number;
                    // otherwise only a toast is shown.
                    if (null != applyBean && !TextUtils.isEmpty(applyBean.getOperMobile())) {
                        DialogUtils.showConfirmDialog(this, "联系发布律师？", "", "立即拨打", "再考虑一下", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismiss();
                                // ACTION_DIAL opens the dialer with the number filled in and
                                // leaves placing the call to the user.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + applyBean.getOperMobile()));
                                startActivity(intent);
                            }
                        });
                    } else {
                        ToastUtil.showToast("发布律师号码为空~");
                    }

                    break;
                case R.id.contractUs:
                    DialogUtils.showConfirmDialog(this, "联系星河法务", "温馨提示：若订单产生问题，双方无法协商一致，可致电联系我们，与双方协商后解决。", "联系我们", "暂不需要"
                            , false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismiss();
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    // This dials a fixed number from the code rather than anything
                                    // from the bean.
                                    intent.setData(Uri.parse("tel:021-00000000"));
                                    startActivity(intent);
                                }
                            });
                    break;
            }
        } else {
            ToastMaker.error("当前网络不给力，请检查你的网络设置").show();
        }

    }

    @Override
    public EntrustContract.EntrustPresenterApi initPresenter() {
        return new ApplyEntrustPresenterImpl(this, this);
    }

    @Override
    public void showEntrustList(EntrustResponseBean entrustResponseBean) {

    }

    @Override
    public void showMyEntrustList(EntrustResponseBean entrustResponseBean) {

    }

    @Override
    public void showApplyEntrustDetail(EntrustResponseBean.ApplyEntrustBean bean) {
        // A null bean is ignored, leaving the views as laid out and applyBean unchanged.
        if (bean != null) {
            applyBean = bean;
            // The three parts are joined with single spaces, e.g. "A", "B", "C" becomes "A B C";
            // string concatenation renders a null part as "null".
            city.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getCounty());
            type.setText(AppHelper.getRiskServiceTypeName(bean.getEntrustType()));
            operName.setText(bean.getOperName());
            offerFiles.setText(TextUtils.isEmpty(bean.getOfferFiles()) ? "暂无" : bean.getOfferFiles());
            specDemand.setText(TextUtils.isEmpty(bean.getSpecDemand()) ? "暂无" : bean.getSpecDemand());
            // If DateUtils.convertFormat throws, for example because applyTime does not fit the
            // input pattern, the exception message is logged and the raw applyTime string is shown
            // instead of the yyyy-MM-dd form.
            try {
                applyTime.setText(DateUtils.convertFormat(bean.getApplyTime(), "yyyy-MM-dd'T'HH:mm:ss.000+0000", "yyyy-MM-dd"));
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
                applyTime.setText(bean.getApplyTime());
            }
            endTime.setText(bean.getEndDate());
            entrustDetail.setText(!TextUtils.isEmpty(bean.getMemo()) ? bean.getMemo() : "暂无");
            // The status code picks the status icon and which of cancel, contact, phone, pay
            // amount and tips are visible. Only status 1 shows cancel, and a code other than 1, 2,
            // 3 or 9 leaves visibility as it was.
            if (bean.getStatus() == 1) {
                status.setImageResource(R.drawable.ic_entrust_shenqingzhong);
                cancelApply.setVisibility(View.VISIBLE);
                contractUs.setVisibility(View.GONE);
                payAmt.setVisibility(View.GONE);
                phone.setVisibility(View.GONE);
                ll_tips.setVisibility(View.GONE);
            } else if (bean.getStatus() == 2) {
                status.setImageResource(R.drawable.ic_entrust_yitijiao);
                ll_tips.setVisibility(View.VISIBLE);
                payAmt.setVisibility(View.VISIBLE);
                phone.setVisibility(View.VISIBLE);
                cancelApply.setVisibility(View.GONE);
                contractUs.setVisibility(View.VISIBLE);
                payAmt.setText("支付金额" + bean.getPayAmt() + "元");
            } else if (bean.getStatus() == 3) {
                status.setImageResource(R.drawable.ic_entrust_yiwanc);
                payAmt.setVisibility(View.VISIBLE);
                ll_tips.setVisibility(View.GONE);
                phone.setVisibility(View.GONE);
                cancelApply.setVisibility(View.GONE);
                contractUs.setVisibility(View.GONE);
                payAmt.setText("支付金额" + bean.getPayAmt() + "元");
            } else if (bean.getStatus() == 9) {
                status.setImageResource(R.drawable.ic_entrust_yichex);
                payAmt.setVisibility(View.GONE);
                phone.setVisibility(View.GONE);
                ll_tips.setVisibility(View.GONE);
                cancelApply.setVisibility(View.GONE);
                contractUs.setVisibility(View.GONE);
            }
            // Set after the status branches so the quote line is filled for every status,
            // including unknown ones.
            applyAmt.setText("尽调报价" + bean.getApplyAmt() + "元");
        }
    }

    @Override
    public void showSubmitResult(Object o) {
        // Posts the same event as a successful cancel, tagged with pageType, before closing.
        EventBus.getDefault().post(new SubmitEntrustResultBean(pageType));
        finish();
    }

    @Override
    public void showPublishResult(Object o) {

    }

    @Override
    public void showEmailSaveResult(Object obj) {

    }

    @Override
    public void showOssToken(AliOssResponse data) {

    }


    @Override
    public void showFinishResult(Object obj) {

    }

    @Override
    public void showEntrustSaved(Object obj) {

    }

    @Override
    public void showEntrustDetail(EntrustResponseBean.EntrustBean entrustBean) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showPayResult(PayAliResponse data) {

    }

    @Override
    public void showCreateOrderResult(WinCreateOrderBean bean) {

    }

    @Override
    public void showCertifyResult() {

    }

    @Override
    public void showCancelResult(Object obj) {
        // Posting before finish lets subscribers learn which page type the cancelled application
        // came from.
        EventBus.getDefault().post(new SubmitEntrustResultBean(pageType));
        finish();
    }
}
