/*
 * Lets the user add files to an existing case and submit them. The case id comes from the
 * launching intent. Each file, whether picked from the gallery, shot with the camera or chosen in
 * the file browser, is copied to a save directory and uploaded. Each successful upload appends a
 * record to the shared attachments list, which the adapter, the add buttons and the commit button
 * all read. Picking is a chain of activity results: an add tap opens a source chooser, the
 * chooser's answer starts the matching picker, and the picker's result starts the upload. If an
 * upload hits an access error, the presenter fetches a new storage token once and the same file is
 * uploaded again.
 */
package com.galvorio.user.app.ui.main.activity.newcase;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.netease.file.browser.FileBrowserActivity;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStageBean;
import com.galvorio.user.app.ui.casecenter.bean.SimpleOrdersBean;
import com.galvorio.user.app.ui.casecenter.request.CaseCenterService;
import com.galvorio.user.app.ui.caseteam.contract.CaseApplyContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseApplyPresenter;
import com.galvorio.user.app.ui.main.adapter.CaseAttachmentNewAdapter;
import com.galvorio.user.app.ui.me.activity.PickPhotoActivity;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.FileUploader;
import com.galvorio.user.app.utils.FileUtils;
import com.galvorio.user.app.utils.ListUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the View2 side of the case-apply contract; of its callbacks only showAliOssToken does
 * any work here.
 */
