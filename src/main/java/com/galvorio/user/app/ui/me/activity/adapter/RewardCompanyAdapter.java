/*
 * A plain RecyclerView adapter over a list of debtor beans. Each row inflates item_reward_company
 * and shows the litigant name, and setData swaps the whole list and redraws every row.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.DebtorNameBean;

import java.util.List;

/**
 * The companies named as debtors in a reward, one name a row.
 */
public class RewardCompanyAdapter extends RecyclerView.Adapter<RewardCompanyAdapter.ViewHolder> {

    private List<DebtorNameBean> data;
    private Context context;

    public RewardCompanyAdapter(List<DebtorNameBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * Stores the given list reference rather than a copy, and notifyDataSetChanged rebinds all
     * rows; a null list shows no rows.
     */
    public void setData(List<DebtorNameBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reward_company, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the litigant name is taken from each bean.
        holder.name.setText(data.get(position).getLitigantName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.debtorName);
        }
    }
}
