/*
 * Serves two lists of the account detail with one adapter. The adapterType fixed at construction
 * picks both the row layout and how an item is read, so the list given must hold the matching bean
 * type. Type 2 reads AccountFenXiBean title and content, and every other value reads
 * ServiceListBean name and description into the same two text views.
 */
package com.galvorio.user.app.ui.accountwizard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.bean.AccountFenXiBean;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;

import java.util.List;

/**
 * The lists of the account detail: type 1 the services offered (ServiceListBean items), type 2
 * the analysis grid (AccountFenXiBean items).
 */
public class WizardDetailIntelligentAdapter extends BaseSimpleAdapt<WizardAccountsDetailReps.ServiceListBean> {
    private final int adapterType;

    public WizardDetailIntelligentAdapter(Context context, List<WizardAccountsDetailReps.ServiceListBean> list, int adapterType) {
        super(context, list);
        this.adapterType = adapterType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Only exactly 2 picks the analysis layout; 1, 0 or any other value gets the service
        // layout, so type 3 behaves as type 1.
        int layout = adapterType == 2 ? R.layout.item_wizard_detail_fenxi : R.layout.item_wizard_detail_service;
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder h = (ItemViewHolder) holder;
        // Read through List<?> as a plain Object so no implicit cast to ServiceListBean happens
        // here; with type 2 the list really holds AccountFenXiBean items, which that cast would
        // reject.
        Object item = ((List<?>) dataList).get(position);
        if (adapterType == 2) {
            AccountFenXiBean bean = (AccountFenXiBean) item;
            h.title.setText(bean.getTitle());
            h.content.setText(bean.getContent());
        } else {
            WizardAccountsDetailReps.ServiceListBean bean = (WizardAccountsDetailReps.ServiceListBean) item;
            h.title.setText(bean.getName());
            h.content.setText(bean.getDesc());
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;

        ItemViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.title);
            content = v.findViewById(R.id.content);
        }
    }
}
