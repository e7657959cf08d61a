/*
 * Binds an IndustryViewHolder's name label and selection icon to views found by id, and clears
 * both on unbind, which can run only once.
 */
package com.galvorio.user.app.ui.home.adapter.advanced;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class NewAdvancedIndustryAdapter$IndustryViewHolder_ViewBinding implements Unbinder {
  private NewAdvancedIndustryAdapter.IndustryViewHolder target;

  @UiThread
  public NewAdvancedIndustryAdapter$IndustryViewHolder_ViewBinding(
      NewAdvancedIndustryAdapter.IndustryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the industry row layout lacks the id or the view found has another
    // class.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.selectStatus = Utils.findRequiredViewAsType(source, R.id.selectStatus, "field 'selectStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAdvancedIndustryAdapter.IndustryViewHolder target = this.target;
    // A repeat unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.selectStatus = null;
  }
}
