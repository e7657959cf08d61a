/*
 * Cross-fades one view out and another in over DURATION milliseconds, keeping anchor unclickable
 * until the fade-out ends.
 */
package com.galvorio.user.app.utils;

import android.view.View;

/**
 * 图标切换动画
 */
public class AnimHelper {

    private static final long DURATION = 300;

    /**
     * 淡出 from、淡入 to；anchor 为动画期间保持不可点的图标（通常是 from 或 to 之一）
     */
    public static void transitionIcons(View anchor, View from, View to) {
        // When both sides are the same view, it is just shown, with no animation and no change to
        // anchor.
        if (from == to) {
            to.setVisibility(View.VISIBLE);
            return;
        }
        anchor.setClickable(false);
        from.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> {
            from.setVisibility(View.GONE);
            from.setAlpha(1f);
            anchor.setClickable(true);
        }).start();
        to.setAlpha(0f);
        to.setVisibility(View.VISIBLE);
        to.animate().alpha(1f).setDuration(DURATION).start();
    }
}
