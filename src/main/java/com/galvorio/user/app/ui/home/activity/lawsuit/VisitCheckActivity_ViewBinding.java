/*
 * Connects VisitCheckActivity's form fields to the views of its layout and sends clicks from
 * thirteen views to its onViewClicked; LawsuitMainActivity opens that activity from its llsj
 * entry. The constructor assigns eighteen fields, namely topBar, rl_root and the text and edit
 * views of the form. It also attaches a debouncing listener to each clickable view and keeps a
 * reference to that view. tvDiannao is the only view that is both a field and a click target.
 * unbind detaches every listener and clears every field, and a second call throws.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

public class VisitCheckActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses the null value to reject a repeated
     * call.
     */
    private VisitCheckActivity target;
    /**
     * One field per clickable view. tvDiannaoView holds the same view as target.tvDiannao, while
     * the other twelve are reachable only through these fields.
     */
    private View tvDiannaoView;
    private View tvBiaogeView;
    private View tvSaveView;
    private View rlTypeView;
    private View rlSshyView;
    private View rlCyrsView;
    private View rlFwlyView;
    private View rlFwxqView;
    private View rlLanguageView;
    private View rlFwfsView;
    private View rlFwqkView;
    private View rlZhongcaiView;
    private View rlYusuanView;

    @UiThread
    public VisitCheckActivity_ViewBinding(VisitCheckActivity target) {
        // Binding against the decor view means setContentView must have run, or every required
        // lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitCheckActivity_ViewBinding(VisitCheckActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup requires the id to exist in the layout and the view to have the stated type;
        // otherwise an IllegalStateException names the field. Several ids are snake_case while
        // their fields are camelCase (tv_type becomes tvType), so renaming either side means
        // editing this mapping.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        // tvDiannao is looked up once with findRequiredView for its click listener, then castView
        // checks that it is a TextView before assigning the field.
        view = Utils.findRequiredView(source, R.id.tvDiannao, "field 'tvDiannao' and method 'onViewClicked'");
        target.tvDiannao = Utils.castView(view, R.id.tvDiannao, "field 'tvDiannao'", TextView.class);
        tvDiannaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These edit and text views get only a field assignment and no listener here.
        target.edCompany = Utils.findRequiredViewAsType(source, R.id.edCompany, "field 'edCompany'", EditText.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.edZczb = Utils.findRequiredViewAsType(source, R.id.ed_zczb, "field 'edZczb'", EditText.class);
        target.tvSshy = Utils.findRequiredViewAsType(source, R.id.tv_sshy, "field 'tvSshy'", TextView.class);
        target.edZyyw = Utils.findRequiredViewAsType(source, R.id.ed_zyyw, "field 'edZyyw'", EditText.class);
        target.tvCyrs = Utils.findRequiredViewAsType(source, R.id.tv_cyrs, "field 'tvCyrs'", TextView.class);
        target.tvFwly = Utils.findRequiredViewAsType(source, R.id.tv_fwly, "field 'tvFwly'", TextView.class);
        target.tvFwxq = Utils.findRequiredViewAsType(source, R.id.tv_fwxq, "field 'tvFwxq'", TextView.class);
        target.tvFwqq = Utils.findRequiredViewAsType(source, R.id.tv_fwqq, "field 'tvFwqq'", TextView.class);
        target.tvFwfs = Utils.findRequiredViewAsType(source, R.id.tv_fwfs, "field 'tvFwfs'", TextView.class);
        target.tvSfzc = Utils.findRequiredViewAsType(source, R.id.tv_sfzc, "field 'tvSfzc'", TextView.class);
        target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
        target.edOtherCompany = Utils.findRequiredViewAsType(source, R.id.ed_other_company, "field 'edOtherCompany'", EditText.class);
        target.edOther = Utils.findRequiredViewAsType(source, R.id.edOther, "field 'edOther'", EditText.class);
        target.ed_yusuan = Utils.findRequiredViewAsType(source, R.id.ed_yusuan, "field 'ed_yusuan'", EditText.class);
        // From here on the views are click targets only. None of them is assigned to a field of
        // VisitCheckActivity, and each reference is kept only in this class.
        view = Utils.findRequiredView(source, R.id.tvBiaoge, "method 'onViewClicked'");
        tvBiaogeView = view;
        // Every listener passes the clicked view itself to the single onViewClicked, so that
        // method can tell the views apart by getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The rows from rl_type to rl_yusuan follow the same pattern. Adding a clickable row means
        // adding a holder field, a lookup with its listener here, and the matching clearing lines
        // in unbind.
        view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
        rlTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sshy, "method 'onViewClicked'");
        rlSshyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cyrs, "method 'onViewClicked'");
        rlCyrsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fwly, "method 'onViewClicked'");
        rlFwlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fwxq, "method 'onViewClicked'");
        rlFwxqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_language, "method 'onViewClicked'");
        rlLanguageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fwfs, "method 'onViewClicked'");
        rlFwfsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fwqk, "method 'onViewClicked'");
        rlFwqkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zhongcai, "method 'onViewClicked'");
        rlZhongcaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_yusuan, "method 'onViewClicked'");
        rlYusuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VisitCheckActivity target = this.target;
        // The target is copied into a local and this.target is cleared before any other work, so
        // unbind runs once and a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the eighteen fields stops the activity from holding on to views after unbinding.
        target.topBar = null;
        target.rl_root = null;
        target.tvDiannao = null;
        target.edCompany = null;
        target.tvType = null;
        target.edZczb = null;
        target.tvSshy = null;
        target.edZyyw = null;
        target.tvCyrs = null;
        target.tvFwly = null;
        target.tvFwxq = null;
        target.tvFwqq = null;
        target.tvFwfs = null;
        target.tvSfzc = null;
        target.tvLanguage = null;
        target.edOtherCompany = null;
        target.edOther = null;
        target.ed_yusuan = null;

        // Listeners are removed through this class's own references, because the twelve click-only
        // views have no activity field to reach them by.
        tvDiannaoView.setOnClickListener(null);
        tvDiannaoView = null;
        tvBiaogeView.setOnClickListener(null);
        tvBiaogeView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        rlTypeView.setOnClickListener(null);
        rlTypeView = null;
        rlSshyView.setOnClickListener(null);
        rlSshyView = null;
        rlCyrsView.setOnClickListener(null);
        rlCyrsView = null;
        rlFwlyView.setOnClickListener(null);
        rlFwlyView = null;
        rlFwxqView.setOnClickListener(null);
        rlFwxqView = null;
        rlLanguageView.setOnClickListener(null);
        rlLanguageView = null;
        rlFwfsView.setOnClickListener(null);
        rlFwfsView = null;
        rlFwqkView.setOnClickListener(null);
        rlFwqkView = null;
        rlZhongcaiView.setOnClickListener(null);
        rlZhongcaiView = null;
        rlYusuanView.setOnClickListener(null);
        rlYusuanView = null;
    }
}
