/*
 * Shows one lawyer card: name, a city-and-firm line, years in practice, avatar, and the practice
 * fields and industries each joined into one line. The constructor inflates item_special_lawyer
 * and looks up the child views. setData then fills those views and wires two click targets, which
 * both report to the shared ItemClickListener.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.bean.SpecialLawyerRes;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ItemClickListener;

import java.util.List;

public class SpecialLawyerItemViewHolder extends BaseViewHolder<SpecialLawyerRes> {
    ConstraintLayout itemLayout;
    private TextView nameView;
    private TextView firmView;
    RTextView yearView;
    RTextView consultView;
    CircleImageView avatarView;
    private TextView fieldView;
    private TextView industryView;
    private Context context;
    private ItemClickListener<SpecialLawyerRes> listener;

    /**
     * The listener parameter is untyped and is stored in the typed field as it is. It may be null,
     * in which case clicks are ignored.
     */
    public SpecialLawyerItemViewHolder(ViewGroup parent, Context context, ItemClickListener listener) {
        super(parent, R.layout.item_special_lawyer);
        initViews(context);
        this.listener = listener;
    }

    private void initViews(Context context) {
        this.context = context;
        itemLayout = $(R.id.item_cl_special);
        nameView = $(R.id.item_tv_special_name);
        firmView = $(R.id.item_tv_special_firm);
        yearView = $(R.id.item_tv_special_year);
        consultView = $(R.id.item_tv_consult);
        avatarView = $(R.id.item_iv_special_avatar);
        fieldView = $(R.id.item_tv_special_filed_value);
        industryView = $(R.id.item_tv_special_industry_value);
    }

    /**
     * A null item leaves every view and click handler as it was last set.
     */
    @Override
    public void setData(final SpecialLawyerRes data) {
        super.setData(data);
        if (data != null) {
            // The card and the consult button call the same listener and pass the clicked view's
            // id, so the receiver can tell them apart. The position is read when the click
            // happens, not when the row is bound.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(data, getDataPosition(), v.getId());
                    }
                }
            });

            consultView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(data, getDataPosition(), v.getId());
                    }
                }
            });
            nameView.setText(StringUtils.nullToEmpty(data.getLawyerName()));
            String text = StringUtils.nullToEmpty(data.getCity()) + " | " + StringUtils.nullToEmpty(data.getCurrLawFirm());
            firmView.setText(ListUtils.formatWithLine(context, text, R.drawable.icon_alpha_line));
            // A missing work year shows as zero years, giving 执业0年.
            yearView.setText("执业" + StringUtils.defaultIfNull(data.getWorkYear(), "0") + "年");
            ImageLoader2.load(context, data.getAvatar(), avatarView, R.drawable.icon_default_lawyer);
            // 擅长领域
            List<String> advFiledNewList = data.getAdvFiledNewList();
            boolean emptyFiled = ListUtils.isEmpty(advFiledNewList);
            // Entries are joined with " | " and no separator follows the last one. For example, A,
            // B and C give "A | B | C".
            if (!emptyFiled) {
                int size = advFiledNewList.size();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < size; i++) {
                    sb.append(advFiledNewList.get(i));
                    if (i != size - 1) {
                        sb.append(" | ");
                    }
                }
                fieldView.setText(ListUtils.formatText(context, sb.toString()));
            } else {
                // Cleared explicitly because a recycled holder would otherwise still show the
                // previous lawyer's fields.
                fieldView.setText("");
            }
            // 擅长行业
            List<String> advIndustryList = data.getAdvIndustryList();
            boolean emptyIndustry = ListUtils.isEmpty(advIndustryList);
            // Built the same way as the practice fields: with industries X and Y the line reads "X
            // | Y".
            if (!emptyIndustry) {
                StringBuilder sb = new StringBuilder();
                int size = advIndustryList.size();
                for (int i = 0; i < size; i++) {
                    sb.append(advIndustryList.get(i));
                    if (i != size - 1) {
                        sb.append(" | ");
                    }
                }
                industryView.setText(ListUtils.formatText(context, sb.toString()));
            } else {
                // Cleared for the same reason as the fields line, so an empty industry list never
                // shows stale text.
                industryView.setText("");
            }
        }
    }
}
