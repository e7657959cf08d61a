/*
 * Looks up the notice-push list screen's views by id under a root view and assigns them to the
 * activity's fields. It also sends clicks on the four condition containers and the keywords row to
 * the activity's single onViewClicked, through debouncing listeners that drop rapid repeat taps.
 * The constructor must finish before the activity touches those fields. unbind nulls every field
 * and detaches the five listeners, and it may run only once per binding.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.judicialsale;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class JudicialSaleIntelligencePushListActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks it to detect a second call and throw.
   */
  private JudicialSaleIntelligencePushListActivity target;

  /**
   * The five click-wired views are held here, apart from the activity's fields, so unbind can
   * still remove their listeners after it has nulled the activity's references.
   */
  private View viewConditionOrderBy;

  private View viewConditionType;

  private View viewConditionAddress;

  private View viewConditionMore;

  private View viewKeywords;

  @UiThread
  public JudicialSaleIntelligencePushListActivity_ViewBinding(
      JudicialSaleIntelligencePushListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JudicialSaleIntelligencePushListActivity_ViewBinding(
      final JudicialSaleIntelligencePushListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent from the source tree or the view is
    // not of the stated class, naming the field in the message, so binding fails as a whole rather
    // than leaving some fields null.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.keyWordsTv = Utils.findRequiredViewAsType(source, R.id.keyWordsTv, "field 'keyWordsTv'", TextView.class);
    target.orderByTv = Utils.findRequiredViewAsType(source, R.id.orderByTv, "field 'orderByTv'", TextView.class);
    target.orderByIv = Utils.findRequiredViewAsType(source, R.id.orderByIv, "field 'orderByIv'", ImageView.class);
    // Each condition container is fetched once as a plain View and then cast for the field, so the
    // same object serves both as the activity's field and as the click source.
    view = Utils.findRequiredView(source, R.id.ll_condition_orderBy, "field 'llConditionOrderBy' and method 'onViewClicked'");
    target.llConditionOrderBy = Utils.castView(view, R.id.ll_condition_orderBy, "field 'llConditionOrderBy'", LinearLayout.class);
    viewConditionOrderBy = view;
    // All four condition containers and the keywords row send their clicks to one onViewClicked,
    // which has to tell them apart by the clicked view's id.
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
    viewConditionType = view;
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
    viewConditionAddress = view;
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
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.ivTranslate = Utils.findRequiredViewAsType(source, R.id.ivTranslate, "field 'ivTranslate'", ImageView.class);
    target.judicialSaleRecyclerView = Utils.findRequiredViewAsType(source, R.id.judicialSaleRecyclerView, "field 'judicialSaleRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // transBg is bound as a plain View, so no class check is made for it.
    target.transBg = Utils.findRequiredView(source, R.id.trans_bg, "field 'transBg'");
    // rl_keywords carries only a click handler, so it gets no activity field and is reachable only
    // through viewKeywords.
    view = Utils.findRequiredView(source, R.id.rl_keywords, "method 'onViewClicked'");
    viewKeywords = view;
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
    JudicialSaleIntelligencePushListActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.keyWordsTv = null;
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
    target.judicialSaleRecyclerView = null;
    target.mRefreshLayout = null;
    target.transBg = null;

    // Each anonymous listener holds the activity as target, so detaching them stops the views from
    // keeping the activity reachable after unbind.
    viewConditionOrderBy.setOnClickListener(null);
    viewConditionOrderBy = null;
    viewConditionType.setOnClickListener(null);
    viewConditionType = null;
    viewConditionAddress.setOnClickListener(null);
    viewConditionAddress = null;
    viewConditionMore.setOnClickListener(null);
    viewConditionMore = null;
    viewKeywords.setOnClickListener(null);
    viewKeywords = null;
  }
}
