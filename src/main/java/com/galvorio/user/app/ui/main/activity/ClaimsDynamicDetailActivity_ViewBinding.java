/*
 * Links ClaimsDynamicDetailActivity's four view fields to views in its layout and sends clicks on
 * ll_title_left to onViewClicked; unbind undoes both. Each lookup throws if the id is missing or
 * the view has the wrong type, so the layout ids must match these.
 */
package com.galvorio.user.app.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class ClaimsDynamicDetailActivity_ViewBinding implements Unbinder {
  private ClaimsDynamicDetailActivity target;

  /**
   * ll_title_left has no field on the activity, so its view is kept here only for unbind to remove
   * the listener.
   */
  private View titleLeftView;

  @UiThread
  public ClaimsDynamicDetailActivity_ViewBinding(ClaimsDynamicDetailActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content view
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimsDynamicDetailActivity_ViewBinding(final ClaimsDynamicDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'scrollView'", NestedScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    ClaimsDynamicDetailActivity target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ivTitleLeft = null;
    target.scrollView = null;
    target.container = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
