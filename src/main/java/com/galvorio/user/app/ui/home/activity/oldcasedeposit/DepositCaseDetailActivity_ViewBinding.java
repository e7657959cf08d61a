/*
 * Binds views from an inflated activity layout to fields of DepositCaseDetailActivity, sends
 * fourteen clickable views to a single click handler, and undoes both on request. The constructor
 * looks up each required id under a root view and casts it to the field's declared type. For each
 * clickable view it also keeps the view in a field of this object and attaches a debouncing
 * listener that calls target.onViewClicked. unbind may run only once: it nulls the activity's
 * bound fields, detaches every listener and drops the stored views, and a second call throws.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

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

/**
 * Holds the target activity plus one view reference per click listener, so that unbind can later
 * reach views the activity itself never stores.
 */
public class DepositCaseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its "already unbound"
     * marker.
     */
    private DepositCaseDetailActivity target;

    /**
     * Listener views are kept here so unbind can detach them. The views for moreInfo, setAmt,
     * revokeDeposit and rl_more_solution have no matching field on the activity, so these fields
     * are their only references.
     */
    private View ivTitleLeftView;
    private View debCountView;
    private View diagnoseReportView;
    private View moreSolutionView;
    private View setAmtView;
    private View revokeDepositView;
    private View showAllDynamicView;
    private View llShixiaoHideView;
    private View llDynamicHideView;
    private View historyReportView;
    private View takeReportView;
    private View moreInfoView;
    private View setShixiaoView;
    private View rlMoreSolutionView;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window.
     * The activity's layout must already be set, or the first required lookup fails.
     */
    @UiThread
    public DepositCaseDetailActivity_ViewBinding(DepositCaseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DepositCaseDetailActivity_ViewBinding(final DepositCaseDetailActivity target, View source) {
        this.target = target;

        View view;
        // Looks up the raw view and casts it in a separate step because the uncast view is also
        // needed for the listener and for ivTitleLeftView. The description names both the field
        // and the method so that a lookup error identifies both uses.
        view = Utils.findRequiredView(source, R.id.ivTitleLeft, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
        this.ivTitleLeftView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // dispatched, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound listener calls this same method with the clicked view, so the
                // activity must tell the fourteen sources apart by the view's id.
                target.onViewClicked(v);
            }
        });
        // Views without a click handler need no stored copy, so the lookup and cast are done in
        // one call and only the activity field is set.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
        target.creditorName = Utils.findRequiredViewAsType(source, R.id.creditorName, "field 'creditorName'", TextView.class);
        target.debtorName = Utils.findRequiredViewAsType(source, R.id.debtorName, "field 'debtorName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.debCount, "field 'debCount' and method 'onViewClicked'");
        target.debCount = Utils.castView(view, R.id.debCount, "field 'debCount'", TextView.class);
        this.debCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.caseType = Utils.findRequiredViewAsType(source, R.id.caseType, "field 'caseType'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        // The id ll_pinggu_ing differs from the field name llPingguIng; the error text uses the
        // field name, so a failure points at the activity field rather than the layout id.
        target.llPingguIng = Utils.findRequiredViewAsType(source, R.id.ll_pinggu_ing, "field 'llPingguIng'", LinearLayout.class);
        target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
        target.llDiagnoseResult = Utils.findRequiredViewAsType(source, R.id.ll_diagnose_result, "field 'llDiagnoseResult'", LinearLayout.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
        target.scope = Utils.findRequiredViewAsType(source, R.id.scope, "field 'scope'", TextView.class);
        view = Utils.findRequiredView(source, R.id.diagnoseReport, "field 'diagnoseReport' and method 'onViewClicked'");
        target.diagnoseReport = Utils.castView(view, R.id.diagnoseReport, "field 'diagnoseReport'", TextView.class);
        this.diagnoseReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.diagnoseResult = Utils.findRequiredViewAsType(source, R.id.diagnoseResult, "field 'diagnoseResult'", TextView.class);
        target.rl_solution = Utils.findRequiredViewAsType(source, R.id.rl_solution, "field 'rl_solution'", RelativeLayout.class);
        // If the layout declares a widget that is not an EasyRecyclerView at this id, the cast
        // fails here instead of later when the list is used.
        target.solutionList = Utils.findRequiredViewAsType(source, R.id.solutionList, "field 'solutionList'", EasyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.moreSolution, "field 'moreSolution' and method 'onViewClicked'");
        target.moreSolution = Utils.castView(view, R.id.moreSolution, "field 'moreSolution'", TextView.class);
        this.moreSolutionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivMoreSolution = Utils.findRequiredViewAsType(source, R.id.ivMoreSolution, "field 'ivMoreSolution'", ImageView.class);
        target.ll_more_solution = Utils.findRequiredViewAsType(source, R.id.ll_more_solution, "field 'll_more_solution'", LinearLayout.class);
        target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
        target.dynamicRecycler = Utils.findRequiredViewAsType(source, R.id.dynamicRecycler, "field 'dynamicRecycler'", EasyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.showAllDynamic, "field 'showAllDynamic' and method 'onViewClicked'");
        target.showAllDynamic = Utils.castView(view, R.id.showAllDynamic, "field 'showAllDynamic'", TextView.class);
        this.showAllDynamicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This container is both an activity field and a click target, so it follows the same
        // three steps as the buttons: look up, cast, keep the view for unbinding.
        view = Utils.findRequiredView(source, R.id.ll_dynamic_hide, "field 'llDynamicHide' and method 'onViewClicked'");
        target.llDynamicHide = Utils.castView(view, R.id.ll_dynamic_hide, "field 'llDynamicHide'", LinearLayout.class);
        this.llDynamicHideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.totalMoney = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoney'", TextView.class);
        target.interestAmt = Utils.findRequiredViewAsType(source, R.id.interestAmt, "field 'interestAmt'", TextView.class);
        target.delayAmt = Utils.findRequiredViewAsType(source, R.id.delayAmt, "field 'delayAmt'", TextView.class);
        target.capitalAmt = Utils.findRequiredViewAsType(source, R.id.capitalAmt, "field 'capitalAmt'", TextView.class);
        target.shixiao = Utils.findRequiredViewAsType(source, R.id.shixiao, "field 'shixiao'", TextView.class);
        // setShixiao gets its listener right after the activity's shixiao text field is bound; the
        // handler can therefore rely on shixiao already being set.
        view = Utils.findRequiredView(source, R.id.setShixiao, "field 'setShixiao' and method 'onViewClicked'");
        target.setShixiao = Utils.castView(view, R.id.setShixiao, "field 'setShixiao'", TextView.class);
        this.setShixiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tt = Utils.findRequiredViewAsType(source, R.id.tt, "field 'tt'", TextView.class);
        target.ll_shixiao = Utils.findRequiredViewAsType(source, R.id.ll_shixiao, "field 'll_shixiao'", RelativeLayout.class);
        // ll_shixiao_hide maps to llShixiaoHide, a LinearLayout. The nearby ll_shixiao is a
        // RelativeLayout, so swapping these ids in the layout would fail the cast.
        view = Utils.findRequiredView(source, R.id.ll_shixiao_hide, "field 'llShixiaoHide' and method 'onViewClicked'");
        target.llShixiaoHide = Utils.castView(view, R.id.ll_shixiao_hide, "field 'llShixiaoHide'", LinearLayout.class);
        this.llShixiaoHideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.shixiao_hide_desc = Utils.findRequiredViewAsType(source, R.id.shixiao_hide_desc, "field 'shixiao_hide_desc'", TextView.class);
        target.dynamic_hide_desc = Utils.findRequiredViewAsType(source, R.id.dynamic_hide_desc, "field 'dynamic_hide_desc'", TextView.class);
        target.reportDesc = Utils.findRequiredViewAsType(source, R.id.reportDesc, "field 'reportDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.historyReport, "field 'historyReport' and method 'onViewClicked'");
        target.historyReport = Utils.castView(view, R.id.historyReport, "field 'historyReport'", TextView.class);
        this.historyReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.takeReport, "field 'takeReport' and method 'onViewClicked'");
        target.takeReport = Utils.castView(view, R.id.takeReport, "field 'takeReport'", TextView.class);
        this.takeReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_null_report = Utils.findRequiredViewAsType(source, R.id.ll_null_report, "field 'll_null_report'", LinearLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.progressTv = Utils.findRequiredViewAsType(source, R.id.progressTv, "field 'progressTv'", TextView.class);
        // From here on, the views are click targets only. The description mentions just the
        // method, and nothing is written to the activity, so the binding object alone holds these
        // four views.
        view = Utils.findRequiredView(source, R.id.moreInfo, "method 'onViewClicked'");
        this.moreInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setAmt, "method 'onViewClicked'");
        this.setAmtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.revokeDeposit, "method 'onViewClicked'");
        this.revokeDepositView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_more_solution and moreSolution both reach onViewClicked with different ids, so the
        // handler sees two separate sources for the same action area.
        view = Utils.findRequiredView(source, R.id.rl_more_solution, "method 'onViewClicked'");
        this.rlMoreSolutionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this implementation, or the activity's fields and
     * the listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        DepositCaseDetailActivity target = this.target;
        // Makes a double unbind fail fast instead of dereferencing views that have already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other teardown step, so a second call is rejected even
        // if later steps throw partway through.
        this.target = null;

        // Nulls all forty view fields set in the constructor so the activity no longer holds views
        // after unbinding. Any later access to them in the activity will see null.
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.creditorName = null;
        target.debtorName = null;
        target.debCount = null;
        target.caseType = null;
        target.state = null;
        target.llPingguIng = null;
        target.ll_error = null;
        target.llDiagnoseResult = null;
        target.level = null;
        target.scope = null;
        target.diagnoseReport = null;
        target.diagnoseResult = null;
        target.rl_solution = null;
        target.solutionList = null;
        target.moreSolution = null;
        target.ivMoreSolution = null;
        target.ll_more_solution = null;
        target.days = null;
        target.dynamicRecycler = null;
        target.showAllDynamic = null;
        target.llDynamicHide = null;
        target.totalMoney = null;
        target.interestAmt = null;
        target.delayAmt = null;
        target.capitalAmt = null;
        target.shixiao = null;
        target.setShixiao = null;
        target.tt = null;
        target.ll_shixiao = null;
        target.llShixiaoHide = null;
        target.shixiao_hide_desc = null;
        target.dynamic_hide_desc = null;
        target.reportDesc = null;
        target.historyReport = null;
        target.takeReport = null;
        target.ll_null_report = null;
        target.ll_root = null;
        target.progressTv = null;

        // Each anonymous listener captures the activity, so removing it stops a view from keeping
        // the activity reachable. The view field is nulled after its listener is removed, because
        // the order matters: the stored reference is needed for the removal.
        this.ivTitleLeftView.setOnClickListener(null);
        this.ivTitleLeftView = null;
        this.debCountView.setOnClickListener(null);
        this.debCountView = null;
        this.diagnoseReportView.setOnClickListener(null);
        this.diagnoseReportView = null;
        this.moreSolutionView.setOnClickListener(null);
        this.moreSolutionView = null;
        this.showAllDynamicView.setOnClickListener(null);
        this.showAllDynamicView = null;
        this.llDynamicHideView.setOnClickListener(null);
        this.llDynamicHideView = null;
        this.setShixiaoView.setOnClickListener(null);
        this.setShixiaoView = null;
        this.llShixiaoHideView.setOnClickListener(null);
        this.llShixiaoHideView = null;
        this.historyReportView.setOnClickListener(null);
        this.historyReportView = null;
        this.takeReportView.setOnClickListener(null);
        this.takeReportView = null;
        // The moreInfo, setAmt and revokeDeposit views are reachable only through these fields, so
        // this is the only place their listeners can be removed.
        this.moreInfoView.setOnClickListener(null);
        this.moreInfoView = null;
        this.setAmtView.setOnClickListener(null);
        this.setAmtView = null;
        this.revokeDepositView.setOnClickListener(null);
        this.revokeDepositView = null;
        // Last of the fourteen; once this runs, this object references no views and no activity.
        this.rlMoreSolutionView.setOnClickListener(null);
        this.rlMoreSolutionView = null;
    }
}
