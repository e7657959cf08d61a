/*
 * Finds the views of AuthActivity's layout by resource id and stores them in the activity's
 * fields. It also attaches click handlers to five of those views, and all five forward to the
 * activity's single onViewClicked method. The constructor must run on the UI thread after the
 * layout is set, because any lookup fails if its id is absent. unbind reverses the work: it nulls
 * every assigned field and detaches the five listeners, and it may be called only once per
 * binding.
 */
package com.galvorio.user.app.ui.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AuthActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private AuthActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other four
   * view fields below.
   */
  private View companyNameView;

  private View areaNameView;

  private View industryView;

  private View industryEditView;

  private View commitView;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
    target.tvFailed = Utils.findRequiredViewAsType(source, R.id.tv_failed, "field 'tvFailed'", TextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.auth_tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.ivDesc = Utils.findRequiredViewAsType(source, R.id.auth_iv_lawyerDesc, "field 'ivDesc'", ImageView.class);
    target.identityName = Utils.findRequiredViewAsType(source, R.id.identityName, "field 'identityName'", TextView.class);
    target.personTitle = Utils.findRequiredViewAsType(source, R.id.auth_tv_person_title, "field 'personTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.auth_et_name, "field 'etName'", EditText.class);
    // Clickable views are found untyped first, so the same view object can be cast into the field
    // and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.auth_et_company, "field 'tvCompanyName' and method 'onViewClicked'");
    target.tvCompanyName = Utils.castView(view, R.id.auth_et_company, "field 'tvCompanyName'", TextView.class);
    companyNameView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so a double tap does not run onViewClicked twice. All five handlers share one method, which
    // must tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_et_area, "field 'tvAreaName' and method 'onViewClicked'");
    target.tvAreaName = Utils.castView(view, R.id.auth_et_area, "field 'tvAreaName'", TextView.class);
    areaNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.auth_tv_company, "field 'tvCompany'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.auth_tv_area, "field 'tvArea'", TextView.class);
    target.rlIndustry = Utils.findRequiredViewAsType(source, R.id.auth_rl_industry, "field 'rlIndustry'", RelativeLayout.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.auth_tv_industry, "field 'tvIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_et_industry, "field 'etIndustry' and method 'onViewClicked'");
    target.etIndustry = Utils.castView(view, R.id.auth_et_industry, "field 'etIndustry'", TextView.class);
    industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_tv_industry_edit, "field 'auth_tv_industry_edit' and method 'onViewClicked'");
    target.auth_tv_industry_edit = Utils.castView(view, R.id.auth_tv_industry_edit, "field 'auth_tv_industry_edit'", TextView.class);
    industryEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.auth_tag_industry, "field 'tagFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.auth_tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    // The submit button is cast to RTextView, unlike the other clickable views, which are cast to
    // TextView.
    target.tvCommit = Utils.castView(view, R.id.auth_tv_commit, "field 'tvCommit'", RTextView.class);
    commitView = view;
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
    AuthActivity target = this.target;
    // Guards against a second unbind, when the listener fields would already be null and their
    // calls would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the activity even if a
    // later step throws.
    this.target = null;

    target.topBar = null;
    target.tvFailed = null;
    target.rl_root = null;
    target.tvTittle = null;
    target.tvSubtitle = null;
    target.ivDesc = null;
    target.identityName = null;
    target.personTitle = null;
    target.etName = null;
    target.tvCompanyName = null;
    target.tvAreaName = null;
    target.tvCompany = null;
    target.tvArea = null;
    target.rlIndustry = null;
    target.tvIndustry = null;
    target.etIndustry = null;
    target.auth_tv_industry_edit = null;
    target.tagFlowLayout = null;
    target.tvCommit = null;

    // Removing the listeners drops the anonymous handlers that capture target, so the views no
    // longer keep the activity reachable.
    companyNameView.setOnClickListener(null);
    companyNameView = null;
    areaNameView.setOnClickListener(null);
    areaNameView = null;
    industryView.setOnClickListener(null);
    industryView = null;
    industryEditView.setOnClickListener(null);
    industryEditView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
