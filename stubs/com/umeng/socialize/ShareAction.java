// Stand-in for Umeng share's ShareAction (com.umeng.umsdk:share-core, not served on Maven
// Central): a plain stand-in. The share board is a list dialog of the platforms and added buttons
// that reports the tapped entry; sharing itself fails, since no platform app can be reached here.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> entries = new ArrayList<>();
    private final List<SHARE_MEDIA> platforms = new ArrayList<>();
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;
    private BaseMediaObject media;
    private String text;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        for (SHARE_MEDIA media : list) {
            entries.add(new SnsPlatform(media.name(), media.name()));
            platforms.add(media);
        }
        return this;
    }

    /**
     * The icon and grey-icon arguments are ignored, unlike Umeng's share board, which draws them.
     */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        entries.add(new SnsPlatform(showWord, keyword));
        platforms.add(null);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    /**
     * Never shares, unlike Umeng: it reports a start and then an error to the callback, if one is
     * set, and the media and text go unused.
     */
    public void share() {
        if (callback == null) return;
        callback.onStart(platform);
        callback.onError(platform, new IllegalStateException(platform + " is not available"));
    }

    public void open() {
        String[] words = new String[entries.size()];
        for (int i = 0; i < words.length; i++) words[i] = entries.get(i).mShowWord;
        board = new AlertDialog.Builder(activity).setItems(words, (dialog, which) -> {
            if (boardListener != null) boardListener.onclick(entries.get(which), platforms.get(which));
        }).show();
    }

    public void close() {
        if (board != null) board.dismiss();
    }
}
