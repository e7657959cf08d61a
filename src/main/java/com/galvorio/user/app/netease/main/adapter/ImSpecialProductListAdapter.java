/*
 * Binds one expert consultation product to a card. The card shows a title chosen by whether the
 * specification is senior, the current and earlier price in the DIN-Medium asset font, an optional
 * promotion tag image and two description lines. For senior products the descriptions are
 * templates whose ${...} segments become a custom myfont HTML tag, which FontTagHandler renders in
 * blue at 12dp; other products show their text unchanged.
 */
package com.galvorio.user.app.netease.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.model.res.WinCoinProductBean;
import com.galvorio.user.app.R;
import com.galvorio.user.app.html.FontTagHandler;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;

public class ImSpecialProductListAdapter extends BaseViewHolder<WinCoinProductBean> {
    private TextView tvTitle, tvDesc, tvDesc1, costAmt, preCost;
    private Context activity;
    private ImageView tagIv;

    public ImSpecialProductListAdapter(ViewGroup viewGroup, Context activity) {
        super(viewGroup, R.layout.item_im_s_product);
        this.activity = activity;
        tvTitle = $(R.id.title);
        tagIv = $(R.id.tagIv);
        tvDesc = $(R.id.desc1);
        tvDesc1 = $(R.id.desc2);
        preCost = $(R.id.preCost);
        costAmt = $(R.id.costAmt);
    }

    @Override
    public void setData(WinCoinProductBean data) {
        super.setData(data);
        if (ListUtils.isNull(data)) return;
        // The typeface is created from the asset again on every bind, once for each of the two
        // price views.
        costAmt.setTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "DIN-Medium.otf"));
        preCost.setTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "DIN-Medium.otf"));

        // Any specification other than exactly senior, including null, gets the plain expert
        // title.
        tvTitle.setText("senior".equals(data.getSpecification()) ? "资深专家咨询" : "专家咨询");
        costAmt.setText(data.getCostAmtStr());
        preCost.setText("¥" + data.getPreCostStr());
        // An empty tag hides the image; otherwise the tag value is handed to ImageLoader2 as the
        // image source.
        if (ListUtils.isEmptyString(data.getPromotionTag())) {
            tagIv.setVisibility(View.GONE);
        } else {
            ImageLoader2.loadImage(activity, data.getPromotionTag(), tagIv);
            tagIv.setVisibility(View.VISIBLE);
        }
        if ("senior".equals(data.getSpecification())) {
            String lawyerStr = data.getLawyerStr();
            // When the string is empty, the view is set to that empty text.
            if (!ListUtils.isEmptyString(lawyerStr)) {
                // Each ${ opens a myfont span whose size is 12dp converted to pixels; if dip2px
                // returns 36, the text Over ${300} becomes Over <myfont color='#1775FF'
                // size='36px'>300}.
                lawyerStr = lawyerStr.replace("${", "<myfont color='#1775FF' size='" + ScreenUtil.dip2px(12) + "px'>");
                // Every } becomes </myfont>, so the example ends as ...300</myfont>, which
                // Html.fromHtml passes to FontTagHandler as the custom tag.
                lawyerStr = lawyerStr.replace("}", "</myfont>");
                // 使用自定义标签的方式处理html
                tvDesc.setText(Html.fromHtml(lawyerStr, null, new FontTagHandler("myfont")));
            } else {
                tvDesc.setText(lawyerStr);
            }
            String serviceStr = data.getServiceStr();
            if (!ListUtils.isEmptyString(serviceStr)) {
                serviceStr = serviceStr.replace("${", "<myfont color='#1775FF' size='" + ScreenUtil.dip2px(12) + "px'>");
                serviceStr = serviceStr.replace("}", "</myfont>");
                // 使用自定义标签的方式处理html
                tvDesc1.setText(Html.fromHtml(serviceStr, null, new FontTagHandler("myfont")));
            } else {
                tvDesc1.setText(serviceStr);
            }
        } else {
            // Non-senior products show both strings as plain text, with no placeholder
            // replacement.
            tvDesc.setText(data.getLawyerStr());
            tvDesc1.setText(data.getServiceStr());
        }

    }
}
