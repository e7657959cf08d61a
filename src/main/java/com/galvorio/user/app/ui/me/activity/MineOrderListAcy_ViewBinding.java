/*
 * Sets MineOrderListAcy's recyclerview field from its layout by id, failing if the view is missing
 * or of another type. unbind nulls the field, and calling it a second time throws.
 */
package com.galvorio.user.app.ui.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class MineOrderListAcy_ViewBinding implements Unbinder {
  private MineOrderListAcy target;

  @UiThread
  public MineOrderListAcy_ViewBinding(MineOrderListAcy target) {
    // Searches from the window's decor view, so the id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderListAcy_ViewBinding(MineOrderListAcy target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderListAcy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
