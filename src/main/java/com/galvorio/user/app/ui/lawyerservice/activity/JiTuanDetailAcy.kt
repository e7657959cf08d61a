/*
 * Shows an enterprise group's detail screen from the "data" intent extra: a header with logo,
 * group and main-company names, a highlighted risk summary, case statistics, and grids of
 * dimension counts, each filled by its own network request. initView reads the extra, starts the
 * case request and one dimension request per entry of dimensionTypes, then builds the grid
 * adapters. DimensionDataCallback writes each response into the adapter and recycler chosen by its
 * type. Grid taps come back through onGeziItemClick, which opens native screens or a web page.
 * checkPermiss gates createPoster, which renders the scroll content into one saved image for
 * LongBitmapShareActivity.
 */
package com.galvorio.user.app.ui.lawyerservice.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.jude.easyrecyclerview.adapter.BaseViewHolder
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.minevan.base.ServiceFactory
import com.minevan.base.activity.marker.Marker
import com.minevan.base.activity2.HudManager
import com.minevan.base.json.GsonHolder
import com.minevan.base.rx.RxSchedulers
import com.minevan.base.session.UserInfoManager
import com.minevan.base.utils.SpanUtils
import com.galvorio.user.app.R
import com.galvorio.user.app.UserUtils
import com.galvorio.user.app.network.ApiService
import com.galvorio.user.app.network.BaseBeanObserver
import com.galvorio.user.app.ui.LongBitmapShareActivity
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity
import com.galvorio.user.app.ui.lawyerservice.adapter.CompanyDetailItemViewHolder
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse
import com.galvorio.user.app.ui.lawyerservice.bean.PartnerGroupInfoReps
import com.galvorio.user.app.ui.main.activity.search.PropertyDetailActivity
import com.galvorio.user.app.ui.webview.CommonWebViewActivity
import com.galvorio.user.app.utils.AppUtils
import com.galvorio.user.app.utils.BitmapUtils
import com.galvorio.user.app.utils.ImageLoader2
import com.galvorio.user.app.utils.ImageUtils
import com.galvorio.user.app.utils.ListUtils
import com.galvorio.user.app.widget.ShareAndBitmapDialog
import com.galvorio.user.app.widget.view.callback.TopBarCallback

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_jituan_detail.*

class JiTuanDetailAcy : com.minevan.base.core.activity.BaseActivity<Marker>(), CompanyDetailItemViewHolder.GeziItemOnClickListener {
  // Group passed in by the caller; read by every click handler and URL builder, so null here
  // yields "null" ids in requests and URLs.
  private var partnerGroupInfo: PartnerGroupInfoReps? = null
  // Each entry starts one dimension request in initView; the callback maps the same string to one
  // adapter and recycler.
  private val dimensionTypes = arrayOf("1", "2", "3", "4", "5", "6")
  // The eight adapters below are assigned only in initGeziRecycler and later dereferenced with !!
  // in DimensionDataCallback.
  private var basicAdapter: RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>? = null
  private var riskAdapter: RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>? = null
  private var lawAdapter: RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>? = null
  private var hisInfoAdapter: RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>? = null
  private var businessAdapter: RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>? = null
  private var knowledgeAdapter: RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>? = null
  private var architectureAdapter: RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>? = null
  private var financingAdapter: RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>? = null
  // Created on the first top-bar right click and reused on later clicks.
  private var shareAndBitmapDialog: ShareAndBitmapDialog? = null
  // This field and the two below carry data between the stages of createPoster's Rx chain: the
  // first stage sets them on the main thread, the second reads them on an IO thread.
  private var bottomBitmap: Bitmap? = null
  private var bitmap: Bitmap? = null
  private var filePath: String? = null

