/*
 * Looks up each view of the lawyer cooperation order detail screen by resource id, stores it in
 * the matching field of the activity, and sends clicks on eight of those views to the activity's
 * single onViewClicked method. The constructor does all lookups and listener wiring at once, so
 * the layout must already be in place when it runs. unbind reverses the work: it clears the
 * activity's view fields and detaches every click listener it attached, and may be called only
 * once per binding.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

/**
 * Holds the activity and the eight clickable views between binding and unbinding, so that unbind
 * can reach the listeners it attached even after the activity's own fields are cleared.
 */
public class LawyerCooperationOrderDetailAcy_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a second call.
     */
    private LawyerCooperationOrderDetailAcy target;

    /**
     * Each of these eight fields keeps one view that received a click listener; three of them
     * (copy, flow detail, rating detail) have no field on the activity, so this class is the only
     * holder of those references.
     */
    private View viewAllServiceLawyerCounts;

    private View viewFinishService;

    private View viewEvalate;

    private View viewIM;

    private View viewIvFwlc;

    private View viewTvCopy;

    private View viewTvLiuchenDetail;

    private View viewTvRatDetail;

    @UiThread
    public LawyerCooperationOrderDetailAcy_ViewBinding(LawyerCooperationOrderDetailAcy target) {
        // Searches the activity's whole window decor view, which contains the content view, so the
        // activity must have set its layout before this constructor runs or every required lookup
        // fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup in order against source; if any required id is missing or its view is
     * not of the requested type, the library throws and the remaining fields stay unassigned.
     */
    @UiThread
    public LawyerCooperationOrderDetailAcy_ViewBinding(final LawyerCooperationOrderDetailAcy target, View source) {
        this.target = target;

        // Reused for each clickable view: looked up first without a type, then cast into the
        // activity field, then given a listener.
        View view;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.statusDesc = Utils.findRequiredViewAsType(source, R.id.statusDesc, "field 'statusDesc'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RRelativeLayout.class);
        target.allServiceLawyerCounts = Utils.findRequiredViewAsType(source, R.id.allServiceLawyerCounts, "field 'allServiceLawyerCounts'", TextView.class);
        target.ServiceLawyerRecycler = Utils.findRequiredViewAsType(source, R.id.ServiceLawyerRecycler, "field 'ServiceLawyerRecycler'", EasyRecyclerView.class);
        // The description text is only used in the error message when the view is missing, naming
        // both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.allServiceLawyerCounts_, "field 'allServiceLawyerCounts_' and method 'onViewClicked'");
        target.allServiceLawyerCounts_ = Utils.castView(view, R.id.allServiceLawyerCounts_, "field 'allServiceLawyerCounts_'", RTextView.class);
        // Kept here so unbind can remove this listener; the activity's own field is set to null
        // first and can't be used for that.
        viewAllServiceLawyerCounts = view;
        // The debouncing listener drops a further click that arrives before the library re-enables
        // clicks on the main thread, so a fast double tap calls onViewClicked once. Each of the
        // eight listeners hands the clicked view to the same activity method, which must tell them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.anyuanfei = Utils.findRequiredViewAsType(source, R.id.anyuanfei, "field 'anyuanfei'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", RTextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.offerFiles = Utils.findRequiredViewAsType(source, R.id.offerFiles, "field 'offerFiles'", TextView.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
        target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", TextView.class);
        target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
        target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
        target.rll_orderInfo = Utils.findRequiredViewAsType(source, R.id.rll_orderInfo, "field 'rll_orderInfo'", RLinearLayout.class);
        target.ll_payAmt = Utils.findRequiredViewAsType(source, R.id.ll_payAmt, "field 'll_payAmt'", LinearLayout.class);
        target.payAmt = Utils.findRequiredViewAsType(source, R.id.payAmt, "field 'payAmt'", TextView.class);
        target.publishDate = Utils.findRequiredViewAsType(source, R.id.publish_date, "field 'publishDate'", TextView.class);
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'", TextView.class);
        // The finish, evaluate and chat buttons share the same three-step pattern: find, cast to
        // RTextView into the activity field, attach the debounced listener.
        view = Utils.findRequiredView(source, R.id.finishService, "field 'finishService' and method 'onViewClicked'");
        target.finishService = Utils.castView(view, R.id.finishService, "field 'finishService'", RTextView.class);
        viewFinishService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.evalate, "field 'evalate' and method 'onViewClicked'");
        target.evalate = Utils.castView(view, R.id.evalate, "field 'evalate'", RTextView.class);
        viewEvalate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.IM, "field 'IM' and method 'onViewClicked'");
        target.IM = Utils.castView(view, R.id.IM, "field 'IM'", RTextView.class);
        viewIM = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", RLinearLayout.class);
        target.rll_apply_lawyer = Utils.findRequiredViewAsType(source, R.id.rll_apply_lawyer, "field 'rll_apply_lawyer'", RLinearLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);

        // Cast to ImageView rather than RTextView; a layout change that makes this view another
        // type breaks the cast when binding.
        view = Utils.findRequiredView(source, R.id.ivFwlc, "field 'ivFwlc' and method 'onViewClicked'");
        target.ivFwlc = Utils.castView(view, R.id.ivFwlc, "field 'ivFwlc'", ImageView.class);
        viewIvFwlc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ratBar = Utils.findRequiredViewAsType(source, R.id.ratBar, "field 'ratBar'", AppCompatRatingBar.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rlComment, "field 'rlComment'", RelativeLayout.class);
        // This view and the two after it are looked up only for clicks and never cast, so any View
        // type satisfies them.
        View tv_copy = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        viewTvCopy = tv_copy;
        tv_copy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLiuchenDetail, "method 'onViewClicked'");
        viewTvLiuchenDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRatDetail, "method 'onViewClicked'");
        viewTvRatDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses overriding this must call through, or the activity keeps its views and the
     * listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        LawyerCooperationOrderDetailAcy target = this.target;
        // A second call finds target already null and fails instead of clearing bindings silently
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that a repeated call always fails, even if a later
        // step throws.
        this.target = null;

        // Clearing every field of the activity lets its views be released once the activity is
        // gone; these resets cover all fields the constructor assigned.
        target.topBar = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.statusDesc = null;
        target.ivStatus = null;
        target.rlStatus = null;
        target.allServiceLawyerCounts = null;
        target.ServiceLawyerRecycler = null;
        target.allServiceLawyerCounts_ = null;
        target.anyuanfei = null;
        target.tvType = null;
        target.detail = null;
        target.tvServiceType = null;
        target.ll1 = null;
        target.amt = null;
        target.ll2 = null;
        target.offerFiles = null;
        target.ll3 = null;
        target.other = null;
        target.ll4 = null;
        target.locationTv = null;
        target.location = null;
        target.ll5 = null;
        target.rll_orderInfo = null;
        target.ll_payAmt = null;
        target.payAmt = null;
        target.publishDate = null;
        target.orderNo = null;
        target.payTime = null;
        target.finishService = null;
        target.evalate = null;
        target.IM = null;
        target.ll_bottom = null;
        target.rll_apply_lawyer = null;
        target.rlRoot = null;
        target.ivFwlc = null;
        target.ratBar = null;
        target.rlComment = null;
        // Each listener captures the activity, so removing them stops the views from holding the
        // activity alive; the stored views are then dropped too.
        viewAllServiceLawyerCounts.setOnClickListener(null);
        viewAllServiceLawyerCounts = null;
        viewFinishService.setOnClickListener(null);
        viewFinishService = null;
        viewEvalate.setOnClickListener(null);
        viewEvalate = null;
        viewIM.setOnClickListener(null);
        viewIM = null;
        viewIvFwlc.setOnClickListener(null);
        viewIvFwlc = null;
        viewTvCopy.setOnClickListener(null);
        viewTvCopy = null;
        viewTvLiuchenDetail.setOnClickListener(null);
        viewTvLiuchenDetail = null;
        // After this last reset the binding holds no references at all and can't be reused; a new
        // binding must be created to bind again.
        viewTvRatDetail.setOnClickListener(null);
        viewTvRatDetail = null;
    }
}
