package com.galvorio.user.app.ui.me.activity;

import com.minevan.base.activity2.HudManager;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.utils.FileUploader;

/**
 * Upload result for an avatar. A success is passed to setupUserAccount with type "avatar".
 */
class AvatarUploadCallback implements FileUploader.UploadCallback {

    final ImageCompressListener listener;

    @Override
    public void onSuccess(String url, int process) {
        LogUtil.d("url:" + url);
        listener.activity.mPresenter.setupUserAccount(url, "", "", "", "", "", "", "avatar");
    }

    @Override
    public void onFailure(String errorCode, String errorMessage, int errorCodeNum) {
        HudManager.dismissLoading();
        // Switches to the main thread because the activity fields and toasts are touched here.
        listener.activity.runOnUiThread(() -> {
            listener.activity.uploadErrorCount++;
            if ("InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode)) {//token失效，重新请求
                // The counter is incremented first, so only the first failure asks for a new
                // token.
                if (listener.activity.uploadErrorCount == 1) {//只进行一次重试动作
                    if (UserInfoManager.getInstance().isLoggedIn()) {
                        listener.activity.pendingImagePath = listener.path;
                        listener.activity.mPresenter.getALiYunOSSToken(UserInfoManager.getInstance().getUserInfo().userId, "android");
                    }
                    FileUploader.reset();
                }
            }
            // A first token failure is silent, since it may be retried. Any other failure, and
            // every failure from the second on, is shown.
            if (listener.activity.uploadErrorCount > 1 || !("InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode))) {
                ToastUtil.show(errorMessage);
            }
        });
    }

    @Override
    public void onProgress(String objectKey, long currentSize, long totalSize) {

    }

    AvatarUploadCallback(ImageCompressListener imageCompressListener) {
        this.listener = imageCompressListener;
    }
}
