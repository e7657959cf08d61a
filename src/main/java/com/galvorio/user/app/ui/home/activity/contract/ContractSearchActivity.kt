/*
 * Shows contract template categories in a list that does not scroll by itself, inside a scroll
 * view whose header hides a centered title until the page is scrolled. initData asks the presenter
 * for types, and of the view callbacks only showSampleType and showNetWorkError pass rows to the
 * list. Tapping the search bar opens ContractResultActivity and passes on the IM session id taken
 * from the launching intent. The page registers with EventBus in initView and unregisters in
 * onDestroy, and any ToFinishActivityBean2 event closes it.
 */
package com.galvorio.user.app.ui.home.activity.contract

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.minevan.base.config.AppConfig
import com.minevan.base.core.activity.BaseActivity
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean2
import com.galvorio.user.app.ui.home.adapter.ContractAdapter
import com.galvorio.user.app.ui.home.bean.ContractListBean
import com.galvorio.user.app.ui.home.bean.ContractSampleTypeBean
import com.galvorio.user.app.ui.home.bean.ContractTypeBean
import com.galvorio.user.app.ui.home.contract.ContractContract
import com.galvorio.user.app.ui.home.presenter.ContractPresenter
import com.galvorio.user.app.ui.lawyerservice.activity.report.MyReportListActivity
import com.galvorio.user.app.utils.EventTracker
import com.galvorio.user.app.utils.RecycleViewUtil
import kotlinx.android.synthetic.main.activity_contract_search_create.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContractSearchActivity : BaseActivity<ContractContract.ContractPresenterApi?>(),
    ContractContract.ContractView {

    private var adapter: ContractAdapter? = null
    private var recycleViewUtil: RecycleViewUtil<Any?>? = null
    /**
     * Read from the "IMSessionId" intent extra, so it is null when the extra is absent; both the
     * adapter and the result page receive it.
     */
    var mImSessionId: String? = null
    override fun initPresenter(): ContractContract.ContractPresenterApi {
        return ContractPresenter(this, this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_contract_search_create
    }

    override fun initData() {
        super.initData()
        // Of the view callbacks here, only showSampleType and showNetWorkError feed the list.
        mPresenter?.getType()
    }

    override fun initView() {
        val mainBus = EventBus.getDefault()
        // Without this registration onMessageEvent is never delivered; onDestroy undoes it.
        mainBus.register(this)
        // This has to be read before initListRecycler below, because the adapter copies the value
        // when it is built.
        mImSessionId = intent.getStringExtra("IMSessionId")

        rlSearch.setOnClickListener { goNext() }

        iv_close.setOnClickListener {
            finish()
        }
        tvDownload.setOnClickListener {
            readyGo(MyReportListActivity::class.java)
        }
        // View.setOnScrollChangeListener needs API 23, so on older devices tvCenter keeps its
        // layout visibility.
        if (Build.VERSION.SDK_INT >= 23) {
            // the centered title only shows once the page is scrolled past the header
            nestedScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

                if (scrollY >= 0 && scrollY < 190) {
                    tvCenter.visibility = View.GONE
                } else {
                    tvCenter.visibility = View.VISIBLE
                }
            }
        }
        initListRecycler()
    }

    private fun goNext() {
        EventTracker.trackContractModularSearchResult("关键词搜索")
        val bundle = Bundle()
        bundle.putString("IMSessionId",mImSessionId)
        readyGo(ContractResultActivity::class.java, bundle)
    }

    private fun initListRecycler() {
        // Turning off vertical scrolling lets the outer nestedScrollView do all the scrolling.
        recyclerview.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter = ContractAdapter(this, ArrayList(), mImSessionId)
        // The page-load callback is empty, so rows reach the list only through onDataLoaded calls.
        recycleViewUtil = RecycleViewUtil(
            null, recyclerview, adapter, false,
            { page, pageSize -> // the list is filled by getTypeSuccess
            }
        )
    }

    override fun showSampleType(data: ContractSampleTypeBean?) {
        // If data is null, the template prints "null" as the count.
        tvCount.text = "共${data?.totalCount}个合同模板"
        recycleViewUtil?.onDataLoaded(data?.typeList)
    }

    override fun showContractTypes(list: List<ContractTypeBean>?) {}
    override fun showContractList(list: ContractListBean?) {}
    override fun showNetWorkError() {
        super.showNetWorkError()
        recycleViewUtil?.onDataLoaded(null)
    }

    var strings: MutableList<String> = ArrayList()

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        AppConfig.pushToken = ""
    }
    /**
     * The event's content is ignored, and it runs on the main thread because it finishes the
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: ToFinishActivityBean2?) {
        finish()
    }
}
