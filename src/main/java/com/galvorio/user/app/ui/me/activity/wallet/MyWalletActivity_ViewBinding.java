/*
 * Binds MyWalletActivity's three figure text views and wires the balance, coin and ticket rows to
 * its onViewClicked(View). The rows have no fields in the activity, so this object keeps them
 * itself to remove their listeners in unbind. unbind can succeed only once.
 */
package com.galvorio.user.app.ui.me.activity.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

/**
 * Holds the activity only until the first unbind, after which target is null.
 */
public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View balanceView;

  private View wincoinView;

  private View ticketView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvWincoin = Utils.findRequiredViewAsType(source, R.id.tv_wincoin, "field 'tvWincoin'", TextView.class);
    target.tvCoupoy = Utils.findRequiredViewAsType(source, R.id.tv_coupoy, "field 'tvCoupoy'", TextView.class);
    // Every row shares one handler and passes the clicked view through, which is why onViewClicked
    // switches on its id.
    view = Utils.findRequiredView(source, R.id.rl_balance, "method 'onViewClicked'");
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wincoin, "method 'onViewClicked'");
    wincoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ticket, "method 'onViewClicked'");
    ticketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first means a second unbind throws rather than touching released views.
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvWincoin = null;
    target.tvCoupoy = null;

    // Each listener captures the activity, so it is removed before the row reference is dropped;
    // otherwise the row views would keep the activity referenced.
    balanceView.setOnClickListener(null);
    balanceView = null;
    wincoinView.setOnClickListener(null);
    wincoinView = null;
    ticketView.setOnClickListener(null);
    ticketView = null;
  }
}
