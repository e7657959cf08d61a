/*
 * Binds one row of a timeline-style list, drawing each row from one of three bean types chosen by
 * listType. A listType of 1 means social duties, 2 means honors, and any other value means
 * certificates. On every bind, setData first sets the edit icon from the editable flag. It then
 * hides the connector line above the first row and below the last row, so the dots form one joined
 * line. Finally it fills the title and optional time from the bean. The adapter must hand in items
 * whose class matches the listType given to the constructor.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.utils.StringUtils;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchDetailReps;

public class LawyerInfoItemViewHolder extends BaseViewHolder<Object> {
    private Activity activity;
    private boolean editable;
    private TextView titleView;
    private TextView timeView;
    private ImageView dotView;
    private ImageView editView;
    private int listType;
    private View lineTop, lineBottom;

    public LawyerInfoItemViewHolder(ViewGroup parent, Activity activity, int listType, boolean editable) {
        super(parent, R.layout.item_lawyer_info_layout);
        this.activity = activity;
        this.listType = listType;
        this.editable = editable;
        titleView = $(R.id.title);
        timeView = $(R.id.time);
        lineTop = $(R.id.line_top);
        dotView = $(R.id.iv_dot);
        editView = $(R.id.edit);
        lineBottom = $(R.id.line_bottom);
    }

    @Override
    public void setData(Object item) {
        // The base class receives the item before the null check; a null item leaves every view
        // showing whatever the recycled row last held.
        super.setData(item);
        if (null == item) {
            return;
        }
        if (editable) {
            editView.setVisibility(View.VISIBLE);
        } else {
            editView.setVisibility(View.GONE);
        }

        // A lone row hides both lines. With three rows, position 0 hides its top line, position 2
        // hides its bottom line, and position 1 shows both. INVISIBLE rather than GONE keeps the
        // space, so the dot does not shift.
        if (1 == getOwnerAdapter().getItemCount()) {
            lineTop.setVisibility(View.INVISIBLE);
            lineBottom.setVisibility(View.INVISIBLE);
        } else {
            if (0 == getAdapterPosition()) {
                lineTop.setVisibility(View.INVISIBLE);
                lineBottom.setVisibility(View.VISIBLE);
            } else if (getAdapterPosition() == getOwnerRecyclerView().getAdapter().getItemCount() - 1) {
                lineTop.setVisibility(View.VISIBLE);
                lineBottom.setVisibility(View.INVISIBLE);
            } else {
                lineTop.setVisibility(View.VISIBLE);
                lineBottom.setVisibility(View.VISIBLE);
            }
        }

        // The cast is chosen only by listType, so an item of another class throws
        // ClassCastException here.
        if (1 == listType) {
            LawyerMatchDetailReps.SocialDutyListBean bean = (LawyerMatchDetailReps.SocialDutyListBean) item;
            titleView.setText(bean.getDutyName());
            // The time text is shown only when a start time exists, as start and end joined by a
            // hyphen; otherwise the view is removed from the layout.
            if (StringUtils.isNotEmpty(bean.getStartTime())){
                timeView.setVisibility(View.VISIBLE);
                timeView.setText(bean.getStartTime() + "-" + bean.getEndTime());
            }else{
                timeView.setVisibility(View.GONE);
            }
        } else if (2 == listType) {
            LawyerMatchDetailReps.HonorListBean bean = (LawyerMatchDetailReps.HonorListBean) item;
            titleView.setText(bean.getHonorName());
            // Honors carry a single date, shown as is when non-empty.
            if (StringUtils.isNotEmpty(bean.getHonorDate())){
                timeView.setVisibility(View.VISIBLE);
                timeView.setText(bean.getHonorDate());
            }else{
                timeView.setVisibility(View.GONE);
            }
        } else {
            // Certificates never show a time, so the time view is always GONE for them.
            LawyerMatchDetailReps.CertificateListBean bean = (LawyerMatchDetailReps.CertificateListBean) item;
            titleView.setText(bean.getCertificationName());
            timeView.setVisibility(View.GONE);
        }
    }
}
