// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (not served on Maven Central):
// a one-layout list adapter holding its items, with item and child clicks, an empty view and
// "load more" (the listener is asked for more when the last row is shown), and footer views below
// the items.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int EMPTY_VIEW = 0x555;
    private static final int FOOTER_VIEW = 0x819;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    private final int layoutResId;
    protected List<T> mData;
    protected android.content.Context mContext;
    private View emptyView;
    private LinearLayout footerLayout;
    private boolean useEmpty = true, loadMoreEnabled, loading;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener childClickListener;
    private RequestLoadMoreListener loadMoreListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data != null ? data : new ArrayList<T>();
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data != null ? data : new ArrayList<T>();
        loading = false;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        if (mData.isEmpty()) notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    private int footerCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public void isUseEmpty(boolean useEmpty) {
        this.useEmpty = useEmpty;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        childClickListener = listener;
    }

    void childClicked(View view, int position) {
        if (childClickListener != null && position >= 0) childClickListener.onItemChildClick(this, view, position);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        // The RecyclerView argument is ignored in this stub, unlike the library, which uses it to
        // attach the adapter to that RecyclerView when none is attached yet.
        setOnLoadMoreListener(listener);
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
    }

    public void loadMoreComplete() {
        // Only the flag is cleared in this stub, whereas the library also puts its load-more view
        // back to its default state.
        loading = false;
    }

    public void loadMoreFail() {
        // No failure view is shown in this stub, unlike the library, which switches its load-more
        // view to a failure state the user can tap to retry; here this only clears the flag, the
        // same as loadMoreComplete.
        loading = false;
    }

    private boolean showsEmpty() {
        return mData.isEmpty() && emptyView != null && useEmpty;
    }

    @Override
    public int getItemCount() {
        // No load-more row is counted in this stub, unlike the library, which adds a row for its
        // load-more view while load more is enabled; here the request in onBindViewHolder fires
        // when the last data row is bound.
        return showsEmpty() ? 1 : mData.size() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmpty() ? EMPTY_VIEW : position == mData.size() ? FOOTER_VIEW : 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            return createHolder(emptyView);
        }
        if (viewType == FOOTER_VIEW) {
            if (footerLayout.getParent() instanceof ViewGroup) ((ViewGroup) footerLayout.getParent()).removeView(footerLayout);
            return createHolder(footerLayout);
        }
        K holder = createHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position >= 0) itemClickListener.onItemClick(this, v, position);
        });
        return holder;
    }

    /** Makes the holder class named by the subclass (K), through its (View) constructor. */
    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        Class<?> type = BaseViewHolder.class;
        for (Class<?> c = getClass(); c != null && type == BaseViewHolder.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == BaseQuickAdapter.class) {
                Type k = ((ParameterizedType) superType).getActualTypeArguments()[1];
                if (k instanceof Class) type = (Class<?>) k;
            }
        }
        try {
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                constructor.setAccessible(true);
                if (params.length == 1 && params[0] == View.class) return (K) constructor.newInstance(view);
                if (params.length == 2 && params[1] == View.class) return (K) constructor.newInstance(this, view);
            }
        } catch (ReflectiveOperationException e) {
            e.printStackTrace(); // as the library does: K that cannot hold this view (the empty view, the footer) gives a plain holder
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW || holder.getItemViewType() == FOOTER_VIEW) return;
        holder.adapter = this;
        convert(holder, mData.get(position));
        if (position == mData.size() - 1 && loadMoreEnabled && loadMoreListener != null && !loading) {
            loading = true;
            holder.itemView.post(() -> loadMoreListener.onLoadMoreRequested());
        }
    }
}
