/*
 * Binds the seven views of LawyerLastAdapter.ArticleViewHolder. The constructor finds each view by
 * ID in the inflated item and assigns it to the holder's package-private field. unbind clears
 * those fields and the stored target, so a binding can be released only once.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.ask;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RImageView;
import com.galvorio.user.app.R;

public class LawyerLastAdapter$ArticleViewHolder_ViewBinding implements Unbinder {
  private LawyerLastAdapter.ArticleViewHolder target;

  @UiThread
  public LawyerLastAdapter$ArticleViewHolder_ViewBinding(LawyerLastAdapter.ArticleViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from the layout or the view has another
    // class; the quoted field name is used in that error.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.counts = Utils.findRequiredViewAsType(source, R.id.counts, "field 'counts'", TextView.class);
    target.rIv = Utils.findRequiredViewAsType(source, R.id.rIv, "field 'rIv'", RImageView.class);
    target.rPlayIv = Utils.findRequiredViewAsType(source, R.id.rPlayIv, "field 'rPlayIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawyerLastAdapter.ArticleViewHolder target = this.target;
    // A second unbind throws IllegalStateException, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.title = null;
    target.content = null;
    target.tag = null;
    target.counts = null;
    target.rIv = null;
    target.rPlayIv = null;
  }
}
