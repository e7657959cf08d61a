/*
 * Binds SearchLegalActivity's views under one root to 23 activity fields and sends taps on eight
 * of them to the activity's onClick(View). It uses the same layout ids as the all-services
 * binding, but lacks gaojiSearch, ll_search, reportBtn, duoweiduBtn and the more-condition views.
 * The constructor binds everything in one pass; the activity may read these fields only after it
 * returns. unbind() is the single-use reverse: it nulls the fields and detaches the eight
 * listeners.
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
 * Unbinder for SearchLegalActivity; each instance binds once in its constructor and can be unbound
 * only once.
 */
public class SearchLegalActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until the first unbind(), which nulls it to mark the bindings as cleared.
   */
  private SearchLegalActivity target;

  /**
   * This field and the seven after it store each view that received a click listener, solely so
   * unbind() can remove that listener.
   */
  private View clearBtnView;

  private View addressSelectorView;

  private View industryView;

  private View nullClickView;

  private View backView;

  private View searchView;

  private View clearSearchHistoryView;

  private View clearBrowseHistoryView;

  @UiThread
  public SearchLegalActivity_ViewBinding(SearchLegalActivity target) {
    // Looks up views in the decor view, so setContentView must already have run, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchLegalActivity_ViewBinding(final SearchLegalActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, worded with the quoted text, if the layout has no clear_btn.
    // The untyped view is kept separately for the listener.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onClick'");
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    clearBtnView = view;
    // The debouncing listener ignores a tap that arrives before the previous tap's re-enable post
    // runs, so one gesture yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the eight listeners calls the same onClick(View), so the activity must tell
        // sources apart by v's id.
        target.onClick(v);
      }
    });
    // These ten fields are bound for reading only and get no listener, so taps on them do not
    // reach onClick from here.
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", NestedScrollView.class);
    target.rl_searchHis = Utils.findRequiredViewAsType(source, R.id.rl_searchHis, "field 'rl_searchHis'", RelativeLayout.class);
    target.rl_browseHis = Utils.findRequiredViewAsType(source, R.id.rl_browseHis, "field 'rl_browseHis'", RelativeLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RelativeLayout.class);
    target.tv_result_count = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
    target.searchHisContent = Utils.findRequiredViewAsType(source, R.id.searchHisContent, "field 'searchHisContent'", TagFlowLayout.class);
    target.browseHisContent = Utils.findRequiredViewAsType(source, R.id.browseHisContent, "field 'browseHisContent'", TagFlowLayout.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    // The id addressSelector fills the field addressTv; the mismatched names must be kept in step
    // with the layout.
    view = Utils.findRequiredView(source, R.id.addressSelector, "field 'addressTv' and method 'onClick'");
    target.addressTv = Utils.castView(view, R.id.addressSelector, "field 'addressTv'", TextView.class);
    addressSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // industryTv has no listener; the ll_industry container bound next takes the tap for the
    // industry selector.
    target.industryTv = Utils.findRequiredViewAsType(source, R.id.industrySelector, "field 'industryTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_industry, "field 'll_industry' and method 'onClick'");
    target.ll_industry = Utils.castView(view, R.id.ll_industry, "field 'll_industry'", RelativeLayout.class);
    industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.industryRec1 = Utils.findRequiredViewAsType(source, R.id.industryRec1, "field 'industryRec1'", RecyclerView.class);
    target.industryRec2 = Utils.findRequiredViewAsType(source, R.id.industryRec2, "field 'industryRec2'", RecyclerView.class);
    target.industryRec3 = Utils.findRequiredViewAsType(source, R.id.industryRec3, "field 'industryRec3'", RecyclerView.class);
    target.industryRec4 = Utils.findRequiredViewAsType(source, R.id.industryRec4, "field 'industryRec4'", RecyclerView.class);
    // nullView is a plain View, so no cast is applied and any widget type with this id is
    // accepted.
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
    // search_back, search_submit, clear_history and clearBrowseHistory have no activity field;
    // only their listeners are bound, and the stored views serve unbind().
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

  @Override
  @CallSuper
  public void unbind() {
    SearchLegalActivity target = this.target;
    // A repeated unbind() throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 23 fields set in the constructor, so the activity drops its views; activity code
    // that reads them afterwards gets null.
    target.clear_btn = null;
    target.et_search_info = null;
    target.caseRecyclerView = null;
    target.mRefreshLayout = null;
    target.ll_history = null;
    target.rl_searchHis = null;
    target.rl_browseHis = null;
    target.ll_content = null;
    target.tv_result_count = null;
    target.searchHisContent = null;
    target.browseHisContent = null;
    target.ll_address = null;
    target.addressTv = null;
    target.industryTv = null;
    target.ll_industry = null;
    target.industryRec1 = null;
    target.industryRec2 = null;
    target.industryRec3 = null;
    target.industryRec4 = null;
    target.nullView = null;
    target.llCondition = null;
    target.rll_find = null;
    target.finderRecycler = null;

    // A view could outlive the activity and keep it reachable through the captured target, so its
    // listener is removed before its reference is dropped.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    addressSelectorView.setOnClickListener(null);
    addressSelectorView = null;
    industryView.setOnClickListener(null);
    industryView = null;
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
