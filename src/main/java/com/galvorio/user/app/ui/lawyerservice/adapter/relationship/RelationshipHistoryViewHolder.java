/*
 * Shows one saved relationship query in a history list, with its time and the names of its detail
 * entries one per line. setData joins the names with newlines and drops the trailing one.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.relationship;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.galvorio.user.app.widget.DottedLineView;

public class RelationshipHistoryViewHolder extends BaseViewHolder<RelationHistoryBean> {
    private TextView timeText, contentText;
    private DottedLineView downLine;
    private LinearLayout rootLayout;
    private Activity activity;

    public RelationshipHistoryViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_relationship_history);
        bindViews(activity);
    }

    private void bindViews(Activity activity) {
        this.activity = activity;
        timeText = $(R.id.time);
        downLine = $(R.id.line_down);
        contentText = $(R.id.text);
        rootLayout = $(R.id.ll_root);
    }

    @Override
    public void setData(RelationHistoryBean data) {
        super.setData(data);
        if (null == data) {
            return;
        }
        timeText.setText(data.getHistoryTime());

        // Each name is followed by a newline, so names A and B build "A\nB\n" and trimming the
        // last character gives "A\nB". An empty detail list leaves the builder empty, and the row
        // shows an empty string.
        StringBuilder builder = new StringBuilder();
        for (RelationHistoryBean.DetailListBean bean : data.getDetailList()) {
            builder.append(bean.getName() + "\n");
        }
        // 去掉末尾的换行符
        contentText.setText(builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "");
    }
}
