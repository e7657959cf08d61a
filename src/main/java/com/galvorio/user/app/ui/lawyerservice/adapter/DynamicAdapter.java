/*
 * Binds a timeline of company dynamic entries into a RecyclerArrayAdapter list, one
 * DynamicViewHolder per row. OnBindViewHolder reads the entry at the row's position from the same
 * list that was handed to the parent adapter, then fills in the time, type label and description.
 * It also sets up the vertical connector lines and the dot so that the rows join into one
 * timeline: the first row is highlighted, and the last row's tail is removed. The type label is
 * resolved by matching the entry's numeric type against the case-type list from AppHelper.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.ProvinceBean;
import com.galvorio.user.app.ui.me.bean.DynamicInfoBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.DateUtils;

import java.util.List;

public class DynamicAdapter extends RecyclerArrayAdapter<DynamicInfoBean> {
    /**
     * Same list reference passed to super, so rows are read by adapter position straight from it
     * rather than through getItem.
     */
    private List<DynamicInfoBean> dynamics;

    public DynamicAdapter(Context context, List<DynamicInfoBean> dynamicBeans) {
        super(context, dynamicBeans);
        this.dynamics = dynamicBeans;
    }

    /**
     * Reads each entry by raw position from dynamics, so positions must line up with that list's
     * indexes.
     */
    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        super.OnBindViewHolder(holder, position);
        DynamicViewHolder viewHolder = (DynamicViewHolder) holder;
        if (dynamics != null) {
            DynamicInfoBean bean = dynamics.get(position);
            // The stored time is re-formatted from second precision with dashes to minute
            // precision with slashes; any parse failure, or a missing time, falls back to the same
            // fixed placeholder text.
            if (!TextUtils.isEmpty(bean.getChangeTime())) {
                try {
                    viewHolder.timeText.setText(DateUtils.convertDate(bean.getChangeTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
                } catch (Exception e) {
                    LogUtil.log(e.getMessage());
                    viewHolder.timeText.setText("未知");
                }
            } else {
                viewHolder.timeText.setText("未知");
            }
            // Stays empty when no case type's id matches, so the tag shows blank instead of stale
            // text from a reused holder.
            String typeTxt = "";
            List<ProvinceBean> beans = AppHelper.getAllCaseTypes();
            for (ProvinceBean proBean : beans) {
                // infoType is turned into a string because ProvinceBean ids are compared as
                // strings, e.g. type 3 matches id "3".
                if (String.valueOf(bean.getInfoType()).equals(proBean.id)){
                    typeTxt = proBean.province;
                    break;
                }
            }
            viewHolder.tagText.setText(typeTxt);
            viewHolder.descText.setText(bean.getRtaDesc());
            // Row 0 is the newest entry: no line above it, highlighted dot, coloured line below.
            // Row 1 colours its top line the same so that it meets row 0's bottom line, and later
            // rows use the gray colour.
            if (position == 0) {
                viewHolder.lineTop.setVisibility(View.INVISIBLE);
                viewHolder.dotImage.setImageResource(R.drawable.xz);
                viewHolder.lineBottom.setImageResource(R.color.color_1775);
            } else {
                viewHolder.lineTop.setVisibility(View.VISIBLE);
                if (position == 1) {
                    viewHolder.lineTop.setImageResource(R.color.color_1775);
                } else {
                    viewHolder.lineTop.setImageResource(R.color.app_text_color_cc);
                }
                viewHolder.dotImage.setImageResource(R.drawable.gray);
                viewHolder.lineBottom.setImageResource(R.color.app_text_color_cc);
            }
            // A single entry has nothing to connect to, so both lines are hidden; this runs after
            // the position branch so it overrides it.
            if (dynamics.size() == 1) {
                viewHolder.lineTop.setVisibility(View.INVISIBLE);
                viewHolder.lineBottom.setVisibility(View.INVISIBLE);
                viewHolder.dotImage.setImageResource(R.drawable.xz);
            }
            // The last row drops its bottom line with GONE, so it takes no space; every other row
            // must re-show it because holders are reused.
            if (position == dynamics.size() - 1) {
                viewHolder.lineBottom.setVisibility(View.GONE);
            } else {
                viewHolder.lineBottom.setVisibility(View.VISIBLE);
            }
            // Below API 20 the bottom line is sized by hand once layout has run: posting waits
            // until itemLayout has a height, then the line is made 3 px wide and 50 px shorter
            // than the row, e.g. a 200 px row gives a 150 px line.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
                viewHolder.lineBottom.post(() -> {
                    int height = viewHolder.itemLayout.getHeight();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(3, height - 50);
                    viewHolder.lineBottom.setLayoutParams(layoutParams);
                });
            }

        }
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new DynamicViewHolder(parent);
    }

    /**
     * Holds the views of item_company_dynamiclayout, looked up once per holder by id.
     */
    class DynamicViewHolder extends BaseViewHolder<DynamicInfoBean> {
        private TextView timeText, tagText, descText;
        private ImageView lineTop, dotImage, lineBottom;
        private RelativeLayout itemLayout;

        public DynamicViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.item_company_dynamiclayout);
            timeText = (TextView) $(R.id.tv_time);
            tagText = (TextView) $(R.id.tv_tag);
            descText = (TextView) $(R.id.rtaDesc);
            lineTop = (ImageView) $(R.id.line_top);
            dotImage = (ImageView) $(R.id.iv_dot);
            lineBottom = (ImageView) $(R.id.line_bottom);
            itemLayout = (RelativeLayout) $(R.id.ll_item);
        }
    }
}
