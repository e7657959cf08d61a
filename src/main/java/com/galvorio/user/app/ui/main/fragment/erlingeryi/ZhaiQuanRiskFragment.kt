/*
 * Shows a company's debt, creditor-side and property-clue risk figures inside a nested scroll
 * view, and can turn that view into a shareable long poster. onViewCreated sets up click
 * navigation and four list adapters. requestAllHttp runs each time the fragment becomes visible or
 * after a user-info event, and fires five independent requests whose observers fill text, pie
 * charts and adapters. The property-clue request also drives a VIP gate: a code 79 failure swaps
 * the content panel for a voucher prompt or a not-VIP panel. A bitmap event arriving through
 * EventBus, registered in onInflated and unregistered in onDestroyView, supplies the poster header
 * and starts createPoster.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.jude.easyrecyclerview.decoration.DividerDecoration
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.ServiceFactory
import com.minevan.base.config.AppConfig
import com.minevan.base.core.fragment.BaseFragment
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.json.GsonHolder
import com.minevan.base.activity2.HudManager
import com.minevan.base.rx.RxSchedulers
import com.minevan.base.session.UserInfoManager
import com.minevan.base.util.LogUtil
import com.minevan.base.utils.SpanUtils
import com.minevan.base.utils.StringUtils
import com.minevan.base.util.ToastUtil
import com.minevan.base.model.EventMessage
import com.minevan.base.model.res.LocalUserInfo
import com.ruffian.library.widget.RTextView
import com.galvorio.user.app.R
import com.galvorio.user.app.decoration.GridDecoration
import com.galvorio.user.app.network.ApiService
import com.galvorio.user.app.network.BaseBeanObserver
import com.galvorio.user.app.ui.LongBitmapShareActivity
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse
import com.galvorio.user.app.ui.lawyerservice.request.EnterpriseService
import com.galvorio.user.app.ui.main.activity.MoreDebtRelationAcy
import com.galvorio.user.app.ui.main.activity.NewDebtShesuListAcy
import com.galvorio.user.app.ui.main.activity.WYueInfoAcy
import com.galvorio.user.app.ui.main.activity.search.ApplyTradeAssementActivity
import com.galvorio.user.app.ui.main.activity.search.DebtAssessmentApplyActivity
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
import com.galvorio.user.app.ui.webview.CommonWebViewActivity
import com.galvorio.user.app.utils.AppUtils
import com.galvorio.user.app.utils.BitmapUtils
import com.galvorio.user.app.utils.ImageLoader2
import com.galvorio.user.app.utils.ImageUtils
import com.galvorio.user.app.utils.ListUtils
import com.galvorio.user.app.widget.DebtRelationDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.android.synthetic.main.fragment_zhaiquan_risk.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reads cid, operName and compName from its arguments in onInflated. cid is sent as keyNo to every
 * detail screen and request, and compName is used as the company keyword.
 */
class ZhaiQuanRiskFragment : BaseFragment<IBasePresenter?>() {
    var cid: String? = null
    var mOperName: String? = null
    var mCompanyName: String? = null
    /**
     * The adapters are created in the init*Rcv methods called from onViewCreated and stay null
     * until then, so request callbacks reach them through ?. and a response that arrives earlier
     * updates nothing.
     */
    private var relateAdapter: BaseQuickAdapter<DebtRightBean, BaseViewHolder>? = null
    private var propertyAdapter: BaseQuickAdapter<EnterpriseResponse.EciDimensionCountVOBean, BaseViewHolder>? = null
    private var flowTypeAdapter: BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>? = null
    private var typeAdapter: BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>? = null
    /**
     * Holds the position of the row being bound. Each legend adapter's onBindViewHolder writes it
     * just before convert reads it: pos1 belongs to flowTypeAdapter and pos2 to typeAdapter.
     */
    var pos1: Int = 0
    var pos2: Int = 0
    /**
     * Total clue count parsed from the property-clue count callback. It is the divisor for every
     * clue pie slice and the switch that shows or hides the clue charts.
     */
    var mTotalProperty: Int = 0

    /**
     * Voucher data parsed from a code 79 failure and read again when the user taps useTiyan.
     */
    var mVipVoucherReps: VIPVoucherReps? = null
    /**
     * The poster's header, captured content and footer images. The fragment owns them and recycles
     * them in onDestroyView.
     */
    private var topBitmap: Bitmap? = null
    private var bottomBitmap: Bitmap? = null
    private var bitmap: Bitmap? = null
    /**
     * Path of the last saved poster, handed to the share screen.
     */
    private var filePath: String? = null

