/*
 * Looks up ServiceKnowDialog's three view fields in the inflated layout and nulls them again on
 * unbind, so the dialog stops holding the views. Each lookup throws if the id is absent or the
 * view has a different type.
 */
package com.galvorio.user.app.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class ServiceKnowDialog_ViewBinding implements Unbinder {
  private ServiceKnowDialog target;

  @UiThread
  public ServiceKnowDialog_ViewBinding(ServiceKnowDialog target, View source) {
    this.target = target;

    // The field named tvTittle is found by the uikit R.id.tvTitle, and content is found by the
    // app's R.id.content.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTittle'", TextView.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", RTextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceKnowDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.commit = null;
    target.content = null;
  }
}
