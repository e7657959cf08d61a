/*
 * Bottom-sheet dialog where a user accepts or declines a lawyer for a legal service. Its click
 * handler branches three ways. Close just cancels the dialog. Accepting either opens CommonPayAcy
 * for a second payment, when the detail's twice-pay flag is set, or asks for confirmation and
 * posts a cooperation request. Refusing asks for confirmation and then posts a refusal. The
 * cooperationDetail and lawyerInfo passed to the constructor drive every request body. The
 * listener hears about success only through onCooperated or onRefused.
 */
package com.galvorio.user.app.ui.consult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.R;
import com.minevan.base.ServiceFactory;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.activity.CommonPayAcy;
import com.galvorio.user.app.ui.consult.bean.PayJsonString;
import com.galvorio.user.app.ui.consult.request.ConsultService;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;

public class SelectCooperationDialog extends BaseDialog {
    private Context context;
    @BindView(com.galvorio.user.app.R.id.tvCooperation)
    TextView tvCooperation;
    @BindView(com.galvorio.user.app.R.id.tvRefuse)
    TextView tvRefuse;
    @BindView(R.id.close)
    ImageView close;

    /**
     * Source of lawyerServiceId, order list, amounts and subtype for every request and payment
     * screen built here.
     */
    private CooperationDetailEntity cooperationDetail;
    private CooperationDetailEntity.LawyerInfoBean lawyerInfo;
    private CooperationListener listener;
    private ConsultService consultService;

    public SelectCooperationDialog(Context context, CooperationDetailEntity cooperationDetail, CooperationDetailEntity.LawyerInfoBean lawyerInfo, CooperationListener listener) {
        super(context);
        this.context = context;
        this.cooperationDetail = cooperationDetail;
        this.lawyerInfo = lawyerInfo;
        this.listener = listener;
        // A fresh proxy is made for each dialog instance rather than shared.
        consultService = ServiceFactory.getInstance().create(ConsultService.class);
    }

