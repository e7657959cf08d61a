/*
 * Connects CaseDetailInfoActivity to its inflated layout. The constructor looks up each required
 * view by id and stores it in a field of the activity. For clickable views it also attaches a
 * listener that forwards to the activity's single onViewClicked(View) handler. Views that carry a
 * listener are also kept in this object's own fields, so unbind() can later detach every listener
 * and clear every activity field it set. Construction needs the layout already in place and runs
 * on the UI thread, and unbind() may run only once per instance.
 */
package com.galvorio.user.app.ui.casecenter.activity;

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

import com.google.android.material.tabs.TabLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.ObservableScrollView;

/**
 * Implements the library's Unbinder contract, so the activity can keep this one object and release
 * all of these views and listeners through a single unbind() call.
 */
public class CaseDetailInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value marks this instance as already
     * unbound.
     */
    private CaseDetailInfoActivity target;

    /**
     * Each of these twelve fields keeps a view that received a click listener. unbind() uses them
     * to detach those listeners, so they are kept even where the activity has its own field for
     * the same view.
     */
    private View tvTitleRightView;
    private View titleLeftView;
    private View showAllProgressView;
    private View showAllFeedbackView;
    private View createTeamView;
    private View showAllDescView;
    private View feedbackBtnView;
    /**
     * Like titleLeftView, this view has no matching activity field, so this reference is the only
     * handle unbind() has on it.
     */
    private View morePersonnelView;
    private View showAllCaseInfoDescView;
    private View addPersonnelView;
    private View moreAttachmentView;
    private View uploadFileView;

    /**
     * The window's decor view is the search root, so ids anywhere in the window, title bar
     * included, can be found; the content view must already be set or the first required lookup
     * fails.
     */
    @UiThread
    public CaseDetailInfoActivity_ViewBinding(CaseDetailInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseDetailInfoActivity_ViewBinding(final CaseDetailInfoActivity target, View source) {
        this.target = target;

        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // Clickable views take two steps: findRequiredView fetches the untyped view, castView
        // checks it against the field's type, and the untyped reference is kept in this object for
        // unbind().
        View tvTitleRight = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(tvTitleRight, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView = tvTitleRight;
        // DebouncingOnClickListener drops a click that arrives before the main thread has run the
        // re-enable it posts after an earlier click. Its flag is shared by every such listener, so
        // a fast tap on a different bound view is dropped as well.
        tvTitleRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twelve listeners call the same handler with the clicked view, so the
                // activity has to tell the sources apart from that view, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.mOutside_tab = Utils.findRequiredViewAsType(source, R.id.outside_tab, "field 'mOutside_tab'", TabLayout.class);
        // The field name and the layout id differ here; the R.id constant has to follow the id in
        // the layout, not the field name.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_aiming_point, "field 'mScrollView'", ObservableScrollView.class);
        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
        target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
        target.ll_5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_5'", LinearLayout.class);
        // The recyclers bound in this constructor are only located; nothing here sets an adapter
        // or layout manager on them, so the activity has to attach those itself before they show
        // items.
        target.feedbackRecycler = Utils.findRequiredViewAsType(source, R.id.feedbackRecycler, "field 'feedbackRecycler'", RecyclerView.class);
        target.ll_feedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
        View showAllFeedback = Utils.findRequiredView(source, R.id.showAllFeedback, "field 'showAllFeedback' and method 'onViewClicked'");
        target.showAllFeedback = Utils.castView(showAllFeedback, R.id.showAllFeedback, "field 'showAllFeedback'", LinearLayout.class);
        showAllFeedbackView = showAllFeedback;
        showAllFeedback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.feedbackMoreIv = Utils.findRequiredViewAsType(source, R.id.feedbackMoreIv, "field 'feedbackMoreIv'", ImageView.class);
        target.caseProgressRecycler = Utils.findRequiredViewAsType(source, R.id.caseProgressRecycler, "field 'caseProgressRecycler'", RecyclerView.class);
        View showAllProgress = Utils.findRequiredView(source, R.id.showAllProgress, "field 'showAllProgress' and method 'onViewClicked'");
        target.showAllProgress = Utils.castView(showAllProgress, R.id.showAllProgress, "field 'showAllProgress'", LinearLayout.class);
        showAllProgressView = showAllProgress;
        showAllProgress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.moreIv = Utils.findRequiredViewAsType(source, R.id.moreIv, "field 'moreIv'", ImageView.class);
        target.caseAttachmentRecycler = Utils.findRequiredViewAsType(source, R.id.caseAttachmentRecycler, "field 'caseAttachmentRecycler'", RecyclerView.class);
        // This layout and its description text view are bound together with attachmentCount, and
        // the activity reaches them through these fields.
        target.ll_attachment_null = Utils.findRequiredViewAsType(source, R.id.ll_attachment_null, "field 'll_attachment_null'", LinearLayout.class);
        target.attachmentCount = Utils.findRequiredViewAsType(source, R.id.attachmentCount, "field 'attachmentCount'", TextView.class);
        target.tv_attachment_null_desc = Utils.findRequiredViewAsType(source, R.id.tv_attachment_null_desc, "field 'tv_attachment_null_desc'", TextView.class);
        View moreAttachment = Utils.findRequiredView(source, R.id.moreAttachment, "field 'moreAttachment' and method 'onViewClicked'");
        target.moreAttachment = Utils.castView(moreAttachment, R.id.moreAttachment, "field 'moreAttachment'", LinearLayout.class);
        moreAttachmentView = moreAttachment;
        moreAttachment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three personnel recyclers pair with tv_personnel_1 to tv_personnel_3 by their
        // numeric suffix; each keeps its own field, so the activity reaches each one separately.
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
        target.prosecutorArea = Utils.findRequiredViewAsType(source, R.id.prosecutor_area, "field 'prosecutorArea'", TextView.class);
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
        View showAllCaseInfoDesc = Utils.findRequiredView(source, R.id.showAllCaseInfoDesc, "field 'showAllCaseInfoDesc' and method 'onViewClicked'");
        target.showAllCaseInfoDesc = Utils.castView(showAllCaseInfoDesc, R.id.showAllCaseInfoDesc, "field 'showAllCaseInfoDesc'", ImageView.class);
        showAllCaseInfoDescView = showAllCaseInfoDesc;
        showAllCaseInfoDesc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The local showAllDesc binds id ll_show_all_desc to the field of that name; the error
        // descriptions quote the field name, not this local.
        View showAllDesc = Utils.findRequiredView(source, R.id.ll_show_all_desc, "field 'll_show_all_desc' and method 'onViewClicked'");
        target.ll_show_all_desc = Utils.castView(showAllDesc, R.id.ll_show_all_desc, "field 'll_show_all_desc'", LinearLayout.class);
        showAllDescView = showAllDesc;
        showAllDesc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
        // As above, the local name differs from the id and field, ll_feedback_btn, that it binds.
        View feedbackBtn = Utils.findRequiredView(source, R.id.ll_feedback_btn, "field 'll_feedback_btn' and method 'onViewClicked'");
        target.ll_feedback_btn = Utils.castView(feedbackBtn, R.id.ll_feedback_btn, "field 'll_feedback_btn'", LinearLayout.class);
        feedbackBtnView = feedbackBtn;
        feedbackBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_create_team is cast to LinearLayout, not a button class, so the layout must declare
        // it as a LinearLayout or a subclass, or castView throws.
        View createTeam = Utils.findRequiredView(source, R.id.btn_create_team, "field 'btn_create_team' and method 'onViewClicked'");
        target.btn_create_team = Utils.castView(createTeam, R.id.btn_create_team, "field 'btn_create_team'", LinearLayout.class);
        createTeamView = createTeam;
        createTeam.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_create_team = Utils.findRequiredViewAsType(source, R.id.tv_create_team, "field 'tv_create_team'", TextView.class);
        View addPersonnel = Utils.findRequiredView(source, R.id.btn_add_personnel, "field 'btn_add_personnel' and method 'onViewClicked'");
        target.btn_add_personnel = Utils.castView(addPersonnel, R.id.btn_add_personnel, "field 'btn_add_personnel'", ImageView.class);
        addPersonnelView = addPersonnel;
        addPersonnel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like btn_add_personnel, this control is cast to ImageView, so its layout element must be
        // an ImageView or a subclass of it.
        View uploadFile = Utils.findRequiredView(source, R.id.upload_file_btn, "field 'upload_file_btn' and method 'onViewClicked'");
        target.upload_file_btn = Utils.castView(uploadFile, R.id.upload_file_btn, "field 'upload_file_btn'", ImageView.class);
        uploadFileView = uploadFile;
        uploadFile.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This id comes from com.minevan.base.R rather than the app's R, yet it must still resolve
        // inside this activity's view hierarchy. Only a click binding is made here, with no field
        // assigned.
        View titleLeft = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        // No activity field receives this view, so this reference is what lets unbind() remove its
        // listener.
        titleLeftView = titleLeft;
        titleLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for clicks only, so the description names just the method; a missing morePersonnel
        // id is reported against onViewClicked alone.
        View morePersonnel = Utils.findRequiredView(source, R.id.morePersonnel, "method 'onViewClicked'");
        morePersonnelView = morePersonnel;
        morePersonnel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CaseDetailInfoActivity target = this.target;
        // A second call finds target null and throws, so each instance must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later step throws, another call reports the
        // bindings as cleared rather than running partway again.
        this.target = null;

        // Nulling these drops the activity's references to the view tree; activity code that
        // touches any of these fields after unbind() will see null.
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.mOutside_tab = null;
        target.mScrollView = null;
        target.ll_1 = null;
        target.ll_2 = null;
        target.ll_3 = null;
        target.ll_4 = null;
        target.ll_5 = null;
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
        target.prosecutorArea = null;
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
        target.rl_root = null;
        target.ll_operate = null;
        target.ll_feedback_btn = null;
        target.btn_create_team = null;
        target.tv_create_team = null;
        target.btn_add_personnel = null;
        target.upload_file_btn = null;

        // The anonymous listeners captured the constructor's final target parameter, not
        // this.target, so each view still reaches the activity until its listener is removed here;
        // nulling the field alone would not break that link.
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        showAllFeedbackView.setOnClickListener(null);
        showAllFeedbackView = null;
        showAllProgressView.setOnClickListener(null);
        showAllProgressView = null;
        moreAttachmentView.setOnClickListener(null);
        moreAttachmentView = null;
        showAllCaseInfoDescView.setOnClickListener(null);
        showAllCaseInfoDescView = null;
        showAllDescView.setOnClickListener(null);
        showAllDescView = null;
        feedbackBtnView.setOnClickListener(null);
        feedbackBtnView = null;
        createTeamView.setOnClickListener(null);
        createTeamView = null;
        addPersonnelView.setOnClickListener(null);
        addPersonnelView = null;
        uploadFileView.setOnClickListener(null);
        uploadFileView = null;
        // The last two views were bound for clicks only, so removing their listeners here is their
        // only cleanup; leaving either out would keep that view pointing at the activity.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        morePersonnelView.setOnClickListener(null);
        morePersonnelView = null;
    }
}
