/*
 * Binds a JustizsacheListActivity's views from a root view into the activity's fields, and routes
 * clicks on seven of those views to the activity's one onViewClicked method. The constructor looks
 * up each view by id and throws if a required view is missing or has the wrong type. Each view
 * that gets a listener is also kept in a field of this class. unbind may run only once: it nulls
 * the activity's fields and then removes those listeners, and a second call throws.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.justizsache;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class JustizsacheListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here marks the bindings as already cleared.
   */
  private JustizsacheListActivity target;

  /**
   * The click-target views are held here as well as in the activity, because unbind nulls the
   * activity's fields before it removes the listeners.
   */
  private View viewGoHome;

  private View viewConditionMore;

  private View viewConditionOrderBy;

  private View viewConditionAuthen;

  private View viewConditionCaseReason;

  private View viewClearBtn;

  private View viewClearEt;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set or
   * every required lookup fails.
   */
  @UiThread
  public JustizsacheListActivity_ViewBinding(JustizsacheListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JustizsacheListActivity_ViewBinding(final JustizsacheListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. That view is first found untyped, with a description naming
    // both the field and the handler so a failed lookup reports both. It is then cast to the
    // field's type.
    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    target.fengeXian = Utils.findRequiredView(source, R.id.fengeXian, "field 'fengeXian'");
    view = Utils.findRequiredView(source, R.id.goHome, "field 'goHome' and method 'onViewClicked'");
    target.goHome = Utils.castView(view, R.id.goHome, "field 'goHome'", ImageView.class);
    viewGoHome = view;
    // Every listener forwards the clicked View itself, so onViewClicked must tell the seven views
    // apart by id. The debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderByTv = Utils.findRequiredViewAsType(source, R.id.orderByTv, "field 'orderByTv'", TextView.class);
    target.orderByIv = Utils.findRequiredViewAsType(source, R.id.orderByIv, "field 'orderByIv'", ImageView.class);
    target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_condition_orderBy, "field 'llConditionOrderBy' and method 'onViewClicked'");
    target.llConditionOrderBy = Utils.castView(view, R.id.ll_condition_orderBy, "field 'llConditionOrderBy'", LinearLayout.class);
    viewConditionOrderBy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.authenTv = Utils.findRequiredViewAsType(source, R.id.authenTv, "field 'authenTv'", TextView.class);
    target.authenIv = Utils.findRequiredViewAsType(source, R.id.authenIv, "field 'authenIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition_authen, "field 'llConditionAuthen' and method 'onViewClicked'");
    target.llConditionAuthen = Utils.castView(view, R.id.ll_condition_authen, "field 'llConditionAuthen'", LinearLayout.class);
    viewConditionAuthen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.caseReasonTv = Utils.findRequiredViewAsType(source, R.id.caseReasonTv, "field 'caseReasonTv'", TextView.class);
    target.caseReasonIv = Utils.findRequiredViewAsType(source, R.id.caseReasonIv, "field 'caseReasonIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition_caseReason, "field 'llConditionCaseReason' and method 'onViewClicked'");
    target.llConditionCaseReason = Utils.castView(view, R.id.ll_condition_caseReason, "field 'llConditionCaseReason'", LinearLayout.class);
    viewConditionCaseReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.moreIv, "field 'moreIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition_more, "field 'llConditionMore' and method 'onViewClicked'");
    target.llConditionMore = Utils.castView(view, R.id.ll_condition_more, "field 'llConditionMore'", LinearLayout.class);
    viewConditionMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    viewClearBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resultCountTv = Utils.findRequiredViewAsType(source, R.id.resultCountTv, "field 'resultCountTv'", TextView.class);
    target.justizsacheRecycleView = Utils.findRequiredViewAsType(source, R.id.justizsacheRecycleView, "field 'justizsacheRecycleView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.transBg = Utils.findRequiredView(source, R.id.trans_bg, "field 'transBg'");
    // clear_et is bound only for its click and has no field in the activity, so viewClearEt is the
    // only reference to it here.
    view = Utils.findRequiredView(source, R.id.clear_et, "method 'onViewClicked'");
    viewClearEt = view;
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
    // Clearing this.target before anything else makes any later call hit the IllegalStateException
    // rather than run twice.
    JustizsacheListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they can be released with the layout.
    target.topBar = null;
    target.fengeXian = null;
    target.goHome = null;
    target.orderByTv = null;
    target.orderByIv = null;
    target.ll_condition = null;
    target.llConditionOrderBy = null;
    target.authenTv = null;
    target.authenIv = null;
    target.llConditionAuthen = null;
    target.caseReasonTv = null;
    target.caseReasonIv = null;
    target.llConditionCaseReason = null;
    target.moreTv = null;
    target.moreIv = null;
    target.llConditionMore = null;
    target.et_search_info = null;
    target.clear_btn = null;
    target.resultCountTv = null;
    target.justizsacheRecycleView = null;
    target.mRefreshLayout = null;
    target.transBg = null;

    // The anonymous listeners capture the activity. If they were left on the views, clicks could
    // still reach onViewClicked after unbinding and the views would keep the activity reachable.
    // The stored view fields are used because the activity's fields are already null at this
    // point.
    viewGoHome.setOnClickListener(null);
    viewGoHome = null;
    viewConditionOrderBy.setOnClickListener(null);
    viewConditionOrderBy = null;
    viewConditionAuthen.setOnClickListener(null);
    viewConditionAuthen = null;
    viewConditionCaseReason.setOnClickListener(null);
    viewConditionCaseReason = null;
    viewConditionMore.setOnClickListener(null);
    viewConditionMore = null;
    viewClearBtn.setOnClickListener(null);
    viewClearBtn = null;
    viewClearEt.setOnClickListener(null);
    viewClearEt = null;
  }
}
