/*
 * Attaches SuccessCaseDetailActivity's annotated view fields to views found by id under a source
 * view, and forwards clicks on the two title-bar containers to onViewClicked. Every lookup is
 * required, so the activity layout must contain all fifteen field ids, with matching view types,
 * plus both container ids before binding. The two click containers are kept here because no
 * activity field holds them. unbind nulls the fields and then uses these containers to detach
 * their listeners.
 */
package com.galvorio.user.app.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minevan.base.other.CircleImageView;
import com.galvorio.user.app.R;

public class SuccessCaseDetailActivity_ViewBinding implements Unbinder {

    private SuccessCaseDetailActivity target;
    private View titleLeftView;
    private View titleRightView;

    @UiThread
    public SuccessCaseDetailActivity_ViewBinding(SuccessCaseDetailActivity target) {
        // Searches from the decor view, so ids anywhere in the activity window resolve.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SuccessCaseDetailActivity_ViewBinding(final SuccessCaseDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view is
        // not of the requested type.
        target.ivTitleLeft =
                Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.ivTitleRight =
                Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.tvCenter =
                Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.customName =
                Utils.findRequiredViewAsType(source, R.id.customName, "field 'customName'", TextView.class);
        target.businessType =
                Utils.findRequiredViewAsType(source, R.id.businessType, "field 'businessType'", TextView.class);
        target.seoTitle =
                Utils.findRequiredViewAsType(source, R.id.seoTitle, "field 'seoTitle'", TextView.class);
        target.introduction =
                Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
        target.painPoints =
                Utils.findRequiredViewAsType(source, R.id.painPoints, "field 'painPoints'", TextView.class);
        target.caseReturn =
                Utils.findRequiredViewAsType(source, R.id.caseReturn, "field 'caseReturn'", TextView.class);
        target.productServidceshow =
                Utils.findRequiredViewAsType(source, R.id.productServidceshow, "field 'productServidceshow'", TextView.class);
        target.position =
                Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
        target.name =
                Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.mobile =
                Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
        target.content =
                Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.avatar =
                Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
        // The title containers, not the icons inside them, receive the clicks. Both go to the same
        // handler, which tells them apart by view id.
        View view =
                Utils.findRequiredView(source, R.id.ll_title_left, "method 'onViewClicked'");
        titleLeftView = view;
        // This debouncing is separate from the ClickUtils fast-click check inside onViewClicked; a
        // tap must pass both before it acts.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view =
                Utils.findRequiredView(source, R.id.ll_title_right, "method 'onViewClicked'");
        titleRightView = view;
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
        // Clearing target before anything else makes a repeated unbind throw rather than null the
        // fields a second time.
        SuccessCaseDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.ivTitleRight = null;
        target.tvCenter = null;
        target.customName = null;
        target.businessType = null;
        target.seoTitle = null;
        target.introduction = null;
        target.painPoints = null;
        target.caseReturn = null;
        target.productServidceshow = null;
        target.position = null;
        target.name = null;
        target.mobile = null;
        target.content = null;
        target.avatar = null;

        // Removing the listeners drops the containers' references to the anonymous listeners,
        // which capture the activity.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
    }
}
