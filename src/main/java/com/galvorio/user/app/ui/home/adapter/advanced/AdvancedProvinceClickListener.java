/*
 * Callbacks for a province row: one for its select control, one for the row, each given bean and
 * position.
 */
package com.galvorio.user.app.ui.home.adapter.advanced;

import com.galvorio.user.app.ui.home.bean.advanced.AdvancedProvinceBean;

public interface AdvancedProvinceClickListener {
    void onProvinceSelectClicked(AdvancedProvinceBean bean,int position);

    void onProvinceItemClicked(AdvancedProvinceBean bean,int position);
}
