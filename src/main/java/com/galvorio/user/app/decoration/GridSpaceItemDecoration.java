/*
 * Spaces grid items by deriving each item's column and row from its adapter position. Only inner
 * gaps get spacing, and the column spacing is split so every column loses the same width.
 */
package com.galvorio.user.app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距：行间 rowSpacing，列间 columnSpacing，四周不留
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Assumes each item spans one column, so position modulo spanCount is its column.
        int column = position % spanCount;
        // 每列分得的左右间距之和相同，各列宽度一致
        outRect.left = column * columnSpacing / spanCount;
        // Example: spanCount 3 and columnSpacing 30 give left/right 0/20, 10/10 and 20/0; each
        // right plus the next column's left is 30, and each column gives up 20.
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Only items past the first row, position >= spanCount, get rowSpacing above them.
        outRect.top = position >= spanCount ? rowSpacing : 0;
    }
}
