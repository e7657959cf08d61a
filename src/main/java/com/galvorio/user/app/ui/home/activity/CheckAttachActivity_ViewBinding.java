/*
 * Wires CheckAttachActivity's fields to views in its layout and sends back-arrow taps to
 * onViewClicked through a debounced listener. The one-argument constructor searches the whole
 * window, starting from the decor view. unbind drops the view references and the listener once,
 * and a second call throws.
 */
package com.galvorio.user.app.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class CheckAttachActivity_ViewBinding implements Unbinder {
    private CheckAttachActivity target;

    private View viewTitleLeft;

    @UiThread
    public CheckAttachActivity_ViewBinding(CheckAttachActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckAttachActivity_ViewBinding(final CheckAttachActivity target, View source) {
        this.target = target;

        View view;
        // The back arrow is fetched as a plain View first, so the same reference can be cast into
        // the field, kept for the listener, and cleared later in unbind.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descTv'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckAttachActivity target = this.target;
        // A cleared target marks an instance that is already unbound, so a repeat call fails at
        // once instead of touching views that were set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.descTv = null;
        target.recycler = null;

        // Removing the listener ends the anonymous class's hold on the activity.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
