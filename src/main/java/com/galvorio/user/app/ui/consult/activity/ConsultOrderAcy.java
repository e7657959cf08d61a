/*
 * Loads one consultation order through ConsultService and renders it. initView resolves the id,
 * loadOrder requests the order with that id and the "orderId" extra, and showOrder stores the
 * reply in order and sets the views from it. order stays null until the first successful load, and
 * onViewClicked ignores every tap until then. A successful cancel posts ConsultRefreshBean on
 * EventBus and reloads the order; a survey answer hides the survey row.
 */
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

import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.other.ConsultEvaluateDialogFragment;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.utils.StringUtils;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.ConsultSpecsEnum;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.ChatLauncher;
import com.galvorio.user.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.galvorio.user.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.galvorio.user.app.ui.consult.bean.ConsultOrderBean;
import com.galvorio.user.app.ui.consult.bean.ConsultRefreshBean;
import com.galvorio.user.app.ui.consult.request.ConsultService;
import com.galvorio.user.app.ui.main.adapter.MedalAdapter;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail of one consultation order (image 101 or phone 102), by "id", "orderId" or the list item
 * in "data": status, lawyer, question, payment, cash-back activity and rating, with pay, cancel,
 * urge, contact, survey and cooperation actions.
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
    /**
     * Null when neither "data" nor "id" was supplied. After each load it is replaced by the id the
     * server returned, so urge, cancel, phone and survey calls use that value.
     */
    private Integer id;
    /**
     * Null until the first successful load. A failed reload leaves the previous order in place,
     * and it keeps driving the click handlers.
     */
    private ConsultOrderBean order;
    /**
     * Indexed by serviceStatus, 0 to 7; indexes 5 and 6 carry the same label. For example status 4
     * shows "已完成", while 9 or -1 shows empty text because of the range check in showOrder.
     */
    private final String[] statusNames = {"申请中", "待支付", "正在匹配律师", "进行中", "已完成", "已关闭", "已关闭", "未合作"};
    /**
     * cashBackNames and cashBackDescs are parallel arrays indexed by the cash-back status, 0 to 2.
     */
    private final String[] cashBackNames = {"待领取", "正在发放", "已发放"};
    private final String[] cashBackDescs = {"需完成服务后，1-3个工作日返现到账", "1-3个工作日返现至“我的-账户余额”", "已到账，可至“我的-账户余额”查看明细"};

    @Override
    protected int initContentView() {
        return R.layout.activity_consult_order;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ConsultAnyuanParentBean.ConsultAnyuanBean data = (ConsultAnyuanParentBean.ConsultAnyuanBean) getIntent().getSerializableExtra("data");
        String idStr = getIntent().getStringExtra("id");
        // The list item's id takes precedence, then the "id" extra, then null. For example, with
        // data null and idStr "42", id becomes 42; a non-numeric idStr makes Integer.valueOf throw
        // NumberFormatException; with both absent, loadOrder sends a null id together with the
        // "orderId" extra.
        id = data != null ? Integer.valueOf(data.getId()) : TextUtils.isEmpty(idStr) ? null : Integer.valueOf(idStr);
        loadOrder();
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    /**
     * Obtains the service from ServiceFactory on every call; no instance is kept in this activity.
     */
    private ConsultService service() {
        return ServiceFactory.getInstance().create(ConsultService.class);
    }

    private void loadOrder() {
        HudManager.showLoading(this);
        // Either argument may be null; which of the two identifies the order depends on how the
        // screen was opened.
        service().getOrderDetails(id, getIntent().getStringExtra("orderId"))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ConsultOrderBean>() {
                    @Override
                    public void onDataCallback(ConsultOrderBean bean) {
                        showOrder(bean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failure and empty data lead to the same error screen.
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
        // Adopts the server's id, which matters when the screen was opened with only "orderId".
        id = bean.getId();
        int status = bean.getServiceStatus();
        tvStatus.setText(status >= 0 && status < statusNames.length ? statusNames[status] : "");
        tvType.setText(LawyerServiceSubTypeEnum.getDescCode(bean.getLawyerServiceSubType()));
        tvSubType.setText(AppHelper.getCaseTypeTitleById(bean.getServiceType()));
        // Joins the subtype description and the specification description with no separator.
        tv_service_type.setText(LawyerServiceSubTypeEnum.getDescCode(bean.getLawyerServiceSubType()) + ConsultSpecsEnum.getDescByCode(bean.getSpecification()));
        consult_tv_label.setVisibility(TextUtils.isEmpty(bean.getServiceExtDesc()) ? View.GONE : View.VISIBLE);
        consult_tv_label.setText(StringUtils.formatText(bean.getServiceExtDesc()));
        tvDesc.setText(bean.getServiceDesc());
        tvUser.setText(bean.getUserName());
        publisherName.setText(bean.getPublisherName());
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
        // A cash-back status below 0 (or none) means no activity: the plain pay button while unpaid.
        // Otherwise the activity pay row replaces it, and the red-packet card shows its state later.
        Integer cashBack = bean.getCashBackStatus();
        // Worked cases: cashBack null or -1 with status 1 shows only the plain pay button.
        // cashBack 0 with status 1 shows the activity pay row. cashBack 2 with status 4 shows the
        // red-packet card labelled "已发放".
        boolean activity = cashBack != null && cashBack >= 0;
        pay.setVisibility(!activity && status == 1 ? View.VISIBLE : View.GONE);
        ll_activity_root.setVisibility(activity && status == 1 ? View.VISIBLE : View.GONE);
        cl_activity.setVisibility(activity && status != 1 ? View.VISIBLE : View.GONE);
        // The pay text is set even while its row is hidden, so it is already correct if the row
        // appears.
        tv_activity_pay.setText("立即支付 " + bean.getTransAmt() + "元");
        // A status of 3 or more leaves both texts untouched, which keeps them empty on first load
        // or shows the last values after a reload.
        if (activity && cashBack < cashBackNames.length) {
            consult_tv_activity_money.setText(StringUtils.formatMoney(bean.getCashBackAmt()) + "元返现红包 " + cashBackNames[cashBack]);
            consult_tv_activity_desc.setText(cashBackDescs[cashBack]);
        }
        // A rated order shows its rating; the small survey only for 5 stars not yet answered.
        ConsultOrderBean.AssessInfoBean assess = bean.getAssessInfo();
        rlComment.setVisibility(assess == null ? View.GONE : View.VISIBLE);
        ll_xiaodiaocha.setVisibility(assess != null && assess.getRankGrade() == 5 && assess.getCooperateWish() == null ? View.VISIBLE : View.GONE);
        if (assess != null) {
            ratBar.setRating(assess.getRankGrade());
        }
        ConsultOrderBean.LawyerInfoBean lawyer = bean.getLawyerInfo();
        rlLawyer.setVisibility(lawyer == null ? View.GONE : View.VISIBLE);
        if (lawyer != null) {
            lawName.setText(lawyer.getLawyerName());
            lawFirm.setText(lawyer.getCurrLawFirm());
            lawAdvFiled.setText(lawyer.getAdvFiled());
            lawOrderNum.setText("服务" + lawyer.getOrderNum() + "单");
            ImageLoader2.loadAvatar(this, lawyer.getAvatar(), ivHead);
            // INVISIBLE rather than GONE keeps the badge's space in the layout when the lawyer has
            // no years of practice recorded.
            lawPeriod.setVisibility(lawyer.getPeriod() == null || lawyer.getPeriod() <= 0 ? View.INVISIBLE : View.VISIBLE);
            lawPeriod.setText("执业" + lawyer.getPeriod() + "年");
            flagRecycler.setVisibility(ListUtils.isEmpty(lawyer.getMedalList()) ? View.GONE : View.VISIBLE);
            if (!ListUtils.isEmpty(lawyer.getMedalList())) {
                flagRecycler.setAdapter(new MedalAdapter(this, lawyer.getMedalList()));
            }
        }
        // The unread chat count is keyed by the order's chat account id.
        CaseEntrustAcy.showUnreadCount(bean.getAccId(), imCount);
    }

    public void onViewClicked(View view) {
        // Every action reads order, so taps are ignored until a load has succeeded.
        if (order == null) return;
        switch (view.getId()) {
            case R.id.pay:
            case R.id.ll_activity_pay:
                // Both pay entry points open CommonPayAcy with the same order values.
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
                // cancelOrder is handed to the dialog as its callback.
                DialogUtils.showConfirmDialog(this, "确定取消订单吗？", "", "确定", "取消", false, false, this::cancelOrder);
                break;
            case R.id.tv_copy:
                AppUtils.copyText(this, order.getOrderId());
                ToastUtil.show("订单号已复制");
                break;
            case R.id.cuiyixia:
                // Only success gives feedback; failure and empty data are silently ignored.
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
                    // The lawyer user id is turned into a string by concatenating it with "".
                    ChatLauncher.openLawyerPage(this, order.getLawyerInfo().getLawyerName(), order.getLawyerInfo().getLawyerUserId() + "", "zixun");
                }
                break;
            case R.id.phone:
            case R.id.phoneIv:
            case R.id.rl_im:
            case R.id.rl_im_:
            case R.id.commit:
                // A phone consultation (subtype 102) opens PhoneConsultAcy with the order id.
                // Other types open a chat when an account id exists, and otherwise do nothing.
                if (order.getLawyerServiceSubType() == 102) {
                    Bundle phoneBundle = new Bundle();
                    phoneBundle.putInt("id", id);
                    phoneBundle.putBoolean("isProvide", false);
                    readyGo(PhoneConsultAcy.class, phoneBundle);
                } else if (!TextUtils.isEmpty(order.getAccId())) {
                    SessionHelper.startP2PSession(this, order.getAccId());
                }
                break;
            case R.id.cl_activity:
            case R.id.rl_activity_root:
                CaseEntrustAcy.showActivityRules(this, rl_root);
                break;
            case R.id.tvRatDetail:
                // Shows the rating already given; the dialog only closes, nothing is sent again.
                if (order.getLawyerInfo() != null && order.getAssessInfo() != null) {
                    ConsultEvaluateBean evaluate = new ConsultEvaluateBean();
                    evaluate.setAvatar(order.getLawyerInfo().getAvatar());
                    evaluate.setLawyerName(order.getLawyerInfo().getLawyerName());
                    evaluate.setLawyerFirm(order.getLawyerInfo().getCurrLawFirm());
                    evaluate.setLawyerUserId(order.getLawyerInfo().getLawyerUserId());
                    evaluate.setLawyerServiceId(id);
                    evaluate.setRankContent(order.getAssessInfo().getRankContent());
                    evaluate.setRankGrade(order.getAssessInfo().getRankGrade());
                    evaluate.setRankLabel(order.getAssessInfo().getRankLabel());
                    new ConsultEvaluateDialogFragment((dialog, bean) -> dialog.dismiss(), evaluate).show(getSupportFragmentManager(), "evaluateDialogFragment");
                }
                break;
            case R.id.rtv1:
            case R.id.rtv2:
            case R.id.rtv3:
                if (order.getAssessInfo() != null) {
                    // Maps rtv1 to 1, rtv2 to 2 and rtv3 to 3; the tap is ignored if the order has
                    // no rating.
                    submitSurvey(view.getId() == R.id.rtv1 ? 1 : view.getId() == R.id.rtv2 ? 2 : 3);
                }
                break;
            case R.id.cl_cooperate:
                // Opens a full-screen web page that carries this order's id and the current
                // session id as query parameters.
                FullScreenWebViewActivity.start(this, "https://m.lawservice.example/wx-mobile/signInMall/#/userOrderForm?lawyerServiceId=" + id + "&sessionId=" + UserInfoManager.getInstance().getSessionId());
                break;
            case R.id.iv_cooperate:
                FullScreenWebViewActivity.start(this, "https://m.lawservice.example/wx-mobile/signInMall/#/loopIntroduce");
                break;
            case R.id.ll_aliPay:
            case R.id.ll_weChatPay:
            case R.id.ll_yingbi:
                // Each box is set from whether its own row was tapped, so exactly one of the three
                // ends up checked, like a radio group.
                cbAliPay.setChecked(view.getId() == R.id.ll_aliPay);
                cbWechat.setChecked(view.getId() == R.id.ll_weChatPay);
                cbYingbi.setChecked(view.getId() == R.id.ll_yingbi);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the survey answer (1 to 3) for the order's rating; once sent the survey hides.
     */
    private void submitSurvey(int cooperateWish) {
        JsonObject json = new JsonObject();
        // The body is a single field, e.g. {"cooperateWish":2} after tapping rtv2.
        json.addProperty("cooperateWish", cooperateWish);
        // The request targets the rating's own id, not the order id.
        service().requestDiaocha(order.getAssessInfo().getId(), json).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                // Success is routed to the empty-data path, so both non-error outcomes show the
                // same toast and hide the survey.
                onNullDataCallBack();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                ToastUtil.show("提交成功");
                ll_xiaodiaocha.setVisibility(View.GONE);
            }
        });
    }

    private void cancelOrder() {
        // The confirm dialog is closed before the request starts, so it is not left open while the
        // cancel is in flight.
        DialogUtils.dismissDialog();
        service().cancelApply(id).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean data) {
                ToastUtil.show("订单已取消");
                // Other screens are told to refresh first, then this screen reloads the order so
                // its status reflects the cancellation.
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
