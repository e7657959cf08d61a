/*
 * Shows the entry screen for one of two products, chosen by the "enterType" extra: 0 keeps the
 * layout's own texts and sends productCode "1", while 1 swaps texts and images and sends
 * productCode "2". After setting up the views, initView asks the server whether the user has
 * already applied and updates the apply button to match. Tapping the apply button sends an apply
 * request while ifApply is false. Tapping the plan card opens ZxMeasureFlowActivity directly for
 * type 0, or for type 1 opens a bottom popup whose two rows open that flow with enterType 1 or 2.
 * When type 1 is opened with ifHome set, the first window focus clicks the plan card by code, so
 * the popup opens by itself.
 */
package com.galvorio.user.app.ui.home.activity.zxmeasure

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.gson.JsonObject
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.minevan.base.ServiceFactory
import com.minevan.base.SpUtil
import com.minevan.base.core.activity.BaseWithDialogActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.rx.RxSchedulers
import com.minevan.base.util.PopupDialog
import com.minevan.base.util.ToastUtil
import com.ruffian.library.widget.RTextView
import com.galvorio.user.app.R
import com.galvorio.user.app.network.BaseBeanObserver
import com.galvorio.user.app.ui.home.request.ZxMeasureService
import com.galvorio.user.app.utils.EventTracker
import kotlinx.android.synthetic.main.activity_zxmeasure_main.*

/**
 * 智行测立入口
 */
class ZxMeasureMainActivity : BaseWithDialogActivity<IBasePresenter?>() {
    // Set from the intent in initView, and -1 when the extra is absent; -1 matches no branch, so
    // the layout defaults stay and a tap on the plan card does nothing.
    var enterType: Int = 0
    // Set by both server callbacks; while it is true the apply button's click does nothing, so a
    // second request is not sent after a successful one.
    var ifApply = false  //是否申请过
    // The enterType 1 branch replaces "1" with "2" before loadIfApply runs, so the status query
    // and the apply request both use the switched code.
    var productCode: String? = "1"
    var ifHome: Boolean = false
    override fun initView() {
        enterType = intent.getIntExtra("enterType", -1)
        ifHome = intent.getBooleanExtra("ifHome", false)
        // Only "3" selects the alternate wording below; "2" is used when nothing is stored.
        val identity = SpUtil.getString("key_identity_value", "2")
        when (enterType) {
            0 -> {
                if (identity == "3") {
                    titleFA.text = "执行方案 加速企业债权实现"
                }
                // This shortcut is only wired for type 0; type 1 hides ll_zx_sc instead.
                ll_zx_sc.setOnClickListener {
                    val bundle = Bundle().apply {
                        // This path passes "enter" = 1 rather than the "enterType" key used by the
                        // other launches.
                        putInt("enter", 1)
                    }
                    readyGo(ZxMeasureFlowActivity::class.java, bundle)
                }
            }
            1 -> {
                productCode = "2"
                bg.setImageResource(R.drawable.ic_susongs_bg)
                titleTv.text = "智慧诉讼"
                descTv.text = "大数据快速获取信息，可视化办案流程"
                titleFA.text = "诉讼方案"
                if (identity == "3") {
                    descFA.text = "智能生成诉讼方案 解决公司业务纠纷"
                    guanliDescTv.text = "结案报告 智能监测 多种提醒"
                } else {
                    descFA.text = "智能生成诉讼方案，助力接案"
                    guanliDescTv.text = "办案指引·智能监测·多种提醒"
                }
                ivFA.setImageResource(R.drawable.ic_susongs_sc)
                guanliTitleTv.text = "添加诉讼案件 流程化管理"
                guanliIv.setImageResource(R.drawable.ic_susongs_add)
                guanlibgIv.setImageResource(R.drawable.ic_susongs_bg7)
                ll_zx_fangan.setBackgroundResource(R.drawable.ic_susongs_bg1)
                ll_zx_sc.visibility = View.GONE
            }
        }
        closeAcy.setOnClickListener {
            finish()
        }
        ll_zx_fangan.setOnClickListener {
            if (enterType == 0) {
                val bundle = Bundle().apply {
                    putInt("enterType", enterType)
                }
                readyGo(ZxMeasureFlowActivity::class.java, bundle)
            } else if (enterType == 1) {
                showPopWindow()
            }
        }
        shengqing.setOnClickListener {
            //申请
            if (!ifApply) {
                if (enterType == 0) {
                    EventTracker.trackTestButtonClick("智慧执行")
                } else {
                    EventTracker.trackTestButtonClick("智慧诉讼")
                }
                applyProduct2()
            }
        }
        // Called after the when block so that productCode already holds its final value.
        loadIfApply()

    }

