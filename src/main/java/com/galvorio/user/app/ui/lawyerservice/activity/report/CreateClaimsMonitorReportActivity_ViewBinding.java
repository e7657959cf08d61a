/*
 * Wires the activity's widgets and click handlers by hand, in ButterKnife's binding pattern. The
 * constructor looks up each required view under a root view, assigns it to the activity field, and
 * attaches a debouncing listener that forwards the click to onViewClicked. Views that only take
 * clicks are kept in private fields so that unbind can detach their listeners later. unbind clears
 * the target, nulls every widget field on the activity and removes each listener, and it may run
 * only once per binding.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class CreateClaimsMonitorReportActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the binding as already cleared.
     */
    private CreateClaimsMonitorReportActivity target;

    /**
     * Click-only views kept so unbind can remove their listeners; the activity itself keeps no
     * reference to them.
     */
    private View viewTitleRight;
    private View viewTitleLeft;
    private View viewConfirmCreate;
    private View viewSelectDate;
    private View viewCreateClaims;
    private View viewCreateProfessional;
    private View viewCreateFenxian;
    private View viewYangben;
    private View viewYangbenFenxian;
    private View viewYangbenProfessional;
    private View viewYangbenClaims;

    @UiThread
    public CreateClaimsMonitorReportActivity_ViewBinding(CreateClaimsMonitorReportActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateClaimsMonitorReportActivity_ViewBinding(final CreateClaimsMonitorReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException that names the field when the id
        // is missing or has the wrong type, so a layout mismatch fails at bind time.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.ll_select_date = Utils.findRequiredViewAsType(source, R.id.ll_select_date, "field 'll_select_date'", LinearLayout.class);
        // selectDate is both a field and a click target: it is looked up once, cast to TextView
        // for the activity, and also kept in viewSelectDate for unbinding.
        view = Utils.findRequiredView(source, R.id.selectDate, "field 'selectDate' and method 'onViewClicked'");
        target.selectDate = Utils.castView(view, R.id.selectDate, "field 'selectDate'", TextView.class);
        viewSelectDate = view;
        // DebouncingOnClickListener suppresses a second click arriving right after the first,
        // before the call reaches onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.quanIv1 = Utils.findRequiredViewAsType(source, R.id.quanIv1, "field 'quanIv1'", ImageView.class);
        target.amt1 = Utils.findRequiredViewAsType(source, R.id.amt1, "field 'amt1'", TextView.class);
        target.quanIv2 = Utils.findRequiredViewAsType(source, R.id.quanIv2, "field 'quanIv2'", ImageView.class);
        target.amt2 = Utils.findRequiredViewAsType(source, R.id.amt2, "field 'amt2'", TextView.class);
        target.quanIv3 = Utils.findRequiredViewAsType(source, R.id.quanIv3, "field 'quanIv3'", ImageView.class);
        target.amt3 = Utils.findRequiredViewAsType(source, R.id.amt3, "field 'amt3'", TextView.class);
        target.quanIv4 = Utils.findRequiredViewAsType(source, R.id.quanIv4, "field 'quanIv4'", ImageView.class);
        target.amt4 = Utils.findRequiredViewAsType(source, R.id.amt4, "field 'amt4'", TextView.class);
        // This view carries only a click handler, so it is looked up without a cast and not
        // assigned to any activity field.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmCreate, "method 'onViewClicked'");
        viewConfirmCreate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yangben, "method 'onViewClicked'");
        viewYangben = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yangbenProfessional, "method 'onViewClicked'");
        viewYangbenProfessional = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.createProfessional, "method 'onViewClicked'");
        viewCreateProfessional = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yangbenFenxian, "method 'onViewClicked'");
        viewYangbenFenxian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yangbenClaims, "method 'onViewClicked'");
        viewYangbenClaims = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.createClaims, "method 'onViewClicked'");
        viewCreateClaims = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.createFenxian, "method 'onViewClicked'");
        viewCreateFenxian = view;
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
        CreateClaimsMonitorReportActivity target = this.target;
        // A second call fails with an exception instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's widget fields is what lets the quanIv1 check in the price
        // callback skip replies that arrive after unbinding.
        target.tvCenter = null;
        target.ivTitleLeft = null;
        target.tvTitleRight = null;
        target.ll_select_date = null;
        target.selectDate = null;
        target.quanIv1 = null;
        target.amt1 = null;
        target.quanIv2 = null;
        target.amt2 = null;
        target.quanIv3 = null;
        target.amt3 = null;
        target.quanIv4 = null;
        target.amt4 = null;

        // Removing each listener drops the anonymous listener and its reference to the activity;
        // the view field is cleared after that.
        viewSelectDate.setOnClickListener(null);
        viewSelectDate = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewConfirmCreate.setOnClickListener(null);
        viewConfirmCreate = null;
        viewYangben.setOnClickListener(null);
        viewYangben = null;
        viewYangbenProfessional.setOnClickListener(null);
        viewYangbenProfessional = null;
        viewCreateProfessional.setOnClickListener(null);
        viewCreateProfessional = null;
        viewYangbenFenxian.setOnClickListener(null);
        viewYangbenFenxian = null;
        viewYangbenClaims.setOnClickListener(null);
        viewYangbenClaims = null;
        viewCreateClaims.setOnClickListener(null);
        viewCreateClaims = null;
        viewCreateFenxian.setOnClickListener(null);
        viewCreateFenxian = null;
    }
}
