/*
 * Wires the debtor list screen: four views go into the activity's fields, and two clickable views,
 * shut and search, both send taps to the activity's onViewClicked, which tells them apart by the
 * tapped view. unbind reverses this by emptying the fields and removing both listeners, and it may
 * run only once.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.deadbeat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.google.android.material.tabs.TabLayout;

public class DeadbeatListActivity_ViewBinding implements Unbinder {
  private DeadbeatListActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity gets no field for this view.
   */
  private View viewshut;

  private View viewsearch;

  @UiThread
  public DeadbeatListActivity_ViewBinding(DeadbeatListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeadbeatListActivity_ViewBinding(final DeadbeatListActivity target, View source) {
    this.target = target;

    View view;
    target.tlFind = Utils.findRequiredViewAsType(source, R.id.tl_find, "field 'tlFind'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.bTv = Utils.findRequiredViewAsType(source, R.id.bTv, "field 'bTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shut, "method 'onViewClicked'");
    viewshut = view;
    // The debouncing listener drops a tap that comes too soon after the one before it, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    viewsearch = view;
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
    DeadbeatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlFind = null;
    target.viewPager = null;
    target.et_search_info = null;
    target.bTv = null;

    // Clearing the listener drops the anonymous listener's hold on the target activity, which the
    // view would otherwise keep.
    viewshut.setOnClickListener(null);
    viewshut = null;
    viewsearch.setOnClickListener(null);
    viewsearch = null;
  }
}
