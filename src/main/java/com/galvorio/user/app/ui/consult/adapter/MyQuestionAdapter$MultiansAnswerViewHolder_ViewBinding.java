/*
 * Assigns the eight view fields of MyQuestionAdapter.MultiansAnswerViewHolder from the item view
 * by id, and sets them back to null on unbind. ButterKnife.bind in the holder's constructor
 * creates this object, so the fields are filled before the adapter's convert first reads them.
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

public class MyQuestionAdapter$MultiansAnswerViewHolder_ViewBinding implements Unbinder {
  private MyQuestionAdapter.MultiansAnswerViewHolder target;

  @UiThread
  public MyQuestionAdapter$MultiansAnswerViewHolder_ViewBinding(
      MyQuestionAdapter.MultiansAnswerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, for
    // example if ivImage were not a RoundedImageView.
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
    MyQuestionAdapter.MultiansAnswerViewHolder target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call and the fields
    // are nulled after it.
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
