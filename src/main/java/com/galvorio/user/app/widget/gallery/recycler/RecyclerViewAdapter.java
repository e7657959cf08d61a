/*
 * Reports Integer.MAX_VALUE items and maps each position onto four drawables by modulo, so the
 * gallery appears to repeat endlessly. Each item is an ImageView three quarters as wide as the
 * parent. A click reports the item's adapter position as a string.
 */
package com.galvorio.user.app.widget.gallery.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvorio.user.app.R;

/**
 * 尽调报告画廊：四张报告图循环显示，位置无限大，点一项回调其位置
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener2 {
        void onItemClick(View view, String position);
    }

    /**
     * position % 4 picks the image. For example, position 6 shows the entry at index 2.
     */
    private static final int[] ICONS = {R.drawable.ic_jzdc_banner_zxdc, R.drawable.ic_jzdc_banner_sjkzr,
            R.drawable.ic_jzdc_banner_cc, R.drawable.ic_jzdc_banner_zqct};
    private final Context context;
    private OnItemClickListener2 listener;

    public RecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // The parent's width is 0 before the parent is measured, and then the item falls back to
        // WRAP_CONTENT. A width of 1080 gives 810.
        int width = parent.getWidth() * 3 / 4;
        image.setLayoutParams(new RecyclerView.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(ICONS[position % ICONS.length]);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time instead of being captured at bind time, so it
            // stays correct when holders are reused. It is the raw position, not the image index,
            // so the listener must apply % 4 itself. It can be "-1" while the item is not bound.
            if (listener != null) listener.onItemClick(v, String.valueOf(holder.getAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        // Positions start at 0, so nothing lies before the first item.
        return Integer.MAX_VALUE;
    }
}
