/*
 * Fills PropertyDetailInfoFragment's five view fields from its layout and attaches debouncing
 * click listeners to the company name and the close control, both calling onViewClicked with the
 * tapped view. unbind nulls the fields, detaches both listeners and throws on a second call.
 */
package com.galvorio.user.app.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RRelativeLayout;
import com.galvorio.user.app.R;

public class PropertyDetailInfoFragment_ViewBinding implements Unbinder {
    private PropertyDetailInfoFragment target;

    private View viewCompanyName;
    private View viewClose;

    @UiThread
    public PropertyDetailInfoFragment_ViewBinding(final PropertyDetailInfoFragment target, View source) {
        this.target = target;

        // companyName is both a field and a click target, so one lookup serves both the cast field
        // and the listener.
        View view = Utils.findRequiredView(source, R.id.companyName, "field 'companyName' and method 'onViewClicked'");
        target.companyName = Utils.castView(view, R.id.companyName, "field 'companyName'", TextView.class);
        viewCompanyName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.companyLogo = Utils.findRequiredViewAsType(source, R.id.companyLogo, "field 'companyLogo'", ImageView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.rrl_bottom = Utils.findRequiredViewAsType(source, R.id.rrl_bottom, "field 'rrl_bottom'", RRelativeLayout.class);
        // The close control is looked up by an id from the uikit library's R class, the same id
        // onViewClicked compares against for its close branch.
        view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
        viewClose = view;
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
        PropertyDetailInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.companyName = null;
        target.companyLogo = null;
        target.ivBg = null;
        target.recycler = null;
        target.rrl_bottom = null;

        // Listeners are cleared so these views stop calling into the fragment after unbind.
        viewCompanyName.setOnClickListener(null);
        viewCompanyName = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
