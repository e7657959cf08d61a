/*
 * Connects MyConsultOrderAcy's top bar, tab layout and pager fields to views found by id, throwing
 * if any view is missing or of another type; unbind clears the three fields.
 */
package com.galvorio.user.app.ui.consult.activity.plaza;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class MyConsultOrderAcy_ViewBinding implements Unbinder {
  private MyConsultOrderAcy target;

  @UiThread
  public MyConsultOrderAcy_ViewBinding(MyConsultOrderAcy target) {
    // When no source view is given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConsultOrderAcy_ViewBinding(MyConsultOrderAcy target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConsultOrderAcy target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
