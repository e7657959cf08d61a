/*
 * Renders a centered fee-notice card without bubble or avatar for a message carrying a
 * PayTipAttachment. inflateContentView finds the views, and bindContentView fills them on each
 * bind. A received message gets the user's formatted mobile sentence, then the attachment's title
 * followed by a tappable label. A sent message hides the card. Tapping the label opens a
 * PayTipDialog built on the holder's context.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RLinearLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.session.extension.PayTipAttachment;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.dialog.PayTipDialog;

/**
 * 告知费用信息
 */
public class MsgViewHolderPayTip extends MsgViewHolderBase {

    private TextView titleTv;
    private RLinearLayout ll_content;
    /**
     * Holds the attachment cast during the latest bind of a received message, and is overwritten
     * on each such bind.
     */
    private PayTipAttachment payTipAttachment;


    public MsgViewHolderPayTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }


    /**
     * Wraps the whole given string in one ClickableSpan running from 0 to its length;
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after it in a builder out of the link.
     */
    private SpannableString setClickableSpan(String forSpan) {
        SpannableString spanStr = new SpannableString(forSpan);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PayTipDialog payTipDialog = new PayTipDialog(context);
                payTipDialog.show();
            }

            @Override
            public void updateDrawState(TextPaint drawState) {
                // Calling super first applies the base link styling, and the colour and underline
                // settings below then override it.
                super.updateDrawState(drawState);
                //去除链接下划线
                drawState.setColor(Color.parseColor("#3A75F6"));
                drawState.setUnderlineText(false);
            }
        }, 0, spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_ser_pay_tip;
    }

    @Override
    protected void inflateContentView() {
        titleTv = view.findViewById(R.id.titleTv);
        ll_content = view.findViewById(R.id.ll_content);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) return;

        if (isReceivedMessage()) {
            ll_content.setVisibility(View.VISIBLE);
            // The cast assumes every message routed to this holder carries a PayTipAttachment; any
            // other attachment type throws ClassCastException here.
            payTipAttachment = (PayTipAttachment) message.getAttachment();

            titleTv.setText("您可以将" + ListUtils.formatMobile(UserInfoManager.getInstance().getUserInfo().mobileNo) + "的联系方式告知律师，并接受Ta的来电，提高解决问题的速度。");

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(payTipAttachment.getToTitle());
            builder.append(setClickableSpan("《为什么咨询要收费》"));
            // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan,
            // so the label would not open the dialog.
            titleTv.setMovementMethod(LinkMovementMethod.getInstance());
            titleTv.setText(builder);
        } else
            ll_content.setVisibility(View.GONE);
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
    protected boolean isMiddleItem() {
        return true;
    }

}
