/*
 * Binds the case-detail screen's views to fields of a CanWinCaseDetailActivity and routes taps on
 * fourteen views to its single onViewClicked method. The constructor looks up each id under one
 * root view, checks the view's class and stores it in the activity. For each clickable view it
 * also installs a debouncing listener and keeps that view in a field of this binding. unbind
 * reverses both steps, nulling the activity's fields and detaching every listener. It can run only
 * once after construction, and a second call throws.
 */
package com.galvorio.user.app.ui.main.activity;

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

import com.galvorio.user.app.R;

public class CanWinCaseDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. It is set by the constructor and nulled by unbind, and that
     * null is how unbind detects that it has already run.
     */
    private CanWinCaseDetailActivity target;
    /**
     * Each of these fourteen fields holds one view that got a click listener, so unbind can detach
     * it later. For ll_title_left, morePersonnel, ll_feedback_btn, sstzBTN and zhixingBTN this is
     * the only reference kept, because the activity has no field for them.
     */
    private View titleRightView;
    private View showAllFeedbackView;
    private View showAllProgressView;
    private View moreAttachmentView;
    private View showAllCaseInfoDescView;
    private View llShowAllDescView;
    private View btnCreateTeamView;
    private View btnAddPersonnelView;
    private View uploadFileBtnView;
    private View titleLeftView;
    private View morePersonnelView;
    private View llFeedbackBtnView;
    private View sstzBtnView;
    private View zhixingBtnView;

    @UiThread
    public CanWinCaseDetailActivity_ViewBinding(CanWinCaseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CanWinCaseDetailActivity_ViewBinding(final CanWinCaseDetailActivity target, View source) {
        this.target = target;
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // A view that is both an activity field and a click source is found once as a plain View
        // and then cast. The same instance therefore ends up in the activity's field and in
        // titleRightView.
        View view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        this.titleRightView = view;
        // DebouncingOnClickListener ignores clicks until it re-enables itself on the next
        // main-thread loop pass. Its flag is shared by all debounced listeners, so a quick second
        // tap, even on another of these views, is dropped. Every listener forwards the tapped
        // view, so onViewClicked must tell the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.feedbackRecycler = Utils.findRequiredViewAsType(source, R.id.feedbackRecycler, "field 'feedbackRecycler'", RecyclerView.class);
        target.ll_feedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.showAllFeedback, "field 'showAllFeedback' and method 'onViewClicked'");
        target.showAllFeedback = Utils.castView(view2, R.id.showAllFeedback, "field 'showAllFeedback'", LinearLayout.class);
        this.showAllFeedbackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.feedbackMoreIv = Utils.findRequiredViewAsType(source, R.id.feedbackMoreIv, "field 'feedbackMoreIv'", ImageView.class);
        target.caseProgressRecycler = Utils.findRequiredViewAsType(source, R.id.caseProgressRecycler, "field 'caseProgressRecycler'", RecyclerView.class);
        View view3 = Utils.findRequiredView(source, R.id.showAllProgress, "field 'showAllProgress' and method 'onViewClicked'");
        target.showAllProgress = Utils.castView(view3, R.id.showAllProgress, "field 'showAllProgress'", LinearLayout.class);
        this.showAllProgressView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.moreIv = Utils.findRequiredViewAsType(source, R.id.moreIv, "field 'moreIv'", ImageView.class);
        target.caseAttachmentRecycler = Utils.findRequiredViewAsType(source, R.id.caseAttachmentRecycler, "field 'caseAttachmentRecycler'", RecyclerView.class);
        target.ll_attachment_null = Utils.findRequiredViewAsType(source, R.id.ll_attachment_null, "field 'll_attachment_null'", LinearLayout.class);
        target.attachmentCount = Utils.findRequiredViewAsType(source, R.id.attachmentCount, "field 'attachmentCount'", TextView.class);
        target.tv_attachment_null_desc = Utils.findRequiredViewAsType(source, R.id.tv_attachment_null_desc, "field 'tv_attachment_null_desc'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.moreAttachment, "field 'moreAttachment' and method 'onViewClicked'");
        target.moreAttachment = Utils.castView(view4, R.id.moreAttachment, "field 'moreAttachment'", LinearLayout.class);
        this.moreAttachmentView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Three separate personnel lists are bound, each with a matching label among
        // tv_personnel_1 to tv_personnel_3 below.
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
        // showAllCaseInfoDesc (an ImageView) and ll_show_all_desc (a LinearLayout) both forward to
        // onViewClicked. A tap on either arrives there under its own id.
        View view5 = Utils.findRequiredView(source, R.id.showAllCaseInfoDesc, "field 'showAllCaseInfoDesc' and method 'onViewClicked'");
        target.showAllCaseInfoDesc = Utils.castView(view5, R.id.showAllCaseInfoDesc, "field 'showAllCaseInfoDesc'", ImageView.class);
        this.showAllCaseInfoDescView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.ll_show_all_desc, "field 'll_show_all_desc' and method 'onViewClicked'");
        target.ll_show_all_desc = Utils.castView(view6, R.id.ll_show_all_desc, "field 'll_show_all_desc'", LinearLayout.class);
        this.llShowAllDescView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
        // The create-team control is a LinearLayout that takes the click. Its text lives in the
        // separate tv_create_team field bound right after.
        View view7 = Utils.findRequiredView(source, R.id.btn_create_team, "field 'btn_create_team' and method 'onViewClicked'");
        target.btn_create_team = Utils.castView(view7, R.id.btn_create_team, "field 'btn_create_team'", LinearLayout.class);
        this.btnCreateTeamView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_create_team = Utils.findRequiredViewAsType(source, R.id.tv_create_team, "field 'tv_create_team'", TextView.class);
        View view8 = Utils.findRequiredView(source, R.id.btn_add_personnel, "field 'btn_add_personnel' and method 'onViewClicked'");
        // btn_add_personnel and upload_file_btn are ImageViews that act as buttons. The cast
        // rejects any other view class under those ids.
        target.btn_add_personnel = Utils.castView(view8, R.id.btn_add_personnel, "field 'btn_add_personnel'", ImageView.class);
        this.btnAddPersonnelView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.upload_file_btn, "field 'upload_file_btn' and method 'onViewClicked'");
        target.upload_file_btn = Utils.castView(view9, R.id.upload_file_btn, "field 'upload_file_btn'", ImageView.class);
        this.uploadFileBtnView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This id comes from the com.minevan.base resources rather than the app's own, but it still
        // has to exist under source. It has no target field, so only this binding holds the view.
        View view10 = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        this.titleLeftView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are bound only for their clicks. Their descriptions name just the
        // method, and no activity field receives them.
        View view11 = Utils.findRequiredView(source, R.id.morePersonnel, "method 'onViewClicked'");
        this.morePersonnelView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.ll_feedback_btn, "method 'onViewClicked'");
        this.llFeedbackBtnView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.sstzBTN, "method 'onViewClicked'");
        this.sstzBtnView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.zhixingBTN, "method 'onViewClicked'");
        this.zhixingBtnView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CanWinCaseDetailActivity target = this.target;
        // target doubles as the bound flag: only the constructor sets it and only this method
        // clears it. A repeated unbind therefore fails here instead of calling setOnClickListener
        // on already-nulled view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's own reference is dropped first, and the local copy is used for the field
        // resets that follow.
        this.target = null;
        // Every activity field the constructor assigned is nulled. Activity code reading one of
        // them after unbind gets null, not a stale view.
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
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
        target.btn_create_team = null;
        target.tv_create_team = null;
        target.btn_add_personnel = null;
        target.upload_file_btn = null;
        // Each listener is removed before its reference is dropped. The listeners capture the
        // activity directly, so a view left with one would keep calling onViewClicked after
        // unbind.
        this.titleRightView.setOnClickListener(null);
        this.titleRightView = null;
        this.showAllFeedbackView.setOnClickListener(null);
        this.showAllFeedbackView = null;
        this.showAllProgressView.setOnClickListener(null);
        this.showAllProgressView = null;
        this.moreAttachmentView.setOnClickListener(null);
        this.moreAttachmentView = null;
        this.showAllCaseInfoDescView.setOnClickListener(null);
        this.showAllCaseInfoDescView = null;
        this.llShowAllDescView.setOnClickListener(null);
        this.llShowAllDescView = null;
        this.btnCreateTeamView.setOnClickListener(null);
        this.btnCreateTeamView = null;
        this.btnAddPersonnelView.setOnClickListener(null);
        this.btnAddPersonnelView = null;
        this.uploadFileBtnView.setOnClickListener(null);
        this.uploadFileBtnView = null;
        this.titleLeftView.setOnClickListener(null);
        this.titleLeftView = null;
        this.morePersonnelView.setOnClickListener(null);
        this.morePersonnelView = null;
        this.llFeedbackBtnView.setOnClickListener(null);
        this.llFeedbackBtnView = null;
        this.sstzBtnView.setOnClickListener(null);
        this.sstzBtnView = null;
        this.zhixingBtnView.setOnClickListener(null);
        this.zhixingBtnView = null;
    }
}
