/*
 * Reserves a gap above each list item through item offsets, skipping the item at adapter position
 * 0.
 */
package com.galvorio.user.app.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间留 10dp 的竖直间距，第一项上方不留
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 10dp converted to pixels with the system display density, for example density 3.0 gives 30
     * px.
     */
    private final int space = Math.round(10 * Resources.getSystem().getDisplayMetrics().density);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : space;
    }
}
