/*
 * Connects SpecialLawyerListActivity's bound view fields to the views with the matching ids and
 * sends backRl clicks to onViewClicked. unbind later undoes both. The binding keeps the activity
 * in target until unbind, and unbind may run only once.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galvorio.user.app.R;

public class SpecialLawyerListActivity_ViewBinding implements Unbinder {
  private SpecialLawyerListActivity target;

  private View backRlView;

  @UiThread
  public SpecialLawyerListActivity_ViewBinding(SpecialLawyerListActivity target) {
    // With no source view given, it looks the views up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialLawyerListActivity_ViewBinding(final SpecialLawyerListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    target.topViewFlipper = Utils.findRequiredViewAsType(source, R.id.topViewFlipper, "field 'topViewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.backRl, "method 'onViewClicked'");
    backRlView = view;
    // DebouncingOnClickListener drops clicks that repeat quickly before passing one to
    // onViewClicked, in addition to the activity's own ClickUtils check.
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
    SpecialLawyerListActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.titleBar = null;
    target.topView = null;
    target.ivBg = null;
    target.tablayout = null;
    target.viewPager = null;
    target.appBarlayout = null;
    target.topViewFlipper = null;

    // Removing the listener stops backRl from holding a reference to the activity after unbinding.
    backRlView.setOnClickListener(null);
    backRlView = null;
  }
}
