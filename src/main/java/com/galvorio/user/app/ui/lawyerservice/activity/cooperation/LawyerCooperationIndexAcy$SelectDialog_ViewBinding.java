/*
 * Binds the title text and list view of LawyerCooperationIndexAcy.SelectDialog from its inflated
 * content view into the dialog's fields, and nulls them again in unbind. The constructor has to
 * run on the inflated layout before the dialog uses tvTittle or easyRecyclerView.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class LawyerCooperationIndexAcy$SelectDialog_ViewBinding implements Unbinder {
  private LawyerCooperationIndexAcy.SelectDialog target;

  @UiThread
  public LawyerCooperationIndexAcy$SelectDialog_ViewBinding(LawyerCooperationIndexAcy.SelectDialog target,
                                                            View source) {
    this.target = target;

    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'easyRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerCooperationIndexAcy.SelectDialog target = this.target;
    // Unbinding works only once: the target is read and then cleared, so a second call finds null
    // and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.easyRecyclerView = null;
  }
}
