/*
 * Runs a case diagnosis application form. It restores a locally saved draft, or prefills the
 * debtor and amount from intent extras, then lets the user pick a case stage and a creditor region
 * in wheel pickers, upload attachments and submit through the presenter. custId, which comes only
 * from a draft, picks the mode: empty means a new application sent through oldApplyCase, while
 * "11" or "12" shows the attachment list and sends through editCase. caseStage decides which
 * case-number rows are visible. uploadFailCount and pendingUploadPath link a failed upload to a
 * token refresh and a retry in showOssToken.
 */
package com.galvorio.user.app.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.galvorio.user.app.ui.casecenter.activity.MyDiagnosisCaseActivity;
import com.galvorio.user.app.ui.casecenter.adapter.SimpleAttachmentViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStageBean;
import com.galvorio.user.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.HttpBodyBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.contract.CaseDiagnoseContract;
import com.galvorio.user.app.ui.main.presenter.CaseCenterPresenter;
import com.galvorio.user.app.ui.me.activity.PickPhotoActivity;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.FileUploader;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RegionDataLoader;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view callbacks that the presenter calls after its network requests. It also
 * serves as the delete listener for each attachment row.
 */
public class DiagnoseCaseApplyActivity extends BaseActivity<CaseDiagnoseContract.CaseDiagnosePresenter> implements CaseDiagnoseContract
        .CaseDiagnoseView, SimpleAttachmentViewHolder.OnAttachmentDeleteListener {
    /**
     * Request codes for startActivityForResult and PickImageActivity, matched in onActivityResult.
     * The file browser uses the literal 3, so these three values must stay different from it and
     * from each other.
     */
    private static final int FILE_PICK_REQUEST_CODE = 0;
    private static final int MULTI_PHOTO_REQUEST_CODE = 1;
    private static final int PHOTO_PICK_REQUEST_CODE = 5;
    /**
     * The views are bound by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R.id.attachmentCount)
    TextView attachmentCount;
    @BindView(R.id.attachmentRecycler)
    RecyclerView attachmentRecycler;
    @BindView(R.id.caseDesc)
    EditText caseDesc;
    @BindView(R.id.caseNo)
    EditText caseNo;
    @BindView(R.id.creditorArea)
    TextView creditorArea;
    @BindView(R.id.creditorName)
    EditText creditorName;
    @BindView(R.id.debtorName)
    EditText debtorName;
    @BindView(R.id.edtAmt)
    EditText edtAmt;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.ll_add_attachment)
    LinearLayout ll_add_attachment;
    @BindView(R.id.ll_attachment)
    LinearLayout ll_attachment;
    @BindView(R.id.ll_multi)
    LinearLayout ll_multi;
    @BindView(R.id.multiTv)
    TextView multiTv;
    @BindView(R.id.progress)
    TextView progress;
    @BindView(R.id.refeCaseNo)
    EditText refeCaseNo;
    @BindView(R.id.rl_caseNo)
    RelativeLayout rlCaseNo;
    @BindView(R.id.rl_refeCaseNo)
    RelativeLayout rlRefeCaseNo;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.xian1)
    View xian1;
    @BindView(R.id.xian2)
    View xian2;
    /**
     * Record id of the restored draft, or 0 when there is none. It is written back when the draft
     * is kept and sent with an edit request.
     */
    private int caseRecordId;
    /**
     * Stage options for the picker. Their list order is the order shown, and the picker's selected
     * index maps straight into this list.
     */
    private ArrayList<CaseStageBean> caseStages = new ArrayList<>();
    /**
     * Numeric stage id. 0 means nothing is chosen yet, in which case initData falls back to 1. It
     * is sent as text on submit.
     */
    private int caseStage;
    /**
     * The three credit fields are set only by the area picker and stay null until a region is
     * chosen. pendingUploadPath holds the file retried after a token refresh. custId is null when
     * no draft exists.
     */
    private String creditCity, creditCounty, creditProvince, pendingUploadPath, custId;
    /**
     * Counts credential errors since the last successful upload. Only the first one triggers a
     * token refresh.
     */
    private int uploadFailCount = 0;
    /**
     * Draft loaded in initView, or null. confirmExit reuses it, or creates one, to save the form.
     */
    private DiagnoseCaseApplyRequestbean diagnoseRequest;
    /**
     * Built on the first call to showAreaPicker and reused after that.
     */
    private OptionsPickerView areaPickerView;
    /**
     * Created only in setupAttachmentList, that is when custId is "11" or "12". In every other
     * mode it stays null, which is why the upload, delete and save paths check for null.
     */
    private RecyclerArrayAdapter<SimpleAttachmentBean> attachmentAdapter;
    /**
     * Loads the region data. It is released in onDestroy.
     */
    private RegionDataLoader areaPickerHelper;
    /**
     * Requested before the picker opens on API levels above 22.
     */
    private String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    public CaseDiagnoseContract.CaseDiagnosePresenter initPresenter() {
        // Returns the presenter behind mPresenter, which handles the submit, edit and OSS token
        // calls below.
        return new CaseCenterPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_diagnose_case;
    }

    /**
     * Appends to caseStages without clearing it, so a second call would list each stage twice.
     */
    private void addCaseStages(ArrayList<CaseStageBean> stages) {
        caseStages.addAll(stages);
    }

    /**
     * Builds the fixed stage list and, when no draft stage was restored, selects stage 1. Id 2 is
     * not offered here, although a draft can still carry it.
     */
    @Override
    protected void initData() {
        super.initData();
        ArrayList<CaseStageBean> stages = new ArrayList<>();
        stages.add(new CaseStageBean("1", "未起诉"));
        stages.add(new CaseStageBean("8", "商事仲裁中"));
        stages.add(new CaseStageBean("3", "一审中"));
        stages.add(new CaseStageBean("4", "二审中"));
        stages.add(new CaseStageBean("5", "已判决尚未执行"));
        stages.add(new CaseStageBean("6", "强制执行中"));
        stages.add(new CaseStageBean("7", "终结本次执行"));
        stages.add(new CaseStageBean("9", "其他"));
        addCaseStages(stages);
        // initView runs first; a stage restored there from a draft is kept.
        if (caseStage == 0) {
            caseStage = 1;
            progress.setText("未起诉");
        }
        // Sets the label to the filled-in color whether the stage came from the draft or from the
        // default.
        progress.setTextColor(getResources().getColor(R.color.app_text_color_1));

    }

    /**
     * Binds views, limits amount input, restores or prefills the form, deletes the stored draft,
     * and then lays out the screen for the custId mode. The draft must be read here before
     * initData, because initData only defaults caseStage when it is still 0.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setText("我的诊断");
        areaPickerHelper = new RegionDataLoader(this);

        // Runs on every edit so the amount keeps at most two decimal places.
        edtAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppHelper.limitDecimalInput(s, edtAmt, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The draft is kept as one row. It is deleted right after loading and written again only
        // when the user chooses to keep it in confirmExit.
        diagnoseRequest = DatabaseFacade.getWritableUserSession().getDiagnoseCaseApplyRequestDao().queryBuilder().unique();
        if (diagnoseRequest != null) {
            creditorName.setText(diagnoseRequest.getCreditor());
            debtorName.setText(diagnoseRequest.getDebitor());
            if (!TextUtils.isEmpty(diagnoseRequest.getCaseAmt())) {
                try {
                    // The amount is stored as text. A value that does not parse as a double is
                    // only logged, and the field stays empty. BigDecimal.valueOf keeps the
                    // double's shortest decimal form, so 1500.5 prints as "1500.5" and 0.3 as
                    // "0.3".
                    edtAmt.setText(BigDecimal.valueOf(Double.valueOf(diagnoseRequest.getCaseAmt())).stripTrailingZeros().toPlainString());
                } catch (Exception e) {
                    LogUtil.debug(e.getMessage());
                }
            } else {
                edtAmt.setText("");
            }
            caseDesc.setText(diagnoseRequest.getCaseContent());
            // custId is set only here, so without a draft it stays null and the screen works as a
            // new application.
            custId = diagnoseRequest.getCustId();
            // The draft's id is kept so that saving with insertOrReplace overwrites the same row
            // and an edit submits the same record.
            caseRecordId = diagnoseRequest.getId();
            if (diagnoseRequest.getCaseStage() != null) {
                caseStage = diagnoseRequest.getCaseStage();
                // Stage ids with no case here leave the label empty and the case-number rows as
                // laid out. The case-number row shows for stages 2 to
                // 7. The enforcement-number row and the second divider show only for 6 and 7.
                switch (caseStage) {
                    case 1:
                        progress.setText("未起诉");
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.GONE);
                        xian2.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.GONE);
                        break;
                    case 2:
                        progress.setText("已起诉尚未判决");
                        caseNo.setText(diagnoseRequest.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        progress.setText("一审");
                        caseNo.setText(diagnoseRequest.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        progress.setText("二审");
                        caseNo.setText(diagnoseRequest.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        progress.setText("已判决尚未执行");
                        caseNo.setText(diagnoseRequest.getCaseNo());
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                        progress.setText("正在强制执行阶段");
                        caseNo.setText(diagnoseRequest.getCaseNo());
                        refeCaseNo.setText(diagnoseRequest.getReferCaseNo());
                        rlRefeCaseNo.setVisibility(View.VISIBLE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                    case 7:
                        progress.setText("终结本次执行");
                        caseNo.setText(diagnoseRequest.getCaseNo());
                        refeCaseNo.setText(diagnoseRequest.getReferCaseNo());
                        rlRefeCaseNo.setVisibility(View.VISIBLE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                    case 8:
                        progress.setText("商事仲裁中");
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.GONE);
                        xian2.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.GONE);
                        break;
                    case 9:
                        progress.setText("其他");
                        break;
                    default:
                        break;
                }
                progress.setTextColor(getResources().getColor(R.color.app_text_color_1));
            }
            // After this the draft exists only in memory. Leaving without keeping it, or
            // submitting, leaves no stored copy.
            DatabaseFacade.getWritableUserSession().getDiagnoseCaseApplyRequestDao().deleteAll();
        } else {
            // No draft: prefill the debtor from the intent and place the cursor after the text.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("debtorName"))) {
                debtorName.setText(getIntent().getStringExtra("debtorName"));
                debtorName.setSelection(getIntent().getStringExtra("debtorName").length());
            }

            // A missing extra reads as 0 and is skipped. For example, 2000.0 becomes "2000" after
            // stripTrailingZeros and toPlainString, instead of "2000.0" or "2E+3".
            if (0 != getIntent().getDoubleExtra("edtAmt", 0)) {
                BigDecimal b2 = BigDecimal.valueOf(getIntent().getDoubleExtra("edtAmt", 0));
                edtAmt.setText(b2.stripTrailingZeros().toPlainString());
            }
        }
        // custId is non-null only when a draft was loaded, so diagnoseRequest is never null inside
        // this branch.
        if ("11".equals(custId) || "12".equals(custId)) {
            ll_multi.setVisibility(View.GONE);
            ll_attachment.setVisibility(View.VISIBLE);
            setupAttachmentList();
            if (!TextUtils.isEmpty(diagnoseRequest.getDocJson())) {
                try {
                    // The attachments are stored as a JSON array of SimpleAttachmentBean. If
                    // parsing fails it is only logged, and the list stays empty.
                    ArrayList<SimpleAttachmentBean> docJson = GsonHolder.getGson().fromJson(diagnoseRequest.getDocJson(), new TypeToken<ArrayList<SimpleAttachmentBean>>() {
                    }.getType());
                    attachmentAdapter.addAll(docJson);
                    // The count label shows the number of loaded attachments, for example 3 gives
                    // "(3)".
                    attachmentCount.setText("案件相关材料(" + attachmentAdapter.getCount() + ")");
                } catch (Exception e) {
                    LogUtil.debug(e.getMessage());
                }
            }
        } else {
            // New applications show the batch-case hint with a tappable phone link instead of the
            // attachment section.
            ll_multi.setVisibility(View.VISIBLE);
            ll_attachment.setVisibility(View.GONE);
            setupPhoneLinkText();
        }
        // The title follows the same custId values, and any other value gets the default diagnosis
        // title.
        if ("11".equals(custId)) {
            tvCenter.setText("完善案件信息");
        } else if ("12".equals(custId)) {
            tvCenter.setText("重新编辑案件信息");
        } else {
            tvCenter.setText("“能胜诉”诊断");
        }
        // When the description has more text than fits, the parent is told not to intercept the
        // touch, so a drag scrolls the text rather than the page. On ACTION_UP the parent gets
        // touches back. Returning false lets the EditText still handle the touch itself.
        caseDesc.setOnTouchListener((view, event) -> {
            if (view.getId() == R.id.caseDesc) {
                if (ListUtils.canScrollVertically(caseDesc)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
    }

    /**
     * Gives the list a fixed height of 72dp per row, converted to pixels. For example, 3 rows
     * gives 216dp.
     */
    private void setAttachmentListHeight(int count) {
        LinearLayout.LayoutParams paramsRv = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        paramsRv.height = ScreenUtil.dip2px(count * 72);
        attachmentRecycler.setLayoutParams(paramsRv);
    }

    /**
     * Makes characters 11 to 23 of the hint, the 12-character phone number after an 11-character
     * lead-in, both clickable and colored.
     */
    private void setupPhoneLinkText() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("批量案件可致电投资经理4000-123-456，也可提交信息后，等待专属投资经理联系您");
        // ACTION_DIAL only opens the dialer with the number filled in. It does not place the call.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转到拨号界面，同时传递电话号码
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000-123-456"));
                startActivity(dialIntent);
            }
        }, 11, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        multiTv.setText(ssb);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#ffdab86c")), 11, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        multiTv.setMovementMethod(LinkMovementMethod.getInstance());
        multiTv.setText(ssb);
    }

    /**
     * Sets up the attachment list. The layout manager turns off vertical scrolling so that the
     * list does not scroll inside the page.
     */
    private void setupAttachmentList() {
        attachmentRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        attachmentRecycler.setAdapter(attachmentAdapter = new RecyclerArrayAdapter<SimpleAttachmentBean>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row gets this activity as its delete listener, so onDeleteClick below
                // handles removals.
                return new SimpleAttachmentViewHolder(parent, DiagnoseCaseApplyActivity.this, DiagnoseCaseApplyActivity.this, true);
            }
        });
        // Opens an attachment in the online reader. A row with an empty URL is ignored.
        attachmentAdapter.setOnItemClickListener(position -> {
            String fileUrl = attachmentAdapter.getItem(position).getUrl();
            if (ListUtils.isEmptyText(fileUrl)){
                return;
            }
            // The file name is whatever follows the last slash. For example, ".../YHC/abc123"
            // gives "abc123", and a URL with no slash gives the whole string, since -1 + 1 is 0.
            int indx = fileUrl.lastIndexOf("/") + 1;
            String fileName = attachmentAdapter.getItem(position).getUrl().substring(indx);
            Intent intent = new Intent(this, OnlineFileReaderActivity.class);
            intent.putExtra("filePath", fileUrl);
            intent.putExtra("fileName", fileName);
            this.startActivity(intent);
        });
    }

    /**
     * Second half of the attachment flow. openPhotoPicker returns here with code 5 and a choice of
     * "gallery", "camera" or "local". Each choice opens a picker whose result comes back under
     * code 1, 0 or 3 and is uploaded. Cancelled results and results with no data are dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            // The gallery can return several photos. Each one is uploaded separately, so one
            // callback runs per file.
            case MULTI_PHOTO_REQUEST_CODE:
                Bundle extras = data.getExtras();
                List<PhotoInfo> photoList = toPhotoList(extras.getSerializable("photo_list"));
                LogUtil.debug(GsonHolder.getGson().toJson(photoList));
                if (!ListUtils.isEmpty(photoList)) {
                    for (PhotoInfo photoInfo : photoList) {
                        String path = photoInfo.getAbsolutePath();
                        HudManager.showLoading(this);
                        uploadFile(path);
                    }
                }
                break;
            // The camera route is started with FILE_PICK_REQUEST_CODE, so camera shots also arrive
            // here and are read from "file_path".
            case FILE_PICK_REQUEST_CODE:
                String path = data.getStringExtra("file_path");
                LogUtil.debug(path);
                HudManager.showLoading(this);
                uploadFile(path);
                break;
            // Result of FileBrowserActivity, started below with the literal code 3.
            case 3:
                HudManager.showLoading(this);
                uploadFile(data.getStringExtra("EXTRA_DATA_PATH"));
                break;
            case PHOTO_PICK_REQUEST_CODE:
                String finishAcitity = data.getStringExtra("finishAcitity");
                // The gallery route starts PickImageActivity with multiSelect on and with
                // MULTI_PHOTO_REQUEST_CODE. Crop is off on both routes.
                if ("gallery".equals(finishAcitity)) {
                    PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                    option.crop = false;
                    option.multiSelect = true;
                    option.cropOutputImageWidth = 720;
                    option.cropOutputImageHeight = 720;
                    PickImageActivity.start(this, MULTI_PHOTO_REQUEST_CODE, 1,
                            option.outputPath, option.multiSelect, 9, false, option.crop, option.cropOutputImageWidth,
                            option.cropOutputImageHeight);
                } else if ("camera".equals(finishAcitity)) {
                    PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
                    option.crop = false;
                    option.multiSelect = false;
                    option.cropOutputImageWidth = 720;
                    option.cropOutputImageHeight = 720;
                    PickImageActivity.start(this, FILE_PICK_REQUEST_CODE, 2, option
                            .outputPath, option.multiSelect, 1, false, option.crop, option
                            .cropOutputImageWidth, option.cropOutputImageHeight);
                } else if ("local".equals(finishAcitity)) {
                    FileBrowserActivity.startActivityForResult(this, 3);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Uploads one file under the key "YHC/" plus 10 random characters. That key drops the local
     * file name and extension. Every file gets its own callback object, so its fileSize is tracked
     * separately.
     */
    private void uploadFile(final String path) {
        HudManager.showLoading(this);
        FileUploader.getInstance().upload(this, "YHC" + '/' + ListUtils.randomString(10), new File(path), new FileUploader.UploadCallback() {
            // volatile because the size is written in onProgress and read inside a runOnUiThread
            // block started from onSuccess.
            private volatile long fileSize;

            @Override
            public void onSuccess(String url, int requestCode) {
                HudManager.dismissLoading();
                LogUtil.info("------upload url--------" + url);
                // The adapter and views are touched only on the UI thread, whichever thread
                // delivers the callback.
                runOnUiThread(() -> {
                            // A success ends any run of failures, so the next credential error can
                            // trigger a token refresh again.
                            uploadFailCount = 0;
                            if (attachmentAdapter != null) {
                                // When attachmentAdapter is null, which is every mode except "11"
                                // and "12", the uploaded URL is not recorded anywhere.
                                attachmentAdapter.add(new SimpleAttachmentBean(url, fileSize));
                                attachmentCount.setText("案件相关材料(" + attachmentAdapter.getCount() + ")");
                                // fileSize belongs to this upload and is reset once its
                                // attachment is recorded.
                                fileSize = 0;
                                LogUtil.debug("-----------------------------------");
                            }
                        }
                );
            }

            @Override
            public void onProgress(String currentKey, long totalUploadedLength, long totalSize) {
                LogUtil.debug("mTotalSize: " + fileSize + " totalSize:  " + totalSize);
                // Only the first progress event sets the size, so the total reported at the start
                // is what is stored with the attachment.
                if (fileSize == 0) {
                    fileSize = totalSize;
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage, int requestCode) {
                HudManager.dismissLoading();
                // Example: the first "AccessDenied" while logged in raises the count to 1, saves
                // the path, requests a token and shows no toast, and showOssToken then retries. If
                // that retry fails the same way, the count is 2, so there is no refresh and the
                // toast shows. When logged out, the first error shows the toast at once.
                runOnUiThread(() -> {
                    // uploadFailCount counts credential failures since the last successful
                    // upload. The first one requests a new OSS token and retries when logged in.
                    // Any other failure shows its message.
                    boolean accessError = "InvalidAccessKeyId".equals(errorCode) || "AccessDenied".equals(errorCode);
                    if (accessError) {
                        uploadFailCount++;
                    }
                    // on the first credential error, refresh the OSS token and retry the upload
                    if (accessError && uploadFailCount == 1) {
                        if (UserInfoManager.getInstance().isLoggedIn()) {
                            pendingUploadPath = path;
                            mPresenter.getALiYunOSSToken(UserInfoManager.getInstance().getUserInfo().userId, "android");
                        }
                        // The client is reset on the first credential error even when no token
                        // request was made.
                        FileUploader.resetClient();
                    }
                    if (!accessError || uploadFailCount > 1 || !UserInfoManager.getInstance().isLoggedIn()) {
                        ToastUtil.show(errorMessage);
                    }
                });

            }
        });
    }


    /**
     * A new application (empty custId) that has a creditor or debtor typed asks whether to keep
     * the edit. Keeping saves the form as the draft row and finishes. Not keeping, and every other
     * case, including the "11" and "12" modes, deletes the stored draft and finishes.
     */
    private void confirmExit() throws WindowManager.BadTokenException {
        if (TextUtils.isEmpty(custId) && (!TextUtils.isEmpty(creditorName.getText().toString())
                || !TextUtils.isEmpty(debtorName.getText().toString()))) {
            DialogUtils.showConfirmDialog(this, "温馨提示", "是否保留此次编辑内容？", "保留", "不保留", false, false, new DialogUtils.ConfirmListener() {
                @Override
                public void onCancelListener() {
                    //删除本地数据
                    DatabaseFacade.getWritableUserSession().getDiagnoseCaseApplyRequestDao().deleteAll();
                    DiagnoseCaseApplyActivity.this.finish();
                }

                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    // There is no loaded draft on a fresh form, so a new bean is created to hold
                    // it.
                    if (diagnoseRequest == null) {
                        diagnoseRequest = new DiagnoseCaseApplyRequestbean();
                    }
                    diagnoseRequest.setAppid("APP");
                    diagnoseRequest.setCaseAmt(edtAmt.getText().toString());
                    diagnoseRequest.setCaseContent(caseDesc.getText().toString());
                    diagnoseRequest.setCreditor(creditorName.getText().toString());
                    diagnoseRequest.setDebitor(debtorName.getText().toString());
                    diagnoseRequest.setMobileNo(UserInfoManager.getInstance().getUserInfo().mobileNo);
                    diagnoseRequest.setUserName(UserInfoManager.getInstance().getUserInfo().userName);
                    // caseStage is saved as a number, and the switch in initView uses it to
                    // restore the label and the row visibility.
                    diagnoseRequest.setCaseStage(caseStage);
                    diagnoseRequest.setCaseNo(caseNo.getText().toString());
                    diagnoseRequest.setReferCaseNo(refeCaseNo.getText().toString());
                    // 0 on a fresh form. A restored draft keeps its own id, so insertOrReplace
                    // overwrites the same row.
                    diagnoseRequest.setId(caseRecordId);
                    // Attachments are saved only when the list exists. Otherwise the bean keeps
                    // whatever docJson it already had.
                    if (attachmentAdapter != null) {
                        diagnoseRequest.setDocJson(GsonHolder.getGson().toJson(attachmentAdapter.getAllData()));
                    }
                    DatabaseFacade.getWritableUserSession().getDiagnoseCaseApplyRequestDao().insertOrReplace(diagnoseRequest);
                    DiagnoseCaseApplyActivity.this.finish();
                }
            });

        } else {
            //删除本地数据
            DatabaseFacade.getWritableUserSession().getDiagnoseCaseApplyRequestDao().deleteAll();
            finish();
        }

    }

    /**
     * The result comes back under PHOTO_PICK_REQUEST_CODE with a "finishAcitity" choice, which
     * onActivityResult turns into a second picker.
     */
    private void openPhotoPicker() {
        Intent intent = new Intent(this, PickPhotoActivity.class);
        intent.putExtra("enterType", "2");
        startActivityForResult(intent, PHOTO_PICK_REQUEST_CODE);
    }


    /**
     * Builds a new picker on each call. The selection sets caseStage from the chosen stage id and
     * shows or hides the case-number rows to match.
     */
    private void showCaseStagePicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // onViewClicked opens this picker only when caseStages is not empty, so options1
                // always indexes an existing entry.
                String mainName = caseStages.size() > 0 ? caseStages.get(options1).getCaseStageName() : "";
                // An empty id maps to 0. Otherwise the id text is parsed, so "6" gives stage 6.
                caseStage = TextUtils.isEmpty(caseStages.get(options1).getCaseStageId()) ? 0 : Integer.parseInt(caseStages.get
                        (options1).getCaseStageId());
                progress.setText(mainName);
                progress.setTextColor(getResources().getColor(R.color.app_text_color_1));
                // Example: choosing the stage with id 6 shows both number rows and both dividers.
                // Id 1 or 8 hides them all. Id 9 leaves them as they were. Hiding a row does not
                // clear its text, and submit sends caseNo and refeCaseNo either way.
                switch (caseStage) {
                    case 1:
                    case 8:
                        rlRefeCaseNo.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.GONE);
                        xian2.setVisibility(View.GONE);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        rlRefeCaseNo.setVisibility(View.GONE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.GONE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        break;
                    case 6:
                    case 7:
                        rlRefeCaseNo.setVisibility(View.VISIBLE);
                        rlCaseNo.setVisibility(View.VISIBLE);
                        xian1.setVisibility(View.VISIBLE);
                        xian2.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        })
                .setTitleText("案件阶段")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(caseStages);
        pvOptions.show();

    }


    /**
     * super is not called, so back always goes through confirmExit and the activity closes only
     * through its finish calls.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void showDiagnoseApply(DiagnoseCaseApplyRequestbean result) {
    }


    /**
     * Shows a three-level picker where cities[p][c] and counties[p][c][k] are indexed by province,
     * city and county. Nothing happens unless all three lists are non-empty. The picker is built
     * once, so later calls show the data from the first call.
     */
    public void showAreaPicker(final List<ProvinceJsonBean> provinces, final ArrayList<ArrayList<String>> cities,
                               final ArrayList<ArrayList<ArrayList<String>>> counties) {
        if (!ListUtils.isEmpty(provinces) && !ListUtils.isEmpty(cities) && !ListUtils.isEmpty(counties)) {
            if (areaPickerView == null) {
                areaPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // A level with no entries contributes "". For example, a province with
                        // cities but no counties gives province + city as the region text.
                        String main = provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "";
                        String child = (cities.size() > 0 && cities.get(options1).size() > 0) ? cities.get(options1).get(options2) : "";
                        String grandChild = (cities.size() > 0 && counties.get(options1).size() >
                                0 && counties.get(options1).get(options2).size() > 0) ? counties.get(options1).get(options2).get(options3) : "";
                        String region = main + child + grandChild;
                        creditProvince = main;
                        creditCity = child;
                        creditCounty = grandChild;
                        // The region text is what the submit check reads. The three parts go into
                        // the request separately.
                        creditorArea.setText(region);
                    }
                })
                        .setTitleText("地区选择")
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLACK)
                        .setContentTextSize(20)
                        .build();
                areaPickerView.setPicker(provinces, cities, counties);
                areaPickerView.show();
            } else {
                areaPickerView.show();
            }
        }
    }

    /**
     * One handler for every tappable view. Taps too close to the previous one are dropped by
     * ClickUtils.isFastClick before the switch.
     */
    @OnClick({R.id.iv_title_left, R.id.progress, R.id.btn_submit, R.id.edtAmt, R.id.refeCaseNo, R.id.caseNo, R.id.ll_add_attachment, R.id.ll_title_right,
            R.id.creditorArea})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.creditorArea:
                // The loading HUD is shown before the region data starts to load.
                HudManager.showLoading(this);
                areaPickerHelper.load();
                break;
            case R.id.ll_add_attachment:
                // Adding an attachment needs the network first. On API levels above 22 the camera
                // and storage permissions are checked before the picker opens.
                if (NetworkUtil.isNetAvailable(this)) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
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
                    ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
                }
                break;
            case R.id.iv_title_left:
                confirmExit();
                break;
            case R.id.ll_title_right:
                // "My diagnoses" needs a logged-in user. Otherwise the login screen opens.
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    readyGo(MyDiagnosisCaseActivity.class);
                } else {
                    LoginActivity.start(this);
                }

                break;
            case R.id.progress:
                // The keyboard is hidden before the stage picker opens.
                showKeyboard(false);
                if (!ListUtils.isEmpty(caseStages)) {
                    showCaseStagePicker();
                }
                break;
            case R.id.btn_submit:
                // The checks run in order, and the first one that fails shows a toast and stops
                // the submit. Note that initData always sets a stage label, so this first check
                // only applies if that label text is still present.
                if (progress.getText().toString().equals("请选择当前案件阶段")) {
                    ToastUtil.show("请选择当前案件阶段");
                    return;
                }
                if (TextUtils.isEmpty(creditorName.getText().toString().trim())) {
                    ToastUtil.show("请编辑原告信息");
                    return;
                }
                if (TextUtils.isEmpty(creditorArea.getText().toString().trim())) {
                    ToastUtil.show("请填写原告所在地");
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
                // The amount must be at least 1000. For example, "999.99" is rejected and "1000"
                // passes. The text is parsed as a float, and the two-decimal limit keeps it in a
                // parsable form.
                if (Float.valueOf(edtAmt.getText().toString().trim()) < 1000) {
                    ToastUtil.show("标的额必须大于1000元");
                    return;
                }
                // The debtor text is measured before trimming and limited to 500 characters.
                if (debtorName.getText().toString().length() > 500) {
                    ToastUtil.show("被告信息太长，请重新编辑");
                    return;
                }
                CaseApplyRequestbean request = new CaseApplyRequestbean();
                request.setAppid("APP");
                // The amount is sent as the text that was typed and is not trimmed, while the
                // other text fields are.
                request.setCaseAmt(edtAmt.getText().toString());
                request.setCaseMemo(caseDesc.getText().toString().trim());
                request.setCreditorName(creditorName.getText().toString().trim());
                request.setDebtorName(debtorName.getText().toString().trim());
                request.setMobileNo(UserInfoManager.getInstance().getUserInfo().mobileNo);
                request.setCaseStageId(caseStage + "");
                // The diagnosis sign is always sent as 2 from this screen.
                request.setDiagnosisSign(2);
                request.setEnforceCaseNo(refeCaseNo.getText().toString().trim());
                request.setLawsuitCaseNo(caseNo.getText().toString().trim());
                request.setCreditCity(creditCity);
                request.setCreditCounty(creditCounty);
                request.setCreditProvince(creditProvince);
                HudManager.showLoading(this);
                // Only a new application (empty custId) is sent through oldApplyCase. For "11" or
                // "12", the request carries the draft's record id and the attachment list as JSON
                // and is sent through editCase.
                if (TextUtils.isEmpty(custId)) {
                    mPresenter.oldApplyCase(request);
                } else if ("11".equals(custId) || "12".equals(custId)) {
                    request.setId(caseRecordId);
                    // attachmentAdapter exists in these two modes, so the attachment list can be
                    // serialized here.
                    request.setDocJson(GsonHolder.getGson().toJson(attachmentAdapter.getAllData()));
                    mPresenter.editCase(request);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> caseStages) {


    }

    @Override
    public void showMonitorResults(ArrayList<MonitorBean> monitorBeans) {

    }

    /**
     * Called after a new application succeeds. The result is cast to String and used as the case
     * id. The draft is deleted and the success screen opens with the "zd" image key.
     */
    @Override
    public void showApplyResult(Object result) {
        ToastUtil.show("我们已经收到您的申请，我们会尽快联系您！");

        //删除本地数据
        DatabaseFacade.getWritableUserSession().getDiagnoseCaseApplyRequestDao().deleteAll();
        finish();
        Bundle bundle = new Bundle();
        bundle.putString("caseId", (String) result);
        bundle.putString("imgStr", "zd");
        readyGo(CaseApplySuccessActivity.class, bundle);
    }

    @Override
    public void showCaseCenter(CaseCenterBean caseCenterBean) {
        Bundle bundle = new Bundle();
        bundle.putString("caseId", caseCenterBean.getCaseId());
        bundle.putString("imgStr", "zd");
        readyGo(CaseApplySuccessActivity.class, bundle);
        finish();
    }

    /**
     * Called after an edit succeeds. The draft is deleted, the form closes, and an empty
     * DiagnoseCaseApplyRequestbean is posted on EventBus for any subscriber to react to.
     */
    @Override
    public void showUpdateResult(Object result) {
        //删除本地数据
        DatabaseFacade.getWritableUserSession().getDiagnoseCaseApplyRequestDao().deleteAll();
        finish();
        EventBus.getDefault().post(new DiagnoseCaseApplyRequestbean());

    }

    @Override
    public void showHttpBody(HttpBodyBean bean) {

    }

    /**
     * Second half of the credential-error path in uploadFile. It stores the new OSS settings in
     * preferences and uploads pendingUploadPath again. A null result only hides the HUD.
     */
    @Override
    public void showOssToken(AliOssResponse result) {
        HudManager.dismissLoading();
        if (result != null) {
            AppPreferences.setOssAccessKey(result.getAccessKeyId());
            AppPreferences.setOssSecretKey(result.getAccessKeySecret());
            AppPreferences.setOssEndPoint(result.getEndPoint());
            AppPreferences.setOssBucketName(result.getBucketName());
            AppPreferences.setOssSecurityToken(result.getSecurityToken());
            // pendingUploadPath is set only by the first credential failure. If that has not
            // happened, a token result starts no upload.
            if (!TextUtils.isEmpty(pendingUploadPath)) {
                uploadFile(pendingUploadPath);
            }
        }

    }

    /**
     * Removes the bean the row holds rather than using the position. With no attachments left, the
     * label drops its count.
     */
    @Override
    public void onDeleteClick(int position, SimpleAttachmentBean bean) {
        if (attachmentAdapter != null) {
            attachmentAdapter.remove(bean);
            if (attachmentAdapter.getCount() != 0) {
                attachmentCount.setText("案件相关材料(" + attachmentAdapter.getCount() + ")");
            } else {
                attachmentCount.setText("案件相关材料");
            }
        }
    }

    /**
     * Returns the "photo_list" extra as a list of PhotoInfo, or null when the extra is missing or
     * is not a List. The elements are not checked, so the cast is unchecked.
     */
    private List<PhotoInfo> toPhotoList(Serializable serializable) {
        List<PhotoInfo> photoList = null;
        if (serializable != null) {
            if (serializable instanceof List<?>) {
                photoList = (List<PhotoInfo>) serializable;
            }
        }
        return photoList;
    }

    @Override
    protected void onDestroy() {
        // The region loader is released only if it was created in initView.
        super.onDestroy();
        if(areaPickerHelper!=null){
            areaPickerHelper.release();
        }
    }
}
