/*
 * Fills RatingDetailsActivity's view fields from a source view, which defaults to the activity's
 * decor view. Each lookup is required, so a missing id fails with the quoted description. The
 * close and create-report views also get click listeners that forward to the activity's
 * onViewClicked. unbind clears the activity reference and every field, then removes those two
 * listeners through the view references kept for that purpose.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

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

import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class RatingDetailsActivity_ViewBinding implements Unbinder {
  private RatingDetailsActivity activity;

  /**
   * Kept only so that unbind can remove the click listener, after the activity's closePop field
   * has already been nulled.
   */
  private View viewClosePop;

  /**
   * Kept for the same reason, for the create-report view's listener.
   */
  private View viewCreateReport;

  @UiThread
  public RatingDetailsActivity_ViewBinding(RatingDetailsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RatingDetailsActivity_ViewBinding(final RatingDetailsActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    activity.tvNowTime = Utils.findRequiredViewAsType(source, R.id.tvNowTime, "field 'tvNowTime'", TextView.class);
    activity.tvNowScore = Utils.findRequiredViewAsType(source, R.id.tvNowScore, "field 'tvNowScore'", TextView.class);
    activity.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    activity.recyclerviewMesure = Utils.findRequiredViewAsType(source, R.id.recyclerviewMesure, "field 'recyclerviewMesure'", RecyclerView.class);
    activity.ivMeasure = Utils.findRequiredViewAsType(source, R.id.iv_measure, "field 'ivMeasure'", ImageView.class);
    activity.messure = Utils.findRequiredViewAsType(source, R.id.messure, "field 'messure'", RTextView.class);
    // This id is taken from the R class of the com.netease.nim.uikit package rather than the app's
    // own R.
    activity.tips = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tips, "field 'tips'", RTextView.class);
    activity.tvZhushou = Utils.findRequiredViewAsType(source, R.id.tvZhushou, "field 'tvZhushou'", TextView.class);
    // The lookup and the cast are done as two steps so that the raw view can also receive the
    // listener; the description names both the field and the method for the error raised when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.closePop, "field 'closePop' and method 'onViewClicked'");
    activity.closePop = Utils.castView(view, R.id.closePop, "field 'closePop'", ImageView.class);
    viewClosePop = view;
    // Both clickable views call the same onViewClicked, which has to tell them apart by the view
    // it is given; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.createReport, "field 'createReport' and method 'onViewClicked'");
    activity.createReport = Utils.castView(view, R.id.createReport, "field 'createReport'", TextView.class);
    viewCreateReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.rlCreateReport = Utils.findRequiredViewAsType(source, R.id.rl_create_report, "field 'rlCreateReport'", RelativeLayout.class);
    activity.preImag = Utils.findRequiredViewAsType(source, R.id.preImag, "field 'preImag'", ImageView.class);
    activity.tvPreTime = Utils.findRequiredViewAsType(source, R.id.tvPreTime, "field 'tvPreTime'", TextView.class);
    activity.tvPreScore = Utils.findRequiredViewAsType(source, R.id.tvPreScore, "field 'tvPreScore'", TextView.class);
    activity.llPre = Utils.findRequiredViewAsType(source, R.id.ll_pre, "field 'llPre'", LinearLayout.class);
    activity.ll_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'll_dynamic'", LinearLayout.class);
    activity.rlMessure = Utils.findRequiredViewAsType(source, R.id.rl_messure, "field 'rlMessure'", RelativeLayout.class);
    activity.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingDetailsActivity target = activity;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.topBar = null;
    target.tvNowTime = null;
    target.tvNowScore = null;
    target.recyclerview = null;
    target.recyclerviewMesure = null;
    target.ivMeasure = null;
    target.messure = null;
    target.tips = null;
    target.tvZhushou = null;
    target.closePop = null;
    target.createReport = null;
    target.rlCreateReport = null;
    target.preImag = null;
    target.tvPreTime = null;
    target.tvPreScore = null;
    target.llPre = null;
    target.ll_dynamic = null;
    target.rlMessure = null;
    target.ll_desc = null;

    // The listeners are removed last, through the saved views, because the activity's own fields
    // were already set to null above.
    viewClosePop.setOnClickListener(null);
    viewClosePop = null;
    viewCreateReport.setOnClickListener(null);
    viewCreateReport = null;
  }
}
