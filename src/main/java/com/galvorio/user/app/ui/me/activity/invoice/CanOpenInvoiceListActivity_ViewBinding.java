/*
 * Binds the invoice-selection activity's views with ButterKnife. It looks up views under a root,
 * stores twelve of them in the activity's fields, and sends clicks on the next button and on the
 * left and right title areas to the activity's onViewClicked. The views that get listeners are
 * kept here so unbind can detach them. unbind may run only once, and after it the activity's view
 * fields are null.
 */
package com.galvorio.user.app.ui.me.activity.invoice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class CanOpenInvoiceListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here means the bindings are already
   * released.
   */
  private CanOpenInvoiceListActivity target;

  /**
   * Kept only so unbind can remove its click listener. The same holds for the two title views
   * below.
   */
  private View tvNextView;

  private View llTitleLeftView;

  private View llTitleRightView;

  @UiThread
  public CanOpenInvoiceListActivity_ViewBinding(CanOpenInvoiceListActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanOpenInvoiceListActivity_ViewBinding(final CanOpenInvoiceListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given type. The
    // quoted string names the field in that error.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", EasyRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tvNext is both stored and clickable, so it is found once as a plain View and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked, which tells
    // the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'checkBox'", CheckBox.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    // This id and the title-left id below come from other modules' R classes, not the app's own.
    target.tips = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tips, "field 'tips'", TextView.class);
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    llTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CanOpenInvoiceListActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.orderRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvTitleRight = null;
    target.tvSum = null;
    target.tvSelectNum = null;
    target.tvPrice = null;
    target.tvNext = null;
    target.checkBox = null;
    target.ll_tips = null;
    target.tips = null;

    // Removing the listeners drops their hold on the activity, since each anonymous listener
    // captures target.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
    llTitleRightView.setOnClickListener(null);
    llTitleRightView = null;
  }
}
