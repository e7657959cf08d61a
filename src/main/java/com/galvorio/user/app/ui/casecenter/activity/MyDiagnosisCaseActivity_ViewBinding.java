/*
 * Connects MyDiagnosisCaseActivity's layout views to its fields and later releases them. The
 * two-argument constructor looks up each required view under the given root and stores it on the
 * target activity. It also routes clicks on the title-left image to the activity's onViewClicked
 * through a debouncing listener. The one-argument constructor uses the window's decor view as that
 * root. unbind must follow construction and run only once: it nulls the target's fields and
 * removes the click listener, and a second call throws.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class MyDiagnosisCaseActivity_ViewBinding implements Unbinder {
  private MyDiagnosisCaseActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View ivTitleLeftView;

  @UiThread
  public MyDiagnosisCaseActivity_ViewBinding(MyDiagnosisCaseActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiagnosisCaseActivity_ViewBinding(final MyDiagnosisCaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.diagnoseRecyclerView = Utils.findRequiredViewAsType(source, R.id.diagnoseRecyclerView, "field 'diagnoseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiagnosisCaseActivity target = this.target;
    // A null target means the bindings were already cleared. The reference is cleared before the
    // fields are nulled, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.diagnoseRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the anonymous class's hold on the activity after unbinding.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
