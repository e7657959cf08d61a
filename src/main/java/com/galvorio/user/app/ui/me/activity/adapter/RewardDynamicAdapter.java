/*
 * Lists a reward's applications, one row per entry with the applicant's name, apply time and
 * status text. getItemCount caps the rows at three until setShowAll(true). Both setters redraw the
 * whole list, so the visible rows always follow the current list and flag together.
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
import com.galvorio.user.app.ui.me.bean.RewardDetailResp;

import java.util.List;

/**
 * The application dynamics of a reward: who applied, when, and the state. Shows three at most
 * unless setShowAll(true).
 */
public class RewardDynamicAdapter extends RecyclerView.Adapter<RewardDynamicAdapter.ViewHolder> {

    private List<RewardDetailResp.DynamicBeanBean.ListBean> data;
    private Context context;
    /**
     * False by default, so a new adapter shows at most three rows.
     */
    private boolean showAll;

    public RewardDynamicAdapter(List<RewardDetailResp.DynamicBeanBean.ListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setData(List<RewardDetailResp.DynamicBeanBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Toggling the flag rebinds every row, and setting it back to false trims the list to the
     * first three again.
     */
    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reward_dynamic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below getItemCount, so with showAll off only the first three entries
        // are ever bound.
        RewardDetailResp.DynamicBeanBean.ListBean item = data.get(position);
        holder.name.setText(item.getUserName());
        holder.time.setText(item.getApplyTime());
        holder.status.setText(item.getStatusDesc());
    }

    @Override
    public int getItemCount() {
        int size = data == null ? 0 : data.size();
        // For example, five entries show three, two entries show two, and with showAll on five
        // show five; a null list gives zero.
        return showAll ? size : Math.min(size, 3);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, time, status;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.userName);
            time = itemView.findViewById(R.id.applyTime);
            status = itemView.findViewById(R.id.status);
        }
    }
}
