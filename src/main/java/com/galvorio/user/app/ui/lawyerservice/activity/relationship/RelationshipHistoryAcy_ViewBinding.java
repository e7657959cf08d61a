/*
 * Binds RelationshipHistoryAcy's top bar and history list by id, from the window's decor view or a
 * given root. Binding throws if either view is missing or has the wrong type. unbind nulls both
 * fields and throws if it is called a second time.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.relationship;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class RelationshipHistoryAcy_ViewBinding implements Unbinder {
  private RelationshipHistoryAcy target;

  @UiThread
  public RelationshipHistoryAcy_ViewBinding(RelationshipHistoryAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationshipHistoryAcy_ViewBinding(RelationshipHistoryAcy target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.historyRecycler, "field 'historyRecycler'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationshipHistoryAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call hit the check above.
    this.target = null;

    target.topBar = null;
    target.historyRecycler = null;
  }
}
