/*
 * Shows a centered tip that lists expert-consultation products from a ZhuanJiaTipAttachment, and
 * turns a tap on a product into a paid order. bindContentView fills the title and a nested product
 * list. For non-lawyer users, a tap builds order parameters from the user's location, the
 * attachment's service fields and the tapped product, and passes them to createOrder. createOrder
 * posts the order, wraps the reply in a FastOrderDetails and opens a PayDialog. The payment method
 * chosen there goes to WeChat Pay or Alipay; only a successful Alipay payment shows a toast, opens
 * the result screen and resets the stored pay type.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.minevan.base.SpUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.AppConstants;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.mobilepay.alipay.AliPayTool;
import com.galvorio.user.app.mobilepay.interfaces.OnSuccessAndErrorListener;
import com.galvorio.user.app.mobilepay.wechat.pay.WechatPayTools;
import com.galvorio.user.app.netease.main.adapter.ImSpecialProductListAdapter;
import com.galvorio.user.app.netease.session.extension.ZhuanJiaTipAttachment;
import com.galvorio.user.app.ui.consult.activity.QuickPayResultActivity;
import com.galvorio.user.app.ui.consult.bean.FastOrderDetails;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.PayDialog;
import com.galvorio.user.app.widget.dialog.OnItemSelectListener;

public class MsgViewHolderZhuanJiaTip extends MsgViewHolderBase {

    private TextView title;
    private EasyRecyclerView recyclerview;
    /**
     * Recreated on every bind, so a recycled holder shows only the current message's products
     * instead of adding to the old list.
     */
    private RecyclerArrayAdapter<WinCoinProductBean> productAdapter;

    public MsgViewHolderZhuanJiaTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_item_zhuanjia_tip;
    }

    // 显示在中央位置
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected void inflateContentView() {
        title = view.findViewById(R.id.title);
        recyclerview = view.findViewById(R.id.recyclerview);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) return;
        ZhuanJiaTipAttachment attachment = (ZhuanJiaTipAttachment) message.getAttachment();
        // Stops early when ListUtils reports the attachment empty, before the title or list is
        // touched.
        if (ListUtils.isEmpty(attachment)) return;

        title.setText(attachment.getTitleTo());

        // A fresh layout manager and adapter are attached each time, because the nested list's
        // adapter is rebuilt per message.
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        productAdapter = new RecyclerArrayAdapter<WinCoinProductBean>(context) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every product row uses ImSpecialProductListAdapter, whatever the view type.
                return new ImSpecialProductListAdapter(parent, MsgViewHolderZhuanJiaTip.this.context);
            }
        };
        recyclerview.setAdapter(productAdapter);
        productAdapter.addAll(attachment.getProductList());
        productAdapter.setOnItemClickListener(position -> {
            // A negative position is ignored, and lawyers can look at the products but cannot
            // order them.
            if (position > -1 && !UserUtils.isLawyerIdentity()) {
                WinCoinProductBean item = productAdapter.getItem(position);

                // The goods description holds the user's province and city, empty lawyer service
                // type and subtype, the attachment's service type and descriptions, and source
                // "IM". It is sent as a JSON string in goodsJson, not as a nested object.
                JsonObject object = new JsonObject();
                object.addProperty("province", UserUtils.getLbsProvince());
                object.addProperty("city", UserUtils.getLbsCity());
                object.addProperty("lawyerServiceType", "");
                object.addProperty("lawyerServiceSubType", "");
                object.addProperty("serviceType", attachment.getServiceType());
                object.addProperty("serviceDesc", attachment.getServiceDesc());
                object.addProperty("extraDesc", attachment.getExtraDesc());
                object.addProperty("source", "IM");

                JsonObject params = new JsonObject();
                // The specification and the tracking event are added only when ListUtils does not
                // report the item empty. A specification of "senior" is tracked as 资深专家咨询, and
                // anything else as 专家咨询.
                if (!ListUtils.isEmpty(item)) {
                    params.addProperty("specification", StringUtils.format(item.getSpecification()));
                    EventTracker.trackEventWithCustomProperty("IM_chat_expert_consulting_guide", "module_name", "senior".equals(item.getSpecification()) ? "资深专家咨询" : "专家咨询");
                }
                params.addProperty("goodsJson", object.toString());
                params.addProperty("voucherCode", "");
                params.addProperty("orderType", "");
                params.addProperty("productCode", item.getProductCode());
                params.addProperty("payMode", "1");
                // The stored user id is converted with Integer.parseInt, so an id that is not
                // numeric throws NumberFormatException here and no order is created.
                params.addProperty("userId", Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId));
                params.addProperty("transAmt", item.getCostAmtStr());
                // The specification is passed on its own so the order details shown after the
                // order is created can carry it.
                createOrder(params, item.getSpecification());

            }
        });

    }

    /**
     * Creates the order on the backend and, on a non-null reply, opens the payment dialog; empty
     * replies and failures are ignored.
     */
    private void createOrder(JsonObject params, String specification) {
        ServiceFactory.getInstance().create(UserInfoService.class).createOrder(params).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<WinCreateOrderBean>() {
            @Override
            public void onDataCallback(WinCreateOrderBean orderBean) {
                if (orderBean != null) {
                    // This details object is shown by the PayDialog and, after a successful Alipay
                    // payment, serialized with Gson for the result screen.
                    FastOrderDetails orderDetails = new FastOrderDetails(orderBean.getTransAmt(),
                            orderBean.getOrderContent(),
                            orderBean.getOrderId(),
                            specification,
                            "consult");
                    PayDialog payDialog = new PayDialog(MsgViewHolderZhuanJiaTip.this.context,
                            orderDetails, new OnItemSelectListener<PayAliResponse>() {
                        @Override
                        public void onItemSelectListener(PayAliResponse content, int payWay) {
                            //0 微信，其他的支付宝
                            if (payWay == 0) {
                                // On the WeChat path the success handler is empty, so no toast or
                                // result screen follows here, and errors are only logged.
                                WechatPayTools.doWXPay(MsgViewHolderZhuanJiaTip.this.context, AppConstants.WECHAT_APP_ID, content.getAppSign(), new OnSuccessAndErrorListener() {
                                    @Override
                                    public void onSuccess(String msg) {

                                    }

                                    @Override
                                    public void onError(String error) {
                                        LogUtil.log("支付失败 " + error);
                                    }
                                });
                            } else {
                                // Alipay needs an Activity, so this holder's context is cast and
                                // must be an Activity.
                                AliPayTool.doAliPay((Activity) MsgViewHolderZhuanJiaTip.this.context, content.getAppSign(), new OnSuccessAndErrorListener() {
                                    @Override
                                    public void onSuccess(String msg) {
                                        ToastUtil.show("支付成功~");
                                        QuickPayResultActivity.Companion.start(MsgViewHolderZhuanJiaTip.this.context, GsonHolder.getGson().toJson(orderDetails));
                                        // The value -1 is stored under "current_pay_type" only
                                        // after an Alipay payment succeeds.
                                        SpUtil.put("current_pay_type", -1);
                                    }

                                    @Override
                                    public void onError(String error) {
                                        LogUtil.log("支付失败" + error);
                                        ToastMaker.error("支付失败").show();
                                    }
                                });
                            }
                        }
                    });
                    payDialog.show();
                }
            }

            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable t, String msg) {

            }
        });
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    /**
     * Receipts are never shown for this tip item.
     */
    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
