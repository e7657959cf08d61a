/*
 * Lists organizations of one type, filtered by province, city and county, and loads them page by
 * page through RecycleViewUtil and the presenter. On start it requests storage and location
 * permissions where needed and starts an AMap location client. The first non-null location
 * callback, whether it succeeded or failed, sets the province label, loads the first page and
 * stops locating. Tapping the region bar parses the region data once on a worker thread; a
 * main-thread Handler then shows a three-level picker whose choice sets the filters and reloads
 * the list.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.organ

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps2d.LocationSource
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.common.lib.recycleview.adapt.listener.OnItemClickListener2
import com.minevan.base.activity2.HudManager
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.session.UserInfoManager
import com.minevan.base.util.LogUtil
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse
import com.galvorio.user.app.ui.lawyerservice.adapter.OrganInfoAdapter
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo
import com.galvorio.user.app.ui.lawyerservice.bean.OrganTypeBean
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean
import com.galvorio.user.app.ui.contract.OrganizationContract
import com.galvorio.user.app.ui.presenter.OrganizationPresenter
import com.galvorio.user.app.ui.webview.CommonWebViewActivity
import com.galvorio.user.app.utils.RecycleViewUtil
import com.galvorio.user.app.utils.RegionDataLoader
import com.galvorio.user.app.widget.dialog.OrganTypeDialog
import com.galvorio.user.app.widget.view.callback.TopBarCallback
import kotlinx.android.synthetic.main.activity_organ_search_type.*

class OrganSearchByTypeActivity : BaseActivity<OrganizationContract.OrganizationPresenter>(), OrganizationContract.OrganizationView, AMapLocationListener {

    // Replaced with a new dialog on each title tap, so only the most recent one is referenced.
    private var collectMarkedDialog: OrganTypeDialog? = null

    // Region filters read on every page request. city and conty stay null until the picker is
    // used, and provice keeps its fixed default when location fails.
    var city: String? = null
    var conty: String? = null
    var provice: String? = "上海市"
    var organname: String? = null
    // Set from the Intent "id" extra (0 when absent) and later replaced by the chosen type; the
    // page loader force-unwraps it.
    var organid: Int? = 0

    override fun initContentView(): Int = R.layout.activity_organ_search_type

    override fun initPresenter(): OrganizationContract.OrganizationPresenter = OrganizationPresenter(this, this)

    // Built on first access in initView and starts empty; RecycleViewUtil fills it as pages
    // arrive.
    private val adapter by lazy { OrganInfoAdapter(this, mutableListOf()) }

    // Null until initView runs, so callbacks reach it through safe calls.
    private var recycleViewUtil: RecycleViewUtil<OrganInfo>? = null

    // Created once in locate and released in onDestroy.
    var mlocationClient: AMapLocationClient? = null
    var mListener: LocationSource.OnLocationChangedListener? = null
    lateinit var mLocationOption: AMapLocationClientOption

    // Above API 22 permissions are granted at runtime, so locate runs from the grant callback;
    // older versions grant them at install and call it directly.
    override fun initData() {
        super.initData()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkPermission(BaseActivity.CheckPermListener { locate() }, *permissions)
        } else {
            locate()
        }
    }

    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    // The null check makes repeated calls do nothing while a client exists. The 2000 ms interval
    // rarely matters, because onLocationChanged stops the client after its first non-null result.
    private fun locate() {
        if (mlocationClient == null) {
            //初始化定位
            mlocationClient = AMapLocationClient(this)
            //初始化定位参数
            mLocationOption = AMapLocationClientOption()
            //设置定位回调监听
            mlocationClient!!.setLocationListener(this)
            //设置为高精度定位模式
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            //设置定位间隔,单位毫秒
            mLocationOption.interval = 2000
            //设置定位参数
            mlocationClient!!.setLocationOption(mLocationOption)
            mlocationClient!!.startLocation()
        }
    }

    override fun initView() {
        organname = intent.getStringExtra("name")
        organid = intent.getIntExtra("id", 0)
        topBar.setTv_middle(organname)
        topBar.setTopBarCallback(object : TopBarCallback() {
            override fun onRightClick(v: View?) {
                readyGo(OrganSearchByKeyActivity::class.java)
            }
        })
        recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // For each load the helper passes the page index and size. The filter fields are read when
        // the lambda runs, so changing them and calling refresh reloads with the new values.
        recycleViewUtil = RecycleViewUtil(pcf_refresh_layout, recyclerView, adapter, true) { pageIndex, pageSize ->
            mPresenter.organization(pageIndex, pageSize, provice, city, conty, "", organid!!)
        }
        // Opens the selected organization's page with its lbsId and the current session id.
        adapter.setOnItemClickListener(OnItemClickListener2 { _, position ->
            CommonWebViewActivity.startWithVisibility(this, "https://m.app.example/wx-mobile/orgInformation/index.html?lbsId=${adapter.dataList[position].lbsId}&sessionId=${UserInfoManager.getInstance().userInfo.sessionId}", "机构信息", View.VISIBLE)
        })
        // Loading is shown before the message is posted; each branch of the handler dismisses it.
        rlSearch.setOnClickListener {
            HudManager.showLoading(this@OrganSearchByTypeActivity)
            mHandler.sendEmptyMessage(MSG_LOAD_DATA)
        }
        tv_middle.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.icon_up), null)
        // The arrow turns to the down icon while the dialog is open; onOrganTypeSelected sets it
        // back to up.
        tv_middle.setOnClickListener {
            tv_middle.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.icon_organ_down), null)
            collectMarkedDialog = OrganTypeDialog(this, this, organname)
            collectMarkedDialog?.show()
        }
    }

    // The destroyed flag keeps a late MSG_LOAD_SUCCESS from opening the picker, and removing the
    // messages drops any that are still queued.
    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        mHandler.removeCallbacksAndMessages(null)
        mListener = null
        if (mlocationClient != null) {
            mlocationClient!!.stopLocation()
            mlocationClient!!.onDestroy()
        }
        mlocationClient = null
    }

    // Error code 0 marks a successful fix, whose province becomes the filter. Any other code keeps
    // the current provice for the label. Both branches load the first page and stop locating.
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        if (aMapLocation != null) {
            if (aMapLocation.errorCode == 0) {
                provice = aMapLocation.province
                tvProvince.text = aMapLocation.province
                recycleViewUtil?.refresh(false)
                mlocationClient?.stopLocation()
            } else {
                tvProvince.text = provice
                recycleViewUtil?.refresh(false)
                mlocationClient?.stopLocation()
            }
        }
    }

    // Reports the failed load to the list helper with no items.
    override fun showNetWorkError() {
        super.showNetWorkError()
        recycleViewUtil?.loadComplete(null)
    }

    // Passes the fetched page to the list helper, which adds it to the adapter.
    override fun showOrganizationList(list: MutableList<OrganInfo>?) {
        recycleViewUtil?.loadComplete(list)
    }

    // The remaining view callbacks have no use on this screen and are left empty.
    override fun showOrganizationTip(hint: String?) {

    }

    override fun showOrganizationToken(tokenResponse: AliOssResponse?) {

    }

    override fun showOrganizationApplied(message: String?) {

    }

    override fun showOrganizationLogs(result: MutableList<OrganInfo>?) {

    }

    // Handler message codes: the region bar posts LOAD_DATA, and the worker thread posts
    // LOAD_SUCCESS.
    private val MSG_LOAD_DATA = 0x0001
    private val MSG_LOAD_SUCCESS = 0x0002
    private val MSG_LOAD_FAILED = 0x0003

    // Once set, it is never cleared, so later taps reuse the lists that were already parsed.
    private var thread: Thread? = null

    private var destroyed = false

    private var pickerView: OptionsPickerView<String>? = null

    // Stores the chosen type's id and name, scrolls back to the top when the list has items, then
    // autoRefresh reloads it from the first page.
    fun onOrganTypeSelected(organTypeBean: OrganTypeBean) {
        topBar.tv_middle?.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.icon_up), null)
        organid = organTypeBean.id
        organname = organTypeBean.name
        topBar.setTv_middle(organTypeBean.name)
        if (adapter.dataList?.size!! > 0) {
            recyclerView.scrollToPosition(0)
        }
        recycleViewUtil?.autoRefresh()
    }

    // Parallel picker data: options1Items[p] is a province, options2Items[p][c] is a city in it,
    // and options3Items[p][c] lists that city's areas. For example, a province with 2 cities gives
    // options2Items[p] and options3Items[p] a size of 2 each.
    var options1Items: MutableList<String> = ArrayList()
    var options2Items: MutableList<MutableList<String>> = ArrayList()
    var options3Items: MutableList<MutableList<MutableList<String>>> = ArrayList()

    // The picker is built and given its data only on the first call; later calls show the cached
    // instance.
    private fun showPickerView() {// 弹出选择器
        if (pickerView == null) {
            pickerView = OptionsPickerBuilder(this@OrganSearchByTypeActivity) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                val tx = if (options1Items.size > 0) options1Items[options1] else ""

                // The size checks give an empty string instead of indexing into empty lists. A
                // province with no cities yields city "" and county "".
                val opt2 = if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2] else ""

                val opt3 = if (options2Items.size > 0 && options3Items[options1].size > 0 && options3Items[options1][option2].size > 0) options3Items[options1][option2][options3] else ""
                // The region filters change before refresh, so the reload uses them. The label
                // shows "city/county", which is just "/" when both are empty.
                findViewById<TextView>(R.id.tvProvince).text = "" + tx
                provice = tx
                city = opt2
                conty = opt3
                recycleViewUtil?.refresh(false)
                findViewById<TextView>(R.id.tvCityConty).text = opt2 + "/" + opt3
            }
                    .setTitleText("地区选择") //标题
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.BLACK)
                    .setContentTextSize(20)
                    .build()
            //设置三级联动数据
            pickerView?.setPicker(options1Items, options2Items, options3Items)
            pickerView?.show() //弹出选择器
        } else {
            pickerView?.show() //弹出选择器
        }
    }

    // The no-argument Handler binds to the Looper of the thread that builds it, here the main
    // thread, so messages posted from the worker thread run their UI work there.
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    // The first tap starts parsing, and the picker opens only on success; later
                    // taps find the thread set and open the picker directly.
                    if (thread == null) {  //如果已创建就不再重新创建子线程了
                        thread = Thread(Runnable { loadJsonData() })
                        thread!!.start()
                    } else {
                        HudManager.dismissLoading()
                        showPickerView()
                    }
                }
                // Skips the picker if the Activity was destroyed while parsing.
                MSG_LOAD_SUCCESS -> {
                    HudManager.dismissLoading()
                    LogUtil.log("Parse Succeed")
                    if (!destroyed) showPickerView()
                }
                MSG_LOAD_FAILED -> {
                    HudManager.dismissLoading()
                    LogUtil.log("Parse Failed")
                }
            }
        }
    }

    // Runs on the worker thread. Province names fill options1Items, and each province then adds
    // one city list and one list of area lists, in the same order, so the indices in all three
    // levels match.
    fun loadJsonData() {
        val provinces = RegionDataLoader.queryProvinces(true)
        val jsonBean = ArrayList<ProvinceJsonBean>()
        for (i in provinces.indices) {
            options1Items.add(provinces[i].name)
            jsonBean.add(provinces[i])
        }
        for (i in jsonBean.indices) { //遍历省份
            val cityList = ArrayList<String>() //该省的城市列表（第二级）
            val province_AreaList = ArrayList<MutableList<String>>() //该省的所有地区列表（第三极）
            // Each city adds its name and its own copy of its area names at the same index c.
            for (c in 0 until jsonBean[i].cityList.size) { //遍历该省份的所有城市
                val cityName = jsonBean[i].cityList[c].name
                cityList.add(cityName) //添加城市
                val cityAreaList = ArrayList<String>() //该城市的所有地区列表

                cityAreaList.addAll(jsonBean[i].cityList[c].area)
                province_AreaList.add(cityAreaList) //添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList)

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList)
        }
        // Hands control back to the main thread to open the picker.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }
}
