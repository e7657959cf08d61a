/*
 * Builds a RecyclerView list as header rows, then a body, then footer rows. The body is either the
 * data rows plus an optional spacer row or, when the data is empty, one empty or blank row. Which
 * optional rows exist is decided at runtime by checking through reflection which create hooks a
 * subclass overrides. getItemCount and getItemViewType share that decision. onCreateViewHolder and
 * onBindViewHolder route each view type to its hook and turn adapter positions into data positions
 * by subtracting the header count.
 */
package com.common.lib.recycleview.adapt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.listener.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器：头部、数据项（数据为空且子类提供空布局时显示空布局）、尾部。子类实现数据项的创建和绑定，
 * 绑定和点击的 position 是数据中的位置
 */
public abstract class BaseSimpleAdapt<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types for the non-data rows are negative; onCreateViewHolder sends every other value,
     * TYPE_ITEM included, to onCreateItemViewHolder.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_HEADER = -100;
    public static final int TYPE_FOOTER = -200;
    public static final int TYPE_EMPTY = -300;
    public static final int TYPE_SPACE = -400;
    public static final int TYPE_BLANK = -500;

    protected Context mContext;
    /**
     * Data rows, public and shared by reference with the list given to the constructor, so direct
     * changes to it need a notify call before they show.
     */
    public List<T> dataList;
    /**
     * Header and footer objects; only their counts shape the layout, and the default header hook
     * reads only the first header.
     */
    public List<Object> headers = new ArrayList<>();
    public List<Object> footers = new ArrayList<>();
    protected OnItemClickListener2 onItemClickListener;

    public BaseSimpleAdapt(Context context, List<T> list) {
        this.mContext = context;
        // A null list becomes a new empty list, so later methods use dataList without null checks;
        // a non-null list is kept as is, not copied.
        this.dataList = list == null ? new ArrayList<>() : list;
    }

    /**
     * layoutId 不参与布局：子类在 onCreateItemViewHolder 中自行加载
     */
    public BaseSimpleAdapt(Context context, List<T> list, int layoutId) {
        this(context, list);
    }

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * 默认用第一个头部对象（View）作为头部
     */
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // Only reached for TYPE_HEADER rows, which exist only when headers is non-empty, so index
        // 0 is present; every header row gets a holder for this same first object, and a header
        // that is not a View yields an empty View.
        Object header = headers.get(0);
        return new SimpleViewHolder(header instanceof View ? (View) header : new View(parent.getContext()));
    }

    /**
     * 默认尾部为空白视图
     */
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        return new SimpleViewHolder(new View(parent.getContext()));
    }

    /**
     * Returns null here, but it is only called when a subclass overrides it, because emptyType
     * yields TYPE_EMPTY only in that case; the same holds for the space and blank hooks.
     */
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * 子类重写时，有数据时在数据项之后显示一行间隔
     */
    public RecyclerView.ViewHolder onCreateSpaceViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * 子类重写时，没有数据且没有空布局时显示空白行
     */
    public RecyclerView.ViewHolder onCreateBlankViewHolder(ViewGroup parent) {
        return null;
    }

    public Context getContext() {
        return mContext;
    }

    public void addHeader(Object header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public void addFooter(Object footer) {
        footers.add(footer);
        notifyDataSetChanged();
    }

    /**
     * position is a data index, not an adapter position; the whole list is redrawn rather than
     * animating one removal.
     */
    public void removeItem(int position) {
        dataList.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Clears first, so a null argument leaves an empty list; addAll then sends the single notify.
     */
    public void setData(List<T> data) {
        dataList.clear();
        addAll(data);
    }

    public void addAll(List<T> data) {
        if (data != null) dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * getMethod finds the most derived public declaration taking a ViewGroup, so any declaring
     * class other than BaseSimpleAdapt means a subclass overrode the hook; a missing method counts
     * as not overridden.
     */
    private boolean overrides(String hook) {
        try {
            return getClass().getMethod(hook, ViewGroup.class).getDeclaringClass() != BaseSimpleAdapt.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * 没有数据时：子类重写了 onCreateEmptyViewHolder 显示空布局，否则重写了 onCreateBlankViewHolder 显示空白行
     */
    private int emptyType() {
        // With empty data, a subclass overriding both the empty and blank hooks gets TYPE_EMPTY,
        // since the empty layout is checked first; overriding neither gives TYPE_ITEM, which
        // getItemCount reads as zero body rows.
        if (!dataList.isEmpty()) return TYPE_ITEM;
        if (overrides("onCreateEmptyViewHolder")) return TYPE_EMPTY;
        return overrides("onCreateBlankViewHolder") ? TYPE_BLANK : TYPE_ITEM;
    }

    private boolean showSpace() {
        return !dataList.isEmpty() && overrides("onCreateSpaceViewHolder");
    }

    @Override
    public int getItemCount() {
        // Example: 1 header, 3 data items, a space hook override and 1 footer give 1 + (3 + 1) + 1
        // = 6 rows; with no data and an empty layout it is 1 + 1 + 1 = 3.
        int body = emptyType() != TYPE_ITEM ? 1 : dataList.size() + (showSpace() ? 1 : 0);
        return headers.size() + body + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return TYPE_HEADER;
        // Footers are counted back from the end of getItemCount, so they stay last whatever the
        // body size; in the 6-row example position 5 is the footer.
        if (position >= getItemCount() - footers.size()) return TYPE_FOOTER;
        // In the empty state the single body row takes the empty or blank type.
        if (emptyType() != TYPE_ITEM) return emptyType();
        // The first position after the data rows is the spacer; in the 6-row example, 4 - 1 header
        // = 3 = dataList.size(). Without a spacer row that position is already caught as a footer.
        if (position - headers.size() == dataList.size()) return TYPE_SPACE;
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, viewType);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent);
            case TYPE_EMPTY:
                return onCreateEmptyViewHolder(parent);
            case TYPE_SPACE:
                return onCreateSpaceViewHolder(parent);
            case TYPE_BLANK:
                return onCreateBlankViewHolder(parent);
            default:
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the type stored on the holder rather than recomputing it from position.
        int type = holder.getItemViewType();
        // Non-data rows get no binding and no click listener.
        if (type == TYPE_HEADER || type == TYPE_FOOTER || type == TYPE_EMPTY || type == TYPE_SPACE || type == TYPE_BLANK) return;
        // With 1 header, adapter position 2 binds dataList item 1, and that same index goes to the
        // click listener.
        int dataPosition = position - headers.size();
        if (onItemClickListener != null) {
            // Set on every bind, so a recycled view reports the data index of the item it now
            // shows.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, dataPosition));
        }
        onBindItemViewHolder(holder, dataPosition);
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
