/*
 * Looks up each view of DiscoverViewHolder1 by resource id and stores it in the matching field,
 * then sets those fields back to null on unbind.
 */
package com.galvorio.user.app.ui.main.adapter.discover;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RImageView;
import com.galvorio.user.app.R;

public class DiscoverViewHolder1_ViewBinding implements Unbinder {
  private DiscoverViewHolder1 target;

  /**
   * Each lookup fails with an error naming the field if the id is missing from the row layout or
   * the view has another class, so the layout must contain all six ids.
   */
  @UiThread
  public DiscoverViewHolder1_ViewBinding(DiscoverViewHolder1 target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.counts = Utils.findRequiredViewAsType(source, R.id.counts, "field 'counts'", TextView.class);
    target.rIv = Utils.findRequiredViewAsType(source, R.id.rIv, "field 'rIv'", RImageView.class);
  }

  /**
   * Works only once. The target is cleared before the fields, so a second call finds null and
   * throws IllegalStateException. Subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    DiscoverViewHolder1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.title = null;
    target.content = null;
    target.tag = null;
    target.counts = null;
    target.rIv = null;
  }
}
