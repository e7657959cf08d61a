/*
 * Assigns HomeActivity's container, tab RadioGroup, three tab buttons and root layout from views
 * found under a root view, then clears them in unbind. No listeners are registered, so unbind only
 * nulls fields. A second call throws because target is already null by then.
 */
package com.galvorio.user.app.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.GalvorioRadioButton;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // Searches from the window's decor view, so the content layout must already be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not of the given class. rb_msg
        // must be a GalvorioRadioButton in the layout.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.rgHome = Utils.findRequiredViewAsType(source, R.id.rg_home, "field 'rgHome'", RadioGroup.class);
        target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
        target.rbMsg = Utils.findRequiredViewAsType(source, R.id.rb_msg, "field 'rbMsg'", GalvorioRadioButton.class);
        target.rbMe = Utils.findRequiredViewAsType(source, R.id.rb_me, "field 'rbMe'", RadioButton.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any repeat unbind fail fast at the check above.
        this.target = null;

        target.container = null;
        target.rgHome = null;
        target.rbHome = null;
        target.rbMsg = null;
        target.rbMe = null;
        target.ll_root = null;
    }
}
