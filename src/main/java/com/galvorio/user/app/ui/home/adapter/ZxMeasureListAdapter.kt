/*
 * Renders enforcement records as RecyclerView rows. Each row shows labelled person, amount, court
 * and time, plus an applicant line that is shown only when present.
 */
package com.galvorio.user.app.ui.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.common.lib.recycleview.adapt.BaseSimpleAdapt
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.home.bean.ZxMeasureList
import com.galvorio.user.app.widget.view.ViewHolder

import java.math.BigDecimal

class ZxMeasureListAdapter(context: Context?, list: ArrayList<ZxMeasureList>?) :
    BaseSimpleAdapt<ZxMeasureList>(context, list) {


    override fun onCreateItemViewHolder(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(group!!.context).inflate(R.layout.item_zxmeasure_list, group, false)
        )
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val list = dataList[position]

        val holeder = holder as ViewHolder

        holeder.setText(R.id.zhixing, "被执行人：" + list.zhixing)
        // BigDecimal.toPlainString avoids exponent notation: a text of 1.5E7 prints as 15000000.
        // Text that is not a number throws NumberFormatException.
        holeder.setText(R.id.num, "欠款金额：" + BigDecimal(list.amt.toString()).toPlainString() + "元")
        holeder.setText(R.id.court, "执行法院：" + list.court)
        holeder.setText(R.id.time, list.createTime)
        // Both branches set visibility because holders are reused. Without VISIBLE, a row once
        // bound with no applicant would stay hidden.
        if (TextUtils.isEmpty(list.applicant)) {
            holeder.setVisibility(R.id.applicant, View.GONE)
        } else {
            holeder.setVisibility(R.id.applicant, View.VISIBLE)
            holeder.setText(R.id.applicant, "申请执行人：" + list.applicant)
        }
    }

}
