/*
 * Shows the non-public debt records of one company or one person, with a header (logo, name, tags)
 * above a paged list and a scrolling strip of debt notices. initView reads the intent extras,
 * builds the list adapter, and then starts three independent requests: the header query (person
 * when type is 1, company otherwise), the first debt page, and the marquee. The header callbacks
 * fill humanId, personName, mCompanyName and operName, which the header click and tag clicks read
 * later, so those actions see null until the header answers. The load-more listener and
 * queryWYueInfo share pageNum; the query callbacks roll it back when a page fails.
 */
package com.galvorio.user.app.ui.main.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.minevan.base.ServiceFactory
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.model.BaseBodyBean
import com.minevan.base.rx.RxSchedulers
import com.minevan.base.session.UserInfoManager
import com.minevan.base.util.LogUtil
import com.minevan.base.utils.StringUtils
import com.ruffian.library.widget.RTextView
import com.galvorio.user.app.R
import com.galvorio.user.app.decoration.VerticalItemDecoration
import com.galvorio.user.app.network.ApiService
import com.galvorio.user.app.network.BaseBeanObserver
import com.galvorio.user.app.ui.accountwizard.CheckGSFileDialog
import com.galvorio.user.app.ui.accountwizard.bean.MarqReps
import com.galvorio.user.app.ui.home.request.ZxMeasureService
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse
import com.galvorio.user.app.ui.main.bean.EciBean
import com.galvorio.user.app.ui.main.bean.SearchPersonDetilsBean
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps
import com.galvorio.user.app.ui.main.request.IndexSearchService
import com.galvorio.user.app.ui.webview.CommonWebViewActivity
import com.galvorio.user.app.utils.AppUtils
import com.galvorio.user.app.utils.DialogUtils
import com.galvorio.user.app.utils.ImageLoader2
import com.galvorio.user.app.utils.ListUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.acy_weiyue_info.*

class WYueInfoAcy : BaseActivity<IBasePresenter>() {
    // Starts as the "compName" extra; the company query overwrites it with the server's name, and
    // person mode passes it as the name argument of getPersonDetail.
    private var mCompanyName: String? = null
    // Only queryCompanyInfo sets this; openWebRoute sends it as the personName parameter.
    private var operName: String? = null
    // From the "keyNo" extra; it is the key for the company, person and debt-page requests and the
    // companyId of web routes.
    private var companyKeyNo: String? = null
    // Refilled from historyNames on each company response, and cleared first so a repeated
    // response does not duplicate entries.
    private var originalNameBeans: MutableList<EnterpriseResponse.EciDetailMGBean.OriginalNameBean> = ArrayList()
    // One-based page index: the load-more listener increments it before querying, and failed or
    // empty callbacks decrement it so the next load-more asks for the same page again.
    private var pageNum = 1
    private var enterType = 0
    // 1 selects person mode and any other value selects company mode; it decides the header
    // request, the tag adapter and the header click target.
    private var type = 0
    private var adapter: BaseQuickAdapter<MarqReps, BaseViewHolder>? = null
    // Set only by queryPersonInfo, together with personName; used by the header click and the
    // person tag routes.
    private var humanId: String? = null
    private var personName: String? = null
    // No presenter is used; every request is made directly through ServiceFactory in this
    // activity.
    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun initContentView(): Int {
        return R.layout.acy_weiyue_info
    }

