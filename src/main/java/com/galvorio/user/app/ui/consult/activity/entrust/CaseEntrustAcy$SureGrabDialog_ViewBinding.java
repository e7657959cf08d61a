/*
 * Looks up six views of a SureGrabDialog, tvTittle, close, editInfo, checkBox, tvCount and commit,
 * and stores them in the dialog. No listeners are attached here, so any click or text handling is
 * the dialog's own, and unbind nulls the same six fields once.
 */
package com.galvorio.user.app.ui.consult.activity.entrust;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public class CaseEntrustAcy$SureGrabDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog between construction and unbind.
     */
    private CaseEntrustAcy.SureGrabDialog target;

    @UiThread
    public CaseEntrustAcy$SureGrabDialog_ViewBinding(CaseEntrustAcy.SureGrabDialog target, View source) {
        this.target = target;

        // Every lookup is required: an absent id or a view of another class throws
        // IllegalStateException naming the field from the quoted text.
        target.tvTittle = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tv_tittle, "field 'tvTittle'", TextView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.editInfo = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.editInfo, "field 'editInfo'", REditText.class);
        target.checkBox = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.tvCount = Utils.findRequiredViewAsType(source, com.galvorio.user.app.R.id.tv_count, "field 'tvCount'", TextView.class);
        target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", RTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CaseEntrustAcy.SureGrabDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the null check above rather than run
        // again.
        this.target = null;

        target.tvTittle = null;
        target.close = null;
        target.editInfo = null;
        target.checkBox = null;
        target.tvCount = null;
        target.commit = null;
    }
}
