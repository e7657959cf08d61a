/*
 * Connects DynamicTypeAdapter.IndustryViewHolder's name and selectStatus fields to views found by
 * id in the item layout, and clears them again in unbind. The constructor does the binding; unbind
 * may be called only once, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class DynamicTypeAdapter$IndustryViewHolder_ViewBinding implements Unbinder {
  private DynamicTypeAdapter.IndustryViewHolder target;

  @UiThread
  public DynamicTypeAdapter$IndustryViewHolder_ViewBinding(DynamicTypeAdapter.IndustryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not of the
    // given type, and the quoted field name is included in that error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.selectStatus = Utils.findRequiredViewAsType(source, R.id.selectStatus, "field 'selectStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicTypeAdapter.IndustryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.selectStatus = null;
  }
}
