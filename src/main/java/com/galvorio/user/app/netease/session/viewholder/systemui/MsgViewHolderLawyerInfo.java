/*
 * Renders a chat message carrying a LawyerInfoAttachment as a lawyer profile card with avatar,
 * name, city, licence number, a skills-plus-profile intro and medal tags, and opens the lawyer
 * detail screen on tap. The base holder inflates the layout, fills the view fields in
 * inflateContentView, then calls bindContentView for each message. Binding builds the intro text
 * and, when medals exist, hands them to initDataRecycler, which sets a new tag adapter.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.other.CircleImageView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.session.extension.LawyerInfoAttachment;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.galvorio.user.app.ui.main.adapter.MedalAdapter;
import com.galvorio.user.app.ui.me.bean.MedalRecordBean;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class MsgViewHolderLawyerInfo extends MsgViewHolderBase {

    private CircleImageView avatar;
    private TextView lawyerName;
    private TextView location;
    private TextView lawyerNo;
    private TextView personalIntro;
    private TagFlowLayout flagRecycler;
    private LinearLayout ll_root;


    public MsgViewHolderLawyerInfo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_item_lawyer_info_;
    }

    /**
     * Returns true to mark long presses on this card as consumed.
     */
    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected void inflateContentView() {
        avatar = view.findViewById(R.id.avatar);
        lawyerName = view.findViewById(R.id.lawyerName);
        location = view.findViewById(R.id.location);
        lawyerNo = view.findViewById(R.id.lawyerNo);
        personalIntro = view.findViewById(R.id.personalIntro);
        flagRecycler = view.findViewById(R.id.flagRecycler);
        ll_root = view.findViewById(R.id.ll_root);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) {
            return;
        }
        final LawyerInfoAttachment attachment = (LawyerInfoAttachment) message.getAttachment();

        // The default lawyer icon is passed as the placeholder for a missing or loading avatar.
        ImageLoader2.displayImage(context, attachment.getAvatar(), avatar, R.drawable.icon_default_lawyer);

        lawyerName.setText(attachment.getUserName());
        location.setText(attachment.getCity());
        lawyerNo.setText("执业证：" + attachment.getLawyerNo());

        StringBuilder introSb = new StringBuilder();
        StringBuilder skills = new StringBuilder();
        // When both skill lists are empty, the intro is just the personal profile. Otherwise the
        // prefix "擅长：" is followed by every field and then every industry, each joined with "、".
        if (ListUtils.isEmpty(attachment.getAdvFiledNewList()) && ListUtils.isEmpty(attachment.getAdvIndustryList())) {
            introSb = new StringBuilder();
        } else {
            skills.append("擅长：");
            for (String sk : attachment.getAdvFiledNewList()) {
                skills.append(sk).append("、");
            }
            for (String sk : attachment.getAdvIndustryList()) {
                skills.append(sk).append("、");
            }
            // Cutting at the last "、" drops the trailing separator. For example, fields [A, B] and
            // industries [C] give "擅长：A、B、C", and then "。" and the profile are appended.
            introSb.append(skills.substring(0, skills.lastIndexOf("、")));
            introSb.append("。");
        }
        // A null profile adds nothing, so the intro may be empty.
        introSb.append(StringUtils.nullToEmpty(attachment.getPersonProfile()));
        personalIntro.setText(introSb.toString());

        // Visibility is set in both branches because recycled holders could otherwise keep tags
        // from an earlier message.
        if (!ListUtils.isEmpty(attachment.getMedalList())) {
            initDataRecycler(attachment.getMedalList());
            flagRecycler.setVisibility(View.VISIBLE);
        } else {
            flagRecycler.setVisibility(View.GONE);
        }
        // The listener captures this bind's attachment. The user id is turned into a string by
        // concatenation, so a null id would be sent as "null".
        ll_root.setOnClickListener(view -> {
            Intent intent = new Intent(context, LawyerMatchDetailActivity.class);
            intent.putExtra("lawyerName", attachment.getUserName());
            intent.putExtra("lawyerType", "IMtouxiang");
            intent.putExtra("lawyerId", attachment.getUserId() + "");
            intent.putExtra("isAuthen", true);
            intent.putExtra("isSettleStatus", true);
            context.startActivity(intent);
        });
    }

    /**
     * Builds a fresh MedalAdapter on each call, replacing any tags shown by an earlier bind.
     */
    private void initDataRecycler(List<MedalRecordBean> tagList) {
        MedalAdapter medalAdapter = new MedalAdapter(context, tagList);
        flagRecycler.setAdapter(medalAdapter);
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
