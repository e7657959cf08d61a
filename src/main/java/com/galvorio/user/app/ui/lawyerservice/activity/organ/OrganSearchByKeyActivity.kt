/*
 * Runs a keyword search over organizations, shows paged results and keeps a stored history of up
 * to 10 keywords. Each edit of the search field restarts a 500 ms delay on CompanySearchTask,
 * which calls listHelper.autoRefresh. That refresh calls the LoadListener, which asks the
 * presenter for a page of results. The presenter answers through showOrganizationTip and
 * showOrganizationList, which hand the data back to listHelper. History lives in the DAO and in
 * searchHistories, is shown as tags, and is written back when a result is opened.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.organ

import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.ptr.PtrClassicFrameLayout
import com.common.lib.recycleview.adapt.listener.OnItemClickListener2
import com.minevan.base.config.AppConfig
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.json.GsonHolder
import com.minevan.base.util.LogUtil
import com.minevan.base.session.UserInfoManager
import com.galvorio.user.app.R
import com.galvorio.user.app.db.DatabaseFacade
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse
import com.galvorio.user.app.ui.lawyerservice.adapter.OrganInfoAdapter
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo
import com.galvorio.user.app.ui.contract.OrganizationContract
import com.galvorio.user.app.ui.presenter.OrganizationPresenter
import com.galvorio.user.app.ui.main.history.DebtSearchHistory
import com.galvorio.user.app.ui.webview.CommonWebViewActivity
import com.galvorio.user.app.utils.DialogUtils
import com.galvorio.user.app.utils.EventTracker
import com.galvorio.user.app.utils.ListUtils
import com.galvorio.user.app.utils.RecycleViewUtil
import com.common.lib.list.callback.ListCallbacks
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 机构信息
 */
class OrganSearchByKeyActivity : BaseActivity<OrganizationContract.OrganizationPresenter>(), OrganizationContract.OrganizationView {
    /**
     * Read from the intent in initView; if non-null it is put into the search field, which fires
     * the text watcher and so schedules a search.
     */
    var keyword: String? = null
    /**
     * Set true only by a history-tag tap, passed to the tracker when the search task runs, and
     * reset to false once a result list arrives.
     */
    private var isHistory = false//是否是点击历史搜索记录
    /**
     * Starts empty; listHelper fills it, and item clicks read adapter.dataList by position.
     */
    private val adapter: OrganInfoAdapter by lazy {
        OrganInfoAdapter(this, mutableListOf())
    }
    /**
     * Created in initView, so calls made before that go through ?. and do nothing.
     */
    private var listHelper: RecycleViewUtil<OrganInfo>? = null

    // 搜索历史
    private var searchHistories: MutableList<DebtSearchHistory>? = null
    /**
     * The no-argument Handler posts to the looper of the thread that builds the activity; the
     * debounce task runs there and touches views.
     */
    private val mHandler = Handler()

    /**
     * A single instance is reused so that removeCallbacks can cancel the one still pending before
     * it is posted again.
     */
    private var mSearchTask: CompanySearchTask = CompanySearchTask()

    override fun initContentView(): Int {
        return R.layout.activity_search_organ
    }

    override fun initView() {
        keyword = intent.getStringExtra("keyword")

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The listener reads the field again on every page load, so paging always uses the current
        // trimmed text. Blank text passes null to setLoadData, so the load ends with no rows and
        // no request.
        listHelper = RecycleViewUtil(findViewById<PtrClassicFrameLayout>(R.id.pcf_refresh_layout), findViewById<RecyclerView>(R.id.recyclerView), adapter, true,
                ListCallbacks.LoadListener { pageNo: Int, pageSize: Int ->
                    if (findViewById<EditText>(R.id.et_search_info).text.toString().trim().length > 0) {
                        // Hides the history panel that a non-empty field had shown, because
                        // results now take its place.
                        findViewById<RelativeLayout>(R.id.rl_searchHis).visibility = View.GONE
                        mPresenter.organization(pageNo, pageSize, "", "", "", findViewById<EditText>(R.id.et_search_info).text.toString().trim(), 0)
                    } else {
                        listHelper?.setLoadData(null as List<OrganInfo>?)
                    }
                })
        // Opening a result first saves the current keyword to history, then opens the item's lbsId
        // with the session id in a web view, then tracks the view.
        adapter.setOnItemClickListener(OnItemClickListener2 { _, position ->
            saveSearchHistoryData(findViewById<EditText>(R.id.et_search_info).text.toString().trim { it <= ' ' })
            CommonWebViewActivity.startWithVisibility(this,
                    "https://m.app.example/wx-mobile/orgInformation/index.html?lbsId=" + adapter.dataList.get(position).lbsId +
                            "&sessionId=" + UserInfoManager.getInstance().userInfo.sessionId, "机构信息", View.VISIBLE)
            EventTracker.trackSearchResultDetailView("查机构", false, findViewById<EditText>(R.id.et_search_info).text.toString().trim { it <= ' ' })
        })
        setEditConfig()
        findViewById<TextView>(R.id.search).setOnClickListener { // 搜索数据
            listHelper?.autoRefresh()
        }

        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener { // 返回
            finish()
        }
        //清空搜索历史
        findViewById<ImageView>(R.id.clearSearchHistory).setOnClickListener {
            // The confirm dialog appears only when history is non-empty; confirming empties memory
            // and the DAO, then rebuilds the tags from the now-empty list.
            if (!ListUtils.isEmpty(searchHistories)) {
                DialogUtils.showConfirmDialog(this@OrganSearchByKeyActivity, "清除记录", "是否清空查询历史", "清空", "取消", false, false) {
                    DialogUtils.dismissDialog()
                    searchHistories?.clear()
                    DatabaseFacade.getWritableUserSession().getOrganSearchHistoryDao().deleteAll()
                    setFlowLayoutAdapter()
                    findViewById<RelativeLayout>(R.id.rl_searchHis).visibility = View.GONE
                }
            }
        }

        // The watcher from setEditConfig is already attached here, so this setText starts the
        // delayed search.
        if (keyword != null) {
            findViewById<EditText>(R.id.et_search_info).setText(keyword)
            findViewById<EditText>(R.id.et_search_info).setSelection(keyword!!.length)
        }
    }

