/*
 * Collects a court name, a person name and an amount, suggests matches for both names, then
 * submits them through the presenter. Typing in edPerson or edCount sets `type` to 1 or 2 and
 * schedules CompanySearchTask 500 ms later. requestHttp uses `type` to choose queryECI or
 * queryCourt. Results come back through showZxNames or showZxResult, which refill the shared
 * eciAdapter and show the popup under the matching row. A click on a suggestion writes it into the
 * field that `type` selects. showZxId then opens the next screen with the returned id.
 */
package com.galvorio.user.app.ui.home.activity.zxmeasure

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.reflect.TypeToken
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.config.AppConfig
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.activity2.HudManager
import com.minevan.base.json.GsonHolder
import com.minevan.base.utils.CustomPopWindow
import com.minevan.base.util.ToastUtil
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.home.bean.ZxMeasureBean
import com.galvorio.user.app.ui.home.bean.ZxMeasureList
import com.galvorio.user.app.ui.home.contract.ZxMeasureContract
import com.galvorio.user.app.ui.home.presenter.ZxMeasurePresenter
import com.galvorio.user.app.ui.main.adapter.CourtViewHolder
import com.galvorio.user.app.ui.main.bean.EciBean
import com.galvorio.user.app.utils.AppHelper
import com.galvorio.user.app.utils.ListUtils
import com.galvorio.user.app.utils.StatisticsUtils
import kotlinx.android.synthetic.main.activity_zxmeasure_flow.*

class ZxMeasureFlowActivity : BaseActivity<ZxMeasureContract.ZxMeasurePresenterApi>(), ZxMeasureContract.ZxMeasureListView, View.OnClickListener{

    // Built once in initPopWindow; dismissed after a suggestion is picked and in onDestroy.
    private var mCustomPopWindow: CustomPopWindow? = null
    private var easyRecyclerView: EasyRecyclerView? = null
    // The same adapter serves court and person suggestions, so every result replaces the whole
    // list.
    private var eciAdapter: RecyclerArrayAdapter<String>? = null

    var pvOptions: OptionsPickerView<String>? = null
    var options1Items = mutableListOf<String>()
    // Goes false only between a suggestion click and the text change that its setText causes, so
    // filling a field does not start another lookup.
    private var isSearch = true
    private val mHandler = Handler()
    // A single instance is kept so that removeCallbacks can cancel the pending run before a new
    // one is posted.
    private val mSearchTask = CompanySearchTask()

    // Delayed search run after the user stops typing
    inner class CompanySearchTask : Runnable {
        // Runs on the Handler's looper after typing has paused, then hands off to requestHttp.
        override fun run() {
            requestHttp();
        }

    }

    private fun initPopWindow(){
        val contentView = LayoutInflater.from(this).inflate(R.layout.pop_company_info_layout, null)
        //处理popWindow 显示内容

        mCustomPopWindow = CustomPopWindow.PopupBuilder(this)
                .setContentView(contentView)
                .setSize(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px(200f)).build()
        // Not focusable, so the edit field keeps focus and typing continues while the list is
        // shown.
        mCustomPopWindow?.popupWindow?.isFocusable = false
        mCustomPopWindow?.popupWindow?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        easyRecyclerView = contentView.findViewById(R.id.easyRV) as EasyRecyclerView?
        easyRecyclerView?.layoutManager = LinearLayoutManager(this)

        easyRecyclerView?.let {
            // Both kinds of suggestion use CourtViewHolder rows.
            eciAdapter = object : RecyclerArrayAdapter<String>(this) {
                override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
                    return CourtViewHolder(parent, this@ZxMeasureFlowActivity)
                }
            }

            easyRecyclerView?.setAdapterWithProgress(eciAdapter)
        }

