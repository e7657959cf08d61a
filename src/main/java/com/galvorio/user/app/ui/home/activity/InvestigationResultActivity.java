/*
 * Shows a due-diligence screen for one company. The screen has a header filled by an asynchronous
 * company-info request, and a horizontal gallery of four report types with indicator dots, a page
 * label, a title and a description. initData loads the header, fills bannerIcons and reportList in
 * matching order, then builds the gallery and the dots. Gallery selection callbacks store the
 * chosen page in currentIndex. The click handler reads currentIndex to open a sample PDF or start
 * report creation, so both lists, the dot array and both index switches must keep the same order.
 * Of the presenter view callbacks, only showCreditUpdated acts: it shows a dialog that leads to
 * the report list.
 */
package com.galvorio.user.app.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.file.OnlineFileReaderActivity;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.CompanyBasicRepsBean;
import com.galvorio.user.app.ui.home.bean.JZDCbean;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditReportDetailInfoBean;
import com.galvorio.user.app.ui.lawyerservice.request.EnterpriseBuild;
import com.galvorio.user.app.ui.contract.CreditReportContract;
import com.galvorio.user.app.ui.presenter.ReportPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ReportNavigator;
import com.galvorio.user.app.widget.gallery.GalleryListener;
import com.galvorio.user.app.widget.gallery.recycler.GalleryLayoutManager;
import com.galvorio.user.app.widget.gallery.recycler.GalleryScaleEffect;
import com.galvorio.user.app.widget.gallery.recycler.RecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 尽职调查结果页面
 */
