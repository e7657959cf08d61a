/*
 * Binds one company search result into a row with three fields. The company name and the operator
 * name each have the first match of AppConfig.pushToken colored red through setHighlightedText.
 * The start date is cut from a date-time down to a date, and the raw string is shown if that
 * conversion throws.
 */
package com.galvorio.user.app.ui.main.adapter.search;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.config.AppConfig;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.galvorio.user.app.utils.DateUtils;

public class NewCompanyECIItemViewHolder extends BaseViewHolder<EciBean.ResultBean> {

    private TextView nameText;
    private TextView operNameText;
    private TextView startDateText;
    private Activity activity;

    public NewCompanyECIItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_new_eci_company_layout);
        this.activity = activity;
        nameText = $(R.id.title);
        operNameText = $(R.id.legalRepresentative);
        startDateText = $(R.id.startDate);
    }

    @Override
    public void setData(EciBean.ResultBean data) {
        super.setData(data);
        // Null or empty values clear the field, so a reused row doesn't keep text from the
        // previous item.
        if (!TextUtils.isEmpty(data.getName())) {
            setHighlightedText(data.getName(), nameText);
        } else {
            nameText.setText("");
        }
        if (!TextUtils.isEmpty(data.getOperName())) {
            setHighlightedText(data.getOperName(), operNameText);
        } else {
            operNameText.setText("");
        }
        // If the conversion throws, the exception message is logged and the original unconverted
        // string is displayed instead.
        try {
            startDateText.setText(DateUtils.convertFormat(data.getStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
            startDateText.setText(data.getStartDate());
        }
    }


    /**
     * Colors only the first occurrence of AppConfig.pushToken and sets plain text when there is no
     * match. Any exception leaves the view empty; a null pushToken, for example, makes indexOf
     * throw.
     */
    private void setHighlightedText(String text, TextView textView) {
        try {
            SpannableStringBuilder highlightedText = new SpannableStringBuilder();
            highlightedText.append(text);
            int index = text.indexOf(AppConfig.pushToken);
            if (index < 0 || index > text.length() || index + AppConfig.pushToken.length() > text.length()) {
                textView.setText(text);
            } else {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at
                // either edge of the match.
                highlightedText.setSpan(new ForegroundColorSpan(Color.parseColor("#ED4033")), index, index + AppConfig.pushToken.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(highlightedText);
            }
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
            textView.setText("");
        }
    }
}
