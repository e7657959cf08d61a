/*
 * Finds the views that SameCaseActivity declares with @BindView, writes them into its fields, and
 * routes clicks on the back arrow, rrl_search and ll_desc to its onViewClicked. The constructor
 * does all the binding. unbind nulls the fields and removes the three listeners, and it throws if
 * called again.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.same;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class SameCaseActivity_ViewBinding implements Unbinder {

    private SameCaseActivity target;

    @UiThread
    public SameCaseActivity_ViewBinding(SameCaseActivity target) {
        // Uses the decor view as the search root, so the activity's layout must already be set or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SameCaseActivity_ViewBinding(final SameCaseActivity target, View source) {
        this.target = target;

        View view;

        // The back arrow is both a field and a click source, so its raw view is also kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // topView is bound as a plain View, so only its presence is checked, not its type.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.historyRecycler, "field 'historyRecycler'", EasyRecyclerView.class);

        // rrl_search and ll_desc have click handlers but no fields, so only the raw view is kept,
        // to detach the listener later.
        view = Utils.findRequiredView(source, R.id.rrl_search, "method 'onViewClicked'");
        rrlSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_desc, "method 'onViewClicked'");
        llDescView = view;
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
        SameCaseActivity target = this.target;
        // A second unbind throws here, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.topView = null;
        target.titleBar = null;
        target.tvCenter = null;
        target.nestedScrollView = null;
        target.tvNum = null;
        target.historyRecycler = null;

        // Detaching the listeners drops the anonymous classes that capture target.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        rrlSearchView.setOnClickListener(null);
        rrlSearchView = null;
        llDescView.setOnClickListener(null);
        llDescView = null;
    }

    /**
     * Held only so unbind can reach the three clicked views after the fields are cleared.
     */
    private View ivTitleLeftView;
    private View rrlSearchView;
    private View llDescView;
}
