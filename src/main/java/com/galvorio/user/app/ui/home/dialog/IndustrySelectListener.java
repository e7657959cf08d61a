package com.galvorio.user.app.ui.home.dialog;

import com.galvorio.user.app.ui.home.bean.advanced.AdvancedIndustryBean;

import java.util.List;

/**
 * Receives the tree picked in an advanced-search selector dialog.
 */
public interface IndustrySelectListener {
    void onIndustrySelected(List<AdvancedIndustryBean> organBeanList);
}
