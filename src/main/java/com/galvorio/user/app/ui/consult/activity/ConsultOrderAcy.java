package com.galvorio.user.app.ui.consult.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.ChatLauncher;
import com.galvorio.user.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.galvorio.user.app.ui.consult.bean.ConsultOrderBean;
import com.galvorio.user.app.ui.consult.bean.ConsultRefreshBean;
import com.galvorio.user.app.ui.consult.request.ConsultService;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail of one consultation order (image 101 or phone 102), by "id", "orderId" or the list item
 * in "data": status, lawyer, question and payment, with pay, cancel, urge and contact actions.
 */
public class ConsultOrderAcy extends BaseActivity {
    TopBar topBar;
    RTextView commit, pay, law_tips_btn, tvSubType, lawPeriod, tvCopy, cancel, cancelConsult, tvTips, imCount, imCount1, rtv1, rtv2, rtv3, consult_tv_label;
    LinearLayout llBottom, ll_law_tips, lLOrder, ll_activity_root, llPay, llAliPay, llWeChatPay, llYingbi, ll_pubUser, ll_xiaodiaocha;
    RRelativeLayout rrl_c_user_status, rlStatus;
    RelativeLayout rl_fuwuliucheng, rlLawyer, rlContent, rlComment, rlB, bottomFuc, rl_im, rl_root;
    TextView c_user_tvStatusDesc, law_tips_desc, tvStatus, statusDesc, tvType, consult_tv_activity_money, consult_tv_activity_desc, tv_activity_pay,
            lawName, lawFirm, lawAdvFiled, lawOrderNum, tvUser, tvDesc, tvCity, orderNo, tv_service_type, tvTime, payTime, transAmt, orderAmt,
            discountAmt, yingbi, tvBottomDesc1, tvBottomDesc2, publisherName, case_tv_cooperate_title, case_tv_cooperate_desc;
    ImageView c_user_iv_loading, iv_sanjiao, law_tips_lingdang, ivStatus, ivStatusLoading, cuiyixia, ivYingbi, ivDistribute, ivStatusComp, ivTip,
            phoneIv, phone, iv_cooperate;
    Chronometer waitTimeChronometer, waitTimeCt;
    RoundedImageView ivHead;
    ConstraintLayout cl_activity, cl_cooperate;
    AppCompatRatingBar ratBar;
    CheckBox cbAliPay, cbWechat, cbYingbi;
    TagFlowLayout flagRecycler;
    private Integer id;
    private ConsultOrderBean order;
    private final String[] statusNames = {"申请中", "待支付", "正在匹配律师", "进行中", "已完成"};

