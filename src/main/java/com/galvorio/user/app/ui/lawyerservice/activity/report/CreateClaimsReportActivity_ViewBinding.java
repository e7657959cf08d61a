/*
 * Connects CreateClaimsReportActivity's annotated fields and click handler to the views under a
 * root view. The constructor looks up nine views by id and stores them in the activity's fields.
 * It then gives each of eight clickable views a debouncing listener that forwards to
 * onViewClicked. It keeps its own references to those eight views so that unbind can detach their
 * listeners. unbind clears the activity's fields and the listeners and may run once; a second call
 * throws IllegalStateException.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CreateClaimsReportActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is what marks the bindings
     * as cleared.
     */
    private CreateClaimsReportActivity target;

    /**
     * These clickable views are kept only so unbind can remove the listeners attached below.
     */
    private View viewTitleLeft;
    private View viewTitleRight;
    private View viewYangbenProfessional;
    private View viewCreateProfessional;
    private View viewYangben1;
    private View viewYangben2;
    private View viewCreate1;
    private View viewCreate2;

    @UiThread
    public CreateClaimsReportActivity_ViewBinding(CreateClaimsReportActivity target) {
        // Searches from the window's decor view, so every id must exist somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateClaimsReportActivity_ViewBinding(final CreateClaimsReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted text names the field in that error.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.quanIv1 = Utils.findRequiredViewAsType(source, R.id.quanIv1, "field 'quanIv1'", ImageView.class);
        target.amt1 = Utils.findRequiredViewAsType(source, R.id.amt1, "field 'amt1'", TextView.class);
        target.quanIv2 = Utils.findRequiredViewAsType(source, R.id.quanIv2, "field 'quanIv2'", ImageView.class);
        target.amt2 = Utils.findRequiredViewAsType(source, R.id.amt2, "field 'amt2'", TextView.class);
        target.quanIv3 = Utils.findRequiredViewAsType(source, R.id.quanIv3, "field 'quanIv3'", ImageView.class);
        target.amt3 = Utils.findRequiredViewAsType(source, R.id.amt3, "field 'amt3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        // DebouncingOnClickListener ignores a click that comes right after another bound click.
        // onViewClicked also applies its ClickUtils check, so both filters act on every tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yangbenProfessional, "method 'onViewClicked'");
        viewYangbenProfessional = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.createProfessional, "method 'onViewClicked'");
        viewCreateProfessional = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yangben1, "method 'onViewClicked'");
        viewYangben1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yangben2, "method 'onViewClicked'");
        viewYangben2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.create1, "method 'onViewClicked'");
        viewCreate1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.create2, "method 'onViewClicked'");
        viewCreate2 = view;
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
        // Nulls the field before clearing anything else, so a repeated call hits the null check
        // and throws instead of clearing twice.
        CreateClaimsReportActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling quanIv1 is what lets the activity's price callback skip updates after unbinding.
        target.tvCenter = null;
        target.ivTitleLeft = null;
        target.tvTitleRight = null;
        target.quanIv1 = null;
        target.amt1 = null;
        target.quanIv2 = null;
        target.amt2 = null;
        target.quanIv3 = null;
        target.amt3 = null;

        // Removing each listener drops the view's reference back to the activity through the
        // anonymous listener.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewYangbenProfessional.setOnClickListener(null);
        viewYangbenProfessional = null;
        viewCreateProfessional.setOnClickListener(null);
        viewCreateProfessional = null;
        viewYangben1.setOnClickListener(null);
        viewYangben1 = null;
        viewYangben2.setOnClickListener(null);
        viewYangben2 = null;
        viewCreate1.setOnClickListener(null);
        viewCreate1 = null;
        viewCreate2.setOnClickListener(null);
        viewCreate2 = null;
    }
}
