/*
 * Binds DepositMoreDynamicActivity's title, refresh layout and list into its fields and sends taps
 * on the back container to its onViewClicked. unbind nulls those fields, removes the listener, and
 * throws if called a second time.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class DepositMoreDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private DepositMoreDynamicActivity target;

  /**
   * Kept so unbind can remove the listener; the back container has no activity field.
   */
  private View viewTitleLeft;

  @UiThread
  public DepositMoreDynamicActivity_ViewBinding(DepositMoreDynamicActivity target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositMoreDynamicActivity_ViewBinding(final DepositMoreDynamicActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.dynamicRecycler = Utils.findRequiredViewAsType(source, R.id.dynamicRecycler, "field 'dynamicRecycler'", EasyRecyclerView.class);
    // This id comes from com.minevan.base.R, while the activity's switch compares against the app's
    // R.id.ll_title_left. Both names must resolve to the same view for the back tap to finish the
    // screen.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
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
    DepositMoreDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.mRefreshLayout = null;
    target.dynamicRecycler = null;

    // After this, showNetWorkError sees a null dynamicRecycler and returns without touching the
    // list.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
