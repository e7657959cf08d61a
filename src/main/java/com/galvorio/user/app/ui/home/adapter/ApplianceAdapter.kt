/*
 * Renders appliance entries as RecyclerView rows, each with a title and an icon picked from the
 * entry's code. BaseSimpleAdapt holds the list as dataList and calls onCreateItemViewHolder to
 * inflate a row, then onBindItemViewHolder for each position. Holders are reused, so every bind
 * must overwrite each view it touches.
 */
package com.galvorio.user.app.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.common.lib.recycleview.adapt.BaseSimpleAdapt
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.home.bean.ZxMeasureBean
import com.galvorio.user.app.widget.view.ViewHolder

/**
 * Both constructor arguments go straight to BaseSimpleAdapt, which exposes the list as dataList.
 */
class ApplianceAdapter(
    context: Context?,
    list: ArrayList<ZxMeasureBean.ResultListBean.ApplianceVOListBean>?
) : BaseSimpleAdapt<ZxMeasureBean.ResultListBean.ApplianceVOListBean>(context, list) {

    /**
     * The parent is asserted non-null, so a null group throws here; attachToRoot false leaves
     * adding the row to the RecyclerView.
     */
    override fun onCreateItemViewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(group!!.context).inflate(R.layout.item_appliance_type, group, false)
        )
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val bean = dataList[position]
        (holder as ViewHolder).apply {
            setText(R.id.title,bean.title)
            // Pick the icon matching the appliance code
            bean.code.also {
                // Putting the literal first keeps a null code from throwing. The image is cleared
                // first, so a null or unlisted code shows no icon rather than the one from the
                // item this holder last bound.
                setImageResource(R.id.image,0)
                // These are separate ifs, not an else chain, but the literals differ, so at most
                // one matches: code "matching_case" sets only icon_measure_al.
                if ("company_application".equals(it)){
                    setImageResource(R.id.image,R.drawable.icon_measure_sqs)
                }
                if ("matching_case".equals(it)){
                    setImageResource(R.id.image,R.drawable.icon_measure_al)
                }
                if ("execute_basics".equals(it)){
                    setImageResource(R.id.image,R.drawable.icon_measure_yj)
                }
                if ("execute_process_time".equals(it)){
                    setImageResource(R.id.image,R.drawable.icon_measure_sj)
                }
                if ("interest_calculator".equals(it)){
                    setImageResource(R.id.image,R.drawable.icon_measure_jsq)
                }
                if ("execute_instruments".equals(it)){
                    setImageResource(R.id.image,R.drawable.icon_measure_ws)
                }
            }

        }

    }

}
