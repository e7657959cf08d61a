/*
 * Looks up the sixteen views of DiscoverViewHolder3 by resource id, covering both the author
 * header and the article body, and releases all of them on unbind.
 */
package com.galvorio.user.app.ui.main.adapter.discover;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

public class DiscoverViewHolder3_ViewBinding implements Unbinder {
  private DiscoverViewHolder3 target;

  /**
   * Every id is required, so the row layout must contain the header views even when the holder
   * hides the header. A missing id or a wrong view class fails here with the field named.
   */
  @UiThread
  public DiscoverViewHolder3_ViewBinding(DiscoverViewHolder3 target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.lawyerName = Utils.findRequiredViewAsType(source, R.id.lawyerName, "field 'lawyerName'", TextView.class);
    target.lawfirm = Utils.findRequiredViewAsType(source, R.id.lawfirm, "field 'lawfirm'", TextView.class);
    target.authenIv = Utils.findRequiredViewAsType(source, R.id.authenIv, "field 'authenIv'", ImageView.class);
    target.vipIv = Utils.findRequiredViewAsType(source, R.id.vipIv, "field 'vipIv'", ImageView.class);
    target.ycIv = Utils.findRequiredViewAsType(source, R.id.ycIv, "field 'ycIv'", ImageView.class);
    target.hxjhIv = Utils.findRequiredViewAsType(source, R.id.hxjhIv, "field 'hxjhIv'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.counts = Utils.findRequiredViewAsType(source, R.id.counts, "field 'counts'", TextView.class);
    // Looked up as RTextView because DiscoverViewHolder3 calls getHelper on it to change the
    // background colour.
    target.attention = Utils.findRequiredViewAsType(source, R.id.attention, "field 'attention'", RTextView.class);
    target.rIv = Utils.findRequiredViewAsType(source, R.id.rIv, "field 'rIv'", RImageView.class);
    target.rPlayIv = Utils.findRequiredViewAsType(source, R.id.rPlayIv, "field 'rPlayIv'", ImageView.class);
    // The header container, whose visibility DiscoverViewHolder3 switches as one unit.
    target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
  }

  /**
   * Clears the target before the fields, so a repeated unbind throws IllegalStateException instead
   * of running twice. Overrides must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    DiscoverViewHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder keeps no view references after unbind, and a later bind
    // has to look them all up again.
    target.avatar = null;
    target.lawyerName = null;
    target.lawfirm = null;
    target.authenIv = null;
    target.vipIv = null;
    target.ycIv = null;
    target.hxjhIv = null;
    target.time = null;
    target.title = null;
    target.content = null;
    target.tag = null;
    target.counts = null;
    target.attention = null;
    target.rIv = null;
    target.rPlayIv = null;
    target.rl_info = null;
  }
}
