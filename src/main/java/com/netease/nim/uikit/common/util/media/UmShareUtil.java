/*
 * Static helpers for sharing through the Umeng share SDK, limited to the WeChat client. Each entry
 * point first checks that the package com.tencent.mm is installed, and shows a toast and returns
 * if it is not. Bitmap sharing takes two calls in order: setCommonShareBitmapActionAdapter builds
 * a share board for WEIXIN and WEIXIN_CIRCLE and stores it, then open() shows it. Picking a
 * platform on the board calls shareImageLocal. shareUrl shares a web link straight to a given
 * platform with no board.
 */
package com.netease.nim.uikit.common.util.media;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.minevan.base.config.AppConfig;
import com.minevan.base.util.ToastMaker;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.List;

public class UmShareUtil {
    /**
     * Shared by all callers. open() shows whichever board setCommonShareBitmapActionAdapter built
     * last, and needs one to have been built. The board is dropped when the activity that built it
     * is destroyed.
     */
    public static ShareAction mShareAction;

    /**
     * Scans every installed package name for an exact match. Flags 0 asks for no extra package
     * details. The scan runs on each share call, so its cost grows with the number of installed
     * apps.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void open() {
        if (!isWeixinAvilible(AppConfig.getAppContext())) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        mShareAction.open();
    }

    public static void setCommonShareBitmapActionAdapter(final Activity activity, final UMShareListener mShareListener, final Bitmap bitmap) {

        // When the client is missing, nothing is built and mShareAction keeps whatever board it
        // held before.
        if (!isWeixinAvilible(AppConfig.getAppContext())) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        // The click callback captures the activity, listener and bitmap, so each board shares the
        // bitmap it was built with.
        mShareAction = new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        shareImageLocal(activity, share_media, mShareListener, bitmap);
                    }
                });
        // The identity check keeps a later board, built by another call, from being cleared when
        // this activity is destroyed. For an activity that is not a LifecycleOwner, the board
        // stays until it is replaced.
        if (activity instanceof LifecycleOwner) {
            final ShareAction built = mShareAction;
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && mShareAction == built) mShareAction = null;
            });
        }
    }

    public static void shareImageLocal(Activity activity, SHARE_MEDIA platform, UMShareListener shareListener, Bitmap bitmap) {

        if (!isWeixinAvilible(AppConfig.getAppContext())) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }

        // The same bitmap serves as both the shared image and its thumbnail.
        UMImage image = new UMImage(activity, bitmap);
        image.setThumb(new UMImage(activity, bitmap));
        new ShareAction(activity).withMedia(image).setPlatform(platform).setCallback(shareListener).share();
    }

    public static void shareUrl(Activity activity, SHARE_MEDIA platform, UMShareListener shareListener, String url, String decrotion, String title, String imgUrl) {

        if (!isWeixinAvilible(AppConfig.getAppContext())) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        // The thumbnail is loaded from imgUrl, while the title and description are passed through
        // as given.
        web.setThumb(new UMImage(activity, imgUrl));  //缩略图
        web.setDescription(decrotion);//描述
        new ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(shareListener).share();
    }
}
