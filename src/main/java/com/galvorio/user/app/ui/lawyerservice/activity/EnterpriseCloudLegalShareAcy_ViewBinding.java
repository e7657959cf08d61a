/*
 * Connects EnterpriseCloudLegalShareAcy's top bar, QR image, name text and card layout to its
 * fields. It also routes the download, WeChat and Moments buttons to onViewClicked through
 * debouncing listeners. The constructor looks up each required view by id under the source view.
 * unbind nulls the fields, removes the three listeners and refuses a second call.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class EnterpriseCloudLegalShareAcy_ViewBinding implements Unbinder {
  private EnterpriseCloudLegalShareAcy target;

  private View wxView;

  private View pyqView;

  private View downloadView;

  @UiThread
  public EnterpriseCloudLegalShareAcy_ViewBinding(EnterpriseCloudLegalShareAcy target) {
    // Uses the window's decor view as the root, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseCloudLegalShareAcy_ViewBinding(final EnterpriseCloudLegalShareAcy target,
      View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qrCode, "field 'qrCode'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    // This layout is the view captured into the shared image.
    target.rlQrLayout = Utils.findRequiredViewAsType(source, R.id.rl_qr_layout, "field 'rlQrLayout'", RelativeLayout.class);
    // The three buttons have no activity fields, only click listeners that all go to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.downloadIv, "method 'onViewClicked'");
    // Stored so unbind can detach the listener.
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxIV, "method 'onViewClicked'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pyqIv, "method 'onViewClicked'");
    pyqView = view;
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
    EnterpriseCloudLegalShareAcy target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.qrCode = null;
    target.nickName = null;
    target.rlQrLayout = null;

    // Each listener is removed so the buttons stop referencing the activity.
    downloadView.setOnClickListener(null);
    downloadView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    pyqView.setOnClickListener(null);
    pyqView = null;
  }
}
