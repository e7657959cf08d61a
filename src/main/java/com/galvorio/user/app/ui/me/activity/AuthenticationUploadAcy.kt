/*
 * Lets the user pick one image, from the camera or the gallery, shows it, and hands its path back
 * to the calling screen. An incoming "filepath" extra preloads the preview; the commit button
 * checks the network and, on newer systems, permissions, then opens a popup whose rows launch the
 * picker. onActivityResult stores the chosen path in filePath and refreshes the preview and
 * buttons, and every exit path returns filePath as the "filepath" result extra. Views are looked
 * up through findCachedView, which keeps each found view in a map.
 */
package com.galvorio.user.app.ui.me.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.netease.nim.uikit.common.media.picker.PickImageHelper
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo
import com.netease.nim.uikit.common.util.sys.NetworkUtil
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.json.GsonHolder
import com.minevan.base.util.LogUtil
import com.minevan.base.util.PopupDialog
import com.minevan.base.util.ToastMaker
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.webview.CommonWebViewActivity
import com.galvorio.user.app.utils.DialogUtils
import com.galvorio.user.app.utils.ListUtils

import java.io.File
import java.io.Serializable

class AuthenticationUploadAcy :
    BaseActivity<IBasePresenter?>(),
    View.OnClickListener
{
    // Holds either an http URL or a local file path; null means no image has been chosen yet.
    private var filePath: String? = null
    // Assigned by showPickPopup; the popup's click listener dismisses it before acting.
    private var popWindow: PopupDialog? = null

    // One shared listener serves all three popup rows. Camera starts the picker in mode 2 with
    // REQUEST_CODE_CAMERA, gallery in mode 1 with REQUEST_CODE_GALLERY, and dismiss only closes
    // the popup.
    private fun bindPopupClicks(contentView: View) {
        val popListener =
            View.OnClickListener { v: View ->
                if (popWindow != null) {
                    popWindow?.dismiss()
                }
                when (v.getId()) {
                    R.id.rl_camera -> {
                        popWindow!!.dismiss()
                        startPickImage(2, REQUEST_CODE_CAMERA)
                    }
                    R.id.rl_gallery -> {
                        popWindow!!.dismiss()
                        startPickImage(1, REQUEST_CODE_GALLERY)
                    }
                    R.id.dismiss -> popWindow!!.dismiss()
                }
            }
        val rl_camera = contentView.findViewById<RelativeLayout>(R.id.rl_camera)
        val rl_gallery = contentView.findViewById<RelativeLayout>(R.id.rl_gallery)
        val dismiss = contentView.findViewById<TextView>(R.id.dismiss)
        rl_camera.setOnClickListener(popListener)
        rl_gallery.setOnClickListener(popListener)
        dismiss.setOnClickListener(popListener)
    }

    // Builds a single-selection picker request with a limit of one, no crop and a 1280x720 output
    // size. The output path comes from a fresh PickImageOption, and requestCode decides which
    // branch of onActivityResult reads the result.
    private fun startPickImage(pickMode: Int, requestCode: Int) {
        val option = PickImageHelper.PickImageOption()
        val intent = Intent(this, PickImageActivity::class.java)
        intent.putExtra("from", pickMode)
        intent.putExtra("file_path", option.outputPath)
        intent.putExtra("muti_select_mode", false)
        intent.putExtra("muti_select_size_limit", 1)
        intent.putExtra("support_original", false)
        intent.putExtra("need-crop", false)
        intent.putExtra("outputX", 1280)
        intent.putExtra("outputY", 720)
        startActivityForResult(intent, requestCode)
    }

    // Inflates the popup layout without a parent, sizes it MATCH_PARENT both ways and anchors it
    // at the bottom of rl_root. Clicks must be bound before the dialog is built.
    private fun showPickPopup() {
        val inflater = LayoutInflater.from(this)
        val contentView = inflater.inflate(R.layout.pop_pick_img, null)
        bindPopupClicks(contentView)
        popWindow = PopupDialog.Builder(this).setView(contentView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).create()
            .showAtLocation(findCachedView(R.id.rl_root) as LinearLayout, Gravity.BOTTOM, 0, 0)
    }

    // Opens an example page in the in-app web view.
    fun checkExamp(view: View?) {
        CommonWebViewActivity.start(this, "https://m.company.example/wx-mobile/signInMall/#/authExample", "")
    }

    // A value starting with "http" is loaded as a URL string; any other value is wrapped in a File
    // first. For example, "/sdcard/a.jpg" goes through File. A non-null path shows btSure and puts
    // commit into its re-upload state, while null hides btSure and keeps the first-pick state.
    override fun initData() {
        super.initData()
        filePath = intent.getStringExtra("filepath")
        if (filePath != null) {
            if (filePath!!.startsWith("http")) {
                Glide.with(this).load(filePath).into(findCachedView(R.id.iv_image) as ImageView)
            } else {
                val file = File(filePath)
                Glide.with(this).load(file).into(findCachedView(R.id.iv_image) as ImageView)
            }
            (findCachedView(R.id.btSure) as Button).visibility = View.VISIBLE
            updateCommitButton(true)
        }
        if (filePath == null) {
            (findCachedView(R.id.btSure) as Button).visibility = View.GONE
            updateCommitButton(false)
        }
    }

    // close, commit and btSure all route through onClick.
    override fun initView() {
        (findCachedView(R.id.close) as ImageView).setOnClickListener(this)
        (findCachedView(R.id.commit) as Button).setOnClickListener(this)
        (findCachedView(R.id.btSure) as Button).setOnClickListener(this)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing result Intent leaves the current image and buttons
        // unchanged.
        if (RESULT_OK == resultCode && data != null) {
            // The camera result carries a path string under "file_path", while the gallery result
            // carries a Serializable list under "photo_list".
            when (requestCode) {
                REQUEST_CODE_CAMERA            -> {
                    val path = data.getStringExtra("file_path")
                    // A null or empty path is ignored, so the previous image stays.
                    if (!TextUtils.isEmpty(path)) {
                        filePath = path
                        runOnUiThread(
                            Runnable {
                                Glide.with(this).load(filePath)
                                    .into(findCachedView(R.id.iv_image) as ImageView)
                                (findCachedView(R.id.btSure) as Button).visibility = View.VISIBLE
                                updateCommitButton(true)
                            }
                        )
                    }
                }
                REQUEST_CODE_GALLERY            -> {
                    val mPhotoList: List<PhotoInfo?>? =
                    toPhotos(data.extras?.getSerializable("photo_list"))
                    // Logs the picked list as JSON.
                    LogUtil.log(GsonHolder.getGson().toJson(mPhotoList))
                    if (!ListUtils.isEmpty(mPhotoList)) {
                        // Only the first entry is used, since the picker was limited to one
                        // selection.
                        val info = mPhotoList!![0]!!
                        filePath = info.absolutePath
                        runOnUiThread(
                            Runnable {
                                Glide.with(this).load(filePath)
                                    .into(findCachedView(R.id.iv_image) as ImageView)
                                (findCachedView(R.id.btSure) as Button).visibility = View.VISIBLE
                                updateCommitButton(true)
                            }
                        )
                    }
                }
            }
        }
    }

    // Returns RESULT_OK even when filePath is null, in which case the caller receives a null
    // "filepath" extra.
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("filepath", filePath)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onClick(view: View?) {
        val id: Int? = view?.id
        // btSure and close behave the same: both return the current path and finish.
        if (id == R.id.btSure || id == R.id.close) {
            val intent = Intent()
            intent.putExtra("filepath", filePath)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else if (id == R.id.commit) {
            if (NetworkUtil.isNetAvailable(this)) {
                // Versions above LOLLIPOP_MR1 (API 23 and up) go through the runtime permission
                // check first; older versions open the popup directly.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    checkPermission2(
                        BaseActivity.CheckPermListener {
                            showPickPopup()
                        },
                        "上传更换头像，需允许示例APP获取相机使用权限",
                        *PERMISSIONS
                    )
                } else {
                    showPickPopup()
                }
            } else {
                // Without a network connection, no popup is shown, only a toast.
                ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show()
            }
        }
    }

    // Offers a shortcut to this app's system settings page. The request code 16061 matches no
    // branch in onActivityResult, so returning from settings changes nothing on screen.
    override fun onPermissionsDenied(
        requestCode: Int,
        perms: List<String>?
    ) {
        AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setMessage(R.string.perm_tip)
            .setPositiveButton(
                R.string.setting
            ) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", packageName, null)
                startActivityForResult(intent, 16061)
            }
            .setNegativeButton(
                R.string.cancel
            ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
            .create()
            .show()
    }

    // The confirm action opens the dialer with the number filled in; it does not place the call.
    fun serviceTel(view: View?) {
        DialogUtils.showConfirmDialog(this, "如有疑问,请拨打示例客服电话", "4000-000-000", "确定", "取消", false, false) {
            DialogUtils.dismissDialog()
            val dialIntent = Intent("android.intent.action.DIAL")
            dialIntent.data = Uri.parse("tel:4000-000-000")
            startActivity(dialIntent)
        }
    }

    // Spread into checkPermission2 as its vararg of permissions.
    private val PERMISSIONS =
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    // false shows the first-pick label with login_btn_selector and white text; true shows the
    // re-upload label with condition_rect_select and color_1775. The background is only replaced
    // on API 21 and up, where getDrawable(int) exists.
    private fun updateCommitButton(isChoice: Boolean) {
        if (!isChoice) {
            if (Build.VERSION.SDK_INT >= 21) {
                (findCachedView(R.id.commit) as Button).background =
                getDrawable(R.drawable.login_btn_selector)
            }
            (findCachedView(R.id.commit) as Button).text = "选择图片/照片"
            (findCachedView(R.id.commit) as Button).setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            if (Build.VERSION.SDK_INT >= 21) {
                (findCachedView(R.id.commit) as Button).background =
                getDrawable(R.drawable.condition_rect_select)
            }
            (findCachedView(R.id.commit) as Button).text = "重新上传"
            (findCachedView(R.id.commit) as Button).setTextColor(ContextCompat.getColor(this, R.color.color_1775))
        }
    }

    // Accepts any List and casts it without checking element types; anything else, including null,
    // yields null.
    private fun toPhotos(sPhotos: Serializable?): List<PhotoInfo?>? {
        return if (sPhotos != null && sPhotos is List<*>) {
            sPhotos as List<PhotoInfo?>
        } else null
    }

    // Supplies the layout that the base activity inflates.
    override fun initContentView(): Int {
        return R.layout.activity_authentication_upload_fawu
    }

    // This screen has no presenter.
    override fun initPresenter(): IBasePresenter? {
        return null
    }

    // Maps view id to view; only non-null lookups are stored.
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    // Looks up a view by id once and keeps it for later calls
    fun findCachedView(id: Int): View? {
        var view: View? = viewCache[id]
        // A miss is not cached, so an id absent from the layout calls findViewById again on every
        // call.
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    // After clearing, the next findCachedView call for each id runs findViewById again.
    fun clearViewCache() {
        viewCache.clear()
    }

    companion object {
        /**
         * The values 0 and 1 only need to differ, so that onActivityResult can tell camera results
         * from gallery results.
         */
        private const val REQUEST_CODE_CAMERA = 0
        private const val REQUEST_CODE_GALLERY = 1
    }
}
