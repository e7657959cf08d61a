/*
 * Fills a lawyer card from a LawyerListRes. The card shows the avatar, the verified and online
 * icons, the name, an experience and specialty line, the region and a flow of tags. The consult
 * button depends on who is tapping. Lawyer users get a toast. Other users open the publish-consult
 * page when the lawyer's enterFlag is 1, and otherwise see a bottom SelectDialog offering quick
 * consult. The holder creates that dialog on first need and reuses it on later binds.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerListRes;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerTagItem;
import com.galvorio.user.app.ui.main.adapter.LawyerTagAdapter;
import com.galvorio.user.app.ui.me.bean.MedalRecordBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.LawyerServiceUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LawyerListResultNewVH extends BaseViewHolder<LawyerListRes> {
    private CircleImageView avatarView;
    private ImageView authenIcon;
    private ImageView onlineIcon;
    private TextView nameView;
    private TextView contentView;
    private TextView locationView;
    private TagFlowLayout tagLayout;
    private RTextView consultButton;
    private Activity activity;

    public LawyerListResultNewVH(ViewGroup parent,Activity activity) {
        super(parent, R.layout.item_lawyer_list_result_new);
        this.activity = activity;
        avatarView = $(R.id.avatar);
        authenIcon = $(R.id.isAuthen);
        onlineIcon = $(R.id.ivZaixian);
        nameView = $(R.id.lawyerName);
        contentView = $(R.id.lawyerContent);
        locationView = $(R.id.lawyerTvLocation);
        tagLayout = $(R.id.tagList);
        consultButton = $(R.id.consultBtn);
    }

    @Override
    public void setData(LawyerListRes data) {
        // A null item returns early, so the recycled row keeps its previous content.
        if (ListUtils.isNull(data)) {
            return;
        }
        // With no image URL, the default lawyer drawable is loaded directly; otherwise the loader
        // uses that drawable as its placeholder.
        if (TextUtils.isEmpty(data.getLawyerImg())) {
            Glide.with(avatarView.getContext()).load(R.drawable.icon_default_lawyer).into(avatarView);
        } else {
            ImageLoader2.loadImage(avatarView.getContext(), data.getLawyerImg(), avatarView, R.drawable.icon_default_lawyer);
        }
        // The null check runs before the comparison, so only an authFlag of exactly 2 shows the
        // verified icon, and a missing flag hides it.
        if (ListUtils.isNotNull(data.getAuthFlag()) && 2 == data.getAuthFlag()) {
            authenIcon.setVisibility(View.VISIBLE);
        } else {
            authenIcon.setVisibility(View.GONE);
        }
        // An enterFlag of 1 marks the lawyer as online, and the same test later decides what the
        // consult button does.
        if (ListUtils.isNotNull(data.getEnterFlag()) && 1 == data.getEnterFlag()) {
            onlineIcon.setVisibility(View.VISIBLE);
        } else {
            onlineIcon.setVisibility(View.GONE);
        }

        nameView.setText(data.getLawyerName() + data.getLawyerAppellation());

        // Tags are gathered in a fixed order: the platform tag (kind 0) when lawyerFlag is
        // present, then active medals (kind 1), then grey tags (kind 2). The kind number is passed
        // on to LawyerTagAdapter.
        List<LawyerTagItem> tagItems = new ArrayList<>();
        if (!ListUtils.isEmpty(data.getLawyerFlag())) {
            tagItems.add(new LawyerTagItem("平台优选", 0));
        }
        if (!ListUtils.isEmpty(data.getMedalList())) {
            for (MedalRecordBean medalRecordBean : data.getMedalList()) {
                // Only medals with status 1 become tags, each labeled through getLawyerTag by
                // medal type.
                if (1 == medalRecordBean.getMedalStatus()) {
                    tagItems.add(new LawyerTagItem(LawyerServiceUtils.INSTANCE.getLawyerTag(medalRecordBean.getMedalType()), 1));
                }
            }
        }
        if (!ListUtils.isEmpty(data.getGreyTagList())) {
            for (String tag : data.getGreyTagList()) {
                tagItems.add(new LawyerTagItem(tag, 2));
            }
        }

        // Builds the subtitle from the work years and the specialty text. A workYear of 5 with
        // specialty X gives 执业5年，擅长：X, no workYear gives just 擅长：X, and neither hides the view.
        StringBuilder contentStr = new StringBuilder();
        if(ListUtils.isNotNull( data.getWorkYear())){
            contentStr.append(String.format("执业%d年", data.getWorkYear()));
        }
        if(!ListUtils.isEmpty(data.getAdvFieldDisplay())){
            // The comma goes in only when the work-year part already wrote something.
            if (ListUtils.isEmpty(contentStr.toString())) {
                contentStr.append("擅长：");
            } else {
                contentStr.append("，擅长：");
            }
            contentStr.append(data.getAdvFieldDisplay());
        }
        if (ListUtils.isEmpty(contentStr.toString())) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(contentStr);
            contentView.setVisibility(View.VISIBLE);
        }
        String region = LawyerServiceUtils.INSTANCE.formatCityRegion(data.getCity(), data.getConfirmRegion());
        // An empty region is made INVISIBLE rather than GONE, so the card keeps its height.
        if (ListUtils.isEmpty(region)) {
            locationView.setVisibility(View.INVISIBLE);
        } else {
            locationView.setText(region);
            locationView.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind, so it always acts on the item currently bound to
        // this row.
        consultButton.setOnClickListener(view -> {
            if (UserUtils.isLawyerIdentity()) {
                ToastUtil.showToast("暂未开通律师之间快速咨询业务");
            } else {
                // Online lawyers go straight to the publish-consult page after the page-browse
                // event is tracked; all others get the quick-consult dialog.
                if (ListUtils.isNotNull(data.getEnterFlag()) && 1 == data.getEnterFlag()) {
                    EventTracker.trackQuickPageBrowsing("律师列表页", "");
                    AppHelper.openPublishConsult(activity, data.getId(), data.getLawyerName());
                } else {
                    // The dialog is built only on the first tap for this holder and is shown again
                    // on later taps.
                    if (null == selectDialog) {
                        selectDialog = new SelectDialog(activity);
                        selectDialog.show();
                    } else {
                        selectDialog.show();
                    }
                }
            }
        });

        // Each bind with tags sets a fresh adapter, so tags from a previous item are not carried
        // over.
        if (ListUtils.isEmpty(tagItems)) {
            tagLayout.setVisibility(View.GONE);
        } else {
            bindTags(activity, tagItems);
            tagLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Holds at most one dialog per holder; it stays null until the consult button is first tapped
     * without an online lawyer.
     */
    private SelectDialog selectDialog;

    /**
     * The dialog is an inner class so its click handler can reach the holder's activity.
     */
    class SelectDialog extends BaseDialog {

        @BindView(R.id.order_iv_img)
        ImageView order_iv_img;
        @BindView(R.id.order_tv_consult_title)
        TextView order_tv_consult_title;
        @BindView(R.id.order_tv_consult_desc)
        TextView order_tv_consult_desc;

        public SelectDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            // ButterKnife.bind must run before the fields are used, because they stay null until
            // it fills them. The image and texts are then set to fixed values.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_zixun_type, null);
            ButterKnife.bind(this, view);
            order_iv_img.setImageResource(R.drawable.ic_kszx_new_1115);
            order_tv_consult_title.setText("快速咨询");
            order_tv_consult_desc.setText("10万律师抢单·智能匹配·极速响应");

            return view;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
        }

        @OnClick({R.id.close, R.id.order_rl_consult})
        public void onViewClicked(View view) {
            // ClickUtils throttles taps. Both buttons dismiss the dialog, but only the consult row
            // opens quick consult first.
            if (ClickUtils.isClickAllowed()) {
                if (view.getId() == R.id.order_rl_consult) {
                    AppHelper.openQuickConsult(activity);
                }
                cancel();
            }
        }

        @Override
        protected int getGravity() {
            // The dialog sits at the bottom of the window and enters with the down-up animation
            // style.
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }
    }

    /**
     * A new LawyerTagAdapter over the gathered list replaces whatever the flow layout showed
     * before.
     */
    private void bindTags(Activity activity, List<LawyerTagItem> list) {
        LawyerTagAdapter tagAdapter = new LawyerTagAdapter(activity, list);
        tagLayout.setAdapter(tagAdapter);
    }
}