  override fun initView() {
    // Without this extra, the block below is skipped: no header, no requests, only empty grids and
    // click listeners.
    partnerGroupInfo = intent.getSerializableExtra("data") as PartnerGroupInfoReps?
    val groupInfo = partnerGroupInfo
    if (groupInfo != null) {
      // Type "2" selects the first title, and any other value selects the second.
      topBar.setTv_middle(if ("2" == groupInfo.type) "企业族群" else "集团信息")
      // The logo URL is built from the hold company's id plus ".jpg", and icon_company_default is
      // passed as the last argument.
      ImageLoader2.loadImage(
          this,
          "https://oss.lawapp.example/bigdata/companyLogo/" + groupInfo.enterpriseGroupHoldCompanyId + ".jpg",
          logo,
          R.drawable.icon_company_default)
      groupName.text = groupInfo.enterpriseGroupName
      // Only the company-name part of the text is colored and sized by SpanUtils. Tapping it opens
      // that company's detail screen.
      SpanUtils.setSpanText(name, "主公司：" + groupInfo.enterpriseGroupHoldCompanyName, groupInfo.enterpriseGroupHoldCompanyName, Color.parseColor("#1775FF"), 1f)
      name.setOnClickListener {
        val bundle = Bundle()
        bundle.putString("compName", groupInfo.enterpriseGroupHoldCompanyName)
        bundle.putString("keyNo", groupInfo.enterpriseGroupHoldCompanyId)
        readyGo(EnterpriseDetailActivity::class.java, bundle)
      }
      val result =
          "明鉴通从 司法、监管、经营等风险维度识别出" + groupInfo.holdNum + "家成员企业和关联企业重要风险事件。"
      val ss = android.text.SpannableString(result)
      // Span indices are fixed offsets into the literal prefix, so editing the prefix text shifts
      // what gets highlighted. The prefix has no "和", so d is the first "和" after the count.
      val d = result.indexOf("和")
      // highlight the risk dimensions and the member count
      ss.setSpan(ForegroundColorSpan(Color.parseColor("#ED4033")), 5, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      // The count starts at index 21, right after the 21-character prefix. Example: holdNum 12
      // places "12" at 21–22, "家成员企业" at 23–27 and "和" at 28, so d = 28 and the span colors
      // "12家成员企业".
      ss.setSpan(ForegroundColorSpan(Color.parseColor("#ED4033")), 21, d, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      tv_fx_result.text = ss
      // These requests run before initGeziRecycler below, so the !! on adapters in
      // DimensionDataCallback holds only while responses are delivered after initView returns.
      loadCaseInfo(groupInfo.id)
      for (type in dimensionTypes) {
        getGroupDimensionInfo(groupInfo.id, type)
      }
      topBar.setTopBarCallback(object : TopBarCallback() {
        override fun onRightClick(v: View?) {
          super.onRightClick(v)
          // Lazily creates the dialog once, then only shows it again on later clicks.
          if (shareAndBitmapDialog == null) {
            shareAndBitmapDialog = ShareAndBitmapDialog(this@JiTuanDetailAcy, 6)
            shareAndBitmapDialog?.show()
          } else {
            shareAndBitmapDialog?.show()
          }
        }
      })
    }
    // Runs whether or not the extra was present, so the recycler views always get a layout manager
    // and adapter.
    initGeziRecycler()
    ll_anjian.setOnClickListener {
      val bundle = Bundle()
      // Opens the case list filtered by enterprise group instead of a single company.
      bundle.putInt("enterType", 0)
      bundle.putBoolean("isShowSameCase", true) //显示相似案件
      //案件列表
      val groupInfo = partnerGroupInfo
      bundle.putString("enterpriseGroupId", groupInfo?.id)
      readyGo(JustizsacheListActivity::class.java, bundle)
    }
    tv_fx_look.setOnClickListener {
      // The group name is URI-encoded because it goes into the hash-route query. The two counts
      // and the risk type are fixed values, and the current session id is appended so the web page
      // can act as the logged-in user.
      val url = "https://m.lawapp.example/wx-mobile/newMobile/#/JTFengXianSaoMiaoDet?enterpriseGroupId=" +
          partnerGroupInfo?.id + "&companyName=" + Uri.encode(partnerGroupInfo?.enterpriseGroupName) +
          "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId +
          "&fengxianType=zsfx&zsCount=0&glCount=0"
      CommonWebViewActivity.startWithVisibility(this@JiTuanDetailAcy, url, "", View.GONE)
    }
  }

  override fun initContentView(): Int {
    return R.layout.activity_jituan_detail
  }

  override fun initPresenter(): Marker? {
    return null
  }

  // Fills the three case-statistic lines; an empty count falls back to "0" and an empty reason to
  // "无", always highlighting just the value part.
  private fun loadCaseInfo(id: String?) {
    ServiceFactory.getInstance().create(ApiService::class.java)
        .getPartnerCaseInfo(id)
        .compose(bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(object : BaseBeanObserver<PartnerGroupInfoReps.PartnerCaseInfo?>() {
          override fun onDataCallback(partnerCaseInfo: PartnerGroupInfoReps.PartnerCaseInfo?) {
            if (partnerCaseInfo != null) {
              // Each value is computed twice, once inside the full text and once as the span
              // target, so both expressions must stay identical for SpanUtils to color the right
              // part.
              SpanUtils.setSpanText(anjianCounts,
                  "案件数量：" + (if (ListUtils.isEmpty(
                          partnerCaseInfo.caseCount
                      )
                  ) "0" else partnerCaseInfo.caseCount),
                  if (ListUtils.isEmpty(
                          partnerCaseInfo.caseCount
                      )
                  ) "0" else partnerCaseInfo.caseCount,
                  Color.parseColor("#ED4033"),
                  1f)
              SpanUtils.setSpanText(chengyuanCounts,
                  "涉及成员：" + if (ListUtils.isEmpty(partnerCaseInfo.memberCount)) "0" else partnerCaseInfo.memberCount,
                  if (ListUtils.isEmpty(
                          partnerCaseInfo.memberCount
                      )
                  ) "0" else partnerCaseInfo.memberCount,
                  Color.parseColor("#ED4033"),
                  1f)
              SpanUtils.setSpanText(anyou,
                  "主要涉诉案由：" + if (ListUtils.isEmpty(partnerCaseInfo.caseReason)) "无" else partnerCaseInfo.caseReason,
                  if (ListUtils.isEmpty(
                          partnerCaseInfo.caseReason
                      )
                  ) "无" else partnerCaseInfo.caseReason,
                  Color.parseColor("#ED4033"),
                  1f)
            }
          }

          // A response without data shows zero for all three lines, including the reason line,
          // which then shows "0" instead of the "无" used above.
          override fun onNullDataCallBack() {
            SpanUtils.setSpanText(anjianCounts, "案件数量：0", "0", Color.parseColor("#ED4033"), 1f)
            SpanUtils.setSpanText(chengyuanCounts, "涉及成员：0", "0", Color.parseColor("#ED4033"), 1f)
            SpanUtils.setSpanText(anyou, "主要涉诉案由：0", "0", Color.parseColor("#ED4033"), 1f)
          }

          // Failures are ignored, leaving the three text views as they were.
          override fun onFailure(t: Throwable?, msg: String?) {}
        })
  }


  // Observer for one dimension request. It is a nested class without inner access, so it carries
  // the activity explicitly and reaches its adapters and recyclers through acy. Each type string
  // maps to one adapter and recycler; the whole eciDimensionCountVO is added as a single adapter
  // item, replacing the previous one. When the VO or its item list is empty, that recycler is
  // hidden. Null data and failures change nothing, so a grid keeps its current state.
  private class DimensionDataCallback(
      private val dimensionType: String,
      private val acy: JiTuanDetailAcy
  ) : BaseBeanObserver<EnterpriseResponse?>() {
    override fun onDataCallback(info: EnterpriseResponse?) {
      if (info != null) {
        when (dimensionType) {
          "1" -> if (info.eciDimensionCountVO != null && !ListUtils.isListEmpty(info.eciDimensionCountVO.items)) {
            // clear before add keeps exactly one item even if the same type is answered twice.
            acy.basicAdapter!!.clear()
            acy.basicAdapter!!.add(info.eciDimensionCountVO)
            acy.basicRecycler.setVisibility(View.VISIBLE)
          } else {
            acy.basicRecycler.setVisibility(View.GONE)
          }

          "2" -> if (info.eciDimensionCountVO != null && !ListUtils.isListEmpty(info.eciDimensionCountVO.items)) {
            acy.riskAdapter!!.clear()
            acy.riskAdapter!!.add(info.eciDimensionCountVO)
            acy.riskRecycler.setVisibility(View.VISIBLE)
          } else {
            acy.riskRecycler.setVisibility(View.GONE)
          }

          "3" -> if (info.eciDimensionCountVO != null && !ListUtils.isListEmpty(info.eciDimensionCountVO.items)) {
            acy.lawAdapter!!.clear()
            acy.lawAdapter!!.add(info.eciDimensionCountVO)
            acy.lawRecycler.setVisibility(View.VISIBLE)
          } else {
            acy.lawRecycler.setVisibility(View.GONE)
          }

          "4" -> if (info.eciDimensionCountVO != null && !ListUtils.isListEmpty(info.eciDimensionCountVO.items)) {
            acy.businessAdapter!!.clear()
            acy.businessAdapter!!.add(info.eciDimensionCountVO)
            acy.businessRecycler.setVisibility(View.VISIBLE)
          } else {
            acy.businessRecycler.setVisibility(View.GONE)
          }

          "5" -> if (info.eciDimensionCountVO != null && !ListUtils.isListEmpty(info.eciDimensionCountVO.items)) {
            acy.knowledgeAdapter!!.clear()
            acy.knowledgeAdapter!!.add(info.eciDimensionCountVO)
            acy.knowledgeRecycler.setVisibility(View.VISIBLE)
          } else {
            acy.knowledgeRecycler.setVisibility(View.GONE)
          }

          "6" -> if (info.eciDimensionCountVO != null && !ListUtils.isListEmpty(info.eciDimensionCountVO.items)) {
            // Type "6" fills the history-information grid, even though that grid is set up fourth
            // in initGeziRecycler.
            acy.hisInfoAdapter!!.clear()
            acy.hisInfoAdapter!!.add(info.eciDimensionCountVO)
            acy.hisInfoRecycler.setVisibility(View.VISIBLE)
          } else {
            acy.hisInfoRecycler.setVisibility(View.GONE)
          }

          "7" -> if (info.eciDimensionCountVO != null && !ListUtils.isListEmpty(info.eciDimensionCountVO.items)) {
            acy.architectureAdapter!!.clear()
            acy.architectureAdapter!!.add(info.eciDimensionCountVO)
            acy.architectureRecycler.setVisibility(View.VISIBLE)
          } else {
            acy.architectureRecycler.setVisibility(View.GONE)
          }

          "8" -> if (info.eciDimensionCountVO != null && !ListUtils.isListEmpty(info.eciDimensionCountVO.items)) {
            acy.financingAdapter!!.clear()
            acy.financingAdapter!!.add(info.eciDimensionCountVO)
            acy.financingRecycler.setVisibility(View.VISIBLE)
          } else {
            acy.financingRecycler.setVisibility(View.GONE)
          }
        }
      }
    }

    override fun onNullDataCallBack() {}
    override fun onFailure(t: Throwable?, msg: String?) {}
  }

  // Requests one dimension of the group; bindToLife ties the subscription to this screen, and each
  // call gets its own observer carrying its type.
  private fun getGroupDimensionInfo(enterpriseGroupId: String, dimensionType: String) {
    ServiceFactory.getInstance().create(ApiService::class.java)
        .getEnterpriseDimensionInfo(enterpriseGroupId, dimensionType)
        .compose(bindToLife())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(DimensionDataCallback(dimensionType, this))
  }

  // Sets up eight grids the same way. Vertical scrolling is disabled so each list sizes to its
  // content inside nestedScrollView, and that full height is what createPoster measures. Each
  // adapter's rows are CompanyDetailItemViewHolder with this activity as listener, so item taps
  // reach onGeziItemClick. The adapter is stored through also for DimensionDataCallback to fill
  // later.
  private fun initGeziRecycler() {
    basicRecycler.setLayoutManager(object : LinearLayoutManager(this) {
      override fun canScrollVertically(): Boolean {
        return false
      }
    })
    basicRecycler.setAdapterWithProgress(object : RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(this) {
      override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EnterpriseResponse.EciDimensionCountVOBean>? {
        return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
      }
    }.also { basicAdapter = it })
    riskRecycler.setLayoutManager(object : LinearLayoutManager(this) {
      override fun canScrollVertically(): Boolean {
        return false
      }
    })
    riskRecycler.setAdapterWithProgress(object : RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(this) {
      override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EnterpriseResponse.EciDimensionCountVOBean>? {
        return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
      }
    }.also { riskAdapter = it })
    lawRecycler.setLayoutManager(object : LinearLayoutManager(this) {
      override fun canScrollVertically(): Boolean {
        return false
      }
    })
    lawRecycler.setAdapterWithProgress(object : RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(this) {
      override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EnterpriseResponse.EciDimensionCountVOBean>? {
        return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
      }
    }.also { lawAdapter = it })
    hisInfoRecycler.setLayoutManager(object : LinearLayoutManager(this) {
      override fun canScrollVertically(): Boolean {
        return false
      }
    })
    hisInfoRecycler.setAdapterWithProgress(object : RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(this) {
      override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EnterpriseResponse.EciDimensionCountVOBean>? {
        return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
      }
    }.also { hisInfoAdapter = it })
    businessRecycler.setLayoutManager(object : LinearLayoutManager(this) {
      override fun canScrollVertically(): Boolean {
        return false
      }
    })
    businessRecycler.setAdapterWithProgress(object : RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(this) {
      override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EnterpriseResponse.EciDimensionCountVOBean>? {
        return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
      }
    }.also { businessAdapter = it })
    knowledgeRecycler.setLayoutManager(object : LinearLayoutManager(this) {
      override fun canScrollVertically(): Boolean {
        return false
      }
    })
    knowledgeRecycler.setAdapterWithProgress(object : RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(this) {
      override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EnterpriseResponse.EciDimensionCountVOBean>? {
        return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
      }
    }.also { knowledgeAdapter = it })
    architectureRecycler.setLayoutManager(object : LinearLayoutManager(this) {
      override fun canScrollVertically(): Boolean {
        return false
      }
    })
    architectureRecycler.setAdapterWithProgress(object : RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(this) {
      override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EnterpriseResponse.EciDimensionCountVOBean>? {
        return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
      }
    }.also { architectureAdapter = it })
    financingRecycler.setLayoutManager(object : LinearLayoutManager(this) {
      override fun canScrollVertically(): Boolean {
        return false
      }
    })
    financingRecycler.setAdapterWithProgress(object : RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(this) {
      override fun OnCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EnterpriseResponse.EciDimensionCountVOBean>? {
        return CompanyDetailItemViewHolder(parent, this@JiTuanDetailAcy, this@JiTuanDetailAcy)
      }
    }.also { financingAdapter = it })
  }

  // Routes a grid tap by the item's code: three codes open native screens, and every other code,
  // including a null bean, opens the web page named by routing.
  override fun onGeziItemClick(bean: EnterpriseResponse.EciDimensionCountVOBean.ItemsBean?) {
    if ("finance_dynamic" == bean?.code) {
      val bundle = Bundle()
      // Passes the group name and group id under the same keys used for a single company.
      bundle.putString("compName", partnerGroupInfo?.enterpriseGroupName)
      bundle.putString("keyNo", partnerGroupInfo?.id)
      readyGo(PropertyDetailActivity::class.java, bundle)
    } else if ("parent_company" == bean?.code) {
      //母公司
      if (!ListUtils.isEmpty(bean.routing)) {
        val companyName = GsonHolder.getJsonValue(bean.routing, "companyName")
        val companyId = GsonHolder.getJsonValue(bean.routing, "companyId")
        val bundle = Bundle()
        bundle.putString("compName", companyName)
        bundle.putString("keyNo", companyId)
        readyGo(EnterpriseDetailActivity::class.java, bundle)
      }
    } else if ("member_enterprise" == bean?.code) {
      val bundle = Bundle()
      bundle.putString("id", partnerGroupInfo?.id)
      readyGo(PartnerCompanyAcy::class.java, bundle)
    } else {
      openH5Page(bean?.routing)
    }
  }

  // Builds the web URL with routing as the hash route, followed by the group id and type, the
  // current session id and the app version name.
  private fun openH5Page(routing: String?) {
    val groupInfo = partnerGroupInfo
    val url =
        "https://m.lawapp.example/wx-mobile/newMobile/#/" + routing + "?typeFrom=JT" + "&enterpriseGroupId=" + groupInfo?.id + "&type=" + groupInfo?.type + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&version=" + AppUtils.getVersionName()
    CommonWebViewActivity.startWithVisibility(this, url, "", View.GONE)
  }

  // Asks for storage access (all-files access on Android 11+) before saving the long image
  fun checkPermiss() {
    // Android 11 (API 30) and up uses all-files access instead of the runtime storage permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      if (Environment.isExternalStorageManager()) {
        createPoster()
      } else {
        val builder = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
        builder.setMessage(R.string.perm_tip_11)
        builder.setPositiveButton(R.string.setting) { di, which ->
          di.dismiss()
          // This branch only opens the settings page for the app's package with request code
          // 16061; it does not call createPoster itself.
          val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
          intent.data = Uri.parse("package:$packageName")
          startActivityForResult(intent, 16061)
        }
        builder.setNegativeButton(R.string.cancel) { di, which -> di.dismiss() }
        builder.create().show()
      }
    } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
      checkPermission2(
          { createPoster() },
          "保存长图，需允许易法通法律咨询APP获取文件存储使用权限",
          *UserUtils.STORAGE_PERMISSIONS)
    } else {
      // Below API 23, permissions are granted at install, so the poster is built directly.
      createPoster()
    }
  }

