/*
 * Binds the views of a CommonWebViewActivity layout to the activity's fields, and clears them
 * again. The one-argument constructor searches from the window's decor view. Both constructors
 * look up each id under the root and stop with an exception if a view is missing or of the wrong
 * type. unbind works once: it drops its target first, so a second call throws.
 */
package com.galvorio.user.app.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CommonWebViewActivity_ViewBinding implements Unbinder {
  private CommonWebViewActivity target;

  @UiThread
  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
    // Searching from the decor view means the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target, View source) {
    this.target = target;

    // Each lookup puts the field name in its message, so a missing or mistyped view is reported by
    // field.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // tvCenter is the title text. The blue-title screen recolours its parent bar.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.iv_title_close_all = Utils.findRequiredViewAsType(source, R.id.iv_title_close_all, "field 'iv_title_close_all'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebViewActivity target = this.target;
    // A second unbind is treated as a caller error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity holding its views after unbinding, and any later use
    // fails at once.
    target.ll_root = null;
    target.webView = null;
    target.progressBar = null;
    target.tvCenter = null;
    target.ivTitleLeft = null;
    target.ivTitleRight = null;
    target.iv_title_close_all = null;
  }
}
