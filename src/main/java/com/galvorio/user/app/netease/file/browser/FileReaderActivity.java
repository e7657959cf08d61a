/*
 * Shows a local document inside the activity through the TBS reader and offers actions on it:
 * opening it outside the app, emailing it, sharing its url to WeChat, and showing usage notes for
 * certain file names. initView reads the intent extras and starts the reader with displayFile. It
 * then uses url and fileName to decide which bottom bar and title actions appear. Taps arrive
 * through onViewClicked from the ButterKnife binding; the email action goes to the presenter,
 * which reports back in sendLawyerLetterSuccess. The reader is released once through
 * destroyReader, from onPause when finishing or from onDestroy.
 */
package com.galvorio.user.app.netease.file.browser;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.minevan.base.SpUtil;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.utils.CustomPopWindow;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.tencent.tbs.reader.ITbsReaderCallback;
import com.tencent.tbs.reader.TbsFileInterfaceImpl;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.contract.ReportContract;
import com.galvorio.user.app.ui.main.presenter.ClaimsMonitorPresenter;
import com.galvorio.user.app.utils.FileUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.ShareCallback;
import com.galvorio.user.app.widget.IntroductionsDialog;
import com.galvorio.user.app.wxapi.WXEntryActivity;
import java.io.File;

public class FileReaderActivity extends BaseActivity<ReportContract.ReportPresenter> implements ReportContract.ReportView {

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Path of the document on the device; it is passed to the reader and to FileUtils.openFile.
     */
    private String filePath;
    private String fileName;
    /**
     * Remote address of the document. When present, the bottom bar and the share and email actions
     * are offered, and it is this address that gets shared and emailed.
     */
    private String url;
    private int type;
    private IMMessage message;
    /**
     * Set by destroyReader() so the reader is closed at most once, although onPause and onDestroy can
     * both call it.
     */
    private boolean isDestroyed = false;

    /**
     * Both dialogs are built on first use in showDialog and then reused.
     */
    private IntroductionsDialog introductionsDialog;
    private IntroductionsDialog lawyerLetterDialog;
    /**
     * Container the reader draws into; it is found in initView and emptied in destroyReader.
     */
    FrameLayout mFlRoot;
    private ImageView ivTitleLeft;
    private TextView tvCenter;


    private void destroyReader() {
        if (isDestroyed) {
            return;
        }
        mFlRoot.removeAllViews();
        TbsFileInterfaceImpl.getInstance().closeFileReader();
        isDestroyed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyReader();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing here when the activity is finishing frees the reader without waiting for
        // onDestroy, which may come later; the flag then turns the onDestroy call into a no-op.
        if (isFinishing()) {
            destroyReader();
        }
    }


    @Override
    protected void initView() {
        // Binding must come first, because rlBottom, ll_root and tvTitleRight are used below and
        // stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        mFlRoot = findViewById(R.id.tbsView);
        ivTitleLeft = findViewById(R.id.iv_title_left);
        tvCenter = findViewById(R.id.tv_title_center);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        filePath = getIntent().getStringExtra("filePath");
        fileName = getIntent().getStringExtra("fileName");
        url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("type", 0);
        message = (IMMessage) getIntent().getSerializableExtra("message");
        // The reader starts, and the title is set, only when both path and name are present. The
        // extension for the reader comes from the name, not the path, e.g. "a.docx" gives "docx".
        if (!ListUtils.isEmpty(filePath) && !ListUtils.isEmpty(fileName)) {
            String fileExt = getFileType(fileName);
            displayFile(filePath, fileExt);
            tvCenter.setText(fileName);
        }
        ivTitleLeft.setOnClickListener(view -> onBackPressed());
        // Without a url the bottom bar and the right title action stay hidden, so share, email and
        // the notes action are all unavailable.
        if (!TextUtils.isEmpty(url)) {
            rlBottom.setVisibility(View.VISIBLE);
            // Only names starting with either of these two prefixes get the notes action; any
            // other name hides it.
            if (!TextUtils.isEmpty(fileName) && (fileName.startsWith("催款") || fileName.startsWith("律师"))) {
                tvTitleRight.setText(R.string.string_illustrate);
                tvTitleRight.setVisibility(View.VISIBLE);
                tvTitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // show the usage notes only the first time this file is opened
                if (!SpUtil.getBoolean(fileName, false)) {
                    showDialog();
                    // The flag is stored under the file name itself, so a later file with the same
                    // name also skips the automatic dialog.
                    SpUtil.putBoolean(fileName, true);
                }
            } else {
                tvTitleRight.setVisibility(View.GONE);
            }
        } else {
            tvTitleRight.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
        }


    }

