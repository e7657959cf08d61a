/*
 * Assigns MoreSuccessCaseActivity's bound view fields from a root view, sends back-icon taps to
 * onViewClicked, and reverses both in unbind. The one-argument constructor takes the window's
 * decor view as the root. Each field is filled by an id lookup plus a cast to its declared type;
 * the message strings name the field for the error raised when a view is absent or has the wrong
 * type. Because unbind nulls these fields, the activity checks newsRecycleView for null before it
 * updates views after a network error.
 */
package com.galvorio.user.app.ui.main.activity;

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

public class MoreSuccessCaseActivity_ViewBinding implements Unbinder {
    private MoreSuccessCaseActivity target;

    private View ivTitleLeftView;

    @UiThread
    public MoreSuccessCaseActivity_ViewBinding(MoreSuccessCaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreSuccessCaseActivity_ViewBinding(final MoreSuccessCaseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivTitleLeft, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
        // Kept so unbind can still detach the listener after clearing the activity's field.
        ivTitleLeftView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
        // one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
        target.newsRecycleView = Utils.findRequiredViewAsType(source, R.id.newsRecycleView, "field 'newsRecycleView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreSuccessCaseActivity target = this.target;
        // Calling unbind twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.newsRecycleView = null;
        target.mRefreshLayout = null;

        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
    }
}
