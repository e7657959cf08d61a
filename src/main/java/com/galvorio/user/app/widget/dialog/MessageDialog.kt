/*
 * Centered single-button notice dialog: it shows a title, a message and one button whose click
 * only dismisses it, and it reports nothing back to the caller. The window is full width and
 * content height.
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

/**
 * message is a CharSequence, so styled text with spans can be shown as well as plain strings;
 * title and buttonText default to a reminder heading and a confirm label.
 */
class MessageDialog(context: Context?, val title: String? = "提醒", val message: CharSequence?, val buttonText: String? = "确定") :
    BaseDialog(context) {
    override fun getView(context: Context?): View {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_message_tip, null)
        val tipTvTitle = contentView.findViewById<TextView>(R.id.tip_tv_title)
        val tipTvDesc = contentView.findViewById<TextView>(R.id.tip_tv_desc)
        val tipTvSure = contentView.findViewById<TextView>(R.id.tip_tv_sure)
        tipTvTitle.text = title

        tipTvDesc.text = message
        tipTvSure.text = buttonText
        // Dismissal is the button's only effect.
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

    private fun onSureClick(dialog: MessageDialog, view: View) {
        dialog.mDialog.dismiss()
    }

    override fun getWindowAnimations(): Int {
        return R.style.PopAnimation_Down_Up
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
