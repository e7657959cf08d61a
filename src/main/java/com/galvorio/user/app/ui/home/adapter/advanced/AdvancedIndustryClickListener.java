/*
 * Callbacks for an industry row: one for its select control, one for the row, each given bean and
 * position.
 */
package com.galvorio.user.app.ui.home.adapter.advanced;

import com.galvorio.user.app.ui.home.bean.advanced.AdvancedIndustryBean;

public interface AdvancedIndustryClickListener {
    void onAdvancedSelectClicked(AdvancedIndustryBean bean, int position);

    void onAdvancedItemClicked(AdvancedIndustryBean bean,int position);
}
