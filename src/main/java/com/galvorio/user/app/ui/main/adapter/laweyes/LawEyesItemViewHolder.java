/*
 * Binds one case statistic row: a key, a count with a unit suffix, a share percentage and a bar
 * whose width is animated from the share. The divider is hidden on the last row. The bar is reset
 * to a 42 dp base before each animation so reused rows start from the same width.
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
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.galvorio.user.app.utils.ProgressBarAnimation;

public class LawEyesItemViewHolder extends BaseViewHolder<LawEyesCaseInfoReps.CaseInfoBean> {

    private Activity activity;
    private TextView keyView;
    private TextView countView;
    private TextView rateView;
    private View dividerView;
    private RLinearLayout progressLayout;

    public LawEyesItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_law_eyes_layout);
        this.activity = activity;

        keyView = $(R.id.key);
        countView = $(R.id.count);
        rateView = $(R.id.rate);
        dividerView = $(R.id.xian);
        progressLayout = $(R.id.progress);
    }

    @Override
    public void setData(LawEyesCaseInfoReps.CaseInfoBean item) {
        super.setData(item);

        if (item != null) {
            keyView.setText(item.getKey());
            countView.setText(item.getCount() + "件");
            // An empty rate is shown as 0%, and the bar animation below is then skipped.
            rateView.setText("占比:" + (TextUtils.isEmpty(item.getRate()) ? "0%" : item.getRate()));

            // The row whose position equals the owner adapter's last index gets no divider. All
            // other rows show one.
            if (getAdapterPosition() == getOwnerAdapter().getItemCount() - 1) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
            // Any running animation from an earlier bind is cancelled before the width is reset to
            // 42 dp.
            progressLayout.clearAnimation();
            ViewGroup.LayoutParams progressParams = progressLayout.getLayoutParams();
            progressParams.width = ScreenUtil.dip2px(42);
            progressLayout.setLayoutParams(progressParams);
            if (!TextUtils.isEmpty(item.getRate())) {
                try {
                    // The rate string has its % removed and is scaled to a 328 dp full width. For
                    // example, "25%" gives 25 × 328 / 100 = 82 dp, animated over 500 ms together
                    // with the 42 dp base.
                    Animation yAnimation = new ProgressBarAnimation(progressLayout,
                            ScreenUtil.dip2px(42), ScreenUtil.dip2px((Float.valueOf(item.getRate().replace("%", "")) * (float) 328) / (float) 100));
                    yAnimation.setDuration(500);
                    progressLayout.startAnimation(yAnimation);
                } catch (Exception e) {
                    LogUtil.log(e.getMessage());
                }
            }

        }

    }

}
