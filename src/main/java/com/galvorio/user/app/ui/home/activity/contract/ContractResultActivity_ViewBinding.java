/*
 * Wires the views of ContractResultActivity's layout into that activity's fields and routes clicks
 * on six of them to its single onViewClicked method. The two-argument constructor looks up each id
 * under the given root, casts the view to the field's type and stores it on the target. For the
 * clickable views it also attaches a debounced listener and keeps the View here. unbind may run
 * only once: it clears every field it set on the activity and detaches the six listeners.
 */
package com.galvorio.user.app.ui.home.activity.contract;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class ContractResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ContractResultActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other five *View fields below serve
   * the same purpose for their views.
   */
  private View llBackView;

  private View clearBtnView;

  private View searchView;

  private View clearSearchHistoryView;

  private View llConditionOrderByView;

  private View llConditionMoreView;

  @UiThread
  public ContractResultActivity_ViewBinding(ContractResultActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist somewhere in the
    // activity's window; the content view has to be set before this runs or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractResultActivity_ViewBinding(final ContractResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message when the id is absent instead of
    // leaving the field null, and castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // All six clickable views share target.onViewClicked, which has to tell them apart by the
    // clicked view's id; the debouncing listener ignores further clicks until the main thread has
    // processed the re-enable it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step and are not remembered here,
    // since unbind has no listener to remove from them.
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearBtn, "field 'clearBtn' and method 'onViewClicked'");
    target.clearBtn = Utils.castView(view, R.id.clearBtn, "field 'clearBtn'", ImageView.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clearSearchHistory, "field 'clearSearchHistory' and method 'onViewClicked'");
    target.clearSearchHistory = Utils.castView(view, R.id.clearSearchHistory, "field 'clearSearchHistory'", ImageView.class);
    clearSearchHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSearchHis = Utils.findRequiredViewAsType(source, R.id.rl_search_his, "field 'rlSearchHis'", RelativeLayout.class);
    target.searchHisContent = Utils.findRequiredViewAsType(source, R.id.searchHisContent, "field 'searchHisContent'", TagFlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.orderByTv = Utils.findRequiredViewAsType(source, R.id.orderByTv, "field 'orderByTv'", TextView.class);
    target.orderByIv = Utils.findRequiredViewAsType(source, R.id.orderByIv, "field 'orderByIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition_orderBy, "field 'llConditionOrderBy' and method 'onViewClicked'");
    target.llConditionOrderBy = Utils.castView(view, R.id.ll_condition_orderBy, "field 'llConditionOrderBy'", LinearLayout.class);
    llConditionOrderByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.moreIv, "field 'moreIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition_more, "field 'llConditionMore' and method 'onViewClicked'");
    target.llConditionMore = Utils.castView(view, R.id.ll_condition_more, "field 'llConditionMore'", LinearLayout.class);
    llConditionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.ivTranslate = Utils.findRequiredViewAsType(source, R.id.ivTranslate, "field 'ivTranslate'", ImageView.class);
    target.judicialSaleRecyclerView = Utils.findRequiredViewAsType(source, R.id.judicialSaleRecyclerView, "field 'judicialSaleRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    // transBg is kept as a plain View, so no cast is made for it.
    target.transBg = Utils.findRequiredView(source, R.id.trans_bg, "field 'transBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before anything else, so a repeated call reaches
    // the null check and throws.
    ContractResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared, so after unbind the activity no longer
    // holds these views.
    target.llBack = null;
    target.et_search_info = null;
    target.clearBtn = null;
    target.search = null;
    target.llSearch = null;
    target.clearSearchHistory = null;
    target.rlSearchHis = null;
    target.searchHisContent = null;
    target.llHistory = null;
    target.orderByTv = null;
    target.orderByIv = null;
    target.llConditionOrderBy = null;
    target.moreTv = null;
    target.tvCount = null;
    target.moreIv = null;
    target.llConditionMore = null;
    target.llCondition = null;
    target.ivTranslate = null;
    target.judicialSaleRecyclerView = null;
    target.mRefreshLayout = null;
    target.llContent = null;
    target.transBg = null;

    // Each stored listener captures the target activity, so it is detached from its view before
    // the reference is dropped.
    llBackView.setOnClickListener(null);
    llBackView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    clearSearchHistoryView.setOnClickListener(null);
    clearSearchHistoryView = null;
    llConditionOrderByView.setOnClickListener(null);
    llConditionOrderByView = null;
    llConditionMoreView.setOnClickListener(null);
    llConditionMoreView = null;
  }
}
