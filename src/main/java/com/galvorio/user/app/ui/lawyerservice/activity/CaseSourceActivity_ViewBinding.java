/*
 * Wires CaseSourceActivity to its layout. It looks up fifteen required views by id, including two
 * recycler lists, a refresh layout and several filter rows, and stores them in the activity's
 * fields. It then attaches debounced click listeners to four further views, each forwarding to the
 * activity's onViewClicked. The field lookups run before the listeners, so a missing id fails
 * construction before any listener is attached. unbind nulls the fields, detaches the four
 * listeners, and throws if it is called again.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.zhouyou.recyclerview.XRecyclerView;

public class CaseSourceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses a null here to detect a second call.
     */
    private CaseSourceActivity activity;
    /**
     * None of these four click targets is stored on the activity, so these references are the only
     * way unbind can reach them.
     */
    private View closeView;
    private View amtView;
    private View favorView;
    private View publishView;

    @UiThread
    public CaseSourceActivity_ViewBinding(CaseSourceActivity activity) {
        // Searches from the decor view, which requires the activity's content view to be in place
        // before this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CaseSourceActivity_ViewBinding(CaseSourceActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType finds the view and casts it in one step, failing with the quoted
        // field name if the id is absent or the widget has a different type.
        activity.caseSourceRecycleView = Utils.findRequiredViewAsType(source, R.id.caseSourceRecycleView, "field 'caseSourceRecycleView'", EasyRecyclerView.class);
        activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        activity.tvProvince = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tvProvince'", TextView.class);
        activity.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
        // These three layouts are kept as plain View with no cast, so any widget type under these
        // ids is accepted.
        activity.layout_order = Utils.findRequiredView(source, R.id.layout_order, "field 'layout_order'");
        activity.layout_province = Utils.findRequiredView(source, R.id.layout_province, "field 'layout_province'");
        activity.layout_condition = Utils.findRequiredView(source, R.id.layout_condition, "field 'layout_condition'");
        activity.provinceRecycleView = Utils.findRequiredViewAsType(source, R.id.provinceRecycleView, "field 'provinceRecycleView'", XRecyclerView.class);
        activity.amtRecycleView = Utils.findRequiredViewAsType(source, R.id.amtRecycleView, "field 'amtRecycleView'", XRecyclerView.class);
        activity.tv_amt_right_arrow = Utils.findRequiredViewAsType(source, R.id.tv_amt_right_arrow, "field 'tv_amt_right_arrow'", TextView.class);
        activity.iv_amt_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_amt_right_arrow, "field 'iv_amt_right_arrow'", ImageView.class);
        activity.tv_favor_right_arrow = Utils.findRequiredViewAsType(source, R.id.tv_favor_right_arrow, "field 'tv_favor_right_arrow'", TextView.class);
        activity.iv_favor_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_favor_right_arrow, "field 'iv_favor_right_arrow'", ImageView.class);
        activity.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        activity.topView = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'topView'", RelativeLayout.class);
        View view;
        // The id comes from the NIM UI kit's resource class rather than the app's own, so the
        // activity's layout must contain a view carrying that library id.
        view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
        closeView = view;
        // Repeated taps arriving before the debouncing listener re-enables itself are ignored, and
        // each accepted click passes the tapped view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_amt, "method 'onViewClicked'");
        amtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_favor, "method 'onViewClicked'");
        favorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onViewClicked'");
        publishView = view;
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
        // Copies the field to a local, then clears it first, so a second unbind call hits the
        // guard instead of nulling views again.
        CaseSourceActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Nulls every view field so the activity no longer points at views from a layout that may
        // be discarded.
        activity.caseSourceRecycleView = null;
        activity.mRefreshLayout = null;
        activity.tvProvince = null;
        activity.tvCondition = null;
        activity.layout_order = null;
        activity.layout_province = null;
        activity.layout_condition = null;
        activity.provinceRecycleView = null;
        activity.amtRecycleView = null;
        activity.tv_amt_right_arrow = null;
        activity.iv_amt_right_arrow = null;
        activity.tv_favor_right_arrow = null;
        activity.iv_favor_right_arrow = null;
        activity.img = null;
        activity.topView = null;

        // Each listener captures the activity, so clearing it breaks that link for views that
        // outlive the binding.
        closeView.setOnClickListener(null);
        closeView = null;
        amtView.setOnClickListener(null);
        amtView = null;
        favorView.setOnClickListener(null);
        favorView = null;
        publishView.setOnClickListener(null);
        publishView = null;
    }
}
