/*
 * Wires InvestigationResultActivity to its layout. The constructor looks up eight required views
 * in the given root, which is the window's decor view by default, and stores them in the
 * activity's fields. It then attaches a debouncing click listener to three views, each forwarding
 * to onViewClicked. unbind reverses this by clearing the fields and detaching the listeners, and a
 * second call throws because target is cleared first.
 */
package com.galvorio.user.app.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class InvestigationResultActivity_ViewBinding implements Unbinder {
  private InvestigationResultActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View creteReportView;

  private View yangbenView;

  private View companyView;

  @UiThread
  public InvestigationResultActivity_ViewBinding(InvestigationResultActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestigationResultActivity_ViewBinding(final InvestigationResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type, and the description string
    // names the field in the message.
    target.companyAvatar = Utils.findRequiredViewAsType(source, R.id.companyAvatar, "field 'companyAvatar'", ImageView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", TextView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.updateTime, "field 'updateTime'", TextView.class);
    target.bannerRecycler = Utils.findRequiredViewAsType(source, R.id.bannerRecycler, "field 'bannerRecycler'", RecyclerView.class);
    target.dot_ll = Utils.findRequiredViewAsType(source, R.id.dot_ll, "field 'dot_ll'", LinearLayout.class);
    target.indexTv = Utils.findRequiredViewAsType(source, R.id.indexTv, "field 'indexTv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.creteReport, "method 'onViewClicked'");
    creteReportView = view;
    // Repeated clicks are debounced here before they are forwarded; onViewClicked then applies its
    // own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yangben, "method 'onViewClicked'");
    yangbenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company, "method 'onViewClicked'");
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestigationResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views so that any later call fails the null check above rather
    // than clearing twice.
    this.target = null;

    target.companyAvatar = null;
    target.companyNameTv = null;
    target.updateTime = null;
    target.bannerRecycler = null;
    target.dot_ll = null;
    target.indexTv = null;
    target.title = null;
    target.desc = null;

    // Detaching the listeners drops their references to the activity held through the forwarding
    // callbacks.
    creteReportView.setOnClickListener(null);
    creteReportView = null;
    yangbenView.setOnClickListener(null);
    yangbenView = null;
    companyView.setOnClickListener(null);
    companyView = null;
  }
}
