/*
 * Connects the case detail screen's views to fields on DiagnoseCaseDetailActivity and later
 * releases them. The constructor looks up each required view by ID in the source view, casts it to
 * the field's type and stores it on the target. Three of them, the title-left icon and the operate
 * and claims buttons, also get a debouncing click listener that forwards to target.onViewClicked.
 * unbind must run after construction: it nulls every bound field, detaches the three listeners and
 * clears the target, so a second call throws IllegalStateException.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class DiagnoseCaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private DiagnoseCaseDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it; operateBtnView and claimsBtnView
   * serve the same purpose.
   */
  private View ivTitleLeftView;

  private View operateBtnView;

  private View claimsBtnView;

  @UiThread
  public DiagnoseCaseDetailActivity_ViewBinding(DiagnoseCaseDetailActivity target) {
    // Binds against the activity window's decor view, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagnoseCaseDetailActivity_ViewBinding(final DiagnoseCaseDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after an
    // accepted one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast, so a view of another class throws here
    // instead of landing in a field of the wrong type.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.debitor = Utils.findRequiredViewAsType(source, R.id.debitor, "field 'debitor'", TextView.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.stage, "field 'stage'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
    target.resultDesc = Utils.findRequiredViewAsType(source, R.id.resultDesc, "field 'resultDesc'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.caseDesc = Utils.findRequiredViewAsType(source, R.id.caseDesc, "field 'caseDesc'", TextView.class);
    target.creditorName = Utils.findRequiredViewAsType(source, R.id.creditorName, "field 'creditorName'", TextView.class);
    target.debitorName = Utils.findRequiredViewAsType(source, R.id.debitorName, "field 'debitorName'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    target.caseStage = Utils.findRequiredViewAsType(source, R.id.caseStage, "field 'caseStage'", TextView.class);
    target.lawsuitCaseNo = Utils.findRequiredViewAsType(source, R.id.lawsuitCaseNo, "field 'lawsuitCaseNo'", TextView.class);
    target.enforceCaseNo = Utils.findRequiredViewAsType(source, R.id.enforceCaseNo, "field 'enforceCaseNo'", TextView.class);
    target.tvAttachment = Utils.findRequiredViewAsType(source, R.id.tvAttachment, "field 'tvAttachment'", TextView.class);
    target.attachmentRecycler = Utils.findRequiredViewAsType(source, R.id.attachmentRecycler, "field 'attachmentRecycler'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.operateBtn, "field 'operateBtn' and method 'onViewClicked'");
    target.operateBtn = Utils.castView(view, R.id.operateBtn, "field 'operateBtn'", TextView.class);
    operateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.claimsBtn, "field 'claimsBtn' and method 'onViewClicked'");
    target.claimsBtn = Utils.castView(view, R.id.claimsBtn, "field 'claimsBtn'", TextView.class);
    claimsBtnView = view;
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
    DiagnoseCaseDetailActivity target = this.target;
    // Reading target into a local first lets the fields be cleared through it after this.target is
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.debitor = null;
    target.stage = null;
    target.state = null;
    target.resultDesc = null;
    target.llResult = null;
    target.caseDesc = null;
    target.creditorName = null;
    target.debitorName = null;
    target.amt = null;
    target.caseStage = null;
    target.lawsuitCaseNo = null;
    target.enforceCaseNo = null;
    target.tvAttachment = null;
    target.attachmentRecycler = null;
    target.bottomLayout = null;
    target.operateBtn = null;
    target.claimsBtn = null;

    // Removing the listeners stops the views from keeping references to the anonymous classes,
    // which point at the activity.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    operateBtnView.setOnClickListener(null);
    operateBtnView = null;
    claimsBtnView.setOnClickListener(null);
    claimsBtnView = null;
  }
}
