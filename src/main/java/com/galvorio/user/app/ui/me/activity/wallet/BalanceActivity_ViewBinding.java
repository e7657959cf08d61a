/*
 * Binds BalanceActivity's views into its fields and sends withdraw-button clicks to the activity's
 * no-argument onViewClicked. Only the withdraw view is kept here, so that unbind can detach its
 * listener after clearing the activity's fields. unbind succeeds only once.
 */
package com.galvorio.user.app.ui.me.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View withdrawView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window, which must already contain the inflated layout.
   */
  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    // All seven ids must exist with the stated widget types, or construction fails with the quoted
    // description in the error.
    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.recordedBalanceTv = Utils.findRequiredViewAsType(source, R.id.recordedBalanceTv, "field 'recordedBalanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_withdraw, "field 'ivWithdraw' and method 'onViewClicked'");
    target.ivWithdraw = Utils.castView(view, R.id.iv_withdraw, "field 'ivWithdraw'", ImageView.class);
    withdrawView = view;
    // Debounced so that a rapid double tap does not open the cash-out screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tlBalance = Utils.findRequiredViewAsType(source, R.id.tl_balance, "field 'tlBalance'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw IllegalStateException.
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvBalance = null;
    target.recordedBalanceTv = null;
    target.ivWithdraw = null;
    target.rlRoot = null;
    target.tlBalance = null;
    target.viewPager = null;

    // Clearing the listener drops the image view's reference to the activity, which the anonymous
    // listener captured.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
