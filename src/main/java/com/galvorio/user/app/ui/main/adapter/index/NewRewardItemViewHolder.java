/*
 * Fills one item_new_reward_layout row with a reward record. It sets the title with an optional
 * urgency icon, the amount as a single value or a min-max range, the favour count, and the area.
 * It also shows up to four tags in a TagFlowLayout and colours the amount by status. The tags come
 * from the clue type names followed by the reward tag JSON array, which Gson parses on every bind.
 */
package com.galvorio.user.app.ui.main.adapter.index;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.json.GsonHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.RewardBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.AppHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NewRewardItemViewHolder extends BaseViewHolder<RewardBean> {

    private Activity activity;
    private TextView titleView;
    private TagFlowLayout tagLayout;
    private TextView amountView;
    private TextView favorView;
    private TextView areaView;

    public NewRewardItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_new_reward_layout);
        this.activity = activity;
        titleView = $(R.id.rewardTitle);
        tagLayout = $(R.id.rewardTag);
        amountView = $(R.id.rewardAmt);
        favorView = $(R.id.favorNum);
        areaView = $(R.id.case_lbs);
    }

    @Override
    public void setData(RewardBean item) {
        super.setData(item);
        if (ListUtils.isNull(item)) return;

        titleView.setText(item.getRewardTitle());
        // An emergency sign of 0 puts the icon to the right of the title. Any other value clears
        // the drawables, so a recycled row does not keep the icon.
        if (item.getEmergencySign() == 0) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_reward_ji);
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Both bounds are cut to ints before formatting. For example, min 5000 and max 20000 give
        // "¥ " followed by both formatted values joined by "-". Equal bounds show only the max.
        if (!item.getRewardAmtMin().equals(item.getRewardAmtMax())) {
            amountView.setText("¥ " + AppHelper.formatWanCount(item.getRewardAmtMin().intValue()) + "-" +
                    AppHelper.formatWanCount(item.getRewardAmtMax().intValue()));
        } else {
            amountView.setText("¥ " + AppHelper.formatWanCount(item.getRewardAmtMax().intValue()));
        }
        favorView.setText(item.getFavorNum() + "");
        // Only the exact nationwide description shows the fixed nationwide text. Every other value
        // lists the joined zone names.
        if (!item.getZoneSignDesc().equals("全国")) {
            areaView.setText(AppHelper.joinLbsLocations(item.getZones()));
        } else {
            areaView.setText("全国范围");
        }
        // Clue type names come first, so they survive the four-tag cap before any reward tags do.
        List<String> list = new ArrayList<>();
        list.addAll(item.getClueTypeNames());
        if (!TextUtils.isEmpty(item.getRewardTag())) {
            // The anonymous TypeToken subclass keeps the generic List<String> type, so Gson parses
            // the reward tag JSON array as strings.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            list.addAll(GsonHolder.getGson().fromJson(item.getRewardTag(), type));
        }
        List<String> tagList = new ArrayList<>();
        // For example, 3 clue types plus 2 reward tags make 5 entries, and only the first 4 are
        // shown.
        if (list.size() > 4) {
            tagList = list.subList(0, 4);
        } else {
            tagList.addAll(list);
        }
        // A new adapter is set on every bind. Each tag view is inflated with tagLayout as the
        // parent for layout params but is not attached, leaving the flow layout to add it.
        tagLayout.setAdapter(new TagAdapter<String>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                TextView tv = (TextView) LayoutInflater.from(activity)
                        .inflate(R.layout.reward_tv, tagLayout, false);
                tv.setText(item);
                return tv;
            }
        });
        // Status 2 uses the app's muted text colour. Every other status uses a fixed hex colour,
        // and both branches set it so reused rows stay consistent.
        if (item.getStatus() == 2) {
            amountView.setTextColor(activity.getResources().getColor(R.color.app_text_color_4));
        } else {
            amountView.setTextColor(Color.parseColor("#FD6E50"));
        }
    }


}
