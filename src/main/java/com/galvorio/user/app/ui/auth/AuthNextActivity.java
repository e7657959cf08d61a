/*
 * Runs the second certification screen: it takes a certify bean, authType and identity from the
 * intent, lets the user enter a certificate number, attach a certificate picture and pick an
 * avatar, then submits through the presenter. Avatar picks are compressed and uploaded at once,
 * while certificate pictures stay local paths until submit. compressAndUpload hands work to
 * CompressCallback and then ImageUploadCallback, which write URLs back into this activity's
 * package-private fields and certifyBean and, for certificate pictures, call userAuth themselves.
 * showSubmitSuccess ends the flow by syncing the user name, posting two EventBus events and
 * finishing.
 */
package com.galvorio.user.app.ui.auth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.contract2.AuthContract;
import com.galvorio.user.app.ui.me.activity.AuthenticationUploadActivity;
import com.galvorio.user.app.ui.me.activity.AuthenticationUploadAcy;
import com.galvorio.user.app.ui.me.activity.PreviewImageActivity;
import com.galvorio.user.app.ui.me.bean.CaseNumBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.presenter2.UserInfoPresenterImpl;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.widget.dialog.AuthDialogFragment;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * Second certification step. Identity "2" shows the lawyer form with authType "1", and identity
 * "3" shows the legal-affairs form with authType "2". On submit, a local picture is compressed and
 * uploaded first, and the presenter's userAuth runs only once its URL is known.
 */
public class AuthNextActivity extends BaseActivity<AuthContract.Presenter> implements AuthContract.View2 {

    /**
     * These codes tell onActivityResult which child screen answered: the two certificate screens
     * return their picture under "filepath", while the camera and gallery picker return the avatar
     * under "file_path".
     */
    private static final int REQUEST_IDENTITY_PIC = 34;
    private static final int REQUEST_LAWYER_PIC = 35;
    private static final int REQUEST_CAMERA = 36;
    private static final int REQUEST_GALLERY = 37;
    /**
     * In the handled cases this is "1" for the lawyer form or "2" for the legal-affairs form; it
     * selects the checks run on submit, the wording of the terms toast and whether back asks for
     * confirmation.
     */
    private String authType;
    private String identity;
    /**
     * Each certificate path starts as a local file path from an upload screen and becomes the
     * uploaded URL once ImageUploadCallback writes it back; the "http" prefix test on submit tells
     * the two states apart.
     */
    String identityPicPath;
    String lawyerPicPath;
    /**
     * Seeded from certifyBean.avatar, replaced by the uploaded URL after an avatar pick, and
     * copied back into certifyBean on each submit.
     */
    String avatarUrl;
    Intent pendingIntent;

