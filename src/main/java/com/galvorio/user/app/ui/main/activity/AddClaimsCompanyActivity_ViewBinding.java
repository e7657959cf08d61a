/*
 * Connects the activity's annotated fields and click handler to the views in its layout. The
 * two-argument constructor finds each required view by id, casts it into the matching field, and
 * gives the clear, add and title-back views listeners that forward to onViewClicked; it keeps
 * those three views so unbind can detach them. unbind nulls the fields and listeners and may run
 * once only.
 */
package com.galvorio.user.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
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

public class AddClaimsCompanyActivity_ViewBinding implements Unbinder {
    private AddClaimsCompanyActivity target;

    private View clearBtnView;
    private View addView;
    private View titleLeftView;

    @UiThread
    public AddClaimsCompanyActivity_ViewBinding(AddClaimsCompanyActivity target) {
        // The decor view is used as the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddClaimsCompanyActivity_ViewBinding(final AddClaimsCompanyActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws, with the quoted description in the message.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
        // Looked up as a plain View first because the same view gets both the field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        clearBtnView = view;
        // The debouncing listener drops further clicks arriving before its reset is posted back on
        // the main thread, on top of the activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.monitorRecyclerView = Utils.findRequiredViewAsType(source, R.id.monitorRecycler, "field 'monitorRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id has no field; it is bound only for its click.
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
        AddClaimsCompanyActivity target = this.target;
        // A second call fails here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.ivTitleLeft = null;
        target.et_search_info = null;
        target.clear_btn = null;
        target.monitorRecyclerView = null;
        target.mRefreshLayout = null;
        target.add = null;

        // Removing the listeners drops the anonymous classes that still reference target.
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        addView.setOnClickListener(null);
        addView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
