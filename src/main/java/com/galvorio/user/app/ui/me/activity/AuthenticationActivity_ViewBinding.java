/*
 * Binds the views of an AuthenticationActivity layout into the activity's fields and routes eight
 * clickable views to its onViewClicked method. Each lookup is required: a missing id or a view of
 * the wrong class throws an IllegalStateException naming the field, so the layout must contain
 * every id listed. Lookups run top to bottom in one pass from the source root, and unbind later
 * nulls the same fields and removes the same eight listeners.
 */
package com.galvorio.user.app.ui.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null afterwards, which unbind treats as
   * already cleared.
   */
  private AuthenticationActivity target;

  /**
   * These eight View fields exist only so unbind can detach the listeners set in the constructor;
   * nothing else in this class reads them.
   */
  private View lawyerAreaTvView;

  private View ivAvatarView;

  private View commitView;

  private View rlAvatarView;

  private View rlCompanyView;

  private View tvLawyerNoPicTvView;

  private View tvFawuNoPicTvView;

  private View industryEditView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Delegates with the decor view as root, so the activity's content must already be set;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.tvFailed = Utils.findRequiredViewAsType(source, R.id.tv_failed, "field 'tvFailed'", TextView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvFailedSure = Utils.findRequiredViewAsType(source, R.id.tv_failed_sure, "field 'tvFailedSure'", TextView.class);
    // The view at this id must be a ConstraintLayout or a subclass of it, or the cast check
    // throws.
    target.clFaile = Utils.findRequiredViewAsType(source, R.id.cl_faile, "field 'clFaile'", ConstraintLayout.class);
    target.identityName = Utils.findRequiredViewAsType(source, R.id.identityName, "field 'identityName'", TextView.class);
    // Note the similar ids: rl_lawyerAreaTv, lawyerAreaTv and lawyerArea_Tv are three separate
    // views, and only lawyerArea_Tv gets a click listener.
    target.rlLawyerAreaTv = Utils.findRequiredViewAsType(source, R.id.rl_lawyerAreaTv, "field 'rlLawyerAreaTv'", RelativeLayout.class);
    target.rlLawyerNo = Utils.findRequiredViewAsType(source, R.id.rl_lawyerNo, "field 'rlLawyerNo'", RelativeLayout.class);
    target.rlLawyerNoPic = Utils.findRequiredViewAsType(source, R.id.rl_lawyerNoPic, "field 'rlLawyerNoPic'", RelativeLayout.class);
    target.rlFawuNoPic = Utils.findRequiredViewAsType(source, R.id.rl_fawuNoPic, "field 'rlFawuNoPic'", RelativeLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.lawyerDescIv = Utils.findRequiredViewAsType(source, R.id.lawyerDescIv, "field 'lawyerDescIv'", ImageView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.companyTv, "field 'companyTv'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.lawyerNoTv = Utils.findRequiredViewAsType(source, R.id.lawyerNoTv, "field 'lawyerNoTv'", TextView.class);
    target.lawyerNoEt = Utils.findRequiredViewAsType(source, R.id.lawyerNo_et, "field 'lawyerNoEt'", EditText.class);
    target.lawyerAreaTv = Utils.findRequiredViewAsType(source, R.id.lawyerAreaTv, "field 'lawyerAreaTv'", TextView.class);
    // The untyped lookup is used here because the raw View is needed both for the cast and for
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.lawyerArea_Tv, "field 'lawyerArea_Tv' and method 'onViewClicked'");
    target.lawyerArea_Tv = Utils.castView(view, R.id.lawyerArea_Tv, "field 'lawyerArea_Tv'", TextView.class);
    lawyerAreaTvView = view;
    // Forwards to the shared handler; the debouncing base drops rapid repeat taps, so one tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no type check, so any view class at this id is accepted.
    target.lawyerAreaLine = Utils.findRequiredView(source, R.id.lawyerAreaLine, "field 'lawyerAreaLine'");
    target.lawyerNoPicTv = Utils.findRequiredViewAsType(source, R.id.lawyerNoPicTv, "field 'lawyerNoPicTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    // commit must be an RTextView from the ruffian widget library; a plain TextView at this id
    // fails the cast.
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", RTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name and the id differ: viewLine is looked up by R.id.view10, so renaming either
    // side must keep this pairing.
    target.viewLine = Utils.findRequiredView(source, R.id.view10, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.rl_company, "field 'rl_company' and method 'onViewClicked'");
    target.rl_company = Utils.castView(view, R.id.rl_company, "field 'rl_company'", RelativeLayout.class);
    rlCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_identity = Utils.findRequiredViewAsType(source, R.id.rl_identity, "field 'rl_identity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lawyerNoPicTv, "field 'tvLawyerNoPicTv' and method 'onViewClicked'");
    target.tvLawyerNoPicTv = Utils.castView(view, R.id.tv_lawyerNoPicTv, "field 'tvLawyerNoPicTv'", TextView.class);
    tvLawyerNoPicTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fawuNoPicTv, "field 'tvFawuNoPicTv' and method 'onViewClicked'");
    target.tvFawuNoPicTv = Utils.castView(view, R.id.tv_fawuNoPicTv, "field 'tvFawuNoPicTv'", TextView.class);
    tvFawuNoPicTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAvatar = Utils.findRequiredViewAsType(source, R.id.tv_avatar, "field 'tvAvatar'", TextView.class);
    target.tvAvatarDesc = Utils.findRequiredViewAsType(source, R.id.tvAvatarDesc, "field 'tvAvatarDesc'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    // The industry views use auth_-prefixed ids while their field names drop the prefix, except
    // auth_tv_industry_edit.
    target.rlIndustry = Utils.findRequiredViewAsType(source, R.id.auth_rl_industry, "field 'rlIndustry'", RelativeLayout.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.auth_tv_industry, "field 'tvIndustry'", TextView.class);
    // etIndustry is typed as TextView, so an EditText at this id also passes the cast, being a
    // TextView subclass.
    target.etIndustry = Utils.findRequiredViewAsType(source, R.id.auth_et_industry, "field 'etIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_tv_industry_edit, "field 'auth_tv_industry_edit' and method 'onViewClicked'");
    target.auth_tv_industry_edit = Utils.castView(view, R.id.auth_tv_industry_edit, "field 'auth_tv_industry_edit'", TextView.class);
    industryEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup; if any earlier one throws, the fields after it stay unset and no binding
    // object is returned.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.auth_tag_industry, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding is marked released at once.
    this.target = null;

    // Field resets follow the constructor's binding order; a field added to the constructor needs
    // a matching reset here.
    target.tvFailed = null;
    target.tvTittle = null;
    target.tvFailedSure = null;
    target.clFaile = null;
    target.identityName = null;
    target.rlLawyerAreaTv = null;
    target.rlLawyerNo = null;
    target.rlLawyerNoPic = null;
    target.rlFawuNoPic = null;
    target.topBar = null;
    target.lawyerDescIv = null;
    target.nameEt = null;
    target.companyTv = null;
    target.companyName = null;
    target.lawyerNoTv = null;
    target.lawyerNoEt = null;
    target.lawyerAreaTv = null;
    target.lawyerArea_Tv = null;
    target.lawyerAreaLine = null;
    target.lawyerNoPicTv = null;
    target.ivAvatar = null;
    target.commit = null;
    target.rl_root = null;
    target.rlAvatar = null;
    target.viewLine = null;
    target.rl_company = null;
    target.rl_identity = null;
    target.tvLawyerNoPicTv = null;
    target.tvFawuNoPicTv = null;
    target.tvAvatar = null;
    target.tvAvatarDesc = null;
    target.t4 = null;
    target.rlIndustry = null;
    target.tvIndustry = null;
    target.etIndustry = null;
    target.auth_tv_industry_edit = null;
    target.tagFlowLayout = null;

    // Listeners are removed because each captures the activity; a view outliving the activity
    // would otherwise keep it reachable.
    lawyerAreaTvView.setOnClickListener(null);
    lawyerAreaTvView = null;
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    rlCompanyView.setOnClickListener(null);
    rlCompanyView = null;
    tvLawyerNoPicTvView.setOnClickListener(null);
    tvLawyerNoPicTvView = null;
    tvFawuNoPicTvView.setOnClickListener(null);
    tvFawuNoPicTvView = null;
    industryEditView.setOnClickListener(null);
    industryEditView = null;
  }
}
