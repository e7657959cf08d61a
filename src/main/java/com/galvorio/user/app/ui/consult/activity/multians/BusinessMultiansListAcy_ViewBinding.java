/*
 * Butter Knife view binding for BusinessMultiansListAcy: the constructor looks up eleven views by
 * id and assigns them to the activity's fields. It also attaches debouncing click listeners to the
 * back, my-questions and ask views, and each of these calls onViewClicked with the clicked view.
 * The three click views are kept in fields so unbind can remove their listeners after clearing the
 * activity's fields.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galvorio.user.app.R;

public class BusinessMultiansListAcy_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private BusinessMultiansListAcy target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View viewIvBack;

  private View viewTvAsk2;

  private View viewTvMyAsk;

  @UiThread
  public BusinessMultiansListAcy_ViewBinding(BusinessMultiansListAcy target) {
    // The window's decor view is the root that every id is looked up under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessMultiansListAcy_ViewBinding(BusinessMultiansListAcy target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the description
    // string names the field in that error.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    // topView and mc are declared as plain View, so they are looked up without a type cast.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvLawyerServiceCount2 = Utils.findRequiredViewAsType(source, R.id.tvLawyerServiceCount2, "field 'tvLawyerServiceCount2'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.mc = Utils.findRequiredView(source, R.id.mc, "field 'mc'");
    // The layout id is tabLayout, while the activity field is tablayout.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    // The local view is reused for each click target and stored in its own field before the
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener from Butter Knife drops a further click that arrives before the
    // first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyAsk, "method 'onViewClicked'");
    viewTvMyAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAsk2, "method 'onViewClicked'");
    viewTvAsk2 = view;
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
    BusinessMultiansListAcy target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields first means the activity holds no view references after unbind.
    target.llBottom = null;
    target.tvCenter = null;
    target.titleBar = null;
    target.topView = null;
    target.ivBg = null;
    target.tvLawyerServiceCount2 = null;
    target.videoView = null;
    target.mc = null;
    target.tablayout = null;
    target.viewPager = null;
    target.appBarlayout = null;

    // Removing the listeners drops the anonymous classes that refer back to the activity, and then
    // the stored views are released.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvMyAsk.setOnClickListener(null);
    viewTvMyAsk = null;
    viewTvAsk2.setOnClickListener(null);
    viewTvAsk2 = null;
  }
}
