/*
 * Shows one filter option by writing the bean's province text into the name view. A null bean
 * leaves the previous text in place.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.ProvinceBean;

public class EnterpriseFilterItemViewHolder extends BaseViewHolder<ProvinceBean> {
    private Activity activity;
    private TextView provinceText;

    public EnterpriseFilterItemViewHolder(ViewGroup viewGroup, Activity activity) {
        super(viewGroup, R.layout.item_enterprise_filter_layout);
        this.activity = activity;
        provinceText = (TextView) $(R.id.name);
    }

    @Override
    public void setData(ProvinceBean bean) {
        super.setData(bean);
        if (bean != null) {
            provinceText.setText(bean.province);
        }
    }
}
