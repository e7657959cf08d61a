/*
 * Connects the views of NewAddClaimsCompanyActivity's layout to its fields, and three clickable
 * views to its onViewClicked handler. The one-argument constructor uses the window's decor view as
 * the root to search. Each clickable view is kept in a field so that unbind can remove its
 * listener. unbind clears every field and listener, and a second call throws because the target
 * has already been set to null.
 */
package com.galvorio.user.app.ui.main.activity;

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

public class NewAddClaimsCompanyActivity_ViewBinding implements Unbinder {
    private NewAddClaimsCompanyActivity target;

    /**
     * These three references exist only so unbind can detach the click listeners it set.
     */
    private View clearBtnView;
    private View titleLeftView;
    private View goAuthenView;

    @UiThread
    public NewAddClaimsCompanyActivity_ViewBinding(NewAddClaimsCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewAddClaimsCompanyActivity_ViewBinding(final NewAddClaimsCompanyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field when the id is absent or the view
        // has the wrong type, so the layout must contain every id listed here.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.et_search_info = Utils.findRequiredViewAsType(source, R.id.et_search_info, "field 'et_search_info'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clear_btn' and method 'onViewClicked'");
        target.clear_btn = Utils.castView(view, R.id.clear_btn, "field 'clear_btn'", ImageView.class);
        clearBtnView = view;
        // Clicks go through DebouncingOnClickListener before reaching onViewClicked, which then
        // applies its own ClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.monitorRecyclerView = Utils.findRequiredViewAsType(source, R.id.monitorRecycler, "field 'monitorRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.recommendTv = Utils.findRequiredViewAsType(source, R.id.recommendTv, "field 'recommendTv'", TextView.class);
        target.ll_unAuthen = Utils.findRequiredViewAsType(source, R.id.ll_unAuthen, "field 'll_unAuthen'", LinearLayout.class);
        // The back area's id comes from the base module's R class, not the app's, so that layout
        // must include the base title bar.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goAuthen, "method 'onViewClicked'");
        goAuthenView = view;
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
        NewAddClaimsCompanyActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here, before any fields are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.ivTitleLeft = null;
        target.et_search_info = null;
        target.clear_btn = null;
        target.monitorRecyclerView = null;
        target.mRefreshLayout = null;
        target.recommendTv = null;
        target.ll_unAuthen = null;

        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        goAuthenView.setOnClickListener(null);
        goAuthenView = null;
    }
}
