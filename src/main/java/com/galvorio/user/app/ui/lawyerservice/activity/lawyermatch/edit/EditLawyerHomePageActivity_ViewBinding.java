/*
 * Binds the edit-home-page activity's views from its layout into the activity's fields. It routes
 * clicks on the section titles, the add/edit buttons, the phone row and the avatar row to the
 * activity's single onViewClicked handler. The constructor looks up each id under a root view,
 * casts it to the field's declared type and stores it on the target. Clickable views are also kept
 * in this object's own fields so unbind can later detach their listeners. After the one allowed
 * unbind, the activity's view fields are null and none of those views calls back into the
 * activity.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minevan.base.other.CircleImageView;
import com.galvorio.user.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditLawyerHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private EditLawyerHomePageActivity target;

  /**
   * References to each view that gets a click listener. They are held apart from the activity's
   * fields because unbind clears those fields first and still needs the views to remove the
   * listeners.
   */
  private View personInfoTvView;

  private View shanChangTvView;

  private View editShanChangView;

  private View hangYeTvView;

  private View editHangYeView;

  private View historyFirmTvView;

  private View addHistoryFirmView;

  private View educationTvView;

  private View addEducationView;

  private View socialDutyTvView;

  private View addSocialDutyView;

  private View honorTvView;

  private View addHonorView;

  private View certificateTvView;

  private View addCertificateView;

  private View rlPhoneNumberView;

  /**
   * Kept only for unbinding: the avatar row has a click handler but no matching field on the
   * activity.
   */
  private View rlAvatarView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup below fails.
   */
  @UiThread
  public EditLawyerHomePageActivity_ViewBinding(EditLawyerHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: an id absent from the layout throws an IllegalStateException whose
   * message carries the quoted description, and a view of the wrong class fails in the cast step.
   * Runs on the main thread because it reads views and installs listeners.
   */
  @UiThread
  public EditLawyerHomePageActivity_ViewBinding(final EditLawyerHomePageActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity's field, remembered in a
    // field here for unbind, then given its listener.
    View view;
    // The avatar image itself gets only a field. Taps on the avatar area reach the activity
    // through the rl_avatar row bound at the end.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.personInfoTv, "field 'personInfoTv' and method 'onViewClicked'");
    target.personInfoTv = Utils.castView(view, R.id.personInfoTv, "field 'personInfoTv'", TextView.class);
    personInfoTvView = view;
    // Every listener forwards to the same onViewClicked, so the activity tells the sources apart
    // by the clicked view's id. The debouncing listener drops any click, on this or another
    // debounced view, that arrives before the main thread has run the re-enable step queued by the
    // previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shanChangTv, "field 'shanChangTv' and method 'onViewClicked'");
    target.shanChangTv = Utils.castView(view, R.id.shanChangTv, "field 'shanChangTv'", TextView.class);
    shanChangTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editShanChang, "field 'editShanChang' and method 'onViewClicked'");
    target.editShanChang = Utils.castView(view, R.id.editShanChang, "field 'editShanChang'", TextView.class);
    editShanChangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only widgets such as tag flows, recyclers and plain labels get a field but no
    // listener, so tapping them does not reach onViewClicked.
    target.shanChangTagFlow = Utils.findRequiredViewAsType(source, R.id.shanChangTagFlow, "field 'shanChangTagFlow'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.hangYeTv, "field 'hangYeTv' and method 'onViewClicked'");
    target.hangYeTv = Utils.castView(view, R.id.hangYeTv, "field 'hangYeTv'", TextView.class);
    hangYeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editHangYe, "field 'editHangYe' and method 'onViewClicked'");
    target.editHangYe = Utils.castView(view, R.id.editHangYe, "field 'editHangYe'", TextView.class);
    editHangYeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hangYeTagFlow = Utils.findRequiredViewAsType(source, R.id.hangYeTagFlow, "field 'hangYeTagFlow'", TagFlowLayout.class);
    // Current firm name and duty labels are filled by the activity; they are looked up with a type
    // check but are not clickable.
    target.lawfirmName = Utils.findRequiredViewAsType(source, R.id.lawfirmName, "field 'lawfirmName'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, R.id.duty, "field 'duty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.historyFirmTv, "field 'historyFirmTv' and method 'onViewClicked'");
    target.historyFirmTv = Utils.castView(view, R.id.historyFirmTv, "field 'historyFirmTv'", TextView.class);
    historyFirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addHistoryFirm, "field 'addHistoryFirm' and method 'onViewClicked'");
    target.addHistoryFirm = Utils.castView(view, R.id.addHistoryFirm, "field 'addHistoryFirm'", TextView.class);
    addHistoryFirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyFirmValue = Utils.findRequiredViewAsType(source, R.id.historyFirmValue, "field 'historyFirmValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.educationTv, "field 'educationTv' and method 'onViewClicked'");
    target.educationTv = Utils.castView(view, R.id.educationTv, "field 'educationTv'", TextView.class);
    educationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addEducation, "field 'addEducation' and method 'onViewClicked'");
    target.addEducation = Utils.castView(view, R.id.addEducation, "field 'addEducation'", TextView.class);
    addEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each list section pairs a title, an add button and a RecyclerView; only the title and add
    // button forward clicks.
    target.educationRecycler = Utils.findRequiredViewAsType(source, R.id.educationRecycler, "field 'educationRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.socialDutyTv, "field 'socialDutyTv' and method 'onViewClicked'");
    target.socialDutyTv = Utils.castView(view, R.id.socialDutyTv, "field 'socialDutyTv'", TextView.class);
    socialDutyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addSocialDuty, "field 'addSocialDuty' and method 'onViewClicked'");
    target.addSocialDuty = Utils.castView(view, R.id.addSocialDuty, "field 'addSocialDuty'", TextView.class);
    addSocialDutyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.socialDutyRecycler = Utils.findRequiredViewAsType(source, R.id.socialDutyRecycler, "field 'socialDutyRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.honorTv, "field 'honorTv' and method 'onViewClicked'");
    target.honorTv = Utils.castView(view, R.id.honorTv, "field 'honorTv'", TextView.class);
    honorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addHonor, "field 'addHonor' and method 'onViewClicked'");
    target.addHonor = Utils.castView(view, R.id.addHonor, "field 'addHonor'", TextView.class);
    addHonorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.honorRecycler = Utils.findRequiredViewAsType(source, R.id.honorRecycler, "field 'honorRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.certificateTv, "field 'certificateTv' and method 'onViewClicked'");
    target.certificateTv = Utils.castView(view, R.id.certificateTv, "field 'certificateTv'", TextView.class);
    certificateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCertificate, "field 'addCertificate' and method 'onViewClicked'");
    target.addCertificate = Utils.castView(view, R.id.addCertificate, "field 'addCertificate'", TextView.class);
    addCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.certificateRecycler = Utils.findRequiredViewAsType(source, R.id.certificateRecycler, "field 'certificateRecycler'", RecyclerView.class);
    // Layout containers bound for the activity to show, hide or fill; no click handling is
    // attached to them.
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.rl_historyFirm = Utils.findRequiredViewAsType(source, R.id.rl_historyFirm, "field 'rl_historyFirm'", RelativeLayout.class);
    // The phone row is a RelativeLayout, so the whole row, not the phoneNumber text inside it, is
    // the click target.
    view = Utils.findRequiredView(source, R.id.rl_phoneNumber, "field 'rl_phoneNumber' and method 'onViewClicked'");
    target.rl_phoneNumber = Utils.castView(view, R.id.rl_phoneNumber, "field 'rl_phoneNumber'", RelativeLayout.class);
    rlPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_current_firm = Utils.findRequiredViewAsType(source, R.id.ll_current_firm, "field 'll_current_firm'", LinearLayout.class);
    // Fetched as plain View with no cast, so any widget class in the layout satisfies these three
    // fields.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.xian1 = Utils.findRequiredView(source, R.id.xian1, "field 'xian1'");
    target.pxian = Utils.findRequiredView(source, R.id.pxian, "field 'pxian'");
    // Click-only binding: the view is stored only in rlAvatarView, not on the activity, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onViewClicked'");
    rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first, then detaches every listener so no later click can reach
   * the activity. All references here are dropped, so this object no longer holds the views or the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditLawyerHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the null check above rejects any later call.
    this.target = null;

    target.avatar = null;
    target.personInfoTv = null;
    target.phoneNumber = null;
    target.shanChangTv = null;
    target.editShanChang = null;
    target.shanChangTagFlow = null;
    target.hangYeTv = null;
    target.editHangYe = null;
    target.hangYeTagFlow = null;
    target.lawfirmName = null;
    target.duty = null;
    target.historyFirmTv = null;
    target.addHistoryFirm = null;
    target.historyFirmValue = null;
    target.educationTv = null;
    target.addEducation = null;
    target.educationRecycler = null;
    target.socialDutyTv = null;
    target.addSocialDuty = null;
    target.socialDutyRecycler = null;
    target.honorTv = null;
    target.addHonor = null;
    target.honorRecycler = null;
    target.certificateTv = null;
    target.addCertificate = null;
    target.certificateRecycler = null;
    target.ll_container = null;
    target.rl_historyFirm = null;
    target.rl_phoneNumber = null;
    target.ll_current_firm = null;
    target.xian = null;
    target.xian1 = null;
    target.pxian = null;

    // Each of these view fields is non-null here because the constructor either assigned it or
    // threw. setOnClickListener(null) removes the forwarding listener.
    personInfoTvView.setOnClickListener(null);
    personInfoTvView = null;
    shanChangTvView.setOnClickListener(null);
    shanChangTvView = null;
    editShanChangView.setOnClickListener(null);
    editShanChangView = null;
    hangYeTvView.setOnClickListener(null);
    hangYeTvView = null;
    editHangYeView.setOnClickListener(null);
    editHangYeView = null;
    historyFirmTvView.setOnClickListener(null);
    historyFirmTvView = null;
    addHistoryFirmView.setOnClickListener(null);
    addHistoryFirmView = null;
    educationTvView.setOnClickListener(null);
    educationTvView = null;
    addEducationView.setOnClickListener(null);
    addEducationView = null;
    socialDutyTvView.setOnClickListener(null);
    socialDutyTvView = null;
    addSocialDutyView.setOnClickListener(null);
    addSocialDutyView = null;
    honorTvView.setOnClickListener(null);
    honorTvView = null;
    addHonorView.setOnClickListener(null);
    addHonorView = null;
    certificateTvView.setOnClickListener(null);
    certificateTvView = null;
    addCertificateView.setOnClickListener(null);
    addCertificateView = null;
    rlPhoneNumberView.setOnClickListener(null);
    rlPhoneNumberView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
  }
}
