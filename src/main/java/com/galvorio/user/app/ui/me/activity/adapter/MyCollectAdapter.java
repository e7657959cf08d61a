/*
 * Feeds a RecyclerView list of saved items. A listType fixed at construction picks both the row
 * layout and how each item is cast and bound: 0 for company entries, 1 for person entries, and any
 * other value for WatchLawyerListRes entries that wrap a lawyer record. onCreateItemViewHolder and
 * onBindItemViewHolder must agree on that branch, since binding casts both the holder and the data
 * item without checking. Lawyer rows build tags and summary text from the record and attach a
 * consult button. That button either opens PublishConsultAcy or shows a bottom SelectDialog, which
 * is created once per adapter and reused.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.consult.activity.PublishConsultAcy;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerListRes;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerTagItem;
import com.galvorio.user.app.ui.lawyerservice.bean.WatchLawyerListRes;
import com.galvorio.user.app.ui.main.adapter.LawyerTagAdapter;
import com.galvorio.user.app.ui.me.bean.CollectCompany;
import com.galvorio.user.app.ui.me.bean.CollectPerson;
import com.galvorio.user.app.ui.me.bean.MedalRecordBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.LawyerServiceUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectAdapter extends BaseSimpleAdapt<Object> {

    /**
     * Set once in the constructor, so every row takes the same branch and the data list must hold
     * only the matching bean type.
     */
    private int listType;

    /**
     * data is a raw List. Its elements must match listType, because binding casts each one.
     */
    public MyCollectAdapter(Context context, List data, int layoutId, int listType) {
        super(context, data, layoutId);
        this.listType = listType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted; the layout depends only on listType.
        if (listType == 0) {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_company, parent, false);
            return new CompanyViewHolder(rowView);
        } else if (listType == 1) {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_person, parent, false);
            return new ExpertViewHolder(rowView);
        } else {
            View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawyer_list_result_new, parent, false);
            return new FindSpotViewHolder(rowView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        // Empty-state row is a bare View with a minimum height of 60 pixels.
        View rowView = new View(getContext());
        rowView.setMinimumHeight(60);
        return new SimpleViewHolder(rowView);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (listType == 0) {
            CompanyViewHolder companyHolder = (CompanyViewHolder) holder;
            // An item of any other type here throws ClassCastException.
            CollectCompany info = (CollectCompany) dataList.get(position);
            // Glide shows the default drawable while loading and on failure. An empty URL skips
            // Glide and sets the default directly, so a recycled row does not keep the previous
            // company's image.
            if (!TextUtils.isEmpty(info.getImageUrl())) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_company_default)
                        .error(R.drawable.icon_company_default);
                Glide.with(getContext())
                        .load(info.getImageUrl())
                        .apply(options)
                        .into(companyHolder.img);
            } else {
                companyHolder.img.setImageResource(R.drawable.icon_company_default);
            }
            companyHolder.companyName.setText(info.getCompanyName());
            companyHolder.time.setText(info.getStartDate());
            companyHolder.faren.setText(info.getOperName());
            companyHolder.money.setText(info.getRegistCapi());
            // The status view is hidden when there is no status, so a reused row does not show a
            // stale value.
            if (!TextUtils.isEmpty(info.getStatus())) {
                companyHolder.type.setText(info.getStatus());
                companyHolder.type.setVisibility(View.VISIBLE);
            } else {
                companyHolder.type.setVisibility(View.GONE);
            }
        }

        // The three listType tests are mutually exclusive, so exactly one block binds each row.
        if (listType == 1) {
            ExpertViewHolder expertHolder = (ExpertViewHolder) holder;
            CollectPerson info = (CollectPerson) dataList.get(position);
            if (!TextUtils.isEmpty(info.getFollowInfo())) {
                // The first character of the follow info fills the initial badge; for "Abc" the
                // badge shows "A". The isEmpty check guarantees substring(0, 1) has a character to
                // take.
                expertHolder.tvFirstName.setText(info.getFollowInfo().substring(0, 1));
                expertHolder.tvName.setText(info.getFollowInfo());
            } else {
                expertHolder.tvFirstName.setText("");
                expertHolder.tvName.setText("");
            }
        }

        // Any listType other than 0 and 1 lands here, matching the final else in
        // onCreateItemViewHolder.
        if (listType != 0 && listType != 1) {
            FindSpotViewHolder spotViewHolder = (FindSpotViewHolder) holder;
            LawyerListRes item = ((WatchLawyerListRes) dataList.get(position)).getEsLawyerVO();
            // A WatchLawyerListRes without a lawyer object resets this row and binds nothing further.
            if (ListUtils.isNull(item)) {
                Glide.with(spotViewHolder.avatar.getContext()).load(R.drawable.icon_default_lawyer).into(spotViewHolder.avatar);
                spotViewHolder.isAuthen.setVisibility(View.GONE);
                spotViewHolder.isZaixian.setVisibility(View.GONE);
                spotViewHolder.lawyerName.setText("");
                spotViewHolder.shanChang.setVisibility(View.GONE);
                spotViewHolder.locationTv.setVisibility(View.INVISIBLE);
                spotViewHolder.flagRecycler.setVisibility(View.GONE);
                // Clearing the listener stops a recycled button from acting on another row's
                // lawyer.
                spotViewHolder.consultBtn.setOnClickListener(null);
                return;
            }
            // A null or empty image string loads the bundled default through Glide. Otherwise
            // ImageLoader2 loads the URL, with the same default as fallback.
            if (item.getLawyerImg() == null || ListUtils.isEmpty(item.getLawyerImg())) {
                Glide.with(spotViewHolder.avatar.getContext()).load(R.drawable.icon_default_lawyer).into(spotViewHolder.avatar);
            } else {
                ImageLoader2.loadImage(spotViewHolder.avatar.getContext(), item.getLawyerImg(), spotViewHolder.avatar, R.drawable.icon_default_lawyer);
            }
            // The verified badge shows only when the auth flag is present and equals 2. Any other
            // value, or none, hides it.
            if (ListUtils.isNotNull(item.getAuthFlag()) && 2 == item.getAuthFlag()) {
                spotViewHolder.isAuthen.setVisibility(View.VISIBLE);
            } else {
                spotViewHolder.isAuthen.setVisibility(View.GONE);
            }

            // The same enter-flag test, flag present and equal to 1, also decides below whether
            // the consult button opens a page or the dialog.
            if (ListUtils.isNotNull(item.getEnterFlag()) && 1 == item.getEnterFlag()) {
                spotViewHolder.isZaixian.setVisibility(View.VISIBLE);
            } else {
                spotViewHolder.isZaixian.setVisibility(View.GONE);
            }

            spotViewHolder.lawyerName.setText(item.getLawyerName() + item.getLawyerAppellation());

            // Tags are gathered in a fixed order. First comes one style-0 tag if the lawyer flag
            // is non-empty, then one style-1 tag per medal with status 1, with text from
            // getLawyerTag by medal type, then every grey tag as style 2. Example: a flag, two
            // medals of which one has status 1, and three grey tags give five tags.
            List<LawyerTagItem> tagItems = new ArrayList<>();
            if (!ListUtils.isEmpty(item.getLawyerFlag())) {
                tagItems.add(new LawyerTagItem("小赢优选", 0));
            }
            if (!ListUtils.isEmptyList(item.getMedalList())) {
                for (MedalRecordBean medal : item.getMedalList()) {
                    if (1 == medal.getMedalStatus()) {
                        tagItems.add(new LawyerTagItem(LawyerServiceUtils.INSTANCE.getLawyerTag(medal.getMedalType()), 1));
                    }
                }
            }
            if (!ListUtils.isEmptyList(item.getGreyTagList())) {
                for (String greytag : item.getGreyTagList()) {
                    tagItems.add(new LawyerTagItem(greytag, 2));
                }
            }

            // Summary text is the work-year phrase followed by a comma-led specialty phrase. With
            // a work year of 5 and specialty text X, both appear in that order. With only the
            // specialty, the text begins with the separator comma. With neither, the view is
            // hidden.
            StringBuilder contentSb = new StringBuilder();
            if (ListUtils.isNotNull(item.getWorkYear())) {
                contentSb.append(String.format("执业%d年", item.getWorkYear()));
            }
            if (!ListUtils.isEmpty(item.getAdvFieldDisplay())) {
                contentSb.append("，擅长：");
                contentSb.append(item.getAdvFieldDisplay());
            }

            if (ListUtils.isEmpty(contentSb.toString())) {
                spotViewHolder.shanChang.setVisibility(View.GONE);
            } else {
                spotViewHolder.shanChang.setText(contentSb);
                spotViewHolder.shanChang.setVisibility(View.VISIBLE);
            }

            // An empty formatted city uses INVISIBLE rather than GONE, so the location view still
            // takes its space in the row.
            String lawyerCity = LawyerServiceUtils.INSTANCE.formatCityRegion(item.getCity(), item.getConfirmRegion());
            if (ListUtils.isEmpty(lawyerCity)) {
                spotViewHolder.locationTv.setVisibility(View.INVISIBLE);
            } else {
                spotViewHolder.locationTv.setText(lawyerCity);
                spotViewHolder.locationTv.setVisibility(View.VISIBLE);
            }

            // A new LawyerTagAdapter is built on each bind, so tags never carry over from a
            // recycled row.
            if (ListUtils.isEmptyList(tagItems)) {
                spotViewHolder.flagRecycler.setVisibility(View.GONE);
            } else {
                spotViewHolder.flagRecycler.setAdapter(new LawyerTagAdapter(getContext(), tagItems));
                spotViewHolder.flagRecycler.setVisibility(View.VISIBLE);
            }

            // The lambda captures this row's item and is replaced on every bind.
            spotViewHolder.consultBtn.setOnClickListener(v -> {
                // Users with a lawyer identity get only a toast and no consult flow.
                if (UserUtils.isLawyerIdentity()) {
                    ToastUtil.showToast("暂未开通律师之间快速咨询业务");
                } else {
                    // Lawyers with enter flag 1 open PublishConsultAcy directly, passing id, name,
                    // service type 1 and sub type 101, and a page-browse event is recorded. All
                    // others get the dialog.
                    if (ListUtils.isNotNull(item.getEnterFlag()) && 1 == item.getEnterFlag()) {
                        Bundle urlbundle = new Bundle();
                        urlbundle.putString("lawyerUserId", item.getId());
                        urlbundle.putString("lawyerName", item.getLawyerName());
                        urlbundle.putInt("LAWYER_SERVICE_TYPE", 1);
                        urlbundle.putInt("LAWYER_SERVICE_SUB_TYPE", 101);
                        Intent intent = new Intent(getContext(), PublishConsultAcy.class);
                        intent.putExtras(urlbundle);
                        getContext().startActivity(intent);
                        EventTracker.trackQuickPageBrowsing("律师列表页", "");
                    } else {
                        // The dialog is kept in an adapter field, so it is built on first need and
                        // shown again on later taps from any row.
                        if (dialog == null) {
                            dialog = new SelectDialog(getContext());
                            dialog.show();
                        } else {
                            dialog.show();
                        }
                    }
                }
            });
        }

    }

    static class CompanyViewHolder extends BaseViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.company_name)
        TextView companyName;
        @BindView(R.id.faren)
        TextView faren;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.type)
        TextView type;

        CompanyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class ExpertViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_first_name)
        TextView tvFirstName;
        @BindView(R.id.tv_name)
        TextView tvName;

        ExpertViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the third branch. Each bind sets or resets every field, so recycled rows carry
     * nothing over.
     */
    static class FindSpotViewHolder extends BaseViewHolder {
        @BindView(R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.isAuthen)
        ImageView isAuthen;
        @BindView(R.id.ivZaixian)
        ImageView isZaixian;
        @BindView(R.id.lawyerName)
        TextView lawyerName;
        @BindView(R.id.tagList)
        TagFlowLayout flagRecycler;
        @BindView(R.id.lawyerContent)
        TextView shanChang;
        @BindView(R.id.lawyerTvLocation)
        TextView locationTv;
        @BindView(R.id.consultBtn)
        RTextView consultBtn;

        FindSpotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Created lazily by the consult click handler and shared by all rows of this adapter.
     */
    private SelectDialog dialog;

    /**
     * An inner, non-static class, so it can reach the adapter's context when opening quick
     * consult.
     */
    class SelectDialog extends BaseDialog {
        @BindView(R.id.order_iv_img)
        ImageView order_iv_img;
        @BindView(R.id.order_tv_consult_title)
        TextView order_tv_consult_title;
        @BindView(R.id.order_tv_consult_desc)
        TextView order_tv_consult_desc;

        public SelectDialog(Context context) {
            super(context);
        }

        /**
         * Places the dialog at the bottom of the window, entering with the PopAnimation_Down_Up
         * style.
         */
        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
        }

        /**
         * Inflates the layout without a parent, then binds the fields. The fields are usable only
         * after ButterKnife.bind, so the fixed image and texts are set after it.
         */
        @Override
        public View getView(Context context) {
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_select_zixun_type, null);
            ButterKnife.bind(this, layout);

            order_iv_img.setImageResource(R.drawable.ic_kszx_new_1115);

            order_tv_consult_title.setText("快速咨询");
            order_tv_consult_desc.setText("10万律师抢单·智能匹配·极速响应");

            return layout;
        }

        @OnClick({com.netease.nim.uikit.R.id.close, R.id.order_rl_consult})
        public void onViewClicked(View view) {
            // When isNotFastClick returns false the tap came too soon. The handler returns without
            // cancelling, leaving the dialog open.
            if (!ClickUtils.isNotFastClick()) {
                return;
            }
            // The close case does nothing extra. The consult row opens quick consult using the
            // adapter's context. Both cases reach cancel.
            switch (view.getId()) {
                case com.netease.nim.uikit.R.id.close:

                    break;
                case R.id.order_rl_consult:
                    AppHelper.openQuickConsultFromContext(MyCollectAdapter.this.getContext());
                    break;
            }
            // Either click dismisses the dialog, while the instance stays in the adapter field for
            // reuse.
            cancel();
        }
    }


}
