/*
 * Assigns ArticleOrAnswerFragment's three @BindView fields from the inflated layout and clears
 * them again. The constructor looks up each id in source and throws if a view is missing or has
 * the wrong type. unbind nulls the fields and may run only once, because a second call throws
 * IllegalStateException.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.lib.ptr.PtrClassicFrameLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.galvorio.user.app.R;

public class ArticleOrAnswerFragment_ViewBinding implements Unbinder {
    private ArticleOrAnswerFragment target;

    @UiThread
    public ArticleOrAnswerFragment_ViewBinding(ArticleOrAnswerFragment target, View source) {
        this.target = target;

        target.rll_root = Utils.findRequiredViewAsType(source, R.id.rll_root, "field 'rll_root'", RLinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.pcf_refresh_layout = Utils.findRequiredViewAsType(source, R.id.pcf_refresh_layout, "field 'pcf_refresh_layout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleOrAnswerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call hit the exception above,
        // rather than nulling the fields again.
        this.target = null;

        target.rll_root = null;
        target.recyclerview = null;
        target.pcf_refresh_layout = null;
    }
}
