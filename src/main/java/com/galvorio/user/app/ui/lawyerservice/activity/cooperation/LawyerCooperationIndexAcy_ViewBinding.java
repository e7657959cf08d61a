/*
 * Binds the cooperation list screen's views by id into the activity's fields and routes clicks on
 * the type filter, the location filter and the publish button to onViewClicked. The three
 * clickable views are also kept here, so unbind can remove their listeners after nulling the
 * activity's fields.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class LawyerCooperationIndexAcy_ViewBinding implements Unbinder {
  private LawyerCooperationIndexAcy target;
  private View tvTypeView;
  private View tvLocationView;
  private View publishView;

  @UiThread
  public LawyerCooperationIndexAcy_ViewBinding(LawyerCooperationIndexAcy target) {
    // With no source view given, the lookup runs over the activity window's decor view, so
    // setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerCooperationIndexAcy_ViewBinding(final LawyerCooperationIndexAcy target,
                                               View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    // The type filter is looked up once and used twice: it is cast into the tvType field and also
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // DebouncingOnClickListener forwards only one click from a quick burst, so a double tap does
    // not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The publish button has no field in the activity. It is kept only in publishView so that its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.publish, "method 'onViewClicked'");
    publishView = view;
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
    LawyerCooperationIndexAcy target = this.target;
    // Unbinding works only once: the target is cleared before any fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.topBar = null;
    target.tvType = null;
    target.tvLocation = null;
    target.tvCount = null;
    target.appBarlayout = null;
    target.recyclerview = null;

    // The listeners are removed from the stored views because the activity's fields have already
    // been nulled above.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
