/*
 * Connects the widgets of a consultation-order screen to fields of ConsultOrderAcy, routes their
 * clicks to it, and can later undo both. A constructor looks up each view by resource id under a
 * root view, casts it to the field's declared type and stores it on the target. Each clickable
 * view is also kept in one of the numbered viewSource fields and gets a debouncing listener that
 * forwards to the target's single onViewClicked method. unbind may run only once: it clears every
 * field it set on the target, then removes each stored listener, and both steps belong on the UI
 * thread.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ButterKnife's Unbinder, so an owner that holds this object only through that
 * interface can release the bindings without knowing the activity type.
 */
public class ConsultOrderAcy_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind sets it to null, and unbind
   * treats null as the sign that it has already run.
   */
  private ConsultOrderAcy target;

  /**
   * viewSource through viewSource23 each hold one clickable view in the order the constructor
   * binds them, so unbind can detach exactly those listeners. A view that also has a field on the
   * target is still kept here, because unbind nulls the target's fields before it reaches these.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  private View viewSource10;

  private View viewSource11;

  private View viewSource12;

  private View viewSource13;

  private View viewSource14;

  private View viewSource15;

  private View viewSource16;

  private View viewSource17;

  private View viewSource18;

  private View viewSource19;

  private View viewSource20;

  private View viewSource21;

  private View viewSource22;

  private View viewSource23;

  /**
   * Uses the activity window's decor view as the search root, so the layout must already be set on
   * the activity; otherwise the first required lookup fails with an exception.
   */
  @UiThread
  public ConsultOrderAcy_ViewBinding(ConsultOrderAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field and listener in one pass. If a view cannot be found or cast, an exception
   * stops the pass, and the fields set and listeners installed before it stay in place.
   */
  @UiThread
  public ConsultOrderAcy_ViewBinding(final ConsultOrderAcy target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it for the field
    // and attach the listener.
    View view;
    // Finds and casts in one call. The quoted text names the target field and appears in the
    // exception message when the id is absent under source or the view has another type.
    target.topBar = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.topBar, "field 'topBar'", TopBar.class);
    // Clickable views are first found untyped so that the same View can be cast for the field and
    // also receive the listener. The description names both the field and onViewClicked, so a
    // failure message shows which binding needed it.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RTextView.class);
    // Kept so that unbind can remove this listener after it has cleared the field on the target.
    viewSource = view;
    // Every listener in this constructor calls the same onViewClicked and passes the clicked view.
    // That method is therefore the only place that tells a tap on commit apart from one on pay or
    // any other bound view. The debouncing base class drops rapid repeat clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Same steps as for commit: find the view untyped, cast it for the field, keep it in the next
    // numbered slot, and attach the forwarding listener. Each clickable binding below repeats this
    // with the next slot.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, com.galvorio.user.app.R.id.pay, "field 'pay'", RTextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views bound through findRequiredViewAsType get a field but no listener and no viewSource
    // slot, so unbind only nulls their fields.
    target.llBottom = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.rrl_c_user_status = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.rrl_c_user_status, "field 'rrl_c_user_status'", RRelativeLayout.class);
    target.rl_fuwuliucheng = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.rl_fuwuliucheng, "field 'rl_fuwuliucheng'", RelativeLayout.class);
    target.c_user_tvStatusDesc = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.c_user_tvStatusDesc, "field 'c_user_tvStatusDesc'", TextView.class);
    target.c_user_iv_loading = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.c_user_iv_loading, "field 'c_user_iv_loading'", ImageView.class);
    // waitTimeChronometer and waitTimeCt are separate Chronometer views with separate ids. Binding
    // only stores them, so neither is started here.
    target.waitTimeChronometer = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.waitTimeChronometer, "field 'waitTimeChronometer'", Chronometer.class);
    target.ll_law_tips = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ll_law_tips, "field 'll_law_tips'", LinearLayout.class);
    target.iv_sanjiao = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.iv_sanjiao, "field 'iv_sanjiao'", ImageView.class);
    target.law_tips_lingdang = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.law_tips_lingdang, "field 'law_tips_lingdang'", ImageView.class);
    target.law_tips_desc = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.law_tips_desc, "field 'law_tips_desc'", TextView.class);
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.law_tips_btn, "field 'law_tips_btn' and method 'onViewClicked'");
    target.law_tips_btn = Utils.castView(view, com.galvorio.user.app.R.id.law_tips_btn, "field 'law_tips_btn'", RTextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Display-only status views: the activity changes these through its fields, and none of them
    // reports clicks through this binder.
    target.tvStatus = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.waitTimeCt = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.waitTimeCt, "field 'waitTimeCt'", Chronometer.class);
    target.statusDesc = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.statusDesc, "field 'statusDesc'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.ivStatusLoading = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ivStatusLoading, "field 'ivStatusLoading'", ImageView.class);
    target.rlStatus = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.rlStatus, "field 'rlStatus'", RRelativeLayout.class);
    // ivHead is stored as a RoundedImageView. If the view at this id in the layout is of another
    // class, castView throws rather than leaving the field null.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, com.galvorio.user.app.R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlLawyer = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.rlLawyer, "field 'rlLawyer'", RelativeLayout.class);
    // cuiyixia is an ImageView that takes clicks in slot 4, so onViewClicked also receives image
    // taps, not just text buttons.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.cuiyixia, "field 'cuiyixia' and method 'onViewClicked'");
    target.cuiyixia = Utils.castView(view, com.galvorio.user.app.R.id.cuiyixia, "field 'cuiyixia'", ImageView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSubType = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvSubType, "field 'tvSubType'", RTextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.lLOrder = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.lLOrder, "field 'lLOrder'", LinearLayout.class);
    // A ConstraintLayout container gets the click here, so a tap anywhere inside it that no
    // clickable child consumes reaches onViewClicked.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.cl_activity, "field 'cl_activity' and method 'onViewClicked'");
    target.cl_activity = Utils.castView(view, com.galvorio.user.app.R.id.cl_activity, "field 'cl_activity'", ConstraintLayout.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.consult_tv_activity_money = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.consult_tv_activity_money, "field 'consult_tv_activity_money'", TextView.class);
    target.consult_tv_activity_desc = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.consult_tv_activity_desc, "field 'consult_tv_activity_desc'", TextView.class);
    target.ll_activity_root = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ll_activity_root, "field 'll_activity_root'", LinearLayout.class);
    target.tv_activity_pay = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tv_activity_pay, "field 'tv_activity_pay'", TextView.class);
    target.ratBar = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ratBar, "field 'ratBar'", AppCompatRatingBar.class);
    target.rlComment = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.rlComment, "field 'rlComment'", RelativeLayout.class);
    target.lawName = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.lawName, "field 'lawName'", TextView.class);
    target.lawPeriod = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.lawPeriod, "field 'lawPeriod'", RTextView.class);
    target.lawFirm = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.lawFirm, "field 'lawFirm'", TextView.class);
    target.lawAdvFiled = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.lawAdvFiled, "field 'lawAdvFiled'", TextView.class);
    target.lawOrderNum = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.lawOrderNum, "field 'lawOrderNum'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvUser, "field 'tvUser'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvCity, "field 'tvCity'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.orderNo, "field 'orderNo'", TextView.class);
    target.tv_service_type = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tv_service_type, "field 'tv_service_type'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvTime, "field 'tvTime'", TextView.class);
    // The id is tv_copy while the field and message say tvCopy. The quoted text always uses the
    // Java field name, so search the layout by the id, not by that text; the same holds for
    // ll_aliPay, ll_weChatPay and ll_yingbi below.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, com.galvorio.user.app.R.id.tv_copy, "field 'tvCopy'", RTextView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.payTime = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.payTime, "field 'payTime'", TextView.class);
    target.transAmt = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.transAmt, "field 'transAmt'", TextView.class);
    target.orderAmt = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.orderAmt, "field 'orderAmt'", TextView.class);
    target.discountAmt = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.discountAmt, "field 'discountAmt'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.llPay, "field 'llPay'", LinearLayout.class);
    // cancel and cancelConsult, bound later, are different ids in separate slots (7 and 11), so
    // onViewClicked sees them as different views.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, com.galvorio.user.app.R.id.cancel, "field 'cancel'", RTextView.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // cbAliPay gets a field but no listener; the listener goes on the ll_aliPay row bound next.
    // The same split holds for cbWechat with ll_weChatPay and cbYingbi with ll_yingbi.
    target.cbAliPay = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.ll_aliPay, "field 'llAliPay' and method 'onViewClicked'");
    target.llAliPay = Utils.castView(view, com.galvorio.user.app.R.id.ll_aliPay, "field 'llAliPay'", LinearLayout.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.cbWechat = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.ll_weChatPay, "field 'llWeChatPay' and method 'onViewClicked'");
    target.llWeChatPay = Utils.castView(view, com.galvorio.user.app.R.id.ll_weChatPay, "field 'llWeChatPay'", LinearLayout.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivYingbi = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ivYingbi, "field 'ivYingbi'", ImageView.class);
    target.yingbi = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.yingbi, "field 'yingbi'", TextView.class);
    target.cbYingbi = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.ll_yingbi, "field 'llYingbi' and method 'onViewClicked'");
    target.llYingbi = Utils.castView(view, com.galvorio.user.app.R.id.ll_yingbi, "field 'llYingbi'", LinearLayout.class);
    viewSource10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain text fields; they take part in unbind only through the field nulling.
    target.tvBottomDesc1 = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvBottomDesc1, "field 'tvBottomDesc1'", TextView.class);
    target.tvBottomDesc2 = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvBottomDesc2, "field 'tvBottomDesc2'", TextView.class);
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.cancelConsult, "field 'cancelConsult' and method 'onViewClicked'");
    target.cancelConsult = Utils.castView(view, com.galvorio.user.app.R.id.cancelConsult, "field 'cancelConsult'", RTextView.class);
    viewSource11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlB = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.rlB, "field 'rlB'", RelativeLayout.class);
    target.bottomFuc = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.bottomFuc, "field 'bottomFuc'", RelativeLayout.class);
    target.ivDistribute = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ivDistribute, "field 'ivDistribute'", ImageView.class);
    target.ivStatusComp = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ivStatusComp, "field 'ivStatusComp'", ImageView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ivTip, "field 'ivTip'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvTips, "field 'tvTips'", RTextView.class);
    target.ll_pubUser = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ll_pubUser, "field 'll_pubUser'", LinearLayout.class);
    target.publisherName = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.publisherName, "field 'publisherName'", TextView.class);
    // phoneIv and the phone view bound a little later have distinct ids, each with its own slot
    // (12 and 14), and both forward to onViewClicked.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.phoneIv, "field 'phoneIv' and method 'onViewClicked'");
    target.phoneIv = Utils.castView(view, com.galvorio.user.app.R.id.phoneIv, "field 'phoneIv'", ImageView.class);
    viewSource12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rl_im gets a field and a listener here, while rl_im_, with a trailing underscore, is bound
    // near the end with a listener only; they are different ids.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.rl_im, "field 'rl_im' and method 'onViewClicked'");
    target.rl_im = Utils.castView(view, com.galvorio.user.app.R.id.rl_im, "field 'rl_im'", RelativeLayout.class);
    viewSource13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // imCount and imCount1 are only stored; clicks on the area around them reach the activity
    // through rl_im or rl_im_.
    target.imCount = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.imCount, "field 'imCount'", RTextView.class);
    target.imCount1 = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.imCount1, "field 'imCount1'", RTextView.class);
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, com.galvorio.user.app.R.id.phone, "field 'phone'", ImageView.class);
    viewSource14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_xiaodiaocha = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.ll_xiaodiaocha, "field 'll_xiaodiaocha'", LinearLayout.class);
    // rtv1, rtv2 and rtv3 take slots 15 to 17. onViewClicked receives the individual RTextView,
    // not the ll_xiaodiaocha container bound just above, which has no listener.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.rtv1, "field 'rtv1' and method 'onViewClicked'");
    target.rtv1 = Utils.castView(view, com.galvorio.user.app.R.id.rtv1, "field 'rtv1'", RTextView.class);
    viewSource15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.rtv2, "field 'rtv2' and method 'onViewClicked'");
    target.rtv2 = Utils.castView(view, com.galvorio.user.app.R.id.rtv2, "field 'rtv2'", RTextView.class);
    viewSource16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.rtv3, "field 'rtv3' and method 'onViewClicked'");
    target.rtv3 = Utils.castView(view, com.galvorio.user.app.R.id.rtv3, "field 'rtv3'", RTextView.class);
    viewSource17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rl_root = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.consult_tv_label = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.consult_tv_label, "field 'consult_tv_label'", RTextView.class);
    // flagRecycler holds a TagFlowLayout. Only the field is set here, and no tag listener is
    // installed.
    target.flagRecycler = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.flagRecycler, "field 'flagRecycler'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.iv_cooperate, "field 'iv_cooperate' and method 'onViewClicked'");
    target.iv_cooperate = Utils.castView(view, com.galvorio.user.app.R.id.iv_cooperate, "field 'iv_cooperate'", ImageView.class);
    viewSource18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // iv_cooperate and its cl_cooperate container both forward clicks, so a tap on the image
    // reaches onViewClicked with the image view, and a tap elsewhere in the container reaches it
    // with the container.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.cl_cooperate, "field 'cl_cooperate' and method 'onViewClicked'");
    target.cl_cooperate = Utils.castView(view, com.galvorio.user.app.R.id.cl_cooperate, "field 'cl_cooperate'", ConstraintLayout.class);
    viewSource19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.case_tv_cooperate_title = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.case_tv_cooperate_title, "field 'case_tv_cooperate_title'", TextView.class);
    target.case_tv_cooperate_desc = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.case_tv_cooperate_desc, "field 'case_tv_cooperate_desc'", TextView.class);
    // From here on the views have no target field. The description names only the method, and the
    // viewSource slot is the only reference that lets unbind detach the listener.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.rl_activity_root, "method 'onViewClicked'");
    viewSource20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The ll_activity_pay row takes the click, while its text tv_activity_pay was bound earlier
    // without a listener.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.ll_activity_pay, "method 'onViewClicked'");
    viewSource21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvRatDetail is clickable but never stored on the target, so the activity can reach it only
    // through the clickedView passed to onViewClicked.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.tvRatDetail, "method 'onViewClicked'");
    viewSource22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last of the 24 slots. A new clickable binding needs a viewSource field, an assignment like
    // this one, and a matching clear in unbind.
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.rl_im_, "method 'onViewClicked'");
    viewSource23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be nulled at once while the method still writes through
    // the old reference.
    ConsultOrderAcy target = this.target;
    // A second call finds null here and throws, so a double release shows up as an error instead
    // of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields in the constructor's order. The click-only views have no entry because
    // they were never set on the target.
    target.topBar = null;
    target.commit = null;
    target.pay = null;
    target.llBottom = null;
    target.rrl_c_user_status = null;
    target.rl_fuwuliucheng = null;
    target.c_user_tvStatusDesc = null;
    target.c_user_iv_loading = null;
    target.waitTimeChronometer = null;
    target.ll_law_tips = null;
    target.iv_sanjiao = null;
    target.law_tips_lingdang = null;
    target.law_tips_desc = null;
    target.law_tips_btn = null;
    target.tvStatus = null;
    target.waitTimeCt = null;
    target.statusDesc = null;
    target.ivStatus = null;
    target.ivStatusLoading = null;
    target.rlStatus = null;
    target.ivHead = null;
    target.rlLawyer = null;
    target.cuiyixia = null;
    target.tvType = null;
    target.tvSubType = null;
    target.rlContent = null;
    target.lLOrder = null;
    target.cl_activity = null;
    target.consult_tv_activity_money = null;
    target.consult_tv_activity_desc = null;
    target.ll_activity_root = null;
    target.tv_activity_pay = null;
    target.ratBar = null;
    target.rlComment = null;
    target.lawName = null;
    target.lawPeriod = null;
    target.lawFirm = null;
    target.lawAdvFiled = null;
    target.lawOrderNum = null;
    target.tvUser = null;
    target.tvDesc = null;
    target.tvCity = null;
    target.orderNo = null;
    target.tv_service_type = null;
    target.tvTime = null;
    target.tvCopy = null;
    target.payTime = null;
    target.transAmt = null;
    target.orderAmt = null;
    target.discountAmt = null;
    target.llPay = null;
    target.cancel = null;
    target.cbAliPay = null;
    target.llAliPay = null;
    target.cbWechat = null;
    target.llWeChatPay = null;
    target.ivYingbi = null;
    target.yingbi = null;
    target.cbYingbi = null;
    target.llYingbi = null;
    target.tvBottomDesc1 = null;
    target.tvBottomDesc2 = null;
    target.cancelConsult = null;
    target.rlB = null;
    target.bottomFuc = null;
    target.ivDistribute = null;
    target.ivStatusComp = null;
    target.ivTip = null;
    target.tvTips = null;
    target.ll_pubUser = null;
    target.publisherName = null;
    target.phoneIv = null;
    target.rl_im = null;
    target.imCount = null;
    target.imCount1 = null;
    target.phone = null;
    target.ll_xiaodiaocha = null;
    target.rtv1 = null;
    target.rtv2 = null;
    target.rtv3 = null;
    target.rl_root = null;
    target.consult_tv_label = null;
    target.flagRecycler = null;
    target.iv_cooperate = null;
    target.cl_cooperate = null;
    target.case_tv_cooperate_title = null;
    target.case_tv_cooperate_desc = null;

    // Detaching the listener drops the view's reference to the anonymous listener, which captured
    // the final target parameter. After that the activity can no longer be reached through these
    // views, even if they outlive it.
    viewSource.setOnClickListener(null);
    // Nulling the slot releases this binder's own reference to the view.
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
    viewSource10.setOnClickListener(null);
    viewSource10 = null;
    viewSource11.setOnClickListener(null);
    viewSource11 = null;
    viewSource12.setOnClickListener(null);
    viewSource12 = null;
    viewSource13.setOnClickListener(null);
    viewSource13 = null;
    viewSource14.setOnClickListener(null);
    viewSource14 = null;
    viewSource15.setOnClickListener(null);
    viewSource15 = null;
    viewSource16.setOnClickListener(null);
    viewSource16 = null;
    viewSource17.setOnClickListener(null);
    viewSource17 = null;
    viewSource18.setOnClickListener(null);
    viewSource18 = null;
    viewSource19.setOnClickListener(null);
    viewSource19 = null;
    viewSource20.setOnClickListener(null);
    viewSource20 = null;
    viewSource21.setOnClickListener(null);
    viewSource21 = null;
    viewSource22.setOnClickListener(null);
    viewSource22 = null;
    // The last slot is cleared the same way. A slot added to the constructor without a matching
    // pair of lines here would keep its listener, and with it the activity, after unbind.
    viewSource23.setOnClickListener(null);
    viewSource23 = null;
  }
}
