/*
 * Wires BannerActivity's views for ButterKnife. It looks up the pager, the dot row and both bottom
 * buttons in the given root view, stores them in the activity's fields, and routes taps on the two
 * buttons to onViewClicked. The button views are kept here so that unbind can detach their
 * listeners after nulling the activity's fields.
 */
package com.galvorio.user.app.ui.login.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class BannerActivity_ViewBinding implements Unbinder {
  private BannerActivity target;

  private View tiyanView;

  private View goView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * binding.
   */
  @UiThread
  public BannerActivity_ViewBinding(BannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerActivity_ViewBinding(final BannerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing from the
    // layout or the view has another type, rather than leaving a null field.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.dot_ll = Utils.findRequiredViewAsType(source, R.id.dot_ll, "field 'dot_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tiyan, "field 'tv_tiyan' and method 'onViewClicked'");
    target.tv_tiyan = Utils.castView(view, R.id.tv_tiyan, "field 'tv_tiyan'", TextView.class);
    tiyanView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the current
    // one has finished being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onViewClicked'");
    target.tv_go = Utils.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    goView = view;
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
    BannerActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running the clean-up
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.dot_ll = null;
    target.tv_tiyan = null;
    target.tv_go = null;

    tiyanView.setOnClickListener(null);
    tiyanView = null;
    goView.setOnClickListener(null);
    goView = null;
  }
}
