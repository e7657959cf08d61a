/*
 * Bottom dialog that shows a company description, copies it on a long press, and closes on the
 * cancel button. The text shown and the text copied are both the desc passed in. The window is
 * full width and content height.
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
import com.minevan.base.util.ToastUtil
import com.galvorio.user.app.R
import com.galvorio.user.app.utils.AppUtils

class CompanyDescDialog(context: Context?, val desc: String?) : BaseDialog(context) {
    override fun getView(context: Context?): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_more_company_desc, null)
        val tipTvDesc = contentView.findViewById<TextView>(R.id.desc)
        val cancel = contentView.findViewById<TextView>(R.id.cancel)
        tipTvDesc.text = desc
        tipTvDesc.setOnLongClickListener { onDescLongClick(context,this, it) }
        cancel.setOnClickListener { onCancelClick(this, it) }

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
    private fun onDescLongClick(context: Context?,descTipDialog: CompanyDescDialog, view: View):Boolean {
        // The toast appears only when AppUtils.copyToClipboard returns true.
        if (AppUtils.copyToClipboard(context,descTipDialog.desc)) {
            ToastUtil.show("简介已复制到剪贴板～")
        }
        // Returning true consumes the long press even when copying did not succeed.
        return true
    }

    private fun onCancelClick(dialog: CompanyDescDialog, view: View) {
        dialog.mDialog.dismiss()
    }

    override fun getWindowAnimations(): Int {
        return R.style.PopAnimation_Down_Up
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
