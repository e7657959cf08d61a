/*
 * Binds VIPCenterActivity's view fields by id and routes clicks on five views to its
 * onViewClicked(View). Because the clicked view is passed along, that method can tell the five
 * apart by id. Each clickable view is kept in a field only so that unbind can remove its listener.
 * DebouncingOnClickListener ignores taps that come too soon after a previous one. unbind nulls
 * every bound field, detaches all five listeners and marks the binding cleared, so it can run only
 * once.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

public class VIPCenterActivity_ViewBinding implements Unbinder {
  private VIPCenterActivity target;

  /**
   * This field and the four below hold the clickable views solely so that unbind can detach their
   * listeners.
   */
  private View viewTitleLeft;

  private View viewTitleRight;

  private View viewPayVip;

  private View viewPayXufei;

  private View viewManageAccount;

  @UiThread
  public VIPCenterActivity_ViewBinding(VIPCenterActivity target) {
    // Uses the window's decor view as the search root, so ids are resolved across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VIPCenterActivity_ViewBinding(final VIPCenterActivity target, View source) {
    this.target = target;

    View view;
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    // The field vipTime is bound to the id time; the field and id names differ.
    target.vipTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'vipTime'", TextView.class);
    target.appBarlayout = Utils.findRequiredViewAsType(source, R.id.app_barlayout, "field 'appBarlayout'", AppBarLayout.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.payMoney, "field 'payMoney'", TextView.class);
    target.pMoneyTv = Utils.findRequiredViewAsType(source, R.id.pMoneyTv, "field 'pMoneyTv'", TextView.class);
    target.pMDesc = Utils.findRequiredViewAsType(source, R.id.pMDesc, "field 'pMDesc'", TextView.class);
    target.tvCoupoyDesc = Utils.findRequiredViewAsType(source, R.id.tvCoupoyDesc, "field 'tvCoupoyDesc'", TextView.class);
    target.rlPayVip = Utils.findRequiredViewAsType(source, R.id.rl_payVip, "field 'rlPayVip'", RelativeLayout.class);
    target.llManagerAccount = Utils.findRequiredViewAsType(source, R.id.ll_manager_account, "field 'llManagerAccount'", LinearLayout.class);
    target.tvVipUsed = Utils.findRequiredViewAsType(source, R.id.tv_vip_used, "field 'tvVipUsed'", RTextView.class);
    // This id comes from com.minevan.base.R rather than the app's R, so it must exist in that
    // module's resources.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    // Passes the clicked view through, because all five listeners call the same onViewClicked
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payVip, "method 'onViewClicked'");
    viewPayVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payXufei, "method 'onViewClicked'");
    viewPayXufei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manageAccount, "method 'onViewClicked'");
    viewManageAccount = view;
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
    VIPCenterActivity target = this.target;
    // Guards against a second unbind, which would otherwise try to detach listeners from views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_root = null;
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.userAvatar = null;
    target.userName = null;
    target.vipTime = null;
    target.appBarlayout = null;
    target.commonTabLayout = null;
    target.viewpager = null;
    target.payMoney = null;
    target.pMoneyTv = null;
    target.pMDesc = null;
    target.tvCoupoyDesc = null;
    target.rlPayVip = null;
    target.llManagerAccount = null;
    target.tvVipUsed = null;

    // Removing the listeners drops the anonymous listeners that hold a reference to target.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewPayVip.setOnClickListener(null);
    viewPayVip = null;
    viewPayXufei.setOnClickListener(null);
    viewPayXufei = null;
    viewManageAccount.setOnClickListener(null);
    viewManageAccount = null;
  }
}
