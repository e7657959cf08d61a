/*
 * Fills one case card in the case center list from a CaseCenterBean. The constructor finds the
 * child views once, and setData, called on each bind, sets the status badge, amount, creditor,
 * debtor and progress line on them. Holders are reused across rows, so every branch in setData
 * writes its view in both cases. It either sets or clears the text and either shows or hides the
 * layout, so no value from an earlier case stays on screen.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.math.BigDecimal;

public class CaseCenterItemViewHolder extends BaseViewHolder<CaseCenterBean> {

    private TextView accusedName, stateName, prosecutorName, trackDescText, trackDateText, operateButton;
    private TextView targetAmount;
    private LinearLayout trackLayout;
    private RelativeLayout accusedLayout;
    private Activity activity;

    public CaseCenterItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_new_case_center);
        this.activity = activity;
        accusedName = $(R.id.accused_name);
        accusedLayout = $(R.id.rl_accused);
        stateName = $(R.id.state_name);
        prosecutorName = $(R.id.prosecutor_name);
        targetAmount = $(R.id.target_amount);

        //案件进展
        trackLayout = (LinearLayout) $(R.id.ll_track);
        trackDescText = (TextView) $(R.id.trackDesc);
        trackDateText = (TextView) $(R.id.trackDate);
        //操作按钮
        operateButton = (TextView) $(R.id.operateBtn);
    }

    @Override
    public void setData(CaseCenterBean data) {
        super.setData(data);
        if (!ListUtils.isEmpty(data)) {
            // Status "8" gets a fixed label in the app's text color on the grey badge. Any other
            // status shows its own description in white on the regular badge.
            if (data.getStatus().equals("8")) { //已结案
                stateName.setText("已结案");
                stateName.setTextColor(activity.getResources().getColor(R.color.app_text_color_1));
                stateName.setBackgroundResource(R.drawable.icon_case_item_state_grey_bg);
            } else {
                stateName.setText(data.getStatusDesc());
                stateName.setTextColor(activity.getResources().getColor(R.color.white));
                stateName.setBackgroundResource(R.drawable.icon_case_item_state_bg);
            }

            if (!TextUtils.isEmpty(data.getCaseAmtDesc())) {
                // The amount is parsed as a BigDecimal, which throws NumberFormatException for
                // non-numeric text, then printed without trailing zeros. An empty value shows "0".
                BigDecimal bigDecimal = new BigDecimal(data.getCaseAmtDesc());
                targetAmount.setText(AppHelper.trimTrailingZeros(bigDecimal.toString()));
            } else {
                targetAmount.setText("0");
            }
            // Reserves 155dp of the screen width for the rest of the row. On a 1080px screen at
            // density 3 the creditor text may be at most about 615px wide. On narrow screens where
            // the result is not positive, no cap is set.
            int width = ScreenUtil.screenWidth - ScreenUtil.dip2px(155);
            if (width > 0) {
                prosecutorName.setMaxWidth(width);
            }

            if (TextUtils.isEmpty(data.getCreditorName())) {
                // Without a creditor name, the province and city are joined with no separator
                // between them.
                prosecutorName.setText(data.getCreditProvince() + data.getCreditCity());
            } else {
                prosecutorName.setText(data.getCreditorName());
            }


            if (TextUtils.isEmpty(data.getDebtorName())) {
                accusedLayout.setVisibility(View.GONE);
            } else {
                accusedName.setText(data.getDebtorName());
                accusedLayout.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(data.getTrackDesc())) {
                trackLayout.setVisibility(View.GONE);
            } else {
                //案件追踪
                trackLayout.setVisibility(View.VISIBLE);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append("案件进展：" + data.getTrackDesc());
                // The label prefix is five characters including the colon, so the span from 0 to 5
                // colors only the label and not the description.
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3874F6")), 0, 5, Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                trackDescText.setText(ssb);
                if (!TextUtils.isEmpty(data.getTrackDate())) {
                    trackDateText.setText(DateUtils.formatDate(DateUtils.parseDate(data.getTrackDate(), "yyyyMMdd"), "yyyy-MM-dd"));
                } else {
                    // Cleared explicitly so a recycled card does not keep the date of the case it
                    // showed before.
                    trackDateText.setText("");
                }
            }
        }
    }
}
