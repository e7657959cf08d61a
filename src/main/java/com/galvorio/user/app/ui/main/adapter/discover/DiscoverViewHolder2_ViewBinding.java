/*
 * Looks up the six views of DiscoverViewHolder2 by resource id into its fields, and sets them back
 * to null on unbind.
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

public class DiscoverViewHolder2_ViewBinding implements Unbinder {
  private DiscoverViewHolder2 target;

  /**
   * Every id is required. If the row layout lacks time, videoTime, title, tag, counts or rIv, or
   * one of them has the wrong view class, the lookup fails with an error naming that field.
   */
  @UiThread
  public DiscoverViewHolder2_ViewBinding(DiscoverViewHolder2 target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.videoTime, "field 'videoTime'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.counts = Utils.findRequiredViewAsType(source, R.id.counts, "field 'counts'", TextView.class);
    target.rIv = Utils.findRequiredViewAsType(source, R.id.rIv, "field 'rIv'", RImageView.class);
  }

  /**
   * Clears the target before the fields, so a repeated unbind throws IllegalStateException instead
   * of running twice. Overrides must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    DiscoverViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.title = null;
    target.videoTime = null;
    target.tag = null;
    target.counts = null;
    target.rIv = null;
  }
}
