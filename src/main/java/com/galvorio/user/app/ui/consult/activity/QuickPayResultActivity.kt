/*
 * Confirmation screen shown after a quick-pay consultation order is created: it reads the order as
 * JSON from the launching intent, shows its name and amount, loads the two service-mode
 * descriptions, and lets the user pick image-text (101) or phone (102) consultation. The pick is
 * posted to confirmServiceMode, and then goActivityByType opens an order page and finishes. A
 * WeakHandler tick counter moves the user on automatically if nothing is confirmed in time. Back
 * presses are held back by a ServiceDialog until modeChanged is true. The orderId copied into
 * updateServiceTypeReq in initData feeds both network calls.
 */
package com.galvorio.user.app.ui.consult.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View

import com.google.gson.reflect.TypeToken
import com.minevan.base.ServiceFactory
import com.minevan.base.activity.marker.Marker
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.json.GsonHolder
import com.minevan.base.rx.RxSchedulers
import com.minevan.base.util.LogUtil
import com.galvorio.user.app.R
import com.galvorio.user.app.network.ApiService
import com.galvorio.user.app.network.BaseBeanObserver
import com.galvorio.user.app.ui.consult.activity.plaza.MyConsultOrderAcy
import com.galvorio.user.app.ui.consult.bean.FastOrderDetails
import com.galvorio.user.app.ui.consult.bean.UpdateServiceTypeReq
import com.galvorio.user.app.utils.EventTracker
import com.galvorio.user.app.utils.LawyerServiceUtils
import com.galvorio.user.app.utils.ListUtils
import com.galvorio.user.app.widget.ServiceDialog
import com.galvorio.user.app.widget.view.callback.TopBarCallback
import com.youth.banner.WeakHandler
import kotlinx.android.synthetic.main.activity_pay_success_page.*

/**
 * 快速支付律师咨询 创建订单成功后
 * 跳转到支付成功页面
 */
class QuickPayResultActivity : BaseActivity<Marker>(), Handler.Callback {


