/*
 * Binds one consultation product to a list row. The product code picks the icon and title, the
 * cost and service unit form the price line, and the type given at construction picks the row
 * styling. With a nonzero type, the user's lawyer identity from UserUtils also decides whether the
 * arrow shows and whether greyed icons and a grey title are used.
 */
package com.galvorio.user.app.netease.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.model.res.WinCoinProductBean;
import com.ruffian.library.widget.RRelativeLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.utils.ListUtils;

public class ImProductListAdapter extends BaseViewHolder<WinCoinProductBean> {
    RRelativeLayout order_rl_consult;
    ImageView order_iv_img, jiantou;
    private Context activity;
    TextView tvTitle, tvDesc;
    /**
     * Styling mode fixed for each holder: 0 gives the white card with 16dp corners, and any other
     * value gives the grey card with 12dp corners and icons that depend on identity.
     */
    private int type;

    public ImProductListAdapter(ViewGroup viewGroup, Context activity, int type) {
        super(viewGroup, R.layout.item_im_product);
        this.activity = activity;
        this.type = type;
        order_rl_consult = $(R.id.order_rl_consult);
        order_iv_img = $(R.id.order_iv_img);
        tvTitle = $(R.id.order_tv_consult_title);
        tvDesc = $(R.id.order_tv_consult_desc);
        jiantou = $(R.id.jiantou);
    }

    @Override
    public void setData(WinCoinProductBean data) {
        super.setData(data);
        // Nothing is bound when ListUtils reports the item as null, so the views keep whatever an
        // earlier bind left in them.
        if (ListUtils.isNull(data)) return;
        // Only these two codes set an icon and title; any other code leaves both as they were.
        if ("picture_consult".equals(data.getProductCode())) {
            order_iv_img.setImageResource(R.drawable.icon_consult_word);
            tvTitle.setText("图文咨询");
        } else if ("phone_consult".equals(data.getProductCode())) {
            order_iv_img.setImageResource(R.drawable.icon_consult_phone);
            tvTitle.setText("电话咨询");
        }
        // For example, a cost string of 50 and a unit of U produce ¥50元/U.
        tvDesc.setText("¥" + data.getCostAmtStr() + "元/" + data.getServiceModeUnit());
        if (type == 0) {
            order_rl_consult.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            order_rl_consult.getHelper().setCornerRadius((float) ScreenUtil.dip2px(16));
        } else {
            order_rl_consult.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
            order_rl_consult.getHelper().setCornerRadius((float) ScreenUtil.dip2px(12));
            // Here the icons set above are replaced: lawyers get the greyed variants, a grey title
            // and a hidden arrow, while other users get the normal icons again and a visible
            // arrow.
            if (UserUtils.isLawyerIdentity()) {
                jiantou.setVisibility(View.GONE);
                if ("picture_consult".equals(data.getProductCode())) {
                    order_iv_img.setImageResource(R.drawable.icon_consult_word_un);
                } else if ("phone_consult".equals(data.getProductCode())) {
                    order_iv_img.setImageResource(R.drawable.icon_consult_phone_un);
                }
                tvTitle.setTextColor(Color.parseColor("#919498"));
            } else {
                jiantou.setVisibility(View.VISIBLE);
                if ("picture_consult".equals(data.getProductCode())) {
                    order_iv_img.setImageResource(R.drawable.icon_consult_word);
                } else if ("phone_consult".equals(data.getProductCode())) {
                    order_iv_img.setImageResource(R.drawable.icon_consult_phone);
                }
            }
        }
    }
}
