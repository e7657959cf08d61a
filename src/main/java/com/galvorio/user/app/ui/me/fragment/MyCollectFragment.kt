/*
 * Shows one tab of the user's saved items (companies, persons or lawyers, chosen by the "type"
 * argument) as a paged, pull-to-refresh list. onInflated reads the type and subscribes to
 * EventBus. onViewCreated then builds the layout manager, adapter and RecycleViewUtil and asks for
 * the first load. RecycleViewUtil's callback calls the presenter method matching infoType, and the
 * presenter answers through showCompanies, showPersons or showLawyers, which pass the list back to
 * RecycleViewUtil. Tapping a row opens the matching detail screen, and incoming EventBus events
 * remove the adapter row at the position they carry.
 */
package com.galvorio.user.app.ui.me.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.common.lib.recycleview.adapt.listener.OnItemClickListener2
import com.minevan.base.core.fragment.BaseFragment
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchListBean
import com.galvorio.user.app.ui.lawyerservice.bean.WatchLawyerListRes
import com.galvorio.user.app.ui.me.activity.adapter.MyCollectAdapter
import com.galvorio.user.app.ui.me.bean.CollectCompany
import com.galvorio.user.app.ui.me.bean.CollectPerson
import com.galvorio.user.app.ui.contract2.CollectContract
import com.galvorio.user.app.ui.presenter2.CollectListPresenter
import com.galvorio.user.app.utils.ListUtils
import com.galvorio.user.app.utils.RecycleViewUtil

import kotlinx.android.synthetic.main.fragment_my_collect_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCollectFragment : BaseFragment<CollectContract.Presenter?>(), CollectContract.View2 {
    /**
     * Stays null until initListRecycler runs, so event handlers and show callbacks that arrive
     * earlier do nothing through the safe calls.
     */
    private var adapter: MyCollectAdapter? = null
    private var recycleViewUtil: RecycleViewUtil<Any>? = null
    // 0: companies, 1: persons, otherwise lawyers
    private var infoType = 0

    override fun initPresenter(): CollectContract.Presenter = CollectListPresenter(activity, this)

    override fun initContentView(): Int {
        return R.layout.fragment_my_collect_list
    }

    override fun onInflated(contentView: View, savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this)
        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so a fragment created without arguments
            // shows companies.
            infoType = it.getInt("type")
        }
    }

    override fun showPersons(responseObj: List<CollectPerson>) {
        recycleViewUtil?.handleData(responseObj)
    }

    override fun showCompanies(responseObj: List<CollectCompany>) {
        recycleViewUtil?.handleData(responseObj)
    }

    override fun showLawyers(responseObj: List<WatchLawyerListRes>) {
        // An empty lawyer list is handed over as null, the same value showNetWorkError passes.
        if (ListUtils.isEmpty(responseObj)) {
            recycleViewUtil?.handleData(null);
        } else {
            recycleViewUtil?.handleData(responseObj)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(collectCompany: CollectCompany) {
        // Handled whatever infoType is, so every registered instance removes the row at this index
        // from its own adapter.
        adapter?.removeItem(collectCompany.postion)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(collectPerson: LawyerMatchListBean) {
        adapter?.removeItem(collectPerson.position)
    }

    private fun initListRecycler() {
        if (infoType == 1) {
            // Persons use a three-column grid, while the other types use a single vertical list.
            val gridManager: GridLayoutManager = GridLayoutManager(activity, 3)
            gridManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Items of view type 0 take one column, so three share a row; any other view
                    // type fills all three columns.
                    return if (adapter?.getItemViewType(position) == 0) 1 else 3
                }
            }
            dynamicRecycler?.run {
                layoutManager = gridManager
            }
        } else {
            dynamicRecycler?.run {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            }
        }
        adapter = MyCollectAdapter(context, ArrayList<Any>(), 3, infoType)
        // The two lambda values are turned into strings by concatenation before reaching the
        // presenter, and infoType picks which load call is made.
        recycleViewUtil = RecycleViewUtil(pcf_refresh_layout, dynamicRecycler, adapter, true) { p, c ->
            when (infoType) {
                0 -> {
                    presenter?.loadCollectedCompanies("" + p, "" + c)
                }
                1 -> {
                    presenter?.loadCollectedPersons("" + p, "" + c)
                }
                else -> {
                    presenter?.loadCollectedLawyers("" + p, "" + c)
                }
            }
        }
        adapter?.setOnItemClickListener(OnItemClickListener2 { _, position ->
            val mBundle = Bundle()
            when (infoType) {
                0 -> {
                    // The cast expects every item in dataList to match infoType; a different item
                    // type would throw ClassCastException.
                    val companyBean: CollectCompany = adapter?.dataList?.get(position) as CollectCompany
                    mBundle.putString("compName", companyBean.companyName)
                    val companyBean2: CollectCompany = adapter?.dataList?.get(position) as CollectCompany
                    mBundle.putString("keyNo", companyBean2.keyNo)
                    // The tapped row index is sent under the key "postion" for the detail screen.
                    mBundle.putInt("postion", position)
                    readyGo(EnterpriseDetailActivity::class.java, mBundle)
                }
                1 -> {
                    val personBean: CollectPerson = adapter?.dataList?.get(position) as CollectPerson
                    // The person's bizId goes under the "compName" key, with an empty string when
                    // it is null.
                    mBundle.putString("compName", personBean.bizId ?: "")
                    val personBean2: CollectPerson = adapter?.dataList?.get(position) as CollectPerson
                    mBundle.putString("operName", personBean2.followInfo)
                    mBundle.putInt("postion", position)
                    readyGo(LegalPersonDetailActivity::class.java, mBundle)
                }
                else -> {
                    val lawyerBean: WatchLawyerListRes = adapter?.dataList?.get(position) as WatchLawyerListRes
                    // Rows without esLawyerVO ignore the tap and open nothing.
                    if (lawyerBean.esLawyerVO != null) {
                        mBundle.putString("lawyerId", lawyerBean.esLawyerVO?.id)
                        // A null or 0 authFlag gives false, and any other value, such as 2, gives
                        // true.
                        mBundle.putBoolean("isAuthen", lawyerBean.esLawyerVO?.authFlag != null && lawyerBean.esLawyerVO?.authFlag!! != 0)
                        // Only an enterFlag of exactly 1 gives true, so null, 0 or 2 all give
                        // false.
                        mBundle.putBoolean("isSettleStatus", lawyerBean.esLawyerVO?.enterFlag != null && 1 == lawyerBean.esLawyerVO?.enterFlag!!)
                        mBundle.putString("lawyerType", "lvshiguanzhu")
                        mBundle.putInt("postion", position)
                        readyGo(LawyerMatchDetailActivity::class.java, mBundle)
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before loadData, because recycleViewUtil is null until it does, and the
        // safe call would then skip the first load silently.
        initListRecycler()
        recycleViewUtil?.loadData(false)
    }

    override fun showNetWorkError() {
        super.showNetWorkError()
        // A network error hands null to the list, the same as an empty lawyer result.
        recycleViewUtil?.handleData(null)
    }
}
