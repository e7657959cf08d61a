/*
 * Connects the multi-answer row's views to a MultiansAnswerViewHolder's fields and releases them
 * on unbind, in Butter Knife's generated form. ButterKnife.bind in the holder's constructor
 * creates this binding, so the views are found once per inflated row. unbind must not be called
 * twice.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.FlowLayout;

public class AnyuanPlazaAdapter$MultiansAnswerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. unbind nulls it, and that is what a repeated unbind detects.
   */
  private AnyuanPlazaAdapter.MultiansAnswerViewHolder target;

  @UiThread
  public AnyuanPlazaAdapter$MultiansAnswerViewHolder_ViewBinding(
      AnyuanPlazaAdapter.MultiansAnswerViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if the multi-answer layout lacks the id or the view has another class.
    // The quoted text is only used in that message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
    target.tvLawyerName = Utils.findRequiredViewAsType(source, R.id.tvLawyerName, "field 'tvLawyerName'", TextView.class);
    target.tvAns = Utils.findRequiredViewAsType(source, R.id.tvAns, "field 'tvAns'", TextView.class);
    target.rlAns = Utils.findRequiredViewAsType(source, R.id.rlAns, "field 'rlAns'", RRelativeLayout.class);
    target.applyNum = Utils.findRequiredViewAsType(source, R.id.applyNum, "field 'applyNum'", TextView.class);
    target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnyuanPlazaAdapter.MultiansAnswerViewHolder target = this.target;
    // Throwing on a null target keeps unbind to a single use per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivImage = null;
    target.tvLawyerName = null;
    target.tvAns = null;
    target.rlAns = null;
    target.applyNum = null;
    target.imageFlow = null;
    target.tvTime = null;
  }
}
