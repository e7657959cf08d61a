/*
 * Connects ApplyEntrustDetailActivity's seventeen view fields and four click targets to views
 * found under a root view, and releases them in unbind. phone, cancelApply and contractUs are each
 * looked up once, serving as both a field and a click source. ll_title_left is click-only, while
 * the back arrow iv_title_left is bound only as a field, because the activity's @OnClick lists the
 * container rather than the icon. Every click is forwarded to onViewClicked, which tells them
 * apart by view id.
 */
package com.galvorio.user.app.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class ApplyEntrustDetailActivity_ViewBinding implements Unbinder {
    private ApplyEntrustDetailActivity target;

    private View phoneView;

    private View cancelApplyView;

    private View contractUsView;

    private View titleLeftView;

    @UiThread
    public ApplyEntrustDetailActivity_ViewBinding(ApplyEntrustDetailActivity target) {
        // Using the window's decor view as the root means this constructor only works after the
        // activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyEntrustDetailActivity_ViewBinding(final ApplyEntrustDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
        // different type, so a layout change surfaces here at bind time.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.operName = Utils.findRequiredViewAsType(source, R.id.operName, "field 'operName'", TextView.class);
        // A view that is both a field and a click target is found once, cast for the field, saved
        // for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
        target.phone = Utils.castView(view, R.id.phone, "field 'phone'", ImageView.class);
        phoneView = view;
        // ButterKnife's debouncing listener filters rapid repeat taps, and the activity's
        // ClickUtils check adds a second filter inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.offerFiles = Utils.findRequiredViewAsType(source, R.id.offerFiles, "field 'offerFiles'", TextView.class);
        target.specDemand = Utils.findRequiredViewAsType(source, R.id.specDemand, "field 'specDemand'", TextView.class);
        target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
        target.entrustDetail = Utils.findRequiredViewAsType(source, R.id.entrustDetail, "field 'entrustDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancelApply, "field 'cancelApply' and method 'onViewClicked'");
        target.cancelApply = Utils.castView(view, R.id.cancelApply, "field 'cancelApply'", TextView.class);
        cancelApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.contractUs, "field 'contractUs' and method 'onViewClicked'");
        target.contractUs = Utils.castView(view, R.id.contractUs, "field 'contractUs'", TextView.class);
        contractUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
        target.applyAmt = Utils.findRequiredViewAsType(source, R.id.applyAmt, "field 'applyAmt'", TextView.class);
        target.payAmt = Utils.findRequiredViewAsType(source, R.id.payAmt, "field 'payAmt'", TextView.class);
        target.applyTime = Utils.findRequiredViewAsType(source, R.id.applyTime, "field 'applyTime'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
        // The title container has no field; titleLeftView is its only reference, kept so its
        // listener can be removed.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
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
        ApplyEntrustDetailActivity target = this.target;
        // target is cleared before anything else, so a repeated unbind call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields means any later access to a bound view after unbind fails
        // with a NullPointerException.
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.city = null;
        target.type = null;
        target.operName = null;
        target.phone = null;
        target.offerFiles = null;
        target.specDemand = null;
        target.endTime = null;
        target.entrustDetail = null;
        target.cancelApply = null;
        target.contractUs = null;
        target.ll_tips = null;
        target.applyAmt = null;
        target.payAmt = null;
        target.applyTime = null;
        target.status = null;

        // Each saved click view has its listener detached and its reference dropped, so none of
        // the anonymous listeners still points at the activity.
        phoneView.setOnClickListener(null);
        phoneView = null;
        cancelApplyView.setOnClickListener(null);
        cancelApplyView = null;
        contractUsView.setOnClickListener(null);
        contractUsView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