public class InvestigationResultActivity extends BaseActivity<CreditReportContract.CreditReportPresenter>
        implements CreditReportContract.CreditReportView, GalleryListener, GalleryLayoutManager.OnItemSelectedListener {

    /**
     * One drawable per gallery page; its size sets the page count used for the dots, the "n/4"
     * label and the modulo in onItemSelected.
     */
    private List<Integer> bannerIcons = new ArrayList<>();
    /**
     * Title and description for each page, read by the same index as bannerIcons and the click
     * switches.
     */
    private List<JZDCbean> reportList = new ArrayList<>();
    @BindView(R.id.bannerRecycler)
    RecyclerView bannerRecycler;
    @BindView(R.id.companyAvatar)
    ImageView companyAvatar;
    @BindView(R.id.companyNameTv)
    TextView companyNameTv;
    @BindView(R.id.updateTime)
    TextView updateTime;
    /**
     * One dot per banner icon; the dot of the selected page is the only disabled one, and every
     * other dot is enabled.
     */
    private ImageView[] indicatorDots;
    @BindView(R.id.dot_ll)
    LinearLayout dot_ll;
    /**
     * Company name from the intent; it is used for the header request, as the fallback header
     * name, and for the detail and report-creation screens.
     */
    private String compName;
    private String keyNo;
    @BindView(R.id.indexTv)
    TextView indexTv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;
    /**
     * Selected report slot, 0 to 3; it starts at 0 to match the first dot being disabled in
     * addDots.
     */
    private int currentIndex = 0;
    private RecyclerViewAdapter bannerAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_investigation_result;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Either extra may be missing; a null or empty compName makes initData skip the header
        // request, and the header keeps its layout defaults.
        compName = getIntent().getStringExtra("compName");
        keyNo = getIntent().getStringExtra("keyNo");
    }

    @Override
    public CreditReportContract.CreditReportPresenter initPresenter() {
        return new ReportPresenter(this, this);
    }

    @Override
    protected void initData() {
        super.initData();
        if (!TextUtils.isEmpty(compName)) {
            //企业画像
            new EnterpriseBuild().getCompanyBasicInfo(compName, keyNo)
                    .compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<CompanyBasicRepsBean>() {
                @Override
                public void onDataCallback(CompanyBasicRepsBean data) {
                    // A null payload gets the same fallback header as onNullDataCallBack: the
                    // default logo, the name from the intent and "--" as the update time.
                    if (data != null) {
                        ImageLoader2.loadImage(InvestigationResultActivity.this, data.getImageUrl(), companyAvatar);
                        companyNameTv.setText(data.getName());
                        try {
                            // Keeps only the date part of a yyyy-MM-dd HH:mm:ss value; if
                            // formatting throws, the raw value is shown after the same prefix
                            // instead.
                            updateTime.setText("更新于" + DateUtils.formatDate(data.getUpdatedDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                        } catch (Exception e) {
                            LogUtil.log(e.getMessage());
                            updateTime.setText("更新于" + data.getUpdatedDate());
                        }

                    } else {
                        companyAvatar.setImageResource(R.drawable.ic_anyuan_company_logo_1);
                        companyNameTv.setText(compName);
                        updateTime.setText("更新于--");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNullDataCallBack() {
                    companyAvatar.setImageResource(R.drawable.ic_anyuan_company_logo_1);
                    companyNameTv.setText(compName);
                    updateTime.setText("更新于--");
                }

                // A failed request changes nothing, so the header stays as laid out.
                @Override
                public void onFailure(Throwable e, String errorMsg) {

                }
            });
        }
        // Index 0 to 3 here must line up with the reportList entries below and with the cases in
        // onViewClicked.
        bannerIcons.add(R.drawable.ic_jzdc_banner_zxdc);
        bannerIcons.add(R.drawable.ic_jzdc_banner_sjkzr);
        bannerIcons.add(R.drawable.ic_jzdc_banner_cc);
        bannerIcons.add(R.drawable.ic_jzdc_banner_zqct);

        JZDCbean jzdCbean = new JZDCbean("资信调查报告--专业版", "1.实际控制信息，税务信息\n" +
                "2.经营风险信息，解散清算信息\n" +
                "3.土地转让信息，抵押信息");
        reportList.add(jzdCbean);
        jzdCbean = new JZDCbean("实际控制人权益及风险分析报告", "1.担任法定代表人信息\n" +
                "2.对外投资信息，历史对外投资信息\n" +
                "3.对外任职信息，疑似对外债权信息\n" +
                "4.司法涉诉信息，失信被执行人");
        reportList.add(jzdCbean);
        jzdCbean = new JZDCbean("财产信息分析报告", "1.企业注册资本信息\n" +
                "2.股权出质信息\n" +
                "3.企业动产和不动产信息\n" +
                "4.知识产权信息");
        reportList.add(jzdCbean);
        jzdCbean = new JZDCbean("债权债务穿透分析报告", "1.债权人信息，直接和间接债权人信息\n" +
                "2.一级债权信息\n" +
                "3.二级债权信息");
        reportList.add(jzdCbean);
        // addDots runs after bannerIcons is filled because it sizes the dot array from that list;
        // with the list empty, no dots would be built.
        initBanner();
        addDots(this, dot_ll);
    }

    @OnClick({R.id.yangben, R.id.creteReport,R.id.rl_company})
    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        UserLawyerCertifyBean userLawyerCertifyBean = SpUtil.get("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>() {
        }.getType());
        switch (view.getId()) {
            case R.id.rl_company: //查看企业详情
                Bundle bundle = new Bundle();
                bundle.putString("compName",compName);
                // The detail screen gets the company name only; keyNo is sent as an empty string
                // even when the intent supplied one.
                bundle.putString("keyNo", "");
                readyGo(EnterpriseDetailActivity.class,bundle);
                break;
            case R.id.yangben:
                // currentIndex is already reduced to 0 to 3 by onItemSelected; any other value
                // falls through every case and does nothing.
                switch (currentIndex) {
                    case 0: //资信调查报告--专业版
                        openFile("http://files.example/app/sample/示例资信调查报告-样本.pdf");
                        // The sample branch passes the report name as the first tracking argument,
                        // and the create branch passes it as the second, so the two actions are
                        // recorded apart.
                        EventTracker.trackDueDiligenceReportView("资信调查报告（专业版）", "");
                        break;
                    case 1://实际控制人权益及风险分析报告
                        openFile("http://files.example/app/sample/示例 实际控制人权益及风险分析报告-样本.pdf");
                        EventTracker.trackDueDiligenceReportView("权益及风险分析报告", "");
                        break;
                    case 2://财产信息分析报告
                        openFile("http://files.example/app/sample/财产信息分析报告-样本.pdf");
                        EventTracker.trackDueDiligenceReportView("财产信息分析报告", "");
                        break;
                    case 3://债权债务穿透分析报告
                        openFile("http://files.example/app/sample/示例债权债务穿透分析报告-样本.pdf");
                        EventTracker.trackDueDiligenceReportView("债权债务穿透分析报告", "");
                        break;
                }
                break;
            case R.id.creteReport:
                switch (currentIndex) {
                    case 0: //资信调查报告--专业版
                        // Each report type passes its own fixed pair of codes to ReportNavigator;
                        // keep each pair with its case when reordering reports.
                        ReportNavigator.navigate(this, 0, 2, compName);
                        EventTracker.trackDueDiligenceReportView("", "资信调查报告（专业版）");
                        break;
                    case 1://实际控制人权益及风险分析报告
                        ReportNavigator.navigate(this, 6, 3, compName);
                        EventTracker.trackDueDiligenceReportView("", "权益及风险分析报告");
                        break;
                    case 2://财产信息分析报告
                        ReportNavigator.navigate(this, 10, 4, compName);
                        EventTracker.trackDueDiligenceReportView("", "财产信息分析报告");
                        break;
                    case 3://债权债务穿透分析报告
                        ReportNavigator.navigate(this, 2, 1, compName);
                        EventTracker.trackDueDiligenceReportView("", "债权债务穿透分析报告");
                        break;
                }
                break;
        }
    }

    private void openFile(String url) {
        // The file name is the text after the last slash, so ".../sample/x.pdf" gives "x.pdf";
        // with no slash, lastIndexOf gives -1 and the whole URL is used.
        final String fileName = url.substring(url.lastIndexOf("/") + 1);
        Intent intent = new Intent(InvestigationResultActivity.this, OnlineFileReaderActivity.class);
        intent.putExtra("filePath", url);
        intent.putExtra("fileName", fileName);
        startActivity(intent);
    }

    private void initBanner() {
        final GalleryLayoutManager layoutManager = new GalleryLayoutManager(RecyclerView.HORIZONTAL);
        // Positions reported by the layout manager can exceed the page count, which is why
        // onItemSelected maps them back with a modulo.
        layoutManager.attachToRecyclerView(bannerRecycler, 1000000);
        layoutManager.setItemTransformer(new GalleryScaleEffect());

        bannerAdapter = new RecyclerViewAdapter(this);
        bannerRecycler.setAdapter(bannerAdapter);
        // Selection events arrive through onItemSelected on this activity, which keeps the dots,
        // the label, the text and currentIndex in step.
        layoutManager.setOnItemSelectedListener(this);
        bannerAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, String position) {
                // The adapter passes the tapped position as a string; it is parsed back to an int
                // to scroll there, and non-numeric text would make parseInt throw.
                bannerRecycler.smoothScrollToPosition(Integer.parseInt(position));
            }
        });
    }

    private void addDots(Context mContext, LinearLayout linearLayout) {
        // Builds one dot per icon and gives every dot after the first a 14-pixel left margin; dots
        // are read back by child index, so dot_ll is expected to be empty beforehand.
        indicatorDots = new ImageView[bannerIcons.size()];
        LinearLayout.LayoutParams layoutParams;
        for (int i = 0; i < bannerIcons.size(); i++) {
            ImageView iv = new ImageView(mContext);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(R.drawable.banner_bottom_dot);
            if (i != 0) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(14, 0, 0, 0);
                iv.setLayoutParams(layoutParams);
            }
            linearLayout.addView(iv);
            indicatorDots[i] = (ImageView) linearLayout.getChildAt(i);
            indicatorDots[i].setEnabled(true);
            indicatorDots[i].setTag(i);
        }
        // The first dot starts disabled to mark page 0, which matches the starting value of
        // currentIndex.
        indicatorDots[0].setEnabled(false);
    }

    private void updateDots(int position) {
        // Positions outside 0 to size-1, or a missing dot array, leave every dot unchanged.
        if (position < 0 || position > bannerIcons.size() - 1 || indicatorDots == null
                || indicatorDots.length == 0) {
            return;
        }
        for (int i = 0; i < bannerIcons.size(); i++) {
            if (i == position) {
                indicatorDots[position].setEnabled(false);
            } else {
                indicatorDots[i].setEnabled(true);
            }
        }
    }

    @Override
    public void showCreditReportList(ArrayList<CreditReportBean> data) {

    }

    @Override
    public void showCreditRelateInfo(CreditRelateRepsBean data) {

    }

    @Override
    public void showCreditInvestsList(ArrayList<CreditReportDetailInfoBean.EciInvestsBean> data) {

    }

    @Override
    public void showCreditReportDetail(CreditReportDetailInfoBean data) {

    }

    @Override
    public void showCreditUpdated(Object data) {
        // The dialog's confirm action closes the dialog and opens the user's report list, where
        // the refreshed report will appear.
        DialogUtils.showConfirmDialog(this,
                "温馨提示",
                "我们正积极为您准备最新的报告信息，预计需要几分钟时间。",
                "查看报告",
                "完成",
                false,
                false,
                new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        readyGo(MyReportListActivity.class);
                    }
                });
    }

    @Override
    public void showEciSearchResult(String data) {

    }

    @Override
    public void onPageSelected(int position) {
        // The position is used as given, without the modulo that onItemSelected applies, both for
        // the label and for indexing reportList.
        currentIndex = position;
        indexTv.setText("推荐报告(" + (position + 1) + "/" + bannerIcons.size() + ") ");
        updateDots(position);
        if (!ListUtils.isEmpty(reportList)) {
            title.setText(reportList.get(position).getTitle());
            desc.setText(reportList.get(position).getDesc());
        }
    }

    @Override
    public void onItemSelected(RecyclerView recyclerView, View item, int position) {
        // Maps the adapter position to a report slot; for example, position 9 % 4 = 1 selects the
        // second report and the label reads "(2/4)".
        currentIndex = position % bannerIcons.size();
        indexTv.setText("推荐报告(" + (currentIndex + 1) + "/" + bannerIcons.size() + ") ");
        updateDots(currentIndex);
        if (!ListUtils.isEmpty(reportList)) {
            title.setText(reportList.get(currentIndex).getTitle());
            desc.setText(reportList.get(currentIndex).getDesc());
        }
    }

    @Override
    public void showCreditLoadError(Throwable e, String errorMsg) {

    }

    @Override
    public void showCreditSuccess(Object o) {

    }

    @Override
    public void showCreditDeleted(Object o) {

    }

    @Override
    public void showReportStateInfo(ArrayList<CreditReportBean> data) {

    }

    @Override
    public void sendReportByEmailSuccess(Object o) {

    }
}
