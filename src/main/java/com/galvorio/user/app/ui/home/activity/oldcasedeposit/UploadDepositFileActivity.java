/*
 * Screen where the user attaches files, uploads each one to object storage and submits the
 * resulting URLs. Tapping the add button checks permissions, opens PickPhotoActivity, and then
 * opens the gallery, camera or file picker it names. Each chosen path goes through uploadFile. On
 * success, UploadCompleteTask adds a row to attachmentAdapter on the UI thread. On an access-key
 * error, the presenter fetches a new token, and showOssToken stores it and uploads pendingFilePath
 * again. Submit sends every row to the presenter, and showCourtAndFileResult returns RESULT_OK to
 * the caller and closes the screen.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.netease.file.browser.FileBrowserActivity;
import com.galvorio.user.app.ui.casecenter.adapter.SimpleAttachmentViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.galvorio.user.app.ui.home.bean.AddDepositRequestBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseDetailBean;
import com.galvorio.user.app.ui.home.contract.DepositContract;
import com.galvorio.user.app.ui.home.presenter.DepositPresenter;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.me.activity.PickPhotoActivity;
import com.galvorio.user.app.utils.FileUploader;
import com.galvorio.user.app.utils.FileUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.AppPreferences;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UploadDepositFileActivity extends BaseActivity<DepositContract.DepositPresenterApi> implements DepositContract.DepositView,
		SimpleAttachmentViewHolder.OnAttachmentDeleteListener {
	/**
	 * Request codes for the picker results. The file browser uses the literal 3, and
	 * REQUEST_PICK_PHOTO is the chooser step that comes before the other pickers.
	 */
	private static final int REQUEST_CAPTURE = 0;
	private static final int REQUEST_GALLERY = 1;
	private static final int REQUEST_PICK_PHOTO = 5;
	@BindView(R.id.tvCenter)
	TextView tvCenter;
	@BindView(R.id.ivTitleLeft)
	ImageView ivTitleLeft;
	@BindView(R.id.attachmentRecycler)
	RecyclerView attachmentRecycler;
	RecyclerArrayAdapter<SimpleAttachmentBean> attachmentAdapter;
	/**
	 * Asked for through checkPermission before the chooser opens, on API levels above 22.
	 */
	private String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE};
	/**
	 * Written by UploadCompleteTask and passed as both size arguments of the new attachment.
	 */
	long totalSize;
	/**
	 * Reset to 0 by each successful upload, so the token refresh can run again after a later
	 * access error.
	 */
	int uploadFailCount = 0;
	/**
	 * Last file that hit the first access error in a run; showOssToken uploads it again once new
	 * credentials arrive.
	 */
	String pendingFilePath;

	/**
	 * The object key is a fixed prefix plus 10 characters from ListUtils.randomString, so
	 * uploading the same file twice gives two keys. UI work in the callbacks is posted with
	 * runOnUiThread.
	 */
	private void uploadFile(String file) {
		FileUploader.getInstance().upload(this, "YHC/" + ListUtils.randomString(10), new File(file), new FileUploader.UploadCallback() {
			@Override
			public void onProgress(String requestId, long currentSize, long totalSize) {
			}

			@Override
			public void onSuccess(final String url, int position) {
				HudManager.dismissLoading();
				LogUtil.log("url:" + url);
				uploadFailCount = 0;
				// The local path is kept beside the URL so the row can show the file size.
				runOnUiThread(new UploadCompleteTask(file, url));
			}

			@Override
			public void onFailure(final String code, final String msg, int position) {
				HudManager.dismissLoading();
				runOnUiThread(() -> {
					// uploadFailCount counts access errors since the last successful upload, so the
					// token refresh runs once per run of such errors. Every other error shows its
					// message instead.
					boolean accessError = "InvalidAccessKeyId".equals(code) || "AccessDenied".equals(code);
					if (accessError) {
						uploadFailCount++;
					}
					// On the first access error, fetch a new OSS token and retry the pending file
					if (accessError && uploadFailCount == 1) {
						// A token is only requested when logged in, because the request needs the
						// userId; FileUploader.reset() runs either way.
						if (UserInfoManager.getInstance().isLoggedIn()) {
							pendingFilePath = file;
							mPresenter.getALiYunOSSToken(UserInfoManager.getInstance().getUserInfo().userId, "android");
						}
						FileUploader.reset();
					}
					// Example: the first access error makes the count 1, which refreshes the token
					// and shows no toast. A second one before any success makes it 2, so the
					// refresh is skipped and msg is shown.
					if (!accessError || uploadFailCount > 1) {
						ToastUtil.show(msg);
					}
				});
			}
		});
	}

	private void initRecycler() {
		// Vertical scrolling is turned off for this list.
		attachmentRecycler.setLayoutManager(new LinearLayoutManager(this) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		attachmentAdapter = new RecyclerArrayAdapter<SimpleAttachmentBean>(this) {
			@Override
			public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
				return new SimpleAttachmentViewHolder(parent, UploadDepositFileActivity.this, UploadDepositFileActivity.this, true);
			}
		};
		attachmentRecycler.setAdapter(attachmentAdapter);
		attachmentRecycler.setFocusable(false);
		// Tapping a row opens its URL in the online reader, with the text after the last slash as
		// the name, e.g. ".../docs/report.pdf" gives "report.pdf". Rows with an empty URL do
		// nothing.
		attachmentAdapter.setOnItemClickListener(position -> {
			String url = attachmentAdapter.getItem(position).getUrl();
			if (ListUtils.isEmptyString(url)) {
				return;
			}
			String fName = url.substring(url.lastIndexOf("/") + 1);
			Intent mIntent = new Intent(this, OnlineFileReaderActivity.class);
			mIntent.putExtra("filePath", url);
			mIntent.putExtra("fileName", fName);
			startActivity(mIntent);
		});
	}

	@Override
	protected int initContentView() {
		return R.layout.activity_upload_deposit_file;
	}

	/**
	 * PickPhotoActivity answers with a "finishAcitity" extra, which onActivityResult reads to
	 * choose the real picker.
	 */
	private void openPhotoPicker() {
		Intent intent = new Intent(this, PickPhotoActivity.class);
		intent.putExtra("enterType", "2");
		startActivityForResult(intent, REQUEST_PICK_PHOTO);
	}

	@Override
	public void showDepositAmtResult(Object o) {
	}

	@Override
	public void showDepositReportResult(Object o) {
	}

	@Override
	public void showDynamicList(ArrayList<ClaimsDynamicBean> claimsDynamicBeans) {

	}

	@Override
	public void showDeleteDepositResult(Object o) {

	}

	@Override
	public void showDepositTimeResult(Object o) {
	}

	@Override
	public void showDepositDetail(DepositCaseDetailBean o) {
	}

	@Override
	public void showDiagnoseDetail(DiagnoseListResposeBean diagnoseListResposeBean) {

	}

	@Override
	public void showDepositList(ArrayList<DepositCaseBean> depositCaseBeans) {
	}

	@Override
	public void showAddDepositResult(Integer integer) {

	}

	/**
	 * Success callback of editCourtAndFile. The caller gets RESULT_OK with isUploadSuccess "Y".
	 */
	@Override
	public void showCourtAndFileResult(Object o) {
		ToastUtil.show("附件上传成功");
		Intent intent = new Intent();
		intent.putExtra("isUploadSuccess", "Y");
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
		ivTitleLeft.setVisibility(View.VISIBLE);
		tvCenter.setVisibility(View.VISIBLE);
		tvCenter.setText(getIntent().getStringExtra("title"));
		initRecycler();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results and results without data are ignored.
		if (Activity.RESULT_OK == resultCode && data != null) {
			switch (requestCode) {
				case REQUEST_PICK_PHOTO: {
					String finishType = data.getStringExtra("finishAcitity");
					// The gallery allows multi-select of up to 9 images and reports to
					// REQUEST_GALLERY. Cropping is off, so the 720 sizes are only passed along.
					if ("gallery".equals(finishType)) {
						PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
						option.crop = false;
						option.multiSelect = true;
						option.cropOutputImageWidth = 720;
						option.cropOutputImageHeight = 720;
						PickImageActivity.start(this, REQUEST_GALLERY, 1, option.outputPath, option.multiSelect,
								9, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
					} else if ("camera".equals(finishType)) {
						PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
						option.crop = false;
						option.multiSelect = false;
						option.cropOutputImageWidth = 720;
						option.cropOutputImageHeight = 720;
						PickImageActivity.start(this, REQUEST_CAPTURE, 2, option.outputPath, option.multiSelect,
								1, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
					} else if ("local".equals(finishType)) {
						FileBrowserActivity.startActivityForResult(UploadDepositFileActivity.this, 3);
					}
					break;
				}
				case REQUEST_CAPTURE:
					// The camera picker returns one path under "file_path".
					String filePath = data.getStringExtra("file_path");
					LogUtil.log(filePath);
					HudManager.showLoading(UploadDepositFileActivity.this);
					uploadFile(filePath);
					break;
				case REQUEST_GALLERY:
					// toPhotoList gives null if the extra is not a List. Every photo is then
					// uploaded on its own, so rows appear in whatever order the uploads finish.
					List<PhotoInfo> photos = toPhotoList(data.getExtras().getSerializable("photo_list"));
					LogUtil.log(GsonHolder.getGson().toJson(photos));
					if (!ListUtils.isEmptyList(photos)) {
						HudManager.showLoading(UploadDepositFileActivity.this);
						for (PhotoInfo photoInfo : photos) {
							uploadFile(photoInfo.getAbsolutePath());
						}
					}
					break;
				case 3:
					// The file browser returns the chosen path under "EXTRA_DATA_PATH".
					HudManager.showLoading(UploadDepositFileActivity.this);
					uploadFile(data.getStringExtra("EXTRA_DATA_PATH"));
					break;

			}

		}
	}

	@OnClick({R.id.ll_title_left, R.id.ll_add_attachment, R.id.submit})
	public void onViewClicked(View v) {
		// Repeated taps within the ClickUtils window are dropped.
		if (ClickUtils.isFastClick()) {
			return;
		}
		switch (v.getId()) {
			case R.id.ll_title_left://返回上一级
				finish();
				break;
			case R.id.ll_add_attachment://添加附件
				if (Build.VERSION.SDK_INT > 22) {
					checkPermission(new CheckPermListener() {//权限判断
						@Override
						public void superPermission() {
							openPhotoPicker();
						}
					}, PERMISSIONS);
				} else {
					openPhotoPicker();
				}
				break;
			case R.id.submit:
				// Submitting with no rows shows a toast and sends nothing.
				if (ListUtils.isEmptyList(attachmentAdapter.getAllData())) {
					ToastUtil.show("请上传附件");
					return;
				}
				HudManager.showLoading(this);
				// The request carries an empty string, all current rows and the intent's
				// "trustId", which is -1 when that extra is missing.
				AddDepositRequestBean requestBean = new AddDepositRequestBean("", attachmentAdapter.getAllData(), getIntent().getIntExtra("trustId", -1));
				mPresenter.editCourtAndFile(requestBean);
				break;
		}
	}

	@Override
	public DepositContract.DepositPresenterApi initPresenter() {
		return new DepositPresenter(this, this);
	}

	@Override
	public void showOssToken(AliOssResponse aliOssResponse) {
		HudManager.dismissLoading();
		if (aliOssResponse != null) {
			AppPreferences.setOssAccessKey(aliOssResponse.getAccessKeyId());
			AppPreferences.setOssSecretKey(aliOssResponse.getAccessKeySecret());
			AppPreferences.setOssEndPoint(aliOssResponse.getEndPoint());
			AppPreferences.setOssBucketName(aliOssResponse.getBucketName());
			AppPreferences.setOssSecurityToken(aliOssResponse.getSecurityToken());
			//直接上传
			if (!TextUtils.isEmpty(pendingFilePath)) {
				uploadFile(pendingFilePath);
			}
		}
	}

	private List<PhotoInfo> toPhotoList(Serializable s) {
		if (s != null && s instanceof List) {
			// Unchecked cast: the elements are not checked to be PhotoInfo here.
			return (List<PhotoInfo>) s;
		}
		return null;
	}

	@Override
	public void onDeleteClick(int position, SimpleAttachmentBean bean) {
		// The fixed URL prefix is stripped to get the object key for the remote delete. The row is
		// then removed locally without waiting for the presenter's result.
		mPresenter.deleteOssFile(bean.getUrl().replace("https://oss.files.example/", ""));//直接删除
		if (attachmentAdapter != null) {
			attachmentAdapter.remove(bean);
		}
	}

	/**
	 * 上传完毕后界面添加view
	 */
	class UploadCompleteTask implements Runnable {

		final String localPath;

		final String url;

		UploadCompleteTask(String localPath, String url) {
			this.localPath = localPath;
			this.url = url;
		}

		@Override
		public void run() {
			if (attachmentAdapter != null) {
				try {
					// If the size can't be read, the row is still added, with size 0.
					totalSize = FileUtils.getFileSize(new File(localPath));
				} catch (Exception e) {
					e.printStackTrace();
					totalSize = 0;
				}
				LogUtil.log("mTotalSize: " + totalSize);
				// The display name is the URL text after the last slash, and totalSize fills both
				// size arguments.
				attachmentAdapter.add(new SimpleAttachmentBean(url, url.substring(url.lastIndexOf("/") + 1), localPath, totalSize, totalSize));
			}
		}
	}
}
