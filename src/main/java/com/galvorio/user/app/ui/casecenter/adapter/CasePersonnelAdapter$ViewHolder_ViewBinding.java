/*
 * Connects the six view fields of the personnel row holder to the views of an inflated row and
 * releases them on unbind. Five of the lookups also check the view's type against the field.
 * bottom_xian is looked up as a plain View, so only its presence is required. A missing view fails
 * with the quoted field name.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minevan.base.other.CircleImageView;
import com.galvorio.user.app.R;

public class CasePersonnelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CasePersonnelAdapter.ViewHolder target;

  @UiThread
  public CasePersonnelAdapter$ViewHolder_ViewBinding(CasePersonnelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", CircleImageView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.bottom_xian = Utils.findRequiredView(source, R.id.bottom_xian, "field 'bottom_xian'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CasePersonnelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind hits the check above and throws.
    this.target = null;

    target.icon = null;
    target.tel = null;
    target.name = null;
    target.role = null;
    target.cancel = null;
    target.bottom_xian = null;
  }
}
