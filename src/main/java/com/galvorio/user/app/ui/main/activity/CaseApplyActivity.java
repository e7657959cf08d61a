/*
 * Collects and submits a case application: creditor, creditor region, debtor, claim amount,
 * description, case stage and case numbers, plus uploaded attachments when an existing case is
 * being completed or re-edited. initView restores at most one locally stored draft and deletes it
 * from the database. It then chooses banner, hint, title and attachment section from the intent's
 * imgStr and the draft's custId, while initData fills the stage list that showCaseStagePicker
 * offers. Attachments go from a picker activity through onActivityResult into uploadFile; a
 * success adds a row to attachmentAdapter, and a key error asks the presenter for a token that
 * showAliOssToken stores before retrying the saved path. Submit validates the fields and calls one
 * of three presenter methods chosen by custId, and leaving the screen may write the form back as a
 * draft.
 */
package com.galvorio.user.app.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.netease.file.browser.FileBrowserActivity;
import com.galvorio.user.app.ui.casecenter.adapter.SimpleAttachmentViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStageBean;
import com.galvorio.user.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.galvorio.user.app.ui.casecenter.bean.SimpleOrdersBean;
import com.galvorio.user.app.ui.caseteam.contract.CaseApplyContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseApplyPresenter;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;
import com.galvorio.user.app.ui.me.activity.PickPhotoActivity;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.FileUploader;
import com.galvorio.user.app.utils.FileUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.RegionDataLoader;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 案件申请页面
 */
