/*
 * Binds EnterpriseDetailActivity's annotated views and click handler. It stores the tab layout,
 * pager, back icon, share icon and share tip in the activity's fields, and sends clicks on the
 * last three to onViewClicked. unbind clears those fields and the three listeners, and refuses to
 * run a second time.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvorio.user.app.R;

public class EnterpriseDetailActivity_ViewBinding implements Unbinder {
  private EnterpriseDetailActivity target;

  /**
   * These view references exist only so unbind can detach their listeners.
   */
  private View titleLeftView;

  private View shareView;

  private View shareTipView;

  @UiThread
  public EnterpriseDetailActivity_ViewBinding(EnterpriseDetailActivity target) {
    // Binding an activity searches its whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseDetailActivity_ViewBinding(final EnterpriseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field when the id is missing or the view has another type.
    target.tlFind = Utils.findRequiredViewAsType(source, R.id.tl_find, "field 'tlFind'", TabLayout.class);
    // Views that are both fields and click targets are looked up once and cast to the field type.
    // The same view then gets the listener, so a wrong type fails at castView with the field
    // named.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    titleLeftView = view;
    // The debounced listener filters rapid repeat clicks before onViewClicked applies its own
    // fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_tip, "field 'rlShareTip' and method 'onViewClicked'");
    target.rlShareTip = Utils.castView(view, R.id.rl_share_tip, "field 'rlShareTip'", RelativeLayout.class);
    shareTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of running twice.
    this.target = null;

    target.tlFind = null;
    target.ivTitleLeft = null;
    target.viewPager = null;
    target.ivShare = null;
    target.rlShareTip = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    shareTipView.setOnClickListener(null);
    shareTipView = null;
  }
}
