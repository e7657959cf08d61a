/*
 * Lets the user type a law firm name, offers matching names from a remote search in a dropdown,
 * and returns the chosen text to the calling screen. Typing restarts a 500 ms timer on mHandler,
 * and when it fires, mSearchTask calls requestHttp, which asks the presenter's queryECI. The reply
 * arrives in showEciResult, which fills eciAdapter and shows customPopWindow under firmEdit.
 * Picking an item writes it into firmEdit without starting a new search, and confirm finishes with
 * the text as the "lawFirm" extra. AppConfig.searchKeyword is shared state set on each search and
 * cleared in onDestroy.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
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
import kotlinx.android.synthetic.main.activity_edit_history_firm.*

class EditHistoryLawFirmActivity : BaseActivity<VisitCheckContract.VisitCheckPresenterApi?>(),
    VisitCheckContract.VisitCheckView {
    private val mHandler = Handler()
    // When false, the next text change skips scheduling a search. onTextChanged sets it back to
    // true every time, so it only suppresses the one change caused by setText in the item click
    // handler.
    private var isRequest = true

    private var customPopWindow: CustomPopWindow? = null
    private var easyRecyclerView: EasyRecyclerView? = null
    private var eciAdapter: RecyclerArrayAdapter<String>? = null

    override fun initView() {
        firmEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Empty text cancels any pending search and greys out confirm. Otherwise the pending
            // task is removed before posting again, so typing "abc" quickly produces one search,
            // 500 ms after the last key.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    mHandler.removeCallbacks(mSearchTask)
                    confirm.helper.setBackgroundColorNormal(Color.parseColor("#F2F6F9"))
                    confirm.helper.setTextColorNormal(Color.parseColor("#A7AAAD"))
                    confirm.isClickable = false

                } else {
                    if (isRequest) {
                        mHandler.removeCallbacks(mSearchTask)
                        mHandler.postDelayed(mSearchTask, 500)
                    }
                    confirm.helper.setBackgroundColorNormal(Color.parseColor("#0265D9"))
                    confirm.helper.setTextColorNormal(Color.parseColor("#ffffff"))
                    confirm.isClickable = true
                }
                isRequest = true
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // The keyboard's search action searches at once instead of waiting for the timer, and
        // returns true to consume the action. It hides the keyboard even when the field is empty.
        firmEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!ListUtils.isEmptyText(firmEdit.text.toString())) {
                    AppConfig.searchKeyword = firmEdit.text.toString()
                    requestHttp()
                }
                showKeyboard(false)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        initPopWindow()
        // The result carries the untrimmed text, so a name picked from the list or typed by hand
        // is returned exactly as shown.
        confirm.setOnClickListener {
            if (!TextUtils.isEmpty(firmEdit.text.toString())) {
                val intent = Intent()
                intent.putExtra("lawFirm", firmEdit.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    // Removing the callback stops a queued search from running after the screen is gone. The
    // shared keyword is cleared last, after super.onDestroy().
    override fun onDestroy() {
        mHandler.removeCallbacks(mSearchTask)
        customPopWindow?.dismiss()
        super.onDestroy()
        AppConfig.searchKeyword = ""
    }

    override fun initPresenter(): VisitCheckContract.VisitCheckPresenterApi {
        return LawsuitPresenter(this, this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_edit_history_firm

    }

    // A null bean or an empty result list leaves the old items and popup state untouched.
    // Otherwise the list is replaced by the result names in order, and the popup is shown below
    // firmEdit.
    override fun showEciResult(responseObj: String?) {
        val bean = GsonHolder.getGson().fromJson<EciBean>(
            responseObj,
            object : TypeToken<EciBean?>() {}.type
        )
        if (bean != null && !ListUtils.isEmptyList(bean.result)) {
            eciAdapter?.removeAll()
            val arrayList = ArrayList<String>()
            for (i in 0 until bean.result.size) {
                val eciName = bean.result[i].name
                arrayList.add(eciName)
            }
            eciAdapter?.addAll(arrayList)
            customPopWindow?.showAsDropDown(firmEdit)
        }
    }

    // These view callbacks are left empty here; this screen only uses showEciResult.
    override fun showVisitCheckList(responseObj: java.util.ArrayList<VisitCheckList>?) {

    }

    override fun showWenshuList(responseObj: java.util.ArrayList<WenshuBean>?) {

    }

    override fun showChairList(responseObj: java.util.ArrayList<ChairBean>?) {

    }

    override fun showVisitCheckDetail(responseObj: VisitCheckInfoBean?) {

    }

    override fun showVisitCheckSubmitResult(responseObj: String?) {

    }

    override fun showVisitCheckCount(responseObj: String?) {

    }

    // The popup is full display width and 200 dp tall. It is made non-focusable so firmEdit keeps
    // focus and the keyboard while suggestions are visible.
    private fun initPopWindow() {
        val view =
            LayoutInflater.from(this).inflate(R.layout.pop_company_info_layout, null)
        customPopWindow = CustomPopWindow.PopupBuilder(this).setView(view)
            .size(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px(200f)).create()
        customPopWindow?.popupWindow?.isFocusable = false
        customPopWindow?.popupWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        easyRecyclerView = view.findViewById(R.id.easyRV)
        easyRecyclerView?.setLayoutManager(LinearLayoutManager(this))
        easyRecyclerView?.setAdapterWithProgress(object : RecyclerArrayAdapter<String>(this) {
            override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String>? {
                return CourtViewHolder(parent, this@EditHistoryLawFirmActivity)
            }
        }.also { eciAdapter = it })
        // isRequest is cleared before setText, so the text change it causes does not trigger
        // another search. Confirm is enabled here as well, and the cursor is moved to the end of
        // the picked name.
        eciAdapter?.setOnItemClickListener { position ->
            if (position > -1) {
                isRequest = false
                firmEdit.setText(eciAdapter?.getItem(position))
                firmEdit.setSelection(eciAdapter?.getItem(position)!!.length)
                showKeyboard(false)
                customPopWindow?.dismiss()
                confirm.helper.setBackgroundColorNormal(Color.parseColor("#0265D9"))
                confirm.helper.setTextColorNormal(Color.parseColor("#ffffff"))
                confirm.isClickable = true
            }
        }
    }

    // Needs at least two characters: "a" sends nothing, "ab" queries. The query is trimmed of
    // leading and trailing characters up to space, but the keyword is stored untrimmed.
    private fun requestHttp() {
        if (!ListUtils.isEmptyText(firmEdit.text.toString()) && firmEdit.text.toString().length > 1) {
            AppConfig.searchKeyword = firmEdit.text.toString()
            mPresenter?.queryECI(firmEdit.text.toString().trim { it <= ' ' })
        }
    }

    // One shared instance, so removeCallbacks cancels the same Runnable that postDelayed queued.
    private val mSearchTask = CompanySearchTask()


    // Declared inner so run can call the activity's requestHttp.
    inner class CompanySearchTask : Runnable {
        override fun run() {
            requestHttp()
        }
    }

}
