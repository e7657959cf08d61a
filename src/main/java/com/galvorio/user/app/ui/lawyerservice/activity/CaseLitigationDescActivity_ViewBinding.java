/*
 * Wires CaseLitigationDescActivity to its layout. The constructor looks up each required view by
 * id, stores nine of them in the activity's fields, and attaches a click listener to six. Every
 * one of those listeners forwards to the activity's onViewClicked. The six clickable views are
 * also kept in this object so that unbind can detach their listeners later. unbind clears the
 * activity's fields and those listeners, and works once per binding: a second call throws.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CaseLitigationDescActivity_ViewBinding implements Unbinder {
    /**
     * Reference to the bound activity. It doubles as the bound/unbound flag: unbind sets it to
     * null and refuses to run again when it is already null.
     */
    private CaseLitigationDescActivity activity;
    /**
     * Views that received a click listener, held here because some of them (apply,
     * litigationKnowledge, ll_title_right) have no activity field, and unbind still needs them to
     * remove their listeners.
     */
    private View ivTitleLeftView;
    private View imageView22View;
    private View imageView32View;
    private View applyView;
    private View litigationKnowledgeView;
    private View titleRightView;

    @UiThread
    public CaseLitigationDescActivity_ViewBinding(CaseLitigationDescActivity activity) {
        // Uses the window's decor view as the search root, so any id anywhere in the window can be
        // found. The content view must already be set, or the first required lookup throws.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CaseLitigationDescActivity_ViewBinding(CaseLitigationDescActivity activity, View source) {
        this.activity = activity;
        View view;
        // findRequiredView throws when no view has this id, and the quoted description names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.ivTitleLeft, "field 'ivTitleLeft' and method 'onViewClicked'");
        // castView reuses the view just found rather than searching again, and fails with the
        // field name if the view is not an ImageView.
        activity.ivTitleLeft = Utils.castView(view, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        // The debouncing listener drops a repeated click that arrives before it re-enables itself
        // on the main thread, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All six listeners call the same method with the clicked view, so the activity
                // has to tell the sources apart from that argument.
                activity.onViewClicked(view);
            }
        });
        activity.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
        activity.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imageView22, "field 'imageView22' and method 'onViewClicked'");
        activity.imageView22 = Utils.castView(view, R.id.imageView22, "field 'imageView22'", ImageView.class);
        imageView22View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView32, "field 'imageView32' and method 'onViewClicked'");
        activity.imageView32 = Utils.castView(view, R.id.imageView32, "field 'imageView32'", ImageView.class);
        imageView32View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.zhishiTile = Utils.findRequiredViewAsType(source, R.id.zhishi_tile, "field 'zhishiTile'", TextView.class);
        activity.apply1 = Utils.findRequiredViewAsType(source, R.id.apply_1, "field 'apply1'", TextView.class);
        activity.zhishiTile1 = Utils.findRequiredViewAsType(source, R.id.zhishi_tile1, "field 'zhishiTile1'", TextView.class);
        activity.apply2 = Utils.findRequiredViewAsType(source, R.id.apply_2, "field 'apply2'", TextView.class);
        // Bound only for its click, with no activity field, so applyView is the sole reference
        // unbind can use.
        view = Utils.findRequiredView(source, R.id.apply, "method 'onViewClicked'");
        applyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.litigationKnowledge, "method 'onViewClicked'");
        litigationKnowledgeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local before clearing it, so the rest of unbind can still reach
        // the activity after the flag is reset.
        CaseLitigationDescActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.ivTitleLeft = null;
        activity.tvCenter = null;
        activity.tvTitleRight = null;
        activity.imageView22 = null;
        activity.imageView32 = null;
        activity.zhishiTile = null;
        activity.apply1 = null;
        activity.zhishiTile1 = null;
        activity.apply2 = null;

        // Removing each listener drops the anonymous listener, which holds the activity, so a view
        // that outlives this binding no longer keeps the activity reachable.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        imageView22View.setOnClickListener(null);
        imageView22View = null;
        imageView32View.setOnClickListener(null);
        imageView32View = null;
        applyView.setOnClickListener(null);
        applyView = null;
        litigationKnowledgeView.setOnClickListener(null);
        litigationKnowledgeView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
    }
}
