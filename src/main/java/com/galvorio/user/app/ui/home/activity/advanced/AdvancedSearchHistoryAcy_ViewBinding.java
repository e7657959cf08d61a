/*
 * Looks up the two views of AdvancedSearchHistoryAcy inside a given root, assigns them to its
 * fields, and clears them again on unbind.
 */
package com.galvorio.user.app.ui.home.activity.advanced;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class AdvancedSearchHistoryAcy_ViewBinding implements Unbinder {
  private AdvancedSearchHistoryAcy target;

  @UiThread
  public AdvancedSearchHistoryAcy_ViewBinding(AdvancedSearchHistoryAcy target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvancedSearchHistoryAcy_ViewBinding(AdvancedSearchHistoryAcy target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedSearchHistoryAcy target = this.target;
    // A second unbind throws, since target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rcv = null;
  }
}
