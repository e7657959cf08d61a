/*
 * Lists call records as one-line texts. Each line shows the call time, a direction label and a
 * talk duration computed from the record's start and release timestamps. The base adapter creates
 * and binds rows from dataList. It also asks for an empty-state row, whose wording depends on
 * whether the current user is a lawyer. Row views are found through ButterKnife in AiQaViewHolder.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.consult.bean.SecretRecordBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PhoneRecordAdapter extends BaseSimpleAdapt<SecretRecordBean> {

    public PhoneRecordAdapter(Context context, List<SecretRecordBean> dataList) {
        super(context, dataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_record, parent, false);
        return new AiQaViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Stays empty if either timestamp fails to parse, so that row shows the direction label
        // with no duration after it.
        String token = "";
        AiQaViewHolder itemViewHolder = (AiQaViewHolder) holder;
        SecretRecordBean recordBean = dataList.get(position);
        // Both timestamps must match this pattern, and their difference is taken in whole seconds
        // before it is split into units.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date start = sdf.parse(recordBean.getStartTime());
            Date end = sdf.parse(recordBean.getReleaseTime());
            long nd = 86400;
            long nh = 3600;
            long nm = 60;
            //获得两个时间的秒数差异
            long diff = (end.getTime() - start.getTime()) / 1000L;
            //计算差多少天
            long day = diff / nd;
            //计算差多少小时
            long hour = diff % nd / nh;
            //计算差多少分钟
            long min = diff % nd % nh / nm;
            //计算差多少秒
            long sec = diff % nd % nh % nm;
            // The largest unit the gap reaches is shown, with every smaller unit after it. For
            // example, 90061 s gives 1天1小时1分1秒, 3725 s gives 1小时2分5秒, 125 s gives 2分5秒 and 42 s
            // gives 42秒.
            if (diff >= nd) {
                token = day + "天" + hour + "小时" + min + "分" + sec + "秒";
            } else if (diff >= nh) {
                token = hour + "小时" + min + "分" + sec + "秒";
            } else if (diff < nh && diff >= nm) {
                token = min + "分" + sec + "秒";
            } else if (diff < nm) {
                token = diff + "秒";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Call type "0" is labelled outgoing (去电). Any other value, null included, is labelled
        // incoming (来电).
        if ("0".equals(recordBean.getCallType())) {
            itemViewHolder.title.setText(recordBean.getCallTime() + "  去电  通话时长：" + token);
        } else {
            itemViewHolder.title.setText(recordBean.getCallTime() + "  来电  通话时长：" + token);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.phone_record_empty, parent, false);
        TextView title = view.findViewById(R.id.title);
        TextView desc = view.findViewById(R.id.desc);
        // The empty row's title and hint differ by identity. A lawyer is told to contact the
        // client within three minutes; anyone else is told no call has happened yet.
        if (UserUtils.isLawyerIdentity()) {
            title.setText("请主动联系当事人");
            desc.setText("建议在三分钟内联系当事人，若长时间未联系可能造\n成用户的投诉哦～");
        } else {
            title.setText("当前暂未进行通话");
            desc.setText("若律师三分钟内未联系您，可主动拨打律师电话");
        }
        return new SimpleViewHolder(view);
    }

    static class AiQaViewHolder extends BaseViewHolder {
        @BindView(R.id.title)
        TextView title;

        AiQaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
