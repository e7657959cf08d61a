/*
 * Bottom dialog that asks for a template name and hands it to a caller-supplied Callback. getView
 * inflates the layout, sets the title and wires the close and save clicks. On save, the text is
 * validated, Callback.onConfirm is called, and the dialog is dismissed. The window overrides make
 * it full width and content height, anchored at the bottom and using the PopAnimation_Down_Up
 * style.
 */
package com.galvorio.user.app.widget.dialog

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.minevan.base.dialog.BaseDialog
import com.minevan.base.util.ToastUtil
import com.ruffian.library.widget.RTextView
import com.galvorio.user.app.R
import com.galvorio.user.app.widget.view.ClearEditText

/**
 * dialogCallback may be null, in which case a valid save only closes the dialog.
 */
class AdvNameDialog(context: Context?, val title: String? = "保存模板", val dialogCallback: Callback? = null) :
    BaseDialog(context) {
    override fun getView(context: Context?): View {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.dialog_adv_name_tip, null)
        val tipTvTitle = contentView.findViewById<TextView>(R.id.tip_tv_title)
        val tipIvClose = contentView.findViewById<ImageView>(R.id.tip_iv_close)
        val advEtName = contentView.findViewById<ClearEditText>(R.id.adv_et_name)
        val advTvSave = contentView.findViewById<RTextView>(R.id.adv_tv_save)
        tipTvTitle.text = title
        tipIvClose.setOnClickListener { onCancelClick(this, it) }
        advTvSave.setOnClickListener { onSaveClick(advEtName,this, it) }
        return contentView
    }

    override fun setWindow() {
        super.setWindow()
        val wm = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val window = mDialog.window
        // Full screen width, with height wrapped to the content.
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private fun onCancelClick(dialog: AdvNameDialog, view: View) {
        dialog.mDialog.dismiss()
    }

    private fun onSaveClick(
        advEtName: ClearEditText,
        dialog: AdvNameDialog,
        view: View
    ) {
        // Only a truly empty field is rejected; a name made of spaces passes this check and is
        // sent as is.
        if (advEtName.text.toString().isEmpty()) {
            ToastUtil.show("请输入模板名称")
            return
        }
        // The callback runs before dismissal, so the name is delivered while the dialog is still
        // showing.
        dialog.dialogCallback?.onConfirm(advEtName.text.toString())
        dialog.mDialog.dismiss()
    }

    override fun getWindowAnimations(): Int {
        return R.style.PopAnimation_Down_Up
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    interface Callback {
        /**
         * 确认
         */
        fun onConfirm(name: String)
    }
}