    @Override
    public View getView(Context context) {
        // Inflated with no parent, then bound so the @BindView fields and the click handler are
        // wired before the view is returned.
        View view = LayoutInflater.from(context).inflate(com.galvorio.user.app.R.layout.dialog_select_cooperation, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The close id comes from the uikit R class, while the two action ids come from the app's R
     * class.
     */
    @OnClick({com.galvorio.user.app.R.id.tvCooperation, com.galvorio.user.app.R.id.tvRefuse, R.id.close})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close) {
            cancel();
        } else if (id == com.galvorio.user.app.R.id.tvCooperation) {
            if (null != cooperationDetail) {
                // When a second payment is needed, no confirmation is shown; the user goes
                // straight to the payment screen.
                if (cooperationDetail.isTwicePayFlag()) {
                    startCooperationPayment(lawyerInfo);
                } else {
                    DialogUtils.showConfirmDialog(context,
                            "确认达成合作意向？",
                            "您只能选择一位律师达成合作意向，确定后其他律师将会收到婉拒通知。",
                            "确认合作",
                            "再考虑下",
                            false,
                            false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    //合作
                                    SelectCooperationDialog.this.cancel();
                                    DialogUtils.dismissDialog();
                                    // Only the first order in the detail's order list is used, so
                                    // that list must hold at least one entry.
                                    confirmCooperation(lawyerInfo.getLawyerUserId(), cooperationDetail.getOrderList().get(0).getOrderId());
                                }
                            });
                }
            }
        } else if (id == com.galvorio.user.app.R.id.tvRefuse) {
            // Refusal needs both objects, because the request uses the service id and the lawyer
            // id.
            if (null != cooperationDetail
                    && null != lawyerInfo) {
                DialogUtils.showConfirmDialog(context,
                        "确认婉拒该律师的服务申请？",
                        "",
                        "确认婉拒",
                        "再考虑下",
                        false,
                        false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                SelectCooperationDialog.this.cancel();
                                refuseCooperation(lawyerInfo.getLawyerUserId());
                            }
                        });
            }
        }
    }

    /**
     * 确认达成合作
     */
    private void confirmCooperation(Integer lawyerUserId, String orderId) {
        // The tracking event fires before the request, so it is recorded even if the cooperation
        // call fails.
        EventTracker.trackServiceEvent("legal_consultation_click_confirm",
                LawyerServiceSubTypeEnum.getDescCode(cooperationDetail.getLawyerServiceSubType()), null);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lawyerServiceId", cooperationDetail.getLawyerServiceId());
        jsonObject.addProperty("lawyerUserId", lawyerUserId);
        jsonObject.addProperty("orderId", orderId);
        jsonObject.addProperty("transAmt", cooperationDetail.getTransAmt());
        // The listener is told only when data arrives; a null payload and a coded failure are
        // ignored, and transport errors go to the base observer.
        consultService.cooperation(jsonObject)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean data) {
                        if (null != listener) {
                            listener.onCooperated();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable e, String code) {

                    }
                });
    }


    /**
     * 婉拒合作
     */
    private void refuseCooperation(Integer lawyerUserId) {
        JsonObject jsonObject = new JsonObject();
        // The body carries only the service and lawyer ids, with no order or amount, unlike
        // confirmCooperation.
        jsonObject.addProperty("lawyerServiceId", cooperationDetail.getLawyerServiceId());
        jsonObject.addProperty("lawyerUserId", lawyerUserId);
        consultService.refuseApply(jsonObject)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean data) {
                        if (null != listener) {
                            listener.onRefused();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable e, String code) {

                    }
                });
    }

    /**
     * 发起二次支付
     */
    private void startCooperationPayment(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean) {
        Bundle bundle = new Bundle();

        PayJsonString payJson = new PayJsonString();
        payJson.setYiXiangJin(cooperationDetail.getIntentionMoney());
        // Marks the payment as the second one; the refund, deduction and lawyer fee are carried
        // along for display on the pay screen.
        payJson.setSecond(true);
        payJson.setReturnCost(cooperationDetail.getReturnMoney());
        payJson.setDeductionCost(cooperationDetail.getDeductionMoney());
        payJson.setLvShiFei(cooperationDetail.getServiceMoney());
        payJson.setTitle(LawyerServiceSubTypeEnum.getDescCode(cooperationDetail.getLawyerServiceSubType()));
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("lawyerServiceId", cooperationDetail.getLawyerServiceId());
        jsonObject.addProperty("lawyerUserId", lawyerInfoBean.getLawyerUserId());

        // The extra payload is the same two-id JSON used for refusal, serialized to a string and
        // paired with product code and amount.
        payJson.setSendData(new PayJsonString.SendDataBean(cooperationDetail.getProductCode(), cooperationDetail.getProductAmt(), jsonObject.toString()));
        // Subtype 202 shows the order content as the service lawyer; 301 and 302 show the subtype
        // description, then "·", then the content; any other subtype gets no subtitle.
        if (202 == cooperationDetail.getLawyerServiceSubType()) {
            payJson.setSubTitle("服务律师：" + cooperationDetail.getOrderContent());
        } else if (301 == cooperationDetail.getLawyerServiceSubType()
                || 302 == cooperationDetail.getLawyerServiceSubType()) {
            payJson.setSubTitle("服务内容：" + LawyerServiceSubTypeEnum.getDescCode(cooperationDetail.getLawyerServiceSubType()) + "·" + cooperationDetail.getOrderContent());
        }
        // The pay screen receives the whole PayJsonString as one Serializable extra under
        // "payjson".
        bundle.putSerializable("payjson", payJson);
        Intent intent = new Intent(context, CommonPayAcy.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Invoked only after a successful server reply, never on cancel or close.
     */
    public interface CooperationListener {
        /**
         * 拒绝合作回调
         */
        void onRefused();

        /**
         * 合作达成回调
         */
        void onCooperated();
    }

    @Override
    protected int getGravity() {
        // Anchors the dialog at the bottom, matching the down-up window animation below.
        return Gravity.BOTTOM;
    }


    @Override
    protected int getWindowAnimations() {
        return com.galvorio.user.app.R.style.PopAnimation_Down_Up;
    }
}
