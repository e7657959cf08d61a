/*
 * Shows the user's organization log page by page and lets the user clear it. RecycleViewUtil asks
 * for each page through a callback that passes a page index and size to the presenter's
 * organizationLog. The presenter answers through showOrganizationLogs, or through showNetWorkError
 * on failure, and both hand a result back to RecycleViewUtil. Clearing works the same way: the top
 * bar's right button calls deleteOrganizationLog, and the reply arrives in showOrganizationTip,
 * which empties the list. Tapping an entry opens an in-app web page built from the entry's lbsId
 * and the current session id.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.organ

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minevan.base.activity2.HudManager
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.util.ToastUtil
import com.minevan.base.session.UserInfoManager
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse
import com.galvorio.user.app.ui.contract.OrganizationContract
import com.galvorio.user.app.ui.lawyerservice.adapter.OrganInfoAdapter
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo
import com.galvorio.user.app.ui.presenter.OrganizationPresenter
import com.galvorio.user.app.ui.webview.CommonWebViewActivity
import com.galvorio.user.app.utils.RecycleViewUtil
import com.galvorio.user.app.widget.view.callback.TopBarCallback
import kotlinx.android.synthetic.main.activity_organ_list.*

class OrganSearchHistoryActivity : BaseActivity<OrganizationContract.OrganizationPresenter>(), OrganizationContract.OrganizationView {

    private var recycleViewUtil: RecycleViewUtil<OrganInfo>? = null
    // Replaced by the list delivered in the most recent showOrganizationLogs call, not accumulated
    // across pages.
    private var mData = ArrayList<OrganInfo>()

    private val adapter: OrganInfoAdapter by lazy {
        OrganInfoAdapter(this, ArrayList())
    }

    override fun initContentView(): Int {
        return R.layout.activity_organ_list
    }

    override fun initData() {
        super.initData()
        // Starts the first page load through the callback set in initView, so initView must
        // already have run for anything to load.
        recycleViewUtil?.refresh(false)
    }

    override fun initView() {
        recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycleViewUtil = RecycleViewUtil(null, recyclerView, adapter, true, { current, size ->
            mPresenter.organizationLog(current, size)
        })
        // The URL takes lbsId from the tapped entry and sessionId from the logged-in user's
        // session.
        adapter.setOnItemClickListener { _, position ->
            CommonWebViewActivity.startWithVisibility(
                    this,
                    "https://m.service.example/wx-mobile/orgInformation/index.html?" +
                            "lbsId=${adapter.dataList[position].lbsId}&sessionId=${UserInfoManager.getInstance().userInfo.sessionId}", "机构信息", View.VISIBLE)
        }
        topBar.setTopBarCallback(object : TopBarCallback() {
            override fun onRightClick(view: View?) {
                // With no entries listed, neither the loading indicator nor the delete request is
                // started.
                if (adapter.dataList.size > 0) {
                    HudManager.showLoading(this@OrganSearchHistoryActivity)
                    mPresenter.deleteOrganizationLog()
                }
            }
        })
    }

    override fun showNetWorkError() {
        super.showNetWorkError()
        // Reports the failed page to RecycleViewUtil as a null result.
        recycleViewUtil?.onLoadFinished(null)
    }

    override fun showOrganizationApplied(responseObj: String?) {

    }

    override fun showOrganizationTip(responseObj: String?) {
        // Treated as the reply to deleteOrganizationLog: the shown list is emptied and a toast
        // confirms it.
        recycleViewUtil?.clearData()
        ToastUtil.show("清除成功")
    }

    override fun initPresenter(): OrganizationContract.OrganizationPresenter {
        return OrganizationPresenter(this, this)
    }

    override fun showOrganizationLogs(responseObj: MutableList<OrganInfo>?) {
        recycleViewUtil?.onLoadFinished(responseObj)
        mData = responseObj as ArrayList<OrganInfo>
    }

    override fun showOrganizationList(responseObj: MutableList<OrganInfo>?) {

    }

    override fun showOrganizationToken(responseObj: AliOssResponse?) {

    }
}
