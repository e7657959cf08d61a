/*
 * Binds the three views of AllLawyerEvaAcy by id into its package-visible fields and clears them
 * again on unbind. The one-argument constructor looks them up under the activity window's decor
 * view; findRequiredViewAsType throws if an id is missing or has the wrong type. unbind works
 * once; a second call throws IllegalStateException.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class AllLawyerEvaAcy_ViewBinding implements Unbinder {
  private AllLawyerEvaAcy target;

  @UiThread
  public AllLawyerEvaAcy_ViewBinding(AllLawyerEvaAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllLawyerEvaAcy_ViewBinding(AllLawyerEvaAcy target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.evaluateTagFlow = Utils.findRequiredViewAsType(source, R.id.evaluateTagFlow, "field 'evaluateTagFlow'", TagFlowLayout.class);
    target.evaluateRecycler = Utils.findRequiredViewAsType(source, R.id.evaluateRecycler, "field 'evaluateRecycler'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLawyerEvaAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.evaluateTagFlow = null;
    target.evaluateRecycler = null;
  }
}
