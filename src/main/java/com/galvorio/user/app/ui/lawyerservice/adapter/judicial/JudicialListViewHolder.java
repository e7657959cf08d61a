/*
 * Binds one judicial auction record to a list row: cover image, title, new badge, a status chip,
 * price, time line and applicant count. The constructor looks up the views once from
 * item_judicial_list. setData runs on each bind and fills them. The status code picks the chip
 * text and color, the price label and its color, and whether a start or end time is shown. The
 * image field holds a JSON array of URLs, and only its first entry is loaded.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.judicial;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

public class JudicialListViewHolder extends BaseViewHolder<JudicialResponse> {
    private RTextView statusText;
    private TextView titleText, timeText, applyCountText, priceText, priceLabel;
    private RoundedImageView imgView;
    private ImageView newBadge;
    private RLinearLayout statusLayout;
    private Activity activity;

    public JudicialListViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_judicial_list);
        this.activity = activity;
        imgView = $(R.id.img);
        titleText = $(R.id.title);
        newBadge = $(R.id.isNew);
        priceLabel = $(R.id.priceStr);
        priceText = $(R.id.price);
        applyCountText = $(R.id.count);
        statusText = $(R.id.auction_status);
        timeText = $(R.id.time);
        statusLayout = $(R.id.rll_status);
    }

    @Override
    public void setData(JudicialResponse data) {
        super.setData(data);
        if (null == data) {
            return;
        }
        String auctionImg = data.getAuctionImg();

        // An empty or null image string skips JSON parsing and shows the default picture directly.
        if (TextUtils.isEmpty(auctionImg)) {
            imgView.setImageResource(R.mipmap.ic_default);
        } else {
            try {
                // The TypeToken gives Gson the generic list type, so a value such as
                // ["a.jpg","b.jpg"] parses to an ArrayList<String> and only a.jpg is loaded; an
                // empty array also falls back to the default picture.
                ArrayList<String> imgList = GsonHolder.getGson().fromJson(auctionImg, new TypeToken<ArrayList<String>>() {
                }.getType());
                if (ListUtils.isEmpty(imgList)) {
                    imgView.setImageResource(R.mipmap.ic_default);
                } else {
                    ImageLoader2.loadImage(imgView.getContext(), imgList.get(0), imgView, R.mipmap.ic_default);
                }
            } catch (Exception ignored) {
                // Malformed JSON lands here, and the row still renders with the default picture
                // instead of the bind failing.
                LogUtil.a("司法拍卖列表图片gson转换错误");
                imgView.setImageResource(R.mipmap.ic_default);
            }
        }

        titleText.setText(data.getAuctionTitle());

        if (data.isNewRecord()) {
            newBadge.setVisibility(View.VISIBLE);
        } else {
            newBadge.setVisibility(View.GONE);
        }

        // The status row is visible only when a status code is present; the switch below fills its
        // contents.
        if (!TextUtils.isEmpty(data.getAuctionStatus())) {
            statusLayout.setVisibility(View.VISIBLE);
        } else {
            statusLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getAuctionStatus())) {
            // Each listed code sets the chip text and background, the price colors, the price
            // label and the time line. A code not listed matches no case and leaves these views as
            // they were.
            switch (data.getAuctionStatus()) {
                case "1":// 拍卖中
                    statusText.setText("拍卖中");
                    statusText.getHelper().setBackgroundColorNormal(Color.parseColor("#C13E3E"));

                    priceLabel.setTextColor(Color.parseColor("#C13E3E"));
                    priceText.setTextColor(Color.parseColor("#C13E3E"));
                    priceLabel.setText("当前价：");
                    timeText.setVisibility(View.VISIBLE);
                    // A running auction shows its end time, formatted with the MM月dd日 HH:mm
                    // pattern and followed by the end suffix.
                    timeText.setText(DateUtils.format(data.getEndTime(), "MM月dd日 HH:mm") + "结束");
                    break;
                case "2":// 预告中
                    statusText.setText("预告中");
                    statusText.getHelper().setBackgroundColorNormal(Color.parseColor("#2E8665"));

                    priceLabel.setTextColor(Color.parseColor("#2E8665"));
                    priceText.setTextColor(Color.parseColor("#2E8665"));
                    priceLabel.setText("起拍价：");
                    timeText.setVisibility(View.VISIBLE);
                    // The preview state counts toward the start time rather than the end time, and
                    // labels the price as the starting price.
                    timeText.setText(DateUtils.format(data.getStartTime(), "MM月dd日 HH:mm") + "开始");
                    break;
                // Suspended, withdrawn and deferred rows hide the time line, while ended rows show
                // a full timestamp.
                case "5": // 已中止
                    statusText.setText("已中止");
                    statusText.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));

                    priceLabel.setTextColor(Color.parseColor("#64696E"));
                    priceText.setTextColor(Color.parseColor("#242A32"));
                    priceLabel.setText("当前价：");
                    timeText.setVisibility(View.GONE);
                    break;
                // Codes 3, 4 and 8 fall through to one shared ended presentation.
                case "3":
                case "4":
                case "8":// 已结束
                    statusText.setText("已结束");
                    statusText.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));

                    priceLabel.setTextColor(Color.parseColor("#64696E"));
                    priceText.setTextColor(Color.parseColor("#242A32"));
                    priceLabel.setText("当前价：");
                    timeText.setVisibility(View.VISIBLE);
                    timeText.setText(DateUtils.format(data.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                    break;
                case "6": // 已撤回
                    statusText.setText("已撤回");
                    statusText.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));

                    priceLabel.setTextColor(Color.parseColor("#64696E"));
                    priceText.setTextColor(Color.parseColor("#242A32"));
                    priceLabel.setText("当前价：");
                    timeText.setVisibility(View.GONE);
                    break;
                case "7": // 已暂缓
                    statusText.setText("已暂缓");
                    statusText.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));

                    priceLabel.setTextColor(Color.parseColor("#64696E"));
                    priceText.setTextColor(Color.parseColor("#242A32"));
                    priceLabel.setText("当前价：");
                    timeText.setVisibility(View.GONE);
                    break;
            }
        } else {
            statusLayout.setVisibility(View.GONE);
        }

        // The price is set after the switch so it applies to every status; a missing price string
        // shows as a double dash.
        priceText.setText(TextUtils.isEmpty(data.getPriceStr()) ? "--" : data.getPriceStr());
        // The count is concatenated with the suffix, so 12 gives 12人报名.
        applyCountText.setText(data.getApplyCount() + "人报名");

    }
}
