/*
 * Binds one amount-range statistic row into the same layout used for case statistics. It turns the
 * range key into readable text and shows the count and share. It also animates the progress bar
 * from the share fraction, and the divider is hidden on the last row.
 */
package com.galvorio.user.app.ui.main.adapter.laweyes;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.util.LogUtil;
import com.ruffian.library.widget.RLinearLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesTongJiReps;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ProgressBarAnimation;

public class LawEyesTongJiItemViewHolder extends BaseViewHolder<LawEyesTongJiReps.LableBean> {

    private Activity activity;
    private TextView keyView;
    private TextView countView;
    private TextView rateView;
    private View dividerView;
    private RLinearLayout progressLayout;

    public LawEyesTongJiItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_law_eyes_layout);
        this.activity = activity;

        keyView = $(R.id.key);
        countView = $(R.id.count);
        rateView = $(R.id.rate);
        dividerView = $(R.id.xian);
        progressLayout = $(R.id.progress);
    }

    @Override
    public void setData(LawEyesTongJiReps.LableBean item) {
        super.setData(item);

        if (item != null) {

            if (!TextUtils.isEmpty(item.getKey())) {
                // key is a range like "min-max" (in 10k units); "*" means no upper bound
                String[] keys = item.getKey().split("-");
                // A key with no "-" is not a range. It shows the description when one exists,
                // otherwise the raw key.
                if (ListUtils.isEmptyArray(keys) || keys.length <= 1) {
                    keyView.setText(ListUtils.isEmptyText(item.getDesc()) ? item.getKey() : item.getDesc());
                } else {
                    Integer min = Integer.parseInt(keys[0]);
                    Integer max = "*".equals(keys[1]) ? null : Integer.parseInt(keys[1]);
                    // For example, "0-50" shows "50万以内", "100-*" shows "100万以上", and "50-100"
                    // shows "50-100万".
                    if (min == 0) {
                        keyView.setText(max + "万以内");
                    } else if (max == null) {
                        keyView.setText(min + "万以上");
                    } else {
                        keyView.setText(item.getKey() + "万");
                    }
                }
            }

            // The count is followed by the unit suffix 件.
            countView.setText(item.getValue() + "件");
            // The share value is a fraction, and multiplying by 100 turns it into a percentage for
            // display.
            rateView.setText("占比:" + (item.getSubValue() * 100) + "%");

            if (getAdapterPosition() == getOwnerAdapter().getItemCount() - 1) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }

            // The target width is the fraction of a 328 dp full bar. For example, 0.25 gives 82
            // dp, which is passed along with the 42 dp base and animated over 500 ms.
            try {
                Animation yAnimation = new ProgressBarAnimation(progressLayout,
                        ScreenUtil.dip2px(42), ScreenUtil.dip2px((item.getSubValue() * (float) 328)));
                yAnimation.setDuration(500);
                progressLayout.startAnimation(yAnimation);
            } catch (Exception e) {
                // A failure while building or starting the animation is only logged. The text
                // fields set above stay as they are.
                LogUtil.log(e.getMessage());
            }
        }
    }

}
