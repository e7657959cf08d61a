/*
 * Shows a case's attachments grouped by business stage, and lets a user whose lawyerType is "客户"
 * upload new files and delete files uploaded today. The list starts from the serialized stage
 * groups passed in the intent. When the presenter later delivers a list through showCaseDocs, the
 * groups are rebuilt and posted on the EventBus. An upload goes from PickPhotoActivity to a
 * gallery, camera or file-browser picker, then through onActivityResult to uploadFile. OSS
 * credentials live in AppPreferences: a credential error makes uploadFile request a fresh token,
 * and showAliOssToken stores it and retries the path kept in pendingUploadPath.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.file.browser.FileBrowserActivity;
import com.galvorio.user.app.ui.casecenter.adapter.AttachmentExpandableAdapter;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.galvorio.user.app.ui.casecenter.bean.attachment.AddAttachmentBean;
import com.galvorio.user.app.ui.casecenter.bean.attachment.ExpandableGroupBean;
import com.galvorio.user.app.ui.caseteam.contract.CaseTeamContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseTeamPresenter;
import com.galvorio.user.app.ui.me.activity.PickPhotoActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.FileUploader;
import com.galvorio.user.app.utils.FileUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;
import com.zhouyou.recyclerview.group.GroupedRecyclerViewAdapter;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 案件附件
 */
