/*
 * Finds the title icon, title text and recycler of SearchCompanyDetailActivity and sends
 * back-button clicks to onViewClicked. unbind reverses this and may run only once.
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
import com.minevan.base.R;

/**
 * Binds the three fields and the back button of SearchCompanyDetailActivity. The imported R is
 * com.minevan.base.R, and only recycler uses the app's R, matching the activity's annotations.
 */
public class SearchCompanyDetailActivity_ViewBinding implements Unbinder {

    private SearchCompanyDetailActivity target;

    @UiThread
    public SearchCompanyDetailActivity_ViewBinding(SearchCompanyDetailActivity target) {
        // The window's decor view is the root, so the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchCompanyDetailActivity_ViewBinding(SearchCompanyDetailActivity source, View view) {
        this.target = source;

        source.ivTitleLeft = Utils.findRequiredViewAsType(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        source.tvCenter = Utils.findRequiredViewAsType(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
        source.recycler = Utils.findRequiredViewAsType(view, com.galvorio.user.app.R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
        // The back control is a click target only, with no field in the activity, so its reference
        // is kept here for unbind to detach.
        viewTitleLeft = Utils.findRequiredView(view, R.id.ll_title_left, "method 'onViewClicked'");
        viewTitleLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                source.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCompanyDetailActivity target = this.target;
        // A second call finds target already null and throws, because target is cleared before the
        // fields and the listener are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.recycler = null;

        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }

    private View viewTitleLeft;
}
