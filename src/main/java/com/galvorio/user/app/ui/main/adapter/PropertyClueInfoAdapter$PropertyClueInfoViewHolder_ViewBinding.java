/*
 * Looks up the seven views of a property clue row by id when constructed and stores each one on
 * the holder's fields, then sets those fields back to null in unbind. Construction must come
 * first. Unbind can run only once, because a second call finds the target already cleared and
 * throws. The string passed with each lookup names the field for the error Butter Knife raises
 * when a required view is missing.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

public class PropertyClueInfoAdapter$PropertyClueInfoViewHolder_ViewBinding implements Unbinder {
  private PropertyClueInfoAdapter.PropertyClueInfoViewHolder target;

  @UiThread
  public PropertyClueInfoAdapter$PropertyClueInfoViewHolder_ViewBinding(
      PropertyClueInfoAdapter.PropertyClueInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of a different class fails here during
    // construction, not later during binding.
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.cNameTv = Utils.findRequiredViewAsType(source, R.id.cNameTv, "field 'cNameTv'", TextView.class);
    target.cName = Utils.findRequiredViewAsType(source, R.id.cName, "field 'cName'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tvMark, "field 'tvMark'", RTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", RLinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyClueInfoAdapter.PropertyClueInfoViewHolder target = this.target;
    // Clearing target before the fields makes unbind one-shot, so a repeated call throws instead
    // of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.time = null;
    target.cNameTv = null;
    target.cName = null;
    target.tvMark = null;
    target.tvInfo = null;
    target.tvDesc = null;
  }
}
