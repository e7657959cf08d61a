/*
 * Looks up the recycler and mRefreshLayout views in the inflated layout and assigns them to the
 * fragment's fields; unbind clears both and can run only once.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class CommonExpertFragment_ViewBinding implements Unbinder {
    private CommonExpertFragment target;

    @UiThread
    public CommonExpertFragment_ViewBinding(CommonExpertFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if an id is missing or has another view type, so the layout
        // must hold an EasyRecyclerView and a SmartRefreshLayout under these ids.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonExpertFragment target = this.target;
        // A second unbind throws; after the first, the fragment's recycler and mRefreshLayout
        // fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.mRefreshLayout = null;
    }
}
