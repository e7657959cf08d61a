/*
 * Shows and edits the signed-in user's profile: avatar, nickname, email, gender, birthday, region,
 * identity and WeChat binding. Each edit goes to the presenter (setupUserAccount,
 * setupUserProfile, login or getALiYunOSSToken) and comes back through a View2 callback. That
 * callback writes the change into the cached userInfo, saves it to UserInfoManager and redraws the
 * rows with refreshUserInfo. An avatar goes from the picker through onActivityResult,
 * compressAndUpload, ImageCompressListener and AvatarUploadCallback to setupUserAccount, then
 * showUserAccountSetup and updateImUserInfo; showOssToken restarts the upload after a token
 * refresh. Region data loads once on a background thread and returns through messageHandler.
 */
package com.galvorio.user.app.ui.me.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.contract2.AuthContract;
import com.galvorio.user.app.ui.presenter2.UserInfoPresenterImpl;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.galvorio.user.app.ui.me.bean.CaseNumBean;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RegionDataLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import top.zibin.luban.Luban;

public class UserInfoActivity extends BaseActivity<AuthContract.Presenter> implements AuthContract.View2 {
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.userIdentity)
    TextView userIdentity;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.weChatDesc)
    TextView weChatDesc;
    @BindView(R.id.birthDay)
    TextView birthDay;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.rl_homePage)
    RelativeLayout rl_homePage;
    @BindView(R.id.v1)
    View topDivider;
    @BindView(R.id.v2)
    View bottomDivider;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.rl_zhengshu)
    RelativeLayout rl_zhengshu;
    @BindView(R.id.rl_name)
    RelativeLayout rl_name;
    @BindView(R.id.rl_weChat)
    RelativeLayout rl_weChat;

    @BindView(R.id.rl_info)
    LinearLayout rl_info;

    /**
     * Profile snapshot taken from UserInfoManager in initData. refreshUserInfo reads it, and the
     * show*Setup callbacks change it and store it back, so it must be set before any of them run.
     */
    private LocalUserInfo userInfo;
    /**
     * Request codes for the image picker. onActivityResult treats both the same way, reading the
     * cropped path from the file_path extra.
     */
    private static final int REQUEST_CODE_CAMERA = 0;
    private static final int REQUEST_CODE_GALLERY = 1;
    /**
     * Avatar source sheet opened by showAvatarPicker; bindPopupClicks dismisses it from each of
     * its buttons.
     */
    private PopupDialog popWindow;
    /**
     * Region loader thread. Once it is non-null, loading has started, so later MSG_START_PARSE
     * messages open the picker without loading again.
     */
    private Thread provinceThread;
    /**
     * Authorization fields captured in wechatAuthListener before the bind request. showLocalUser
     * copies them to AppPreferences only when the bind result is non-null.
     */
    private String wechatUnionId;
    private String wechatOpenId;
    private String wechatNickName;
    private String wechatIconUrl;
    /**
     * Last region choice and its picker indexes; the indexes preselect that choice when
     * showCityPicker opens the picker again.
     */
    private String selectedProvince;
    private String selectedCity;
    /**
     * Set only by the gender wheel's selection listener and read by the confirm button.
     */
    private String selectedGender;
    private int selectedProvinceIndex;
    private int selectedCityIndex;

    /**
     * What messageHandler does for each message: start loading, open the picker after loading, or
     * just hide the HUD after a failure.
     */
    private static final int MSG_START_PARSE = 1;
    private static final int MSG_PARSE_SUCCESS = 2;
    private static final int MSG_PARSE_FAILED = 3;
    /**
     * Parallel lists filled by loadCityData: cityList.get(i) holds the city names of
     * provinceList.get(i), which is how the two picker columns line up.
     */
    private List<ProvinceJsonBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    /**
     * Checked at runtime on API 23 and later before the avatar source sheet opens.
     */
    private String[] cameraPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void showResult(Object o) {

    }

    @Override
    public AuthContract.Presenter initPresenter() {
        return new UserInfoPresenterImpl(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_user_info;
    }

    @Override
    public void showCertificationInfo(UserLawyerCertifyBean lawyerCertifyBean) {

    }

    /**
     * Result of binding WeChat through mPresenter.login("wx", …). A non-null result first stores
     * the captured WeChat fields, so refreshUserInfo shows the row as bound. refreshUserInfo
     * redraws the other rows from the userInfo field, not from result.
     */
    @Override
    public void showLocalUser(LocalUserInfo result) {
        //微信绑定结果
        if (!ListUtils.isNull(result)) {
            AppPreferences.setWxOpenId(wechatOpenId);
            AppPreferences.setWxUnionId(wechatUnionId);
            AppPreferences.setWxName(wechatNickName);
            AppPreferences.setWxAvatar(wechatIconUrl);
        }
        refreshUserInfo(false);
        if (!ListUtils.isNull(result)) {
            //成功
            ToastMaker.make("微信绑定成功").show();
            LogUtil.d("sessionId updated");
            // Replaces the session copy with the server's result; the activity's userInfo field
            // still points at the earlier object.
            UserInfoManager.getInstance().setUserInfo(result);
            if (!ListUtils.isNull(result.userExt)) {
                // The same preference key is read back and updated when the nickname changes in
                // showUserAccountSetup.
                SpUtil.put("key_user_lawyer_certify", result.userExt);
            }
        } else {
            LogUtil.d("服务器出错了");
            ToastMaker.make("微信绑定失败").show();
        }
    }

    @Override
    protected void initData() {
        // Order matters here: userInfo must be assigned before refreshUserInfo, which dereferences
        // it and its userExt.
        showUserIdentity();
        // Requests an upload token early when none is stored. showOssToken then saves it, and
        // because pendingImagePath is still null, no upload starts.
        if (ListUtils.isEmpty(AppPreferences.getOssAccessKey())) {
            if (!TextUtils.isEmpty(UserInfoManager.getInstance().getUserInfo().userId)) {
                mPresenter.getALiYunOSSToken(UserInfoManager.getInstance().getUserInfo().userId, "android");
            }
        }
        userInfo = UserInfoManager.getInstance().getUserInfo();
        if (UserInfoManager.getInstance().isLoggedIn()) {
            refreshUserInfo(false);
        }
        // The certificate and home page rows, with their dividers, appear only for settled
        // lawyers.
        if (UserUtils.isLawyerIdentity() && UserUtils.isSettled()) {//律师身份，并且是入驻律师
            topDivider.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);
            rl_zhengshu.setVisibility(View.VISIBLE);
            rl_homePage.setVisibility(View.VISIBLE);
        } else {
            topDivider.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
            rl_zhengshu.setVisibility(View.GONE);
            rl_homePage.setVisibility(View.GONE);
        }
    }

    private void showUserIdentity() {
        // Identity values "1" to "4" each pick a label. The default "0", and any other value,
        // shows the uncertified label.
        String identity = SpUtil.getString("key_identity_value", "0");
        if ("1".equals(identity)) {//普通用户
            userIdentity.setText("普通用户");
        } else if ("2".equals(identity)) {//律师
            userIdentity.setText("律师");
        } else if ("3".equals(identity)) {//企业法务
            userIdentity.setText("企业法务");
        } else if ("4".equals(identity)) {//其他法律人
            userIdentity.setText("其他法律人");
        } else {
            userIdentity.setText("未认证");
        }
    }

    @Override
    protected void initView() {
        // Views must be bound before initData uses them. Registration is paired with the
        // unregister in onDestroy, so events stop after the page is gone.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16061 is the request code onPermissionsDenied uses to open the app settings page. Coming
        // back from there is only logged, and the permission is not asked for again here.
        if (requestCode == 16061) {
            LogUtil.d("权限设置返回");
        }
        // A cancelled pick or edit, or one with no result data, stops here.
        if (RESULT_OK != resultCode || data == null)
            return;
        switch (requestCode) {
            case REQUEST_CODE_GALLERY:
            case REQUEST_CODE_CAMERA:
                // Camera and gallery picks both return the cropped path in file_path. The HUD
                // shown next is dismissed by ImageCompressListener or AvatarUploadCallback when a
                // step fails.
                String filePath = data.getStringExtra("file_path");
                LogUtil.d(filePath);
                HudManager.showLoading(this);
                compressAndUpload(filePath);
                break;
            // 1001 comes back from UpdateNameActivity. rl_nickName opens it for the nickname and
            // rl_email opens it with type 1 for the email, so either extra may be missing.
            case 1001:
                String nickName = data.getStringExtra("nickName");
                String email = data.getStringExtra("email");
                if (!ListUtils.isEmpty(nickName)) {
                    // The nickname is submitted only when it is non-empty and differs from
                    // userInfo.nickName.
                    if (!nickName.equals(userInfo.nickName)) {
                        HudManager.showLoading(this);
                        // Sent with type "avatar" and an empty avatar URL, so showUserAccountSetup
                        // takes its nickname branch.
                        mPresenter.setupUserAccount("", "", "", "", nickName, "", "", "avatar");
                    }
                }
                if (!ListUtils.isEmpty(email)) {
                    HudManager.showLoading(this);
                    // Only the email argument is filled. showUserProfileSetup stores it and
                    // redraws the rows.
                    mPresenter.setupUserProfile(null, null, null, null, email, "ext");
                }
                break;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo localUserInfo) {
        // refreshUserInfo(true) also posts to this subscriber; whether an event closes the page
        // depends only on the userId it carries.
        if (!ListUtils.isEmpty(localUserInfo.userId)) {
            finish();
        }
    }

    @Override
    public void showCaseNum(CaseNumBean caseNumBean) {

    }

    private String getImageDir() {
        // Output folder for compressed avatars under the external storage root. It is created when
        // missing, and the path returned ends with a slash.
        String path = Environment.getExternalStorageDirectory() + "/exampleapp/image/";
        File dir = new File(path);
        if (dir.mkdirs())
            ;
        return path;
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Offers a shortcut to this app's settings page so the user can grant the permissions
        // there; the return is seen in onActivityResult as 16061.
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 16061);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    @OnClick({R.id.avatar, R.id.rl_zhengshu, R.id.rl_weChat, R.id.location, R.id.rl_userIdentity,
            R.id.rl_name, R.id.rl_avatar, R.id.rl_nickName, R.id.rl_gender, R.id.rl_birthDay, R.id.rl_homePage, R.id.rl_email})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before any branch runs.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.rl_homePage:
                Bundle bundle = new Bundle();
                UserInfoManager userInfoManager = UserInfoManager.getInstance();
                bundle.putString("lawyerName", userInfoManager.getUserInfo().userName);
                bundle.putString("lawyerId", userInfoManager.getUserInfo().userId);
                bundle.putString("userId", userInfoManager.getUserInfo().userId);
                bundle.putBoolean("isAuthen", true);
                // settleStatus "1" marks a settled lawyer for the home page.
                bundle.putBoolean("isSettleStatus", "1".equals(userInfoManager.getUserInfo().userExt.settleStatus));
                bundle.putString("lawyerType", "wodezhuye");
                readyGo(LawyerMatchDetailActivity.class, bundle);
                break;
            case R.id.rl_email:
                Intent intent = new Intent(UserInfoActivity.this, UpdateNameActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1001);
                break;
            case R.id.avatar:
                // With no avatar, a tap opens the source sheet. With one, it opens a preview of
                // that single URL at index 0.
                if (userInfo == null || TextUtils.isEmpty(userInfo.avatar)) {
                    // SDK_INT above 22 means API 23 or later, where these permissions are granted
                    // at runtime. checkPermission runs the picker once they are granted.
                    if (Build.VERSION.SDK_INT > 22) {
                        checkPermission(() -> showAvatarPicker(), "上传头像，需允许赢律师法律咨询APP获取相机、文件存储使用权限", cameraPermissions);
                    } else {
                        showAvatarPicker();
                    }
                } else {
                    List<String> photos = new ArrayList<>();
                    photos.add(userInfo.avatar);
                    PreviewImageActivity.start(this, photos, 0);
                }
                break;
            case R.id.rl_nickName:
                Intent intentNick = new Intent(UserInfoActivity.this, UpdateNameActivity.class);
                startActivityForResult(intentNick, 1001);
                break;
            case R.id.rl_birthDay:
                // The picker shows year, month and day only. The chosen date is written to the row
                // at once and sent in the same yyyy-MM-dd form, for example 1990-05-07.
                new TimePickerBuilder(this, (date, v) -> {
                    birthDay.setText(DateUtils.format(date, "yyyy-MM-dd"));
                    mPresenter.setupUserProfile(null, DateUtils.format(date, "yyyy-MM-dd"), null, null, null, "ext");
                }).setTitleText("出生日期").setTitleColor(Color.parseColor("#242A32")).setCancelText("取消").setCancelColor(Color.parseColor("#242A32")).setSubmitText("完成").setSubmitColor(Color.parseColor("#242A32")).setContentTextSize(15).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "").build().show();
                break;
            case R.id.rl_gender:
                showGenderPicker();
                break;
            case R.id.rl_name:
                UserUtils.openCertifyPage(this, UserUtils.getLawyerCertifyBean(), "我的_个人信息");
                break;
            case R.id.rl_avatar:
                // Unlike a tap on the avatar image, this row checks the network before starting an
                // upload.
                if (NetworkUtil.isNetAvailable(UserInfoActivity.this)) {
                    if (Build.VERSION.SDK_INT > 22) {
                        checkPermission(() -> showAvatarPicker(), "上传头像，需允许赢律师法律咨询APP获取相机、文件存储使用权限", cameraPermissions);
                    } else {
                        showAvatarPicker();
                    }
                } else {
                    ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.rl_userIdentity:
                UserUtils.openCertifyPage(this, UserUtils.getLawyerCertifyBean(), "我的_个人信息");
                break;
            case R.id.rl_weChat:
                // Starts third-party authorization, and wechatAuthListener performs the bind.
                // refreshUserInfo makes this row untappable once a binding is stored.
                UMShareAPI.get(UserInfoActivity.this).getPlatformInfo(UserInfoActivity.this, SHARE_MEDIA.WEIXIN, wechatAuthListener);
                break;
            case R.id.rl_zhengshu:
                readyGo(MyLawyerCardAcy.class);
                break;
            case R.id.location:
                // Certified lawyers must certify again to change region. They get a dialog that
                // leads to the certify page, and the picker does not open.
                if (UserUtils.isLawyerIdentity()) {
                    if (UserUtils.isLawyerCertified()) {
                        DialogUtils.showConfirmDialog(UserInfoActivity.this, "认证律师修改地区需重新进行认证。", "", "前往", "取消", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismiss();
                                UserUtils.openCertifyPage(UserInfoActivity.this, UserUtils.getLawyerCertifyBean(), "我的_个人信息");
                            }
                        });
                        return;
                    }
                }
                HudManager.showLoading(UserInfoActivity.this);
                // The picker opens only after the handler knows the region data is loaded; the HUD
                // stays up until then.
                messageHandler.sendEmptyMessage(MSG_START_PARSE);
                break;
            default:
        }
    }


    /*******
     * 微信授权
     ******/
    UMAuthListener wechatAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Returns without doing anything when the platform reports no authorization.
            if (!UMShareAPI.get(UserInfoActivity.this).isAuthorize(UserInfoActivity.this, SHARE_MEDIA.WEIXIN))
                return;
            wechatUnionId = data.get("unionid");//微信的uionid
            wechatOpenId = data.get("openid");
            wechatNickName = data.get("name");
            wechatIconUrl = data.get("iconurl");
            // Both identifiers are needed for the bind; the name and avatar URL may be empty.
            if (ListUtils.isEmpty(wechatUnionId) || ListUtils.isEmpty(wechatOpenId))
                return;
            // Binds the authorized account to the current mobile number; the result comes back in
            // showLocalUser.
            mPresenter.login("wx", UserInfoManager.getInstance().getUserInfo().mobileNo,
                    "", "", wechatUnionId, wechatOpenId, wechatNickName, wechatIconUrl);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.show("微信授权失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.show("微信授权取消了");
        }
    };

    @Override
    public void showUserInfo(LocalUserInfo result) {

    }

    @Override
    public void showLawyerCertify(UserLawyerCertifyBean result) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean result) {

    }

    @Override
    public void showSubmitSuccess(UserLawyerCertifyBean result) {

    }

    @Override
    public void showLogout() {

    }

    /**
     * Redraws every row from the userInfo field and the stored WeChat preferences. With send true
     * it also posts a new LocalUserInfo event for other subscribers, this activity's
     * onMessageEvent included. userInfo and its userExt must be non-null.
     */
    private void refreshUserInfo(boolean send) {
        // The binding counts as done only when all four stored WeChat values are non-empty;
        // otherwise the row stays tappable so the user can bind.
        if (ListUtils.isEmpty(AppPreferences.getWxOpenId()) || ListUtils.isEmpty(AppPreferences.getWxUnionId()) || ListUtils.isEmpty(AppPreferences.getWxName()) || ListUtils.isEmpty(AppPreferences.getWxAvatar())) {
            weChatDesc.setText("绑定后可通过微信登录");
            rl_weChat.setClickable(true);
        } else {
            weChatDesc.setText("已绑定");
            rl_weChat.setClickable(false);
        }
        if (!TextUtils.isEmpty(userInfo.avatar)) {
            Glide.with(avatar.getContext()).load(userInfo.avatar).into(avatar);
        } else {
            avatar.setImageResource(R.drawable.icon_default_lawyer);
        }
        // Falls back to the mobile number when no nickname is set.
        if (!TextUtils.isEmpty(userInfo.nickName)) {
            nickName.setText(userInfo.nickName);
        } else {
            nickName.setText(userInfo.mobileNo);
        }
        if (!TextUtils.isEmpty(userInfo.userExt.email)) {
            email.setText(userInfo.userExt.email);
        } else {
            email.setText("暂无");
        }
        // A real name, which comes from certification, makes the row untappable and hides its
        // arrow.
        if (!TextUtils.isEmpty(userInfo.userName)) {
            userName.setText(userInfo.userName);
            rl_name.setClickable(false);
            img_right.setVisibility(View.INVISIBLE);
        } else {
            userName.setText("");
            userName.setHint("认证后设置");
            rl_name.setClickable(true);
            img_right.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(userInfo.userExt.gender)) {
            // Stored as "M" or "F". Any value other than "M" shows the female label, which matches
            // showGenderPicker sending "M" for 男 and "F" for anything else.
            gender.setText("M".equals(userInfo.userExt.gender) ? "男" : "女");
        } else {
            gender.setHint("请选择");
        }
        if (!TextUtils.isEmpty(userInfo.userExt.birthday)) {
            birthDay.setText(userInfo.userExt.birthday);
        } else {
            birthDay.setHint("请选择");
        }
        if (!TextUtils.isEmpty(userInfo.userExt.province)) {
            // Shown as province and city joined by a hyphen, the same form showCityPicker writes.
            location.setText(userInfo.userExt.province + '-' + userInfo.userExt.city);
        } else {
            location.setHint("请选择");
        }
        if (send) {
            EventBus.getDefault().post(new LocalUserInfo());
        }
    }


    /**
     * Opens a bottom sheet with a two-item wheel. Close just dismisses it; confirm sends the
     * gender only after the wheel has reported a choice.
     */
    private void showGenderPicker() throws WindowManager.BadTokenException {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_select_gender, null);
        PopupDialog loadingWindow = new PopupDialog.PopupBuilder(this).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true).setBgDarkAlpha(0.7f).setAnimationStyle(R.style.pop_win_anim_style).create().showAtLocation(rl_info, Gravity.BOTTOM, 0, 0);
        TextView close = view.findViewById(R.id.close);
        TextView confirm = view.findViewById(R.id.confirm);
        WheelView wheelView = view.findViewById(R.id.wheelView);
        View.OnClickListener clicks = v -> {
            switch (v.getId()) {
                case R.id.close:
                    if (loadingWindow != null) {
                        loadingWindow.dismiss();
                    }
                    break;
                case R.id.confirm:
                    // selectedGender stays null until the wheel reports a selection. Confirm then
                    // shows a toast and keeps the sheet open.
                    if (!TextUtils.isEmpty(selectedGender)) {
                        gender.setText(selectedGender);
                        mPresenter.setupUserProfile("男".equals(selectedGender) ? "M" : "F", null, null, null, null, "ext");
                        if (loadingWindow != null) {
                            loadingWindow.dismiss();
                        }
                    } else {
                        ToastUtil.show("请选择性别");
                    }
                    break;
                default:
                    break;
            }
        };
        close.setOnClickListener(clicks);
        confirm.setOnClickListener(clicks);
        final ArrayList<String> genders = new ArrayList<>();
        genders.add("男");
        genders.add("女");
        wheelView.setAdapter(new ArrayWheelAdapter(genders));
        wheelView.setCyclic(false);
        wheelView.setOnItemSelectedListener(index -> {
            LogUtil.i("选择了" + index + " value=" + genders.get(index));
            selectedGender = genders.get(index);
        });
        wheelView.setCurrentItem(0);
        wheelView.getHandler().sendEmptyMessage(3000);
    }

    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_PARSE:
                    // A later tap reuses the lists from the first load instead of starting another
                    // thread.
                    if (provinceThread == null) {//如果已创建就不再重新创建子线程了
                        provinceThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadCityData();
                            }
                        });
                        provinceThread.start();
                    } else {
                        HudManager.dismissLoading();
                        showCityPicker();
                    }
                    break;
                case MSG_PARSE_SUCCESS:
                    HudManager.dismissLoading();
                    LogUtil.d("Parse Succeed");
                    showCityPicker();
                    break;
                case MSG_PARSE_FAILED:
                    HudManager.dismissLoading();
                    LogUtil.d("Parse Failed");
                    break;
            }
        }
    };


    /**
     * Builds one ProvinceJsonBean per element of a JSON array string with Gson. On a parse error
     * it posts MSG_PARSE_FAILED and returns the beans read so far.
     */
    private ArrayList<ProvinceJsonBean> parseProvinceJson(String result) {
        ArrayList<ProvinceJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            messageHandler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return detail;
    }


    /**
     * Runs on provinceThread. It takes the province data from RegionDataLoader, then builds
     * cityList so that index i lists the city names of province i; a province at index 0 with
     * three cities gives a three-name list at cityList.get(0). Finally it posts MSG_PARSE_SUCCESS
     * so the picker opens on the main thread.
     */
    private void loadCityData() {
        ArrayList<ProvinceJsonBean> cachedProvinces = RegionDataLoader.queryProvinces(false);//省份集合
        provinceList = cachedProvinces;
        for (int i = 0; i < cachedProvinces.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();//省下城市名称集合
            for (int c = 0; c < cachedProvinces.get(i).getCityList().size(); c++) {
                cityList.add(cachedProvinces.get(i).getCityList().get(c).getName());
            }
            this.cityList.add(cityList);
        }
        messageHandler.sendEmptyMessage(MSG_PARSE_SUCCESS);
    }

    /**
     * Builds a two-level picker over provinceList and cityList and preselects the last choice. On
     * select it joins the two names with a hyphen, stores the names and indexes, and sends
     * province and city to setupUserProfile.
     */
    private void showCityPicker() {
        final OptionsPickerView lPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = "";
                String tx1 = "";
                // Empty lists leave that name blank, so with nothing loaded the row reads just
                // "-".
                if (provinceList.size() > 0) {
                    tx = provinceList.get(options1).getPickerViewText();
                }
                if (cityList.size() > 0 && cityList.get(options1).size() > 0) {
                    tx1 = cityList.get(options1).get(options2);
                }
                String str = tx + "-" + tx1;
                selectedProvince = tx;
                selectedCity = tx1;
                location.setText(str);
                selectedProvinceIndex = options1;
                selectedCityIndex = options2;
                mPresenter.setupUserProfile(null, null, selectedProvince, selectedCity, null, "ext");
            }
        }).setTitleText("地区选择").setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).setContentTextSize(20).build();
        lPickerView.setPicker(provinceList, cityList);
        lPickerView.setSelectOptions(selectedProvinceIndex, selectedCityIndex);
        lPickerView.show();
    }

    /**
     * Full-screen source sheet. The rl_lawyer option appears only for the lawyer identity, and the
     * buttons are wired in bindPopupClicks before the sheet is shown.
     */
    private void showAvatarPicker() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_pick_img, null);
        if (UserUtils.isLawyerIdentity()) {
            ((RelativeLayout) view.findViewById(R.id.rl_lawyer)).setVisibility(View.VISIBLE);
        }
        bindPopupClicks(view);
        popWindow = new PopupDialog.PopupBuilder(this).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).create().showAtLocation(rl_info, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Each button dismisses the sheet first. Camera and gallery then open the picker with source
     * type 2 or 1 and their own request code.
     */
    private void bindPopupClicks(View view) {
        View.OnClickListener lis = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                switch (v.getId()) {
                    case R.id.rl_camera:
                        popWindow.dismiss();
                        startPickImage(2, REQUEST_CODE_CAMERA);
                        break;
                    case R.id.rl_gallery:
                        popWindow.dismiss();
                        startPickImage(1, REQUEST_CODE_GALLERY);
                        break;
                    case R.id.dismiss:
                        popWindow.dismiss();
                        break;
                }
            }
        };
        RelativeLayout takePhoto = view.findViewById(R.id.rl_camera);
        RelativeLayout pickPhoto = view.findViewById(R.id.rl_gallery);
        TextView dismiss = view.findViewById(R.id.dismiss);
        takePhoto.setOnClickListener(lis);
        pickPhoto.setOnClickListener(lis);
        dismiss.setOnClickListener(lis);
    }

    /**
     * Opens the single-image picker with cropping to 720 by 720. The result returns to
     * onActivityResult under code, with the image path in file_path.
     */
    private void startPickImage(int fromType, int code) {
        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
        Intent i = new Intent(this, com.netease.nim.uikit.common.media.picker.activity.PickImageActivity.class);
        i.putExtra("from", fromType);
        i.putExtra("file_path", option.outputPath);
        i.putExtra("muti_select_mode", false);
        i.putExtra("muti_select_size_limit", 1);
        i.putExtra("support_original", false);
        i.putExtra("need-crop", true);
        i.putExtra("outputX", 720);
        i.putExtra("outputY", 720);
        startActivityForResult(i, code);
    }

    /**
     * Image whose upload failed on an expired or denied token. AvatarUploadCallback sets it and
     * showOssToken uploads it again after the new token arrives.
     */
    String pendingImagePath;
    /**
     * Upload failure count, incremented by AvatarUploadCallback on the UI thread; the token retry
     * runs only when the count equals 1.
     */
    int uploadErrorCount = 0;

    /**
     * Compresses path into getImageDir and hands the output to ImageCompressListener, which
     * uploads it. ignoreBy(5000) leaves files of 5000 KB or less uncompressed, and the filter
     * keeps empty paths and GIFs out of compression. showOssToken also calls this for a retry.
     */
    private void compressAndUpload(final String path) {
        //在这里进行压缩并上传
        Luban.with(this).load(path).ignoreBy(5000).setTargetDir(getImageDir())
                .filter(filePath -> !(TextUtils.isEmpty(filePath) || filePath.toLowerCase().endsWith(".gif")))
                .setCompressListener(new ImageCompressListener(this, path)).launch();
    }

    /**
     * Applies a confirmed account change to userInfo and then saves userInfo to UserInfoManager in
     * every case. Type "avatar" covers both avatar and nickname changes: a non-empty avatarUrl is
     * applied first, otherwise a non-empty nickName.
     */
    @Override
    public void showUserAccountSetup(String avatarUrl, String mobileCheckNo, String mobileNo, String newPwd, String nickName, String lawOfficeName, String oldPwd, String type) {
        if ("avatar".equals(type)) {
            if (!ListUtils.isEmpty(avatarUrl)) {
                userInfo.avatar = avatarUrl;
                // Non-lawyers, and lawyers whose lawyerStatus is not "2", have the avatar pushed
                // to their IM profile, and updateImUserInfo then redraws. Status "2" only shows
                // the pending-review toast, so the rows are not redrawn here.
                if (!UserUtils.isLawyerIdentity()) {
                    //更改IM资料
                    Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
                    fields.put(UserInfoFieldEnum.AVATAR, avatarUrl);
                    updateImUserInfo(fields);
                } else {
                    if ("2".equals(userInfo.userExt.lawyerStatus)) {
                        ToastMaker.make("已提交，等待审核中").show();
                    } else {
                        //更改IM资料
                        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
                        fields.put(UserInfoFieldEnum.AVATAR, avatarUrl);
                        updateImUserInfo(fields);
                    }
                }
            } else if (!ListUtils.isEmpty(nickName)) {
                userInfo.nickName = nickName;
                // Keeps the certify bean that showLocalUser caches in step with the new nickname.
                UserLawyerCertifyBean userLawyerCertifyBean = (UserLawyerCertifyBean) SpUtil.getObject("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() {
                }.getType());
                if (!ListUtils.isNull(userLawyerCertifyBean)) {
                    userLawyerCertifyBean.setUserName(nickName);
                    SpUtil.put("key_user_lawyer_certify", userLawyerCertifyBean);
                }
                refreshUserInfo(false);
            }
        } else if ("mobileNo".equals(type)) {
            userInfo.mobileNo = mobileNo;
            // Mobile number and password changes also post the update event to other subscribers.
            refreshUserInfo(true);
        } else if ("loginPwd".equals(type)) {
            userInfo.hasLoginPwd = "Y";
            refreshUserInfo(true);
        }
        UserInfoManager.getInstance().setUserInfo(userInfo);
    }

    /**
     * Copies each non-empty field into userExt and saves userInfo. City is written together with
     * province, whenever province is non-empty. Only an email change redraws and posts the event;
     * the gender, birthday and region pickers have already written their own rows.
     */
    @Override
    public void showUserProfileSetup(String gender, String birthday, String province, String city, String email) {
        if (!TextUtils.isEmpty(gender)) {
            userInfo.userExt.gender = gender;
        }
        if (!TextUtils.isEmpty(birthday)) {
            userInfo.userExt.birthday = birthday;
        }
        if (!TextUtils.isEmpty(province)) {
            userInfo.userExt.province = province;
            userInfo.userExt.city = city;
        }
        if (!TextUtils.isEmpty(email)) {
            userInfo.userExt.email = email;
            refreshUserInfo(true);
        }
        UserInfoManager.getInstance().setUserInfo(userInfo);
    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {
        // Saves all five token fields. When a failed upload left pendingImagePath, it compresses
        // and uploads that image again with the new token.
        if (aliOssResponse != null) {
            LogUtil.d("-----------save AliOssResponse data-------------");
            AppPreferences.setOssAccessKey(aliOssResponse.getAccessKeyId());
            AppPreferences.setOssSecretKey(aliOssResponse.getAccessKeySecret());
            AppPreferences.setOssEndPoint(aliOssResponse.getEndPoint());
            AppPreferences.setOssBucketName(aliOssResponse.getBucketName());
            AppPreferences.setOssSecurityToken(aliOssResponse.getSecurityToken());
            if (!TextUtils.isEmpty(pendingImagePath)) {
                compressAndUpload(pendingImagePath);
            }
        }
    }

    /**
     * Sends the changed fields to the IM user service. Code 200 redraws, posts the update event
     * and shows a success toast. Any other code shows a toast only when an exception comes with
     * it.
     */
    private void updateImUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(new RequestCallbackWrapper<Void>() {
            @Override
            public void onResult(int code, Void result, Throwable exception) {
                if (code == 200) {
                    LogUtil.i("update userInfo success, update fields count=" + fields.size());
                    refreshUserInfo(true);
                    ToastMaker.make("修改成功").show();
                } else {
                    if (exception != null) {
                        ToastMaker.make("设置失败，请重试").show();
                        LogUtil.d("update userInfo failed, exception=" + exception.getMessage());
                    }
                }
            }
        });
    }


}
