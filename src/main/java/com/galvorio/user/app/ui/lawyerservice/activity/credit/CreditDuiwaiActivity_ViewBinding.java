/*
 * Connects CreditDuiwaiActivity's seven @BindView fields to views in its window, and sends clicks
 * on the title bar's back area to onViewClicked through a debouncing listener. unbind reverses
 * this by nulling each field and detaching the listener. It throws if it is called a second time.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class CreditDuiwaiActivity_ViewBinding implements Unbinder {

    private CreditDuiwaiActivity activity;
    /**
     * Held only so that unbind can remove this view's click listener.
     */
    private View titleLeftView;

    @UiThread
    public CreditDuiwaiActivity_ViewBinding(CreditDuiwaiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreditDuiwaiActivity_ViewBinding(final CreditDuiwaiActivity target, View source) {
        this.activity = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);

        // Field names differ from their ids here: logo reads companyLogo and status reads
        // companyStatus.
        target.logo = Utils.findRequiredViewAsType(source, R.id.companyLogo, "field 'logo'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.companyStatus, "field 'status'", TextView.class);

        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
        View view;
        // A required lookup: ll_title_left must be present in the window, or binding throws before
        // the listener is attached.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null activity means the bindings were already cleared, so a repeated call throws
        // instead of touching the views again.
        CreditDuiwaiActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.tvCenter = null;
            target.ivTitleLeft = null;
            target.logo = null;
            target.name = null;
            target.status = null;
            target.num = null;
            target.recycler = null;
            this.titleLeftView.setOnClickListener(null);
            this.titleLeftView = null;
        }
    }
}
