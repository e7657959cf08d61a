/*
 * Shrinks each item linearly with its distance from the centre.
 */
package com.galvorio.user.app.widget.gallery.recycler;

import android.view.View;

/**
 * 离中心越远缩得越小，最小 0.8
 */
public class GalleryScaleEffect implements GalleryLayoutManager.ItemTransformer {

    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        // For fraction 0 the scale is 1.0, for 0.5 it is 0.9, and at 1 or beyond it is clamped to
        // 0.8.
        float scale = 1 - 0.2f * Math.min(1, Math.abs(fraction));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
