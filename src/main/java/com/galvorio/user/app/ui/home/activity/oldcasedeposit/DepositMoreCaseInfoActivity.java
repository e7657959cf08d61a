/*
 * Shows a deposited case read only. onResume asks DepositPresenter.getDepositDetailInfo for the
 * trustId extra, so the details reload every time the screen returns to the front. The answer
 * arrives in showDepositDetail, which fills the text fields and two lists: debtors, and
 * attachments shown through SimpleAttachmentViewHolder. The edit and add-attachment rows both open
 * UploadDepositFileActivity for the same trustId.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.adapter.SimpleAttachmentViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseBean;
import com.galvorio.user.app.ui.home.bean.DepositCaseDetailBean;
import com.galvorio.user.app.ui.home.contract.DepositContract;
import com.galvorio.user.app.ui.home.presenter.DepositPresenter;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

/**
 * More about a deposited case (trustId): the creditor, the debtors, the amount, whether it was
 * enforced, the court and the files; edit opens the file upload for the same case.
 */
public class DepositMoreCaseInfoActivity extends BaseActivity<DepositContract.DepositPresenterApi> implements DepositContract.DepositView {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.creditorName)
    TextView creditorName;
    @BindView(R.id.debCount)
    TextView debCount;
    @BindView(R.id.debRecycler)
    EasyRecyclerView debRecycler;
    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.rl_haveEnforce)
    RelativeLayout rl_haveEnforce;
    @BindView(R.id.haveEnforce)
    TextView haveEnforce;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.court)
    TextView court;
    @BindView(R.id.attachmentRecycler)
    RecyclerView attachmentRecycler;
    @BindView(R.id.ll_add_attachment)
    LinearLayout llAddAttachment;
    @BindView(R.id.ll_attachment)
    LinearLayout llAttachment;
    @BindView(R.id.tt)
    TextView tt;

    /**
     * Both adapters are created in initView and cleared and refilled on every detail answer.
     */
    private RecyclerArrayAdapter<DebtorInfoBean> debtorAdapter;
    private RecyclerArrayAdapter<SimpleAttachmentBean> attachmentAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_deposit_more_case_info;
    }

    @Override
    public DepositContract.DepositPresenterApi initPresenter() {
        return new DepositPresenter(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("案件信息");
        debRecycler.setLayoutManager(new LinearLayoutManager(this));
        debRecycler.setAdapter(debtorAdapter = new RecyclerArrayAdapter<DebtorInfoBean>(this) {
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
        // Both rows go through onViewClicked, and neither has the id checked there, so both open
        // the upload page.
        edit.setOnClickListener(this::onViewClicked);
        llAddAttachment.setOnClickListener(this::onViewClicked);
        attachmentRecycler.setLayoutManager(new LinearLayoutManager(this));
        attachmentRecycler.setAdapter(attachmentAdapter = new RecyclerArrayAdapter<SimpleAttachmentBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SimpleAttachmentViewHolder(parent, DepositMoreCaseInfoActivity.this, false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This reloads on every resume, including the return from the upload page, so files added
        // there appear. A missing trustId extra is sent as -1.
        HudManager.showLoading(this);
        mPresenter.getDepositDetailInfo(getIntent().getIntExtra("trustId", -1));
    }

    public void onViewClicked(View view) {
        // Only a view with the ll_title_left id closes the screen. Any other view that reaches
        // this method opens the upload page with the title "编辑案件".
        if (view.getId() == R.id.ll_title_left) {
            finish();
        } else {
            Intent intent = new Intent(this, UploadDepositFileActivity.class);
            intent.putExtra("title", "编辑案件");
            intent.putExtra("trustId", getIntent().getIntExtra("trustId", -1));
            startActivity(intent);
        }
    }

    @Override
    public void showDepositDetail(DepositCaseDetailBean detail) {
        HudManager.dismissLoading();
        if (detail == null) return;
        creditorName.setText(detail.getCreditorName());
        // A null debtor list counts as 0. For example, 3 debtors give the header "债务人（3）".
        int debtors = detail.getDebtorDTOList() == null ? 0 : detail.getDebtorDTOList().size();
        debCount.setText("债务人（" + debtors + "）");
        debtorAdapter.clear();
        if (debtors > 0) debtorAdapter.addAll(detail.getDebtorDTOList());
        // A null amount shows "-". Otherwise 元 is appended, so 5000 shows as "5000元".
        amt.setText(detail.getCaseAmt() == null ? "-" : detail.getCaseAmt() + "元");
        // Y enforced, N not enforced; the row is hidden when it is unknown.
        rl_haveEnforce.setVisibility(ListUtils.isEmptyStr(detail.getHaveEnforce()) ? View.GONE : View.VISIBLE);
        // Any value other than "Y" shows 否, but the row is hidden when the value is empty.
        haveEnforce.setText("Y".equals(detail.getHaveEnforce()) ? "是" : "否");
        // An empty court shows 暂无.
        court.setText(ListUtils.isEmptyStr(detail.getCourt()) ? "暂无" : detail.getCourt());
        attachmentAdapter.clear();
        // The file list and the add-attachment row are never shown together: no files shows the
        // add row, and any files show the list.
        boolean noFiles = ListUtils.isEmpty(detail.getFileList());
        if (!noFiles) attachmentAdapter.addAll(detail.getFileList());
        llAttachment.setVisibility(noFiles ? View.GONE : View.VISIBLE);
        llAddAttachment.setVisibility(noFiles ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNetWorkError() {
        // super handles the error display first; the loading indicator started in onResume is then
        // dismissed.
        super.showNetWorkError();
        HudManager.dismissLoading();
    }

    /**
     * The remaining DepositView callbacks are required by the contract, and this screen leaves
     * them empty.
     */
    @Override
    public void showDepositAmtResult(Object o) {
    }

    @Override
    public void showDepositReportResult(Object o) {
    }

    @Override
    public void showDeleteDepositResult(Object o) {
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
    public void showAddDepositResult(Integer trustId) {
    }

    @Override
    public void showOssToken(AliOssResponse bean) {
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean bean) {
    }
}
