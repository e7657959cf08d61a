/*
 * Feeds a grouped RecyclerView in which every group is an ExpandableCourtGroupBean. Each group
 * always has a header, never has a footer, and has children only while it is expanded. Folding
 * works by flipping the bean's flag and asking the library to rebuild, so getChildrenCount
 * returning 0 is what hides the rows. The group list is raw and cast on each access, so every
 * element must be that bean type.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.content.Context;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.court.CourtResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.court.ExpandableCourtGroupBean;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;
import com.zhouyou.recyclerview.group.GroupedRecyclerViewAdapter;

import java.util.List;

/**
 * Courts grouped by level. Each group header shows the level and folds or unfolds its courts;
 * a folded group shows no children.
 */
public class CourtExpandableAdapter extends GroupedRecyclerViewAdapter<Object> {

    public CourtExpandableAdapter(Context context, List groups) {
        super(context, groups);
    }

    /**
     * Casts the library's untyped group. Callers must pass a valid group index.
     */
    private ExpandableCourtGroupBean group(int groupPosition) {
        return (ExpandableCourtGroupBean) getGroup(groupPosition);
    }

    public boolean isExpand(int groupPosition) {
        return group(groupPosition).isExpand();
    }

    /**
     * notifyDataChanged must follow the flag change so the library recounts children through
     * getChildrenCount; setting the flag alone would not redraw the list.
     */
    public void expandGroup(int groupPosition) {
        group(groupPosition).setExpand(true);
        notifyDataChanged();
    }

    public void collapseGroup(int groupPosition) {
        group(groupPosition).setExpand(false);
        notifyDataChanged();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ExpandableCourtGroupBean bean = group(groupPosition);
        // A null child list counts as empty even when expanded. An expanded group of 12 courts
        // reports 12, and the same group folded reports 0.
        return bean.isExpand() && bean.getChildren() != null ? bean.getChildren().size() : 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_court_group_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0 for no layout; this is never used, because hasFooter is false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_court_child;
    }

    @Override
    public void onBindHeaderViewHolder(HelperRecyclerViewHolder holder, int groupPosition, Object group) {
        ExpandableCourtGroupBean bean = (ExpandableCourtGroupBean) group;
        // The arrow follows the flag: ▲ while unfolded, ▼ while folded.
        holder.setText(R.id.title, bean.getHeader() + (bean.isExpand() ? " ▲" : " ▼"));
    }

    @Override
    public void onBindFooterViewHolder(HelperRecyclerViewHolder holder, int groupPosition, Object group) {
    }

    @Override
    public void onBindChildViewHolder(HelperRecyclerViewHolder holder, int groupPosition, int childPosition, Object group) {
        // Children are bound only for indexes below getChildrenCount, which is 0 for a null list,
        // so getChildren() is non-null here.
        CourtResponse.CourtListBean court = ((ExpandableCourtGroupBean) group).getChildren().get(childPosition);
        holder.setText(R.id.court, court.getCourtName());
        // The court's total is wrapped in full-width brackets, so a total of 35 shows （35）.
        holder.setText(R.id.number, "（" + court.getTotal() + "）");
    }
}
