/*
 * Fills one item_follow row with a followed or recommended company record. The constructor looks
 * up each child view once, and setData runs for every bind. It loads the logo through Glide, cuts
 * the start date to its day part, shows the status badge only when a status exists, and maps the
 * recommendation code to a label. Both branches of each check write their view, so a recycled row
 * keeps no old values. A null item returns early and leaves the previous content in place.
 */
package com.galvorio.user.app.ui.main.adapter.index;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.index.FollowMonitorBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.DateUtils;

import java.text.ParseException;

/**
 * 关注与推荐的
 */
public class FollowItemViewHolder extends BaseViewHolder<FollowMonitorBean> {

    private Activity activity;
    private ImageView logoView;
    private TextView nameView;
    private TextView timeView;
    private TextView extraView;
    private TextView operNameView;
    private TextView moneyView;
    private TextView typeView;
    private TextView reasonView;

    public FollowItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_follow);
        this.activity = activity;

        logoView = $(R.id.img);
        nameView = $(R.id.name);
        extraView = $(R.id.extra);
        timeView = $(R.id.time);
        operNameView = $(R.id.faren);
        moneyView = $(R.id.money);
        typeView = $(R.id.type);
        reasonView = $(R.id.remmendReason);
    }

    @Override
    public void setData(FollowMonitorBean item) {
        super.setData(item);
        if (ListUtils.isNull(item)) return;

        // A null or empty URL skips Glide and sets the default icon directly. A non-empty URL that
        // fails to load falls back to the same icon through the error option.
        if (!TextUtils.isEmpty(item.getLogoUrl())) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_company_default)
                    .error(R.drawable.icon_company_default);
            Glide.with(activity).load(item.getLogoUrl()).apply(options).into(logoView);
        } else {
            logoView.setImageResource(R.drawable.icon_company_default);
        }
        nameView.setText(item.getName());
        if (!TextUtils.isEmpty(item.getStartDate())) {
            try {
                // The stored value includes a time of day. Converting from yyyy-MM-dd HH:mm:ss to
                // yyyy-MM-dd keeps only the date part.
                String time = DateUtils.convertDateFormat(item.getStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                timeView.setText(time);
            } catch (ParseException e) {
                e.printStackTrace();
                timeView.setText(item.getStartDate());
            }
        } else {
            timeView.setText("");
        }
        operNameView.setText(item.getOperName());
        moneyView.setText(item.getRegistCapi());
        if (!TextUtils.isEmpty(item.getEciStatus())) {
            typeView.setText(item.getEciStatus());
            typeView.setVisibility(View.VISIBLE);
        } else {
            // GONE takes the badge out of the layout, so an absent status leaves no empty gap.
            typeView.setVisibility(View.GONE);
        }

        // Codes 1, 2 and 3 select a recommendation label; any other code clears the label.
        switch (item.getRemmendReason()) {
            case 1:
                reasonView.setText("热门企业推荐");
                break;
            case 2:
                reasonView.setText("债权关系推荐");
                break;
            case 3:
                reasonView.setText("服务过企业推荐");
                break;
            default:
                reasonView.setText("");
                break;
        }
    }

}
