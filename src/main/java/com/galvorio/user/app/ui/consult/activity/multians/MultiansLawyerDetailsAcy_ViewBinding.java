/*
 * Connects the twelve view fields of MultiansLawyerDetailsAcy to views found under a root view and
 * sends clicks on the commit view to the activity's no-argument onViewClicked. Each lookup is
 * required, so a missing or wrongly typed view fails at once with a message naming the field.
 * unbind clears every field and the commit listener, and a second call throws.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RRelativeLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.AlignTextView;
import com.galvorio.user.app.widget.view.TopBar;

public class MultiansLawyerDetailsAcy_ViewBinding implements Unbinder {
  private MultiansLawyerDetailsAcy target;

  /**
   * The commit view is kept here so unbind can detach its listener after the activity's field is
   * nulled.
   */
  private View commitView;

  @UiThread
  public MultiansLawyerDetailsAcy_ViewBinding(MultiansLawyerDetailsAcy target) {
    // The decor view is the lookup root, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiansLawyerDetailsAcy_ViewBinding(final MultiansLawyerDetailsAcy target, View source) {
    this.target = target;

    View view;
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // The view with id scrollView goes into the field nestedScrollView, and the error text names
    // the field rather than the id.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", AlignTextView.class);
    target.clInfo = Utils.findRequiredViewAsType(source, R.id.clInfo, "field 'clInfo'", ConstraintLayout.class);
    target.tvlsjd = Utils.findRequiredViewAsType(source, R.id.tvlsjd, "field 'tvlsjd'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    // The commit id comes from com.netease.nim.uikit.R, matching the activity's annotations, so
    // the layout must contain a view with that id.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, com.netease.nim.uikit.R.id.commit, "field 'commit'", RRelativeLayout.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiansLawyerDetailsAcy target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_root = null;
    target.nestedScrollView = null;
    target.topBar = null;
    target.tvTittle = null;
    target.desc = null;
    target.tvDesc = null;
    target.clInfo = null;
    target.tvlsjd = null;
    target.recyclerview = null;
    target.tvTime = null;
    target.tvUser = null;
    target.commit = null;

    // Removing the listener stops the commit view from keeping the activity reachable through the
    // captured target.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
