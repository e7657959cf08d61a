/*
 * Lets the user find a company by name and open its detail screen. Typing in the search field
 * schedules a delayed query through the presenter. showEciResult parses a JSON reply into a
 * dropdown of matches and rebuilds strings, cids and companyInfo in step with the dropdown
 * adapter, so a dropdown position maps straight to a cid. Picking a match, a hot-search entry or a
 * stored record opens CompanyLawEyesDetailAcy with a cid and name, and most of these paths also
 * store a record through lawEyesRecordDao. Stored records are reloaded on every onResume, and the
 * hot-search panel is shown only while there are none.
 */
package com.galvorio.user.app.ui.main.activity.laweyes

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.recycleview.adapt.listener.OnItemClickListener2
import com.google.gson.reflect.TypeToken
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.config.AppConfig
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.json.GsonHolder
import com.minevan.base.utils.CustomPopWindow
import com.minevan.base.util.LogUtil
import com.minevan.base.util.ToastUtil
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView
import com.galvorio.user.app.R
import com.galvorio.user.app.db.DatabaseFacade
import com.galvorio.user.app.ui.home.adapter.LawsuitAdapter
import com.galvorio.user.app.ui.lawyerservice.adapter.CompanyItemViewHolder
import com.galvorio.user.app.ui.main.bean.EciBean
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCaseInfoReps
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesRecordBean
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesTongJiReps
import com.galvorio.user.app.ui.main.bean.laweyes.TopSearchEntity
import com.galvorio.user.app.ui.main.contract.LawEyesContract
import com.galvorio.user.app.ui.main.presenter.LawEyesDataPresenter
import com.galvorio.user.app.utils.DialogUtils
import com.galvorio.user.app.utils.EventTracker
import com.galvorio.user.app.utils.ListUtils
import com.galvorio.user.app.utils.RecycleViewUtil

/**
 * 律眼搜索  搜索企业名称
 */
class CompanyLawEyesSearchActivity : BaseActivity<LawEyesContract.Presenter>(), LawEyesContract.View {

    /**
     * 搜索弹窗控件
     */
    private var mCustomPopWindow: CustomPopWindow? = null
    /**
     * Dropdown list inside the search popup, filled with the company matches from showEciResult.
     */
    private var easyRecyclerView: EasyRecyclerView? = null
    private var eciAdapter: RecyclerArrayAdapter<EciBean.ResultBean>? = null

    /**
     * adapter
     */
    private var adapter: LawsuitAdapter? = null

    /**
     *
     * 历史数据
     */
    private var recycleViewUtil: RecycleViewUtil<Any>? = null


    /**
     * Used with mSearchTask to debounce typing: each edit cancels the pending task and posts it
     * again, so only the last edit within 500 ms sends a query.
     */
    private val mHandler = Handler()
    private val mSearchTask = CompanySearchTask()
    /**
     * Cleared by onEciItemClick just before it sets the field's text, so that text change
     * schedules no new query; onTextChanged then sets it back to true.
     */
    private var isSearch = true


    /**
     * Stored browsing records, reloaded from the database in onResume and saveHistoryData.
     */
    var historyBeans: MutableList<LawEyesRecordBean> = mutableListOf()

    /**
     * Names from the latest dropdown results; onSearchClick accepts typed text only if it equals
     * one of them.
     */
    var strings: MutableList<String> = mutableListOf()
    /**
     * keyNo of each result, at the same index as in strings and the dropdown adapter, so
     * onEciItemClick can read it by position.
     */
    var cids: MutableList<String> = mutableListOf()
    var mTopSearch: MutableList<TopSearchEntity> = mutableListOf()
    /**
     * Maps a result name to its keyNo; when two results share a name, the later one's keyNo wins.
     */
    var companyInfo: HashMap<String, String> = HashMap()
    /**
     * cid of the chosen company; reset on every text change, so it holds a value only right after
     * a dropdown pick.
     */
    var mCid: String = ""

    override fun showCompanyInfo(reps: LawEyesCompanyInfoReps?) {}

    override fun showCompanyCourtList(json: String?) {}

