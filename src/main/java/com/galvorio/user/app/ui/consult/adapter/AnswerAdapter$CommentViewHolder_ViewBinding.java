/*
 * Connects an AnswerAdapter.CommentViewHolder to the eleven views of one comment row, and later
 * lets go of them. The constructor finds each view by id in source, casts it to the field's type
 * and stores it in the holder, so the holder can be bound right away. unbind sets the same fields
 * back to null and marks this object as used up. A second unbind throws instead of clearing again.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.galvorio.user.app.R;

/**
 * CommentViewHolder's constructor reaches this class through ButterKnife.bind.
 */
public class AnswerAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It is null after unbind.
   */
  private AnswerAdapter.CommentViewHolder target;

  /**
   * Runs on the UI thread. Any id missing from the comment layout, or a view of the wrong type,
   * stops construction with an exception that names the field.
   */
  @UiThread
  public AnswerAdapter$CommentViewHolder_ViewBinding(AnswerAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only goes into that error message. The class argument is the type the
    // view is cast to.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.lawyerName = Utils.findRequiredViewAsType(source, R.id.lawyerName, "field 'lawyerName'", TextView.class);
    target.vipIv = Utils.findRequiredViewAsType(source, R.id.vipIv, "field 'vipIv'", ImageView.class);
    target.ycIv = Utils.findRequiredViewAsType(source, R.id.ycIv, "field 'ycIv'", ImageView.class);
    target.hxjhIv = Utils.findRequiredViewAsType(source, R.id.hxjhIv, "field 'hxjhIv'", ImageView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.commentTv, "field 'commentTv'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RImageView.class);
    target.videoFlag = Utils.findRequiredViewAsType(source, R.id.videoFlag, "field 'videoFlag'", ImageView.class);
    target.rll_article = Utils.findRequiredViewAsType(source, R.id.rll_article, "field 'rll_article'", RLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and then nulling the field makes a repeated call fail with
    // IllegalStateException.
    AnswerAdapter.CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eleven references that the constructor set.
    target.avatar = null;
    target.lawyerName = null;
    target.vipIv = null;
    target.ycIv = null;
    target.hxjhIv = null;
    target.createTime = null;
    target.title = null;
    target.commentTv = null;
    target.img = null;
    target.videoFlag = null;
    target.rll_article = null;
  }
}
