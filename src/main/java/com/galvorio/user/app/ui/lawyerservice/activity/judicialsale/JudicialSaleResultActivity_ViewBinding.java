/*
 * Binds the judicial-sale result screen's widgets to the fields of a JudicialSaleResultActivity
 * and routes clicks on ten of them to the activity's single onViewClicked handler. The constructor
 * looks up every view by resource ID under a root view, casts it to the field's declared type and
 * stores it on the activity. Each clickable view is also kept in a private field here so that
 * unbind can later detach its listener. unbind must be called at most once: it nulls every bound
 * field on the activity, detaches the listeners and drops the activity reference.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.judicialsale;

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
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JudicialSaleResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set by the constructor and cleared by unbind, where null
   * means the bindings were already released.
   */
  private JudicialSaleResultActivity target;

  /**
   * This and the other private View fields hold only the views that got a click listener, so
   * unbind can reach them after the activity's own fields are nulled.
   */
  private View llBackView;

  private View clearBtnView;

  private View searchView;

  private View clearSearchHistoryView;

  private View llConditionOrderByView;

  private View llConditionTypeView;

  private View llConditionAddressView;

  private View llConditionMoreView;

  private View closeTipsView;

  private View addIntelligencePushView;

  @UiThread
  public JudicialSaleResultActivity_ViewBinding(JudicialSaleResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialSaleResultActivity_ViewBinding(final JudicialSaleResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this ID exists under source; the description string
    // names the field and method so the error points at the failing binding.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, so the layout and the field type
    // must agree.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
    // click on any bound view before the main thread re-enables it is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked, so the activity must tell them
        // apart by view ID.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and throws on a missing or wrongly typed view.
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
    // The layout ID tv_search is bound to the field named search; the description string uses the
    // field name, not the ID.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.tv_search, "field 'search'", TextView.class);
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
    // Field and ID names differ here: rlSearchHis comes from rl_history_search_layout.
    target.rlSearchHis = Utils.findRequiredViewAsType(source, R.id.rl_history_search_layout, "field 'rlSearchHis'", RelativeLayout.class);
    target.searchHisContent = Utils.findRequiredViewAsType(source, R.id.search_his_tag, "field 'searchHisContent'", TagFlowLayout.class);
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
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.typeIv, "field 'typeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition_type, "field 'llConditionType' and method 'onViewClicked'");
    target.llConditionType = Utils.castView(view, R.id.ll_condition_type, "field 'llConditionType'", LinearLayout.class);
    llConditionTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressIv = Utils.findRequiredViewAsType(source, R.id.addressIv, "field 'addressIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_condition_address, "field 'llConditionAddress' and method 'onViewClicked'");
    target.llConditionAddress = Utils.castView(view, R.id.ll_condition_address, "field 'llConditionAddress'", LinearLayout.class);
    llConditionAddressView = view;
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
    llConditionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.ivTranslate = Utils.findRequiredViewAsType(source, R.id.ivTranslate, "field 'ivTranslate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.closeTips, "field 'closeTips' and method 'onViewClicked'");
    target.closeTips = Utils.castView(view, R.id.closeTips, "field 'closeTips'", ImageView.class);
    closeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addIntelligencePush, "field 'addIntelligencePush' and method 'onViewClicked'");
    // Cast to the library's RTextView, so the layout must use that widget for addIntelligencePush.
    target.addIntelligencePush = Utils.castView(view, R.id.addIntelligencePush, "field 'addIntelligencePush'", RTextView.class);
    addIntelligencePushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlIntelligencePush = Utils.findRequiredViewAsType(source, R.id.rlIntelligencePush, "field 'rlIntelligencePush'", RelativeLayout.class);
    target.judicialSaleRecyclerView = Utils.findRequiredViewAsType(source, R.id.judicialSaleRecyclerView, "field 'judicialSaleRecyclerView'", EasyRecyclerView.class);
    // mRefreshLayout is found under the ID smartRefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    // transBg keeps the plain View type, so no cast is made and any widget type under trans_bg is
    // accepted.
    target.transBg = Utils.findRequiredView(source, R.id.trans_bg, "field 'transBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local variable so the field can be cleared before the activity's
    // views are nulled.
    JudicialSaleResultActivity target = this.target;
    // A second call to unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the bound fields stops the activity from keeping references to its views after
    // unbinding.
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
    target.typeTv = null;
    target.typeIv = null;
    target.llConditionType = null;
    target.address = null;
    target.addressIv = null;
    target.llConditionAddress = null;
    target.moreTv = null;
    target.moreIv = null;
    target.llConditionMore = null;
    target.llCondition = null;
    target.ivTranslate = null;
    target.closeTips = null;
    target.addIntelligencePush = null;
    target.rlIntelligencePush = null;
    target.judicialSaleRecyclerView = null;
    target.mRefreshLayout = null;
    target.llContent = null;
    target.transBg = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity as target.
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
    llConditionTypeView.setOnClickListener(null);
    llConditionTypeView = null;
    llConditionAddressView.setOnClickListener(null);
    llConditionAddressView = null;
    llConditionMoreView.setOnClickListener(null);
    llConditionMoreView = null;
    closeTipsView.setOnClickListener(null);
    closeTipsView = null;
    addIntelligencePushView.setOnClickListener(null);
    addIntelligencePushView = null;
  }
}
