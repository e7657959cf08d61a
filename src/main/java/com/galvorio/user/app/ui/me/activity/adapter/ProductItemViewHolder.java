/*
 * Renders one membership product row as a BaseViewHolder. The constructor inflates
 * item_vip_product and finds four text views, and setData fills them from a WinCoinProductBean and
 * marks the whole row selected when the product is checked.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.model.res.WinCoinProductBean;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.AppHelper;

/**
 * A membership product to buy: name, price, the struck-out former price and the promotion tag.
 * The checked product shows selected.
 */
public class ProductItemViewHolder extends BaseViewHolder<WinCoinProductBean> {

    private Activity activity;
    private TextView nameView, priceView, preCostView, tagView;

    public ProductItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_vip_product);
        this.activity = activity;
        nameView = $(R.id.productName);
        priceView = $(R.id.productPrice);
        preCostView = $(R.id.preCost);
        tagView = $(R.id.promotionTag);
    }

    @Override
    public void setData(WinCoinProductBean data) {
        super.setData(data);
        if (data == null) return;
        // Selection follows isChecked on every bind, so a rebind reflects which product is
        // currently checked.
        itemView.setSelected(data.isChecked());
        nameView.setText(data.getProductDesc());
        // The string form of each price goes through AppHelper.trimTrailingZeros; a null price
        // shows blank.
        priceView.setText(data.getCostAmt() == null ? "" : "¥" + AppHelper.trimTrailingZeros(data.getCostAmt().toString()));
        if (data.getPreCost() != null) {
            preCostView.setText("¥" + AppHelper.trimTrailingZeros(data.getPreCost().toString()));
            // Strike-through is OR-ed onto the paint's existing flags, so flags already set stay
            // on.
            preCostView.getPaint().setFlags(preCostView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            preCostView.setVisibility(View.VISIBLE);
        } else {
            // Without a former price the view is hidden.
            preCostView.setVisibility(View.GONE);
        }
        tagView.setText(data.getPromotionTag());
        // The tag hides when it is null or empty; a tag made only of spaces is still shown.
        tagView.setVisibility(data.getPromotionTag() == null || data.getPromotionTag().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
