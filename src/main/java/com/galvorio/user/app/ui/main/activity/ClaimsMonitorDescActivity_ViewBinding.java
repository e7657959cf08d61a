/*
 * Binds ClaimsMonitorDescActivity's three fields to layout views and gives each clickable id,
 * iv_title_left, tv_title_right and goClaims, a DebouncingOnClickListener that forwards to
 * onViewClicked. A view that is both a field and a click target is looked up once and then cast.
 * unbind clears fields and listeners and may run only once.
 */
package com.galvorio.user.app.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class ClaimsMonitorDescActivity_ViewBinding implements Unbinder {
  private ClaimsMonitorDescActivity target;

  /**
   * These three hold the click targets only so unbind can remove their listeners.
   */
  private View titleLeftView;

  private View titleRightView;

  private View goClaimsView;

  @UiThread
  public ClaimsMonitorDescActivity_ViewBinding(ClaimsMonitorDescActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimsMonitorDescActivity_ViewBinding(final ClaimsMonitorDescActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView, naming the field in its message.
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'onViewClicked'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // goClaims has no field on the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.goClaims, "method 'onViewClicked'");
    goClaimsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimsMonitorDescActivity target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tv_title_right = null;

    // Detaching each listener drops its reference to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    goClaimsView.setOnClickListener(null);
    goClaimsView = null;
  }
}