    companion object {
        const val MSG_WHAT_COUNTDOWN = 4097
        const val SERVICE_DIALOG_TAG = "ServiceDialogFragment"
        const val ORDER_DETAIL_KEY = "ORDER_DETAIL"
        /**
         * Both values sit in the companion, so they are shared by every instance; initData resets
         * them for each new page.
         */
        var serviceSubType = 101
        var modeChanged = false

        /**
         * orderDetail must be FastOrderDetails serialised as JSON, because initData parses it back
         * with Gson under ORDER_DETAIL_KEY.
         */
        fun start(activity: Context, orderDetail: String) {
            val bundle = Bundle().apply {
                putString(ORDER_DETAIL_KEY, orderDetail)
            }
            val intent = Intent(activity, QuickPayResultActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * 订单详情
     */
    var orderDetails: FastOrderDetails? = null

    /**
     * 倒计时
     */
    var startTime = 0

    /**
     * 服务类型弹框
     */
    var serviceSelectDialog: ServiceDialog? = null

    /**
     * 服务类型
     */
    var updateServiceTypeReq = UpdateServiceTypeReq()

    //消息控制器
    val weakHandler = WeakHandler(this)

    /**
     * 图文咨询服务描述
     */
    var imgDuration = ""

    /**
     * 电话咨询服务描述
     */
    var phoneDuration = ""

    override fun initContentView(): Int = R.layout.activity_pay_success_page
    override fun initPresenter(): Marker? = null
    override fun isSupportInvite(): Boolean = false

    override fun initData() {
        super.initData()
        serviceSubType = 101
        modeChanged = false
        // The countdown starts before the order is parsed; the first tick runs at once and each
        // later one a second apart.
        weakHandler.sendEmptyMessage(MSG_WHAT_COUNTDOWN)
        val bundle = intent.extras
        bundle?.let {
            val orderDetailJson = it.getString(ORDER_DETAIL_KEY) ?: ""
            orderDetails = GsonHolder.getInstance()
                .fromJson<FastOrderDetails>(orderDetailJson, object : TypeToken<FastOrderDetails>() {}.type)
            LogUtil.debug("orderDetails = $orderDetails")
        }
        orderDetails?.apply {
            // Both queryDetails and postServiceType read orderId from updateServiceTypeReq, so it
            // is copied here before queryDetails runs below.
            updateServiceTypeReq.orderId = this.orderId
            serviceName.text = LawyerServiceUtils.getConsultTypeName(specification)
            amtValue.text = "¥$transAmt"
        }
        queryDetails()
    }

    override fun initView() {
        topBar.setTopBarCallback(object : TopBarCallback() {
            // Returns true, letting the back press through, only after a mode has been confirmed;
            // until then each press builds and shows a new dialog and blocks going back.
            override fun shouldGoBack(view: View?): Boolean {
                if (modeChanged) return true
                serviceSelectDialog = ServiceDialog(this@QuickPayResultActivity) { req, type ->
                    if (-1 != type) {
                        updateServiceTypeReq = req
                        postServiceType()
                    } else {
                        finish()
                    }
                }.apply {
                    // Before queryDetails succeeds both descriptions are still empty strings.
                    update(imgDuration, phoneDuration, updateServiceTypeReq)
                    show()
                }
                return false
            }
        })

        cl_service_img.setOnClickListener {
            serviceSubType = 101
            cb_service_img.isChecked = true
            cb_service_phone.isChecked = false
        }

        // Each checkbox sets the other to its opposite; this does not loop, because setChecked
        // only notifies when the state actually changes. These listeners do not touch
        // serviceSubType, which only the row clicks set.
        cb_service_img.setOnCheckedChangeListener { _, isChecked ->
            cb_service_phone.isChecked = !isChecked
        }

        cl_service_phone.setOnClickListener {
            serviceSubType = 102
            cb_service_img.isChecked = false
            cb_service_phone.isChecked = true
        }

        cb_service_phone.setOnCheckedChangeListener { _, isChecked ->
            cb_service_img.isChecked = !isChecked
        }

        tv_service_submit.setOnClickListener {
            // Sends the chosen type as text, for example "101".
            updateServiceTypeReq.serviceMode = "$serviceSubType"
            postServiceType()
        }
    }

    fun postServiceType() {
        ServiceFactory.getInstance().create(ApiService::class.java)
            .confirmServiceMode(updateServiceTypeReq)
            .compose(RxSchedulers.ioMain())
            .compose(bindToLife())
            .subscribe(object : BaseBeanObserver<Boolean>() {
                override fun onDataCallback(b: Boolean?) {
                    // A null result shows an error and stays on the page; a non-null one records
                    // the mode and leaves even when b is false.
                    if (b != null) {
                        EventTracker.trackEventWithProperty(
                            "choice_consulting_mode",
                            "consultation_mode",
                            if (101 == serviceSubType) "图文咨询" else "电话咨询"
                        )
                        modeChanged = b
                        goActivityByType()
                    } else {
                        showNetWorkError()
                    }
                }

                override fun onFailure(throwable: Throwable?, msg: String?) {
                    showNetWorkError()
                    // Failures still move on to the order page, so the user is not stuck here
                    // after an error.
                    goActivityByType()
                }

                override fun onNullDataCallBack() {
                    showNetWorkError()
                    goActivityByType()
                }
            })
    }

    /**
     * 加载服务描述
     */
    private fun queryDetails() {
        ServiceFactory.getInstance().create(ApiService::class.java)
            .getServiceModeDuration("", updateServiceTypeReq.orderId)
            .compose(RxSchedulers.ioMain())
            .compose(bindToLife())
            .subscribe(object : BaseBeanObserver<List<String>>() {
                override fun onDataCallback(list: List<String>?) {
                    if (list != null && !ListUtils.isEmpty(list)) {
                        // The descriptions are set only when at least two entries arrive: entry 0
                        // is image-text and entry 1 is phone, and any further entries are ignored.
                        if (list.size > 1) {
                            imgDuration = "最长服务${list[0]}，确保30分钟有效沟通"
                            phoneDuration = "服务时长${list[1]}，24小时内累计"
                            tv_service_img_desc.text = imgDuration
                            tv_service_phone_desc.text = phoneDuration
                        }
                    }
                }

                override fun onFailure(throwable: Throwable?, msg: String?) {
                    showNetWorkError()
                }

                override fun onNullDataCallBack() {
                    showNetWorkError()

                }
            })
    }

    override fun handleMessage(msg: Message): Boolean {

        when (msg.what) {
            MSG_WHAT_COUNTDOWN -> {
                // With an immediate first tick and 1000 ms between the rest, the count reaches 300
                // after about 299 seconds.
                startTime++
                if (startTime == 300) {
                    // Stops the chain so no further ticks are queued once navigation starts.
                    weakHandler.removeMessages(MSG_WHAT_COUNTDOWN)
                    goActivityByType()
                } else {
                    weakHandler.sendEmptyMessageDelayed(MSG_WHAT_COUNTDOWN, 1000)
                }
            }
        }
        return false
    }

    override fun onDestroy() {
        // Drops any queued tick, so no navigation fires after the screen is gone.
        weakHandler.removeMessages(MSG_WHAT_COUNTDOWN)
        super.onDestroy()
    }

    private fun goActivityByType() {
        // Does nothing if the order could not be parsed; the page then stays open.
        orderDetails?.apply {
            // Senior orders go to the order list with type 4; every other specification goes to
            // ConsultOrderAcy with its orderId and the chosen sub type.
            if (specification == "senior") {
                val bundle = Bundle().apply {
                    putInt("type", 4)
                }
                readyGo(MyConsultOrderAcy::class.java, bundle)
            } else {
                goConsultOrder()
            }
            finish()
        }
    }

    private fun goConsultOrder() {
        //跳转执行跳转我的订单页面
        val bundle = Bundle().apply {
            putString("orderId", updateServiceTypeReq.orderId)
            // Passes the last row pick; it is 101 unless the phone row was tapped.
            putInt("LAWYER_SERVICE_SUB_TYPE", serviceSubType)
            putInt("type", 4)
        }
        readyGo(ConsultOrderAcy::class.java, bundle)
    }

}
