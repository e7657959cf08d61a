/*
 * Binds one relationship search result to a list row that can show up to three sub-rows: a
 * company, a legal entity and a typed relation. setData shows each sub-row only when its name or
 * description is present. It loads images from URLs built from the ids and colors the
 * AppConfig.pushToken keyword in the shown text. It styles each action button from three inputs:
 * whether its id is in selectedIds, whether enterType is 1, and whether a monitor id is set.
 * Button taps go to the ItemActionListener with the adapter position and an action type of 1, 2 or
 * 3 for the company, legal entity and relation sub-rows, while tapping the company sub-row opens
 * RelationshipComDetailAcy.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.relationship;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.minevan.base.config.AppConfig;
import com.minevan.base.util.LogUtil;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.relationship.RelationshipComDetailAcy;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

/**
 * The adapter rebinds one holder to many items, so setData sets visibility, color, label and click
 * listener on both sides of each branch. Without that, state from an earlier item would carry
 * over.
 */
public class RelationshipResultViewHolder extends BaseViewHolder<RelationshipConditionReq> {
    /**
     * Held by reference from the constructor and never copied. setData reads it on each bind and
     * the company detail screen receives the same list, so a sub-row shows its picked state only
     * after a rebind.
     */
    private ArrayList<String> selectedIds;

    private ImageView companyImage;
    private ImageView legalImage;
    private RTextView legalInitialText;
    private TextView companyNameText;
    private RTextView addCompanyButton;
    private TextView legalNameText;
    private RTextView addLegalButton;
    private TextView tzrText;
    private LinearLayout companyLayout;
    private LinearLayout legalLayout;
    private LinearLayout tzrLayout;
    private RTextView addTzrButton;
    private View divider1;
    private View divider2;

    /**
     * Only compared against 1. When it is 1, an unpicked item gets a monitor-style button whose
     * label and callback depend on the item's monitor id; any other value gives the add-style
     * button.
     */
    private int enterType = 0;
    private Activity activity;

    /**
     * May be null; every click handler checks it first, so taps are then ignored.
     */
    private ItemActionListener listener;

    /**
     * The super call inflates item_result_relationship, which must happen before bindViews can
     * look up the child views.
     */
    public RelationshipResultViewHolder(ViewGroup parent, ArrayList<String> selectedIds, int enterType, Activity acty, ItemActionListener listener) {
        super(parent, R.layout.item_result_relationship);
        this.enterType = enterType;
        this.listener = listener;
        this.selectedIds = selectedIds;
        bindViews(acty);
    }

    /**
     * The activity is kept because the company click handler starts the detail screen from it and
     * the legal-entity image request is tied to it through Glide.with.
     */
    private void bindViews(Activity acty) {
        activity = acty;
        companyImage = $(R.id.companyImg);
        legalImage = $(R.id.legalImg);
        legalInitialText = $(R.id.legalImage);
        companyNameText = $(R.id.companyName);
        addCompanyButton = $(R.id.add_company);
        legalNameText = $(R.id.legalName);
        addLegalButton = $(R.id.add_legal);
        tzrText = $(R.id.tzrTv);
        addTzrButton = $(R.id.add_tzr);
        companyLayout = $(R.id.ll_company);
        legalLayout = $(R.id.ll_legal);
        tzrLayout = $(R.id.ll_tzr);
        divider1 = $(R.id.xian1);
        divider2 = $(R.id.xian2);
    }

