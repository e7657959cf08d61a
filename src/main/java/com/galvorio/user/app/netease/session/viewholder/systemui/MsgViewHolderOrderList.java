/*
 * Renders a chat message carrying an OrderListAttachment as a full-width grid of purchasable
 * products, with no bubble, avatar or read receipt, and lets clients tap a product to open the
 * payment screen. The base holder inflates the layout, fills the view fields, then calls
 * bindContentView, which sets up a two-column grid, creates a new productAdapter, fills it with
 * the attachment's products and wires the item click. Lawyers see a "sent" label and cannot buy.
 * Clients see a tappable explanation that opens PayTipDialog.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.model.res.WinCoinProductBean;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.decoration.GridSpaceItemDecoration;
import com.galvorio.user.app.netease.main.adapter.ImProductListAdapter;
import com.galvorio.user.app.netease.session.extension.OrderListAttachment;
import com.galvorio.user.app.ui.consult.activity.CommonPayAcy;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.dialog.PayTipDialog;

public class MsgViewHolderOrderList extends MsgViewHolderBase {
    private OrderListAttachment orderListAttachment;

    RTextView title;

    TextView whyMoneyTv;
    TextView hadSendTv;
    EasyRecyclerView recyclerview;

    /**
     * Replaced on every bind. The item click listener reads the current instance to find the
     * tapped product.
     */
    RecyclerArrayAdapter<WinCoinProductBean> productAdapter;

    public MsgViewHolderOrderList(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_item_order_list;
    }

    /**
     * Marks the card as a middle item instead of one aligned left or right.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * Returns true to mark long presses on this card as consumed.
     */
    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected  void inflateContentView() {
        title = view.findViewById(R.id.title);
        whyMoneyTv = view.findViewById(R.id.whyMoneyTv);
        hadSendTv = view.findViewById(R.id.hadSendTv);
        recyclerview = view.findViewById(R.id.recyclerview);

    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        // Only order-list messages may be routed here, or this cast throws.
        orderListAttachment = (OrderListAttachment) message.getAttachment();
        if (!ListUtils.isNull(orderListAttachment)) {
            // Lawyers see the sender-side title and clients see the recipient-side title.
            title.setText(UserUtils.isLawyerIdentity() ? orderListAttachment.getTitleFrom() : orderListAttachment.getTitleTo());
            recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
            // The holder's RecyclerView is reused across binds, so the spacing decoration is added
            // only once. Without this check, the gaps would grow with each rebind.
            if (recyclerview.getRecyclerView().getItemDecorationCount() == 0) {
                GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(2, ScreenUtil.dip2px(6), ScreenUtil.dip2px(5));
                recyclerview.addItemDecoration(itemDecoration);
            }
            // A new adapter is made per bind, so products from an earlier message never mix with
            // this one's.
            productAdapter = new RecyclerArrayAdapter<WinCoinProductBean>(getContext()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new ImProductListAdapter(parent, getContext(), 1);
                }
            };
            recyclerview.setAdapter(productAdapter);
            productAdapter.addAll(orderListAttachment.getProductList());
            productAdapter.setOnItemClickListener(position -> {
                // Ignores taps that report no position and all taps by lawyers.
                if (position > -1 && !UserUtils.isLawyerIdentity()) {
                    WinCoinProductBean productBean = productAdapter.getItem(position);
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("province", UserUtils.getLbsProvince());
                    jsonObject.addProperty("city", UserUtils.getLbsCity());
                    jsonObject.addProperty("lawyerServiceType", "1");
                    // The string sub-type ("101", "102" or "") must stay in step with the int
                    // sub-type set below (101, 102 or 0).
                    jsonObject.addProperty("lawyerServiceSubType", "picture_consult".equals(productBean.getProductCode())
                            ? "101" : "phone_consult".equals(productBean.getProductCode())
                            ? "102" : "");
                    jsonObject.addProperty("serviceType", "18");
                    // The description comes from the attachment, and the account id is the chat
                    // session id, unlike the single order card.
                    jsonObject.addProperty("serviceDesc", orderListAttachment.getServiceDesc());
                    jsonObject.addProperty("accId", message.getSessionId());
                    jsonObject.addProperty("source", "IM");
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsJson", jsonObject.toString());
                    bundle.putSerializable("productInfo", productBean);
                    bundle.putInt("enterType", 100);
                    bundle.putInt("LAWYER_SERVICE_SUB_TYPE", "picture_consult".equals(productBean.getProductCode())
                            ? 101 : "phone_consult".equals(productBean.getProductCode())
                            ? 102 : 0);
                    Intent intent = new Intent(getContext(), CommonPayAcy.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            });

            // Both views are set in each branch because recycled holders keep the visibility from
            // earlier binds.
            if (UserUtils.isLawyerIdentity()) {
                hadSendTv.setVisibility(View.VISIBLE);
                whyMoneyTv.setVisibility(View.GONE);
            } else {
                hadSendTv.setVisibility(View.GONE);
                whyMoneyTv.setVisibility(View.VISIBLE);
                // LinkMovementMethod lets links inside the text respond to taps, while the click
                // listener opens the payment tip dialog.
                whyMoneyTv.setMovementMethod(LinkMovementMethod.getInstance());
                whyMoneyTv.setOnClickListener(v -> {
                    PayTipDialog dialog = new PayTipDialog(context);
                    dialog.show();
                });
            }
        }
    }

    /**
     * The grid is drawn without a message bubble.
     */
    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * No avatar is shown beside the card.
     */
    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    /**
     * No read receipt is shown for this card.
     */
    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
