/*
 * Looks up the search screen's views under one root, stores 29 of them in fields of
 * SearchAllServicesActivity, and sends taps on 11 of them to the activity's single onClick(View).
 * The constructor does all of the work in one pass, and the activity may read its view fields only
 * after the pass has finished. unbind() undoes the pass: it nulls those fields and removes every
 * listener this class installed. It must run at most once per binding. The View fields below exist
 * only so that unbind() can find the views whose listeners it has to remove.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ButterKnife's Unbinder so the activity can release all of its bindings with one call.
 * An instance is single-use: it binds once in its constructor and can be unbound once.
 */
public class SearchAllServicesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). That null is the only marker that the
   * bindings were cleared, so unbind() checks it before doing anything else.
   */
  private SearchAllServicesActivity target;

  /**
   * This field and the ten like it hold each view that got a click listener, so unbind() can
   * detach it. Views that are only read, such as et_search_info, get no field here.
   */
  private View clearBtnView;

  private View reportBtnView;

  private View duoweiduBtnView;

  private View industryView;

  private View addressSelectorView;

  private View moreConditionView;

  private View nullClickView;

  private View backView;

  private View searchView;

  private View clearSearchHistoryView;

  private View clearBrowseHistoryView;

  @UiThread
  public SearchAllServicesActivity_ViewBinding(SearchAllServicesActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    // Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAllServicesActivity_ViewBinding(final SearchAllServicesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if no view under source has this id. The
    // quoted string is used only to word that error.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onClick'");
    // Found and cast in two steps because the untyped view is also kept in clearBtnView for the
    // listener. castView throws if the view is not an ImageView.
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    clearBtnView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before its re-enable post
    // has run, so a double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same onClick(View), so the activity must branch on v's id.
        // Wiring a new view here means adding a case there.
        target.onClick(v);
      }
    });
    // gaojiSearch is bound as a field only and gets no listener, so taps on it are not routed to
    // onClick from here.
    target.gaojiSearch = Utils.findRequiredViewAsType(source, R.id.gaojiSearch, "field 'gaojiSearch'", ImageView.class);
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", NestedScrollView.class);
    target.rl_searchHis = Utils.findRequiredViewAsType(source, R.id.rl_searchHis, "field 'rl_searchHis'", RelativeLayout.class);
    target.rl_browseHis = Utils.findRequiredViewAsType(source, R.id.rl_browseHis, "field 'rl_browseHis'", RelativeLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RelativeLayout.class);
    target.tv_result_count = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
    // reportBtn and duoweiduBtn below follow the clear_btn pattern: a typed field, a stored raw
    // view and a debounced listener.
    view = Utils.findRequiredView(source, R.id.reportBtn, "field 'reportBtn' and method 'onClick'");
    target.reportBtn = Utils.castView(view, R.id.reportBtn, "field 'reportBtn'", TextView.class);
    reportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.duoweiduBtn, "field 'duoweiduBtn' and method 'onClick'");
    target.duoweiduBtn = Utils.castView(view, R.id.duoweiduBtn, "field 'duoweiduBtn'", TextView.class);
    duoweiduBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchHisContent = Utils.findRequiredViewAsType(source, R.id.searchHisContent, "field 'searchHisContent'", TagFlowLayout.class);
    target.browseHisContent = Utils.findRequiredViewAsType(source, R.id.browseHisContent, "field 'browseHisContent'", TagFlowLayout.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    // The whole ll_industry container takes the tap; industryTv, bound at 119, only shows text and
    // has no listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_industry, "field 'll_industry' and method 'onClick'");
    target.ll_industry = Utils.castView(view, R.id.ll_industry, "field 'll_industry'", RelativeLayout.class);
    industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id addressSelector fills the field addressTv. Because the id and field names differ,
    // renaming either one in the layout or the activity must be matched here.
    view = Utils.findRequiredView(source, R.id.addressSelector, "field 'addressTv' and method 'onClick'");
    target.addressTv = Utils.castView(view, R.id.addressSelector, "field 'addressTv'", TextView.class);
    addressSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.industryTv = Utils.findRequiredViewAsType(source, R.id.industrySelector, "field 'industryTv'", TextView.class);
    // ll_more_condition is clickable, while tv_more_condition next to it is bound for display
    // only.
    view = Utils.findRequiredView(source, R.id.ll_more_condition, "field 'll_more_condition' and method 'onClick'");
    target.ll_more_condition = Utils.castView(view, R.id.ll_more_condition, "field 'll_more_condition'", RelativeLayout.class);
    moreConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_more_condition = Utils.findRequiredViewAsType(source, R.id.tv_more_condition, "field 'tv_more_condition'", TextView.class);
    target.industryRec1 = Utils.findRequiredViewAsType(source, R.id.industryRec1, "field 'industryRec1'", RecyclerView.class);
    target.industryRec2 = Utils.findRequiredViewAsType(source, R.id.industryRec2, "field 'industryRec2'", RecyclerView.class);
    target.industryRec3 = Utils.findRequiredViewAsType(source, R.id.industryRec3, "field 'industryRec3'", RecyclerView.class);
    target.industryRec4 = Utils.findRequiredViewAsType(source, R.id.industryRec4, "field 'industryRec4'", RecyclerView.class);
    // Assigned without castView because nullView is declared as a plain View, so any widget type
    // carrying null_view is accepted.
    view = Utils.findRequiredView(source, R.id.null_view, "field 'nullView' and method 'onClick'");
    target.nullView = view;
    nullClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.rll_find = Utils.findRequiredViewAsType(source, R.id.rll_find, "field 'rll_find'", RLinearLayout.class);
    target.finderRecycler = Utils.findRequiredViewAsType(source, R.id.finderRecycler, "field 'finderRecycler'", EasyRecyclerView.class);
    // search_back has no field on the activity; the listener is the only binding, and backView
    // keeps the reference that unbind() needs. The three views after it work the same way.
    view = Utils.findRequiredView(source, R.id.search_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_submit, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history, "method 'onClick'");
    clearSearchHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearBrowseHistory, "method 'onClick'");
    clearBrowseHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclass overrides must call super.unbind(), or the fields and listeners below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchAllServicesActivity target = this.target;
    // A second call throws instead of silently passing. Nulling target at once means a repeat call
    // fails this check before it can touch the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 29 view fields set in the constructor, so the activity no longer holds its views.
    // Activity code that reads these fields after unbind() gets null.
    target.clear_btn = null;
    target.gaojiSearch = null;
    target.et_search_info = null;
    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
    target.ll_search = null;
    target.ll_history = null;
    target.rl_searchHis = null;
    target.rl_browseHis = null;
    target.ll_content = null;
    target.tv_result_count = null;
    target.reportBtn = null;
    target.duoweiduBtn = null;
    target.searchHisContent = null;
    target.browseHisContent = null;
    target.ll_address = null;
    target.ll_industry = null;
    target.addressTv = null;
    target.industryTv = null;
    target.ll_more_condition = null;
    target.tv_more_condition = null;
    target.industryRec1 = null;
    target.industryRec2 = null;
    target.industryRec3 = null;
    target.industryRec4 = null;
    target.nullView = null;
    target.llCondition = null;
    target.rll_find = null;
    target.finderRecycler = null;

    // Each listener captured the activity, so a view that outlives it would keep it reachable
    // until setOnClickListener(null) runs. The field is then nulled so this binding drops the view
    // as well.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    reportBtnView.setOnClickListener(null);
    reportBtnView = null;
    duoweiduBtnView.setOnClickListener(null);
    duoweiduBtnView = null;
    industryView.setOnClickListener(null);
    industryView = null;
    addressSelectorView.setOnClickListener(null);
    addressSelectorView = null;
    moreConditionView.setOnClickListener(null);
    moreConditionView = null;
    nullClickView.setOnClickListener(null);
    nullClickView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    clearSearchHistoryView.setOnClickListener(null);
    clearSearchHistoryView = null;
    clearBrowseHistoryView.setOnClickListener(null);
    clearBrowseHistoryView = null;
  }
}
