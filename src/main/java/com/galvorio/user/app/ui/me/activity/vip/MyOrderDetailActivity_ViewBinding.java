/*
 * Connects MyOrderDetailActivity's annotated fields and click handlers to the views of its layout.
 * The constructor looks up each view by id under a source view, stores it in the matching activity
 * field, and attaches debouncing click listeners to the buy button and the back area, both routed
 * to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  private MyOrderDetailActivity target;

  /**
   * Kept so unbind can remove the buy button's click listener; it also backs the buyVip field.
   */
  private View view2131298245;

  /**
   * Kept so unbind can remove the back area's click listener; that view has no field in the
   * activity.
   */
  private View view2131296645;

  @UiThread
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so every required id must be inside the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or has the wrong type, naming the field in the
    // message, so a layout change fails here at bind time.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.payMode = Utils.findRequiredViewAsType(source, R.id.payMode, "field 'payMode'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buyVip, "field 'buyVip' and method 'onViewClicked'");
    target.buyVip = Utils.castView(view, R.id.buyVip, "field 'buyVip'", Button.class);
    view2131298245 = view;
    // DebouncingOnClickListener ignores repeat clicks that come too quickly, so a double tap
    // cannot call onViewClicked twice and submit two payment orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    view2131296645 = view;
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
    MyOrderDetailActivity target = this.target;
    // A second unbind throws, because target was cleared to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.status = null;
    target.amt = null;
    target.title = null;
    target.time = null;
    target.payMode = null;
    target.orderId = null;
    target.buyVip = null;
    target.price = null;
    target.discount = null;
    target.llDiscount = null;

    // Detaching the listeners drops their references to the activity before the stored views are
    // released.
    view2131298245.setOnClickListener(null);
    view2131298245 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
  }
}
