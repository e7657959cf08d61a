/*
 * Handles the reply to saving a search template from the result screen. A true result shows a
 * success toast, and false, null or failed replies are ignored. The stored activity is not used by
 * any method.
 */
package com.galvorio.user.app.ui.home.activity.advanced;

import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.network.BaseBeanObserver;

/**
 * 保存模板回调
 */
class SaveTemplateCallback extends BaseBeanObserver<Boolean> {
    final AdvancedSearchResultAcy activity;

    SaveTemplateCallback(AdvancedSearchResultAcy acy){
        activity = acy;
    }

    @Override
    public void onDataCallback(Boolean flag) {
        if (flag) {
            ToastUtil.show("保存模板成功");
        }
    }

    @Override
    public void onNullDataCallBack() {

    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
    }
}
