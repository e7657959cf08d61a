/*
 * Polls the presenter for a measure record until its result is ready, then shows the record's
 * matched and other measures as tappable tags. initView reads the intent extras and clears the
 * shared result, initData sends the first request, and showZxBean either fills the tag lists or
 * has CompanySearchTask ask again three seconds later. onDestroy cancels any pending retry. The
 * finished response lives in a companion field, so the top bar's report button, both tag lists and
 * updateApplicant all work on the same bean. A separate row posts a debt assessment built from the
 * shown name and number and opens its detail page with the returned id.
 */
package com.galvorio.user.app.ui.home.activity.zxmeasure

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.minevan.base.ServiceFactory
import com.minevan.base.activity2.HudManager
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.rx.RxSchedulers
import com.minevan.base.util.ToastUtil
import com.galvorio.user.app.R
import com.galvorio.user.app.network.BaseBeanObserver
import com.galvorio.user.app.ui.home.bean.ZxMeasureBean
import com.galvorio.user.app.ui.home.bean.ZxMeasureList
import com.galvorio.user.app.ui.home.contract.ZxMeasureContract
import com.galvorio.user.app.ui.home.presenter.ZxMeasurePresenter
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateReportActivity
import com.galvorio.user.app.ui.main.activity.search.DebtAssessmentDetailAcy
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean
import com.galvorio.user.app.ui.main.request.IndexSearchService
import com.galvorio.user.app.widget.dialog.MeasureTypeDialog
import com.galvorio.user.app.widget.view.TopBar
import com.galvorio.user.app.widget.view.callback.TopBarCallback
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Acts as its own view for ZxMeasurePresenter; of the view callbacks, only showZxBean does any
 * work here.
 */
