/*
 * Connects FullScreenWebViewActivity's three view fields to the views with matching ids, looking
 * them up from the window's decor view by default, and sets them back to null on unbind.
 */
package com.galvorio.user.app.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class FullScreenWebViewActivity_ViewBinding implements Unbinder {
  private FullScreenWebViewActivity target;

  @UiThread
  public FullScreenWebViewActivity_ViewBinding(FullScreenWebViewActivity target) {
    // Looks views up from the decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenWebViewActivity_ViewBinding(FullScreenWebViewActivity target, View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenWebViewActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.progressBar = null;
    target.webView = null;
  }
}
