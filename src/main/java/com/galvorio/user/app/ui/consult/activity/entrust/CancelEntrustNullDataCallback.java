/*
 * Handles results the same way as CancelEntrustCallback, except that an empty response also shows
 * the toast and calls refreshData. Only onError and onFailure reach showNetWorkError.
 */
package com.galvorio.user.app.ui.consult.activity.entrust;

import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.network.BaseBeanObserver;

class CancelEntrustNullDataCallback extends BaseBeanObserver<Boolean> {
    final CaseEntrustAcy activity;

    CancelEntrustNullDataCallback(CaseEntrustAcy acy) {
        this.activity = acy;
    }

    @Override
    public void onDataCallback(Boolean result) {
        ToastUtil.show("取消成功");
        activity.refreshData();
    }

    @Override
    public void onError(Throwable e) {
        // The BaseBeanObserver handling runs first here, while onFailure below skips it.
        super.onError(e);
        activity.showNetWorkError();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        activity.showNetWorkError();
    }

    // An empty response also counts as a successful cancellation
    @Override
    public void onNullDataCallBack() {
        ToastUtil.show("取消成功");
        activity.refreshData();
    }
}
