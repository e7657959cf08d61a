/*
 * Implements UMShareListener to toast a fixed message when a share succeeds, fails or is
 * cancelled. The toast is skipped when the held activity is null or finishing. onStart does
 * nothing.
 */
package com.galvorio.user.app.utils;

import android.app.Activity;

import com.minevan.base.util.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享结果提示；页面已关闭时不再提示
 */
public class ShareCallback<T extends Activity> implements UMShareListener {

    /**
     * Held as a strong reference for as long as the share SDK keeps this listener.
     */
    private final T activity;

    public ShareCallback(T activity) {
        this.activity = activity;
    }

    private void tip(String msg) {
        if (activity != null && !activity.isFinishing()) ToastUtil.show(msg);
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        tip("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        tip("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        tip("分享已取消");
    }
}
