/*
 * Connects the views of a lawyer detail screen's layout to fields on LawyerMatchDetailActivity and
 * routes their clicks to that activity, then undoes both on request. The constructor looks up each
 * view by resource ID, casts it to the field's declared type and stores it on the activity. For
 * clickable views it also attaches a debouncing listener that calls target.onViewClicked(v), and
 * keeps its own reference to each such view. unbind() is the counterpart: it clears every activity
 * field, removes every listener and drops the stored views. It must be called once, after the
 * constructor, on the UI thread.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.ObservableScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the activity and its clickable views between construction and unbind(). The activity reads
 * its view fields directly once the constructor returns, so any code in the activity that touches
 * those fields must run after binding and before unbinding.
 */
public class LawyerMatchDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, or null once unbind() has run. unbind() uses the null value to detect a
     * second call.
     */
    private LawyerMatchDetailActivity target;

    /**
     * Each of these fields keeps the exact View that received a click listener in the constructor,
     * so unbind() can detach the listener. Views bound only as fields, with no click handler, have
     * no entry here because there is nothing to detach beyond nulling the activity field. A view
     * added to the click set needs a field here, a listener in the constructor and a matching
     * clear in unbind(); missing the last step would leave a listener that still references the
     * activity.
     */
    private View ivTitleLeftView;
    private View ivTitleRightView;
    private View relateVideoView;
    private View caseCountView;
    private View ygCaseNumRateView;
    private View bgCaseNumRateView;
    private View qtCaseNumRateView;
    private View avatarView;
    private View lawyerDetailBtnView;
    private View ctsxIvView;
    private View llEditView;
    private View llAttentionView;
    private View llShareView;
    private View llRenlingView;
    private View llToReportView;
    private View checkCaseYearInfoView;
    private View llKszxView;
    private View goEditAuthView;
    private View lawyerTvFeedbackView;
    private View checkAllEvaView;
    /**
     * Views from here down to checkAllFuwuView include several with no matching activity field:
     * they exist only so their listeners can be removed in unbind().
     */
    private View rlConfirmLawyerView;
    private View answerSpeedView;
    private View zhenghaoTvView;
    private View closeVertifyView;
    private View closeFkModeView;
    private View rrlTuwenView;
    private View rrlPhoneView;
    private View checkAllAnalyciscCaseView;
    private View rllTuwenView;
    private View rllDianhuaView;
    private View checkAllDynamicView;
    private View allNewCaseView;
    private View checkAllFuwuView;

    /**
     * Convenience entry point for binding an activity to its own window content. Searching from
     * the decor view covers the whole window, so every ID below must be present in the layout the
     * activity set, or the lookups fail.
     */
    @UiThread
    public LawyerMatchDetailActivity_ViewBinding(LawyerMatchDetailActivity target) {
        // getWindow().getDecorView() only contains the activity's layout after setContentView has
        // run, so this constructor must be called after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs all lookups in a fixed sequence against source. If a required view is missing or
     * has the wrong type, the library call throws and construction stops at that point. Fields
     * assigned earlier stay set on the activity, and no binding object is returned, so unbind()
     * cannot be called for that attempt.
     */
    @UiThread
    public LawyerMatchDetailActivity_ViewBinding(final LawyerMatchDetailActivity target, View source) {
        this.target = target;

        // One local is reused for every view that also gets a click listener. It is cast for the
        // field, stored for unbinding and has the listener attached, so all three refer to the
        // same View instance.
        View view;
        // The description string is not used for lookup. It only feeds the error message if no
        // view with this ID exists under source, so keeping it in step with the field and method
        // names keeps failures readable.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before the assignment, so a layout
        // change to another widget type fails here at bind time rather than later at the point of
        // use.
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        // Kept so unbind() can call setOnClickListener(null) on this exact view even after the
        // activity's ivTitleLeft field has been nulled.
        ivTitleLeftView = view;
        // DebouncingOnClickListener passes clicks to doClick but drops further clicks until the
        // main thread re-enables it. A quick double tap therefore reaches onViewClicked once, not
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding calls the same activity method with the
                // clicked view. The activity must tell them apart by v.getId(), so two views
                // sharing an ID here would run the same branch.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call. It is used for
        // views that get no listener, so no local View reference needs to be kept for them.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
        target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        ivTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout ID lawyerName is bound to the field lawyerNameTV. The description string
        // names the field, not the ID, which matters when searching for either.
        target.lawyerNameTV = Utils.findRequiredViewAsType(source, R.id.lawyerName, "field 'lawyerNameTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relateVideo, "field 'relateVideo' and method 'onViewClicked'");
        target.relateVideo = Utils.castView(view, R.id.relateVideo, "field 'relateVideo'", TextView.class);
        relateVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_location_lawyerFirm = Utils.findRequiredViewAsType(source, R.id.ll_location_lawyerFirm, "field 'll_location_lawyerFirm'", LinearLayout.class);
        target.ll_settleStatus = Utils.findRequiredViewAsType(source, R.id.ll_settleStatus, "field 'll_settleStatus'", LinearLayout.class);
        target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
        // The case count text is both displayed through target.caseCount and clickable. Its
        // listener is registered like the title icons, and the same view object is later released
        // through caseCountView.
        view = Utils.findRequiredView(source, R.id.caseCount, "field 'caseCount' and method 'onViewClicked'");
        target.caseCount = Utils.castView(view, R.id.caseCount, "field 'caseCount'", TextView.class);
        caseCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.caseNewRecycler = Utils.findRequiredViewAsType(source, R.id.caseNewRecycler, "field 'caseNewRecycler'", RecyclerView.class);
        target.rllYg = Utils.findRequiredViewAsType(source, R.id.rllYg, "field 'rllYg'", RRelativeLayout.class);
        target.rllBg = Utils.findRequiredViewAsType(source, R.id.rllBg, "field 'rllBg'", RRelativeLayout.class);
        // ygCaseNumRate, bgCaseNumRate and qtCaseNumRate follow the same pattern, each an
        // RTextView with its own listener. All three clicks reach onViewClicked, so the activity
        // distinguishes them by ID.
        view = Utils.findRequiredView(source, R.id.ygCaseNumRate, "field 'ygCaseNumRate' and method 'onViewClicked'");
        target.ygCaseNumRate = Utils.castView(view, R.id.ygCaseNumRate, "field 'ygCaseNumRate'", RTextView.class);
        ygCaseNumRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bgCaseNumRate, "field 'bgCaseNumRate' and method 'onViewClicked'");
        target.bgCaseNumRate = Utils.castView(view, R.id.bgCaseNumRate, "field 'bgCaseNumRate'", RTextView.class);
        bgCaseNumRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_qt_Bg = Utils.findRequiredViewAsType(source, R.id.rl_qt_Bg, "field 'rl_qt_Bg'", RRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.qtCaseNumRate, "field 'qtCaseNumRate' and method 'onViewClicked'");
        target.qtCaseNumRate = Utils.castView(view, R.id.qtCaseNumRate, "field 'qtCaseNumRate'", RTextView.class);
        qtCaseNumRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout ID sl_root is bound to the field nestedScrollView with the type
        // ObservableScrollView. The cast checks only that type, so the field name says nothing
        // about the view's class.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.sl_root, "field 'nestedScrollView'", ObservableScrollView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.duty = Utils.findRequiredViewAsType(source, R.id.duty, "field 'duty'", TextView.class);
        // avatar is cast to CircleImageView. If the layout declares a different class for this ID,
        // binding fails here.
        view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
        target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // topView and rl_title_bar are bound as plain View with no type check, so the layout may
        // use any widget for these IDs without breaking binding.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.rl_title_bar = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'rl_title_bar'");
        view = Utils.findRequiredView(source, R.id.lawyerDetailBtn, "field 'lawyerDetailBtn' and method 'onViewClicked'");
        target.lawyerDetailBtn = Utils.castView(view, R.id.lawyerDetailBtn, "field 'lawyerDetailBtn'", TextView.class);
        lawyerDetailBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.personalIntro = Utils.findRequiredViewAsType(source, R.id.personalIntro, "field 'personalIntro'", TextView.class);
        target.ll_personalIntro = Utils.findRequiredViewAsType(source, R.id.ll_personalIntro, "field 'll_personalIntro'", RelativeLayout.class);
        // The ID isAuthen maps to the field isAuthenIV, and it must be an ImageView.
        target.isAuthenIV = Utils.findRequiredViewAsType(source, R.id.isAuthen, "field 'isAuthenIV'", ImageView.class);
        target.zaixianIv = Utils.findRequiredViewAsType(source, R.id.zaixianIv, "field 'zaixianIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ctsxIv, "field 'ctsxIv' and method 'onViewClicked'");
        target.ctsxIv = Utils.castView(view, R.id.ctsxIv, "field 'ctsxIv'", ImageView.class);
        ctsxIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The edit, attention, share, renling and to_report rows are each bound as a clickable
        // LinearLayout. Each is followed by a plain-View xian_ separator bound without a listener.
        view = Utils.findRequiredView(source, R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
        target.llEdit = Utils.castView(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        llEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // xianEdit, and the xian_ views after it, take any View type because findRequiredView
        // performs no cast.
        target.xianEdit = Utils.findRequiredView(source, R.id.xian_edit, "field 'xianEdit'");
        view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
        target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
        llAttentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xianAttention = Utils.findRequiredView(source, R.id.xian_attention, "field 'xianAttention'");
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xianShare = Utils.findRequiredView(source, R.id.xian_share, "field 'xianShare'");
        view = Utils.findRequiredView(source, R.id.ll_renling, "field 'llRenling' and method 'onViewClicked'");
        target.llRenling = Utils.castView(view, R.id.ll_renling, "field 'llRenling'", LinearLayout.class);
        llRenlingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xianRenling = Utils.findRequiredView(source, R.id.xian_renling, "field 'xianRenling'");
        view = Utils.findRequiredView(source, R.id.ll_to_report, "field 'llToReport' and method 'onViewClicked'");
        target.llToReport = Utils.castView(view, R.id.ll_to_report, "field 'llToReport'", LinearLayout.class);
        llToReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tl_root = Utils.findRequiredViewAsType(source, R.id.tl_root, "field 'tl_root'", RelativeLayout.class);
        target.rl_bottom_fk_mode = Utils.findRequiredViewAsType(source, R.id.rl_bottom_fk_mode, "field 'rl_bottom_fk_mode'", RelativeLayout.class);
        target.caseTagFlow = Utils.findRequiredViewAsType(source, R.id.caseTagFlow, "field 'caseTagFlow'", TagFlowLayout.class);
        target.caseTagSanJiao = Utils.findRequiredViewAsType(source, R.id.caseTagSanJiao, "field 'caseTagSanJiao'", ImageView.class);
        target.caseEmptyView = Utils.findRequiredViewAsType(source, R.id.caseEmptyView, "field 'caseEmptyView'", RTextView.class);
        target.caseYearInfoTv = Utils.findRequiredViewAsType(source, R.id.caseYearInfoTv, "field 'caseYearInfoTv'", TextView.class);
        // caseRecycler is cast to EasyRecyclerView, while caseNewRecycler above is a plain
        // RecyclerView. The layout must use the matching class for each ID or the cast fails.
        target.caseRecycler = Utils.findRequiredViewAsType(source, R.id.caseRecycler, "field 'caseRecycler'", EasyRecyclerView.class);
        target.llCase = Utils.findRequiredViewAsType(source, R.id.llCase, "field 'llCase'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.checkCaseYearInfo, "field 'checkCaseYearInfo' and method 'onViewClicked'");
        target.checkCaseYearInfo = Utils.castView(view, R.id.checkCaseYearInfo, "field 'checkCaseYearInfo'", TextView.class);
        checkCaseYearInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_caseYearInfo = Utils.findRequiredViewAsType(source, R.id.ll_caseYearInfo, "field 'll_caseYearInfo'", LinearLayout.class);
        // caseLineChart must be a LineChart from the charting library that is imported here. Other
        // widget types for this ID fail the cast.
        target.caseLineChart = Utils.findRequiredViewAsType(source, R.id.caseLineChart, "field 'caseLineChart'", LineChart.class);
        target.tuwenPrise = Utils.findRequiredViewAsType(source, R.id.tuwenPrise, "field 'tuwenPrise'", TextView.class);
        target.phonePrise = Utils.findRequiredViewAsType(source, R.id.phonePrise, "field 'phonePrise'", TextView.class);
        target.tuwenFlag = Utils.findRequiredViewAsType(source, R.id.tuwenFlag, "field 'tuwenFlag'", ImageView.class);
        target.phoneFlag = Utils.findRequiredViewAsType(source, R.id.phoneFlag, "field 'phoneFlag'", ImageView.class);
        target.dynamicRecycler = Utils.findRequiredViewAsType(source, R.id.dynamicRecycler, "field 'dynamicRecycler'", RecyclerView.class);
        target.evaluateTagFlow = Utils.findRequiredViewAsType(source, R.id.evaluateTagFlow, "field 'evaluateTagFlow'", TagFlowLayout.class);
        target.evaluateRecycler = Utils.findRequiredViewAsType(source, R.id.evaluateRecycler, "field 'evaluateRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_kszx, "field 'll_kszx' and method 'onViewClicked'");
        target.ll_kszx = Utils.castView(view, R.id.ll_kszx, "field 'll_kszx'", LinearLayout.class);
        llKszxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout ID ll_tips is bound to the field rll_tips and must be a ConstraintLayout,
        // despite the ll_ prefix on the ID.
        target.rll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'rll_tips'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.goEditAuth, "field 'goEditAuth' and method 'onViewClicked'");
        target.goEditAuth = Utils.castView(view, R.id.goEditAuth, "field 'goEditAuth'", RTextView.class);
        goEditAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.t_message = Utils.findRequiredViewAsType(source, R.id.t_message, "field 't_message'", TextView.class);
        target.lawyer_iv_deleted = Utils.findRequiredViewAsType(source, R.id.lawyer_iv_deleted, "field 'lawyer_iv_deleted'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lawyer_tv_feedback, "field 'lawyer_tv_feedback' and method 'onViewClicked'");
        target.lawyer_tv_feedback = Utils.castView(view, R.id.lawyer_tv_feedback, "field 'lawyer_tv_feedback'", TextView.class);
        lawyerTvFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
        target.ll_up_consult = Utils.findRequiredViewAsType(source, R.id.ll_up_consult, "field 'll_up_consult'", LinearLayout.class);
        target.ll_consult = Utils.findRequiredViewAsType(source, R.id.ll_consult, "field 'll_consult'", LinearLayout.class);
        target.rll_fail_info = Utils.findRequiredViewAsType(source, R.id.rll_fail_info, "field 'rll_fail_info'", RLinearLayout.class);
        target.failTxt = Utils.findRequiredViewAsType(source, R.id.failTxt, "field 'failTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.checkAllEva, "field 'checkAllEva' and method 'onViewClicked'");
        target.checkAllEva = Utils.castView(view, R.id.checkAllEva, "field 'checkAllEva'", RTextView.class);
        checkAllEvaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_confirm_lawyer binds to rlConfirmLawyer as an RRelativeLayout and is clickable. Its
        // label confirmTv, bound next, has no listener of its own.
        view = Utils.findRequiredView(source, R.id.rl_confirm_lawyer, "field 'rlConfirmLawyer' and method 'onViewClicked'");
        target.rlConfirmLawyer = Utils.castView(view, R.id.rl_confirm_lawyer, "field 'rlConfirmLawyer'", RRelativeLayout.class);
        rlConfirmLawyerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirmTv, "field 'confirmTv'", TextView.class);
        target.fuwuTagFlow = Utils.findRequiredViewAsType(source, R.id.fuwuTagFlow, "field 'fuwuTagFlow'", TagFlowLayout.class);
        target.fuwuTagSanJiao = Utils.findRequiredViewAsType(source, R.id.fuwuTagSanJiao, "field 'fuwuTagSanJiao'", ImageView.class);
        target.fuwuEmptyView = Utils.findRequiredViewAsType(source, R.id.fuwuEmptyView, "field 'fuwuEmptyView'", RTextView.class);
        target.fuwuRecycler = Utils.findRequiredViewAsType(source, R.id.fuwuRecycler, "field 'fuwuRecycler'", EasyRecyclerView.class);
        // flagRecycler is cast to TagFlowLayout, not a RecyclerView, so the layout element with
        // this ID must be a TagFlowLayout.
        target.flagRecycler = Utils.findRequiredViewAsType(source, R.id.flagRecycler, "field 'flagRecycler'", TagFlowLayout.class);
        target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
        target.rankGrade = Utils.findRequiredViewAsType(source, R.id.rankGrade, "field 'rankGrade'", TextView.class);
        target.helpNum = Utils.findRequiredViewAsType(source, R.id.helpNum, "field 'helpNum'", TextView.class);
        // answerSpeed is clickable. The related ll_answerSpeedDesc and answerSpeedDesc views bound
        // next are fields only, so anything done with them on that click is left to the activity.
        view = Utils.findRequiredView(source, R.id.answerSpeed, "field 'answerSpeed' and method 'onViewClicked'");
        target.answerSpeed = Utils.castView(view, R.id.answerSpeed, "field 'answerSpeed'", TextView.class);
        answerSpeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_answerSpeedDesc = Utils.findRequiredViewAsType(source, R.id.ll_answerSpeedDesc, "field 'll_answerSpeedDesc'", LinearLayout.class);
        target.answerSpeedDesc = Utils.findRequiredViewAsType(source, R.id.answerSpeedDesc, "field 'answerSpeedDesc'", TextView.class);
        target.rll_tab = Utils.findRequiredViewAsType(source, R.id.rll_tab, "field 'rll_tab'", RLinearLayout.class);
        // The layout ID outside_tab is bound to mOutside_tab and must be a TabLayout from the
        // Material components library.
        target.mOutside_tab = Utils.findRequiredViewAsType(source, R.id.outside_tab, "field 'mOutside_tab'", TabLayout.class);
        target.rl_law_info = Utils.findRequiredViewAsType(source, R.id.rl_law_info, "field 'rl_law_info'", RelativeLayout.class);
        target.ll_user_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_user_evaluate, "field 'll_user_evaluate'", LinearLayout.class);
        target.rl_dynamic = Utils.findRequiredViewAsType(source, R.id.rl_dynamic, "field 'rl_dynamic'", RelativeLayout.class);
        target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
        target.rrl_new_case = Utils.findRequiredViewAsType(source, R.id.rrl_new_case, "field 'rrl_new_case'", RRelativeLayout.class);
        target.ll_tubiao = Utils.findRequiredViewAsType(source, R.id.ll_tubiao, "field 'll_tubiao'", LinearLayout.class);
        target.ll_fuwu = Utils.findRequiredViewAsType(source, R.id.ll_fuwu, "field 'll_fuwu'", LinearLayout.class);
        target.jiaoyuTv = Utils.findRequiredViewAsType(source, R.id.jiaoyuTv, "field 'jiaoyuTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zhenghaoTv, "field 'zhenghaoTv' and method 'onViewClicked'");
        target.zhenghaoTv = Utils.castView(view, R.id.zhenghaoTv, "field 'zhenghaoTv'", TextView.class);
        zhenghaoTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, views are looked up only to receive a click listener. None is cast or
        // written to an activity field, so the activity can react to their clicks but cannot reach
        // them through this binding.
        view = Utils.findRequiredView(source, R.id.closeVertify, "method 'onViewClicked'");
        closeVertifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.closeFkMode, "method 'onViewClicked'");
        closeFkModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rrl_tuwen, "method 'onViewClicked'");
        rrlTuwenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rrl_phone, "method 'onViewClicked'");
        rrlPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkAllAnalyciscCase, "method 'onViewClicked'");
        checkAllAnalyciscCaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rll_tuwen and rll_dianhua are separate IDs from rrl_tuwen and rrl_phone above. All four
        // send clicks to the same onViewClicked, so the activity's ID checks must cover each one
        // it handles.
        view = Utils.findRequiredView(source, R.id.rll_tuwen, "method 'onViewClicked'");
        rllTuwenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rll_dianhua, "method 'onViewClicked'");
        rllDianhuaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkAllDynamic, "method 'onViewClicked'");
        checkAllDynamicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allNewCase, "method 'onViewClicked'");
        allNewCaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last lookup in the sequence. A missing checkAllFuwu view throws only after every earlier
        // field and listener has already been set up.
        view = Utils.findRequiredView(source, R.id.checkAllFuwu, "method 'onViewClicked'");
        checkAllFuwuView = view;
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
        LawyerMatchDetailActivity target = this.target;
        // A second call finds target already null and throws. Callers must track that they unbind
        // exactly once, and they cannot call this after a failed construction, since none took
        // place.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that, if anything below throws, a repeated
        // unbind() still reports "Bindings already cleared." instead of running the clean-up
        // again.
        this.target = null;

        // Every field the constructor assigned on the activity is set back to null. Activity code
        // that reads these fields after unbinding gets null, so it must check for it or not run
        // after this point.
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.lawyerNameTV = null;
        target.relateVideo = null;
        target.ll_location_lawyerFirm = null;
        target.ll_settleStatus = null;
        target.locationTv = null;
        target.caseCount = null;
        target.caseNewRecycler = null;
        target.rllYg = null;
        target.rllBg = null;
        target.ygCaseNumRate = null;
        target.bgCaseNumRate = null;
        target.rl_qt_Bg = null;
        target.qtCaseNumRate = null;
        target.nestedScrollView = null;
        target.tvLike = null;
        target.duty = null;
        target.avatar = null;
        target.topView = null;
        target.rl_title_bar = null;
        target.lawyerDetailBtn = null;
        target.personalIntro = null;
        target.ll_personalIntro = null;
        target.isAuthenIV = null;
        target.zaixianIv = null;
        target.ctsxIv = null;
        target.llEdit = null;
        target.xianEdit = null;
        target.llAttention = null;
        target.xianAttention = null;
        target.llShare = null;
        target.xianShare = null;
        target.llRenling = null;
        target.xianRenling = null;
        target.llToReport = null;
        // tl_root, rl_bottom_fk_mode and the case views follow the same order as the constructor.
        // That makes it easy to check that a newly bound field also gets cleared here.
        target.tl_root = null;
        target.rl_bottom_fk_mode = null;
        target.caseTagFlow = null;
        target.caseTagSanJiao = null;
        target.caseEmptyView = null;
        target.caseYearInfoTv = null;
        target.caseRecycler = null;
        target.llCase = null;
        target.checkCaseYearInfo = null;
        target.ll_caseYearInfo = null;
        target.caseLineChart = null;
        target.tuwenPrise = null;
        target.phonePrise = null;
        target.tuwenFlag = null;
        target.phoneFlag = null;
        target.dynamicRecycler = null;
        target.evaluateTagFlow = null;
        target.evaluateRecycler = null;
        target.ll_kszx = null;
        target.rll_tips = null;
        target.goEditAuth = null;
        target.t_message = null;
        target.lawyer_iv_deleted = null;
        target.lawyer_tv_feedback = null;
        target.ll_operate = null;
        target.ll_up_consult = null;
        target.ll_consult = null;
        target.rll_fail_info = null;
        target.failTxt = null;
        target.checkAllEva = null;
        target.rlConfirmLawyer = null;
        target.confirmTv = null;
        target.fuwuTagFlow = null;
        target.fuwuTagSanJiao = null;
        target.fuwuEmptyView = null;
        target.fuwuRecycler = null;
        target.flagRecycler = null;
        target.ll_data = null;
        target.rankGrade = null;
        target.helpNum = null;
        target.answerSpeed = null;
        target.ll_answerSpeedDesc = null;
        target.answerSpeedDesc = null;
        target.rll_tab = null;
        target.mOutside_tab = null;
        target.rl_law_info = null;
        target.ll_user_evaluate = null;
        target.rl_dynamic = null;
        target.rl_1 = null;
        target.rrl_new_case = null;
        target.ll_tubiao = null;
        target.ll_fuwu = null;
        target.jiaoyuTv = null;
        target.zhenghaoTv = null;

        // The listener is detached from the stored view before the reference is dropped. Otherwise
        // the view would keep the anonymous listener, which holds the activity through the
        // captured final target.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        ivTitleRightView.setOnClickListener(null);
        ivTitleRightView = null;
        relateVideoView.setOnClickListener(null);
        relateVideoView = null;
        caseCountView.setOnClickListener(null);
        caseCountView = null;
        ygCaseNumRateView.setOnClickListener(null);
        ygCaseNumRateView = null;
        bgCaseNumRateView.setOnClickListener(null);
        bgCaseNumRateView = null;
        qtCaseNumRateView.setOnClickListener(null);
        qtCaseNumRateView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        lawyerDetailBtnView.setOnClickListener(null);
        lawyerDetailBtnView = null;
        ctsxIvView.setOnClickListener(null);
        ctsxIvView = null;
        llEditView.setOnClickListener(null);
        llEditView = null;
        llAttentionView.setOnClickListener(null);
        llAttentionView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
        llRenlingView.setOnClickListener(null);
        llRenlingView = null;
        llToReportView.setOnClickListener(null);
        llToReportView = null;
        checkCaseYearInfoView.setOnClickListener(null);
        checkCaseYearInfoView = null;
        llKszxView.setOnClickListener(null);
        llKszxView = null;
        goEditAuthView.setOnClickListener(null);
        goEditAuthView = null;
        lawyerTvFeedbackView.setOnClickListener(null);
        lawyerTvFeedbackView = null;
        checkAllEvaView.setOnClickListener(null);
        checkAllEvaView = null;
        rlConfirmLawyerView.setOnClickListener(null);
        rlConfirmLawyerView = null;
        answerSpeedView.setOnClickListener(null);
        answerSpeedView = null;
        zhenghaoTvView.setOnClickListener(null);
        zhenghaoTvView = null;
        // closeVertify and the views after it never had activity fields, so their listener fields
        // are the only thing left to release for them.
        closeVertifyView.setOnClickListener(null);
        closeVertifyView = null;
        closeFkModeView.setOnClickListener(null);
        closeFkModeView = null;
        rrlTuwenView.setOnClickListener(null);
        rrlTuwenView = null;
        rrlPhoneView.setOnClickListener(null);
        rrlPhoneView = null;
        checkAllAnalyciscCaseView.setOnClickListener(null);
        checkAllAnalyciscCaseView = null;
        rllTuwenView.setOnClickListener(null);
        rllTuwenView = null;
        rllDianhuaView.setOnClickListener(null);
        rllDianhuaView = null;
        checkAllDynamicView.setOnClickListener(null);
        checkAllDynamicView = null;
        allNewCaseView.setOnClickListener(null);
        allNewCaseView = null;
        // The last listener removal. After this line the binding holds no reference to the
        // activity or to any of its views.
        checkAllFuwuView.setOnClickListener(null);
        checkAllFuwuView = null;
    }
}
