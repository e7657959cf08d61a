/*
 * One adapter serves several lawsuit lists. Every row uses the same layout, and the type fixed at
 * construction picks which bean class the title and description are read from. An item of a class
 * the type does not expect gets an empty title and a hidden description. maxLines and type stay
 * fixed for the adapter's life.
 */
package com.galvorio.user.app.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.ChairBean;
import com.galvorio.user.app.ui.home.bean.VisitCheckList;
import com.galvorio.user.app.ui.home.bean.WenshuBean;
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps;
import com.galvorio.user.app.widget.view.ViewHolder;

import java.util.List;

/**
 * The rows of the lawsuit screens, one kind of bean per list: type 0 and 4 lectures, 1 and 3
 * documents, 2 visit checks, 5 service programmes. A title is cut after maxLines lines.
 */
public class LawsuitAdapter extends BaseSimpleAdapt<Object> {
    private final int maxLines;
    private final int type;

    public LawsuitAdapter(Context context, List<Object> list, int maxLines, int type) {
        super(context, list);
        this.maxLines = maxLines;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lawsuit, parent, false));
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        ((TextView) holder.itemView.findViewById(R.id.title)).setMaxLines(maxLines);
        // These empty defaults cover an item that matches no branch, so the row shows blank
        // instead of a previous item's text.
        String title = "";
        String desc = "";
        // Both the type and the item's class must match. The instanceof test keeps the cast from
        // throwing when a list holds other beans.
        if ((type == 0 || type == 4) && item instanceof ChairBean) {
            title = ((ChairBean) item).getName();
            // String concatenation turns a null start time into the text "null", so a lecture's
            // desc is never empty and its description line is always shown.
            desc = "直播时间" + ((ChairBean) item).getStartTime();
        } else if ((type == 1 || type == 3) && item instanceof WenshuBean) {
            title = ((WenshuBean) item).getTitle();
            desc = ((WenshuBean) item).getJudgeDate();
        } else if (type == 2 && item instanceof VisitCheckList) {
            title = ((VisitCheckList) item).getCompanyName();
            desc = ((VisitCheckList) item).getCreateTime();
        } else if (type == 5 && item instanceof ZxMeasureHistoryReps.DataListBean) {
            title = ((ZxMeasureHistoryReps.DataListBean) item).getCreditorName();
            desc = ((ZxMeasureHistoryReps.DataListBean) item).getCreateTime();
        }
        viewHolder.setText(R.id.title, title);
        viewHolder.setText(R.id.desc, desc);
        // The description line is hidden when it is null or empty, for example a document with no
        // judge date, so the title fills the row alone.
        viewHolder.setVisibility(R.id.desc, desc == null || desc.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
