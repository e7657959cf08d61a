/*
 * Lets the user pick up to two certificate images, each from the camera or the gallery, then
 * compresses each image, uploads it and returns the resulting addresses as the "filepath" result.
 * initData fills the two slots from the incoming "filepath" extra. A click sets isSelectTwo to
 * choose the slot, checks permissions and opens the pick popup. The popup starts
 * PickImageActivity, and onActivityResult compresses the returned file with Luban before passing
 * it to uploadImage. uploadImage stores the URL in url1 or url2 and updates that slot's views.
 * btSure joins whichever slots are filled with a comma and finishes with RESULT_OK.
 */
package com.galvorio.user.app.ui.me.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.netease.nim.uikit.common.media.picker.PickImageHelper
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo
import com.netease.nim.uikit.common.util.sys.NetworkUtil
import com.minevan.base.activity.marker.Marker
import com.minevan.base.activity2.HudManager
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.json.GsonHolder
import com.minevan.base.util.LogUtil
import com.minevan.base.util.PopupDialog
import com.minevan.base.util.ToastMaker
import com.minevan.base.util.ToastUtil
import com.galvorio.user.app.R
import com.galvorio.user.app.utils.DialogUtils
import com.galvorio.user.app.utils.FileUploader
import com.galvorio.user.app.utils.ListUtils
import kotlinx.android.synthetic.main.activity_authentication_upload.*
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.Serializable
import java.util.Locale

class AuthenticationUploadActivity : BaseActivity<Marker>(), View.OnClickListener {
    private var popWindow: PopupDialog? = null
    /**
     * Holds the comma-separated value received in the intent, and is reused to build the value
     * sent back in btSure.
     */
    private var filePath: String? = null
    private var url1: String? = null
    private var url2: String? = null
    /**
     * Chooses the slot the next upload fills: false means the first slot (iv_image, url1) and true
     * means the second (iv_image1, url2). It is reset to false after each successful upload.
     */
    private var isSelectTwo = false
    /**
     * Becomes true after any edit click, after which the close button asks for confirmation
     * instead of finishing at once.
     */
    private var isShowTips = false

    /**
     * The object key is "YHC/" plus a 10-character value from ListUtils.randomString. The URL is
     * written to the slot as soon as the callback runs, while view changes are posted with
     * runOnUiThread because the callback may arrive off the main thread.
     */
    private fun uploadImage(filePath: String) {
        FileUploader.getInstance().upload(this, "YHC/" + ListUtils.randomString(10), File(filePath), object : FileUploader.UploadCallback {
            override fun onSuccess(url: String, i: Int) {
                LogUtil.log("url:" + url)
                if (isSelectTwo) {
                    url2 = url
                } else {
                    url1 = url
                }
                runOnUiThread {
                    if (isSelectTwo) {
                        // The preview loads the local compressed file rather than the uploaded
                        // URL, so it shows without another download.
                        Glide.with(iv_image1.context).load(filePath).into(iv_image1)
                        rrl_2.visibility = View.VISIBLE
                        quBuChong.visibility = View.GONE
                        close2.visibility = View.VISIBLE
                        genghuan1.visibility = View.VISIBLE
                        tips.text = "请确保您上传的图片能够清晰的显示出所有信息"
                    } else {
                        Glide.with(iv_image.context).load(filePath).into(iv_image)
                        close1.visibility = View.VISIBLE
                        genghuan.visibility = View.VISIBLE
                    }
                    btSure.visibility = View.VISIBLE
                    selectPhoto.visibility = View.GONE
                    // Resetting here sends the next pick to the first slot unless the user taps
                    // genghuan1 or quBuChong again.
                    isSelectTwo = false
                }
            }

            override fun onProgress(objectKey: String, byteCount: Long, totalSize: Long) {}
            override fun onFailure(errorCode: String, msg: String, i: Int) {
                // On failure both slots keep their earlier URLs and views; only the loading HUD is
                // closed and the message is shown.
                HudManager.dismissLoading()
                runOnUiThread { ToastUtil.show(msg) }
            }
        })
    }


