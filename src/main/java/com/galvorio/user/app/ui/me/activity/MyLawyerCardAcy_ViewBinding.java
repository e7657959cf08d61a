/*
 * Connects MyLawyerCardAcy to its layout. The constructor looks up nine views by id and writes
 * them into the activity's fields. It then attaches a click listener to five controls that
 * forwards each click to onViewClicked, and keeps each control in a field so unbind can remove its
 * listener. unbind nulls the activity's view fields and the listeners, and may run only once,
 * because a second call finds target already cleared and throws.
 */
package com.galvorio.user.app.ui.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minevan.base.other.CircleImageView;
import com.galvorio.user.app.R;

public class MyLawyerCardAcy_ViewBinding implements Unbinder {
    private MyLawyerCardAcy target;

    /**
     * Held only so unbind can detach the listener; the other view fields here serve the same
     * purpose.
     */
    private View viewBack;

    private View viewWx;

    private View viewPyq;

    private View viewDownload;

    private View viewTitleRight;

    @UiThread
    public MyLawyerCardAcy_ViewBinding(MyLawyerCardAcy target) {
        // With only the activity given, views are looked up under its window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyLawyerCardAcy_ViewBinding(final MyLawyerCardAcy target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has a different type, so
        // the layout must contain each of these views.
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
        target.lawyerName = Utils.findRequiredViewAsType(source, R.id.lawyerName, "field 'lawyerName'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.idNo = Utils.findRequiredViewAsType(source, R.id.idNo, "field 'idNo'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        target.ll_title_right = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'll_title_right'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        // DebouncingOnClickListener suppresses repeat clicks in quick succession; the activity's
        // fast-double-click check adds a second filter on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Same forwarding for the title action; onViewClicked tells the five controls apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onViewClicked'");
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pyq, "method 'onViewClicked'");
        viewPyq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.download, "method 'onViewClicked'");
        viewDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx, "method 'onViewClicked'");
        viewWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLawyerCardAcy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail fast.
        this.target = null;

        target.rl_content = null;
        target.avatar = null;
        target.lawyerName = null;
        target.desc = null;
        target.idNo = null;
        target.tv1 = null;
        target.tv_center = null;
        target.ll_share = null;
        target.ll_title_right = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold a
        // path back to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewPyq.setOnClickListener(null);
        viewPyq = null;
        viewDownload.setOnClickListener(null);
        viewDownload = null;
        viewWx.setOnClickListener(null);
        viewWx = null;
    }
}
