/*
 * Binds the views of CompanyDynamicFragment's layout into that fragment's fields, and clears them
 * again in unbind. The constructor looks up each view by id under the given root and assigns it
 * straight into the target, so those fields cannot be private. Unbind drops every reference and
 * refuses a second call. This binding attaches no click listeners.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CompanyDynamicFragment_ViewBinding implements Unbinder {
  private CompanyDynamicFragment target;

  /**
   * Must run on the main thread with source being the inflated root. A missing id, or a view of
   * the wrong class, makes the lookup throw with the description string naming the field, so the
   * layout and these fields must stay in step.
   */
  @UiThread
  public CompanyDynamicFragment_ViewBinding(final CompanyDynamicFragment target, View source) {
    this.target = target;

    target.filterIv = Utils.findRequiredViewAsType(source, R.id.filterIv, "field 'filterIv'", ImageView.class);
    target.filterTv = Utils.findRequiredViewAsType(source, R.id.filterTv, "field 'filterTv'", TextView.class);
    target.moreSelect = Utils.findRequiredViewAsType(source, R.id.moreSelect, "field 'moreSelect'", RLinearLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    // This id comes from the R class of the com.netease.nim.uikit module, not the app's own R, so
    // the tag flow view is found by that module's resource id.
    target.tagFlow = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.tagFlow, "field 'tagFlow'", TagFlowLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", RoundedImageView.class);
    target.updateTime = Utils.findRequiredViewAsType(source, R.id.updateTime, "field 'updateTime'", TextView.class);
    target.isMonitorTv = Utils.findRequiredViewAsType(source, R.id.isMonitorTv, "field 'isMonitorTv'", TextView.class);
    target.rll_isMonitor = Utils.findRequiredViewAsType(source, R.id.rll_isMonitor, "field 'rll_isMonitor'", RLinearLayout.class);
    target.rl_add_claims = Utils.findRequiredViewAsType(source, R.id.rl_add_claims, "field 'rl_add_claims'", RelativeLayout.class);
    target.addClaims = Utils.findRequiredViewAsType(source, R.id.addClaims, "field 'addClaims'", TextView.class);
    target.closePop = Utils.findRequiredViewAsType(source, R.id.closePop, "field 'closePop'", ImageView.class);
    target.ll_filter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.rtv_reset = Utils.findRequiredViewAsType(source, R.id.rtv_reset, "field 'rtv_reset'", RTextView.class);
    target.rtv_confirm = Utils.findRequiredViewAsType(source, R.id.rtv_confirm, "field 'rtv_confirm'", RTextView.class);
    target.rcy1 = Utils.findRequiredViewAsType(source, R.id.rcy1, "field 'rcy1'", RecyclerView.class);
    target.rcy2 = Utils.findRequiredViewAsType(source, R.id.rcy2, "field 'rcy2'", RecyclerView.class);
    target.ll_panel = Utils.findRequiredViewAsType(source, R.id.ll_panel, "field 'll_panel'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // Looked up without a type check, so any kind of View under this id is accepted.
    target.transBg = Utils.findRequiredView(source, R.id.transBg, "field 'transBg'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyDesc = Utils.findRequiredViewAsType(source, R.id.emptyDesc, "field 'emptyDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then clearing target first makes a second unbind fail at the guard instead of
    // touching a fragment that was already released.
    CompanyDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its views once its view hierarchy is gone, even
    // though the fragment object itself may live on.
    target.filterIv = null;
    target.filterTv = null;
    target.moreSelect = null;
    target.companyName = null;
    target.tagFlow = null;
    target.logo = null;
    target.updateTime = null;
    target.isMonitorTv = null;
    target.rll_isMonitor = null;
    target.rl_add_claims = null;
    target.addClaims = null;
    target.closePop = null;
    target.ll_filter = null;
    target.rtv_reset = null;
    target.rtv_confirm = null;
    target.rcy1 = null;
    target.rcy2 = null;
    target.ll_panel = null;
    target.llTop = null;
    target.transBg = null;
    target.recyclerView = null;
    target.emptyDesc = null;
  }
}
