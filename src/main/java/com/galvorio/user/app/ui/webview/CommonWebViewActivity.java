/*
 * Hosts a WebView page whose address, title and share texts arrive through static fields that the
 * static start methods set before the activity exists. initView and initWebView read those fields
 * when the activity is created. initView builds the title bar and share button, and initWebView
 * configures the WebView and its JavaScript bridge, then loads either a remote URL or an inline
 * HTML string. The page keeps its own copy of the static values, which onResume puts back and
 * onBackPressed clears. EventBus events, registered in initView and unregistered in onDestroy,
 * finish the page or, after a payment-success event, open a result or waiting page built from the
 * stored order JSON.
 */
package com.galvorio.user.app.ui.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.SpUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.ActivityStack;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.EventMessage;
import com.minevan.base.other.ActivityInitializer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.galvorio.user.app.R;
import com.galvorio.user.app.mobilepay.wechat.pay.WechatPay;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean2;
import com.galvorio.user.app.ui.consult.activity.OrderWaitPageAcy;
import com.galvorio.user.app.ui.consult.activity.QuickPayResultActivity;
import com.galvorio.user.app.ui.consult.bean.FastOrderDetails;
import com.galvorio.user.app.ui.home.bean.DepositAmtBean;
import com.galvorio.user.app.ui.lawyerservice.activity.organ.ChangeOrganInfoActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfoJava;
import com.galvorio.user.app.ui.me.bean.PrivileBean;
import com.galvorio.user.app.ui.me.bean.RefreshH5StateBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.me.request.WalletService;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.ShareCallback;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公共WebView
 */
public class CommonWebViewActivity extends BaseActivity {
    /**
     * Address or inline HTML for the page about to load, set by start before the activity is
     * created and read by initWebView; when it is empty, the webUrl intent extra is used instead.
     */
    private static String sUrl = "";
    /**
     * Title shown in the bar. It also picks the share preset in the share click handler, and when
     * it is empty it lets onPageFinished take the document title.
     */
    private static String sTitle = "";
    /**
     * Order JSON read only by the payment-success handler through getOrderJson; while it is empty,
     * that handler ignores the event.
     */
    private static String sOrderJson = "";
    /**
     * Visibility constant applied to the share button in initView. Only startWithVisibility sets
     * it, and onBackPressed resets it to GONE.
     */
    private static int sShareVisibility = View.GONE;
    /**
     * Share texts used by the presets that copy them and by the default case; they are set by
     * setShareTitleAndDesc or setShareInfo before start.
     */
    private static String sShareDesc;
    private static String sShareTitle;
    private static String sShareImg;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    @BindView(R.id.iv_title_close_all)
    ImageView iv_title_close_all;

    /**
     * Filled by the errorCorrection bridge call. The organ share preset builds its WeChat card
     * from it, and while it is null, tapping share on that title does nothing.
     */
    private OrganInfoJava organInfo;
    // This page's own address, title and share texts. Every open web page shares the static ones
    // above, so onResume puts these back after another page has replaced or cleared them.
    private String ownUrl, ownTitle, ownShareDesc, ownShareTitle, ownShareImg;

    /**
     * Store the order before payment so that onMessageEvent can rebuild it when the
     * payment-success event arrives; onBackPressed clears it.
     */
    public static void setOrderJson(String orderJson) {
        sOrderJson = orderJson;
    }

