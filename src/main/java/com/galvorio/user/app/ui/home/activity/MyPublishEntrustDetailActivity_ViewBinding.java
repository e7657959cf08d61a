/*
 * Connects MyPublishEntrustDetailActivity's view fields to views in a layout and sends its clicks
 * to the activity. The constructor looks up each id under the source view, checks its type and
 * stores it in the matching field of the target. The cancelPublish view and the base library's
 * ll_title_left view each get a debouncing listener that calls target.onViewClicked. unbind
 * reverses all of this: it nulls every field, removes both listeners and drops the target, so it
 * can only run once.
 */
package com.galvorio.user.app.ui.home.activity;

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

import com.galvorio.user.app.R;

public class MyPublishEntrustDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private MyPublishEntrustDetailActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View viewCancelPublish;

  private View viewTitleLeft;

  @UiThread
  public MyPublishEntrustDetailActivity_ViewBinding(MyPublishEntrustDetailActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPublishEntrustDetailActivity_ViewBinding(final MyPublishEntrustDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    // Found without a type check, so the divider may be any View subclass.
    target.xian1 = Utils.findRequiredView(source, R.id.xian1, "field 'xian1'");
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.xian2 = Utils.findRequiredView(source, R.id.xian2, "field 'xian2'");
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.applyAmt = Utils.findRequiredViewAsType(source, R.id.applyAmt, "field 'applyAmt'", TextView.class);
    target.llChadangAmt = Utils.findRequiredViewAsType(source, R.id.ll_chadang_amt, "field 'llChadangAmt'", LinearLayout.class);
    target.payAmt = Utils.findRequiredViewAsType(source, R.id.payAmt, "field 'payAmt'", TextView.class);
    target.llZhifuAmt = Utils.findRequiredViewAsType(source, R.id.ll_zhifu_amt, "field 'llZhifuAmt'", LinearLayout.class);
    target.offerFiles = Utils.findRequiredViewAsType(source, R.id.offerFiles, "field 'offerFiles'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.specDemand = Utils.findRequiredViewAsType(source, R.id.specDemand, "field 'specDemand'", TextView.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    // One lookup serves both the field and the listener, so the description names both in the
    // error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.cancelPublish, "field 'cancelPublish' and method 'onViewClicked'");
    // Throws if the found view is not a TextView, before any listener is attached.
    target.cancelPublish = Utils.castView(view, R.id.cancelPublish, "field 'cancelPublish'", TextView.class);
    viewCancelPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound after the click wiring only because of declaration order; nothing here depends on that
    // order.
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
    target.numCount = Utils.findRequiredViewAsType(source, R.id.numCount, "field 'numCount'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
    // This id comes from the com.minevan.base resources, not the app's, and gets only a listener, no
    // field. A title click therefore reaches onViewClicked with a view whose id is ll_title_left,
    // not iv_title_left.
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
    MyPublishEntrustDetailActivity target = this.target;
    // Guard makes unbind single-use: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard already trips if anything below throws partway through.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.status = null;
    target.t1 = null;
    target.ll1 = null;
    target.xian1 = null;
    target.ll2 = null;
    target.xian2 = null;
    target.city = null;
    target.type = null;
    target.applyAmt = null;
    target.llChadangAmt = null;
    target.payAmt = null;
    target.llZhifuAmt = null;
    target.offerFiles = null;
    target.endTime = null;
    target.specDemand = null;
    target.memo = null;
    target.cancelPublish = null;
    target.ll_count = null;
    target.numCount = null;
    target.recycler = null;
    target.rl_root = null;
    target.ll_btn = null;

    // Removing the listeners stops these views from holding the anonymous classes, which keep a
    // reference to the target.
    viewCancelPublish.setOnClickListener(null);
    viewCancelPublish = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
