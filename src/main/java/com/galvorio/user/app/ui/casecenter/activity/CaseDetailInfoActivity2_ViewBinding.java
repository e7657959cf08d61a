/*
 * Connects CaseDetailInfoActivity2's layout to its fields: the two-argument constructor looks up
 * each required view under a root view, stores it in the activity, and attaches debounced click
 * listeners to eight views. Every listener forwards to the single target.onViewClicked, which must
 * tell the clicks apart by view id. The clicked views are also kept in this class's own fields, so
 * that unbind can detach their listeners after nulling the activity's fields. unbind may be called
 * once only.
 */
package com.galvorio.user.app.ui.casecenter.activity;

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

public class CaseDetailInfoActivity2_ViewBinding implements Unbinder {
  private CaseDetailInfoActivity2 target;

  /**
   * One field per clicked view. Four of these views are also activity fields; the other four are
   * referenced only here, so unbind depends on these fields to reach them.
   */
  private View viewShowAllFeedback;

  private View viewShowAllProgress;

  private View viewMoreAttachment;

  private View viewBtnCreateTeam;

  private View viewTitleLeft;

  private View viewMorePersonnel;

  private View viewBtnAddPersonnel;

  private View viewUploadFileBtn;

  @UiThread
  public CaseDetailInfoActivity2_ViewBinding(CaseDetailInfoActivity2 target) {
    // The window's decor view is the search root, so all ids below must be present somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseDetailInfoActivity2_ViewBinding(final CaseDetailInfoActivity2 target, View source) {
    // The target is stored first so that unbind can use it both as the single-use flag and as the
    // owner of the fields it nulls.
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, so a layout change that
    // drops or retypes any of these views fails here when the activity is bound.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.feedbackRecycler = Utils.findRequiredViewAsType(source, R.id.feedbackRecycler, "field 'feedbackRecycler'", RecyclerView.class);
    target.ll_feedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
    // The view is found once and used for three things: it is cast into showAllFeedback, kept for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.showAllFeedback, "field 'showAllFeedback' and method 'onViewClicked'");
    target.showAllFeedback = Utils.castView(view, R.id.showAllFeedback, "field 'showAllFeedback'", LinearLayout.class);
    viewShowAllFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups for views that are only displayed, with no click handling, are interleaved
    // with the clickable ones.
    target.feedbackMoreIv = Utils.findRequiredViewAsType(source, R.id.feedbackMoreIv, "field 'feedbackMoreIv'", ImageView.class);
    target.caseProgressRecycler = Utils.findRequiredViewAsType(source, R.id.caseProgressRecycler, "field 'caseProgressRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.showAllProgress, "field 'showAllProgress' and method 'onViewClicked'");
    target.showAllProgress = Utils.castView(view, R.id.showAllProgress, "field 'showAllProgress'", LinearLayout.class);
    viewShowAllProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.moreIv, "field 'moreIv'", ImageView.class);
    // The attachment list, its empty-state layout and the count text are bound together; the
    // activity decides which of them to show.
    target.caseAttachmentRecycler = Utils.findRequiredViewAsType(source, R.id.caseAttachmentRecycler, "field 'caseAttachmentRecycler'", RecyclerView.class);
    target.ll_attachment_null = Utils.findRequiredViewAsType(source, R.id.ll_attachment_null, "field 'll_attachment_null'", LinearLayout.class);
    target.attachmentCount = Utils.findRequiredViewAsType(source, R.id.attachmentCount, "field 'attachmentCount'", TextView.class);
    // Clicks on moreAttachment reach the same onViewClicked as every other button, so adding a new
    // button means adding a case there by id.
    view = Utils.findRequiredView(source, R.id.moreAttachment, "field 'moreAttachment' and method 'onViewClicked'");
    target.moreAttachment = Utils.castView(view, R.id.moreAttachment, "field 'moreAttachment'", LinearLayout.class);
    viewMoreAttachment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Three personnel lists with matching text labels are bound separately; each must exist in the
    // layout even if it is hidden.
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
    target.tv_biaodie = Utils.findRequiredViewAsType(source, R.id.tv_biaodie, "field 'tv_biaodie'", TextView.class);
    target.case_owner = Utils.findRequiredViewAsType(source, R.id.case_owner, "field 'case_owner'", TextView.class);
    target.case_phone = Utils.findRequiredViewAsType(source, R.id.case_phone, "field 'case_phone'", TextView.class);
    target.case_apply_time = Utils.findRequiredViewAsType(source, R.id.case_apply_time, "field 'case_apply_time'", TextView.class);
    target.case_desc = Utils.findRequiredViewAsType(source, R.id.case_desc, "field 'case_desc'", TextView.class);
    // btn_create_team is both a field and a click source, so the activity can change it while
    // clicks keep being forwarded.
    view = Utils.findRequiredView(source, R.id.btn_create_team, "field 'btn_create_team' and method 'onViewClicked'");
    target.btn_create_team = Utils.castView(view, R.id.btn_create_team, "field 'btn_create_team'", LinearLayout.class);
    viewBtnCreateTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_create_team has no listener; clicks are handled by its enclosing btn_create_team only if
    // the layout nests it there.
    target.tv_create_team = Utils.findRequiredViewAsType(source, R.id.tv_create_team, "field 'tv_create_team'", TextView.class);
    // The back-area id comes from the base module's R, so it depends on the shared title bar being
    // included in this layout.
    view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // morePersonnel, btn_add_personnel and upload_file_btn get listeners but no activity field, so
    // the activity can reach them only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.morePersonnel, "method 'onViewClicked'");
    viewMorePersonnel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_personnel, "method 'onViewClicked'");
    viewBtnAddPersonnel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup; if any earlier required view is missing, the constructor throws
    // before this listener is set.
    view = Utils.findRequiredView(source, R.id.upload_file_btn, "method 'onViewClicked'");
    viewUploadFileBtn = view;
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
    CaseDetailInfoActivity2 target = this.target;
    // The null check turns a second unbind into an IllegalStateException rather than a repeated
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, 35 in all, so the activity holds no views
    // after unbind.
    target.ivTitleLeft = null;
    target.tvCenter = null;
    target.feedbackRecycler = null;
    target.ll_feedback = null;
    target.showAllFeedback = null;
    target.feedbackMoreIv = null;
    target.caseProgressRecycler = null;
    target.showAllProgress = null;
    target.moreIv = null;
    target.caseAttachmentRecycler = null;
    target.ll_attachment_null = null;
    target.attachmentCount = null;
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
    target.tv_biaodie = null;
    target.case_owner = null;
    target.case_phone = null;
    target.case_apply_time = null;
    target.case_desc = null;
    target.btn_create_team = null;
    target.tv_create_team = null;

    // All eight kept views have their listeners removed, because a listener still attached would
    // keep a reference to the activity through target.
    viewShowAllFeedback.setOnClickListener(null);
    viewShowAllFeedback = null;
    viewShowAllProgress.setOnClickListener(null);
    viewShowAllProgress = null;
    viewMoreAttachment.setOnClickListener(null);
    viewMoreAttachment = null;
    viewBtnCreateTeam.setOnClickListener(null);
    viewBtnCreateTeam = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewMorePersonnel.setOnClickListener(null);
    viewMorePersonnel = null;
    viewBtnAddPersonnel.setOnClickListener(null);
    viewBtnAddPersonnel = null;
    viewUploadFileBtn.setOnClickListener(null);
    viewUploadFileBtn = null;
  }
}
