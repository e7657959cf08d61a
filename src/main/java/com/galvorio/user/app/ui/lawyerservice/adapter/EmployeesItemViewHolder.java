/*
 * Shows one employee from a credit report: a one-character name badge, the full name and a job
 * line. setData fills the three text views from the bean and ignores a null bean.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;

public class EmployeesItemViewHolder extends BaseViewHolder<CreditReportDetailInfoBean.EciDetailFullBean.EmployeesBean> {
    private Activity activity;
    private TextView nameIconText, nameText, dutyText;

    public EmployeesItemViewHolder(ViewGroup viewGroup, Activity activity) {
        super(viewGroup, R.layout.item_employees_layout);
        this.activity = activity;
        nameIconText = (TextView) $(R.id.nameIcon);
        nameText = (TextView) $(R.id.employeesName);
        dutyText = (TextView) $(R.id.duty);
    }

    @Override
    public void setData(CreditReportDetailInfoBean.EciDetailFullBean.EmployeesBean bean) {
        super.setData(bean);
        if (bean != null) {
            // substring(0,1) throws on a null or empty name; the exception is logged and the badge
            // is left blank.
            try{
                nameIconText.setText(bean.getName().substring(0,1));
            }catch (Exception e){
                LogUtil.log(e.getMessage());
                nameIconText.setText("");
            }

            nameText.setText(bean.getName());
            // An empty job shows a fixed fallback after the same prefix.
            dutyText.setText(TextUtils.isEmpty(bean.getJob()) ? "职位: 无" : "职位: " + bean.getJob());
        }
    }
}
