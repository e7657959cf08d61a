/*
 * Binds the type-selection dialog's title text and list from its inflated layout into the dialog's
 * fields, and clears them again on unbind. The constructor looks up both views by id and throws if
 * either is missing or has the wrong type.
 */
package com.galvorio.user.app.ui.consult.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class MultiansFragment$SelectDialog_ViewBinding implements Unbinder {
  private MultiansFragment.SelectDialog target;

  @UiThread
  public MultiansFragment$SelectDialog_ViewBinding(MultiansFragment.SelectDialog target,
      View source) {
    // The target is kept so that unbind can null the same fields it filled here.
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'easyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiansFragment.SelectDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.easyRecyclerView = null;
  }
}
