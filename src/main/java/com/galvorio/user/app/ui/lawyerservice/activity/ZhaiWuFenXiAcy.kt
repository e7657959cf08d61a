/*
 * Shows a debt and credit analysis screen for one company whose identifiers arrive as intent
 * extras, and can share the whole scrolled page as a long image. initView reads the extras, fills
 * the header and builds the adapters and click handlers. initData then calls loadAllData, which
 * fires five independent requests whose callbacks fill the debt, credit, related-company,
 * property-clue and property-grid sections. The property-clue request also gates content: error
 * code "79" hides the page behind a trial or buy panel, and using a trial or a LocalUserInfo event
 * shows it again and reloads.
 */
package com.galvorio.user.app.ui.lawyerservice.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.jude.easyrecyclerview.decoration.DividerDecoration
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.ServiceFactory
import com.minevan.base.activity2.HudManager
import com.minevan.base.config.AppConfig
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.json.GsonHolder
import com.minevan.base.model.res.LocalUserInfo
import com.minevan.base.rx.RxSchedulers
import com.minevan.base.util.LogUtil
import com.minevan.base.utils.SpanUtils
import com.minevan.base.utils.StringUtils
import com.minevan.base.util.ToastUtil
import com.ruffian.library.widget.RTextView
import com.galvorio.user.app.R
import com.galvorio.user.app.UserUtils
import com.galvorio.user.app.decoration.GridDecoration
import com.galvorio.user.app.network.ApiService
import com.galvorio.user.app.network.BaseBeanObserver
import com.galvorio.user.app.ui.LongBitmapShareActivity
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse.EciDimensionCountVOBean
import com.galvorio.user.app.ui.lawyerservice.request.EnterpriseService
import com.galvorio.user.app.ui.main.activity.MoreDebtRelationAcy
import com.galvorio.user.app.ui.main.activity.NewDebtShesuListAcy
import com.galvorio.user.app.ui.main.activity.WYueInfoAcy
import com.galvorio.user.app.ui.main.activity.search.PropertyDetailActivity
import com.galvorio.user.app.ui.main.bean.DebtLeftBean
import com.galvorio.user.app.ui.main.bean.DebtRightBean
import com.galvorio.user.app.ui.main.bean.erlingeryi.VIPVoucherReps
import com.galvorio.user.app.ui.main.bean.index.EnterprisePropertyBean
import com.galvorio.user.app.ui.main.bean.property.PropertyClueBodyBean
import com.galvorio.user.app.ui.main.bean.property.PropertyClueExtraBean
import com.galvorio.user.app.ui.main.bean.property.RequestPropertyClueBean
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity
import com.galvorio.user.app.utils.BitmapUtils
import com.galvorio.user.app.utils.ClickUtils
import com.galvorio.user.app.utils.ImageLoader2
import com.galvorio.user.app.utils.ImageUtils
import com.galvorio.user.app.utils.ListUtils
import com.galvorio.user.app.widget.DebtRelationDialog
import com.galvorio.user.app.widget.ShareAndBitmapDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_zhaiwu_fenxi.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity with no presenter; every request goes straight through ServiceFactory and is tied to
 * the activity lifetime with bindToLife.
 */
class ZhaiWuFenXiAcy : BaseActivity<IBasePresenter?>() {

    /**
     * Created on the first share tap and reused for later taps.
     */
    private var shareDialog: ShareAndBitmapDialog? = null
    /**
     * Footer image drawn under the long poster; recycled in onDestroy together with bitmap.
     */
    private var bottomBitmap: Bitmap? = null
    /**
     * Full-height capture of the scroll view made by createLongBitmap; recycled in onDestroy.
     */
    private var bitmap: Bitmap? = null
    /**
     * Path of the saved poster, set in createLongBitmap before openLongBitmapShare reads it, so
     * the two must run in that order.
     */
    private var filePath: String? = null
    private var relateAdapter: BaseQuickAdapter<DebtRightBean, BaseViewHolder>? = null
    private var propertyAdapter: BaseQuickAdapter<EciDimensionCountVOBean, BaseViewHolder>? = null
    /**
     * Company key read from the "cid" extra; sent with the requests and passed on as "keyNo" to
     * each detail screen.
     */
    var cid: String? = null
    var mCompanyName: String? = null
    var iconUrl: String? = null
    var operDesc: String? = null
    var mOperName: String? = null
    /**
     * Its length picks the detail screen in openCompanyDetail: 32 characters opens the company
     * screen, 33 the person screen.
     */
    var operId: String? = null
    var regStatus: String? = null
    private var flowTypeAdapter: BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>? = null
    private var typeAdapter: BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>? = null
    /**
     * Set to the adapter position in onBindViewHolder just before convert runs, so convert knows
     * which palette entry to use; typeColorIndex plays the same role for the second list.
     */
    var flowColorIndex = 0
    var typeColorIndex = 0
    /**
     * Total number of property clues from onDataCountCallback; it is the divisor for every chart
     * share, so the charts are only drawn while it is above zero.
     */
    var propertyCount = 0
    /**
     * Voucher parsed from the error message of a code "79" failure; read again when the trial
     * button is tapped.
     */
    var vipVoucher: VIPVoucherReps? = null
    /**
     * Ten-colour palette shared by both property charts and their legend lists; item i takes
     * colors[i % 10], so items 0 and 10 share a colour.
     */
    var colors: IntArray = intArrayOf(
        Color.parseColor("#5B8FF9"),
        Color.parseColor("#61DDAA"),
        Color.parseColor("#65789B"),
        Color.parseColor("#F6BD16"),
        Color.parseColor("#7262FD"),
        Color.parseColor("#78D3F8"),
        Color.parseColor("#9661BC"),
        Color.parseColor("#F6903D"),
        Color.parseColor("#008685"),
        Color.parseColor("#F08BB4")
    )

    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun initContentView(): Int {
        return R.layout.activity_zhaiwu_fenxi
    }

