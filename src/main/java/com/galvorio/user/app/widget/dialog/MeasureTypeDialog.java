/*
 * Builds one tappable row per sub-measure when the dialog view is created, and tapping a row
 * closes the dialog and opens the measure detail screen. The detail screen gets that measure's
 * object and label plus the id, applicant and court given to the constructor. The cancel control
 * only closes the dialog.
 */
package com.galvorio.user.app.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.activity.zxmeasure.ZxMeasureDetailActivity;
import com.galvorio.user.app.ui.home.bean.ZxMeasureBean;
import com.minevan.base.dialog.BaseDialog;

import java.io.Serializable;
import java.util.List;

/**
 * 执行措施的子措施列表，点一项进入该措施详情（与无子措施时直接进入的参数相同）
 */
public class MeasureTypeDialog extends BaseDialog {

    /**
     * Iterated once in getView. An empty list leaves only the cancel control, and a null list
     * throws at the loop.
     */
    private final List<ZxMeasureBean.ResultListBean> measures;
    /**
     * This value, applicant and court are forwarded unchanged as extras by every row.
     */
    private final int id;
    private final String applicant;
    private final String court;

    public MeasureTypeDialog(Context context, List<ZxMeasureBean.ResultListBean> measures, int id, String applicant,
                             String court) {
        super(context);
        this.measures = measures;
        this.id = id;
        this.applicant = applicant;
        this.court = court;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_measure_type, null);
        LinearLayout list = view.findViewById(R.id.ll_measure_list);
        for (ZxMeasureBean.ResultListBean measure : measures) {
            TextView item = new TextView(context);
            item.setText(measure.getMeasureOpt());
            // Padding is in raw pixels, so the row height in dp differs between screen densities.
            item.setPadding(0, 30, 0, 30);
            item.setOnClickListener(v -> {
                // mDialog is the dialog held by BaseDialog. It is dismissed before the new screen
                // starts.
                mDialog.dismiss();
                // The cast throws ClassCastException at tap time unless the bean implements
                // Serializable. The receiving activity must read the keys exactly as spelled here,
                // including "tittle".
                context.startActivity(new Intent(context, ZxMeasureDetailActivity.class)
                        .putExtra("data", (Serializable) measure)
                        .putExtra("tittle", measure.getMeasureOpt())
                        .putExtra("id", id)
                        .putExtra("applicant", applicant)
                        .putExtra("court", court));
            });
            list.addView(item);
        }
        view.findViewById(R.id.tv_measure_cancel).setOnClickListener(v -> mDialog.dismiss());
        return view;
    }
}
