/*
 * Looks up the index fragment's views in the inflated layout, assigns them to its fields, and
 * routes clicks from ten views to its single onViewClicked(View) method. Each required lookup
 * throws if an id is missing or has the wrong type. Each clickable view is kept in a private field
 * so that unbind can detach its listener. unbind clears the target reference first, then nulls all
 * twenty-four view fields and then removes the ten listeners; it can run only once.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CUserIndexFragment_ViewBinding implements Unbinder {
    private CUserIndexFragment target;

    /**
     * These ten fields each keep one clickable view for unbind. Five of them, for mianfeiZixun,
     * zaixianzixun, hetongwenshu, multiAnswer and moreWenDaJia, have no matching fragment field,
     * so this class holds their only reference.
     */
    private View viewLocation;

    private View viewOrderInfo;

    private View viewMoreLawyer;

    private View viewMultiAnswer;

    private View viewHetongwenshu;

    private View viewNewUser;

    private View viewNewUserSmall;

    private View viewMianfeiZixun;

    private View viewZaixianzixun;

    private View viewMoreWenDaJia;

    @UiThread
    public CUserIndexFragment_ViewBinding(final CUserIndexFragment target, View source) {
        this.target = target;

        // Reused for every clickable lookup: the assignment inside each castView call lets one
        // reference reach both the fragment field and the listener field below it.
        View view;
        // The description names both the field and the method, so a missing id produces an error
        // naming both; castView then checks that the view is a TextView.
        target.location = Utils.castView(view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'"), R.id.location, "field 'location'", TextView.class);
        viewLocation = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such
        // listeners, so a second tap in the same frame on any bound view is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method, so the fragment has to tell the sources
                // apart by the clicked view's id.
                target.onViewClicked(v);
            }
        });
        // Views that take no click are bound with a single typed lookup and have no private copy
        // here.
        target.serviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.serviceRecyclerView, "field 'serviceRecyclerView'", RecyclerView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvSubType = Utils.findRequiredViewAsType(source, R.id.tvSubType, "field 'tvSubType'", RTextView.class);
        target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tvOrderDesc, "field 'tvOrderDesc'", TextView.class);
        target.serverTime = Utils.findRequiredViewAsType(source, R.id.serverTime, "field 'serverTime'", Chronometer.class);
        target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tvOrderCount, "field 'tvOrderCount'", TextView.class);
        // The id rl_orderInfo feeds the field rlOrderInfo. Ids and field names differ in several
        // places, for example tv_type, refresh_layout and search_sv_view, so a rename must change
        // both sides.
        target.rlOrderInfo = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_orderInfo, "field 'rlOrderInfo' and method 'onViewClicked'"), R.id.rl_orderInfo, "field 'rlOrderInfo'", RelativeLayout.class);
        viewOrderInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.moreLawyer = Utils.castView(view = Utils.findRequiredView(source, R.id.moreLawyer, "field 'moreLawyer' and method 'onViewClicked'"), R.id.moreLawyer, "field 'moreLawyer'", TextView.class);
        viewMoreLawyer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_recommand = Utils.findRequiredViewAsType(source, R.id.ll_recommand, "field 'll_recommand'", LinearLayout.class);
        target.rll_recommand = Utils.findRequiredViewAsType(source, R.id.rll_recommand, "field 'rll_recommand'", RLinearLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.wenDaJiaFlow = Utils.findRequiredViewAsType(source, R.id.wenDaJiaFlow, "field 'wenDaJiaFlow'", TagFlowLayout.class);
        target.wenDaJiaRecycler = Utils.findRequiredViewAsType(source, R.id.wenDaJiaRecycler, "field 'wenDaJiaRecycler'", RecyclerView.class);
        target.newestCommentRecycler = Utils.findRequiredViewAsType(source, R.id.newestCommentRecycler, "field 'newestCommentRecycler'", RecyclerView.class);
        target.searchSvView = Utils.findRequiredViewAsType(source, R.id.search_sv_view, "field 'searchSvView'", NestedScrollView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.newUserIv = Utils.castView(view = Utils.findRequiredView(source, R.id.newUserIv, "field 'newUserIv' and method 'onViewClicked'"), R.id.newUserIv, "field 'newUserIv'", ImageView.class);
        viewNewUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.newUserSmallIv = Utils.castView(view = Utils.findRequiredView(source, R.id.newUserSmallIv, "field 'newUserSmallIv' and method 'onViewClicked'"), R.id.newUserSmallIv, "field 'newUserSmallIv'", ImageView.class);
        viewNewUserSmall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ljzxIv = Utils.findRequiredViewAsType(source, R.id.ljzxIv, "field 'ljzxIv'", ImageView.class);
        target.topViewFlipper = Utils.findRequiredViewAsType(source, R.id.topViewFlipper, "field 'topViewFlipper'", ViewFlipper.class);
        target.user_banner = Utils.findRequiredViewAsType(source, R.id.user_banner, "field 'user_banner'", Banner.class);
        // Bound only for its click: no cast is needed because no fragment field receives it, and
        // the private field is the only lasting handle once view is reassigned.
        view = Utils.findRequiredView(source, R.id.rl_mianfeiZixun, "method 'onViewClicked'");
        viewMianfeiZixun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rrl_zaixianzixun, "method 'onViewClicked'");
        viewZaixianzixun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rrl_hetongwenshu, "method 'onViewClicked'");
        viewHetongwenshu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.multiAnswerIv, "method 'onViewClicked'");
        viewMultiAnswer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.moreWenDaJia, "method 'onViewClicked'");
        viewMoreWenDaJia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * May run only once; after that target is null and any further call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        CUserIndexFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second call fail at the check above, before any field or
        // listener is touched again.
        this.target = null;

        // Nulls the fragment's references so it does not keep views once their layout is gone.
        target.location = null;
        target.serviceRecyclerView = null;
        target.tvType = null;
        target.tvSubType = null;
        target.tvOrderDesc = null;
        target.serverTime = null;
        target.tvOrderCount = null;
        target.rlOrderInfo = null;
        target.moreLawyer = null;
        target.ll_recommand = null;
        target.rll_recommand = null;
        target.viewpager = null;
        target.tabLayout = null;
        target.banner = null;
        target.wenDaJiaFlow = null;
        target.wenDaJiaRecycler = null;
        target.newestCommentRecycler = null;
        target.searchSvView = null;
        target.mRefreshLayout = null;
        target.newUserIv = null;
        target.newUserSmallIv = null;
        target.ljzxIv = null;
        target.topViewFlipper = null;
        target.user_banner = null;

        // Every private view field is non-null here, because the constructor either assigns all
        // ten or throws, so these calls rely on the constructor having finished.
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        viewOrderInfo.setOnClickListener(null);
        viewOrderInfo = null;
        viewMoreLawyer.setOnClickListener(null);
        viewMoreLawyer = null;
        viewNewUser.setOnClickListener(null);
        viewNewUser = null;
        viewNewUserSmall.setOnClickListener(null);
        viewNewUserSmall = null;
        viewMianfeiZixun.setOnClickListener(null);
        viewMianfeiZixun = null;
        viewZaixianzixun.setOnClickListener(null);
        viewZaixianzixun = null;
        viewHetongwenshu.setOnClickListener(null);
        viewHetongwenshu = null;
        viewMultiAnswer.setOnClickListener(null);
        viewMultiAnswer = null;
        viewMoreWenDaJia.setOnClickListener(null);
        viewMoreWenDaJia = null;
    }
}
