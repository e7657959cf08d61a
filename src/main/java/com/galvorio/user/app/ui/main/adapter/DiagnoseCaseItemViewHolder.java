/*
 * Fills a recycler row from one diagnosis list entry: the constructor finds the four text views
 * once, and each bind rewrites all four, so no text from a recycled row stays behind.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;

/**
 * One diagnosis row: creditor, debtor, amount, and the score once the diagnosis is done (status
 * 0 is still pending).
 */
public class DiagnoseCaseItemViewHolder extends BaseViewHolder<DiagnoseListResposeBean> {
    private final TextView creditorView;
    private final TextView debtorView;
    private final TextView amtView;
    private final TextView stateView;

    public DiagnoseCaseItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_diagnose_case);
        creditorView = $(R.id.creditorName);
        debtorView = $(R.id.debtorName);
        amtView = $(R.id.amt);
        stateView = $(R.id.state);
    }

    @Override
    public void setData(DiagnoseListResposeBean data) {
        super.setData(data);
        creditorView.setText(data.getCreditorName());
        debtorView.setText(data.getDebtorName());
        // toPlainString keeps the amount out of exponent form, so a BigDecimal of 1E+4 shows as
        // 10000元; a null amount gives empty text.
        amtView.setText(data.getCaseAmt() == null ? "" : data.getCaseAmt().toPlainString() + "元");
        // Any status other than 0 shows the score with 分; because the score is a double, a score
        // of 85 prints as 85.0分.
        stateView.setText(data.getStatus() == 0 ? "评估中" : data.getScore() + "分");
    }
}
