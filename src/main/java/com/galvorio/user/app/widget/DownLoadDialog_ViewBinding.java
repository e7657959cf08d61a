/*
 * Finds the progress bar and its text view by id in the dialog's window, stores them in
 * DownLoadDialog's fields, and unbind clears those fields again; one instance binds one dialog and
 * can be unbound once.
 */
package com.galvorio.user.app.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class DownLoadDialog_ViewBinding implements Unbinder {
  private DownLoadDialog target;

  @UiThread
  public DownLoadDialog_ViewBinding(DownLoadDialog target) {
    // Searches the window's decor view, so setContentView must already have run, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadDialog_ViewBinding(DownLoadDialog target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_download, "field 'progressBar'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLoadDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.progressText = null;
  }
}
