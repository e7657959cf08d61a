/*
 * Binds one contract search hit. It builds a span over the name that colours each occurrence of
 * each keyword, then shows the view count. The keyword list is given at construction and used by
 * every bind of this holder.
 */
package com.galvorio.user.app.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.ContractListBean;

import java.util.List;

/**
 * One contract template found: its name, with every searched keyword in it coloured, and how often
 * it was viewed.
 */
public class ContractViewHolder extends BaseViewHolder<ContractListBean.VoPageBean.DataListBean> {
    /**
     * May be null or hold null or empty entries; setData skips all of these.
     */
    private final List<String> keywords;
    private final TextView nameView;
    private final TextView viewsView;

    public ContractViewHolder(ViewGroup parent, Context context, List<String> keywords) {
        super(parent, R.layout.item_contract_result);
        this.keywords = keywords;
        nameView = $(R.id.contractName);
        viewsView = $(R.id.views);
    }

    @Override
    public void setData(ContractListBean.VoPageBean.DataListBean data) {
        super.setData(data);
        // A null name becomes empty text, so indexOf and the span still work and nothing is
        // coloured.
        String name = data.getContractName() == null ? "" : data.getContractName();
        SpannableString span = new SpannableString(name);
        if (keywords != null) {
            for (String keyword : keywords) {
                // An empty keyword would be found again at the same index on every step, so the
                // loop below would never end.
                if (keyword == null || keyword.isEmpty()) continue;
                // Each search resumes after the end of the previous match, so matches never
                // overlap: "aa" in "aaaa" is found at 0 and at 2.
                for (int i = name.indexOf(keyword); i >= 0; i = name.indexOf(keyword, i + keyword.length())) {
                    // Each match gets its own span object, because setting one span object again
                    // would only move it to the new range.
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#1775FF")), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        nameView.setText(span);
        viewsView.setText(data.getViews() + "次浏览");
    }
}