    /**
     * Ties the field to the debounce, the keyboard search key and the clear button.
     */
    private fun setEditConfig() {
        findViewById<EditText>(R.id.et_search_info).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text reloads history from the DAO, shows the panel only if there are
                // entries, rebuilds the tags, hides the count and clears the result list.
                if (s.isEmpty()) {
                    searchHistories = DatabaseFacade.getWritableUserSession().getOrganSearchHistoryDao().loadAll()
                    if (ListUtils.isEmpty(searchHistories)) findViewById<RelativeLayout>(R.id.rl_searchHis).visibility = View.GONE
                    if (!ListUtils.isEmpty(searchHistories)) {
                        findViewById<RelativeLayout>(R.id.rl_searchHis).visibility = View.VISIBLE
                        findViewById<TagFlowLayout>(R.id.searchHisContent).visibility = View.VISIBLE
                    } else {
                        findViewById<RelativeLayout>(R.id.rl_searchHis).visibility = View.GONE
                    }
                    setFlowLayoutAdapter()
                    findViewById<TextView>(R.id.tvNum).visibility = View.GONE
                    listHelper?.clearData()
                } else {
                    // Non-empty text shows the panel; the LoadListener hides it again when the
                    // search runs.
                    findViewById<RelativeLayout>(R.id.rl_searchHis).visibility = View.VISIBLE
                }
                // Debounce: typing three characters 200 ms apart cancels two pending runs, and one
                // search starts 500 ms after the last key. Empty text is scheduled too and ends in
                // setLoadData(null).
                mHandler.removeCallbacks(mSearchTask)
                mHandler.postDelayed(mSearchTask, 500)
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The keyboard search action refreshes at once when the field is non-empty, hides the
        // keyboard and returns true to consume the event; other actions return false.
        findViewById<EditText>(R.id.et_search_info).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(findViewById<EditText>(R.id.et_search_info).text.toString())) {
                    listHelper?.autoRefresh()
                }
                showKeyboard(false)
                return@setOnEditorActionListener true
            }
            false
        }
        // Clearing goes through setText, so the watcher's empty branch resets the screen.
        findViewById<ImageView>(R.id.clear_btn).setOnClickListener { findViewById<EditText>(R.id.et_search_info).setText("") }
    }

    /**
     * Loads history once at start and wires tag taps.
     */
    override fun initData() {
        super.initData()
        searchHistories = DatabaseFacade.getWritableUserSession().getOrganSearchHistoryDao().loadAll()
        if (ListUtils.isEmpty(searchHistories)) findViewById<RelativeLayout>(R.id.rl_searchHis).visibility = View.GONE
        if (!ListUtils.isEmpty(searchHistories)) {
            findViewById<RelativeLayout>(R.id.rl_searchHis).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.rl_searchHis).visibility = View.GONE
        }
        setFlowLayoutAdapter()
        // A tag tap marks the search as from history and copies the keyword into the field. The
        // watcher then schedules the search, and the cursor moves to the end.
        findViewById<TagFlowLayout>(R.id.searchHisContent).setOnTagClickListener { _: View?, position: Int, _: FlowLayout? ->
            isHistory = true
            findViewById<EditText>(R.id.et_search_info).setText(searchHistories?.get(position)?.keyword)
            findViewById<EditText>(R.id.et_search_info).setSelection(findViewById<EditText>(R.id.et_search_info).text.length)
            true
        }
    }

    /**
     * The TagAdapter keeps the list it is given, so this must run again after searchHistories is
     * reassigned or cleared for the tags to change.
     */
    private fun setFlowLayoutAdapter() {
        findViewById<TagFlowLayout>(R.id.searchHisContent).adapter = object : TagAdapter<DebtSearchHistory>(searchHistories) {
            override fun getView(parent: FlowLayout, i: Int, searchCaseHistoryBean: DebtSearchHistory): View {
                // Each tag is inflated without being attached; the flow layout adds it.
                val tv = LayoutInflater.from(this@OrganSearchByKeyActivity).inflate(R.layout.tabflow_tv,
                        findViewById<TagFlowLayout>(R.id.searchHisContent), false) as TextView
                tv.text = searchCaseHistoryBean.keyword
                return tv
            }
        }
    }

    /**
     * Being inner, the task reads the field text and isHistory when it runs, not when it is
     * posted.
     */
    inner class CompanySearchTask : Runnable {
        override fun run() {
            LogUtil.log("---CompanySearchTask---开始查询")
            EventTracker.trackSearchResultListClick("查机构", isHistory, findViewById<EditText>(R.id.et_search_info).text.toString().trim { it <= ' ' })
            listHelper?.autoRefresh()
        }
    }

    override fun initPresenter(): OrganizationContract.OrganizationPresenter {
        return OrganizationPresenter(this, this)
    }

    /**
     * Blank data leaves the count view as it was; a positive number shows the count; zero or a
     * negative number hides it. Text that is not a number makes toInt throw NumberFormatException.
     */
    override fun showOrganizationTip(data: String?) {
        if (!TextUtils.isEmpty(data)) {
            if (data!!.toInt() > 0) {
                findViewById<TextView>(R.id.tvNum).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvNum).text = "查询到" + data + "条记录"
            } else {
                findViewById<TextView>(R.id.tvNum).visibility = View.GONE
            }
        }
    }

    /**
     * Null data is still passed to listHelper so the refresh or load-more finishes.
     */
    override fun showOrganizationList(data: List<OrganInfo>?) {
        findViewById<TagFlowLayout>(R.id.searchHisContent).visibility = View.GONE
        isHistory = false
        data?.let {
            listHelper?.setLoadData(it)
        } ?: listHelper?.setLoadData(null as List<OrganInfo>?)
    }

    override fun showOrganizationApplied(message: String?) {

    }

    override fun showOrganizationToken(data: AliOssResponse?) {

    }

    override fun showOrganizationLogs(data: List<OrganInfo>?) {

    }

    /**
     * Removing the pending task stops it from running after destruction and touching the views.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppConfig.pushToken = ""
        if (mSearchTask != null) {
            mHandler.removeCallbacks(mSearchTask)
        }
    }

    /**
     * Passing null ends the load that is running so the list does not stay in a loading state.
     */
    override fun showNetWorkError() {
        super.showNetWorkError()
        listHelper?.setLoadData(null as List<OrganInfo>?)
    }

    // 保存搜索记录
    private fun saveSearchHistoryData(name: String) {
        if (TextUtils.isEmpty(name)) {
            return
        }
        // Reloads from the DAO so the list matches what is stored, not what the tags show.
        searchHistories = DatabaseFacade.getWritableUserSession().getOrganSearchHistoryDao().loadAll() as ArrayList<DebtSearchHistory>?
        LogUtil.log(GsonHolder.getGson().toJson(searchHistories))
        if (!ListUtils.isEmpty(searchHistories)) {
            var isHasNo = false
            for (historyBean in searchHistories!!) {
                if (!ListUtils.isTextEmpty(name) && historyBean.keyword == name) {
                    isHasNo = true
                    break
                }
            }
            if (!isHasNo) {
                searchHistories?.add(0, DebtSearchHistory(name)) // 放在第一的位置
                // With 10 entries stored, adding one makes 11; subList(0, 10) drops the last,
                // oldest entry.
                if (searchHistories?.size!! > 10) {
                    searchHistories = searchHistories?.subList(0, 10)
                }
                // Deleting all rows and inserting the list again makes the table hold exactly the
                // new ordered list.
                DatabaseFacade.getWritableUserSession().getOrganSearchHistoryDao().deleteAll()
                DatabaseFacade.getWritableUserSession().getOrganSearchHistoryDao().insertInTx(searchHistories)
            }
        } else {
            // With no stored entries the new keyword is the only one, so it is inserted without
            // clearing the table.
            searchHistories?.add(DebtSearchHistory(name))
            DatabaseFacade.getWritableUserSession().getOrganSearchHistoryDao().insertInTx(searchHistories)
        }
    }
}
