/*
 * Binds the views of an AuthNextActivity layout into that activity's fields and sends clicks on
 * six of them to its onViewClicked method. The constructor looks up each view by id under a source
 * view and stores it in the matching activity field. ButterKnife's Utils.findRequired* calls throw
 * if an id is missing or the view has the wrong type, so a layout lacking any of these ids fails
 * at bind time. The six clickable views are also kept in this object's own fields. This lets
 * unbind detach their listeners after it has nulled the activity's fields, and unbind works only
 * once.
 */
package com.galvorio.user.app.ui.auth;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class AuthNextActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private AuthNextActivity target;

  /**
   * This field and the five below hold the clickable views independently of the activity's fields.
   * unbind can then still reach them to remove listeners after those fields are nulled.
   */
  private View rlAvatarView;

  private View ivAvatarView;

  private View authTvLawyerPicView;

  private View authTvIdentityPicView;

  private View readView;

  private View commitView;

  @UiThread
  public AuthNextActivity_ViewBinding(AuthNextActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's window can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthNextActivity_ViewBinding(final AuthNextActivity target, View source) {
    this.target = target;

    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'topBar'", TopBar.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.tvSubTittle = Utils.findRequiredViewAsType(source, R.id.tvSubTittle, "field 'tvSubTittle'", TextView.class);
    target.lawyerDescIv = Utils.findRequiredViewAsType(source, R.id.lawyerDescIv, "field 'lawyerDescIv'", ImageView.class);
    // The description string is used only in the exception message if the view is missing or of
    // the wrong type.
    View view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rl_avatar' and method 'onViewClicked'");
    target.rl_avatar = Utils.castView(view, R.id.rl_avatar, "field 'rl_avatar'", RelativeLayout.class);
    rlAvatarView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so the activity must tell the clicked views
        // apart by the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onViewClicked'");
    target.iv_avatar = Utils.castView(view, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_avatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tv_avatar'", TextView.class);
    target.tvAvatarDesc = Utils.findRequiredViewAsType(source, R.id.tvAvatarDesc, "field 'tvAvatarDesc'", TextView.class);
    target.rlLawyer = Utils.findRequiredViewAsType(source, R.id.auth_rl_lawyer, "field 'rlLawyer'", RelativeLayout.class);
    target.etLawyer = Utils.findRequiredViewAsType(source, R.id.auth_et_lawyer, "field 'etLawyer'", EditText.class);
    target.auth_rl_lawyerPic = Utils.findRequiredViewAsType(source, R.id.auth_rl_lawyerPic, "field 'auth_rl_lawyerPic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.auth_tv_lawyer_pic, "field 'auth_tv_lawyer_pic' and method 'onViewClicked'");
    target.auth_tv_lawyer_pic = Utils.castView(view, R.id.auth_tv_lawyer_pic, "field 'auth_tv_lawyer_pic'", TextView.class);
    authTvLawyerPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.auth_rl_identity = Utils.findRequiredViewAsType(source, R.id.auth_rl_identity, "field 'auth_rl_identity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.auth_tv_identity_pic, "field 'auth_tv_identity_pic' and method 'onViewClicked'");
    target.auth_tv_identity_pic = Utils.castView(view, R.id.auth_tv_identity_pic, "field 'auth_tv_identity_pic'", TextView.class);
    authTvIdentityPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.read, "field 'read' and method 'onViewClicked'");
    target.read = Utils.castView(view, R.id.read, "field 'read'", TextView.class);
    readView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from com.netease.nim.uikit's R class rather than the app's, so the layout must
    // use that library's commit id for the lookup to succeed.
    view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, com.netease.nim.uikit.R.id.commit, "field 'commit'", RTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthNextActivity target = this.target;
    // A second unbind throws here instead of dereferencing the already-cleared listener fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the guard above.
    this.target = null;

    target.rl_root = null;
    target.topBar = null;
    target.tvTittle = null;
    target.tvSubTittle = null;
    target.lawyerDescIv = null;
    target.rl_avatar = null;
    target.iv_avatar = null;
    target.tv_avatar = null;
    target.tvAvatarDesc = null;
    target.rlLawyer = null;
    target.etLawyer = null;
    target.auth_rl_lawyerPic = null;
    target.auth_tv_lawyer_pic = null;
    target.auth_rl_identity = null;
    target.auth_tv_identity_pic = null;
    target.checkbox = null;
    target.read = null;
    target.commit = null;

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity. The stored view fields are then nulled so this object keeps no views either.
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    authTvLawyerPicView.setOnClickListener(null);
    authTvLawyerPicView = null;
    authTvIdentityPicView.setOnClickListener(null);
    authTvIdentityPicView = null;
    readView.setOnClickListener(null);
    readView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
