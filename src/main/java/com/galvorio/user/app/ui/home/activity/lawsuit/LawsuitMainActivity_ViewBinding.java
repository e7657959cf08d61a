/*
 * Connects LawsuitMainActivity's view fields to the views in a layout and routes clicks from six
 * views to its onViewClicked. The constructor looks up each view by id, assigns the seven
 * annotated fields and attaches debouncing listeners, keeping its own reference to every clicked
 * view. unbind later uses those references to detach the listeners, and it clears the fields.
 * LawsuitMainActivity reaches this class through ButterKnife.bind in initView.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.youth.banner.Banner;

public class LawsuitMainActivity_ViewBinding implements Unbinder {
    private LawsuitMainActivity target;
    private View rlGzView;
    private View llXinxiView;
    private View llsjView;
    private View tvChairMoreView;
    private View tvWenshuMoreView;
    private View llServiceProgramView;

    @UiThread
    public LawsuitMainActivity_ViewBinding(LawsuitMainActivity target) {
        // Without an explicit root, views are searched in the activity window's decor view, so the
        // content layout must already be set when binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawsuitMainActivity_ViewBinding(LawsuitMainActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw an IllegalStateException naming the field when the id is
        // missing or the view has another type, so the layout and the fields must change together.
        target.photoBanner = Utils.findRequiredViewAsType(source, R.id.photoBanner, "field 'photoBanner'", Banner.class);
        target.chairRecycler = Utils.findRequiredViewAsType(source, R.id.chairRecycler, "field 'chairRecycler'", RecyclerView.class);
        target.wenshuRecycler = Utils.findRequiredViewAsType(source, R.id.wenshuRecycler, "field 'wenshuRecycler'", RecyclerView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        // rl_gz is the only view here that is both a field and a click target, so one lookup
        // serves both and castView checks its type.
        view = Utils.findRequiredView(source, R.id.rl_gz, "field 'rl_gz' and method 'onViewClicked'");
        target.rl_gz = Utils.castView(view, R.id.rl_gz, "field 'rl_gz'", RelativeLayout.class);
        // Each clicked view is kept in a field of this class so unbind can remove its listener
        // even after the activity's own fields are cleared.
        rlGzView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before they reach
        // onViewClicked, which applies its own ClickUtils check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.llXinxi, "method 'onViewClicked'");
        llXinxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.llsj, "method 'onViewClicked'");
        llsjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chair_more, "method 'onViewClicked'");
        tvChairMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wenshu_more, "method 'onViewClicked'");
        tvWenshuMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service_program, "method 'onViewClicked'");
        llServiceProgramView = view;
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
        LawsuitMainActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and then the listeners drops the references in both directions
        // between the activity and its views.
        target.photoBanner = null;
        target.chairRecycler = null;
        target.wenshuRecycler = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.rl_gz = null;

        rlGzView.setOnClickListener(null);
        rlGzView = null;
        llXinxiView.setOnClickListener(null);
        llXinxiView = null;
        llsjView.setOnClickListener(null);
        llsjView = null;
        tvChairMoreView.setOnClickListener(null);
        tvChairMoreView = null;
        tvWenshuMoreView.setOnClickListener(null);
        tvWenshuMoreView = null;
        llServiceProgramView.setOnClickListener(null);
        llServiceProgramView = null;
    }
}
