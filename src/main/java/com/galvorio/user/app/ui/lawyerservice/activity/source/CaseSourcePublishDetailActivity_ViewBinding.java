/*
 * Connects CaseSourcePublishDetailActivity to its layout. The two-argument constructor finds each
 * required view under source, casts it and writes it into the activity's fields. Clicks on commit,
 * ivDown and ivUp are routed to the activity's onViewClicked through debouncing listeners. unbind
 * clears those fields and listeners, and it can run only once per binding, because a second call
 * throws. When only the activity is given, views are searched from its window's decor view.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.source;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.minevan.base.other.CircleImageView;
import com.galvorio.user.app.widget.view.TopBar;

public class CaseSourcePublishDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is what marks the
   * binding as cleared.
   */
  private CaseSourcePublishDetailActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View commitView;

  private View ivDownView;

  private View ivUpView;

  @UiThread
  public CaseSourcePublishDetailActivity_ViewBinding(CaseSourcePublishDetailActivity target) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseSourcePublishDetailActivity_ViewBinding(final CaseSourcePublishDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.topBar, "field 'topBar'", TopBar.class);
    target.rl_root = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // One lookup serves both the field and the click listener, and commitView keeps the view for
    // unbind.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // DebouncingOnClickListener passes the clicked view to doClick, so onViewClicked can tell
    // commit, ivDown and ivUp apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.iv_image, "field 'ivImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvArea, "field 'tvArea'", TextView.class);
    target.tvAmt = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvAmt, "field 'tvAmt'", TextView.class);
    target.tvCaseReason = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvCaseReason, "field 'tvCaseReason'", TextView.class);
    target.tvCaseStage = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvCaseStage, "field 'tvCaseStage'", TextView.class);
    target.tvDeadTime = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvDeadTime, "field 'tvDeadTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tv_desc2, "field 'tvDesc2'", TextView.class);
    target.tv_haslaw = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tv_haslaw, "field 'tv_haslaw'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.recyclerview, "field 'recyclerview'", EasyRecyclerView.class);
    target.rlLawInf = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.rl_lawinf, "field 'rlLawInf'", RelativeLayout.class);
    target.rlCase = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.rl_case, "field 'rlCase'", LinearLayout.class);
    target.tvModel = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvModel, "field 'tvModel'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tvServiceCharge, "field 'tvServiceCharge'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.ivDown, "field 'ivDown' and method 'onViewClicked'");
    target.ivDown = Utils.castView(view, com.galvorio.user.app.R.id.ivDown, "field 'ivDown'", ImageView.class);
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.ivUp, "field 'ivUp' and method 'onViewClicked'");
    target.ivUp = Utils.castView(view, com.galvorio.user.app.R.id.ivUp, "field 'ivUp'", ImageView.class);
    ivUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCaseDesc = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.rl_case_desc, "field 'rlCaseDesc'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseSourcePublishDetailActivity target = this.target;
    // The target reference doubles as the bound flag: a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referring to the activity.
    this.target = null;

    target.topBar = null;
    target.rl_root = null;
    target.commit = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvArea = null;
    target.tvAmt = null;
    target.tvCaseReason = null;
    target.tvCaseStage = null;
    target.tvDeadTime = null;
    target.tvDesc = null;
    target.tvDesc2 = null;
    target.tv_haslaw = null;
    target.recyclerview = null;
    target.rlLawInf = null;
    target.rlCase = null;
    target.tvModel = null;
    target.tvServiceCharge = null;
    target.tv1 = null;
    target.ivDown = null;
    target.ivUp = null;
    target.rlCaseDesc = null;

    // Removing the listeners matters because the anonymous listeners capture target, so the views
    // would otherwise still call back into the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    ivUpView.setOnClickListener(null);
    ivUpView = null;
  }
}
