/*
 * Connects a function-grid row holder to its icon ImageView and title TextView, looked up by id in
 * the given item view, and releases both on unbind.
 */
package com.galvorio.user.app.ui.accountwizard.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class PublicUseAdapter$FunctionViewHolder_ViewBinding implements Unbinder {
  private PublicUseAdapter.FunctionViewHolder holder;

  @UiThread
  public PublicUseAdapter$FunctionViewHolder_ViewBinding(PublicUseAdapter.FunctionViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from the row layout or the view has another type, so
    // the layout must define both views.
    holder.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicUseAdapter.FunctionViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.img = null;
    holder.title = null;
  }
}
