/*
 * Collects an applicant name with company-name suggestions and submits it as a measure record.
 * Typing into edPerson schedules a delayed search through mHandler. The presenter answers in
 * showZxResult, which fills the adapter and drops the popup below llPerson. Picking a suggestion
 * writes it back into the field without starting a new search. The top bar's right button sends
 * type, the name and the measureId and recordId extras to addMeasureRecord, and showZxFileUrl
 * passes the trimmed name to two other screens and opens the returned path in the file reader.
 */
package com.galvorio.user.app.ui.home.activity.zxmeasure

import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.activity2.HudManager
import com.minevan.base.config.AppConfig
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.json.GsonHolder
import com.minevan.base.util.PopupDialog
import com.minevan.base.util.ToastUtil
import com.galvorio.user.app.R
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity
import com.galvorio.user.app.ui.home.bean.ZxMeasureBean
import com.galvorio.user.app.ui.home.bean.ZxMeasureList
import com.galvorio.user.app.ui.home.contract.ZxMeasureContract
import com.galvorio.user.app.ui.home.presenter.ZxMeasurePresenter
import com.galvorio.user.app.ui.main.adapter.CourtViewHolder
import com.galvorio.user.app.ui.main.bean.EciBean
import com.galvorio.user.app.utils.ListUtils
import com.galvorio.user.app.widget.view.callback.TopBarCallback
import kotlinx.android.synthetic.main.activity_zxmeasure_flow3.*

class ZxMeasureFlow3Activity : BaseActivity<ZxMeasureContract.ZxMeasurePresenterApi>(), ZxMeasureContract.ZxMeasureListView {

    override fun initContentView(): Int = R.layout.activity_zxmeasure_flow3

    private var popWindow: PopupDialog? = null
    private var easyRecyclerView: EasyRecyclerView? = null
    private var eciAdapter: RecyclerArrayAdapter<String>? = null
    private var recordId: String? = null
    private var measureId: String? = null
    // Read on first use, after the intent is set; -1 when the caller passes no "type" extra.
    private val type: Int by lazy {
        intent.getIntExtra("type", -1)
    }

    // Builds the suggestion popup once, from initView; it is as wide as the display and 200dp
    // tall.
    private fun initPopWindow() {
        val inflater = LayoutInflater.from(this)
        val layout = inflater.inflate(R.layout.pop_company_info_layout, null)
        popWindow = PopupDialog.PopupBuilder(this)
            .setView(layout)
            .setSize(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px(200f))
            .build()
        // Not focusable, so edPerson keeps focus and the keyboard while suggestions are shown.
        popWindow?.popupWindow?.isFocusable = false
        popWindow?.popupWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        easyRecyclerView = layout!!.findViewById<View>(R.id.easyRV) as EasyRecyclerView?
        easyRecyclerView?.setLayoutManager(LinearLayoutManager(this@ZxMeasureFlow3Activity))
        eciAdapter = object : RecyclerArrayAdapter<String>(this@ZxMeasureFlow3Activity) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String>? {
                return CourtViewHolder(parent, this@ZxMeasureFlow3Activity)
            }
        }

        easyRecyclerView?.setAdapterWithProgress(eciAdapter)

