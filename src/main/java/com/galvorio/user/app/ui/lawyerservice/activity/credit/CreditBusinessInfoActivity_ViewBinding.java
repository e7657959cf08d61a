/*
 * Connects CreditBusinessInfoActivity's 23 view fields to views found by id, and sends clicks on
 * six views to the activity's single onViewClicked method. The constructor fills every field and
 * attaches the listeners. It keeps each clicked view in a field of its own so that unbind can
 * later detach it. unbind undoes this work: it nulls the activity's view fields, removes the
 * listeners and marks the binding as cleared. A second call to unbind throws.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CreditBusinessInfoActivity_ViewBinding implements Unbinder {

    /**
     * Set to the bound activity by the constructor and set to null by unbind. A null value is how
     * unbind detects a repeated call.
     */
    private CreditBusinessInfoActivity activity;
    /**
     * The views that receive click listeners. They are kept only so that unbind can remove those
     * listeners again.
     */
    private View titleLeftView;
    private View ll1View;
    private View ll2View;
    private View checkReportView;
    private View farenView;
    private View errorBtnView;

    /**
     * Binds against the window's decor view, so each id below is searched for across the whole
     * window, including the title bar.
     */
    @UiThread
    public CreditBusinessInfoActivity_ViewBinding(CreditBusinessInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditBusinessInfoActivity_ViewBinding(final CreditBusinessInfoActivity target, View source) {
        this.activity = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.claimsTv = Utils.findRequiredViewAsType(source, R.id.claimsTv, "field 'claimsTv'", TextView.class);

        target.companyLogo = Utils.findRequiredViewAsType(source, R.id.companyLogo, "field 'companyLogo'", ImageView.class);
        // The field companyName is filled from the view whose id is name, not from an id called
        // companyName.
        target.companyName = Utils.findRequiredViewAsType(source, R.id.name, "field 'companyName'", TextView.class);
        target.companyStatus = Utils.findRequiredViewAsType(source, R.id.companyStatus, "field 'companyStatus'", TextView.class);
        target.companyUpdateTime = Utils.findRequiredViewAsType(source, R.id.companyUpdateTime, "field 'companyUpdateTime'", TextView.class);
        target.faren = Utils.findRequiredViewAsType(source, R.id.faren, "field 'faren'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);

        target.companyStatus1 = Utils.findRequiredViewAsType(source, R.id.companyStatus1, "field 'companyStatus1'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.realMoney = Utils.findRequiredViewAsType(source, R.id.realMoney, "field 'realMoney'", TextView.class);
        target.companyType = Utils.findRequiredViewAsType(source, R.id.companyType, "field 'companyType'", TextView.class);
        target.companyIndustry = Utils.findRequiredViewAsType(source, R.id.companyIndustry, "field 'companyIndustry'", TextView.class);
        target.companyOpenDate = Utils.findRequiredViewAsType(source, R.id.companyOpenDate, "field 'companyOpenDate'", TextView.class);

        target.staffCount = Utils.findRequiredViewAsType(source, R.id.staffCount, "field 'staffCount'", TextView.class);
        target.canbaoCount = Utils.findRequiredViewAsType(source, R.id.canbaoCount, "field 'canbaoCount'", TextView.class);
        target.companyAddress = Utils.findRequiredViewAsType(source, R.id.companyAddress, "field 'companyAddress'", TextView.class);
        target.companyRange = Utils.findRequiredViewAsType(source, R.id.companyRange, "field 'companyRange'", TextView.class);

        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);

        target.ll_error_layout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);

        target.errorDesc = Utils.findRequiredViewAsType(source, R.id.errorDesc, "field 'errorDesc'", TextView.class);

        // All six clickable views call the same onViewClicked, so the activity must tell them
        // apart by view id. Each listener is a DebouncingOnClickListener, which drops any click
        // that arrives before its posted re-enable has run on the main thread.
        View view;
        // The title-bar id comes from com.minevan.base.R, not from the app's own R.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll1, "method 'onViewClicked'");
        ll1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll2, "method 'onViewClicked'");
        ll2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.checkReport, "method 'onViewClicked'");
        checkReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_faren, "method 'onViewClicked'");
        farenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The error button inside the error state is wired the same way. Its clicks reach
        // onViewClicked carrying R.id.errorBtn.
        view = Utils.findRequiredView(source, R.id.errorBtn, "method 'onViewClicked'");
        errorBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears every field the constructor set and removes the six listeners. The anonymous
     * listeners capture target, so the views would otherwise keep the activity reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        CreditBusinessInfoActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding is marked as cleared before any field is touched, so a later call hits
            // the exception above.
            this.activity = null;
            target.tvCenter = null;
            target.ivTitleLeft = null;
            target.ivTitleRight = null;
            target.claimsTv = null;
            target.companyLogo = null;
            target.companyName = null;
            target.companyStatus = null;
            target.companyUpdateTime = null;
            target.faren = null;
            target.date = null;
            target.companyStatus1 = null;
            target.money = null;
            target.realMoney = null;
            target.companyType = null;
            target.companyIndustry = null;
            target.companyOpenDate = null;
            target.staffCount = null;
            target.canbaoCount = null;
            target.companyAddress = null;
            target.companyRange = null;
            target.nestedScrollView = null;
            target.ll_error_layout = null;
            target.errorDesc = null;
            // Each listener is removed before the reference to its view is dropped, because after
            // that this binding can no longer reach the view.
            this.titleLeftView.setOnClickListener(null);
            this.titleLeftView = null;
            this.ll1View.setOnClickListener(null);
            this.ll1View = null;
            this.ll2View.setOnClickListener(null);
            this.ll2View = null;
            this.checkReportView.setOnClickListener(null);
            this.checkReportView = null;
            this.farenView.setOnClickListener(null);
            this.farenView = null;
            this.errorBtnView.setOnClickListener(null);
            this.errorBtnView = null;
        }
    }
}
