/*
 * Connects RiskDetailActivity's annotated fields and click handlers to real views. Looking each
 * one up by id from a root view gives the fields, and seven views get listeners that forward to
 * the activity's onClick. unbind undoes all of this and may be called only once, because it clears
 * target and a second call throws IllegalStateException. The activity's ButterKnife.bind(this)
 * call uses this class by its name.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

/**
 * Besides the target, it keeps one View reference per clickable view so that unbind can detach the
 * listeners; eight of the fields belong to views that are only bound.
 */
public class RiskDetailActivity_ViewBinding implements Unbinder {

    private RiskDetailActivity target;

    @UiThread
    public RiskDetailActivity_ViewBinding(RiskDetailActivity target) {
        // With the window's decor view as the root, the lookups below search the whole window of
        // the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RiskDetailActivity_ViewBinding(RiskDetailActivity source, View view) {
        this.target = source;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field or method in that error message.
        source.ivTitleLeft = Utils.findRequiredViewAsType(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        source.tvCenter = Utils.findRequiredViewAsType(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
        source.selfRisk = Utils.findRequiredViewAsType(view, R.id.selfRisk, "field 'selfRisk'", TextView.class);
        source.t1 = Utils.findRequiredViewAsType(view, R.id.t1, "field 't1'", TextView.class);
        source.t2 = Utils.findRequiredViewAsType(view, R.id.t2, "field 't2'", TextView.class);
        source.t3 = Utils.findRequiredViewAsType(view, R.id.t3, "field 't3'", TextView.class);
        source.relateRisk = Utils.findRequiredViewAsType(view, R.id.relateRisk, "field 'relateRisk'", TextView.class);
        source.t4 = Utils.findRequiredViewAsType(view, R.id.t4, "field 't4'", TextView.class);
        source.t5 = Utils.findRequiredViewAsType(view, R.id.t5, "field 't5'", TextView.class);
        source.t6 = Utils.findRequiredViewAsType(view, R.id.t6, "field 't6'", TextView.class);
        // This view is both a field and a click target, so it is found once, cast for the field
        // and also kept in viewCompanyName for unbind; rl_need_vip below follows the same pattern.
        View companyNameView = Utils.findRequiredView(view, R.id.company_name, "field 'companyName' and method 'onClick'");
        source.companyName = Utils.castView(companyNameView, R.id.company_name, "field 'companyName'", TextView.class);
        viewCompanyName = companyNameView;
        // The debouncing listener ignores a rapid repeat click before it reaches onClick. onClick
        // then applies its own ClickUtils check on top.
        companyNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                source.onClick(v);
            }
        });
        source.riskRecycler = Utils.findRequiredViewAsType(view, R.id.riskRecycler, "field 'riskRecycler'", EasyRecyclerView.class);
        source.lawRecycler = Utils.findRequiredViewAsType(view, R.id.lawRecycler, "field 'lawRecycler'", EasyRecyclerView.class);
        View needVipView = Utils.findRequiredView(view, R.id.rl_need_vip, "field 'rl_need_vip' and method 'onClick'");
        source.rl_need_vip = Utils.castView(needVipView, R.id.rl_need_vip, "field 'rl_need_vip'", RelativeLayout.class);
        viewNeedVip = needVipView;
        needVipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                source.onClick(v);
            }
        });
        source.ll_fenxian = Utils.findRequiredViewAsType(view, R.id.ll_fenxian, "field 'll_fenxian'", LinearLayout.class);
        // This and the four views below are click targets only, with no field in the activity, so
        // the reference held here is the only one used for cleanup.
        viewTitleLeft = Utils.findRequiredView(view, R.id.ll_title_left, "method 'onClick'");
        viewTitleLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                source.onClick(v);
            }
        });
        viewGoBackHome = Utils.findRequiredView(view, R.id.goBackHome, "method 'onClick'");
        viewGoBackHome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                source.onClick(v);
            }
        });
        viewGoEnterpriseDetail = Utils.findRequiredView(view, R.id.goEnterpriseDetail, "method 'onClick'");
        viewGoEnterpriseDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                source.onClick(v);
            }
        });
        viewZishenfengxian = Utils.findRequiredView(view, R.id.ll_zishenfengxian, "method 'onClick'");
        viewZishenfengxian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                source.onClick(v);
            }
        });
        viewGuanlianfengxian = Utils.findRequiredView(view, R.id.ll_guanlianfengxian, "method 'onClick'");
        viewGuanlianfengxian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                source.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before anything else is what makes a second unbind call fail fast with
        // IllegalStateException.
        RiskDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field, all fifteen of them, leaves the activity holding no views
        // after unbinding.
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.selfRisk = null;
        target.t1 = null;
        target.t2 = null;
        target.t3 = null;
        target.relateRisk = null;
        target.t4 = null;
        target.t5 = null;
        target.t6 = null;
        target.companyName = null;
        target.riskRecycler = null;
        target.lawRecycler = null;
        target.rl_need_vip = null;
        target.ll_fenxian = null;

        // Removing each listener drops the anonymous listener's reference to the activity before
        // the stored view reference is cleared.
        viewCompanyName.setOnClickListener(null);
        viewCompanyName = null;
        viewNeedVip.setOnClickListener(null);
        viewNeedVip = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewGoBackHome.setOnClickListener(null);
        viewGoBackHome = null;
        viewGoEnterpriseDetail.setOnClickListener(null);
        viewGoEnterpriseDetail = null;
        viewZishenfengxian.setOnClickListener(null);
        viewZishenfengxian = null;
        viewGuanlianfengxian.setOnClickListener(null);
        viewGuanlianfengxian = null;
    }

    private View viewCompanyName;
    private View viewNeedVip;
    private View viewTitleLeft;
    private View viewGoBackHome;
    private View viewGoEnterpriseDetail;
    private View viewZishenfengxian;
    private View viewGuanlianfengxian;
}
