/*
 * Callback that reports the index of the newly selected page.
 */
package com.galvorio.user.app.widget.gallery;

/**
 * 画廊当前页变化
 */
public interface GalleryListener {
    void onPageSelected(int position);
}
