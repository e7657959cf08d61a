/*
 * Bridges Luban compression to the uploader for AuthNextActivity: each compressed file is uploaded
 * under "YF/" plus ListUtils.randomString(10), and ImageUploadCallback carries the same activity
 * and picType forward. A compression error only shows an error toast.
 */
package com.galvorio.user.app.ui.auth;

import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.galvorio.user.app.utils.FileUploader;
import com.galvorio.user.app.utils.ListUtils;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class CompressCallback implements OnCompressListener {
    final AuthNextActivity activity;
    final int picType;

    CompressCallback(AuthNextActivity activity, int picType) {
        this.activity = activity;
        this.picType = picType;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        LogUtil.logDebug("" + (file.length()));
        FileUploader.getInstance().upload(activity, "YF/" + ListUtils.randomString(10), file, new ImageUploadCallback(this));
    }

    @Override
    public void onError(Throwable e) {
        ToastMaker.showError("处理图片出现未知错误");
    }
}
