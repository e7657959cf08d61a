/*
 * Receives the start, result, error and cancel callbacks of the Umeng share SDK for an activity of
 * type T. onResult sets the WEIXIN_FAVORITE platform apart by comparing its enum name. onResult
 * and onError then test the platform against the same set of excluded platforms, from MORE and SMS
 * through EVERNOTE.
 */
package com.netease.nim.uikit.common.util.media;

import android.app.Activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

public class IMShareListener<T extends Activity> implements UMShareListener {

    /**
     * Held only weakly, so a listener that the share SDK keeps does not by itself keep the
     * activity from being collected.
     */
    private WeakReference<T> mActivity;

    public IMShareListener(T activity) {
        mActivity = new WeakReference(activity);
    }

    @Override public void onStart(SHARE_MEDIA share_media) {

    }

    @Override public void onResult(SHARE_MEDIA platform) {
        if (platform.name().equals("WEIXIN_FAVORITE")) {

        } else {
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {

            }
        }
    }

    @Override public void onError(SHARE_MEDIA platform, Throwable t) {
        if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                && platform != SHARE_MEDIA.EMAIL
                && platform != SHARE_MEDIA.FLICKR
                && platform != SHARE_MEDIA.FOURSQUARE
                && platform != SHARE_MEDIA.TUMBLR
                && platform != SHARE_MEDIA.POCKET
                && platform != SHARE_MEDIA.PINTEREST
                && platform != SHARE_MEDIA.INSTAGRAM
                && platform != SHARE_MEDIA.YNOTE
                && platform != SHARE_MEDIA.EVERNOTE) {
        }
    }

    @Override public void onCancel(SHARE_MEDIA platform) {

    }
}
