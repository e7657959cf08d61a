/*
 * Shows one month's medal ranking of lawyers, with a header for the month and medal image, a paged
 * list of ranked lawyers, and an optional bottom card with one lawyer's own score and rank.
 * initData reads the month, image and lawyer id from the intent extras and fills the header. It
 * then builds the list adapter and starts the two independent requests, loadTrendData and
 * loadLawyerData. The pageNum field is shared by the adapter's load-more listener and
 * loadTrendData's callbacks, so every request for a later page is matched by a success or a
 * rollback. List rows and the bottom card use the same rank display, and tapping an avatar in
 * either opens a chat with that lawyer.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nim.uikit.common.ui.recyclerview.listener.OnItemChildClickListener
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.util.PopupDialog
import com.minevan.base.model.BaseBodyBean
import com.minevan.base.other.CircleImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.galvorio.user.app.R
import com.galvorio.user.app.network.ApiService
import com.galvorio.user.app.network.BaseBeanObserver
import com.galvorio.user.app.ui.me.bean.LawyerServiceDataResp
import com.galvorio.user.app.ui.me.bean.MedalTrendResp
import com.galvorio.user.app.utils.ListUtils
import com.galvorio.user.app.utils.DateUtils
import com.galvorio.user.app.utils.ImageLoader2
import com.galvorio.user.app.widget.view.TopBar
import com.galvorio.user.app.widget.view.callback.TopBarCallback
import com.minevan.base.ServiceFactory
import com.minevan.base.rx.RxSchedulers
import com.galvorio.user.app.ui.ChatLauncher
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MedalTrendActivity : BaseActivity<IBasePresenter>() {

    companion object {

        /**
         * Extra key for the month as a yyyyMM string; when the extra is missing, the current month
         * is used.
         */
        const val MONTH_KEY = "month"

        /**
         * Extra key for the medal image address shown in the header; empty when missing.
         */
        const val PIC_KEY = "pic"

        /**
         * Extra key for the lawyer whose own score fills the bottom card; when missing, the card
         * is hidden.
         */
        const val LAWYER_ID_KEY = "lawyerId"

    }

    /**
     * The "0" default is replaced only when the intent has an extras bundle; otherwise it is sent
     * to the server as is.
     */
    var month: String = "0"

    var pic: String = ""

    var lawyerId: String? = null

    var trendAdapter: BaseQuickAdapter<MedalTrendResp, BaseViewHolder>? = null

    /**
     * Backing list handed to the adapter when it is built; later pages reach the adapter through
     * setNewData and addData.
     */
    var medalList: MutableList<MedalTrendResp> = mutableListOf()

    /**
     * One-based page index; load-more raises it before a request, and a failed or empty response
     * lowers it again so the same page is asked for next time.
     */
    var pageNum: Int = 1

    var score: String = "0"

    var rank: Int = Integer.MAX_VALUE

    override fun initData() {
        // The current month in the same yyyyMM form as the month extra, so a plain string compare
        // tells whether the shown month is still running.
        val today = DateUtils.formatDate(Date(),"yyyyMM")
        intent.extras?.let {
            month = it.getString(MONTH_KEY, today)
            pic = it.getString(PIC_KEY, "")
            lawyerId = it.getString(LAWYER_ID_KEY, null)
        }

        val curDate = DateUtils.parseDate(month,"yyyyMM")

        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = curDate
        // Calendar months are zero-based, which is why the header texts add one; dayOfMonth is the
        // month's real last day, e.g. 31 for March, and 28 or 29 for February depending on the
        // year.
        val curMonth = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);


        // For the running month the status image is shown and the text names the last day, when
        // the selection completes; for other months the status image is hidden.
        if (month == today) {
            val iv_status = findViewById<ImageView>(R.id.medal_trend_iv_status)
            iv_status?.visibility = View.VISIBLE

            findViewById<TextView>(R.id.medal_trend_tv_month)?.text = "${curMonth + 1}月$dayOfMonth 日完成评选"
        } else {
            val iv_status = findViewById<ImageView>(R.id.medal_trend_iv_status)
            iv_status?.visibility = View.GONE
            // getMinimum of DAY_OF_MONTH is 1, so March shows "3月1日 - 3月31日".
            val minDayOfMonth = calendar.getMinimum(Calendar.DAY_OF_MONTH);
            findViewById<TextView>(R.id.medal_trend_tv_month)?.text = "${curMonth + 1}月${minDayOfMonth}日 - ${curMonth + 1}月${dayOfMonth}日"
        }
        ImageLoader2.loadImage(this,"$pic", findViewById(R.id.medal_trend_iv_icon), R.drawable.icon_medal_default)

        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout?.setRefreshHeader(ClassicsHeader(this))
        refreshLayout?.setRefreshFooter(ClassicsFooter(this))
        // The refresh layout's own pull-to-refresh and load-more are turned off; paging goes
        // through the adapter's load-more listener instead.
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setEnableLoadMore(false)

        val emptyLayout: View? = findViewById(R.id.medal_empty_layout)
        // The empty-state layout reuses a pull-to-refresh title view, which is given its own text
        // and color here.
        val title: TextView? = emptyLayout?.findViewById(R.id.pull_to_refresh_title)
        title?.text = "暂无获得勋章"
        title?.setTextColor(title.resources.getColor(R.color.color_242a32))

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        // The adapter is tied to the RecyclerView and starts with medalList, which is empty until
        // the first page arrives.
        trendAdapter = object : BaseQuickAdapter<MedalTrendResp, BaseViewHolder>(recyclerView, R.layout.item_medal_trend, medalList) {
            override fun convert(helper: BaseViewHolder?, item: MedalTrendResp?, position: Int, isScrolling: Boolean) {
                // The row's data is read again from the adapter by position rather than taken from
                // the item parameter.
                val item1 = trendAdapter?.getItem(position)
                item1?.apply {
                    // the first three places show a badge image, the others show the rank number
                    when (scoreRannking) {
                        1 -> {
                            helper?.setVisible(R.id.item_trend_iv_rank, true)
                            helper?.setVisible(R.id.item_trend_tv_rank, false)
                            helper?.setImageResource(R.id.item_trend_iv_rank, R.drawable.icon_month_rank_1)
                        }
                        2 -> {
                            helper?.setVisible(R.id.item_trend_iv_rank, true)
                            helper?.setImageResource(R.id.item_trend_iv_rank, R.drawable.icon_month_rank_2)
                            helper?.setVisible(R.id.item_trend_tv_rank, false)
                        }
                        3 -> {
                            helper?.setVisible(R.id.item_trend_iv_rank, true)
                            helper?.setImageResource(R.id.item_trend_iv_rank, R.drawable.icon_month_rank_3)
                            helper?.setVisible(R.id.item_trend_tv_rank, false)
                        }
                        else -> {
                            helper?.setVisible(R.id.item_trend_iv_rank, false)
                            helper?.getView<TextView>(R.id.item_trend_tv_rank)?.apply {
                                visibility = View.VISIBLE
                                text = "$scoreRannking"
                            }
                        }
                    }

                    // Avatar, name, firm and score fields are filled from the row's data; a null
                    // avatar becomes the text "null", and the default image is the placeholder.
                    helper?.getView<CircleImageView>(R.id.item_trend_iv_avatar)?.let {
                        ImageLoader2.loadImage(this@MedalTrendActivity,"$avatar", it, R.drawable.icon_default)
                    }
                    helper?.getView<TextView>(R.id.item_trend_tv_name)?.text = "$userName 律师"
                    helper?.getView<TextView>(R.id.item_trend_tv_firm)?.text = "$province $currLawFirm"
                    helper?.getView<TextView>(R.id.item_trend_tv_value)?.text = "${score}分"
                }
                // Registering the avatar as a child-click view is what lets the item-child
                // listener below receive taps on it.
                helper?.addOnClickListener(R.id.item_trend_iv_avatar)

            }

        }

        // A tap on a row's avatar opens a chat with that lawyer, passing the row's name, the user
        // id as a string, and "trend" as the source.
        recyclerView?.addOnItemTouchListener(object : OnItemChildClickListener<BaseQuickAdapter<MedalTrendResp, BaseViewHolder>>() {
            override fun onItemChildClick(adapter: BaseQuickAdapter<MedalTrendResp, BaseViewHolder>?, view: View?, position: Int) {
                adapter?.getItem(position)?.apply {
                    ChatLauncher.launch(this@MedalTrendActivity, userName, "$lawyerUserId", "trend");
                }
            }

        })
        recyclerView?.adapter = trendAdapter
        // Raises the page before loading so the request asks for the next page; loadTrendData's
        // failure paths undo this.
        trendAdapter?.setOnLoadMoreListener {
            pageNum++
            loadTrendData()
        }

        // The list request and the bottom-card request run independently, and their callbacks
        // touch different views.
        loadTrendData()
        loadLawyerData()

    }

    /**
     * Fills the bottom card with the given lawyer's score for the month. The card is hidden when
     * there is no lawyer id, and also on a null response, a failure or null data.
     */
    private fun loadLawyerData() {
        // Copying the field into a local val lets the null check below smart-cast it for the
        // request.
        val lawyerId = lawyerId
        if (lawyerId == null) {
            findViewById<View>(R.id.medal_trend_bottom_root)?.visibility = View.GONE
            return
        }
        ServiceFactory.getInstance().create(ApiService::class.java).getLawyerServiceScore(month, lawyerId)
                .compose(bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseBeanObserver<LawyerServiceDataResp>() {
                    override fun onDataCallback(resp: LawyerServiceDataResp?) {
                        if (resp != null) {
                            val bottomRoot = findViewById<View>(R.id.medal_trend_bottom_root)
                            bottomRoot?.visibility = View.VISIBLE

                            // Views are looked up inside bottomRoot, so the row-layout ids used
                            // here resolve to the card's own views, not to list rows.
                            bottomRoot?.findViewById<TextView>(R.id.item_trend_tv_value)?.text = "${resp.score}分"
                            // Ranks 1 to 3 show a badge image and hide the number; any other rank
                            // shows the number as text and hides the image.
                            when (resp.scoreRannking) {
                                1 -> {
                                    bottomRoot?.findViewById<TextView>(R.id.item_trend_tv_rank)?.visibility = View.GONE
                                    bottomRoot?.findViewById<ImageView>(R.id.item_trend_iv_rank)?.apply {
                                        visibility = View.VISIBLE
                                        setImageResource(R.drawable.icon_month_rank_1)
                                    }
                                }
                                2 -> {
                                    bottomRoot?.findViewById<TextView>(R.id.item_trend_tv_rank)?.visibility = View.GONE
                                    bottomRoot?.findViewById<ImageView>(R.id.item_trend_iv_rank)?.apply {
                                        visibility = View.VISIBLE
                                        setImageResource(R.drawable.icon_month_rank_2)
                                    }
                                }
                                3 -> {
                                    bottomRoot?.findViewById<TextView>(R.id.item_trend_tv_rank)?.visibility = View.GONE
                                    bottomRoot?.findViewById<ImageView>(R.id.item_trend_iv_rank)?.apply {
                                        visibility = View.VISIBLE
                                        setImageResource(R.drawable.icon_month_rank_3)
                                    }
                                }
                                else -> {
                                    bottomRoot?.findViewById<TextView>(R.id.item_trend_tv_rank)?.apply {
                                        visibility = View.VISIBLE
                                        text = "${resp.scoreRannking}"
                                    }
                                    bottomRoot?.findViewById<ImageView>(R.id.item_trend_iv_rank)?.visibility = View.GONE
                                }
                            }

                            val ivAvatar = bottomRoot?.findViewById<ImageView>(R.id.item_trend_iv_avatar)
                            // The card's avatar opens a chat with the same lawyer, passing the
                            // response's name and user id and the "trend" source.
                            ivAvatar?.setOnClickListener {
                                ChatLauncher.launch(this@MedalTrendActivity, resp.userName, resp.lawyerUserId, "trend");
                            }
                            ImageLoader2.loadImage(this@MedalTrendActivity,"${resp.avatar}", ivAvatar, R.drawable.icon_default_lawyer)
                            bottomRoot?.findViewById<TextView>(R.id.item_trend_tv_name)?.text = "${resp.userName} 律师"
                            bottomRoot?.findViewById<TextView>(R.id.item_trend_tv_firm)?.text = "${resp.province} ${resp.currLawFirm}"

                        } else {
                            findViewById<View>(R.id.medal_trend_bottom_root)?.visibility = View.GONE
                        }

                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        findViewById<View>(R.id.medal_trend_bottom_root)?.visibility = View.GONE
                    }

                    override fun onNullDataCallBack() {
                        findViewById<View>(R.id.medal_trend_bottom_root)?.visibility = View.GONE
                    }

                })

    }

    /**
     * Requests the current page of ten ranked lawyers for the month. Every outcome first stops the
     * refresh indicator and marks load-more complete, so the loading state never stays stuck.
     */
    @SuppressLint("CheckResult")
    private fun loadTrendData() {
        ServiceFactory.getInstance().create(ApiService::class.java).getLawyerScoreList(month, pageNum, 10)
                .compose(bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : BaseBeanObserver<BaseBodyBean<MedalTrendResp>>() {
                    override fun onDataCallback(t: BaseBodyBean<MedalTrendResp>?) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                        trendAdapter?.loadMoreComplete()
                        t?.apply {
                            // On the first page, a non-empty result replaces the list and shows
                            // it; an empty result hides the list and shows the empty layout
                            // instead.
                            if (this@MedalTrendActivity.pageNum == 1) {
                                if (!ListUtils.isEmpty(dataList)) {
                                    trendAdapter?.setNewData(dataList)

                                    findViewById<View>(R.id.medal_empty_layout)?.visibility = View.GONE
                                    findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.visibility = View.VISIBLE
                                } else {
                                    findViewById<View>(R.id.medal_empty_layout)?.visibility = View.VISIBLE
                                    findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.visibility = View.GONE
                                }
                            } else {
                                findViewById<View>(R.id.medal_empty_layout)?.visibility = View.GONE
                                findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.visibility = View.VISIBLE
                                if (!ListUtils.isEmpty(dataList)) {
                                    trendAdapter?.addData(dataList)
                                }
                            }

                            // Load-more stays on only after a full page, e.g. 10 items allow a
                            // next request while 7 end paging; a total that is an exact multiple
                            // of ten costs one extra request that returns nothing.
                            trendAdapter?.setEnableLoadMore(if (dataList.size == 10) true else false)
                        }
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                        trendAdapter?.loadMoreComplete()
                        // Undoes the increment made by the load-more listener, so the next attempt
                        // asks for the same page again.
                        pageNum--
                    }

                    override fun onNullDataCallBack() {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                        trendAdapter?.loadMoreComplete()
                        pageNum--
                    }

                })

    }

    /**
     * The top bar's right button opens the selection-rules dialog.
     */
    override fun initView() {
        findViewById<TopBar>(R.id.topBar)?.setTopBarCallback(object : TopBarCallback() {
            override fun onRightClick(view: View?) {
                showRegularDialog()
            }
        })

    }

    /**
     * No presenter is used; both requests are made straight from the activity through
     * ServiceFactory.
     */
    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun initContentView(): Int {
        return R.layout.activity_medal_trend
    }

    /**
     * Builds the rules popup from a shared dialog layout: it sets the title, fills the body from a
     * string resource, makes the body visible and hides the layout's image.
     */
    private fun showRegularDialog() {
        val root = LayoutInflater.from(this).inflate(R.layout.dialog_multians_desc, null);
        root.findViewById<TextView>(R.id.pop_tv_title).text = "评选规则"
        val textTips = root.findViewById<TextView>(R.id.pop_tv_content)
        textTips.text = textTips.context?.getString(R.string.string_medal_regular)
        textTips.visibility = View.VISIBLE
        root.findViewById<ImageView>(R.id.ivImage).visibility = View.GONE


        // The popup spans the full width at the bottom of the window, anchored to the refresh
        // layout, and dims the background to 0.7 while it is shown.
        val dialog = PopupDialog.PopupBuilder(this).setView(root)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true).setBgDarkAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create()
                .showAtLocation(findViewById<SmartRefreshLayout>(R.id.refreshLayout), Gravity.BOTTOM, 0, 0)
        // The close button's id comes from the chat library's resources, not from the app's, so it
        // must exist in the inflated dialog layout for the popup to be dismissed.
        root.findViewById<ImageView>(com.netease.nim.uikit.R.id.close)?.setOnClickListener {
            dialog.dismiss()
        }
    }


}
