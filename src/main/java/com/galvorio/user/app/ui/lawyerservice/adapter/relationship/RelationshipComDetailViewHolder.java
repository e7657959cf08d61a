/*
 * Binds one entry of a relationship detail list to a row. The entry is either a person (type 1) or
 * a company, and the row shows a logo or initial badge, a name, a legal representative line and an
 * add or monitor button. The holder is built with the caller's selected id list, entry mode,
 * current company name and callback, and setData reads these to decide how the button looks and
 * which callback a click fires. Person rows try a remote portrait and fall back to the name's
 * first character. Company rows load a logo and can open the detail screen of another company,
 * passing the selected ids along.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.relationship;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.relationship.RelationshipComDetailAcy;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

public class RelationshipComDetailViewHolder extends BaseViewHolder<RelationshipDetailItemBean.DetailItemBean> {
    private TextView nameText, legalText;
    private RTextView monitorButton;
    private RTextView legalBadge;
    private ImageView logoView;
    private LinearLayout container;
    private Activity activity;
    /**
     * Receives add and cancel clicks. It may be null, in which case the button clicks do nothing.
     */
    private OnMonitorListener listener;
    /**
     * 是否为法定代表人
     */
    private boolean isLegalRepresentative;
    /**
     * 当前公司名称
     */
    private String currentCompanyName;
    /**
     * 入口类型：1-企业监测
     */
    private int enterType;

    // 已选中的id集合，跳转时传递
    private ArrayList<String> selectedIds;

    /**
     * selectedIds is stored by reference, so changes the owner makes to that list show up on the
     * next bind.
     */
    public RelationshipComDetailViewHolder(ViewGroup parent, ArrayList<String> selectedIds, int enterType, String currentCompanyName, boolean isLegalRepresentative,
                                           Activity activity, OnMonitorListener listener) {
        super(parent, R.layout.item_com_detail_relationship);
        this.listener = listener;
        this.enterType = enterType;
        this.currentCompanyName = currentCompanyName;
        this.selectedIds = selectedIds;
        this.isLegalRepresentative = isLegalRepresentative;
        bindViews(activity);
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        logoView = $(R.id.companyImg);
        nameText = $(R.id.name);
        monitorButton = $(R.id.add_company);
        legalBadge = $(R.id.legalImage);
        legalText = $(R.id.faDingTv);
        container = $(R.id.ll);
    }

    @Override
    public void setData(RelationshipDetailItemBean.DetailItemBean data) {
        super.setData(data);
        if (null == data) {
            return;
        }
        // Person rows clear the container's click listener, so the navigation from a recycled
        // company row does not carry over.
        if (data.getType() == 1) {// 人名
            container.setOnClickListener(null);
            // With no duty, the legal representative suffix depends on the constructor flag, which
            // is the same for every person row of this holder. Otherwise the duty goes in
            // full-width parentheses: name A with duty X gives A（X）.
            if (ListUtils.isEmpty(data.getDuty())) {
                if (isLegalRepresentative) {
                    nameText.setText(data.getName() + "（法定代表人）");
                } else {
                    nameText.setText(data.getName());
                }
            } else {
                nameText.setText(data.getName() + "（" + data.getDuty() + "）");
            }

            // 首字
            if (!TextUtils.isEmpty(data.getName())) {
                // The first character of the name is the fallback avatar shown when the portrait
                // fails to load.
                legalBadge.setText(data.getName().substring(0, 1));
            } else {
                legalBadge.setText("");
            }
            // 人名Logo
            Glide.with(activity)
                    .load("https://oss.app.example/bigdata/humanLogo/" + data.getId() + ".jpg")
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                    .listener(new RequestListener<Drawable>() {
                        // A failed load hides the logo view and shows the initial badge. Returning
                        // false lets Glide go on with its normal failure handling for the target.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            logoView.setVisibility(View.GONE);
                            legalBadge.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            logoView.setVisibility(View.VISIBLE);
                            legalBadge.setVisibility(View.GONE);
                            logoView.setImageDrawable(resource);
                            return true;
                        }
                    })
                    .into(logoView);
        } else {
            // Company rows reset both visibilities that a previous person bind of this recycled
            // view may have changed.
            legalBadge.setVisibility(View.GONE);
            logoView.setVisibility(View.VISIBLE);
            nameText.setText(data.getName());
            // 公司Logo
            ImageLoader2.loadImage(logoView.getContext(), "https://oss.app.example/bigdata/companyLogo/" + data.getId() + ".jpg", logoView, R.drawable.icon_company_default);
            // 如果是公司，可以跳转
            container.setOnClickListener(v -> {
                // Navigation is skipped for the company already being shown and for entries
                // without an id.
                if (!data.getName().equals(currentCompanyName) && !ListUtils.isEmpty(data.getId())) {
                    EventTracker.trackFindRelationshipDetailsClick();
                    Intent intent = new Intent(activity, RelationshipComDetailAcy.class);
                    intent.putExtra("companyId", data.getId());
                    intent.putExtra("companyName", data.getName());
                    intent.putExtra("enterType", enterType);
                    // The current selection is passed on under the selectData key, together with
                    // the id, name and entry mode.
                    intent.putStringArrayListExtra("selectData", selectedIds);
                    activity.startActivity(intent);
                }
            });
        }
        // 法定代表人
        if (ListUtils.isEmpty(data.getLegalEntityName())) {
            legalText.setVisibility(View.GONE);
        } else {
            legalText.setText("法定代表人: " + data.getLegalEntityName());
            legalText.setVisibility(View.VISIBLE);
        }

        // Without both a name and an id the button is hidden and binding stops, because the
        // selection check below compares ids.
        if (!ListUtils.isEmpty(data.getName()) && !ListUtils.isEmpty(data.getId())) {
            monitorButton.setVisibility(View.VISIBLE);
        } else {
            monitorButton.setVisibility(View.GONE);
            return;
        }

        // A linear scan of selectedIds: with a selection of ["a","b"] and id "b", the row takes
        // the already-added look.
        boolean isAdd = false;
        for (String s : selectedIds) {
            if (data.getId().equals(s)) {
                isAdd = true;
                break;
            }
        }

        if (!isAdd) {
            // Entry type 1 switches between monitored and not monitored based on the bean's flag
            // and fires onCancel or onAdd. Every other entry type offers add.
            if (enterType == 1) {// 企业监测
                if (data.isMonitor()) {
                    monitorButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                    monitorButton.setTextColor(Color.parseColor("#A7AAAD"));
                    monitorButton.setText("已监测");
                    // getAdapterPosition is read at click time, so the reported position stays
                    // current if rows have moved since binding.
                    monitorButton.setOnClickListener(v -> {
                        if (null != listener) {
                            listener.onCancel(getAdapterPosition(), data.getType(), data);
                        }
                    });
                } else {
                    monitorButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                    monitorButton.setTextColor(Color.parseColor("#4A90E2"));
                    monitorButton.setText("+监测");
                    monitorButton.setOnClickListener(v -> {
                        if (null != listener) {
                            listener.onAdd(getAdapterPosition(), data.getType(), data);
                        }
                    });
                }
            } else {
                monitorButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                monitorButton.setTextColor(Color.parseColor("#4A90E2"));
                monitorButton.setText("﹢添加");
                monitorButton.setOnClickListener(v -> {
                    if (null != listener) {
                        listener.onAdd(getAdapterPosition(), data.getType(), data);
                    }
                });
            }
        } else {
            // Already-selected ids get the muted look and an empty click listener, which replaces
            // any add or cancel handler left over from an earlier bind.
            monitorButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
            monitorButton.setTextColor(Color.parseColor("#A7AAAD"));
            monitorButton.setText("已添加");
            // 已添加，点击无反应
            monitorButton.setOnClickListener(v -> {
            });
        }

    }

    // 监测/添加按钮回调
    public interface OnMonitorListener {
        /**
         * position is the adapter position at click time, and type echoes the bean's type, so the
         * receiver can tell a person from a company.
         */
        void onAdd(int position, int type, RelationshipDetailItemBean.DetailItemBean bean);

        /**
         * Fired only in entry type 1, for a bean already flagged as monitored.
         */
        void onCancel(int position, int type, RelationshipDetailItemBean.DetailItemBean bean);
    }
}
