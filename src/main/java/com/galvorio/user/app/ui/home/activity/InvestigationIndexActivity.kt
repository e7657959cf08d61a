/*
 * Lets the user search companies by name. Each edit reschedules a search 500 ms later, and the
 * keyboard search key runs the search at once. searchCompany sends queries longer than one
 * character to the presenter's queryECI. The presenter answers through showEciResult with JSON,
 * which fills a dropdown list of company names and the parallel keyNos list. Tapping an entry
 * opens InvestigationResultActivity with that name and key number. AppConfig.pushToken holds the
 * current query text and is cleared in onDestroy.
 */
package com.galvorio.user.app.ui.home.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.reflect.TypeToken
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.config.AppConfig
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.json.GsonHolder
import com.minevan.base.utils.CustomPopWindow
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.home.bean.ChairBean
import com.galvorio.user.app.ui.home.bean.VisitCheckInfoBean
import com.galvorio.user.app.ui.home.bean.VisitCheckList
import com.galvorio.user.app.ui.home.bean.WenshuBean
import com.galvorio.user.app.ui.home.contract.VisitCheckContract
import com.galvorio.user.app.ui.home.presenter.LawsuitPresenter
import com.galvorio.user.app.ui.main.adapter.CourtViewHolder
import com.galvorio.user.app.ui.main.bean.EciBean
import com.galvorio.user.app.utils.ListUtils
import kotlinx.android.synthetic.main.activity_investigation_index.*

/**
 * 调查首页
 */
class InvestigationIndexActivity : BaseActivity<VisitCheckContract.VisitCheckPresenterApi>(), VisitCheckContract.VisitCheckView {


    override fun initPresenter(): VisitCheckContract.VisitCheckPresenterApi {
        return LawsuitPresenter(this, this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_investigation_index
    }


    // Dropdown under the search bar, built once in initPopWindow and shown only when a search
    // returns results.
    private var popWindow: CustomPopWindow? = null
    private var eciAdapter: RecyclerArrayAdapter<String>? = null
    private var easyRecyclerView: EasyRecyclerView? = null

    override fun initView() {
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Every edit cancels the pending search, and non-empty text reschedules it. Only a 500
            // ms pause after the last keystroke triggers a query, so typing three letters quickly
            // sends one request. Clearing the field cancels without searching.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    handler.removeCallbacks(searchTask)
                } else {
                    handler.removeCallbacks(searchTask)
                    handler.postDelayed(searchTask, 500)
                }
            }

        })
        // For non-empty text the search key runs searchCompany at once, and it hides the keyboard
        // either way. Returning true consumes the action; other actions return false.
        edSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!ListUtils.isEmpty(edSearch.text.toString())) {
                    AppConfig.pushToken = edSearch.text.toString()
                    searchCompany()
                }
                showKeyboard(false) //搜索按钮
                true
            } else false
        }
        initPopWindow()
    }

    @SuppressLint("InflateParams")
    private fun initPopWindow() {
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.pop_company_info_layout, null)
        popWindow =
            CustomPopWindow.PopupBuilder(this).setView(view).size(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px(200f)).create()
        popWindow?.popupWindow?.isFocusable = false
        popWindow?.popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        easyRecyclerView = view.findViewById(R.id.easyRV)
        easyRecyclerView?.layoutManager = LinearLayoutManager(this)
        easyRecyclerView?.run {
            // The adapter holds only company names, and each row is built by CourtViewHolder. The
            // matching key number sits at the same index in keyNos.
            eciAdapter = object : RecyclerArrayAdapter<String>(this@InvestigationIndexActivity) {
                override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String>? {
                    return CourtViewHolder(parent, this@InvestigationIndexActivity)
                }
            }
            setAdapterWithProgress(eciAdapter)
        }

        // The clicked index reads both the adapter's name and keyNos, so the two lists must stay
        // the same length and order. The field is cleared and the popup dismissed once navigation
        // starts.
        eciAdapter?.setOnItemClickListener({ position ->
            if (position > -1) {
                edSearch.setText("")
                val bundle = Bundle()
                bundle.putString("compName", eciAdapter?.getItem(position))
                bundle.putString("keyNo", keyNos[position])
                readyGo(InvestigationResultActivity::class.java, bundle)
                showKeyboard(false)
                popWindow?.dismiss()
            }
        })
    }

    // Company key numbers, index-aligned with eciAdapter's items and rebuilt together with them in
    // showEciResult.
    var keyNos: MutableList<String> = mutableListOf()

    // A null result, a null parsed bean or an empty result list leaves the previous list and popup
    // untouched. Otherwise both lists are replaced, so two results give two names and two keys at
    // positions 0 and 1.
    override fun showEciResult(result: String?) {
        result?.let {
            val bean = GsonHolder.getGson().fromJson<EciBean>(result, object : TypeToken<EciBean>() {}.type)
            bean?.let {
                if (!ListUtils.isEmptyList(bean.result)) {
                    eciAdapter?.removeAll()
                    // 与列表项一一对应，需随列表一起清空
                    keyNos.clear()
                    var list: MutableList<String> = mutableListOf()
                    bean.result?.forEachIndexed { index, _ ->
                        list.add(bean.result[index].name)
                        keyNos.add(bean.result[index].keyNo)
                    }
                    eciAdapter?.addAll(list)
                    //搜索框下面展示公司名称列表
                    popWindow?.showAsDropDown(rlSearch)
                }
            }
        }
    }

    // The remaining contract callbacks do nothing on this screen.
    override fun showVisitCheckCount(result: String?) {
    }

    override fun showVisitCheckSubmitResult(result: String?) {
    }

    override fun showVisitCheckList(result: ArrayList<VisitCheckList>?) {
    }

    override fun showWenshuList(result: ArrayList<WenshuBean>?) {
    }

    override fun showChairList(result: ArrayList<ChairBean>?) {
    }

    override fun showVisitCheckDetail(result: VisitCheckInfoBean?) {
    }


    // Blank text returns early, and a single character is also ignored because length must exceed
    // 1. The query is trimmed of characters up to space before queryECI, while pushToken gets the
    // untrimmed text.
    private fun searchCompany() {
        if (ListUtils.isEmpty(edSearch.text.toString())) return
        if (edSearch.text.toString().length > 1) {
            AppConfig.pushToken = edSearch.text.toString()
            mPresenter?.run {
                queryECI(edSearch.text.toString().trim { it <= ' ' })
            }
        }
    }

    // Created with the thread's looper when the activity is constructed, and used only to delay
    // searchTask.
    private val handler = Handler()
    private val searchTask = CompanySearchTask()

    // Cancels any pending search and closes the popup before teardown; pushToken is reset after
    // super.onDestroy.
    override fun onDestroy() {
        handler.removeCallbacks(searchTask)
        popWindow?.dismiss()
        super.onDestroy()
        AppConfig.pushToken = ""
    }

    // Posted by the text watcher. It calls searchCompany, so the empty and length checks run on
    // whatever text the field holds at run time.
    internal inner class CompanySearchTask : Runnable {
        override fun run() {
            searchCompany()
        }
    }
}
