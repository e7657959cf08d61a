/*
 * Fills the two view fields of CaseRecordedActivity, its tab strip and its pager, from the
 * activity's layout, and clears them again on unbind; both lookups throw if their id is missing or
 * the view class differs.
 */
package com.galvorio.user.app.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvorio.user.app.R;

public class CaseRecordedActivity_ViewBinding implements Unbinder {
  private CaseRecordedActivity target;

  @UiThread
  public CaseRecordedActivity_ViewBinding(CaseRecordedActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseRecordedActivity_ViewBinding(CaseRecordedActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseRecordedActivity target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
