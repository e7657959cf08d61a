/*
 * Connects DebPingGuDetailAcy's view fields and its click handler to an inflated layout using
 * ButterKnife helpers. The constructor looks up four required views and stores the two clickable
 * views. It routes their clicks through debouncing listeners into onViewClicked. unbind reverses
 * this by nulling the activity's fields and detaching the listeners. A second unbind call throws,
 * because the first call clears the activity reference.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class DebPingGuDetailAcy_ViewBinding implements Unbinder {
  private DebPingGuDetailAcy activity;

  private View closePopView;

  private View createReportView;

  @UiThread
  public DebPingGuDetailAcy_ViewBinding(DebPingGuDetailAcy activity) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DebPingGuDetailAcy_ViewBinding(final DebPingGuDetailAcy activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // text names the field in that failure message.
    activity.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBar.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    activity.rl_create_report = Utils.findRequiredViewAsType(source, R.id.rl_create_report, "field 'rl_create_report'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.closePop, "method 'onViewClicked'");
    closePopView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap on createReport opens only one report screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.createReport, "method 'onViewClicked'");
    createReportView = view;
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
    DebPingGuDetailAcy activity = this.activity;
    if(activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before anything else so that a repeated call hits the check above.
    this.activity = null;
    activity.topBar = null;
    activity.recyclerView = null;
    activity.rl_content = null;
    activity.rl_create_report = null;

    // Listeners are cleared so the views no longer hold references back to the activity.
    closePopView.setOnClickListener(null);
    closePopView = null;

    createReportView.setOnClickListener(null);
    createReportView = null;
  }
}
