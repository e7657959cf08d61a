/*
 * Binds NewEnterpriseDetailFragment's layout to its fields and routes every click to a single
 * handler. The constructor finds each view by id under the inflated root. Each of the 23 clickable
 * views gets a debounced listener that calls target.onViewClicked with the clicked view, and is
 * kept in its own field so unbind can detach that listener later. unbind nulls the fragment's
 * fields, removes every listener, and may run only once.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class NewEnterpriseDetailFragment_ViewBinding implements Unbinder {
  private NewEnterpriseDetailFragment target;

  /**
   * Each field here keeps a view that got a click listener, whether or not the fragment has a
   * field for that view, so unbind can remove the listener.
   */
  private View viewtv_like;

  /**
   * tt3 and the other views bound only for their click have no fragment field, so this reference
   * is the only handle for clearing their listener.
   */
  private View viewtt3;

  private View viewtel;

  private View viewfindProperty;

  private View viewll_deposit;

  private View viewgoReport;

  private View viewgoBackHome;

  private View viewmoreDesc;

  private View viewseeMoreTel;

  private View viewll_jt;

  private View viewrl_zhaiWu;

  private View viewll_wYue;

  private View viewupdateTime;

  private View viewll_jypg;

  private View viewll_lzpg;

  private View viewll_query_lawyer;

  private View viewll_zqgx;

  private View viewll_gqjgt;

  private View viewll_gxtp;

  private View viewll_qytp;

  private View viewll_qiyefayan;

  private View viewclaimsTv;

  private View viewtv_fx_detail;

  /**
   * Must run on the main thread with the inflated root as source. Any missing id or wrong view
   * class throws at once with the description string, so the layout must keep every id used here.
   */
  @UiThread
  public NewEnterpriseDetailFragment_ViewBinding(final NewEnterpriseDetailFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that is both looked up and given a click listener.
    View view;
    // The first four views are plain fields. logo is bound as an ImageView, so any ImageView
    // subclass in the layout passes the cast.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", LinearLayout.class);
    // Found once and then cast, so the same object fills the field, is stored for unbind and gets
    // the listener. The description names both the field and the method, so a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.tel, "field 'tel' and method 'onViewClicked'");
    target.tel = Utils.castView(view, R.id.tel, "field 'tel'", TextView.class);
    viewtel = view;
    // The debouncing listener collapses rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding calls the same method, so onViewClicked must tell the
        // views apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    // These views are bound into fields but get no listener.
    target.opDesc = Utils.findRequiredViewAsType(source, R.id.opDesc, "field 'opDesc'", TextView.class);
    target.operName = Utils.findRequiredViewAsType(source, R.id.operName, "field 'operName'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.setupDate = Utils.findRequiredViewAsType(source, R.id.setupDate, "field 'setupDate'", TextView.class);
    target.tagFlow = Utils.findRequiredViewAsType(source, R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
    // The recycler fields are typed EasyRecyclerView, so the view under each of these ids must be
    // of that class.
    target.basicRecycler = Utils.findRequiredViewAsType(source, R.id.basicRecycler, "field 'basicRecycler'", EasyRecyclerView.class);
    target.riskRecycler = Utils.findRequiredViewAsType(source, R.id.riskRecycler, "field 'riskRecycler'", EasyRecyclerView.class);
    target.businessRecycler = Utils.findRequiredViewAsType(source, R.id.businessRecycler, "field 'businessRecycler'", EasyRecyclerView.class);
    target.architectureRecycler = Utils.findRequiredViewAsType(source, R.id.architectureRecycler, "field 'architectureRecycler'", EasyRecyclerView.class);
    target.hisInfoRecycler = Utils.findRequiredViewAsType(source, R.id.hisInfoRecycler, "field 'hisInfoRecycler'", EasyRecyclerView.class);
    target.financingRecycler = Utils.findRequiredViewAsType(source, R.id.financingRecycler, "field 'financingRecycler'", EasyRecyclerView.class);
    target.lawRecycler = Utils.findRequiredViewAsType(source, R.id.lawRecycler, "field 'lawRecycler'", EasyRecyclerView.class);
    target.knowledgeRecycler = Utils.findRequiredViewAsType(source, R.id.knowledgeRecycler, "field 'knowledgeRecycler'", EasyRecyclerView.class);
    // The id tv_like fills the field tvLike. The description carries the field name, not the id.
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    viewtv_like = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // seeMoreTel is both bound and clickable, like tel.
    view = Utils.findRequiredView(source, R.id.seeMoreTel, "field 'seeMoreTel' and method 'onViewClicked'");
    target.seeMoreTel = Utils.castView(view, R.id.seeMoreTel, "field 'seeMoreTel'", TextView.class);
    viewseeMoreTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The jt labels and the ll_ containers that follow get no listener from this binding; ll_jt is
    // the only one of them that takes clicks.
    target.jtTitle = Utils.findRequiredViewAsType(source, R.id.jtTitle, "field 'jtTitle'", TextView.class);
    target.jtName = Utils.findRequiredViewAsType(source, R.id.jtName, "field 'jtName'", TextView.class);
    target.jtCounts = Utils.findRequiredViewAsType(source, R.id.jtCounts, "field 'jtCounts'", TextView.class);
    target.jtRisks = Utils.findRequiredViewAsType(source, R.id.jtRisks, "field 'jtRisks'", TextView.class);
    target.ll_lz_jy = Utils.findRequiredViewAsType(source, R.id.ll_lz_jy, "field 'll_lz_jy'", LinearLayout.class);
    // ll_jt fills a LinearLayout field and also routes its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_jt, "field 'll_jt' and method 'onViewClicked'");
    target.ll_jt = Utils.castView(view, R.id.ll_jt, "field 'll_jt'", LinearLayout.class);
    viewll_jt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_gudong = Utils.findRequiredViewAsType(source, R.id.ll_gudong, "field 'll_gudong'", LinearLayout.class);
    target.ll_gaoguan = Utils.findRequiredViewAsType(source, R.id.ll_gaoguan, "field 'll_gaoguan'", LinearLayout.class);
    target.ll_gudong_gaoguan = Utils.findRequiredViewAsType(source, R.id.ll_gudong_gaoguan, "field 'll_gudong_gaoguan'", LinearLayout.class);
    target.ll_qiye_sifayoushi = Utils.findRequiredViewAsType(source, R.id.ll_qiye_sifayoushi, "field 'll_qiye_sifayoushi'", LinearLayout.class);
    target.ll_zxdx = Utils.findRequiredViewAsType(source, R.id.ll_zxdx, "field 'll_zxdx'", LinearLayout.class);
    target.gudongCount = Utils.findRequiredViewAsType(source, R.id.gudongCount, "field 'gudongCount'", TextView.class);
    target.peopleCount = Utils.findRequiredViewAsType(source, R.id.peopleCount, "field 'peopleCount'", TextView.class);
    target.gudongRecycler = Utils.findRequiredViewAsType(source, R.id.gudongRecycler, "field 'gudongRecycler'", EasyRecyclerView.class);
    target.peopleRecycler = Utils.findRequiredViewAsType(source, R.id.peopleRecycler, "field 'peopleRecycler'", EasyRecyclerView.class);
    // updateTime is a clickable TextView, so a tap on it also reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.updateTime, "field 'updateTime' and method 'onViewClicked'");
    target.updateTime = Utils.castView(view, R.id.updateTime, "field 'updateTime'", TextView.class);
    viewupdateTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // utIv is display-only; it gets no listener here.
    target.utIv = Utils.findRequiredViewAsType(source, R.id.utIv, "field 'utIv'", ImageView.class);
    target.gudongDesc = Utils.findRequiredViewAsType(source, R.id.gudongDesc, "field 'gudongDesc'", TextView.class);
    target.tv_scale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tv_scale'", TextView.class);
    target.tv_credit_code = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tv_credit_code'", TextView.class);
    target.tv_scale_value = Utils.findRequiredViewAsType(source, R.id.tv_scale_value, "field 'tv_scale_value'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // claimsTv follows the same pattern: field, stored view and listener.
    view = Utils.findRequiredView(source, R.id.claimsTv, "field 'claimsTv' and method 'onViewClicked'");
    target.claimsTv = Utils.castView(view, R.id.claimsTv, "field 'claimsTv'", TextView.class);
    viewclaimsTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zxdxTv = Utils.findRequiredViewAsType(source, R.id.zxdxTv, "field 'zxdxTv'", TextView.class);
    // tv_fx_result fills tvFxResult and gets no listener, unlike tv_fx_detail further down.
    target.tvFxResult = Utils.findRequiredViewAsType(source, R.id.tv_fx_result, "field 'tvFxResult'", TextView.class);
    target.companyDesc = Utils.findRequiredViewAsType(source, R.id.companyDesc, "field 'companyDesc'", TextView.class);
    // moreDesc is the last of the seven views that are both fields and click targets.
    view = Utils.findRequiredView(source, R.id.moreDesc, "field 'moreDesc' and method 'onViewClicked'");
    target.moreDesc = Utils.castView(view, R.id.moreDesc, "field 'moreDesc'", TextView.class);
    viewmoreDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.advantageRecycler = Utils.findRequiredViewAsType(source, R.id.advantageRecycler, "field 'advantageRecycler'", EasyRecyclerView.class);
    target.ll_gd_params = Utils.findRequiredViewAsType(source, R.id.ll_gd_params, "field 'll_gd_params'", LinearLayout.class);
    target.ll_gg_params = Utils.findRequiredViewAsType(source, R.id.ll_gg_params, "field 'll_gg_params'", LinearLayout.class);
    target.company_money_desc = Utils.findRequiredViewAsType(source, R.id.company_money_desc, "field 'company_money_desc'", TextView.class);
    // From here on each view is looked up only for its click. The description mentions just the
    // method, and no fragment field is set.
    view = Utils.findRequiredView(source, R.id.tt3, "method 'onViewClicked'");
    viewtt3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findProperty has no field, so the fragment reaches it only through the view handed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.findProperty, "method 'onViewClicked'");
    viewfindProperty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deposit, "method 'onViewClicked'");
    viewll_deposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goReport, "method 'onViewClicked'");
    viewgoReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goBackHome, "method 'onViewClicked'");
    viewgoBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_zhaiWu is found by id only for its click, like the rest of this run.
    view = Utils.findRequiredView(source, R.id.rl_zhaiWu, "method 'onViewClicked'");
    viewrl_zhaiWu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wYue, "method 'onViewClicked'");
    viewll_wYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jypg, "method 'onViewClicked'");
    viewll_jypg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lzpg, "method 'onViewClicked'");
    viewll_lzpg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_query_lawyer, like each view in this block, shares the single handler and keeps its own
    // stored reference for unbind.
    view = Utils.findRequiredView(source, R.id.ll_query_lawyer, "method 'onViewClicked'");
    viewll_query_lawyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zqgx, "method 'onViewClicked'");
    viewll_zqgx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gqjgt, "method 'onViewClicked'");
    viewll_gqjgt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gxtp, "method 'onViewClicked'");
    viewll_gxtp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qytp, "method 'onViewClicked'");
    viewll_qytp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qiyefayan, "method 'onViewClicked'");
    viewll_qiyefayan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the 16 click-only views.
    view = Utils.findRequiredView(source, R.id.tv_fx_detail, "method 'onViewClicked'");
    viewtv_fx_detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May be called only once; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewEnterpriseDetailFragment target = this.target;
    // Throws on a repeated unbind, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here; a field added there must also be cleared
    // here.
    target.logo = null;
    target.companyName = null;
    target.rl_root = null;
    target.rl_bottom = null;
    target.tel = null;
    target.opDesc = null;
    target.operName = null;
    target.money = null;
    target.setupDate = null;
    target.tagFlow = null;
    target.basicRecycler = null;
    target.riskRecycler = null;
    target.businessRecycler = null;
    target.architectureRecycler = null;
    target.hisInfoRecycler = null;
    target.financingRecycler = null;
    target.lawRecycler = null;
    target.knowledgeRecycler = null;
    target.tvLike = null;
    target.seeMoreTel = null;
    target.jtTitle = null;
    target.jtName = null;
    target.jtCounts = null;
    target.jtRisks = null;
    target.ll_lz_jy = null;
    target.ll_jt = null;
    target.ll_gudong = null;
    target.ll_gaoguan = null;
    target.ll_gudong_gaoguan = null;
    target.ll_qiye_sifayoushi = null;
    target.ll_zxdx = null;
    target.gudongCount = null;
    target.peopleCount = null;
    target.gudongRecycler = null;
    target.peopleRecycler = null;
    target.updateTime = null;
    target.utIv = null;
    target.gudongDesc = null;
    target.tv_scale = null;
    target.tv_credit_code = null;
    target.tv_scale_value = null;
    target.nestedScrollView = null;
    target.claimsTv = null;
    target.zxdxTv = null;
    target.tvFxResult = null;
    target.companyDesc = null;
    target.moreDesc = null;
    target.advantageRecycler = null;
    target.ll_gd_params = null;
    target.ll_gg_params = null;
    target.company_money_desc = null;

    // Each stored view is non-null here, because the constructor either set all of them or threw,
    // and a failed constructor leaves no binding to unbind. Clearing the listeners removes the
    // anonymous listeners, which reference the fragment, from the views.
    viewtv_like.setOnClickListener(null);
    viewtv_like = null;
    viewtt3.setOnClickListener(null);
    viewtt3 = null;
    viewtel.setOnClickListener(null);
    viewtel = null;
    viewfindProperty.setOnClickListener(null);
    viewfindProperty = null;
    viewll_deposit.setOnClickListener(null);
    viewll_deposit = null;
    viewgoReport.setOnClickListener(null);
    viewgoReport = null;
    viewgoBackHome.setOnClickListener(null);
    viewgoBackHome = null;
    viewmoreDesc.setOnClickListener(null);
    viewmoreDesc = null;
    viewseeMoreTel.setOnClickListener(null);
    viewseeMoreTel = null;
    viewll_jt.setOnClickListener(null);
    viewll_jt = null;
    viewrl_zhaiWu.setOnClickListener(null);
    viewrl_zhaiWu = null;
    viewll_wYue.setOnClickListener(null);
    viewll_wYue = null;
    viewupdateTime.setOnClickListener(null);
    viewupdateTime = null;
    viewll_jypg.setOnClickListener(null);
    viewll_jypg = null;
    viewll_lzpg.setOnClickListener(null);
    viewll_lzpg = null;
    viewll_query_lawyer.setOnClickListener(null);
    viewll_query_lawyer = null;
    viewll_zqgx.setOnClickListener(null);
    viewll_zqgx = null;
    viewll_gqjgt.setOnClickListener(null);
    viewll_gqjgt = null;
    viewll_gxtp.setOnClickListener(null);
    viewll_gxtp = null;
    viewll_qytp.setOnClickListener(null);
    viewll_qytp = null;
    viewll_qiyefayan.setOnClickListener(null);
    viewll_qiyefayan = null;
    viewclaimsTv.setOnClickListener(null);
    viewclaimsTv = null;
    // After this last pair the binding holds no view and no target.
    viewtv_fx_detail.setOnClickListener(null);
    viewtv_fx_detail = null;
  }
}
