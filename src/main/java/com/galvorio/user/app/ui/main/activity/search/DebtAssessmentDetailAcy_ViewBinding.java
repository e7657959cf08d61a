/*
 * Wires one DebtAssessmentDetailAcy to its layout. The constructor looks up each view by id under
 * a root view and stores it in the activity's fields. It sends the clicks of eight views to the
 * activity's single onViewClicked, which must tell them apart by the clicked view's id. The
 * activity reference kept here ties construction to teardown: unbind() works once after the
 * constructor has finished, and a second call throws. Every lookup is a required one, so a layout
 * missing any of these ids fails while binding rather than later.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

/**
 * Binds DebtAssessmentDetailAcy's fields and click handlers to views in its layout through
 * ButterKnife, and unbind() undoes both. Each view that gets a listener is also held here so that
 * unbind() can remove the listener later.
 */
public class DebtAssessmentDetailAcy_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null value is how unbind() detects a repeated
   * call.
   */
  private DebtAssessmentDetailAcy activity;

  /**
   * The clickable views are kept only so unbind() can detach their listeners.
   */
  private View reportView;

  private View zkjlView;

  private View tjajView;

  private View openNumView;

  /**
   * The info, feedback, tips and full-view rows have no activity field, so these references are
   * the only handle unbind() has on them.
   */
  private View infoView;

  private View feedBackView;

  private View tipsView;

  private View fullViewView;

  @UiThread
  public DebtAssessmentDetailAcy_ViewBinding(DebtAssessmentDetailAcy activity) {
    // Binds against the window's decor view, so the activity must already have set its content
    // view, or the required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DebtAssessmentDetailAcy_ViewBinding(final DebtAssessmentDetailAcy activity,
      View source) {
    // Stored first so unbind() later clears the fields of this same activity.
    this.activity = activity;
    activity.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    activity.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    activity.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    activity.debtorName = Utils.findRequiredViewAsType(source, R.id.debtorName, "field 'debtorName'", TextView.class);
    activity.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
    activity.scope = Utils.findRequiredViewAsType(source, R.id.scope, "field 'scope'", TextView.class);
    activity.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
    activity.resultDesc = Utils.findRequiredViewAsType(source, R.id.resultDesc, "field 'resultDesc'", RTextView.class);
    activity.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    activity.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    activity.rl_solution = Utils.findRequiredViewAsType(source, R.id.rl_solution, "field 'rl_solution'", RRelativeLayout.class);
    activity.matchRecycler = Utils.findRequiredViewAsType(source, R.id.matchRecycler, "field 'matchRecycler'", RecyclerView.class);
    // One scratch variable serves every clickable view; it is copied into that view's own field
    // before being reassigned.
    View view;
    // Found as a plain View first, so the same object can be cast for the field and kept for its
    // listener; the message names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.report, "field 'report' and method 'onViewClicked'");
    activity.report = Utils.castView(view, R.id.report, "field 'report'", RRelativeLayout.class);
    reportView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the first has
    // been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.reportTv = Utils.findRequiredViewAsType(source, R.id.reportTv, "field 'reportTv'", TextView.class);
    activity.rrl_service = Utils.findRequiredViewAsType(source, R.id.rrl_service, "field 'rrl_service'", RRelativeLayout.class);
    activity.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_zkjl, "field 'rl_zkjl' and method 'onViewClicked'");
    activity.rl_zkjl = Utils.castView(view, R.id.rl_zkjl, "field 'rl_zkjl'", RelativeLayout.class);
    zkjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tjaj, "field 'rl_tjaj' and method 'onViewClicked'");
    activity.rl_tjaj = Utils.castView(view, R.id.rl_tjaj, "field 'rl_tjaj'", RelativeLayout.class);
    tjajView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    activity.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    view = Utils.findRequiredView(source, R.id.tv_open_num, "field 'tvOpenNum' and method 'onViewClicked'");
    activity.tvOpenNum = Utils.castView(view, R.id.tv_open_num, "field 'tvOpenNum'", TextView.class);
    openNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    activity.infoMore = Utils.findRequiredViewAsType(source, R.id.iv_infoMore, "field 'infoMore'", ImageView.class);
    activity.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Bound for its click only: with no field, the activity can tell this view apart only by the
    // id passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedBack, "method 'onViewClicked'");
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // This id comes from the com.netease.nim.uikit R class, not the app's, so the layout must hold
    // a view carrying that library's tips id.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.tips, "method 'onViewClicked'");
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFullView, "method 'onViewClicked'");
    fullViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the check and the clearing below work on one reference after the field
    // is nulled.
    DebtAssessmentDetailAcy activity = this.activity;
    if(activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this marks the binding as spent, so any later unbind() throws at the check above.
    this.activity = null;
    // The activity's view fields are nulled so it no longer holds the views; activity code that
    // touches them after unbind() gets a NullPointerException.
    activity.topBar = null;
    activity.topView = null;
    activity.time = null;
    activity.debtorName = null;
    activity.amt = null;
    activity.scope = null;
    activity.llGrade = null;
    activity.resultDesc = null;
    activity.ll_error = null;
    activity.ll_root = null;
    activity.rl_solution = null;
    activity.matchRecycler = null;
    activity.report = null;
    activity.reportTv = null;
    activity.rrl_service = null;
    activity.rl_bottom = null;
    activity.rl_zkjl = null;
    activity.rl_tjaj = null;
    activity.title1 = null;
    activity.xian = null;
    activity.tvOpenNum = null;
    activity.ivImage = null;
    activity.infoMore = null;
    activity.nestedScrollView = null;

    // Each listener is removed because the anonymous listener captures the activity; the view
    // reference is then dropped from this object as well.
    reportView.setOnClickListener(null);
    reportView = null;

    zkjlView.setOnClickListener(null);
    zkjlView = null;

    tjajView.setOnClickListener(null);
    tjajView = null;

    openNumView.setOnClickListener(null);
    openNumView = null;

    infoView.setOnClickListener(null);
    infoView = null;

    feedBackView.setOnClickListener(null);
    feedBackView = null;

    tipsView.setOnClickListener(null);
    tipsView = null;

    fullViewView.setOnClickListener(null);
    fullViewView = null;
  }
}
