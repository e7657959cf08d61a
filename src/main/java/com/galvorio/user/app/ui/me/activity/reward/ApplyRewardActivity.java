/*
 * Collects a reward clue application (clue text, chosen clue-type tags, uploaded photos and a bank
 * account) and submits it through the presenter. Photos go through PickPhotoActivity, then
 * PickImageActivity, then FileUploader. Their URLs live in photoList, which backs the grid and
 * normally ends with an empty add tile. Presenter results come back through the View2 callbacks:
 * showBankAccount fills the card row, showOssToken stores upload credentials and retries a pending
 * upload, and showApplyRewardSuccess clears the draft. A draft keyed by the reward id is kept in
 * the local database on leaving and restored in initData, which needs detailBean to be set first
 * by initView.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.adapter.BaseListAdapter;
import com.minevan.base.adapter.ListViewHolder;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.greendao.RequestRewardBeanDao;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.me.activity.PickPhotoActivity;
import com.galvorio.user.app.ui.me.activity.PreviewImageActivity;
import com.galvorio.user.app.ui.me.bean.BankInfoBean;
import com.galvorio.user.app.ui.me.bean.CluePhotoBean;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.ui.me.bean.RequestRewardBean;
import com.galvorio.user.app.ui.me.bean.RewardBean;
import com.galvorio.user.app.ui.me.bean.RewardDetailResp;
import com.galvorio.user.app.ui.contract2.RewardContract;
import com.galvorio.user.app.ui.presenter2.RewardPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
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
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * @describe：申请赏金
 */
public class ApplyRewardActivity extends BaseActivity<RewardContract.Presenter> implements RewardContract.View2 {

