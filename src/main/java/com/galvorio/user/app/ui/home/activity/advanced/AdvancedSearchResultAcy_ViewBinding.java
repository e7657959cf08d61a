/*
 * Connects AdvancedSearchResultAcy's view fields to the views of a given root by id, and unbind
 * clears them again. Each lookup goes through Utils.findRequiredView or findRequiredViewAsType,
 * and the field description string is passed with each lookup.
 */
package com.galvorio.user.app.ui.home.activity.advanced;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.MarqueeTextView;
import com.galvorio.user.app.widget.view.TopBar;

public class AdvancedSearchResultAcy_ViewBinding implements Unbinder {
    private AdvancedSearchResultAcy target;

    @UiThread
    public AdvancedSearchResultAcy_ViewBinding(AdvancedSearchResultAcy target) {
        // Without an explicit root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvancedSearchResultAcy_ViewBinding(AdvancedSearchResultAcy target, View source) {
        this.target = target;

        target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.selectTv = Utils.findRequiredViewAsType(source, R.id.selectTv, "field 'selectTv'", MarqueeTextView.class);
        target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
        target.tv_result_count = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tv_result_count'", TextView.class);
        // transBg is a plain View field, so no type cast is requested.
        target.transBg = Utils.findRequiredView(source, R.id.trans_bg, "field 'transBg'");
        target.adv_tv_save = Utils.findRequiredViewAsType(source, R.id.adv_tv_save, "field 'adv_tv_save'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdvancedSearchResultAcy target = this.target;
        // A second unbind throws, because target is already null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled so that this binding can't touch
        // the activity again.
        this.target = null;

        target.caseRecyclerView = null;
        target.mRefreshLayout = null;
        target.topBar = null;
        target.selectTv = null;
        target.report = null;
        target.tv_result_count = null;
        target.transBg = null;
        target.adv_tv_save = null;
    }
}
