// Stand-in for FlowLayout's TagFlowLayout (com.zhy:flowlayout-lib, not served on Maven Central): a
// flow layout of the adapter's tag views; a tap selects or deselects a tag, up to the maximum
// count (-1: no limit; 1: a tap moves the one selection), and tells the listeners.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter adapter;
    private final Set<Integer> selected = new HashSet<>();
    private int maxSelectCount = -1;
    private OnTagClickListener tagClickListener;
    private OnSelectListener selectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.owner = this;
        selected.clear();
        fill();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    @SuppressWarnings("unchecked")
    void fill() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            view.setOnClickListener(v -> onTap(v, position));
            // The adapter's view is added as it is, so getChildAt returns the tag view itself. The
            // library's TagFlowLayout wraps each tag in a TagView, so there getChildAt returns the
            // wrapper.
            addView(view);
            if (adapter.checked.contains(i)) setChecked(view, i, true);
        }
    }

    private void setChecked(View view, int position, boolean checked) {
        view.setSelected(checked);
        if (checked) {
            selected.add(position);
            adapter.onSelected(position, view);
        } else {
            selected.remove(position);
            adapter.unSelected(position, view);
        }
    }

    private void onTap(View view, int position) {
        if (selected.contains(position)) {
            setChecked(view, position, false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            setChecked(getChildAt(old), old, false);
            setChecked(view, position, true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            setChecked(view, position, true);
        }
        if (selectListener != null) selectListener.onSelected(new HashSet<>(selected));
        if (tagClickListener != null) tagClickListener.onTagClick(view, position, this);
    }
}
