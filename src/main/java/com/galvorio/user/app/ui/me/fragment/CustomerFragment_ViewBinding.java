/*
 * Sets and clears the three view fields of CustomerFragment. The constructor finds each view by id
 * in the inflated layout, and unbind nulls them again.
 */
package com.galvorio.user.app.ui.me.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CustomerFragment_ViewBinding implements Unbinder {
  private CustomerFragment target;

  @UiThread
  public CustomerFragment_ViewBinding(CustomerFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class, so no field is left
    // null after construction.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.huanyipi = Utils.findRequiredViewAsType(source, R.id.huanyipi, "field 'huanyipi'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.huanyipi = null;
    target.ll_empty = null;
  }
}