    /**
     * The commit button is bound through the NIM uikit R class rather than the app's R, and
     * onViewClicked matches that same id, so both references must change together.
     */
    @BindView(com.netease.nim.uikit.R.id.commit)
    RTextView commit;
    @BindView(R.id.auth_tv_lawyer_pic)
    TextView auth_tv_lawyer_pic;
    @BindView(R.id.rl_avatar)
    RelativeLayout rl_avatar;

    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.tv_avatar)
    TextView tv_avatar;
    @BindView(R.id.tvSubTittle)
    TextView tvSubTittle;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.iv_avatar)
    CircleImageView iv_avatar;
    @BindView(R.id.auth_rl_lawyerPic)
    RelativeLayout auth_rl_lawyerPic;
    @BindView(R.id.lawyerDescIv)
    ImageView lawyerDescIv;
    @BindView(R.id.tvAvatarDesc)
    TextView tvAvatarDesc;
    @BindView(R.id.read)
    TextView read;
    @BindView(R.id.auth_rl_lawyer)
    RelativeLayout rlLawyer;
    @BindView(R.id.auth_et_lawyer)
    EditText etLawyer;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.auth_rl_identity)
    RelativeLayout auth_rl_identity;
    @BindView(R.id.auth_tv_identity_pic)
    TextView auth_tv_identity_pic;
    @BindView(R.id.topBar)
    TopBar topBar;

    private PopupDialog popupWindow;
    /**
     * Passed to checkPermission before the picture-source popup opens on API 23 and above.
     */
    private String[] cameraPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * 律师信息
     */
    UserLawyerCertifyBean certifyBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_auth_next;
    }

    /**
     * Only "2" and "3" change anything here. Any other identity keeps the authType read from the
     * intent and leaves the views as inflated.
     */
    private void showIdentityView(String identity) {
        this.identity = identity;
        commit.setText("提交信息");
        if ("2".equals(identity)) {
            authType = "1";
            tvTittle.setText("律师认证");
            tvSubTittle.setText("填写真实信息有助于为您获得更多的免费推荐");
            lawyerDescIv.setImageResource(R.drawable.ic_l_auth_bg);
            read.setText("《云帆平台律师认证及服务规则》");
            auth_rl_lawyerPic.setVisibility(View.VISIBLE);

            rlLawyer.setVisibility(View.VISIBLE);
            auth_rl_identity.setVisibility(View.GONE);
        } else if ("3".equals(identity)) {
            authType = "2";
            tvTittle.setText("法务认证");
            tvSubTittle.setText("信息仅用身份认证，云帆保障您的信息安全");
            lawyerDescIv.setImageResource(R.drawable.ic_f_user_auth_bg);
            read.setText("《云帆平台法务认证及服务规则》");
            auth_rl_identity.setVisibility(View.VISIBLE);

            auth_rl_lawyerPic.setVisibility(View.GONE);
            rlLawyer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // Binding has to come first because every later step touches bound views.
        ButterKnife.bind(this);
        // The bean is optional in the intent; a fresh one takes its place so later writes such as
        // certifyBean.lawyerNo never hit null.
        certifyBean = (UserLawyerCertifyBean) getIntent().getSerializableExtra("requestBean");
        authType = getIntent().getStringExtra("authType");
        identity = getIntent().getStringExtra("identity");
        if (certifyBean == null) {
            certifyBean = new UserLawyerCertifyBean();
        }
        avatarUrl = certifyBean.avatar;
        showIdentityView(identity);
        // The top bar's right action opens a confirm dialog with the support number; confirming
        // opens the dialer with that number filled in.
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                DialogUtils.showConfirmDialog(AuthNextActivity.this, "如有疑问,请拨打云帆客服电话", "4000-000-000", "确定", "取消", false, false, () -> {
                    DialogUtils.dismissDialog();
                    // ACTION_DIAL only opens the dialer and places no call, so no call permission
                    // is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:4000-000-000");
                    intent.setData(data);
                    startActivity(intent);
                });
            }
        });
    }


    /**
     * These presenter callbacks are left empty here; of the View2 results in this class, only
     * showSubmitSuccess has a body.
     */
    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }

    @Override
    public void showLawyerCertify(UserLawyerCertifyBean lawyerCertifyBean) {

    }

    @Override
    public void showOssToken(AliOssResponse ossResponse) {

    }

    @Override
    public void showCaseNum(CaseNumBean caseNumBean) {

    }

    @Override
    public AuthContract.Presenter initPresenter() {
        return new UserInfoPresenterImpl(this, this);
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showUserProfileSetup(String gender, String birthday, String province, String city, String
            email) {

    }

    @Override
    public void showUserAccountSetup(String avatar, String mobileCheckNo, String mobileNo, String newPwd, String
            nickName, String lawOfficeName, String oldPwd, String
                                         type) {

    }

    /**
     * Called after userAuth succeeds. When the returned bean's name differs from the cached one,
     * the cached name is replaced and pushed to the NIM user profile; the cached info is saved
     * either way, then the events let other screens close or refresh before this one finishes.
     */
    @Override
    public void showSubmitSuccess(UserLawyerCertifyBean certifyBean) {
        ToastMaker.makeToast("认证信息已提交").show();
        LocalUserInfo localUserInfo = UserInfoManager.getInstance().getUserInfo();
        if (certifyBean != null) {
            String authName = certifyBean.userName;
            // With a cached name "A" and authName "B", the cached name becomes "B" at once, before
            // the NIM update has answered.
            if (!localUserInfo.userName.equals(authName)) {
                localUserInfo.userName = authName;
                Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
                fields.put(UserInfoFieldEnum.Name, authName);
                // The NIM update is asynchronous and its result is only logged, so a failure does
                // not roll back the local name.
                NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(
                        new RequestCallbackWrapper<Void>() {
                            @Override
                            public void onResult(int code, Void result, Throwable exception) {
                                if (code == 200) {
                                    LogUtil.logInfo("update userInfo success, update fields count=" + fields.size());

                                } else if (exception != null) {
                                    LogUtil.logDebug("update userInfo failed, exception=" + exception.getMessage());
                                }
                            }
                        });
            }
        }
        UserInfoManager.getInstance().setUserInfo(localUserInfo);
        EventBus.getDefault().post(new ToFinishActivityBean());
        EventBus.getDefault().post(new LocalUserInfo("1"));
        finish();

    }


    @Override
    public void showCertificationInfo(UserLawyerCertifyBean lawyerApplyStatusBean) {

    }

    @Override
    public void showLocalUser(LocalUserInfo userInfo) {

    }

    @Override
    public void showLogout() {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean winCoinBalanceBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without data are ignored, leaving labels and paths as they
        // were.
        if (Activity.RESULT_OK == resultCode && data != null) {
            switch (requestCode) {
                case REQUEST_IDENTITY_PIC:
                    // A certificate screen returns a local path only; it is kept for submit and
                    // not uploaded yet, and an empty path leaves the old label and path in place.
                    String filepath = data.getStringExtra("filepath");
                    if (!TextUtils.isEmpty(filepath)) {
                        auth_tv_identity_pic.setText("已上传，查看证件");
                        identityPicPath = filepath;
                        auth_tv_identity_pic.setTextColor(ContextCompat.getColor(this, R.color.color_1775));
                    }
                    break;
                case REQUEST_LAWYER_PIC:
                    String filepath2 = data.getStringExtra("filepath");
                    if (!TextUtils.isEmpty(filepath2)) {
                        auth_tv_lawyer_pic.setText("已上传，查看证件");
                        lawyerPicPath = filepath2;
                        auth_tv_lawyer_pic.setTextColor(ContextCompat.getColor(this, R.color.color_1775));
                    }
                    break;
                // Camera and gallery serve only the avatar, so the file is uploaded at once with
                // picType 0; ImageUploadCallback dismisses the loading HUD shown here.
                case REQUEST_CAMERA:
                case REQUEST_GALLERY:
                    final String filePath = data.getStringExtra("file_path");
                    LogUtil.logDebug(filePath);
                    HudManager.showLoading(this);
                    compressAndUpload(filePath, 0);
                    break;
            }
        }
    }


    /**
     * 返回键回调 确认是否放弃认证
     */
    @Override
    public void onBackPressed() {
        // Only the lawyer form (authType "1") asks before leaving: confirm finishes the screen and
        // cancel just closes the dialog, while other types go back at once.
        if ("1".equals(authType)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            AuthDialogFragment authDialogFragment = new AuthDialogFragment(new AuthDialogFragment.AuthDialogListener() {

                @Override
                public void onConfirm(DialogFragment dialog) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onCancel(DialogFragment dialog) {
                    dialog.dismiss();
                }
            });
            authDialogFragment.show(fragmentManager, "authD");
        } else {
            super.onBackPressed();
        }

    }

    private void showModifyTip() {
        ToastUtil.showToast("修改信息，请重新认证");
    }

    @OnClick({R.id.rl_avatar, R.id.auth_tv_lawyer_pic, com.netease.nim.uikit.R.id.commit, R.id.read, R.id.iv_avatar,
            R.id.auth_tv_identity_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.auth_tv_identity_pic:
                // The current local path is passed so the upload screen can show the picture
                // already chosen; identity and lawyer pictures use two different upload activities
                // and come back under their own request codes.
                Intent intent = new Intent(this, AuthenticationUploadAcy.class);
                if (!TextUtils.isEmpty(identityPicPath)) {
                    intent.putExtra("filepath", identityPicPath);
                }
                startActivityForResult(intent, REQUEST_IDENTITY_PIC);
                break;
            case R.id.auth_tv_lawyer_pic:
                Intent intent2 = new Intent(this, AuthenticationUploadActivity.class);
                if (!TextUtils.isEmpty(lawyerPicPath)) {
                    intent2.putExtra("filepath", lawyerPicPath);
                }
                startActivityForResult(intent2, REQUEST_LAWYER_PIC);
                break;
            case com.netease.nim.uikit.R.id.commit:
                // Checks run in order and each failure toasts and returns before the loading HUD
                // appears: the terms checkbox first, then the fields for the current authType. For
                // example, authType "1" with the box ticked but a number rejected by
                // ListUtils.isValidLawyerNo stops at the number toast with nothing uploaded.
                if (!checkbox.isChecked()) {
                    ToastUtil.showToast("请勾选云帆平台" + ("1".equals(authType) ? "律师" : "法务") + "认证及服务规则~");
                    return;
                }
                if ("1".equals(authType)) {
                    String lawyerNo = etLawyer.getText().toString();
                    if (!ListUtils.isValidLawyerNo(lawyerNo)) {
                        ToastUtil.showToast("实习证号/执业证号不符合规则");
                        return;
                    }
                    if (ListUtils.isEmptyString(lawyerPicPath)) {
                        ToastUtil.showToast("请上传执业证/实习证照片");
                        return;
                    }
                    certifyBean.lawyerNo = lawyerNo;
                    certifyBean.lawyerNoPic = lawyerPicPath;
                    EventTracker.sendEvent(EventTracker.lawyerCertificationSubmitInfoButtonClick, (JSONObject) null);

                } else if ("2".equals(authType)) {
                    if (ListUtils.isEmptyString(identityPicPath)) {
                        ToastUtil.showToast("请上传身份证明照片");
                        return;
                    }
                    certifyBean.lawyerNoPic = identityPicPath;
                }
                certifyBean.avatar = avatarUrl;
                HudManager.showLoading(this);
                // At most one picture is uploaded per submit: a local lawyer path wins with
                // picType 1, then a local identity path with picType 2, and when neither is local,
                // userAuth runs directly. For lawyerPicPath "/storage/x.jpg", the file is
                // compressed and uploaded, and ImageUploadCallback swaps in the URL and calls
                // userAuth.
                if (!TextUtils.isEmpty(lawyerPicPath)
                        && !lawyerPicPath.startsWith("http")) {
                    compressAndUpload(lawyerPicPath, 1);
                } else if (!TextUtils.isEmpty(identityPicPath)
                        && !identityPicPath.startsWith("http")) {
                    compressAndUpload(identityPicPath, 2);
                } else {
                    mPresenter.userAuth(certifyBean);
                }
                break;
            // The rules page is chosen by the label text set in showIdentityView: the lawyer title
            // opens the lawyer rules page and any other text opens the legal-affairs page.
            case R.id.read:
                if ("《云帆平台律师认证及服务规则》".equals(read.getText().toString())) {
                    CommonWebViewActivity.start(this, "https://m.yunfan.example/wx-mobile/signInMall/#/lawyerAuthAndServiceRule", "");
                } else {
                    CommonWebViewActivity.start(this, "https://m.yunfan.example/wx-mobile/signInMall/#/legalAuthAndServiceRule", "");
                }
                break;
            // With an avatar URL the image is previewed and the method returns before the picking
            // code below.
            case R.id.iv_avatar:
                if (!ListUtils.isEmptyString(avatarUrl)) {
                    List<String> imageUrls = new ArrayList<>();
                    imageUrls.add(avatarUrl);
                    PreviewImageActivity.start(this, imageUrls, 0);
                    return;
                }
                // 还没有头像时与点击 rl_avatar 一样，选择图片上传
            case R.id.rl_avatar:
                // Network is checked first. Above API 22 runtime permissions apply, so
                // showPickPopup is handed to the base activity's checkPermission with the
                // rationale text and cameraPermissions; older versions open the popup directly.
                if (NetworkUtil.isNetAvailable(this)) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        checkPermission(() -> showPickPopup(), "上传更换头像，需允许青禾法律咨询APP获取相机使用权限", cameraPermissions);
                    } else {
                        showPickPopup();
                    }
                } else {
                    ToastMaker.makeToast("当前网络不给力，请检查你的网络设置").show();
                }
                break;
        }
    }

    /**
     * The popup fills the screen, is anchored at the bottom of rl_root and is kept in popupWindow
     * so the row listeners can dismiss it. Its lawyer row is shown for users UserUtils reports as
     * lawyers or for identity "2", and otherwise keeps the layout's own visibility.
     */
    private void showPickPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_pick_img, null);
        if (UserUtils.isLawyerIdentity() || "2".equals(identity)) {
            popupView.findViewById(R.id.rl_lawyer).setVisibility(View.VISIBLE);
        }
        bindPopupClicks(popupView);
        popupWindow = new PopupDialog.PopupBuilder(this).setContentView(popupView).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).build()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
    }

    private void bindPopupClicks(View popupView) {
        // One listener serves the camera, gallery and cancel rows; gallery sends from=1 with
        // REQUEST_GALLERY and camera from=2 with REQUEST_CAMERA, so both results reach the same
        // avatar branch of onActivityResult.
        View.OnClickListener listener = v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            switch (v.getId()) {
                case R.id.dismiss:
                    popupWindow.dismiss();
                    break;
                case R.id.rl_gallery:
                    popupWindow.dismiss();
                    launchPickImage(1, REQUEST_GALLERY);
                    break;
                case R.id.rl_camera:
                    popupWindow.dismiss();
                    launchPickImage(2, REQUEST_CAMERA);
                    break;
            }
        };
        RelativeLayout record = popupView.findViewById(R.id.rl_camera);
        RelativeLayout template = popupView.findViewById(R.id.rl_gallery);
        TextView cancel = popupView.findViewById(R.id.dismiss);
        record.setOnClickListener(listener);
        template.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
    }

    /**
     * picType travels down the callback chain to tell ImageUploadCallback where the URL belongs: 0
     * for the avatar, 1 for the lawyer certificate, 2 for the identity picture.
     */
    private void compressAndUpload(String path, int picType) {
        // Luban takes this size in kilobytes, so sources up to 5000 KB, and any empty or .gif path
        // the filter rejects, reach the listener as the original file; larger ones are written
        // compressed into getImageDir().
        Luban.with(this).load(path)
                .ignoreBy(5000)// 忽略不压缩图片的大小
                .setTargetDir(getImageDir())
                .filter(path1 -> !(TextUtils.isEmpty(path1) ||
                        path1.toLowerCase().endsWith(".gif")))
                .setCompressListener(new CompressCallback(this, picType)).launch();
    }

    private String getImageDir() {
        // mkdirs returns false both when the directory already exists and when creation fails, and
        // the path is returned in either case.
        String dir = Environment.getExternalStorageDirectory() + "/yunfan/image/";
        File file = new File(dir);
        if (file.mkdirs()) {
        }
        return dir;
    }


    /**
     * requestType is the picker's source as bindPopupClicks passes it (1 gallery, 2 camera); the
     * picker is set to one image, no original option and a 720 by 720 crop, and its result returns
     * under "file_path".
     */
    private void launchPickImage(int requestType, int requestCode) {
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        Intent intent = new Intent(this, PickImageActivity.class);
        intent.putExtra("from", requestType);
        intent.putExtra("file_path", option.outputPath);
        intent.putExtra("muti_select_mode", false);
        intent.putExtra("muti_select_size_limit", 1);
        intent.putExtra("support_original", false);
        intent.putExtra("need-crop", true);
        intent.putExtra("outputX", 720);
        intent.putExtra("outputY", 720);
        startActivityForResult(intent, requestCode);
    }

    /**
     * This counter is reset on each successful upload. Only the first access failure since then
     * can trigger a token refresh.
     */
    int uploadFailCount = 0;

}
