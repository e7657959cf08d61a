/*
 * Looks up the eight views of a FindSpotViewHolder in the inflated row, writes them into the
 * holder's fields, and nulls them on unbind. After that, a repeat unbind throws. Several fields
 * read ids whose names differ from the field: isZaixian reads ivZaixian, flagRecycler reads
 * tagList, shanChang reads lawyerContent and locationTv reads lawyerTvLocation.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyCollectAdapter$FindSpotViewHolder_ViewBinding implements Unbinder {
  private MyCollectAdapter.FindSpotViewHolder target;

  @UiThread
  public MyCollectAdapter$FindSpotViewHolder_ViewBinding(MyCollectAdapter.FindSpotViewHolder target,
      View source) {
    this.target = target;

    // The typed lookup checks each view against its declared class. The layout must therefore use
    // CircleImageView, TagFlowLayout and RTextView at these ids, or binding throws.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.isAuthen = Utils.findRequiredViewAsType(source, R.id.isAuthen, "field 'isAuthen'", ImageView.class);
    target.isZaixian = Utils.findRequiredViewAsType(source, R.id.ivZaixian, "field 'isZaixian'", ImageView.class);
    target.lawyerName = Utils.findRequiredViewAsType(source, R.id.lawyerName, "field 'lawyerName'", TextView.class);
    target.flagRecycler = Utils.findRequiredViewAsType(source, R.id.tagList, "field 'flagRecycler'", TagFlowLayout.class);
    target.shanChang = Utils.findRequiredViewAsType(source, R.id.lawyerContent, "field 'shanChang'", TextView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.lawyerTvLocation, "field 'locationTv'", TextView.class);
    target.consultBtn = Utils.findRequiredViewAsType(source, R.id.consultBtn, "field 'consultBtn'", RTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectAdapter.FindSpotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the null check above rejects any later call, even
    // one made after only part of the clean-up.
    this.target = null;

    target.avatar = null;
    target.isAuthen = null;
    target.isZaixian = null;
    target.lawyerName = null;
    target.flagRecycler = null;
    target.shanChang = null;
    target.locationTv = null;
    target.consultBtn = null;
  }
}
