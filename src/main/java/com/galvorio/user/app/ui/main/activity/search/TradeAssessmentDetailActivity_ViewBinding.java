/*
 * ButterKnife binding for the assessment screen. The constructor finds each required view by id in
 * the given root, stores it in the activity's fields, and gives the feedback, back, report and
 * company-info views a debouncing listener that forwards taps to the activity's onClick. Those
 * four clickable views are also kept here so unbind can detach their listeners. unbind nulls every
 * field and the target, and a second call throws.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.NumberRollingView;

public class TradeAssessmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as the marker that bindings are already cleared.
   */
  private TradeAssessmentDetailActivity target;

  /**
   * Clickable views held only so that unbind can remove their listeners.
   */
  private View viewFeedback;

  private View viewTvLeft;

  private View viewTvReport;

  private View viewRlInfo;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public TradeAssessmentDetailActivity_ViewBinding(TradeAssessmentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeAssessmentDetailActivity_ViewBinding(final TradeAssessmentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tradeAmtTv = Utils.findRequiredViewAsType(source, R.id.tradeAmt, "field 'tradeAmtTv'", TextView.class);
    // The feedback view is both a field and a click target, so it is found once as a plain View
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onClick'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", TextView.class);
    viewFeedback = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, then forwards the
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.diagnoseResult = Utils.findRequiredViewAsType(source, R.id.diagnoseResult, "field 'diagnoseResult'", TextView.class);
    target.scope = Utils.findRequiredViewAsType(source, R.id.scope, "field 'scope'", NumberRollingView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.scoreTv, "field 'scoreTv'", TextView.class);
    target.scoreDesc = Utils.findRequiredViewAsType(source, R.id.scoreDesc, "field 'scoreDesc'", RTextView.class);
    target.llDiagnoseResult = Utils.findRequiredViewAsType(source, R.id.ll_diagnose_result, "field 'llDiagnoseResult'", ConstraintLayout.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RRelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
    target.rcv_info = Utils.findRequiredViewAsType(source, R.id.rcv_info, "field 'rcv_info'", RecyclerView.class);
    target.buchongTv = Utils.findRequiredViewAsType(source, R.id.buchongTv, "field 'buchongTv'", TextView.class);
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", CoordinatorLayout.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The back, report and company-info views only get the click listener; the activity keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.tvLeft, "method 'onClick'");
    viewTvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
    viewTvReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onClick'");
    viewRlInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeAssessmentDetailActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object lives on.
    target.tvCenter = null;
    target.companyName = null;
    target.ivImage = null;
    target.time = null;
    target.tradeAmtTv = null;
    target.feedback = null;
    target.llError = null;
    target.diagnoseResult = null;
    target.scope = null;
    target.scoreTv = null;
    target.scoreDesc = null;
    target.llDiagnoseResult = null;
    target.rl_bottom = null;
    target.indicator = null;
    target.rcv_info = null;
    target.buchongTv = null;
    target.cl_content = null;
    target.appBarlayout = null;
    target.tablayout = null;
    target.viewPager = null;

    // Listeners are removed so the views no longer reach the activity through the forwarding
    // callbacks.
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvReport.setOnClickListener(null);
    viewTvReport = null;
    viewRlInfo.setOnClickListener(null);
    viewRlInfo = null;
  }
}
