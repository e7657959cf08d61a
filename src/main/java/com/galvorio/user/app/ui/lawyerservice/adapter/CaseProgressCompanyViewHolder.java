/*
 * Binds a single company name string to its text view in the case-progress list. The view is
 * looked up once in the constructor and reused on every rebind.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;

/**
 * One company name of a case-progress report.
 */
public class CaseProgressCompanyViewHolder extends BaseViewHolder<String> {
    private TextView nameText;

    public CaseProgressCompanyViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_progress_company);
        nameText = (TextView) $(R.id.companyName);
    }

    @Override
    public void setData(String data) {
        // The base call stores the string as the holder's data, and the text is then set
        // unchanged, so a null name shows an empty view.
        super.setData(data);
        nameText.setText(data);
    }
}
