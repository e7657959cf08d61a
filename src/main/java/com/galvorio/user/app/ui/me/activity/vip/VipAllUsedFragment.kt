/*
 * Shows a list of VIP equity usage records, fetched once when the view is created. onViewCreated
 * sets up the RecyclerView with a row adapter, then calls queryVipHistory2. That method's observer
 * either fills the adapter and shows the scroll container, or hides the container and shows the
 * alternative text view. The adapter field is shared by these two steps, so it has to be assigned
 * before the request starts.
 */
package com.galvorio.user.app.ui.me.activity.vip

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.minevan.base.ServiceFactory
import com.minevan.base.core.fragment.BaseFragment
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.rx.RxSchedulers
import com.minevan.base.utils.StringUtils
import com.galvorio.user.app.R
import com.galvorio.user.app.network.BaseBeanObserver
import com.galvorio.user.app.ui.me.bean.vip.VipHistoryRes
import com.galvorio.user.app.ui.me.request.UserInfoService
import com.galvorio.user.app.utils.ImageLoader2
import com.galvorio.user.app.utils.LawyerServiceUtils
import com.galvorio.user.app.utils.ListUtils

class VipAllUsedFragment : BaseFragment<IBasePresenter>() {
    /**
     * Assigned in onViewCreated before the request is sent. The response callback dereferences it
     * with !!, so it relies on that order.
     */
    private var vipHistoryAdapter: BaseQuickAdapter<VipHistoryRes.RecordListBean, BaseViewHolder>? = null

    override fun initContentView(): Int {
        return R.layout.fragment_vip_all
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
                LinearLayoutManager(context)
        vipHistoryAdapter = object : BaseQuickAdapter<VipHistoryRes.RecordListBean, BaseViewHolder>(R.layout.item_vip_history_layout, null) {
            override fun convert(helper: BaseViewHolder, item: VipHistoryRes.RecordListBean) {
                val iv = helper.getView<ImageView>(R.id.item_history_iv)
                // A missing equityCategory counts as "1", which picks the "vip/" image folder, and
                // any other value picks "caseVip/". For example, category "2" with equityType "7"
                // loads caseVip/7.png, with the default company icon as the placeholder.
                val category = StringUtils.orDefault(item.equityCategory, "1")
                ImageLoader2.loadImage(iv.context, "https://oss.assets.example/app/" + (if ("1" == category) "vip/" else "caseVip/") + item.equityType + ".png", iv, R.drawable.icon_company_default)
                // The title is looked up from equityType through LawyerServiceUtils rather than
                // read from a record field. The two description fields fall back to empty text
                // when null.
                helper.setText(R.id.item_history_title, LawyerServiceUtils.getCategoryName(item.equityType))
                helper.setText(R.id.item_history_tv_viped, StringUtils.nullToEmpty(item.equityRecordDesc))
                helper.setText(R.id.item_history_tv_vip, StringUtils.nullToEmpty(item.totalCountDesc))
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = vipHistoryAdapter
        // Runs only after the adapter is attached, so replaceData in the callback always has a
        // target.
        queryVipHistory2()
    }

    private fun queryVipHistory2() {
        ServiceFactory.getInstance().create(UserInfoService::class.java)
                .queryVipHistory()
                .compose(bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseBeanObserver<VipHistoryRes>() {
                    // Only a non-null response changes the views. A non-empty list shows the
                    // scroll container, hides the text view and replaces the rows. An empty or
                    // null list hides the container and shows the text view. A null response
                    // leaves everything as it was.
                    override fun onDataCallback(vipHistoryRes: VipHistoryRes?) {
                        if (vipHistoryRes != null) {
                            val recordList = vipHistoryRes.recordList
                            if (!ListUtils.isEmpty(recordList)) {
                                val recordValue = recordList
                                requireView().findViewById<NestedScrollView>(R.id.vip_history_sv).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.vip_history_tv_restart).visibility = View.GONE
                                vipHistoryAdapter!!.replaceData(recordValue!!)

                            } else {
                                requireView().findViewById<NestedScrollView>(R.id.vip_history_sv).visibility = View.GONE
                                requireView().findViewById<TextView>(R.id.vip_history_tv_restart).visibility = View.VISIBLE
                            }
                        }

                    }

                    // Left empty, as is onFailure. On these paths the views keep whatever
                    // visibility the layout or an earlier response left them with.
                    override fun onNullDataCallBack() {

                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {

                    }
                })
    }

    override fun onInflated(contentView: View?, savedInstanceState: Bundle?) {
    }

    /**
     * No presenter is used here; the request goes straight through ServiceFactory from the
     * fragment.
     */
    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
