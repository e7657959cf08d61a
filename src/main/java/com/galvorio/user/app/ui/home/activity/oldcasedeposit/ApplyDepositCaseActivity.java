/*
 * Collects an old-case deposit application and sends it through DepositPresenter.addDeposit.
 * Debtors live in the shared AppDataCache.debtorInfoList: the list adapter is seeded from it, each
 * added debtor goes to both, and submit reads the cache rather than the adapter. The creditor's
 * area comes from RegionDataLoader, whose data reaches showAreaPicker and sets the province, city
 * and county fields. Court names and new debtors are typed into small dialogs built by askText.
 * showAddDepositResult clears the debtor cache and then chooses the next page from addFiles.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.home.bean.AddDepositRequestBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseDetailBean;
import com.galvorio.user.app.ui.home.contract.DepositContract;
import com.galvorio.user.app.ui.home.presenter.DepositPresenter;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RegionDataLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies to deposit an old case (trustType 1 not yet sued, 2 sued): the creditor and where it
 * is, the debtors (AppDataCache.debtorInfoList, which a caller may have filled), the amount,
 * whether it was enforced, the court and a description. Next adds the case, then opens the file
 * upload when the user asked to add files, else the success page.
 */
public class ApplyDepositCaseActivity extends BaseActivity<DepositContract.DepositPresenterApi> implements DepositContract.DepositView {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.creditorName)
    EditText creditorName;
    @BindView(R.id.creditorArea)
    TextView creditorArea;
    @BindView(R.id.recycler)
    EasyRecyclerView recycler;
    @BindView(R.id.debtorName)
    TextView debtorName;
    @BindView(R.id.rl_add_debtor)
    RelativeLayout rl_add_debtor;
    @BindView(R.id.ll_add_debtor)
    LinearLayout ll_add_debtor;
    @BindView(R.id.edtAmt)
    EditText edtAmt;
    @BindView(R.id.showMoreInfo)
    TextView showMoreInfo;
    @BindView(R.id.attachmentRecycler)
    RecyclerView attachmentRecycler;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ck_no)
    TextView ckNo;
    @BindView(R.id.ck_yes)
    TextView ckYes;
    @BindView(R.id.rl_haveEnforce)
    RelativeLayout rl_haveEnforce;
    @BindView(R.id.selectCourt)
    TextView selectCourt;
    @BindView(R.id.ll_yishu)
    LinearLayout ll_yishu;
    @BindView(R.id.ll_weishu)
    LinearLayout ll_weishu;
    @BindView(R.id.wenshuTips)
    TextView wenshuTips;
    @BindView(R.id.fileHint)
    TextView fileHint;
    @BindView(R.id.ll_attachment_title)
    LinearLayout ll_attachment_title;
    @BindView(R.id.caseDesc)
    EditText caseDesc;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    /**
     * Loaded on each tap of the creditor area and released in onDestroy.
     */
    private RegionDataLoader regionLoader;
    private RecyclerArrayAdapter<DebtorInfoBean> debtorAdapter;
    /**
     * Set from the trustType extra, which defaults to 1. It picks the title and which of the two
     * sections is shown, and it is sent with the case and passed on to the next page.
     */
    private int trustType;
    /**
     * These start empty and are set only by the area picker, so submit sends empty strings when no
     * area was chosen.
     */
    private String province = "";
    private String city = "";
    private String county = "";
    /**
     * Stays null until the user taps yes or no, and submit sends it as it stands. After a tap it
     * holds "Y" or "N".
     */
    private String haveEnforce;
    /**
     * Turned on by the add-attachment row and never turned off. It decides whether
     * showAddDepositResult opens the upload page or the success page.
     */
    private boolean addFiles;

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_deposit_case;
    }

    @Override
    public DepositContract.DepositPresenterApi initPresenter() {
        return new DepositPresenter(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        trustType = getIntent().getIntExtra("trustType", 1);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleLeft.setOnClickListener(v -> finish());
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(trustType == 2 ? "已诉案件托管" : "未诉案件托管");
        // Exactly one of the two sections is visible: ll_yishu when trustType is 2, ll_weishu for
        // any other value.
        ll_yishu.setVisibility(trustType == 2 ? View.VISIBLE : View.GONE);
        ll_weishu.setVisibility(trustType == 2 ? View.GONE : View.VISIBLE);
        regionLoader = new RegionDataLoader(this);
        creditorArea.setOnClickListener(v -> {
            // The keyboard is hidden first so it does not cover the picker. The loading indicator
            // shown here is dismissed at the start of showAreaPicker.
            showKeyboard(false);
            HudManager.showLoading(this);
            regionLoader.load();
        });
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(debtorAdapter = new RecyclerArrayAdapter<DebtorInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder<DebtorInfoBean>(parent, R.layout.item_deposit_debtor) {
                    @Override
                    public void setData(DebtorInfoBean data) {
                        ((TextView) $(R.id.name)).setText(data.getLitigantName());
                    }
                };
            }
        });
        // Debtors already in the shared cache, whether from an earlier screen or an unfinished
        // earlier attempt, appear in the list at once.
        debtorAdapter.addAll(AppDataCache.debtorInfoList);
        rl_add_debtor.setOnClickListener(v -> askText("债务人名称", name -> {
            // A name containing 公司 gets type "1" and any other name gets "2". For example, "甲公司"
            // gives "1" and "张三" gives "2". The debtor is added to the cache as well as to the
            // adapter because submit validates and sends the cache.
            DebtorInfoBean debtor = new DebtorInfoBean(name.contains("公司") ? "1" : "2", name, "");
            AppDataCache.debtorInfoList.add(debtor);
            debtorAdapter.add(debtor);
        }));
        showMoreInfo.setOnClickListener(v -> llMore.setVisibility(llMore.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Both options go through setEnforce so that only the chosen one is shown as selected.
        ckYes.setOnClickListener(v -> setEnforce("Y"));
        ckNo.setOnClickListener(v -> setEnforce("N"));
        selectCourt.setOnClickListener(v -> askText("受理法院", selectCourt::setText));
    }

    private void setEnforce(String value) {
        haveEnforce = value;
        ckYes.setSelected("Y".equals(value));
        ckNo.setSelected("N".equals(value));
    }

    /**
     * Receives the trimmed text entered in an askText dialog.
     */
    private interface TextCallback {
        void onText(String text);
    }

    /**
     * The callback runs only on confirm with non-blank text. Cancelling, or confirming input that
     * is all spaces, changes nothing.
     */
    private void askText(String title, TextCallback callback) {
        EditText input = new EditText(this);
        new AlertDialog.Builder(this).setTitle(title).setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    if (!text.isEmpty()) callback.onText(text);
                })
                .setNegativeButton("取消", null).show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lianTips:
                wenshuTips.setVisibility(wenshuTips.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_add_attachment:
                // Files go up once the case exists, on the upload page that opens after next.
                addFiles = true;
                fileHint.setText("提交后上传案件材料");
                break;
            case R.id.btn_next:
                // Only the next button is guarded against a fast second tap, since a double submit
                // would add the case twice.
                if (!ClickUtils.isFastDoubleClick()) submit();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order: creditor name, at least one debtor in the cache, then amount. The
     * first one that fails shows its toast and stops. The amount is sent as trimmed text and is
     * not parsed.
     */
    private void submit() {
        if (TextUtils.isEmpty(creditorName.getText().toString().trim())) {
            ToastUtil.show("请输入债权人名称");
            return;
        }
        if (ListUtils.isEmpty(AppDataCache.debtorInfoList)) {
            ToastUtil.show("请添加债务人");
            return;
        }
        if (TextUtils.isEmpty(edtAmt.getText().toString().trim())) {
            ToastUtil.show("请输入标的额");
            return;
        }
        AddDepositRequestBean bean = new AddDepositRequestBean();
        bean.setTrustType(trustType);
        bean.setCreditorName(creditorName.getText().toString().trim());
        bean.setCreditorProvince(province);
        bean.setCreditorCity(city);
        bean.setCreditorCounty(county);
        // The list is copied so that showAddDepositResult clearing the cache cannot empty the list
        // the request carries.
        bean.setDebtorDTOList(new ArrayList<>(AppDataCache.debtorInfoList));
        bean.setCaseAmt(edtAmt.getText().toString().trim());
        bean.setHaveEnforce(haveEnforce);
        // The court is read straight from the view. If none was typed in, the view's initial text
        // is sent.
        bean.setCourt(selectCourt.getText().toString());
        bean.setCaseDesc(caseDesc.getText().toString().trim());
        HudManager.showLoading(this);
        mPresenter.addDeposit(bean);
    }

    /**
     * 地区选择器
     */
    public void showAreaPicker(List<ProvinceJsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        HudManager.dismissLoading();
        // The loading indicator is dismissed first, so if any level is empty the picker simply
        // does not open.
        if (ListUtils.isEmpty(options1Items) || ListUtils.isEmpty(options2Items) || ListUtils.isEmpty(options3Items)) return;
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // The indexes pick nested entries. For example, options1 0, options2 1 and options3 0
            // give the first province, options2Items[0][1] as city and options3Items[0][1][0] as
            // county. An empty city or county sublist gives "" for that part, and the label joins
            // the three parts with no separator.
            province = options1Items.get(options1).getPickerViewText();
            city = options2Items.get(options1).isEmpty() ? "" : options2Items.get(options1).get(options2);
            county = options3Items.get(options1).isEmpty() || options3Items.get(options1).get(options2).isEmpty() ? ""
                    : options3Items.get(options1).get(options2).get(options3);
            creditorArea.setText(province + city + county);
        }).setTitleText("地区选择").setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).setContentTextSize(20).build();
        pickerView.setPicker(options1Items, options2Items, options3Items);
        pickerView.show();
    }

    /**
     * addDeposit answers here with the new case's trustId.
     */
    @Override
    public void showAddDepositResult(Integer trustId) {
        HudManager.dismissLoading();
        // With a null trustId the form and the debtor cache stay as they are, so the user can try
        // again.
        if (trustId == null) return;
        // The cache is cleared only after a case exists, so the next application starts with no
        // debtors.
        AppDataCache.debtorInfoList.clear();
        Bundle bundle = new Bundle();
        bundle.putInt("trustId", trustId);
        bundle.putInt("trustType", trustType);
        if (addFiles) {
            bundle.putString("title", "上传案件材料");
            readyGo(UploadDepositFileActivity.class, bundle);
        } else {
            readyGo(ApplyDepositCaseSuccessActivity.class, bundle);
        }
        // The form is finished after the next page opens, so going back does not return to an
        // already submitted form.
        finish();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        HudManager.dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the region loader that initView created.
        regionLoader.release();
    }

    /**
     * The remaining DepositView callbacks are required by the contract, and this screen leaves
     * them empty.
     */
    @Override
    public void showDepositReportResult(Object o) {
    }

    @Override
    public void showDeleteDepositResult(Object o) {
    }

    @Override
    public void showDepositDetail(DepositCaseDetailBean bean) {
    }

    @Override
    public void showDynamicList(ArrayList<ClaimsDynamicBean> beans) {
    }

    @Override
    public void showCourtAndFileResult(Object o) {
    }

    @Override
    public void showDepositTimeResult(Object o) {
    }

    @Override
    public void showDepositList(ArrayList<DepositCaseBean> beans) {
    }

    @Override
    public void showDepositAmtResult(Object o) {
    }

    @Override
    public void showOssToken(AliOssResponse bean) {
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean bean) {
    }
}
