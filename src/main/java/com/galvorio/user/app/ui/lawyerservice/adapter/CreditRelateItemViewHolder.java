/*
 * Serves two item kinds in one list by checking the runtime type in setData. A plain company shows
 * only its name, with the relation line cleared. A related-company result shows its name plus its
 * relation list joined into one line. Any other object, null included, binds nothing.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.main.bean.LegalPersonCompanyBean;

/**
 * One related company with its relations, joined by "、"; a person's company (LegalPersonCompanyBean) by its name.
 */
public class CreditRelateItemViewHolder extends BaseViewHolder<Object> {
    private TextView nameText, relationText;

    public CreditRelateItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_credit_relate);
        nameText = (TextView) $(R.id.companyName);
        relationText = (TextView) $(R.id.relation);
    }

    @Override
    public void setData(Object item) {
        super.setData(item);
        if (item instanceof LegalPersonCompanyBean) {
            nameText.setText(((LegalPersonCompanyBean) item).getName());
            // The relation line is cleared because this recycled holder may have shown relations
            // for a previous result.
            relationText.setText("");
            return;
        }
        if (!(item instanceof CreditRelateRepsBean.ResultBean)) {
            return;
        }
        CreditRelateRepsBean.ResultBean data = (CreditRelateRepsBean.ResultBean) item;
        nameText.setText(data.getName());
        StringBuilder relations = new StringBuilder();
        if (data.getRelationList() != null) {
            for (CreditRelateRepsBean.ResultBean.RelationListBean relation : data.getRelationList()) {
                // The relation codes of CreditRelateActivity's filter: 0 担任法定代表人, 1 投资, 2 任职.
                String type = relation.getType();
                // Known codes become labels and unknown codes are shown raw, with the separator
                // added only after the first entry. For example, types "1", "2", "9" read 投资、任职、9.
                relations.append(relations.length() > 0 ? "、" : "").append("0".equals(type) ? "担任法定代表人" : "1".equals(type) ? "投资" : "2".equals(type) ? "任职" : type);
            }
        }
        relationText.setText(relations);
    }
}