class ZxMeasureFlow2Activity : BaseActivity<ZxMeasureContract.ZxMeasurePresenterApi>(),
    ZxMeasureContract.ZxMeasureListView {
    override fun initContentView(): Int {
        return R.layout.activity_zxmeasure_flow2
    }

    override fun showZxBean(responseObj: ZxMeasureBean?) {
        // Loading is shown on every response and dismissed only when status is "1", so the
        // indicator stays up through the whole polling cycle.
        HudManager.showLoading(this)
        responseObj?.apply {
            if ("1" == status) {
                HudManager.dismissLoading()
                // Stored only once the result is ready, so the report button and tag clicks read
                // a finished response.
                measureBean = responseObj
                // When resultList is null nothing below runs, so ll_tag keeps the visibility it
                // had.
                resultList?.let {
                    findViewById<LinearLayout>(R.id.ll_tag).visibility = View.VISIBLE
                    this@ZxMeasureFlow2Activity.resultList = it
                    // One bundle serves every tap on both tag lists for this response, and each
                    // tap overwrites the same keys before starting the detail screen.
                    val bundle = Bundle()
                    // An empty match list only hides its heading, and tagMatch gets no adapter or
                    // listener.
                    if (it.isEmpty()) findViewById<TextView>(R.id.tvResult).visibility = View.GONE
                    else {
                        setFlowLayoutAdapter()
                        findViewById<TagFlowLayout>(R.id.tagMatch).setOnTagClickListener { view, i, parent ->
                            onMatchTagClick(bundle, this, view, i, parent)
                        }
                    }
                    // The other list is handled the same way as the match list, against
                    // tvOtherResult and tagOther.
                    otherList = otherResultList
                    if (otherList!!.isEmpty()) findViewById<TextView>(R.id.tvOtherResult).visibility =
                        View.GONE
                    else {
                        setOtherFlowLayoutAdapter()
                        findViewById<TagFlowLayout>(R.id.tagOther).setOnTagClickListener { view, i, parent ->
                            onOtherTagClick(bundle, this, view, i, parent)
                        }
                    }
                }
            } else {
                // Result not ready yet: poll again after a delay
                mHandler.removeCallbacks(mSearchTask)
                mHandler.postDelayed(mSearchTask, 3000)
            }

        }
    }

    override fun showZxResult(responseObj: String?) {
    }

    override fun showZxFileUrl(responseObj: String) {

    }

    override fun showZxOperationResult(responseObj: Any?) {
    }

    override fun showZxList(responseObj: ArrayList<ZxMeasureList>?) {
    }

    override fun showZxNames(responseObj: ArrayList<String>?) {
    }

    override fun showZxId(responseObj: Long) {

    }

    /**
     * These two lists back the tag adapters and are indexed by tag position in the click handlers;
     * showZxBean sets them before either adapter is built.
     */
    private var otherList: List<ZxMeasureBean.ResultListBean>? = null
    private var resultList: List<ZxMeasureBean.ResultListBean>? = null


    override fun initData() {
        super.initData()
        // Only this first request sends the type from the intent: with a type extra of 2 it sends
        // "2", and every later retry from CompanySearchTask sends "0".
        requestHttp(type.toString())
    }

    override fun initView() {
        // These views are filled from the extras, and the rl_lzpg handler reads the name and
        // number back from them.
        findViewById<TextView>(R.id.edCount).text = intent.getStringExtra("court")
        findViewById<TextView>(R.id.edPerson).text = intent.getStringExtra("zhixing")
        findViewById<TextView>(R.id.tvNum).text = intent.getStringExtra("num")
        // A missing id falls back to 0, which is still passed on to loopRecord.
        recordId = intent.getLongExtra("id", 0)
        // The result is held in the companion object and shared by every instance, so it is
        // cleared here; otherwise a result left by an earlier screen would enable the report
        // button before this record's poll finishes.
        measureBean = null
        type = intent.getIntExtra("type", 0)
        findViewById<TopBar>(R.id.topBar).setTopBarCallback(object : TopBarCallback() {
            override fun onRightClick(view: View?) {
                // measureBean is non-null once a poll response whose status is "1" has arrived.
                measureBean?.apply {
                    val bundle = Bundle()
                    bundle.putString("title", "执行措施报告")
                    bundle.putInt("measureRecordId", id)
                    this@ZxMeasureFlow2Activity.readyGo(CreateReportActivity::class.java, bundle)
                } ?: run {
                    ToastUtil.show("措施暂未生成")
                }
            }
        })
        // This builds a single-debtor assessment request from the shown person and case number,
        // then opens its detail screen.
        findViewById<RelativeLayout>(R.id.rl_lzpg).setOnClickListener {
            val debtorInfoList = ArrayList<DebtorInfoBean>()
            var debtorInfoBean = DebtorInfoBean("1", findViewById<TextView>(R.id.edPerson).text.toString(), "")
            debtorInfoList.add(debtorInfoBean)
            HudManager.showLoading(this)
            var requestDiagnoseBean = RequestDiagnoseBean(
                null,
                findViewById<TextView>(R.id.tvNum).text.toString(),
                "",
                debtorInfoList,
                null,
                "",
                "",
                "",
                null,
                null
            )
            // The request runs through RxSchedulers.applySchedulers, and the outcome arrives in
            // the BaseBeanObserver callbacks below.
            ServiceFactory.getInstance().create(IndexSearchService::class.java)
                .addDebtAssessment(requestDiagnoseBean).compose(RxSchedulers.applySchedulers()).subscribe(object :
                    BaseBeanObserver<Long>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Both error paths end in the same network-error display.
                        showNetWorkError()
                    }

                    override fun onFailure(t: Throwable, errorCode: String) {
                        showNetWorkError()
                    }

                    override fun onNullDataCallBack() {}

                    override fun onDataCallback(s: Long?) {
                        // A null id leaves the user on this screen.
                        s?.apply {
                            val bundle = Bundle()
                            bundle.putLong("id", s)
                            this@ZxMeasureFlow2Activity.readyGo(DebtAssessmentDetailAcy::class.java, bundle)
                        }

                    }
                })
        }

    }

    override fun initPresenter(): ZxMeasureContract.ZxMeasurePresenterApi {
        return ZxMeasurePresenter(this, this)

    }

    override fun onDestroy() {
        // The pending retry is removed so that no loopRecord call is posted after the activity is
        // gone.
        mHandler.removeCallbacks(mSearchTask)
        super.onDestroy()
    }

    private var collectMarkedDialog: MeasureTypeDialog? = null
    /**
     * The parameter i is the tapped tag's position in resultList, and bean is the completed
     * response whose id goes to the next screen.
     */
    private fun onMatchTagClick(
        bundle: Bundle,
        bean: ZxMeasureBean,
        view: View,
        i: Int,
        parent: FlowLayout
    ): Boolean {
        // A measure with no sub-measures opens ZxMeasureDetailActivity directly. Otherwise a
        // MeasureTypeDialog receives its sonMeasureList together with the record id, applicant and
        // court.
        resultList!!.let { list ->
            if (0 == list[i].sonMeasureList.size) {
                bundle.putSerializable("data", list[i])
                bundle.putString("tittle", list[i].measureOpt)

                bundle.putInt("id", bean.id)
                // Applicant and court are read from the companion bean, so a value changed through
                // updateApplicant is what the next screen receives.
                bundle.putString("applicant", measureBean?.applicant)
                bundle.putString("court", measureBean?.court)
                readyGo(
                    ZxMeasureDetailActivity::class.java,
                    bundle
                )
            } else {

                // Each tap replaces the dialog held in this field with a new one.
                collectMarkedDialog =
                    MeasureTypeDialog(
                        this,
                        list[i].sonMeasureList,
                        bean.id,
                        measureBean?.applicant,
                        measureBean?.court
                    )
                collectMarkedDialog?.show()
            }
        }
        return true
    }

    companion object {
        /**
         * This field is static, so it outlives the activity and is reset in initView.
         */
        private var measureBean: ZxMeasureBean? = null

        /**
         * This does nothing until a finished result has been stored.
         */
        fun updateApplicant(applicant2: String) {
            measureBean?.applicant = applicant2
        }

    }

    /**
     * Both fields start at 0 and are overwritten from the intent in initView.
     */
    private var recordId: Long? = 0
    private var type: Int? = 0
    /**
     * The handler is created with the activity, so retries run on that same thread.
     */
    private val mHandler = Handler()
    private val mSearchTask = CompanySearchTask()

    private fun requestHttp(type: String?) {
        HudManager.showLoading(this)
        // The Long record id is narrowed with toInt before it is passed to loopRecord.
        recordId?.apply { mPresenter.loopRecord(this.toInt(), type) }
    }

    /**
     * Each match tag is a TextView inflated from tg_match_tv and labelled with measureOpt; the
     * adapter is built over the list held in resultList at that moment.
     */
    private fun setFlowLayoutAdapter() {
        findViewById<TagFlowLayout>(R.id.tagMatch).setAdapter(object :
            TagAdapter<ZxMeasureBean.ResultListBean>(resultList) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                t: ZxMeasureBean.ResultListBean
            ): View {
                var tv: TextView = LayoutInflater.from(this@ZxMeasureFlow2Activity)
                    .inflate(R.layout.tg_match_tv, findViewById<TagFlowLayout>(R.id.tagMatch), false) as TextView
                tv.text = t.measureOpt
                return tv
            }
        })
    }

    /**
     * This works like setFlowLayoutAdapter, but uses otherList and the tg_other_tv layout.
     */
    private fun setOtherFlowLayoutAdapter() {
        findViewById<TagFlowLayout>(R.id.tagOther).setAdapter(object :
            TagAdapter<ZxMeasureBean.ResultListBean>(otherList) {
            override fun getView(
                parent: FlowLayout,
                position: Int,
                t: ZxMeasureBean.ResultListBean
            ): View {
                var tv: TextView = LayoutInflater.from(this@ZxMeasureFlow2Activity)
                    .inflate(R.layout.tg_other_tv, findViewById<TagFlowLayout>(R.id.tagMatch), false) as TextView
                tv.text = t.measureOpt
                return tv
            }
        })
    }

    /**
     * This mirrors onMatchTagClick, but i indexes otherList instead of resultList.
     */
    private fun onOtherTagClick(
        bundle: Bundle,
        bean: ZxMeasureBean,
        view: View,
        i: Int,
        parent: FlowLayout
    ): Boolean {
        otherList!!.let { list ->
            if (0 == list[i].sonMeasureList.size) {
                bundle.putSerializable("data", list[i])
                bundle.putString("tittle", list[i].measureOpt)
                bundle.putInt("id", bean.id)
                bundle.putString("applicant", measureBean?.applicant)
                bundle.putString("court", measureBean?.court)
                readyGo(
                    ZxMeasureDetailActivity::class.java,
                    bundle
                )
            } else {
                collectMarkedDialog =
                    MeasureTypeDialog(
                        this,
                        list[i].sonMeasureList,
                        bean.id,
                        measureBean?.applicant,
                        measureBean?.court
                    )
                collectMarkedDialog?.show()
            }
        }
        return true
    }


    /**
     * Each run sends a fresh loopRecord request with type "0". showZxBean reschedules it for as
     * long as status is not "1".
     */
    inner class CompanySearchTask : Runnable {

        override fun run() {
            requestHttp("0")
        }
    }

}
