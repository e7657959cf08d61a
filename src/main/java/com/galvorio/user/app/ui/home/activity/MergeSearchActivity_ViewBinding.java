/*
 * Connects a MergeSearchActivity's layout to its view fields and routes clicks on five of those
 * views (reportBtn, duoweiduBtn, nullView, ll_industry and ll_more_condition) to its single
 * onClick. The constructor looks each view up by id in a source view and throws on the first id
 * that is absent or of the wrong type. unbind reverses this: it nulls every field, then detaches
 * the five listeners through private View references kept for that purpose, and may run only once
 * per binding.
 */
package com.galvorio.user.app.ui.home.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds MergeSearchActivity's 22 views and sends clicks on 5 more to onClick.
 */
public class MergeSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity until unbind; null afterwards, which is how unbind detects a second call.
   */
  private MergeSearchActivity target;

  /**
   * These five fields keep the clickable views themselves, so unbind can still remove their
   * listeners after it has nulled the activity's fields.
   */
  private View llMoreConditionView;

  private View llIndustryView;

  private View nullViewView;

  private View reportBtnView;

  private View duoweiduBtnView;

  /**
   * Searches the whole window's decor view, so the activity's layout must already be set;
   * otherwise the first required lookup throws.
   */
  @UiThread
  public MergeSearchActivity_ViewBinding(MergeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MergeSearchActivity_ViewBinding(final MergeSearchActivity target, View source) {
    this.target = target;

    // Reused for each of the five clickable views: each is found untyped first so the same View
    // can be both cast into the field and stored for unbind.
    View view;
    // Throws IllegalStateException naming the quoted field when the id is missing or the view is
    // not the stated class.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.edKey = Utils.findRequiredViewAsType(source, R.id.edKey, "field 'edKey'", ClearEditText.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
    target.tv_result_count = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reportBtn, "field 'reportBtn' and method 'onClick'");
    target.reportBtn = Utils.castView(view, R.id.reportBtn, "field 'reportBtn'", TextView.class);
    reportBtnView = view;
    // The debouncing listener drops a tap that follows too quickly on an earlier debounced tap, so
    // a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which has to tell the views apart by the id of
        // p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.duoweiduBtn, "field 'duoweiduBtn' and method 'onClick'");
    target.duoweiduBtn = Utils.castView(view, R.id.duoweiduBtn, "field 'duoweiduBtn'", TextView.class);
    duoweiduBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id null_view feeds the field nullView; ids and field names also differ for addressTv and
    // industryTv below.
    view = Utils.findRequiredView(source, R.id.null_view, "field 'nullView' and method 'onClick'");
    target.nullView = Utils.castView(view, R.id.null_view, "field 'nullView'", View.class);
    nullViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressSelector, "field 'addressTv'", TextView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_industry, "field 'll_industry' and method 'onClick'");
    target.ll_industry = Utils.castView(view, R.id.ll_industry, "field 'll_industry'", RelativeLayout.class);
    llIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RelativeLayout.class);
    target.industryTv = Utils.findRequiredViewAsType(source, R.id.industrySelector, "field 'industryTv'", TextView.class);
    target.industryRec1 = Utils.findRequiredViewAsType(source, R.id.industryRec1, "field 'industryRec1'", RecyclerView.class);
    target.industryRec2 = Utils.findRequiredViewAsType(source, R.id.industryRec2, "field 'industryRec2'", RecyclerView.class);
    target.industryRec3 = Utils.findRequiredViewAsType(source, R.id.industryRec3, "field 'industryRec3'", RecyclerView.class);
    target.industryRec4 = Utils.findRequiredViewAsType(source, R.id.industryRec4, "field 'industryRec4'", RecyclerView.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.llCondition, "field 'llCondition'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more_condition, "field 'll_more_condition' and method 'onClick'");
    target.ll_more_condition = Utils.castView(view, R.id.ll_more_condition, "field 'll_more_condition'", RelativeLayout.class);
    llMoreConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ms_hsv = Utils.findRequiredViewAsType(source, R.id.ms_hsv, "field 'ms_hsv'", HorizontalScrollView.class);
    target.tv_more_condition = Utils.findRequiredViewAsType(source, R.id.tv_more_condition, "field 'tv_more_condition'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before any field is cleared, so a second unbind throws at the check
    // instead of working on an already cleared activity.
    MergeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released even if this binding object lives on.
    target.tablayout = null;
    target.viewpager = null;
    target.edKey = null;
    target.mRefreshLayout = null;
    target.caseRecyclerView = null;
    target.tv_result_count = null;
    target.reportBtn = null;
    target.duoweiduBtn = null;
    target.nullView = null;
    target.addressTv = null;
    target.ll_address = null;
    target.ll_industry = null;
    target.ll_content = null;
    target.industryTv = null;
    target.industryRec1 = null;
    target.industryRec2 = null;
    target.industryRec3 = null;
    target.industryRec4 = null;
    target.llCondition = null;
    target.ll_more_condition = null;
    target.ms_hsv = null;
    target.tv_more_condition = null;

    // Detached through the kept View references because the activity's fields were nulled above;
    // this also drops the listeners, each of which holds the activity.
    llMoreConditionView.setOnClickListener(null);
    llMoreConditionView = null;
    llIndustryView.setOnClickListener(null);
    llIndustryView = null;
    nullViewView.setOnClickListener(null);
    nullViewView = null;
    reportBtnView.setOnClickListener(null);
    reportBtnView = null;
    duoweiduBtnView.setOnClickListener(null);
    duoweiduBtnView = null;
  }
}
