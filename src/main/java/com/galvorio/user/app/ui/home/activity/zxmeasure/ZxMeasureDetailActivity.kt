/*
 * Shows the detail screen for one measure result passed in through the intent: its appliance
 * entries, plus two fixed entries appended here, fill a two-column grid, and each tap is routed by
 * the entry's code. A tap can open a web page, a case search, or one of two bottom dialogs, or it
 * can ask the presenter to add a measure record. IfapplyDialog and SelectTypeDialog are inner
 * classes, so they read and write the activity's fields directly. The applicant lives in the
 * companion object and is shared by every instance. Only showZxFileUrl reacts to presenter
 * results, and it opens the returned file in the online reader.
 */
package com.galvorio.user.app.ui.home.activity.zxmeasure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.lib.recycleview.adapt.listener.OnItemClickListener2
import com.jude.easyrecyclerview.EasyRecyclerView
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.minevan.base.activity2.HudManager
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.dialog.BaseDialog
import com.galvorio.user.app.R
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity
import com.galvorio.user.app.ui.home.adapter.ApplianceAdapter
import com.galvorio.user.app.ui.home.adapter.WsTypeItemViewHolder
import com.galvorio.user.app.ui.home.bean.WsTypeBean
import com.galvorio.user.app.ui.home.bean.ZxMeasureBean
import com.galvorio.user.app.ui.home.bean.ZxMeasureBean.ResultListBean
import com.galvorio.user.app.ui.home.bean.ZxMeasureList
import com.galvorio.user.app.ui.home.contract.ZxMeasureContract
import com.galvorio.user.app.ui.home.presenter.ZxMeasurePresenter
import com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil.CaseRetrievaMeasurelResultActivity
import com.galvorio.user.app.ui.webview.BlueTittleWebViewActivity
import com.galvorio.user.app.ui.webview.CommonWebViewActivity
import com.galvorio.user.app.ui.webview.ImmerseWebViewActivity
import com.galvorio.user.app.utils.RecycleViewUtil
import kotlinx.android.synthetic.main.activity_zxmeasure_detail.*
import java.util.ArrayList

/**
 * Of the view callbacks, only showZxFileUrl does anything, so the other presenter results leave
 * the screen unchanged.
 */