    /**
     * initPopMenu wires the camera, gallery and dismiss rows before the popup is built. The popup
     * fills the screen and is anchored at the bottom of rl_root, and its listener reads popWindow,
     * which is assigned here.
     */
    private fun showPopMenu() {
        val layout = LayoutInflater.from(this)
                .inflate(R.layout.pop_pick_img, null)
        initPopMenu(layout)
        popWindow = PopupDialog.PopupBuilder(this)
                .setContentView(layout)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .build().showAtLocation(rl_root, Gravity.BOTTOM, 0, 0)
    }

    /**
     * With no extra, the screen starts empty: only the upload button and the supplement option
     * show. Otherwise each comma-separated entry is loaded into a slot.
     */
    override fun initData() {
        super.initData()
        filePath = intent.getStringExtra("filepath")
        if (TextUtils.isEmpty(filePath)) {
            btSure.visibility = View.GONE//确定
            quBuChong.visibility = View.VISIBLE//去补充
            rrl_2.visibility = View.GONE  //第二张图片
            selectPhoto.visibility = View.VISIBLE//去上传
            ll_buchong.visibility = View.VISIBLE//补充选项
            tips.text = "请确保您上传的图片能够清晰的显示出所有信息"
        } else {
            val split = filePath!!.split(",").toTypedArray()
            for (i in split.indices) {
                if (i == 0) {
                    url1 = split[i]
                    url1?.run {
                        if (startsWith("http")) {
                            Glide.with(this@AuthenticationUploadActivity).load(this).into(iv_image)
                        } else {
                            Glide.with(this@AuthenticationUploadActivity).load(File(this)).into(iv_image)
                        }
                        close1.visibility = View.VISIBLE
                        genghuan.visibility = View.VISIBLE
                        btSure.visibility = View.VISIBLE
                        selectPhoto.visibility = View.GONE
                    }
                } else {
                    url2 = split[i]
                    url2?.run {
                        if (startsWith("http")) {
                            Glide.with(this@AuthenticationUploadActivity).load(this).into(iv_image1)
                        } else {
                            Glide.with(this@AuthenticationUploadActivity).load(File(this)).into(iv_image1)
                        }
                        close2.visibility = View.VISIBLE
                        genghuan1.visibility = View.VISIBLE
                        btSure.visibility = View.VISIBLE
                        selectPhoto.visibility = View.GONE
                    }
                }
            }
            // One entry leaves the second slot hidden and offers quBuChong to add another image;
            // two entries reveal slot two and hide quBuChong. Any other count keeps only the
            // visibility set in the loop.
            if(split.size==1){
                tips.text = "请确保您上传的图片能够清晰的显示所有信息。若当前律所名称未在图片中显示或您已更换律所，可以补充上传。"
                quBuChong.visibility = View.VISIBLE
                ll_buchong.visibility = View.VISIBLE
            }else if (split.size == 2) {
                tips.text = "请确保您上传的图片能够清晰的显示出所有信息"
                ll_buchong.visibility = View.VISIBLE
                rrl_2.visibility = View.VISIBLE
                quBuChong.visibility = View.GONE
            }
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_authentication_upload
    }

    override fun initPresenter(): Marker? {
        return null
    }

    override fun initView() {
        close.setOnClickListener(this)
        close1.setOnClickListener(this)
        close2.setOnClickListener(this)
        btSure.setOnClickListener(this)
        selectPhoto.setOnClickListener(this)
        genghuan.setOnClickListener(this)
        genghuan1.setOnClickListener(this)
        quBuChong.setOnClickListener(this)
    }

    /**
     * Passed as varargs to checkPermission2; the same set is requested for both slots.
     */
    private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onClick(v: View?) {
        when (v?.id) {
            // In the confirm dialog the cancel callback (the discard choice) dismisses and
            // finishes, while the confirm callback only dismisses and keeps the user on this
            // screen.
            R.id.close -> {
                if (isShowTips) {
                    DialogUtils.showConfirmDialog(this, "确定放弃此次操作？", "放弃操作后，系统将不保存您上传的照片", "上传照片", "放弃，返回上一步", false, false, object : DialogUtils.ConfirmListener {
                        override fun onCancelListener() {
                            DialogUtils.dismiss()
                            finish()
                        }

                        override fun onConfirmListener() {
                            DialogUtils.dismiss()
                        }
                    })
                } else {
                    finish()
                }
            }
            // Both buttons target the first slot. Only this branch checks the network before
            // opening the picker.
            R.id.selectPhoto ,R.id.genghuan-> {
                isSelectTwo=false
                isShowTips = true
                if (NetworkUtil.isNetAvailable(this)) {
                    // Runtime permissions exist only from API 23, so older devices go straight to
                    // the popup.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        checkPermission2(BaseActivity.CheckPermListener { showPopMenu() }, "上传更换头像，需允许示例APP获取相机使用权限", *PERMISSIONS)
                    } else {
                        showPopMenu()
                    }
                } else {
                    ToastMaker.make("当前网络不给力，请检查你的网络设置").show()
                }
            }
            // Builds the result from the non-empty slots. For example, url1 "" and url2 "b" give
            // "b", while "a" and "b" give "a,b". If both are empty, a toast is shown and the
            // screen stays open.
            R.id.btSure -> {
                isShowTips = true
                if (TextUtils.isEmpty(url1) && TextUtils.isEmpty(url2)) {
                    ToastUtil.show("请上传证件")
                    return
                }
                val intent = Intent()
                if (TextUtils.isEmpty(url1)) {
                    filePath=url2
                }
                if (TextUtils.isEmpty(url2)) {
                    filePath=url1
                }
                if (!TextUtils.isEmpty(url1) && !TextUtils.isEmpty(url2)) {
                    filePath= "$url1,$url2"
                }
                LogUtil.log("lawyerNoPic:$filePath")
                intent.putExtra("filepath", filePath)
                setResult(RESULT_OK, intent)
                finish()
            }
            // Both buttons target the second slot, and the popup opens behind the same permission
            // check as the first.
            R.id.genghuan1 ,R.id.quBuChong->{
                isSelectTwo=true
                isShowTips = true
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    checkPermission2(BaseActivity.CheckPermListener { showPopMenu() }, "上传更换头像，需允许示例APP获取相机使用权限", *PERMISSIONS)
                } else {
                    showPopMenu()
                }
            }
            // Setting "" instead of null still counts as empty for TextUtils.isEmpty, so btSure
            // leaves this slot out. The slot itself and its change button stay visible.
            R.id.close1 -> {
                url1 = ""
                isShowTips = true
                iv_image.setImageBitmap(null)
                close1.visibility = View.GONE
            }
            // Unlike close1, clearing the second slot also hides that slot and brings back the
            // supplement button, so the screen returns to its one-image layout.
            R.id.close2 -> {
                url2 = ""
                isShowTips = true
                iv_image1.setImageBitmap(null)
                close2.visibility = View.GONE
                ll_buchong.visibility = View.VISIBLE
                rrl_2.visibility = View.GONE
                quBuChong.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Offers a shortcut to this app's system settings page. Its request code matches neither
     * REQUEST_CODE_CAMERA nor REQUEST_CODE_GALLERY, so onActivityResult ignores the return.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>?) {
        AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
            .setMessage(R.string.perm_tip)
            .setPositiveButton(R.string.setting) { di, _ ->
                di.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivityForResult(intent, 16061)
            }.setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
            .create().show()
    }

    /**
     * ACTION_DIAL only fills in the dialer and needs no call permission; the user still has to
     * place the call.
     */
    fun serviceTel(view: View?) {
        DialogUtils.showConfirmDialog(
            this,
            "如有疑问,请拨打示例公司客服电话",
            "4000-000-000",
            "确定",
            "取消",
            false,
            false
        ) {
            DialogUtils.dismiss()
            val callIntent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:4000-000-000")
            callIntent.data = data
            startActivity(callIntent)
        }
    }

    /**
     * from is 2 for the camera and 1 for the gallery, as passed by the popup listener. The picker
     * runs in single-select mode with a limit of 1, no original-image option and no crop, and its
     * output path comes from a default PickImageOption.
     */
    private fun startPickImage(from: Int, requestCode: Int) {
        val option = PickImageHelper.PickImageOption()
        val intent = Intent(this, PickImageActivity::class.java)
        intent.putExtra("from", from)
        intent.putExtra("file_path", option.outputPath)
        intent.putExtra("muti_select_mode", false)
        intent.putExtra("muti_select_size_limit", 1)
        intent.putExtra("support_original", false)
        intent.putExtra("need-crop", false)
        intent.putExtra("outputX", 1280)
        intent.putExtra("outputY", 720)
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing intent leaves both slots unchanged.
        if (RESULT_OK != resultCode || data == null) {
            return
        }
        when (requestCode) {
            // The gallery returns a serialized photo list under "photo_list", and only its first
            // entry is used.
            REQUEST_CODE_GALLERY -> {
                val bundle = data.extras
                val list =
                    toPhotoList(bundle?.getSerializable("photo_list"))
                LogUtil.log(GsonHolder.getGson().toJson(list))
                if (!ListUtils.isEmpty(list)) {
                    val file = list!![0].absolutePath
                    // Luban skips compressing files below the ignoreBy size, which is given in KB.
                    // The filter rejects empty paths and paths ending in .gif, so those are not
                    // compressed, and the output goes into getImageDirectory.
                    Luban.with(this).load(file)
                            .ignoreBy(5000)
                            .setTargetDir(getImageDirectory())
                            .filter(CompressionPredicate { path: String ->
                                !TextUtils.isEmpty(path)
                                        && !path.lowercase(Locale.getDefault()).endsWith(".gif")
                            })
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {}
                                override fun onSuccess(file: File) {
                                    LogUtil.log(file.length().toString() + "")
                                    // Uploading starts only after compression succeeds, so
                                    // uploadImage always receives the path of the processed file.
                                    uploadImage(file.absolutePath)
                                }

                                override fun onError(e: Throwable) {
                                    ToastMaker.show("处理图片出现未知错误")
                                }
                            }).launch()
                }
            }
            REQUEST_CODE_CAMERA -> {
                // This local value shadows the filePath field and holds the camera picker's output
                // path.
                val filePath = data.getStringExtra("file_path")
                if (!TextUtils.isEmpty(filePath)) {
                    Luban.with(this).load(filePath)
                            .ignoreBy(5000)
                            .setTargetDir(getImageDirectory())
                            .filter(CompressionPredicate { path: String ->
                                !TextUtils.isEmpty(path)
                                        && !path.lowercase(Locale.getDefault()).endsWith(".gif")
                            })
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {}
                                override fun onSuccess(file: File) {
                                    LogUtil.log(file.length().toString() + "")
                                    uploadImage(file.absolutePath)
                                }

                                override fun onError(e: Throwable) {
                                    ToastMaker.show("处理图片出现未知错误")
                                }
                            }).launch()
                }
            }
        }
    }

    /**
     * The listener closes the popup before acting, so the camera and gallery rows launch the
     * picker with the popup already gone.
     */
    private fun initPopMenu(popMenuView: View) {
        val listener = View.OnClickListener { v: View ->
            popWindow?.dismiss()
            when (v.id) {
                R.id.rl_camera -> {
                    popWindow!!.dismiss()
                    startPickImage(2, REQUEST_CODE_CAMERA)
                }
                R.id.rl_gallery -> {
                    popWindow!!.dismiss()
                    startPickImage(1, REQUEST_CODE_GALLERY)
                }
                R.id.dismiss -> {
                    popWindow!!.dismiss()
                }
                else -> {
                }
            }
        }
        val rlCamera = popMenuView.findViewById<RelativeLayout>(R.id.rl_camera)
        val rlGallery = popMenuView.findViewById<RelativeLayout>(R.id.rl_gallery)
        val tvDismiss = popMenuView.findViewById<TextView>(R.id.dismiss)
        rlCamera.setOnClickListener(listener)
        rlGallery.setOnClickListener(listener)
        tvDismiss.setOnClickListener(listener)
    }

    /**
     * Returns null for anything that is not a List. The elements are not checked here; the cast to
     * PhotoInfo takes effect only when list[0] is read.
     */
    private fun toPhotoList(o: Serializable?): List<PhotoInfo>? {
        return if (o is List<*>) {
            o as List<PhotoInfo>
        } else null
    }

    /**
     * Builds a path under the external storage root. The mkdirs result is ignored, so a directory
     * that already exists works the same.
     */
    private fun getImageDirectory(): String? {
        val mSDCardPath = Environment.getExternalStorageDirectory().toString() + "/" +
                "example" + "/image/"
        val dirs = File(mSDCardPath)
        dirs.mkdirs()
        return mSDCardPath
    }

    companion object {
        /**
         * These codes tell the two picker results apart in onActivityResult and pair with the from
         * values 2 and 1 in startPickImage.
         */
        private const val REQUEST_CODE_CAMERA = 0
        private const val REQUEST_CODE_GALLERY = 1
    }
}
