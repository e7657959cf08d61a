/*
 * Links the grid field and empty view field of LawyerTypeFragment to views found by id, throwing
 * with the field's name if one is missing or has a different type, and sets them to null on
 * unbind.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class LawyerTypeFragment_ViewBinding implements Unbinder {
  private LawyerTypeFragment target;

  @UiThread
  public LawyerTypeFragment_ViewBinding(LawyerTypeFragment target, View source) {
    this.target = target;

    target.lawyerRecycler = Utils.findRequiredViewAsType(source, R.id.lawyerRecycler, "field 'lawyerRecycler'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerTypeFragment target = this.target;
    // A second unbind throws instead of clearing the fields twice; after the first, the binding
    // keeps no reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lawyerRecycler = null;
    target.ll_empty = null;
  }
}