public class CaseApplyActivity extends BaseActivity<CaseApplyContract.Presenter> implements CaseApplyContract.View2,
        SimpleAttachmentViewHolder.OnAttachmentDeleteListener {


    /**
     * Banner image: its drawable comes from imgStr for a fresh form or from the restored stage for
     * a draft, and it is hidden when imgStr is neither "zx" nor "st".
     */
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.ivTitleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.creditorName)
    EditText creditorName;
    @BindView(R.id.creditorArea)
    TextView creditorArea;
    @BindView(R.id.debtorName)
    EditText debtorName;
    @BindView(R.id.edtAmt)
    EditText edtAmt;
    @BindView(R.id.caseDesc)
    EditText caseDesc;
    /**
     * Shows the chosen stage name and is also the click target that opens the stage picker.
     */
    @BindView(R.id.progress)
    TextView progress;
    /**
     * Sent as the lawsuit case number on submit. Its row is visible for stages 2 to 7.
     */
    @BindView(R.id.caseNo)
    EditText caseNo;
    /**
     * Sent as the enforcement case number on submit. Its row is visible only for stages 6 and 7.
     */
    @BindView(R.id.refeCaseNo)
    EditText refeCaseNo;
    @BindView(R.id.rl_caseNo)
    RelativeLayout rlCaseNo;
    @BindView(R.id.rl_refeCaseNo)
    RelativeLayout rlRefeCaseNo;
    /**
     * Divider that is shown or hidden together with the case-number rows.
     */
    @BindView(R.id.xian1)
    View xian1;
    @BindView(R.id.attachmentRecycler)
    RecyclerView attachmentRecycler;
    @BindView(R.id.attachmentCount)
    TextView attachmentCount;
    /**
     * Batch-case tip container, shown only when custId is neither "11" nor "12"; ll_attachment is
     * shown in the opposite case.
     */
    @BindView(R.id.ll_multi)
    LinearLayout ll_multi;
    @BindView(R.id.ll_add_attachment)
    LinearLayout ll_add_attachment;
    @BindView(R.id.multiTv)
    TextView multiTv;
    @BindView(R.id.ll_attachment)
    LinearLayout ll_attachment;


    /**
     * Draft row read in initView, or null when none was stored; confirmExit reuses it, or creates
     * one, to save the form.
     */
    private CaseApplyRequestbean applyRequest;
    /**
     * Numeric stage id sent as a string on submit; 0 means no stage has been chosen or restored
     * yet.
     */
    private int caseStageId;
    /**
     * Holds the measured size of a finished upload only until it is attached to the new list item;
     * it is reset to 0 right after.
     */
    private long totalSize;//上传文件大小
    /**
     * Assigned only from a restored draft. Empty means a new case, "11" completes a case's
     * information and "12" re-edits a case; the value also decides the title, the attachment
     * section and the submit call.
     */
    private String custId;
    /**
     * Created only by initAttachmentList, which runs for custId "11" or "12", so for a new case it
     * stays null and every use is guarded.
     */
    private RecyclerArrayAdapter<SimpleAttachmentBean> attachmentAdapter;
    /**
     * Province, city and county are set together by the area picker and sent as they are on
     * submit; they stay null until a region is chosen.
     */
    private String creditProvince;
    private RegionDataLoader regionLoader;
    /**
     * Path of the upload that last met a key error; showAliOssToken retries it once new
     * credentials arrive.
     */
    private String pendingUploadPath;
    private String creditCity;
    private String creditCounty;
    /**
     * REQUEST_FILE_PATH returns a single "file_path" (camera), REQUEST_PHOTO_LIST returns a
     * "photo_list" (gallery), and REQUEST_PICK_PHOTO returns which source the user chose; the file
     * browser uses the literal code 3.
     */
    private static final int REQUEST_FILE_PATH = 0;
    private static final int REQUEST_PHOTO_LIST = 1;
    private static final int REQUEST_PICK_PHOTO = 5;


    /**
     * 基本权限管理
     */
    private String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Entries offered by the stage picker; an empty list keeps the picker from opening.
     */
    private ArrayList<CaseStageBean> caseStages = new ArrayList<>();

    /**
     * Appends without clearing, so each further call adds the same stages again.
     */
    private void addCaseStages(ArrayList<CaseStageBean> caseStages) {
        this.caseStages.addAll(caseStages);
    }

    /**
     * Uploads one local file and, on success, appends it with its local size to the attachment
     * list; access failures go into the token refresh and retry cycle.
     */
    private void uploadFile(final String path) {
        // Shown here and dismissed in both callbacks; callers in onActivityResult also show it
        // just before calling.
        HudManager.showLoading(this);

        FileUploader.getInstance().upload(this, "YHC/" + ListUtils.randomString(10),
                new File(path), new FileUploader.UploadCallback() {
                    @Override
                    public void onSuccess(String loadedPath, int requestCode) {
                        // Dismissed before the UI work is posted, so the indicator ends even when
                        // the adapter is null.
                        HudManager.dismissLoading();
                        LogUtil.info("------upload url--------" + loadedPath);
                        // The list and label are changed inside runOnUiThread so those changes run
                        // on the main thread whichever thread calls the callback.
                        runOnUiThread(() -> {
                            // A success clears the failure count, so the next key error can again
                            // trigger a credential refresh.
                            uploadFailCount = 0;
                            if (attachmentAdapter != null) {
                                try {
                                    // The size is read from the local file, not from the server;
                                    // if reading it throws, the item is stored with size 0.
                                    totalSize = FileUtils.getFileSize(new File(path));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    totalSize = 0;
                                }

                                LogUtil.debug("mTotalSize: " + totalSize);
                                // For example, with two items already listed this adds a third and
                                // the label becomes "案件相关材料(3)".
                                attachmentAdapter.add(new SimpleAttachmentBean(loadedPath, totalSize));
                                attachmentCount.setText("案件相关材料(" + attachmentAdapter.getCount() + ")");
                                totalSize = 0;// reset
                                LogUtil.debug("-----------------------------------");
                            }
                        });

                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg, int requestCode) {
                        // Dismissed here as well, before any retry from showAliOssToken shows it
                        // again.
                        HudManager.dismissLoading();
                        runOnUiThread(() -> {
                                    // Token过期
                                    boolean accessError = "InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode);
                                    if (accessError) {
                                        uploadFailCount++;
                                    }
                                    // Only the first access failure since the last successful
                                    // upload can trigger a credential refresh, because a success
                                    // resets uploadFailCount. On that failure the OSS error codes for
                                    // expired or rejected keys save the path, request a new token
                                    // and drop the cached client. showAliOssToken then retries
                                    // pendingUploadPath.
                                    if (accessError && uploadFailCount == 1) {
                                        if (UserInfoManager.getInstance().isLoggedIn()) {
                                            pendingUploadPath = path;
                                            mPresenter.getALiYunOSSToken(UserInfoManager.getInstance().getUserInfo().userId, "android");
                                        }
                                        FileUploader.resetClient();
                                    }

                                    // Any other failure, and every access failure after the
                                    // first, reports errorMsg.
                                    if (!accessError || uploadFailCount > 1)
                                        ToastUtil.show(errorMsg);
                                }
                        );
                    }

                    @Override
                    public void onProgress(String path, long current, long max) {

                    }
                });
    }

    /**
     * Sets up the attachment list for the completing and re-editing modes: rows carry a delete
     * action handled by onDeleteClick, and tapping a row opens the file in the online reader.
     */
    private void initAttachmentList() {
        // Vertical scrolling is turned off, so the list does not scroll within itself;
        // setAttachmentHeight can size it by row count.
        attachmentRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        attachmentRecycler.setAdapter(attachmentAdapter = new RecyclerArrayAdapter<SimpleAttachmentBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // The activity is passed twice: once as the context and once as the delete
                // listener that this class implements.
                return new SimpleAttachmentViewHolder(parent, CaseApplyActivity.this, CaseApplyActivity.this, true);
            }
        });
        attachmentAdapter.setOnItemClickListener(position -> {
            // Items with a blank URL, such as entries restored from JSON without one, ignore the
            // tap.
            String filePath = attachmentAdapter.getItem(position).getUrl();

            if (ListUtils.isBlank(filePath)) {
                return;
            }

            // The file name is the text after the last slash; "a/b/c.pdf" gives "c.pdf", and a URL
            // with no slash gives lastIndexOf -1 + 1 = 0, so the whole URL is used.
            int idx = filePath.lastIndexOf("/") + 1;
            String fileName = attachmentAdapter.getItem(position).getUrl().substring(idx);
            Intent intent = new Intent(this, OnlineFileReaderActivity.class);
            intent.putExtra("filePath", filePath);
            intent.putExtra("fileName", fileName);
            startActivity(intent);
        });
    }

    @Override
    protected int initContentView() {
        // Layout that holds every view bound above.
        return R.layout.activity_apply_case;
    }

    /**
     * Counts key errors since the last successful upload; only the value 1 starts a token refresh,
     * and later errors just show the message.
     */
    private int uploadFailCount = 0;

    @Override
    protected void initData() {
        super.initData();
        // Built locally and then appended to the caseStages field through addCaseStages.
        ArrayList<CaseStageBean> caseStages = new ArrayList<>();
        //根据页面类型初始化案件阶段id
        String imgStr = getIntent().getStringExtra("imgStr");
        // The "zx" entry offers enforcement stages and starts at 5; the "st" entry offers
        // litigation stages and starts at 1, unless initView restored a draft's stage. Any other
        // imgStr leaves the list empty, which keeps the stage picker from opening.
        if ("zx".equals(imgStr)) {
            caseStages.add(new CaseStageBean("5", "已判决尚未执行"));
            caseStages.add(new CaseStageBean("6", "强制执行中"));
            caseStages.add(new CaseStageBean("7", "终结本次执行"));
            caseStages.add(new CaseStageBean("8", "其他"));
            if (caseStageId == 0) {
                caseStageId = 5;
                progress.setText("已判决尚未执行");
            }
            progress.setTextColor(getResources().getColor(R.color.app_text_color_1));
        } else if ("st".equals(imgStr)) {
            caseStages.add(new CaseStageBean("1", "未起诉"));
            // Id 8 also appears in the "zx" list under another name, so the restore switch in
            // initView takes the label for 8 from imgStr to match the list that supplied it.
            caseStages.add(new CaseStageBean("8", "商事仲裁中"));
            caseStages.add(new CaseStageBean("3", "一审中"));
            caseStages.add(new CaseStageBean("4", "二审中"));
            caseStages.add(new CaseStageBean("9", "其他"));
            if (caseStageId == 0) {
                caseStageId = 1;
                progress.setText("未起诉");
            }
            progress.setTextColor(getResources().getColor(R.color.app_text_color_1));
        }
        // Appends to the field; if this method ran again, every stage would appear twice in the
        // picker.
        addCaseStages(caseStages);
    }

    @Override
    protected void initView() {
        // Views must be bound before any of the view setup below touches them.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        // Created for each screen and released in onDestroy.
        regionLoader = new RegionDataLoader(this);
        //标的额监听
        edtAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every change so the amount stays limited; 2 is the decimal limit
                // passed to the helper.
                AppHelper.limitDecimalInput(s, edtAmt, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //页面数据初始化
        applyRequest = DatabaseFacade.getWritableUserSession().getCaseApplyRequestDao().queryBuilder().unique();
        if (applyRequest != null) {
            creditorName.setText(applyRequest.getCreditorName());
            debtorName.setText(applyRequest.getDebtorName());
            if (!TextUtils.isEmpty(applyRequest.getCaseAmt())) {
                try {
                    // The stored text is normalised for display; for example "1500.00" becomes
                    // 1500.0 and then "1500", and toPlainString avoids a form like "1.5E+3". If
                    // parsing fails, the error is logged and the field stays empty.
                    edtAmt.setText(BigDecimal.valueOf(Double.valueOf(applyRequest.getCaseAmt())).stripTrailingZeros().toPlainString());
                } catch (Exception e) {
                    LogUtil.debug(e.getMessage());
                }
            } else {
                edtAmt.setText("");
            }
            caseDesc.setText(applyRequest.getCaseContent());
            // These are the only places custId and recordId are assigned, so a screen with no
            // draft always behaves as a new case.
            custId = applyRequest.getCustId();
            recordId = applyRequest.getId();
            if (!TextUtils.isEmpty(applyRequest.getCaseStageId())) {
                caseStageId = Integer.parseInt(applyRequest.getCaseStageId());
                // Ids 1 to 7 set the label, the case-number rows and the banner; 8 and 9 the label
                // and rows. Ids 1 to 4 use the litigation banner and 5 to 7 the enforcement
                // banner. Any other id leaves the label empty and the rows as laid out.
                switch (caseStageId) {
                    case 1:
                        progress.setText("未起诉");
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.GONE);
                        img.setImageResource(R.drawable.ic_case_apply_banner_st);
                        break;
                    case 2:
                        progress.setText("已起诉尚未判决");
                        caseNo.setText(applyRequest.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.ic_case_apply_banner_st);
                        break;
                    case 3:
                        progress.setText("一审");
                        caseNo.setText(applyRequest.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.ic_case_apply_banner_st);
                        break;
                    case 4:
                        progress.setText("二审");
                        caseNo.setText(applyRequest.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.ic_case_apply_banner_st);
                        break;
                    case 5:
                        progress.setText("已判决尚未执行");
                        caseNo.setText(applyRequest.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.ic_case_apply_banner_zx);
                        break;
                    case 6:
                        progress.setText("正在强制执行阶段");
                        caseNo.setText(applyRequest.getCaseNo());
                        refeCaseNo.setText(applyRequest.getReferCaseNo());
                        rlRefeCaseNo.setVisibility(View.VISIBLE);
                        xian1.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.ic_case_apply_banner_zx);
                        break;
                    case 7:
                        progress.setText("终结本次执行");
                        caseNo.setText(applyRequest.getCaseNo());
                        refeCaseNo.setText(applyRequest.getReferCaseNo());
                        rlRefeCaseNo.setVisibility(View.VISIBLE);
                        xian1.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        img.setImageResource(R.drawable.ic_case_apply_banner_zx);
                        break;
                    case 8:
                        // Stage 8 is "其他" in the enforcement list and "商事仲裁中" in the litigation
                        // list, so the label follows imgStr.
                        progress.setText("zx".equals(getIntent().getStringExtra("imgStr")) ? "其他" : "商事仲裁中");
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.GONE);
                        break;
                    case 9:
                        // Only the label is set; the case-number rows and the banner stay as the
                        // layout defines them.
                        progress.setText("其他");
                        break;
                    default:
                        break;
                }
                progress.setTextColor(getResources().getColor(R.color.app_text_color_1));
            }
            // The draft row is removed as soon as it is loaded, so the database holds it again
            // only if confirmExit saves the form.
            DatabaseFacade.getWritableUserSession().getCaseApplyRequestDao().deleteAll();
        } else {
            // A fresh form takes its banner and description hint from imgStr; with any other value
            // the banner is hidden and the layout's hint is kept.
            String imgStr = getIntent().getStringExtra("imgStr");
            if ("zx".equals(imgStr)) {
                img.setImageResource(R.drawable.ic_case_apply_banner_zx);
                caseDesc.setHint("请简要描述判决结果、财产（已保全、已抵押、已查封）等情况（500字以内）");
            } else if ("st".equals(imgStr)) {
                img.setImageResource(R.drawable.ic_case_apply_banner_st);
                caseDesc.setHint("请简要描述案情、诉求、证据、财产（已保全、已抵押、已查封）等情况（500字以内）");
            } else {
                img.setVisibility(View.GONE);
            }

            // The debtor name passed by the caller prefills the field, and the cursor is placed
            // after it.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("debtorName"))) {
                debtorName.setText(getIntent().getStringExtra("debtorName"));
                debtorName.setSelection(getIntent().getStringExtra("debtorName").length());//将光标移至文字末尾
            }
            // An amount extra of 0.0, which is also the default when the extra is absent, leaves
            // the field empty; for example, 2000.0 is shown as "2000".
            if (0.0 != getIntent().getDoubleExtra("edtAmt", 0.0)) {
                BigDecimal bigDecimal = BigDecimal.valueOf(getIntent().getDoubleExtra("edtAmt", 0.0));
                edtAmt.setText(bigDecimal.stripTrailingZeros().toPlainString());
            }
        }

        // applyRequest cannot be null inside this branch, because custId is set only from a
        // restored draft.
        if ("11".equals(custId) || "12".equals(custId)) {
            ll_multi.setVisibility(View.GONE);
            ll_attachment.setVisibility(View.VISIBLE);
            initAttachmentList();
            // 获取相关资料
            if (!TextUtils.isEmpty(applyRequest.getDocJson())) {
                try {
                    // Attachments saved as JSON in the draft are restored into the list; malformed
                    // JSON is logged and leaves the list empty.
                    List<SimpleAttachmentBean> savedAttachs = GsonHolder.getGson().fromJson(applyRequest.getDocJson(),
                            new TypeToken<ArrayList<SimpleAttachmentBean>>() {
                            }.getType());
                    attachmentAdapter.addAll(savedAttachs);
                    attachmentCount.setText("案件相关材料(" + attachmentAdapter.getCount() + ")");
                } catch (Exception e) {
                    LogUtil.debug(e.getMessage());
                }
            }
        } else {
            // New cases get the batch tip instead of the attachment section.
            setupMultiTip();
            ll_multi.setVisibility(View.VISIBLE);
            ll_attachment.setVisibility(View.GONE);
        }
        // The title follows custId first; a new case then uses imgStr.
        if ("11".equals(custId)) {
            tvCenter.setText("完善案件信息");
        } else if ("12".equals(custId)) {
            tvCenter.setText("重新编辑案件信息");
        } else {
            String imgStr = getIntent().getStringExtra("imgStr");
            if ("zx".equals(imgStr)) {
                tvCenter.setText("申请案件执行");
            } else if ("st".equals(imgStr)) {
                tvCenter.setText("申请诉讼投资");
            } else {
                tvCenter.setText("案件申请");
            }
        }
        //拦截滚动事件
        caseDesc.setOnTouchListener((view, motionEvent) -> {
            // While the description can still scroll, the parent is told not to take the touch, so
            // the text scrolls inside the field; on ACTION_UP the parent may intercept again.
            if (view.getId() == R.id.caseDesc) {
                if (ListUtils.canScrollVertically(caseDesc)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            // Returning false leaves normal EditText touch handling in place, such as cursor
            // placement and selection.
            return false;
        });
    }

    /**
     * Shared by the back key and the title button. It decides whether the form is offered as a
     * draft and then finishes the screen.
     */
    private void confirmExit() {
        // The prompt appears only for a new case that has creditor or debtor text; an amount or
        // description alone, or any completing or re-editing session, drops all drafts without
        // asking.
        if (TextUtils.isEmpty(custId)
                && (!TextUtils.isEmpty(creditorName.getText().toString())
                || !TextUtils.isEmpty(debtorName.getText().toString()))
        ) {
            DialogUtils.showConfirmDialog(this, "温馨提示",
                    "是否保留此次编辑内容？", "保留",
                    "不保留", false, false,
                    new DialogUtils.ConfirmListener() {
                        @Override
                        public void onCancelListener() {
                            // The "不保留" button maps to the cancel callback: every stored draft is
                            // deleted before finishing.
                            DatabaseFacade.getWritableUserSession().getCaseApplyRequestDao().deleteAll();
                            finish();
                        }

                        @Override
                        public void onConfirmListener() {
                            // The "保留" button copies the whole form into the draft; the
                            // description is stored as caseContent, which initView reads back.
                            DialogUtils.dismiss();

                            if (applyRequest == null) {
                                applyRequest = new CaseApplyRequestbean();
                            }

                            applyRequest.setAppid("APP");
                            applyRequest.setCaseAmt(edtAmt.getText().toString());
                            applyRequest.setCaseContent(caseDesc.getText().toString());
                            applyRequest.setCreditorName(creditorName.getText().toString());
                            applyRequest.setDebtorName(debtorName.getText().toString());
                            applyRequest.setMobileNo(UserInfoManager.getInstance().getUserInfo().mobileNo);
                            applyRequest.setCaseStageId(caseStageId + "");
                            applyRequest.setCaseNo(caseNo.getText().toString());
                            applyRequest.setReferCaseNo(refeCaseNo.getText().toString());
                            // Reusing the restored id lets insertOrReplace overwrite the same row
                            // instead of adding a second one; a form that was not restored passes
                            // 0.
                            applyRequest.setId(recordId);
                            // Attachment JSON is written only when the attachment list exists.
                            if (attachmentAdapter != null) {
                                applyRequest.setDocJson(GsonHolder.getGson().toJson(attachmentAdapter.getAllData()));
                            }

                            DatabaseFacade.getWritableUserSession().getCaseApplyRequestDao().insertOrReplace(applyRequest);
                            finish();
                        }
                    }
            );
        } else {
            // Nothing worth keeping, so any stored draft is cleared.
            DatabaseFacade.getWritableUserSession().getCaseApplyRequestDao().deleteAll();
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && intent != null) {
            switch (requestCode) {
                case REQUEST_FILE_PATH:
                    String path = intent.getStringExtra("file_path");
                    LogUtil.debug(path);
                    HudManager.showLoading(this);
                    uploadFile(path);
                    break;
                case REQUEST_PHOTO_LIST:
                    Serializable bundle = intent.getExtras().getSerializable("photo_list");
                    List<PhotoInfo> list = toPhotoList(bundle);
                    LogUtil.debug(GsonHolder.getGson().toJson(list));
                    if (!ListUtils.isEmpty(list)) {
                        // Each selected photo starts its own upload, so several may run at once;
                        // each success adds one row, and they all share uploadFailCount and
                        // pendingUploadPath.
                        for (PhotoInfo photoInfo : list) {
                            String photoPath = photoInfo.getAbsolutePath();
                            HudManager.showLoading(this);
                            uploadFile(photoPath);
                        }
                    }
                    break;
                // Code 3 is the one passed to FileBrowserActivity below; its result carries the
                // chosen path in EXTRA_DATA_PATH.
                case 3:
                    HudManager.showLoading(this);
                    uploadFile(intent.getStringExtra("EXTRA_DATA_PATH"));
                    break;
                case REQUEST_PICK_PHOTO:
                    // PickPhotoActivity reports the chosen source as "gallery", "camera" or
                    // "local"; any other value opens nothing.
                    String finishAcitity = intent.getStringExtra("finishAcitity");
                    if ("gallery".equals(finishAcitity)) {//相册
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        //1.剪切：true,false
                        option.crop = false;
                        //2.是否多选
                        option.multiSelect = true;
                        //3.裁剪出输出图像宽度
                        option.cropOutputImageWidth = 720;
                        //4.裁剪出输出图像高度
                        option.cropOutputImageHeight = 720;
                        // The gallery picker allows multiple selection and returns to
                        // REQUEST_PHOTO_LIST as a photo list.
                        PickImageActivity.start(this, REQUEST_PHOTO_LIST, 1, option.outputPath, option
                                .multiSelect, 9, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
                    } else if ("camera".equals(finishAcitity)) {//相机
                        PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                        //1.剪切：true,false
                        option.crop = false;
                        //2.多选：true,false
                        option.multiSelect = false;
                        //3.裁剪图输出宽度
                        option.cropOutputImageWidth = 720;
                        //4.裁剪图输出高度
                        option.cropOutputImageHeight = 720;
                        // The camera picker is single-shot and returns to REQUEST_FILE_PATH with
                        // one "file_path".
                        PickImageActivity.start(this, REQUEST_FILE_PATH, 2, option.outputPath, option
                                .multiSelect, 1, false, option.crop, option.cropOutputImageWidth, option.cropOutputImageHeight);
                    } else if ("local".equals(finishAcitity)) {
                        FileBrowserActivity.startActivityForResult(this, 3);
                    }
                    break;
            }
        }

    }

    /**
     * Returns null for a missing or non-List extra; a List is cast without checking its element
     * types.
     */
    private List<PhotoInfo> toPhotoList(Serializable bundle) {
        if (bundle == null || !(bundle instanceof List)) {
            return null;
        }
        return (List) bundle;
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (regionLoader != null) {
            // Releases the loader created in initView.
            regionLoader.release();
        }
    }

    /**
     * Id of the stored draft row: it is sent with completing and re-editing submissions and reused
     * when the draft is saved again.
     */
    private int recordId;//案件保存本地标志id

    @OnClick({R.id.ivTitleLeft, R.id.progress, R.id.ll_Submit, R.id.edtAmt, R.id.refeCaseNo, R.id.caseNo, R.id.ll_add_attachment, R.id.creditorArea})
    public void onViewClicked(View view) {
        // A second tap within the fast-double-click window is dropped, so submit and the pickers
        // do not fire twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        CaseApplyRequestbean object;
        switch (view.getId()) {
            case R.id.iv_title_left://返回
                confirmExit();
                break;
            case R.id.progress:
                showKeyboard(false);//隐藏软键盘
                // The keyboard is hidden first so it does not cover the picker; an empty stage
                // list means imgStr matched neither entry type, and nothing opens.
                if (!ListUtils.isEmpty(caseStages)) {
                    showCaseStagePicker();
                }
                break;
            case R.id.creditorArea:
                // The loading indicator is shown before the region data load starts.
                HudManager.showLoading(CaseApplyActivity.this);
                regionLoader.load();
                break;
            case R.id.ll_add_attachment:
                // Adding an attachment needs a network connection, because every chosen file is
                // uploaded at once.
                if (NetworkUtil.isNetAvailable(this)) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        checkPermission(new CheckPermListener() {
                            @Override
                            public void superPermission() {
                                openPhotoPicker();
                            }
                        }, requiredPermissions);
                    } else {
                        openPhotoPicker();
                    }
                } else {
                    ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
                }

                break;
            case R.id.ll_Submit://案件提交

                // The checks run in order and stop at the first failure with its own toast, so
                // only one message shows per tap.
                if (TextUtils.isEmpty(creditorName.getText().toString().trim())) {
                    ToastUtil.show("请编辑原告信息");
                    return;
                }
                if (TextUtils.isEmpty(creditorArea.getText().toString().trim())) {
                    ToastUtil.show("请输入原告所在地");
                    return;
                }
                if (TextUtils.isEmpty(debtorName.getText().toString().trim())) {
                    ToastUtil.show("请编辑被告信息");
                    return;
                }
                if (TextUtils.isEmpty(edtAmt.getText().toString().trim())) {
                    ToastUtil.show("请输入标的额");
                    return;
                }
                // For example, "999.5" is rejected and "1000" passes.
                if (Float.valueOf(edtAmt.getText().toString().trim()) < 1000) {
                    ToastUtil.show("标的额必须大于1000元");
                    return;
                }
                // The length is measured on the untrimmed text, so surrounding spaces count toward
                // the 500 limit.
                if (debtorName.getText().toString().length() > 500) {
                    ToastUtil.show("被告信息太长，请重新编辑");
                    return;
                }
                // A new object is built rather than reusing the draft; the description goes into
                // caseMemo, and the case numbers go into the lawsuit and enforcement fields.
                object = new CaseApplyRequestbean();
                object.setAppid("APP");
                object.setCaseAmt(edtAmt.getText().toString().trim());
                object.setCaseMemo(caseDesc.getText().toString().trim());
                object.setCreditorName(creditorName.getText().toString().trim());
                object.setDebtorName(debtorName.getText().toString().trim());
                object.setMobileNo(UserInfoManager.getInstance().getUserInfo().mobileNo);
                object.setCaseStageId(caseStageId + "");
                object.setDiagnosisSign(1);
                object.setEnforceCaseNo(refeCaseNo.getText().toString().trim());
                object.setLawsuitCaseNo(caseNo.getText().toString().trim());
                object.setCreditProvince(creditProvince);
                object.setCreditCity(creditCity);
                object.setCreditCounty(creditCounty);
                HudManager.showLoading(this);

                // Routing follows custId: empty sends a new application, "11" completes and "12"
                // re-edits, and the last two also carry recordId and the attachment JSON.
                if (TextUtils.isEmpty(custId)) {
                    //新增案件
                    mPresenter.oldApplyCase(object);
                } else if ("11".equals(custId)) {
                    //完善案件信息
                    object.setId(recordId);
                    // The adapter exists here because custId "11" set up the attachment list in
                    // initView.
                    object.setDocJson(GsonHolder.getGson().toJson(attachmentAdapter.getAllData()));
                    mPresenter.applyWholeInfoCase(object);
                } else if ("12".equals(custId)) {
                    //重新编辑案件
                    object.setId(recordId);
                    object.setDocJson(GsonHolder.getGson().toJson(attachmentAdapter.getAllData()));
                    mPresenter.editCase(object);
                }
                break;
        }
    }

    /**
     * 打开图片选择器
     */
    private void openPhotoPicker() {
        // Opens the source chooser, whose answer arrives in onActivityResult under
        // REQUEST_PICK_PHOTO.
        Intent pickPhotoIntent = new Intent(this, PickPhotoActivity.class);
        pickPhotoIntent.putExtra("enterType", "2");
        startActivityForResult(pickPhotoIntent, REQUEST_PICK_PHOTO);
    }

    /**
     * 案件阶段选择器
     */
    private void showCaseStagePicker() {
        // Single-level picker over caseStages. Selecting an entry updates the label, caseStageId
        // and which case-number rows are visible.
        com.bigkoo.pickerview.view.OptionsPickerView pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String text = caseStages.size() > 0 ? caseStages.get(options1).getCaseStageName() : "";
                // A stage with an empty id sets caseStageId to 0, the same as no stage chosen.
                caseStageId = TextUtils.isEmpty(caseStages.get(options1).getCaseStageId()) ? 0 : Integer.parseInt(caseStages.get(options1).getCaseStageId());
                progress.setText(text);
                progress.setTextColor(getResources().getColor(R.color.app_text_color_1));
                //根据案件阶段显示案号栏
                switch (caseStageId) {
                    case 1:
                    case 8:
                        rlRefeCaseNo.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.GONE);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5://案号编辑
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                    case 7:
                        rlRefeCaseNo.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        xian1.setVisibility(View.VISIBLE);
                        break;

                    // Stage 9 and any other id fall here and leave the rows as they were, so rows
                    // shown for an earlier choice stay visible.
                    default:
                        break;
                }
            }
        }).setTitleText("案件阶段")//标题
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK).setContentTextSize(20)
                .build();
        pickerView.setPicker(caseStages);
        pickerView.show();
    }


    @Override
    public void onEditCaseSuccess(Object o) {
        ToastUtil.show("案件重新编辑成功！我们会尽快联系您！");
        DatabaseFacade.getWritableUserSession().getCaseApplyRequestDao().deleteAll();
        finish();
        EventBus.getDefault().post(new SimpleOrdersBean());
    }


    @Override
    public com.galvorio.user.app.ui.caseteam.contract.CaseApplyContract.Presenter initPresenter() {
        // The activity is passed as both arguments of the presenter's constructor.
        return new CaseApplyPresenter(this, this);
    }

    @Override
    public void showCaseCenter(CaseCenterBean caseCenterBean) {

        //跳转到案件成功提交页面
        Bundle bundle = new Bundle();
        bundle.putString("caseId", caseCenterBean.getCaseId());
        bundle.putString("imgStr", getIntent().getStringExtra("imgStr"));
        readyGo(CaseApplySuccessActivity.class, bundle);
        finish();
    }

    @Override
    public void showSimpleOrders(ArrayList<SimpleOrdersBean> simpleOrdersBeans) {

    }

    @Override
    public void showCaseCenterList(ArrayList<CaseCenterBean> caseCenterBeans) {

    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> caseStages) {

    }

    @Override
    public void onApplyWholeInfoSuccess(Object o) {
        ToastUtil.show("完善信息提交成功！");
        DatabaseFacade.getWritableUserSession().getCaseApplyRequestDao().deleteAll();
        finish();
        EventBus.getDefault().post(new SimpleOrdersBean());
    }

    @Override
    public void onApplyCaseSuccess(Object o) {
        DatabaseFacade.getWritableUserSession().getCaseApplyRequestDao().deleteAll();
        finish();
        //跳转到案件成功提交页面
        Bundle bundle = new Bundle();
        bundle.putString("caseId", (String) o);
        bundle.putString("imgStr", getIntent().getStringExtra("imgStr"));
        readyGo(CaseApplySuccessActivity.class, bundle);
    }

    private void setupMultiTip() {
        // The eleven characters before the number occupy 0 to 10, and the twelve-character number
        // occupies 11 to 23, so both spans cover exactly the number.
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("批量案件可致电投资经理4000-123-456，也可提交信息后，等待专属投资经理联系您");
        //点击号码拨打电话
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "4000-123-456");
                intent.setData(data);
                startActivity(intent);
            }
        }, 11, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        multiTv.setText(spannable);

        // The colour span is added after the first setText, so the second setText at the end is
        // what shows both spans.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#3874F6"));
        spannable.setSpan(foregroundColorSpan, 11, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        multiTv.setMovementMethod(LinkMovementMethod.getInstance());
        multiTv.setText(spannable);
    }

    /**
     * Sets the attachment list height to 72dp per row; for example, 3 rows give 216dp, converted
     * to pixels by dip2px.
     */
    private void setAttachmentHeight(int len) {
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.height = ScreenUtil.dip2px((len) * 72); //每项高72dp
        attachmentRecycler.setLayoutParams(linearParams);
    }

    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {
        HudManager.dismissLoading();
        if (aliOssResponse != null) {
            // Every stored credential value is replaced.
            AppPreferences.setOssAccessKey(aliOssResponse.getAccessKeyId());
            AppPreferences.setOssSecretKey(aliOssResponse.getAccessKeySecret());
            AppPreferences.setOssEndPoint(aliOssResponse.getEndPoint());
            AppPreferences.setOssBucketName(aliOssResponse.getBucketName());
            AppPreferences.setOssSecurityToken(aliOssResponse.getSecurityToken());

            // Only the saved path is retried; other uploads that failed at the same time are not.
            if (!TextUtils.isEmpty(pendingUploadPath))
                uploadFile(pendingUploadPath);
        }
    }

    @Override
    public void onDeleteClick(int position, SimpleAttachmentBean bean) {
        if (attachmentAdapter != null) {
            attachmentAdapter.remove(bean);
            if (attachmentAdapter.getCount() != 0) {
                attachmentCount.setText("案件相关材料" + "(" + attachmentAdapter.getCount() + ")");
            } else {
                attachmentCount.setText("案件相关材料");
            }
        }
    }

    /**
     * 地区选择器
     */
    public void showAreaPicker(List<ProvinceJsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        // Nothing opens unless all three levels have data. showAreaPicker is public, so code
        // outside this class can call it.
        if (!ListUtils.isEmpty(options3Items) && !ListUtils.isEmpty(options1Items) && !ListUtils.isEmpty(options2Items)) {
            com.bigkoo.pickerview.view.OptionsPickerView pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String opt1tx = options1Items.size() > 0 ?
                            options1Items.get(options1).getPickerViewText() : "";//省
                    String opt2tx = options2Items.size() > 0
                            && options2Items.get(options1).size() > 0 ?
                            options2Items.get(options1).get(options2) : "";//市
                    String opt3 = options2Items.size() > 0
                            && options3Items.get(options1).size() > 0
                            && options3Items.get(options1).get(options2).size() > 0 ?
                            options3Items.get(options1).get(options2).get(options3) : "";//区/县
                    // The parts are joined without separators for display, for example "A省" + "B市"
                    // + "C区" gives "A省B市C区", and are also kept separately for submit.
                    String address = opt1tx + opt2tx +
                            opt3;
                    creditProvince = opt1tx;
                    creditCity = opt2tx;
                    creditCounty = opt3;
                    creditorArea.setText(address);
                }
            }).setTitleText("地区选择")//标题
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.BLACK).setContentTextSize(20)
                    .build();
            pickerView.setPicker(options1Items, options2Items, options3Items);
            pickerView.show();
        }
    }
}
