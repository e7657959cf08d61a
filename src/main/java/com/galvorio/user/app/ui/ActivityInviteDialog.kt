/*
 * Shows a dialog-style screen that invites the user to consult a lawyer, and records a tracking
 * event for each button before the screen closes. On load it fills the title and avatar from a
 * lawyer picked at random from a bundled JSON list, or shows a fixed title when that list is
 * empty. The online-status view appears only in daytime hours, and the description text is then
 * chosen from that view's visibility, so the status step must run first.
 */
package com.galvorio.user.app.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.minevan.base.config.AppConfig
import com.minevan.base.core.activity.BaseWithDialogActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.json.GsonHolder
import com.minevan.base.model.InviteLawyerBean
import com.minevan.base.other.CircleImageView
import com.minevan.base.util.LogUtil
import com.galvorio.user.app.R
import com.galvorio.user.app.utils.AppHelper
import com.galvorio.user.app.utils.EventTracker
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random

class ActivityInviteDialog : BaseWithDialogActivity<IBasePresenter?>() {

    /**
     * Filled once in initData from the bundled JSON; it stays empty if the asset cannot be read,
     * which selects the fallback title.
     */
    var inviteLawyerBeans:MutableList<InviteLawyerBean> = ArrayList()

    override fun initView() {
        findViewById<ImageView>(R.id.invite_iv_close).setOnClickListener {
            onCloseClick(it)
        }

        findViewById<TextView>(R.id.invite_tv_action).setOnClickListener {
            onActionClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        val map = mapOf(
            Pair("button_name", "关闭")
        )
        EventTracker.trackEventWithMap("pay_guide_click", map)
        finish()
    }

    private fun onActionClick(view: View) {
        val map = mapOf(
            Pair("button_name", "立即前往")
        )
        EventTracker.trackEventWithMap("pay_guide_click", map)

        LogUtil.log("是否已在快速咨询的界面 = ${AppConfig.debugFlag}")
        // The quick-consult screen opens only when AppConfig.debugFlag is false, but the dialog
        // closes either way.
        if (!AppConfig.debugFlag) {
            AppHelper.openQuickConsult(this)
        }
        finish()
    }

    override fun initData() {
        // Lowers the shared AppConfig.startTime counter by one each time this screen loads its
        // data.
        AppConfig.startTime--
        // The online status is only shown between 9:00 and 19:59
        findViewById<View>(R.id.invite_vv_status).visibility =
            if (getCurrentHour() in 9..19) View.VISIBLE else View.GONE
        val json = GsonHolder.getJson(this, "invite_lawyer.json")
        json?.let {
            val list = GsonHolder.getGson()
                .fromJson<List<InviteLawyerBean>>(
                    it,
                    object :
                        TypeToken<List<InviteLawyerBean>>() {}.type
                )
            inviteLawyerBeans.addAll(list)
        }

        if ((inviteLawyerBeans?.size ?: 0) > 0) {
            // Pick a random lawyer from the bundled list
            val nextInt = Random(System.currentTimeMillis()).nextInt(17)
            LogUtil.log("nextInt = $nextInt")
            if (nextInt > 0 || nextInt <= 16) {
                val inviteLawyerBean = inviteLawyerBeans[nextInt]
                findViewById<TextView>(R.id.invite_tv_title).text =
                    inviteLawyerBean.name + ("愿意回复您的咨询问题")
                // getIdentifier returns 0 when no drawable has the bean's icon name, so the
                // layout's default avatar is kept.
                val res = resources.getIdentifier(
                    inviteLawyerBean.icon, "drawable",
                    packageName
                )
                if (res > 0) {
                    findViewById<CircleImageView>(R.id.invite_iv_avatar).setImageResource(res)
                }
            }
        } else {
            findViewById<TextView>(R.id.invite_tv_title).text = "周律师愿意回复您的咨询问题"
        }

        if (findViewById<View>(R.id.invite_vv_status).visibility == View.GONE) {
            findViewById<TextView>(R.id.invite_tv_desc).text = "接单律师可能变化，请尽快下单"
        } else {
            findViewById<TextView>(R.id.invite_tv_desc).text = "在线律师可能变化，请在3分钟内下单"
        }

    }


    /**
     * Returns the hour 0–23 in the device's default time zone, because the locale does not set the
     * zone: 19:45 gives 19 (status shown) and 20:00 gives 20 (hidden).
     */
    fun getCurrentHour(): Int {
        val calendar: Calendar = Calendar.getInstance(Locale.CHINA)
        calendar.setTimeInMillis(System.currentTimeMillis())
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    override fun initPresenter(): IBasePresenter? = null

    override fun initContentView(): Int = R.layout.activity_invite_dialog

}
