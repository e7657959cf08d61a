/*
 * Connects a VipReportAdapter.ViewHolder to its row layout. The constructor looks up five views by
 * id and stores them in the holder's fields. unbind later nulls those same fields so the holder no
 * longer references the views. unbind must follow construction and may run only once.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

public class VipReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipReportAdapter.ViewHolder target;

  @UiThread
  public VipReportAdapter$ViewHolder_ViewBinding(VipReportAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, so a mismatched layout fails at bind time rather than later.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.item_report_rl, "field 'rlRoot'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.item_report_iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_report_title, "field 'tvTitle'", TextView.class);
    target.tvVipd = Utils.findRequiredViewAsType(source, R.id.item_report_tv_viped, "field 'tvVipd'", RTextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.item_report_tv_vip, "field 'tvVip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipReportAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.iv = null;
    target.tvTitle = null;
    target.tvVipd = null;
    target.tvVip = null;
  }
}
