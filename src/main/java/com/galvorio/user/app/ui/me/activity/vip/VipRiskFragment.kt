/*
 * Shows a count summary and a list of special VIP usage records, filtered by a type passed in the
 * fragment arguments. newInstance stores the type, and onViewCreated reads it into transType,
 * builds the adapter with an empty view and then calls queryVipRiskHistory. The observer either
 * writes the three summary counts and the rows from the response, or resets them to zero and an
 * empty list. It resets on a null response, a null-data callback or a failure, which lets the
 * adapter's empty view show.
 */
package com.galvorio.user.app.ui.me.activity.vip

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.minevan.base.ServiceFactory
import com.minevan.base.core.fragment.BaseFragment
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.rx.RxSchedulers
import com.minevan.base.utils.SpanUtils
import com.galvorio.user.app.R
import com.galvorio.user.app.network.ApiService
import com.galvorio.user.app.network.BaseBeanObserver
import com.galvorio.user.app.ui.me.bean.vip.UerLimitRecords
import com.galvorio.user.app.ui.me.bean.vip.VipSpecialUserRecordRes
import com.galvorio.user.app.utils.DateUtils

class VipRiskFragment : BaseFragment<IBasePresenter>() {
    private var riskHistoryAdapter: BaseQuickAdapter<UerLimitRecords, BaseViewHolder>? = null
    /**
     * Holds "0" until onViewCreated overwrites it from the arguments. With no arguments Bundle at
     * all the result is null, while a Bundle that lacks the key gives "0".
     */
    var transType: String? = "0"

    override fun initContentView(): Int {
        return R.layout.fragment_vip_risk
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transType = arguments?.getString(ARG_TYPE, "0")
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
                LinearLayoutManager(context)
        val emptyView = LayoutInflater.from(context)
                .inflate(R.layout.base_simple_empty, null)
        // This view is attached to the adapter below and appears whenever the row list is empty,
        // including after resetSummary.
        emptyView.findViewById<TextView>(R.id.tv_empty).text = "暂无使用记录"
        riskHistoryAdapter = object : BaseQuickAdapter<UerLimitRecords, BaseViewHolder>(R.layout.item_vip_special, null) {
            override fun convert(helper: BaseViewHolder, item: UerLimitRecords) {
                helper.setText(R.id.item_vip_title, item.transDesc ?: "")
                helper.setText(R.id.item_vip_date, DateUtils.formatDate(item.systemTime ?: "", "yyyy-MM-dd HH:mm:ss"))
                //cdSign值0:增加，其他:消耗
                val info = when (item.cdSign) {
                    0 -> {
                        Pair(String.format("增加%d次", item.transCount), "加")
                    }
                    else -> {
                        Pair(String.format("消耗%d次", item.transCount), "耗")
                    }
                }
                helper.setText(R.id.item_vip_desc, info.first)
                val vipDesc = helper.getView<TextView>(R.id.item_vip_desc)
                // The span runs from just after that character to just before the trailing
                // character, so it covers only the digits. For example, transCount 12 with cdSign
                // 1 gives a five-character text with start 2 and end 4, colouring "12" red; with
                // cdSign 0 the same digits are blue.
                val start = info.first.indexOf(info.second) + 1
                val end = info.first.length - 1
                SpanUtils.setColorSpan(vipDesc, info.first,
                        start, end,
                        Color.parseColor(if (item.cdSign == 0) "#1775FF" else "#ED4033"), 1f)

                val vipRemain = helper.getView<TextView>(R.id.item_vip_result)
                // The same span rule applies, colouring in blue the count between the character
                // found by indexOf and the final character. For example, balance 5 gives a
                // four-character text with start 2 and end 3.
                vipRemain.text = ("剩余" + item.balance + "次")
                SpanUtils.setColorSpan(vipRemain, vipRemain.text.toString(),
                        vipRemain.text.toString().indexOf("余") + 1,
                        vipRemain.text.length - 1,
                        Color.parseColor("#1775FF"), 1f)
            }
        }.apply { setEmptyView(emptyView) }
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = riskHistoryAdapter
        queryVipRiskHistory()
    }

    private fun queryVipRiskHistory() {
        // Passes the fixed arguments 1 and 999 together with transType, so the records load in one
        // request when the view is created.
        ServiceFactory.getInstance().create(ApiService::class.java).getVipSpecialUserRecords(1, 999, transType).compose(bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(object : BaseBeanObserver<VipSpecialUserRecordRes>() {
            override fun onDataCallback(data: VipSpecialUserRecordRes?) {
                if (data != null) {
                    // The total is consumed plus remaining, with each null counted as 0. For
                    // example, consumeCount 3 and residueCount null show a total of 3.
                    requireView().findViewById<TextView>(R.id.vip_tv_special_total).text = "权益总次数：${(data.consumeCount ?: 0) + (data.residueCount
                            ?: 0)}次"
                    requireView().findViewById<TextView>(R.id.vip_tv_special_used).text = "消耗：${data.consumeCount ?: 0}次"
                    requireView().findViewById<TextView>(R.id.vip_tv_special_reduce).text = "剩余：${data.residueCount ?: 0}次"
                    // A null record list becomes an empty one, so the empty view shows while the
                    // summary counts stay filled.
                    riskHistoryAdapter?.setNewData(data.userLimitRecords ?: emptyList())
                } else {
                    resetSummary()
                }
            }

            override fun onNullDataCallBack() {
                resetSummary()
            }

            override fun onFailure(e: Throwable?, errorMsg: String?) {
                resetSummary()
            }

            // Shared by all three fallback paths, so the summary and list never keep values from
            // an earlier successful response.
            private fun resetSummary() {
                requireView().findViewById<TextView>(R.id.vip_tv_special_total).text = "权益总次数：0次"
                requireView().findViewById<TextView>(R.id.vip_tv_special_used).text = "消耗：0次"
                requireView().findViewById<TextView>(R.id.vip_tv_special_reduce).text = "剩余：0次"
                riskHistoryAdapter?.setNewData(emptyList())
            }
        })
    }

    override fun onInflated(contentView: View?, savedInstanceState: Bundle?) {
    }

    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object FACTORY {
        /**
         * The key under which newInstance stores the type and onViewCreated reads it back.
         */
        val ARG_TYPE = "TYPE"

        fun newInstance(paramsType: String): VipRiskFragment {
            val fragment = VipRiskFragment()
            val bundle = Bundle()
            bundle.putString(ARG_TYPE, paramsType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
