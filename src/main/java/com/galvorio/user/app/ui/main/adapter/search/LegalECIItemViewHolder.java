/*
 * Binds one person search result into a list row: the name and its first character, a rounded logo
 * loaded by Glide from an address built from the person's id, a related-company heading with a
 * nested list grouped by province, and a horizontal strip of partners. The constructor builds both
 * nested adapters once, and each setData call empties and refills them, so a reused holder never
 * shows the previous row's items. A tap on a partner opens that partner's detail page. A touch
 * released on the company list is passed to the row's root layout, so it acts as a tap on the
 * whole row.
 */
package com.galvorio.user.app.ui.main.adapter.search;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.adapter.PartnerItemViewHolder;
import com.galvorio.user.app.ui.main.bean.SearchPersonBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ListUtils;

public class LegalECIItemViewHolder extends BaseViewHolder<SearchPersonBean> {

    private TextView nameText;
    private RoundedImageView logoImage;
    private TextView initialText;
    private TextView companyCountText;
    private TextView partnerCountText;
    private EasyRecyclerView companyRecycler;
    private RecyclerView partnerRecycler;
    /**
     * Created once in the constructor and refilled on every setData; CompanyViewHolder renders
     * each entry.
     */
    private RecyclerArrayAdapter<SearchPersonBean.CompanysBean> companyAdapter;
    private RecyclerArrayAdapter<SearchPersonBean.PartnerVOListBean> partnerAdapter;
    /**
     * Used for Glide.with, for both adapters and for the partner detail navigation.
     */
    private Activity activity;
    private LinearLayout parentLayout;

