/*
 * Shows one balance record passed in as the serializable "data" extra and, when the record has a
 * cashRecordType, offers a link to the screen of the related order. initView fills the text views
 * from the record and attaches the link listener only when both the record and its cashRecordType
 * are present. onDetailClick then maps the type to a target activity and to the bundle keys that
 * activity reads. No presenter is involved.
 */
package com.galvorio.user.app.ui.me.activity.wallet

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.utils.NumberUtils
import com.galvorio.user.app.R
import com.galvorio.user.app.UserUtils
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum
import com.galvorio.user.app.ui.consult.activity.ConsultOrderAcy
import com.galvorio.user.app.ui.consult.activity.entrust.CaseEntrustAcy
import com.galvorio.user.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy
import com.galvorio.user.app.ui.lawyerservice.activity.cooperation.LawyerCooperationOrderDetailAcy
import com.galvorio.user.app.ui.me.bean.BalanceListBean
import com.galvorio.user.app.utils.DateUtils

class BalanceDetailActivity : BaseActivity<IBasePresenter>() {

    /**
     * This is null when the extra is missing. onDetailClick dereferences it with !!, which holds
     * because its listener is only set inside initView's non-null branch.
     */
    private var dataListBean: BalanceListBean.DataListBean? = null

    private fun onDetailClick(view: View?) {
        val bundle = Bundle()
        // Types 1, 4 and 5 pass the service id as a String under "id", and types 2 and 3 pass it
        // converted with toInt under "lawyerServiceId". Any other value opens nothing.
        when (dataListBean!!.cashRecordType) {
            1 -> {
                bundle.putString("id", dataListBean!!.lawyerServiceId.toString())
                readyGo(ConsultOrderAcy::class.java, bundle)
            }
            2 -> {
                bundle.putInt("lawyerServiceId", dataListBean!!.lawyerServiceId.toInt())
                readyGo(CaseEntrustAcy::class.java, bundle)
            }
            3 -> {
                bundle.putInt("lawyerServiceId", dataListBean!!.lawyerServiceId.toInt())
                readyGo(LawyerCooperationOrderDetailAcy::class.java, bundle)
            }
            4 -> {
                bundle.putString("id", dataListBean!!.lawyerServiceId.toString())
                // Type 4 also sends the MUCH_ANSWER_QUESTION service code as "type". It opens the
                // lawyer detail screen for a lawyer identity, otherwise the user detail screen.
                bundle.putInt("type", LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.serviceCode.toInt())
                if (UserUtils.isLawyerIdentity()) readyGo(MultiansLawyerDetailsAcy::class.java, bundle) else readyGo(
                    MultiansUserDetailsAcy::class.java, bundle)
            }
            5 -> {
                bundle.putString("id", dataListBean!!.lawyerServiceId.toString())
                // Type 5 always opens the user detail screen, with the EXPERT_QUESTION code as
                // "type".
                bundle.putInt("type", LawyerServiceSubTypeEnum.EXPERT_QUESTION.serviceCode.toInt())
                readyGo(MultiansUserDetailsAcy::class.java, bundle)
            }
        }
    }

    override fun initView() {
        // The nullable cast lets a missing extra leave every view at its layout default.
        dataListBean = intent.getSerializableExtra("data") as BalanceListBean.DataListBean?
        dataListBean?.apply {
            findViewById<TextView>(R.id.tvName).text = transDesc
            findViewById<TextView>(R.id.tvTime).text = DateUtils.formatDate(systemTime, "yyyy-MM-dd HH:mm:ss")
            findViewById<TextView>(R.id.tvNo).text = sourceTraceNo
            // A cdSign of "1" prefixes a minus, and any other value, including null, prefixes a
            // plus; if formatAmount returns 12.50, the text is "-12.50元" or "+12.50元".
            if ("1" == cdSign) findViewById<TextView>(R.id.tvAmt).text = "-${NumberUtils.formatAmount(transAmt.toString())}元" else {
                findViewById<TextView>(R.id.tvAmt).text = "+${NumberUtils.formatAmount(transAmt.toString())}元"
                // tvType is written only in the plus branch: it gets the refund label when
                // isRefunded is true, otherwise the income label.
                findViewById<TextView>(R.id.tvType).text = if (isRefunded) "退款" else "收入"
            }
            // Without a cashRecordType the detail link keeps its layout visibility and gets no
            // listener.
            if (null != cashRecordType) {
                findViewById<TextView>(R.id.tvDetail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvDetail).setOnClickListener { onDetailClick(it) }
            }
        }
    }

    override fun initContentView() = R.layout.activity_balance_details

    override fun initPresenter(): IBasePresenter? = null
}
