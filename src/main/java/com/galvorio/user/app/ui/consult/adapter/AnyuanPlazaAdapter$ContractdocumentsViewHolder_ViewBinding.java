/*
 * Connects the contract-documents row's views to a ContractdocumentsViewHolder's fields and clears
 * them on unbind, in the usual Butter Knife generated form. The holder's constructor triggers this
 * through ButterKnife.bind. Each lookup runs once for each inflated row, and unbind must run at
 * most once.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.FlowLayout;

public class AnyuanPlazaAdapter$ContractdocumentsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here. unbind nulls this reference so that a repeated unbind
   * fails.
   */
  private AnyuanPlazaAdapter.ContractdocumentsViewHolder target;

  @UiThread
  public AnyuanPlazaAdapter$ContractdocumentsViewHolder_ViewBinding(
      AnyuanPlazaAdapter.ContractdocumentsViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an exception if the contract layout lacks this id or uses another view
    // class. The description string only labels that error.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.applyNum = Utils.findRequiredViewAsType(source, R.id.applyNum, "field 'applyNum'", TextView.class);
    target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.ivFinish, "field 'ivFinish'", ImageView.class);
    target.ivChengdan = Utils.findRequiredViewAsType(source, R.id.ivChengdan, "field 'ivChengdan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnyuanPlazaAdapter.ContractdocumentsViewHolder target = this.target;
    // A null target means unbind already ran, so the call throws rather than clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTittle = null;
    target.applyNum = null;
    target.imageFlow = null;
    target.tvContent = null;
    target.tvAmt = null;
    target.tvTime = null;
    target.ivFinish = null;
    target.ivChengdan = null;
  }
}
