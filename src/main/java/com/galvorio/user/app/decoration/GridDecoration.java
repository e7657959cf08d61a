/*
 * Gives every grid item a gap on its right and bottom and fills those gaps with one color.
 * getItemOffsets reserves the space, and onDraw paints it beneath the item views on each frame.
 */
package com.galvorio.user.app.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格分隔线：每项右边 hSpace、下边 vSpace，用 color 画出
 */
public class GridDecoration extends RecyclerView.ItemDecoration {

    private final int hSpace;
    private final int vSpace;
    private final Paint paint = new Paint();

    public GridDecoration(int hSpace, int vSpace, int color) {
        this.hSpace = hSpace;
        this.vSpace = vSpace;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every item gets the same offsets, so the last column and the last row also get a
        // trailing gap.
        outRect.set(0, 0, hSpace, vSpace);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down past the bottom by vSpace to fill the corner; with hSpace
            // 2, vSpace 4 and a child at right 100, top 0, bottom 50 it covers (100, 0, 102, 54).
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + hSpace, child.getBottom() + vSpace, paint);
            // The bottom strip spans only the child's width, (left, 50, 100, 54) in the example,
            // so the corner square comes from the right strip.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + vSpace, paint);
        }
    }
}
