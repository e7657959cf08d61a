/*
 * Binds DepositMoreCaseInfoActivity's layout views into the activity's fields and routes taps on
 * four views to its onViewClicked, then undoes all of it in unbind. The constructor looks up each
 * id in the source view, casts it to the field's type, and keeps the four clickable views so
 * unbind can detach their listeners. unbind may run only once; after it, the activity's bound
 * fields are null and any code that reads them must check first.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.view.View;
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

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class DepositMoreCaseInfoActivity_ViewBinding implements Unbinder {
  private DepositMoreCaseInfoActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled; the back container has no activity field at all.
   */
  private View viewEdit;

  private View viewCourt;

  private View viewAddAttachment;

  private View viewTitleLeft;

  @UiThread
  public DepositMoreCaseInfoActivity_ViewBinding(DepositMoreCaseInfoActivity target) {
    // Uses the window's decor view as the lookup root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositMoreCaseInfoActivity_ViewBinding(final DepositMoreCaseInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the named type; the
    // quoted text only labels that error.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.creditorName = Utils.findRequiredViewAsType(source, R.id.creditorName, "field 'creditorName'", TextView.class);
    target.debCount = Utils.findRequiredViewAsType(source, R.id.debCount, "field 'debCount'", TextView.class);
    target.debRecycler = Utils.findRequiredViewAsType(source, R.id.debRecycler, "field 'debRecycler'", EasyRecyclerView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    target.rl_haveEnforce = Utils.findRequiredViewAsType(source, R.id.rl_haveEnforce, "field 'rl_haveEnforce'", RelativeLayout.class);
    target.haveEnforce = Utils.findRequiredViewAsType(source, R.id.haveEnforce, "field 'haveEnforce'", TextView.class);
    // Kept as a plain View, so no cast is applied.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    // A clickable view is found once, then cast for the field and stored for unbind, because that
    // same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
    viewEdit = view;
    // Every listener forwards to the same onViewClicked, so the activity tells the four views
    // apart only by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.court, "field 'court' and method 'onViewClicked'");
    target.court = Utils.castView(view, R.id.court, "field 'court'", TextView.class);
    viewCourt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.attachmentRecycler = Utils.findRequiredViewAsType(source, R.id.attachmentRecycler, "field 'attachmentRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_attachment, "field 'llAddAttachment' and method 'onViewClicked'");
    target.llAddAttachment = Utils.castView(view, R.id.ll_add_attachment, "field 'llAddAttachment'", LinearLayout.class);
    viewAddAttachment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'llAttachment'", LinearLayout.class);
    target.tt = Utils.findRequiredViewAsType(source, R.id.tt, "field 'tt'", TextView.class);
    // The back container is bound only for its click; there is no activity field for it.
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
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
    DepositMoreCaseInfoActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.creditorName = null;
    target.debCount = null;
    target.debRecycler = null;
    target.amt = null;
    target.rl_haveEnforce = null;
    target.haveEnforce = null;
    target.xian = null;
    target.edit = null;
    target.court = null;
    target.attachmentRecycler = null;
    target.llAddAttachment = null;
    target.llAttachment = null;
    target.tt = null;

    // Listeners are removed so the detached views stop calling into the activity.
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    viewCourt.setOnClickListener(null);
    viewCourt = null;
    viewAddAttachment.setOnClickListener(null);
    viewAddAttachment = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
