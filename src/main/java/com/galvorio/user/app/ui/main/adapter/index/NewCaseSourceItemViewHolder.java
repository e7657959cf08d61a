/*
 * Fills one item_new_case_source row with a case source. The constructor delegates the view
 * lookups to bindViews, and setData then writes the debtor name, business mode description, case
 * reason and location text for each bound position.
 */
package com.galvorio.user.app.ui.main.adapter.index;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.AppHelper;

public class NewCaseSourceItemViewHolder extends BaseViewHolder<CaseSourceBean> {

    private Activity activity;
    private TextView debtorNameView;
    private TextView bizModeDescView;
    private TextView bizModeView;
    private TextView lbsView;

    public NewCaseSourceItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_new_case_source);
        bindViews(activity);
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        debtorNameView = $(R.id.debtorName);
        bizModeDescView = $(R.id.caseBizModeDesc);
        bizModeView = $(R.id.caseBizMode);
        lbsView = $(R.id.case_lbs);
    }

    @Override
    public void setData(CaseSourceBean item) {
        super.setData(item);
        if (ListUtils.isNull(item)) return;

        // Plain string concatenation adds the label prefix, so a null debtor name appears as the
        // text "null".
        debtorNameView.setText("被告：" + item.getDebtorName());
        bizModeDescView.setText(item.getCaseBizModeDesc());
        bizModeView.setText(item.getCaseReasonName());
        // The case's list of location records is reduced to a single display string by
        // AppHelper.joinLbsLocations.
        lbsView.setText(AppHelper.joinLbsLocations(item.getCaseLbsInfos()));
    }

}
