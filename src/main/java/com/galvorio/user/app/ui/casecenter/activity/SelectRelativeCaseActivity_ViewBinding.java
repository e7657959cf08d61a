/*
 * Binds SelectRelativeCaseActivity's annotated view fields to views found under a root view.
 * Clicks on the title-right, title-left and confirm views go to onViewClicked through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the root. unbind nulls
 * the fields and detaches the three listeners, and a second call throws.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class SelectRelativeCaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private SelectRelativeCaseActivity target;

  /**
   * The three clicked views are kept so unbind can remove their listeners: view is confirm, view2
   * title-right, view3 title-left.
   */
  private View view;

  private View view2;

  private View view3;

  @UiThread
  public SelectRelativeCaseActivity_ViewBinding(SelectRelativeCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectRelativeCaseActivity_ViewBinding(final SelectRelativeCaseActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the given description if the id is missing from the layout, or if
    // the view has the wrong type.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    // The title-right view is both a bound field and a click target, so it is cast for the field
    // and also kept in view2.
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relativeCaseRV = Utils.findRequiredViewAsType(source, R.id.relativeCaseRV, "field 'relativeCaseRV'", EasyRecyclerView.class);
    target.selectedCount = Utils.findRequiredViewAsType(source, R.id.selectedCount, "field 'selectedCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    // The local variable shadows the field, so this.view is needed to store the confirm view.
    this.view = view;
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
    SelectRelativeCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind throws at the check above.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.relativeCaseRV = null;
    target.selectedCount = null;

    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
