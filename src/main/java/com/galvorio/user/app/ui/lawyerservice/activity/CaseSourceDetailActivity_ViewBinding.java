/*
 * Wires CaseSourceDetailActivity to its detail layout. The constructor finds twenty-seven required
 * views by id and stores them in the activity's fields, covering title bar, publisher contact,
 * case attributes, status icon and the bottom action area. It attaches debounced click listeners
 * to seven views, five of which are also fields and two of which are only click targets. Each
 * listener forwards the clicked view to the activity's onViewClicked. Lookups mix three resource
 * classes: the app's own, the NIM UI kit's and the base library's, so the layout must supply ids
 * from all three. unbind clears all fields and listeners, once.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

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
import com.ruffian.library.widget.RRelativeLayout;
import com.galvorio.user.app.R;

public class CaseSourceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * gone.
     */
    private CaseSourceDetailActivity activity;
    /**
     * The seven views that got a click listener, kept so unbind can remove every listener,
     * including those on ll_title_left and tv_protocol, which have no activity field.
     */
    private View ivTitleRightView;
    private View llAttentionView;
    private View rlCommitView;
    private View ivCallView;
    private View rlEmailView;
    private View titleLeftView;
    private View protocolView;

    @UiThread
    public CaseSourceDetailActivity_ViewBinding(CaseSourceDetailActivity activity) {
        // The one-argument form binds against the whole window through its decor view, so it only
        // works after the content view is set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CaseSourceDetailActivity_ViewBinding(CaseSourceDetailActivity activity, View source) {
        this.activity = activity;
        // ivTitleLeft is only stored, not clickable here; the back click is handled through the
        // ll_title_left container bound near the end.
        activity.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.ivTitleLeft, "field 'ivTitleLeft'", ImageView.class);
        activity.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
        View view;
        // The quoted text reports both the field and the click method if the id is missing,
        // because this single view serves both roles.
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
        activity.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        ivTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_attention, "field 'll_attention' and method 'onViewClicked'");
        // Cast to the third-party RRelativeLayout, so a plain RelativeLayout under this id would
        // fail the cast with the field name in the error.
        activity.ll_attention = Utils.castView(view, R.id.ll_attention, "field 'll_attention'", RRelativeLayout.class);
        llAttentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        activity.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
        activity.iv_attention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'iv_attention'", ImageView.class);
        // The commit button id comes from the NIM UI kit's resource class, and the activity
        // receives it under the name cooperationOrShutdown.
        activity.cooperationOrShutdown = Utils.findRequiredViewAsType(source, com.netease.nim.uikit.R.id.commit, "field 'cooperationOrShutdown'", TextView.class);
        // rlCommit is the clickable container around that commit text, so taps on the container
        // reach onViewClicked while the text view itself has no listener.
        view = Utils.findRequiredView(source, R.id.rlCommit, "field 'rlCommit' and method 'onViewClicked'");
        activity.rlCommit = Utils.castView(view, R.id.rlCommit, "field 'rlCommit'", RRelativeLayout.class);
        rlCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.rl_protocol = Utils.findRequiredViewAsType(source, R.id.rl_protocol, "field 'rl_protocol'", RelativeLayout.class);
        activity.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        // Bound as the base library's CircleImageView, so the layout must use that widget for
        // ivImage or the cast fails.
        activity.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", CircleImageView.class);
        activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        activity.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // The activity sees this view as ivCall, while its layout id is iv_call_publisher, so any
        // search by id has to use the layout name.
        view = Utils.findRequiredView(source, R.id.iv_call_publisher, "field 'ivCall' and method 'onViewClicked'");
        activity.ivCall = Utils.castView(view, R.id.iv_call_publisher, "field 'ivCall'", ImageView.class);
        ivCallView = view;
        // Same debounced forwarding as the other clickable views: a second tap before re-enabling
        // is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
        activity.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", TextView.class);
        activity.tvCaseReason = Utils.findRequiredViewAsType(source, R.id.tvCaseReason, "field 'tvCaseReason'", TextView.class);
        activity.tvCaseStage = Utils.findRequiredViewAsType(source, R.id.tvCaseStage, "field 'tvCaseStage'", TextView.class);
        activity.tvDeadTime = Utils.findRequiredViewAsType(source, R.id.tvDeadTime, "field 'tvDeadTime'", TextView.class);
        activity.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        activity.tvModel = Utils.findRequiredViewAsType(source, R.id.tvModel, "field 'tvModel'", TextView.class);
        activity.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tvServiceCharge, "field 'tvServiceCharge'", TextView.class);
        activity.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        activity.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_email, "field 'rl_email' and method 'onViewClicked'");
        activity.rl_email = Utils.castView(view, R.id.rl_email, "field 'rl_email'", RelativeLayout.class);
        rlEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        activity.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        // This id belongs to the base library's resources, so the title bar layout from that
        // library must be present in this screen.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onViewClicked(view);
            }
        });
        // Bound only as a click target for the protocol text, with no activity field, so
        // protocolView is its only stored reference.
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        protocolView = view;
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
        // Reads and clears the activity reference before touching any view, so a repeated call
        // throws instead of nulling a second time.
        CaseSourceDetailActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // Every one of the twenty-seven fields set in the constructor is nulled here; a field
        // added there must be added here too, or it keeps pointing at the old view.
        activity.ivTitleLeft = null;
        activity.tvCenter = null;
        activity.ivTitleRight = null;
        activity.ll_attention = null;
        activity.ll_bottom = null;
        activity.tv_attention = null;
        activity.iv_attention = null;
        activity.cooperationOrShutdown = null;
        activity.rlCommit = null;
        activity.rl_protocol = null;
        activity.checkBox = null;
        activity.ivImage = null;
        activity.tvName = null;
        activity.tvPhone = null;
        activity.ivCall = null;
        activity.tvArea = null;
        activity.tvAmt = null;
        activity.tvCaseReason = null;
        activity.tvCaseStage = null;
        activity.tvDeadTime = null;
        activity.tvDesc = null;
        activity.tvModel = null;
        activity.tvServiceCharge = null;
        activity.tvRemark = null;
        activity.ivStatus = null;
        activity.rl_email = null;
        activity.rl_root = null;

        // Detaching each listener releases the captured activity; these seven calls match the
        // seven setOnClickListener calls in the constructor one for one.
        ivTitleRightView.setOnClickListener(null);
        ivTitleRightView = null;
        llAttentionView.setOnClickListener(null);
        llAttentionView = null;
        rlCommitView.setOnClickListener(null);
        rlCommitView = null;
        ivCallView.setOnClickListener(null);
        ivCallView = null;
        rlEmailView.setOnClickListener(null);
        rlEmailView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
    }
}
