/*
 * Collects a feedback report made of free text, one problem type out of ten tags and up to four
 * photos, then submits it through the presenter. Photos are picked through PickPhotoActivity and
 * then PickImageActivity, uploaded one at a time by FileUploader, and the returned URLs are kept
 * in photoList, whose last entry is a placeholder tile while fewer than four photos exist.
 * selectedPosition is set by the add button or a grid tap and tells the upload callback where the
 * new photo goes. The first access error during an upload requests a fresh storage token, and
 * showOssToken saves it to AppPreferences and re-uploads the queued file. On commit the photo URLs
 * are joined with commas and sent along with the text, feedbackType and problemType.
 */
package com.galvorio.user.app.ui.me.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.adapter.BaseListAdapter;
import com.minevan.base.adapter.ListViewHolder;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract2.AuthContract;
import com.galvorio.user.app.ui.presenter2.UserInfoPresenterImpl;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.me.bean.CaseNumBean;
import com.galvorio.user.app.ui.me.bean.CluePhotoBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.FileUploader;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.GalvorioGridView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<AuthContract.Presenter> implements AuthContract.View2, TextWatcher {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult: REQUEST_PICK_PHOTO
     * returns from the source chooser, while REQUEST_CAMERA and REQUEST_GALLERY return from
     * PickImageActivity with the chosen files.
     */
    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_PICK_PHOTO = 5;
    @BindView(R.id.edit)
    REditText edit;
    @BindView(R.id.count)
    TextView countTv;
    @BindView(R.id.gridView)
    GalvorioGridView gridView;
    @BindView(com.netease.nim.uikit.R.id.tagFlow)
    TagFlowLayout tagFlow;
    @BindView(R.id.feedbackImg)
    ImageView feedbackImg;
    @BindView(R.id.add)
    RLinearLayout add;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.rl_desc)
    RelativeLayout rlDesc;
    /**
     * Grid data in display order: an uploaded photo has judgeTag true and its URL, and the
     * placeholder has judgeTag false and an empty URL and sits last while fewer than four photos
     * exist.
     */
    private ArrayList<CluePhotoBean> photoList;
    private CluePhotoAdapter photoAdapter;
    /**
     * Index of the tile that started the current pick. Every upload success reads it again, so all
     * files from one multi-select gallery pick use the same index.
     */
    private int selectedPosition;
    private String imageUrl;
    /**
     * Read from the "type" intent extra, default 1. Values above 1 show rlDesc, and the value is
     * sent unchanged on commit.
     */
    private int feedbackType;
    /**
     * Index of the selected problem tag, in the list order built in initData. It starts at 0 to
     * match the tag preselected there.
     */
    private Integer problemType = 0;
    /**
     * Requested at runtime only on API 23 and above, before the source chooser opens.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String pendingFilePath; // 待上传的文件路径，等待 token 获取后继续
    private int uploadFailCount = 0; // 上传失败次数统计

    /**
     * Uploads the local file under the key "YHC/" plus ten random characters. Each call builds its
     * own callback that captures url, so a failed file can be queued again for showOssToken.
     */
    private void uploadImage(final String url) {
        FileUploader fileUploader = FileUploader.getInstance();
        String fileName = "YHC/" + ListUtils.randomString(10);
        File uploadFile = new File(url);
        fileUploader.upload(FeedbackActivity.this, fileName, uploadFile, new FileUploader.UploadCallback() {

            @Override
            public void onSuccess(String uploadUrl, int code) {
                HudManager.dismissLoading();
                uploadFailCount = 0;
                LogUtil.log("url:" + uploadUrl);
                // The entry at selectedPosition is an uploaded photo, so the new photo is inserted
                // in front of it. If that makes five entries, the last one is dropped to keep the
                // grid at four.
                if (photoList.get(selectedPosition).isJudgeTag()) {
                    photoList.add(selectedPosition, new CluePhotoBean(uploadUrl, "", true));
                    if (photoList.size() >= 5) {
                        photoList.remove(photoList.size() - 1);
                    }
                } else {
                    // Otherwise the last entry, the placeholder, is replaced by the photo, and a
                    // placeholder is added back only below four entries. Example: [A, +] becomes
                    // [A, B, +], but [A, B, C, +] becomes [A, B, C, D] with no add slot.
                    photoList.remove(photoList.size() - 1);
                    photoList.add(new CluePhotoBean(uploadUrl, "", true));
                    if (photoList.size() < 4) {
                        photoList.add(new CluePhotoBean("", "", false));
                    }
                }
                // Adapter changes are posted to the main thread, so the callback may arrive on any
                // thread.
                FeedbackActivity.this.runOnUiThread(() -> photoAdapter.notifyDataSetChanged());
            }

            @Override
            public void onProgress(String uploadUrl, long startTime, long endTime) {

            }

            @Override
            public void onFailure(String path, String msg, int errorType) {
                HudManager.dismissLoading();
                runOnUiThread(() -> {
                    // This counter counts access errors and is cleared on success. Only the first
                    // access-key or access-denied code passed in path since then requests a new
                    // token and queues this file for showOssToken. Every other failure shows its
                    // message.
                    boolean accessError = "InvalidAccessKeyId".equals(path) || "AccessDenied".equals(path);
                    if (accessError) {
                        uploadFailCount++;
                    }
                    if (accessError && uploadFailCount == 1) {
                        if (UserInfoManager.getInstance().isLoggedIn()) {
                            pendingFilePath = url;
                            mPresenter.getALiYunOSSToken(UserInfoManager.getInstance().getUserInfo().userId, "android");// 先获取token
                        }
                        // This also runs when no user is logged in. In that case no token is
                        // requested and no file is queued, and because the count is 1 no message
                        // is shown.
                        FileUploader.reset();
                    }
                    if (!accessError || uploadFailCount > 1) {
                        ToastUtil.show(msg);
                    }
                });

            }
        });
    }

    /**
     * Opens the source chooser with enterType "1". Its answer comes back to onActivityResult under
     * REQUEST_PICK_PHOTO as "gallery" or "camera".
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(FeedbackActivity.this, PickPhotoActivity.class);
        intent.putExtra("enterType", "1");
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    @Override
    protected void initData() {
        // 获取云平台token
        if ((ListUtils.isEmpty(AppPreferences.getOssAccessKey())) && !ListUtils.isEmpty(UserInfoManager.getInstance().getUserInfo().userId)) {
            mPresenter.getALiYunOSSToken(UserInfoManager.getInstance().getUserInfo().userId, "android");// 先获取token
        }
        {
            photoList = new ArrayList<>();
            // The grid starts with just the placeholder tile, which serves as the add slot.
            photoList.add(new CluePhotoBean("", "", false));
            photoAdapter = new CluePhotoAdapter(this, photoList, R.layout.item_feedback_layout);
            gridView.setAdapter(photoAdapter);
            // A tag's position is the numeric problemType sent on commit, so reordering or
            // inserting tags changes what the server receives.
            List<String> problemTypes = new ArrayList<>();
            problemTypes.add("产品体验");  // 0
            problemTypes.add("功能异常");  // 1
            problemTypes.add("交易问题");  // 2
            problemTypes.add("业务申诉");  // 3
            problemTypes.add("用户评价相关");  // 4
            problemTypes.add("法律服务相关");  // 5
            problemTypes.add("数据信息有误");  // 6
            problemTypes.add("账户登录/注销");  // 7
            problemTypes.add("身份切换/认证");  // 8
            problemTypes.add("其他");  // 9
            {
                TagAdapter<String> tagAdapter = new TagAdapter<String>(problemTypes) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tabflow_feedback, tagFlow, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                tagFlow.setAdapter(tagAdapter);
                // Single selection: a click stores the tag index and marks only that tag.
                // Returning true consumes the click.
                tagFlow.setOnTagClickListener((view, position, parent) -> {
                    problemType = position;
                    tagAdapter.setSelectedList(new int[]{position});
                    return true;
                });
                // Highlights tag 0 so the screen agrees with problemType's starting value.
                tagAdapter.setSelectedList(new int[]{0});
            }
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_feedback;
    }


    @Override
    protected void initView() {
        // Fills the annotated fields and attaches the grid and button handlers through
        // FeedbackActivity_ViewBinding. Every view used below depends on this running first.
        ButterKnife.bind(this);
        // Default 1 keeps rlDesc hidden when the extra is absent.
        feedbackType = getIntent().getIntExtra("type", 1);
        edit.addTextChangedListener(this);
        add.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // The picked photo takes the placeholder's place; with four photos there is none.
            selectedPosition = photoList.size() - 1;
            if (photoList.get(selectedPosition).isJudgeTag()) {
                return;
            }
            if (NetworkUtil.isNetAvailable(FeedbackActivity.this)) {
                if (Build.VERSION.SDK_INT > 22) {
                    checkPermission(this::openPhotoPicker, "意见反馈，需允许ExampleApp获取相机、文件存储使用权限", permissions);
                } else {
                    openPhotoPicker();
                }
            } else {
                ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
            }
        });
        // Resets the single-image row: the preview and its delete icon are hidden, add is shown
        // again and imageUrl is cleared.
        delete.setOnClickListener(v -> {
            feedbackImg.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            add.setVisibility(View.VISIBLE);
            imageUrl = "";
        });
        if (feedbackType > 1) {
            rlDesc.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16061 is the code onPermissionsDenied uses to open the app settings screen. Its return
        // is only logged and does not reopen the picker.
        if (requestCode == 16061) {
            LogUtil.log("权限设置返回");
        }
        // A cancelled pick or a result with no data leaves photoList untouched.
        if (Activity.RESULT_OK == resultCode && data != null) {
            switch (requestCode) {
                case REQUEST_PICK_PHOTO: {

                    String enterFrom = data.getStringExtra("finishAcitity");
                    if ("gallery".equals(enterFrom)) {
                        // 启动本地相册
                        PickImageHelper.PickImageOption option1 = new PickImageHelper.PickImageOption();
                        option1.crop = false;
                        option1.multiSelect = true;
                        option1.cropOutputImageWidth = 720;
                        option1.cropOutputImageHeight = 720;
                        // Caps gallery picks at 5 minus the list size, and the size includes the
                        // placeholder. For example, [A, +] has size 2, which allows 3 more photos
                        // and a total of four.
                        PickImageActivity.start(this, REQUEST_GALLERY, 1, option1.outputPath, option1.multiSelect, (5 - photoList.size()), false, option1.crop, option1.cropOutputImageWidth, option1.cropOutputImageHeight);
                    } else if ("camera".equals(enterFrom)) {
                        // 启动拍照
                        PickImageHelper.PickImageOption option2 = new PickImageHelper.PickImageOption();
                        option2.crop = false;
                        option2.multiSelect = false;
                        option2.cropOutputImageWidth = 720;
                        option2.cropOutputImageHeight = 720;
                        // The camera path always takes exactly one photo.
                        PickImageActivity.start(this, REQUEST_CAMERA, 2, option2.outputPath, option2.multiSelect, 1, false, option2.crop, option2.cropOutputImageWidth, option2.cropOutputImageHeight);
                    }
                    break;
                }
                case REQUEST_CAMERA: {
                    // 拍照返回
                    if (photoList.get(selectedPosition).isJudgeTag()) {
                        photoList.remove(selectedPosition);
                    }
                    String path = data.getStringExtra("file_path");
                    LogUtil.log(path);
                    HudManager.showLoading(this);
                    uploadImage(path);
                    break;
                }
                case REQUEST_GALLERY: {
                    // 相册选择返回
                    if (photoList.get(selectedPosition).isJudgeTag()) {
                        photoList.remove(selectedPosition);
                    }
                    // Yields null when the extra is missing or is not a List.
                    Serializable photos = data.getExtras().getSerializable("photo_list");
                    List<PhotoInfo> photoInfos = toPhotoList(photos);
                    LogUtil.log(GsonHolder.getGson().toJson(photoInfos));

                    if (!ListUtils.isEmpty(photoInfos)) {
                        HudManager.showLoading(this);
                        // Each file is uploaded separately. Every callback dismisses the loading
                        // indicator, so it closes when the first upload finishes.
                        for (PhotoInfo photo : photoInfos) {
                            uploadImage(photo.getAbsolutePath());
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Tapping the placeholder opens the picker. Tapping a photo opens the preview with all
     * uploaded URLs, and because photos come before the placeholder, the tapped position is also
     * that photo's index in imgIds.
     */
    @OnItemClick(R.id.gridView)
    void onItemClick(int position) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        selectedPosition = position;
        if (!photoList.get(selectedPosition).isJudgeTag()) {
            if (Build.VERSION.SDK_INT > 22) {
                checkPermission(this::openPhotoPicker, "意见反馈，需允许ExampleApp获取相机、文件存储使用权限", permissions);
            } else {
                openPhotoPicker();
            }
        } else {
            List<String> imgIds = new ArrayList<>();
            for (CluePhotoBean photo : photoList) {
                if (photo.isJudgeTag() && !TextUtils.isEmpty(photo.getImgUrl())) {
                    imgIds.add(photo.getImgUrl());
                }
            }
            PreviewImageActivity.start(this, imgIds, selectedPosition);
        }
    }

    /**
     * Offers the app's system settings page. The settings screen is started with request code
     * 16061, which onActivityResult only logs.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert).setMessage(R.string.perm_tip).
                setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivityForResult(intent, 16061);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())//设置对话框左面按钮及事件
                .create()
                .show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current length against 300, e.g. twelve typed characters show "12/300".
        countTv.setText(s.length() + "/" + 300);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The unchecked cast relies on the picker putting PhotoInfo items in the list.
     */
    private List<PhotoInfo> toPhotoList(Serializable list) {
        if (list != null && list instanceof List) {
            return (List<PhotoInfo>) list;
        }

        return null;
    }

    @OnClick({R.id.back, R.id.commit, R.id.close})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.commit:
                // problemType starts at 0 and is only ever set to a tag index, so it holds a value
                // from the start.
                if (problemType == null) {
                    ToastUtil.show("请选择问题类型");
                    return;
                }
                // The text must not be blank once trimmed, but the untrimmed text is what gets
                // sent.
                if (ListUtils.isEmpty(edit.getText().toString().trim())) {
                    ToastUtil.show("请描述您的意见和想反馈的问题。");
                    return;
                }
                // Placeholders have empty URLs and are skipped. For example, [A, B, +] builds
                // "A,B,", which is cut at the last comma to "A,B". With no photos the string is
                // empty and images stays null.
                StringBuilder stringBuilder = new StringBuilder();
                for (CluePhotoBean cluePhotoBean : photoList) {
                    if (!ListUtils.isEmpty(cluePhotoBean.getImgUrl())) {
                        stringBuilder.append(cluePhotoBean.getImgUrl());
                        stringBuilder.append(",");
                    }
                }
                String images = !ListUtils.isEmpty(stringBuilder.toString()) ? stringBuilder.toString().substring(0, stringBuilder.toString().lastIndexOf(",")) : null;
                HudManager.showLoading(FeedbackActivity.this);
                // This screen takes showSubmitSuccess as the submission result.
                mPresenter.userFeedBacks(edit.getText().toString(), images, feedbackType, problemType);
                break;
            case R.id.close:
                // Hides the description banner that initView shows for feedbackType above 1.
                rlDesc.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showUserInfo(LocalUserInfo data) {

    }

    @Override
    public void showLawyerCertify(UserLawyerCertifyBean data) {

    }

    @Override
    public void showSubmitSuccess(UserLawyerCertifyBean data) {
        ToastUtil.show("感谢您的反馈");
        finish();
    }

    @Override
    public void showCertificationInfo(UserLawyerCertifyBean data) {

    }

    @Override
    public void showUserAccountSetup(String avatar, String mobileCheckNo, String mobileNo, String newPwd, String nickName, String lawOfficeName, String oldPwd, String type) {

    }

    @Override
    public void showResult(Object data) {

    }

    @Override
    public void showUserProfileSetup(String gender, String birthday, String province, String city, String email) {

    }

    /**
     * Stores all five credential fields before retrying, so the retried upload runs after the new
     * values are saved. A null response changes nothing and drops the retry.
     */
    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {
        if (aliOssResponse != null) {
            LogUtil.log("-----------save AliOssResponse data-------------");
            AppPreferences.setOssAccessKey(aliOssResponse.getAccessKeyId());
            AppPreferences.setOssSecretKey(aliOssResponse.getAccessKeySecret());
            AppPreferences.setOssEndPoint(aliOssResponse.getEndPoint());
            AppPreferences.setOssBucketName(aliOssResponse.getBucketName());
            AppPreferences.setOssSecurityToken(aliOssResponse.getSecurityToken());
            // Token 获取成功后，继续上传待处理的文件
            if (!TextUtils.isEmpty(pendingFilePath)) {
                uploadImage(pendingFilePath);
            }
        }
    }

    @Override
    public void showLocalUser(LocalUserInfo userInfo) {

    }

    @Override
    public void showCaseNum(CaseNumBean bean) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean bean) {

    }

    @Override
    public void showLogout() {

    }

    @Override
    public AuthContract.Presenter initPresenter() {
        // The presenter gets this activity as both its context and its view, so results come back
        // through the show methods above.
        return new UserInfoPresenterImpl(this, this);
    }

    /**
     * Renders photoList entries, either a rounded thumbnail with a delete icon or the add tile. It
     * also owns the per-item delete action.
     */
    public class CluePhotoAdapter extends BaseListAdapter<CluePhotoBean> {

        public CluePhotoAdapter(Context context, List<CluePhotoBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ListViewHolder holder, CluePhotoBean cluePhotoBean) {
            ImageView delete = (ImageView) holder.getView(R.id.delete_img);
            FrameLayout content = (FrameLayout) holder.getView(R.id.content_layout);
            ImageView img = (ImageView) holder.getView(R.id.bg_img);
            // The delete handler is attached again on every bind, so it always uses the holder's
            // current position.
            delete.setOnClickListener(v -> {
                photoList.remove(holder.getPosition());
                boolean isTag = false;
                // After the loop isTag holds only the last entry's flag. A placeholder is added
                // only when the last entry is a photo, e.g. deleting B from [A, B, C, D] gives [A,
                // C, D, +], while [A, +] minus A stays [+].
                for (CluePhotoBean cluePhoto : photoList) {
                    isTag = cluePhoto.isJudgeTag();
                }
                if (isTag) {
                    photoList.add(new CluePhotoBean("", "", false));
                }
                FeedbackActivity.this.runOnUiThread(() -> photoAdapter.notifyDataSetChanged());
            });
            if (cluePhotoBean.isJudgeTag()) {
                // The query string asks the storage service for a 100 by 100 filled resize, and
                // Glide then scales it to 80 by 80 with 12 pixel rounded corners.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(12)).override(80, 80);
                Glide.with(FeedbackActivity.this).load(cluePhotoBean.getImgUrl() + "?x-oss-process=image/resize,m_fill,h_100,w_100").apply(options).into(img);
                content.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);
            }
        }
    }
}
