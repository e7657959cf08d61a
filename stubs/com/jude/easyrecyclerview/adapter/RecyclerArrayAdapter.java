// Stand-in for EasyRecyclerView's RecyclerArrayAdapter (com.jude:easyrecyclerview, not served on
// Maven Central): a list adapter holding its items, with header views, item clicks and a
// "load more" footer that asks its listener for the next page when it comes into view.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = -1000, TYPE_FOOTER = -2000;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    protected List<T> mObjects;
    private final Context context;
    RecyclerView recyclerView;
    private final List<ItemView> headers = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private OnMoreListener moreListener;
    private int moreLayout, noMoreLayout;
    /** 0: no footer, 1: "more" footer, 2: "no more" footer. */
    private int footerState;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        this.context = context;
        this.mObjects = objects != null ? objects : new ArrayList<T>();
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return context;
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getCount() {
        return mObjects.size();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public void add(T object) {
        mObjects.add(object);
        // Adding here refreshes the whole list through notifyDataSetChanged, whereas the library's
        // add and addAll notify only the inserted rows after the headers.
        dataAdded();
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) mObjects.addAll(collection);
        dataAdded();
    }

    public void update(T object, int position) {
        mObjects.set(position, object);
        notifyItemChanged(position + headers.size());
    }

    public void remove(T object) {
        int position = mObjects.indexOf(object);
        if (position >= 0) remove(position);
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyItemRemoved(position + headers.size());
        if (mObjects.isEmpty()) notifyDataSetChanged();
    }

    public void removeAll() {
        clear();
    }

    public void clear() {
        mObjects.clear();
        if (footerState == 2) footerState = moreListener != null ? 1 : 0;
        notifyDataSetChanged();
    }

    private void dataAdded() {
        if (moreListener != null) footerState = 1;
        notifyDataSetChanged();
    }

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void removeHeader(ItemView view) {
        headers.remove(view);
        notifyDataSetChanged();
    }

    public void removeAllHeader() {
        headers.clear();
        notifyDataSetChanged();
    }

    public void setMore(int layoutRes, OnMoreListener listener) {
        moreLayout = layoutRes;
        moreListener = listener;
        footerState = 1;
    }

    public void setNoMore(int layoutRes) {
        noMoreLayout = layoutRes;
    }

    /** Ends paging: the "more" footer gives way to the "no more" one, if there is one. */
    public void stopMore() {
        footerState = noMoreLayout != 0 ? 2 : 0;
        notifyDataSetChanged();
    }

    /** Pauses paging after a failed page: the footer goes until data is added again. */
    public void pauseMore() {
        // In this stub the footer simply disappears, whereas in the library pauseMore shows the
        // error footer set through setError.
        footerState = 0;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    private boolean hasFooter() {
        return footerState != 0 && !mObjects.isEmpty();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return headers.size() + mObjects.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return TYPE_HEADER - position;
        position -= headers.size();
        return position < mObjects.size() ? getViewType(position) : TYPE_FOOTER;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(footerState == 2 ? noMoreLayout : moreLayout, parent, false);
            view.setOnClickListener(v -> {
                if (footerState == 1 && moreListener != null) moreListener.onMoreClick();
            });
        } else if (viewType <= TYPE_HEADER && viewType > TYPE_FOOTER) {
            view = headers.get(TYPE_HEADER - viewType).onCreateView(parent);
        } else {
            BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
            holder.owner = this;
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getDataPosition();
                if (itemClickListener != null && p >= 0) itemClickListener.onItemClick(p);
            });
            holder.itemView.setOnLongClickListener(v -> {
                int p = holder.getDataPosition();
                return itemLongClickListener != null && p >= 0 && itemLongClickListener.onItemLongClick(p);
            });
            return holder;
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_FOOTER) {
            // Posted: the listener loads the next page, which changes the list outside this layout pass.
            holder.itemView.post(() -> {
                if (footerState == 1 && moreListener != null) moreListener.onMoreShow();
            });
        } else if (type <= TYPE_HEADER) {
            headers.get(position).onBindView(holder.itemView);
        } else {
            holder.owner = this;
            OnBindViewHolder(holder, position - headers.size());
        }
    }
}
