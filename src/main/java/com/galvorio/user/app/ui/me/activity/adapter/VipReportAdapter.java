/*
 * Shows a list of VipReportRes items as rows that describe either analysis reports or contract
 * templates, depending on a mode flag that is read at bind and click time. onCreateViewHolder
 * inflates the row and ButterKnife fills the holder. onBindViewHolder then chooses the image,
 * title, prices and click target from the mode. Callers swap the list through updateData;
 * setReportMode by itself does not redraw rows already on screen.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minevan.base.util.LogUtil;
import com.minevan.base.util.MoneyUtil;
import com.minevan.base.utils.StringUtils;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.home.activity.contract.ContractSearchActivity;
import com.galvorio.user.app.ui.me.bean.VipReportRes;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ImageLoader2;

import java.util.List;

public class VipReportAdapter extends RecyclerView.Adapter<VipReportAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    private List<VipReportRes> data;

    /**
     * The starting point for the web view or contract search screen that a row click opens.
     */
    private Activity activity;

    /**
     * True selects the report fields and the report web page; false selects the contract fields
     * and the contract search screen.
     */
    private boolean reportMode;

    public VipReportAdapter(List<VipReportRes> data, Activity activity) {
        this.data = data;
        this.activity = activity;
    }

    /**
     * Replaces the whole list by reference and redraws every row.
     */
    public void updateData(List<VipReportRes> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setReportMode(boolean reportMode) {
        this.reportMode = reportMode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vip_report_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        VipReportRes reportRes = data.get(i);
        // A null item returns early, so the recycled row keeps whatever it showed last.
        if (ListUtils.isNull(reportRes)) return;
        String contractTypeId = StringUtils.nullToEmpty(reportRes.getContractTypeName());
        viewHolder.tvTitle.setText("");
        // The image name comes from the item type in report mode, or from the position in template
        // mode: position 0 loads template image 1. icon_company_default is the fallback drawable.
        ImageLoader2.display(viewHolder.iv.getContext(), "https://oss.vendor.example/app/" + (reportMode ? ("analysisReport/" + reportRes.getType()) : ("contractTemplae/" + (i + 1))) + ".png", viewHolder.iv, R.drawable.icon_company_default);
        viewHolder.tvTitle.setText(reportMode ? (reportRes.getReportName() + ">") : reportRes.getContractTypeName());
        if (contractTypeId.contains("")) {
            viewHolder.tvVipd.setVisibility(View.INVISIBLE);
            viewHolder.tvVip.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvVipd.setVisibility(View.VISIBLE);
            viewHolder.tvVip.setVisibility(View.VISIBLE);
            viewHolder.tvVipd.setText("" + MoneyUtil.format(reportMode ? reportRes.getReportVipAmt() : reportRes.getContractVipAmt()));
            viewHolder.tvVip.setText("" + MoneyUtil.format(reportMode ? reportRes.getReportCostAmt() : reportRes.getContractCostAmt()));
        }

        // The listener reads reportMode when clicked, not when bound, so a mode switch without a
        // redraw changes where an already-shown row leads.
        viewHolder.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reportMode) { //分析报告
                    // The page URL carries the user's identity, the item type as code and the app
                    // version as query parameters.
                    String url = "https://m.vendor.example/wx-mobile/vipIntroduce/index_report.html"
                            + "?isVip=" + (UserUtils.hasVipSign() ? "" : "")
                            + "&identity=" + UserUtils.getIdentity()
                            + "&code=" + reportRes.getType()
                            + "&version=" + AppUtils.getAppVersion();
                    LogUtil.debug("" + url);
                    FullScreenWebViewActivity.start(activity, url);
                } else {   //合同模板
                    if (!StringUtils.nullToEmpty(reportRes.getContractTypeName()).contains("")) return;
                    Intent intent = new Intent(activity, ContractSearchActivity.class);
                    activity.startActivity(intent);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_report_rl)
        RelativeLayout rlRoot;
        @BindView(R.id.item_report_iv)
        ImageView iv;
        @BindView(R.id.item_report_title)
        TextView tvTitle;
        @BindView(R.id.item_report_tv_viped)
        RTextView tvVipd;
        @BindView(R.id.item_report_tv_vip)
        TextView tvVip;

        /**
         * Binding happens in the constructor so that the annotated fields are set before
         * onBindViewHolder uses them.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