        // Picking a suggestion fills the field that was searched without starting a new search
        eciAdapter?.setOnItemClickListener { position ->
            isSearch = false
            // A null `type` or any value other than 1 targets the court field.
            if(type == null || type != 1) {
                edCount.setText(eciAdapter?.getItem(position))
                if (eciAdapter?.getItem(position) != null) {
                    // Puts the cursor after the inserted text.
                    edCount.setSelection(edCount.text.toString().length)
                }
            }else{
                edPerson.setText(eciAdapter?.getItem(position))
                if (eciAdapter?.getItem(position) != null) {
                    edPerson.setSelection(edPerson.text.toString().length)
                }
            }
            showKeyboard(false)
            mCustomPopWindow?.dismiss()
        }
    }

    private fun requestHttp() {
        // A `type` of 1 searches person names; every other value goes to the court branch, which
        // only queries when `type` is 2.
        if (type == null || type != 1) {
            // The text must be longer than one character before trimming, so "A" is skipped and
            // "AB" is queried.
            if(type!=null && type ==2 && !ListUtils.isStrEmpty(edCount.text.toString()) && edCount.text.toString().length>1) {
                AppConfig.pushToken = edCount.text.toString()
                mPresenter.queryCourt(edCount.text.toString().trim())
            }
        } else {
            if(!ListUtils.isStrEmpty(edPerson.text.toString())&& edPerson.text.toString().length>1) {
                AppConfig.pushToken = edPerson.text.toString()
                mPresenter.queryECI(edPerson.text.toString().trim())
            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_zxmeasure_flow
    }

    override fun initView() {
        // The history button in the top bar shows only when the "enter" extra is non-zero; a
        // missing extra counts as 0.
        if(intent.getIntExtra("enter",0) == 0){
            topBar.tv_right.visibility = View.GONE
        }else{
            topBar.tv_right.visibility = View.VISIBLE
        }
        tvNum.setOnClickListener(this)
        commit.setOnClickListener(this)

        topBar.tv_right.setOnClickListener{
            readyGo(ZxMeasureHistoryActivity::class.java)
        }

        edPerson.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Records the person field as the last edited one, which both requestHttp and the
                // suggestion click read.
                type = 1
                if (s.isEmpty())
                    // Clearing the field cancels any pending lookup, so no search runs on empty
                    // text.
                    mHandler.removeCallbacks(mSearchTask);
                else {
                    if (isSearch) {
                        mHandler.removeCallbacks(mSearchTask);
                        // Each keystroke pushes the search back, so it runs 500 ms after the last
                        // change.
                        mHandler.postDelayed(mSearchTask, 500);
                    }
                    // Re-arms searching after a suggestion fill has been skipped.
                    isSearch = true
                }
                showSearchButton()
            }

        })

        tvNum.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Checks the amount with a limit of 2 before recomputing the button.
                AppHelper.limitDecimalInput(s,tvNum,2)
                showSearchButton()
            }

        })


        edCount.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Marks the court field as the last edited one.
                type = 2
                if (s.isEmpty())
                    mHandler.removeCallbacks(mSearchTask);
                else {
                    if (isSearch) {
                        mHandler.removeCallbacks(mSearchTask);
                        mHandler.postDelayed(mSearchTask, 500);
                    }
                    isSearch = true
                }
                showSearchButton()
            }

        })





        // The popup and adapter are created after the watchers are attached, but before any
        // debounced search can deliver results.
        initPopWindow()

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.commit ->{

                StatisticsUtils.onEvent(this, "implementMeasuresSearchPV", "", "")
                HudManager.showLoading(this)
                mPresenter.submitZxAmount(edCount.text.toString(),tvNum.text.toString().toDouble(),0.0,edPerson.text.toString())
            }
        }
    }

    override fun initPresenter(): ZxMeasureContract.ZxMeasurePresenterApi =
            ZxMeasurePresenter(this, this)

    override fun showZxList(list: ArrayList<ZxMeasureList>?) {
    }

    override fun showZxBean(bean: ZxMeasureBean?) {
    }

    override fun showZxOperationResult(result: Any?) {
    }

    override fun showZxFileUrl(responseObj: String) {

    }

    // Court suggestions; a null or empty list leaves the popup and its old contents unchanged.
    override fun showZxNames(list: ArrayList<String>?) {
        if (!ListUtils.isEmpty(list)) {
            eciAdapter?.removeAll()
            eciAdapter?.addAll(list)
            mCustomPopWindow?.showAsDropDown(llCourt)
        }
    }


    // Starts at 1, so the person branch applies until a field is edited.
    private var type: Int? = 1

    override fun showZxResult(s: String?) {
        // The person lookup returns raw JSON; only each entry's name reaches the adapter.
        var bean: EciBean? = GsonHolder.getGson().fromJson(s, object : TypeToken<EciBean?>() {}.type)
        if (bean != null && !ListUtils.isEmpty(bean.result)) {
            eciAdapter?.removeAll()
            var result = mutableListOf<String>()
            for (i in 0 until bean.result.size) {
                result.add(bean.result[i].name)
            }
            eciAdapter?.addAll(result)
            // The popup is anchored under the person row here and under llCourt for court results.
            mCustomPopWindow?.showAsDropDown(llPerson)
        }
    }

    override fun showZxId(id: Long) {
        // A positive id counts as success. The three field texts and the id go to
        // ZxMeasureFlow2Activity; otherwise a failure toast is shown.
        if(id > 0){
            val bundle = Bundle()
            bundle.putString("court",edCount.text.toString())
            bundle.putString("zhixing",edPerson.text.toString())
            bundle.putString("num",tvNum.text.toString())
            bundle.putLong("id",id)
            readyGo(ZxMeasureFlow2Activity::class.java,bundle)
        }else{
            ToastUtil.showToast("执行措施生成失败")
        }
    }

    override fun onDestroy() {
        // Cancels a pending search so requestHttp cannot run against a destroyed activity.
        // pushToken is then cleared after the base teardown.
        mHandler.removeCallbacks(mSearchTask)
        mCustomPopWindow?.dismiss()
        super.onDestroy()
        AppConfig.pushToken = ""
    }

    fun showSearchButton(){
        // For example, person "Li", court "AB" and amount "0" hide the button, while amount "0.5"
        // shows it; a one-character name always hides it.
        if(edPerson.text.toString().length>1 && edCount.text.toString().length>1 && tvNum.text.toString().isNotEmpty()) {
            if (tvNum.text.toString().toDouble()>0)
                commit.visibility = View.VISIBLE
            else
                commit.visibility = View.GONE
        } else
            commit.visibility = View.GONE
    }
}
