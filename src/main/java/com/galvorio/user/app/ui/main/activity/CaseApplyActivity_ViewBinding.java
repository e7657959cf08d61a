/*
 * Binds the case application form's views to fields of a CaseApplyActivity and sends taps on eight
 * views to its onViewClicked method. The constructor finds each id under one root view, checks its
 * class and stores it. Each clickable view is also kept in this binding, so unbind can later null
 * the activity's fields and remove those listeners. unbind may run only once after construction.
 */
package com.galvorio.user.app.ui.main.activity;

import android.view.View;
import android.widget.EditText;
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

import com.galvorio.user.app.R;

public class CaseApplyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value means the bindings are already
     * cleared.
     */
    private CaseApplyActivity target;
    private View ivTitleLeftView;
    private View creditorAreaView;
    private View edtAmtView;
    private View progressView;
    private View refeCaseNoView;
    private View caseNoView;
    private View llAddAttachmentView;
    /**
     * Holds the ll_Submit view, which has no activity field and is bound only for its click.
     * unbind needs this reference to detach its listener.
     */
    private View extraClickView;

    @UiThread
    public CaseApplyActivity_ViewBinding(CaseApplyActivity target) {
        // The window's decor view is the search root, so the content view has to be set before
        // this runs or the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseApplyActivity_ViewBinding(final CaseApplyActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        this.ivTitleLeftView = view;
        // The listener ignores a tap arriving before the previous one's re-enable pass on the main
        // thread, and that flag is shared with every other debounced view. All eight listeners
        // pass the tapped view, so onViewClicked branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.creditorName = Utils.findRequiredViewAsType(source, R.id.creditorName, "field 'creditorName'", EditText.class);
        View view2 = Utils.findRequiredView(source, R.id.creditorArea, "field 'creditorArea' and method 'onViewClicked'");
        target.creditorArea = Utils.castView(view2, R.id.creditorArea, "field 'creditorArea'", TextView.class);
        this.creditorAreaView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.debtorName = Utils.findRequiredViewAsType(source, R.id.debtorName, "field 'debtorName'", EditText.class);
        // edtAmt, refeCaseNo and caseNo are EditTexts that are cast to EditText and also get click
        // listeners. Taps on them are routed to onViewClicked like those on the other clickable
        // views.
        View view3 = Utils.findRequiredView(source, R.id.edtAmt, "field 'edtAmt' and method 'onViewClicked'");
        target.edtAmt = Utils.castView(view3, R.id.edtAmt, "field 'edtAmt'", EditText.class);
        this.edtAmtView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.progress, "field 'progress' and method 'onViewClicked'");
        target.progress = Utils.castView(view4, R.id.progress, "field 'progress'", TextView.class);
        this.progressView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.refeCaseNo, "field 'refeCaseNo' and method 'onViewClicked'");
        target.refeCaseNo = Utils.castView(view5, R.id.refeCaseNo, "field 'refeCaseNo'", EditText.class);
        this.refeCaseNoView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlRefeCaseNo = Utils.findRequiredViewAsType(source, R.id.rl_refeCaseNo, "field 'rlRefeCaseNo'", RelativeLayout.class);
        // xian1 is kept as a plain View with no cast, so any view class under that id is accepted.
        target.xian1 = Utils.findRequiredView(source, R.id.xian1, "field 'xian1'");
        View view6 = Utils.findRequiredView(source, R.id.caseNo, "field 'caseNo' and method 'onViewClicked'");
        target.caseNo = Utils.castView(view6, R.id.caseNo, "field 'caseNo'", EditText.class);
        this.caseNoView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlCaseNo = Utils.findRequiredViewAsType(source, R.id.rl_caseNo, "field 'rlCaseNo'", RelativeLayout.class);
        target.caseDesc = Utils.findRequiredViewAsType(source, R.id.caseDesc, "field 'caseDesc'", EditText.class);
        target.ll_multi = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'll_multi'", LinearLayout.class);
        target.multiTv = Utils.findRequiredViewAsType(source, R.id.multiTv, "field 'multiTv'", TextView.class);
        target.ll_attachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'll_attachment'", LinearLayout.class);
        target.attachmentCount = Utils.findRequiredViewAsType(source, R.id.attachmentCount, "field 'attachmentCount'", TextView.class);
        target.attachmentRecycler = Utils.findRequiredViewAsType(source, R.id.attachmentRecycler, "field 'attachmentRecycler'", RecyclerView.class);
        View view7 = Utils.findRequiredView(source, R.id.ll_add_attachment, "field 'll_add_attachment' and method 'onViewClicked'");
        target.ll_add_attachment = Utils.castView(view7, R.id.ll_add_attachment, "field 'll_add_attachment'", LinearLayout.class);
        this.llAddAttachmentView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // ll_Submit is looked up for its click only. Its reference is kept in extraClickView.
        View view8 = Utils.findRequiredView(source, R.id.ll_Submit, "method 'onViewClicked'");
        this.extraClickView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CaseApplyActivity target = this.target;
        // A second unbind fails here, before any field or listener is touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's reference is dropped first. The field resets go through the local copy.
        this.target = null;
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.creditorName = null;
        target.creditorArea = null;
        target.debtorName = null;
        target.edtAmt = null;
        target.progress = null;
        target.refeCaseNo = null;
        target.rlRefeCaseNo = null;
        target.xian1 = null;
        target.caseNo = null;
        target.rlCaseNo = null;
        target.caseDesc = null;
        target.ll_multi = null;
        target.multiTv = null;
        target.ll_attachment = null;
        target.attachmentCount = null;
        target.attachmentRecycler = null;
        target.ll_add_attachment = null;
        target.img = null;
        // Listeners are removed before the references are cleared. Each one captures the activity,
        // so a view left with a listener would still reach onViewClicked after unbind.
        this.ivTitleLeftView.setOnClickListener(null);
        this.ivTitleLeftView = null;
        this.creditorAreaView.setOnClickListener(null);
        this.creditorAreaView = null;
        this.edtAmtView.setOnClickListener(null);
        this.edtAmtView = null;
        this.progressView.setOnClickListener(null);
        this.progressView = null;
        this.refeCaseNoView.setOnClickListener(null);
        this.refeCaseNoView = null;
        this.caseNoView.setOnClickListener(null);
        this.caseNoView = null;
        this.llAddAttachmentView.setOnClickListener(null);
        this.llAddAttachmentView = null;
        this.extraClickView.setOnClickListener(null);
        this.extraClickView = null;
    }
}
