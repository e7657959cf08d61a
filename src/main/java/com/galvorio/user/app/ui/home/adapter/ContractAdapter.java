/*
 * Lists contract template types, each row showing its name and template count, and turns a tap on
 * a row into a search screen for that type. The session id given at construction is shared by
 * every row and passed on unchanged with each tap.
 */
package com.galvorio.user.app.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.activity.contract.ContractResultActivity;
import com.galvorio.user.app.ui.home.bean.ContractSampleTypeBean;
import com.galvorio.user.app.widget.view.ViewHolder;

import java.util.List;

/**
 * The contract template types; a tap searches the templates of that type, carrying the IM session
 * the search was opened from.
 */
public class ContractAdapter extends BaseSimpleAdapt<ContractSampleTypeBean.TypeListBean> {
    /**
     * Held for the adapter's whole life and put on every search intent; if it is null, the extra
     * is null too.
     */
    private final String imSessionId;

    public ContractAdapter(Context context, List<ContractSampleTypeBean.TypeListBean> list, String imSessionId) {
        super(context, list);
        this.imSessionId = imSessionId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_type, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // dataList and mContext are inherited from the base adapter.
        ContractSampleTypeBean.TypeListBean bean = dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.setText(R.id.typeName, bean.getTypeName());
        viewHolder.setText(R.id.count, bean.getCount() + "个模板");
        // A new listener is set on each bind, so a recycled row opens the type it shows now, not
        // the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ContractResultActivity.class);
            // The type name is sent both as the first type and as the keyword, so the result
            // screen starts both filtered and searched by it.
            intent.putExtra("firstType", bean.getTypeName());
            intent.putExtra("keyWord", bean.getTypeName());
            intent.putExtra("IMSessionId", imSessionId);
            mContext.startActivity(intent);
        });
    }
}
