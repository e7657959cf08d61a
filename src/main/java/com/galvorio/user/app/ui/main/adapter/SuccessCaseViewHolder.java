/*
 * Binds a success case to a row showing the customer name, the business type and the recovered
 * amount. The amount is colored by an HTML font tag inside fixed text. Nothing is set when
 * ListUtils reports the bean null.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.utils.ListUtils;

public class SuccessCaseViewHolder extends BaseViewHolder<SuccessCaseBean> {
    private TextView titleView;
    private TextView  modeView;
    private TextView  descView;
    private Activity activity;

    public SuccessCaseViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_success_case);
        this.activity  = activity;
        this.titleView = (TextView) $(R.id.title);
        this.modeView  = (TextView) $(R.id.mode);
        this.descView  = (TextView) $(R.id.desc);

    }

    @Override
    public void setData(SuccessCaseBean data) {
        super.setData(data);
        if (!ListUtils.isNull(data)){
            titleView.setText(data.getCustomName());
            modeView.setText(data.getBusinessType());
            // Html.fromHtml turns the font tag into a color span, so only the number is tinted; a
            // return of 50 reads 挽回损失50万元 with just the 50 in color.
            String html = "挽回损失<font color='#F96972'>"+data.getCaseReturn()+"</font>万元";
            descView.setText(Html.fromHtml(html));
        }
    }
}
