/*
 * Binds one DataListBeanX entry, nested under EnterpriseResponse's CompanyStaffsBean, into a row
 * with an avatar letter, a name and a position line.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;

/**
 * One key staff member of a company: first character as avatar text, name and position.
 */
public class V8EmployeesItemViewHolder extends BaseViewHolder<EnterpriseResponse.CompanyConciseVOBean.CompanyStaffsBean.DataListBeanX> {
    private TextView nameIconText, nameText, dutyText;

    public V8EmployeesItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_employees_layout);
        nameIconText = (TextView) $(R.id.nameIcon);
        nameText = (TextView) $(R.id.employeesName);
        dutyText = (TextView) $(R.id.duty);
    }

    @Override
    public void setData(EnterpriseResponse.CompanyConciseVOBean.CompanyStaffsBean.DataListBeanX data) {
        super.setData(data);
        // A null entry leaves the three views as they were.
        if (data == null) {
            return;
        }
        String name = data.getStaffName();
        // TextUtils.isEmpty covers both null and ""; otherwise the first character is taken, so a
        // name "Abc" gives "A".
        nameIconText.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
        nameText.setText(name);
        // An empty or null position still gets the same prefix, with a fixed placeholder in place
        // of the value.
        dutyText.setText(TextUtils.isEmpty(data.getPosition()) ? "职位: 无" : "职位: " + data.getPosition());
    }
}
