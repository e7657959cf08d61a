/*
 * Callback for a tap or a long press on a list item, passing the item's bean along with its view
 * type.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import com.galvorio.user.app.ui.lawyerservice.bean.DynamicTypesBean;

public interface DynamicTypesCallback {
    void onItemClick(DynamicTypesBean itemBean, int viewType);

    void onItemLongClick(DynamicTypesBean itemBean, int viewType);
}