    public LegalECIItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_legal_eci_layout);
        this.activity = activity;
        nameText = $(R.id.name);
        initialText = $(R.id.image);
        logoImage = $(R.id.ivImage);
        companyCountText = $(R.id.companyCount);
        partnerCountText = $(R.id.partnerCount);
        companyRecycler = $(R.id.companyRecy);
        partnerRecycler = $(R.id.partnerRecy);
        parentLayout = $(R.id.ll_parent);

        // Vertical scrolling is turned off so drags on the company list don't scroll it on its own
        // inside the row.
        companyRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        companyAdapter = new RecyclerArrayAdapter<SearchPersonBean.CompanysBean>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyViewHolder(parent);
            }
        };
        companyRecycler.setAdapterWithProgress(companyAdapter);
        // Runs on every ACTION_UP, including one that ends a drag. Returning false leaves the
        // event to the list's own handling as well.
        companyRecycler.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 触发ViewHolder的点击
                parentLayout.performClick();
            }
            return false;
        });
        // Partners are laid out side by side in a horizontal strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        partnerRecycler.setLayoutManager(layoutManager);
        partnerAdapter = new RecyclerArrayAdapter<SearchPersonBean.PartnerVOListBean>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new PartnerItemViewHolder(parent, activity, 0);
            }
        };
        partnerRecycler.setAdapter(partnerAdapter);
        // Finds the clicked partner by adapter position and passes its company name, name and id,
        // with a fixed title, to the legal person detail screen.
        partnerAdapter.setOnItemClickListener(position -> {
            SearchPersonBean.PartnerVOListBean partnerVOListBean = partnerAdapter.getAllData().get(position);
            AppHelper.openLegalPersonDetail(activity, "详情", partnerVOListBean.getPartnerCompanyName(), partnerVOListBean.getPartnerName(), partnerVOListBean.getPartnerId());
        });
    }

    @Override
    public void setData(SearchPersonBean data) {
        super.setData(data);
        // A null or empty name clears both views, so a reused row shows no stale name; otherwise
        // the initial is the first character, so "Alice" gives "A".
        if (!TextUtils.isEmpty(data.getHumanName())) {
            nameText.setText(data.getHumanName());
            initialText.setText(data.getHumanName().substring(0, 1));
        } else {
            nameText.setText("");
            initialText.setText("");
        }
        // The image address depends only on getHumanId. The 8 given to RoundedCorners is the
        // corner radius in pixels.
        Glide.with(activity).load("https://oss.host.example/bigdata/humanLogo/" + data.getHumanId() + ".jpg")
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // 加载失败
                logoImage.setVisibility(View.GONE);
                // Returning false lets Glide go on with its usual failure handling after the logo
                // has been hidden.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // 加载成功
                logoImage.setVisibility(View.VISIBLE);
                logoImage.setImageDrawable(resource);
                // Returning true tells Glide the listener has already handled the drawable, so
                // Glide won't set it on the target; the explicit setImageDrawable above is what
                // shows the image.
                return true; // 加载处理完成
            }
        }).into(logoImage);
        // The red number comes from getRelateCompanyNum, not from the list size; the font tag
        // makes Html.fromHtml color it #ED4033.
        if (!ListUtils.isEmpty(data.getCompanys())) {
            companyCountText.setText(Html.fromHtml("关联企业<font color='#ED4033'>" + data.getRelateCompanyNum() + "</font>家"));
            companyCountText.setVisibility(View.VISIBLE);
            companyRecycler.setVisibility(View.VISIBLE);
            // Clearing before adding keeps items from the previously bound row out of the reused
            // adapter.
            companyAdapter.removeAll();
            companyAdapter.addAll(data.getCompanys());
        } else {
            companyAdapter.removeAll();
            companyRecycler.setVisibility(View.GONE);
            // INVISIBLE, unlike the GONE used for the partner heading, keeps the company heading's
            // space in the layout when there are no companies.
            companyCountText.setVisibility(View.INVISIBLE);
        }
        if (!ListUtils.isEmpty(data.getPartnerVOList())) {
            // Here the count is the partner list size itself: three partners give 3 inside the
            // parentheses.
            partnerCountText.setText("Ta的合作伙伴(" + +data.getPartnerVOList().size() + "人)");
            partnerCountText.setVisibility(View.VISIBLE);
            partnerRecycler.setVisibility(View.VISIBLE);
            partnerAdapter.removeAll();
            partnerAdapter.addAll(data.getPartnerVOList());
        } else {
            partnerAdapter.removeAll();
            partnerRecycler.setVisibility(View.GONE);
            partnerCountText.setVisibility(View.GONE);

        }
    }

    /**
     * Renders one province group of related companies. As an inner, non-static class, each
     * instance holds a reference to the outer holder.
     */
    class CompanyViewHolder extends BaseViewHolder<SearchPersonBean.CompanysBean> {
        TextView provinceText;
        TextView titleText;

        public CompanyViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_legal_company);
            provinceText = $(R.id.province);
            titleText = $(R.id.title);
        }

        @Override
        public void setData(SearchPersonBean.CompanysBean data) {
            super.setData(data);
            // Shows the province name followed by that province's company count in red, using the
            // same font-tag markup.
            provinceText.setText(Html.fromHtml(data.getProvinceName() + "(共<font color='#ED4033'>" + data.getCompanyNum() + "</font>家)"));
            // getCompanyNum is compared as a string. Any value other than "1", null included,
            // counts as several companies and gets the trailing 等 marker.
            if (!"1".equals(data.getCompanyNum())) {
                if (!TextUtils.isEmpty(data.getCompanyTitle())) {
                    // A title longer than four characters has its last four characters replaced by
                    // "...", so "ABCDEFGH" becomes "ABCD...等" and "ABCDEF" becomes "AB...等".
                    // Shorter titles keep every character.
                    if (data.getCompanyTitle().length() > 4) {
                        StringBuilder title = new StringBuilder(data.getCompanyTitle());
                        title.replace(data.getCompanyTitle().length() - 4, data.getCompanyTitle().length(), "...");
                        titleText.setText(title + "等");
                    } else {
                        titleText.setText(data.getCompanyTitle() + "等");
                    }
                } else {
                    // An empty title with several companies shows nothing rather than a lone 等.
                    titleText.setText("");
                }
            } else {
                // With exactly one company, the title is shown unchanged and with no marker.
                titleText.setText(data.getCompanyTitle());
            }
        }
    }
}
