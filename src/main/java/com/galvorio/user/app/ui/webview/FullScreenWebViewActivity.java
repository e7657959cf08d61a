/*
 * Hosts a full-screen WebView that loads either a remote URL with common query parameters appended
 * or a raw HTML fragment, and exposes a JavaScript bridge named galvorio through which the page
 * can close screens, open further pages and ask for a picture upload. The URL and page mode travel
 * through the static sUrl and sUrlMode, which the start methods or a deep-link query parameter set
 * before initWebView reads them, and which onDestroy resets. Picked photos come back through
 * onActivityResult and are uploaded with FileUploader, and each resulting object key is passed to
 * the page's named JS callback. A first access-key failure triggers one token refresh and a retry.
 * EventBus events and later resumes push further JS calls into the page or close it.
 */
package com.galvorio.user.app.ui.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.minevan.base.SpUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.other.ActivityInitializer;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.model.EventMessage;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.consult.activity.OrderWaitPageAcy;
import com.galvorio.user.app.ui.consult.bean.FastOrderDetails;
import com.galvorio.user.app.ui.login.request.LoginService;
import com.galvorio.user.app.ui.main.bean.TuiWuJunRenBean2;
import com.galvorio.user.app.ui.me.activity.PickPhotoActivity;
import com.galvorio.user.app.ui.me.bean.PrivileBean;
import com.galvorio.user.app.ui.me.bean.RefreshH5StateBean;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.FileUploader;
import com.galvorio.user.app.utils.ListUtils;

import java.io.File;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加载url地址类型的 Webview的页面
 *
 */
public class FullScreenWebViewActivity extends BaseActivity {
  /**
   * Request codes: 0 is answered by the single-file camera picker, 1 by the multi-select gallery
   * picker, and 5 by PickPhotoActivity, whose answer decides which of the other two to launch.
   */
  private static final int REQUEST_CODE_SINGLE_FILE = 0;
  private static final int REQUEST_CODE_MULTI_PHOTOS = 1;
  private static final int REQUEST_CODE_PICK_PHOTO = 5;

  /**
   * Permissions passed to checkPermission before the picker opens on API levels above 22.
   */
  private String[] permissions = new String[] {
      Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };
  /**
   * Path of the upload that failed with an access-key error, kept so requestOssToken can upload it
   * again once fresh credentials are stored.
   */
  private String pendingFilePath;
  /**
   * Name of the page's JS function that receives each uploaded object key; uploadPicture sets it
   * and every later successful upload reports to it.
   */
  private String jsCallback;
  /**
   * Failure counter for uploads: a token refresh is tried only when it reaches exactly 1 on a
   * credential error, so a second consecutive failure shows a toast and resets it to 0; a success
   * also resets it.
   */
  private int count = 0;
  /**
   * True until the first onResume finishes, so the JS refresh calls in onResume run only on later
   * resumes, not right after the page first loads.
   */
  private boolean isResume = true;
  /**
   * Instance copy of sUrlMode taken in initWebView; onResume uses it to pick which JS refresh
   * functions to call, 0 versus any other value.
   */
  private int urlMode = 0;

  @BindView(R.id.ll_root)
  LinearLayout ll_root;

  @BindView(R.id.progressBar)
  ProgressBar progressBar;

  @BindView(R.id.webView)
  WebView webView;

  /**
   * URL or HTML fragment to show; it is static so start() can set it before the activity exists,
   * and every open instance shares this one value until onDestroy clears it.
   */
  private static String sUrl = "";

  // 页面模式，0 为默认
  private static int sUrlMode = 0;

  /**
   * Order set from outside before a payment; the EventMessage handler reads it after a payment
   * event, and onDestroy sets it back to null.
   */
  public static FastOrderDetails orderDetails;

  // hosts of the app's own pages, the ones the app itself hands the session id to
  private static final List<String> APP_HOSTS = Arrays.asList("m.app.example", "m.galvorio.cn", "m.lawapp.example",
      "m.example", "m.service.example", "m.company.example", "m.lawservice.example", "m.caselib.example",
      "m.portal.example", "m.legalapp.example", "m.host.example", "m.casehub.example", "m.mall.example",
      "m.exampleco.example", "m.debtapp.example", "m.creditapp.example", "m.contract-app.example");

