/*
 * Looks up CreateReportActivity's title bar, text and image views by id and stores them in the
 * activity's fields. It routes clicks on four views (left and right title areas, confirm, sample)
 * to the activity's single onViewClicked handler through debouncing listeners. Views are found
 * under a given root, or under the window's decor view when only the activity is passed. unbind
 * reverses all of it and may run only once per instance.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CreateReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private CreateReportActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners; they are not exposed
   * to the activity.
   */
  private View llTitleLeftView;

  private View llTitleRightView;

  private View confirmCreateView;

  private View sampleView;

  @UiThread
  public CreateReportActivity_ViewBinding(CreateReportActivity target) {
    // Searches the whole window, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateReportActivity_ViewBinding(final CreateReportActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not the requested class, with
    // the quoted field name in the message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.reportDesc = Utils.findRequiredViewAsType(source, R.id.reportDesc, "field 'reportDesc'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.quanIv = Utils.findRequiredViewAsType(source, R.id.quanIv, "field 'quanIv'", ImageView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    View view;
    // All four listeners call the same onViewClicked, so the activity must branch on the clicked
    // view's id; the debouncing base class drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    llTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmCreate, "method 'onViewClicked'");
    confirmCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yangben, "method 'onViewClicked'");
    sampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateReportActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ivTitleLeft = null;
    target.tvTitleRight = null;
    target.reportDesc = null;
    target.t1 = null;
    target.quanIv = null;
    target.amt = null;

    // The anonymous listeners capture target, so clearing them stops the views from keeping the
    // activity reachable.
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
    llTitleRightView.setOnClickListener(null);
    llTitleRightView = null;
    confirmCreateView.setOnClickListener(null);
    confirmCreateView = null;
    sampleView.setOnClickListener(null);
    sampleView = null;
  }
}
