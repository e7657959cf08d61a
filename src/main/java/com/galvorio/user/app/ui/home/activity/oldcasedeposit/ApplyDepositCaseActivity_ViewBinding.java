/*
 * Binds the deposit-case application screen's views to ApplyDepositCaseActivity with Butter Knife.
 * The constructor looks up each view by id, assigns it to the activity's field, and attaches a
 * debouncing click listener that forwards to target.onViewClicked for every clickable id. The same
 * views are also kept in private fields so that unbind can later clear the activity's fields and
 * detach each listener. A binding is meant to be unbound once: target becomes null on the first
 * unbind, and a second call throws.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class ApplyDepositCaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and a null value there means the
   * binding has already been released.
   */
  private ApplyDepositCaseActivity target;

  /**
   * Each viewXxx field holds a view that got a click listener in the constructor, so unbind can
   * detach it later; the fields below follow the same pattern.
   */
  private View viewIvTitleLeft;

  private View viewCreditorArea;

  private View viewDebtorName;

  private View viewLlAddDebtor;

  private View viewShowMoreInfo;

  private View viewSelectCourt;

  private View viewWenshuTips;

  private View viewLianTips;

  private View viewBtnNext;

  private View viewLlAddAttachment;

  @UiThread
  public ApplyDepositCaseActivity_ViewBinding(ApplyDepositCaseActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set, or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDepositCaseActivity_ViewBinding(final ApplyDepositCaseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing, and castView then enforces the type, so a renamed or retyped layout view fails at
    // bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    // Every listener here routes to the single target.onViewClicked, which must tell the sources
    // apart by view id; the debouncing listener drops a repeat click that arrives before the
    // previous one is released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.creditorName = Utils.findRequiredViewAsType(source, R.id.creditorName, "field 'creditorName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.creditorArea, "field 'creditorArea' and method 'onViewClicked'");
    target.creditorArea = Utils.castView(view, R.id.creditorArea, "field 'creditorArea'", TextView.class);
    viewCreditorArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // recycler must be an EasyRecyclerView in the layout, while attachmentRecycler below is
    // checked only as a plain RecyclerView.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.debtorName, "field 'debtorName' and method 'onViewClicked'");
    target.debtorName = Utils.castView(view, R.id.debtorName, "field 'debtorName'", TextView.class);
    viewDebtorName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_add_debtor = Utils.findRequiredViewAsType(source, R.id.rl_add_debtor, "field 'rl_add_debtor'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_debtor, "field 'll_add_debtor' and method 'onViewClicked'");
    target.ll_add_debtor = Utils.castView(view, R.id.ll_add_debtor, "field 'll_add_debtor'", LinearLayout.class);
    viewLlAddDebtor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtAmt = Utils.findRequiredViewAsType(source, R.id.edtAmt, "field 'edtAmt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.showMoreInfo, "field 'showMoreInfo' and method 'onViewClicked'");
    target.showMoreInfo = Utils.castView(view, R.id.showMoreInfo, "field 'showMoreInfo'", TextView.class);
    viewShowMoreInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.attachmentRecycler = Utils.findRequiredViewAsType(source, R.id.attachmentRecycler, "field 'attachmentRecycler'", RecyclerView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.ckNo = Utils.findRequiredViewAsType(source, R.id.ck_no, "field 'ckNo'", TextView.class);
    target.ckYes = Utils.findRequiredViewAsType(source, R.id.ck_yes, "field 'ckYes'", TextView.class);
    target.rl_haveEnforce = Utils.findRequiredViewAsType(source, R.id.rl_haveEnforce, "field 'rl_haveEnforce'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.selectCourt, "field 'selectCourt' and method 'onViewClicked'");
    target.selectCourt = Utils.castView(view, R.id.selectCourt, "field 'selectCourt'", TextView.class);
    viewSelectCourt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_yishu = Utils.findRequiredViewAsType(source, R.id.ll_yishu, "field 'll_yishu'", LinearLayout.class);
    target.ll_weishu = Utils.findRequiredViewAsType(source, R.id.ll_weishu, "field 'll_weishu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wenshuTips, "field 'wenshuTips' and method 'onViewClicked'");
    target.wenshuTips = Utils.castView(view, R.id.wenshuTips, "field 'wenshuTips'", TextView.class);
    viewWenshuTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fileHint = Utils.findRequiredViewAsType(source, R.id.fileHint, "field 'fileHint'", TextView.class);
    target.ll_attachment_title = Utils.findRequiredViewAsType(source, R.id.ll_attachment_title, "field 'll_attachment_title'", LinearLayout.class);
    target.caseDesc = Utils.findRequiredViewAsType(source, R.id.caseDesc, "field 'caseDesc'", EditText.class);
    // xian is looked up without a type cast, so any View class in the layout satisfies it.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // lianTips, btn_next and ll_add_attachment are bound only for clicks: the activity gets no
    // field for them, so only the viewXxx fields here hold them.
    view = Utils.findRequiredView(source, R.id.lianTips, "method 'onViewClicked'");
    viewLianTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_attachment, "method 'onViewClicked'");
    viewLlAddAttachment = view;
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
    // Copies target into a local before clearing the field so the activity's fields can still be
    // nulled below; a second call sees null and throws.
    ApplyDepositCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from holding views after unbind.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.creditorName = null;
    target.creditorArea = null;
    target.recycler = null;
    target.debtorName = null;
    target.rl_add_debtor = null;
    target.ll_add_debtor = null;
    target.edtAmt = null;
    target.showMoreInfo = null;
    target.attachmentRecycler = null;
    target.llMore = null;
    target.ckNo = null;
    target.ckYes = null;
    target.rl_haveEnforce = null;
    target.selectCourt = null;
    target.ll_yishu = null;
    target.ll_weishu = null;
    target.wenshuTips = null;
    target.fileHint = null;
    target.ll_attachment_title = null;
    target.caseDesc = null;
    target.xian = null;
    target.rl_root = null;

    // The anonymous listeners capture the final target, so removing each one cuts the views'
    // reference back to the activity; this block relies on the constructor having finished, since
    // a still-null viewXxx field would throw NullPointerException here.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewCreditorArea.setOnClickListener(null);
    viewCreditorArea = null;
    viewDebtorName.setOnClickListener(null);
    viewDebtorName = null;
    viewLlAddDebtor.setOnClickListener(null);
    viewLlAddDebtor = null;
    viewShowMoreInfo.setOnClickListener(null);
    viewShowMoreInfo = null;
    viewSelectCourt.setOnClickListener(null);
    viewSelectCourt = null;
    viewWenshuTips.setOnClickListener(null);
    viewWenshuTips = null;
    viewLianTips.setOnClickListener(null);
    viewLianTips = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewLlAddAttachment.setOnClickListener(null);
    viewLlAddAttachment = null;
  }
}