  public static boolean isAppPage(String url) {
    return url != null && APP_HOSTS.contains(Uri.parse(url).getHost());
  }

  /**
   * Uploads one local file under the key "YHC/" plus 10 random characters, then reports the key to
   * jsCallback on success. Callbacks may arrive off the main thread, so counter changes go through
   * runOnUiThread and the JS call through webView.post.
   */
  private void uploadFile(String path) {
    FileUploader.getInstance().upload(this, "YHC/" + ListUtils.randomString(10), new File(path), new FileUploader.UploadCallback() {
      @Override
      public void onProgress(String objectKey, long currentSize, long totalSize) {
      }

      @Override
      public void onSuccess(String objectKey, int code) {
        HudManager.dismissLoading();
        LogUtil.debug("url:" + objectKey);
        runOnUiThread(() -> count = 0);
        // With jsCallback onPic this builds javascript:onPic('YHC/xxxxxxxxxx'), wrapping the key
        // in single quotes as a JS string argument.
        String jsString = "javascript:" + jsCallback + "('" + objectKey + "')";
        webView.post(new Runnable() {
          @Override
          public void run() {
            webView.evaluateJavascript(jsString, new ValueCallback<String>() {
              @Override
              public void onReceiveValue(String value) {
              }
            });
          }
        });
      }

      @Override
      public void onFailure(String code, String msg, int errorCode) {
        HudManager.dismissLoading();
        runOnUiThread(() -> {
          ++count;
          // Only the first failure with one of these two credential error codes leads to a
          // refresh; count is then 1, so if the retried upload fails again it reaches the else
          // branch and shows the message.
          if (("InvalidAccessKeyId".equals(code) || "AccessDenied".equals(code)) && count == 1) {
            // The token request needs the logged-in user's id, so a signed-out user gets no retry;
            // FileUploader.init runs in both cases.
            if (UserInfoManager.getInstance().isLoggedIn()) {
              pendingFilePath = path;
              requestOssToken();
            }
            FileUploader.init();
          } else {
            count = 0;
            ToastUtil.show(msg);
          }
        });
      }
    });
  }

