/*
 * Binds the detail header holder's views to its fields and connects four of them to its click
 * handler. The constructor finds each id under the given root view and casts it to the field's
 * type. For tv_name, tvMoneyCount, tvType and llMoreInfo it also keeps the view and installs a
 * debouncing listener that forwards to target.onViewClicked. unbind nulls every bound field on the
 * holder and detaches those four listeners. It may run only once after construction; a second call
 * throws IllegalStateException.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.deadbeat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class DeadbeatDetailsActivity$DeadbeatHeadViewTemp_ViewBinding implements Unbinder {
  private DeadbeatDetailsActivity.DeadbeatHeadViewTemp target;

  /**
   * The four view fields keep the clickable views so unbind can detach their listeners even after
   * the holder's own fields are nulled.
   */
  private View tvNameView;

  private View tvMoneyCountView;

  private View tvTypeView;

  private View llMoreInfoView;

  @UiThread
  public DeadbeatDetailsActivity$DeadbeatHeadViewTemp_ViewBinding(
      final DeadbeatDetailsActivity.DeadbeatHeadViewTemp target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type, so the header layout must contain every id bound here.
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", RTextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RImageView.class);
    View view;
    // Clickable views are looked up and cast in two steps so the same View can be stored, cast
    // into the field and given a listener; the description names both field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // DebouncingOnClickListener suppresses repeated clicks arriving in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tvCard, "field 'tvCard'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvRiskCount = Utils.findRequiredViewAsType(source, R.id.tvRiskCount, "field 'tvRiskCount'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvMoneyCount, "field 'tvMoneyCount' and method 'onViewClicked'");
    target.tvMoneyCount = Utils.castView(view, R.id.tvMoneyCount, "field 'tvMoneyCount'", TextView.class);
    tvMoneyCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmt1 = Utils.findRequiredViewAsType(source, R.id.tvAmt1, "field 'tvAmt1'", TextView.class);
    target.tvAmt2 = Utils.findRequiredViewAsType(source, R.id.tvAmt2, "field 'tvAmt2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMoreInfo, "field 'llMoreInfo' and method 'onViewClicked'");
    target.llMoreInfo = Utils.castView(view, R.id.llMoreInfo, "field 'llMoreInfo'", RLinearLayout.class);
    llMoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeadbeatDetailsActivity.DeadbeatHeadViewTemp target = this.target;
    // Reading the target and then nulling this.target makes a second unbind fail fast instead of
    // writing to fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirstName = null;
    target.img = null;
    target.tvName = null;
    target.tvCard = null;
    target.tvNum = null;
    target.tvArea = null;
    target.tvRiskCount = null;
    target.ivImage = null;
    target.tvMoneyCount = null;
    target.tvType = null;
    target.tvAmt1 = null;
    target.tvAmt2 = null;
    target.llMoreInfo = null;
    target.rl = null;
    target.rl_top = null;
    target.recyclerview2 = null;

    // The anonymous listeners hold the target, so clearing them releases the holder from these
    // views.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvMoneyCountView.setOnClickListener(null);
    tvMoneyCountView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    llMoreInfoView.setOnClickListener(null);
    llMoreInfoView = null;
  }
}
