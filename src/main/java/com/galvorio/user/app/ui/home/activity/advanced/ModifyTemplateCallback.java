/*
 * Handles the reply to a template change. On a true result it shows a success toast and reloads
 * the history screen's list through its loadHistory. False, null and failed replies do nothing.
 */
package com.galvorio.user.app.ui.home.activity.advanced;

import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.network.BaseBeanObserver;

/**
 * 修改模板回调，成功后刷新历史列表
 */
class ModifyTemplateCallback extends BaseBeanObserver<Boolean> {
    final AdvancedSearchHistoryAcy outer;

    ModifyTemplateCallback(AdvancedSearchHistoryAcy historyAcy) {
        outer = historyAcy;
    }

    @Override
    public void onDataCallback(Boolean flag) {
        if (flag) {
            ToastUtil.show("修改模板成功");
            outer.loadHistory();
        }
    }

    @Override
    public void onNullDataCallBack() {

    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
    }
}
