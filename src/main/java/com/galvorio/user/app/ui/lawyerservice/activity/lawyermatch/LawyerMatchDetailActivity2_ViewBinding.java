/*
 * Binds the detail screen's views to fields on LawyerMatchDetailActivity2 and routes three of them
 * to its onViewClicked method. The constructor looks up each id under a root view, casts it to the
 * declared type and stores it on the activity. The title-bar back icon, the lawfirmName text and
 * the rl_historyFirm row also get click listeners, and this class keeps references to those three
 * views. unbind reverses everything: it nulls every field on the activity, removes the three
 * listeners, and may run only once per binding.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LawyerMatchDetailActivity2_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind, so a null value means the bindings
     * were already cleared.
     */
    private LawyerMatchDetailActivity2 target;

    /**
     * Kept only so unbind can detach the click listener; the two view fields below serve the same
     * purpose for their views.
     */
    private View ivTitleLeftView;

    private View lawfirmNameView;

    /**
     * rl_historyFirm has no field on the activity, so this reference is the only handle unbind has
     * to remove its listener.
     */
    private View rlHistoryFirmView;

    @UiThread
    public LawyerMatchDetailActivity2_ViewBinding(LawyerMatchDetailActivity2 target) {
        // Searches from the window's decor view, so each id below may sit anywhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawyerMatchDetailActivity2_ViewBinding(final LawyerMatchDetailActivity2 target, View source) {
        // The target is captured as final so the click listeners below can forward to it.
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error. castView on the next line checks that the found view is an
        // ImageView before it is assigned.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread re-enables them. It then forwards to the shared onViewClicked, which must tell
        // the three views apart by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call. It is used for views
        // that need only a field and no listener.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lawfirmName, "field 'lawfirmName' and method 'onViewClicked'");
        target.lawfirmName = Utils.castView(view, R.id.lawfirmName, "field 'lawfirmName'", TextView.class);
        lawfirmNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.historyFirmTv = Utils.findRequiredViewAsType(source, R.id.historyFirmTv, "field 'historyFirmTv'", TextView.class);
        target.firmCount = Utils.findRequiredViewAsType(source, R.id.firmCount, "field 'firmCount'", RTextView.class);
        target.lawyerIdCard = Utils.findRequiredViewAsType(source, R.id.lawyerIdCard, "field 'lawyerIdCard'", TextView.class);
        target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        // topView and rl_title_bar are stored as plain View with no cast, so any view type in the
        // layout is accepted.
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.rl_title_bar = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'rl_title_bar'");
        target.personalIntro = Utils.findRequiredViewAsType(source, R.id.personalIntro, "field 'personalIntro'", TextView.class);
        target.educationRecycler = Utils.findRequiredViewAsType(source, R.id.educationRecycler, "field 'educationRecycler'", RecyclerView.class);
        target.socialDutyRecycler = Utils.findRequiredViewAsType(source, R.id.socialDutyRecycler, "field 'socialDutyRecycler'", RecyclerView.class);
        target.honorRecycler = Utils.findRequiredViewAsType(source, R.id.honorRecycler, "field 'honorRecycler'", RecyclerView.class);
        target.certificateRecycler = Utils.findRequiredViewAsType(source, R.id.certificateRecycler, "field 'certificateRecycler'", RecyclerView.class);
        target.t6 = Utils.findRequiredViewAsType(source, R.id.t6, "field 't6'", TextView.class);
        target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
        target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
        target.t5 = Utils.findRequiredViewAsType(source, R.id.t5, "field 't5'", TextView.class);
        target.tttt = Utils.findRequiredViewAsType(source, R.id.tttt, "field 'tttt'", TextView.class);
        target.lawfirmDesc = Utils.findRequiredViewAsType(source, R.id.lawfirmDesc, "field 'lawfirmDesc'", TextView.class);
        target.locationDesc = Utils.findRequiredViewAsType(source, R.id.locationDesc, "field 'locationDesc'", TextView.class);
        target.shuxiNull = Utils.findRequiredViewAsType(source, R.id.shuxiNull, "field 'shuxiNull'", TextView.class);
        target.shangchangNull = Utils.findRequiredViewAsType(source, R.id.shangchangNull, "field 'shangchangNull'", TextView.class);
        target.ll_id = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'll_id'", LinearLayout.class);
        // xian is likewise stored without a type check.
        target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
        target.ll_wenshu = Utils.findRequiredViewAsType(source, R.id.ll_wenshu, "field 'll_wenshu'", LinearLayout.class);
        target.ll_some_info = Utils.findRequiredViewAsType(source, R.id.ll_some_info, "field 'll_some_info'", LinearLayout.class);
        target.shangChangTagFlow = Utils.findRequiredViewAsType(source, R.id.shangChangTagFlow, "field 'shangChangTagFlow'", TagFlowLayout.class);
        target.shuxiTagFlow = Utils.findRequiredViewAsType(source, R.id.shuxiTagFlow, "field 'shuxiTagFlow'", TagFlowLayout.class);
        target.historyFirmIv = Utils.findRequiredViewAsType(source, R.id.historyFirmIv, "field 'historyFirmIv'", ImageView.class);
        // This id is bound for its click only, so the description mentions just the method, and
        // nothing is written to the activity.
        view = Utils.findRequiredView(source, R.id.rl_historyFirm, "method 'onViewClicked'");
        rlHistoryFirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LawyerMatchDetailActivity2 target = this.target;
        // A second unbind fails loudly here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so the binding is marked spent even if a later
        // step throws.
        this.target = null;

        // Dropping every view reference leaves the activity holding none of the detached layout
        // after unbind.
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.tvTitleRight = null;
        target.ivTitleRight = null;
        target.lawfirmName = null;
        target.historyFirmTv = null;
        target.firmCount = null;
        target.lawyerIdCard = null;
        target.locationTv = null;
        target.nestedScrollView = null;
        target.topView = null;
        target.rl_title_bar = null;
        target.personalIntro = null;
        target.educationRecycler = null;
        target.socialDutyRecycler = null;
        target.honorRecycler = null;
        target.certificateRecycler = null;
        target.t6 = null;
        target.t3 = null;
        target.t4 = null;
        target.t5 = null;
        target.tttt = null;
        target.lawfirmDesc = null;
        target.locationDesc = null;
        target.shuxiNull = null;
        target.shangchangNull = null;
        target.ll_id = null;
        target.xian = null;
        target.ll_wenshu = null;
        target.ll_some_info = null;
        target.shangChangTagFlow = null;
        target.shuxiTagFlow = null;
        target.historyFirmIv = null;

        // Each listener is removed before its reference is dropped. These views were set in the
        // constructor, so unbind relies on the constructor having finished.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        lawfirmNameView.setOnClickListener(null);
        lawfirmNameView = null;
        rlHistoryFirmView.setOnClickListener(null);
        rlHistoryFirmView = null;
    }
}
