/*
 * Adapts a person's company-count tags for a RecyclerView through the BaseSimpleAdapt base, which
 * supplies dataList and getContext. Each bind writes the name and count into the row's tag view
 * and colours it by the bean's check flag. Changing the highlight therefore needs the bean updated
 * and the row bound again.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.SearchPersonDetilsBean;

import java.util.List;

/**
 * Company-kind tags of a person ("name count"); the checked tag is shown highlighted.
 */
public class CompanyTagAdapter extends BaseSimpleAdapt<SearchPersonDetilsBean.CompanyCountsBean> {

    public CompanyTagAdapter(Context context, List<SearchPersonDetilsBean.CompanyCountsBean> data) {
        super(context, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // SimpleViewHolder keeps no view references, so the tag view is looked up again on every
        // bind.
        return new SimpleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company_tag, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchPersonDetilsBean.CompanyCountsBean bean = dataList.get(position);
        TextView tagText = (TextView) holder.itemView.findViewById(R.id.tag);
        tagText.setText(bean.getName() + " " + bean.getCount());
        // A checked tag gets color_1775 and any other tag gets color_242a32. The colour is set on
        // every bind, so a recycled row never keeps the previous tag's highlight.
        tagText.setTextColor(ContextCompat.getColor(getContext(), bean.isCheck() ? R.color.color_1775 : R.color.color_242a32));
    }
}
