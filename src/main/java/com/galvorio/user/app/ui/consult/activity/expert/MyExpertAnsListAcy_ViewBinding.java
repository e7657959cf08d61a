/*
 * Butter Knife view binding for MyExpertAnsListAcy: the constructor looks up the top bar, the tab
 * layout and the pager by id and assigns them to the activity's fields. unbind clears those same
 * fields and can run only once per binding.
 */
package com.galvorio.user.app.ui.consult.activity.expert;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class MyExpertAnsListAcy_ViewBinding implements Unbinder {
  private MyExpertAnsListAcy target;

  @UiThread
  public MyExpertAnsListAcy_ViewBinding(MyExpertAnsListAcy target) {
    // The window's decor view is the root that the ids are looked up under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExpertAnsListAcy_ViewBinding(MyExpertAnsListAcy target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // description string appears in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExpertAnsListAcy target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tablayout = null;
    target.viewPager = null;
  }
}
