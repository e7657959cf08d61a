/*
 * Wires the views of the case-application screen to fields of DiagnoseCaseApplyActivity and routes
 * clicks on nine views to its single onViewClicked method, following ButterKnife's Unbinder
 * contract. The constructor looks up each view by resource id inside a source view, casts it where
 * the field needs a specific type, and keeps its own reference to every clickable view. unbind
 * must come after construction and may run only once: it clears the activity's fields, detaches
 * the listeners through the kept references, and then drops those references.
 */
package com.galvorio.user.app.ui.main.activity;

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

import com.galvorio.user.app.R;

public class DiagnoseCaseApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DiagnoseCaseApplyActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the other View fields
   * below serve the same purpose for their own views.
   */
  private View viewIvTitleLeft;

  private View viewCreditorArea;

  private View viewEdtAmt;

  private View viewProgress;

  private View viewRefeCaseNo;

  private View viewCaseNo;

  private View viewLlAddAttachment;

  private View viewBtnSubmit;

  private View viewLlTitleRight;

  /**
   * Binds against the activity's window decor view, so the activity's content layout must already
   * be set, or the required lookups below find nothing to bind.
   */
  @UiThread
  public DiagnoseCaseApplyActivity_ViewBinding(DiagnoseCaseApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains all the ids below; each findRequiredView call throws
   * if its id is absent, so a layout missing one of them fails here rather than later with a null
   * field.
   */
  @UiThread
  public DiagnoseCaseApplyActivity_ViewBinding(final DiagnoseCaseApplyActivity target,
      View source) {
    this.target = target;

    View view;
    // Pattern for each clickable view: look it up once, cast it into the activity field, remember
    // the raw view for unbind, then attach a listener; the description string appears in the error
    // message if the lookup or the cast fails.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a rapid double tap calls onViewClicked once; every handler passes the clicked
    // view so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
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
    target.debtorName = Utils.findRequiredViewAsType(source, R.id.debtorName, "field 'debtorName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edtAmt, "field 'edtAmt' and method 'onViewClicked'");
    target.edtAmt = Utils.castView(view, R.id.edtAmt, "field 'edtAmt'", EditText.class);
    viewEdtAmt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.progress, "field 'progress' and method 'onViewClicked'");
    target.progress = Utils.castView(view, R.id.progress, "field 'progress'", TextView.class);
    viewProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refeCaseNo, "field 'refeCaseNo' and method 'onViewClicked'");
    target.refeCaseNo = Utils.castView(view, R.id.refeCaseNo, "field 'refeCaseNo'", EditText.class);
    viewRefeCaseNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlRefeCaseNo = Utils.findRequiredViewAsType(source, R.id.rl_refeCaseNo, "field 'rlRefeCaseNo'", RelativeLayout.class);
    // xian1 and xian2 are bound as plain View with no cast, so any view type at these ids is
    // accepted.
    target.xian1 = Utils.findRequiredView(source, R.id.xian1, "field 'xian1'");
    target.xian2 = Utils.findRequiredView(source, R.id.xian2, "field 'xian2'");
    view = Utils.findRequiredView(source, R.id.caseNo, "field 'caseNo' and method 'onViewClicked'");
    target.caseNo = Utils.castView(view, R.id.caseNo, "field 'caseNo'", EditText.class);
    viewCaseNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCaseNo = Utils.findRequiredViewAsType(source, R.id.rl_caseNo, "field 'rlCaseNo'", RelativeLayout.class);
    target.caseDesc = Utils.findRequiredViewAsType(source, R.id.caseDesc, "field 'caseDesc'", EditText.class);
    target.ll_multi = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'll_multi'", LinearLayout.class);
    target.multiTv = Utils.findRequiredViewAsType(source, R.id.multiTv, "field 'multiTv'", TextView.class);
    target.ll_attachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'll_attachment'", LinearLayout.class);
    target.attachmentCount = Utils.findRequiredViewAsType(source, R.id.attachmentCount, "field 'attachmentCount'", TextView.class);
    target.attachmentRecycler = Utils.findRequiredViewAsType(source, R.id.attachmentRecycler, "field 'attachmentRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_attachment, "field 'll_add_attachment' and method 'onViewClicked'");
    target.ll_add_attachment = Utils.castView(view, R.id.ll_add_attachment, "field 'll_add_attachment'", LinearLayout.class);
    viewLlAddAttachment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The submit button and the right title area get no activity field; only the listener and the
    // kept reference exist, so unbind reaches them through viewBtnSubmit and viewLlTitleRight
    // alone.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    viewLlTitleRight = view;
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
    // Copies the field into a local so it can be nulled before the activity's fields are cleared;
    // a second call finds null and throws instead of working on stale views.
    DiagnoseCaseApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.creditorName = null;
    target.creditorArea = null;
    target.debtorName = null;
    target.edtAmt = null;
    target.progress = null;
    target.refeCaseNo = null;
    target.rlRefeCaseNo = null;
    target.xian1 = null;
    target.xian2 = null;
    target.caseNo = null;
    target.rlCaseNo = null;
    target.caseDesc = null;
    target.ll_multi = null;
    target.multiTv = null;
    target.ll_attachment = null;
    target.attachmentCount = null;
    target.attachmentRecycler = null;
    target.ll_add_attachment = null;
    target.img = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the activity, so
    // these views no longer keep it reachable.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewCreditorArea.setOnClickListener(null);
    viewCreditorArea = null;
    viewEdtAmt.setOnClickListener(null);
    viewEdtAmt = null;
    viewProgress.setOnClickListener(null);
    viewProgress = null;
    viewRefeCaseNo.setOnClickListener(null);
    viewRefeCaseNo = null;
    viewCaseNo.setOnClickListener(null);
    viewCaseNo = null;
    viewLlAddAttachment.setOnClickListener(null);
    viewLlAddAttachment = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewLlTitleRight.setOnClickListener(null);
    viewLlTitleRight = null;
  }
}
