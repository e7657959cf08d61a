/*
 * Connects MultiansAcy's view fields to views found under a root view and sends clicks on the
 * close, my-answers and ask-expert views to the activity's onViewClicked. The constructor looks up
 * every field by id, and a missing or wrongly typed view fails at once with a message naming the
 * field. unbind reverses this by clearing the activity's fields and the click listeners, and it
 * may run only once.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

public class MultiansAcy_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  private MultiansAcy target;

  /**
   * The three clickable views are kept here as well as on the activity, so unbind can still detach
   * their listeners after it has nulled the activity's fields.
   */
  private View ivCloseView;

  private View tvMyAnsView;

  private View ivAskExpertView;

  @UiThread
  public MultiansAcy_ViewBinding(MultiansAcy target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiansAcy_ViewBinding(final MultiansAcy target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    // The view is looked up as a plain View and then cast, because the uncast reference is also
    // needed to attach the click listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // ButterKnife's debouncing listener ignores repeat taps that arrive before it re-enables
    // itself, on top of the activity's own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMyAns, "field 'tvMyAns' and method 'onViewClicked'");
    target.tvMyAns = Utils.castView(view, R.id.tvMyAns, "field 'tvMyAns'", RTextView.class);
    tvMyAnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAskExpert, "field 'ivAskExpert' and method 'onViewClicked'");
    target.ivAskExpert = Utils.castView(view, R.id.ivAskExpert, "field 'ivAskExpert'", ImageView.class);
    ivAskExpertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiansAcy target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ivClose = null;
    target.titleBar = null;
    target.appBarlayout = null;
    target.tvTitle = null;
    target.tvMyAns = null;
    target.ivAskExpert = null;
    target.tablayout = null;
    target.viewPager = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvMyAnsView.setOnClickListener(null);
    tvMyAnsView = null;
    ivAskExpertView.setOnClickListener(null);
    ivAskExpertView = null;
  }
}
