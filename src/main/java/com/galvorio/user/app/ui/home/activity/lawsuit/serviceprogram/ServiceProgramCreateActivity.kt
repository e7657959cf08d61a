/*
 * Lets the user type a company name, waits for typing to pause, asks the presenter for matching
 * names, shows them in a drop-down and submits a plan request for the chosen name. Each text
 * change posts the shared CompanySearchTask to mHandler with a 500 ms delay, which calls
 * searchCompany. showZxMessage parses the raw JSON into EciBean, fills `strings` and the popup
 * adapter, and shows the popup. Picking a suggestion sets isSearch false so the text it writes
 * starts no new search, then submits; showRecordId opens the detail screen for the returned id.
 * Every onResume reloads the history list, which decides whether the record section or the focused
 * search field is shown.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit.serviceprogram

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.ServiceFactory
import com.minevan.base.activity2.HudManager
import com.minevan.base.config.AppConfig
import com.minevan.base.core.activity.BaseWithDialogActivity
import com.minevan.base.json.GsonHolder
import com.minevan.base.rx.RxSchedulers
import com.minevan.base.utils.CustomPopWindow
import com.minevan.base.util.ToastUtil
import com.ruffian.library.widget.RRelativeLayout
import com.ruffian.library.widget.RTextView
import com.galvorio.user.app.R
import com.galvorio.user.app.UserUtils
import com.galvorio.user.app.network.BaseBeanObserver
import com.galvorio.user.app.ui.home.adapter.LawsuitAdapter
import com.galvorio.user.app.ui.home.bean.zxmeasure.CommitZxRequestBean
import com.galvorio.user.app.ui.home.bean.zxmeasure.FsMeasureDetailReps
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureDetailReps
import com.galvorio.user.app.ui.home.bean.zxmeasure.ZxMeasureHistoryReps
import com.galvorio.user.app.ui.home.contract.ZxMeasureContract
import com.galvorio.user.app.ui.home.presenter.ZxMeasurePresenter
import com.galvorio.user.app.ui.home.request.ZxMeasureService
import com.galvorio.user.app.ui.main.adapter.CourtViewHolder
import com.galvorio.user.app.ui.main.bean.EciBean
import com.galvorio.user.app.utils.DialogUtils
import com.galvorio.user.app.utils.ListUtils
import com.galvorio.user.app.utils.RecycleViewUtil
import com.galvorio.user.app.widget.view.ClearEditText

/**
 * 创建服务方案：搜索公司名称并提交方案
 */
