/*
 * Connects MyVipFragment's layout to its fields. The constructor finds each required id under the
 * given root view and stores it in the matching fragment field. Six clickable views, all routed to
 * the fragment's single onViewClicked(View), are also kept in this object's own fields. unbind
 * later uses them to detach the listeners, and it can succeed only once; afterwards the fragment's
 * bound fields are null again.
 */
package com.galvorio.user.app.ui.me.activity.vip.person;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.PayLinearLayout;

/**
 * Holds the fragment only between construction and the first unbind, so the target field also
 * serves as the "still bound" flag.
 */
public class MyVipFragment_ViewBinding implements Unbinder {
    private MyVipFragment target;

    /**
     * goH5View has no matching fragment field, so this is the only reference kept for removing its
     * listener.
     */
    private View vipTvAuthView;
    private View goH5View;
    private View coupoyCostView;
    private View useCoupoyView;
    private View coupoyCloseView;
    private View selectView;

    /**
     * source must be the root that holds every id below. The quoted description names the field or
     * method and appears in the error raised when an id is absent or has the wrong widget type.
     */
    @UiThread
    public MyVipFragment_ViewBinding(final MyVipFragment target, View source) {
        this.target = target;

        View view;
        // For views that also get a click listener, findRequiredView and castView are used as two
        // steps. This keeps the untyped reference, which is stored for unbind.
        view = Utils.findRequiredView(source, R.id.vip_tv_auth, "field 'vip_tv_auth' and method 'onViewClicked'");
        target.vip_tv_auth = Utils.castView(view, R.id.vip_tv_auth, "field 'vip_tv_auth'", RTextView.class);
        vipTvAuthView = view;
        // The debouncing listener filters out rapid repeat taps, so one quick double tap triggers
        // the fragment's handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Display-only views are found and cast in one step, so a wrong widget type in the layout
        // fails here rather than at first use.
        target.productRecycler = Utils.findRequiredViewAsType(source, R.id.productRecycler, "field 'productRecycler'", EasyRecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rv_contract = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'rv_contract'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.ll_pay_model = Utils.findRequiredViewAsType(source, R.id.ll_pay_model, "field 'll_pay_model'", LinearLayout.class);
        target.rl_qianyue = Utils.findRequiredViewAsType(source, R.id.rl_qianyue, "field 'rl_qianyue'", RelativeLayout.class);
        target.qianYueDescTv = Utils.findRequiredViewAsType(source, R.id.qianYueDescTv, "field 'qianYueDescTv'", TextView.class);
        target.payRoot = Utils.findRequiredViewAsType(source, R.id.ll_pay_root, "field 'payRoot'", PayLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_useCoupoy, "field 'tv_useCoupoy' and method 'onViewClicked'");
        target.tv_useCoupoy = Utils.castView(view, R.id.tv_useCoupoy, "field 'tv_useCoupoy'", TextView.class);
        useCoupoyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onViewClicked'");
        target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
        selectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCoupoyCost, "field 'tvCoupoyCost' and method 'onViewClicked'");
        target.tvCoupoyCost = Utils.castView(view, R.id.tvCoupoyCost, "field 'tvCoupoyCost'", TextView.class);
        coupoyCostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_coupoy_close, "field 'iv_coupoy_close' and method 'onViewClicked'");
        target.iv_coupoy_close = Utils.castView(view, R.id.iv_coupoy_close, "field 'iv_coupoy_close'", ImageView.class);
        coupoyCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.cbzzz = Utils.findRequiredViewAsType(source, R.id.cbzzz, "field 'cbzzz'", CheckBox.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        // goH5 is bound only for clicks, so onViewClicked must recognize it by the clicked view's
        // id.
        view = Utils.findRequiredView(source, R.id.goH5, "method 'onViewClicked'");
        goH5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a second unbind throws
        // instead of repeating the work.
        MyVipFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vip_tv_auth = null;
        target.productRecycler = null;
        target.recyclerView = null;
        target.rv_contract = null;
        target.tabLayout = null;
        target.ll_pay_model = null;
        target.rl_qianyue = null;
        target.qianYueDescTv = null;
        target.payRoot = null;
        target.tv_useCoupoy = null;
        target.tv_select = null;
        target.tvCoupoyCost = null;
        target.iv_coupoy_close = null;
        target.cbzzz = null;
        target.nestedScrollView = null;

        // Each anonymous listener captures the fragment, so it is removed before the stored view
        // is dropped; otherwise the view would keep the fragment reachable.
        vipTvAuthView.setOnClickListener(null);
        vipTvAuthView = null;
        useCoupoyView.setOnClickListener(null);
        useCoupoyView = null;
        selectView.setOnClickListener(null);
        selectView = null;
        coupoyCostView.setOnClickListener(null);
        coupoyCostView = null;
        coupoyCloseView.setOnClickListener(null);
        coupoyCloseView = null;
        goH5View.setOnClickListener(null);
        goH5View = null;
    }
}
