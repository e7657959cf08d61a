/*
 * Contract for opening or closing a group row, given the group and its list position.
 */
package com.galvorio.user.app.ui.home.adapter.advanced;

import com.galvorio.user.app.ui.home.bean.advanced.LeftConditionSource;

public interface LeftConditionToggleListener {
    void collapseChildren(LeftConditionSource groupItem, int position);
    void expandChildren(LeftConditionSource groupItem, int position);
}
