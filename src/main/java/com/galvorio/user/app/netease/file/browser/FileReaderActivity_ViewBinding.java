/*
 * Connects FileReaderActivity's layout to its fields and click handler in the form ButterKnife
 * expects. The constructor looks up each view by id and fails at once if one is absent. It fills
 * rlBottom, ll_root and tvTitleRight and routes clicks on four ids through debounced listeners to
 * onViewClicked. It keeps the clicked views so unbind can later detach their listeners and clear
 * every reference.
 */
package com.galvorio.user.app.netease.file.browser;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class FileReaderActivity_ViewBinding implements Unbinder {
  private FileReaderActivity target;

  private View tvTitleRightView;

  private View shareWxView;

  private View sendEmailView;

  private View titleRightIconView;

  @UiThread
  public FileReaderActivity_ViewBinding(FileReaderActivity target) {
    // When only the activity is given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileReaderActivity_ViewBinding(final FileReaderActivity target, View source) {
    this.target = target;

    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    View view;
    // tv_title_right is both a field and a click source, so the one lookup is cast to TextView and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so one tap does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClicked'");
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_email, "method 'onViewClicked'");
    sendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onViewClicked'");
    titleRightIconView = view;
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
    FileReaderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBottom = null;
    target.ll_root = null;
    target.tvTitleRight = null;

    // Listeners are removed so the views no longer reach the activity through their callbacks.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    sendEmailView.setOnClickListener(null);
    sendEmailView = null;
    titleRightIconView.setOnClickListener(null);
    titleRightIconView = null;
  }
}