    // The extras must be read before the queries start because the requests use companyKeyNo and
    // mCompanyName, and the adapter must be attached before queryWYueInfo so its callback has a
    // list to fill.
    override fun initView() {
        enterType = intent.getIntExtra("enterType", 0)
        type = intent.getIntExtra("type", 0)
        companyKeyNo = intent.getStringExtra("keyNo")
        mCompanyName = intent.getStringExtra("compName")
        recyclerview.layoutManager = LinearLayoutManager(this)
        // Binds one debt record per row; the only clickable child is the attachment label
        // registered at the end of convert.
        adapter = object : BaseQuickAdapter<MarqReps, BaseViewHolder>(R.layout.item_gs_weiyue_info) {
            override fun convert(holder: BaseViewHolder, marqReps: MarqReps) {
                val receivableStr = marqReps.receivableStr
                // The amount line is written only when receivableStr is non-null.
                receivableStr?.let { holder.setText(R.id.gsT1, "欠款金额：$it") }
                // Date, phone, publication time and remark each fall back to "-".
                holder.setText(R.id.timeTv, StringUtils.orDefault(marqReps.endDate, "-"))
                holder.setText(R.id.mobileNoTv, StringUtils.orDefault(marqReps.mobileNo, "-"))
                holder.setText(R.id.rgTimeTv, StringUtils.orDefault(marqReps.publicTime, "-"))
                holder.setText(R.id.gsMark, StringUtils.orDefault(marqReps.applyRemark, "-"))
                val rgStatus = holder.getView<RTextView>(R.id.gsStatus)
                val attachmentStatus = holder.getView<TextView>(R.id.checkGsFile)
                // An empty or missing materials list gives the grey "未上传" label; otherwise the
                // label shows the count, e.g. 3 materials gives "点击查看附件(3)".
                if (ListUtils.isEmpty(marqReps.meterials)) {
                    attachmentStatus.text = "未上传"
                    attachmentStatus.setTextColor(Color.parseColor("#A7AAAD"))
                } else {
                    attachmentStatus.text = "点击查看附件(" + marqReps.meterials.size + ")"
                    attachmentStatus.setTextColor(Color.parseColor("#1775FF"))
                }
                // Statuses 0, 2 and 3 share the same not-public style, 1 is the application state
                // and 4 is public; any other value sets nothing, so the view keeps whatever a
                // recycled row last showed.
                when (marqReps.publicStatus) {
                    0 -> {
                        rgStatus.text = "未公示"
                        rgStatus.setTextColor(Color.parseColor("#64696E"))
                        rgStatus.helper.setBackgroundColorNormal(Color.parseColor("#F8F8F8"))
                    }
                    1 -> {
                        rgStatus.text = "申请公示中"
                        rgStatus.setTextColor(Color.parseColor("#1775FF"))
                        rgStatus.helper.setBackgroundColorNormal(Color.parseColor("#E7F1FF"))
                    }
                    2, 3 -> {
                        rgStatus.text = "未公示"
                        rgStatus.setTextColor(Color.parseColor("#64696E"))
                        rgStatus.helper!!.setBackgroundColorNormal(Color.parseColor("#F8F8F8"))
                    }
                    4 -> {
                        rgStatus.text = "公示中"
                        rgStatus.setTextColor(Color.parseColor("#00B729"))
                        rgStatus.helper!!.setBackgroundColorNormal(Color.parseColor("#E5F7E9"))
                    }
                }
                // Registering the child view is what makes the item-child click listener below
                // fire for the attachment label.
                holder.addOnClickListener(R.id.checkGsFile)
            }
        }
        // Looks up the tapped row's record; a null materials list opens nothing, while any
        // non-null list, even an empty one, is passed to CheckGSFileDialog.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as MarqReps?
            val gsDebtDialog = item?.meterials?.let { CheckGSFileDialog(this@WYueInfoAcy, it) }
            gsDebtDialog?.show()
        }
        recyclerview.adapter = adapter
        recyclerview.addItemDecoration(VerticalItemDecoration())
        // pageNum is bumped before queryWYueInfo reads it, so the request asks for the next page.
        adapter?.setOnLoadMoreListener {
            pageNum++
            queryWYueInfo()
        }

