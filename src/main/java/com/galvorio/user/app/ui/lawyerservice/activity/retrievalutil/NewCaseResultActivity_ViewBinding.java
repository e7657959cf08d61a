/*
 * Looks up the views of NewCaseResultActivity's layout, stores them in the activity's fields, and
 * sends clicks on the filter bar and the two sort labels to the activity's onViewClicked. All
 * binding happens in the constructor. unbind clears every field and listener again and may run
 * only once per instance, since target is nulled on the first call.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;

public class NewCaseResultActivity_ViewBinding implements Unbinder {

    private NewCaseResultActivity target;

    @UiThread
    public NewCaseResultActivity_ViewBinding(NewCaseResultActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set;
        // otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewCaseResultActivity_ViewBinding(final NewCaseResultActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent under source or the view has another
        // type. The quoted text names the field in that error.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.caseRecyclerView = Utils.findRequiredViewAsType(source, R.id.caseRecyclerView, "field 'caseRecyclerView'", EasyRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_result_count = Utils.findRequiredViewAsType(source, R.id.tv_result_count, "field 'tv_result_count'", TextView.class);

        View view;
        // ll_filter is both a field and a click source, so the raw view is also kept in filterView
        // for unbind to detach its listener.
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'll_filter' and method 'onViewClicked'");
        target.ll_filter = Utils.castView(view, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
        filterView = view;
        // All three listeners pass the clicked view itself to the same onViewClicked, and
        // ButterKnife's debouncing drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.orderByScore, "field 'orderByScore' and method 'onViewClicked'");
        target.orderByScore = Utils.castView(view, R.id.orderByScore, "field 'orderByScore'", TextView.class);
        orderByScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.orderByJudgeDate, "field 'orderByJudgeDate' and method 'onViewClicked'");
        target.orderByJudgeDate = Utils.castView(view, R.id.orderByJudgeDate, "field 'orderByJudgeDate'", TextView.class);
        orderByJudgeDateView = view;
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
        NewCaseResultActivity target = this.target;
        // A second unbind fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_root = null;
        target.caseRecyclerView = null;
        target.mRefreshLayout = null;
        target.ll_content = null;
        target.tv_result_count = null;

        target.ll_filter = null;
        target.orderByScore = null;
        target.orderByJudgeDate = null;
        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the activity reachable.
        filterView.setOnClickListener(null);
        filterView = null;
        orderByScoreView.setOnClickListener(null);
        orderByScoreView = null;
        orderByJudgeDateView.setOnClickListener(null);
        orderByJudgeDateView = null;
    }

    /**
     * Raw click views, held only so unbind can remove their listeners after the fields are
     * cleared.
     */
    private View filterView;
    private View orderByScoreView;
    private View orderByJudgeDateView;
}
