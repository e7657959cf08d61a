/*
 * Binds the views of an ExperienceCaseActivity layout to that activity's fields and routes their
 * clicks. The constructor finds each view by id, checks its type, assigns it to the matching
 * target field, and gives five of the views a click listener that forwards to
 * target.onViewClicked. The binding keeps its own references to those five views so that unbind
 * can later remove their listeners. unbind must come after construction and runs only once: it
 * nulls every field it set on the activity and then detaches the listeners.
 */
package com.galvorio.user.app.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class ExperienceCaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a null value marks the binding as already
   * cleared.
   */
  private ExperienceCaseActivity target;

  /**
   * Each of these five View fields holds a view that received a click listener, kept only so
   * unbind can remove that listener. Views that are bound without a listener are not stored here.
   */
  private View showAllProgressView;

  private View moreAttachmentView;

  private View showAllDescView;

  private View titleLeftView;

  private View morePersonnelView;

  @UiThread
  public ExperienceCaseActivity_ViewBinding(ExperienceCaseActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity window. The activity's content view must already be set, or the lookups will not
    // find the views.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Precondition: every id looked up here must exist under source with the stated type. The
   * findRequired helpers throw when a view is missing or has the wrong type, and the quoted string
   * only names the field or method in that error.
   */
  @UiThread
  public ExperienceCaseActivity_ViewBinding(final ExperienceCaseActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.caseProgressRecycler = Utils.findRequiredViewAsType(source, R.id.caseProgressRecycler, "field 'caseProgressRecycler'", RecyclerView.class);
    // Views that need both a field and a click handler are found untyped first, so the same View
    // can be kept for unbind and then cast to LinearLayout for the field.
    View view = Utils.findRequiredView(source, R.id.showAllProgress, "field 'showAllProgress' and method 'onViewClicked'");
    target.showAllProgress = Utils.castView(view, R.id.showAllProgress, "field 'showAllProgress'", LinearLayout.class);
    showAllProgressView = view;
    // DebouncingOnClickListener passes a click to doClick only when another click has not just
    // been handled, so rapid repeat taps do not reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, so the activity must tell the clicked
        // view apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    target.caseAttachmentRecycler = Utils.findRequiredViewAsType(source, R.id.caseAttachmentRecycler, "field 'caseAttachmentRecycler'", RecyclerView.class);
    target.ll_attachment_null = Utils.findRequiredViewAsType(source, R.id.ll_attachment_null, "field 'll_attachment_null'", LinearLayout.class);
    target.attachmentCount = Utils.findRequiredViewAsType(source, R.id.attachmentCount, "field 'attachmentCount'", TextView.class);
    target.tv_attachment_null_desc = Utils.findRequiredViewAsType(source, R.id.tv_attachment_null_desc, "field 'tv_attachment_null_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.moreAttachment, "field 'moreAttachment' and method 'onViewClicked'");
    target.moreAttachment = Utils.castView(view, R.id.moreAttachment, "field 'moreAttachment'", LinearLayout.class);
    moreAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.casePersonnelRecycler1 = Utils.findRequiredViewAsType(source, R.id.casePersonnelRecycler1, "field 'casePersonnelRecycler1'", RecyclerView.class);
    target.casePersonnelRecycler2 = Utils.findRequiredViewAsType(source, R.id.casePersonnelRecycler2, "field 'casePersonnelRecycler2'", RecyclerView.class);
    target.casePersonnelRecycler3 = Utils.findRequiredViewAsType(source, R.id.casePersonnelRecycler3, "field 'casePersonnelRecycler3'", RecyclerView.class);
    target.personnelCount = Utils.findRequiredViewAsType(source, R.id.personnelCount, "field 'personnelCount'", TextView.class);
    target.tv_personnel_1 = Utils.findRequiredViewAsType(source, R.id.tv_personnel_1, "field 'tv_personnel_1'", TextView.class);
    target.tv_personnel_2 = Utils.findRequiredViewAsType(source, R.id.tv_personnel_2, "field 'tv_personnel_2'", TextView.class);
    target.tv_personnel_3 = Utils.findRequiredViewAsType(source, R.id.tv_personnel_3, "field 'tv_personnel_3'", TextView.class);
    target.accusedName = Utils.findRequiredViewAsType(source, R.id.accused_name, "field 'accusedName'", TextView.class);
    target.stateName = Utils.findRequiredViewAsType(source, R.id.state_name, "field 'stateName'", TextView.class);
    target.prosecutorName = Utils.findRequiredViewAsType(source, R.id.prosecutor_name, "field 'prosecutorName'", TextView.class);
    target.llTeamId = Utils.findRequiredViewAsType(source, R.id.ll_team_id, "field 'llTeamId'", LinearLayout.class);
    target.caseBizMode = Utils.findRequiredViewAsType(source, R.id.caseBizMode, "field 'caseBizMode'", TextView.class);
    target.caseTypeName = Utils.findRequiredViewAsType(source, R.id.caseTypeName, "field 'caseTypeName'", TextView.class);
    target.llCaseDesc = Utils.findRequiredViewAsType(source, R.id.ll_case_desc, "field 'llCaseDesc'", LinearLayout.class);
    target.targetAmount = Utils.findRequiredViewAsType(source, R.id.target_amount, "field 'targetAmount'", TextView.class);
    target.case_beigao = Utils.findRequiredViewAsType(source, R.id.case_beigao, "field 'case_beigao'", TextView.class);
    target.case_yuangao = Utils.findRequiredViewAsType(source, R.id.case_yuangao, "field 'case_yuangao'", TextView.class);
    target.case_amt = Utils.findRequiredViewAsType(source, R.id.case_amt, "field 'case_amt'", TextView.class);
    target.case_apply_time = Utils.findRequiredViewAsType(source, R.id.case_apply_time, "field 'case_apply_time'", TextView.class);
    target.case_desc_record = Utils.findRequiredViewAsType(source, R.id.case_desc_record, "field 'case_desc_record'", TextView.class);
    target.showAllCaseInfoDesc = Utils.findRequiredViewAsType(source, R.id.showAllCaseInfoDesc, "field 'showAllCaseInfoDesc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_show_all_desc, "field 'll_show_all_desc' and method 'onViewClicked'");
    target.ll_show_all_desc = Utils.castView(view, R.id.ll_show_all_desc, "field 'll_show_all_desc'", LinearLayout.class);
    showAllDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btn_add_personnel = Utils.findRequiredViewAsType(source, R.id.btn_add_personnel, "field 'btn_add_personnel'", ImageView.class);
    target.upload_file_btn = Utils.findRequiredViewAsType(source, R.id.upload_file_btn, "field 'upload_file_btn'", ImageView.class);
    // This id comes from the R class of a separate base module, not from the app's own R. The view
    // gets a click handler but no field on the activity.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the title-left view, morePersonnel gets only a click handler and is not assigned to any
    // activity field.
    view = Utils.findRequiredView(source, R.id.morePersonnel, "method 'onViewClicked'");
    morePersonnelView = view;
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
    ExperienceCaseActivity target = this.target;
    // A second call to unbind finds target already null and throws instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields read null, so any code that uses them
    // after unbind must check for null first.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.caseProgressRecycler = null;
    target.showAllProgress = null;
    target.moreIv = null;
    target.caseAttachmentRecycler = null;
    target.ll_attachment_null = null;
    target.attachmentCount = null;
    target.tv_attachment_null_desc = null;
    target.moreAttachment = null;
    target.casePersonnelRecycler1 = null;
    target.casePersonnelRecycler2 = null;
    target.casePersonnelRecycler3 = null;
    target.personnelCount = null;
    target.tv_personnel_1 = null;
    target.tv_personnel_2 = null;
    target.tv_personnel_3 = null;
    target.accusedName = null;
    target.stateName = null;
    target.prosecutorName = null;
    target.llTeamId = null;
    target.caseBizMode = null;
    target.caseTypeName = null;
    target.llCaseDesc = null;
    target.targetAmount = null;
    target.case_beigao = null;
    target.case_yuangao = null;
    target.case_amt = null;
    target.case_apply_time = null;
    target.case_desc_record = null;
    target.showAllCaseInfoDesc = null;
    target.ll_show_all_desc = null;
    target.btn_add_personnel = null;
    target.upload_file_btn = null;

    // Removing each listener drops the anonymous handler, which captures the activity, from the
    // view. The stored reference is then nulled.
    showAllProgressView.setOnClickListener(null);
    showAllProgressView = null;
    moreAttachmentView.setOnClickListener(null);
    moreAttachmentView = null;
    showAllDescView.setOnClickListener(null);
    showAllDescView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    morePersonnelView.setOnClickListener(null);
    morePersonnelView = null;
  }
}
