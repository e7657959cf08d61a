/*
 * Suggests company names while the user types into edSearch. Each text change reposts
 * CompanySearchTask on the handler with a 500 ms delay, so only the last keystroke in a burst
 * leads to requestHttp and the presenter's queryECI call. The reply comes back through
 * showEciResult, which parses the JSON into names, refills eciAdapter and drops the popup below
 * rlSearch. Picking a suggestion sets isSearch to false, so the text change it causes starts no
 * new search. tv_Search opens LawEnterpriseDetailActivity with the typed name. Of the view
 * callbacks, only showEciResult has a body.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import kotlinx.android.synthetic.main.activity_lawsuit_xinxi_create.*

class LawsuitXinxiCreateActivity : BaseActivity<VisitCheckContract.VisitCheckPresenterApi?>(), VisitCheckContract.VisitCheckView {
    // Built once in initPopWindow. Dismissed when a suggestion is picked and in onDestroy.
    private var popWindow: CustomPopWindow? = null
    private var easyRecyclerView: EasyRecyclerView? = null
    private var eciAdapter: RecyclerArrayAdapter<String>? = null
    private val handler = Handler()
    private val searchTask: CompanySearchTask = CompanySearchTask()
    // Read and reset in onTextChanged. A picked item's setText arrives there with false, so it
    // skips the search, and the flag then returns to true so the next keystroke searches again.
    private var isSearch = true//是否选中搜索,false:选中

    override fun initContentView(): Int {
        return R.layout.activity_lawsuit_xinxi_create
    }

    override fun initPresenter(): VisitCheckContract.VisitCheckPresenterApi {
        return LawsuitPresenter(this, this)
    }

    // Runs the delayed company search posted from the text watcher
    inner class CompanySearchTask : Runnable {
        override fun run() {
            requestHttp()
        }
    }

    private fun initPopWindow() {
        val factory = LayoutInflater.from(this)
        val view = factory.inflate(R.layout.pop_company_info_layout, null)
        popWindow = CustomPopWindow.PopupBuilder(this).setView(view)
                .size(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px(200f))
                .create()
        // With the popup not focusable, key input stays with edSearch while suggestions are shown.
        popWindow?.getPopupWindow()?.isFocusable = false
        popWindow?.getPopupWindow()?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        easyRecyclerView = view.findViewById<View>(R.id.easyRV) as EasyRecyclerView?
        easyRecyclerView?.setLayoutManager(LinearLayoutManager(this))
        easyRecyclerView?.setAdapterWithProgress(object : RecyclerArrayAdapter<String>(this) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String>? {
                return CourtViewHolder(parent, this@LawsuitXinxiCreateActivity)
            }
        }.also { eciAdapter = it })
        // Fills the field with the tapped name, hides the keyboard and closes the popup.
        eciAdapter?.setOnItemClickListener { position ->
            isSearch = false
            edSearch.setText(eciAdapter?.getItem(position))
            if (eciAdapter?.getItem(position) != null)
                // Puts the cursor after the inserted name.
                edSearch.setSelection(edSearch.text.toString().length)
            showKeyboard(false)
            popWindow?.dismiss()

        }
    }


    private fun requestHttp() {
        // Needs at least two characters. For example, "A" returns here, while "AB" goes on to the
        // query. This check uses the untrimmed text, and only the value sent to queryECI is
        // trimmed.
        if (ListUtils.isEmptyText(edSearch.text.toString()) || edSearch.text.toString().length <= 1) return
        AppConfig.pushToken = edSearch.text.toString()
        if (mPresenter != null)
            mPresenter?.queryECI(edSearch.text.toString().trim { it <= ' ' })
    }

    override fun initView() {
        edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Debounce: typing "a", "ab", "abc" quickly cancels the first two pending tasks, and
            // only "abc" is queried, 500 ms after the last change. Clearing the field cancels any
            // pending task.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    handler.removeCallbacks(searchTask)
                } else {
                    if (isSearch) {
                        handler.removeCallbacks(searchTask)
                        handler.postDelayed(searchTask, 500)
                    }
                    isSearch = true
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        initPopWindow()
        tv_Search.setOnClickListener {
            // Needs more than two non-blank characters, one more than requestHttp needs before it
            // queries.
            if (edSearch.text.toString().trim().length > 2) {
                val bundle = Bundle()
                bundle.putString("compName", edSearch.text.toString())
                readyGo(LawEnterpriseDetailActivity::class.java, bundle)
                showKeyboard(false)
            }
        }

    }

    override fun onDestroy() {
        // Stops a pending search from running requestHttp after the views are gone. Dismissing the
        // popup keeps it from outliving the activity window.
        handler.removeCallbacks(searchTask)
        popWindow?.dismiss()
        super.onDestroy()
        AppConfig.pushToken = ""
    }

    override fun showVisitCheckList(beans: java.util.ArrayList<VisitCheckList>?) {

    }

    override fun showWenshuList(beans: java.util.ArrayList<WenshuBean>?) {

    }

    override fun showChairList(beans: java.util.ArrayList<ChairBean>?) {

    }

    override fun showVisitCheckDetail(visitCheckInfoBean: VisitCheckInfoBean?) {

    }

    override fun showVisitCheckSubmitResult(s: String?) {

    }

    // A null bean or an empty result returns early and leaves the previous suggestions and the
    // popup as they were. Otherwise the old items are removed before the new names are added, so
    // the list holds only the latest reply.
    override fun showEciResult(s: String?) {
        val bean: EciBean? =
                GsonHolder.getGson().fromJson<EciBean>(s, object : TypeToken<EciBean?>() {}.type)
        if (bean == null || ListUtils.isEmptyList(bean.result)) return
        eciAdapter?.removeAll()
        val list: MutableList<String> = ArrayList()
        val size: Int = bean.result!!.size
        var i = 0
        while (i < size) {
            val name = bean.result!![i]?.name
            list.add(name!!)
            i++
        }
        eciAdapter?.addAll(list)
        // The popup is anchored under rlSearch and sized to the full display width by 200 dp, as
        // set in initPopWindow.
        popWindow?.showAsDropDown(rlSearch)
    }

    override fun showVisitCheckCount(count: String?) {

    }

}
