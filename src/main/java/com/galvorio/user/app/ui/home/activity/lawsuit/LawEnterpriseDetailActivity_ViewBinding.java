/*
 * Wires the activity's views and click handlers by resource id, then releases them. The
 * constructor looks up each required view, casts it, and assigns it to the activity's field. The
 * three clickable views get a debouncing listener that forwards to onViewClicked, and are kept
 * here so unbind can detach them. unbind clears fields and listeners and may run only once.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class LawEnterpriseDetailActivity_ViewBinding implements Unbinder {
  private LawEnterpriseDetailActivity target;

  private View claimsView;
  private View goReportView;
  private View operNameView;

  @UiThread
  public LawEnterpriseDetailActivity_ViewBinding(LawEnterpriseDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawEnterpriseDetailActivity_ViewBinding(final LawEnterpriseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.setupDate = Utils.findRequiredViewAsType(source, R.id.setupDate, "field 'setupDate'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.operName = Utils.findRequiredViewAsType(source, R.id.operName, "field 'operName'", TextView.class);
    target.opDesc = Utils.findRequiredViewAsType(source, R.id.opDesc, "field 'opDesc'", TextView.class);
    target.tagFlow = Utils.findRequiredViewAsType(source, R.id.tagFlow, "field 'tagFlow'", TextView.class);
    target.basicRecycler = Utils.findRequiredViewAsType(source, R.id.basicRecycler, "field 'basicRecycler'", EasyRecyclerView.class);
    // One lookup supplies both the claimsTv field and its click handler.
    view = Utils.findRequiredView(source, R.id.claimsTv, "field 'claimsTv' and method 'onViewClicked'");
    target.claimsTv = Utils.castView(view, R.id.claimsTv, "field 'claimsTv'", TextView.class);
    claimsView = view;
    // Every click path funnels into the single onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goReport, "method 'onViewClicked'");
    goReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_operName, "method 'onViewClicked'");
    operNameView = view;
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
    LawEnterpriseDetailActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.companyName = null;
    target.setupDate = null;
    target.money = null;
    target.operName = null;
    target.opDesc = null;
    target.tagFlow = null;
    target.basicRecycler = null;
    target.claimsTv = null;
    target.rl_bottom = null;

    // Removing the listeners drops the views' references to the activity.
    claimsView.setOnClickListener(null);
    claimsView = null;
    goReportView.setOnClickListener(null);
    goReportView = null;
    operNameView.setOnClickListener(null);
    operNameView = null;
  }
}
