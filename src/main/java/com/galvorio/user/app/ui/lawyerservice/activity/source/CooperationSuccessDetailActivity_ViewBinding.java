/*
 * Wires CooperationSuccessDetailActivity's annotated fields and click handler to its layout. The
 * constructor finds each required view under source and casts it into the activity's field. It
 * gives iv_call_publisher, rl_email and iv_call_publisher2 debouncing listeners that call
 * onViewClicked; iv_call_publisher2 gets a listener but no field. unbind may run once: it nulls
 * the fields, removes the three listeners and drops its own view references.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.source;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minevan.base.other.CircleImageView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class CooperationSuccessDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null state is what makes a repeated unbind throw.
   */
  private CooperationSuccessDetailActivity target;

  private View ivCallPublisherView;

  private View rlEmailView;

  /**
   * This is the only reference to the second dial view, since the activity has no field for it.
   * unbind needs it to remove that view's listener.
   */
  private View ivCallPublisher2View;

  @UiThread
  public CooperationSuccessDetailActivity_ViewBinding(CooperationSuccessDetailActivity target) {
    // Looks views up from the decor view, so every id must exist somewhere in the window's tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationSuccessDetailActivity_ViewBinding(final CooperationSuccessDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong class, and the quoted text
    // names the field in the error.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", TextView.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tvCaseReason, "field 'tvCaseReason'", TextView.class);
    target.tvCaseStage = Utils.findRequiredViewAsType(source, R.id.tvCaseStage, "field 'tvCaseStage'", TextView.class);
    target.tvDeadTime = Utils.findRequiredViewAsType(source, R.id.tvDeadTime, "field 'tvDeadTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // The lookup message names both the field and the method, so a missing view's error says which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_call_publisher, "field 'ivCallPublisher' and method 'onViewClicked'");
    target.ivCallPublisher = Utils.castView(view, R.id.iv_call_publisher, "field 'ivCallPublisher'", ImageView.class);
    ivCallPublisherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onViewClicked'");
    target.rlEmail = Utils.castView(view, R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
    rlEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlPubInf = Utils.findRequiredViewAsType(source, R.id.rl_pubInf, "field 'rlPubInf'", RelativeLayout.class);
    target.rlLawInf = Utils.findRequiredViewAsType(source, R.id.rl_lawInf, "field 'rlLawInf'", RelativeLayout.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tvModel, "field 'tvModel'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tvServiceCharge, "field 'tvServiceCharge'", TextView.class);
    target.ivImage2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'ivImage2'", CircleImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.lawyear = Utils.findRequiredViewAsType(source, R.id.lawyear, "field 'lawyear'", TextView.class);
    target.lawinf = Utils.findRequiredViewAsType(source, R.id.lawinf, "field 'lawinf'", TextView.class);
    // tvDesc2 is bound from the tvDec id, so the field name and the id differ.
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tvDec, "field 'tvDesc2'", TextView.class);
    // Listener-only binding: the view is not stored on the activity, and onViewClicked handles its
    // id.
    view = Utils.findRequiredView(source, R.id.iv_call_publisher2, "method 'onViewClicked'");
    ivCallPublisher2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationSuccessDetailActivity target = this.target;
    // Throws on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvArea = null;
    target.tvAmt = null;
    target.tvCaseReason = null;
    target.tvCaseStage = null;
    target.tvDeadTime = null;
    target.tvDesc = null;
    target.ivBg = null;
    target.topBar = null;
    target.rl_root = null;
    target.ivCallPublisher = null;
    target.rlEmail = null;
    target.rlPubInf = null;
    target.rlLawInf = null;
    target.tvModel = null;
    target.tvServiceCharge = null;
    target.ivImage2 = null;
    target.tvName2 = null;
    target.lawyear = null;
    target.lawinf = null;
    target.tvDesc2 = null;

    // The anonymous listeners capture target. Removing them after the fields are nulled leaves no
    // path from these views back to the activity.
    ivCallPublisherView.setOnClickListener(null);
    ivCallPublisherView = null;
    rlEmailView.setOnClickListener(null);
    rlEmailView = null;
    ivCallPublisher2View.setOnClickListener(null);
    ivCallPublisher2View = null;
  }
}