        // Only the header request depends on type; the debt list and marquee requests run in both
        // modes.
        if (type == 1) {
            queryPersonInfo()
        } else {
            queryCompanyInfo()
        }
        queryWYueInfo()
        queryGsMarquee()
        // Opens the person detail with the fetched humanId and name in person mode, or the
        // enterprise detail with the current name and key otherwise.
        companyName.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            if (1 == type) {
                bundle.putString("operName", personName)
                bundle.putString("title", "详情")
                bundle.putString("humanId", humanId)
                readyGo(LegalPersonDetailActivity::class.java, bundle)
            } else {
                bundle.putString("compName", mCompanyName)
                bundle.putString("keyNo", companyKeyNo)
                readyGo(EnterpriseDetailActivity::class.java, bundle)
            }
        })
    }

    // Styles company tags by tagCode: exact codes "b_800" and "b_801" get their own colours, other
    // "b" codes and unprefixed codes share one style, and "c" codes another. For those last three
    // groups a tag with a routing or desc gets a " › " suffix to mark it as tappable; for example
    // "c_12" with only a desc shows in the "c" style as "name › ".
    private fun setTagFlowAdapter(list: List<EciBean.TagsEntitiesBean?>?) {
        tagFlow.adapter = object : TagAdapter<EciBean.TagsEntitiesBean?>(list) {
            override fun getView(parent: FlowLayout, i: Int, tagListBean: EciBean.TagsEntitiesBean?): View {
                val inflate = LayoutInflater.from(this@WYueInfoAcy).inflate(
                        R.layout.tag_flow_layout, tagFlow, false)
                val tagName = inflate as RTextView
                when {
                    // The two exact "b" codes never get the suffix, although the click handler
                    // still acts on their routing or desc.
                    tagListBean!!.tagCode.startsWith("b") -> when (tagListBean.tagCode) {
                        "b_800" -> {
                            tagName.helper!!.setBackgroundColorNormal(Color.parseColor("#1A00B729"))
                            tagName.setTextColor(Color.parseColor("#00B729"))
                            tagName.text = tagListBean.tagName
                        }
                        "b_801" -> {
                            tagName.helper!!.setBackgroundColorNormal(Color.parseColor("#1AFF6200"))
                            tagName.setTextColor(Color.parseColor("#FF6200"))
                            tagName.text = tagListBean.tagName
                        }
                        else -> {
                            tagName.helper!!.setBackgroundColorNormal(Color.parseColor("#1A0265D9"))
                            tagName.setTextColor(Color.parseColor("#1775FF"))
                            if (ListUtils.isBlank(tagListBean.routing) && ListUtils.isBlank(tagListBean.desc)) {
                                tagName.text = tagListBean.tagName
                            } else {
                                tagName.text = tagListBean.tagName + " › "
                            }
                        }
                    }
                    tagListBean.tagCode.startsWith("c") -> {
                        tagName.helper!!.setBackgroundColorNormal(Color.parseColor("#1AED4033"))
                        tagName.setTextColor(Color.parseColor("#ED4033"))
                        if (ListUtils.isBlank(tagListBean.routing) && ListUtils.isBlank(tagListBean.desc)) {
                            tagName.text = tagListBean.tagName
                        } else {
                            tagName.text = tagListBean.tagName + " › "
                        }
                    }
                    else -> {
                        tagName.helper!!.setBackgroundColorNormal(Color.parseColor("#1A0265D9"))
                        tagName.setTextColor(Color.parseColor("#1775FF"))
                        if (ListUtils.isBlank(tagListBean.routing) && ListUtils.isBlank(tagListBean.desc)) {
                            tagName.text = tagListBean.tagName
                        } else {
                            tagName.text = tagListBean.tagName + " › "
                        }
                    }
                }
                return tagName
            }
        }
        // Routing takes precedence over desc: a routing opens the web page, otherwise a desc opens
        // a dialog, otherwise nothing happens; returning true consumes the tap.
        tagFlow.setOnTagClickListener { view, position, parent ->
            when {
                !ListUtils.isBlank(list!![position]!!.routing) -> {
                    openWebRoute(list[position]!!.routing)
                }
                !ListUtils.isBlank(list[position]!!.desc) -> {
                    // A single-button dialog titled with the tag name and showing its desc; the
                    // button only dismisses it.
                    DialogUtils.showConfirmDialog(this@WYueInfoAcy, list[position]!!.tagName, list[position]!!.desc, "确定", "", true, false,
                            DialogUtils.ConfirmListener {
                                DialogUtils.dismiss()
                            })
                }
            }
            true
        }
    }

    /**
     * 人员标签
     */
    private fun setPersonTagFlowAdapter(list: List<EciBean.TagsEntitiesBean?>?) {
        // Person tags show the `name` field rather than tagName, split styles on "a" and "c"
        // prefixes, and add " › " only when a routing is present, because desc is ignored here.
        tagFlow.adapter = object : TagAdapter<EciBean.TagsEntitiesBean?>(list) {
            override fun getView(parent: FlowLayout, i: Int, tagListBean: EciBean.TagsEntitiesBean?): View {
                val inflate = LayoutInflater.from(this@WYueInfoAcy).inflate(
                        R.layout.tag_flow_oronge_layout, tagFlow, false)
                val tagName = inflate as RTextView
                when {
                    tagListBean!!.tagCode.startsWith("a") -> {
                        tagName.helper!!.setBackgroundColorNormal(Color.parseColor("#F0EAFC"))
                        tagName.setTextColor(Color.parseColor("#986EE7"))
                        if (!ListUtils.isBlank(tagListBean.routing)) {
                            tagName.text = tagListBean.name + " › "
                        } else {
                            tagName.text = tagListBean.name
                        }
                    }
                    tagListBean.tagCode.startsWith("c") -> {
                        tagName.helper!!.setBackgroundColorNormal(Color.parseColor("#1AED4033"))
                        tagName.setTextColor(Color.parseColor("#ED4033"))
                        if (!ListUtils.isBlank(tagListBean.routing)) {
                            tagName.text = tagListBean.name + " › "
                        } else {
                            tagName.text = tagListBean.name
                        }
                    }
                    else -> {
                        tagName.helper!!.setBackgroundColorNormal(Color.parseColor("#1A0265D9"))
                        tagName.setTextColor(Color.parseColor("#1775FF"))
                        if (!ListUtils.isBlank(tagListBean.routing)) {
                            tagName.text = tagListBean.name + " › "
                        } else {
                            tagName.text = tagListBean.name
                        }
                    }
                }
                return tagName
            }
        }
        // Only tags with a routing react; the page receives humanId, personName, a fixed
        // sourceType, the session id and the app version.
        tagFlow.setOnTagClickListener { view, position, parent ->
            if (!ListUtils.isBlank(list!![position]!!.routing)) {
                CommonWebViewActivity.startWithVisibility(this@WYueInfoAcy, "https://m.debtinfo.example/wx-mobile/newMobile/#/" + list[position]!!.routing + "?humanId=" + humanId
                        + "&personName=" + personName + "&sourceType=zrr&sessionId=" + UserInfoManager.getInstance().userInfo!!.sessionId
                        + "&version=" + AppUtils.getVersionName(), "", View.GONE)
            }
            true
        }
    }

    /**
     * 获取公示债务公告走马灯
     */
    private fun queryGsMarquee() {
        // Fetches the debt notices for the scrolling strip; like every request here it is bound to
        // the activity lifecycle and passed through the shared scheduler transformer.
        ServiceFactory.getInstance().create(ApiService::class.java)
                .marqueeDebts
                .compose(bindToLife())
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : BaseBeanObserver<List<MarqReps>>() {
                    public override fun onDataCallback(responseObj: List<MarqReps>) {
                        // An empty response leaves the flipper untouched; otherwise each
                        // marqueeStr is collected in response order.
                        if (!ListUtils.isEmpty(responseObj)) {
                            val list = ArrayList<String?>()
                            for (bean in responseObj) {
                                list.add(bean.marqueeStr)
                            }
                            setGsViewFlipper(list)
                        }
                    }

                    public override fun onFailure(e: Throwable?, errorCode: String?) {}
                    public override fun onNullDataCallBack() {}
                })
    }

    // Clears the flipper first so a repeated call replaces the lines rather than stacking them;
    // each string becomes one single-line, end-ellipsized child.
    private fun setGsViewFlipper(list: ArrayList<String?>?) {
        if (ListUtils.isEmpty(list)) return
        gsViewFlipper.removeAllViews()
        val size = list!!.size
        for (i in 0 until size) {
            val movingView = LayoutInflater.from(this).inflate(R.layout.viewflipper_c_l_top, null)
            val tv = movingView.findViewById<View>(R.id.search_tv_search) as TextView
            tv.textSize = 10f
            tv.isSingleLine = true
            tv.ellipsize = TextUtils.TruncateAt.END
            tv.text = list[i]
            tv.setTextColor(Color.parseColor("#ccffffff"))
            gsViewFlipper.addView(movingView)
        }
        // Each line stays for 4000 ms before the next one flips in.
        gsViewFlipper.flipInterval = 4000
        gsViewFlipper.startFlipping()
    }

    /**
     * 获取基础工商
     */
    private fun queryCompanyInfo() {
        // Looks up the company by key and by the name from the intent.
        ServiceFactory.getInstance().create(ZxMeasureService::class.java)
                .getBasicCompanyInfo(companyKeyNo, mCompanyName)
                .compose(bindToLife())
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : BaseBeanObserver<LawEyesCompanyInfoReps?>() {
                    public override fun onDataCallback(responseObj: LawEyesCompanyInfoReps?) {
                        val enterpriseResponse = responseObj
                        if (enterpriseResponse != null) {
                            originalNameBeans.clear()
                            //工商信息
                            if (!ListUtils.isBlank(enterpriseResponse.historyNames)) {
                                // Splits the history names on ";" and drops trailing empty pieces,
                                // so "A;B;" gives two entries, A and B; a value without ";"
                                // becomes one entry.
                                if (enterpriseResponse.historyNames.indexOf(";") != -1) {
                                    try {
                                        val newStr = enterpriseResponse.historyNames.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                        for (str in newStr) {
                                            originalNameBeans.add(EnterpriseResponse.EciDetailMGBean.OriginalNameBean(str))
                                        }
                                    } catch (e: Exception) {
                                        LogUtil.error("数据解析出错~")
                                    }
                                } else {
                                    originalNameBeans.add(EnterpriseResponse.EciDetailMGBean.OriginalNameBean(enterpriseResponse.historyNames))
                                }
                            }
                            // The logo URL is built from the returned keyNo, with the default
                            // company drawable as the placeholder.
                            val imgUrl = "https://oss.debtinfo.example/bigdata/companyLogo/" + enterpriseResponse.keyNo + ".jpg"
                            ImageLoader2.load(logo.context, imgUrl, logo, R.drawable.icon_company_default)
                            // Replacing the intent name with the server's name affects later
                            // header clicks and the companyName passed by openWebRoute.
                            mCompanyName = enterpriseResponse.companyName
                            operName = enterpriseResponse.operName
                            companyName.setText(mCompanyName)
                            setTagFlowAdapter(enterpriseResponse.tags)
                        }
                    }

                    public override fun onFailure(e: Throwable?, errorCode: String?) {}
                    public override fun onNullDataCallBack() {}
                })
    }

    private fun queryPersonInfo() {
        // The first argument is null and the intent name and key identify the person.
        ServiceFactory.getInstance().create(IndexSearchService::class.java).getPersonDetail(null, mCompanyName, companyKeyNo)
                .compose(bindToLife())
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : BaseBeanObserver<SearchPersonDetilsBean?>() {
                    public override fun onDataCallback(responseObj: SearchPersonDetilsBean?) {
                        if (responseObj == null) {
                            return
                        }
                        // Stored for the header click and for the routes opened from person tags.
                        humanId = responseObj.humanId
                        personName = responseObj.humanName
                        val imgUrl = "https://oss.debtinfo.example/bigdata/humanLogo/" + responseObj.humanId + "c.jpg"
                        ImageLoader2.load(logo.context, imgUrl, logo, R.drawable.icon_company_default)
                        companyName.text = responseObj.humanName
                        setPersonTagFlowAdapter(responseObj.tagWithRouteBOS)
                    }

                    public override fun onFailure(e: Throwable?, errorCode: String?) {}
                    public override fun onNullDataCallBack() {
                    }
                })
    }

    private fun queryWYueInfo() {
        // Requests a page of 10 records for pageNum; the literal 1 is a fixed request argument.
        ServiceFactory.getInstance().create(ApiService::class.java).getNonPublicDebtPage(companyKeyNo, 1, pageNum, 10)
                .compose(bindToLife())
                .compose(RxSchedulers.ioToMain())
                .subscribe(object : BaseBeanObserver<BaseBodyBean<MarqReps>?>() {
                    public override fun onDataCallback(responseObj: BaseBodyBean<MarqReps>?) {
                        // Finishing load-more first stops the footer spinner on every data path,
                        // including a null body.
                        adapter?.loadMoreComplete()
                        if (responseObj != null) {
                            // The first page replaces the list or shows the empty layout; later
                            // pages append and keep the list visible, even when they add nothing.
                            if (pageNum == 1) {
                                if (!ListUtils.isEmpty(responseObj.dataList)) {
                                    adapter?.setNewData(responseObj.dataList)
                                    findViewById<View>(R.id.wy_empty_layout).visibility = View.GONE
                                    recyclerview.visibility = View.VISIBLE
                                } else {
                                    findViewById<View>(R.id.wy_empty_layout).visibility = View.VISIBLE
                                    recyclerview.visibility = View.GONE
                                    emptyDesc.text = "暂无违约信息"
                                }
                            } else {
                                findViewById<View>(R.id.wy_empty_layout).visibility = View.GONE
                                recyclerview.visibility = View.VISIBLE
                                if (!ListUtils.isEmpty(responseObj.dataList)) {
                                    adapter?.addData(responseObj.dataList)
                                }
                            }
                            // Loading more stays on only after a full page: 10 records keeps it
                            // on, 7 turns it off.
                            adapter?.setEnableLoadMore(responseObj.dataList.size == 10)
                        }
                        // A null body is treated like an empty first page.
                        if (responseObj == null) {
                            findViewById<View>(R.id.wy_empty_layout).visibility = View.VISIBLE
                            recyclerview.visibility = View.GONE
                            emptyDesc.text = "暂无违约信息"
                        }
                    }

                    // Reverting pageNum means the next load-more asks for the same page again.
                    public override fun onFailure(e: Throwable?, errorCode: String?) {
                        adapter?.loadMoreComplete()
                        pageNum--
                    }

                    // An empty-data callback is handled the same way as a failure.
                    public override fun onNullDataCallBack() {
                        adapter?.loadMoreComplete()
                        pageNum--
                    }
                })
    }

    // Opens a web route for a company tag; only the company name is URI-encoded, and the session
    // id comes from the current user.
    private fun openWebRoute(routing: String) {
        CommonWebViewActivity.startWithVisibility(this@WYueInfoAcy, "https://m.debtinfo.example/wx-mobile/newMobile/#/" + routing + "?companyName=" + Uri.encode(mCompanyName)
                + "&personName=" + operName
                + "&companyId=" + companyKeyNo
                + "&sessionId=" + UserInfoManager.getInstance().userInfo!!.sessionId
                + "&version=" + AppUtils.getVersionName(), "", View.GONE)
    }
}