    /**
     * A reply that is null or has no results leaves the previous matches and the popup as they
     * were. Otherwise the adapter and the three lookup collections are cleared and refilled in one
     * pass, and the popup drops down under the search field.
     */
    override fun showEciResult(json: String?) {
        val tvEci = object : TypeToken<EciBean>() {}
        val bean: EciBean? = GsonHolder.getGson().fromJson(json, tvEci.type)
        if (bean != null && !ListUtils.isEmpty(bean.result)) {
            eciAdapter?.removeAll()
            strings.clear()
            cids.clear()
            companyInfo.clear()
            val size = bean.result.size
            for (i in 0 until size) {
                strings.add(bean.result[i].name)
                cids.add(bean.result[i].keyNo)
                companyInfo[bean.result[i].name] = bean.result[i].keyNo
            }
            eciAdapter?.addAll(bean.result)
            mCustomPopWindow?.showAsDropDown(findViewById<EditText>(R.id.edSearch))
        }
    }

    override fun showStatistics(reps: LawEyesTongJiReps?) {

    }

    override fun showLawFirmAnalysis(codeClassify: String?) {

    }

    override fun showLawFirmRecentAnalysis(codeClassify: String?) {

    }
    override fun showLawyerRate(codeClassify: String?) {

    }

    override fun showCaseInfo(reps: LawEyesCaseInfoReps?) {}

    override fun showCaseUpdate(code: String?) {}

    override fun showCompanyError(msg: String?) {}

