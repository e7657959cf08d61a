/*
 * Assigns MoreNewsActivity's bound view fields from a root view, sends taps on the back icon to
 * onViewClicked, and undoes both in unbind. The one-argument constructor uses the window's decor
 * view as that root. Each view is looked up by id and cast to its field's type; the message
 * strings name the field for the error raised when a view is missing or has the wrong type. After
 * unbind, the activity's view fields are null, which is what its showNetWorkError checks for.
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

public class MoreNewsActivity_ViewBinding implements Unbinder {
    private MoreNewsActivity target;

    private View ivTitleLeftView;

    @UiThread
    public MoreNewsActivity_ViewBinding(MoreNewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreNewsActivity_ViewBinding(final MoreNewsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivTitleLeft, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
        // Kept here so unbind can remove the listener after the activity's field has been cleared.
        ivTitleLeftView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives while a previous
        // one is still being handled, before the activity's own fast-click check runs.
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
        MoreNewsActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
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
