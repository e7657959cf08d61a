/*
 * Looks up the activity's views by id and assigns them to its fields. Clicks on the back icon and
 * the clear button go to onViewClicked through a listener that drops repeated taps. The
 * constructor does every lookup and throws if a required view is missing. unbind clears the fields
 * and listeners and can succeed only once.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class MyDepositListActivity_ViewBinding implements Unbinder {
  private MyDepositListActivity target;

  /**
   * Kept only so unbind can detach the click listener. clear_view serves the same purpose.
   */
  private View titleLeft_view;

  private View clear_view;

  @UiThread
  public MyDepositListActivity_ViewBinding(MyDepositListActivity target) {
    // With no root given, views are searched under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDepositListActivity_ViewBinding(final MyDepositListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The message names the field and the method
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_left_title, "field 'ivTitleLeft' and method 'onViewClicked'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_left_title, "field 'ivTitleLeft'", ImageView.class);
    titleLeft_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
    target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
    clear_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.depositList = Utils.findRequiredViewAsType(source, R.id.depositList, "field 'depositList'", EasyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDepositListActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.clear_btn = null;
    target.et_search_info = null;
    target.rl_search = null;
    target.mRefreshLayout = null;
    target.depositList = null;

    // Detaching the listeners drops their references to the activity.
    titleLeft_view.setOnClickListener(null);
    titleLeft_view = null;
    clear_view.setOnClickListener(null);
    clear_view = null;
  }
}
