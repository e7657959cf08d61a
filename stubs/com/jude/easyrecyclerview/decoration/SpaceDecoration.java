// Stand-in for EasyRecyclerView's SpaceDecoration (com.jude:easyrecyclerview, not served on
// Maven Central): leaves a gap between rows and between grid columns, optionally at the edges.
package com.jude.easyrecyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SpaceDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private boolean edgeSide = true, start = true, headerFooter;

    public SpaceDecoration(int space) {
        this.space = space;
    }

    public void setPaddingEdgeSide(boolean edgeSide) {
        this.edgeSide = edgeSide;
    }

    public void setPaddingStart(boolean start) {
        this.start = start;
    }

    public void setPaddingHeaderFooter(boolean headerFooter) {
        this.headerFooter = headerFooter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int headers = adapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter<?>) adapter).getHeaderCount() : 0;
        if (position < 0 || (!headerFooter && position < headers)) return;
        position = Math.max(0, position - headers);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spans = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        // Any layout manager other than GridLayoutManager counts as one column, and the column is
        // the position modulo the span count, ignoring span sizes; the library's SpaceDecoration
        // reads the span index instead.
        int column = position % spans;
        if (edgeSide) {
            outRect.left = space - column * space / spans;
            outRect.right = (column + 1) * space / spans;
        } else {
            outRect.left = column * space / spans;
            outRect.right = space - (column + 1) * space / spans;
        }
        outRect.top = position < spans && start ? space : 0;
        outRect.bottom = space;
    }
}
