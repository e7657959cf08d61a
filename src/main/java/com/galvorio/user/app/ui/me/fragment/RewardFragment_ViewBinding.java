/*
 * Assigns RewardFragment's recycler view and refresh layout from its inflated layout and clears
 * them again on unbind. A missing id or wrong type makes the constructor throw.
 */
package com.galvorio.user.app.ui.me.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class RewardFragment_ViewBinding implements Unbinder {
    private RewardFragment target;

    @UiThread
    public RewardFragment_ViewBinding(RewardFragment target, View source) {
        this.target = target;

        target.rewardRecycleView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'rewardRecycleView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rewardRecycleView = null;
        target.mRefreshLayout = null;
    }
}