    /**
     * Ten-color palette indexed cyclically by item position, so a pie slice and the legend row at
     * the same position get the same color. For example, position 12 maps to index 2.
     */
    var colorList = intArrayOf(
        //浅蓝
        Color.parseColor("#5B8FF9"),  //绿色
        Color.parseColor("#61DDAA"),  //暗紫色
        Color.parseColor("#65789B"),  //橙黄色
        Color.parseColor("#F6BD16"),  //紫色
        Color.parseColor("#7262FD"),
        Color.parseColor("#78D3F8"),  //紫色
        Color.parseColor("#9661BC"),  //橘黄
        Color.parseColor("#F6903D"),  //深绿
        Color.parseColor("#008685"),  //粉色
        Color.parseColor("#F08BB4")
    )

    /**
     * 创建海报
     */
    private fun createPoster() {
        // The measuring below reads each child's height, not the scroll view's own height, so the
        // summed total covers content scrolled off screen. For example, children of 1800 and 4200
        // px give a 6000 px tall capture.
        HudManager.showLoading(activity)
        var height = 0
        val childCount: Int = nestedScrollView.childCount // 子view总数
        for (i in 0 until childCount) {
            height += nestedScrollView.getChildAt(i).height
            // The capture uses RGB_565, which has no alpha channel. Without an opaque background,
            // transparent areas would show the bitmap's initial fill.
            nestedScrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#F2F6F9"))
        }
        // The total is copied into a val, so the map step uses the height measured here
        // on the main thread.
        val finalHeight = height
        Observable.just(nestedScrollView)
            .subscribeOn(AndroidSchedulers.mainThread())
            .map { view ->
                bitmap = Bitmap.createBitmap(view.width, finalHeight, Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap!!)
                view.draw(canvas)
                // The timestamp in the file name keeps each poster a separate file on external
                // storage.
                filePath = Environment.getExternalStorageDirectory().path + "/lexbridge/longPoster" +
                        System.currentTimeMillis() + ".png"
                /**
                 * 间由布局xml构造View假Canvas，获布局bitmap。
                 */
                val shareBottomView: Any =
                    LayoutInflater.from(activity).inflate(R.layout.layout_share_bottom, null, false)
                // The footer layout is inflated without a parent and rendered at the content width
                // and a fixed 500 px height, so all three images share one width before they are
                // merged.
                bottomBitmap = BitmapUtils.viewToBitmap(shareBottomView as View?, view.width, 500)
                // The merge order puts the header on top, the captured content in the middle and
                // the footer at the bottom. The result is written as PNG to filePath.
                ImageUtils.saveBitmap(
                    BitmapUtils.mergeBitmap(
                        BitmapUtils.mergeBitmap(topBitmap, bitmap),
                        bottomBitmap
                    ), filePath, Bitmap.CompressFormat.PNG
                )
                // The canvas is only passed along; the subscriber reads filePath, which was set in
                // this step.
                canvas
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLife())
            .subscribe({ canvas ->
                HudManager.dismissLoading()
                // Opens the share screen with the saved path under the picname key. The error
                // branch only hides the loading indicator, so no screen opens if drawing or saving
                // throws.
                val intent = Intent(activity, LongBitmapShareActivity::class.java)
                intent.putExtra("picname", filePath)
                startActivity(intent)
            }, { HudManager.dismissLoading() })
    }

