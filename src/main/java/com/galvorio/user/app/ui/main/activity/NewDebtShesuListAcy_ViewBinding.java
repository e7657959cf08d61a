/*
 * Looks up each of the seven annotated views of NewDebtShesuListAcy in a source view and puts them
 * in its fields; unbind clears those fields again.
 */
package com.galvorio.user.app.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class NewDebtShesuListAcy_ViewBinding implements Unbinder {
  private NewDebtShesuListAcy target;

  @UiThread
  public NewDebtShesuListAcy_ViewBinding(NewDebtShesuListAcy target) {
    // With no source given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDebtShesuListAcy_ViewBinding(NewDebtShesuListAcy target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing or the view has another type, so a
    // layout change breaks here first.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.ttt1 = Utils.findRequiredViewAsType(source, R.id.ttt1, "field 'ttt1'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDebtShesuListAcy target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.ttt1 = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
