/*
 * Binds WinCoinRecordActivity's four view fields from a root view and routes tv_receive clicks to
 * onViewClicked, and unbind undoes both. The findRequired helpers throw if an id is missing or has
 * the wrong type, and the message names the field involved. tv_receive is kept in receiveView so
 * its listener can be detached later.
 */
package com.galvorio.user.app.ui.me.activity.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvorio.user.app.R;

public class WinCoinRecordActivity_ViewBinding implements Unbinder {
  private WinCoinRecordActivity target;

  private View receiveView;

  @UiThread
  public WinCoinRecordActivity_ViewBinding(WinCoinRecordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinCoinRecordActivity_ViewBinding(final WinCoinRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = Utils.castView(view, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    receiveView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onViewClicked does not open the web
    // page twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WinCoinRecordActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.tvNum = null;
    target.tvReceive = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // click handler.
    receiveView.setOnClickListener(null);
    receiveView = null;
  }
}
