/*
 * Binds the case-assessment activity's five view fields and its back button. The constructor fills
 * the fields and attaches a debouncing listener that forwards clicks to onViewClicked. unbind
 * reverses both steps, and a second call to it throws.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.CustomRelativeLayout;

public class CaseAssessmentAcy_ViewBinding implements Unbinder {

  private CaseAssessmentAcy target;

  private View clickView;

  @UiThread
  public CaseAssessmentAcy_ViewBinding(CaseAssessmentAcy acy) {
    // Passing the decor view lets the lookups search the whole window.
    this(acy, acy.getWindow().getDecorView());
  }

  @UiThread
  public CaseAssessmentAcy_ViewBinding(final CaseAssessmentAcy target, View source) {
    this.target = target;

    target.rl_root = Utils
        .findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", CustomRelativeLayout.class);
    target.tablayout = Utils
        .findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils
        .findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'",
        TextView.class);
    // topView stays a plain View, so no cast is needed.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    View view;
    // The back button has no field, so clickView holds the only reference that unbind can use to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "method 'onViewClicked'");
    clickView = view;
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
    CaseAssessmentAcy target = this.target;
    // A null target shows that unbind already ran.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rl_root = null;
    target.tablayout = null;
    target.viewPager = null;
    target.tvCenter = null;
    target.topView = null;

    // The listener captures the activity, so it is removed to avoid keeping the activity
    // reachable.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
