/*
 * Binds the views of the AnYuan detail screen's layout into fields of AnYuanDetailActivity and
 * routes their clicks to the activity's onViewClicked, then undoes all of that on request. The
 * constructor finds each view by resource id under a source view, casts it to the field's declared
 * type and stores it on the activity. Ten of the views also get a debounced click listener, and
 * the binding keeps its own reference to each of those. unbind must run at most once after
 * construction: it nulls every activity field, detaches each listener and drops the stored views.
 */
package com.galvorio.user.app.ui.main.activity.anyuan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.IndentTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the bound activity plus the ten clickable views so that unbind can reverse exactly what
 * the constructor attached.
 */
public class AnYuanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that as its marker
   * that the bindings are already cleared.
   */
  private AnYuanDetailActivity activity;

  /**
   * This field and the nine like it below are kept only so unbind can remove the click listener
   * from the same view instance; the activity gets no field for three of these views.
   */
  private View ivTitleLeftView;

  private View llFeedbackView;

  private View llJingnangView;

  private View gongGaoDetailBtnView;

  private View companyNameView;

  private View moreResultBtnView;

  private View companyName3View;

  private View jihuiBtnView;

  private View resultDetailBtnView;

  private View goCompanyDetailView;

  /**
   * Uses the window's decor view as the search root, so every id must be found somewhere in the
   * activity's whole view tree; call this only after the activity's content view is set.
   */
  @UiThread
  public AnYuanDetailActivity_ViewBinding(AnYuanDetailActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: ButterKnife's Utils throws IllegalStateException if an id is
   * absent under source, and the quoted description string goes into that message. A missing or
   * wrongly typed view therefore fails here at bind time rather than as a later
   * NullPointerException.
   */
  @UiThread
  public AnYuanDetailActivity_ViewBinding(final AnYuanDetailActivity activity, View source) {
    this.activity = activity;

    View view;
    // For clickable fields, the lookup and the cast are split because the untyped View is needed
    // twice: once for the typed activity field and once for the stored listener target.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    activity.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // The debouncing listener ignores a repeat click that arrives before its re-enable runs on the
    // main thread, so a quick double tap calls doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners forward the clicked view to the same activity method, which must tell
        // the sources apart by v's id.
        activity.onViewClicked(v);
      }
    });
    // Views that need no listener use the combined find-and-cast call, and no binding field is
    // kept for them because unbind has nothing to detach from them.
    activity.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    activity.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jingnang, "field 'llJingnang' and method 'onViewClicked'");
    activity.llJingnang = Utils.castView(view, R.id.ll_jingnang, "field 'llJingnang'", LinearLayout.class);
    llJingnangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // These container fields (root, bottom bar, scroll view, pop-up panel and the numbered
    // constraint blocks) give the activity handles to show, hide or scroll whole sections.
    activity.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    activity.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    activity.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    activity.ll_jingnang_pop = Utils.findRequiredViewAsType(source, R.id.ll_jingnang_pop, "field 'll_jingnang_pop'", LinearLayout.class);
    activity.jingnangTv = Utils.findRequiredViewAsType(source, R.id.jingnangTv, "field 'jingnangTv'", TextView.class);
    activity.cl_1 = Utils.findRequiredViewAsType(source, R.id.cl_1, "field 'cl_1'", ConstraintLayout.class);
    activity.cl_2 = Utils.findRequiredViewAsType(source, R.id.cl_2, "field 'cl_2'", ConstraintLayout.class);
    activity.cl_3 = Utils.findRequiredViewAsType(source, R.id.cl_3, "field 'cl_3'", ConstraintLayout.class);
    activity.cl_result = Utils.findRequiredViewAsType(source, R.id.cl_result, "field 'cl_result'", ConstraintLayout.class);
    // gongGaoDetailBtn is declared as a ConstraintLayout yet gets a click listener; any View
    // subclass can receive one, so the field type here only has to match the layout.
    view = Utils.findRequiredView(source, R.id.gongGaoDetailBtn, "field 'gongGaoDetailBtn' and method 'onViewClicked'");
    activity.gongGaoDetailBtn = Utils.castView(view, R.id.gongGaoDetailBtn, "field 'gongGaoDetailBtn'", ConstraintLayout.class);
    gongGaoDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.cl_company_info = Utils.findRequiredViewAsType(source, R.id.cl_company_info, "field 'cl_company_info'", ConstraintLayout.class);
    // The trailing-underscore ids (ll_info_, ll_contract_, ll_phoneBtn_, addressAndEmail_) are
    // separate views from the later ll_contract, ll_phoneBtn and addressAndEmail, so both sets
    // must exist in the layout.
    activity.ll_info_ = Utils.findRequiredViewAsType(source, R.id.ll_info_, "field 'll_info_'", LinearLayout.class);
    activity.ll_contract_ = Utils.findRequiredViewAsType(source, R.id.ll_contract_, "field 'll_contract_'", LinearLayout.class);
    activity.ll_phoneBtn_ = Utils.findRequiredViewAsType(source, R.id.ll_phoneBtn_, "field 'll_phoneBtn_'", LinearLayout.class);
    activity.phoneTv1 = Utils.findRequiredViewAsType(source, R.id.phoneTv1, "field 'phoneTv1'", TextView.class);
    activity.phoneNull = Utils.findRequiredViewAsType(source, R.id.phoneNull, "field 'phoneNull'", TextView.class);
    activity.addressAndEmail_ = Utils.findRequiredViewAsType(source, R.id.addressAndEmail_, "field 'addressAndEmail_'", TextView.class);
    activity.fl_lihao = Utils.findRequiredViewAsType(source, R.id.fl_lihao, "field 'fl_lihao'", FrameLayout.class);
    activity.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    activity.yuangao = Utils.findRequiredViewAsType(source, R.id.yuangao, "field 'yuangao'", IndentTextView.class);
    activity.beigao = Utils.findRequiredViewAsType(source, R.id.beigao, "field 'beigao'", IndentTextView.class);
    // This id comes from the com.netease.nim.uikit R class instead of the app's R; the lookup
    // still searches the same source tree, so a view with that id must be inflated there.
    activity.tagFlow = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
    activity.pochanQiye = Utils.findRequiredViewAsType(source, R.id.pochanQiye, "field 'pochanQiye'", IndentTextView.class);
    activity.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    activity.court = Utils.findRequiredViewAsType(source, R.id.court, "field 'court'", IndentTextView.class);
    activity.creditorCount = Utils.findRequiredViewAsType(source, R.id.creditorCount, "field 'creditorCount'", TextView.class);
    // Only the recycler view is bound here; setting its adapter and layout manager is left to the
    // activity.
    activity.creditorRecycler = Utils.findRequiredViewAsType(source, R.id.creditorRecycler, "field 'creditorRecycler'", EasyRecyclerView.class);
    activity.llCreditor = Utils.findRequiredViewAsType(source, R.id.ll_creditor, "field 'llCreditor'", LinearLayout.class);
    activity.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.companyName, "field 'companyName' and method 'onViewClicked'");
    activity.companyName = Utils.castView(view, R.id.companyName, "field 'companyName'", TextView.class);
    companyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tagFlow1 = Utils.findRequiredViewAsType(source, R.id.tagFlow1, "field 'tagFlow1'", TagFlowLayout.class);
    activity.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    activity.llPhoneBtn = Utils.findRequiredViewAsType(source, R.id.ll_phoneBtn, "field 'llPhoneBtn'", LinearLayout.class);
    activity.addressAndEmail = Utils.findRequiredViewAsType(source, R.id.addressAndEmail, "field 'addressAndEmail'", TextView.class);
    activity.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    activity.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
    activity.yuangao1 = Utils.findRequiredViewAsType(source, R.id.yuangao1, "field 'yuangao1'", IndentTextView.class);
    activity.beigao1 = Utils.findRequiredViewAsType(source, R.id.beigao1, "field 'beigao1'", IndentTextView.class);
    activity.tagFlow2 = Utils.findRequiredViewAsType(source, R.id.tagFlow2, "field 'tagFlow2'", TagFlowLayout.class);
    activity.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", IndentTextView.class);
    activity.date2 = Utils.findRequiredViewAsType(source, R.id.date2, "field 'date2'", IndentTextView.class);
    activity.caseNo = Utils.findRequiredViewAsType(source, R.id.caseNo, "field 'caseNo'", IndentTextView.class);
    activity.courtName = Utils.findRequiredViewAsType(source, R.id.courtName, "field 'courtName'", IndentTextView.class);
    activity.resultTv = Utils.findRequiredViewAsType(source, R.id.resultTv, "field 'resultTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moreResultBtn, "field 'moreResultBtn' and method 'onViewClicked'");
    activity.moreResultBtn = Utils.castView(view, R.id.moreResultBtn, "field 'moreResultBtn'", ImageView.class);
    moreResultBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.companyName3, "field 'companyName3' and method 'onViewClicked'");
    activity.companyName3 = Utils.castView(view, R.id.companyName3, "field 'companyName3'", TextView.class);
    companyName3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.tagFlow3 = Utils.findRequiredViewAsType(source, R.id.tagFlow3, "field 'tagFlow3'", TagFlowLayout.class);
    activity.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", TextView.class);
    activity.regStatus = Utils.findRequiredViewAsType(source, R.id.regStatus, "field 'regStatus'", TextView.class);
    activity.ziben = Utils.findRequiredViewAsType(source, R.id.ziben, "field 'ziben'", TextView.class);
    activity.peopleCount = Utils.findRequiredViewAsType(source, R.id.peopleCount, "field 'peopleCount'", TextView.class);
    activity.companyType = Utils.findRequiredViewAsType(source, R.id.companyType, "field 'companyType'", TextView.class);
    activity.createDate = Utils.findRequiredViewAsType(source, R.id.createDate, "field 'createDate'", TextView.class);
    activity.realMoney = Utils.findRequiredViewAsType(source, R.id.realMoney, "field 'realMoney'", TextView.class);
    activity.canbaoCount = Utils.findRequiredViewAsType(source, R.id.canbaoCount, "field 'canbaoCount'", TextView.class);
    activity.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    activity.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    // jihuiBtn, resultDetailBtn and goCompanyDetail are bound only for clicks, so the description
    // names just the method, and the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.jihuiBtn, "method 'onViewClicked'");
    jihuiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.resultDetailBtn, "method 'onViewClicked'");
    resultDetailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // This is the last binding; after the constructor returns, all ten click-view fields are
    // non-null, and unbind relies on that.
    view = Utils.findRequiredView(source, R.id.goCompanyDetail, "method 'onViewClicked'");
    goCompanyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnYuanDetailActivity activity = this.activity;
    // A second call throws instead of silently doing nothing, because the activity reference is
    // already gone and the click-view fields below are already null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other work, so even if a later step throws, the binding
    // already counts as unbound.
    this.activity = null;

    // Nulling every injected field stops the activity from keeping the view tree alive and makes
    // any later access fail fast with a NullPointerException.
    activity.ivTitleLeft = null;
    activity.tvCenter = null;
    activity.llFeedback = null;
    activity.llJingnang = null;
    activity.rl_root = null;
    activity.ll_bottom = null;
    activity.nestedScrollView = null;
    activity.ll_jingnang_pop = null;
    activity.jingnangTv = null;
    activity.cl_1 = null;
    activity.cl_2 = null;
    activity.cl_3 = null;
    activity.cl_result = null;
    activity.gongGaoDetailBtn = null;
    activity.cl_company_info = null;
    activity.ll_info_ = null;
    activity.ll_contract_ = null;
    activity.ll_phoneBtn_ = null;
    activity.phoneTv1 = null;
    activity.phoneNull = null;
    activity.addressAndEmail_ = null;
    activity.fl_lihao = null;
    activity.photo = null;
    activity.yuangao = null;
    activity.beigao = null;
    activity.tagFlow = null;
    activity.pochanQiye = null;
    activity.date = null;
    activity.court = null;
    activity.creditorCount = null;
    activity.creditorRecycler = null;
    activity.llCreditor = null;
    activity.img = null;
    activity.companyName = null;
    activity.tagFlow1 = null;
    activity.phoneTv = null;
    activity.llPhoneBtn = null;
    activity.addressAndEmail = null;
    activity.llContract = null;
    activity.clInfo = null;
    activity.yuangao1 = null;
    activity.beigao1 = null;
    activity.tagFlow2 = null;
    activity.amt = null;
    activity.date2 = null;
    activity.caseNo = null;
    activity.courtName = null;
    activity.resultTv = null;
    activity.moreResultBtn = null;
    activity.companyName3 = null;
    activity.tagFlow3 = null;
    activity.faren = null;
    activity.regStatus = null;
    activity.ziben = null;
    activity.peopleCount = null;
    activity.companyType = null;
    activity.createDate = null;
    activity.realMoney = null;
    activity.canbaoCount = null;
    activity.iv1 = null;
    activity.img3 = null;

    // Each anonymous listener captures the activity, so clearing it from the view breaks the
    // reference path from the view back to the activity. Each view is detached before its field is
    // nulled; reversing those two steps would throw a NullPointerException.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llJingnangView.setOnClickListener(null);
    llJingnangView = null;
    gongGaoDetailBtnView.setOnClickListener(null);
    gongGaoDetailBtnView = null;
    companyNameView.setOnClickListener(null);
    companyNameView = null;
    moreResultBtnView.setOnClickListener(null);
    moreResultBtnView = null;
    companyName3View.setOnClickListener(null);
    companyName3View = null;
    jihuiBtnView.setOnClickListener(null);
    jihuiBtnView = null;
    resultDetailBtnView.setOnClickListener(null);
    resultDetailBtnView = null;
    goCompanyDetailView.setOnClickListener(null);
    goCompanyDetailView = null;
  }
}
