/*
 * Connects CasePersonnelActivity's bound fields and its onViewClicked handler to views in the
 * layout, and clears them again in unbind. The one-argument constructor uses the window's decor
 * view as the lookup root. The two-argument constructor finds each view by id, and Utils fails if
 * a view is missing or has the wrong type. btn_auth is both stored in a field and wired to clicks,
 * while ll_title_left only gets a click listener; both views are kept in private fields so unbind
 * can detach their listeners.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CasePersonnelActivity_ViewBinding implements Unbinder {
  private CasePersonnelActivity target;

  private View btnAuthView;

  private View titleLeftView;

  @UiThread
  public CasePersonnelActivity_ViewBinding(CasePersonnelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CasePersonnelActivity_ViewBinding(final CasePersonnelActivity target, View source) {
    this.target = target;

    View view;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.casePersonnelRecycler1 = Utils.findRequiredViewAsType(source, R.id.casePersonnelRecycler1, "field 'casePersonnelRecycler1'", RecyclerView.class);
    target.casePersonnelRecycler2 = Utils.findRequiredViewAsType(source, R.id.casePersonnelRecycler2, "field 'casePersonnelRecycler2'", RecyclerView.class);
    target.casePersonnelRecycler3 = Utils.findRequiredViewAsType(source, R.id.casePersonnelRecycler3, "field 'casePersonnelRecycler3'", RecyclerView.class);
    target.tv_personnel_1 = Utils.findRequiredViewAsType(source, R.id.tv_personnel_1, "field 'tv_personnel_1'", TextView.class);
    target.tv_personnel_2 = Utils.findRequiredViewAsType(source, R.id.tv_personnel_2, "field 'tv_personnel_2'", TextView.class);
    target.tv_personnel_3 = Utils.findRequiredViewAsType(source, R.id.tv_personnel_3, "field 'tv_personnel_3'", TextView.class);
    target.ll_shouquan_content_null = Utils.findRequiredViewAsType(source, R.id.ll_shouquan_content_null, "field 'll_shouquan_content_null'", LinearLayout.class);
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.btn_auth, "field 'btn_auth' and method 'onViewClicked'");
    target.btn_auth = Utils.castView(view, R.id.btn_auth, "field 'btn_auth'", TextView.class);
    btnAuthView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked,
    // which applies its own ClickUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    // target is set to null first, so a second unbind throws IllegalStateException instead of
    // clearing twice.
    CasePersonnelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.casePersonnelRecycler1 = null;
    target.casePersonnelRecycler2 = null;
    target.casePersonnelRecycler3 = null;
    target.tv_personnel_1 = null;
    target.tv_personnel_2 = null;
    target.tv_personnel_3 = null;
    target.ll_shouquan_content_null = null;
    target.btn_auth = null;

    // Listeners are removed from the stored views so they no longer call into the activity.
    btnAuthView.setOnClickListener(null);
    btnAuthView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
