/*
 * Connects the plaza list row's views to the fields of an AnyuanPlazaViewHolder, and later
 * disconnects them, following Butter Knife's generated binding pattern. The constructor looks up
 * each id in the inflated row and assigns the view to the matching holder field. unbind drops the
 * holder reference first and then nulls every field it filled. The holder's constructor calls
 * ButterKnife.bind, which creates this object, so the lookups run once for each inflated row.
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

public class AnyuanPlazaAdapter$AnyuanPlazaViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private AnyuanPlazaAdapter.AnyuanPlazaViewHolder target;

  @UiThread
  public AnyuanPlazaAdapter$AnyuanPlazaViewHolder_ViewBinding(
      AnyuanPlazaAdapter.AnyuanPlazaViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when source has no view with the id, or when the view found is not of the
    // given class. The quoted field text only appears in that error message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSubType = Utils.findRequiredViewAsType(source, R.id.tvSubType, "field 'tvSubType'", TextView.class);
    target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTransAmt = Utils.findRequiredViewAsType(source, R.id.tvTransAmt, "field 'tvTransAmt'", TextView.class);
    target.plazaXian = Utils.findRequiredViewAsType(source, R.id.plaza_xian, "field 'plazaXian'", ImageView.class);
    target.tvdesc = Utils.findRequiredViewAsType(source, R.id.tvdesc, "field 'tvdesc'", TextView.class);
    target.applyNum = Utils.findRequiredViewAsType(source, R.id.applyNum, "field 'applyNum'", TextView.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.ivFinish, "field 'ivFinish'", ImageView.class);
    target.ivChengdan = Utils.findRequiredViewAsType(source, R.id.ivChengdan, "field 'ivChengdan'", ImageView.class);
    target.ivJunRen = Utils.findRequiredViewAsType(source, R.id.ivJunRen, "field 'ivJunRen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnyuanPlazaAdapter.AnyuanPlazaViewHolder target = this.target;
    // Because target is cleared before the fields, calling unbind twice throws instead of silently
    // nulling an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvSubType = null;
    target.imageFlow = null;
    target.tvContent = null;
    target.tvTransAmt = null;
    target.plazaXian = null;
    target.tvdesc = null;
    target.applyNum = null;
    target.ivFinish = null;
    target.ivChengdan = null;
    target.ivJunRen = null;
  }
}
