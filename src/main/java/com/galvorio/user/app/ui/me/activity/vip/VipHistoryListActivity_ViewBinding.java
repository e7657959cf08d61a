/*
 * Connects VipHistoryListActivity's view fields to the views of a layout and later clears them.
 * The one-argument constructor uses the activity's window decor view as the root and hands off to
 * the two-argument constructor, which looks up each id and stores the result on the activity.
 * unbind reverses this and can succeed only once per binding.
 */
package com.galvorio.user.app.ui.me.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.other.CircleImageView;
import com.galvorio.user.app.R;

public class VipHistoryListActivity_ViewBinding implements Unbinder {

    private VipHistoryListActivity activity;

    @UiThread
    public VipHistoryListActivity_ViewBinding(VipHistoryListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public VipHistoryListActivity_ViewBinding(VipHistoryListActivity activity, View source) {
        // Each required lookup throws if the id is absent from the source view, so a layout
        // missing any of these nine ids fails here rather than at first use.
        this.activity = activity;
        activity.ivLeft = Utils.findRequiredViewAsType(source, R.id.vip_iv_top_left, "field 'ivLeft'", ImageView.class);
        // vvBg is kept as a plain View, so no type check is made on it.
        activity.vvBg = Utils.findRequiredView(source, R.id.vip_vv_top, "field 'vvBg'");
        activity.ivAvatar = Utils.findRequiredViewAsType(source, R.id.vip_iv_user_avatar, "field 'ivAvatar'", CircleImageView.class);
        activity.tvName = Utils.findRequiredViewAsType(source, R.id.vip_tv_user_name, "field 'tvName'", TextView.class);
        activity.tvDate = Utils.findRequiredViewAsType(source, R.id.vip_tv_user_date, "field 'tvDate'", TextView.class);
        activity.tvEndDate = Utils.findRequiredViewAsType(source, R.id.vip_history_bottom_date, "field 'tvEndDate'", TextView.class);
        activity.tvPay = Utils.findRequiredViewAsType(source, R.id.vip_history_bottom_pay, "field 'tvPay'", TextView.class);
        activity.vip_tab = Utils.findRequiredViewAsType(source, R.id.vip_tab, "field 'vip_tab'", TabLayout.class);
        activity.vip_vp = Utils.findRequiredViewAsType(source, R.id.vip_vp, "field 'vip_vp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipHistoryListActivity activity = this.activity;
        // A second call finds activity already null and throws, so each binding can be released
        // only once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.ivLeft = null;
        activity.vvBg = null;
        activity.ivAvatar = null;
        activity.tvName = null;
        activity.tvDate = null;
        activity.tvEndDate = null;
        activity.tvPay = null;
        activity.vip_tab = null;
        activity.vip_vp = null;
    }
}
