/*
 * Binds one CusAnswerListReps to an item_cus_answer_layout row by putting its question text in the
 * title view. For null data the row keeps whatever text it showed before.
 */
package com.galvorio.user.app.ui.me.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.bean.customer.CusAnswerListReps;

public class CusAnswerViewHolder extends BaseViewHolder<CusAnswerListReps> {
    private Activity activity;
    private TextView questionView;
    public CusAnswerViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_cus_answer_layout);
        this.activity = activity;
        // The title view is looked up once here, so setData does not search the layout on every
        // bind.
        questionView = $(R.id.title);
    }
    @Override
    public void setData(CusAnswerListReps data) {
        super.setData(data);
        if (data!=null){
            questionView.setText(data.getQuestion());
        }
    }
}
