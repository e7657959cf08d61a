/*
 * Binds the company-lookup screen's title, search box, clear button, default panel, list and
 * refresh layout into CheckCompanyListActivity fields. It also sends clicks on the clear button
 * and the title-bar back area to the activity's onViewClicked. unbind nulls those fields and
 * detaches both listeners, and it throws if called twice.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class CheckCompanyListActivity_ViewBinding implements Unbinder {
    private CheckCompanyListActivity target;

    private View clearBtnView;

    private View titleLeftView;

    @UiThread
    public CheckCompanyListActivity_ViewBinding(CheckCompanyListActivity target) {
        // Searches from the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckCompanyListActivity_ViewBinding(final CheckCompanyListActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
        // clear_btn is both a field and a click target, so the same view is type-checked with
        // castView and also kept in clearBtnView for unbind.
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        clearBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_default = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'll_default'", LinearLayout.class);
        target.monitorRecyclerView = Utils.findRequiredViewAsType(source, R.id.monitorRecycler, "field 'monitorRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The back area's id is taken from com.minevan.base.R rather than the app's R, and it is
        // bound only for clicks, so no activity field is set for it.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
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
        // Clears target before the fields, so a second unbind throws; removing the two listeners
        // drops the references they hold to the activity.
        CheckCompanyListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.ivTitleLeft = null;
        target.et_search_info = null;
        target.clear_btn = null;
        target.ll_default = null;
        target.monitorRecyclerView = null;
        target.mRefreshLayout = null;

        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
