/*
 * Assigns each of ServiceProgramDialogFragment's ten view fields from the inflated layout by id,
 * and unbind nulls the same ten fields again. Every lookup throws if the view is missing or has a
 * different type, so any custom layoutRes must contain all ten ids. unbind can run only once; a
 * second call throws because the stored target has already been cleared.
 */
package com.galvorio.user.app.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

public class ServiceProgramDialogFragment_ViewBinding implements Unbinder {
  private ServiceProgramDialogFragment target;

  @UiThread
  public ServiceProgramDialogFragment_ViewBinding(ServiceProgramDialogFragment target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing id stops binding with an exception, leaving the
    // remaining fields unset.
    target.llBackgroundDialog = Utils.findRequiredViewAsType(source, R.id.ll_background_dialog, "field 'llBackgroundDialog'", LinearLayout.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", RTextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.iv_clear_ed = Utils.findRequiredViewAsType(source, R.id.iv_clear_ed, "field 'iv_clear_ed'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", RTextView.class);
    // The field named tvTittle is looked up by R.id.tvTitle.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTittle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProgramDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBackgroundDialog = null;
    target.send = null;
    target.rlTop = null;
    target.content = null;
    target.iv_close = null;
    target.ivClear = null;
    target.iv_clear_ed = null;
    target.tvEdit = null;
    target.tvTittle = null;
    target.tvNum = null;
  }
}
