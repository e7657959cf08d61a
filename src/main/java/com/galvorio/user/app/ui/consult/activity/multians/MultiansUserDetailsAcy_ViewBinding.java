/*
 * Binds the views of MultiansUserDetailsAcy's layout to the activity's fields and sends clicks on
 * four of them to its single onViewClicked method. The constructor finds every view under a root
 * view. ButterKnife's required-view helpers fail if an id is missing or the view has a different
 * type. The four clickable views are also kept in this object. unbind may run only once, after the
 * constructor, and clears both the activity's fields and the four click listeners.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.AlignTextView;
import com.galvorio.user.app.widget.view.TopBar;

public class MultiansUserDetailsAcy_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks this binding as already
     * released.
     */
    private MultiansUserDetailsAcy target;

    /**
     * The four clickable views are held here so unbind can detach their listeners after the
     * activity's typed fields have been cleared.
     */
    private View tvAskView;
    private View tvCancleView;
    private View tvPayView;
    private View commitView;

    @UiThread
    public MultiansUserDetailsAcy_ViewBinding(MultiansUserDetailsAcy target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MultiansUserDetailsAcy_ViewBinding(final MultiansUserDetailsAcy target, View source) {
        this.target = target;

        // Each lookup searches source by id and casts to the named type; the quoted text only
        // appears in the exception message when the view is missing or of another type.
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTittle'", RTextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", AlignTextView.class);
        target.clInfo = Utils.findRequiredViewAsType(source, R.id.clInfo, "field 'clInfo'", ConstraintLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
        target.tvMyself = Utils.findRequiredViewAsType(source, R.id.tvMyself, "field 'tvMyself'", TextView.class);
        target.clMulti = Utils.findRequiredViewAsType(source, R.id.clMulti, "field 'clMulti'", ConstraintLayout.class);

        // A clickable view is found once as a plain View, kept for unbind, and then cast for the
        // field, so the field and the listener share one instance.
        View view = Utils.findRequiredView(source, R.id.tvAsk, "field 'tvAsk' and method 'onViewClicked'");
        target.tvAsk = Utils.castView(view, R.id.tvAsk, "field 'tvAsk'", RTextView.class);
        tvAskView = view;
        // DebouncingOnClickListener drops rapid repeat clicks. All four clickable views forward to
        // the same onViewClicked, which has to tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvMultiDesc = Utils.findRequiredViewAsType(source, R.id.tvMultiDesc, "field 'tvMultiDesc'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tvCancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tvCancle, "field 'tvCancle'", RTextView.class);
        tvCancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", RTextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.rlPay = Utils.findRequiredViewAsType(source, R.id.rlPay, "field 'rlPay'", LinearLayout.class);

        // This id comes from the com.netease.nim.uikit R class rather than the app's own, so the
        // layout must contain a view with that library-defined id.
        view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(view, com.netease.nim.uikit.R.id.commit, "field 'commit'", RRelativeLayout.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", RTextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", RTextView.class);
        target.tvIndust = Utils.findRequiredViewAsType(source, R.id.tvIndust, "field 'tvIndust'", RTextView.class);
        target.llMulti = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'llMulti'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiansUserDetailsAcy target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_root = null;
        target.topBar = null;
        target.tvTittle = null;
        target.tvDesc = null;
        target.clInfo = null;
        target.recyclerview = null;
        target.tvTime = null;
        target.tvUser = null;
        target.tvMyself = null;
        target.clMulti = null;
        target.tvAsk = null;
        target.tvMultiDesc = null;
        target.tvPrice = null;
        target.tvCount = null;
        target.tvCancle = null;
        target.tvPay = null;
        target.rlPay = null;
        target.commit = null;
        target.tvAmt = null;
        target.tvType = null;
        target.tvIndust = null;
        target.llMulti = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // keeping the activity reachable after unbinding.
        tvAskView.setOnClickListener(null);
        tvAskView = null;

        tvCancleView.setOnClickListener(null);
        tvCancleView = null;

        tvPayView.setOnClickListener(null);
        tvPayView = null;

        commitView.setOnClickListener(null);
        commitView = null;
    }
}
