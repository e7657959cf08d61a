package com.galvorio.user.app.ui.main.activity.newcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;

/**
 * Connects CaseSubmitSuccessActivity's eighteen view fields and two click targets to the layout.
 * The constructor looks up each id under the source view, casts it to the field's type, and
 * assigns it to the activity. The supplement and other-case views also get debouncing listeners
 * that call onViewClicked. unbind nulls all eighteen fields and both listener views, and throws if
 * called a second time.
 */
public class CaseSubmitSuccessActivity_ViewBinding implements Unbinder {
    private CaseSubmitSuccessActivity target;

    private View viewSupple;
    private View viewOtherCase;

    @UiThread
    public CaseSubmitSuccessActivity_ViewBinding(CaseSubmitSuccessActivity target) {
        // Defaults the lookup root to the window's decor view, so every id is searched across the
        // full window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseSubmitSuccessActivity_ViewBinding(final CaseSubmitSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not the given class.
        // The quoted text names the field in that error message.
        target.tvYuangao = Utils.findRequiredViewAsType(source, R.id.tvYuangao, "field 'tvYuangao'", TextView.class);
        target.tvBeigao = Utils.findRequiredViewAsType(source, R.id.tvBeigao, "field 'tvBeigao'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
        target.tvAmt = Utils.findRequiredViewAsType(source, R.id.tvAmt, "field 'tvAmt'", TextView.class);
        target.tvCaseStage = Utils.findRequiredViewAsType(source, R.id.tvCaseStage, "field 'tvCaseStage'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        // The id tvDec fills tvDesc2, not tvDesc, which came from tv_desc on the line above.
        target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tvDec, "field 'tvDesc2'", TextView.class);
        // tv_supple is both a field and a click target. It is looked up once, cast into the field,
        // and also kept in viewSupple so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.tv_supple, "field 'tvSupple' and method 'onViewClicked'");
        target.tvSupple = Utils.castView(view, R.id.tv_supple, "field 'tvSupple'", TextView.class);
        viewSupple = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAccuser = Utils.findRequiredViewAsType(source, R.id.tv_accuser, "field 'tvAccuser'", TextView.class);
        target.tv_defen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tv_defen'", TextView.class);
        target.tvdoc = Utils.findRequiredViewAsType(source, R.id.tvdoc, "field 'tvdoc'", TextView.class);
        target.llDefen = Utils.findRequiredViewAsType(source, R.id.ll_defen, "field 'llDefen'", LinearLayout.class);
        target.llAccuser = Utils.findRequiredViewAsType(source, R.id.ll_accuser, "field 'llAccuser'", LinearLayout.class);
        target.ll_supple = Utils.findRequiredViewAsType(source, R.id.ll_supple, "field 'll_supple'", LinearLayout.class);
        target.caseAttachmentRecycler = Utils.findRequiredViewAsType(source, R.id.caseAttachmentRecycler, "field 'caseAttachmentRecycler'", EasyRecyclerView.class);
        // tv_other_case is only a click target with no field. It is stored in viewOtherCase just
        // so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.tv_other_case, "method 'onViewClicked'");
        viewOtherCase = view;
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
        // A local copy lets the fields be cleared after this.target is set to null. That null is
        // what makes a second unbind throw.
        CaseSubmitSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity holds no view references, so its code must not touch these
        // fields once unbind has run.
        target.tvYuangao = null;
        target.tvBeigao = null;
        target.tvArea = null;
        target.tvAmt = null;
        target.tvCaseStage = null;
        target.tvDesc = null;
        target.ivBg = null;
        target.topBar = null;
        target.rl_root = null;
        target.tvDesc2 = null;
        target.tvSupple = null;
        target.tvAccuser = null;
        target.tv_defen = null;
        target.tvdoc = null;
        target.llDefen = null;
        target.llAccuser = null;
        target.ll_supple = null;
        target.caseAttachmentRecycler = null;

        // Removing the two listeners drops their anonymous references to the activity.
        this.viewSupple.setOnClickListener(null);
        this.viewSupple = null;
        this.viewOtherCase.setOnClickListener(null);
        this.viewOtherCase = null;
    }
}
