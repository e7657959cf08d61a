/*
 * Connects EntrustPublishSuccessActivity's fields and click handler to views found under a root
 * view, and later disconnects them. The constructor looks up each id, assigns the three field
 * views into the target, and keeps each clickable view in a private field. It then installs a
 * DebouncingOnClickListener on that view that forwards to target.onViewClicked. unbind reverses
 * this by nulling the target's fields, removing every listener and dropping the stored views. The
 * stored views exist so unbind can reach every listened view, including the five rows the activity
 * keeps no field for.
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

import com.galvorio.user.app.R;

public class EntrustPublishSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to mark the bindings as already
     * cleared.
     */
    private EntrustPublishSuccessActivity target;

    private View ivTitleLeftView;

    private View tvTitleRightView;

    private View rlZxdcView;

    private View goApplyView;

    private View rlSstzView;

    private View rlZqgxView;

    private View rlRewardView;

    private View rlZxView;

    @UiThread
    public EntrustPublishSuccessActivity_ViewBinding(EntrustPublishSuccessActivity target) {
        // Uses the activity's window decor view as the search root. The content layout must
        // therefore already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EntrustPublishSuccessActivity_ViewBinding(final EntrustPublishSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error. castView then checks the view's class before the field
        // is assigned.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        // This listener filters rapid repeat clicks before forwarding. onViewClicked then applies
        // its own ClickUtils fast-click check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_center gets a field but no listener. No View is stored for it, and unbind only nulls
        // its field.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'onViewClicked'");
        target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        tvTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This row and the ones after it are bound only for clicks, since the activity has no
        // field for them. The View is kept here solely so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.rl_zxdc, "method 'onViewClicked'");
        rlZxdcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_apply, "method 'onViewClicked'");
        goApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sstz, "method 'onViewClicked'");
        rlSstzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zqgx, "method 'onViewClicked'");
        rlZqgxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_reward, "method 'onViewClicked'");
        rlRewardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zx, "method 'onViewClicked'");
        rlZxView = view;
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
        EntrustPublishSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw at the check above instead of touching
        // views already released.
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.tv_title_right = null;

        // Each anonymous listener captures target. Removing them means the views no longer reach
        // the activity after unbind.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        rlZxdcView.setOnClickListener(null);
        rlZxdcView = null;
        goApplyView.setOnClickListener(null);
        goApplyView = null;
        rlSstzView.setOnClickListener(null);
        rlSstzView = null;
        rlZqgxView.setOnClickListener(null);
        rlZqgxView = null;
        rlRewardView.setOnClickListener(null);
        rlRewardView = null;
        rlZxView.setOnClickListener(null);
        rlZxView = null;
    }
}