    /**
     * Clue text; an empty value blocks submit and, together with a bare photo list, lets the
     * screen close without asking about the draft.
     */
    @BindView(R.id.edit)
    EditText edit;
    /**
     * Tag labels come from getClueTypeNames, but selected positions index into the getClueTypes
     * JSON list in buildClueTypesJson, so both lists must share the same order.
     */
    @BindView(R.id.clueType)
    TagFlowLayout clueType;
    @BindView(R.id.gridView)
    GalvorioGridView gridView;
    /**
     * Prompt row shown until a bank card with a non-empty number is known.
     */
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.bankNo)
    TextView bankNo;
    /**
     * Shows the name plus the mobile masked as its first 3 chars, "****", then chars 7 to 10, e.g.
     * 12345678901 gives 123****8901.
     */
    @BindView(R.id.name_mobile)
    TextView nameMobile;
    @BindView(R.id.rl_editBankInfo)
    RelativeLayout editBankInfo;
    /**
     * Initial upload prompt; hidden once the photo grid is shown.
     */
    @BindView(R.id.ll_upload1)
    LinearLayout llUpload1;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * Request codes for PickImageActivity; onActivityResult switches on all four codes, so they
     * must stay distinct.
     */
    private final static int REQUEST_CAPTURE = 0;
    private final static int REQUEST_GALLERY = 1;
    private static final int REQUEST_BANK_INFO = 10086;

    /**
     * Read from the "mDetailBean" intent extra; its reward id is the primary key of the stored
     * draft row.
     */
    private RewardDetailResp.DetailBeanBean detailBean;

    /**
     * Counts upload failures with a credential error code since the last successful upload; the
     * first one triggers a token refresh and later ones only show the message.
     */
    private int uploadFailCount = 0;
    private String pendingUploadPath; // stash image path while token is being refreshed
    /**
     * Requested at runtime before opening the picker on API levels above 22.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Filled by fillRequestBean for both submit and draft saving; set to null after a successful
     * submit.
     */
    private RequestRewardBean requestBean = new RequestRewardBean();
    /**
     * Starts as an empty bean and is replaced by showBankAccount or by the card BankInfoActivity
     * returns.
     */
    private BankInfoBean bankInfo = new BankInfoBean();

    private PhotoAdapter photoAdapter;
    /**
     * Uploaded photos have judgeTag true and a URL; the trailing add tile has judgeTag false and
     * an empty URL.
     */
    private ArrayList<CluePhotoBean> photoList;
    /**
     * Index of the last tapped grid item, read by the result and upload handlers; the upload
     * button does not change it, so it keeps its old value, 0 at start.
     */
    private int clickedPosition;

    /**
     * Code for PickPhotoActivity, whose result picks gallery or camera and starts a second picker.
     */
    private static final int REQUEST_PICK_PHOTO = 5;

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_reward;
    }

    @Override
    protected void initData() {
        // The loading HUD stays up while bank accounts are queried; the result arrives in
        // showBankAccount.
        HudManager.showLoading(this);
        mPresenter.queryBankAccounts();
        photoList = new ArrayList<>();
        // A single add tile so the grid has a cell to tap before any photo exists.
        photoList.add(new CluePhotoBean("", "", false));
        photoAdapter = new PhotoAdapter(this, photoList, R.layout.item_reward_photo_layout);
        gridView.setAdapter(photoAdapter);

        if (detailBean != null) {
            clueType.setAdapter(new TagAdapter<String>(detailBean.getClueTypeNames()) {
                @Override
                public View getView(FlowLayout parent, int position, String clue) {
                    TextView tv = (TextView) LayoutInflater.from(ApplyRewardActivity.this).inflate(R.layout.condition_tv, clueType, false);
                    tv.setText(clue);
                    return tv;
                }
            });
        }
        //根据悬赏Id查库
        RequestRewardBean bean = DatabaseFacade.getWritableUserSession().getRequestRewardDao().queryBuilder().where(RequestRewardBeanDao.Properties.rewardId.eq(Integer.valueOf(detailBean.getRewardId())), new WhereCondition[0]).unique();
        // A stored draft restores the clue text and the photo URLs, which were saved as a JSON
        // string list.
        if (null != bean) {
            edit.setText(bean.getClueDesc());
            if (!TextUtils.isEmpty(bean.getResultAttach())) {
                // Clearing drops the initial add tile, which is appended again after the restored
                // photos so it stays last.
                photoList.clear();
                List<String> pics = GsonHolder.getGson().fromJson(bean.getResultAttach(), new TypeToken<List<String>>() {
                }.getType());
                for (String s : pics) {
                    photoList.add(new CluePhotoBean(s, "", true));
                }
                photoList.add(new CluePhotoBean("", "", false));
                photoAdapter.notifyDataSetChanged();
                gridView.setVisibility(View.VISIBLE);
                // With restored photos the grid replaces the upload prompt.
                llUpload1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initView() {
        // Views must be bound before any of them are touched below.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);

        // The extra is used without a null check here and later, so callers must always supply it.
        detailBean = (RewardDetailResp.DetailBeanBean) getIntent().getSerializableExtra("mDetailBean");
        tvCenter.setText(detailBean.getRewardTitle());
        // A token is fetched only when no access key is stored and the user id is non-empty; the
        // result is handled in showOssToken.
        if (ListUtils.isEmptyString(AppPreferences.getOssAccessKey())
                && !ListUtils.isEmptyString(UserInfoManager.getInstance().getUserInfo().userId)) {
            mPresenter.getALiYunOSSToken(UserInfoManager.getInstance().getUserInfo().userId, "android");
        }
    }

    @OnClick({R.id.upload, R.id.commit, R.id.rl_editBankInfo, R.id.iv_title_left})
    public void onViewClicked(View view) {
        // Ignores rapid repeated taps so a dialog or picker is not opened twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            //上传照片
            case R.id.upload:
                if (NetworkUtil.isNetAvailable(this)) {
                    // Runtime permissions are needed only above API 22, so older devices go
                    // straight to the picker.
                    if (Build.VERSION.SDK_INT > 22) {
                        checkPermission(new CheckPermListener() {
                            @Override
                            public void superPermission() {
                                openPhotoPicker();
                            }
                        }, permissions);
                    } else {
                        openPhotoPicker();
                    }
                } else {
                    ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            //点击修改银行卡号
            case R.id.rl_editBankInfo:
                if (NetworkUtil.isNetAvailable(this)) {
                    Intent intent = new Intent(this, BankInfoActivity.class);
                    // The BankInfoActivity result is handled under REQUEST_BANK_INFO in
                    // onActivityResult.
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, REQUEST_BANK_INFO);
                } else {
                    ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            //提交
            case R.id.commit:
                if (NetworkUtil.isNetAvailable(this)) {
                    // Checks run in order: photos, clue types, then text. Gson writes an empty
                    // list as "[]", so that string means nothing was chosen or uploaded.
                    if ("[]".equals(buildResultAttachJson())) {
                        ToastUtil.show("请上传相关照片更容易获得赏金哦！");
                    } else if ("[]".equals(buildClueTypesJson())) {
                        ToastUtil.show("请选择线索类型");
                    } else if ("".equals(edit.getText().toString())) {
                        ToastUtil.show("请填写您的线索内容吧");
                    } else {
                        // requestBean is filled before the dialog, so the values sent on confirm
                        // are those at the moment commit was tapped.
                        fillRequestBean();
                        DialogUtils.showDialog(this, "温馨提示", "确定要提交吗？",
                                "提交", "取消", false, false, new DialogUtils.ConfirmListener() {
                                    @Override
                                    public void onConfirmListener() {
                                        DialogUtils.dismissDialog();
                                        mPresenter.addApplyReward(requestBean);
                                    }
                                });
                    }
                } else {
                    ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.iv_title_left:
                // A size of at most 1 means only the add tile is left; in that case the stored
                // draft is deleted and the screen closes without asking.
                if (TextUtils.isEmpty(edit.getText().toString()) && photoList.size() <= 1) {
                    //不保留这次数据
                    DatabaseFacade.getWritableUserSession().getRequestRewardDao().deleteByKey(Long.valueOf(detailBean.getRewardId()));
                    finish();
                } else {
                    DialogUtils.showDialog(this, "温馨提示", "是否保留此次编辑内容？",
                            "保留", "不保留", false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onCancelListener() {
                                    //不保留这次数据
                                    DatabaseFacade.getWritableUserSession().getRequestRewardDao().deleteByKey(Long.valueOf(detailBean.getRewardId()));
                                    finish();
                                }

                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    //保留这次数据
                                    fillRequestBean();
                                    // Using the reward id as the row id makes insertOrReplace
                                    // overwrite the same draft row that deleteByKey and initData
                                    // use.
                                    requestBean.setId(Long.valueOf(detailBean.getRewardId()));
                                    DatabaseFacade.getWritableUserSession().getRequestRewardDao().insertOrReplace(requestBean);
                                    finish();
                                }
                            });
                }
                break;
        }
    }

    /**
     * PickPhotoActivity returns a "finishAcitity" extra that chooses gallery or camera in the
     * REQUEST_PICK_PHOTO branch.
     */
    private void openPhotoPicker() {
        Intent i = new Intent(this, PickPhotoActivity.class);
        i.putExtra("enterType", "1");
        startActivityForResult(i, REQUEST_PICK_PHOTO);
    }

    /**
     * Copies the bank fields first, then overwrites the user name and mobile with the logged-in
     * user's values. If that lookup throws, the bank values remain.
     */
    private void fillRequestBean() {
        if (null != bankInfo) {
            requestBean.setAccountName(bankInfo.getAccountName());
            requestBean.setAccountNo(bankInfo.getAccountNo());
            requestBean.setAccountType(bankInfo.getAccountType());
            requestBean.setOpenBankName(bankInfo.getOpenBankName());
            requestBean.setUserName(bankInfo.getUserName());
            requestBean.setMobileNo(bankInfo.getMobileNo());

        }
        try {
            requestBean.setUserName(UserInfoManager.getInstance().getUserInfo().userName);
            requestBean.setMobileNo(UserInfoManager.getInstance().getUserInfo().mobileNo);
        } catch (Exception e) {
            // The exception is only logged, so a missing user info does not stop the draft save or
            // the submit.
            LogUtil.log(e.getMessage());
        }
        // Clue types and attachments are stored as JSON strings built from the current selections.
        requestBean.setRewardId(detailBean.getRewardId());
        requestBean.setClueDesc(edit.getText().toString());
        requestBean.setClueTypes(buildClueTypesJson());
        requestBean.setResultAttach(buildResultAttachJson());
    }

    @Override
    public void onBackPressed() {
        // Unlike the title back button, the empty case here closes without deleting any stored
        // draft row.
        if (TextUtils.isEmpty(edit.getText().toString()) && photoList.size() <= 1) {
            super.onBackPressed();
        } else {
            DialogUtils.showDialog(this, "温馨提示", "是否保留此次编辑内容？",
                    "保留", "不保留", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancelListener() {
                            //不保留这次数据
                            DatabaseFacade.getWritableUserSession().getRequestRewardDao().deleteByKey(Long.valueOf(detailBean.getRewardId()));
                            finish();
                        }

                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            //保留这次数据
                            fillRequestBean();
                            requestBean.setId(Long.valueOf(detailBean.getRewardId()));
                            DatabaseFacade.getWritableUserSession().getRequestRewardDao().insertOrReplace(requestBean);
                            finish();
                        }
                    });
        }
    }

    /**
     * 构建线索类型
     */
    private String buildClueTypesJson() {
        // Maps selected tag positions to entries of the parsed getClueTypes list. Example:
        // selection {0,2} with ["a","b","c"] gives ["a","c"]. Order follows the set's iteration.
        Set<Integer> selects = clueType.getSelectedList();
        if (selects.size() == 0) {
            return GsonHolder.getGson().toJson(new ArrayList<String>());
        } else {
            List<String> clueTypes = GsonHolder.getGson().fromJson(detailBean.getClueTypes(),
                    new TypeToken<List<String>>() {
                    }.getType());
            List<String> selectData = new ArrayList<>();
            for (int position : selects) {
                selectData.add(clueTypes.get(position));
            }
            return GsonHolder.getGson().toJson(selectData);
        }
    }

    /**
     * 构建resultAttach List
     */
    private String buildResultAttachJson() {
        // Keeps only non-empty URLs, so the add tile is skipped. [url1, url2, add tile] gives
        // ["url1","url2"], and the add tile alone gives "[]", which commit rejects.
        List<String> resultAttach = new ArrayList<>();
        for (CluePhotoBean photoBean : photoList) {
            if (!TextUtils.isEmpty(photoBean.getImgUrl())) {
                resultAttach.add(photoBean.getImgUrl());
            }
        }
        return GsonHolder.getGson().toJson(resultAttach);
    }

    @Override
    public RewardContract.Presenter initPresenter() {
        return new RewardPresenter(this, this);
    }

    /**
     * Required by RewardContract.View2; this screen does nothing with these callbacks.
     */
    @Override
    public void showRewardList(List<RewardBean> datas) {

    }

    @Override
    public void showRewardDetail(RewardDetailResp datas) {

    }

    @Override
    public void showRewardDynamic(String error) {

    }

    @Override
    public void showMyApplys(List<MyApplyResponse> datas) {

    }

    @Override
    public void showApplyRewardSuccess() {
        // Deletes the draft and posts an empty RequestRewardBean on EventBus for subscribers. It
        // then opens ApplySuccessActivity with the reward id and closes this screen.
        requestBean = null;
        //删除本地保存申请赏金信息
        DatabaseFacade.getWritableUserSession().getRequestRewardDao().deleteByKey(Long.valueOf(detailBean.getRewardId()));
        EventBus.getDefault().post(new RequestRewardBean());
        Bundle bundle = new Bundle();
        bundle.putInt("rewardId", detailBean.getRewardId());
        readyGo(ApplySuccessActivity.class, bundle);
        finish();
    }

    @Override
    public void showBankAccount(BankInfoBean accountInfo) {
        // Ignores results without a card number. The name and mobile come from the logged-in user,
        // and the mobile masking needs at least 11 characters.
        if (null != accountInfo && !TextUtils.isEmpty(accountInfo.getAccountNo())) {
            desc.setVisibility(View.GONE);
            bankNo.setVisibility(View.VISIBLE);
            bankNo.setText(ListUtils.maskCardNo(accountInfo.getAccountNo(), true));
            bankInfo = accountInfo;
            //更新姓名和手机号
            bankInfo.setUserName(UserInfoManager.getInstance().getUserInfo().userName);
            bankInfo.setMobileNo(UserInfoManager.getInstance().getUserInfo().mobileNo);
            LocalUserInfo info = UserInfoManager.getInstance().getUserInfo();
            nameMobile.setText(new StringBuilder().append(info.userName).append(" ")
                    .append(TextUtils.isEmpty(info.mobileNo) ? "" : info.mobileNo.substring(0, 3) + "****" + info.mobileNo.substring(7, 11)).toString());
        }
    }

    @Override
    public void showCollectResult(String error) {

    }

    @Override
    public void showClueTypes(String error) {

    }

    @Override
    public void showOssToken(AliOssResponse response) {
        // The HUD is dismissed even for a null response; the five credential values are saved only
        // when one is present.
        HudManager.dismissLoading();
        if (response != null) {
            AppPreferences.setOssAccessKey(response.getAccessKeyId());
            AppPreferences.setOssSecretKey(response.getAccessKeySecret());
            AppPreferences.setOssEndPoint(response.getEndPoint());
            AppPreferences.setOssBucketName(response.getBucketName());
            AppPreferences.setOssSecurityToken(response.getSecurityToken());
            // Retries the upload whose credential failure started this token request.
            if (!TextUtils.isEmpty(pendingUploadPath)) {
                uploadImage(pendingUploadPath);
            }
        }
    }


    @OnItemClick(R.id.gridView)
    void onItemClick(int position) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        clickedPosition = position;
        // The add tile opens the picker. A photo opens the preview at its position, which matches
        // its index in paths because the add tile is last.
        if (!photoList.get(position).isJudgeTag()) {
            if (Build.VERSION.SDK_INT > 22) {
                checkPermission(new CheckPermListener() {
                    @Override
                    public void superPermission() {
                        openPhotoPicker();
                    }
                }, permissions);
            } else {
                openPhotoPicker();
            }
        } else {
            List<String> paths = new ArrayList<>();
            for (CluePhotoBean bean : photoList) {
                if (bean.isJudgeTag() && !TextUtils.isEmpty(bean.getImgUrl())) {
                    paths.add(bean.getImgUrl());
                }
            }
            PreviewImageActivity.start(this, paths, position);
        }
    }

    private void uploadImage(final String path) {
        // Shows the grid before the upload so the new photo has somewhere to appear.
        llUpload1.setVisibility(View.GONE);
        gridView.setVisibility(View.VISIBLE);
        // The remote name is "YHC/" plus a 10-character random string. The adapter is refreshed
        // through runOnUiThread, since callbacks may arrive off the main thread.
        FileUploader.getInstance().upload(this, "YHC/" + ListUtils.randomString(10), new File(path), new FileUploader.UploadCallback() {
            @Override
            public void onSuccess(String url, int percent) {
                HudManager.dismissLoading();
                LogUtil.log("url:" + url);
                // Trace with [A,B,+]. Tapping B removes it in onActivityResult, giving [A,+];
                // index 1 is now the add tile, so the else branch gives [A,url,+]. Tapping A gives
                // [B,+]; index 0 is tagged, so url is inserted there, giving [url,B,+].
                if (photoList.get(clickedPosition).isJudgeTag()) {
                    photoList.add(clickedPosition, new CluePhotoBean(url, "", true));
                } else {
                    photoList.remove(photoList.size() - 1);
                    photoList.add(new CluePhotoBean(url, "", true));
                    photoList.add(new CluePhotoBean("", "", false));
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadFailCount = 0;
                        photoAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onProgress(String progress, long soFar, long total) {

            }

            @Override
            public void onFailure(String code, String message, int percent) {
                HudManager.dismissLoading();
                runOnUiThread(() -> {
                    // Only these two codes count as credential errors.
                    boolean accessError = "InvalidAccessKeyId".equals(code) || "AccessDenied".equals(code);
                    if (accessError) {
                        uploadFailCount++;
                    }
                    // Only the first failure with a credential error code since the last
                    // successful upload fetches a new token (when logged in) and resets the
                    // uploader. The failed path is kept for the retry.
                    if (accessError && uploadFailCount == 1) {
                        if (UserInfoManager.getInstance().isLoggedIn()) {
                            pendingUploadPath = path;
                            mPresenter.getALiYunOSSToken(
                                    UserInfoManager.getInstance().getUserInfo().userId, "android");
                        }
                        FileUploader.reset();
                    }
                    // Any other failure, and every credential failure after the first, shows the
                    // server message.
                    if (!accessError || uploadFailCount > 1) {
                        ToastUtil.show(message);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled pickers and results without data are ignored.
        if (resultCode != RESULT_OK || null == data) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAPTURE: {
                // Removes the tapped photo so the upload replaces it; tapping the add tile removes
                // nothing.
                if (photoList.get(clickedPosition).isJudgeTag()) {
                    photoList.remove(clickedPosition);
                }
                String compressedPath = data.getStringExtra("file_path");
                LogUtil.log(compressedPath);
                HudManager.showLoading(this);
                uploadImage(compressedPath);
                break;
            }
            case REQUEST_GALLERY: {
                if (photoList.get(clickedPosition).isJudgeTag()) {
                    photoList.remove(clickedPosition);
                }
                // Each picked photo is uploaded separately under one loading HUD, which the first
                // upload callback dismisses. Each success runs the same clickedPosition logic.
                List<PhotoInfo> photo_list = toPhotoInfoList(data.getExtras().getSerializable("photo_list"));
                LogUtil.log(GsonHolder.getGson().toJson(photo_list));
                if (!ListUtils.isEmptyList(photo_list)) {
                    HudManager.showLoading(this);
                    for (PhotoInfo photo : photo_list) {
                        uploadImage(photo.getAbsolutePath());
                    }
                }
                break;
            }
            case REQUEST_PICK_PHOTO: {
                PickImageHelper.PickImageOption option;
                String finishAcitity = data.getStringExtra("finishAcitity");
                // Gallery mode allows multi-select and returns under REQUEST_GALLERY; camera mode
                // picks one image under REQUEST_CAPTURE. Cropping is off in both modes.
                if ("gallery".equals(finishAcitity)) {
                    option = new PickImageHelper.PickImageOption();
                    option.crop = false;
                    option.multiSelect = true;
                    option.cropOutputImageWidth = 720;
                    option.cropOutputImageHeight = 720;
                    PickImageActivity.start(this, REQUEST_GALLERY,
                            1,
                            option.outputPath,
                            option.multiSelect,
                            9,
                            false,
                            option.crop,
                            option.cropOutputImageWidth,
                            option.cropOutputImageHeight);
                } else if ("camera".equals(finishAcitity)) {
                    option = new PickImageHelper.PickImageOption();
                    option.crop = false;
                    option.multiSelect = false;
                    option.cropOutputImageWidth = 720;
                    option.cropOutputImageHeight = 720;
                    PickImageActivity.start(this, REQUEST_CAPTURE, 2, option.outputPath, option.multiSelect, 1, false, option.crop,
                            option.cropOutputImageWidth, option.cropOutputImageHeight);

                }
                break;
            }
            case REQUEST_BANK_INFO: {
                // Takes the card BankInfoActivity returns into bankInfo, shows it and then saves it
                // through the presenter; an empty card number does neither.
                bankInfo = (BankInfoBean) data.getSerializableExtra("bankInfoBean");
                if (null != bankInfo && !TextUtils.isEmpty(bankInfo.getAccountNo())) {
                    desc.setVisibility(View.GONE);
                    bankNo.setVisibility(View.VISIBLE);
                    bankNo.setText(ListUtils.maskCardNo(bankInfo.getAccountNo(), true));

                    // Unlike showBankAccount, the name and mobile shown here come from the
                    // returned bean, and the same 11-character masking applies.
                    nameMobile.setText(new StringBuilder().append(bankInfo.getUserName()).append(" ")
                            .append(TextUtils.isEmpty(bankInfo.getMobileNo()) ? "" : bankInfo.getMobileNo().substring(0, 3) + "****" + bankInfo.getMobileNo().substring(7, 11)).toString());
                    mPresenter.saveBankAccounts(bankInfo);
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Returns null for anything that is not a List; the elements are cast without being checked.
     */
    @SuppressWarnings("unchecked")
    private List<PhotoInfo> toPhotoInfoList(Serializable object) {
        if (object != null && object instanceof List) {
            return (List<PhotoInfo>) object;
        }
        return null;
    }

    /**
     * Binds photoList items to grid cells: tagged items show a thumbnail and a delete button, and
     * the add tile shows the upload layout.
     */
    public class PhotoAdapter extends BaseListAdapter<CluePhotoBean> {

        public PhotoAdapter(Context mContext, List<CluePhotoBean> mData, int mCode) {
            super(mContext, mData, mCode);
        }

        @Override
        public void convert(ListViewHolder holder, final CluePhotoBean data) {
            ImageView deleteImg = (ImageView) holder.getView(R.id.delete_img);
            FrameLayout contentLayout = (FrameLayout) holder.getView(R.id.content_layout);
            ImageView bgImg = (ImageView) holder.getView(R.id.bg_img);
            deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the item at the holder's position and refreshes; only tagged items
                    // show this button, so the add tile is never removed here.
                    photoList.remove(holder.getPosition());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            photoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
            if (data.isJudgeTag()) {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(78, 78);
                // The query suffix asks the storage service to resize to a filled 100x100 image,
                // which Glide then scales to 78x78 with 6px rounded corners.
                Glide.with(ApplyRewardActivity.this).load(data.getImgUrl() + "?x-oss-process=image/resize,m_fill,h_100,w_100")
                        .apply(options).into(bgImg);
                contentLayout.setVisibility(View.GONE);
                bgImg.setVisibility(View.VISIBLE);
                deleteImg.setVisibility(View.VISIBLE);
            } else {
                deleteImg.setVisibility(View.GONE);
                bgImg.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
            }
        }
    }

}
