/*
 * Shows one case diagnosis fetched by the id from the launching intent, then offers follow-up
 * actions based on its status. initData shows a loading indicator and asks the presenter for the
 * record; showDiagnoseApply keeps it in caseDetail, fills the labels and, when docJson is present,
 * loads the attachment list and requests monitor entries for the defendant, whose result relabels
 * claimsBtn. The operate button copies the record into the local draft table and opens the apply
 * screen for editing. Between initView and onDestroy the activity listens on EventBus and closes
 * itself when a DiagnoseCaseApplyRequestbean event arrives.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.ui.casecenter.adapter.SimpleAttachmentViewHolder;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStageBean;
import com.galvorio.user.app.ui.casecenter.bean.SimpleAttachmentBean;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.galvorio.user.app.ui.main.activity.NewAddClaimsCompanyActivity;
import com.galvorio.user.app.ui.main.bean.DiagnoseCaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.HttpBodyBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.contract.CaseDiagnoseContract;
import com.galvorio.user.app.ui.main.presenter.CaseCenterPresenter;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ClickUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Only showDiagnoseApply and showMonitorResults update this screen; showNetWorkError defers to the
 * base class and the other contract callbacks do nothing.
 */
public class DiagnoseCaseDetailActivity extends BaseActivity<CaseDiagnoseContract.CaseDiagnosePresenter>
        implements CaseDiagnoseContract.CaseDiagnoseView {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.state)
    ImageView state;
    @BindView(R.id.debitor)
    TextView debitor;
    @BindView(R.id.stage)
    TextView stage;
    @BindView(R.id.debitorName)
    TextView debitorName;
    @BindView(R.id.creditorName)
    TextView creditorName;
    @BindView(R.id.enforceCaseNo)
    TextView enforceCaseNo;
    @BindView(R.id.lawsuitCaseNo)
    TextView lawsuitCaseNo;
    @BindView(R.id.resultDesc)
    TextView resultDesc;
    @BindView(R.id.caseDesc)
    TextView caseDesc;
    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.caseStage)
    TextView caseStage;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.claimsBtn)
    TextView claimsBtn;
    @BindView(R.id.operateBtn)
    TextView operateBtn;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.attachmentRecycler)
    RecyclerView attachmentRecycler;
    @BindView(R.id.tvAttachment)
    TextView tvAttachment;
    /**
     * Rows come from the docJson list parsed in showDiagnoseApply; tapping a row opens the online
     * file reader.
     */
    private RecyclerArrayAdapter<SimpleAttachmentBean> attachmentAdapter;
    /**
     * Last record received from the presenter; it is null until showDiagnoseApply runs and is read
     * by both click actions to build the monitor bundle and the draft copy.
     */
    private DiagnoseCaseApplyRequestbean caseDetail;

    @Override
    protected int initContentView() {
        return R.layout.activity_diagnose_case_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the finish-on-event handler stays
        // active for the rest of the activity's life.
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("诊断详情");
        initAttachmentList();

    }

    private void setAttachmentHeight(int size) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                android.widget.GridLayout.LayoutParams.MATCH_PARENT, // 设置宽度
                android.widget.GridLayout.LayoutParams.WRAP_CONTENT// 设置高度
        );
        params.height = ScreenUtil.dip2px(size * 72);
        params.leftMargin = ScreenUtil.dip2px(15f);
        params.rightMargin = ScreenUtil.dip2px(15f);
        params.topMargin = ScreenUtil.dip2px(8f);
        //对指定的控件进行高度设置
        attachmentRecycler.setLayoutParams(params);
    }


    private void initAttachmentList() {
        // Vertical scrolling is turned off on the attachment list's own layout manager.
        attachmentRecycler.setLayoutManager(
                new LinearLayoutManager(DiagnoseCaseDetailActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                }
        );
        attachmentAdapter = new RecyclerArrayAdapter<SimpleAttachmentBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SimpleAttachmentViewHolder(parent, DiagnoseCaseDetailActivity.this, false);
            }
        };
        attachmentRecycler.setAdapter(attachmentAdapter);
        attachmentAdapter.setOnItemClickListener(i -> {
            // The file name is the text after the last slash: for a/docs/report.pdf the start
            // index lands after the final slash and yields report.pdf, while a URL with no slash
            // gives -1 + 1 = 0 and the whole URL.
            int start = attachmentAdapter.getItem(i).getUrl().lastIndexOf("/") + 1;
            String filename = attachmentAdapter.getItem(i).getUrl().substring(start);
            Intent intent = new Intent(this, OnlineFileReaderActivity.class);
            intent.putExtra("filePath", attachmentAdapter.getItem(i).getUrl());
            intent.putExtra("fileName", filename);
            startActivity(intent);
        });
    }

    /**
     * Any DiagnoseCaseApplyRequestbean posted on the default bus closes this screen on the main
     * thread; the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DiagnoseCaseApplyRequestbean caseDetail) {
        finish();
    }


    /**
     * Fills the header and detail labels from one record; a null record leaves the layout as it
     * is.
     */
    private void bindCaseDetail(DiagnoseCaseApplyRequestbean caseDetailBean) {
        if (caseDetailBean != null) {
            debitor.setText("【被告】" + caseDetailBean.getDebitor());
            debitorName.setText("被告：" + caseDetailBean.getDebitor());
            creditorName.setText("原告：" + caseDetailBean.getCreditor());
            stage.setText(caseDetailBean.getCaseStageDesc());
            // The case number rows are made visible only when a value exists; this method never
            // hides them again.
            if (!TextUtils.isEmpty(caseDetailBean.getEnforceCaseNo())) {
                enforceCaseNo.setVisibility(View.VISIBLE);
                enforceCaseNo.setText("执行案号：" + caseDetailBean.getEnforceCaseNo());

            }
            if (!TextUtils.isEmpty(caseDetailBean.getLawsuitCaseNo())) {
                lawsuitCaseNo.setVisibility(View.VISIBLE);
                lawsuitCaseNo.setText("诉讼案号：" + caseDetailBean.getLawsuitCaseNo());
            }
            // Status chooses the badge and the operate label: 1 and 4 keep the button visible with
            // an edit label, 2 sets the label but hides the button, and 3 blanks and hides it. Any
            // other value changes neither; onViewClicked later tests this label text.
            switch (caseDetailBean.getStatus()) {
                case "1":
                    state.setImageResource(R.drawable.icon_diagnose_ytj);
                    operateBtn.setText("完善信息");
                    break;
                case "2":
                    state.setImageResource(R.drawable.icon_diagnose_fkz);
                    operateBtn.setText("完善信息");
                    operateBtn.setVisibility(View.GONE);
                    break;
                case "3":
                    state.setImageResource(R.drawable.icon_diagnose_ywc);
                    operateBtn.setText("");
                    operateBtn.setVisibility(View.GONE);
                    break;
                case "4":
                    state.setImageResource(R.drawable.icon_diagnose_ygb);
                    operateBtn.setText("重新编辑");
                    break;
            }

            // With no diagnosis result yet, the ll_result block is shown in place of resultDesc;
            // once a result exists, that text replaces the block.
            if (TextUtils.isEmpty(caseDetailBean.getDiagnoseResult())) {
                llResult.setVisibility(View.VISIBLE);
                resultDesc.setVisibility(View.GONE);
            } else {
                llResult.setVisibility(View.GONE);
                resultDesc.setVisibility(View.VISIBLE);
                resultDesc.setText(caseDetailBean.getDiagnoseResult());
            }

            caseDesc.setText(caseDetailBean.getCaseContent());

            // The amount is shown in units of ten thousand with two decimals, rounded half-up:
            // 123456 becomes 12.3456, formatted as 12.35, then passed through
            // AppHelper.trimTrailingZeros. Dividing by 10000 always gives a terminating decimal,
            // so divide without a scale does not throw here. An empty amount shows 0.
            if (!TextUtils.isEmpty(caseDetailBean.getCaseAmt())) {
                BigDecimal caseAmount = new BigDecimal(caseDetailBean.getCaseAmt());
                BigDecimal tenThousand = new BigDecimal("10000");
                BigDecimal result = caseAmount.divide(tenThousand);
                DecimalFormat df = new DecimalFormat("0.00");
                df.setRoundingMode(RoundingMode.HALF_UP);
                amt.setText("标的额：" + AppHelper.trimTrailingZeros(df.format(result)) + "万元");
            } else {
                amt.setText("标的额：" + "0" + "万元");
            }

            caseStage.setText("案件阶段：" + caseDetailBean.getCaseStageDesc());

        }
    }

    @Override
    protected void initData() {
        super.initData();
        HudManager.showLoading(this);
        // Sends -1 when the intent carries no id; the loading indicator is shown before the
        // request goes out.
        mPresenter.queryCaseDiagnose(getIntent().getIntExtra("id", -1));
    }

    @Override
    public CaseDiagnoseContract.CaseDiagnosePresenter initPresenter() {
        return new CaseCenterPresenter(this, this);
    }

    @Override
    public void showCaseCenter(CaseCenterBean caseCenterBean) {

    }

    @Override
    public void showOssToken(AliOssResponse aliResponse) {

    }

    @Override
    public void showHttpBody(HttpBodyBean httpBodyBean) {

    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> CaseStageBeans) {

    }


    @Override
    public void showDiagnoseApply(DiagnoseCaseApplyRequestbean caseDetailBean) {
        // Stored before binding so the click handlers can later copy fields from it.
        caseDetail = caseDetailBean;
        bindCaseDetail(caseDetailBean);
        // docJson holds a JSON array of attachments; without it both the attachment title and list
        // are hidden and no monitor lookup is made, so claimsBtn keeps its layout text.
        if (!TextUtils.isEmpty(caseDetailBean.getDocJson())) {
            try {
                // A parse failure is only logged and leaves the list empty, and the monitor query
                // below still runs.
                ArrayList<SimpleAttachmentBean> simpleAttachmentList = GsonHolder.getGson().fromJson(caseDetailBean.getDocJson(), new TypeToken<ArrayList<SimpleAttachmentBean>>() {
                }.getType());
                attachmentAdapter.addAll(simpleAttachmentList);
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
            }
            // Requests page 1 with 20 entries, keyed by the defendant's name.
            mPresenter.queryClaimsList(caseDetailBean.getDebitor(), 1, 20);
        } else {
            tvAttachment.setVisibility(View.GONE);
            attachmentRecycler.setVisibility(View.GONE);

        }
    }

    @Override
    public void showMonitorResults(ArrayList<MonitorBean> monitorBeans) {
        // The label set here is what onViewClicked compares to choose between opening the monitor
        // list and adding a new monitor.
        if (!ListUtils.isEmptyList(monitorBeans)) {
            claimsBtn.setText("查看监测动态");
        } else {
            claimsBtn.setText("添加监测");
        }
    }

    @Override
    public void showUpdateResult(Object o) {

    }

    @Override
    public void showApplyResult(Object o) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
    }

    @OnClick({R.id.iv_title_left, R.id.claimsBtn, R.id.operateBtn})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.claimsBtn:
                // Branches on the label set in showMonitorResults: the view-monitoring label opens
                // ClaimsMonitorActivity, and any other text opens the add screen with the
                // defendant's name as compName.
                if (claimsBtn.getText().toString().equals("查看监测动态")) {
                    readyGo(ClaimsMonitorActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", caseDetail.getDebitor());
                    readyGo(NewAddClaimsCompanyActivity.class, bundle);
                }
                break;
            case R.id.operateBtn:
                // Acts only on the two edit labels set in bindCaseDetail; the blank label of
                // status 3 does nothing.
                if ("完善信息".equals(operateBtn.getText().toString()) || "重新编辑".equals(operateBtn.getText().toString())) {
                    if (caseDetail != null) {
                        // The draft table is emptied first, so the single inserted copy is its
                        // only row when DiagnoseCaseApplyActivity opens.
                        DatabaseFacade.getWritableUserSession().getDiagnoseCaseApplyRequestDao().deleteAll();
                        DiagnoseCaseApplyRequestbean bean = new DiagnoseCaseApplyRequestbean();
                        bean.setAppid("APP");
                        bean.setCaseAmt(caseDetail.getCaseAmt());
                        bean.setCaseContent(caseDetail.getCaseContent());
                        bean.setCreditor(caseDetail.getCreditor());
                        bean.setDebitor(caseDetail.getDebitor());
                        bean.setMobileNo(UserInfoManager.getInstance().getUserInfo().mobileNo);
                        // Appending an empty string turns the numeric stage id into text for the
                        // draft.
                        bean.setCaseStageId(caseDetail.getCaseStageId() + "");
                        bean.setCaseStage(caseDetail.getCaseStage());
                        bean.setReferCaseNo(caseDetail.getEnforceCaseNo());
                        bean.setCaseNo(caseDetail.getLawsuitCaseNo());
                        bean.setDocJson(caseDetail.getDocJson());
                        // Statuses 1 and 2 map to cust id 11, and every other status maps to 12.
                        bean.setCustId(!caseDetail.getStatus().equals("1") && !caseDetail.getStatus().equals("2") ? "12" : "11");
                        bean.setId(caseDetail.getId());
                        DatabaseFacade.getWritableUserSession().getDiagnoseCaseApplyRequestDao().insert(bean);
                        readyGo(DiagnoseCaseApplyActivity.class);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
