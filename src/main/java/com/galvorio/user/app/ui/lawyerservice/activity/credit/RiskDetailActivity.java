/*
 * Shows the risk and legal-case dimension lists for one company, whose name and id arrive as the
 * intent extras "compName" and "cid". initView binds the views, registers with EventBus, reads the
 * extras and builds two adapters. initData then asks the presenter for the same company twice,
 * with tags "2" and "3". Each response comes back through showEnterpriseInfoWithTag, which routes
 * it to the matching list. Those responses need the adapters and fields set in initView, so
 * initView must have run first. Clicks on rows and on the summary blocks open other screens or web
 * pages built from the company name, session id and company id.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.EnterpriseContract;
import com.galvorio.user.app.ui.presenter.EnterpriseReportPresenter;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.CompanyDetailItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.RiskReponse;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.index.EnterprisePropertyBean;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.galvorio.user.app.ui.me.bean.DynamicInfoBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.EventTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the view callbacks shown, only showEnterpriseInfoWithTag does any work; the others are empty
 * bodies that the presenter contract makes this class provide.
 */
public class RiskDetailActivity extends BaseActivity<EnterpriseContract.EnterprisePresenter> implements EnterpriseContract.EnterpriseView, CompanyDetailItemViewHolder.OnItemClickListener {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.riskRecycler)
    EasyRecyclerView riskRecycler;
    @BindView(R.id.lawRecycler)
    EasyRecyclerView lawRecycler;
    /**
     * Clicking this block opens the VIP purchase screen in onClick.
     */
    @BindView(R.id.rl_need_vip)
    RelativeLayout rl_need_vip;
    @BindView(R.id.ll_fenxian)
    LinearLayout ll_fenxian;
    /**
     * Its text is parsed as an integer in onClick, and the self-risk web page opens only when that
     * number is above zero.
     */
    @BindView(R.id.selfRisk)
    TextView selfRisk;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    /**
     * Parsed the same way as selfRisk; a value above zero is needed before the related-risk web
     * page opens.
     */
    @BindView(R.id.relateRisk)
    TextView relateRisk;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.t5)
    TextView t5;
    @BindView(R.id.t6)
    TextView t6;

    /**
     * Filled only by tag "2" responses, while lawAdapter is filled only by tag "3" responses, so
     * the two requests cannot overwrite each other's list.
     */
    private RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean> riskAdapter;
    private RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean> lawAdapter;

    @Override
    public void showDiagnoseList(DiagnoseListResposeBean entBaseInfoBean) {
    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean entBaseInfoBean) {

    }

    @Override
    public void showEnterpriseSuccess(Object o) {

    }

    @Override
    public void showEnterpriseInfo(EnterpriseResponse entBaseInfoBean) {

    }

    @Override
    public void showEnterpriseCourtList(String json) {
    }

    @Override
    public void showDynamicInfos(ArrayList<DynamicInfoBean> enterpriserBaseInfos) {
    }

    @Override
    public void showDynamicList(List<NewDynamicInfoBean> list) {
    }

    @Override
    public void showEnterpriseRisks(ArrayList<RiskReponse> risks) {
    }

    @Override
    public void showReportId(Long aLong) {
    }

    @Override
    public void showEnterpriseUpdated(Object res) {
    }

    /**
     * Both are read from the intent in initView and are null if the extras are missing. They are
     * reused in every presenter request and URL, and companyId is passed on under the key "keyNo".
     */
    private String compName;
    private String companyId;

    @Override
    protected int initContentView() {
        return R.layout.activity_risk_detail;
    }

    @Override
    public void showEnterpriseInfoWithTag(EnterpriseResponse enterpriseResponse, String tag) {
        // A null response is dropped before the switch. A null tag would throw
        // NullPointerException from the string switch, and a tag other than "1", "2" or "3"
        // matches no case and changes nothing.
        if (enterpriseResponse == null) return;
        // tag "2" fills the risk list, tag "3" the law list
        switch (tag) {
            case "1":
                break;
            case "2":
                // Clearing first makes a repeated response replace the list rather than append to
                // it; the list then holds exactly one element, the response's EciDimensionCountVO.
                riskAdapter.clear();
                riskAdapter.add(enterpriseResponse.getEciDimensionCountVO());
                break;
            case "3":
                lawAdapter.clear();
                lawAdapter.add(enterpriseResponse.getEciDimensionCountVO());
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Both requests go out back to back, and the order of their replies does not matter
        // because each tag fills its own adapter.
        HudManager.showLoading(this);
        mPresenter.queryEnterpriseDetail(compName, "2", companyId);
        mPresenter.queryEnterpriseDetail(compName, "3", companyId);
    }

    @Override
    protected void initView() {
        // Binding must come before any view field is touched below; registration here is paired
        // with unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("查风险");
        compName = getIntent().getStringExtra("compName");
        companyId = getIntent().getStringExtra("cid");
        companyName.setText(compName);

        //riskRecycler
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        riskRecycler.setLayoutManager(layoutManager);
        // The activity is passed in both constructor positions, and it implements the holder's
        // OnItemClickListener; lawAdapter below is built the same way.
        riskAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent, RiskDetailActivity.this, RiskDetailActivity.this);
            }
        };
        riskRecycler.setAdapterWithProgress(riskAdapter);
        //lawRecycler
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        lawRecycler.setLayoutManager(layoutManager2);
        lawAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent, RiskDetailActivity.this, RiskDetailActivity.this);
            }
        };
        lawRecycler.setAdapterWithProgress(lawAdapter);
    }

    @OnClick({R.id.goBackHome, R.id.ll_title_left, R.id.ll_zishenfengxian, R.id.goEnterpriseDetail, R.id.ll_guanlianfengxian, R.id.company_name, R.id.rl_need_vip})
    public void onClick(View view) {
        // A click that ClickUtils reports as a fast repeat is dropped before any case runs.
        if (ClickUtils.isFastDoubleClick())
            return;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.goBackHome:
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.goEnterpriseDetail:
            // The company name text and the goEnterpriseDetail view lead to the same detail
            // screen, with the id sent under "keyNo" rather than "cid".
            case R.id.company_name:
                bundle = new Bundle();
                bundle.putString("compName", compName);
                bundle.putString("keyNo", companyId);
                readyGo(EnterpriseDetailActivity.class, bundle);
                break;
            case R.id.ll_zishenfengxian: {
                // Integer.parseInt throws NumberFormatException if the text is not a whole number,
                // for example if it is empty. Only compName is URI-encoded; the session id and
                // company id are appended as they are, and fengxianType is "zsfx" here but "glfx"
                // in the related-risk case.
                if (Integer.parseInt(selfRisk.getText().toString()) > 0) {
                    String url = "https://m.riskcheck.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?companyName=" + Uri.encode(compName) +
                            "&personName=&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&companyId=" + companyId + "&fengxianType=zsfx";
                    CommonWebViewActivity.startWithVisibility(this, url, "", View.GONE);
                }
            }
            break;
            case R.id.ll_guanlianfengxian:
                if (Integer.parseInt(relateRisk.getText().toString()) > 0) {
                    String url = "https://m.riskcheck.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?companyName=" + Uri.encode(compName) +
                            "&personName=&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&companyId=" + companyId + "&fengxianType=glfx";
                    CommonWebViewActivity.startWithVisibility(this, url, "", View.GONE);
                }
                break;
            case R.id.rl_need_vip:
                // The view is recorded under this page label before the purchase screen opens.
                EventTracker.trackVipPayPageView("风险详情页");
                readyGo(BuyVipDialogAcy.class);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo userInfo) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in initView, so the bus holds no reference
        // to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public EnterpriseContract.EnterprisePresenter initPresenter() {
        // The activity is passed to the presenter in both argument positions.
        return new EnterpriseReportPresenter(this, this);
    }


    @Override
    public void onItemClick(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean bean) {
        // Writing the constant first means a null code simply falls to the else branch. For
        // "judgement_doc", the list screen receives enterType 1 and a one-element names list
        // holding compName.
        if ("judgement_doc".equals(bean.getCode())) {
            //裁判文书
            Bundle bundle = new Bundle();
            ArrayList<String> name = new ArrayList<>();
            name.add(compName);
            bundle.putInt("enterType", 1);
            bundle.putStringArrayList("names", name);
            readyGo(JustizsacheListActivity.class, bundle);
        } else {
            // bean.getRouting() becomes the path after "#/" unencoded. The query repeats the
            // risk-page parameters and adds the app version.
            String url = "https://m.riskcheck.example/wx-mobile/newMobile/#/" + bean.getRouting() + "?companyName=" + Uri.encode(compName) +
                    "&personName=&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&companyId=" + companyId + "&version=" + AppUtils.getVersionName();
            CommonWebViewActivity.startWithVisibility(this, url, "", View.GONE);
        }

    }
}
