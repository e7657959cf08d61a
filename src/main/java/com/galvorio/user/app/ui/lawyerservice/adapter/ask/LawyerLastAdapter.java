/*
 * Adapter that shows answer records and articles in one list. getItemViewType maps each data row
 * to 11 for an AnswerRecordsBean and to 12 for anything else, and onCreateItemViewHolder inflates
 * the matching layout. onBindItemViewHolder casts the item to AnswerRecordsBean or DiscoverReps
 * and fills the ButterKnife-bound holder. Non-list types from BaseSimpleAdapt pass through
 * unchanged.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter.ask;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ImageLoader2;

import java.util.List;

/**
 * Items are typed Object because one list mixes two bean types; the view type, not the generic,
 * decides how each item is cast.
 */
public class LawyerLastAdapter extends BaseSimpleAdapt<Object> {


    public LawyerLastAdapter(Context context, List list) {
        super(context, list);
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // 11 gives the answer layout and 12 the article layout; any other type falls back to the
        // answer layout and holder.
        if (viewType == 11) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_answer, parent, false);
            return new MyAnswerViewHolder(mView);
        } else if (viewType == 12) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawyer_wenzhang_danduye, parent, false);
            return new ArticleViewHolder(mView);
        } else {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_answer, parent, false);
            return new MyAnswerViewHolder(mView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The base class reports 0 for ordinary list rows. Any non-zero type is returned
        // unchanged, as is every type when dataList is empty.
        int itemView = super.getItemViewType(position);
        if (!ListUtils.isEmptyList(dataList)) {
            if (itemView == 0) {//list
                // Subtracts headers.size() from the position to index dataList; for example, with
                // one header, position 3 reads dataList.get(2).
                if (dataList.get(position - headers.size()) instanceof AnswerRecordsBean) {
                    return 11;//answer
                } else {
                    return 12;//article
                }
            } else {
                return itemView;
            }
        }
        return itemView;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the same type that getItemViewType gives, so the holder cast below matches
        // what onCreateItemViewHolder built.
        if (11 == getItemViewType(position)) {
            final AnswerRecordsBean mData = (AnswerRecordsBean) dataList.get(position);
            MyAnswerViewHolder simpleHolder = (MyAnswerViewHolder) holder;

            simpleHolder.tvTittle.setText(mData.getServiceDesc());

            // Wraps the title from AppHelper.getCaseTypeTitleById as "# title · ".
            simpleHolder.caseType.setText("# " + AppHelper.getCaseTypeTitleById(mData.getServiceType()) + " · ");

            // Sub-type 901 prefixes an orange "#付费回答" label and 103 a blue "#公开咨询" label. Any
            // other sub-type shows the answer content alone.
            if (mData.getLawyerServiceSubType() == 901) {
                simpleHolder.tvInfo.setText(Html.fromHtml("<font color='#FE6D2A'>#付费回答 </font>" + mData.getAnswerContent()));
            } else if (mData.getLawyerServiceSubType() == 103) {
                simpleHolder.tvInfo.setText(Html.fromHtml("<font color='#4A90E2'>#公开咨询 </font>" + mData.getAnswerContent()));
            } else {
                simpleHolder.tvInfo.setText(mData.getAnswerContent());
            }
            simpleHolder.tvTime.setText(mData.getTimeCreated());
            // Status 1 shows ivIsbest; any other value hides it, which resets recycled rows.
            if (mData.getStatus() == 1) {
                simpleHolder.ivIsbest.setVisibility(View.VISIBLE);
            } else {
                simpleHolder.ivIsbest.setVisibility(View.GONE);
            }
        } else if (12 == getItemViewType(position)) {
            DiscoverReps data = (DiscoverReps) dataList.get(position);
            ArticleViewHolder simpleHolder = (ArticleViewHolder) holder;
            simpleHolder.time.setText(data.getCreateTime());
            simpleHolder.title.setText(data.getArticleTitle());
            // Html.fromHtml is needed so the font tag colours only the #原创 label in front of the
            // title.
            simpleHolder.title.setText(Html.fromHtml("<font color='#4A90E2'>#原创 </font>" + data.getArticleTitle()));
            simpleHolder.content.setText(data.getArticleSubTitle());
            simpleHolder.tag.setText("#" + data.getArticleCategory());
            // For example, partiNumber 120 shows "120阅读".
            simpleHolder.counts.setText(data.getPartiNumber() + "阅读");
            // Style 3 is handled as a video: the thumbnail is a snapshot frame requested by query
            // parameters on the video URL, and the play icon is shown.
            if (3 == data.getArticleStyle()) {
                //视频
                ImageLoader2.displayImage(simpleHolder.rIv.getContext(),data.getArticleVideos() + "?x-oss-process=video/snapshot,t_2000,f_jpg,w_320,h_320,m_fast",
                        simpleHolder.rIv);
                simpleHolder.rIv.setVisibility(View.VISIBLE);
                simpleHolder.rPlayIv.setVisibility(View.VISIBLE);
            } else {
                // Other styles show the first picture, or hide the image when there are no
                // pictures; the play icon is hidden either way.
                if (ListUtils.isEmptyList(data.getArticlePics())) {
                    simpleHolder.rIv.setVisibility(View.GONE);
                } else {
                    ImageLoader2.displayImage(simpleHolder.rIv.getContext(), data.getArticlePics().get(0),
                            simpleHolder.rIv);
                    simpleHolder.rIv.setVisibility(View.VISIBLE);
                }
                simpleHolder.rPlayIv.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Holder for type 11 rows; ButterKnife.bind fills the annotated fields through the matching
     * _ViewBinding class.
     */
    static class MyAnswerViewHolder extends BaseViewHolder {
        @BindView(R.id.tvTittle)
        RTextView tvTittle;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.caseType)
        TextView caseType;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.ivIsbest)
        ImageView ivIsbest;
        @BindView(R.id.cl_root)
        ConstraintLayout cl_root;

        MyAnswerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 12 article rows, bound the same way through ButterKnife.
     */
    static class ArticleViewHolder extends BaseViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.counts)
        TextView counts;
        @BindView(R.id.rIv)
        RImageView rIv;
        @BindView(R.id.rPlayIv)
        ImageView rPlayIv;

        ArticleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
