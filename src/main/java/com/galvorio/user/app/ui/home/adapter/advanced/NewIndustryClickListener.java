/*
 * Callbacks for an industry row: one when its select icon is tapped, one when the row is tapped.
 */
package com.galvorio.user.app.ui.home.adapter.advanced;

import com.galvorio.user.app.ui.home.bean.advanced.NewAdvancedIndustryBean;

public interface NewIndustryClickListener {
    void onIndustrySelectClicked(NewAdvancedIndustryBean bean, int position);

    void onIndustryItemClicked(NewAdvancedIndustryBean bean,int position);
}
