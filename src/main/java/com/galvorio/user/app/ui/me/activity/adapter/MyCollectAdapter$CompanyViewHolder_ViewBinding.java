/*
 * Binds the six views of a CompanyViewHolder from an inflated row and later clears them. The
 * constructor looks up each id under source and writes the view into the holder's matching field.
 * unbind nulls those fields and the stored target, so each binding can be released only once.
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

public class MyCollectAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which marks this binding as spent.
   */
  private MyCollectAdapter.CompanyViewHolder target;

  @UiThread
  public MyCollectAdapter$CompanyViewHolder_ViewBinding(MyCollectAdapter.CompanyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, so the row layout must contain all six ids.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectAdapter.CompanyViewHolder target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.companyName = null;
    target.faren = null;
    target.money = null;
    target.time = null;
    target.type = null;
  }
}
