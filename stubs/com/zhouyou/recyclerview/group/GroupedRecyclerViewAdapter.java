// Stand-in for the zhouyou grouped adapter (com.zhouyou:easyrecyclerview, not served on Maven
// Central): a list of groups, each shown as an optional header, its children and an optional
// footer, with header and child clicks.
package com.zhouyou.recyclerview.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedRecyclerViewAdapter<T> extends RecyclerView.Adapter<HelperRecyclerViewHolder> {
    private static final int HEADER = 1, FOOTER = 2, CHILD = 3;

    public interface OnHeaderClickListener<T> {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, T group);
    }

    public interface OnChildClickListener<T> {
        void onChildClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, int childPosition, T group);
    }

    protected final Context mContext;
    private List<T> groups;
    private OnHeaderClickListener<T> headerClickListener;
    private OnChildClickListener<T> childClickListener;

    public GroupedRecyclerViewAdapter(Context context, List<T> groups) {
        mContext = context;
        this.groups = groups != null ? groups : new ArrayList<T>();
    }

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getChildrenCount(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(HelperRecyclerViewHolder holder, int groupPosition, T group);

    public abstract void onBindFooterViewHolder(HelperRecyclerViewHolder holder, int groupPosition, T group);

    public abstract void onBindChildViewHolder(HelperRecyclerViewHolder holder, int groupPosition, int childPosition, T group);

    public int getGroupCount() {
        return groups.size();
    }

    public List<T> getGroups() {
        return groups;
    }

    public T getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public void setGroupList(List<T> groups) {
        this.groups = groups != null ? groups : new ArrayList<T>();
        notifyDataChanged();
    }

    public void setOnHeaderClickListener(OnHeaderClickListener<T> listener) {
        headerClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener<T> listener) {
        childClickListener = listener;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * In this stub, inserting or removing a group's children redraws the whole list, while the
     * library's grouped adapter notifies only the changed rows so RecyclerView can animate them.
     */
    public void notifyChildrenInserted(int groupPosition) {
        notifyDataSetChanged();
    }

    public void notifyChildrenRemoved(int groupPosition) {
        notifyDataSetChanged();
    }

    /** {kind, groupPosition, childPosition} of a list position. */
    private int[] locate(int position) {
        for (int g = 0; g < getGroupCount(); g++) {
            if (hasHeader(g) && position-- == 0) return new int[]{HEADER, g, -1};
            int children = getChildrenCount(g);
            if (position < children) return new int[]{CHILD, g, position};
            position -= children;
            if (hasFooter(g) && position-- == 0) return new int[]{FOOTER, g, -1};
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            count += getChildrenCount(g) + (hasHeader(g) ? 1 : 0) + (hasFooter(g) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @Override
    public HelperRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == HEADER ? getHeaderLayout(viewType)
                : viewType == FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new HelperRecyclerViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(HelperRecyclerViewHolder holder, int position) {
        int[] at = locate(position);
        T group = groups.get(at[1]);
        if (at[0] == HEADER) {
            onBindHeaderViewHolder(holder, at[1], group);
            holder.itemView.setOnClickListener(v -> {
                if (headerClickListener != null) headerClickListener.onHeaderClick(this, holder, at[1], group);
            });
        } else if (at[0] == FOOTER) {
            onBindFooterViewHolder(holder, at[1], group);
        } else {
            onBindChildViewHolder(holder, at[1], at[2], group);
            holder.itemView.setOnClickListener(v -> {
                if (childClickListener != null) childClickListener.onChildClick(this, holder, at[1], at[2], group);
            });
        }
    }
}
