/*
 * Connects FindSpotViewHolder's four view fields to views in the item layout and undoes it in
 * unbind. The target is kept so unbind can null each field, and since unbind clears target first,
 * a second call throws IllegalStateException. Subclasses add fields on top and must call
 * super.unbind, as @CallSuper asks.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class PrivileAdapter$FindSpotViewHolder_ViewBinding implements Unbinder {
  private PrivileAdapter.FindSpotViewHolder target;

  @UiThread
  public PrivileAdapter$FindSpotViewHolder_ViewBinding(PrivileAdapter.FindSpotViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if its id is missing from source or belongs to a view of another type.
    target.ivSmall = Utils.findRequiredViewAsType(source, R.id.iv_small, "field 'ivSmall'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivileAdapter.FindSpotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSmall = null;
    target.tvTittle = null;
    target.tvInfo = null;
    target.ivImage = null;
  }
}
