/*
 * Binds one related-case card: status, amount, business-mode and case-type tags, applicant, phone,
 * apply time, and the creditor and debtor names. The team id row is always hidden and the
 * description block always shown. The name views are width-capped so they leave room beside the
 * status text.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.utils.ListUtils;

public class RelativeCaseItemViewHolder extends BaseViewHolder<CaseDetailBean> {

    private Activity activity;
    private TextView accusedNameView, stateNameView, prosecutorNameView, targetAmountView;
    private TextView caseBizModeView, caseTypeNameView;
    private LinearLayout caseDescLayout;
    private TextView caseOwnerView, casePhoneView, caseApplyTimeView;

    private LinearLayout teamIdLayout;

    public RelativeCaseItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_relative_case);
        this.activity = activity;

        accusedNameView = $(R.id.accused_name);
        stateNameView = $(R.id.state_name);
        prosecutorNameView = $(R.id.prosecutor_name);
        targetAmountView = $(R.id.target_amount);
        caseBizModeView = $(R.id.caseBizMode);
        caseTypeNameView = $(R.id.caseTypeName);
        caseDescLayout = $(R.id.ll_case_desc);

        caseOwnerView = $(R.id.case_owner);
        casePhoneView = $(R.id.case_phone);
        caseApplyTimeView = $(R.id.case_apply_time);

        teamIdLayout = $(R.id.ll_team_id);
    }

    @Override
    public void setData(final CaseDetailBean bean) {
        super.setData(bean);
        if (!ListUtils.isEmpty(bean)) {
            teamIdLayout.setVisibility(View.GONE);
            caseDescLayout.setVisibility(View.VISIBLE);
            stateNameView.setText(bean.getStatusDesc());
            // The amount description is shown with the unit 万元 (ten thousand yuan) appended.
            targetAmountView.setText(bean.getCaseAmtDesc() + "万元");
            // Tags without text are hidden rather than left blank. Both branches set visibility,
            // so recycled rows don't keep another case's tags.
            if (!ListUtils.isEmptyString(bean.getCaseBizMode())) {
                caseBizModeView.setText(bean.getCaseBizMode());
                caseBizModeView.setVisibility(View.VISIBLE);
            } else {
                caseBizModeView.setVisibility(View.GONE);
            }
            if (!ListUtils.isEmptyString(bean.getCaseTypeName())) {
                caseTypeNameView.setText(bean.getCaseTypeName());
                caseTypeNameView.setVisibility(View.VISIBLE);
            } else {
                caseTypeNameView.setVisibility(View.GONE);
            }
            caseOwnerView.setText(bean.getApplyUserName());
            casePhoneView.setText(bean.getMobileNo());
            // Apply time is shown only when both date and time are present, joined by a space.
            // Otherwise the field is cleared.
            if (!ListUtils.isEmptyString(bean.getApplyDate()) && !ListUtils.isEmptyString(bean.getApplyTime())) {
                caseApplyTimeView.setText(bean.getApplyDate()+" "+bean.getApplyTime());
            } else {
                caseApplyTimeView.setText("");
            }

            // Reserves 13 dp per status character plus 46 dp of fixed space. A four-character
            // status reserves 4*13+3+19+24 = 98 dp, and the rest of the screen width becomes the
            // cap for both name views.
            int maxWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(bean.getStatusDesc().length() * 13 + 3 + 19 + 24);
            // When the result is zero or less, the views keep whatever maximum width they already
            // had.
            if (maxWidth > 0) {
                accusedNameView.setMaxWidth(maxWidth);
                prosecutorNameView.setMaxWidth(maxWidth);
            }
            prosecutorNameView.setText(bean.getCreditorName());
            accusedNameView.setText(bean.getDebtorName());
        }
    }
}
