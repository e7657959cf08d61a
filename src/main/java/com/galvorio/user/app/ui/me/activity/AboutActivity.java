/*
 * Shows the about screen: the installed version name, contact and legal entries, and a manual
 * update check. Taps on the listed views all reach onViewClicked, which opens another screen or
 * intent, copies text to the clipboard, or asks the presenter for the latest version. The answer
 * to that query comes back through showAppVersion, which compares it with the installed version
 * and shows either an update dialog or a toast. versionName is filled in initView right after
 * binding, so binding has to come first.
 */
package com.galvorio.user.app.ui.me.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.android.walle.WalleChannelReader;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.login.contract.HomeContract;
import com.galvorio.user.app.ui.login.presenter.HomePresenter;
import com.galvorio.user.app.ui.home.bean.AppVersionBean;
import com.galvorio.user.app.ui.login.bean.AdvBean;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.DownLoadDialog;

import java.util.List;

/**
 * About screen. Of the HomeContract.View callbacks, only showAppVersion does anything here; the
 * others are empty because this screen uses the presenter only for the version query.
 */
public class AboutActivity extends BaseActivity<HomeContract.Presenter> implements HomeContract.View {

    /**
     * Filled by AboutActivity_ViewBinding, which assigns these package-visible fields directly;
     * making them private would break that assignment.
     */
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.checkUpdate)
    TextView checkUpdate;
    @BindView(R.id.newFunction)
    TextView newFunction;

    @Override
    protected int initContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    public void showAppVersion(AppVersionBean appVersion) {
        // A null response counts as no newer version and only shows the up-to-date toast.
        if (appVersion != null) {
            //判断版本是否增加了更新      current : app当前版本     latest : 服务器最新版本
            int current = AppUtils.parseVersion(AppUtils.getVersionName());
            // Both version strings go through the same parseVersion, so the two results can be
            // compared numerically.
            int latest = AppUtils.parseVersion(appVersion.getAppVersion());
            // The update dialog needs both a non-empty server version and a strictly larger parsed
            // value. An equal or lower value, or an empty string, falls through to the toast
            // below, so a server version matching the installed one never prompts.
            if ((!TextUtils.isEmpty(appVersion.getAppVersion()) && current < latest)){
                // The two boolean arguments are always opposites, both decided by whether the
                // update code equals "0".
                DialogUtils.showUpdateDialog(this, "发现新版本", appVersion.getContent(),
                        "立即更新", "残忍拒绝",appVersion.getUpdateCode().equals("0"),
                        !appVersion.getUpdateCode().equals("0"), new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismiss();
                                // Both buttons clear the stored entry under the same key, so the
                                // saved version info is dropped whichever the user picks.
                                SpUtil.put("key_app_version_info", (Object) null);
                                DownLoadDialog dialog = new DownLoadDialog(AboutActivity.this,appVersion.getDownloadUrl());
                                // Not cancelable, so the user cannot close the download dialog
                                // with the back key.
                                dialog.setCancelable(false);
                                dialog.show();
                            }

                            @Override
                            public void onCancelListener() {
                                DialogUtils.dismiss();
                                SpUtil.put("key_app_version_info", (Object) null);
                            }
                        });
            } else {
                ToastUtil.show("当前已是最新版本~");
            }
        } else {
            ToastUtil.show("当前已是最新版本~");
        }
    }


    @Override
    public HomeContract.Presenter initPresenter() {
        return new HomePresenter(this, this);
    }

    @Override
    protected void initView() {
        // Binding creates AboutActivity_ViewBinding, and it must run before versionName is used on
        // the next line.
        ButterKnife.bind(this);
        versionName.setText("当前版本: " + AppUtils.getVersionName());
    }

    @OnClick({R.id.back, R.id.ll_phone_number, R.id.ll_email, R.id.ll_web, R.id.ll_protocol,
            R.id.ll_secret, R.id.ll_new_function, R.id.ll_great_pingjia,
            R.id.ll_new_update, R.id.beian, R.id.ll_beian})
    public void onViewClicked(View view) {
        // An extra guard on top of the binding's debouncing listener: a tap that ClickUtils judges
        // too soon after the previous one is dropped before any action runs.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_phone_number:
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills the dialer with the number and the user still places the
                // call, so no call permission is needed.
                phoneIntent.setData(Uri.parse("tel:" + "000-000-0000"));
                startActivity(phoneIntent);
                break;
            case R.id.ll_email:
                // The copied address is whatever text the email view currently shows. The toast
                // appears only when the copy reports success.
                boolean emailCopied = AppUtils.copyToClipboard(this, email.getText().toString());
                if (emailCopied) {
                    ToastUtil.show("邮箱地址已复制到剪贴板");
                }
                break;
            case R.id.ll_web:
                boolean webCopied = AppUtils.copyToClipboard(this, "https://www.company.example/");
                if (webCopied) {
                    ToastUtil.show("官方网址已复制到剪贴板");
                }
                break;
            case R.id.ll_protocol:
                // Only the agreement and privacy pages check connectivity first; the new-features
                // page and the registration page below open without that check.
                if (NetworkUtil.isNetAvailable(this)) {
                    CommonWebViewActivity.start(this,
                            "https://m.company.example/wx-mobile/agreement.html",
                            "");
                } else {
                    ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.ll_secret:
                if (NetworkUtil.isNetAvailable(this)) {
                    CommonWebViewActivity.start(this,
                            "https://m.company.example/wx-mobile/privacyPolicy.html",
                            "");
                } else {
                    ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.ll_new_function:
                // The page URL carries the user's identity and the installed version name as query
                // parameters, so the page can vary by both.
                FullScreenWebViewActivity.start(this,
                        "https://m.company.example/wx-mobile/IntroductionNew.html?immersion=all&htmlType="
                                + UserUtils.getIdentity() + "&version=" + AppUtils.getVersionName(), 1);
                break;
            case R.id.ll_great_pingjia:
                AppUtils.openMarket(this);
                break;
            case R.id.ll_new_update:
                // falls back to the official-site channel when the package carries none
                String channel = WalleChannelReader.getChannel(getApplication());
                // The answer arrives later through showAppVersion, which chooses between the
                // update dialog and the toast.
                mPresenter.queryAppVersions("android", ListUtils.isEmpty(channel) ? "guanwang" : channel);
                break;
            case R.id.beian:
            // The link text and its enclosing row open the same page.
            case R.id.ll_beian:
                CommonWebViewActivity.start(this,
                        "https://beian.miit.gov.cn/",
                        "");
                break;
        }
    }


    @Override
    public void showClueType(String currLargeTypes) {

    }

    @Override
    public void showAdv(AdvBean advBean) {

    }

    @Override
    public void showBanners(List<BannerBean> data) {

    }

    @Override
    public void showOssToken(AliOssResponse ossToken) {

    }

    @Override
    public void onTokenOverdue() {

    }
}