    /**
     * With two or more entries only the first two are shown, with one the second slot is hidden,
     * and an empty list leaves both slots unchanged. The panel stays visible only when
     * historyBeans is empty.
     */
    override fun showTopSearch(mTopSearch: ArrayList<TopSearchEntity>?) {
        if (mTopSearch != null) {
            this.mTopSearch = mTopSearch
            if (mTopSearch.size >= 2) {
                findViewById<RTextView>(R.id.top1).text = mTopSearch[0].companyName
                findViewById<RTextView>(R.id.top2).text = mTopSearch[1].companyName
            } else if (mTopSearch.size == 1) {
                findViewById<RTextView>(R.id.top1).text = mTopSearch[0].companyName
                findViewById<RTextView>(R.id.top2).visibility = View.GONE
            }
            if (ListUtils.isEmpty(historyBeans)) {
                findViewById<LinearLayout>(R.id.ll_reSou).visibility = View.VISIBLE
            } else findViewById<LinearLayout>(R.id.ll_reSou).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_reSou).visibility = View.GONE
        }
    }

    override fun initData() {
        super.initData()
        // Hot-search entries are requested once, when the activity's data is first set up.
        mPresenter?.getTopSearchInfo()
    }

    override fun initPresenter(): LawEyesContract.Presenter {
        return LawEyesDataPresenter(this, this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_law_eyes_create
    }

    override fun initView() {
        findViewById<EditText>(R.id.edSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // This also runs when onEciItemClick sets the text, before it assigns mCid from
                // cids.
                mCid = ""

                if (charSequence.isEmpty()) {
                    // An emptied field cancels any pending query but leaves the dropdown contents
                    // as they are.
                    mHandler.removeCallbacks(mSearchTask)

                } else {
                    if (isSearch) {
                        mHandler.removeCallbacks(mSearchTask)
                        mHandler.postDelayed(mSearchTask, 500)
                    }
                    isSearch = true
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        initPopWindow()
        findViewById<TextView>(R.id.tv_Search).setOnClickListener { view -> onSearchClick(view) }
        findViewById<TextView>(R.id.tvClear).setOnClickListener { view -> onClearHistoryClick(view) }
        findViewById<RTextView>(R.id.top1).setOnClickListener { view -> onTopOneClick(view) }
        findViewById<RTextView>(R.id.top2).setOnClickListener { view -> onTopTwoClick(view) }
        initListRecycler()
    }

    protected override fun onDestroy() {
        // Cancels a pending search so requestHttp cannot run after the activity is destroyed, and
        // closes the popup attached to its window.
        mHandler.removeCallbacks(mSearchTask)
        mCustomPopWindow?.dismiss()
        super.onDestroy()
        // Resets the query text that requestHttp stores in AppConfig.pushToken.
        AppConfig.pushToken = ""
    }

    override fun onResume() {
        super.onResume()

        // Reloaded on each resume so that records saved just before opening the detail screen
        // appear on return.
        historyBeans = DatabaseFacade.getWritableUserSession().lawEyesRecordDao.loadAll()
        if (ListUtils.isEmpty(historyBeans)) {
            findViewById<RelativeLayout>(R.id.rl_record).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_reSou).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_reSou).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_record).visibility = View.VISIBLE
            findViewById<RRelativeLayout>(R.id.rlSearch).isFocusable = false
            findViewById<RRelativeLayout>(R.id.rlSearch).isFocusableInTouchMode = true
            recycleViewUtil?.refreshData(historyBeans)
        }
        // Hides the soft keyboard whenever the screen comes back into view.
        hideSoftInputFromWindow(findViewById<EditText>(R.id.edSearch))
    }


    override fun showNetWorkError() {
        super.showNetWorkError()
        // On a network error the record list is refreshed with null.
        recycleViewUtil?.refreshData(null)
    }

    private fun onClearHistoryClick(view: View) {
        DialogUtils.showConfirmDialog(this, "确定清除浏览记录?", "",
                "确定，删除", "取消", false, false,
                {
                    // clearHistory runs only when the confirmation is accepted.
                    clearHistory()
                })


    }

    private fun onTopOneClick(view: View) {
        if (mTopSearch.size >= 1) {
            val bundle = Bundle()
            bundle.putString("cid", mTopSearch[0].cid)
            bundle.putString("compName", mTopSearch[0].companyName)
            // Opens the detail screen and then stores the entry as a record; onTopTwoClick does
            // the same with the second entry.
            readyGo(CompanyLawEyesDetailAcy::class.java, bundle)

            saveHistoryData(mTopSearch[0].cid, mTopSearch[0].companyName)
        }
    }

    private fun onTopTwoClick(view: View) {
        if (mTopSearch.size >= 2) {
            val bundle = Bundle()
            bundle.putString("cid", mTopSearch[1].cid)
            bundle.putString("compName", mTopSearch[1].companyName)
            readyGo(CompanyLawEyesDetailAcy::class.java, bundle)

            saveHistoryData(mTopSearch[1].cid, mTopSearch[1].companyName)
        }
    }

    private fun onSearchClick(view: View) {
        val inputString = findViewById<EditText>(R.id.edSearch).text.toString().trim()

        // A cid kept from a dropdown pick takes precedence; otherwise the cid is looked up by the
        // typed name in companyInfo.
        if (strings.contains(inputString)) {
            if (!TextUtils.isEmpty(mCid)) {
                goNext(mCid)
            } else {
                mCid = companyInfo[inputString].toString()
                goNext(mCid)
            }
        } else {
            ToastUtil.show("请输入正确的企业名称")
        }
    }

    private fun onHistoryItemClick(view: View, i: Int) {
        EventTracker.trackCorporateLawDetails("浏览记录")
        // Opens the record without calling saveHistoryData, so the stored order stays the same.
        val lawcaseBean = adapter!!.dataList[i] as LawEyesRecordBean

        val bundle = Bundle()
        bundle.putString("cid", lawcaseBean.cid)
        bundle.putString("compName", lawcaseBean.compName)
        readyGo(CompanyLawEyesDetailAcy::class.java, bundle)
    }

    /**
     * 清除历史数据
     */
    private fun clearHistory() {
        DialogUtils.dismissDialog()
        ToastUtil.show("清除成功")
        historyBeans.clear()
        // Empties both the in-memory list and the stored table before the views are reset.
        DatabaseFacade.getWritableUserSession().lawEyesRecordDao.deleteAll()
        recycleViewUtil?.clearData()
        findViewById<RelativeLayout>(R.id.rl_record).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_reSou).visibility = View.VISIBLE


    }



    /**
     * 历史数据
     */
    private fun initListRecycler() {
        //finding RecyclerView
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        //Creating LayoutManager
        recyclerView.layoutManager = object : LinearLayoutManager(this) {
            // The record list does not scroll by itself.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        //设置浏览记录的 adapter
        adapter = LawsuitAdapter(this, ArrayList(), 3, 6)
        // The callback passed here goes to onRecycleCallback, which does nothing.
        recycleViewUtil = RecycleViewUtil(null, recyclerView, adapter, false,
                { flag, category ->
                    this@CompanyLawEyesSearchActivity.onRecycleCallback(flag, category)
                })
        adapter!!.setOnItemClickListener(OnItemClickListener2 { view, i ->
            onHistoryItemClick(view, i)
        })
    }

    private fun onRecycleCallback(flag: Int, category: Int) {

    }


    /**
     * 保存历史数据
     *
     * @param cid 企业唯一标识
     */
    private fun saveHistoryData(cid: String, compName: String) {
        // A blank cid or name stores nothing.
        if (TextUtils.isEmpty(cid) || TextUtils.isEmpty(compName)) {
            return
        }
        historyBeans = DatabaseFacade.getWritableUserSession().lawEyesRecordDao.loadAll()
        LogUtil.log(GsonHolder.getGson().toJson(historyBeans))
        if (!ListUtils.isEmpty(historyBeans)) {
            // A cid that is already stored is not moved to the front, and nothing is written.
            val exists = historyBeans.any {
                it.cid == cid
            }
            if (!exists) {
                // A new record goes first and the table is rewritten with at most the two newest:
                // stored [A, B] plus new C gives [C, A, B] in memory and [C, A] in the database.
                historyBeans.add(0, LawEyesRecordBean(cid, compName))
                DatabaseFacade.getWritableUserSession().lawEyesRecordDao.deleteAll()
                if (historyBeans.size > 2){
                    DatabaseFacade.getWritableUserSession().lawEyesRecordDao.insertInTx(historyBeans.subList(0,2))
                }else{
                    DatabaseFacade.getWritableUserSession().lawEyesRecordDao.insertInTx(historyBeans)
                }
            }
        } else {
            // With no stored records, the first one is inserted directly.
            historyBeans.add(LawEyesRecordBean(cid, compName))
            DatabaseFacade.getWritableUserSession().lawEyesRecordDao.insert(LawEyesRecordBean(cid, compName))
        }
    }

    /**
     * 初始化 搜索弹窗
     */
    private fun initPopWindow() {
        val inflater = LayoutInflater.from(this)
        val popView = inflater.inflate(R.layout.pop_company_info_new_layout, null)
        // The popup is 328 by 200 dp, converted to pixels.
        mCustomPopWindow = CustomPopWindow.PopupBuilder(this).setView(popView).setSize(ScreenUtil.dip2px(328f), ScreenUtil.dip2px(200f)).create()
        // Not focusable, so the search field keeps focus and typing continues while the dropdown
        // is open.
        mCustomPopWindow?.popupWindow?.isFocusable = false
        mCustomPopWindow?.popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        easyRecyclerView = popView.findViewById(R.id.easyRV)
        easyRecyclerView?.setLayoutManager(LinearLayoutManager(this))
        easyRecyclerView?.let { recyclerView ->
            eciAdapter = object : RecyclerArrayAdapter<EciBean.ResultBean>(this) {
                override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EciBean.ResultBean>? {
                    return CompanyItemViewHolder(parent, this@CompanyLawEyesSearchActivity)
                }
            }
            recyclerView.setAdapterWithProgress(eciAdapter)
        }
        // Item clicks report the adapter position, which also indexes cids.
        eciAdapter?.setOnItemClickListener { i -> this.onEciItemClick(i) }
    }




    /**
     * ECI搜索点击事件
     *
     * @param position 点击的条数
     */
    private fun onEciItemClick(position: Int) {
        // Must come before setText so the text watcher skips scheduling a query for the chosen
        // name.
        isSearch = false
        val inputString = eciAdapter?.getItem(position)?.name
        findViewById<EditText>(R.id.edSearch).setText(inputString)
        if (eciAdapter?.getItem(position) != null) {
            // Moves the cursor to the end of the inserted name.
            findViewById<EditText>(R.id.edSearch).setSelection(findViewById<EditText>(R.id.edSearch).text.toString().length)
        }
        // The position is valid in cids because showEciResult fills it in the same order as the
        // adapter.
        if (!TextUtils.isEmpty(cids[position])) {
            mCid = cids[position]
            goNext(mCid)
        }
        showKeyboard(false)
        mCustomPopWindow?.dismiss()
    }


    /**
     * Posted by the text watcher; it runs on the main thread after the 500 ms delay.
     */
    internal inner class CompanySearchTask : Runnable {
        override fun run() {
            requestHttp()
        }
    }

    private fun requestHttp() {
        val s = findViewById<EditText>(R.id.edSearch).text.toString()
        // Text shorter than two characters sends nothing: "a" is skipped and "ab" is queried. The
        // length is checked before trimming, so surrounding spaces count toward it.
        if (ListUtils.isTextEmpty(s) || s.length <= 1) {
            return
        }
        // Stores the untrimmed text in AppConfig.pushToken, which onDestroy resets.
        AppConfig.pushToken = s
        // The query uses the field text with leading and trailing characters at or below a space
        // removed.
        mPresenter?.queryECI(findViewById<EditText>(R.id.edSearch).text.toString().trim { it <= ' ' })
    }

    private fun goNext(cid: String) {
        EventTracker.trackCorporateLawDetails("企业名称搜索")
        // Stores a record with the field text as its name, then opens the detail screen with the
        // same cid and name.
        saveHistoryData(cid, findViewById<EditText>(R.id.edSearch).text.toString())
        val bundle = Bundle()
        bundle.putString("cid", cid)
        bundle.putString("compName", findViewById<EditText>(R.id.edSearch).text.toString())
        readyGo(CompanyLawEyesDetailAcy::class.java, bundle)

    }

}