    @Override
    public void setData(RelationshipConditionReq dataObj) {
        super.setData(dataObj);
        // super.setData has already stored the item; a null item leaves every view as the previous
        // bind left it.
        if (dataObj == null) return;
        if (!ListUtils.isEmpty(dataObj.getCompanyName())) {
            highlightKeyword(dataObj.getCompanyName(), companyNameText);
            // The URL is built from the company id, and the default company icon is passed for
            // when there is no image.
            String logoUrl = "https://cdn.example/bigdata/companyLogo/" + dataObj.getCompanyId() + ".jpg";
            ImageLoader2.loadImage(companyImage.getContext(), logoUrl, companyImage, R.drawable.icon_company_default);
            companyLayout.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.VISIBLE);
            // Whether this company is already among the selected ids
            boolean ii = false;
            for (String id : selectedIds) {
                if (dataObj.getCompanyId().equals(id)) {
                    ii = true;
                    break;
                }
            }
            // Picked items get the grey label and a no-op listener. With enterType 1, an unpicked
            // item that has a monitor id gets the grey label wired to onMonitored; otherwise it
            // gets a blue label wired to onAdd. Action type 1 marks the company sub-row.
            if (!ii) {
                if (enterType == 1) {
                    if (dataObj.getMonitorId() != null) {
                        addCompanyButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                        addCompanyButton.setTextColor(Color.parseColor("#A7AAAD"));
                        addCompanyButton.setText("已监测");
                        addCompanyButton.setOnClickListener(view -> {
                            if (listener != null) {
                                listener.onMonitored(getAdapterPosition(), 1, dataObj, addCompanyButton);
                            }
                        });
                    } else {
                        addCompanyButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                        addCompanyButton.setTextColor(Color.parseColor("#4A90E2"));
                        addCompanyButton.setText("+监测");
                        addCompanyButton.setOnClickListener(view -> {
                            if (listener != null) {
                                listener.onAdd(getAdapterPosition(), 1, dataObj, addCompanyButton);
                            }
                        });
                    }
                } else {
                    addCompanyButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                    addCompanyButton.setTextColor(Color.parseColor("#4A90E2"));
                    addCompanyButton.setText("﹢添加");
                    addCompanyButton.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onAdd(getAdapterPosition(), 1, dataObj, addCompanyButton);
                        }
                    });
                }
            } else {
                addCompanyButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                addCompanyButton.setTextColor(Color.parseColor("#A7AAAD"));
                addCompanyButton.setText("已添加");
                // The empty listener replaces any listener a previous bind attached, so a picked
                // item's button does nothing.
                addCompanyButton.setOnClickListener(view -> {
                });
            }
            // getAdapterPosition is read when the tap happens, so outerPos is the row's position
            // at that moment, not at bind time.
            companyLayout.setOnClickListener(view -> {
                Intent intent = new Intent(activity, RelationshipComDetailAcy.class);
                intent.putExtra("companyId", dataObj.getCompanyId());
                intent.putExtra("enterType", enterType);
                intent.putExtra("outerPos", getAdapterPosition());
                intent.putExtra("companyName", dataObj.getCompanyName());
                intent.putStringArrayListExtra("selectData", selectedIds);
                activity.startActivity(intent);
            });
            // The button is hidden when the company id is empty, even though its state was set
            // above.
            if (ListUtils.isEmpty(dataObj.getCompanyId())) {
                addCompanyButton.setVisibility(View.GONE);
            } else {
                addCompanyButton.setVisibility(View.VISIBLE);
            }
        } else {
            // The divider is hidden with the layout so no stray line is left when there is no
            // company.
            companyLayout.setVisibility(View.GONE);
            divider1.setVisibility(View.GONE);
        }

        if (!ListUtils.isEmpty(dataObj.getLegalEntityName())) {
            if (!TextUtils.isEmpty((dataObj.getLegalEntityName()))) {
                // The name's first character goes into the text view shown when the image fails;
                // for a name "Zhang" it shows "Z".
                String legalInitial = dataObj.getLegalEntityName().substring(0, 1);
                legalInitialText.setText(legalInitial);
            } else {
                legalInitialText.setText("");
            }
            String legalImageUrl = "https://cdn.example/bigdata/humanLogo/" + dataObj.getLegalEntityId() + ".jpg";
            // Shows the image on success, otherwise falls back to the name's first character
            Glide.with(activity)
                    .load(legalImageUrl)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its usual failure handling
                            // on the target after the views are switched.
                            legalImage.setVisibility(View.GONE);
                            legalInitialText.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning true tells Glide the resource was handled here, which is
                            // why the drawable is set on legalImage by hand.
                            legalImage.setVisibility(View.VISIBLE);
                            legalInitialText.setVisibility(View.GONE);
                            legalImage.setImageDrawable(resource);
                            return true;
                        }
                    })
                    .into(legalImage);
            // The description is appended in full-width parentheses, so the keyword can be colored
            // in either the name or the description.
            highlightKeyword(dataObj.getLegalEntityName() + "（" + dataObj.getLegalEntityDesc() + "）", legalNameText);
            legalLayout.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            boolean ii = false;
            for (String id : selectedIds) {
                if (dataObj.getLegalEntityId().equals(id)) {
                    ii = true;
                    break;
                }
            }
            // Same three button states as the company sub-row, driven by the legal entity monitor
            // id and reported with action type 2.
            if (!ii) {
                if (enterType == 1) {
                    if (dataObj.getLegalEntityMonitorId() != null) {
                        addLegalButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                        addLegalButton.setTextColor(Color.parseColor("#A7AAAD"));
                        addLegalButton.setText("已监测");
                        addLegalButton.setOnClickListener(view -> {
                            if (listener != null) {
                                listener.onMonitored(getAdapterPosition(), 2, dataObj, addLegalButton);
                            }
                        });
                    } else {
                        addLegalButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                        addLegalButton.setTextColor(Color.parseColor("#4A90E2"));
                        addLegalButton.setText("+监测");
                        addLegalButton.setOnClickListener(view -> {
                            if (listener != null) {
                                listener.onAdd(getAdapterPosition(), 2, dataObj, addLegalButton);
                            }
                        });
                    }
                } else {
                    addLegalButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                    addLegalButton.setTextColor(Color.parseColor("#4A90E2"));
                    addLegalButton.setText("﹢添加");
                    addLegalButton.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onAdd(getAdapterPosition(), 2, dataObj, addLegalButton);
                        }
                    });
                }
            } else {
                addLegalButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                addLegalButton.setTextColor(Color.parseColor("#A7AAAD"));
                addLegalButton.setText("已添加");
                addLegalButton.setOnClickListener(view -> {
                });
            }
            // As with the company, the button is hidden when there is no legal entity id.
            if (ListUtils.isEmpty(dataObj.getLegalEntityId())) {
                addLegalButton.setVisibility(View.GONE);
            } else {
                addLegalButton.setVisibility(View.VISIBLE);
            }
        } else {
            legalLayout.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        }

        if (!ListUtils.isEmpty(dataObj.getTypeDesc())) {
            // Text is the type description, a full-width colon, then the type name; this sub-row
            // has no divider of its own.
            highlightKeyword(dataObj.getTypeDesc() + "：" + dataObj.getTypeName(), tzrText);
            tzrLayout.setVisibility(View.VISIBLE);
            boolean ii = false;
            for (String id : selectedIds) {
                // The list entry is on the left of equals, so a null type id just never matches
                // instead of being dereferenced.
                if (id.equals(dataObj.getTypeId())) {
                    ii = true;
                    break;
                }
            }
            // Same three button states again, using the type monitor id and action type 3.
            if (!ii) {
                if (enterType == 1) {
                    if (dataObj.getTypeMonitorId() != null) {
                        addTzrButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                        addTzrButton.setTextColor(Color.parseColor("#A7AAAD"));
                        addTzrButton.setText("已监测");
                        addTzrButton.setOnClickListener(view -> {
                            if (listener != null) {
                                listener.onMonitored(getAdapterPosition(), 3, dataObj, addTzrButton);
                            }
                        });
                    } else {
                        addTzrButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                        addTzrButton.setTextColor(Color.parseColor("#4A90E2"));
                        addTzrButton.setText("+监测");
                        addTzrButton.setOnClickListener(view -> {
                            if (listener != null) {
                                listener.onAdd(getAdapterPosition(), 3, dataObj, addTzrButton);
                            }
                        });
                    }
                } else {
                    addTzrButton.getHelper().setBorderColorNormal(Color.parseColor("#4A90E2"));
                    addTzrButton.setTextColor(Color.parseColor("#4A90E2"));
                    addTzrButton.setText("﹢添加");
                    addTzrButton.setOnClickListener(view -> {
                        if (listener != null) {
                            listener.onAdd(getAdapterPosition(), 3, dataObj, addTzrButton);
                        }
                    });
                }
            } else {
                addTzrButton.getHelper().setBorderColorNormal(Color.parseColor("#A7AAAD"));
                addTzrButton.setTextColor(Color.parseColor("#A7AAAD"));
                addTzrButton.setText("已添加");
                addTzrButton.setOnClickListener(view -> {
                });
            }
            if (ListUtils.isEmpty(dataObj.getTypeId())) {
                addTzrButton.setVisibility(View.GONE);
            } else {
                addTzrButton.setVisibility(View.VISIBLE);
            }
        } else {
            // Only the layout is hidden, since no divider belongs to this sub-row.
            tzrLayout.setVisibility(View.GONE);
        }
    }

    // Colors the first occurrence of the keyword in the text
    private void highlightKeyword(String content, TextView t) {
        try {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(content);
            // indexOf gives -1 when the keyword is absent. For content "Acme Ltd" with keyword
            // "Acme", start is 0 and the colored range runs from 0 to 4.
            int start = content.indexOf(AppConfig.pushToken);
            LogUtil.log("start: " + start);
            // Rejects a missing keyword and any range that would run past the end, so setSpan only
            // gets a range inside the text; in those cases plain text is shown.
            if (start < 0 || start > content.length() || start + AppConfig.pushToken.length() > content.length()) {
                t.setText(content);
                return;
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either
            // edge of the range.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FC322F")), start, start + AppConfig.pushToken.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            t.setText(spannableStringBuilder);
        } catch (Exception e) {
            // Any exception, such as a null keyword passed to indexOf, is logged and the plain
            // content is shown instead.
            LogUtil.log(e.getMessage());
            t.setText(content);
        }
    }

    /**
     * pos is the adapter position at tap time, and actionType is 1 for the company, 2 for the
     * legal entity and 3 for the relation sub-row. The tapped button is passed so the implementer
     * can restyle it.
     */
    public interface ItemActionListener {
        /**
         * Called only when enterType is 1, the id is not among the selected ids and the matching
         * monitor id is set.
         */
        void onMonitored(int pos,int actionType, RelationshipConditionReq dataObj, RTextView button);
        /**
         * Called for unpicked items that have no monitor id when enterType is 1, and for all
         * unpicked items for any other enterType.
         */
        void onAdd(int pos,int actionType,  RelationshipConditionReq dataObj, RTextView button);
    }
}
