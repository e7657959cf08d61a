/*
 * Builds and launches social shares through the Umeng share SDK, mostly to WeChat chat and
 * Moments. Each show...ShareBoard method builds a ShareAction with a list of platforms and a click
 * callback, and stores it in the static shareAction; openShareBoard then opens whichever board was
 * stored last. When a platform is tapped, the callback picks a content builder by the shareType
 * string, or handles a custom button. That builder makes a fresh ShareAction carrying the media,
 * the tapped platform and the caller's listener, and calls share(). Most entry points and builders
 * first check through WechatPay's API that WeChat is installed; if it is not, they show a toast
 * and stop.
 */
package com.galvorio.user.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.mobilepay.wechat.pay.WechatPay;
import com.galvorio.user.app.utils.share.ShareConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

/**
 * 分享工具
 */
public class ShareUtils {

    /**
     * Written by every show...ShareBoard method and read by openShareBoard; it stays null until
     * one of those methods has built a board, and each new board replaces the one before.
     */
    public static ShareAction shareAction;

    /**
     * 分享本地图片(launcher)
     */
    private static void shareLauncherImage(Activity activity, SHARE_MEDIA platform, UMShareListener listener) {
        // If WeChat is missing, this returns before any ShareAction exists, so the listener never
        // gets a callback from this code for that attempt.
        if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        // The same launcher icon resource supplies both the shared image and its thumbnail.
        UMImage image = new UMImage(activity, R.mipmap.ic_launcher);
        image.setThumb(new UMImage(activity, R.mipmap.ic_launcher));
        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(platform)
                .setCallback(listener).share();
    }

    /**
     * 分享网络图片
     */
    private static void shareThumbImage(Activity activity, SHARE_MEDIA platform, UMShareListener listener) {
        if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        // The full image comes from ShareConstants.IMAGE_PATH, while the thumbnail is the bundled
        // thumb resource rather than the remote image.
        UMImage image = new UMImage(activity, ShareConstants.IMAGE_PATH);
        image.setThumb(new UMImage(activity, R.mipmap.thumb));
        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(platform)
                .setCallback(listener)
                .share();
    }

    /**
     * 分享网络音乐
     */
    private static void shareMusic(Activity activity, SHARE_MEDIA platform, UMShareListener listener) {
        // Unlike the image and text builders, this one has no WeChat-installed check, so the
        // platform passed in is used as given; title and description are fixed strings.
        UMusic music = new UMusic(ShareConstants.MUSIC_URL);
        music.setTitle("This is music title");
        music.setThumb(new UMImage(activity, R.mipmap.thumb));
        music.setDescription("my description");
        music.setmTargetUrl(ShareConstants.TARGET_URL);
        new ShareAction(activity)
                .withMedia(music)
                .setPlatform(platform)
                .setCallback(listener).share();
    }

    /**
     * 分享视频
     */
    private static void shareVideo(Activity activity, SHARE_MEDIA platform, UMShareListener listener) {
        // Built like shareMusic: no WeChat check, a fixed title and description, and the bundled
        // thumb resource as the thumbnail.
        UMVideo video = new UMVideo(ShareConstants.VIDEO_URL);
        video.setThumb(new UMImage(activity, R.mipmap.thumb));
        video.setTitle("This is video title");
        video.setDescription("my description");
        new ShareAction(activity)
                .withMedia(video)
                .setPlatform(platform)
                .setCallback(listener).share();
    }