    @OnClick({R.id.iv_title_right, R.id.tv_send_email, R.id.tv_share_wx, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_right:
                // Opens the same local file outside the app through FileUtils.
                FileUtils.openFile(new File(filePath), this);
                break;
            case R.id.tv_send_email:
                sendEmailDialog();
                break;
            case R.id.tv_share_wx:
                // With no url there is nothing to share, so the tap does nothing.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                UMWeb web = new UMWeb(url);
                web.setDescription("来自星禾法务的" + fileName);
                web.setTitle(fileName);
                // Checked after the share content is built but before ShareAction runs, so without
                // WeChat only a toast appears.
                if (!WXEntryActivity.isWeixinInstalled(AppConfig.getAppContext())) {
                    ToastMaker.makeToast("暂未安装微信客户端").show();
                    return;
                }
                new ShareAction(this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN).withText("").setCallback(new ShareCallback<>(this)).share();

                break;
            case R.id.tv_title_right:
                showDialog();
				break;
        }
    }

    @SuppressLint("WrongConstant")
    private void sendEmailDialog() {
        // The popup is inflated without a parent and anchored to the bottom of ll_root, full width
        // and 160dp high.
        View inflate = LayoutInflater.from(FileReaderActivity.this).inflate(R.layout.pop_enter_email_file_layout, null);
        CustomPopWindow customPopWindow = new CustomPopWindow.Builder(FileReaderActivity.this)
                .setView(inflate).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(160))
                .setFocusable(true).setAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style)
                .create();
        customPopWindow.getPopupWindow().setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        customPopWindow.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        customPopWindow.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
        TextView send = inflate.findViewById(R.id.send);
        EditText etEmail = inflate.findViewById(R.id.email);
        send.setOnClickListener(view -> {
            // The trimmed text is checked twice. Empty input, or an address that ListUtils.isEmail
            // rejects, shows a toast and leaves the popup open; only a valid address sends and
            // dismisses.
            if (TextUtils.isEmpty(etEmail.getText().toString().trim())) {
                ToastUtil.show("请输入接收报告的邮箱");
                return;
            }
            if (ListUtils.isEmail(etEmail.getText().toString().trim())) {
                // The extension is cut from the name at the last dot, e.g. "report.pdf" becomes
                // "report". A name without a dot is sent as it is.
                String reportName = fileName == null ? "" : fileName;
                int dot = reportName.lastIndexOf('.');
                // A dot at index 0 does not count as an extension, so ".pdf" is sent whole.
                if (dot > 0) {
                    reportName = reportName.substring(0, dot);
                }
                // The address, the url and the shortened name go to the presenter; success is
                // reported in sendLawyerLetterSuccess.
                mPresenter.sendLawyerLetter(etEmail.getText().toString().trim(), url, reportName);
                customPopWindow.dismiss();
            } else {
                ToastUtil.show("邮箱不符合规则");
            }
        });
    }

    @Override
    public ReportContract.ReportPresenter initPresenter() {
        return new ClaimsMonitorPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_file_reader;
    }

    private void displayFile(String filePath, String fileExt) {
        // The callback logs every reader event. Only action 7000 whose Bundle carries typeId 1
        // closes the activity; anything else is ignored.
        ITbsReaderCallback callback = (actionType, args, result) -> {
            LogUtil.d("actionType=" + actionType + "，args=" + args + "，result=" + result);
            if (7000 == actionType) {
                if (args instanceof Bundle) {
                    int typeId = ((Bundle) args).getInt("typeId");
                    if (1 == typeId) {
                        finish();
                    }
                }
            }
        };
        // Reader settings: the file and its extension, a temp folder under the app's external
        // files dir, and flags to resume at the last position and enable the long-press menu.
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("fileExt", fileExt);
        bundle.putString("tempPath", getExternalFilesDir("temp").getAbsolutePath());
        bundle.putBoolean("file_reader_goto_last_pos", true);
        bundle.putBoolean("file_reader_enable_long_press_menu", true);
        // Posting to the container runs this after layout, so getHeight returns the measured
        // height instead of 0 before the reader is opened with it.
        mFlRoot.post(() -> {
            bundle.putInt("set_content_view_height", mFlRoot.getHeight());
            TbsFileInterfaceImpl.getInstance().openFileReader(FileReaderActivity.this, bundle, callback, mFlRoot);
        });
    }

    /**
     * Returns the text after the last dot: "a.b.pdf" gives "pdf", while "readme" and "notes." both
     * give "". A null or empty name also gives "".
     */
    private String getFileType(String name) {
        if (TextUtils.isEmpty(name)) {
            LogUtil.d("paramString---->null");
            return "";
        }
        LogUtil.d("paramString:" + name);
        int i = name.lastIndexOf('.');
        if (i <= -1) {
            LogUtil.d("i <= -1");
            return "";
        }
        name = name.substring(i + 1);
        LogUtil.d("paramString.substring(i + 1)------>" + name);
        return name;
    }

    private void shareToWx() {

        //分享
        ShareUtils.showWechatShareBoard(this, new ShareCallback(this), "链接", url, "点击查看详情", "委托催收结案报告-星禾", "https://cdn.example/shareImg/logo256x256.png");
        ShareUtils.openShareBoard();

    }

    /**
     * Does nothing once the activity is finishing, so no dialog is shown on a closing window.
     */
    private void showDialog() {
        if (!isFinishing()) {
            // The two prefix checks are independent, but a name can match at most one of them, so
            // at most one dialog opens per call.
            if (fileName.startsWith("催款")) {
                // Created on the first call and cached, so later taps on the title action show the
                // same dialog.
                if (introductionsDialog == null) {
                    introductionsDialog = new IntroductionsDialog(this, "催款函使用说明注意事项"
                            , "(1)催款函模块仅供参考，使用者可根据实际情况自行调整；\n" +
                            "(2)催款函的及时发送，可起到诉讼时效中断的作用，避免诉讼时效届满后，债务人提出时效抗辩而导致债权丧失司法保护；\n" +
                            "(3)催款函邮寄时，请注意在邮寄面单上写明收件人全称、联系方式、地址、邮寄物品名称、时间等信息，并注意保留催款函复印件/扫描件及邮寄单据；\n" +
                            "(4)催款函发送后，催款函载明的宽限期届满后，债务人仍未支付相关款项的，则可选择再次发送催款函或直接发送律师函。");
                    introductionsDialog.show();
                } else {
                    introductionsDialog.show();
                }
            }
            if (fileName.startsWith("律师")) {
                if (lawyerLetterDialog == null) {
                    lawyerLetterDialog = new IntroductionsDialog(this, "律师函使用说明注意事项", "" +
                            "(1)律师函模板仅供参考，使用者可根据实际情况自行调整，但未经律所及律师本人同意，不得随意使用任何律所或律师之名义擅自发送律师函；\n" +
                            "(2)律师函的及时发送，可起到警示、威慑债务人及诉讼时效中断的作用，避免诉讼时效届满后，债务人提出时效抗辩而导致债权丧失司法保护；\n" +
                            "(3) 律师函邮寄时，请注意在邮寄面单上写明收件人全称、联系方式、地址、邮寄物品名称、时间等信息，并注意保留律师函复印件/扫描件及邮寄单据；\n" +
                            "(4)律师函发送后，律师函载明的宽限期届满后，债务人仍未支付相关款项的，则可选择再次发送律师函或选择直接起诉。");
                    lawyerLetterDialog.show();
                } else {
                    lawyerLetterDialog.show();
                }
            }
        }
    }

    @Override
    public void sendLawyerLetterSuccess(Object data) {
        ToastUtil.show("发送邮箱请求成功,请注意查收");
    }
}
