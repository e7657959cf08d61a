/*
 * Binds one shareholder row of a company profile list. The holder ID's length picks a logo URL and
 * a relation line, the share percentage is formatted, the first tag gets its colours, and a "check
 * all" footer appears on the last loaded row when more than ten holders exist. setData drives the
 * row and calls loadLogo, whose Glide listener later decides whether the logo image or the text
 * placeholder stays visible.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ImageLoader2;

import java.math.BigDecimal;

public class V8GudongItemViewHolder extends BaseViewHolder<EnterpriseResponse.CompanyConciseVOBean.CompanyHoldersBean.DataListBean> {
    /**
     * Text placeholder shown in place of iconImage when there is no logo or the logo fails to
     * load; each path that shows one of the two hides the other.
     */
    private TextView nameIconTv;
    private RImageView iconImage;
    /**
     * Passed to ImageLoader2 as the load context in loadLogo.
     */
    private Activity activity;
    private TextView partnersNameTv;
    private TextView relationComTv;
    private TextView stockPercentTv;
    private RTextView tagTv;
    /**
     * Footer that links to the full shareholder page; it is shown only on the last loaded row of a
     * list with more than ten holders.
     */
    private LinearLayout checkAllLayout;

    /**
     * Inflates the item layout through the base holder and looks up each child view once, so
     * setData only has to update them.
     */
    public V8GudongItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_gudong_v8_layout);
        this.activity = activity;
        nameIconTv = $(R.id.nameIcon);
        iconImage = $(R.id.iconRiv);
        partnersNameTv = $(R.id.partnersName);
        relationComTv = $(R.id.relationComTv);
        stockPercentTv = $(R.id.stockPercent);
        tagTv = $(R.id.tag);
        checkAllLayout=$(R.id.ll_check_all);
    }

    @Override
    public void setData(EnterpriseResponse.CompanyConciseVOBean.CompanyHoldersBean.DataListBean data) {
        super.setData(data);
        if (data != null) {
            // Stays empty unless the holder ID marks a company or a person; an empty value hides
            // relationComTv further down.
            String rel = "";
            // A missing ID, like any length other than 32 or 33, gets the small 其他 placeholder and
            // no image request.
            if (ListUtils.isEmptyString(data.getHolderId())) {
                nameIconTv.setText("其他");
                nameIconTv.setTextSize(9f);
                iconImage.setVisibility(View.GONE);
                nameIconTv.setVisibility(View.VISIBLE);
            } else if (data.getHolderId().length() == 32) {
                rel = "投资 <font color='#242A32'>" + data.getRelateCompanyCount() + "</font> 家企业";
                LogUtil.log("https://oss.app.example/bigdata/companyLogo/" + data.getHolderId() + ".jpg");
                loadLogo("https://oss.app.example/bigdata/companyLogo/" + data.getHolderId() + ".jpg", data.getHolderName(),1);
            } else if (data.getHolderId().length() == 33) {
                rel = "关联 <font color='#242A32'>" + data.getRelateCompanyCount() + "</font> 家企业";
                LogUtil.log("https://oss.app.example/bigdata/humanLogo/" + data.getHolderId() + ".jpg");
                loadLogo("https://oss.app.example/bigdata/humanLogo/" + data.getHolderId() + ".jpg", data.getHolderName(),2);
            } else {
                nameIconTv.setText("其他");
                nameIconTv.setTextSize(9f);
                iconImage.setVisibility(View.GONE);
                nameIconTv.setVisibility(View.VISIBLE);
            }

            partnersNameTv.setText(data.getHolderName());
            // An empty value or exactly "0" shows a dash; any other value is parsed as a fraction
            // of one.
            if (!TextUtils.isEmpty(data.getPercent()) && !"0".equals(data.getPercent())) {
                BigDecimal temp = new BigDecimal(data.getPercent());
                BigDecimal intValueTemp = new BigDecimal(100);
                // Multiplies by 100, rounds half-up to four places, then drops trailing zeros, and
                // toPlainString avoids exponent form. For example, "0.5" becomes 50.0000, strips
                // to 5E+1 and prints "50%"; "0.1234567" rounds to "12.3457%".
                stockPercentTv.setText(temp.multiply(intValueTemp).setScale(4, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "%");
            } else {
                stockPercentTv.setText("-");
            }
            if (ListUtils.isEmptyString(rel)) {
                relationComTv.setVisibility(View.GONE);
            } else {
                // The relation text carries an inline font tag, so it goes through Html.fromHtml
                // instead of being set as plain text.
                relationComTv.setText(Html.fromHtml(rel));
                relationComTv.setVisibility(View.VISIBLE);
            }
            if (ListUtils.isEmptyList(data.getTagList())) {
                tagTv.setVisibility(View.GONE);
            } else {
                // Only the first tag is shown; a null tag, or one without a code, hides the badge.
                EnterpriseResponse.CompanyConciseVOBean.CompanyHoldersBean.DataListBean.HolderTaglistBean tag = data.getTagList().get(0);
                if (null != tag && !ListUtils.isEmptyString(tag.getTagCode())) {
                    // The code's first letter picks the text and background colours. Any other
                    // prefix leaves the colours the view already had, but the tag name is still
                    // shown.
                    if (tag.getTagCode().startsWith("a")) {
                        tagTv.setTextColor(Color.parseColor("#986EE7"));
                        tagTv.getHelper().setBackgroundColorNormal(Color.parseColor("#F0EAFC"));
                    } else if (tag.getTagCode().startsWith("b")) {
                        tagTv.setTextColor(Color.parseColor("#1775FF"));
                        tagTv.getHelper().setBackgroundColorNormal(Color.parseColor("#E7F1FF"));
                    } else if (tag.getTagCode().startsWith("c")) {
                        tagTv.setTextColor(Color.parseColor("#ED4033"));
                        tagTv.getHelper().setBackgroundColorNormal(Color.parseColor("#FDEBEA"));
                    }
                    tagTv.setText(tag.getName());
                    tagTv.setVisibility(View.VISIBLE);
                } else {
                    tagTv.setVisibility(View.GONE);
                }
            }

            // Only the row whose adapter position is currentNum - 1 qualifies. For example,
            // currentNum 10 puts the footer under position 9. With totalNum of 10 or less it never
            // shows.
            if (data.getTotalNum()>10 && getAdapterPosition()==data.getCurrentNum()-1){
                checkAllLayout.setVisibility(View.VISIBLE);
                checkAllLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The company and person names are URI-encoded because they may contain
                        // Chinese or reserved characters; the ID, session ID and app version are
                        // appended as they are.
                        String url = "https://m.app.example/wx-mobile/newMobile/#/GuDongXinXiNew"
                                + "?companyName=" + Uri.encode(data.getCompanyName())
                                + "&personName=" + Uri.encode(data.getOperName())
                                + "&companyId=" + data.getCompanyId()
                                + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&version=" + AppUtils.getVersionName();
                        // Opens the page in the shared web view activity with an empty title and
                        // View.GONE as the visibility argument.
                        CommonWebViewActivity.startWithVisibility(getContext(), url, "", View.GONE);
                    }
                });
            }else {
                checkAllLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * @param path logo url
     * @param type 1 企业 2自然人
     */

    private void loadLogo(String path, String personName, int type) {
        // Hands the URL to ImageLoader2 with icon_default_lawyer as the default drawable; the
        // listener then chooses between the image and the text placeholder.
        ImageLoader2.loadImageWithListener(activity, path, iconImage, R.drawable.icon_default_lawyer, 30, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A company falls back to the fixed 公司 label at 9sp; a person falls back to the
                // first character of the name at 12sp.
                if(type==1){
                    nameIconTv.setText("公司");
                    nameIconTv.setTextSize(9f);
                }else {
                    // An empty or null name makes substring throw, and the catch then sets the
                    // name as it is.
                    try {
                        nameIconTv.setText(personName.substring(0,1));
                    }catch (Exception ex){
                        nameIconTv.setText(personName);
                    }
                    nameIconTv.setTextSize(12f);
                }
                iconImage.setVisibility(View.GONE);
                nameIconTv.setVisibility(View.VISIBLE);
                // Returning false lets Glide still pass the failure on to the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // On success the image replaces the text placeholder, and returning false lets
                // Glide set the drawable on the view.
                iconImage.setVisibility(View.VISIBLE);
                nameIconTv.setVisibility(View.GONE);
                return false;
            }
        });
    }
}
