/*
 * Binds a SelectDialog's three content views and wires two click targets, the close view and the
 * order_rl_consult row, to the dialog's onViewClicked. The two clicked views are kept in fields so
 * unbind can detach their listeners. unbind also nulls the content fields and the target, and may
 * run only once.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class MyCollectAdapter$SelectDialog_ViewBinding implements Unbinder {
  private MyCollectAdapter.SelectDialog target;

  /**
   * Close view that carries a click listener. It is kept so unbind can remove that listener.
   */
  private View view2131296853;

  /**
   * Consult row that carries the second click listener, released the same way as the close view.
   */
  private View view2131298573;

  @UiThread
  public MyCollectAdapter$SelectDialog_ViewBinding(MyCollectAdapter.SelectDialog target,
      View source) {
    this.target = target;

    View view;
    target.order_iv_img = Utils.findRequiredViewAsType(source, R.id.order_iv_img, "field 'order_iv_img'", ImageView.class);
    target.order_tv_consult_title = Utils.findRequiredViewAsType(source, R.id.order_tv_consult_title, "field 'order_tv_consult_title'", TextView.class);
    target.order_tv_consult_desc = Utils.findRequiredViewAsType(source, R.id.order_tv_consult_desc, "field 'order_tv_consult_desc'", TextView.class);
    // This close id comes from another module's R class rather than the app's own.
    // findRequiredView throws if source lacks it.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    view2131296853 = view;
    // DebouncingOnClickListener ignores clicks that follow a handled one in quick succession, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_rl_consult, "method 'onViewClicked'");
    view2131298573 = view;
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
    MyCollectAdapter.SelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_iv_img = null;
    target.order_tv_consult_title = null;
    target.order_tv_consult_desc = null;

    // Removing the listeners drops the anonymous classes, which hold the target captured from the
    // constructor.
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131298573.setOnClickListener(null);
    view2131298573 = null;
  }
}
