/*
 * Applies each upload result started by CompressCallback to the owning AuthNextActivity, choosing
 * by picType: an avatar URL refreshes the avatar views, and a certificate URL is written into its
 * path field and certifyBean before userAuth submits. Failures dismiss the loading HUD, show the
 * message and can trigger an OSS token request.
 */
package com.galvorio.user.app.ui.auth;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.FileUploader;

class ImageUploadCallback implements FileUploader.UploadCallback {
    final CompressCallback compressCallback;

    ImageUploadCallback(CompressCallback compressCallback) {
        this.compressCallback = compressCallback;
    }

    @Override
    public void onSuccess(String url, int index) {
        HudManager.dismissLoading();
        compressCallback.activity.uploadFailCount = 0;
        LogUtil.logDebug("url:" + url);
        // Only the avatar branch switches to the main thread, because it alone touches views; the
        // certificate branches call userAuth on whichever thread the uploader reports on.
        if (compressCallback.picType == 0) {
            compressCallback.activity.avatarUrl = url;
            compressCallback.activity.runOnUiThread(() -> {
                // Glide loads the stored field, so a later avatar upload replaces what is shown,
                // and the avatar label is made clickable again.
                Glide.with(compressCallback.activity).load(compressCallback.activity.avatarUrl).into(compressCallback.activity.iv_avatar);
                compressCallback.activity.tv_avatar.setText("已上传，重新上传");
                compressCallback.activity.tv_avatar.setTextColor(ContextCompat.getColor(compressCallback.activity, R.color.color_1775));
                compressCallback.activity.tv_avatar.setClickable(true);
                compressCallback.activity.tv_avatar.setEnabled(true);
            });
        } else if (1 == compressCallback.picType) {
            compressCallback.activity.lawyerPicPath = url;
            // With the URL written back into lawyerPicPath, a second submit sees an "http" path
            // and skips the upload.
            compressCallback.activity.certifyBean.lawyerNoPic = compressCallback.activity.lawyerPicPath;
            compressCallback.activity.mPresenter.userAuth(compressCallback.activity.certifyBean);
        } else if (2 == compressCallback.picType) {
            compressCallback.activity.identityPicPath = url;
            // The identity picture takes the same route and shares the lawyerNoPic field.
            compressCallback.activity.certifyBean.lawyerNoPic = compressCallback.activity.identityPicPath;
            compressCallback.activity.mPresenter.userAuth(compressCallback.activity.certifyBean);
        }
    }

    @Override
    public void onFailure(String error, String msg, int index) {
        HudManager.dismissLoading();
        compressCallback.activity.runOnUiThread(() -> {
                    ToastUtil.showToast(msg);
                    // Only on the first failure with one of these two error codes since the last
                    // successful upload is a new OSS token requested for a logged-in user.
                    // Pending uploads are then cancelled.
                    // Other failures only show the message.
                    if (("InvalidAccessKeyId".equals(error) || "AccessDenied".equals(error)) && ++compressCallback.activity.uploadFailCount==1) {
                        if(UserInfoManager.getInstance().isLoggedIn()){
                            compressCallback.activity.mPresenter.getALiYunOSSToken(UserInfoManager.getInstance().getUserInfo().userId, "android");
                        }
                        FileUploader.cancelUpload();
                    }
                }
        );
    }

    @Override
    public void onProgress(String url, long current, long target) {
    }
}
