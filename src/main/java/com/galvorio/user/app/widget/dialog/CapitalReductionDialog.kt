/*
 * Read-only dialog that shows the details of a registered-capital reduction notice taken from a
 * CompanyMoneyRes. getView fills the title, three date fields, content, address, contact person
 * and phone into the inflated layout. Any missing value is turned into an empty string before
 * display. The single button only dismisses the dialog, so nothing is reported back to the caller.
 * The window is full width, content height and centered.
 */
package com.galvorio.user.app.widget.dialog

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.minevan.base.dialog.BaseDialog
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.lawyerservice.bean.CompanyMoneyRes
import com.galvorio.user.app.utils.DateUtils

/**
 * companyMoneyRes has no default and must be passed, but it may be null; every field read then
 * goes through a safe call.
 */
class CapitalReductionDialog(
    context: Context?,
    val title: String? = "注册资本减少",
    val companyMoneyRes: CompanyMoneyRes?,
    val buttonText: String? = "确定"
) :
    BaseDialog(context) {
    override fun getView(context: Context?): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_capital_tip, null)
        val tipTvTitle = contentView.findViewById<TextView>(R.id.tip_tv_title)
        val capitalDateContent = contentView.findViewById<TextView>(R.id.capital_tv_date_content)
        val capitalNoticeContent = contentView.findViewById<TextView>(R.id.capital_tv_notice_content)
        val capitalTimeContent = contentView.findViewById<TextView>(R.id.capital_tv_time_content)
        val capitalTipContent = contentView.findViewById<TextView>(R.id.capital_tv_tip_content)
        val capitalAddrContent = contentView.findViewById<TextView>(R.id.capital_tv_addr_content)
        val capitalPersonContent = contentView.findViewById<TextView>(R.id.capital_tv_person_content)
        val capitalPhoneContent = contentView.findViewById<TextView>(R.id.capital_tv_phone_content)
        val tipTvSure = contentView.findViewById<TextView>(R.id.tip_tv_sure)

        tipTvTitle.text = title
        // The decision date and the notice date both pass through DateUtils.formatDate with a
        // date-time pattern and a date-only pattern, and the result is turned into text with
        // toString.
        capitalDateContent.text = DateUtils.formatDate(companyMoneyRes?.decideDate?:"","yyyy-MM-dd HH:mm:ss","yyyy-MM-dd").toString()
        capitalNoticeContent.text = DateUtils.formatDate(companyMoneyRes?.noticeDate?:"","yyyy-MM-dd HH:mm:ss","yyyy-MM-dd").toString()
        // The notice period is two dates formatted the same way and joined by " 至 ", so the
        // separator is shown even when both times are missing.
        capitalTimeContent.text = "${
            (DateUtils.formatDate(
                companyMoneyRes?.noticeFromTime ?: "",
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd"
            ))
        } 至 ${
            (DateUtils.formatDate(
                companyMoneyRes?.noticeToTime ?: "",
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd"
            ))
        }"
        capitalTipContent.text = companyMoneyRes?.content?:""
        capitalAddrContent.text = companyMoneyRes?.address?:""
        capitalPersonContent.text = companyMoneyRes?.contactor?:""
        capitalPhoneContent.text = companyMoneyRes?.contactNumber?:""
        tipTvSure.text = buttonText
        // There is no callback; the button only closes the dialog.
        tipTvSure.setOnClickListener { onSureClick(this, it) }

        return contentView
    }

    override fun setWindow() {
        super.setWindow()
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val window = mDialog.window
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun onSureClick(dialog: CapitalReductionDialog, view: View) {
        dialog.mDialog.dismiss()
    }

    override fun getWindowAnimations(): Int {
        return R.style.PopAnimation_Down_Up
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
