/*
 * Connects the activity's bound fields and its onViewClicked handler to views in the layout, and
 * undoes this on unbind. Each required view is looked up by id from a root view, which defaults to
 * the window's decor view. The three clickable views are kept in fields so unbind can remove their
 * DebouncingOnClickListener, which forwards clicks to onViewClicked.
 */
package com.galvorio.user.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class AddCompanyInfoActivity_ViewBinding implements Unbinder {
    private AddCompanyInfoActivity target;

    /**
     * Clickable views kept so unbind can remove their listeners.
     */
    private android.view.View view2131297756;
    private android.view.View view2131296420;
    private android.view.View view2131296913;

    @UiThread
    public AddCompanyInfoActivity_ViewBinding(AddCompanyInfoActivity target) {
        // Without a given root view, lookups start from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCompanyInfoActivity_ViewBinding(final AddCompanyInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, and its description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.ivTitleLeft, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
        view2131297756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
        target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
        view2131296420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.line_view = Utils.findRequiredView(source, R.id.line_view, "field 'line_view'");
        // confirm has only a click binding and no field, so it is looked up but never stored on
        // the target.
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        view2131296913 = view;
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
        AddCompanyInfoActivity target = this.target;
        // A second unbind fails, because the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.companyName = null;
        target.address = null;
        target.line_view = null;

        // Listeners are removed so the views no longer reach back to the activity through them.
        view2131297756.setOnClickListener(null);
        view2131297756 = null;
        view2131296420.setOnClickListener(null);
        view2131296420 = null;
        view2131296913.setOnClickListener(null);
        view2131296913 = null;
    }
}
