/*
 * Binds one case progress message row: creditor name, labelled defendant name, message content, a
 * date and a red unread dot. Text fields that are missing are shown as empty strings rather than
 * left unset.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.CaseProgressMeassageBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.DateUtils;

import java.text.ParseException;

public class CaseProgressItemViewHolder extends BaseViewHolder<CaseProgressMeassageBean>
{
    private Activity activity;
    private TextView prosecutorNameView, accusedNameView, trackDescView, trackDateView;
    private ImageView redDotView;

    public CaseProgressItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_progress_1);
        this.activity = activity;

        accusedNameView = $(R.id.accusedName);
        prosecutorNameView = $(R.id.prosecutorName);
        trackDescView = $(R.id.trackDesc);
        trackDateView = $(R.id.trackDate);
        redDotView = $(R.id.redDot);
    }

    @Override
    public void setData(final CaseProgressMeassageBean bean) {
        super.setData(bean);
        if (!ListUtils.isEmpty(bean)) {
            prosecutorNameView.setText(TextUtils.isEmpty(bean.getCreditorName()) ? "" : bean.getCreditorName());
            // The defendant name follows the label "被告：", and an empty name leaves only the label.
            accusedNameView.setText("被告：" + (TextUtils.isEmpty(bean.getDebtorName()) ? "" : bean.getDebtorName()));
            trackDescView.setText(!TextUtils.isEmpty(bean.getContent()) ? bean.getContent() : "");
            try {
                // The timestamp arrives as yyyyMMddHHmmss and is shown as yyyy-MM-dd. If parsing
                // fails, the raw value is shown instead.
                trackDateView.setText(DateUtils.convertFormat(bean.getMessageTime(), "yyyyMMddHHmmss", "yyyy-MM-dd"));
            } catch (ParseException e) {
                e.printStackTrace();
                trackDateView.setText(bean.getMessageTime());
            }
            // A read status of "0" hides the dot and any other value shows it. Both branches set
            // visibility, so recycled rows are reset.
            if (bean.getReadStatus().equals("0")) {
                redDotView.setVisibility(View.GONE);
            } else {
                redDotView.setVisibility(View.VISIBLE);
            }
        }
    }
}
