/*
 * Connects MatchCompanyActivity's view fields to the views in its layout and sends the four button
 * clicks to onViewClicked. The constructor finds each view by id through Utils, which fails if a
 * required view is missing or has the wrong type. It keeps a reference to each clickable view so
 * unbind can later remove its listener. unbind nulls the activity's fields and detaches every
 * listener, and it may be called only once.
 */
package com.galvorio.user.app.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MatchCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  private MatchCompanyActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View clearBtnView;

  private View closeView;

  private View sureSearchView;

  private View clearHistoryView;

  @UiThread
  public MatchCompanyActivity_ViewBinding(MatchCompanyActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchCompanyActivity_ViewBinding(final MatchCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    // clear_btn is both a field and a click source, so it is found first as a plain View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    clearBtnView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding to
    // onViewClicked, which applies its own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.companyRecycler = Utils.findRequiredViewAsType(source, R.id.companyRecycler, "field 'companyRecycler'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
    target.historyContent = Utils.findRequiredViewAsType(source, R.id.historyContent, "field 'historyContent'", TagFlowLayout.class);
    // The close id comes from another module's R class. It only gets a listener, because the
    // activity keeps no field for it.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sureSearch, "method 'onViewClicked'");
    sureSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearHistory, "method 'onViewClicked'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchCompanyActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search_info = null;
    target.clear_btn = null;
    target.companyRecycler = null;
    target.mRefreshLayout = null;
    target.rl_history = null;
    target.historyContent = null;

    // Removing the listeners drops their references to the activity.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    sureSearchView.setOnClickListener(null);
    sureSearchView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
