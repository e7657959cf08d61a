/*
 * Fills one case-source card from its bean. The bean's areas are joined into a single line, and
 * the status text is chosen by the page type fixed at construction.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;

/**
 * One case source: reason, areas, amount, deadline and favourites. pageType 1 (published) shows
 * the publish state and 2 (applied) the apply state; other pages show neither.
 */
public class CaseSourceNewItemViewHolder extends BaseViewHolder<CaseSourceNewBean> {
    private TextView reasonText, areaText, amtText, endDateText, favorText, statusText;
    /**
     * Set only in the constructor. 1 and 2 select which status field is shown, and any other value
     * blanks the status.
     */
    private int pageType;

    public CaseSourceNewItemViewHolder(ViewGroup parent, int pageType, Activity activity) {
        super(parent, R.layout.item_case_source_new);
        this.pageType = pageType;
        reasonText = (TextView) $(R.id.caseReason);
        areaText = (TextView) $(R.id.area);
        amtText = (TextView) $(R.id.amt);
        endDateText = (TextView) $(R.id.endDate);
        favorText = (TextView) $(R.id.favorNum);
        statusText = (TextView) $(R.id.status);
    }

    @Override
    public void setData(CaseSourceNewBean data) {
        super.setData(data);
        if (data == null) {
            return;
        }
        reasonText.setText(data.getCaseReasonName());
        StringBuilder area = new StringBuilder();
        if (data.getArea() != null) {
            for (CaseSourceNewBean.AreaBean bean : data.getArea()) {
                // The separator is added only once something has been appended, and province and
                // city are joined with no space, so areas (P1, C1) and (P2, C2) give "P1C1 /
                // P2C2".
                area.append(area.length() > 0 ? " / " : "").append(bean.getProvince()).append(bean.getCity());
            }
        }
        // A null or empty area list leaves the builder empty, so the view is cleared.
        areaText.setText(area);
        amtText.setText(data.getCaseAmtString() + "元");
        endDateText.setText(data.getEndDate());
        favorText.setText("收藏·" + data.getFavorNum());
        if (pageType == 1) {
            // PubStatus "2" and "3" map to their own labels. Every other value, null included,
            // falls through to the in-progress label 发布中.
            statusText.setText("2".equals(data.getPubStatus()) ? "已合作" : "3".equals(data.getPubStatus()) ? "已撤销" : "发布中");
        } else if (pageType == 2) {
            statusText.setText(data.getApplyStatusString());
        } else {
            statusText.setText("");
        }
    }
}
