/*
 * Connects the expert-answer row's views to an ExpertAnswerViewHolder and releases them on unbind,
 * in Butter Knife's generated form. The holder's constructor reaches this through
 * ButterKnife.bind. Each required id is looked up in the inflated row, checked against the
 * expected widget class, and stored in the holder field of the same name. unbind clears the stored
 * holder first and then nulls each field.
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
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.FlowLayout;

public class AnyuanPlazaAdapter$ExpertAnswerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled by the constructor. It becomes null once unbind runs, which guards against
   * unbinding twice.
   */
  private AnyuanPlazaAdapter.ExpertAnswerViewHolder target;

  @UiThread
  public AnyuanPlazaAdapter$ExpertAnswerViewHolder_ViewBinding(
      AnyuanPlazaAdapter.ExpertAnswerViewHolder target, View source) {
    this.target = target;

    // tvAmt, tvType and tvIndust are looked up as RTextView, so the expert-answer layout must
    // declare these ids with that widget class, or the type check throws.
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", RTextView.class);
    target.applyNum = Utils.findRequiredViewAsType(source, R.id.applyNum, "field 'applyNum'", TextView.class);
    target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // The avatar must be a RoundedImageView in the layout. A plain ImageView under this id fails
    // the type check.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
    target.tvLawyerName = Utils.findRequiredViewAsType(source, R.id.tvLawyerName, "field 'tvLawyerName'", TextView.class);
    target.rlAns = Utils.findRequiredViewAsType(source, R.id.rlAns, "field 'rlAns'", RRelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", RTextView.class);
    target.tvIndust = Utils.findRequiredViewAsType(source, R.id.tvIndust, "field 'tvIndust'", RTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAns = Utils.findRequiredViewAsType(source, R.id.tvAns, "field 'tvAns'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnyuanPlazaAdapter.ExpertAnswerViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmt = null;
    target.applyNum = null;
    target.imageFlow = null;
    target.tvContent = null;
    target.ivImage = null;
    target.tvLawyerName = null;
    target.rlAns = null;
    target.tvType = null;
    target.tvIndust = null;
    target.tvTime = null;
    target.tvAns = null;
  }
}
