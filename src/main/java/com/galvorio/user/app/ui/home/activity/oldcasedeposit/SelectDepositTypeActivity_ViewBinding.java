/*
 * Connects SelectDepositTypeActivity's three @BindView fields to its layout and routes clicks on
 * the back icon, the checkbox, both type cards and goH5 to onViewClicked. Views that are both a
 * field and a click target are looked up once and cast. Every clickable view is remembered so that
 * unbind can remove its listener. unbind nulls the fields and listeners and may run only once.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class SelectDepositTypeActivity_ViewBinding implements Unbinder {
    private SelectDepositTypeActivity target;

    /**
     * Views kept only for detaching listeners in unbind; ivTitleLeftView and checkBoxView point to
     * the same objects as the activity's fields.
     */
    private View ivTitleLeftView;

    private View clWeisuView;

    private View clYishuView;

    private View checkBoxView;

    private View goH5View;

    @UiThread
    public SelectDepositTypeActivity_ViewBinding(SelectDepositTypeActivity target) {
        // Searches the whole window from the decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectDepositTypeActivity_ViewBinding(final SelectDepositTypeActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both roles: castView throws IllegalStateException with a message built
        // from the quoted description if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'onViewClicked'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // The checkbox's click listener runs after it toggles, which lets onViewClicked save the
        // new state.
        view = Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox' and method 'onViewClicked'");
        target.checkBox = Utils.castView(view, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        checkBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cl_weisu, cl_yishu and goH5 have no fields, so only their listeners are set.
        view = Utils.findRequiredView(source, R.id.cl_weisu, "method 'onViewClicked'");
        clWeisuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_yishu, "method 'onViewClicked'");
        clYishuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goH5, "method 'onViewClicked'");
        goH5View = view;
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
        SelectDepositTypeActivity target = this.target;
        // A second unbind call fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.checkBox = null;

        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        checkBoxView.setOnClickListener(null);
        checkBoxView = null;
        clWeisuView.setOnClickListener(null);
        clWeisuView = null;
        clYishuView.setOnClickListener(null);
        clYishuView = null;
        goH5View.setOnClickListener(null);
        goH5View = null;
    }
}