        eciAdapter?.setOnItemClickListener { position ->
            onSuggestionClick(position)
        }
    }

    // Blank and single-character input is ignored. The length check uses the untrimmed text, so "
    // a" passes with length 2 while the query sent is "a". The raw text is kept in
    // AppConfig.pushToken.
    private fun doSearch() {
        val qString = edPerson.text.toString()
        if (ListUtils.isEmptyString(qString)) {
            return
        }
        if (qString.length <= 1) {
            return
        }
        AppConfig.pushToken = qString
        mPresenter.queryECI(qString.trim())
    }

    override fun initView() {
        // Either extra may be absent, giving null, and is passed unchanged to addMeasureRecord.
        recordId = intent.getStringExtra("recordId")
        measureId = intent.getStringExtra("measureId")

        topBar.setTopBarCallback(
            object : TopBarCallback() {
                override fun onRightClick(view: View?) {
                    // Needs at least two characters, counted before trimming.
                    if (edPerson.text.toString().length >= 2) {
                        HudManager.showLoading(this@ZxMeasureFlow3Activity)
                        mPresenter.addMeasureRecord(type, edPerson.text.toString(), measureId, recordId)
                    } else {
                        ToastUtil.showToast("请输入申请人(最少两个字符)")
                    }
                }
            }
        )
        edPerson.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each non-empty change cancels the pending search and reschedules it, so only an edit
            // followed by 500 ms of quiet searches. When isSearch is false, right after a
            // suggestion was set, the change is skipped and the flag re-armed. Clearing the field
            // cancels any pending search.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    mHandler.removeCallbacks(mSearchTask)
                } else {
                    if (isSearch) {
                        mHandler.removeCallbacks(mSearchTask)
                        mHandler.postDelayed(mSearchTask, 500)//延时后500ms执行
                    }
                    isSearch = true
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        initPopWindow()
    }

    override fun initPresenter(): ZxMeasureContract.ZxMeasurePresenterApi = ZxMeasurePresenter(this, this)
    override fun showZxList(list: ArrayList<ZxMeasureList>?) {
    }

    override fun showZxNames(list: ArrayList<String>?) {
    }

    override fun showZxOperationResult(o: Any?) {
    }

    override fun showZxBean(bean: ZxMeasureBean?) {
    }

    override fun showZxId(id: Long) {
    }

    override fun showZxFileUrl(responseObj: String) {
        ZxMeasureDetailActivity.setApplicant(edPerson.text.toString().trim())
        ZxMeasureFlow2Activity.updateApplicant(edPerson.text.toString().trim())
        // name is everything after the first "/": "docs/a/report.pdf" gives "a/report.pdf". With
        // no "/", indexOf returns -1, start is 0 and name is the whole string.
        val start = responseObj.indexOf("/") + 1
        val end = responseObj.substring(responseObj.indexOf("/", responseObj.indexOf("/") - 1) + 1)
        val name = responseObj.substring(start, responseObj.length)
        val intent = Intent(this@ZxMeasureFlow3Activity, OnlineFileReaderActivity::class.java)
        intent.putExtra("filePath", responseObj)
        intent.putExtra("fileName", name)
        intent.putExtra("url", responseObj)
        startActivity(intent)
    }

    // A null bean or empty result leaves the previous suggestions and popup as they were.
    // Otherwise the list is replaced with each result's name, in order.
    override fun showZxResult(s: String?) {
        val eciBean = GsonHolder.getGson().fromJson<EciBean>(s, EciBeanTypeToken().type)
        if (eciBean != null) {
            if (!ListUtils.isEmpty(eciBean.result)) {
                eciAdapter?.removeAll()
                val list = mutableListOf<String>()
                for (i in 0 until eciBean.result.size) {
                    val companyName = eciBean.result[i].name
                    list.add(companyName)
                }
                eciAdapter?.addAll(list)
                popWindow?.showAsDropDown(llPerson)
            }
        }
    }

    // isSearch is cleared first because setText fires onTextChanged, which would otherwise
    // schedule a search for the chosen name.
    private fun onSuggestionClick(position: Int) {
        isSearch = false
        edPerson.setText(eciAdapter?.getItem(position))

        if (eciAdapter?.getItem(position) != null) {
            edPerson.setSelection(edPerson.text.toString().length)
        }
        showKeyboard(false)
        popWindow?.dismiss()
    }

    inner class CompanySearchTask : Runnable {
        override fun run() {
            doSearch()
        }
    }

    // Handler() binds to the looper of the thread that constructs the activity. These fields are
    // set at construction, before initView uses them.
    private val mHandler = Handler()
    private val mSearchTask = CompanySearchTask()
    private var isSearch = true

    // Cancels a pending search so doSearch does not run on a destroyed activity, and dismisses the
    // popup before teardown.
    override fun onDestroy() {
        mHandler.removeCallbacks(mSearchTask)
        popWindow?.dismiss()
        super.onDestroy()
    }
}
