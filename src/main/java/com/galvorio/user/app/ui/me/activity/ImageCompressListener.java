/*
 * Takes the result of compressing a picked avatar image. On success it uploads the compressed file
 * under "YHC/" plus ten random characters and hands the outcome to AvatarUploadCallback. On error
 * it hides the loading HUD and shows a toast. It keeps the original path so a token retry can
 * start again.
 */
package com.galvorio.user.app.ui.me.activity;

import com.minevan.base.activity2.HudManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.galvorio.user.app.utils.FileUploader;
import com.galvorio.user.app.utils.ListUtils;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class ImageCompressListener implements OnCompressListener {

    final UserInfoActivity activity;
    final String path;

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        LogUtil.d(file.length() + "");
        FileUploader.getInstance().upload(activity, "YHC/" + ListUtils.randomString(10), file, new AvatarUploadCallback(this));
    }

    @Override
    public void onError(Throwable e) {
        HudManager.dismissLoading();
        ToastMaker.show("处理图片出现未知错误");
    }

    ImageCompressListener(UserInfoActivity userInfoActivity, String path) {
        this.activity = userInfoActivity;
        this.path = path;
    }
}