    /**
     * Sums the heights of the scroll view's children to get the full content height, which can
     * exceed the visible area, and gives each child a solid background so the RGB_565 capture is
     * opaque. subscribeOn and observeOn both use the main thread, so the view drawing in
     * createLongBitmap runs on the UI thread. On error only the loading indicator is dismissed and
     * nothing is shared.
     */
    private fun captureLongPoster() {
        HudManager.showLoading(this)
        var totalHeight = 0
        val childCount = nestedScrollView.childCount
        for (i in 0 until childCount) {
            totalHeight += nestedScrollView.getChildAt(i).height
            nestedScrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#F2F6F9"))
        }
        Observable.just(nestedScrollView)
            .subscribeOn(AndroidSchedulers.mainThread())
            .map { view -> createLongBitmap(totalHeight, view) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ openLongBitmapShare(it) }, { HudManager.dismissLoading() })
    }

    /**
     * Runtime permission requests exist from API 23, so above LOLLIPOP_MR1 the storage permissions
     * are checked first and the capture is started from the listener through
     * onCapturePosterCallback; on older versions the capture starts at once.
     */
    fun checkSharePermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) checkPermission2(BaseActivity.CheckPermListener { onCapturePosterCallback() }, "保存长图，需允许安信法律咨询APP获取文件存储使用权限", *UserUtils.STORAGE_PERMISSIONS)
        else captureLongPoster()
    }

    /**
     * Fills the four-column property grid with one cell per dimension; failure and null-data
     * responses leave the grid as it was.
     */
    private fun loadEnterpriseProperty() {
        ServiceFactory.getInstance()
            .create(EnterpriseService::class.java)
            .getEnterprisePropertyInfo(mCompanyName, cid)
            .compose(bindToLife())
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseBeanObserver<EnterprisePropertyBean>() {
                override fun onDataCallback(responseObj: EnterprisePropertyBean) {
                    propertyAdapter?.setNewData(responseObj.eciDimensionCountVOS)
                }

                override fun onFailure(e1: Throwable, errorCode: String) {}
                override fun onNullDataCallBack() {}
            })
    }

    /**
     * Requests the first page of up to ten property clues for the company name with related
     * dimensions included. The clue list itself is not shown; the screen uses the count callback,
     * the extra data that drives the two charts and legend lists, and the failure path that gates
     * the page.
     */
    private fun loadPropertyClue() {
        val requestPropertyClueBean = RequestPropertyClueBean()
        val keyWords: MutableList<String?> = ArrayList<String?>()
        // With no company name the keyword list stays empty rather than holding a null.
        mCompanyName?.let { keyWords.add(it) }
        requestPropertyClueBean.setKeyWords(keyWords)
        requestPropertyClueBean.setRelatedDimension(true)
        requestPropertyClueBean.setPageNum("1")
        requestPropertyClueBean.setPageSize("10")
        ServiceFactory.getInstance()
            .create(EnterpriseService::class.java)
            .getPropertyClueInfo(requestPropertyClueBean)
            .compose(bindToLife())
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseBeanObserver<ArrayList<PropertyClueBodyBean?>?>() {
                override fun onDataCallback(responseObj: ArrayList<PropertyClueBodyBean?>?) {}
                override fun onFailure(e1: Throwable, errorCode: String) {
                    LogUtil.log(errorCode)
                    // On code "79" the error message is parsed as voucher JSON; an empty message
                    // skips the panel switch but the buttons below are still wired.
                    if ("79" == errorCode) {
                        val vip = e1.localizedMessage
                        if (!ListUtils.isStrEmpty(vip)) {
                            vipVoucher = GsonHolder.getGson().fromJson<VIPVoucherReps>(vip, object : TypeToken<VIPVoucherReps>() {}.type)
                            if (vipVoucher != null) {
                                // A positive voucher count hides the content and shows the trial
                                // prompt with the remaining count, e.g. 3; zero or less shows the
                                // buy panel instead.
                                if (vipVoucher?.voucherCount!! > 0) {
                                    tiyanCount.text = "VIP体验权限：还剩" + (vipVoucher?.voucherCount ?: null) + "次"
                                    nestedScrollView.visibility = View.GONE
                                    ll_not_vip.visibility = View.GONE
                                    rl_dialog.visibility = View.VISIBLE
                                } else {
                                    nestedScrollView.visibility = View.GONE
                                    ll_not_vip.visibility = View.VISIBLE
                                    rl_dialog.visibility = View.GONE
                                }
                            }
                        }
                        // The three buttons are wired only here, on a code "79" failure, so they
                        // have no listeners until that path has run once.
                        openVip.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("titleStr", "购买VIP，查看财产线索")
                            readyGo(BuyVipDialogAcy::class.java, bundle)
                        }

                        // Using a trial shows the content, records the voucher code in
                        // AppConfig.tags once (the loop skips a code already present), then
                        // reloads all five sections.
                        useTiyan.setOnClickListener {
                            nestedScrollView.visibility = View.VISIBLE
                            ll_not_vip.visibility = View.GONE
                            rl_dialog.visibility = View.GONE
                            if (vipVoucher != null) {
                                var isUse = false
                                for (tag in AppConfig.tags) {
                                    if (tag == vipVoucher!!.voucherCode) {
                                        isUse = true
                                        break
                                    }
                                }
                                if (!isUse) {
                                    AppConfig.tags.add(vipVoucher!!.voucherCode)
                                }
                            }
                            loadAllData()
                        }

                        goVipCenter.setOnClickListener { readyGo(VIPCenterActivity::class.java) }
                    }
                }

                // Stores the total clue count and shows it in the header; the delayed chart block
                // in onDataExtraCallback reads this value.
                override fun onDataCountCallback(dataCount: String?) {
                    super.onDataCountCallback(dataCount)
                    propertyCount = dataCount?.toInt()!!
                    propertyCountsTv.text = "财产线索 $dataCount"
                }

                override fun onNullDataCallBack() {}
                override fun onDataExtraCallback(o: Any?) {
                    super.onDataExtraCallback(o)
                    // Null extra data hides the chart card and both legend blocks.
                    if (o == null) {
                        rl_p.visibility = View.GONE
                        cl_p1.visibility = View.GONE
                        cl_p2.visibility = View.GONE
                    } else {
                        // The extra object is serialised back to JSON and parsed as
                        // PropertyClueExtraBean so its flow_type and type lists can feed the two
                        // legend adapters.
                        var json = GsonHolder.getGson().toJson(o)
                        val propertyClueExtraBean: PropertyClueExtraBean = GsonHolder.getGson().fromJson<PropertyClueExtraBean>(json, object : TypeToken<PropertyClueExtraBean>() {}.type)
                        flowTypeAdapter?.setNewData(propertyClueExtraBean.flow_type)
                        typeAdapter?.setNewData(propertyClueExtraBean.type)

                        // The charts are built 500 ms later and only if propertyCount is above
                        // zero at that moment; with zero the section is hidden, which also keeps
                        // the BigDecimal divisions below from dividing by zero.
                        ToastUtil.postDelayed({
                            if (propertyCount > 0) {
                                rl_p.visibility = View.VISIBLE
                                cl_p1.visibility = View.VISIBLE
                                cl_p2.visibility = View.VISIBLE
                                var colors2 = ArrayList<Int>()
                                var shares = ArrayList<Float>()
                                for (childExtraBean in propertyClueExtraBean.flow_type) {
                                    // Each share is value / propertyCount with two decimals:
                                    // setScale(2) gives the dividend scale 2, divide keeps that
                                    // scale and rounds half-even. With value 3 and count 7, 3.00 /
                                    // 7 gives 0.43.
                                    val bigDecimal = BigDecimal.valueOf(childExtraBean.value.toLong())
                                    val bigDecimal1 = bigDecimal.setScale(2)
                                    val bigDecimal2 = BigDecimal.valueOf(propertyCount.toLong())
                                    val bigDecimal3 = bigDecimal1.divide(bigDecimal2, RoundingMode.HALF_EVEN)
                                    shares.add(bigDecimal3.toFloat())
                                }
                                var colorIndex = 0
                                // Colours are taken by position and wrap after ten, so slice i
                                // matches legend row i of recycler1.
                                for (ii in shares.indices) {
                                    colorIndex = if (ii >= colors.size) {
                                        ii % colors.size
                                    } else {
                                        ii
                                    }
                                    if (colorIndex < 0) {
                                        colorIndex = 0
                                    }
                                    colors2.add(colors[colorIndex])
                                }
                                acv3.setColors(colors2.toIntArray())
                                acv3.setData(shares.toFloatArray())

                                colors2 = ArrayList<Int>()
                                shares = ArrayList<Float>()
                                // Same two-decimal share calculation for the second chart; only
                                // the last computation in the loop body reaches shares.
                                for (childExtraBean in propertyClueExtraBean.type) {
                                    var bigDecimal = BigDecimal.valueOf(childExtraBean.value.toLong())
                                    var bigDecimal1 = BigDecimal.valueOf(propertyCount.toLong())
                                    // This divide keeps scale 0, so it rounds to a whole number (3
                                    // / 7 gives 0). It and the next block are only logged. The
                                    // value added to shares is the one computed after them.
                                    var bigDecimal4 = bigDecimal.divide(bigDecimal1, RoundingMode.HALF_EVEN)

                                    LogUtil.log(bigDecimal4.toString())


                                    // Logs the two-decimal share, e.g. 0.43 for value 3 of 7.
                                    var bigDecimal2 = BigDecimal.valueOf(childExtraBean.value.toLong())
                                    var bigDecimal3 = bigDecimal2.setScale(2)
                                    bigDecimal1 = BigDecimal.valueOf(propertyCount.toLong())
                                    bigDecimal = bigDecimal3.divide(bigDecimal1, RoundingMode.HALF_EVEN)

                                    LogUtil.log(bigDecimal.toFloat().toString())

                                    // Repeats the two-decimal computation; this result is the one
                                    // added to shares.
                                    bigDecimal3 = BigDecimal.valueOf(childExtraBean.value.toLong())
                                    bigDecimal2 = bigDecimal3.setScale(2)
                                    bigDecimal1 = BigDecimal.valueOf(propertyCount.toLong())
                                    bigDecimal = bigDecimal2.divide(bigDecimal1, RoundingMode.HALF_EVEN)

                                    shares.add(bigDecimal.toFloat())
                                }
                                // colors2 was reset above, so acv4 gets its own colour list built
                                // by the same wrap-around rule as acv3.
                                for (ii in shares.indices) {
                                    colorIndex = if (ii >= colors.size) {
                                        ii % colors.size
                                    } else {
                                        ii
                                    }
                                    if (colorIndex < 0) {
                                        colorIndex = 0
                                    }
                                    colors2.add(colors[colorIndex])
                                }
                                LogUtil.log(GsonHolder.getGson().toJson(shares))
                                acv4.setColors(colors2.toIntArray())
                                acv4.setData(shares.toFloatArray())
                            } else {
                                rl_p.visibility = View.GONE
                                cl_p1.visibility = View.GONE
                                cl_p2.visibility = View.GONE
                            }
                        }, 500)

                    }
                }
            })
    }

    /**
     * Runs the first load of all sections.
     */
    override fun initData() {
        loadAllData()
    }

    /**
     * Each request updates only its own views, so the call order does not change the result;
     * called at start, after a trial is used and after a LocalUserInfo event.
     */
    private fun loadAllData() {
        loadDebtSummary()
        loadCreditSummary()
        loadRelateDebtList()
        loadPropertyClue()
        loadEnterpriseProperty()
    }

    /**
     * Views without a suffix belong to the debt block filled by loadDebtSummary (identity 2);
     * views ending in 1 belong to the credit block (identity 1), and the list screens they open
     * receive the matching identity.
     */
    private fun bindClickListeners() {
        goBack.setOnClickListener { closePage() }
        shareIv.setOnClickListener { onShareClick() }
        operName.setOnClickListener { openCompanyDetail() }
        allRelateTv.setOnClickListener { openMoreRelations() }
        sheSuDetailTv.setOnClickListener { openSheSuList() }
        rZiDetailTv.setOnClickListener { openDebtListType3() }
        sheSuDetailTv1.setOnClickListener { openDebtListType1() }
        rZiDetailTv1.setOnClickListener { openDebtListType4() }
        allProperty.setOnClickListener { openPropertyDetail() }
        wYueDetailTv.setOnClickListener { openWYueInfo() }
    }

    /**
     * Registers for EventBus first, paired with the unregister in onDestroy, then reads the
     * company extras and fills the header before building the adapters. Load callbacks reach those
     * adapters through ?. so data for an adapter that does not exist is dropped.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        intent?.run {
            cid = getStringExtra("cid")
            iconUrl = getStringExtra("iconUrl")
            operDesc = getStringExtra("operDesc")
            mOperName = getStringExtra("operName")
            operId = getStringExtra("operId")
            regStatus = getStringExtra("regStatus")
            mCompanyName = getStringExtra("compName")
        }
        ImageLoader2.loadImage(this, iconUrl, companyIcon, R.drawable.icon_company_default)
        companyName.text = mCompanyName
        operName.text = mOperName
        dd.text = "$operDesc："

        // The first two listed statuses get orange, the third green, and any other value blue;
        // each background is the text colour at alpha 0x1A. A null status leaves the badge
        // untouched.
        regStatus?.let {
            when (it) {
                "吊销", "注销" -> {
                    status.helper.setBackgroundColorNormal(Color.parseColor("#1AFF6200"))
                    status.setTextColor(Color.parseColor("#FF6200"))
                }
                "存续" -> {
                    status.helper.setBackgroundColorNormal(Color.parseColor("#1A00B729"))
                    status.setTextColor(Color.parseColor("#00B729"))
                }
                else -> {
                    status.helper.setBackgroundColorNormal(Color.parseColor("#1A0265D9"))
                    status.setTextColor(Color.parseColor("#0265D9"))
                }
            }
            status.text = it
        }
        bindClickListeners()
        initRelateList()
        initPropertyGrid()
        initFlowTypeList()
        initTypeList()
    }

    /**
     * Legend list for the flow_type chart; each row shows desc, value and a unit suffix, with a
     * colour dot matching its slice in acv3.
     */
    private fun initFlowTypeList() {
        recycler1.layoutManager = LinearLayoutManager(this)
        recycler1.addItemDecoration(DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1f)))
        flowTypeAdapter = object : BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>(R.layout.item_zhaiquan_property_xiansuo) {
            override fun convert(baseViewHolder: BaseViewHolder, bean: PropertyClueExtraBean.ChildExtraBean) {
                baseViewHolder.setText(R.id.nameTv, bean.desc + bean.value + "笔")
                val tv = baseViewHolder.getView<RTextView>(R.id.colorTv)
                // Wraps the index only when the list is longer than the palette; otherwise the
                // position is used as is. With 12 rows, position 11 becomes 1.
                if (flowTypeAdapter?.getData()?.size!! > colors.size) {
                    flowColorIndex %= colors.size
                }
                if (flowColorIndex < 0) {
                    flowColorIndex = 0
                }
                tv.helper.setBackgroundColorNormal(colors[flowColorIndex])
            }

            // Sets flowColorIndex before super, because super calls convert, which has no position
            // parameter.
            override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
                flowColorIndex = i
                super.onBindViewHolder(holder, i)
            }
        }

        recycler1.adapter = flowTypeAdapter
    }

    /**
     * Same legend setup for the type chart acv4, using typeColorIndex in place of flowColorIndex.
     */
    private fun initTypeList() {
        recycler2.layoutManager = LinearLayoutManager(this)
        recycler2.addItemDecoration(DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1f)))
        typeAdapter = object : BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>(R.layout.item_zhaiquan_property_xiansuo) {
            override fun convert(baseViewHolder: BaseViewHolder, bean: PropertyClueExtraBean.ChildExtraBean) {
                baseViewHolder.setText(R.id.nameTv, bean.desc + bean.value + "笔")
                val tv = baseViewHolder.getView<RTextView>(R.id.colorTv)
                if (typeAdapter?.getData()?.size!! > colors.size) {
                    typeColorIndex %= colors.size
                }
                if (typeColorIndex < 0) {
                    typeColorIndex = 0
                }
                tv.helper.setBackgroundColorNormal(colors[typeColorIndex])
            }

            override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
                typeColorIndex = i
                super.onBindViewHolder(holder, i)
            }
        }

        recycler2.adapter = typeAdapter
    }

    private fun closePage() {
        finish()
    }

    /**
     * Throttled with ClickUtils; a null id or one of any length other than 32 or 33 does nothing.
     */
    private fun openCompanyDetail() {
        val id = operId
        if (id != null && ClickUtils.isNotFastClick()) {
            // A 32-character id opens the company detail with it as keyNo.
            if (id.length == 32) {
                val bundle = Bundle()
                bundle.putString("compName", mCompanyName)
                bundle.putString("keyNo", id)
                readyGo(EnterpriseDetailActivity::class.java, bundle)
            } else if (id.length == 33) {
                // A 33-character id opens the person detail with it as humanId together with the
                // operator name.
                val bundle = Bundle()
                bundle.putString("compName", mCompanyName)
                bundle.putString("operName", mOperName)
                bundle.putString("humanId", id)
                bundle.putString("title", "债务分析")
                readyGo(LegalPersonDetailActivity::class.java, bundle)
            }
        }
    }

    private fun openMoreRelations() {
        val bundle = Bundle()
        bundle.putString("keyNo", cid)
        readyGo(MoreDebtRelationAcy::class.java, bundle)
    }

    /**
     * The four list screens share one activity: the debt block opens identity 2 with type 2 or 3,
     * the credit block identity 1 with type 1 or 4.
     */
    private fun openSheSuList() {
        val bundle = Bundle()
        bundle.putInt("identity", 2)
        bundle.putInt("type", 2)
        bundle.putString("keyNo", cid)
        readyGo(NewDebtShesuListAcy::class.java, bundle)
    }

    private fun openDebtListType3() {
        val bundle = Bundle()
        bundle.putString("keyNo", cid)
        bundle.putInt("identity", 2)
        bundle.putInt("type", 3)
        readyGo(NewDebtShesuListAcy::class.java, bundle)
    }

    private fun openDebtListType1() {
        val bundle = Bundle()
        bundle.putInt("identity", 1)
        bundle.putInt("type", 1)
        bundle.putString("keyNo", cid)
        readyGo(NewDebtShesuListAcy::class.java, bundle)
    }

    private fun openDebtListType4() {
        val bundle = Bundle()
        bundle.putString("keyNo", cid)
        bundle.putInt("identity", 1)
        bundle.putInt("type", 4)
        readyGo(NewDebtShesuListAcy::class.java, bundle)
    }

    /**
     * Opens the property detail without a jumpPos, unlike taps on a grid cell.
     */
    private fun openPropertyDetail() {
        val bundle = Bundle()
        bundle.putString("keyNo", cid)
        bundle.putString("compName", mCompanyName)
        readyGo(PropertyDetailActivity::class.java, bundle)
    }

    private fun openWYueInfo() {
        val bundle = Bundle()
        bundle.putString("keyNo", cid)
        bundle.putString("compName", mCompanyName)
        readyGo(WYueInfoAcy::class.java, bundle)
    }

    /**
     * Sharing is blocked while the content is hidden by the VIP panels, so a gated page is never
     * offered for capture.
     */
    private fun onShareClick() {
        if (nestedScrollView.visibility == View.GONE) return
        if (shareDialog == null) {
            shareDialog = ShareAndBitmapDialog(this, 5)
            shareDialog?.show()
        } else {
            shareDialog?.show()
        }
    }

    /**
     * Unregisters the EventBus subscriber and frees both poster bitmaps; recycling is skipped when
     * a bitmap was never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (bitmap != null) {
            bitmap?.recycle()
            bitmap = null
        }
        if (bottomBitmap != null) {
            bottomBitmap?.recycle()
            bottomBitmap = null
        }
    }

    /**
     * Vertical scrolling is turned off so the rows lay out inside the outer NestedScrollView
     * instead of scrolling on their own; the divider is not drawn under the last row.
     */
    private fun initRelateList() {
        recycler.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val led = DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1f))
        led.setDrawLastItem(false)
        recycler.addItemDecoration(led)
        relateAdapter = object : BaseQuickAdapter<DebtRightBean, BaseViewHolder>(R.layout.item_debt_list_right) {
            override fun convert(baseViewHolder: BaseViewHolder, debtRightBean: DebtRightBean) {
                val companyIcon = baseViewHolder.getView<ImageView>(R.id.iv)
                // The logo address is built from the item's keyno.
                ImageLoader2.loadListImage(this@ZhaiWuFenXiAcy, "https://oss.anxin.example/bigdata/companyLogo/" + debtRightBean.keyno + ".jpg", companyIcon, R.drawable.icon_company_default)
                baseViewHolder.setText(R.id.name, debtRightBean.name)
                // percent is formatted by StringUtils.formatNumber and shown with a percent sign;
                // type "target" labels the row as a shareholder, any other type as an outward
                // investment.
                baseViewHolder.setText(R.id.percent, "持股比例" + StringUtils.formatNumber(debtRightBean.percent) + "%")
                baseViewHolder.setText(R.id.type, if ("target" == debtRightBean.type) "股东" else "对外投资")
            }
        }
        recycler.adapter = relateAdapter
        // Tapping a row opens DebtRelationDialog with that row's keyno and name.
        relateAdapter?.setOnItemClickListener { adapter, view, i ->
            DebtRelationDialog(this@ZhaiWuFenXiAcy, relateAdapter?.getItem(i)!!.keyno, relateAdapter?.getItem(i)!!.name).show()
        }
    }

    /**
     * Four-column grid of property dimension counts with 5 dp spacing.
     */
    private fun initPropertyGrid() {
        val gridLayoutManager = GridLayoutManager(this, 4)
        propertyRcy.layoutManager = gridLayoutManager
        val decoration = GridDecoration(ScreenUtil.dip2px(5f), ScreenUtil.dip2px(5f), Color.parseColor("#FFFFFF"))
        propertyRcy.addItemDecoration(decoration)
        propertyAdapter = object : BaseQuickAdapter<EciDimensionCountVOBean, BaseViewHolder>(R.layout.item_zhaiquan_property) {
            override fun convert(baseViewHolder: BaseViewHolder, b: EciDimensionCountVOBean) {
                baseViewHolder.setText(R.id.name, b.projectName)
                baseViewHolder.setText(R.id.counts, b.total)
            }
        }
        propertyRcy.adapter = propertyAdapter
        // Passes the tapped position as jumpPos and that cell's projectName, or null when the
        // adapter or item is missing.
        propertyAdapter?.setOnItemClickListener { adapter, view, i ->
            val bundle = Bundle()
            bundle.putString("keyNo", cid)
            bundle.putString("compName", mCompanyName)
            bundle.putInt("jumpPos", i)
            bundle.putString("projectName", if (propertyAdapter == null || propertyAdapter?.getItem(i) == null) null else propertyAdapter?.getItem(i)?.projectName)
            readyGo(PropertyDetailActivity::class.java, bundle)
        }
    }

    /**
     * Loads the debt side (identity 2, flag true) into the views without a suffix; failures and
     * null data leave them unchanged. Amounts are BigDecimal shown as plain strings without
     * trailing zeros: 120.500 becomes "120.5" and 100.00 becomes "100".
     */
    private fun loadDebtSummary() {
        ServiceFactory.getInstance()
            .create(ApiService::class.java)
            .getJudicialAggAnalysis(cid, 2, true)
            .compose(bindToLife())
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseBeanObserver<DebtLeftBean?>() {
                override fun onFailure(e1: Throwable?, s1: String?) {}
                override fun onDataCallback(bean: DebtLeftBean?) {
                    if (bean != null) {
                        val amtTotal = bean.amtTotal.stripTrailingZeros().toPlainString()
                        val amtDqTotal = bean.amtDqTotal.stripTrailingZeros().toPlainString()
                        val ssTotal = bean.ssCaseAmtTotal.stripTrailingZeros().toPlainString()
                        val ssDqTotal = bean.ssDqCaseAmtTotal.stripTrailingZeros().toPlainString()
                        val allAmtText = "企业债务总额：${amtTotal}万元"
                        val allDqAmtText = "确定债务总额：${amtDqTotal}万元"
                        LogUtil.log("长度：" + allAmtText.length)
                        // The prefix is seven characters and the unit two, so an amount string of
                        // 11 or more characters makes the text 20 long and drops the size to 12;
                        // "1234.5" gives 15 and keeps 14.
                        if (allAmtText.length >= 20) allAmt.textSize = 12f else allAmt.textSize = 14f
                        // Colouring starts at index 7, covering the amount and unit after the
                        // seven-character prefix.
                        SpanUtils.setColorSpan(allAmt, allAmtText, 7, allAmtText.length, Color.parseColor("#ED4033"), 1f)
                        if (allDqAmtText.length >= 20) allDqAmt.textSize = 12f else allDqAmt.textSize = 14f
                        SpanUtils.setColorSpan(allDqAmt, allDqAmtText, 7, allDqAmtText.length, Color.parseColor("#ED4033"), 1f)
                        // The ring chart gets two slices in fixed order: litigation total first,
                        // financing total second.
                        acv.setColors(intArrayOf(0xFF3BA0FF.toInt(), 0xFF4ECB74.toInt()))
                        acv.setData(floatArrayOf(bean.ssCaseAmtTotal.toFloat(), bean.rzAmountTotal.toFloat()))
                        sheSuTv.text = "全部总额：" + ssTotal + "万元，占比：" + bean.ssPercent + "\n" + "确定涉诉总额：" + ssDqTotal + "万元，占比：" + bean.ssDqPercent
                        val rzTotal = bean.rzAmountTotal.stripTrailingZeros().toPlainString()
                        val rzDqTotal = bean.rzDqAmountTotal.stripTrailingZeros().toPlainString()
                        val rzText = "全部总额：" + rzTotal + "万元，占比：" + bean.rzPercent + "\n" + "确定融资总额：" + rzDqTotal + "万元，占比：" + bean.rzDqPercent
                        rZiTv.text = rzText
                        // Only the debt block shows this registered-arrears count line.
                        wYueTv.text = "被登记欠款：" + bean.nonPublicDebCountVO.billCount.stripTrailingZeros()
                            .toPlainString() + "条（企业/个人登记）"
                    }
                }

                override fun onNullDataCallBack() {}
            })
    }

    /**
     * Loads the credit side (identity 1, flag false) into the views ending in 1, with the same
     * formatting and 20-character size rule as loadDebtSummary.
     */
    private fun loadCreditSummary() {
        ServiceFactory.getInstance()
            .create(ApiService::class.java)
            .getJudicialAggAnalysis(cid, 1, false)
            .compose(bindToLife())
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseBeanObserver<DebtLeftBean?>() {
                override fun onFailure(e1: Throwable?, s1: String?) {}
                override fun onDataCallback(bean: DebtLeftBean?) {
                    if (bean != null) {
                        val amtTotal = bean.amtTotal.stripTrailingZeros().toPlainString()
                        val amtDqTotal = bean.amtDqTotal.stripTrailingZeros().toPlainString()
                        val ssTotal = bean.ssCaseAmtTotal.stripTrailingZeros().toPlainString()
                        val ssDqTotal = bean.ssDqCaseAmtTotal.stripTrailingZeros().toPlainString()
                        val allAmtText = "企业债权总额：${amtTotal}万元"
                        val allDqAmtText = "确定债权总额：${amtDqTotal}万元"
                        LogUtil.log("长度：" + allAmtText.length)
                        if (allAmtText.length >= 20) allAmt1.textSize = 12f else allAmt1.textSize = 14f
                        SpanUtils.setColorSpan(allAmt1, allAmtText, 7, allAmtText.length, Color.parseColor("#ED4033"), 1f)
                        if (allDqAmtText.length >= 20) allDqAmt1.textSize = 12f else allDqAmt1.textSize = 14f
                        SpanUtils.setColorSpan(allDqAmt1, allDqAmtText, 7, allDqAmtText.length, Color.parseColor("#ED4033"), 1f)
                        acv1.setColors(intArrayOf(0xFF3BA0FF.toInt(), 0xFF4ECB74.toInt()))
                        acv1.setData(floatArrayOf(bean.ssCaseAmtTotal.toFloat(), bean.rzAmountTotal.toFloat()))
                        sheSuTv1.text = "全部总额：" + ssTotal + "万元，占比：" + bean.ssPercent + "\n" + "确定涉诉总额：" + ssDqTotal + "万元，占比：" + bean.ssDqPercent
                        val rzTotal = bean.rzAmountTotal.stripTrailingZeros().toPlainString()
                        val rzDqTotal = bean.rzDqAmountTotal.stripTrailingZeros().toPlainString()
                        val rzText = "全部总额：" + rzTotal + "万元，占比：" + bean.rzPercent + "\n" + "确定融资总额：" + rzDqTotal + "万元，占比：" + bean.rzDqPercent
                        rZiTv1.text = rzText
                    }
                }

                override fun onNullDataCallBack() {}
            })
    }

    /**
     * Asks for page 1 with page size 6 and shows at most five rows: a list of six or more is cut
     * to its first five, a shorter one is shown whole. An empty list, a failure or a null-data
     * callback hides the related section.
     */
    private fun loadRelateDebtList() {
        ServiceFactory.getInstance()
            .create(ApiService::class.java)
            .getRelatedEciPage(cid, null, 1, 6, null)
            .compose(bindToLife())
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : BaseBeanObserver<List<DebtRightBean?>?>() {
                override fun onDataCallback(responseObj: List<DebtRightBean?>?) {
                    if (!ListUtils.isListEmpty(responseObj)) {
                        cl_relate.visibility = View.VISIBLE
                        relateAdapter?.setNewData(if (responseObj!!.size >= 6) responseObj.subList(0, 5) else responseObj)
                    } else {
                        cl_relate.visibility = View.GONE
                    }
                }

                override fun onFailure(e1: Throwable, errorCode: String) {
                    cl_relate.visibility = View.GONE
                }

                override fun onNullDataCallBack() {
                    cl_relate.visibility = View.GONE
                }
            })
    }

    /**
     * Delivered on the main thread for any posted LocalUserInfo; shows the content, hides both VIP
     * panels and reloads all sections after 1800 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(info: LocalUserInfo?) {
        nestedScrollView.visibility = View.VISIBLE
        ll_not_vip.visibility = View.GONE
        rl_dialog.visibility = View.GONE
        Handler().postDelayed({ loadAllData() }, 1800)
    }

    /**
     * 创建长图
     */
    private fun createLongBitmap(totalHeight: Int, nestedScrollView: NestedScrollView): Canvas {
        // The bitmap is the scroll view's width by the summed child height; RGB_565 uses two bytes
        // per pixel, so a 1080 by 5000 capture takes about 10.8 MB. draw renders the whole
        // content, including parts scrolled off screen.
        bitmap = Bitmap.createBitmap(nestedScrollView.width,
            totalHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap!!)
        nestedScrollView.draw(canvas)
        // The name includes currentTimeMillis, so each capture gets a new file.
        filePath = Environment.getExternalStorageDirectory().path + "/anxin/longPoster" + System.currentTimeMillis() + ".png"
        // The footer layout is inflated fresh, rendered at the scroll view's width and 500 px
        // high, merged under the capture and saved as PNG to filePath.
        bottomBitmap = BitmapUtils.viewToBitmap(
            LayoutInflater.from(this).inflate(R.layout.layout_share_bottom, null, false), nestedScrollView.width, 500
        )
        ImageUtils.saveBitmap(BitmapUtils.mergeBitmap(bitmap, bottomBitmap), filePath, Bitmap.CompressFormat.PNG)
        return canvas
    }

    /**
     * 响应长图生成
     */
    private fun openLongBitmapShare(canvas: Canvas) {
        // The poster reaches the share screen only as the file path in the "picname" extra.
        HudManager.dismissLoading()
        val intent = Intent(this, LongBitmapShareActivity::class.java)
        intent.putExtra("picname", filePath)
        startActivity(intent)
    }

    /**
     * Entry point for the permission listener in checkSharePermission; starts the capture.
     */
    private fun onCapturePosterCallback() {
        captureLongPoster()
    }

}
