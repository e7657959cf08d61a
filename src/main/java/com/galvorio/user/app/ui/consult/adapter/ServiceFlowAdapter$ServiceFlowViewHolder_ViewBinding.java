/*
 * Fills the six view fields of a ServiceFlowViewHolder from its row view and later releases them.
 * The constructor looks up each view by id with a required lookup, which fails when the id is
 * absent or the view has another type. Unbind drops every reference, so the holder's views must
 * not be used after it.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

public class ServiceFlowAdapter$ServiceFlowViewHolder_ViewBinding implements Unbinder {
  private ServiceFlowAdapter.ServiceFlowViewHolder target;

  @UiThread
  public ServiceFlowAdapter$ServiceFlowViewHolder_ViewBinding(
      ServiceFlowAdapter.ServiceFlowViewHolder target, View source) {
    this.target = target;

    // Fields are assigned in the same order they are cleared in unbind. A field added here also
    // needs a matching null assignment there.
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", RTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFlowAdapter.ServiceFlowViewHolder target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.index = null;
    target.title = null;
    target.desc = null;
    target.phone = null;
    target.ivArrow = null;
    target.llInfo = null;
  }
}
