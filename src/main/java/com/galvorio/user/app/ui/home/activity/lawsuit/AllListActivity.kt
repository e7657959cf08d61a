/*
 * Shows one paged, pull-to-refresh list whose content depends on the "type" intent extra: 2 for
 * visit check records, 3 for documents and 4 for lectures, with 4 as the default. The
 * RecycleViewUtil page callback calls the presenter method for that mode. The showVisitCheckList,
 * showWenshuList and showChairList callbacks all pass their rows into the same helper. A row tap
 * casts the item to that mode's bean and then opens a detail activity or a web page. The list
 * reloads in every onResume.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.ptr.PtrClassicFrameLayout
import com.minevan.base.core.activity.BaseActivity
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.home.adapter.LawsuitAdapter
import com.galvorio.user.app.ui.home.bean.ChairBean
import com.galvorio.user.app.ui.home.bean.ShareDataBean
import com.galvorio.user.app.ui.home.bean.VisitCheckInfoBean
import com.galvorio.user.app.ui.home.bean.VisitCheckList
import com.galvorio.user.app.ui.home.bean.WenshuBean
import com.galvorio.user.app.ui.home.contract.VisitCheckContract
import com.galvorio.user.app.ui.home.presenter.LawsuitPresenter
import com.galvorio.user.app.ui.webview.ImmerseWebViewActivity
import com.galvorio.user.app.utils.RecycleViewUtil
import com.galvorio.user.app.widget.view.TopBar
import org.greenrobot.eventbus.EventBus

class AllListActivity : BaseActivity<VisitCheckContract.VisitCheckPresenterApi?>(), VisitCheckContract.VisitCheckView {
    private var adapter: LawsuitAdapter? = null
    private var recycleViewUtil: RecycleViewUtil<Any?>? = null
    /**
     * Any value other than 2, 3 or 4 leaves the title unchanged, loads nothing and ignores taps.
     */
    private var infoType = 0

    override fun showVisitCheckList(list: ArrayList<VisitCheckList>?) {
        recycleViewUtil?.onDataLoaded(list)
    }

    override fun showVisitCheckDetail(entity: VisitCheckInfoBean?) {

    }
    override fun showEciResult(entity: String?) {
    }
    override fun showVisitCheckSubmitResult(s: String?) {
    }
    override fun showWenshuList(list: ArrayList<WenshuBean>?) {
        recycleViewUtil?.onDataLoaded(list)
    }
    override fun showChairList(list: ArrayList<ChairBean>?) {
        recycleViewUtil?.onDataLoaded(list)
    }

    override fun initPresenter(): VisitCheckContract.VisitCheckPresenterApi {
        return LawsuitPresenter(this, this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_all_list
    }

    override fun initData() {
        super.initData()
        initListRecycler()
    }

    override fun initView() {
        infoType = intent.getIntExtra("type", 4)
        when (infoType) {
            2 -> findViewById<TopBar>(R.id.topBar).setTv_middle("历史记录")
            3 -> findViewById<TopBar>(R.id.topBar).setTv_middle("文书列表")
            4 -> findViewById<TopBar>(R.id.topBar).setTv_middle("定期讲座")
        }
    }

    private fun initListRecycler() {
        val dynamicRecycler = findViewById<RecyclerView>(R.id.dynamicRecycler)
        dynamicRecycler?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter gets the value infoType has at this moment, while the lambdas below read the
        // field each time they run.
        adapter = LawsuitAdapter(this, ArrayList(), 3,infoType)
        // The boolean differs from the contract page's false, and here a pull-to-refresh layout is
        // attached.
        recycleViewUtil = RecycleViewUtil(
                findViewById<PtrClassicFrameLayout>(R.id.pcf_refresh_layout), findViewById<RecyclerView>(R.id.dynamicRecycler), adapter, true,
                { page, pageSize ->
                    when(infoType){
                        2->mPresenter?.loadVisitCheckList(page,pageSize)
                        3->mPresenter?.document(page,pageSize)
                        4->mPresenter?.lecture(page,pageSize)
                    }
                }
        )

        // Each cast depends on dataList holding the bean type for the current infoType, which
        // holds while only the matching show callback fills the list.
        adapter?.setOnItemClickListener { view, position ->
            val bundle = Bundle()
            when(infoType){
                2-> {
                    val item = adapter!!.dataList[position] as VisitCheckList
                    bundle.putInt("id", item.id)
                    readyGo(VisitCheckActivity::class.java, bundle)
                }
                3-> {
                    val item = adapter!!.dataList[position] as WenshuBean
                    // The web page gets View.GONE for documents, whereas lectures pass
                    // View.VISIBLE.
                    ImmerseWebViewActivity.start(this, "https://m.portal.example/wx-mobile//nolawsuit/wenshu.html?id=${item.documentId}", "", View.GONE, true)
                }
                4-> {
                    val item = adapter!!.dataList[position] as ChairBean
                    ImmerseWebViewActivity.start(this, "https://m.portal.example/wx-mobile//nolawsuit/chair.html?id=${(adapter!!.dataList[position] as ChairBean).id}", "", View.VISIBLE, true)
                    val  url = "https://m.portal.example/wx-mobile//nolawsuit/chair.html?type=share&id=" + item.id
                    // The share data combines a share-mode link, the lecture name, a text prefix
                    // plus the start time, and the picture URL with an OSS resize to a 200×200
                    // fill.
                    ImmerseWebViewActivity.setShareData(ShareDataBean(url, item.name, "直播时间" + item.startTime, item.picture + "?x-oss-process=image/resize,m_fill,h_200,w_200"))
                }
            }
        }


    }

    override fun showVisitCheckCount(cnt: String?) {
        // Only mode 2 shows a count. toInt throws on text that is not a number, and a count of 0
        // leaves tv_sum as the layout set it; for example, "5" makes it visible with 5 in the
        // text.
        if (infoType == 2 && cnt != null) {
            if (cnt!!.toInt() > 0) {
                findViewById<TextView>(R.id.tv_sum).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_sum).text = "共有" + cnt + "份拜访客户记录信息"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first start and on every return to this screen, so the list is reloaded each
        // time.
        recycleViewUtil?.refresh()
    }

    override fun showNetWorkError() {
        super.showNetWorkError()
        // A failed request hands null to the helper, so it still gets a load result.
        recycleViewUtil?.onDataLoaded(null)
    }
}