    // Stays 0 until the first automatic click; focus returns after the popup closes or the flow
    // activity finishes, and this flag keeps the popup from reopening each time.
    var focusTime = 0
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && enterType == 1 && ifHome && focusTime == 0) {
            focusTime = 1
            ll_zx_fangan.performClick()
        }
    }

    /*
     * 申请产品2
     * */
    private fun applyProduct2() {
        //productCode  1: 执行   2 诉讼
        val requestBean = JsonObject()
        // addProperty sits in a try block; any exception is only printed, and the request is still
        // sent.
        try {
            requestBean.addProperty("productCode", productCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ServiceFactory.getInstance().create(ZxMeasureService::class.java).applyProduct(requestBean)
                .compose(RxSchedulers.ioToMain()).subscribe(object : BaseBeanObserver<Boolean>() {
                    override fun onDataCallback(data: Boolean?) {
                        // Only true changes the button's color and label; false leaves the button
                        // as it is and clickable.
                        if (data == true) {
                            ToastUtil.showToast("申请成功")
                            shengqing.helper.setBackgroundColorNormal(Color.parseColor("#A7AAAD"))
                            shengqing.text = "已提交申请"
                        }
                        // ifApply takes the returned value, so a false reply keeps further apply
                        // taps live.
                        ifApply = data!!
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showNetWorkError()
                    }

                    override fun onFailure(t: Throwable, errorCode: String) {
                        showNetWorkError()
                    }

                    // An empty reply changes nothing, so ifApply keeps its previous value.
                    override fun onNullDataCallBack() {

                    }

                })
    }

    /*
    方案选择弹框
     */
    private fun showPopWindow() {
        // Inflated with no parent; the popup size comes from setSize, the full display width and
        // wrapped height.
        val bottomContentView =
                LayoutInflater.from(this).inflate(R.layout.pop_select_measure_layout, null)
        // pop is the value returned by showAtLocation and is later used to dismiss the popup.
        val pop = PopupDialog.PopupBuilder(this)
                .setContentView(bottomContentView)
                .setSize(ScreenUtil.getDisplayWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
                .setOutsideCancelable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .build()
                .showAtLocation(cl_content, Gravity.BOTTOM, 0, 0)
        val raocd = bottomContentView.findViewById<RelativeLayout>(R.id.rl_ss)
        val ohew = bottomContentView.findViewById<RelativeLayout>(R.id.rl_zc)
        val cancelIm = bottomContentView.findViewById<ImageView>(R.id.cancel)
        cancelIm?.setOnClickListener { pop.dismiss() }
        // Each row closes the popup before starting the flow: rl_ss passes enterType 1 and rl_zc
        // passes enterType 2.
        raocd?.setOnClickListener {
            pop.dismiss()
            val bundle = Bundle().apply {
                putInt("enterType", 1)
            }
            readyGo(ZxMeasureFlowActivity::class.java, bundle)
        }
        ohew?.setOnClickListener {
            pop.dismiss()
            val bundle = Bundle().apply {
                putInt("enterType", 2)
            }
            readyGo(ZxMeasureFlowActivity::class.java, bundle)
        }
    }

    // Runs once from initView; a true reply marks the button as submitted without the toast that
    // applyProduct2 shows.
    private fun loadIfApply() {
        //productCode  1: 执行   2 诉讼
        ServiceFactory.getInstance().create(ZxMeasureService::class.java).getIfApply(productCode)
                .compose(RxSchedulers.ioToMain()).subscribe(object : BaseBeanObserver<Boolean>() {
                    override fun onDataCallback(data: Boolean?) {
                        if (data == true) {
                            shengqing.helper.setBackgroundColorNormal(Color.parseColor("#A7AAAD"))
                            shengqing.text = "已提交申请"
                        }
                        ifApply = data!!
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showNetWorkError()
                    }

                    override fun onFailure(t: Throwable, errorCode: String) {
                        showNetWorkError()
                    }

                    override fun onNullDataCallBack() {

                    }

                })
    }

    override fun initContentView(): Int {
        return R.layout.activity_zxmeasure_main
    }

    // No presenter is used; all work is done in this activity.
    override fun initPresenter(): IBasePresenter? {
        return null
    }
}