  /**
   * Fetches new storage credentials for the current user, saves all five values to AppPreferences,
   * and then uploads pendingFilePath again if one is waiting. Failures and empty responses do
   * nothing, so no retry happens in those cases.
   */
  private void requestOssToken() {
    ServiceFactory.getInstance().createService(LoginService.class).getALiYunOSSToken(UserInfoManager.getInstance().getUserInfo().userId, "android")
        .compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<AliOssResponse>() {
      @Override
      public void onDataCallback(AliOssResponse aliOssResponse) {
        if (aliOssResponse != null) {
          LogUtil.debug("-----------save AliOssResponse data-------------");
          AppPreferences.setOssAccessKey(aliOssResponse.getAccessKeyId());
          AppPreferences.setOssSecretKey(aliOssResponse.getAccessKeySecret());
          AppPreferences.setOssEndPoint(aliOssResponse.getEndPoint());
          AppPreferences.setOssBucketName(aliOssResponse.getBucketName());
          AppPreferences.setOssSecurityToken(aliOssResponse.getSecurityToken());
          if (!TextUtils.isEmpty(pendingFilePath)) {
            uploadFile(pendingFilePath);
          }
        }
      }

      @Override
      public void onFailure(Throwable e, String s) {

      }

      @Override
      public void onNullDataCallBack() {

      }
    });
  }

  /**
   * 构建 WebView
   */
  private void initWebView() {
    // JavaScript must be on for the bridge registered below and for every evaluateJavascript call
    // in this class.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    // 设置WebView 可访问文件
    webView.getSettings().setAllowFileAccess(true);
    webView.getSettings().setSupportZoom(true);// 支持缩放
    // LOAD_NO_CACHE makes the WebView fetch pages from the network rather than from its cache.
    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存内容
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setDatabaseEnabled(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setTextZoom(100);
    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.setVerticalScrollBarEnabled(false);
    // 设置WebView的客户端
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        LogUtil.debug("newProgress: " + newProgress);
        // Hides the bar at exactly 100 and otherwise shows it with the new value, so a reload
        // after completion makes it appear again.
        if (newProgress == 100) {
          progressBar.setVisibility(View.GONE);
        } else {
          progressBar.setVisibility(View.VISIBLE);
          progressBar.setProgress(newProgress);
        }
      }

    });
    webView.setWebViewClient(new CustomWebViewClient());
    // Downloads are handed to whatever app handles ACTION_VIEW for the URL instead of being saved
    // here.
    webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
      if (!TextUtils.isEmpty(url)) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
      }
    });
    // Page script calls the bridge as galvorio.methodName(...); the empty second argument is the
    // from value given to BaseJsInterface.
    BaseJsInterface baseJsInterface = new JsInterface(this, "");
    webView.addJavascriptInterface(baseJsInterface, "galvorio");
    DisplayMetrics dm = getResources().getDisplayMetrics();
    //获取屏幕分辨率提高兼容
    int mDensity = dm.densityDpi;
    // Default zoom by screen density: 120 dpi gets CLOSE, 160 dpi and any unlisted density MEDIUM,
    // and 213, 240 and 320 dpi FAR.
    if (mDensity == 240) {
      webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
    } else if (mDensity == 160) {
      webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
    } else if (mDensity == 120) {
      webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
    } else if (mDensity == 320) {
      webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
    } else if (mDensity == 213) {
      webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
    } else {
      webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
    }
    // start() normally sets sUrl already; the intent extras are read only when it is empty, e.g.
    // when the activity is recreated after onDestroy cleared it. A missing urlMode extra defaults
    // to 1 here.
    if (ListUtils.isEmptyString(sUrl)) {
      sUrl = getIntent().getStringExtra("webUrl");
      sUrlMode = getIntent().getIntExtra("urlMode", 1);
      // An empty result is normalised to "" before the startsWith check below.
      if (ListUtils.isEmptyString(sUrl)) {
        sUrl = "";
      }
    }
    urlMode = sUrlMode;
    // Anything not starting with http is treated as an HTML fragment: viewport meta tags and a
    // script that caps image width at the window width minus 20 px, e.g. 340 px on a 360 px
    // window, are put in front, and the result is loaded with an empty base URL.
    if (!sUrl.startsWith("http")) {
      webView.loadDataWithBaseURL("", "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0'>" +
          "<meta name='apple-mobile-web-app-capable' content='yes'><meta name='apple-mobile-web-app-status-bar-style' content='black'>" +
          "<meta name='format-detection' content='telephone=no'><script type='text/javascript'>" +
          "var _s=document.createElement('style');" +
          "_s.innerHTML='img{max-width:'+(window.innerWidth-20)+'px;height:auto;}';" +
          "document.querySelector('html').appendChild(_s);" +
          "</script>" +
          sUrl, "text/html", "utf-8", null);
    } else {
      // Remote pages get the app's common query parameters appended by AppHelper before loading.
      webView.loadUrl(AppHelper.appendCommonParams(sUrl));
    }
  }

  @Override
  protected int initContentView() {
    return R.layout.activity_full_webview;
  }

  @Override
  protected void initView() {
    // Binding must come first because initWebView uses webView and progressBar; registering turns
    // on the @Subscribe handlers, and onDestroy unregisters.
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    getWindow().setFormat(PixelFormat.TRANSLUCENT);
    Uri uri = getIntent().getData();
    if (uri != null) {
      String url = uri.getQueryParameter("webUrl");
      LogUtil.debug(url);
      if (isAppPage(url)) {
        sUrlMode = 1;
        sUrl = url + (url.contains("?") ? "&" : "?") + "sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&identity=" + UserUtils.getIdentity() + "&version=" + AppUtils.getVersionName()
            + "&isVip=" + (UserUtils.hasVipSign() ? "Y" : "N");
        LogUtil.debug(sUrl);
      }
    }
    ActivityInitializer.init(this);
    // Must run after the deep-link handling above so the URL chosen there is the one loaded.
    initWebView();
  }

  @Override
  public Marker initPresenter() {
    return null;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 16061 is the code used when the settings screen is opened from onPermissionsDenied; its
    // return is only logged.
    if (requestCode == 16061) {
      LogUtil.info("权限设置返回");
    }
    // Cancelled picks and results without data are ignored.
    if (Activity.RESULT_OK == resultCode && data != null) {
      switch (requestCode) {
        // 单图片选择
        case REQUEST_CODE_SINGLE_FILE: {
          // The camera picker returns one path; the loading indicator shown here is dismissed by
          // the upload callback.
          String filePath = data.getStringExtra("file_path");
          LogUtil.debug(filePath);
          HudManager.showLoading(FullScreenWebViewActivity.this);
          uploadFile(filePath);
          break;
        }

        // 多图片选择
        case REQUEST_CODE_MULTI_PHOTOS: {
          // Each selected photo starts its own upload, so the page's callback runs once per photo
          // in whatever order the uploads finish, and the first callback to arrive dismisses the
          // shared loading indicator.
          List<PhotoInfo> result = parsePhotoList(data.getExtras().getSerializable("photo_list"));
          LogUtil.debug(GsonHolder.getGson().toJson(result));
          if (!ListUtils.isEmptyList(result)) {
            HudManager.showLoading(FullScreenWebViewActivity.this);
            for (PhotoInfo photoInfo : result) {
              uploadFile(photoInfo.getAbsolutePath());
            }
          }
          break;
        }

        case REQUEST_CODE_PICK_PHOTO:
          // PickPhotoActivity reports the user's choice under the extra finishAcitity: gallery
          // opens the multi-select picker answered by code 1, camera the single-file picker
          // answered by code 0, and any other value does nothing.
          String type = data.getStringExtra("finishAcitity");
          if ("gallery".equals(type)) {
            PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
            option.crop = false;
            option.multiSelect = true;
            option.cropOutputImageWidth = 720;
            option.cropOutputImageHeight = 720;
            PickImageActivity.start(this, REQUEST_CODE_MULTI_PHOTOS, 1,
                option.outputPath, option.multiSelect, 1, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
          } else if ("camera".equals(type)) {
            PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
            option.crop = false;
            option.multiSelect = false;
            option.cropOutputImageWidth = 720;
            option.cropOutputImageHeight = 720;
            PickImageActivity.start(this, REQUEST_CODE_SINGLE_FILE, 2,
                option.outputPath, option.multiSelect, 1, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
          }
          break;

      }
    }
  }

  @Override
  public void onBackPressed() {
    // After the default back handling, any open ImmerseWebViewActivity screens are closed too, so
    // back leaves the whole web flow.
    super.onBackPressed();
    finish();
    if (ActivityManageUtil.getInstance().containsRecord(ImmerseWebViewActivity.class)) {
      ActivityManageUtil.getInstance().finishActivitiesOfClass(ImmerseWebViewActivity.class);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clearing the statics lets the next launch read its own URL and mode instead of this page's.
    sUrl = "";
    EventBus.getDefault().unregister(this);
    sUrlMode = 0;
    orderDetails = null;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Check if the key event was the Back button and if there's history
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    // If it wasn't the Back key or there's no web page history, bubble up to the default
    // system behavior (probably exit the activity)
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Bridge methods are called by page script on a WebView background thread, so work on the
   * WebView itself is posted to the view's thread.
   */
  class JsInterface extends BaseJsInterface {
    public JsInterface(Activity activity, String from) {
      super(activity, from);
    }

    // 推舞页面返回
    @JavascriptInterface
    public void TuiWuGoBack(String callName, String result) {
      // Runs callName(result) in the page and closes this screen only once that script has
      // finished evaluating.
      String jsString = "javascript:" + callName + "('" + result + "')";
      webView.post(new Runnable() {
        @Override
        public void run() {
          webView.evaluateJavascript(jsString, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
              finish();
            }
          });
        }
      });
    }

    @JavascriptInterface
    public void goSignUpPage(String type) {
      // The type home also closes every ImmerseWebViewActivity; any other value closes only this
      // screen.
      if ("home".equals(type)) {
        finish();
        if (ActivityManageUtil.getInstance().containsRecord(ImmerseWebViewActivity.class)) {
          ActivityManageUtil.getInstance().finishActivitiesOfClass(ImmerseWebViewActivity.class);
        }
      } else {
        finish();
      }
    }

    // 推舞
    @JavascriptInterface
    public void openTuiWuWebPage(String url, String fullPage) {
      // N opens the URL in ImmerseWebViewActivity; any other value, null included, opens another
      // instance of this activity in mode 1, which replaces the shared sUrl and sUrlMode.
      if ("N".equals(fullPage)) {
        ImmerseWebViewActivity.start(FullScreenWebViewActivity.this,
            url, "", View.GONE, false);
      } else {
        FullScreenWebViewActivity.start(FullScreenWebViewActivity.this, url, 1);
      }
    }

    @JavascriptInterface
    public void uploadPicture(String jsCallBackName) {
      // The callback name is stored first because every later upload reports to it; on API levels
      // above 22 the picker is opened through checkPermission with a rationale message.
      jsCallback = jsCallBackName;
      if (Build.VERSION.SDK_INT > 22) {
        checkPermission(() -> {
          openPhotoPicker();
        }, "上传图片，需允许示例APP获取相机、文件存储使用权限", permissions);
        return;
      }
      openPhotoPicker();
    }
  }

  /**
   * Opens the chooser screen with enterType 1; its answer arrives in onActivityResult under
   * REQUEST_CODE_PICK_PHOTO.
   */
  private void openPhotoPicker() {
    Intent intent = new Intent(this, PickPhotoActivity.class);
    intent.putExtra("enterType", "1");
    startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventMessage event) {
    // Code 7 with a stored pay type of 1 and a known orderDetails counts as a finished payment:
    // the stored type is reset to -1 so a repeated event does nothing, the order goes to
    // OrderWaitPageAcy as type 4, and this screen closes.
    if (ListUtils.isNull(event)) {
      return;
    }
    if (7 == event.getCode()) {
      int alreadyPay = SpUtil.getInt("current_pay_type", -1);
      LogUtil.info("orderDetails = " + orderDetails);
      if (1 == alreadyPay && !ListUtils.isNull(orderDetails)) {
        ToastUtil.show("支付成功");
        SpUtil.putInt("current_pay_type", -1);
        // parseInt needs a numeric sub type, so an empty one is replaced by "0" first.
        String type = StringUtils.defaultIfEmpty(orderDetails.getLawyerServiceSubType(), "0");
        Bundle bundle = new Bundle();
        WinCreateOrderBean data = new WinCreateOrderBean();
        data.setOrderId(orderDetails.getOrderId());
        data.setOrderTime(orderDetails.getOrderTime());
        data.setOrderContent(orderDetails.getOrderContent());
        data.setTransAmt(orderDetails.getTransAmt());
        bundle.putString("orderId", orderDetails.getOrderId());
        bundle.putInt("subType", Integer.parseInt(type));
        bundle.putInt("type", 4);
        bundle.putBoolean("isNotNewPage", false);
        bundle.putBoolean("returnFlag", false);
        bundle.putSerializable("data", data);
        readyGo(OrderWaitPageAcy.class, bundle);
        finish();
      }
    }
  }

  /**
   * Every override defers to WebViewClient, so links load inside this WebView and errors get the
   * default handling; only page and resource starts are logged.
   */
  private class CustomWebViewClient extends WebViewClient {
    @Override
    public void onLoadResource(WebView view, String url) {
      super.onLoadResource(view, url);
      LogUtil.info("onLoadResource");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      LogUtil.info("onPageStarted");
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return super.shouldOverrideUrlLoading(view, url);
    }
  }

  @Override
  public void onPermissionsDenied(int requestCode, List perms) {
    super.onPermissionsDenied(requestCode, perms);
    AlertDialog dialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
        .setMessage(R.string.perm_tip)
        .setPositiveButton(R.string.setting, (dialogInterface, which) -> {
          dialogInterface.dismiss();
          Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
          Uri uri = Uri.fromParts("package", getPackageName(), null);
          intent.setData(uri);
          startActivityForResult(intent, 16061);
        })
        .setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
          dialogInterface.dismiss();
        })
        .create();
    dialog.show();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // On every resume but the first, mode 0 pages are asked to rerun their sign and address-save
    // hooks and other modes to refresh the gift bag; the listener objects handle the returned
    // values, and posting queues the calls on the WebView's thread.
    if (urlMode == 0) {
      if (!isResume) {
        webView.post(() -> {
          webView.evaluateJavascript("javascript:signNativeAppCall()", new ContactAuthListener(this));
          webView.evaluateJavascript("javascript:saveAddressAppNativeCall()", new AddressSaveCallback(this));
        });
      }
    } else {
      if (!isResume) {
        webView.post(() -> {
          webView.evaluateJavascript("javascript:callBackRefreshGiftBag()", new RefreshGiftCallback(this));
        });
      }
    }
    isResume = false;
  }

  /**
   * Sets the static sUrl before launching and keeps the current sUrlMode; a non-Activity context
   * needs FLAG_ACTIVITY_NEW_TASK to start an activity.
   */
  public static void start(Context context, String webUrl) {
    LogUtil.info("webUrl: " + webUrl);
    Intent intent = new Intent(context, FullScreenWebViewActivity.class);
    if (context instanceof Activity) {
      LogUtil.info("FullScreenWebViewActivity start!! context instanceof Activity");
    } else {
      LogUtil.info("FullScreenWebViewActivity start!! context instanceof Context");
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.putExtra("webUrl", webUrl);
    intent.putExtra("urlMode", sUrlMode);
    FullScreenWebViewActivity.sUrl = webUrl;
    context.startActivity(intent);
  }

  /**
   * Same as the two-argument start, but sets sUrlMode first, so the new mode is also seen by any
   * instance already open.
   */
  public static void start(Context context, String webUrl, int mode) {
    LogUtil.info("webUrl: " + webUrl);
    sUrlMode = mode;
    Intent intent = new Intent(context, FullScreenWebViewActivity.class);
    if (context instanceof Activity) {
      LogUtil.info("FullScreenWebViewActivity start!! context instanceof Activity");
    } else {
      LogUtil.info("FullScreenWebViewActivity start!! context instanceof Context");
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.putExtra("webUrl", webUrl);
    intent.putExtra("urlMode", sUrlMode);
    FullScreenWebViewActivity.sUrl = webUrl;
    context.startActivity(intent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(RefreshH5StateBean bean) {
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

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(PrivileBean bean) {
    finish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(TuiWuJunRenBean2 bean) {
    // Passes the picture URL to the page's named callback after 500 ms, and only when both values
    // are non-empty.
    if (!ListUtils.isEmptyString(bean.getCallBackName()) && !ListUtils.isEmptyString(bean.getPicUrl())) {
      String jsCallback = "javascript:" + bean.getCallBackName() + "('" + bean.getPicUrl() + "')";
      ToastUtil.postDelayed(new Runnable() {
        @Override
        public void run() {
          webView.evaluateJavascript(jsCallback, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
          });
        }
      }, 500L);
    }
  }

  /**
   * Returns null for a null or non-List extra; the elements are cast to PhotoInfo without being
   * checked.
   */
  private List<PhotoInfo> parsePhotoList(Serializable list) {
    List<PhotoInfo> photoList = null;
    if (list != null) {
      if (list instanceof List) {
        photoList = (List<PhotoInfo>) list;
      }
    }
    return photoList;
  }

}
