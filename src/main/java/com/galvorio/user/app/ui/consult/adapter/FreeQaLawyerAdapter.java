/*
 * Holds one lawyer row of the view_laywer_simple layout for free Q&A, which setData fills with
 * avatar, name and current law firm. Tapping the avatar opens the lawyer's page with the zixun
 * source tag. Tapping the action icon starts a one-to-one chat session using the lawyer's accId.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.utils.StringUtils;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.ui.ChatLauncher;
import com.galvorio.user.app.ui.consult.bean.FreeQaRes;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;

public class FreeQaLawyerAdapter extends BaseViewHolder<FreeQaRes.FreeQaLawyerBean> {

    private Context context;

    private RoundedImageView avatarView;
    private TextView nameView;
    private TextView addressView;
    private ImageView actionView;

    public FreeQaLawyerAdapter(ViewGroup parent, Context context) {
        super(parent, R.layout.view_laywer_simple);
        this.context = context;
        // The views are looked up once here, since the holder is reused for many rows.
        avatarView = $(R.id.view_iv_lawyer_avatar);
        nameView = $(R.id.view_tv_lawyer_name);
        addressView = $(R.id.view_tv_lawyer_address);
        actionView = $(R.id.view_iv_lawyer_action);
    }

    @Override
    public void setData(FreeQaRes.FreeQaLawyerBean data) {
        super.setData(data);
        if (ListUtils.isNull(data)) {
            return;
        }
        ImageLoader2.loadImage(context, data.getAvatar(), avatarView);
        // The suffix 律师 is appended before safeText, so a lawyer named Wang is shown as Wang 律师.
        nameView.setText(StringUtils.safeText(data.getLawyerName() + " 律师"));
        addressView.setText(StringUtils.safeText(data.getCurrLawFirm()));
        // Listeners are replaced on every bind, so each click uses the current row's data.
        avatarView.setOnClickListener(v -> ChatLauncher.openLawyerPage(context, data.getLawyerName(), data.getLawyerId(), "zixun"));
        actionView.setOnClickListener(v -> SessionHelper.startP2PSession(context, data.getAccId()));
    }
}