    /**
     * 只显示微信会话的分享面板
     *
     * @param activity  activity
     * @param listener  分享回调
     * @param shareType 分享类型
     * @param url       链接
     * @param desc      描述
     * @param title     标题
     * @param thumbUrl  缩略图
     */
    public static void showWechatShareBoard(Activity activity, UMShareListener listener, String shareType, String url,
                                            String desc, String title, String thumbUrl) {
        // When WeChat is missing, this returns before assigning, so any board built earlier stays
        // in shareAction.
        if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        // Only the WeChat chat target is listed. The board is not opened here; the caller must
        // call openShareBoard afterwards.
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // shareType is captured when the board is built and read only on tap. A
                        // value matching no case falls to the empty default and nothing is shared.
                        // A null shareType throws NullPointerException, because a switch on a
                        // String does.
                        switch (shareType) {
                            //纯文本
                            case "纯文本":
                                ShareUtils.shareText(activity, share_media, listener);
                                break;
                            //纯图片本地
                            case "纯图片本地":
                                ShareUtils.shareLauncherImage(activity, share_media, listener);
                                break;
                            //纯图片网络
                            case "纯图片http":
                                ShareUtils.shareThumbImage(activity, share_media, listener);
                                break;
                            //图片文字
                            case "图文":
                                ShareUtils.shareTextAndImage(activity, share_media, listener);
                                break;
                            //链接页面
                            case "链接":
                                // Only this case uses url, desc, title and thumbUrl; the other
                                // cases share fixed content from ShareConstants and app resources.
                                ShareUtils.shareWebPage(activity, share_media, listener, url, desc, title, thumbUrl);
                                break;
                            default:
                        }
                    }
                });
    }

    /**
     * 只显示链接分享面板，分享时记录埋点
     *
     * @param activity       activity
     * @param listener       分享回调
     * @param shareType      分享类型
     * @param url            链接
     * @param desc           描述
     * @param title          标题
     * @param thumbUrl       缩略图
     * @param shareEventName 埋点数据
     */
    public static void showShareBoardWithWebLink(Activity activity, UMShareListener listener, String shareType, String url,
                                                 String desc, String title, String thumbUrl, String shareEventName) {
        if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        // Both WeChat chat and Moments are listed, so the tap handler below can receive either
        // platform.
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        switch (shareType) {
                            //纯文本
                            case "纯文本":
                                ShareUtils.shareText(activity, share_media, listener);
                                break;
                            //纯图片本地
                            case "纯图片本地":
                                ShareUtils.shareLauncherImage(activity, share_media, listener);
                                break;
                            //纯图片网络
                            case "纯图片http":
                                ShareUtils.shareThumbImage(activity, share_media, listener);
                                break;
                            //图片文字
                            case "图文":
                                ShareUtils.shareTextAndImage(activity, share_media, listener);
                                break;
                            //链接页面
                            case "链接":
                                ShareUtils.shareWebPage(activity, share_media, listener, url, desc, title, thumbUrl);
                                // Tracking runs after shareWebPage returns. The platform label is
                                // "微信" for WEIXIN and "朋友圈" for anything else, which on this board
                                // can only be WEIXIN_CIRCLE. The event name is the caller's
                                // shareEventName, which is null when reached through
                                // showShareBoardWithLink.
                                EventTracker.trackShareClick(shareEventName,
                                        share_media == SHARE_MEDIA.WEIXIN ? "微信" : "朋友圈", shareType, title);
                                break;
                            default:
                        }
                    }
                });
    }

    /**
     * 只显示链接分享面板，分享时记录H5页面埋点
     *
     * @param activity  activity
     * @param listener  分享回调
     * @param shareType 分享类型
     * @param url       链接
     * @param desc      描述
     * @param title     标题
     * @param thumbUrl  缩略图
     */
    public static void showH5ShareBoard(Activity activity, UMShareListener listener, String shareType, String url,
                                        String desc, String title, String thumbUrl) {
        if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        switch (shareType) {
                            //纯文本
                            case "纯文本":
                                ShareUtils.shareText(activity, share_media, listener);
                                break;
                            //纯图片本地
                            case "纯图片本地":
                                ShareUtils.shareLauncherImage(activity, share_media, listener);
                                break;
                            //纯图片网络
                            case "纯图片http":
                                ShareUtils.shareThumbImage(activity, share_media, listener);
                                break;
                            //图片文字
                            case "图文":
                                ShareUtils.shareTextAndImage(activity, share_media, listener);
                                break;
                            //链接页面
                            case "链接":
                                ShareUtils.shareWebPage(activity, share_media, listener, url, desc, title, thumbUrl);
                                // Same flow as showShareBoardWithWebLink, except that the event
                                // name passed to trackShareClick is always "H5页面".
                                EventTracker.trackShareClick("H5页面",
                                        share_media == SHARE_MEDIA.WEIXIN ? "微信" : "朋友圈", shareType, title);
                                break;
                            default:
                        }
                    }
                });
    }

    /**
     * 显示全部分享面板
     * 只支持一种分享内容
     *
     * @param activity  activity
     * @param listener  分享回调
     * @param shareType 分享类型
     */
    public static void showFullShareBoard(Activity activity, UMShareListener listener, String shareType) {
        // There is no WeChat check when the board is built; the check happens inside each content
        // builder on tap. Six platforms are listed, plus two custom buttons added with addButton.
        shareAction = new ShareAction(activity)
                .setDisplayList(
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                        SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                        SHARE_MEDIA.MORE)
                .addButton("复制文本", "复制文本", "umeng_socialize_copy", "umeng_socialize_copy")
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Custom buttons come back through this same callback and are told apart
                        // only by mShowWord matching the label given to addButton. If one label
                        // changes without the other, taps on that button fall through to the
                        // shareType switch. Both buttons only show a toast.
                        if (snsPlatform.mShowWord.equals("复制文本")) {
                            Toast.makeText(activity, "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("复制链接")) {
                            Toast.makeText(activity, "复制链接按钮", Toast.LENGTH_LONG).show();
                        } else {
                            switch (shareType) {
                                //纯文本
                                case "纯文本":
                                    ShareUtils.shareText(activity, share_media, listener);
                                    break;
                                //纯图片本地
                                case "纯图片本地":
                                    ShareUtils.shareLauncherImage(activity, share_media, listener);
                                    break;
                                //纯图片网络
                                case "纯图片http":
                                    ShareUtils.shareThumbImage(activity, share_media, listener);
                                    break;
                                //图片文字
                                case "图文":
                                    ShareUtils.shareTextAndImage(activity, share_media, listener);
                                    break;
                                //链接页面：分享案例库的链接
                                case "链接":
                                    // On this board the "链接" type shares the case-library page
                                    // with empty id, amount and remark, instead of calling
                                    // shareWebPage with caller-supplied values.
                                    ShareUtils.shareCaseLibPage(activity, share_media, listener, "", "", "");
                                    break;
                                default:
                            }
                        }
                    }
                });
    }

    /**
     * 显示海报分享面板
     *
     * @param activity activity
     * @param listener 回调
     * @param bitmap   分享图
     */
    public static void showPosterShareBoard(Activity activity, UMShareListener listener, Bitmap bitmap) {
        // Nothing here checks for WeChat, so the save button works without it; the two WeChat
        // targets go through shareBitmap, which does check.
        shareAction = new ShareAction(activity)
                .setDisplayList(
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("保存到手机", "保存到手机", "umeng_socialize_copy", "umeng_socialize_copy")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // The save button is recognised by its label, which must match the one
                        // passed to addButton above.
                        if (snsPlatform.mShowWord.equals("保存到手机")) {
                            // The poster goes to a fixed path under the external storage root. The
                            // same path is built again at each later step, so every copy of it
                            // must stay identical.
                            String imgPath = Environment.getExternalStorageDirectory().getPath() + "/lawshare/sharePoster.png";
                            // This write has to finish before insertImage below reads the same
                            // file.
                            ImageUtils.saveBitmap(bitmap, imgPath, Bitmap.CompressFormat.PNG);

                            // 其次把文件插入到系统图库
                            try {
                                // This runs after the file is written because insertImage reads it
                                // from disk. A FileNotFoundException is printed and reported to the
                                // user, and the scan broadcast and the success toast are skipped.
                                MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                                        new File(Environment.getExternalStorageDirectory().getPath()
                                                + "/lawshare/sharePoster.png").getAbsolutePath(), "sharePoster", null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                ToastUtil.show("保存失败");
                                return;
                            }
                            // 最后通知图库更新
                            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath()
                                            + "/lawshare/sharePoster.png"))));
                            // On success, the toast shows the absolute path of the saved file
                            // after the message.
                            ToastUtil.show("保存成功"+new File(Environment.getExternalStorageDirectory().getPath()
                                    + "/lawshare/sharePoster.png").getAbsolutePath());
                        } else {
                            // Any other tap shares the in-memory bitmap directly, not the file
                            // saved above.
                            ShareUtils.shareBitmap(activity, share_media, listener, bitmap);
                        }
                    }
                });
    }

    /**
     * 只显示链接分享面板（微信、朋友圈），不记录页面埋点
     */
    public static void showShareBoardWithLink(Activity activity, UMShareListener listener, String shareType, String url,
                                              String desc, String title, String thumbUrl) {
        // Delegates with a null shareEventName, so the "链接" case still calls trackShareClick, but
        // with a null event name. This overload has seven parameters; the case-library overload
        // below has six.
        showShareBoardWithWebLink(activity, listener, shareType, url, desc, title, thumbUrl, null);
    }

    /**
     * 显示案例库链接分享面板
     *
     * @param activity  activity
     * @param listener  分享回调
     * @param shareType 分享类型
     * @param caseId    案例库id
     * @param amount    案例标的额
     * @param remark    案例备注
     */
    public static void showShareBoardWithLink(Activity activity, UMShareListener listener, String shareType, String caseId,
                                              String amount, String remark) {
        // The case-library board does no WeChat check when it is built. "链接1" and "链接2" both call
        // shareCaseLibPage with the same arguments, and a plain "链接" falls to the empty default.
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        switch (shareType) {
                            //纯文本
                            case "纯文本":
                                ShareUtils.shareText(activity, share_media, listener);
                                break;
                            //纯图片本地
                            case "纯图片本地":
                                ShareUtils.shareLauncherImage(activity, share_media, listener);
                                break;
                            //纯图片网络
                            case "纯图片http":
                                ShareUtils.shareThumbImage(activity, share_media, listener);
                                break;
                            //图片文字
                            case "图文":
                                ShareUtils.shareTextAndImage(activity, share_media, listener);
                                break;
                            //链接页面（1）
                            case "链接1":
                                ShareUtils.shareCaseLibPage(activity, share_media, listener, caseId, amount, remark);
                                break;
                            //链接页面（2）
                            case "链接2":
                                ShareUtils.shareCaseLibPage(activity, share_media, listener, caseId, amount, remark);
                                break;
                            default:
                        }
                    }
                });
    }


    /**
     * 显示bitmap分享面板
     *
     * @param activity activity
     * @param listener 分享回调
     */
    public static void showBitmapShareBoard(Activity activity, UMShareListener listener, Bitmap bitmap) {
        // There is no shareType here: every tap on either WeChat target shares the given bitmap.
        if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        shareAction = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        shareBitmap(activity, share_media, listener, bitmap);
                    }
                });
    }

    /**
     * Opens whichever board the last show...ShareBoard call stored. A show method must run first;
     * otherwise shareAction is null and open() throws NullPointerException.
     */
    public static void openShareBoard() {
        if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        // Because shareAction is static, this opens the most recent board even if a different
        // screen built it.
        shareAction.open();
    }

    /**
     * 分享bitmap
     */
    public static void shareBitmap(Activity activity, SHARE_MEDIA platform, UMShareListener listener, Bitmap bitmap) {
        // Public, so other code can call it directly. The bitmap is used both as the image and as
        // its thumbnail.
        if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        UMImage image = new UMImage(activity, bitmap);
        image.setThumb(new UMImage(activity, bitmap));
        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(platform)
                .setCallback(listener)
                .share();

    }

    /**
     * 分享文本
     */
    private static void shareText(Activity activity, SHARE_MEDIA platform, UMShareListener listener) {
        if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        // Shares only the fixed ShareConstants.SHARE_TEXT, with no media attached.
        new ShareAction(activity)
                .withText(ShareConstants.SHARE_TEXT)
                .setPlatform(platform)
                .setCallback(listener).share();
    }

    /**
     * 分享图片(UMImage里封装的图片,包括了文件的本地路径、url、byte[]、bitmap等)
     */
    public static void shareUmImage(Activity activity, SHARE_MEDIA platform, UMShareListener listener, UMImage image) {
        // The caller builds the UMImage, so where the image comes from (path, url, bytes or
        // bitmap) is decided outside this method.
        if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        new ShareAction(activity)
                .withMedia(image)
                .setPlatform(platform)
                .setCallback(listener).share();
    }

    /**
     * 分享文本+本地图片
     */
    private static void shareTextAndImage(Activity activity, SHARE_MEDIA platform, UMShareListener listener) {
        if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        // The image is the launcher icon, but the thumbnail is the thumb resource; this differs
        // from shareLauncherImage, which uses the icon for both.
        UMImage image = new UMImage(activity, R.mipmap.ic_launcher);
        image.setThumb(new UMImage(activity, R.mipmap.thumb));
        new ShareAction(activity)
                .withText(ShareConstants.SHARE_TEXT)
                .withMedia(image)
                .setPlatform(platform)
                .setCallback(listener)
                .share();
    }

    /**
     * 分享网页
     */

    public static void shareWebPage(Activity activity, SHARE_MEDIA platform, UMShareListener listener, String path, String desc,
                                    String title, String thumbUrl) {
        if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        // path is the page address. thumbUrl is passed as a string to UMImage, so it is treated as
        // an image address, not a resource id.
        UMWeb web = new UMWeb(path);
        web.setTitle(title);
        web.setThumb(new UMImage(activity, thumbUrl));
        web.setDescription(desc);
        new ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(listener).share();
    }

    /**
     * 分享案例库页面
     *
     * @param activity activity
     * @param platform 平台
     * @param listener 回调
     * @param model1   分享案例库id
     * @param amorunt  案例标的额(万元)
     * @param remark   案例备注
     */
    private static void shareCaseLibPage(Activity activity, SHARE_MEDIA platform, UMShareListener listener, String model1, String amorunt, String remark) {
        if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
            ToastMaker.makeText("暂未安装微信客户端").show();
            return;
        }
        // The case id is appended directly to a fixed case-library base address, with no encoding
        // applied.
        UMWeb web = new UMWeb("https://m.lawshare.example/wx-mobile/caseLib/" + model1);
        web.setTitle("这里有一个很适合你承接的案子，赶紧来看看吧");
        web.setThumb(new UMImage(activity, "https://oss.lawshare.example/shareImg/caseLib.jpg"));
        // Builds the description from amount and remark; for example, amount "50" and remark
        // "合同纠纷" give "标的额50万元,合同纠纷".
        web.setDescription("标的额" + amorunt + "万元," + remark);
        new ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(listener).share();
    }

    /**
     * 分享小程序名片页面
     *
     * @param activity  activity
     * @param layerName 律师姓名
     * @param platform  平台
     * @param listener  回调
     * @param isCompile true时路径只带unionid，否则同时带openid
     */
    public static void shareMiniProgram(Activity activity, String layerName, SHARE_MEDIA platform, UMShareListener listener, boolean isCompile) {
        // isCompile picks the query string. When true, it carries only the unionid; otherwise it
        // carries the user's openid followed by the unionid. For example, openid "o1" and unionid
        // "u1" give "...?openid=o1&unionid=u1".
        String url;
        if (isCompile) url = "pages/card/otherIndex/otherIndex?unionid=" + AppPreferences.getWxUnionId();
        else url = "pages/card/otherIndex/otherIndex?openid=" + UserInfoManager.getInstance().getUserInfo().openidGalvorioMp + "&unionid=" + AppPreferences.getWxUnionId();

        // url only becomes the UMMin's address; the same string is built again below for setPath.
        UMMin umMin = new UMMin(url);
        umMin.setThumb(new UMImage(activity, "http://oss.lawshare.example/sharecard.png"));
        // The lawyer name is inserted into the fixed greeting that serves as the share title.
        umMin.setTitle("嗨！您好，我是"+layerName+"律师,很高兴认识您。");
        //分享描述
        umMin.setDescription("晨星App");
        // This repeats the choice made for url, so if one query string changes, the other must
        // change with it.
        if (isCompile) umMin.setPath("pages/card/otherIndex/otherIndex?unionid=" + AppPreferences.getWxUnionId());
        else umMin.setPath("pages/card/otherIndex/otherIndex?openid=" + UserInfoManager.getInstance().getUserInfo().openidGalvorioMp + "&unionid=" + AppPreferences.getWxUnionId());
        //小程序的原始id
        umMin.setUserName("gh_000000000000");

        // Unlike most of the senders above, this one has no WeChat-installed check.
        new ShareAction(activity).withMedia(umMin).setPlatform(platform).setCallback(listener).share();
    }

    /**
     * 添加时间戳
     */
    private static String appendTimestamp(String url) {
        // For a null url, the result is just the current milliseconds as digits.
        if (url == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        // The time is appended with no separator, so the caller must end url with whatever it
        // needs; "a?t=", for example, becomes "a?t=" followed by the digits.
        return url + System.currentTimeMillis();
    }

    /**
     * 从url中加载分享图片
     *
     * @param url       url
     * @param mActivity activity
     * @return bitmap
     */
    private static Bitmap loadBitmapFromUrl(Activity mActivity, String url) {
        // A one-element array lets the anonymous listener store a value that the enclosing method
        // reads, since a captured local variable must be effectively final.
        final Bitmap[] bitmap = {null};
        Glide.with(mActivity).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                bitmap[0] = resource;
                // Returning false from either callback leaves Glide's normal handling of the
                // result in place.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }
        });
        return bitmap[0];
    }

    /**
     * bitmap转为png的bytes
     *
     * @param bitmap   bitmap
     * @param recycled 转后的bitmap是否释放
     * @return bytes
     */
    private static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycled) {
        // A null bitmap gives null before any stream is created.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output; the compressed
        // bytes build up in output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling is safe at this point because the compressed bytes are already in the stream.
        // When recycled is true, the caller must not use the bitmap afterwards.
        if (recycled) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // result has already been copied out; closing a ByteArrayOutputStream has no effect,
            // and any exception is only printed.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
