/*
 * Lists lawsuit entries for one company, building for each row a sentence from the case reason and
 * the other party's name and coloring those two parts with spans. caseType, set at construction,
 * chooses the wording: with 2 the company is the party being sued, and with any other value it is
 * the one suing. setHighlightText must use the same connector length to place the second span. The
 * adapter also supplies an empty-state view with a two-line message, a header taken from the first
 * header object when it is a View, and a blank footer.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.TradeDescBean;

import java.util.List;

//交易评估 交易诉讼
public class TradeAssessmentAdapter extends BaseSimpleAdapt<TradeDescBean> {
    /**
     * A value of 2 selects the "was sued by" wording and every other value selects "sued". Both
     * onBindItemViewHolder and setHighlightText read this value and must agree on it.
     */
    private int caseType;

    public TradeAssessmentAdapter(Context mContext, List datas,int caseType) {
        super(mContext, datas);
        this.caseType = caseType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_as, parent, false);
        TradeViewHolder viewHolder = new TradeViewHolder(view);
        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_debt_empty, parent, false);
        TextView textView = view.findViewById(R.id.tv_empty);
        // The empty state shows a bold dark first line saying there is no litigation information
        // yet, and a lighter second line saying new information will appear here.
        textView.setText(Html.fromHtml("<strong><font color='#242A32'>暂无诉讼信息<br></font></strong><font color='#8B97A4'>有新信息时会显示在此</font>"));
        ImageView imageView = view.findViewById(R.id.ivImage);
        imageView.setImageResource(R.mipmap.queshengye_tynr);
        return new SimpleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // Only the first header is used, and it must be a View or this returns null; headers needs
        // at least one element or get(0) throws.
        if (headers.get(0) instanceof View) {
            return new SimpleViewHolder((View) headers.get(0));
        } else {
            return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        View view = new View(getContext());
        // setMinimumHeight takes pixels, so the blank footer is 60px tall on every screen density.
        view.setMinimumHeight(60);
        return new SimpleViewHolder(view);
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TradeViewHolder h = (TradeViewHolder) holder;
        TradeDescBean data = dataList.get(position);
        // The text is built as a fixed 5-char prefix, then the reason, the connector, the name and
        // an optional suffix; setHighlightText finds both spans from this exact layout. With
        // caseType 2, reason 合同纠纷 and name ABC, the text is 该企业因为合同纠纷被ABC起诉.
        StringBuilder str = new StringBuilder();
        str.append("该企业因为");
        str.append(data.getCaseReason());
        str.append(caseType==2?"被":"起诉");
        str.append(data.getName());
        str.append(caseType==2?"起诉":"");
        //  该企业因为 ------ 起诉/被 -----
        setHighlightText(h.desc, str.toString(), data.getCaseReason().length(), data.getName().length());
        // Appending an empty string turns the count into text, so setText treats it as the
        // characters to show; an int passed straight to setText would be taken as a resource id.
        h.count.setText(data.getCaseCount()+"");
    }

    /**
     * 设置字体效果，高亮
     *
     * @param textView
     * @param str
     */
    private void setHighlightText(TextView textView, String str, int reason, int name) {
        //设置Spannable
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Span indices count UTF-16 chars. The prefix 该企业因为 is 5 chars, so a 4-char reason is
        // colored from index 5 up to but not including 9.
        builder.append(str);
        //设置高亮格式
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ED4033"));

        //起始位置为** 第一个之前的字符串的长度 结束位置为第一个的末尾位置
        builder.setSpan(span, 5, 5+reason, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置span
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#1775FF"));
        // sSize must equal the length of the connector appended in onBindItemViewHolder: "被" is 1 char
        // and "起诉" is 2. With a 4-char reason the name starts at index 10 for caseType 2 and at
        // index 11 otherwise.
        int sSize = caseType==2?1:2;
        //设置第二个
        builder.setSpan(span1, 5 + reason + sSize, 5 + reason + sSize + name, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The builder carries both ForegroundColorSpans, so the reason and the name each appear in
        // their own color.
        textView.setText(builder);
    }


    /**
     * The desc and count fields are filled by the generated binding class when ButterKnife.bind
     * runs in the constructor.
     */
    static class TradeViewHolder extends BaseViewHolder {
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.count)
        TextView count;


        TradeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
