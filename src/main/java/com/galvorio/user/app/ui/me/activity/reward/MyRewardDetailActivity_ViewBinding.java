/*
 * Binds MyRewardDetailActivity's eight view fields from a layout root and routes taps on the back
 * area to onViewClicked; unbind reverses both. The one-argument constructor uses the window's
 * decor view as root. The lookup types must match the activity's declarations, with the grid found
 * as GalvorioGridView and the tags as TagFlowLayout.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.GalvorioGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyRewardDetailActivity_ViewBinding implements Unbinder {
  private MyRewardDetailActivity target;

  private View llTitleLeftView;

  @UiThread
  public MyRewardDetailActivity_ViewBinding(MyRewardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRewardDetailActivity_ViewBinding(final MyRewardDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view is of another class, so binding fails at the first absent view.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.nameMobile = Utils.findRequiredViewAsType(source, R.id.nameMobile, "field 'nameMobile'", TextView.class);
    target.bankNo = Utils.findRequiredViewAsType(source, R.id.bankNo, "field 'bankNo'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GalvorioGridView.class);
    target.clueType = Utils.findRequiredViewAsType(source, R.id.clueType, "field 'clueType'", TagFlowLayout.class);
    target.applyTime = Utils.findRequiredViewAsType(source, R.id.applyTime, "field 'applyTime'", TextView.class);
    target.applyDesc = Utils.findRequiredViewAsType(source, R.id.applyDesc, "field 'applyDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
    llTitleLeftView = view;
    // DebouncingOnClickListener lets one click through and ignores others until the re-enable it
    // posts to the view has run.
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
    MyRewardDetailActivity target = this.target;
    // The target is cleared right after the check, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.nameMobile = null;
    target.bankNo = null;
    target.gridView = null;
    target.clueType = null;
    target.applyTime = null;
    target.applyDesc = null;

    // Removing the listener drops its reference to the activity, which the anonymous listener
    // captured as target.
    llTitleLeftView.setOnClickListener(null);
    llTitleLeftView = null;
  }
}
