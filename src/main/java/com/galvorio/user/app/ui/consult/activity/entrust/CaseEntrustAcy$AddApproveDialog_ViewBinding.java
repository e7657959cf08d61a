/*
 * Connects an AddApproveDialog to its layout: the constructor finds fifteen views under source,
 * stores each in the dialog's matching field, and routes clicks on rl1 and rl2 to the dialog's
 * onViewClicked, which gets the clicked view to tell them apart. unbind undoes this, clearing
 * every field and both listeners. The constructor expects a fully inflated source, and unbind may
 * run only once.
 */
package com.galvorio.user.app.ui.consult.activity.entrust;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class CaseEntrustAcy$AddApproveDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which reads null as bindings already cleared.
     */
    private CaseEntrustAcy.AddApproveDialog target;

    private View rl1View;
    private View rl2View;

    @UiThread
    public CaseEntrustAcy$AddApproveDialog_ViewBinding(final CaseEntrustAcy.AddApproveDialog target,
                                                       View source) {
        this.target = target;

        // Every lookup is required: an absent id, or a view not of the requested class, throws
        // IllegalStateException, and the quoted text names the field in that message.
        target.tvTittle = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tv_tittle, "field 'tvTittle'", TextView.class);
        // The close and commit ids resolve through the imported R class, while the other ids are
        // qualified with the app package's R.
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", RTextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tv1, "field 'tv1'", TextView.class);
        // The plain View is kept so the same object can be cast into rl1, remembered for unbind,
        // and given a listener.
        View view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.rl1, "field 'rl1' and method 'onViewClicked'");
        target.rl1 = Utils.castView(view, com.galvorio.user.app.R.id.rl1, "field 'rl1'", RRelativeLayout.class);
        rl1View = view;
        // The debouncing listener forwards to onViewClicked and drops clicks that arrive before a
        // re-enable step posted to the view has run. It captures target, which is why unbind
        // detaches it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tv2, "field 'tv2'", TextView.class);
        target.checkBox2 = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.checkBox2, "field 'checkBox2'", CheckBox.class);
        view = Utils.findRequiredView(source, com.galvorio.user.app.R.id.rl2, "field 'rl2' and method 'onViewClicked'");
        target.rl2 = Utils.castView(view, com.galvorio.user.app.R.id.rl2, "field 'rl2'", RRelativeLayout.class);
        rl2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.angel1 = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.angel1, "field 'angel1'", ImageView.class);
        target.angel2 = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.angel2, "field 'angel2'", ImageView.class);
        target.desc = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.desc, "field 'desc'", RTextView.class);
        target.rlDesc = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.rlDesc, "field 'rlDesc'", RelativeLayout.class);
        target.lawyerApproveRemark = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.lawyerApproveRemark, "field 'lawyerApproveRemark'", REditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying and clearing target before any other work makes a second call hit the null check
        // and throw.
        CaseEntrustAcy.AddApproveDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTittle = null;
        target.close = null;
        target.checkBox = null;
        target.commit = null;
        target.tv1 = null;
        target.rl1 = null;
        target.tv2 = null;
        target.checkBox2 = null;
        target.rl2 = null;
        target.angel1 = null;
        target.angel2 = null;
        target.desc = null;
        target.rlDesc = null;
        target.lawyerApproveRemark = null;
        target.tvNum = null;

        // These views are non-null here because the constructor set them before it returned.
        rl1View.setOnClickListener(null);
        rl1View = null;
        rl2View.setOnClickListener(null);
        rl2View = null;
    }
}
