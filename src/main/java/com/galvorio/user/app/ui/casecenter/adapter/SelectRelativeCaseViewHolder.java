/*
 * Binds one selectable case row with a checkbox, used to pick related cases. setData shows the
 * case fields and restores the checkbox from the bean's checked flag. It also installs a click
 * handler that writes the new state back to the bean and reports it through OnCaseCheckListener.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.utils.ListUtils;

/**
 * 选择关联案件
 */

public class SelectRelativeCaseViewHolder extends BaseViewHolder<CaseDetailBean> {

    private Activity activity;
    /**
     * Receives each checkbox change; it is supplied through the constructor.
     */
    private OnCaseCheckListener listener;
    private TextView accusedNameView, stateNameView, prosecutorNameView, targetAmountView, applyNameView, applyTimeView;
    private TextView teamIdView;
    private CheckBox checkBox;

    private LinearLayout teamIdLayout;

    public SelectRelativeCaseViewHolder(ViewGroup parent, Activity activity, OnCaseCheckListener listener) {
        super(parent, R.layout.item_select_relative_case);
        this.activity = activity;
        this.listener = listener;

        checkBox = $(R.id.checkbox);
        accusedNameView = $(R.id.accused_name);
        stateNameView = $(R.id.state_name);
        prosecutorNameView = $(R.id.prosecutor_name);
        teamIdView = $(R.id.team_id);
        targetAmountView = $(R.id.target_amount);
        applyNameView = $(R.id.apply_name);
        applyTimeView = $(R.id.apply_time);

        teamIdLayout = $(R.id.ll_team_id);
    }

    @Override
    public void setData(final CaseDetailBean bean) {
        super.setData(bean);
        if (!ListUtils.isEmpty(bean)) {
            // The team id row appears only when the case has a team id.
            if (ListUtils.isEmptyString(bean.getTeamId())) {
                teamIdLayout.setVisibility(View.GONE);
            } else {
                teamIdLayout.setVisibility(View.VISIBLE);
                teamIdView.setText(bean.getTeamId());
            }
            prosecutorNameView.setText(bean.getCreditorName());
            accusedNameView.setText(bean.getDebtorName());
            stateNameView.setText(bean.getStatusDesc());
            targetAmountView.setText(bean.getCaseAmtDesc() + "万元");

            applyNameView.setText(bean.getApplyUserName());
            // Shown only when both date and time are present. Otherwise it is cleared, so a
            // recycled row doesn't keep old text.
            if (!ListUtils.isEmptyString(bean.getApplyDate()) && !ListUtils.isEmptyString(bean.getApplyTime())) {
                applyTimeView.setText(bean.getApplyDate() + " " + bean.getApplyTime());
            } else {
                applyTimeView.setText("");
            }

            // setChecked does not fire the click listener, so restoring state on bind never
            // reports a change.
            checkBox.setChecked(bean.isChecked());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is updated before the callback, so the listener sees the same state
                    // in both of its arguments.
                    if (checkBox.isChecked()) {
                        bean.setChecked(true);
                    } else {
                        bean.setChecked(false);
                    }
                    listener.onCaseChecked(bean.isChecked(), bean);
                }
            });
        }
    }

    /**
     * Receives the new checked state together with the case it belongs to.
     */
    public interface OnCaseCheckListener {
        void onCaseChecked(boolean isCheck, CaseDetailBean bean);
    }
}
