/*
 * Connects a PropertyClueInfoFragment to the views of its inflated layout. Eighteen view fields
 * are filled, and seven clickable views route taps through debouncing listeners to the fragment's
 * single onViewClicked handler, which receives the tapped view. The seven clickable views are kept
 * in private fields so unbind can detach their listeners. Construction must happen on the UI
 * thread after the layout exists; unbind then nulls every field and may run only once.
 */
package com.galvorio.user.app.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.galvorio.user.app.R;

public class PropertyClueInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null state to detect a repeated
     * call.
     */
    private PropertyClueInfoFragment target;

    /**
     * These views hold click listeners and are remembered so unbind can clear each listener; of
     * them, only the condition-type view is also stored on the fragment.
     */
    private View viewConditionType;
    private View viewConditionObject;
    private View viewTvVip;
    private View viewConditionAmt;
    private View viewResetBtn;
    private View viewMoreBtn;
    private View viewIvClose;

    @UiThread
    public PropertyClueInfoFragment_ViewBinding(final PropertyClueInfoFragment target, View source) {
        this.target = target;

        target.objectTv = Utils.findRequiredViewAsType(source, R.id.objectTv, "field 'objectTv'", TextView.class);
        target.objectIv = Utils.findRequiredViewAsType(source, R.id.objectIv, "field 'objectIv'", ImageView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
        target.typeIv = Utils.findRequiredViewAsType(source, R.id.typeIv, "field 'typeIv'", ImageView.class);
        // This view is both a field and a click target, so it is looked up once as a plain View,
        // cast for the field and reused for the listener; the description string names both uses
        // for the error raised if the id is absent.
        View view = Utils.findRequiredView(source, R.id.ll_condition_type, "field 'llConditionType' and method 'onViewClicked'");
        target.llConditionType = Utils.castView(view, R.id.ll_condition_type, "field 'llConditionType'", LinearLayout.class);
        viewConditionType = view;
        // DebouncingOnClickListener ignores repeat taps that arrive before its posted re-enable
        // runs on the main thread, so a burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.moreTv = Utils.findRequiredViewAsType(source, R.id.moreTv, "field 'moreTv'", TextView.class);
        target.moreIv = Utils.findRequiredViewAsType(source, R.id.moreIv, "field 'moreIv'", ImageView.class);
        target.amtTv = Utils.findRequiredViewAsType(source, R.id.amtTv, "field 'amtTv'", TextView.class);
        target.amtIv = Utils.findRequiredViewAsType(source, R.id.amtIv, "field 'amtIv'", ImageView.class);
        target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
        target.resultCountTv = Utils.findRequiredViewAsType(source, R.id.resultCountTv, "field 'resultCountTv'", TextView.class);
        // transBg, rl_content and ll_not_vip are bound as plain View, so no type cast is checked
        // for them.
        target.transBg = Utils.findRequiredView(source, R.id.transBg, "field 'transBg'");
        target.rl_content = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
        target.ll_not_vip = Utils.findRequiredView(source, R.id.ll_not_vip, "field 'll_not_vip'");
        target.rl_dialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rl_dialog'", RelativeLayout.class);
        target.tiyanCount = Utils.findRequiredViewAsType(source, R.id.tiyanCount, "field 'tiyanCount'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.pcfRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcfRefreshLayout'", PtrClassicFrameLayout.class);
        // The remaining click targets are not fields of the fragment; the local view variable is
        // reused for each lookup, and only the matching private field keeps each one reachable for
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_condition_object, "method 'onViewClicked'");
        viewConditionObject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_condition_amt, "method 'onViewClicked'");
        viewConditionAmt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.moreBtn, "method 'onViewClicked'");
        viewMoreBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.resetBtn, "method 'onViewClicked'");
        viewResetBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
        viewTvVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        viewIvClose = view;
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
        // Copy to a local before nulling this.target so the fragment's fields can still be cleared
        // after the binding marks itself cleared.
        PropertyClueInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.objectTv = null;
        target.objectIv = null;
        target.typeTv = null;
        target.typeIv = null;
        target.llConditionType = null;
        target.moreTv = null;
        target.moreIv = null;
        target.amtTv = null;
        target.amtIv = null;
        target.llCondition = null;
        target.resultCountTv = null;
        target.transBg = null;
        target.rl_content = null;
        target.ll_not_vip = null;
        target.rl_dialog = null;
        target.tiyanCount = null;
        target.recyclerView = null;
        target.pcfRefreshLayout = null;

        // Listeners are removed as well as references dropped, so a tap on a view that outlives
        // the binding can no longer call into a fragment whose view fields are null.
        viewConditionType.setOnClickListener(null);
        viewConditionType = null;
        viewConditionObject.setOnClickListener(null);
        viewConditionObject = null;
        viewConditionAmt.setOnClickListener(null);
        viewConditionAmt = null;
        viewMoreBtn.setOnClickListener(null);
        viewMoreBtn = null;
        viewResetBtn.setOnClickListener(null);
        viewResetBtn = null;
        viewTvVip.setOnClickListener(null);
        viewTvVip = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}
