/*
 * Binds the detail screen of LawyerCooperationDetailAcy through ButterKnife by storing its many
 * layout views in the activity's fields and routing nine clickable views to the activity's single
 * onViewClicked handler. The constructor does all lookups up front and throws if any required id
 * is absent from the given root. Those nine clickable views are also kept in this binding's own
 * fields, so that unbind can later detach their listeners after clearing the activity's fields.
 * unbind is meant to run once, after the views are no longer used.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.FlowLayout;
import com.galvorio.user.app.widget.view.TopBar;

public class LawyerCooperationDetailAcy_ViewBinding implements Unbinder {
    private LawyerCooperationDetailAcy target;

    /**
     * Each of these holds a view that received a click listener; unbind relies on every one being
     * non-null, which the constructor guarantees because all of them are required lookups.
     */
    private View confirmView;
    private View imView;
    private View ivFwlcView;
    private View goImView;
    private View goH5View;
    private View imClickView;
    private View phoneView;
    private View tvLiuchenDetailView;
    private View rlPublisherView;

    @UiThread
    public LawyerCooperationDetailAcy_ViewBinding(LawyerCooperationDetailAcy target) {
        // Searches the window's decor view, so the activity's content view must be set before this
        // constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawyerCooperationDetailAcy_ViewBinding(final LawyerCooperationDetailAcy target, View source) {
        this.target = target;

        // A scratch reference reused for each clickable view: it is filled, then copied into the
        // matching field of this binding before the next lookup overwrites it.
        View view;
        // Each findRequiredViewAsType call throws if the id is missing or the view is not of the
        // stated class, and the quoted text names the field in that error.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
        target.countDesc = Utils.findRequiredViewAsType(source, R.id.countDesc, "field 'countDesc'", TextView.class);
        target.anyuanfei = Utils.findRequiredViewAsType(source, R.id.anyuanfei, "field 'anyuanfei'", TextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.hezuoFei = Utils.findRequiredViewAsType(source, R.id.hezuoFei, "field 'hezuoFei'", TextView.class);
        target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
        target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.offerFiles = Utils.findRequiredViewAsType(source, R.id.offerFiles, "field 'offerFiles'", TextView.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
        target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", TextView.class);
        target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
        target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
        target.publishDate = Utils.findRequiredViewAsType(source, R.id.publish_date, "field 'publishDate'", TextView.class);
        target.publisherAvatar = Utils.findRequiredViewAsType(source, R.id.publisherAvatar, "field 'publisherAvatar'", CircleImageView.class);
        target.publisherName = Utils.findRequiredViewAsType(source, R.id.publisherName, "field 'publisherName'", TextView.class);
        target.publisherLawyerFirm = Utils.findRequiredViewAsType(source, R.id.publisherLawyerFirm, "field 'publisherLawyerFirm'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.llRoles = Utils.findRequiredViewAsType(source, R.id.ll_roles, "field 'llRoles'", LinearLayout.class);
        target.rlApplied = Utils.findRequiredViewAsType(source, R.id.rl_applied, "field 'rlApplied'", RelativeLayout.class);
        // The view is fetched untyped first, so the same instance can be both cast into the
        // activity's field and kept here for the listener.
        view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
        target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", RTextView.class);
        confirmView = view;
        // A DebouncingOnClickListener collapses quick repeated taps into a single doClick, so
        // onViewClicked is not triggered twice by one burst of taps. The anonymous class captures
        // the constructor's final target parameter, not this.target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every clickable view goes to this one handler, which has to tell them apart by
                // the clicked view it receives.
                target.onViewClicked(clicked);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RLinearLayout.class);
        target.myAmtAndDesc = Utils.findRequiredViewAsType(source, R.id.myAmtAndDesc, "field 'myAmtAndDesc'", TextView.class);
        target.orderDesc = Utils.findRequiredViewAsType(source, R.id.orderDesc, "field 'orderDesc'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", RTextView.class);
        // R.id.IM here and R.id.im further down are separate ids; both are bound, and each has its
        // own stored view and listener.
        view = Utils.findRequiredView(source, R.id.IM, "field 'IM' and method 'onViewClicked'");
        target.IM = Utils.castView(view, R.id.IM, "field 'IM'", RTextView.class);
        imView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
        target.ll_contract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'll_contract'", LinearLayout.class);
        target.ll_apply_record = Utils.findRequiredViewAsType(source, R.id.ll_apply_record, "field 'll_apply_record'", LinearLayout.class);
        target.ll_baojia = Utils.findRequiredViewAsType(source, R.id.ll_baojia, "field 'll_baojia'", LinearLayout.class);
        target.ll_bottom_ing = Utils.findRequiredViewAsType(source, R.id.ll_bottom_ing, "field 'll_bottom_ing'", LinearLayout.class);
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivFwlc, "field 'ivFwlc' and method 'onViewClicked'");
        target.ivFwlc = Utils.castView(view, R.id.ivFwlc, "field 'ivFwlc'", ImageView.class);
        ivFwlcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.qqq = Utils.findRequiredViewAsType(source, R.id.qqq, "field 'qqq'", TextView.class);
        target.www = Utils.findRequiredViewAsType(source, R.id.www, "field 'www'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goIm, "field 'goIm' and method 'onViewClicked'");
        target.goIm = Utils.castView(view, R.id.goIm, "field 'goIm'", RTextView.class);
        goImView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // goH5 is bound only for its click: the activity gets no field for it, so this binding's
        // goH5View is the only reference kept to it here.
        view = Utils.findRequiredView(source, R.id.goH5, "method 'onViewClicked'");
        goH5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The lower-case im id is click-only, unlike the upper-case IM above, which also fills
        // target.IM.
        view = Utils.findRequiredView(source, R.id.im, "method 'onViewClicked'");
        imClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // phone, tvLiuchenDetail and rl_publisher below follow the same click-only pattern, with
        // nothing assigned on the activity.
        view = Utils.findRequiredView(source, R.id.phone, "method 'onViewClicked'");
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLiuchenDetail, "method 'onViewClicked'");
        tvLiuchenDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_publisher, "method 'onViewClicked'");
        rlPublisherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Tearing down takes two stages: first the activity's view fields are nulled, then every
     * stored clickable view loses its listener and is dropped from this binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        LawyerCooperationDetailAcy target = this.target;
        // Clearing this.target first makes any later call fail here instead of touching views that
        // are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields assigned in the constructor are nulled. Click-only views such as goH5 and
        // phone were never stored on the activity.
        target.topBar = null;
        target.imageFlow = null;
        target.countDesc = null;
        target.anyuanfei = null;
        target.ll1 = null;
        target.hezuoFei = null;
        target.ll6 = null;
        target.amt = null;
        target.ll2 = null;
        target.offerFiles = null;
        target.ll3 = null;
        target.other = null;
        target.ll4 = null;
        target.locationTv = null;
        target.location = null;
        target.ll5 = null;
        target.publishDate = null;
        target.publisherAvatar = null;
        target.publisherName = null;
        target.publisherLawyerFirm = null;
        target.checkBox = null;
        target.llRoles = null;
        target.rlApplied = null;
        target.confirm = null;
        target.llBottom = null;
        target.myAmtAndDesc = null;
        target.orderDesc = null;
        target.tvType = null;
        target.tvServiceType = null;
        target.IM = null;
        target.detail = null;
        target.ll_contract = null;
        target.ll_apply_record = null;
        target.ll_baojia = null;
        target.ll_bottom_ing = null;
        target.rl_root = null;
        target.ivFwlc = null;
        target.qqq = null;
        target.www = null;
        target.goIm = null;

        // Nulling this.target is not enough to stop clicks, because each listener holds the
        // captured target directly. Removing the listeners cuts that link, so a later tap cannot
        // call onViewClicked on the torn-down activity.
        tvLiuchenDetailView.setOnClickListener(null);
        tvLiuchenDetailView = null;
        rlPublisherView.setOnClickListener(null);
        rlPublisherView = null;
        imView.setOnClickListener(null);
        imView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        goH5View.setOnClickListener(null);
        goH5View = null;
        imClickView.setOnClickListener(null);
        imClickView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        ivFwlcView.setOnClickListener(null);
        // All nine stored views are released, though in a different order from the constructor;
        // the order does not matter, since each pair only touches its own view.
        ivFwlcView = null;
        goImView.setOnClickListener(null);
        goImView = null;
    }
}
