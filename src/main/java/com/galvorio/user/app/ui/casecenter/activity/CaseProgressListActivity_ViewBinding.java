/*
 * Looks up the refresh layout, the case progress list and the mark-all-read text inside a root
 * view, stores them in the activity's fields, and routes clicks on the mark-all-read view and the
 * back view to the activity's onViewClicked. unbind reverses this by nulling those fields and
 * detaching both click listeners, and it can run only once per binding.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class CaseProgressListActivity_ViewBinding implements Unbinder {
  private CaseProgressListActivity activity;

  /**
   * Held so unbind can still detach this view's listener after the activity field setAllRead has
   * been cleared.
   */
  private View setAllReadView;

  /**
   * The back view has no activity field, so this reference is the only way unbind can reach it to
   * remove its listener.
   */
  private View backView;

  @UiThread
  public CaseProgressListActivity_ViewBinding(CaseProgressListActivity activity) {
    // Uses the window's decor view as the root, so each id is searched across the whole window
    // content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CaseProgressListActivity_ViewBinding(final CaseProgressListActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    activity.caseProgressRecycler = Utils.findRequiredViewAsType(source, R.id.caseProgressRecycler, "field 'caseProgressRecycler'", EasyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.setAllRead, "field 'setAllRead' and method 'onViewClicked'");
    activity.setAllRead = Utils.castView(view, R.id.setAllRead, "field 'setAllRead'", TextView.class);
    setAllReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    CaseProgressListActivity target = this.activity;
    // A second call finds the activity reference already null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.mRefreshLayout = null;
    target.caseProgressRecycler = null;
    target.setAllRead = null;

    // Each listener captures the activity; removing it drops that reference from views that may
    // outlive the binding.
    setAllReadView.setOnClickListener(null);
    setAllReadView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
