/*
 * Binds coupon rows in a list whose behavior depends on a mode fixed at construction: 0 shows a
 * use-now button that opens the coupon's target screen, 1 greys every row and shows a status
 * stamp, and 2 shows a selected or unselected button for valid coupons. convert first fills the
 * text and colors from validity, then styles the row by voucher kind, then applies the mode-1 and
 * mode-2 overrides in that order, so later steps win over earlier ones. openVoucherTarget maps the
 * coupon's use scope to a VIP center screen, a quick-consult entry or a full-screen web page.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity;
import com.galvorio.user.app.ui.me.bean.CoupoyBean;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ListUtils;

import java.util.List;

public class NewCoupoyAdapter extends BaseQuickAdapter<CoupoyBean, BaseViewHolder> {
    /**
     * Set once in the constructor and read on every bind; only 0, 1 and 2 have their own branches
     * below.
     */
    private int mode;

    public NewCoupoyAdapter(@Nullable List<CoupoyBean> data, int mode) {
        super(R.layout.item_coupoy, data);
        this.mode = mode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoupoyBean item) {
        // The holder is kept out of RecyclerView's recycle pool, so the listeners and visibility
        // set below stay with this row's own views.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tittle, item.getVoucherTitle());
        // Expiry text is the raw expire time followed by two spaces and 到期 (expires).
        helper.setText(R.id.time, item.getExpireTime() + "  到期");
        TextView tvTittle = helper.getView(R.id.tv_tittle);
        TextView tvInfo = helper.getView(R.id.rule);
        TextView cost = helper.getView(R.id.cost);
        TextView unit = helper.getView(R.id.unit);
        ImageView imageView = helper.getView(R.id.image);
        tvTittle.setText(item.getVoucherName());
        tvInfo.setText(item.getVoucherExplain());
        // Validity picks the first palette and the normal coupon icon, but the mode-1 block
        // further down can still grey out a valid coupon.
        if (item.isValidity()) {
            cost.setTextColor(Color.parseColor("#d7472c"));
            unit.setTextColor(Color.parseColor("#d7472c"));
            imageView.setImageResource(R.drawable.icon_coupoy);
            tvTittle.setTextColor(Color.parseColor("#242a32"));
        } else {
            imageView.setImageResource(R.drawable.icon_coupoy_useless);
            cost.setTextColor(Color.parseColor("#808080"));
            unit.setTextColor(Color.parseColor("#808080"));
            tvTittle.setTextColor(Color.parseColor("#A7AAAD"));
        }
        TextView open_rule = helper.getView(R.id.open_rule);
        // The toggle reads the view's current visibility rather than stored state: visible becomes
        // gone with a down arrow, and anything else becomes visible with an up arrow, so the first
        // tap depends on how the layout left tvInfo.
        open_rule.setOnClickListener(v -> {
            if (tvInfo.getVisibility() == View.VISIBLE) {
                tvInfo.setVisibility(View.GONE);
                open_rule.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_arrow_down), null);

            } else {
                tvInfo.setVisibility(View.VISIBLE);
                open_rule.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.icon_arrow_up), null);
            }

        });
        LinearLayout ll_cost = helper.getView(R.id.ll_cost);
        ImageView line = helper.getView(R.id.line);
        RTextView btnNow = helper.getView(R.id.tv_status);
        TextView tvCant = helper.getView(R.id.tvCant);
        ImageView ivSatus = helper.getView(R.id.ivStatus);

        // An empty kind, or one not handled here such as "2" or "4", leaves the image, amount
        // block, divider and button untouched by this step.
        if (!TextUtils.isEmpty(item.getVoucherKind())) {
            if ("0".equals(item.getVoucherKind())) {//无面额
                imageView.setVisibility(View.VISIBLE);
                ll_cost.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else if ("1".equals(item.getVoucherKind())) {//固定面额
                imageView.setVisibility(View.INVISIBLE);
                ll_cost.setVisibility(View.VISIBLE);
                // stripTrailingZeros followed by toPlainString turns a cost of 10.00 into "10" and
                // 9.50 into "9.5", with no exponent notation.
                cost.setText(item.getCost().stripTrailingZeros().toPlainString());
                line.setVisibility(View.VISIBLE);
                // In mode 0 the button reads 立即使用 (use now), gets the outlined style and opens the
                // coupon's target; kinds 3 and 5 repeat the same setup.
                if (mode == 0) {
                    btnNow.setVisibility(View.VISIBLE);
                    btnNow.setText("立即使用");
                    btnNow.getHelper().setBackgroundColorNormal(Color
                            .parseColor("#ffffff"));
                    btnNow.getHelper().setTextColorNormal(Color
                            .parseColor("#0265d9"));
                    btnNow.getHelper().setBorderColorNormal(Color
                            .parseColor("#0265d9"));
                    btnNow.getHelper().setBorderWidthNormal(1);
                    btnNow.setOnClickListener(v -> {
                        openVoucherTarget(item);
                    });

                } else {
                    btnNow.setVisibility(View.GONE);
                }

            } else if ("3".equals(item.getVoucherKind())) {//折扣
                imageView.setVisibility(View.INVISIBLE);
                ll_cost.setVisibility(View.VISIBLE);
                // The discount value gets a small 折 suffix through Html.fromHtml, so 8.50 shows as
                // 8.5 followed by 折, and the unit view is hidden because the suffix takes its
                // place.
                cost.setText(Html.fromHtml(item.getCost().stripTrailingZeros().toPlainString() + "<font><small><small><small>折</small><small><small></font>"));
                unit.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
                if (mode == 0) {
                    btnNow.setVisibility(View.VISIBLE);
                    btnNow.setText("立即使用");
                    btnNow.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                    btnNow.getHelper().setTextColorNormal(Color.parseColor("#0265d9"));
                    btnNow.getHelper().setBorderColorNormal(Color.parseColor("#0265d9"));
                    btnNow.getHelper().setBorderWidthNormal(1);
                    btnNow.setOnClickListener(v -> {
                        openVoucherTarget(item);
                    });


                } else {
                    btnNow.setVisibility(View.GONE);
                }

            } else if ("5".equals(item.getVoucherKind())) {//免费预约
                // Like kind 0 this shows the icon instead of an amount, but unlike kind 0 it still
                // gets the mode-0 button.
                imageView.setVisibility(View.VISIBLE);
                ll_cost.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                if (mode == 0) {
                    btnNow.setVisibility(View.VISIBLE);
                    btnNow.setText("立即使用");
                    btnNow.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                    btnNow.getHelper().setTextColorNormal(Color.parseColor("#0265d9"));
                    btnNow.getHelper().setBorderColorNormal(Color.parseColor("#0265d9"));
                    btnNow.getHelper().setBorderWidthNormal(1);
                    btnNow.setOnClickListener(v -> {
                        openVoucherTarget(item);

                    });

                } else {
                    btnNow.setVisibility(View.GONE);
                }

            }
        }
        // Runs after the kind styling so mode 1 wins: amount and title are greyed, the icon
        // switches to the unusable one and the button is hidden, even when isValidity is true.
        if (mode == 1) {
            cost.setTextColor(Color.parseColor("#808080"));
            unit.setTextColor(Color.parseColor("#808080"));
            ivSatus.setVisibility(View.VISIBLE);
            btnNow.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.icon_coupoy_useless);
            tvTittle.setTextColor(Color.parseColor("#A7AAAD"));

            // Status "1" and "2" pick one of two stamp images; any other status, including null,
            // hides the stamp.
            if ("1".equals(item.getStatus())) {
                ivSatus.setImageResource(R.drawable.icon_coupoy_status1);
            } else if ("2".equals(item.getStatus())) {
                ivSatus.setImageResource(R.drawable.icon_coupoy_status2);
            } else {
                ivSatus.setVisibility(View.GONE);

            }

        } else {
            ivSatus.setVisibility(View.GONE);

        }

        // Selection mode sets the button's visibility from validity alone, overriding the kind
        // step. Valid coupons show the button and hide tvCant, invalid ones do the reverse. A
        // checked coupon gets a filled style with 已选择 (selected); an unchecked one gets the
        // outlined style without any text being set here, and this method sets no click listener
        // in this mode.
        if (mode == 2) {//选择/不选择
            if (item.isValidity()) {
                btnNow.setVisibility(View.VISIBLE);
                tvCant.setVisibility(View.GONE);
                if (item.isCheck()) {

                    btnNow.getHelper().setBackgroundColorNormal(Color.parseColor("#FE7431"));
                    btnNow.getHelper().setTextColorNormal(Color.parseColor("#ffffff"));
                    btnNow.getHelper().setBorderWidthNormal(0);
                    btnNow.setText("已选择");

                } else {
                    btnNow.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                    btnNow.getHelper().setTextColorNormal(Color.parseColor("#0265d9"));
                    btnNow.getHelper().setBorderColorNormal(Color.parseColor("#0265d9"));
                    btnNow.getHelper().setBorderWidthNormal(1);

                }


            } else {
                btnNow.setVisibility(View.GONE);
                tvCant.setVisibility(View.VISIBLE);
            }


        }

    }
    /**
     * Matches the use-scope string exactly: "0,3" opens VIPCenterActivity, "10" opens quick
     * consult, "62" opens a full-screen web page, and "61" or any other value does nothing.
     */
    private void openVoucherTarget(CoupoyBean item) {
        if (item == null) return;
        if (ListUtils.isEmpty(item.getUseScope())) return;//目标为空 不跳转
        switch (item.getUseScope()) {
            case "0,3":// 普通会员
            {
                Intent intent = new Intent(mContext, VIPCenterActivity.class);
                Bundle bundle = new Bundle();
                // The whole coupon travels as the Serializable extra "data", so CoupoyBean must
                // implement Serializable for this call to compile.
                bundle.putSerializable("data", item);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
            break;
            case "10":// 专属顾问
                AppHelper.openQuickConsultFromContext(mContext);
                break;
            case "62":// 盾查点查
                // The page address carries the current session id, Y or N from
                // UserUtils.hasVipSign, and the app version name as query parameters.
                FullScreenWebViewActivity.start(mContext,
                        "https://m.service.example/wx-mobile/signInMall/#/riskPreventDet?code=601&color=deepblue&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&isVip=" + (UserUtils.hasVipSign() ? "Y" : "N") + "&version=" + AppUtils.getVersionName(), 1);
                break;
            case "61":
                break;
            default:
                break;

        }
    }
}
