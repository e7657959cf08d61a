/*
 * Looks up the views of the consult publishing screen by resource id, stores them in the
 * activity's view fields, and routes clicks on ten of them to the activity's single onViewClicked
 * handler. The constructor does all of the lookups and listener wiring in one pass, and unbind
 * undoes that work. The target field and the ten click-view fields are the state shared between
 * the two. Between construction and unbind the activity can use its view fields; after unbind
 * those fields are null and a second unbind throws.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ButterKnife's Unbinder so the owner can release every view reference and click
 * listener with one unbind call once the screen is torn down.
 */
public class PublishConsultAcy_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind. A null value means the bindings are
     * already cleared, which is how unbind detects a repeated call.
     */
    private PublishConsultAcy target;
    /**
     * Each of these ten fields keeps a view that got a click listener, so unbind can detach that
     * listener later. Nine of them point to the same view as a field on the target.
     * rllRefuseClickView is the only reference this class keeps to the rll_refuse view.
     */
    private View locationClickView;
    private View llLocationClickView;
    private View cbLocationClickView;
    private View locationTipClickView;
    private View tvTypeClickView;
    private View rrlTuwenClickView;
    private View rrlPhoneClickView;
    private View payConsultClickView;
    private View rllAcceptClickView;
    private View rllRefuseClickView;

    /**
     * Uses the window's decor view as the search root, so an id can match anywhere in the
     * activity's view tree. The content view must already be set when this runs, or the required
     * lookups fail.
     */
    @UiThread
    public PublishConsultAcy_ViewBinding(PublishConsultAcy target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against an explicit root view. Every lookup is required: a missing id or a view of the
     * wrong class makes ButterKnife's Utils throw an IllegalStateException, and the quoted
     * description string names the field or method in that error message.
     */
    @UiThread
    public PublishConsultAcy_ViewBinding(final PublishConsultAcy target, View source) {
        this.target = target;

        // A view that is only stored in a field, with no listener, is fetched with
        // findRequiredViewAsType, which finds and type-checks it in one call.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.consult_top_bar, "field 'topBar'", TopBar.class);
        target.topViewFlipper = Utils.findRequiredViewAsType(source, R.id.topViewFlipper, "field 'topViewFlipper'", ViewFlipper.class);
        target.wordsCount = Utils.findRequiredViewAsType(source, R.id.wordsCount, "field 'wordsCount'", TextView.class);
        target.consult_tv_tip = Utils.findRequiredViewAsType(source, R.id.consult_tv_tip, "field 'consult_tv_tip'", TextView.class);
        target.edQuestion = Utils.findRequiredViewAsType(source, R.id.edQuestion, "field 'edQuestion'", EditText.class);
        target.consult_cl_location = Utils.findRequiredViewAsType(source, R.id.consult_cl_location, "field 'consult_cl_location'", ConstraintLayout.class);
        View view;
        // A view that also gets a click listener is found first as a plain View. It is then cast
        // for the activity field and kept in the matching click-view field, so all three uses
        // share one lookup.
        view = Utils.findRequiredView(source, R.id.consult_tv_location, "field 'location' and method 'onViewClicked'");
        target.location = Utils.castView(view, R.id.consult_tv_location, "field 'location'", TextView.class);
        locationClickView = view;
        // DebouncingOnClickListener drops a second click that comes in before it re-enables itself
        // on the main thread, so a fast double tap calls onViewClicked only once. The listener
        // captures target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Every clickable view goes to the same onViewClicked(View). The activity has to tell the
        // callers apart by the id of the view passed in. Changing an id in the layout means
        // changing that dispatch too.
        view = Utils.findRequiredView(source, R.id.consult_ll_location, "field 'llLocation' and method 'onViewClicked'");
        target.llLocation = Utils.castView(view, R.id.consult_ll_location, "field 'llLocation'", LinearLayout.class);
        llLocationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.consult_cb_location, "field 'cbLocation' and method 'onViewClicked'");
        target.cbLocation = Utils.castView(view, R.id.consult_cb_location, "field 'cbLocation'", CheckBox.class);
        cbLocationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.consult_tv_location_tip, "field 'tvLocationTip' and method 'onViewClicked'");
        target.tvLocationTip = Utils.castView(view, R.id.consult_tv_location_tip, "field 'tvLocationTip'", TextView.class);
        locationTipClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.consult_ll_top_multi = Utils.findRequiredViewAsType(source, R.id.consult_ll_top_multi, "field 'consult_ll_top_multi'", LinearLayout.class);
        target.consult_cl_layer_root = Utils.findRequiredViewAsType(source, R.id.consult_cl_layer_root, "field 'consult_cl_layer_root'", ConstraintLayout.class);
        target.consult_iv_top_tip = Utils.findRequiredViewAsType(source, R.id.consult_iv_top_tip, "field 'consult_iv_top_tip'", ImageView.class);
        target.consult_rl_root = Utils.findRequiredViewAsType(source, R.id.consult_rl_root, "field 'consult_rl_root'", RLinearLayout.class);
        target.llZixun = Utils.findRequiredViewAsType(source, R.id.llZixun, "field 'llZixun'", LinearLayout.class);
        target.tvZixunType = Utils.findRequiredViewAsType(source, R.id.tvZixunType, "field 'tvZixunType'", TextView.class);
        target.rlZixun = Utils.findRequiredViewAsType(source, R.id.rl_zixun, "field 'rlZixun'", RelativeLayout.class);
        // tvType is bound the same way as the location views: it is stored in a field, kept for
        // unbinding, and sends its clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
        tvTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tuwenImg = Utils.findRequiredViewAsType(source, R.id.tuwenImg, "field 'tuwenImg'", ImageView.class);
        target.tuwenPrise = Utils.findRequiredViewAsType(source, R.id.tuwenPrise, "field 'tuwenPrise'", TextView.class);
        target.tuwenPrePrise = Utils.findRequiredViewAsType(source, R.id.tuwenPrePrise, "field 'tuwenPrePrise'", TextView.class);
        target.tuwenFlag = Utils.findRequiredViewAsType(source, R.id.tuwenFlag, "field 'tuwenFlag'", ImageView.class);
        // rrlTuwen is cast to the library's RRelativeLayout rather than RelativeLayout. If the
        // layout declares a different class for this id, binding fails at construction time.
        view = Utils.findRequiredView(source, R.id.rrl_tuwen, "field 'rrlTuwen' and method 'onViewClicked'");
        target.rrlTuwen = Utils.castView(view, R.id.rrl_tuwen, "field 'rrlTuwen'", RRelativeLayout.class);
        rrlTuwenClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dianhuaImg = Utils.findRequiredViewAsType(source, R.id.dianhuaImg, "field 'dianhuaImg'", ImageView.class);
        target.phonePrise = Utils.findRequiredViewAsType(source, R.id.phonePrise, "field 'phonePrise'", TextView.class);
        target.phonePrePrise = Utils.findRequiredViewAsType(source, R.id.phonePrePrise, "field 'phonePrePrise'", TextView.class);
        target.phoneFlag = Utils.findRequiredViewAsType(source, R.id.phoneFlag, "field 'phoneFlag'", ImageView.class);
        target.mulitPrise = Utils.findRequiredViewAsType(source, R.id.mulitPrise, "field 'mulitPrise'", TextView.class);
        target.tuwenDesc = Utils.findRequiredViewAsType(source, R.id.tuwenDesc, "field 'tuwenDesc'", RTextView.class);
        target.phoneDesc = Utils.findRequiredViewAsType(source, R.id.phoneDesc, "field 'phoneDesc'", RTextView.class);
        target.tvMultiDesc = Utils.findRequiredViewAsType(source, R.id.tvMultiDesc, "field 'tvMultiDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rrl_phone, "field 'rrlPhone' and method 'onViewClicked'");
        target.rrlPhone = Utils.castView(view, R.id.rrl_phone, "field 'rrlPhone'", RRelativeLayout.class);
        rrlPhoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rrl_multian = Utils.findRequiredViewAsType(source, R.id.rrl_multian, "field 'rrl_multian'", RRelativeLayout.class);
        target.mulitPrePrise = Utils.findRequiredViewAsType(source, R.id.mulitPrePrise, "field 'mulitPrePrise'", TextView.class);
        target.mulitFlag = Utils.findRequiredViewAsType(source, R.id.mulitFlag, "field 'mulitFlag'", ImageView.class);
        // payConsult is a TextView that acts as a button, so its clicks also go to the shared
        // onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.payConsult, "field 'payConsult' and method 'onViewClicked'");
        target.payConsult = Utils.castView(view, R.id.payConsult, "field 'payConsult'", TextView.class);
        payConsultClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rll_dingxiang = Utils.findRequiredViewAsType(source, R.id.rll_dingxiang, "field 'rll_dingxiang'", RLinearLayout.class);
        target.dxTv = Utils.findRequiredViewAsType(source, R.id.dxTv, "field 'dxTv'", TextView.class);
        // rll_accept is stored on the activity and is clickable. The refuse row further down is
        // clickable but gets no field on the activity.
        view = Utils.findRequiredView(source, R.id.rll_accept, "field 'rll_accept' and method 'onViewClicked'");
        target.rll_accept = Utils.castView(view, R.id.rll_accept, "field 'rll_accept'", RLinearLayout.class);
        rllAcceptClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cbDirected = Utils.findRequiredViewAsType(source, R.id.cbDirected, "field 'cbDirected'", CheckBox.class);
        target.cbDirected2 = Utils.findRequiredViewAsType(source, R.id.cbDirected2, "field 'cbDirected2'", CheckBox.class);
        target.acceptTv = Utils.findRequiredViewAsType(source, R.id.acceptTv, "field 'acceptTv'", TextView.class);
        target.refuseTv = Utils.findRequiredViewAsType(source, R.id.refuseTv, "field 'refuseTv'", TextView.class);
        target.cl_bujieshou_desc = Utils.findRequiredViewAsType(source, R.id.cl_bujieshou_desc, "field 'cl_bujieshou_desc'", ConstraintLayout.class);
        target.iv_indicator_first = Utils.findRequiredViewAsType(source, R.id.consult_iv_indicator_first, "field 'iv_indicator_first'", ImageView.class);
        target.iv_indicator_second = Utils.findRequiredViewAsType(source, R.id.consult_iv_indicator_second, "field 'iv_indicator_second'", ImageView.class);
        target.consult_tv_indicator = Utils.findRequiredViewAsType(source, R.id.consult_tv_indicator, "field 'consult_tv_indicator'", TextView.class);
        target.consult_iv_layer_avatar = Utils.findRequiredViewAsType(source, R.id.consult_iv_layer_avatar, "field 'consult_iv_layer_avatar'", CircleImageView.class);
        target.consult_tv_layer_name = Utils.findRequiredViewAsType(source, R.id.consult_tv_layer_name, "field 'consult_tv_layer_name'", TextView.class);
        target.flagRecycler = Utils.findRequiredViewAsType(source, R.id.flagRecycler, "field 'flagRecycler'", TagFlowLayout.class);
        target.consult_tv_layer_addr = Utils.findRequiredViewAsType(source, R.id.consult_tv_layer_addr, "field 'consult_tv_layer_addr'", TextView.class);
        // The description names only the method, because the activity has no field for this view.
        // rllRefuseClickView is therefore the only place that holds this view for later listener
        // removal.
        view = Utils.findRequiredView(source, R.id.rll_refuse, "method 'onViewClicked'");
        rllRefuseClickView = view;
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
        PublishConsultAcy target = this.target;
        // A second call finds target already null and throws here instead of failing on the
        // click-view fields, which have been nulled by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other work, so a call that starts after this point fails
        // the null check above.
        this.target = null;

        // Nulling each view field stops the activity from holding its views after the screen is
        // torn down. Code in the activity that reads these fields after unbind gets null.
        target.topBar = null;
        target.topViewFlipper = null;
        target.wordsCount = null;
        target.consult_tv_tip = null;
        target.edQuestion = null;
        target.consult_cl_location = null;
        target.location = null;
        target.llLocation = null;
        target.cbLocation = null;
        target.tvLocationTip = null;
        target.consult_ll_top_multi = null;
        target.consult_cl_layer_root = null;
        target.consult_iv_top_tip = null;
        target.consult_rl_root = null;
        target.llZixun = null;
        target.tvZixunType = null;
        target.rlZixun = null;
        target.tvType = null;
        target.tuwenImg = null;
        target.tuwenPrise = null;
        target.tuwenPrePrise = null;
        target.tuwenFlag = null;
        target.rrlTuwen = null;
        target.dianhuaImg = null;
        target.phonePrise = null;
        target.phonePrePrise = null;
        target.phoneFlag = null;
        target.mulitPrise = null;
        target.tuwenDesc = null;
        target.phoneDesc = null;
        target.tvMultiDesc = null;
        target.rrlPhone = null;
        target.rrl_multian = null;
        target.mulitPrePrise = null;
        target.mulitFlag = null;
        target.payConsult = null;
        target.rll_dingxiang = null;
        target.dxTv = null;
        target.rll_accept = null;
        target.cbDirected = null;
        target.cbDirected2 = null;
        target.acceptTv = null;
        target.refuseTv = null;
        target.cl_bujieshou_desc = null;
        target.iv_indicator_first = null;
        target.iv_indicator_second = null;
        target.consult_tv_indicator = null;
        target.consult_iv_layer_avatar = null;
        target.consult_tv_layer_name = null;
        target.flagRecycler = null;
        target.consult_tv_layer_addr = null;

        // Each listener is removed before its field is nulled. Removing the listener drops the
        // view's reference to the listener, which captures the activity. Nulling the field first
        // would leave no way to reach the view.
        locationClickView.setOnClickListener(null);
        locationClickView = null;
        llLocationClickView.setOnClickListener(null);
        llLocationClickView = null;
        cbLocationClickView.setOnClickListener(null);
        cbLocationClickView = null;
        locationTipClickView.setOnClickListener(null);
        locationTipClickView = null;
        tvTypeClickView.setOnClickListener(null);
        tvTypeClickView = null;
        rrlTuwenClickView.setOnClickListener(null);
        rrlTuwenClickView = null;
        rrlPhoneClickView.setOnClickListener(null);
        rrlPhoneClickView = null;
        payConsultClickView.setOnClickListener(null);
        payConsultClickView = null;
        rllAcceptClickView.setOnClickListener(null);
        rllAcceptClickView = null;
        // The refuse row is the one view whose listener can only be detached through this class,
        // since the activity keeps no field for it.
        rllRefuseClickView.setOnClickListener(null);
        rllRefuseClickView = null;
    }
}
