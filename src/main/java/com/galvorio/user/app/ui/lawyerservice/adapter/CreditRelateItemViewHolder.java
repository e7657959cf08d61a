package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;

/**
 * One related company with its relations, joined by "、".
 */
public class CreditRelateItemViewHolder extends BaseViewHolder<CreditRelateRepsBean.ResultBean> {
    private TextView nameText, relationText;

    public CreditRelateItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_credit_relate);
        nameText = (TextView) $(R.id.companyName);
        relationText = (TextView) $(R.id.relation);
    }

    @Override
    public void setData(CreditRelateRepsBean.ResultBean data) {
        super.setData(data);
        if (data == null) {
            return;
        }
        nameText.setText(data.getName());
        StringBuilder relations = new StringBuilder();
        if (data.getRelationList() != null) {
            for (CreditRelateRepsBean.ResultBean.RelationListBean relation : data.getRelationList()) {
                relations.append(relations.length() > 0 ? "、" : "").append(relation.getType());
            }
        }
        relationText.setText(relations);
    }
}
