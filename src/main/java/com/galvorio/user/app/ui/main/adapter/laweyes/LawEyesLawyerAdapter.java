/*
 * Binds one lawyer record into an item_laweyes_lawyer row: the name, the firm name with a
 * placeholder, a badge shown only for auth flag 2, and the avatar. The avatar comes from the
 * lawyer image URL or a default drawable.
 */
package com.galvorio.user.app.ui.main.adapter.laweyes;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.other.CircleImageView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CompanyLawyerRes;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ImageLoader2;

public class LawEyesLawyerAdapter extends BaseViewHolder<CompanyLawyerRes> {

    private Activity activity;
    private CircleImageView avatarView;
    private ImageView authenView;
    private TextView nameView;
    private TextView firmView;


    public LawEyesLawyerAdapter(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_laweyes_lawyer);
        this.activity = activity;

        avatarView = $(R.id.avatar);
        authenView = $(R.id.isAuthen);
        nameView = $(R.id.lawyerName);
        firmView = $(R.id.lawfirmName);
    }

    @Override
    public void setData(CompanyLawyerRes item) {
        super.setData(item);
        if (null == item) return;

        nameView.setText(item.getLawyerName());
        // An empty firm name shows a "none yet" placeholder instead of a blank.
        firmView.setText(TextUtils.isEmpty(item.getLawfirmName()) ? "暂无" : item.getLawfirmName());
        // The flag is null-checked first because comparing it with 2 unboxes it. Any value other
        // than 2, including null, hides the badge.
        if (ListUtils.isNotNull(item.getAuthFlag()) && 2 == item.getAuthFlag()) {
            authenView.setVisibility(View.VISIBLE);
        } else {
            authenView.setVisibility(View.GONE);
        }
        // With no image URL, the default drawable is also loaded through Glide. Both branches
        // therefore request the image for the same view through an image loader instead of setting
        // it directly.
        if (ListUtils.isEmptyText(item.getLawyerImg())) {
            Glide.with(avatarView.getContext()).load(R.drawable.icon_default_lawyer).into(avatarView);
        } else {
            ImageLoader2.loadImage(getContext(), item.getLawyerImg(), avatarView, R.drawable.icon_default_lawyer);
        }
    }

}
