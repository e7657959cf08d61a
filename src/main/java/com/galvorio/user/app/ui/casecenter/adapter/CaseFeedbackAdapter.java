/*
 * Lists the feedback entries for a case; each row shows the apply time on two lines and the
 * feedback text. The first row's text is drawn in a highlight color. The adapter reads one shared
 * list, which callers can replace through setFeedbacks or edit one row at a time through
 * insertFeedback and removeFeedback. Each of these is paired with the matching RecyclerView
 * notification so the animations line up.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseFeedbackBean;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.List;

public class CaseFeedbackAdapter extends RecyclerView.Adapter<CaseFeedbackAdapter.ViewHolder> {

    private List<CaseFeedbackBean> feedbacks;
    private Activity activity;

    public void insertFeedback(int pos, CaseFeedbackBean feedback) {
        // pos must be between 0 and the list size inclusive, or List.add throws before any
        // notification is sent.
        feedbacks.add(pos, feedback);
        this.notifyItemInserted(pos);
    }

    public void removeFeedback(int pos) {
        // remove(int) removes by index, not by object, so pos must name an existing row.
        feedbacks.remove(pos);
        this.notifyItemRemoved(pos);
    }

    public CaseFeedbackAdapter(List<CaseFeedbackBean> feedbacks, Activity activity) {
        this.feedbacks = feedbacks;
        this.activity = activity;
    }

    public void setFeedbacks(List<CaseFeedbackBean> feedbacks) {
        this.feedbacks = feedbacks;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return feedbacks.size();
    }

    @NonNull
    @Override
    public CaseFeedbackAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_feedback, parent, false);
        return new CaseFeedbackAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CaseFeedbackAdapter.ViewHolder holder, int position) {
        if (!ListUtils.isEmpty(this.feedbacks)) {
            try {
                // applyTime is expected as yyyy-MM-dd HH:mm:ss. It is split into month-day on the
                // first line and hour-minute on the second.
                String date = DateUtils.convertDate(this.feedbacks.get(position).getApplyTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd");
                holder.time.setText(date + "\n" + DateUtils.convertDate(this.feedbacks.get(position).getApplyTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
                // If either conversion throws, the raw applyTime string is shown instead so the
                // row still has a time.
                holder.time.setText(feedbacks.get(position).getApplyTime());
            }
            holder.info.setText(this.feedbacks.get(position).getFeedBackContent());
            if (position == 0) {
                holder.info.setTextColor(activity.getResources().getColor(R.color.color_1775));
            } else {
                // Other rows copy the time view's color list, which resets a recycled former first
                // row back to the normal color.
                holder.info.setTextColor(holder.time.getTextColors());
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.info)
        TextView info;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
