/*
 * Connects the fragment's fields to views in its inflated layout and routes clicks on fifteen of
 * those views to the fragment's single onViewClicked(View) method. The constructor looks up each
 * view by id and assigns it to a fragment field, attaches a debouncing click listener, or does
 * both. It keeps its own reference to every view that has a listener. The constructor must run
 * once on the UI thread after inflation, and unbind must then run once to clear the fields and
 * listeners. A second unbind throws.
 */
package com.galvorio.user.app.ui.me.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minevan.base.other.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

/**
 * Each instance serves one fragment and one inflated view tree, and is used up once unbind has
 * run.
 */
public class MineNewFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind, which sets it to null and uses that null
     * to reject a second call.
     */
    private MineNewFragment target;

    /**
     * These fields keep every view that has a click listener so unbind can detach it. Eight of
     * them (tv_my_wallet through winCoinBtn) have no matching fragment field, so this is their
     * only reference here.
     */
    private View llUserInfoView;
    private View clWrzView;
    private View rlYrzView;
    private View ivWalletView;
    private View tvRenzhengDescView;
    private View rlFestivalPackageView;
    private View ivRedPackageView;
    private View tvMyWalletView;
    private View goEditAuthView;
    private View rlMyBalanceView;
    private View rlMyYingbiView;
    private View rlMyCoupeView;
    private View ivSettingsView;
    private View closeFailView;
    private View winCoinBtnView;

    @UiThread
    public MineNewFragment_ViewBinding(final MineNewFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a fragment field and a click listener, so the same
        // looked-up instance receives both.
        View view;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
        // message, if the id is missing from the layout or the view is not of the given class. The
        // layout must therefore contain every id bound here.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", CircleImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
        // The quoted name 'tvFlag' differs from the field tv_flag. It only changes the error
        // message text, not which field gets assigned.
        target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
        target.vipEndTimeTv = Utils.findRequiredViewAsType(source, R.id.vipEndTimeTv, "field 'vipEndTimeTv'", TextView.class);
        // The lookup and the cast are separate steps, so the untyped View can also get the
        // listener. The description names both the field and the method, so a missing view reports
        // both users.
        view = Utils.findRequiredView(source, R.id.ll_userInfo, "field 'll_userInfo' and method 'onViewClicked'");
        target.ll_userInfo = Utils.castView(view, R.id.ll_userInfo, "field 'll_userInfo'", ConstraintLayout.class);
        llUserInfoView = view;
        // DebouncingOnClickListener drops further clicks until its posted reset runs, so a fast
        // double tap gives one onViewClicked call. Every listener here calls the same method with
        // the clicked view, and that view is how the fragment can tell the sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_wrz, "field 'cl_wrz' and method 'onViewClicked'");
        target.cl_wrz = Utils.castView(view, R.id.cl_wrz, "field 'cl_wrz'", ConstraintLayout.class);
        clWrzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yrz, "field 'rl_yrz' and method 'onViewClicked'");
        target.rl_yrz = Utils.castView(view, R.id.rl_yrz, "field 'rl_yrz'", RelativeLayout.class);
        rlYrzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views are assigned only and get no listener, so unbind just nulls their fields.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ConstraintLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.ll_vertify_fail = Utils.findRequiredViewAsType(source, R.id.ll_vertify_fail, "field 'll_vertify_fail'", LinearLayout.class);
        target.failTxt = Utils.findRequiredViewAsType(source, R.id.failTxt, "field 'failTxt'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        target.tvWincoin = Utils.findRequiredViewAsType(source, R.id.tvWincoin, "field 'tvWincoin'", TextView.class);
        target.tvCoupoy = Utils.findRequiredViewAsType(source, R.id.tvCoupoy, "field 'tvCoupoy'", TextView.class);
        target.recordedBalanceTv = Utils.findRequiredViewAsType(source, R.id.recordedBalanceTv, "field 'recordedBalanceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_wallet, "field 'iv_wallet' and method 'onViewClicked'");
        target.iv_wallet = Utils.castView(view, R.id.iv_wallet, "field 'iv_wallet'", ImageView.class);
        ivWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRenzhengDesc, "field 'tvRenzhengDesc' and method 'onViewClicked'");
        target.tvRenzhengDesc = Utils.castView(view, R.id.tvRenzhengDesc, "field 'tvRenzhengDesc'", TextView.class);
        tvRenzhengDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_festival_package, "field 'rl_festival_package' and method 'onViewClicked'");
        target.rl_festival_package = Utils.castView(view, R.id.rl_festival_package, "field 'rl_festival_package'", RelativeLayout.class);
        rlFestivalPackageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_package_count = Utils.findRequiredViewAsType(source, R.id.tv_package_count, "field 'tv_package_count'", TextView.class);
        target.iv_rengzhengflg = Utils.findRequiredViewAsType(source, R.id.iv_rengzhengflg, "field 'iv_rengzhengflg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_red_package, "field 'iv_red_package' and method 'onViewClicked'");
        target.iv_red_package = Utils.castView(view, R.id.iv_red_package, "field 'iv_red_package'", ImageView.class);
        ivRedPackageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both lists are bound as plain RecyclerViews. Their layout managers and adapters are set
        // elsewhere.
        target.function_rv = Utils.findRequiredViewAsType(source, R.id.function_rv, "field 'function_rv'", RecyclerView.class);
        target.service_rv = Utils.findRequiredViewAsType(source, R.id.service_rv, "field 'service_rv'", RecyclerView.class);
        // From here on, views are looked up only to receive clicks. No fragment field is assigned,
        // which is why the description names just the method.
        view = Utils.findRequiredView(source, R.id.tv_my_wallet, "method 'onViewClicked'");
        tvMyWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goEditAuth, "method 'onViewClicked'");
        goEditAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_balance, "method 'onViewClicked'");
        rlMyBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_yingbi, "method 'onViewClicked'");
        rlMyYingbiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_coupe, "method 'onViewClicked'");
        rlMyCoupeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivSettings, "method 'onViewClicked'");
        ivSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // closeFail gets a listener like the others, so its clicks also reach onViewClicked,
        // separate from the ll_vertify_fail and failTxt fields bound above.
        view = Utils.findRequiredView(source, R.id.closeFail, "method 'onViewClicked'");
        closeFailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.winCoinBtn, "method 'onViewClicked'");
        winCoinBtnView = view;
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
        // The target is copied to a local and this.target is cleared before any other work. A
        // repeated call then fails at the null check instead of clearing twice.
        MineNewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every fragment field assigned in the constructor is set back to null, so the fragment
        // holds no stale views from a destroyed layout.
        target.mRefreshLayout = null;
        target.userAvatar = null;
        target.userName = null;
        target.ll_login = null;
        target.tv_flag = null;
        target.vipEndTimeTv = null;
        target.ll_userInfo = null;
        target.cl_wrz = null;
        target.rl_yrz = null;
        target.tvCenter = null;
        target.toolbar = null;
        target.nestedScrollView = null;
        target.ll_vertify_fail = null;
        target.failTxt = null;
        target.tvBalance = null;
        target.tvWincoin = null;
        target.tvCoupoy = null;
        target.recordedBalanceTv = null;
        target.iv_wallet = null;
        target.tvRenzhengDesc = null;
        target.rl_festival_package = null;
        target.tv_package_count = null;
        target.iv_rengzhengflg = null;
        target.iv_red_package = null;
        target.function_rv = null;
        target.service_rv = null;

        // Each anonymous listener captures the final target parameter, so removing the listeners
        // breaks the link from the views back to the fragment. Clearing the stored view after each
        // one also drops this binding's references to the view tree.
        llUserInfoView.setOnClickListener(null);
        llUserInfoView = null;
        clWrzView.setOnClickListener(null);
        clWrzView = null;
        rlYrzView.setOnClickListener(null);
        rlYrzView = null;
        ivWalletView.setOnClickListener(null);
        ivWalletView = null;
        tvRenzhengDescView.setOnClickListener(null);
        tvRenzhengDescView = null;
        rlFestivalPackageView.setOnClickListener(null);
        rlFestivalPackageView = null;
        ivRedPackageView.setOnClickListener(null);
        ivRedPackageView = null;
        tvMyWalletView.setOnClickListener(null);
        tvMyWalletView = null;
        goEditAuthView.setOnClickListener(null);
        goEditAuthView = null;
        rlMyBalanceView.setOnClickListener(null);
        rlMyBalanceView = null;
        rlMyYingbiView.setOnClickListener(null);
        rlMyYingbiView = null;
        rlMyCoupeView.setOnClickListener(null);
        rlMyCoupeView = null;
        ivSettingsView.setOnClickListener(null);
        ivSettingsView = null;
        closeFailView.setOnClickListener(null);
        closeFailView = null;
        winCoinBtnView.setOnClickListener(null);
        winCoinBtnView = null;
    }
}
