/*
 * Binds the activity's annotated fields to views found by id and routes clicks on the two title
 * views to onViewClicked through debouncing listeners. unbind nulls the fields, detaches both
 * listeners and throws if called a second time.
 */
package com.galvorio.user.app.ui.me.activity.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class InvoiceRecordListActivity_ViewBinding implements Unbinder {
    private InvoiceRecordListActivity target;

    private View closeAllView;
    private View titleLeftView;

    @UiThread
    public InvoiceRecordListActivity_ViewBinding(InvoiceRecordListActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceRecordListActivity_ViewBinding(final InvoiceRecordListActivity target, View source) {
        this.target = target;

        View view;
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
        target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.orderRecyclerView, "field 'orderRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        // The close-all view is both a bound field and a click target, so it is looked up once,
        // cast for the field, and kept in closeAllView for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_title_close_all, "field 'ivTitleCloseAll' and method 'onViewClicked'");
        target.ivTitleCloseAll = Utils.castView(view, R.id.iv_title_close_all, "field 'ivTitleCloseAll'", ImageView.class);
        closeAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // ll_title_left has no field in the activity; it is kept only so unbind can clear its
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceRecordListActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.orderRecyclerView = null;
        target.mRefreshLayout = null;
        target.tvTitleRight = null;
        target.ivTitleCloseAll = null;

        // The listeners capture the activity, so removing them stops these views from still
        // referring to it after unbinding.
        closeAllView.setOnClickListener(null);
        closeAllView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