    @Override
    protected int initContentView() {
        return R.layout.activity_consult_order;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ConsultAnyuanParentBean.ConsultAnyuanBean data = (ConsultAnyuanParentBean.ConsultAnyuanBean) getIntent().getSerializableExtra("data");
        String idStr = getIntent().getStringExtra("id");
        id = data != null ? Integer.valueOf(data.getId()) : TextUtils.isEmpty(idStr) ? null : Integer.valueOf(idStr);
        loadOrder();
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    private ConsultService service() {
        return ServiceFactory.getInstance().create(ConsultService.class);
    }

    private void loadOrder() {
        HudManager.showLoading(this);
        service().getOrderDetails(id, getIntent().getStringExtra("orderId"))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ConsultOrderBean>() {
                    @Override
                    public void onDataCallback(ConsultOrderBean bean) {
                        showOrder(bean);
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

    private void showOrder(ConsultOrderBean bean) {
        order = bean;
        id = bean.getId();
        int status = bean.getServiceStatus();
        tvStatus.setText(status >= 0 && status < statusNames.length ? statusNames[status] : "");
        tvType.setText(LawyerServiceSubTypeEnum.getDescCode(bean.getLawyerServiceSubType()));
        tvSubType.setText(AppHelper.getCaseTypeTitleById(bean.getServiceType()));
        tvDesc.setText(bean.getServiceDesc());
        tvUser.setText(bean.getUserName());
        tvCity.setText(bean.getPublishArea());
        orderNo.setText(bean.getOrderId());
        tvTime.setText(bean.getTimeCreated());
        payTime.setText(bean.getPayTime());
        transAmt.setText("¥" + bean.getTransAmt());
        orderAmt.setText("¥" + bean.getOrderAmt());
        discountAmt.setText("¥" + bean.getDiscountAmt());
        // Status 1 awaits payment: the pay bar shows and the paid details stay hidden.
        llBottom.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        lLOrder.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        ConsultOrderBean.LawyerInfoBean lawyer = bean.getLawyerInfo();
        rlLawyer.setVisibility(lawyer == null ? View.GONE : View.VISIBLE);
        if (lawyer != null) {
            lawName.setText(lawyer.getLawyerName());
            lawFirm.setText(lawyer.getCurrLawFirm());
            lawAdvFiled.setText(lawyer.getAdvFiled());
            lawOrderNum.setText("服务" + lawyer.getOrderNum() + "单");
            ImageLoader2.loadAvatar(this, lawyer.getAvatar(), ivHead);
        }
    }

    public void onViewClicked(View view) {
        if (order == null) return;
        switch (view.getId()) {
            case R.id.pay:
                Bundle bundle = new Bundle();
                bundle.putString("orderId", order.getOrderId());
                bundle.putString("payAmt", order.getTransAmt());
                bundle.putBoolean("second", true);
                bundle.putString("specification", order.getSpecification());
                bundle.putString("productDetail", LawyerServiceSubTypeEnum.getDescCode(order.getLawyerServiceSubType()));
                bundle.putInt("LAWYER_SERVICE_SUB_TYPE", order.getLawyerServiceSubType());
                readyGo(CommonPayAcy.class, bundle);
                break;
            case R.id.cancel:
            case R.id.cancelConsult:
                DialogUtils.showConfirmDialog(this, "确定取消订单吗？", "", "确定", "取消", false, false, this::cancelOrder);
                break;
            case R.id.tv_copy:
                AppUtils.copyText(this, order.getOrderId());
                ToastUtil.show("订单号已复制");
                break;
            case R.id.cuiyixia:
                service().urge(id).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean data) {
                        ToastUtil.show("已提醒律师尽快处理");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
                break;
            case R.id.ivHead:
                if (order.getLawyerInfo() != null) {
                    ChatLauncher.openLawyerPage(this, order.getLawyerInfo().getLawyerName(), order.getLawyerInfo().getLawyerUserId() + "", "zixun");
                }
                break;
            case R.id.phone:
            case R.id.phoneIv:
            case R.id.rl_im:
            case R.id.rl_im_:
            case R.id.commit:
                if (order.getLawyerServiceSubType() == 102) {
                    Bundle phoneBundle = new Bundle();
                    phoneBundle.putInt("id", id);
                    phoneBundle.putBoolean("isProvide", false);
                    readyGo(PhoneConsultAcy.class, phoneBundle);
                } else if (!TextUtils.isEmpty(order.getAccId())) {
                    SessionHelper.startP2PSession(this, order.getAccId());
                }
                break;
            case R.id.ll_aliPay:
            case R.id.ll_weChatPay:
            case R.id.ll_yingbi:
                cbAliPay.setChecked(view.getId() == R.id.ll_aliPay);
                cbWechat.setChecked(view.getId() == R.id.ll_weChatPay);
                cbYingbi.setChecked(view.getId() == R.id.ll_yingbi);
                break;
            default:
                break;
        }
    }

    private void cancelOrder() {
        DialogUtils.dismissDialog();
        service().cancelApply(id).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean data) {
                ToastUtil.show("订单已取消");
                EventBus.getDefault().post(new ConsultRefreshBean());
                loadOrder();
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
}
