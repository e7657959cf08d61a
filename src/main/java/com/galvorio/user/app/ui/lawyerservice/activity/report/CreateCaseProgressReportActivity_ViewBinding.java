/*
 * Binds CreateCaseProgressReportActivity to its layout. Nine required views are looked up and
 * stored in the activity's fields, and four clickable views with no field get listeners that all
 * forward to onViewClicked. Those four views are kept here only so unbind can detach their
 * listeners. unbind may run once; it nulls the activity's view fields and this binding's view
 * references.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class CreateCaseProgressReportActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is nulled by unbind, which is how a second call is detected.
     */
    private CreateCaseProgressReportActivity target;

    private View titleLeftView;
    private View titleRightView;
    private View confirmCreateView;
    private View yangbenView;

    /**
     * Searches the whole window by using its decor view as the root.
     */
    @UiThread
    public CreateCaseProgressReportActivity_ViewBinding(CreateCaseProgressReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CreateCaseProgressReportActivity_ViewBinding(final CreateCaseProgressReportActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field in the quoted text, if the id is missing or the
        // view has another type. The layout and the activity's field types must stay in step.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.reportDesc = Utils.findRequiredViewAsType(source, R.id.reportDesc, "field 'reportDesc'", TextView.class);
        target.tv111 = Utils.findRequiredViewAsType(source, R.id.tv111, "field 'tv111'", TextView.class);
        target.otherRecycler = Utils.findRequiredViewAsType(source, R.id.otherRecycler, "field 'otherRecycler'", EasyRecyclerView.class);
        target.quanIv = Utils.findRequiredViewAsType(source, R.id.quanIv, "field 'quanIv'", ImageView.class);
        target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
        // These ids carry only the method binding, so the description mentions no field, and
        // onViewClicked dispatches on the view id. DebouncingOnClickListener drops clicks that
        // arrive before an earlier one has been handled.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmCreate, "method 'onViewClicked'");
        confirmCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.yangben, "method 'onViewClicked'");
        yangbenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Nulls target first so a second call throws. It then clears each bound field and removes the
     * listeners, which reference the activity, before dropping the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        CreateCaseProgressReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.ivTitleLeft = null;
        target.tvTitleRight = null;
        target.title = null;
        target.reportDesc = null;
        target.tv111 = null;
        target.otherRecycler = null;
        target.quanIv = null;
        target.amt = null;

        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        confirmCreateView.setOnClickListener(null);
        confirmCreateView = null;
        yangbenView.setOnClickListener(null);
        yangbenView = null;
    }
}