    /**
     * Fills the four-column property grid with the dimension counts for the company name and cid.
     * Failures and empty responses leave the grid unchanged.
     */
    private fun getEnterprisePropertyInfo2() {
        ServiceFactory.getInstance().create(EnterpriseService::class.java).getEnterprisePropertyInfo(
            mCompanyName,
            cid
        )
            .compose(bindToLife())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : BaseBeanObserver<EnterprisePropertyBean>() {
                override fun onFailure(e: Throwable, errorCode: String) {}
                override fun onDataCallback(responseObj: EnterprisePropertyBean) {
                    propertyAdapter?.setNewData(responseObj?.eciDimensionCountVOS)
                }

                override fun onNullDataCallBack() {

                }

            })
    }

    /**
     * Requests the first page of ten property clues for the company name, with related dimensions
     * turned on. The clue list itself is ignored: the screen is built from the count and extra
     * callbacks, and from the VIP gate in onFailure.
     */
    private fun getPropertyClueInfo2() {
        val bean = RequestPropertyClueBean()
        val list: MutableList<String> = ArrayList()
        // A null company name leaves the keyword list empty instead of adding null.
        mCompanyName?.let { list.add(it) }
        bean.setKeyWords(list)
        bean.setRelatedDimension(true)
        bean.setPageNum("1")
        bean.setPageSize("10")
        ServiceFactory.getInstance().create(EnterpriseService::class.java).getPropertyClueInfo(
            bean
        )
            .compose(bindToLife())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : BaseBeanObserver<ArrayList<PropertyClueBodyBean>>() {
                override fun onDataCallback(responseObj: ArrayList<PropertyClueBodyBean>) {}
                override fun onDataCountCallback(dataCount: String?) {
                    super.onDataCountCallback(dataCount)
                    // The count arrives as text. It is stored as an Int for the percentage math
                    // and shown unchanged in the label.
                    mTotalProperty = dataCount?.toInt()!!
                    propertyCountsTv.text = "财产线索 $dataCount"
                }

                override fun onDataExtraCallback(`object`: Any?) {
                    super.onDataExtraCallback(`object`)
                    // A missing extra block hides the banner and both chart panels.
                    if (`object` == null) {
                        rl_p.visibility = View.GONE
                        cl_p1.visibility = View.GONE
                        cl_p2.visibility = View.GONE
                    } else {
                        // The extra arrives untyped, so it is serialized back to JSON and parsed
                        // again as PropertyClueExtraBean.
                        val json: String = GsonHolder.getGson().toJson(`object`)
                        val bean: PropertyClueExtraBean =
                            GsonHolder.getGson().fromJson<PropertyClueExtraBean>(json,
                                object : TypeToken<PropertyClueExtraBean?>() {}.type
                            )
                        // The legend lists are filled at once; only the charts wait for the
                        // delayed block below.
                        flowTypeAdapter?.setNewData(bean.getFlow_type())
                        typeAdapter?.setNewData(bean.getType())
                        // This block runs 500 ms later and returns early if the view has been
                        // destroyed in the meantime, because the synthetic view lookups need a
                        // live view. mTotalProperty is read when the block runs, not when it is
                        // posted.
                        ToastUtil.postDelayed({
                            if (view == null) return@postDelayed
                            // A zero or unset total hides the panels, so the divisions below only
                            // run with a positive divisor.
                            if (mTotalProperty > 0) {
                                rl_p.visibility = View.VISIBLE
                                cl_p1.visibility = View.VISIBLE
                                cl_p2.visibility = View.VISIBLE
                                val ints = ArrayList<Int>()
                                val percentList = ArrayList<Float>()
                                for (i in bean.getFlow_type()) {

                                    // Each slice is value / total, with the value first rescaled
                                    // to two decimals. divide with only a rounding mode keeps the
                                    // dividend's scale, so 3 of 7 gives 3.00 / 7 = 0.43. The
                                    // slices are therefore fractions, not percentages.
                                    val bigDecimal = BigDecimal.valueOf(i.value.toLong())
                                    val setScale = bigDecimal.setScale(2)

                                    val valueOf = BigDecimal.valueOf(mTotalProperty.toLong())
                                    val divide = setScale.divide(
                                        valueOf,
                                        RoundingMode.HALF_EVEN
                                    )
                                    percentList.add(
                                        divide.toFloat()
                                    )
                                }
                                for (i in 0 until percentList.size) {
                                    // Wraps past the end of the palette the same way the legend
                                    // rows do, keeping slice and row colors paired.
                                    var count = if (i >= colorList.size) i % colorList.size else i
                                    if (count < 0) count = 0
                                    ints.add(colorList[count])
                                }
                                acv3.setColors(ints.toIntArray())
                                acv3.setData(percentList.toFloatArray())



                                val ints1 = ArrayList<Int>()
                                val percentList1 = ArrayList<Float>()
                                for (i in bean.getType()) {
                                    // The first two quotients in this loop are only logged. The
                                    // first has scale 0, so 3 of 7 rounds to 0; the second equals
                                    // the plotted value.
                                    val bigDecimal = BigDecimal.valueOf(i.value.toLong())
                                    val bigDecimal1 = BigDecimal.valueOf(mTotalProperty.toLong())
                                    val divide1 = bigDecimal.divide(bigDecimal1,
                                        RoundingMode.HALF_EVEN)
                                    LogUtil.log(divide1.toString())

                                    val bigDecimal2 = BigDecimal.valueOf(i.value.toLong())
                                    val setScale2 = bigDecimal2.setScale(2)
                                    val valueOf2 = BigDecimal.valueOf(mTotalProperty.toLong())
                                    val divide2 = setScale2.divide(valueOf2,
                                        RoundingMode.HALF_EVEN)

                                    LogUtil.log(divide2.toFloat().toString())

                                    // This quotient, at two decimals like the flow-type chart, is
                                    // the value added to the chart.
                                    val bigDecimal3 = BigDecimal.valueOf(i.value.toLong())
                                    val setScale3 = bigDecimal3.setScale(2)
                                    val valueOf3 = BigDecimal.valueOf(mTotalProperty.toLong())
                                    val divide3 = setScale3.divide(valueOf3,
                                        RoundingMode.HALF_EVEN)
                                    percentList1.add(
                                        divide3.toFloat()
                                    )
                                }
                                // Applies the same palette wrap as the first chart, so the type
                                // legend rows match these slices.
                                for (i in 0 until percentList1.size) {
                                    var count = if (i >= colorList.size) i % colorList.size else i
                                    if (count < 0) count = 0
                                    ints1.add(colorList[count])
                                }
                                LogUtil.log(GsonHolder.getGson().toJson(percentList1))
                                acv4.setColors(ints1.toIntArray())
                                acv4.setData(percentList1.toFloatArray())
                            } else {
                                rl_p.visibility = View.GONE
                                cl_p1.visibility = View.GONE
                                cl_p2.visibility = View.GONE
                            }
                        }, 500);

                    }
                }

                override fun onFailure(e: Throwable, errorCode: String) {
                    LogUtil.log(errorCode)
                    // 错误码79时，错误信息为体验券信息
                    if ("79" == errorCode) {
                        // The message text is parsed as VIPVoucherReps. With vouchers left, the
                        // voucher prompt shows the remaining count; with none, the not-VIP panel
                        // appears. In both cases the content panel is hidden.
                        val voucherCount = e.localizedMessage
                        if (!ListUtils.isEmpty(voucherCount)) {
                            mVipVoucherReps = GsonHolder.getGson().fromJson(
                                voucherCount,
                                object : TypeToken<VIPVoucherReps>() {}.type
                            )
                            if (mVipVoucherReps != null) {
                                if (mVipVoucherReps?.voucherCount!! > 0) {
                                    tiyanCount.setText("VIP体验权限：还剩" + mVipVoucherReps?.voucherCount + "次")
                                    ll_content.visibility = View.GONE
                                    ll_not_vip.visibility = View.GONE
                                    rl_dialog.visibility = View.VISIBLE
                                } else {
                                    ll_content.visibility = View.GONE
                                    ll_not_vip.visibility = View.VISIBLE
                                    rl_dialog.visibility = View.GONE
                                }
                            }
                        }
                    }
                    // These three click handlers are bound on every failure, whatever the error
                    // code, and each new binding replaces the previous one.
                    openVip.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("titleStr", "购买VIP，查看财产线索")
                        readyGo(BuyVipDialogAcy::class.java, bundle)
                    }
                    // Using a voucher reveals the content and records the voucher code in
                    // AppConfig.tags; a linear scan skips codes already present. It then reloads
                    // all five requests.
                    useTiyan.setOnClickListener {
                        ll_content.visibility = View.VISIBLE
                        ll_not_vip.visibility = View.GONE
                        rl_dialog.visibility = View.GONE
                        if (mVipVoucherReps != null) {
                            var isAdd = false
                            for (code in AppConfig.tags) {
                                if (code == mVipVoucherReps?.voucherCode) {
                                    isAdd = true
                                    break
                                }
                            }
                            if (!isAdd) {
                                AppConfig.tags.add(mVipVoucherReps?.voucherCode)
                            }
                        }
                        requestAllHttp()
                    }

                    goVipCenter.setOnClickListener {
                        readyGo(VIPCenterActivity::class.java)
                    }
                }

                override fun onNullDataCallBack() {}

            })
    }

    /**
     * Binds the navigation buttons. Every detail screen receives cid as keyNo. The litigation and
     * financing buttons differ only in the identity and type values passed to NewDebtShesuListAcy.
     */
    private fun initIVListener() {
        zqtpIv.setOnClickListener {
            // 债权图谱
            val url =
                "https://m.lexbridge.example/wx-mobile/app-graph/graph.html?companyName=" + Uri.encode(mCompanyName) + "" +
                        "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&setlctType=0&version=" +
                        AppUtils.getVersionName() + "&companyId=" + cid
            CommonWebViewActivity.startWithVisibility(
                context,
                url,
                "",
                View.GONE
            )
        }
        jypgIv.setOnClickListener { // 交易评估
            val bundle = Bundle()
            bundle.putString("compName", mCompanyName)
            bundle.putString("keyNo", cid)
            readyGo(ApplyTradeAssementActivity::class.java, bundle)
        }
        lzpgIv.setOnClickListener { // 立即申请
            val bundle = Bundle()
            bundle.putString("compName", mCompanyName)
            // Unlike the other buttons, this one adds keyNo only when cid is non-empty.
            if (!ListUtils.isEmpty(cid)) {
                bundle.putString("keyNo", cid)
            }
            readyGo(DebtAssessmentApplyActivity::class.java, bundle)
        }
        allRelateTv.setOnClickListener {
            // 查看全部
            val bundle = Bundle()
            bundle.putString("keyNo", cid)
            readyGo(MoreDebtRelationAcy::class.java, bundle)
        }
        // The buttons without a suffix belong to the section filled by queryDebtInfo (identity 2).
        // The buttons ending in 1 belong to the section filled by queryDebtInfo_ (identity 1).
        sheSuDetailTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("identity", 2)
            bundle.putInt("type", 2)
            bundle.putString("keyNo", cid)
            readyGo(NewDebtShesuListAcy::class.java, bundle)
        }
        rZiDetailTv.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("keyNo", cid)
            bundle.putInt("identity", 2)
            bundle.putInt("type", 3)
            readyGo(NewDebtShesuListAcy::class.java, bundle)
        }
        sheSuDetailTv1.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("identity", 1)
            bundle.putInt("type", 1)
            bundle.putString("keyNo", cid)
            readyGo(NewDebtShesuListAcy::class.java, bundle)
        }
        rZiDetailTv1.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("keyNo", cid)
            bundle.putInt("identity", 1)
            bundle.putInt("type", 4)
            readyGo(NewDebtShesuListAcy::class.java, bundle)
        }
        allProperty.setOnClickListener {
            //查看全部
            val bundle = Bundle()
            bundle.putString("keyNo", cid)
            bundle.putString("compName", mCompanyName)
            readyGo(PropertyDetailActivity::class.java, bundle)
        }
        wYueDetailTv.setOnClickListener {
            // 违约情况
            val bundle = Bundle()
            bundle.putInt("enterType", 1)
            bundle.putString("keyNo", cid)
            bundle.putString("compName", mCompanyName)
            readyGo(WYueInfoAcy::class.java, bundle)
        }
    }

    /**
     * Each grid cell shows a dimension's name and count. Tapping a cell opens the property detail
     * with that position as jumpPos and the item's project name.
     */
    private fun initPropertyRcv() {
        val mManager = GridLayoutManager(activity, 4)
        propertyRcy.layoutManager = mManager
        val decoration = GridDecoration(ScreenUtil.dip2px(5f), ScreenUtil.dip2px(5f), Color.parseColor("#FFFFFF"))
        propertyRcy.addItemDecoration(decoration)
        propertyAdapter = object :
            BaseQuickAdapter<EnterpriseResponse.EciDimensionCountVOBean, BaseViewHolder>(R.layout.item_zhaiquan_property) {
            override fun convert(
                baseViewHolder: BaseViewHolder,
                b: EnterpriseResponse.EciDimensionCountVOBean
            ) {
                baseViewHolder.setText(R.id.name, b.projectName)
                baseViewHolder.setText(R.id.counts, b.total)
            }
        }
        propertyRcy.adapter = propertyAdapter
        propertyAdapter?.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("keyNo", cid)
            bundle.putString("compName", mCompanyName)
            bundle.putInt("jumpPos", position)
            val item = propertyAdapter?.getItem(position)
            bundle.putString("projectName", item?.getProjectName())
            readyGo(PropertyDetailActivity::class.java, bundle)
        }
    }

    /**
     * Legend list for the flow-type chart. convert receives no position, so onBindViewHolder
     * stores it in pos1 first. The palette wrap applies only when the list is longer than the
     * palette; for example, with 12 rows, position 11 gets index 1.
     */
    private fun initPropertyRcv1() {
        val mManager = LinearLayoutManager(activity)
        recycler1.layoutManager = mManager
        var decoration = DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1.0f))
        recycler1.addItemDecoration(decoration)
        flowTypeAdapter = object :
            BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>(R.layout.item_zhaiquan_property_xiansuo) {
            override fun convert(
                baseViewHolder: BaseViewHolder,
                bean: PropertyClueExtraBean.ChildExtraBean
            ) {
                baseViewHolder.setText(R.id.nameTv, bean.getDesc() + bean.value + "笔")
                val view = baseViewHolder.getView<RTextView>(R.id.colorTv)
                val size = flowTypeAdapter?.data?.size!!
                if (size > colorList.size) pos1 %= colorList.size
                if (pos1 < 0) pos1 = 0
                view.helper.setBackgroundColorNormal(colorList[pos1])
            }

            override fun onBindViewHolder(holder: BaseViewHolder, positions: Int) {
                pos1 = positions
                super.onBindViewHolder(holder, positions)
            }
        }
        recycler1.adapter = flowTypeAdapter
    }

    /**
     * Same legend setup for the type chart, using pos2 instead of pos1.
     */
    private fun initPropertyRcv2() {
        val mManager = LinearLayoutManager(activity)
        recycler2.layoutManager = mManager
        var decoration = DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1f))
        recycler2.addItemDecoration(decoration)
        typeAdapter = object :
            BaseQuickAdapter<PropertyClueExtraBean.ChildExtraBean, BaseViewHolder>(R.layout.item_zhaiquan_property_xiansuo) {
            override fun convert(
                baseViewHolder: BaseViewHolder,
                bean: PropertyClueExtraBean.ChildExtraBean
            ) {
                baseViewHolder.setText(R.id.nameTv, bean.getDesc() + bean.value + "笔")
                val view = baseViewHolder.getView<RTextView>(R.id.colorTv)
                val size = typeAdapter?.getData()?.size!!
                if (size > colorList.size) pos2 %= colorList.size
                if (pos2 < 0) pos2 = 0
                view.helper.setBackgroundColorNormal(colorList[pos2])
            }

            override fun onBindViewHolder(holder: BaseViewHolder, positions: Int) {
                pos2 = positions
                super.onBindViewHolder(holder, positions)
            }
        }
        recycler2.adapter = typeAdapter
    }

    private fun initRelateRcv() {
        // Vertical scrolling is turned off, so this list does not scroll by itself and moves with
        // the surrounding scroll view.
        val mManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recycler.layoutManager = mManager
        val decoration = DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1.0f))
        decoration.setDrawLastItem(false)
        recycler.addItemDecoration(decoration)
        relateAdapter = object :
            BaseQuickAdapter<DebtRightBean, BaseViewHolder>(R.layout.item_debt_list_right) {
            override fun convert(
                baseViewHolder: BaseViewHolder,
                debtRightBean: DebtRightBean
            ) {
                val view = baseViewHolder.getView<ImageView>(R.id.iv)
                // The logo address is built from the row's keyno, with icon_company_default passed
                // as the placeholder.
                ImageLoader2.displayImage(
                    activity,
                    "https://oss.lexbridge.example/bigdata/companyLogo/" + debtRightBean.keyno + ".jpg",
                    view,
                    R.drawable.icon_company_default
                )
                baseViewHolder.setText(R.id.name, debtRightBean.name)
                baseViewHolder.setText(
                    R.id.percent,
                    "持股比例" + StringUtils.formatNumber(debtRightBean.percent) + "%"
                )
                // A type of "target" is labeled 股东 (shareholder). Any other value, including null,
                // is labeled 对外投资 (outbound investment).
                baseViewHolder.setText(
                    R.id.type,
                    if ("target" == debtRightBean.type) "股东" else "对外投资"
                )
            }
        }
        recycler.adapter = relateAdapter
        // Tapping a row opens DebtRelationDialog for that company's keyno and name.
        relateAdapter?.setOnItemClickListener { adapter, view, position ->
            val keyNo = relateAdapter?.getItem(position)!!.keyno
            val name = relateAdapter?.getItem(position)!!.name
            DebtRelationDialog(
                activity,
                keyNo,
                name
            )
                .show()
        }
    }

    /**
     * Loads the first debt summary (argument 2 with the flag true). It fills allAmt and allDqAmt,
     * the acv pie, the litigation and financing texts and the registered-arrears line. It is the
     * only loader here that sets isPrepared.
     */
    private fun queryDebtInfo() {
        ServiceFactory.getInstance().create(ApiService::class.java).getJudicialAggAnalysis(cid, 2, true)
            .compose(bindToLife())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : BaseBeanObserver<DebtLeftBean?>() {
                override fun onDataCallback(bean: DebtLeftBean?) {
                    isPrepared = true
                    if (bean != null) {
                        // stripTrailingZeros followed by toPlainString prints amounts without
                        // padding or exponent: 1200.50 becomes 1200.5, and 1.2E+3 becomes 1200.
                        val allAmtStr: String =
                            bean.amtTotal.stripTrailingZeros().toPlainString()
                        val allDqAmtStr: String =
                            bean?.amtDqTotal!!.stripTrailingZeros().toPlainString()
                        val sheSuTotalStr: String =
                            bean.ssCaseAmtTotal.stripTrailingZeros().toPlainString()
                        val sheSuDqTotalStr: String =
                            bean.ssDqCaseAmtTotal.stripTrailingZeros()
                                .toPlainString()
                        val allAmtString = "企业债务总额：" + allAmtStr + "万元"
                        val allDqAmtString = "确定债务总额：" + allDqAmtStr + "万元"
                        LogUtil.log("长度：" + allAmtString.length)
                        // The fixed text around the amount is nine characters: the seven-character
                        // label plus the two-character unit. Amounts of 11 or more characters
                        // therefore switch the view to 12sp.
                        if (allAmtString.length >= 20) {
                            allAmt.setTextSize(12f)
                        } else {
                            allAmt.setTextSize(14f)
                        }
                        // The span starts at index 7, right after the seven-character label, so
                        // only the amount and unit are colored.
                        SpanUtils.setColorSpan(
                            allAmt,
                            allAmtString,
                            7,
                            allAmtString.length,
                            Color.parseColor("#ED4033"),
                            1f
                        )
                        if (allDqAmtString.length >= 20) {
                            allDqAmt.setTextSize(12f)
                        } else {
                            allDqAmt.setTextSize(14f)
                        }
                        SpanUtils.setColorSpan(
                            allDqAmt,
                            allDqAmtString,
                            7,
                            allDqAmtString.length,
                            Color.parseColor("#ED4033"),
                            1f
                        )
                        val ints = intArrayOf(-0xc45f01, -0xb1348c)
                        acv.setColors(ints)
                        // Two slices, the litigation total then the financing total, in the same
                        // order as the two colors above.
                        acv.setData(
                            floatArrayOf(
                                bean.ssCaseAmtTotal.toFloat(),
                                bean.rzAmountTotal.toFloat()
                            )
                        )
                        sheSuTv.setText(
                            "全部总额：" + sheSuTotalStr + "万元，占比：" + bean.ssPercent + "\n" +
                                    "确定涉诉总额：" + sheSuDqTotalStr + "万元，占比：" + bean.ssDqPercent
                        )
                        val rziTotalStr: String =
                            bean.rzAmountTotal.stripTrailingZeros().toPlainString()
                        val rziDqTotalStr: String =
                            bean.rzDqAmountTotal.stripTrailingZeros().toPlainString()
                        val rziTv =
                            "全部总额：" + rziTotalStr + "万元，占比：" + bean.rzPercent + "\n" + "确定融资总额：" + rziDqTotalStr + "万元，占比：" + bean.rzDqPercent
                        rZiTv.setText(rziTv)
                        // The arrears count is also a BigDecimal and is printed the same way, so a
                        // count of 5.0 shows as 5.
                        val nonPublicNumsStt: String =
                            bean?.nonPublicDebCountVO!!.billCount.stripTrailingZeros()
                                .toPlainString()
                        val wyTv: String = "被登记欠款：" + nonPublicNumsStt + "条（企业/个人登记）"
                        wYueTv.setText(wyTv)
                    }
                }

                override fun onFailure(e: Throwable?, errorCode: String?) {

                }

                override fun onNullDataCallBack() {}
            })
    }

    /**
     * Same layout as queryDebtInfo, but for the creditor-side section (argument 1, flag false),
     * writing to the views ending in 1. It has no arrears line and does not set isPrepared.
     */
    private fun queryDebtInfo_() {
        ServiceFactory.getInstance().create(ApiService::class.java).getJudicialAggAnalysis(cid, 1, false)
            .compose(bindToLife())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : BaseBeanObserver<DebtLeftBean?>() {
                override fun onDataCallback(bean: DebtLeftBean?) {
                    if (bean != null) {
                        val allAmtStr: String =
                            bean.amtTotal.stripTrailingZeros().toPlainString()
                        val allDqAmtStr: String =
                            bean?.amtDqTotal!!.stripTrailingZeros().toPlainString()
                        val sheSuTotalStr: String =
                            bean.ssCaseAmtTotal.stripTrailingZeros().toPlainString()
                        val sheSuDqTotalStr: String =
                            bean.ssDqCaseAmtTotal.stripTrailingZeros()
                                .toPlainString()
                        // These labels are also seven characters long, so the index 7 span and the
                        // 20-character size threshold apply unchanged.
                        val allAmtString = "企业债权总额：" + allAmtStr + "万元"
                        val allDqAmtString = "确定债权总额：" + allDqAmtStr + "万元"
                        LogUtil.log("长度：" + allAmtString.length)
                        if (allAmtString.length >= 20) {
                            allAmt1.setTextSize(12f)
                        } else {
                            allAmt1.setTextSize(14f)
                        }
                        SpanUtils.setColorSpan(
                            allAmt1,
                            allAmtString,
                            7,
                            allAmtString.length,
                            Color.parseColor("#ED4033"),
                            1f
                        )
                        if (allDqAmtString.length >= 20) {
                            allDqAmt1.setTextSize(12f)
                        } else {
                            allDqAmt1.setTextSize(14f)
                        }
                        SpanUtils.setColorSpan(
                            allDqAmt1,
                            allDqAmtString,
                            7,
                            allDqAmtString.length,
                            Color.parseColor("#ED4033"),
                            1f
                        )
                        val ints = intArrayOf(-0xc45f01, -0xb1348c)
                        acv1.setColors(ints)
                        acv1.setData(
                            floatArrayOf(
                                bean?.ssCaseAmtTotal!!.toFloat(),
                                bean.rzAmountTotal.toFloat()
                            )
                        )
                        sheSuTv1.setText(
                            "全部总额：" + sheSuTotalStr + "万元，占比：" + bean.ssPercent + "\n" +
                                    "确定涉诉总额：" + sheSuDqTotalStr + "万元，占比：" + bean.ssDqPercent
                        )
                        val rziTotalStr: String =
                            bean.rzAmountTotal.stripTrailingZeros().toPlainString()
                        val rziDqTotalStr: String =
                            bean.rzDqAmountTotal.stripTrailingZeros().toPlainString()
                        val rziTv =
                            "全部总额：" + rziTotalStr + "万元，占比：" + bean.rzPercent + "\n" + "确定融资总额：" + rziDqTotalStr + "万元，占比：" + bean.rzDqPercent
                        rZiTv1.setText(rziTv)
                    }
                }

                override fun onFailure(e: Throwable?, errorCode: String?) {

                }

                override fun onNullDataCallBack() {}
            })
    }

    /**
     * Requests page 1 with six related companies. When six or more come back, only the first five
     * are listed, so 6 results show 5 while 4 results show 4. Empty, null or failed responses hide
     * the whole section.
     */
    private fun queryRelateInfo() {
        ServiceFactory.getInstance().create(ApiService::class.java).getRelatedEciPage(cid, null, 1, 6, null)
            .compose(bindToLife())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : BaseBeanObserver<List<DebtRightBean?>>() {
                override fun onDataCallback(responseObj: List<DebtRightBean?>) {
                    if (!ListUtils.isEmptyList(responseObj)) {
                        cl_relate.visibility = View.VISIBLE
                        if (responseObj.size >= 6) relateAdapter?.setNewData(responseObj.subList(0,
                            5))
                        else relateAdapter?.setNewData(responseObj)
                    } else cl_relate.visibility = View.GONE
                }

                override fun onFailure(e: Throwable, errorCode: String) {
                    cl_relate.visibility = View.GONE
                }

                override fun onNullDataCallBack() {
                    cl_relate.visibility = View.GONE
                }
            })
    }


    /**
     * Unregisters from EventBus and releases the three poster bitmaps. A recycled bitmap cannot be
     * drawn again, so each field is also cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        bitmap?.recycle()
        bitmap = null
        topBitmap?.recycle()
        topBitmap = null
        bottomBitmap?.recycle()
        bottomBitmap = null
    }


    /**
     * Only an event with code 99 and message "1" starts a poster; its bitmap becomes the header.
     * EventBus picks between the two onMessageEvent methods by event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bitmapEventMessage: EventMessage<Bitmap?>?) {
        if (bitmapEventMessage != null && bitmapEventMessage.code == 99 && "1" == bitmapEventMessage.message) {
            topBitmap = bitmapEventMessage.data
            createPoster()
        }
    }

    /**
     * The adapters are created here, before the first visibility change triggers requestAllHttp.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initIVListener()
        initRelateRcv()
        initPropertyRcv()
        initPropertyRcv1()
        initPropertyRcv2()
    }

    override fun initContentView(): Int {
        return R.layout.fragment_zhaiquan_risk
    }

    /**
     * Registers with EventBus here, paired with the unregister in onDestroyView, and reads the
     * company identifiers from the arguments.
     */
    override fun onInflated(contentView: View?, savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        if (arguments != null) {
            cid = requireArguments().getString("cid")
            mOperName = requireArguments().getString("operName")
            mCompanyName = requireArguments().getString("compName")
        }
    }

    override fun initPresenter(): IBasePresenter? {
        return null
    }

    /**
     * A LocalUserInfo event reveals the content and reloads everything after 1800 ms. Because the
     * subscriber runs on the main thread, the new Handler posts to the main looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(voucherReps: LocalUserInfo?) {
        ll_content.visibility = View.VISIBLE
        ll_not_vip.visibility = View.GONE
        rl_dialog.visibility = View.GONE
        Handler().postDelayed({
            requestAllHttp()
        }, 1800);

    }

    /**
     * The five requests are independent and may finish in any order. Each observer updates only
     * its own views, except the property-clue failure, which can hide the whole content panel.
     */
    private fun requestAllHttp() {
        queryDebtInfo()
        queryDebtInfo_()
        queryRelateInfo()
        getPropertyClueInfo2()
        getEnterprisePropertyInfo2()
    }

    /**
     * Reloads every time the fragment becomes visible, not only the first time.
     */
    override fun onFragmentVisibleChange(isVisible: Boolean) {
        super.onFragmentVisibleChange(isVisible)
        if (!isVisible) return
        requestAllHttp()
    }
}