public class CaseAttachmentActivity extends BaseActivity<CaseTeamContract.Presenter>
        implements CaseTeamContract.View2, AttachmentExpandableAdapter.OnAttachmentLongClickListener {
    @BindView(R.id.rcv_attachment)
    RecyclerView attachmentRecycler;
    @BindView(R.id.btn_upload_attachment)
    TextView btn_upload_attachment;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    private String caseId;
    private String lawyerType;
    /**
     * Request codes for startActivityForResult. The file browser uses the literal 3, which
     * onActivityResult matches directly.
     */
    private static final int REQUEST_CODE_CAMERA = 0;
    private static final int REQUEST_CODE_GALLERY = 1;
    private static final int REQUEST_CODE_PICK = 5;
    private AttachmentExpandableAdapter attachmentAdapter;
    /**
     * Runtime permissions checked before the picker opens on API levels above 22.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Holds the path of the last upload that failed with a credential error while the user was
     * logged in. showAliOssToken retries this path once a token arrives.
     */
    private String pendingUploadPath; // OSS token 获取后自动重试上传
    /**
     * Counts credential failures since the last successful upload; other error codes leave it
     * unchanged. The count decides whether a failure requests a new token or shows a toast.
     */
    private int uploadFailCount = 0;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_attachment;
    }

    /**
     * Uploads one local file to OSS under the key "YHC/" plus ten random characters. On success,
     * the returned URL is registered with the case through uploadCaseDocs.
     */
    private void uploadFile(String filePath) {
        try {
            // Copies the file into the cache directory under its own name first. A failed copy is
            // only printed, and the upload still reads the original path.
            FileUtils.copyFile(new File(filePath), FileUtils.getCacheDir() + FileUtil.getFileNameFromPath(filePath), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileUploader.getInstance().upload(this, "YHC/" + ListUtils.randomString(10), new File(filePath), new FileUploader.UploadCallback() {
            @Override
            public void onSuccess(String url, int index) {
                LogUtil.d("------upload url--------" + url);
                // A success resets the count, so a later credential error can again trigger one
                // token request.
                uploadFailCount = 0;
                mPresenter.uploadCaseDocs(caseId, url);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, int index) {
                HudManager.dismissLoading();
                runOnUiThread(() -> {
                    // Example: a first InvalidAccessKeyId makes the count 1, so a token is
                    // requested and no toast shows. A second one in a row makes it 2, so only the
                    // toast shows. Any other code leaves the count alone and shows its message.
                    if (Objects.equals("InvalidAccessKeyId", errorCode) || Objects.equals("AccessDenied", errorCode))
                        uploadFailCount++;
                    // Only the first failure carrying InvalidAccessKeyId or AccessDenied since the
                    // last successful upload asks for a new OSS token. The path is kept so
                    // showAliOssToken can retry it.
                    if ((Objects.equals("InvalidAccessKeyId", errorCode) || Objects.equals("AccessDenied", errorCode)) && uploadFailCount == 1) {
                        // The path is kept and a token requested only for a logged-in user;
                        // otherwise nothing retries the file. FileUploader.cancel is called either
                        // way.
                        if (UserInfoManager.getInstance().isLoggedIn()) {
                            pendingUploadPath = filePath;
                            mPresenter.getALiYunOSSToken(UserInfoManager.getInstance().getUserInfo().userId, "android");
                        }
                        FileUploader.cancel();
                    }
                    // A first credential failure shows no toast while the token is renewed. Any
                    // other failure shows the error message.
                    if (uploadFailCount > 1 || !(Objects.equals("InvalidAccessKeyId", errorCode) || Objects.equals("AccessDenied", errorCode))) {
                        ToastUtil.show(errorMsg);
                    }
                });
            }

            @Override
            public void onProgress(String localPath, long currSize, long totalSize) {
            }
        });
    }

    /**
     * Opens the source chooser. Its answer comes back under REQUEST_CODE_PICK, with the chosen
     * source in the "finishAcitity" extra.
     */
    private void launchPhotoPicker() {
        Intent intent = new Intent(this, PickPhotoActivity.class);
        intent.putExtra("enterType", "2");
        startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    @Override
    protected void initData() {
        caseId = getIntent().getStringExtra("caseId");
        lawyerType = getIntent().getStringExtra("lawyerType");
        // Only the "客户" type may upload; a missing value or any other type hides the button.
        if (TextUtils.isEmpty(lawyerType) || !lawyerType.equals("客户")) {
            btn_upload_attachment.setVisibility(View.GONE);
        } else {
            btn_upload_attachment.setVisibility(View.VISIBLE);
        }
        ArrayList<CaseAllDetailBean.CaseDocResponseBean> beans = (ArrayList<CaseAllDetailBean.CaseDocResponseBean>) getIntent().getSerializableExtra("caseAttachmentBeans");
        // With an empty or missing list the recycler is hidden and attachmentAdapter is left null here.
        if (ListUtils.isEmpty(beans)) {
            attachmentRecycler.setVisibility(View.GONE);
        } else {
            attachmentRecycler.setVisibility(View.VISIBLE);
            // Stages whose document list is empty get no group.
            ArrayList<ExpandableGroupBean> bizDocInfoBeans = new ArrayList<>();
            for (CaseAllDetailBean.CaseDocResponseBean bean : beans) {
                if (!ListUtils.isEmpty(bean.getDocList())) {
                    bizDocInfoBeans.add(new ExpandableGroupBean(bean.getBizStageName(), "", bean.getDocList(), true));
                }
            }
            setAttachmentAdapter(bizDocInfoBeans);
        }
        // 本地没有 OSS token 时获取
        if (ListUtils.isEmpty(AppPreferences.getOssAccessKey())
                && !ListUtils.isEmpty(UserInfoManager.getInstance().getUserInfo().userId)) {
            // The token arrives later through showAliOssToken, which saves it to AppPreferences.
            mPresenter.getALiYunOSSToken(UserInfoManager.getInstance().getUserInfo().userId, "android");
        }
    }

    @Override
    protected void initView() {
        // The @BindView fields stay null and the @OnClick handler stays unwired until this runs.
        ButterKnife.bind(this);
        tvCenter.setText("案件附件");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        attachmentRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result, or one without data, does nothing.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:
                    String imagePath = data.getStringExtra("file_path");
                    LogUtil.i(imagePath);
                    // This loading indicator is dismissed either by the upload's failure callback
                    // or by showCaseDocs.
                    HudManager.showLoading(this);
                    uploadFile(imagePath);
                    break;
                case REQUEST_CODE_GALLERY:
                    Bundle bundle = data.getExtras();
                    List<PhotoInfo> pathList = toPhotoList(bundle.getSerializable("photo_list"));
                    LogUtil.i(GsonHolder.getGson().toJson(pathList));
                    // Each selected photo starts a separate uploadFile call. All of these calls
                    // share uploadFailCount and pendingUploadPath.
                    if (!ListUtils.isEmpty(pathList)) {
                        for (PhotoInfo info : pathList) {
                            String path = info.getAbsolutePath();
                            HudManager.showLoading(this);
                            uploadFile(path);
                        }
                    }
                    break;
                // 3 is the request code given to FileBrowserActivity below; the chosen path comes
                // back as EXTRA_DATA_PATH.
                case 3: // 文件浏览器
                    String filePath = data.getStringExtra("EXTRA_DATA_PATH");
                    HudManager.showLoading(this);
                    uploadFile(filePath);
                    break;
                case REQUEST_CODE_PICK:
                    // The extra holds "gallery", "camera" or "local". Any other value, or none,
                    // does nothing.
                    String finishActivity = data.getStringExtra("finishAcitity");
                    if ("gallery".equals(finishActivity)) {//相册
                        // Gallery: cropping off, multi-select on, at most 9 images, with the
                        // result returned under REQUEST_CODE_GALLERY.
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = true;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;
                        PickImageActivity.start(CaseAttachmentActivity.this, REQUEST_CODE_GALLERY, 1, option.outputPath, option.multiSelect, 9, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
                    } else if ("camera".equals(finishActivity)) {//拍照
                        // Camera: a single image, returned under REQUEST_CODE_CAMERA with its path
                        // in "file_path".
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        option.crop = false;
                        option.multiSelect = false;
                        option.cropOutputImageWidth = 720;
                        option.cropOutputImageHeight = 720;
                        PickImageActivity.start(CaseAttachmentActivity.this, REQUEST_CODE_CAMERA, 2, option.outputPath, option.multiSelect, 1, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
                    } else if ("local".equals(finishActivity)) {//文件
                        FileBrowserActivity.startActivityForResult(CaseAttachmentActivity.this, 3);
                    }
                    break;
                default:
            }
        }
    }

    @SuppressWarnings("unchecked")
    private List<PhotoInfo> toPhotoList(Serializable serializableList) {
        if (serializableList != null && serializableList instanceof List) {
            return (List<PhotoInfo>) serializableList;
        } else {
            return null;
        }
    }

    @Override
    public CaseTeamPresenter initPresenter() {
        return new CaseTeamPresenter(this, this);
    }

    /**
     * Most View2 callbacks have empty bodies here. Among them, only showCaseDocs and
     * showAliOssToken do any work on this screen.
     */
    @Override
    public void onTeamCreated(String teamId) {
    }

    @Override
    public void onPersonnelCancelled(int tag) {

    }

    @Override
    public void onFeedbackSubmitted(Object result) {
    }

    @Override
    public void onMessagesRead(Object result) {

    }

    @Override
    public void showCaseInfos(ArrayList<CaseCenterBean> beanList) {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showCaseCount(String result) {

    }

    @Override
    public void showCaseDetail(CaseDetailBean beans) {

    }

    @Override
    public void showCaseAllDetail(CaseAllDetailBean beans) {
    }

    @Override
    public void showPersonnel(CasePersonnelBean bean) {
        // 此 Activity 不展示人员列表
    }

    /** Sets the groups' adapter on the list, as initData does for the case's own attachments. */
    private void setAttachmentAdapter(ArrayList<ExpandableGroupBean> bizDocInfoBeans) {
        attachmentAdapter = new AttachmentExpandableAdapter(this, bizDocInfoBeans);
        // Tapping a stage header toggles that group between expanded and collapsed.
        attachmentAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, Object groupData) {
                AttachmentExpandableAdapter expandableAdapter = (AttachmentExpandableAdapter) adapter;
                if (expandableAdapter.isGroupExpanded(groupPosition)) {
                    expandableAdapter.collapseGroup(groupPosition);
                } else {
                    expandableAdapter.expandGroup(groupPosition);
                }
            }
        });

        attachmentAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, int childPosition, Object childData) {

            }
        });
        attachmentRecycler.setAdapter(attachmentAdapter);
        // Long-press delete is wired only for the "客户" type, the same rule that shows the upload
        // button in initData.
        if (!TextUtils.isEmpty(lawyerType) && lawyerType.equals("客户")) {
            attachmentAdapter.setLongClickListener(this);
        }
    }

    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> beans) {
        // Ends the loading indicator shown when the upload started.
        HudManager.dismissLoading();
        ArrayList<ExpandableGroupBean> bizDocInfoBeans = new ArrayList<>();
        for (CaseAllDetailBean.CaseDocResponseBean bean : beans) {
            if (!ListUtils.isEmpty(bean.getDocList())) {
                bizDocInfoBeans.add(new ExpandableGroupBean(bean.getBizStageName(), "", bean.getDocList(), true));
            }
        }
        // attachmentAdapter is null when initData found no attachments. The first delivered list
        // then builds the adapter and reveals the hidden recycler.
        if (attachmentAdapter == null) {
            setAttachmentAdapter(bizDocInfoBeans);
            attachmentRecycler.setVisibility(View.VISIBLE);
        } else {
            attachmentAdapter.setGroupList(bizDocInfoBeans);
        }
        // Posts the unfiltered list, including stages with no documents, to EventBus subscribers
        // of AddAttachmentBean.
        EventBus.getDefault().post(new AddAttachmentBean(beans));
    }


    @Override
    public void showAliOssToken(AliOssResponse response) {
        // A null response changes nothing and retries nothing.
        if (response != null) {
            LogUtil.i("-----------save AliOssResponse data-------------");
            // All five credential values are saved before the retry below starts.
            AppPreferences.setOssAccessKey(response.getAccessKeyId());
            AppPreferences.setOssSecretKey(response.getAccessKeySecret());
            AppPreferences.setOssEndPoint(response.getEndPoint());
            AppPreferences.setOssBucketName(response.getBucketName());
            AppPreferences.setOssSecurityToken(response.getSecurityToken());
            // 如果有待重试的上传，自动重试
            if (!TextUtils.isEmpty(pendingUploadPath)) {
                // Retries the kept path. uploadFailCount is reset only if this upload succeeds.
                uploadFile(pendingUploadPath);
            }
        }
    }

    @OnClick({R.id.ll_title_left, R.id.btn_upload_attachment})
    public void onViewClicked(View view) {
        // Repeated taps within ClickUtils' interval are dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_upload_attachment:
                if (NetworkUtil.isNetAvailable(this)) {
                    // Above API 22, camera and storage permissions are checked first and the
                    // picker opens from the superPermission callback. Older versions open the
                    // picker directly.
                    if (Build.VERSION.SDK_INT > 22) {
                        checkPermission(new CheckPermListener() {
                            @Override
                            public void superPermission() {
                                launchPhotoPicker();
                            }
                        }, permissions);
                    } else {
                        launchPhotoPicker();
                    }
                } else {
                    ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.ll_title_left:
                finish();
                break;
            default:
        }
    }

    @Override
    public void onAttachmentLongClick(CaseAttachmentBean attachment, int deletePosition, int deleteGroupPosition) {
        LogUtil.i("----------------attachmentLongClick-----------------");
        // 仅允许删除当天上传的文件
        if (attachment.getDocDate().equals(DateUtils.format(System.currentTimeMillis(), "yyyyMMdd"))) {
            DialogUtils.showConfirm(this, "温馨提示", "是否删除此附件", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirmListener() {
                    // On confirm, the attachment and its positions are recorded before
                    // deleteCaseDocs is requested. The id is parsed with Long.valueOf, so a
                    // non-numeric id throws NumberFormatException.
                    DialogUtils.dismiss();
                    HudManager.showLoading(CaseAttachmentActivity.this);
                    CaseAttachmentActivity.this.deletePosition = deletePosition;
                    CaseAttachmentActivity.this.deleteGroupPosition = deleteGroupPosition;
                    CaseAttachmentActivity.this.deleteAttachment = attachment;
                    mPresenter.deleteCaseDocs(Long.valueOf(attachment.getId()));
                }
            });
        }
    }

    /**
     * Set when a delete is confirmed, identifying the attachment together with the child and group
     * positions the adapter reported.
     */
    private int deletePosition;
    private int deleteGroupPosition;
    private CaseAttachmentBean deleteAttachment;
}
