/*
 * The constructor looks up the six text views once. Each setData call refills them from the bean
 * and replaces the button's click listener, which passes the row's action code and bean to the
 * listener given at construction.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.SimpleOrdersBean;
import com.galvorio.user.app.utils.ListUtils;

/**
 * One row of the applied-case list: parties, amount, status and apply time. Its button opens the
 * case (action 1) once the application has become a case, else edits the application (action 2).
 */
public class SimpleOrdersItemViewHolder extends BaseViewHolder<SimpleOrdersBean> {

    /**
     * actionType is 1 or 2, as chosen in setData.
     */
    public interface OnOrderActionListener {
        void onActionClick(int actionType, SimpleOrdersBean bean);
    }

    private TextView prosecutorName, accusedName, targetAmount, stateName, applyTime, operateButton;
    private OnOrderActionListener listener;

    public SimpleOrdersItemViewHolder(ViewGroup parent, Activity activity, OnOrderActionListener listener) {
        super(parent, R.layout.item_simple_orders);
        this.listener = listener;
        prosecutorName = $(R.id.prosecutor_name);
        accusedName = $(R.id.accused_name);
        targetAmount = $(R.id.target_amount);
        stateName = $(R.id.state_name);
        applyTime = $(R.id.apply_time);
        operateButton = $(R.id.operateBtn);
    }

    @Override
    public void setData(SimpleOrdersBean data) {
        super.setData(data);
        // If the bean counts as empty, nothing is written, so the row keeps whatever it showed
        // before.
        if (!ListUtils.isEmpty(data)) {
            prosecutorName.setText(data.getCreditorName());
            accusedName.setText(data.getDebtorName());
            targetAmount.setText(data.getCaseAmt());
            stateName.setText(data.getStatusDesc());
            applyTime.setText(data.getApplyTime());
            // Example: caseId null or "" gives 2 and the text 修改申请; caseId "A1" gives 1 and 查看案件.
            final int action = TextUtils.isEmpty(data.getCaseId()) ? 2 : 1;
            operateButton.setText(action == 1 ? "查看案件" : "修改申请");
            // Set again on every bind, so when the holder is reused for another row, the click
            // carries that row's action and bean.
            operateButton.setOnClickListener(v -> {
                // A null listener makes the button do nothing.
                if (listener != null) {
                    listener.onActionClick(action, data);
                }
            });
        }
    }
}
