/*
 * Binds ChildFindSpotViewHolder's amt view on top of the base holder's bindings and clears it
 * again on unbind. The superclass constructor runs first, so the base fields are bound before amt;
 * unbind clears amt, then calls super.unbind to clear the base fields.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

public class PrivileAdapter$ChildFindSpotViewHolder_ViewBinding extends PrivileAdapter$FindSpotViewHolder_ViewBinding {
  private PrivileAdapter.ChildFindSpotViewHolder target;

  @UiThread
  public PrivileAdapter$ChildFindSpotViewHolder_ViewBinding(PrivileAdapter.ChildFindSpotViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // The lookup fails if R.id.amt is absent from source or is not an RTextView, and the quoted
    // text names the field in that error.
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", RTextView.class);
  }

  @Override
  public void unbind() {
    PrivileAdapter.ChildFindSpotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call throws instead of clearing again.
    this.target = null;

    target.amt = null;

    super.unbind();
  }
}