    public static String getOrderJson() {
        return sOrderJson;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_common_webview;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    /**
     * Configures the WebView and loads sUrl, so it must run after ButterKnife has bound webView
     * and after sUrl has been set; initView calls it near its end. A URL containing the marker
     * string keeps the default cache mode, and any other URL loads with no cache.
     */
    private void initWebView() {
        // JavaScript must be on for the bridge and the page scripts, and DOM storage and database
        // let pages keep local data between loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setSupportZoom(true);
        if (sUrl.contains("PaiMaiXiangQing")) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        // Fixing text zoom at 100 percent keeps page fonts independent of the system font scale.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setVerticalScrollBarEnabled(false);
        // The progress bar stays visible and tracks the value while loading, and hides once
        // progress reaches 100.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                LogUtil.debug("newProgress: " + i);
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(i);
                }
            }
        });
        webView.setWebViewClient(new PageWebViewClient());
        // Downloads are handed to another app via ACTION_VIEW. If no app can handle the URI, the
        // exception is only logged and nothing opens.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (!TextUtils.isEmpty(url)) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtil.debug(e.getMessage());
                }
            }
        });
        // The bridge is built with sTitle as it stands at this moment and exposed to page script
        // under the name galvorio, so pages call window.galvorio with the methods of JsBridge and
        // its base class.
        JsBridge jsBridge = new JsBridge(this, sTitle);
        webView.addJavascriptInterface(jsBridge, "galvorio");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        int dpi = displayMetrics.densityDpi;
        if (dpi == 240)
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        else if (dpi == 160)
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        else if (dpi == 120)
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        else if (dpi == 320)
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        else if (dpi == 213)
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        else
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        // If start left sUrl empty, the webUrl intent extra is used, and a missing extra becomes
        // the empty string so the startsWith check below never sees null.
        if (ListUtils.isEmpty(sUrl)) {
            sUrl = getIntent().getStringExtra("webUrl");
            if (ListUtils.isEmpty(sUrl)) sUrl = "";
        }
        // Anything not starting with http is treated as an HTML fragment. A viewport meta block
        // and a script that caps image width at the window width minus 20 px are prepended, and
        // the result is loaded with an empty base URL; a 400 px wide window, for example, gives
        // img max-width 380px.
        if (!sUrl.startsWith("http")) {//报告内图片自适应手机屏幕
            String css = "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0'>" +
                    "<meta name='apple-mobile-web-app-capable' content='yes'>" +
                    "<meta name='apple-mobile-web-app-status-bar-style' content='black'>" +
                    "<meta name='format-detection' content='telephone=no'>" +
                    "<script type='text/javascript'>" +
                    "var _s=document.createElement('style');" +
                    "_s.innerHTML='img{max-width:'+(window.innerWidth-20)+'px;height:auto;}';" +
                    "document.querySelector('html').appendChild(_s);" +
                    "</script>";
            webView.loadDataWithBaseURL("", css + sUrl, "text/html", "utf-8", null);
        } else {
            // Remote pages get the app's common query parameters appended by AppHelper before
            // loading.
            webView.loadUrl(AppHelper.appendCommonParams(sUrl));
        }
    }

    /**
     * Passes address and title through statics rather than intent extras, so they are set just
     * before startActivity. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an
     * activity, and the share visibility is left as it was.
     */
    public static void start(Context context, String weburl, String title) {
        LogUtil.info("webUrl: " + weburl);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        if (context instanceof Activity) {
            LogUtil.info("CommonWebViewActivity start!! context instanceof Activity");
        } else {
            LogUtil.info("CommonWebViewActivity start!! context instanceof Context");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        sUrl = weburl;
        sTitle = title;
        context.startActivity(intent);
    }

    /**
     * Same as start, but also sets the share button visibility, which stays in effect for later
     * pages until onBackPressed resets it to GONE.
     */
    public static void startWithVisibility(Context context, String weburl, String title, int display) {
        LogUtil.info("webUrl: " + weburl);
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        if (context instanceof Activity) {
            LogUtil.info("CommonWebViewActivity start!! context instanceof Activity");
        } else {
            LogUtil.info("CommonWebViewActivity start!! context instanceof Context");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        sUrl = weburl;
        sTitle = title;
        sShareVisibility = display;
        context.startActivity(intent);
    }

    /**
     * Call before start so that initView copies these into the page's own fields, which onResume
     * restores.
     */
    public static void setShareTitleAndDesc(String Desc, String Title) {
        sShareDesc = Desc;
        sShareTitle = Title;
    }

    /**
     * Like setShareTitleAndDesc, but also sets the image that the default share case uses.
     */
    public static void setShareInfo(String Desc, String Title, String img) {
        sShareDesc = Desc;
        sShareTitle = Title;
        sShareImg = img;
    }

    /**
     * Shows the instruction popup centred over the root layout, sized to the screen width minus 48
     * dp by 480 dp; the declared BadTokenException passes to the caller.
     */
    private void showInstructionPopup() throws WindowManager.BadTokenException {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_shuoming_layout, null);
        PopupDialog popupDialog = new PopupDialog.PopupBuilder(this)
                .setContentView(view)
                .setSize(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(48), ScreenUtil.dip2px(480))
                .setOutsideTouchable(true)
                .setBackgroundAlpha(.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .show(ll_root, Gravity.CENTER, 0, 0);
        // Only the close view dismisses the popup, and its id comes from the uikit library's
        // resources, which the inflated layout must contain.
        View.OnClickListener clickListener = v -> {
            if (v.getId() == com.netease.nim.uikit.R.id.close) {
                if (popupDialog != null) {
                    popupDialog.dismiss();
                }
            }
        };
        view.findViewById(com.netease.nim.uikit.R.id.close).setOnClickListener(clickListener);
    }

    @Override
    protected void initView() {
        // Binding comes first because every view field below is used, and this EventBus
        // registration pairs with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Title text and share visibility come from the statics that start set.
        tvCenter.setText(sTitle);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.icon_share_black);
        ivTitleRight.setVisibility(sShareVisibility);
        // The back arrow walks the WebView history first and leaves the page only when there is
        // none left, matching onKeyDown.
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    onBackPressed();
                }
            }
        });
        ivTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds share data from the current sTitle. The first switch maps known titles to
                // preset numbers, and an unknown title stays at -1 and takes the default case,
                // which uses the static share texts.
                String linkStr = "";
                // The default link appends ?type=share, while presets 7, 8, 9 and the default use
                // &type=share instead, for URLs that already carry a query.
                String webUrl = sUrl + "?type=share";
                String shareTitle = "";//分享标题
                String shareDesc = "";//分享描述
                String shareImg = "";//分享图标
                int type = -1;
                switch (sTitle) {
                    case "赢火虫平台优势":
                        type = 0;
                        break;
                    case "服务流程说明":
                        type = 1;
                        break;
                    case "赢火虫成功案例精选":
                        type = 2;
                        break;
                    case "合作律师":
                        type = 3;
                        break;
                    case "城市合伙人":
                        type = 4;
                        break;
                    case "司法播报":
                        type = 5;
                        break;
                    case "APP分享":
                        type = 6;
                        break;
                    case "文书详情":
                        type = 7;
                        break;
                    case "法规详情":
                        type = 8;
                        break;
                    case "机构信息":
                        type = 9;
                        break;
                }
                // Fallback image for presets that set none of their own, such as 2 and 4.
                shareImg = "https://oss.media.example/shareImg/cgal.png";
                switch (type) {
                    case 0://平台优势
                        shareTitle = "为什么优法通平台敢承诺“先赢官司、回款付费”？";
                        shareDesc = "有实力，才有底气。";
                        shareImg = "https://oss.media.example/shareImg/platformAdvantage.png";
                        linkStr = "链接";
                        break;
                    case 1://服务流程说明
                        shareTitle = "极致法律服务，尽在优法通";
                        shareDesc = "哇！这么多超值服务，只要一个步骤即可体验~";
                        shareImg = "https://oss.media.example/shareImg/processDescribe.png";
                        linkStr = "链接";
                        break;
                    case 2://成功案例精选
                        shareTitle = sShareTitle;
                        shareDesc = sShareDesc;
                        linkStr = "链接";
                        webUrl = sUrl + "?type=share";
                        break;
                    case 3://合作律师
                        shareTitle = "为什么刚拿到律师执业证的Tony，接到的案子比师兄师姐都多？";
                        shareDesc = "加入合作律师，不到一年收入就翻番！";
                        shareImg = "https://oss.media.example/shareImg/laywerAlliance.png";
                        linkStr = "链接";
                        webUrl = sUrl + "?type=share";
                        break;
                    case 4://城市合伙人
                        shareTitle = "0风险创业，多重收益……你会是点亮星辰大海的优法通人吗？";
                        shareDesc = "“诉讼投资”万亿市场，等你入伙！";
                        linkStr = "链接";
                        break;
                    case 5://司法播报
                        shareTitle = "疫情期间持续汇总司法机关信息动态，方便您及时了解";
                        shareDesc = "司法机关疫情应对信息动态（持续更新）- 优法通";
                        shareImg = "https://oss.media.example/shareImg/ylslogo.png";
                        linkStr = "链接";
                        webUrl = sUrl.substring(0, sUrl.indexOf("?"));
                        break;
                    case 6://App分享
                        shareTitle = "法律咨询，案件委托，行业大品牌，平台服务保障！更有超多好用功能等你来发现。";
                        shareDesc = "律师好服务，就上法帮帮";
                        shareImg = "https://oss.media.example/shareImg/ylslogo.png";
                        linkStr = "链接";
                        webUrl = sUrl + "?type=share";
                        break;
                    case 7:
                    case 8:
                        webUrl = sUrl + "&type=share";
                        shareTitle = sShareTitle;
                        shareDesc = sShareDesc;
                        shareImg = "https://oss.media.example/shareImg/ylslogo.png";
                        linkStr = "链接";
                        break;
                    case 9://机构信息
                        // The organ preset shares straight to WeChat friends with a card built
                        // from organInfo. Without organInfo it breaks out, and because the title
                        // check below excludes this title, nothing is shared.
                        if (organInfo != null) {
                            webUrl = sUrl + "&type=share";
                            if (!TextUtils.isEmpty(organInfo.getPicture())) {
                                Gson gson = new Gson();
                                // The picture field holds a JSON array of image URLs. The first
                                // entry becomes the thumbnail, an empty array gives an empty image
                                // URL, and an empty field uses the fixed fallback image.
                                List<String> organAtlasList = gson.fromJson(organInfo.getPicture(), new TypeToken<List<String>>() {
                                }.getType());
                                if (organAtlasList != null && organAtlasList.size() > 0) {
                                    shareImg = organAtlasList.get(0);
                                } else {
                                    shareImg = "";
                                }
                            } else {
                                shareImg = "https://oss.media.example/shareImg/wtcd.jpg";
                            }
                            UMWeb umWeb = new UMWeb(webUrl);

                            // The description lists only the non-empty fields, each as a labelled
                            // line ending in a newline; with address and phone set, for example,
                            // it has two lines.
                            StringBuilder desc = new StringBuilder();
                            if (!TextUtils.isEmpty(organInfo.getAddress())) {
                                desc.append("地址：").append(organInfo.getAddress()).append("\n");
                            }
                            if (!TextUtils.isEmpty(organInfo.getTels())) {
                                desc.append("电话：").append(organInfo.getTels()).append("\n");
                            }
                            if (!TextUtils.isEmpty(organInfo.getGuide())) {
                                desc.append("办事指引：").append(organInfo.getGuide()).append("\n");
                            }
                            umWeb.setDescription(desc.toString());
                            umWeb.setTitle(organInfo.getOrgName());
                            umWeb.setThumb(new UMImage(CommonWebViewActivity.this, shareImg));
                            // The WeChat check comes after the card is built but before sharing,
                            // and without the client a toast is shown and nothing is sent.
                            if (!WechatPay.getInstance().getWXApi().isWXAppInstalled()) {
                                ToastMaker.make("暂未安装微信客户端").show();
                                return;
                            }
                            new ShareAction(CommonWebViewActivity.this)
                                    .withMedia(umWeb)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withText(webUrl)
                                    .setCallback(new ShareCallback<>(CommonWebViewActivity.this))
                                    .share();
                            return;
                        }
                        break;
                    default:
                        webUrl = sUrl + "&type=share";
                        shareTitle = sShareTitle;
                        shareDesc = sShareDesc;
                        shareImg = sShareImg;
                        break;
                }
                // 机构信息直接分享微信好友，已单独处理
                if (!"机构信息".equals(sTitle)) {
                    // Only the app-share title gets a listener that, on success, reports the share
                    // to the wallet task endpoint with activityCode share. Its result callbacks
                    // are empty, so the outcome is not shown.
                    if ("APP分享".equals(sTitle)) {
                        ShareUtils.showShareBoardWithLink(CommonWebViewActivity.this, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                // This report runs only after the share library calls onResult,
                                // not on error or cancel.
                                JsonObject object = new JsonObject();
                                try {
                                    object.addProperty("activityCode", "share");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                ServiceFactory.getInstance().create(WalletService.class).wincointask(object)
                                        .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<String>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    public void onDataCallback(String s) {
                                    }

                                    @Override
                                    public void onFailure(Throwable e, String s) {
                                    }

                                    @Override
                                    public void onNullDataCallBack() {
                                    }
                                });
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        }, linkStr, webUrl, shareTitle, shareDesc, shareImg);
                    } else {
                        ShareUtils.showShareBoardWithLink(CommonWebViewActivity.this, new ShareCallback(CommonWebViewActivity.this), linkStr, webUrl, shareTitle, shareDesc, shareImg);
                    }
                    // The board opens with the link, texts and image chosen above.
                    ShareUtils.openShareBoard();
                }
            }
        });
        // For the graph title, the close-all button appears, AppConfig.initFlag is set 600 ms
        // later, and tapping the title opens the instruction popup. onPageFinished repeats this
        // set-up when the title only becomes known from the loaded page.
        if ("债权关系图谱".equals(sTitle)) {
            iv_title_close_all.setVisibility(View.VISIBLE);
            new Handler().postDelayed(() -> {
                AppConfig.initFlag = true;
            }, 600);
            tvCenter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_web_zqtpgx_vip), null);
            tvCenter.setCompoundDrawablePadding(ScreenUtil.dip2px(4));
            tvCenter.setOnClickListener(v -> showInstructionPopup());
            // Close-all clears initFlag, finishes the activities that ActivityStack holds as
            // pending, then leaves through onBackPressed so the statics are reset too.
            iv_title_close_all.setOnClickListener(v -> {
                AppConfig.initFlag = false;
                ActivityStack.finishPendingActivities();
                onBackPressed();
            });
        } else {
            iv_title_close_all.setVisibility(View.GONE);
        }
        // initWebView reads sUrl and sTitle, so it runs after the title bar has been built from
        // the same statics.
        ActivityInitializer.initialize(this);
        initWebView();
        // The snapshot is taken after initWebView, so it includes the webUrl fallback that
        // initWebView may have written into sUrl.
        ownUrl = sUrl;
        ownTitle = sTitle;
        ownShareDesc = sShareDesc;
        ownShareTitle = sShareTitle;
        ownShareImg = sShareImg;
    }

    /**
     * Other pages of this class overwrite the statics, so without this the share handler and
     * onPageFinished would read another page's values after returning here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sUrl = ownUrl;
        sTitle = ownTitle;
        sShareDesc = ownShareDesc;
        sShareTitle = ownShareTitle;
        sShareImg = ownShareImg;
    }

    /**
     * Clears every static hand-off value and the two AppConfig flags before leaving, so the next
     * start begins with share visibility GONE and empty texts; leaving through finish skips this
     * reset.
     */
    @Override
    public void onBackPressed() {
        AppConfig.initFlag = false;
        AppConfig.debugFlag = false;
        sShareVisibility = View.GONE;
        sShareDesc = "";
        sShareTitle = "";
        sShareImg = "";
        sUrl = "";
        sTitle = "";
        sOrderJson = "";
        super.onBackPressed();
    }

    /**
     * Unregistering before destroying the WebView keeps the refresh event handler from posting to
     * a destroyed view.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        webView.destroy();
        super.onDestroy();
    }

    /**
     * Hardware back steps back in the WebView history while possible and consumes the key;
     * otherwise the key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        //当消息被发送时，此方法被回调
        if (ListUtils.isNull(message)) return;
        // Acts only on code 7 when the stored pay type is 0 and an order JSON was saved with
        // setOrderJson. The pay type is then reset to -1, so a later code 7 event is ignored until
        // it is set again.
        if (7 == message.getCode()
                && SpUtil.getInt("current_pay_type", -1) == 0 && !ListUtils.isNull(getOrderJson())) {
            LogUtil.debug("支付成功");
            ToastUtil.show("支付成功");
            SpUtil.putInt("current_pay_type", -1);
            // The order JSON is parsed into FastOrderDetails, and a null result returns here
            // without finishing.
            FastOrderDetails fastOrderDetails = GsonHolder.getGson().fromJson(getOrderJson(), new TypeToken<FastOrderDetails>() {
            }.getType());
            if (ListUtils.isNull(fastOrderDetails)) return;
            String fromType = fastOrderDetails.getFromType();
            // Consult orders open the quick pay result page with the raw JSON, service orders open
            // the waiting page, and any other type only finishes this page.
            if ("consult".equals(fromType)) {
                QuickPayResultActivity.Companion.start(this, getOrderJson());
            } else if ("service".equals(fromType)) {
                String subType = fastOrderDetails.getLawyerServiceSubType();
                subType = StringUtils.defaultIfEmpty(subType, "0");
                // The waiting page receives the order id, the numeric sub-type, two false flags
                // and a WinCreateOrderBean copied from the order details.
                Bundle bundle = new Bundle();
                WinCreateOrderBean winCreateOrderBean = new WinCreateOrderBean();
                winCreateOrderBean.setOrderId(fastOrderDetails.getOrderId());
                winCreateOrderBean.setOrderTime(fastOrderDetails.getOrderTime());
                winCreateOrderBean.setOrderContent(fastOrderDetails.getOrderContent());
                winCreateOrderBean.setTransAmt(fastOrderDetails.getTransAmt());
                bundle.putString("orderId", fastOrderDetails.getOrderId());
                bundle.putInt("subType", Integer.parseInt(subType));
                bundle.putBoolean("isNotNewPage", false);
                bundle.putBoolean("returnFlag", false);
                bundle.putSerializable("data", winCreateOrderBean);
                // 跳转订单等待页面
                readyGo(OrderWaitPageAcy.class, bundle);
            }
            // Runs for every parsed order, whether or not a page was opened.
            finish();
        }
    }

    /**
     * Most overrides only log or defer to WebViewClient; onPageFinished is where the title bar may
     * change.
     */
    private class PageWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView webView, String s) {
            super.onLoadResource(webView, s);
            LogUtil.debug("onLoadResource");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtil.debug("onPageFinished url= " + url);
            // Applies only when no title was passed in. The document title is shown unless it is
            // empty or starts with http, and a title with a certain prefix is shown as a fixed
            // invoice label instead.
            if (TextUtils.isEmpty(sTitle)) {
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title) && !title.startsWith("http"))
                    if (title.startsWith("51发票"))
                        tvCenter.setText("查看发票");
                    else
                        tvCenter.setText(title);
                // Known report titles map to a number: five of them get the VIP flag icon, the
                // graph title gets the same set-up as in initView, and any other title leaves the
                // bar as it is.
                if (!TextUtils.isEmpty(title)) {
                    int type = 0;
                    switch (title){
                        case "风险扫描":
                            type=1;
                            break;
                        case "司法案件详情":
                            type=2;
                            break;
                        case "股权结构图谱":
                            type=3;
                            break;
                        case "控股企业":
                            type=4;
                            break;
                        case "最终受益人":
                            type=0;
                            break;
                        case "债权关系图谱":
                            type=5;
                            break;
                        default:
                            type=-1;
                            break;
                    }
                    switch (type){
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 0:
                            tvCenter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_app_func_vip_flag_2), null);
                            tvCenter.setCompoundDrawablePadding(ScreenUtil.dip2px(4));
                            break;
                        case 5:
                            iv_title_close_all.setVisibility(View.VISIBLE);
                            // Runs again on each page finish with that title, so each one posts
                            // another delayed write of initFlag.
                            new Handler().postDelayed(() -> {
                                AppConfig.initFlag = true;
                            }, 600);
                            tvCenter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_web_zqtpgx_vip), null);
                            tvCenter.setCompoundDrawablePadding(ScreenUtil.dip2px(4));
                            tvCenter.setOnClickListener(v -> showInstructionPopup());
                            iv_title_close_all.setOnClickListener(v -> {
                                AppConfig.initFlag = false;
                                ActivityStack.finishPendingActivities();
                                onBackPressed();
                            });
                            break;
                    }
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtil.debug("onPageStarted");
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        /**
         * Returning the base result lets the WebView load every link itself rather than handing it
         * to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.debug("shouldOverrideUrlLoading url= " + url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Finish events from other screens; unlike onBackPressed, these leave the statics as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean2 bean) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PrivileBean bean) {
        finish();
    }

    /**
     * H5刷新界面模块
     *
     * @param bean 刷新通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshH5StateBean bean) {
        // Posting through the WebView runs the script on its thread after pending work. The page
        // must define callBackOpenVipPopup, and the returned value is ignored.
        LogUtil.debug("刷新H5方法");
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript("javascript:callBackOpenVipPopup()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
    }

    /**
     * Serializable holder for six share strings with plain getters and setters.
     */
    class ShareDataBean implements Serializable {
        private String firstBullet;//顶部描述
        private String title; //分享标题
        private String desc; //分享描述
        private String type; //分享类型
        private String link; //分享链接
        private String imgUrl; //分享图片

        public String getFirstBullet() {
            return firstBullet;
        }

        public void setFirstBullet(String firstBullet) {
            this.firstBullet = firstBullet;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Page script calls methods marked JavascriptInterface on a WebView background thread, so UI
     * changes here go through runOnUiThread.
     */
    class JsBridge extends BaseJsInterface {

        public JsBridge(Activity act, String title) {
            super(act, title);
        }

        @JavascriptInterface
        public void changePageTitle(String title) {
            CommonWebViewActivity.this.runOnUiThread(() -> {
                tvCenter.setText(title);
            });
        }

        /**
         * Parses the amount JSON, posts the bean on EventBus for a listening screen, then closes
         * this page through onBackPressed on the UI thread. Empty input skips the post but still
         * closes the page.
         */
        @JavascriptInterface
        public void creditCal(String caseAmtJson) {
            if (!TextUtils.isEmpty(caseAmtJson)) {
                Gson gson = GsonHolder.getGson();
                DepositAmtBean depositAmtBean = gson.fromJson(caseAmtJson, new TypeToken<DepositAmtBean>() {
                }.getType());
                LogUtil.debug("caseAmtJson" + caseAmtJson);
                if (depositAmtBean != null) {
                    EventBus.getDefault().post(depositAmtBean);
                }
            }
            CommonWebViewActivity.this.runOnUiThread(() -> {
                CommonWebViewActivity.this.onBackPressed();
            });
        }

        /**
         * Keeps the parsed organ info for the share button, and only type jc also opens the edit
         * screen with it as a serializable extra; an empty or null string yields null from Gson.
         */
        @JavascriptInterface
        public void errorCorrection(String type, String organInfoStr) {
            Gson gson = GsonHolder.getGson();
            OrganInfoJava organInfoJava = gson.fromJson(organInfoStr, new TypeToken<OrganInfoJava>() {
            }.getType());
            CommonWebViewActivity.this.organInfo = organInfoJava;
            if ("jc".equals(type)) {
                Bundle b = new Bundle();
                b.putSerializable("organInfo", organInfoJava);
                openActivity(ChangeOrganInfoActivity.class, b);
            }
        }

        @JavascriptInterface
        public void goSignUpPage(String type) {
            // Closes the page for any type value, and finish skips the static reset that
            // onBackPressed does.
            if ("home".equals(type)) {
                CommonWebViewActivity.this.finish();
            } else {
                CommonWebViewActivity.this.finish();
            }
        }
    }
}
