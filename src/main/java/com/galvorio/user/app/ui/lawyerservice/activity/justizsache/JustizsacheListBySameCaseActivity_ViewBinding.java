/*
 * Binds the six views that JustizsacheListBySameCaseActivity uses from a root view into its
 * fields, and throws if any of them is missing or has the wrong type. Unlike the list activity's
 * binding, it attaches no click listeners, so unbind only has to null the fields. unbind may run
 * once, and a second call throws.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.justizsache;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class JustizsacheListBySameCaseActivity_ViewBinding implements Unbinder {
  private JustizsacheListBySameCaseActivity target;

  @UiThread
  public JustizsacheListBySameCaseActivity_ViewBinding(JustizsacheListBySameCaseActivity target) {
    // Looks up views from the window's decor view, so the content layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JustizsacheListBySameCaseActivity_ViewBinding(JustizsacheListBySameCaseActivity target,
      View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    target.resultCountTv = Utils.findRequiredViewAsType(source, R.id.resultCountTv, "field 'resultCountTv'", TextView.class);
    target.justizsacheRecycleView = Utils.findRequiredViewAsType(source, R.id.justizsacheRecycleView, "field 'justizsacheRecycleView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.transBg = Utils.findRequiredView(source, R.id.trans_bg, "field 'transBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JustizsacheListBySameCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a repeated unbind throw instead of running again.
    this.target = null;

    // Releases the activity's references to its views.
    target.topBar = null;
    target.ll_condition = null;
    target.resultCountTv = null;
    target.justizsacheRecycleView = null;
    target.mRefreshLayout = null;
    target.transBg = null;
  }
}
