/*
 * Renders views into ARGB_8888 bitmaps and stacks bitmaps vertically into one long image.
 * viewToBitmap forces an exact size before drawing. The RecyclerView variant binds items off
 * screen through the adapter and measures each at the list's width with free height. It then joins
 * them top to bottom with mergeBitmap. The View-based captureViewBitmap, createBitmapFromView,
 * mergeBitmaps and mergeVertical simply delegate.
 */
package com.galvorio.user.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 把视图画成图片、上下拼接图片（生成分享长图）
 */
public class BitmapUtils {

    /**
     * 按给定宽高测量、布局并绘制视图
     */
    public static Bitmap viewToBitmap(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Layout must come before draw; an unattached view has no bounds until then.
        view.layout(0, 0, width, height);
        // The bitmap is at least 1x1 because createBitmap rejects zero sizes. The view is still
        // laid out at the given size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap captureViewBitmap(View view, int width, int height) {
        return viewToBitmap(view, width, height);
    }

    public static Bitmap createBitmapFromView(View view, int width, int height) {
        return viewToBitmap(view, width, height);
    }

    /**
     * 列表前 count 项依次画成一张图
     */
    public static Bitmap captureViewBitmap(RecyclerView recyclerView, int count) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Bitmap result = null;
        // The loop stops at count or the item total, whichever is smaller. A null adapter or a
        // count of zero or less returns null.
        for (int i = 0; adapter != null && i < Math.min(count, adapter.getItemCount()); i++) {
            // New holders are created and bound here rather than reusing the visible children, so
            // items off screen are drawn too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            // An UNSPECIFIED height lets each item take its natural height. That height then
            // becomes the exact height given to viewToBitmap.
            item.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            Bitmap itemBitmap = viewToBitmap(item, recyclerView.getWidth(), item.getMeasuredHeight());
            // Each merge makes a new bitmap as tall as all rows so far. Items of 200, 300 and 100
            // px give a 600 px result.
            result = result == null ? itemBitmap : mergeBitmap(result, itemBitmap);
        }
        return result;
    }

    /**
     * top 在上、bottom 在下，宽取两者较大者，白底
     */
    public static Bitmap mergeBitmap(Bitmap top, Bitmap bottom) {
        if (top == null) return bottom;
        if (bottom == null) return top;
        // Width is the larger of the two, so 720 and 1080 give 1080. The narrower image sits at
        // the left, and the rest of its row stays white.
        Bitmap result = Bitmap.createBitmap(Math.max(top.getWidth(), bottom.getWidth()),
                top.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, 0, 0, null);
        canvas.drawBitmap(bottom, 0, top.getHeight(), null);
        return result;
    }

    public static Bitmap mergeBitmaps(Bitmap top, Bitmap bottom) {
        return mergeBitmap(top, bottom);
    }

    public static Bitmap mergeVertical(Bitmap top, Bitmap bottom) {
        return mergeBitmap(top, bottom);
    }
}