class ZxMeasureDetailActivity : BaseActivity<ZxMeasureContract.ZxMeasurePresenterApi>(),
    ZxMeasureContract.ZxMeasureListView {

    private var ifapplyDialog: IfapplyDialog? = null
    /**
     * Built on the first tap of the instruments entry and reused after that, so later taps show
     * the same dialog object.
     */
    private var wsTypeDialog: SelectTypeDialog? = null
    /**
     * This and typeAdapter are assigned inside SelectTypeDialog.getView, not by the activity.
     */
    private var easyRecyclerView: EasyRecyclerView? = null
    private var resultListBean: ZxMeasureBean.ResultListBean? = null
    private var typeAdapter: RecyclerArrayAdapter<WsTypeBean>? = null
    private var mData: ArrayList<ResultListBean.ApplianceVOListBean> = ArrayList()
    /**
     * getIntExtra falls back to 0, so a missing id is sent to the presenter as the string "0".
     */
    private var recordId: Int? = 0
    private var typeList = ArrayList<WsTypeBean>()
    private var recycleViewUtil: RecycleViewUtil<ResultListBean.ApplianceVOListBean>? =
        null

    /**
     * Created on first access, which happens in initView when the grid is wired up.
     */
    private val adapter by lazy { ApplianceAdapter(this, ArrayList()) }

    override fun showZxList(responseObj: ArrayList<ZxMeasureList>?) {}

    override fun showZxOperationResult(responseObj: Any?) {}

    override fun showZxId(responseObj: Long) {}

    override fun showZxBean(responseObj: ZxMeasureBean?) {}

    override fun initContentView(): Int {
        return R.layout.activity_zxmeasure_detail
    }

    override fun initPresenter(): ZxMeasureContract.ZxMeasurePresenterApi {
        return ZxMeasurePresenter(this, this)
    }

    override fun showZxResult(responseObj: String?) {}

    override fun initView() {
        topBar.setTv_middle(intent.getStringExtra("tittle"))
        // Overwrites the shared companion value on every launch, which discards anything set
        // through setApplicant; it becomes null when the extra is missing.
        applicant = intent.getStringExtra("applicant")
        court = intent.getStringExtra("court")
        recordId = intent.getIntExtra("id", 0)
        resultListBean = intent.getSerializableExtra("data") as ResultListBean?
        if (resultListBean?.applianceVOList != null) {
            // The cast keeps the same list object, so the two entries added below are also
            // appended to the bean's own list.
            mData = resultListBean?.applianceVOList as ArrayList<ResultListBean.ApplianceVOListBean>
        }
        // The fixed entries always come last: with three entries from the bean, the grid shows
        // five, and the interest calculator sits at position 3.
        mData.add(
            ResultListBean.ApplianceVOListBean(
                "利息计算器",
                "interest_calculator",
                ""
            )
        )
        mData.add(
            ResultListBean.ApplianceVOListBean(
                "执行基础文书",
                "execute_instruments",
                ""
            )
        )

        //无限滚动准备
        recyclerView?.layoutManager = GridLayoutManager(this, 2)
        recycleViewUtil = RecycleViewUtil(null, recyclerView, adapter, false) { _, _ ->
            //页码改变时的回调，此处无需请求分页数据
        }

        //执行文书弹窗数据
        typeList.add(WsTypeBean("执行申请书", 0))
        // The second argument of each type is the applyType later sent to IfapplyDialog or
        // addMeasureRecord, so the values 0, 1 and 2 are tied to these three choices.
        typeList.add(WsTypeBean("裁定终结申请书", 1))
        typeList.add(WsTypeBean("撤回执行申请书", 2))

        // The branches compare the tapped entry's code with distinct literals, so at most one of
        // them runs; an unknown code does nothing.
        adapter.setOnItemClickListener(OnItemClickListener2 { _, position ->
            val applianceVOListBean = adapter.dataList[position] as ResultListBean.ApplianceVOListBean
            //执行进展
            if ("execute_process_time" == applianceVOListBean.code) {
                BlueTittleWebViewActivity.start(
                    this,
                    "https://m.lawtools.example/wx-mobile/exeProcess/index.html?id=" + resultListBean?.id,
                    "",
                    ""
                )
            }
            //利息计算器
            if ("interest_calculator" == applianceVOListBean.code) {
                CommonWebViewActivity.startWithVisibility(
                    this,
                    "https://m.lawtools.example/wx-mobile/lawyerTool/zqjs.html",
                    "",
                    View.GONE
                )

            }
            //公司申请
            if ("company_application" == applianceVOListBean.code) {
                // Both null and "" count as no applicant. In that case the user picks add or
                // cancel in the dialog; otherwise a record with type -1 is added at once.
                if (TextUtils.isEmpty(applicant)) {
                    ifapplyDialog = IfapplyDialog(this, -1)
                    ifapplyDialog?.show()
                } else {
                    mPresenter.addMeasureRecord(
                        -1,
                        applicant,
                        resultListBean?.id.toString(),
                        recordId.toString()
                    )
                }
            }
            //匹配案件
            if ("matching_case" == applianceVOListBean.code) {
                // The entry's keywords and the court from the intent are passed as the search
                // inputs.
                val bundle = Bundle()
                bundle.putString("key", applianceVOListBean.keywords)
                bundle.putString("court", court)
                readyGo(
                    CaseRetrievaMeasurelResultActivity::class.java,
                    bundle
                )
            }
            //执行基础
            if ("execute_basics" == applianceVOListBean.code) {
                ImmerseWebViewActivity.start(
                    this,
                    "https://m.lawtools.example/wx-mobile/fagui/lawList.html?&id=" + resultListBean?.id,
                    "",
                    View.VISIBLE,
                    false
                )
            }
            //执行文书
            if ("execute_instruments" == applianceVOListBean.code) {
                if (wsTypeDialog == null) {
                    wsTypeDialog = SelectTypeDialog(this, typeList)
                    wsTypeDialog?.show()
                } else {
                    wsTypeDialog?.show()
                }
            }
        })
        // The data is handed over only after the click listener is attached, so the first rendered
        // items already respond to taps.
        recycleViewUtil?.setData(mData)
    }

    /**
     * Because applicant is static, a value set through setApplicant is visible to every instance
     * and outlives any single activity. Once it is filled, taps skip IfapplyDialog.
     */
    companion object Companion{
        private var applicant: String? =null
        fun setApplicant(applicant2: String){
            applicant=applicant2
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the dialog references so they do not outlive the activity.
        if (ifapplyDialog != null) ifapplyDialog = null
        if (wsTypeDialog != null) wsTypeDialog = null
    }

    /**
     * A bottom sheet offering either to start a new application or to record the measure without
     * an applicant. Its applyType is -1 for a company application, or the selected instrument
     * type.
     */
    inner class IfapplyDialog(context: Context, applyType: Int) : BaseDialog(context) {
        override fun getView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_if_apply, null)
            // One bundle is shared by every tap of the add row, so each tap overwrites the same
            // keys.
            val bundle = Bundle()
            view.findViewById<RelativeLayout>(R.id.rl_add_apply).setOnClickListener {
                //1、新增申请
                bundle.putString("recordId", recordId.toString())
                bundle.putString("measureId", resultListBean?.id.toString())
                bundle.putInt("type", applyType)
                // The record id, the measure id and the type go to the flow screen, and the dialog
                // then closes.
                readyGo(ZxMeasureFlow3Activity::class.java, bundle)
                cancel()
            }
            view.findViewById<RelativeLayout>(R.id.rl_cancle).setOnClickListener {
                //2、取消申请
                HudManager.showLoading(mContext)
                cancel()
                mPresenter.addMeasureRecord(
                    applyType,
                    "",
                    resultListBean?.id.toString(),
                    recordId.toString()
                )
            }
            return view
        }

        override fun getGravity(): Int {
            return Gravity.BOTTOM
        }

        override fun getWindowAnimations(): Int {
            return R.style.PopAnimation_Down_Up
        }

        /**
         * Property initializers and init blocks run in textual order: this sets -1 first, and the
         * init block then replaces it with the constructor argument.
         */
        private var applyType = -1

        init {
            mContext = context
            this.applyType = applyType
        }

        /**
         * Overridden as public; after the base cancel, it nulls mDialog.
         */
        public override fun cancel() {
            super.cancel()
            mDialog = null
        }
    }

    /**
     * court is also filled from the intent in initView and is read when a matching-case entry is
     * tapped.
     */
    fun setCourt(court: String?) {
        this.court = court
    }

    private var court: String? = null
    fun getCourt() = court

    override fun showZxNames(responseObj: ArrayList<String>?) {}

    inner class SelectTypeDialog(context: Context, typeList2: ArrayList<WsTypeBean>) : BaseDialog(context) {
        override fun getView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_measure_type, null)

            // Each time the view is built, the activity's recycler and adapter fields are
            // replaced.
            easyRecyclerView = view.findViewById<View>(R.id.recyclerView) as EasyRecyclerView
            easyRecyclerView?.layoutManager = LinearLayoutManager(mContext)
            typeAdapter = object : RecyclerArrayAdapter<WsTypeBean>(mContext) {
                override fun OnCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): BaseViewHolder<WsTypeBean>? {
                    return WsTypeItemViewHolder(parent, mContext)
                }
            }
            easyRecyclerView?.setAdapterWithProgress(typeAdapter)
            // The tapped type's integer either becomes IfapplyDialog's applyType or goes straight
            // to addMeasureRecord with the stored applicant. The selection dialog then closes in
            // both cases.
            typeAdapter?.setOnItemClickListener { position ->
                if (TextUtils.isEmpty(applicant)) {
                    ifapplyDialog = IfapplyDialog(
                        mContext,
                        typeAdapter!!.getItem(position).type
                    )
                    ifapplyDialog?.show()
                } else {
                    mPresenter.addMeasureRecord(
                        typeAdapter!!.getItem(position).type,
                        applicant,
                        resultListBean?.id.toString(),
                        recordId.toString()
                    )
                }
                cancel()
            }
            // typeLi is the list given to the constructor, which is the activity's typeList
            // itself.
            typeAdapter?.addAll(typeLi)
            view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { cancel() }
            return view
        }

        override fun getGravity(): Int {
            return Gravity.BOTTOM
        }

        override fun getWindowAnimations(): Int {
            return R.style.PopAnimation_Down_Up
        }

        /**
         * Assigned in the init block below, which runs after this initializer.
         */
        private var typeLi: ArrayList<WsTypeBean> = ArrayList()

        init {
            mContext = context
            this.typeLi = typeList2
        }
        public override fun cancel() {
            super.cancel()
            mDialog = null
        }
    }

    override fun showZxFileUrl(responseObj: String) {
        responseObj.substring(responseObj.lastIndexOf("/", responseObj.lastIndexOf("/") - 1) + 1)
        // The file name is the text after the last slash, for example "a.pdf" from a URL ending in
        // "/docs/a.pdf". A URL that ends with a slash gives an empty name.
        val fileName: String = responseObj.substring(responseObj.lastIndexOf("/") + 1, responseObj.length)

        val intent =
            Intent(
                this@ZxMeasureDetailActivity,
                OnlineFileReaderActivity::class.java
            )
        // The full URL is passed both as the file path and as the url extra.
        intent.putExtra(
            "filePath",
            responseObj
        )
        intent.putExtra(
            "fileName",
            fileName
        )
        intent.putExtra(
            "url",
            responseObj
        )
        // The reader receives type 1 for every file opened from this screen.
        intent.putExtra("type", 1)
        startActivity(intent)
    }
}
