/*
 * Fills one lawyer card of a cooperation order in the item_service_cooperation_lawyer layout. The
 * constructor looks up the views and keeps the order, the listener, the hideConfirm flag and the
 * userType, which setData then uses on every bind. A userType of 0 takes the user-side name, firm
 * and id fields, and any other value takes the lawyer-side ones. The chat, phone and confirm icons
 * report the bound lawyer to OnLawyerActionListener. The avatar, name and firm open the order
 * lawyer page directly.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.ChatLauncher;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.ui.main.adapter.MedalAdapter;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LawServiceOrderItemViewHolder extends BaseViewHolder<CooperationDetailEntity.LawyerInfoBean> {

    private Activity activity;
    private CircleImageView avatarView;
    private TextView lawyerNameView;
    private TextView lawFirmView;
    private TextView advFieldView;
    private ImageView imView;
    private ImageView phoneView;
    private ImageView confirmView;
    private RTextView periodView;
    private TagFlowLayout medalFlow;

    private TextView cancelStatusView;
    private LinearLayout functionLayout;
    private CooperationDetailEntity cooperation;

    /**
     * When true, the confirm icon is hidden on every bind, and the flag is also passed on to the
     * order lawyer page.
     */
    private boolean hideConfirm;
    /**
     * Selects which set of lawyer fields is read: 0 for the user-side names and ids, anything else
     * for the lawyer-side ones.
     */
    private int userType;
    private OnLawyerActionListener listener;

    public LawServiceOrderItemViewHolder(ViewGroup parent, Activity activity, CooperationDetailEntity detailEntity, OnLawyerActionListener mListener, boolean hideConfirm, int userType) {
        super(parent, R.layout.item_service_cooperation_lawyer);
        initViews(activity);
        this.hideConfirm = hideConfirm;
        this.cooperation = detailEntity;
        this.listener = mListener;
        this.userType = userType;
    }

    private void initViews(Activity activity) {
        this.activity = activity;
        avatarView = $(R.id.avatar);
        lawyerNameView = $(R.id.lawyerName);
        lawFirmView = $(R.id.lawyerFirm);
        advFieldView = $(R.id.lawAdvFiled);
        imView = $(R.id.imIv);
        phoneView = $(R.id.phoneIv);
        confirmView = $(R.id.confirmIv);
        medalFlow = $(R.id.flagRecycler);
        periodView = $(R.id.lawPeriod);
        functionLayout = $(R.id.llFuction);
        cancelStatusView = $(R.id.tvCancleStatus);
    }

    @Override
    public void setData(CooperationDetailEntity.LawyerInfoBean data) {
        super.setData(data);
        if (data == null) return;
        ImageLoader2.loadImageWithDefault(activity, data.getAvatar(), avatarView, R.drawable.icon_default_lawyer);
        // The suffix 律师 is appended directly, so a userName of Li gives Li律师.
        lawyerNameView.setText((userType == 0 ? data.getUserName() : data.getLawyerName()) + "律师");
        lawFirmView.setText(userType == 0 ? data.getLawfirmName() : data.getCurrLawFirm());
        // The period text is set even when the period is null, but the view is then hidden; a
        // period of 5 reads 执业5年.
        periodView.setText("执业" + data.getPeriod() + "年");
        if (data.getPeriod() != null) {
            periodView.setVisibility(View.VISIBLE);
        } else {
            periodView.setVisibility(View.GONE);
        }
        advFieldView.setText("擅长：" + data.getAdvFiled());
        // status 4: the application was cancelled
        if (4 == data.getApplyStatus().intValue()) {
            cancelStatusView.setVisibility(View.VISIBLE);
            functionLayout.setVisibility(View.GONE);
        } else {
            functionLayout.setVisibility(View.VISIBLE);
            cancelStatusView.setVisibility(View.GONE);
        }
        // Visibility is set on both branches because the holder may have shown a different row
        // before.
        if (hideConfirm) {
            confirmView.setVisibility(View.GONE);
        } else {
            confirmView.setVisibility(View.VISIBLE);
        }
        // While the listener is null, these three icons do nothing when tapped.
        imView.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onImClick(data);
            }

        });

        phoneView.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onPhoneClick(data);
            }

        });
        confirmView.setOnClickListener(v -> {
                    if (this.listener != null) {
                        this.listener.onConfirmClick(data);
                    }
                }
        );
        // Avatar, name and firm taps all open the same page with the same arguments.
        avatarView.setOnClickListener(v -> {
            // The id is turned into a string by concatenation, and falvdingdan is passed as the
            // source tag.
            ChatLauncher.openOrderLawyerPage(activity, userType == 0 ? data.getUserName() : data.getLawyerName(), (userType == 0 ? data.getLawyerUserId() : data.getLawyerId()) + "", "falvdingdan", hideConfirm, this.cooperation, data);

        });
        lawyerNameView.setOnClickListener(v -> {
            ChatLauncher.openOrderLawyerPage(activity, userType == 0 ? data.getUserName() : data.getLawyerName(), (userType == 0 ? data.getLawyerUserId() : data.getLawyerId()) + "", "falvdingdan", hideConfirm, this.cooperation, data);

        });
        lawFirmView.setOnClickListener(v -> {
            ChatLauncher.openOrderLawyerPage(activity, userType == 0 ? data.getUserName() : data.getLawyerName(), (userType == 0 ? data.getLawyerUserId() : data.getLawyerId()) + "", "falvdingdan", hideConfirm, this.cooperation, data);

        });
        // A new MedalAdapter is built on each bind that has medals, and an empty list hides the
        // flow.
        if (ListUtils.isEmpty(data.getMedalList())) {
            medalFlow.setVisibility(View.GONE);
        } else {
            medalFlow.setAdapter(new MedalAdapter(activity, data.getMedalList()));
            medalFlow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callbacks for taps on a card's icons. The confirm, phone and chat callbacks each receive the
     * bound LawyerInfoBean, and setData invokes only those three.
     */
    public interface OnLawyerActionListener {
        void onAction(int position);

        void onConfirmClick(CooperationDetailEntity.LawyerInfoBean data);

        void onPhoneClick(CooperationDetailEntity.LawyerInfoBean data);

        void onImClick(CooperationDetailEntity.LawyerInfoBean data);
    }
}
