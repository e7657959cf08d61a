/*
 * Shows one partner in a list row: the partner's name, its first character as an icon, the
 * company, and how many times they worked together. It also shows a logo that Glide loads into a
 * rounded image. displayMode only decides whether the company line may wrap to two lines. The
 * Glide listener controls the logo's visibility, so a failed load hides it and a later success
 * shows it again.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.SearchPersonBean;

public class PartnerItemViewHolder extends BaseViewHolder<SearchPersonBean.PartnerVOListBean> {
    private Activity activity;
    private int displayMode;
    private RoundedImageView logoView;
    private TextView nameIconView;
    private TextView partnersNameView;
    private TextView companyView;
    private TextView countView;

    public PartnerItemViewHolder(ViewGroup parent, Activity activity, int displayMode) {
        super(parent, R.layout.item_huoban_layout);
        this.activity = activity;
        this.displayMode = displayMode;
        nameIconView = $(R.id.nameIcon);
        logoView = $(R.id.ivImage);
        partnersNameView = $(R.id.partnersName);
        companyView = $(R.id.company);
        countView = $(R.id.partnerCount);
        // Mode 1 allows the company name two lines; every other value limits it to one.
        if (displayMode == 1) {
            companyView.setMaxLines(2);
        } else {
            companyView.setMaxLines(1);
        }
    }

    @Override
    public void setData(SearchPersonBean.PartnerVOListBean item) {
        super.setData(item);
        if (item != null) {
            partnersNameView.setText(item.getPartnerName());
            // The initial is the first UTF-16 char of the name. An empty or null name gets empty
            // text instead, which also avoids substring failing on an empty string.
            if (!TextUtils.isEmpty(item.getPartnerName())) {
                nameIconView.setText(item.getPartnerName().substring(0, 1));
            } else {
                nameIconView.setText("");
            }
            // The logo URL is built from the partner id with a .jpg suffix, and the image is cut
            // to 8-pixel rounded corners.
            Glide.with(activity).load("https://oss.example/bigdata/humanLogo/" + item.getPartnerId() + ".jpg")
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            logoView.setVisibility(View.GONE);
                            // Returning false lets Glide still carry out its own failure handling
                            // on the target after the view is hidden.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            logoView.setVisibility(View.VISIBLE);
                            logoView.setImageDrawable(resource);
                            // Returning true tells Glide the listener has handled the resource.
                            // That is why the drawable is set here by hand, and the view is made
                            // visible again in case an earlier failed load on this recycled row
                            // hid it.
                            return true;
                        }
                    }).into(logoView);
            companyView.setText(item.getPartnerCompanyName());
            // The count is wrapped in an HTML font tag so only the number shows in red, between
            // "合作" and "次" ("worked together N times").
            countView.setText(Html.fromHtml("合作<font color='#ED4033'>" + item.getCount() + "</font>次"));
        }
    }
}
