/*
 * Binds an AddApproveFirstDialog to its layout: six views are looked up under source and assigned
 * to the dialog. Four of them, close, tvLeft, tvRight and tvPlatform, route clicks to the dialog's
 * single onViewClicked, while rlChoose and llPlatform are bound without listeners. unbind clears
 * the six fields and the four listeners and may run only once.
 */
package com.galvorio.user.app.ui.consult.activity.entrust;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.RTextView;

public class CaseEntrustAcy$AddApproveFirstDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which treats null as already cleared.
     */
    private CaseEntrustAcy.AddApproveFirstDialog target;

    /**
     * One reference per clickable view, needed because unbind detaches listeners through these
     * rather than through the dialog's fields.
     */
    private View closeView;
    private View tvLeftView;
    private View tvRightView;
    private View tvPlatformView;

    @UiThread
    public CaseEntrustAcy$AddApproveFirstDialog_ViewBinding(final CaseEntrustAcy.AddApproveFirstDialog target,
                                                            View source) {
        this.target = target;

        // A missing view, or one not of the requested class, throws IllegalStateException carrying
        // this description; close is cast to ImageView.
        View view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeView = view;
        // Each debouncing listener captures the final target parameter and forwards the clicked
        // view, so onViewClicked distinguishes close, tvLeft, tvRight and tvPlatform by that
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, com.galvorio.user.app.R.id.tv_left, "field 'tvLeft'", RTextView.class);
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, com.galvorio.user.app.R.id.tv_right, "field 'tvRight'", RTextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlChoose = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.rlChoose, "field 'rlChoose'", LinearLayout.class);
        view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.tvPlatform, "field 'tvPlatform' and method 'onViewClicked'");
        // tvPlatform is bound as a plain TextView, while tvLeft and tvRight are RTextView.
        target.tvPlatform = Utils.castView(view, com.galvorio.user.app.R.id.tvPlatform, "field 'tvPlatform'", TextView.class);
        tvPlatformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llPlatform = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.llPlatform, "field 'llPlatform'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CaseEntrustAcy.AddApproveFirstDialog target = this.target;
        // A repeated unbind throws here because the first call already nulled the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.rlChoose = null;
        target.tvPlatform = null;
        target.llPlatform = null;

        // Removing the listeners drops their references to the dialog; the views themselves stay
        // in the layout.
        closeView.setOnClickListener(null);
        closeView = null;
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvPlatformView.setOnClickListener(null);
        tvPlatformView = null;
    }
}
