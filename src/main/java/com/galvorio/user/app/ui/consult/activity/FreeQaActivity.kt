/*
 * Loads one public question by id from ConsultService and fills a detail screen whose layout
 * depends on whether the viewer has lawyer identity and, for other users, whether the question is
 * their own. getQaDetail is the single loader: it stores accId, orderId and the question text in
 * fields, then hands the response to updateUserView or updateLawyerView, which read the visibility
 * of the top card set just before to pick their branch. The bottom button, the more-options dialog
 * and the delete flow all act on those stored fields and on operateList, which grows as details
 * load. A LawyerAnswerBean event reloads the whole screen, so every update method must tolerate
 * running more than once.
 */
package com.galvorio.user.app.ui.consult.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.Unbinder
import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.minevan.base.SpUtil
import com.minevan.base.ServiceFactory
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.rx.RxSchedulers
import com.minevan.base.util.PopupDialog
import com.minevan.base.utils.StringUtils
import com.minevan.base.utils.SpanUtils
import com.minevan.base.util.ToastUtil
import com.minevan.base.model.BaseBodyBean
import com.minevan.base.other.CMSBaseWebViewActivity
import com.minevan.base.session.UserInfoManager
import com.galvorio.user.app.R
import com.galvorio.user.app.UserUtils
import com.galvorio.user.app.network.BaseBeanObserver
import com.galvorio.user.app.netease.session.SessionHelper
import com.galvorio.user.app.ui.consult.activity.multians.EditAnswerAcy
import com.galvorio.user.app.ui.consult.adapter.FreeQaLawyerAdapter
import com.galvorio.user.app.ui.consult.bean.CommonWordsBean
import com.galvorio.user.app.ui.consult.bean.ConsultRefreshBean
import com.galvorio.user.app.ui.consult.bean.FreeQaRes
import com.galvorio.user.app.ui.consult.bean.HotQaBean
import com.galvorio.user.app.ui.consult.bean.LawyerAnswerBean
import com.galvorio.user.app.ui.consult.bean.SmartQaBean
import com.galvorio.user.app.ui.consult.contract.ConsultContract
import com.galvorio.user.app.ui.consult.presenter.ConsultPresenter
import com.galvorio.user.app.ui.consult.request.ConsultService
import com.galvorio.user.app.utils.AppHelper
import com.galvorio.user.app.utils.AppUtils
import com.galvorio.user.app.utils.DialogUtils
import com.galvorio.user.app.utils.ListUtils
import com.galvorio.user.app.widget.bean.RightOperateBean
import com.galvorio.user.app.widget.dialog.RightOperateDialog
import com.galvorio.user.app.widget.view.callback.TopBarCallback
import kotlinx.android.synthetic.main.activity_free_qa.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * Detail screen for one public question. Lawyers see it as a question they can answer
 * (updateUserView); other users see it as their consult order with the lawyers' answers
 * (updateLawyerView). The branch is chosen by UserUtils.isLawyerIdentity().
 */
