/*
 * Renders a chat message carrying an OrderAttachment as a consult product card, either picture or
 * phone, showing a price, and on tap starts the payment screen for that product. The base holder
 * inflates the layout, fills the view fields, then calls bindContentView, which stores
 * orderAttachment and productCode in fields for the click listener to read. The listener builds a
 * JSON goods description and a WinCoinProductBean from the attachment and passes both to
 * CommonPayAcy in a Bundle, together with an entry type and a numeric sub-type.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.minevan.base.config.AppConfig;
import com.minevan.base.util.MoneyUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.res.WinCoinProductBean;
import com.ruffian.library.widget.RLinearLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.netease.session.extension.OrderAttachment;
import com.galvorio.user.app.ui.consult.activity.CommonPayAcy;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;

public class MsgViewHolderOrder extends MsgViewHolderBase {
    private OrderAttachment orderAttachment;

    private RLinearLayout order_ll_consult;
    private ImageView order_iv_consult_img;
    private TextView order_tv_consult_img_title;
    private TextView order_tv_consult_img_desc;

    /**
     * Shared between bind and the click listener. It keeps the value from the last bind that set
     * it and starts as "".
     */
    String productCode = "";

    public MsgViewHolderOrder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_item_order;
    }

    @Override
    protected void inflateContentView() {
        order_ll_consult = (RLinearLayout) view.findViewById(R.id.order_ll_consult);
        order_iv_consult_img = (ImageView) view.findViewById(R.id.order_iv_consult_img);
        order_tv_consult_img_title = (TextView) view.findViewById(R.id.order_tv_consult_img_title);
        order_tv_consult_img_desc = (TextView) view.findViewById(R.id.order_tv_consult_img_desc);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        // Only order messages may be routed here, or this cast throws.
        orderAttachment = (OrderAttachment) message.getAttachment();
        if (!ListUtils.isNull(orderAttachment)) {
            productCode = orderAttachment.getProductCode();
            // Only "picture_consult" and "phone_consult" change the icon and title. For any other
            // code, these views keep whatever an earlier bind put in them.
            if ("picture_consult".equals(productCode)) {
                order_iv_consult_img.setImageResource(R.drawable.icon_consult_word);
                order_tv_consult_img_title.setText("图文咨询");
            } else if ("phone_consult".equals(productCode)) {
                order_iv_consult_img.setImageResource(R.drawable.icon_consult_phone);
                order_tv_consult_img_title.setText("电话咨询");
            }
            // Text is "¥", then the trimmed amount, then "元/", then the unit, with a null unit
            // printed as empty.
            order_tv_consult_img_desc.setText("¥" + AppHelper.trimTrailingZeros(orderAttachment.getCostAmtStr()) + "元/" + StringUtils.nullToEmpty(orderAttachment.getServiceModeUnit()));
        }
        order_ll_consult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lawyers cannot buy from the card. They get a toast only on received messages,
                // and a tap on their own sent card does nothing.
                if (UserUtils.isLawyerIdentity()) {
                    if (isReceivedMessage())
                        ToastUtil.show("暂未开通律师之间快速咨询业务~");
                    return;
                }
                // Any code other than "picture_consult" is tracked under the phone consult label.
                EventTracker.trackEventWithCustomProperty("IM_chat_pay_click", "module_name",
                        "picture_consult".equals(productCode) ? "图文咨询" : "电话咨询");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("province", UserUtils.getLbsProvince());
                jsonObject.addProperty("city", UserUtils.getLbsCity());
                jsonObject.addProperty("lawyerServiceType", "1");
                // The string sub-type ("101", "102" or "") must agree with the int
                // LAWYER_SERVICE_SUB_TYPE set below (101, 102 or 0).
                jsonObject.addProperty("lawyerServiceSubType", "picture_consult".equals(productCode)
                        ? "101" : "phone_consult".equals(productCode)
                        ? "102" : "");
                jsonObject.addProperty("serviceType", "18");
                String fromNick = message.getFromNick();
                // Prefers the lawyer name held in AppConfig.imInfo. It falls back to the sender's
                // nickname, or to an empty name, when that info or name is missing.
                if (AppConfig.imInfo != null && AppConfig.imInfo.getLawyerInfo() != null) {
                    if (StringUtils.isEmpty(AppConfig.imInfo.getLawyerInfo().getLawyerName())) {
                        jsonObject.addProperty("serviceDesc", "已向" + StringUtils.nullToEmpty(fromNick) + "律师发起了咨询");
                    } else {
                        jsonObject.addProperty("serviceDesc", "已向" + AppConfig.imInfo.getLawyerInfo().getLawyerName() + "律师发起了咨询");
                    }
                } else {
                    jsonObject.addProperty("serviceDesc", "已向" + StringUtils.nullToEmpty(fromNick) + "律师发起了咨询");
                }
                // The account id is the attachment's sender, not the session id used by the list
                // card.
                jsonObject.addProperty("accId", orderAttachment.getFrom());
                jsonObject.addProperty("source", "IM");

                // The product bean is rebuilt from the attachment, with the cost string parsed
                // through MoneyUtil, because the payment screen reads it from the "productInfo"
                // extra.
                WinCoinProductBean bean = new WinCoinProductBean();
                bean.setCostAmt(MoneyUtil.parseAmount(orderAttachment.getCostAmtStr()));
                bean.setProductCode(orderAttachment.getProductCode());
                bean.setProductDesc(orderAttachment.getProductDesc());
                bean.setProductDetail(orderAttachment.getProductDetail());
                bean.setSpecification(orderAttachment.getSpecification());
                Bundle bundle = new Bundle();
                bundle.putString("goodsJson", jsonObject.toString());
                bundle.putSerializable("productInfo", bean);
                // Entry type 100 matches the value the order list card sends to the same payment
                // screen.
                bundle.putInt("enterType", 100);
                bundle.putInt("LAWYER_SERVICE_SUB_TYPE", "picture_consult".equals(productCode)
                        ? 101 : "phone_consult".equals(productCode)
                        ? 102 : 0);
                Intent intent = new Intent(getContext(), CommonPayAcy.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    protected int leftBackground() {
        return super.leftBackground();
    }

    @Override
    protected int rightBackground() {
        return R.drawable.nim_right_white_bg;
    }

}
