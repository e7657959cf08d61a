/*
 * Connects MyDepositReportActivity's annotated view fields to its layout and routes taps on the
 * base title bar's left area to onViewClicked. The constructor fills the fields and attaches the
 * listener. unbind nulls the same fields and detaches the listener, and may run only once per
 * instance.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class MyDepositReportActivity_ViewBinding implements Unbinder {
    private MyDepositReportActivity target;

    /**
     * Kept only so unbind can detach its listener; the activity has no field for this view.
     */
    private View llTitleLeftView;

    @UiThread
    public MyDepositReportActivity_ViewBinding(MyDepositReportActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDepositReportActivity_ViewBinding(final MyDepositReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
        // missing or the view has another type, so a layout mismatch fails at bind time.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.reportRecycler = Utils.findRequiredViewAsType(source, R.id.reportRecycler, "field 'reportRecycler'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
        // This id comes from the com.minevan.base R class, not the app's, so the base title bar
        // holding it must be in this layout.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        llTitleLeftView = view;
        // The debouncing listener drops clicks from any debounced view until its posted re-enable
        // step runs, so a fast double tap calls onViewClicked once.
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
        MyDepositReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tvTitleRight = null;
        target.ivTitleLeft = null;
        target.reportRecycler = null;
        target.mRefreshLayout = null;
        target.ll_root = null;

        llTitleLeftView.setOnClickListener(null);
        llTitleLeftView = null;
    }
}