class FreeQaActivity : BaseActivity<ConsultPresenter>(), ConsultContract.ConsultView,
    RightOperateDialog.OperateListener {

    /**
     * Released in onDestroy; the ButterKnife binding is made in initView.
     */
    var unbinder: Unbinder? = null
    /**
     * Question id from the SERVICE_ID extra; stays 0 when the extra is absent and is sent as-is to
     * every ConsultService call.
     */
    var serviceId: Int = 0
    /**
     * Optional extra passed through to queryQaDetail; null when the intent lacks it.
     */
    var lawyerUserId: String? = null
    /**
     * Rebuilt on each right-bar click, so it always shows the current operateList.
     */
    private var rightOperateDialog: RightOperateDialog? = null
    var freeAdapter: RecyclerArrayAdapter<FreeQaRes.FreeQaLawyerBean>? = null
    /**
     * Chat account from the last detail response; kept non-null so the bottom-button check can
     * test it for blank.
     */
    var accId = ""
    /**
     * Question text from the last response, forwarded to the answer editor by checkReplyComment.
     */
    var content = ""
    var orderId = ""
    /**
     * Menu items by code: 1 is added in initData, 3 may be appended by updateLawyerView;
     * onOperateSelected switches on these codes.
     */
    var operateList = ArrayList<RightOperateBean>()
    /**
     * Main-thread handler for the delayed first-visit tip; its callbacks are cleared in onDestroy
     * so the dialog cannot open on a destroyed activity.
     */
    private val tipHandler = Handler(Looper.getMainLooper())
    /**
     * Guards the delete item so repeated reloads append it at most once.
     */
    private var deleteItemAdded = false

    override fun onHotQaLoaded(responseObj: BaseBodyBean<HotQaBean>?) {

    }

    override fun onHotQaEmpty() {

    }

    override fun onSmartAnswer(smartQaBean: SmartQaBean?) {

    }

    override fun onInfoLoaded(responseObj: Any?) {}

    override fun onCommonWordsLoaded(responseObj: ArrayList<CommonWordsBean>?) {

    }

    override fun onCommonWordsSortChanged(responseObj: Any?) {}

    override fun onLikeSubmitted(o: Any?) {}

    override fun onOperationDone(responseObj: Any?) {}

    override fun initPresenter(): ConsultPresenter {
        return ConsultPresenter(this, this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_free_qa
    }

    override fun onCommonWordsChanged(responseObj: Any?) {

    }

    /**
     * Null data, an empty body and a request failure all end in showNetWorkError; bindToLife ties
     * the subscription to this activity's lifecycle.
     */
    private fun getQaDetail() {
        ServiceFactory.getInstance()
            .create(ConsultService::class.java).queryQaDetail(serviceId, "", lawyerUserId)
            .compose(RxSchedulers.ioToMain())
            .compose(bindToLife())
            .subscribe(object : BaseBeanObserver<FreeQaRes?>() {
                override fun onDataCallback(bean: FreeQaRes?) {
                    if (bean != null) {
                        // A missing accId becomes empty, which keeps the bottom button off the
                        // chat path.
                        accId = if (bean.accId == null) "" else bean.accId
                        orderId = bean.orderId
                        content = bean.serviceDesc.toString()
                        qa_tv_content_subtype.text = AppHelper.getCaseTypeTitleById(bean.serviceType).toString()
                        qa_tv_content_desc.text = content
                        // The area label is shown only when publishArea is non-empty; otherwise it
                        // is removed from layout.
                        if (!ListUtils.isNullOrEmpty(bean.publishArea)) {
                            qa_tv_content_city.visibility = View.VISIBLE
                            qa_tv_content_city.text = "${bean.publishArea}"
                        } else {
                            qa_tv_content_city.visibility = View.GONE
                        }
                        val userName = bean.userName
                        if (StringUtils.checkString(userName).isEmpty()) {
                            qa_tv_content_user.visibility = View.GONE
                        } else {
                            qa_tv_content_user.visibility = View.VISIBLE
                            qa_tv_content_user.text = "咨询者：$userName"
                        }
                        if (UserUtils.isLawyerIdentity()) { //律师端
                            qa_tv_content_type.text = "公开咨询"
                            updateUserView(bean)
                        } else { //C端
                            // Hiding the top card and order block here is what sends
                            // updateLawyerView into its reply-summary branch for someone else's
                            // question.
                            if (UserInfoManager.getInstance().userInfo.userId != bean.userId) {//非本人问题
                                qa_cl_top.visibility = View.GONE
                                qa_ll_order.visibility = View.GONE
                            }
                            qa_tv_content_type.text = "在线咨询"
                            updateLawyerView(bean)
                        }
                    } else {
                        showNetWorkError()
                    }
                }

                override fun onNullDataCallBack() {
                    showNetWorkError()
                }

                override fun onFailure(e: Throwable?, code: String?) {
                    showNetWorkError()
                }
            })
    }

    /**
     * Inflated without a parent and shown at the bottom of the window holding topBar; only the
     * close icon or an outside touch dismisses it.
     */
    private fun showTipDialog() {
        val view =
            LayoutInflater.from(this@FreeQaActivity).inflate(R.layout.dialog_multians_desc, null)
        val tv: TextView = view.findViewById<View>(R.id.tv_title) as TextView
        val iv: ImageView = view.findViewById<View>(R.id.ivImage) as ImageView
        val clear: ImageView = view.findViewById<View>(R.id.close) as ImageView
        tv.text = "公开咨询说明"
        iv.setImageResource(R.drawable.icon_qa_desc)
        val mDialog = PopupDialog.PopupBuilder(this)
            .setView(view).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .setBackgroundAlpha(0.7f)
            .setAnimationStyle(R.style.pop_win_anim_style)
            .build()
            .showAtLocation(topBar, Gravity.BOTTOM, 0, 0)
        clear.setOnClickListener { view1: View? -> mDialog?.dismiss() }
    }

    /**
     * The customer-service item (code 1) is added before any detail arrives, so the menu is never
     * empty.
     */
    override fun initData() {
        operateList.add(
            RightOperateBean(
                1,
                R.drawable.ic_base_customer,
                "联系客服"
            )
        )
        topBar.setRightImage(R.drawable.ic_match_top_more_black)
        // A new RightOperateDialog is built on each click, so an item appended later by
        // updateLawyerView shows up on the next open.
        topBar.setTopBarCallback(object : TopBarCallback() {
            override fun onRightClick(v: View?) {
                rightOperateDialog = RightOperateDialog(
                    this@FreeQaActivity,
                    operateList,
                    this@FreeQaActivity
                )
                if (null != rightOperateDialog) {
                    rightOperateDialog!!.show()
                }
            }
        })
        getQaDetail()
        // The chat path needs both the button label set by updateUserView when the lawyer has
        // answered and a non-blank accId; any other state goes through the auth check to the reply
        // flow.
        qa_tv_bottom_action.setOnClickListener(View.OnClickListener { view ->
            if ("查看对话" == qa_tv_bottom_action.text && !ListUtils.isBlank(
                    accId
                )
            ) {
                SessionHelper.startP2PSession(this@FreeQaActivity, accId)
            } else {
                if (UserUtils.checkAuthAndRedirect(this@FreeQaActivity, "问答咨询_公开咨询")) {
                    checkReplyComment()
                }
            }
        })
        qa_iv_top_tip.setOnClickListener(View.OnClickListener { view ->
            showTipDialog()
        })
        qa_tv_order_copy.setOnClickListener { v: View? ->
            AppUtils.copyText(this@FreeQaActivity, orderId)
            ToastUtil.show("订单号已复制")
        }
        // Lawyers only: after 1500 ms the tip shows once, and the stored flag keeps it from
        // showing again on later visits.
        if (UserUtils.isLawyerIdentity()) {
            // 首次进入时展示一次公开咨询说明
            tipHandler.postDelayed(
                {
                    val isPreLogin = SpUtil.getBoolean("free_qa_date", false)
                    if (!isPreLogin) {
                        SpUtil.putBoolean("free_qa_date", true)
                        showTipDialog()
                    }
                }, 1500
            )
        }
    }

    /**
     * Registers with EventBus and reads the intent extras that getQaDetail sends with its request.
     */
    override fun initView() {
        //注册动态绑定
        unbinder = ButterKnife.bind(this)
        EventBus.getDefault().register(this)

        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey(SERVICE_ID_KEY)) {
                serviceId = bundle.getInt(SERVICE_ID_KEY, 0)
            }
            if (bundle.containsKey(LAWYER_USER_ID_KEY)) {
                lawyerUserId = bundle.getString(LAWYER_USER_ID_KEY, null)
            }
        }
        // Lawyers get the reply section and no order block; other users get the order block and no
        // reply section, before any data loads.
        if (UserUtils.isLawyerIdentity()) {
            qa_ll_lawyer.visibility = View.GONE
            qa_ll_order.visibility = View.GONE
            qa_cl_lawyer_reply.visibility = View.VISIBLE
            topBar.tv_middle.text = "公开咨询"
        } else {
            qa_cl_lawyer_reply.visibility = View.GONE
            qa_ll_order.visibility = View.VISIBLE
            topBar.tv_middle.text = "在线咨询"
        }
    }

    /**
     * Undoes each registration made in initView and drops the pending tip runnable.
     */
    override fun onDestroy() {
        super.onDestroy()
        tipHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        if (unbinder != null) unbinder!!.unbind()
        unbinder = null
    }


    /**
     * Any LawyerAnswerBean triggers a full reload on the main thread; the event's contents are not
     * read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(bean: LawyerAnswerBean) {
        getQaDetail()
    }

    /**
     * A non-null result opens EditAnswerAcy with serviceId under "id" and the question text under
     * "content"; a null result or a failure shows the network error instead.
     */
    fun checkReplyComment() {
        ServiceFactory.getInstance()
            .create(ConsultService::class.java)
            .checkLawyerReply(serviceId)
            .compose(RxSchedulers.ioToMain())
            .compose(bindToLife())
            .subscribe(object : BaseBeanObserver<Boolean?>() {
                override fun onDataCallback(bean: Boolean?) {
                    if (bean != null) {
                        val bundle = Bundle()
                        bundle.putInt("id", serviceId)
                        bundle.putString("content", content)
                        readyGo(
                            EditAnswerAcy::class.java, bundle
                        )
                    } else {
                        showNetWorkError()
                    }
                }

                override fun onNullDataCallBack() {
                    showNetWorkError()
                }

                override fun onFailure(e: Throwable?, code: String?) {
                    showNetWorkError()
                }
            })
    }

    /**
     * Code 1 opens the customer-service web page; code 3 asks for confirmation before deleting;
     * other codes do nothing.
     */
    override fun onOperateSelected(code: Int) {
        when (code) {
            1 -> {//联系客服
                CMSBaseWebViewActivity.start(this@FreeQaActivity, UserUtils.getUserInfoUrl(), "联系客服")
            }
            3 -> {
                DialogUtils.showConfirmDialog(this, "你确定删除订单吗？", "", "确定", "取消", false,
                    false, object : DialogUtils.ConfirmListener {
                        override fun onConfirmListener() {
                            DialogUtils.dismiss()
                            deleteByUser()
                        }

                        override fun onCancelListener() {
                        }
                    })
            }
        }
    }

    /**
     * On a non-null result it posts ConsultRefreshBean so listening screens can refresh, then
     * closes this screen.
     */
    fun deleteByUser() {
        ServiceFactory.getInstance()
            .create(ConsultService::class.java)
            .deleteConsultOrder(serviceId)
            .compose(RxSchedulers.ioToMain())
            .compose(bindToLife())
            .subscribe(object : BaseBeanObserver<Boolean?>() {
                override fun onDataCallback(bean: Boolean?) {
                    if (bean != null) {
                        ToastUtil.show("删除成功")
                        EventBus.getDefault()
                            .post(ConsultRefreshBean())
                        finish()
                    } else {
                        showNetWorkError()
                    }
                }

                override fun onNullDataCallBack() {
                    showNetWorkError()
                }

                override fun onFailure(e: Throwable?, code: String?) {
                    showNetWorkError()
                }
            })
    }

    /**
     * Runs for non-lawyer viewers. A visible top card means the viewer owns the question, so it
     * shows status, answering lawyers and order details; otherwise it shows the reply summary also
     * used on the lawyer side.
     */
    private fun updateLawyerView(bean: FreeQaRes) {
        qa_ll_bottom.visibility = View.GONE
        if (qa_cl_top.visibility == View.VISIBLE) {
            qa_iv_top_tip.visibility = View.GONE
            qa_tv_top_title.setTextColor(Color.parseColor("#FFFFFFFF"))
            qa_tv_top_desc.setTextColor(Color.parseColor("#b3ffffff"))
            // Status "4" is treated as completed: blue card and completed icon; any other status
            // gets the green card.
            if ("4" == bean.serviceStatus) {
                qa_cl_top.setBackgroundResource(R.drawable.shape_rect_3566a1_12dp)
                qa_iv_top_status.setImageResource(R.mipmap.icon_consult_ywc)
            } else {
                qa_cl_top.setBackgroundResource(R.drawable.shape_rect_35a16f_12dp)
                qa_iv_top_status.setImageResource(R.drawable.icon_qa_user_status)
            }
            if (ListUtils.isEmptyList(bean.lawyerInfoVOList)) {
                qa_ll_lawyer.visibility = View.GONE
                qa_tv_top_title.text = if ("4" == bean.serviceStatus) "已完成" else "待解答"
                qa_tv_top_desc.text =
                    if ("4" == bean.serviceStatus) "服务已完成，有法律问题上赢火虫" else "正在等待律师解答.."
            } else {
                // Two or fewer lawyers on an open question reads as answered. Three lawyers with
                // status "2", or two lawyers with status "4", fall to the completed texts and
                // unlock deletion.
                if (bean.lawyerInfoVOList.size <= 2 && "4" != bean.serviceStatus) {
                    qa_tv_top_title.text = "已有律师解答"
                    qa_tv_top_desc.text = "可获得多位律师解答"
                } else {
                    qa_tv_top_title.text = "已完成"
                    qa_tv_top_desc.text = "服务已完成，有法律问题上赢火虫"
                    // 超过2位律师解答或服务已完成时，可删除订单
                    if (!deleteItemAdded) {
                        deleteItemAdded = true
                        operateList.add(
                            RightOperateBean(
                                3,
                                R.drawable.icon_consult_delete,
                                "删除订单"
                            )
                        )
                    }
                }
                qa_ll_lawyer.visibility = View.VISIBLE
                qa_tv_lawyer_title.text =
                    "回复律师(" + StringUtils.checkString("${bean.lawyerInfoVOList.size}") + ")"
                // The layout manager and adapter are rebuilt on every reload, so the list reflects
                // the latest response instead of adding to old rows.
                recyclerview.setLayoutManager(LinearLayoutManager(this))
                val freeAdapter = object :
                    RecyclerArrayAdapter<FreeQaRes.FreeQaLawyerBean>(this) {
                    override fun OnCreateViewHolder(
                        parent: ViewGroup?,
                        viewType: Int
                    ): BaseViewHolder<*> {
                        return FreeQaLawyerAdapter(parent, this@FreeQaActivity)
                    }
                }
                freeAdapter.addAll(bean.lawyerInfoVOList)
                recyclerview.setAdapter(freeAdapter)
                this.freeAdapter = freeAdapter
            }
            //订单信息固定
            val orderId = StringUtils.checkString(bean.orderId)
            val amt = StringUtils.checkString(bean.transAmt) + "元"
            val time = StringUtils.checkString(bean.payTime)
            val orderId_ = "订单编号" + "  " + orderId
            val amt_ = "支付金额" + "  " + amt
            val time_ = "支付时间" + "  " + time
            // Only the value part after the label is highlighted, e.g. in "支付金额  20元" just "20元"
            // gets color_242a32.
            SpanUtils.setHighlightText(
                qa_tv_order_no,
                orderId_,
                orderId,
                resources.getColor(R.color.color_242a32),
                1f
            )
            SpanUtils.setHighlightText(qa_tv_order_amt, amt_, amt, resources.getColor(R.color.color_242a32), 1f)
            SpanUtils.setHighlightText(qa_tv_order_time, time_, time, resources.getColor(R.color.color_242a32), 1f)
        } else {
            qa_cl_lawyer_reply.visibility = View.VISIBLE
            qa_ll_lawyer.visibility = View.GONE
            val replyCount = bean.replyNum
            qa_tv_reply_content.visibility = View.VISIBLE
            // An existing own answer shows with its tag and date; otherwise the hint depends on
            // whether more than two lawyers have replied.
            if (!ListUtils.isNull(bean.ownAnswerVO)) {
                qa_tv_reply_tag.visibility = View.VISIBLE
                qa_tv_reply_date.visibility = View.VISIBLE
                qa_tv_reply_content.text = "${bean.ownAnswerVO.answerContent}"
                qa_tv_reply_date.text =
                    "发布于" + bean.ownAnswerVO.timeCreated + " "
            } else {
                qa_tv_reply_content.text =
                    if (replyCount != null && replyCount.toInt() > 2) "去看看其他咨询吧～" else "好的回答，可以获得更多案源机会哦～"
                qa_tv_reply_tag.visibility = View.GONE
                qa_tv_reply_date.visibility = View.GONE
            }
            // With zero or no reply count, tag, date and avatars are hidden even if an own answer
            // was set just above.
            if (ListUtils.isNull(replyCount) || replyCount == 0) {
                qa_tv_reply_title.text = "暂无律师回复"
                qa_tv_reply_tag.visibility = View.GONE
                qa_tv_reply_date.visibility = View.GONE
                qa_fl_reply_lawyer.visibility = View.GONE
            } else {
                val title = "有" + replyCount + "位律师回复"
                if (ListUtils.isEmptyList(bean.avatarList)) {
                    qa_fl_reply_lawyer.visibility = View.GONE
                } else {
                    qa_fl_reply_lawyer.visibility = View.VISIBLE
                    // At most three avatars are shown: with five URLs only the first three go to
                    // the view.
                    if (bean.avatarList.size > 3) {
                        qa_fl_reply_lawyer.setUrls(bean.avatarList.subList(0, 3))
                    } else {
                        qa_fl_reply_lawyer.setUrls(bean.avatarList)
                    }
                }
                qa_tv_reply_tag.text = "Ta的回复"
                // More than two replies shows the full-house title; one or two shows the count
                // sentence with the number highlighted, e.g. replyCount 2 highlights "2".
                if (replyCount.toInt() > 2) {
                    qa_tv_reply_title.text = "回复人数已满"
                } else {
                    SpanUtils.setHighlightText(
                        qa_tv_reply_title,
                        title,
                        "$replyCount",
                        resources.getColor(R.color.color_1775),
                        1f
                    )
                }
            }
        }
    }

    /**
     * Runs for lawyer viewers: styles the top card as an invitation, summarises replies and sets
     * the bottom button that the click listener in initData reads.
     */
    private fun updateUserView(bean: FreeQaRes) {
        if (qa_cl_top.visibility == View.VISIBLE) {
            qa_iv_top_tip.visibility = View.VISIBLE
            qa_tv_top_title.setTextColor(Color.parseColor("#B58150"))
            qa_tv_top_desc.setTextColor(Color.parseColor("#C3986F"))
            qa_tv_top_title.text = "回答公开咨询获得更多案源机会"
            qa_tv_top_desc.text = "回答将会收录至律师主页，增强专业形象"
            qa_cl_top.setBackgroundResource(R.drawable.shape_rect_fffbf2_12dp)
            qa_iv_top_status.setImageResource(R.drawable.icon_qa_lawyer_status)
            qa_ll_bottom.visibility = View.VISIBLE
        }
        val replyCount = bean.replyNum
        qa_tv_reply_content.visibility = View.VISIBLE
        // No replies yet: invitation text, with tag, date and avatars hidden.
        if (ListUtils.isNull(replyCount) || replyCount == 0) {//公开咨询
            qa_tv_reply_title.text = "暂无律师回复"
            qa_tv_reply_content.text = "好的回答，可以获得更多案源机会哦～"
            qa_tv_reply_tag.visibility = View.GONE
            qa_tv_reply_date.visibility = View.GONE
            qa_fl_reply_lawyer.visibility = View.GONE
        } else {
            val title = "有" + replyCount + "位律师回复"
            if (ListUtils.isEmptyList(bean.avatarList)) {
                qa_fl_reply_lawyer.visibility = View.GONE
            } else {
                // Drops any span left from an earlier highlight before the title is rewritten
                // below.
                SpanUtils.clearSpan(qa_tv_reply_title)
                qa_fl_reply_lawyer.visibility = View.VISIBLE
                if (bean.avatarList.size > 3) {
                    qa_fl_reply_lawyer.setUrls(bean.avatarList.subList(0, 3))
                } else {
                    qa_fl_reply_lawyer.setUrls(bean.avatarList)
                }
            }
            if (!ListUtils.isNull(bean.ownAnswerVO)) {//自己回复过该问题的处理
                qa_tv_reply_tag.visibility = View.VISIBLE
                qa_tv_reply_date.visibility = View.VISIBLE
                qa_tv_reply_content.text = "${bean.ownAnswerVO.answerContent}"
                qa_tv_reply_date.text =
                    "发布于" + bean.ownAnswerVO.timeCreated + " "
                // This label is what the bottom-button listener tests to open the chat with accId
                // instead of the reply flow.
                qa_tv_bottom_action.text = "查看对话"
                qa_tv_bottom_action.isEnabled = true
            } else {
                qa_tv_reply_content.text =
                    if (replyCount.toInt() > 2) "去看看其他咨询吧～" else "好的回答，可以获得更多案源机会哦～"
                qa_tv_reply_tag.visibility = View.GONE
                qa_tv_reply_date.visibility = View.GONE
            }
            // Past two replies the title shows the list as full, and a lawyer who has not answered
            // gets a disabled reply button.
            if (replyCount.toInt() > 2) {
                qa_tv_reply_title.text = "回复人数已满"
                if (ListUtils.isNull(bean.ownAnswerVO)) {
                    qa_tv_bottom_action.text = "立即回复"
                    qa_tv_bottom_action.isEnabled = false
                }
            } else {
                SpanUtils.setHighlightText(
                    qa_tv_reply_title,
                    title,
                    "$replyCount",
                    resources.getColor(R.color.color_1775),
                    1f
                )
            }
        }
    }

    /**
     * Intent extra keys; SERVICE_ID is read as an Int and lawyerUserId as a String.
     */
    companion object {
        const val SERVICE_ID_KEY = "SERVICE_ID"
        const val LAWYER_USER_ID_KEY = "lawyerUserId" // 律师ID
    }
}
