/*
 * Wires a WeaponUserFragment to its inflated layout. The constructor looks up each required view
 * under the given root, stores seven of them in the fragment's fields, and attaches a debouncing
 * click listener to thirteen of them, all forwarding to the fragment's onViewClicked. The clicked
 * views are also kept here so that unbind can later detach those listeners and null the fragment's
 * view fields. Binding runs on the UI thread against an already inflated layout. unbind may be
 * called once per binding; a second call throws.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.youth.banner.Banner;

public class WeaponUserFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private WeaponUserFragment target;

    /**
     * These thirteen fields hold every view that received a click listener, including the views
     * with no field on the fragment, so unbind can remove each listener it installed.
     */
    private View viewSearchLlSearch;

    private View viewWeaponTvRiskAll;

    private View viewWeaponTvBusinessAll;

    private View viewWeaponIvWizard;

    private View viewIvSsMeasure;

    private View viewIvZxMeasure;

    private View viewIvLawsuit;

    private View viewWeaponIvSxxg;

    private View viewGoCsxxg;

    private View viewWeaponIvCal;

    private View viewRllLzpg;

    private View viewRllAjpg;

    private View viewRllYangli;

    /**
     * Each lookup throws IllegalStateException, with the quoted description in its message, when
     * the id is absent from source. castView throws likewise when the view is not of the requested
     * class, so a layout change that removes or retypes one of these ids fails here rather than
     * later through a null field.
     */
    @UiThread
    public WeaponUserFragment_ViewBinding(final WeaponUserFragment target, View source) {
        this.target = target;

        target.topViewFlipper = Utils.findRequiredViewAsType(source, R.id.topViewFlipper, "field 'topViewFlipper'", ViewFlipper.class);
        // One lookup serves both the field and the listener: the view is found once, cast for the
        // fragment field, then kept in viewSearchLlSearch.
        View view = Utils.findRequiredView(source, R.id.search_ll_search, "field 'searchLlSearch' and method 'onViewClicked'");
        target.searchLlSearch = Utils.castView(view, R.id.search_ll_search, "field 'searchLlSearch'", LinearLayout.class);
        viewSearchLlSearch = view;
        // DebouncingOnClickListener drops taps that arrive before its reset runs on the main
        // thread, so a rapid double tap reaches onViewClicked once. All thirteen listeners call
        // the same method with the tapped view, so that view is the only thing telling the
        // fragment which control was pressed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.weapon_tv_risk_all, "field 'weapon_tv_risk_all' and method 'onViewClicked'");
        target.weapon_tv_risk_all = Utils.castView(view, R.id.weapon_tv_risk_all, "field 'weapon_tv_risk_all'", TextView.class);
        viewWeaponTvRiskAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.risk_rv = Utils.findRequiredViewAsType(source, R.id.risk_rv, "field 'risk_rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.weapon_tv_business_all, "field 'weapon_tv_business_all' and method 'onViewClicked'");
        target.weapon_tv_business_all = Utils.castView(view, R.id.weapon_tv_business_all, "field 'weapon_tv_business_all'", TextView.class);
        viewWeaponTvBusinessAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.business_rv = Utils.findRequiredViewAsType(source, R.id.business_rv, "field 'business_rv'", RecyclerView.class);
        // From here on the views have no fragment field and serve only as click sources, so no
        // cast is made and only the listener reference is stored.
        view = Utils.findRequiredView(source, R.id.weapon_iv_wizard, "method 'onViewClicked'");
        viewWeaponIvWizard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ssMeasure, "method 'onViewClicked'");
        viewIvSsMeasure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zxMeasure, "method 'onViewClicked'");
        viewIvZxMeasure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lawsuit, "method 'onViewClicked'");
        viewIvLawsuit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weapon_iv_sxxg, "method 'onViewClicked'");
        viewWeaponIvSxxg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goCsxxg, "method 'onViewClicked'");
        viewGoCsxxg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weapon_iv_cal, "method 'onViewClicked'");
        viewWeaponIvCal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rll_lzpg, "method 'onViewClicked'");
        viewRllLzpg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rll_ajpg, "method 'onViewClicked'");
        viewRllAjpg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rll_yangli, "method 'onViewClicked'");
        viewRllYangli = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the binding in a fixed order. target is taken and nulled first, so a second call
     * throws IllegalStateException before touching anything else. Then the fragment's seven view
     * fields are nulled, and finally each clicked view loses its listener and its reference here.
     */
    @Override
    @CallSuper
    public void unbind() {
        WeaponUserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.topViewFlipper = null;
        target.searchLlSearch = null;
        target.banner = null;
        target.weapon_tv_risk_all = null;
        target.risk_rv = null;
        target.weapon_tv_business_all = null;
        target.business_rv = null;

        // Removing the listeners matters because each anonymous listener captures target; leaving
        // one attached would keep the fragment reachable from its old views.
        viewSearchLlSearch.setOnClickListener(null);
        viewSearchLlSearch = null;
        viewWeaponTvRiskAll.setOnClickListener(null);
        viewWeaponTvRiskAll = null;
        viewWeaponTvBusinessAll.setOnClickListener(null);
        viewWeaponTvBusinessAll = null;
        viewWeaponIvWizard.setOnClickListener(null);
        viewWeaponIvWizard = null;
        viewIvSsMeasure.setOnClickListener(null);
        viewIvSsMeasure = null;
        viewIvZxMeasure.setOnClickListener(null);
        viewIvZxMeasure = null;
        viewIvLawsuit.setOnClickListener(null);
        viewIvLawsuit = null;
        viewWeaponIvSxxg.setOnClickListener(null);
        viewWeaponIvSxxg = null;
        viewGoCsxxg.setOnClickListener(null);
        viewGoCsxxg = null;
        viewWeaponIvCal.setOnClickListener(null);
        viewWeaponIvCal = null;
        viewRllLzpg.setOnClickListener(null);
        viewRllLzpg = null;
        viewRllAjpg.setOnClickListener(null);
        viewRllAjpg = null;
        viewRllYangli.setOnClickListener(null);
        viewRllYangli = null;
    }
}