class ServiceProgramCreateActivity :
    BaseWithDialogActivity<ZxMeasureContract.ZxMeasurePresenterApi>(),
    ZxMeasureContract.ZxMeasureDetailView {

    /**
     * Uses the looper of the thread that builds the activity. Every post of the one mSearchTask
     * comes after a removeCallbacks, so at most one search is pending.
     */
    private val mHandler: Handler = Handler()
    private val mSearchTask: CompanySearchTask = CompanySearchTask()
    /**
     * Built once in initPopWindow; closed when a suggestion is picked and in onDestroy.
     */
    private var customPopWindow: CustomPopWindow? = null
    private var easyRecyclerView: EasyRecyclerView? = null
    private var eciAdapter: RecyclerArrayAdapter<String>? = null
    private var adapter: LawsuitAdapter? = null
    /**
     * Cleared by a suggestion click so the setText it triggers skips one delayed search. That same
     * text change sets it back to true, so the next edit searches again.
     */
    private var isSearch = true
    /**
     * Only setData and clearData are used here; the page callback does nothing.
     */
    private var recycleViewUtil: RecycleViewUtil<Any?>? = null

    override fun initContentView(): Int {
        return R.layout.activity_service_program_create
    }

    override fun initView() {
        // For identity "3", sets ll_img's weightSum to 3, hides tv_vx and replaces the title.
        if ("3" == UserUtils.getIdentity()) {
            findViewById<LinearLayout>(R.id.ll_img).weightSum = 3f
            findViewById<TextView>(R.id.tv_vx).visibility = View.GONE
            findViewById<TextView>(R.id.tvTittle).text = "法律事务规划方案"
        }
        findViewById<ClearEditText>(R.id.edSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text only cancels a pending search; the popup and suggestions stay as they
                // are.
                if (s.isEmpty()) {
                    mHandler.removeCallbacks(mSearchTask)
                } else {
                    if (isSearch) {
                        // Each change drops the pending task and posts it again, so a search runs
                        // 500 ms after the last change. For example, three keystrokes 200 ms apart
                        // give one search 500 ms after the third.
                        mHandler.removeCallbacks(mSearchTask)
                        mHandler.postDelayed(mSearchTask, 500)
                    }
                    isSearch = true
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        initPopWindow()
        findViewById<RTextView>(R.id.tv_Search).setOnClickListener {
            // Submits only when the trimmed text equals a name from the latest suggestion
            // response. Before any response `strings` is empty, so every tap shows the toast.
            if (strings.contains(findViewById<ClearEditText>(R.id.edSearch).text.toString().trim()))
                submitFangAn()
            else {
                ToastUtil.show("请输入正确的公司名称")
            }
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvClear).setOnClickListener {
            // The confirm action runs clearHistory, which dismisses this dialog itself.
            DialogUtils.showDialog(this, "确定清除方案记录?", "",
                "确定，删除", "取消"
                , false, false
            ) {
                clearHistory()
            }
        }
        initListRecycler()
    }

    private fun clearHistory() {
        DialogUtils.dismissDialog()
        // Goes straight to the service rather than the presenter. It clears history for mode 4,
        // the same mode used by getHistoryList and caseBizMode.
        ServiceFactory.getInstance().create(ZxMeasureService::class.java).clearHistory(4)
            .compose(RxSchedulers.applySchedulers()).subscribe(object : BaseBeanObserver<Boolean?>() {
                // Empties the local list and hides the record section without reloading from the
                // server.
                override fun onDataCallback(b: Boolean?) {
                    ToastUtil.show("清除成功")
                    recycleViewUtil?.clearData()
                    findViewById<RelativeLayout>(R.id.rl_record).visibility = View.GONE
                }

                override fun onNullDataCallBack() {}
                // showNetWorkError also resets the history list through the override below.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    showNetWorkError()
                }

                override fun onFailure(e: Throwable, errorCode: String) {
                    showNetWorkError()
                }
            })
    }

    override fun onDestroy() {
        // Cancelling the pending task stops searchCompany from running after the activity is torn
        // down.
        mHandler.removeCallbacks(mSearchTask)
        customPopWindow?.dismiss()
        super.onDestroy()
        // Clears the search text that searchCompany stored in AppConfig.pushToken.
        AppConfig.pushToken = ""
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the detail screen, with page 1, size 100
        // and mode 4.
        mPresenter?.getHistoryList(1, 100, 4)
    }

    override fun showNetWorkError() {
        super.showNetWorkError()
        // After the base error handling, sets the history list to null data; failures in
        // clearHistory also end here.
        recycleViewUtil?.setData(null)
    }

    private fun submitFangAn() {  //create
        // The request carries mode 4 and a single creditor name, the trimmed search text. The
        // result reaches showRecordId.
        val req = CommitZxRequestBean()
        req.caseBizMode = 4
        req.creditorNameList = listOf(findViewById<ClearEditText>(R.id.edSearch).text.toString().trim())
        HudManager.showLoading(this)
        mPresenter?.commitFangAn(req)
    }

    override fun initPresenter(): ZxMeasureContract.ZxMeasurePresenterApi {
        return ZxMeasurePresenter(this, this)
    }

    private fun initListRecycler() {
        // canScrollVertically returns false, so the history list never scrolls by itself.
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            object : LinearLayoutManager(this@ServiceProgramCreateActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        adapter = LawsuitAdapter(this, ArrayList(), 3, 5)
        // Page changes go to onPageChange, which is empty, so no further pages are requested.
        recycleViewUtil =
            RecycleViewUtil(null, findViewById<RecyclerView>(R.id.recyclerview), adapter, false,
                { pageIndex: Int, pageSize: Int -> onPageChange(pageIndex, pageSize) })
    }
    /**
     * With no history entries, hides the record section, shows the keyboard and focuses the search
     * field. Otherwise it shows the section, hides the keyboard and makes rlSearch focusable.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun showHistory(reps: ZxMeasureHistoryReps?) {
        if (ListUtils.isEmpty(reps?.dataList)) {
            findViewById<RelativeLayout>(R.id.rl_record).visibility = View.GONE
            showKeyboard(true)
            findViewById<ClearEditText>(R.id.edSearch).isFocusable = true
            findViewById<ClearEditText>(R.id.edSearch).requestFocus()
            findViewById<ClearEditText>(R.id.edSearch).isFocusableInTouchMode = true
        } else {
            findViewById<RelativeLayout>(R.id.rl_record).visibility = View.VISIBLE
            showKeyboard(false)
            findViewById<RRelativeLayout>(R.id.rlSearch).isFocusable = true
            findViewById<RRelativeLayout>(R.id.rlSearch).isFocusableInTouchMode = true
        }
        // Both branches pass dataList to the list, null included.
        recycleViewUtil?.setData(reps?.dataList)
    }

    /**
     * This contract callback and the next four do nothing on this screen.
     */
    override fun showDiaList(list: ArrayList<ZxMeasureDetailReps.ResultDiaVOBean>?) {

    }

    override fun showFsDetail(reps: FsMeasureDetailReps?) {

    }

    override fun showZxDetail(reps: ZxMeasureDetailReps?) {

    }

    override fun showDeleteResult(b: Boolean?) {
    }

    override fun showRecordId(id: Long?) {
        // A null id throws from `!!`. Only a positive id opens the detail screen; zero or a
        // negative id does nothing.
        if (id!! > 0) {
            val bundle = Bundle()
            // Passes the field text as shown, untrimmed, while the request used the trimmed text.
            bundle.putString("compName",findViewById<ClearEditText>(R.id.edSearch).text.toString())
            bundle.putLong("casePlanId", id)
            readyGo(ServiceProgramDetailActivity::class.java, bundle)
            showKeyboard(false)
        }
    }

    override fun showNames(list: ArrayList<String>?) {
    }

    /**
     * Names from the last non-empty suggestion response; the submit button checks its text against
     * them.
     */
    var strings: MutableList<String> = ArrayList()
    override fun showZxMessage(responseObj: String?) {
        // A null response or an empty result leaves the previous suggestions and popup unchanged.
        val eciBean = GsonHolder.getGson()
            .fromJson<EciBean>(responseObj, EciTypeToken().type)
        if (eciBean != null && !ListUtils.isEmpty(eciBean.result)) {
            eciAdapter?.removeAll()
            strings.clear()
            val listBeans = eciBean.result
            val size = listBeans.size
            for (i in 0 until size) {
                // Each result is cast to ResultBean and its name is kept, duplicates included, in
                // response order.
                val resultBean = listBeans[i] as EciBean.ResultBean
                strings.add(resultBean.name)
            }
            eciAdapter?.addAll(strings)
            customPopWindow?.showAsDropDown(findViewById<ClearEditText>(R.id.edSearch))
        }
    }

    private fun initPopWindow() {
        val view = LayoutInflater.from(this).inflate(R.layout.pop_company_info_new_layout, null)
        // The popup is a fixed 285 by 200 dp, converted to pixels.
        customPopWindow = CustomPopWindow.PopupBuilder(this).setView(view).size(ScreenUtil.dip2px(285f), ScreenUtil.dip2px(200f))
            .create()
        // A non-focusable popup leaves focus with the search field, so typing continues while
        // suggestions are shown.
        customPopWindow?.popupWindow?.isFocusable = false
        customPopWindow?.popupWindow?.softInputMode = SOFT_INPUT_ADJUST_RESIZE
        easyRecyclerView = view.findViewById(R.id.easyRV)
        easyRecyclerView?.setLayoutManager(LinearLayoutManager(this))
        eciAdapter = object : RecyclerArrayAdapter<String>(this@ServiceProgramCreateActivity) {
            public override fun OnCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder<String>? {
                return CourtViewHolder(parent, this@ServiceProgramCreateActivity)
            }
        }
        easyRecyclerView?.setAdapterWithProgress(eciAdapter)
        eciAdapter?.setOnItemClickListener { position: Int ->
            mHandler.removeCallbacks(mSearchTask)
            isSearch = false
            findViewById<ClearEditText>(R.id.edSearch).setText(eciAdapter?.getItem(position))
            if (eciAdapter?.getItem(position) != null) findViewById<EditText>(R.id.edSearch).setSelection(
                findViewById<ClearEditText>(R.id.edSearch).text.toString().length
            )
            showKeyboard(false)
            customPopWindow?.dismiss()
            submitFangAn()
        }
    }

    private fun onPageChange(pageIndex: Int, pageSize: Int) {}

    /**
     * As an inner class it can call searchCompany. The single instance is what makes
     * removeCallbacks match earlier posts.
     */
    inner class CompanySearchTask : Runnable {
        override fun run() {
            searchCompany()
        }
    }

    private fun searchCompany() {
        // Skips text judged empty or of length one or less, measured before trimming. For example,
        // "a" is not searched, while " a" passes and sends "a".
        if (ListUtils.isEmptyString(findViewById<ClearEditText>(R.id.edSearch).text.toString()) || findViewById<ClearEditText>(
                R.id.edSearch
            ).text.toString().length <= 1) {
            return
        }
        // Stores the untrimmed text in AppConfig.pushToken, which onDestroy clears.
        AppConfig.pushToken = findViewById<ClearEditText>(R.id.edSearch).text.toString()
        mPresenter?.queryZxByCase(findViewById<ClearEditText>(R.id.edSearch).text.toString().trim { it <= ' ' })
    }
}
