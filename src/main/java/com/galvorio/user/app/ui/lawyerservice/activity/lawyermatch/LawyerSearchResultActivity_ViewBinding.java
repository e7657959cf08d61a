/*
 * Finds the four views LawyerSearchResultActivity marks with @BindView in the given root and
 * writes them into its fields; unbind clears those fields. The one-argument constructor searches
 * the activity's whole decor view. A second unbind throws, because the target reference is dropped
 * on the first.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class LawyerSearchResultActivity_ViewBinding implements Unbinder {
  private LawyerSearchResultActivity target;

  @UiThread
  public LawyerSearchResultActivity_ViewBinding(LawyerSearchResultActivity target) {
    // Uses the window's decor view as the root, so all four ids must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerSearchResultActivity_ViewBinding(LawyerSearchResultActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.layerMatchList = Utils.findRequiredViewAsType(source, R.id.layerMatchList, "field 'layerMatchList'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerSearchResultActivity target = this.target;
    // The target field doubles as the bound flag: it is null only after a first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.topBar = null;
    target.layerMatchList = null;
    target.mRefreshLayout = null;
  }
}
