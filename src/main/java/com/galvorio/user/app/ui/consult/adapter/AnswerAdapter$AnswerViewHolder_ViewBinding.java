/*
 * Connects an AnswerAdapter.AnswerViewHolder to the views of one inflated answer row, and later
 * lets go of them. The constructor looks up each view by id inside source and stores it in the
 * holder field of the same name, so the holder's fields are usable as soon as construction
 * returns. unbind sets the same fields back to null. The two steps run in that order and only once
 * each, because a second unbind throws.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

/**
 * The holder comes from AnswerViewHolder's own constructor, through ButterKnife.bind.
 */
public class AnswerAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
  /**
   * This keeps the filled holder so that unbind reaches the same object. It becomes null once
   * unbind has run.
   */
  private AnswerAdapter.AnswerViewHolder target;

  /**
   * Must run on the UI thread. If any of the ten ids is missing from source, or its view has
   * another type, construction stops with an exception that names the field.
   */
  @UiThread
  public AnswerAdapter$AnswerViewHolder_ViewBinding(AnswerAdapter.AnswerViewHolder target,
      View source) {
    this.target = target;

    // The quoted string is used only in that error message. The class argument sets the type that
    // the found view is cast to.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    target.ivAuthenFlag = Utils.findRequiredViewAsType(source, R.id.iv_authen_flag, "field 'ivAuthenFlag'", ImageView.class);
    target.tvLawyerName = Utils.findRequiredViewAsType(source, R.id.tvLawyerName, "field 'tvLawyerName'", TextView.class);
    target.lawFirm = Utils.findRequiredViewAsType(source, R.id.lawFirm, "field 'lawFirm'", TextView.class);
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tvZixun, "field 'tvZixun'", RTextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rlInfo, "field 'rlInfo'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rlBest = Utils.findRequiredViewAsType(source, R.id.rlBest, "field 'rlBest'", LinearLayout.class);
    target.tvBest = Utils.findRequiredViewAsType(source, R.id.tvBest, "field 'tvBest'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field before touching the views means a repeated
    // call sees null and throws IllegalStateException rather than clearing twice.
    AnswerAdapter.AnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor stored, in the same ten fields.
    target.ivHead = null;
    target.ivAuthenFlag = null;
    target.tvLawyerName = null;
    target.lawFirm = null;
    target.tvZixun = null;
    target.rlInfo = null;
    target.tvContent = null;
    target.tvTime = null;
    target.rlBest = null;
    target.tvBest = null;
  }
}
