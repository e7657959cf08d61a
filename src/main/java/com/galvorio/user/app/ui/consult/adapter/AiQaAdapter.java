/*
 * Binds the AI consult lists with one row layout for every type. The adapter's type, fixed at
 * construction, decides how each item is cast and read.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.bean.HotQaBean;
import com.galvorio.user.app.ui.consult.bean.SmartQaBean;

import java.util.List;

/**
 * Rows of the AI consult screen. type 1 lists HotQaBean questions, 2 similar questions, 3 the
 * legal basis (a header that opens the list, then each article's title and text).
 */
public class AiQaAdapter extends BaseSimpleAdapt<Object> {
    private final int type;

    public AiQaAdapter(Context context, List list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new SimpleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_qa, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        TextView tvContent = holder.itemView.findViewById(R.id.tvContent);
        // The cast must match the adapter's type. A list holding other beans throws
        // ClassCastException at bind time.
        Object item = dataList.get(position);
        // Stays null for types 1 and 2, so only legal-basis rows show the content line.
        String content = null;
        if (type == 1) {
            tvTitle.setText(((HotQaBean) item).getQuestion());
        } else if (type == 2) {
            tvTitle.setText(((SmartQaBean.SmartAnswerVOBean.SimilarQuestionBean) item).getContent());
        } else {
            SmartQaBean.SmartAnswerVOBean.LegalBasisListBean law = (SmartQaBean.SmartAnswerVOBean.LegalBasisListBean) item;
            tvTitle.setText(law.getTitle());
            content = law.getContent();
        }
        // Visibility and text are set on every bind, so a recycled row never keeps a previous
        // row's content.
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
    }
}
