/*
 * Links CustomerCenterAcy's bound fields and its click method to the views of its layout, and
 * undoes that link in unbind. The constructor looks up each required view under the source view,
 * failing if one is missing or has the wrong type, and attaches click listeners that forward to
 * onViewClicked. unbind may run once: it clears the target's fields and the listeners so the
 * activity's views are no longer referenced here.
 */
package com.galvorio.user.app.ui.me.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.AutoHeightViewPager;
import com.galvorio.user.app.widget.view.TopBar;

public class CustomerCenterAcy_ViewBinding implements Unbinder {
  private CustomerCenterAcy target;

  /**
   * Kept so unbind can remove the listener set on this view.
   */
  private View rlImView;

  private View rlPhoneView;

  @UiThread
  public CustomerCenterAcy_ViewBinding(CustomerCenterAcy target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerCenterAcy_ViewBinding(final CustomerCenterAcy target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", AutoHeightViewPager.class);
    target.ll_answer = Utils.findRequiredViewAsType(source, R.id.ll_answer, "field 'll_answer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_im, "method 'onViewClicked'");
    rlImView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not open two
    // pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    rlPhoneView = view;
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
    CustomerCenterAcy target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.recycler = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.ll_answer = null;

    rlImView.setOnClickListener(null);
    rlImView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
  }
}