public class CaseSuppleActivity extends BaseWithDialogActivity<CaseApplyContract.Presenter> implements CaseApplyContract.View2 {
    /**
     * Request code for the source chooser; its result names the picker to start next, not a file.
     */
    private static final int REQUEST_CODE_PICK_PHOTO = 5;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.commit)
    RTextView commit;
    @BindView(com.galvorio.user.app.R.id.ed_accuser)
    EditText edAccuser;
    @BindView(com.galvorio.user.app.R.id.ed_defen)
    EditText edDefen;
    @BindView(com.galvorio.user.app.R.id.tv_add_next)
    RTextView tvAddNext;
    @BindView(com.galvorio.user.app.R.id.tv_add)
    TextView tvAdd;
    @BindView(com.galvorio.user.app.R.id.case_attachment_recycler)
    EasyRecyclerView caseAttachmentRecycler;
    /**
     * Asked for together, only above API 22, before the chooser opens.
     */
    private String[] storagePermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String caseId;
    private CaseAttachmentNewAdapter attachmentAdapter;
    /**
     * The camera uses 0, the gallery 1, the file browser the literal 3 and the chooser 5, so these
     * codes must stay distinct for onActivityResult to tell them apart.
     */
    private static final int REQUEST_CODE_CAMERA = 0;
    private static final int REQUEST_CODE_PICK_PHOTOS = 1;

    @Override
    protected int initContentView() {
        return com.galvorio.user.app.R.layout.activity_case_supple;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Null if the launcher passed no "id" extra; it is passed unchecked to the supplement
        // request.
        caseId = getIntent().getStringExtra("id");
        // The list starts empty, so only the first add button shows; the two buttons swap once an
        // upload succeeds.
        tvAddNext.setVisibility(View.GONE);
        initAttachmentList();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and results without an intent are ignored, so no upload starts and no
        // loading indicator appears.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA: {
                    String path = data.getStringExtra("file_path");
                    LogUtil.log(path);
                    HudManager.showLoading(CaseSuppleActivity.this);
                    uploadAttachment(path);
                }
                break;
                case REQUEST_CODE_PICK_PHOTOS://图片
                    Bundle b = data.getExtras();
                    // parsePhotoList yields null when the extra is missing or is not a List.
                    List<PhotoInfo> list = parsePhotoList(b.getSerializable("photo_list"));
                    LogUtil.log(GsonHolder.getGson().toJson(list));
                    if (!ListUtils.isEmpty(list)) {
                        // Each photo is uploaded on its own and adds its own attachment when its
                        // upload succeeds; the loading indicator is shown again for each file.
                        for (PhotoInfo photoInfo : list) {
                            String filePath = photoInfo.getAbsolutePath();
                            HudManager.showLoading(CaseSuppleActivity.this);
                            uploadAttachment(filePath);
                        }
                    }
                    break;
                case 3: {
                    // file picked in the file browser
                    HudManager.showLoading(CaseSuppleActivity.this);
                    uploadAttachment(data.getStringExtra("EXTRA_DATA_PATH"));
                }
                break;
                // The chooser returns a word naming the source. The matching picker starts under a
                // new request code, so its result comes back through one of the cases above. An
                // unknown word starts nothing.
                case REQUEST_CODE_PICK_PHOTO: {
                    String finishAcitity = data.getStringExtra("finishAcitity");
                    //从图库选择图片 进入
                    if ("gallery".equals(finishAcitity)) {
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = true;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;
                        // Gallery: up to 9 images, multi-select, no cropping, result under
                        // REQUEST_CODE_PICK_PHOTOS.
                        PickImageActivity.start(CaseSuppleActivity.this, REQUEST_CODE_PICK_PHOTOS, 1,
                                option.outputPath, option.multiSelect, 9, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);

                    } else if ("camera".equals(finishAcitity)) {
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = false;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;
                        // Camera: one image, no cropping, result under REQUEST_CODE_CAMERA.
                        PickImageActivity.start(CaseSuppleActivity.this, REQUEST_CODE_CAMERA, 2,
                                option.outputPath, option.multiSelect, 1, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);

                    } else if ("local".equals(finishAcitity)) {
                        // The browser's result arrives under code 3 with the path in
                        // "EXTRA_DATA_PATH".
                        FileBrowserActivity.startActivityForResult(CaseSuppleActivity.this, 3);
                    }
                }
                break;
            }
        }
    }

    @OnClick({R.id.close, R.id.commit, com.galvorio.user.app.R.id.tv_add_next, com.galvorio.user.app.R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.commit:
                // refreshCommitButton only changes colours and never disables the button, so this
                // check alone stops an empty submission.
                if (ListUtils.isEmpty(attachments)) {
                    return;
                }
                submitCase();
                break;
            case com.galvorio.user.app.R.id.tv_add_next:
            case com.galvorio.user.app.R.id.tv_add:
                //上传到附件
                if (!NetworkUtil.isNetAvailable(this)) {
                    ToastMaker.make("当前网络不给力，请检查你的网络设置").show();
                    return;
                }
                // Runtime permissions apply only above API 22; on older versions the chooser opens
                // at once.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    requestPermission(new PermissionCallback() {
                        @Override
                        public void superPermission() {
                            openPhotoPicker();
                        }
                    }, storagePermissions);
                } else {
                    openPhotoPicker();
                }
                break;
        }
    }

    /**
     * Sends the attachments in two forms: caseDocList holds only the uploaded URLs in list order,
     * caseDocLocList the full records. Both success callbacks, with data and with empty data,
     * treat the request as done. They toast, post the bean that was sent (not the reply) on the
     * event bus, and finish. Errors show the network error and leave the screen open so the user
     * can try again.
     */
    private void submitCase() {
        HudManager.showLoading(this);
        List<String> source = new ArrayList<>();
        for (int i = 0; i < attachments.size(); i++) {
            source.add(attachments.get(i).getDocUrl());
        }
        CaseCenterBean caseCenter = new CaseCenterBean();
        caseCenter.setCaseDocList(source);
        caseCenter.setCaseDocLocList(attachments);
        ServiceFactory.getInstance().create(CaseCenterService.class)
                .caseSupple(caseId, caseCenter).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<CaseCenterBean>() {
            @Override
            public void onDataCallback(CaseCenterBean obj) {
                ToastUtil.show("已提交成功");
                EventBus.getDefault().post(caseCenter);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                showNetWorkError();
                super.onError(e);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                ToastUtil.show("已提交成功");
                EventBus.getDefault().post(caseCenter);
                finish();
            }
        });
    }

    private void initAttachmentList() {
        // The adapter gets the attachments list itself, so removals made here reach it directly;
        // successful uploads hand the same list over again.
        attachmentAdapter = new CaseAttachmentNewAdapter(attachments, this);
        // Vertical scrolling inside the list is turned off.
        caseAttachmentRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止垂直滑动
            }
        });
        caseAttachmentRecycler.setAdapter(attachmentAdapter);
        attachmentAdapter.setOnRemoveListener(new CaseAttachmentNewAdapter.OnAttachmentRemoveListener() {
            @Override
            public void onAttachmentRemove(int position, CaseAttachmentBean item) {
                // Removal waits for confirmation; cancelling leaves the list unchanged.
                DialogUtils.showConfirmDialog(CaseSuppleActivity.this, "温馨提示", "是否删除此附件", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        // Uses the position captured at the remove tap. Afterwards the add buttons
                        // and the commit colours are set again from whether any attachment
                        // remains.
                        attachments.remove(position);
                        attachmentAdapter.notifyItemRemoved(position);
                        attachmentAdapter.notifyDataSetChanged();
                        if (!ListUtils.isEmpty(attachments)) {
                            tvAddNext.setVisibility(View.VISIBLE);
                            tvAdd.setVisibility(View.GONE);
                        } else {
                            tvAddNext.setVisibility(View.GONE);
                            tvAdd.setVisibility(View.VISIBLE);
                        }
                        refreshCommitButton();
                    }
                });
            }
        });

    }

    private void openPhotoPicker() {
        Intent intent = new Intent(CaseSuppleActivity.this, PickPhotoActivity.class);
        // The chooser answers under REQUEST_CODE_PICK_PHOTO with a "finishAcitity" extra, which
        // onActivityResult reads.
        intent.putExtra("enterType", "2");
        startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO);
    }

    /**
     * Uploaded attachments in the order their uploads succeeded. Upload success and confirmed
     * removal write it; the adapter, the commit check and submitCase read it.
     */
    private ArrayList<CaseAttachmentBean> attachments = new ArrayList<>();

    /**
     * Only the colours change; the button stays clickable either way.
     */
    private void refreshCommitButton() {
        if (ListUtils.isEmpty(attachments)) {
            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F6F9"));
            commit.setTextColor(Color.parseColor("#BDBFC1"));
        } else {
            commit.getHelper().setBackgroundColorNormal(Color.parseColor("#0265D9"));
            commit.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Counts access errors since the last successful upload and drives the single token refresh in
     * onFailure; a success resets it to 0.
     */
    private int uploadFailCount = 0;//上传失败次数

    //上传附件
    private void uploadAttachment(String path) {
        // Saves a local copy named after the file before uploading; a failed copy is only logged
        // and the upload goes ahead with the original file.
        try {
            FileUtils.copyFile(new File(path), FileUtils.getSaveDir() + FileUtil.getFileNameFromPath(path), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Each upload gets a fresh key made of the "YHC/" prefix and ListUtils.randomString(10);
        // the local path is kept separately in the attachment record.
        FileUploader.getInstance().upload(CaseSuppleActivity.this, "YHC/" + ListUtils.randomString(10), new File(path), new FileUploader.UploadCallback() {
            @Override
            public void onProgress(String key, long current, long total) {

            }

            @Override
            public void onSuccess(String url, int index) {
                LogUtil.info("------upload url--------" + url);
                // An empty URL is ignored altogether: the loading indicator stays, and neither the
                // list nor the counter changes.
                if (!TextUtils.isEmpty(url)) {
                    HudManager.dismissLoading();
                    Calendar now = Calendar.getInstance();
                    // 创建一个SimpleDateFormat对象，并指定格式
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd :HH:mm:ss");
                    // The record pairs the local path with the returned URL and the upload time,
                    // in a pattern with a colon before the hour.
                    attachments.add(new CaseAttachmentBean(path, url, sdf.format(now.getTime())));
                    // View changes are posted to the main thread because the callback may run on
                    // another thread.
                    CaseSuppleActivity.this.runOnUiThread(() -> {
                        uploadFailCount = 0;
                        tvAdd.setVisibility(View.GONE);
                        tvAddNext.setVisibility(View.VISIBLE);
                        attachmentAdapter.setAttachments(attachments);
                        refreshCommitButton();
                    });
                }
            }

            @Override
            public void onFailure(String errorCode, String message, int index) {
                // Example: the first access error sets the count to 1, asks for a token and resets
                // the uploader without a toast. A second one before any success sets it to 2 and
                // toasts. Any other error code toasts and leaves the count unchanged.
                HudManager.dismissLoading();
                CaseSuppleActivity.this.runOnUiThread(() -> {
                    // The count covers access errors since the last successful upload. So at most
                    // one token refresh happens per run of failures, and that one shows no toast.
                    boolean accessError = "InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode);
                    if (accessError) {
                        uploadFailCount++;
                    }
                    if (accessError && uploadFailCount == 1) {//签名失效后重新获取一次签名
                        // When logged out, no token is asked for and pendingFilePath is not set,
                        // so no retry happens, though the uploader is still reset and no toast
                        // shows.
                        if (UserInfoManager.getInstance().isLoggedIn()) {
                            pendingFilePath = path;
                            presenter.getALiYunOSSToken(UserInfoManager.getInstance().getUserInfo().userId, "android");
                        }
                        FileUploader.reset();
                    }
                    if (!accessError || uploadFailCount > 1)
                        ToastUtil.show(message);
                });
            }
        });
    }

    /**
     * The file whose upload hit the first access error; showAliOssToken uploads it again. Nothing
     * here clears it after the retry.
     */
    private String pendingFilePath;

    /**
     * These contract callbacks stay empty because this screen uses only the token callback.
     */
    @Override
    public void onEditCaseSuccess(Object o) {

    }

    @Override
    public void onApplyWholeInfoSuccess(Object o) {

    }

    @Override
    public void showSimpleOrders(ArrayList<SimpleOrdersBean> simpleOrdersBeans) {

    }

    @Override
    public void showCaseCenter(CaseCenterBean caseCenterBean) {

    }

    @Override
    public void showCaseCenterList(ArrayList<CaseCenterBean> orderBeans) {

    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> orderBeans) {

    }

    @Override
    public void onApplyCaseSuccess(Object o) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    @Override
    public CaseApplyContract.Presenter initPresenter() {
        // Supplies the presenter that the token request in onFailure goes through.
        return new CaseApplyPresenter(this, this);
    }

    @Override
    public void showAliOssToken(AliOssResponse response) {
        // A null response only hides the loading indicator; a valid one saves each credential
        // field to AppPreferences before the pending file is retried.
        HudManager.dismissLoading();
        if (response != null) {
            AppPreferences.setOssAccessKey(response.getAccessKeyId());
            AppPreferences.setOssSecretKey(response.getAccessKeySecret());
            AppPreferences.setOssEndPoint(response.getEndPoint());
            AppPreferences.setOssBucketName(response.getBucketName());
            AppPreferences.setOssSecurityToken(response.getSecurityToken());
            if (!TextUtils.isEmpty(pendingFilePath)) {
                // The retry goes through uploadAttachment again, so the file is copied once more
                // and gets a new key.
                uploadAttachment(pendingFilePath);//获取token成功再上传
            }
        }
    }

    //图片解析
    private List<PhotoInfo> parsePhotoList(Serializable serializable) {
        // Returns null for a missing value or one that is not a List; the cast is unchecked, so
        // the element types are not verified here.
        if (serializable == null || !(serializable instanceof List)) {
            return null;
        }
        return (List<PhotoInfo>) serializable;
    }
}
