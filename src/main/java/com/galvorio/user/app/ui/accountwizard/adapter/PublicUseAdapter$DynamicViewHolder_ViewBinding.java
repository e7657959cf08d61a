/*
 * Wires the three text views of a dynamic-list row holder from its item view and clears them again
 * on unbind. The constructor must run on the item view before the holder's fields are read, and
 * unbind may run only once per binding.
 */
package com.galvorio.user.app.ui.accountwizard.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class PublicUseAdapter$DynamicViewHolder_ViewBinding implements Unbinder {
  private PublicUseAdapter.DynamicViewHolder holder;

  @UiThread
  public PublicUseAdapter$DynamicViewHolder_ViewBinding(PublicUseAdapter.DynamicViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    holder.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    holder.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the reference field be cleared first, so a second unbind finds null and
    // throws.
    PublicUseAdapter.DynamicViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tittle = null;
    holder.time = null;
    holder.tvDesc = null;
  }
}
