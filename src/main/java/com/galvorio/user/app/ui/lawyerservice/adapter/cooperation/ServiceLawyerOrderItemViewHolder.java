/*
 * Shows one lawyer's application on a cooperation order as a list row: avatar, name, firm, a quote
 * or remark, and action icons. Both constructors inflate the same layout and bind its views.
 * setData then fills the row and wires clicks, either to the OrderActionListener or straight to
 * ChatLauncher. The role field chooses between the user and lawyer names, firm names and ids, and
 * hideConfirm chooses whether the confirm icon shows. An apply status of 4 collapses the row to
 * the cancel label alone.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.cooperation;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.other.CircleImageView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.ChatLauncher;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.utils.ImageLoader2;

public class ServiceLawyerOrderItemViewHolder extends BaseViewHolder<CooperationDetailEntity.LawyerInfoBean> {

    private CircleImageView avatar;
    private TextView lawyerName;
    private TextView lawyerFirm;
    private ImageView imIcon;
    private ImageView phoneIcon;
    private ImageView confirmIcon;
    private TextView descText;
    private TextView checkDetail;
    /**
     * Set once per holder; every setData applies it to the confirm icon.
     */
    private boolean hideConfirm;
    private Activity activity;
    private LinearLayout functionLayout;
    private TextView cancelStatus;
    private LinearLayout containerLayout;
    /**
     * May be null; every click handler checks it before calling and otherwise does nothing.
     */
    private OrderActionListener listener;

    public interface OrderActionListener {
        void onImClick(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean);

        void onPhoneClick(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean);

        void onConfirm(CooperationDetailEntity.LawyerInfoBean lawyerInfoBean);

        void onCheckDetail(int position);
    }

    /**
     * This constructor leaves role at 0, so these rows show the user name and law-firm name and
     * open chats by lawyerUserId.
     */
    public ServiceLawyerOrderItemViewHolder(ViewGroup parent, Activity activity, OrderActionListener listener, boolean hideConfirm) {
        super(parent, R.layout.item_lawyer_cooperation_order);
        bindViews(activity);
        this.hideConfirm = hideConfirm;
        this.listener = listener;
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        // $ finds a view by id within itemView, so bindViews must run after super has inflated the
        // layout.
        avatar = $(R.id.avatar);
        lawyerName = $(R.id.lawyerName);
        lawyerFirm = $(R.id.lawyerFirm);
        imIcon = $(R.id.imIv);
        phoneIcon = $(R.id.phoneIv);
        confirmIcon = $(R.id.confirmIv);
        checkDetail = $(R.id.checkDetail);
        descText = $(R.id.desc);
        functionLayout = $(R.id.llFuction);
        cancelStatus = $(R.id.tvCancleStatus);
        containerLayout = $(R.id.ll);
    }

    /**
     * Zero selects getUserName, getLawfirmName and getLawyerUserId; any other value selects
     * getLawyerName, getCurrLawFirm and getLawyerId.
     */
    private int role;

    /**
     * status==4 时只显示取消状态
     *
     * @param role 为0时显示用户名和律所名，否则显示律师名和当前律所
     */
    public ServiceLawyerOrderItemViewHolder(ViewGroup parent, Activity activity, OrderActionListener listener, boolean hideConfirm, int role) {
        super(parent, R.layout.item_lawyer_cooperation_order);
        bindViews(activity);
        this.hideConfirm = hideConfirm;
        this.listener = listener;
        this.role = role;
    }

    @Override
    public void setData(CooperationDetailEntity.LawyerInfoBean data) {
        super.setData(data);
        if (data != null) {
            ImageLoader2.loadImage(activity, data.getAvatar(), avatar, R.drawable.icon_default_lawyer);
            lawyerName.setText(role == 0 ? data.getUserName() : data.getLawyerName());
            lawyerFirm.setText(role == 0 ? data.getLawfirmName() : data.getCurrLawFirm());
            if (null != data.getOfferFee()) {
                // The fee loses trailing zeros and is written without an exponent, so 1500.00
                // becomes "1500" and 2.50 becomes "2.5". The remark is HTML-escaped before it goes
                // into the markup, and a null remark becomes empty. Without a fee, the remark is
                // set as plain text.
                descText.setText(Html.fromHtml("<font color='#64696E'>报价: </font>" + "<font color='#D7472C'>" + data.getOfferFee().stripTrailingZeros().toPlainString() + "元</font>" +
                        "<font color='#64696E'>&nbsp;&nbsp;" + (data.getApplyRemark() == null ? "" : Html.escapeHtml(data.getApplyRemark())) + "</font>"));
            } else {
                descText.setText(data.getApplyRemark());
            }
            // Both branches set all five views, so a recycled holder never keeps the layout of the
            // previous item.
            if (4 == data.getApplyStatus()) {
                cancelStatus.setVisibility(View.VISIBLE);
                functionLayout.setVisibility(View.GONE);
                checkDetail.setVisibility(View.GONE);
                descText.setVisibility(View.GONE);
                containerLayout.setVisibility(View.GONE);
            } else {
                functionLayout.setVisibility(View.VISIBLE);
                checkDetail.setVisibility(View.VISIBLE);
                descText.setVisibility(View.VISIBLE);
                containerLayout.setVisibility(View.VISIBLE);
                cancelStatus.setVisibility(View.GONE);
            }
            if (hideConfirm) {
                confirmIcon.setVisibility(View.GONE);
            } else {
                confirmIcon.setVisibility(View.VISIBLE);
            }
            // Click listeners are set again on every bind, so each lambda holds the item now shown
            // rather than one bound earlier.
            imIcon.setOnClickListener((view -> {
                if (listener != null) {
                    listener.onImClick(data);
                }
            }));

            phoneIcon.setOnClickListener((view -> {
                if (listener != null) {
                    listener.onPhoneClick(data);
                }
            }));

            confirmIcon.setOnClickListener((view -> {
                if (listener != null) {
                    listener.onConfirm(data);
                }
            }));

            checkDetail.setOnClickListener((view -> {
                if (listener != null) {
                    // The position is read when the click happens, so it matches the item's
                    // current place in the adapter's data.
                    listener.onCheckDetail(getDataPosition());
                }
            }));
            // Avatar, name and firm all open the same chat. The id is turned into a String by
            // concatenating it with the empty string, and the fixed tag string goes with every
            // launch.
            avatar.setOnClickListener(v -> {
                ChatLauncher.launch(activity, role == 0 ? data.getUserName() : data.getLawyerName(), role == 0 ? data.getLawyerUserId() + "" : data.getLawyerId() + "", "falvdingdan");
            });
            lawyerName.setOnClickListener(v -> {
                ChatLauncher.launch(activity, role == 0 ? data.getUserName() : data.getLawyerName(), role == 0 ? data.getLawyerUserId() + "" : data.getLawyerId() + "", "falvdingdan");
            });
            lawyerFirm.setOnClickListener(v ->
            {
                ChatLauncher.launch(activity, role == 0 ? data.getUserName() : data.getLawyerName(), role == 0 ? data.getLawyerUserId() + "" : data.getLawyerId() + "", "falvdingdan");
            });

        }
    }
}
