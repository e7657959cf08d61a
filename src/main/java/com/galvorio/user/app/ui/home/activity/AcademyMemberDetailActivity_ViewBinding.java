/*
 * Connects AcademyMemberDetailActivity to its layout. The constructor looks up each view by id,
 * casts it and stores it in the activity's fields, and it routes clicks on the share icon, the
 * left title area and the return control to onViewClicked through debouncing listeners. unbind
 * undoes all of this by clearing the fields and the listeners, and it may run only once per
 * binding.
 */
package com.galvorio.user.app.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AcademyMemberDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private AcademyMemberDetailActivity target;

    /**
     * These three views are kept only so that unbind can remove their click listeners.
     */
    private View titleRightView;
    private View titleLeftView;
    private View goReturnView;

    @UiThread
    public AcademyMemberDetailActivity_ViewBinding(AcademyMemberDetailActivity target) {
        // When only the activity is given, views are searched from its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AcademyMemberDetailActivity_ViewBinding(final AcademyMemberDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is missing or of another type throws, with the quoted field
        // description in the message.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // The share icon is both a field and a click target, so it is found once and then cast and
        // wired.
        view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
        target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        titleRightView = view;
        // The click passes through the debouncing listener to onViewClicked, where the activity's
        // own fast-click check also runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
        target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
        target.duty = Utils.findRequiredViewAsType(source, R.id.duty, "field 'duty'", TextView.class);
        target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
        target.researchField = Utils.findRequiredViewAsType(source, R.id.researchField, "field 'researchField'", TextView.class);
        target.offeringCourses = Utils.findRequiredViewAsType(source, R.id.offeringCourses, "field 'offeringCourses'", TagFlowLayout.class);
        target.personalIntro = Utils.findRequiredViewAsType(source, R.id.personalIntro, "field 'personalIntro'", TextView.class);
        target.publishedPapers = Utils.findRequiredViewAsType(source, R.id.publishedPapers, "field 'publishedPapers'", TextView.class);
        target.books = Utils.findRequiredViewAsType(source, R.id.books, "field 'books'", TextView.class);
        // The left title area and the return control have no field; only their listeners are set.
        view = Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_return, "method 'onViewClicked'");
        goReturnView = view;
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
        AcademyMemberDetailActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer holds its views after unbind.
        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.ivTitleRight = null;
        target.name = null;
        target.photo = null;
        target.name1 = null;
        target.duty = null;
        target.school = null;
        target.researchField = null;
        target.offeringCourses = null;
        target.personalIntro = null;
        target.publishedPapers = null;
        target.books = null;

        // The listeners are removed as well, because they refer back to the activity.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        goReturnView.setOnClickListener(null);
        goReturnView = null;

    }
}
