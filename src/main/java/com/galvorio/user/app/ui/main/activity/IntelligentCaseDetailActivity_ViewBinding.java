/*
 * Connects the case detail screen's fields to views in its layout and routes clicks on fifteen
 * views to the activity's single onViewClicked handler. The constructor looks up each id under a
 * root view and casts it to the declared field type. It stores the result on the activity, and it
 * also keeps each clickable view in this object's own fields. unbind reverses all of that and must
 * come after the constructor, at most once: it clears the activity's fields, detaches every click
 * listener and drops the held views.
 */
package com.galvorio.user.app.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class IntelligentCaseDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is set to null by unbind, which is how a second
     * unbind is detected.
     */
    private IntelligentCaseDetailActivity target;

    /**
     * Each View field below holds one clicked view so unbind can remove its listener. Eight of
     * them, from viewGoBackHome to viewRlMoreSolution, have no matching field on the activity, so
     * this object holds the only reference to them.
     */
    private View viewIvTitleLeft;

    private View viewTvTitleRight;

    private View viewDebCount;

    private View viewRlStandard;

    private View viewRlReApply;

    private View viewCheckReport;

    private View viewMoreSolution;

    private View viewGoBackHome;

    private View viewLlAdvantage;

    private View viewLlYuying;

    private View viewNssBtn;

    private View viewSstzBtn;

    private View viewZhixingBtn;

    private View viewFeedback;

    private View viewRlMoreSolution;

    /**
     * Binds against the window's decor view, so ids are searched across the whole window. It must
     * be called after the layout has been set, or the required lookups fail.
     */
    @UiThread
    public IntelligentCaseDetailActivity_ViewBinding(IntelligentCaseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. A missing id, or a view of another class, throws
     * IllegalStateException with the quoted description in its message, so the layout must contain
     * all thirty-eight ids used below.
     */
    @UiThread
    public IntelligentCaseDetailActivity_ViewBinding(final IntelligentCaseDetailActivity target,
                                                     View source) {
        this.target = target;

        // A reused scratch reference: each clickable view is found once, then cast, remembered and
        // given a listener before the next lookup overwrites it.
        View view;
        // Found untyped first, so that the same instance can be both cast into the activity field
        // and stored here for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        viewIvTitleLeft = view;
        // DebouncingOnClickListener ignores further clicks, on any view using it, until the main
        // thread has handled the first one. doClick passes the clicked view on so onViewClicked
        // can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
        // call because no listener reference needs to be kept.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTvTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.creditorName = Utils.findRequiredViewAsType(source, R.id.creditorName, "field 'creditorName'", TextView.class);
        target.debtorName = Utils.findRequiredViewAsType(source, R.id.debtorName, "field 'debtorName'", TextView.class);
        // debCount is both a field and a click target, like ivTitleLeft and tvTitleRight; since
        // all clicks share one handler, the activity tells them apart only by view id.
        view = Utils.findRequiredView(source, R.id.debCount, "field 'debCount' and method 'onViewClicked'");
        target.debCount = Utils.castView(view, R.id.debCount, "field 'debCount'", TextView.class);
        viewDebCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
        target.scope = Utils.findRequiredViewAsType(source, R.id.scope, "field 'scope'", TextView.class);
        // rlStandard, rlReApply and checkReport follow the same find, cast, store and listen
        // steps, so a layout change to any of them must keep the declared widget class.
        view = Utils.findRequiredView(source, R.id.rl_standard, "field 'rlStandard' and method 'onViewClicked'");
        target.rlStandard = Utils.castView(view, R.id.rl_standard, "field 'rlStandard'", RelativeLayout.class);
        viewRlStandard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llGrade = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'llGrade'", LinearLayout.class);
        target.resultDesc = Utils.findRequiredViewAsType(source, R.id.resultDesc, "field 'resultDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_reApply, "field 'rlReApply' and method 'onViewClicked'");
        target.rlReApply = Utils.castView(view, R.id.rl_reApply, "field 'rlReApply'", RelativeLayout.class);
        viewRlReApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.checkReport, "field 'checkReport' and method 'onViewClicked'");
        target.checkReport = Utils.castView(view, R.id.checkReport, "field 'checkReport'", TextView.class);
        viewCheckReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
        // The quoted descriptions only label the exception message; the assignment target is what
        // decides which activity field receives the view.
        target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
        target.rl_solution = Utils.findRequiredViewAsType(source, R.id.rl_solution, "field 'rl_solution'", RelativeLayout.class);
        // solutionList is cast to EasyRecyclerView, so the layout must declare that class or a
        // subclass at this id.
        target.solutionList = Utils.findRequiredViewAsType(source, R.id.solutionList, "field 'solutionList'", EasyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.moreSolution, "field 'moreSolution' and method 'onViewClicked'");
        target.moreSolution = Utils.castView(view, R.id.moreSolution, "field 'moreSolution'", TextView.class);
        viewMoreSolution = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivMoreSolution = Utils.findRequiredViewAsType(source, R.id.ivMoreSolution, "field 'ivMoreSolution'", ImageView.class);
        target.ll_more_solution = Utils.findRequiredViewAsType(source, R.id.ll_more_solution, "field 'll_more_solution'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ll_advantage_detail = Utils.findRequiredViewAsType(source, R.id.ll_advantage_detail, "field 'll_advantage_detail'", LinearLayout.class);
        target.ivAdvantage = Utils.findRequiredViewAsType(source, R.id.ivAdvantage, "field 'ivAdvantage'", ImageView.class);
        target.progressTv = Utils.findRequiredViewAsType(source, R.id.progressTv, "field 'progressTv'", TextView.class);
        // From here on, ids are bound for their click only: the description names just the method,
        // and the view is kept solely in this object.
        view = Utils.findRequiredView(source, R.id.goBackHome, "method 'onViewClicked'");
        viewGoBackHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_advantage, "method 'onViewClicked'");
        viewLlAdvantage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yuying, "method 'onViewClicked'");
        viewLlYuying = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nssBTN, "method 'onViewClicked'");
        viewNssBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sstzBTN, "method 'onViewClicked'");
        viewSstzBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhixingBTN, "method 'onViewClicked'");
        viewZhixingBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last click binding; unbind detaches these fifteen listeners in the same
        // order they are attached here.
        view = Utils.findRequiredView(source, R.id.rl_more_solution, "method 'onViewClicked'");
        viewRlMoreSolution = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Order matters: target is read into a local and the field is nulled before any clearing, so a
     * second call throws instead of clearing twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        IntelligentCaseDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields lets the old views be collected, and any later use of
        // them fails with a NullPointerException instead of touching a stale layout.
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.time = null;
        target.creditorName = null;
        target.debtorName = null;
        target.debCount = null;
        target.amt = null;
        target.state = null;
        target.llProgress = null;
        target.level = null;
        target.scope = null;
        target.rlStandard = null;
        target.llGrade = null;
        target.resultDesc = null;
        target.rlReApply = null;
        target.llResult = null;
        target.checkReport = null;
        target.llRecommend = null;
        target.ll_error = null;
        target.ll_root = null;
        target.rl_solution = null;
        target.solutionList = null;
        target.moreSolution = null;
        target.ivMoreSolution = null;
        target.ll_more_solution = null;
        target.ll_bottom = null;
        target.ll_advantage_detail = null;
        target.ivAdvantage = null;
        target.progressTv = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target and would otherwise keep the activity reachable from the view tree.
        viewIvTitleLeft.setOnClickListener(null);
        viewIvTitleLeft = null;
        viewTvTitleRight.setOnClickListener(null);
        viewTvTitleRight = null;
        viewDebCount.setOnClickListener(null);
        viewDebCount = null;
        viewRlStandard.setOnClickListener(null);
        viewRlStandard = null;
        viewRlReApply.setOnClickListener(null);
        viewRlReApply = null;
        viewCheckReport.setOnClickListener(null);
        viewCheckReport = null;
        viewMoreSolution.setOnClickListener(null);
        viewMoreSolution = null;
        viewGoBackHome.setOnClickListener(null);
        viewGoBackHome = null;
        viewLlAdvantage.setOnClickListener(null);
        viewLlAdvantage = null;
        viewLlYuying.setOnClickListener(null);
        viewLlYuying = null;
        viewNssBtn.setOnClickListener(null);
        viewNssBtn = null;
        viewSstzBtn.setOnClickListener(null);
        viewSstzBtn = null;
        viewZhixingBtn.setOnClickListener(null);
        viewZhixingBtn = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewRlMoreSolution.setOnClickListener(null);
        viewRlMoreSolution = null;
    }
}
