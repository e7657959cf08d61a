/*
 * Binds a JustizsacheResponse into one row and, when series display is enabled, wires a link that
 * starts JustizsacheListBySameCaseActivity. The request and enterType given at construction are
 * shared by every row this holder binds. They go into the intent unchanged, together with the
 * bound case's collapse key, and the stored activity starts it.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheListBySameCaseActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheRequestBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheResponse;

/**
 * One judicial case: title and labels. With showSeries set, a case standing for a series opens
 * the series list, which reuses the given request with the case's collapse key.
 */
public class JustizsacheItemViewHolder extends BaseViewHolder<JustizsacheResponse> {
    private TextView titleText, labelText, seriesText;
    private Activity activity;
    private int enterType;
    private boolean showSeries;
    private JustizsacheRequestBean request;

    public JustizsacheItemViewHolder(ViewGroup parent, Activity activity, int enterType, boolean showSeries,
                                     JustizsacheRequestBean request) {
        super(parent, R.layout.item_justizsache);
        this.activity = activity;
        this.enterType = enterType;
        this.showSeries = showSeries;
        this.request = request;
        titleText = (TextView) $(R.id.title);
        labelText = (TextView) $(R.id.label);
        seriesText = (TextView) $(R.id.series);
    }

    @Override
    public void setData(JustizsacheResponse data) {
        super.setData(data);
        if (data == null) {
            return;
        }
        titleText.setText(data.getTitle());
        // A null label list shows empty text; otherwise labels are joined with two spaces, so
        // ["A", "B"] becomes "A  B".
        labelText.setText(data.getLable() == null ? "" : TextUtils.join("  ", data.getLable()));
        // A count of 1 or less hides the link even with showSeries set; a count of 3 shows the
        // link text with 3 inserted.
        if (showSeries && data.getCollapseCount() > 1) {
            seriesText.setVisibility(View.VISIBLE);
            seriesText.setText("查看" + data.getCollapseCount() + "个系列案件 ›");
            seriesText.setOnClickListener(v -> {
                Intent intent = new Intent(activity, JustizsacheListBySameCaseActivity.class);
                // Extras are read back by name, so these three keys are what the series screen
                // receives.
                intent.putExtra("request", request);
                intent.putExtra("key", data.getCollapseKey());
                intent.putExtra("enterType", enterType);
                activity.startActivity(intent);
            });
        } else {
            // The explicit hide is needed because a recycled holder may still show the link and
            // its listener from an earlier row.
            seriesText.setVisibility(View.GONE);
        }
    }
}
