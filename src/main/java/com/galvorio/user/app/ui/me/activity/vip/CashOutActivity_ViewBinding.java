/*
 * Binds CashOutActivity's title, account, amount and input views into its fields by id. It wires
 * the Alipay row, the title-bar back area and the confirm button to the activity's onViewClicked.
 * unbind clears these fields and listeners exactly once.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

/**
 * Created when the activity calls ButterKnife.bind(this). It holds the activity until unbind.
 */
public class CashOutActivity_ViewBinding implements Unbinder {
    private CashOutActivity target;

    /**
     * These fields keep the three click sources so unbind can remove their listeners. The back
     * area and the confirm button have no field on the activity.
     */
    private View llZfbAuthView;
    private View llTitleLeftView;
    private View confirmCashOutView;

    /**
     * The decor view is the lookup root, so ids from both the app's layout and the base module's
     * title bar are found.
     */
    @UiThread
    public CashOutActivity_ViewBinding(CashOutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or mismatched view type throws during construction, naming the field or
     * method in the message.
     */
    @UiThread
    public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
        this.target = target;

        View view;
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        // A listener is attached here even though initView later makes this row non-clickable.
        view = Utils.findRequiredView(source, R.id.ll_zfb_auth, "field 'll_zfb_auth' and method 'onViewClicked'");
        target.ll_zfb_auth = Utils.castView(view, R.id.ll_zfb_auth, "field 'll_zfb_auth'", LinearLayout.class);
        llZfbAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.canCashOutCount = Utils.findRequiredViewAsType(source, R.id.canCashOutCount, "field 'canCashOutCount'", TextView.class);
        target.coinCountEt = Utils.findRequiredViewAsType(source, R.id.coinCountEt, "field 'coinCountEt'", EditText.class);
        // The back area's id comes from com.minevan.base.R, matching the case label in the
        // activity's switch.
        view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
        llTitleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmCashOut, "method 'onViewClicked'");
        confirmCashOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CashOutActivity target = this.target;
        // A second call throws instead of dereferencing the already-nulled listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvCenter = null;
        target.userName = null;
        target.ll_zfb_auth = null;
        target.canCashOutCount = null;
        target.coinCountEt = null;

        // Detaching before nulling ensures a late click cannot reach the finished activity.
        llZfbAuthView.setOnClickListener(null);
        llZfbAuthView = null;
        llTitleLeftView.setOnClickListener(null);
        llTitleLeftView = null;
        confirmCashOutView.setOnClickListener(null);
        confirmCashOutView = null;
    }
}
