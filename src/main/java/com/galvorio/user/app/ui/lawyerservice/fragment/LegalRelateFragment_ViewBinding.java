/*
 * Binds the company list, empty view, tag strip, VIP prompt and open-VIP button of a
 * LegalRelateFragment from its root view, and nulls them in unbind. findRequiredView and
 * findRequiredViewAsType use the quoted field description when a view is absent or of the wrong
 * type. unbind throws IllegalStateException on a second call, because target has already been
 * cleared.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;

public class LegalRelateFragment_ViewBinding implements Unbinder {
    private LegalRelateFragment target;

    @UiThread
    public LegalRelateFragment_ViewBinding(LegalRelateFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EasyRecyclerView.class);
        target.null_view = Utils.findRequiredView(source, R.id.null_view, "field 'null_view'");
        target.tagRecy = Utils.findRequiredViewAsType(source, R.id.tagRecy, "field 'tagRecy'", RecyclerView.class);
        target.ll_not_vip = Utils.findRequiredView(source, R.id.ll_not_vip, "field 'll_not_vip'");
        target.openVip = Utils.findRequiredViewAsType(source, R.id.openVip, "field 'openVip'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LegalRelateFragment target = this.target;
        // The check comes before the fields are cleared, so a repeated unbind fails at once
        // instead of touching a released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.null_view = null;
        target.tagRecy = null;
        target.ll_not_vip = null;
        target.openVip = null;
    }
}
