/*
 * Binds CreditInvestigateActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the matching field and attaches click listeners that all forward to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may be called
 * only once.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class CreditInvestigateActivity_ViewBinding implements Unbinder {
  private CreditInvestigateActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them.
   */
  private View clearBtnView;

  private View titleLeftView;

  private View clearHistoryView;

  @UiThread
  public CreditInvestigateActivity_ViewBinding(CreditInvestigateActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditInvestigateActivity_ViewBinding(final CreditInvestigateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout that lacks one of these ids fails here at bind time.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    // clear_btn is both a field and a click target, so it is looked up once, cast for the field,
    // and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_default = Utils.findRequiredViewAsType(source, R.id.rl_default, "field 'rl_default'", RelativeLayout.class);
    target.monitorRecyclerView = Utils.findRequiredViewAsType(source, R.id.monitorRecycler, "field 'monitorRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.historyContent = Utils.findRequiredViewAsType(source, R.id.historyContent, "field 'historyContent'", EasyRecyclerView.class);
    // The back area comes from the base library's resources and is only a click target, not a
    // field.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearHistory, "method 'onViewClicked'");
    clearHistoryView = view;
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
    CreditInvestigateActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ivTitleLeft = null;
    target.et_search_info = null;
    target.clear_btn = null;
    target.rl_default = null;
    target.monitorRecyclerView = null;
    target.mRefreshLayout = null;
    target.historyContent = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // on to it.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
