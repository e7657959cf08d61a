/*
 * Binds five views of CaseAddPersonnelActivity into its fields and sends clicks on the right title
 * text and on the back area to its onViewClicked. Lookups throw if a required id is missing or the
 * view has the wrong type. unbind clears the fields and both listeners, and a second call throws.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CaseAddPersonnelActivity_ViewBinding implements Unbinder {
  private CaseAddPersonnelActivity target;

  /**
   * This field and llTitleLeftView hold the two clicked views so unbind can remove their
   * listeners.
   */
  private View tvTitleRightView;

  private View llTitleLeftView;

  @UiThread
  public CaseAddPersonnelActivity_ViewBinding(CaseAddPersonnelActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseAddPersonnelActivity_ViewBinding(final CaseAddPersonnelActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'onViewClicked'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    tvTitleRightView = view;
    // The debouncing listener drops rapid repeat taps; the activity also runs its own fast-click
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.personnel_name = Utils.findRequiredViewAsType(source, R.id.personnel_name, "field 'personnel_name'", EditText.class);
    target.personnel_phone = Utils.findRequiredViewAsType(source, R.id.personnel_phone, "field 'personnel_phone'", EditText.class);
    // ll_title_left has no field on the activity. It is looked up only to attach the back-click
    // listener, and its id comes from com.minevan.base's R class.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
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
    CaseAddPersonnelActivity target = this.target;
    // Fails on a repeated unbind, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tv_title_right = null;
    target.personnel_name = null;
    target.personnel_phone = null;

    // The back-area listener can be removed only through llTitleLeftView, since the activity has
    // no field for that view.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
