/*
 * Connects CaseDescActivity's fields to its layout: the two-argument constructor looks up every
 * required view under a root and stores it, and it routes the title-bar back area's clicks to
 * onViewClicked. The back-area view is kept so that unbind can remove its listener. unbind then
 * nulls each field it set and may be called only once.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CaseDescActivity_ViewBinding implements Unbinder {
  private CaseDescActivity target;

  /**
   * Held here because no activity field references the back area, and unbind needs it to detach
   * the listener.
   */
  private View viewTitleLeft;

  @UiThread
  public CaseDescActivity_ViewBinding(CaseDescActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDescActivity_ViewBinding(final CaseDescActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has the wrong type,
    // naming the field in the message.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.case_beigao = Utils.findRequiredViewAsType(source, R.id.case_beigao, "field 'case_beigao'", TextView.class);
    target.case_yuangao = Utils.findRequiredViewAsType(source, R.id.case_yuangao, "field 'case_yuangao'", TextView.class);
    target.case_amt = Utils.findRequiredViewAsType(source, R.id.case_amt, "field 'case_amt'", TextView.class);
    target.case_apply_time = Utils.findRequiredViewAsType(source, R.id.case_apply_time, "field 'case_apply_time'", TextView.class);
    target.case_desc_record = Utils.findRequiredViewAsType(source, R.id.case_desc_record, "field 'case_desc_record'", TextView.class);
    // The id is from the base module's R, so the layout must include that shared title bar. The
    // listener forwards to onViewClicked, which then applies its own fast-click check.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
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
    CaseDescActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.case_beigao = null;
    target.case_yuangao = null;
    target.case_amt = null;
    target.case_apply_time = null;
    target.case_desc_record = null;

    // Detaching the listener drops the listener's reference to the activity held by the
    // still-living view.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
