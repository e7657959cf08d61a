package com.galvorio.user.app.ui.main.activity.newcase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

/**
 * Wires CaseSubmitEnterActivity's five clickable views to its onViewClicked handler and later
 * unwires them. The constructor looks up each id under the source view, stores the view, and sets
 * a debouncing listener that forwards the clicked view to the target. unbind removes every
 * listener and drops the references. It may run only once per binding, because a second call finds
 * the target already null and throws.
 */
public class CaseSubmitEnterActivity_ViewBinding implements Unbinder {
    private CaseSubmitEnterActivity target;

    private View viewClose;
    private View viewCommit;
    private View viewSusong;
    private View viewZhixing;
    private View viewMycase;

    @UiThread
    public CaseSubmitEnterActivity_ViewBinding(CaseSubmitEnterActivity target) {
        // With no source given, the window's decor view is the search root, so the ids are looked
        // up across the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseSubmitEnterActivity_ViewBinding(final CaseSubmitEnterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout. The description string only
        // names the handler in that error message.
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        viewClose = view;
        // ButterKnife's debouncing listener ignores a rapid repeat click, so a double tap does not
        // start the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        viewCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.iv_susong, "method 'onViewClicked'");
        viewSusong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.iv_zhixing, "method 'onViewClicked'");
        viewZhixing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.tvMycase, "method 'onViewClicked'");
        viewMycase = view;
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
        // A second unbind fails here, because the first one set target to null.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener also drops the anonymous listener's hold on the activity. The
        // stored view field is what makes this reachable after construction.
        this.viewClose.setOnClickListener(null);
        this.viewClose = null;
        this.viewCommit.setOnClickListener(null);
        this.viewCommit = null;
        this.viewSusong.setOnClickListener(null);
        this.viewSusong = null;
        this.viewZhixing.setOnClickListener(null);
        this.viewZhixing = null;
        this.viewMycase.setOnClickListener(null);
        this.viewMycase = null;
    }
}
