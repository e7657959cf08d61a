package com.galvorio.user.app.ui.main.dragfunction.drag;

/**
 * Told when a dragged menu item lands at a new position.
 */
public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
