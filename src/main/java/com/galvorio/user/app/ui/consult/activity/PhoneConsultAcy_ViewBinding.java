/*
 * Links PhoneConsultAcy's annotated fields to views in its layout, routes clicks on five views to
 * onViewClicked, and undoes both in unbind. The constructor looks up each id under the given root
 * view. A missing or mistyped required view fails with a message naming the field. Clickable views
 * are kept in their own fields so their listeners can be removed later. unbind may run once; a
 * second call throws.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class PhoneConsultAcy_ViewBinding implements Unbinder {
  private PhoneConsultAcy target;

  /**
   * These references exist only so unbind can detach listeners after the target's fields are
   * nulled.
   */
  private View tvEndView;

  private View rlCommitView;

  private View rlBottomView;

  private View ivCooperateView;

  private View clCooperateView;

  @UiThread
  public PhoneConsultAcy_ViewBinding(PhoneConsultAcy target) {
    // Uses the window's decor view as the root, so it must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneConsultAcy_ViewBinding(final PhoneConsultAcy target, View source) {
    this.target = target;

    // Throws when the view is absent or not a TopBar, and the quoted description names the field
    // in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    View view;
    // For clickable views, the lookup and the cast are separate steps so the raw view can be kept
    // for listener removal; the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tvEnd, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tvEnd, "field 'tvEnd'", RTextView.class);
    tvEndView = view;
    // The debouncing listener drops clicks that arrive in quick succession. All five listeners
    // call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
    target.iv_authen_flag = Utils.findRequiredViewAsType(source, R.id.iv_authen_flag, "field 'iv_authen_flag'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.lawFirm = Utils.findRequiredViewAsType(source, R.id.lawFirm, "field 'lawFirm'", TextView.class);
    // The id comes from the NIM uikit resources, matching the annotation in the activity.
    target.commit = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.commit, "field 'commit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlCommit, "field 'rlCommit' and method 'onViewClicked'");
    target.rlCommit = Utils.castView(view, R.id.rlCommit, "field 'rlCommit'", RRelativeLayout.class);
    rlCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSecrectDesc = Utils.findRequiredViewAsType(source, R.id.tvSecrectDesc, "field 'tvSecrectDesc'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClicked'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    rlBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.phone_tv_label = Utils.findRequiredViewAsType(source, R.id.phone_tv_label, "field 'phone_tv_label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cooperate, "field 'iv_cooperate' and method 'onViewClicked'");
    target.iv_cooperate = Utils.castView(view, R.id.iv_cooperate, "field 'iv_cooperate'", ImageView.class);
    ivCooperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_cooperate, "field 'cl_cooperate' and method 'onViewClicked'");
    target.cl_cooperate = Utils.castView(view, R.id.cl_cooperate, "field 'cl_cooperate'", ConstraintLayout.class);
    clCooperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.case_tv_cooperate_title = Utils.findRequiredViewAsType(source, R.id.case_tv_cooperate_title, "field 'case_tv_cooperate_title'", TextView.class);
    target.case_tv_cooperate_desc = Utils.findRequiredViewAsType(source, R.id.case_tv_cooperate_desc, "field 'case_tv_cooperate_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneConsultAcy target = this.target;
    // A null target means unbind already ran; this check is what makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvEnd = null;
    target.ivHead = null;
    target.iv_authen_flag = null;
    target.tvName = null;
    target.lawFirm = null;
    target.commit = null;
    target.rlCommit = null;
    target.tvSecrectDesc = null;
    target.rlBottom = null;
    target.recyclerview = null;
    target.phone_tv_label = null;
    target.iv_cooperate = null;
    target.cl_cooperate = null;
    target.case_tv_cooperate_title = null;
    target.case_tv_cooperate_desc = null;

    // Removing each listener stops the views from calling back into the released activity.
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    rlCommitView.setOnClickListener(null);
    rlCommitView = null;
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
    ivCooperateView.setOnClickListener(null);
    ivCooperateView = null;
    clCooperateView.setOnClickListener(null);
    clCooperateView = null;
  }
}
