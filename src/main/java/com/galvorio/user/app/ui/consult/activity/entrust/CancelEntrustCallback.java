/*
 * Handles a Boolean result for a CaseEntrustAcy. Any delivered value shows a toast and calls
 * refreshData, while an error, a failure or an empty response shows the activity's network-error
 * state.
 */
package com.galvorio.user.app.ui.consult.activity.entrust;

import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.network.BaseBeanObserver;

class CancelEntrustCallback extends BaseBeanObserver<Boolean> {
    final CaseEntrustAcy activity;

    CancelEntrustCallback(CaseEntrustAcy acy) {
        this.activity = acy;
    }

    @Override
    public void onDataCallback(Boolean result) {
        // The Boolean is not inspected, so a false value takes this same success path.
        ToastUtil.show("取消成功");
        activity.refreshData();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.showNetWorkError();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        activity.showNetWorkError();
    }

    @Override
    public void onNullDataCallBack() {
        activity.showNetWorkError();
    }
}
