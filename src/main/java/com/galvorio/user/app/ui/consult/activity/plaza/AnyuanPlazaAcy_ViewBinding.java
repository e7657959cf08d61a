/*
 * Connects AnyuanPlazaAcy's annotated fields and click handler to the views of its layout. The
 * constructor looks up each required view by id in the source view, casts it, and throws if the
 * view is missing or of another type. It stores each view in the activity's package-visible field.
 * The close icon and the info text get debouncing listeners that forward to onViewClicked. unbind
 * reverses all of this and may run only once.
 */
package com.galvorio.user.app.ui.consult.activity.plaza;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galvorio.user.app.R;

public class AnyuanPlazaAcy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private AnyuanPlazaAcy target;

  /**
   * Kept only so that unbind can remove the close icon's listener.
   */
  private View ivCloseView;

  /**
   * The info text has no field in the activity, so this reference is the only handle unbind has on
   * its listener.
   */
  private View tvInfoView;

  @UiThread
  public AnyuanPlazaAcy_ViewBinding(AnyuanPlazaAcy target) {
    // When no source view is given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnyuanPlazaAcy_ViewBinding(final AnyuanPlazaAcy target, View source) {
    this.target = target;

    View view;
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    // The close icon is both a field and a click target, so the view is found once, cast for the
    // field, and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops clicks that follow too quickly, so a double tap does not
    // finish the activity or open the page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.tv_info, "method 'onViewClicked'");
    tvInfoView = view;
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
    AnyuanPlazaAcy target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_root = null;
    target.tablayout = null;
    target.viewPager = null;
    target.tvCenter = null;
    target.ivClose = null;
    target.appBarlayout = null;
    target.topView = null;
    target.viewFlipper = null;

    // Removing the listeners drops their references to the activity held by the views.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
  }
}