  // Draws the whole scroll content plus the share footer into one image, saves it and opens the share screen
  private fun createPoster() {
    HudManager.showLoading(this)
    // Total content height is the sum of the scroll view's children, normally one. Example: a
    // single child 4,800 px tall gives finalH = 4800.
    var h = 0
    val childCount = nestedScrollView.childCount
    for (i in 0 until childCount) {
      h += nestedScrollView.getChildAt(i).height
      // The gray background is painted because the bitmap below is RGB_565, which has no alpha
      // channel, so transparent areas would not come out as the page color.
      nestedScrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#F2F3F4"))
    }
    val finalH = h
    // Drawing the view stays on the main thread, and only merging and saving move to IO. The
    // canvas passed along is just a token, while the real data travels through the fields.
    Observable.just(nestedScrollView).subscribeOn(AndroidSchedulers.mainThread()).map { view ->
      bitmap = Bitmap.createBitmap(view.width, finalH, Bitmap.Config.RGB_565)
      val canvas = Canvas(bitmap!!)
      view.draw(canvas)
      // The timestamp in the name gives each poster its own file under the lawapp folder of
      // external storage.
      filePath = Environment.getExternalStorageDirectory().path + "/lawapp/longPoster" + System.currentTimeMillis() + ".png"
      // Renders the share footer layout at the scroll view's width and 500 px high, to be stacked
      // under the capture.
      bottomBitmap = BitmapUtils.viewToBitmap(LayoutInflater.from(this@JiTuanDetailAcy).inflate(R.layout.layout_share_bottom, null, false), view.width, 500)
      canvas
    }.observeOn(io.reactivex.schedulers.Schedulers.io()).map { canvas ->
      ImageUtils.saveBitmap(BitmapUtils.mergeBitmap(bitmap, bottomBitmap), filePath, Bitmap.CompressFormat.PNG)
      canvas
    }.observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          HudManager.dismissLoading()
          // The share screen receives the saved image path under the key "picname".
          val intent = Intent(this@JiTuanDetailAcy, LongBitmapShareActivity::class.java)
          intent.putExtra("picname", filePath)
          startActivity(intent)
        }, {
          // Errors are swallowed after hiding the loading indicator, so no share screen opens and
          // no message is shown.
          HudManager.dismissLoading()
        })
  }
}
