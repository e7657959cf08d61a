/*
 * Connects the views of AllCooperationServiceLawyerAcy's layout to that activity's fields through
 * ButterKnife, and clears them again. The constructor looks up four views by id and fails if any
 * is missing. unbind may run only once per binding, because it throws after the first call.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class AllCooperationServiceLawyerAcy_ViewBinding implements Unbinder {
    private AllCooperationServiceLawyerAcy target;

    @UiThread
    public AllCooperationServiceLawyerAcy_ViewBinding(AllCooperationServiceLawyerAcy target) {
        // Without an explicit root, the lookup searches the whole window through its decor view,
        // so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllCooperationServiceLawyerAcy_ViewBinding(AllCooperationServiceLawyerAcy target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.ServiceLawyerRecycler = Utils.findRequiredViewAsType(source, R.id.ServiceLawyerRecycler, "field 'ServiceLawyerRecycler'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllCooperationServiceLawyerAcy target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.topBar = null;
        target.ServiceLawyerRecycler = null;
        target.mRefreshLayout = null;
    }
}
