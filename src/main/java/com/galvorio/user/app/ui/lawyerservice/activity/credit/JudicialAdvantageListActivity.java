/*
 * Shows a company's courts grouped by court level in an expandable list, built entirely from a
 * serialized object passed in the launching intent. initView binds the views and reads the intent
 * extras: four per-level booleans that default to true, the company id and the court data.
 * initData then turns the data's rank entries into one group per known level and hands them to
 * CourtExpandableAdapter. Tapping a group header toggles that group, and tapping a court row opens
 * JustizsacheListActivity for that court and company. The title bar's right text opens an
 * explanation dialog, and the presenter's view callbacks are implemented with empty bodies.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.EnterpriseContract;
import com.galvorio.user.app.ui.presenter.EnterpriseReportPresenter;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.CourtExpandableAdapter;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.RiskReponse;
import com.galvorio.user.app.ui.lawyerservice.bean.court.CourtResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.court.ExpandableCourtGroupBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.index.EnterprisePropertyBean;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.galvorio.user.app.ui.me.bean.DynamicInfoBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.widget.IntroductionsMiddleDialog;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;
import com.zhouyou.recyclerview.group.GroupedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业司法优势（常去法院）列表
 */
public class JudicialAdvantageListActivity extends BaseActivity<EnterpriseContract.EnterprisePresenter> implements EnterpriseContract.EnterpriseView {


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;


    /**
     * Company id from the "cid" extra; it is sent on as the only entry of the "names" list when a
     * court row is opened.
     */
    private String companyId;
    private String compName;

    private CourtExpandableAdapter courtAdapter;
    /**
     * Court data from the "data" extra; it is null when the extra is absent, and initData shows
     * that as the empty state.
     */
    private LawEyesCaseInfoReps.CompanyCaseCourtAllVOBean caseCourtData;
    /**
     * Per-level flags from the "jiceng", "zhongji", "gaoji" and "zuigao" extras, each true when
     * its extra is missing; initData passes each one into the group built for its level.
     */
    private boolean showBasicCourt;
    private boolean showIntermediateCourt;
    private boolean showHighCourt;
    private boolean showSupremeCourt;

    @Override
    protected void initData() {
        super.initData();
        // caseCourtData is assigned only in initView, so this relies on initView having run first;
        // with no data or no rank entries the empty layout is shown and no adapter is set.
        if (this.caseCourtData == null || ListUtils.isEmpty(caseCourtData.getRankVOS())) {
            rl_empty.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
            return;
        }
        // Raw list because the adapter takes the groups as plain objects; each rank entry becomes
        // at most one group, in the order the data lists them.
        List list = new ArrayList();
        for (LawEyesCaseInfoReps.CompanyCaseCourtAllVOBean.RankVOSBean rankVOSBean : caseCourtData.getRankVOS()) {
            // Level codes map 0 to the Supreme People's Court, 1 to high, 2 to intermediate and 3
            // to basic courts; any other level is dropped, so data whose entries are all level 5,
            // say, yields an empty list.
            switch (rankVOSBean.getLevel()) {
                case 0:
                    list.add(new ExpandableCourtGroupBean("最高人民法院", "", rankVOSBean.getCourtRankVOList(), showSupremeCourt));
                    break;
                case 1:
                    list.add(new ExpandableCourtGroupBean("高级人民法院", "", rankVOSBean.getCourtRankVOList(), showHighCourt));
                    break;
                case 2:
                    list.add(new ExpandableCourtGroupBean("中级人民法院", "", rankVOSBean.getCourtRankVOList(), showIntermediateCourt));
                    break;
                case 3:
                    list.add(new ExpandableCourtGroupBean("基层人民法院", "", rankVOSBean.getCourtRankVOList(), showBasicCourt));
                    break;
                default:
                    break;
            }
        }
        // Reached when every rank entry had an unknown level; the right title text "说明" is set
        // only when there are groups, so the explanation entry stays blank otherwise.
        if (ListUtils.isEmpty(list)) {
            rl_empty.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
            return;
        }else{
            tvTitleRight.setText("说明");
        }
        // The adapter receives the group list once; the header and child listeners are set before
        // it is attached to the RecyclerView below.
        courtAdapter = new CourtExpandableAdapter(this, list);
        // 点击分组头部时展开或收起该组
        courtAdapter.setOnHeaderClickListener((GroupedRecyclerViewAdapter.OnHeaderClickListener<Object>) (adapter, holder, groupPosition, item) -> {
            // This local cast shadows the field and acts on whichever adapter fired the click.
            CourtExpandableAdapter courtAdapter = (CourtExpandableAdapter) adapter;
            if (courtAdapter.isExpand(groupPosition)) {
                courtAdapter.collapseGroup(groupPosition);
            } else {
                courtAdapter.expandGroup(groupPosition);
            }
        });
        courtAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, HelperRecyclerViewHolder holder, int groupPosition, int childPosition, Object item) {
                // The item is the whole group rather than a court, and childPosition then picks
                // the court out of its children; a null group or one without children does
                // nothing.
                ExpandableCourtGroupBean legalGroupParentBean = (ExpandableCourtGroupBean) item;
                if (legalGroupParentBean == null || ListUtils.isEmpty(legalGroupParentBean.getChildren())) {
                    return;
                }
                CourtResponse.CourtListBean temp = legalGroupParentBean.getChildren().get(childPosition);
                LogUtil.log(temp.getCourtName());
                // JustizsacheListActivity receives the company id wrapped in a one-element "names"
                // list, the tapped court's name, and enterType 1.
                Bundle bun = new Bundle();
                ArrayList<String> names = new ArrayList<>();
                names.add(companyId);
                bun.putStringArrayList("names", names);
                bun.putString("courtName", temp.getCourtName());
                bun.putInt("enterType", 1);
                readyGo(JustizsacheListActivity.class, bun);

            }
        });
        recycler.setAdapter(courtAdapter);
        rl_empty.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("查司法优势");
        // The layout manager is set here so it is in place before initData attaches the adapter.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        showBasicCourt = getIntent().getBooleanExtra("jiceng", true);
        showIntermediateCourt = getIntent().getBooleanExtra("zhongji", true);
        showHighCourt = getIntent().getBooleanExtra("gaoji", true);
        showSupremeCourt = getIntent().getBooleanExtra("zuigao", true);
        companyId = getIntent().getStringExtra("cid");
        compName = getIntent().getStringExtra("compName");
        // A missing extra gives null, which initData treats as no data; an extra holding some
        // other Serializable type would throw on this cast.
        caseCourtData = (LawEyesCaseInfoReps.CompanyCaseCourtAllVOBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_judicial_advantage_list;
    }


    private IntroductionsMiddleDialog introDialog;

    @OnClick({R.id.ll_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // ClickUtils.isFastDoubleClick drops a click that follows the previous one too closely, on
        // top of the debouncing listener the binding already installs.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // The dialog is built on the first tap and reused afterwards, so its title and
                // text are fixed at creation.
                if (introDialog == null) {
                    introDialog = new IntroductionsMiddleDialog(this, "企业的司法优势说明", "通过大数据检索，对企业的常去法院、案件数量、所处身份、案由、标的额等信息进行分析，了解该企业在相关法院的办案频次。");
                    introDialog.show();
                } else {
                    introDialog.show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * The screen is filled only from intent extras, so this and the other EnterpriseView callbacks
     * leave it unchanged.
     */
    @Override
    public void showDynamicInfos(ArrayList<DynamicInfoBean> list) {

    }

    @Override
    public EnterpriseContract.EnterprisePresenter initPresenter() {
        return new EnterpriseReportPresenter(this, this);
    }

    @Override
    public void showEnterpriseRisks(ArrayList<RiskReponse> list) {

    }

    @Override
    public void showDynamicList(List<NewDynamicInfoBean> list) {

    }

    @Override
    public void showEnterpriseUpdated(Object o) {

    }

    @Override
    public void showEnterpriseInfo(EnterpriseResponse response) {

    }

    @Override
    public void showEnterpriseInfoWithTag(EnterpriseResponse response, String tag) {

    }

    @Override
    public void showDiagnoseList(DiagnoseListResposeBean bean) {

    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean bean) {

    }

    @Override
    public void showReportId(Long id) {

    }

    @Override
    public void showEnterpriseSuccess(Object object) {

    }

    @Override
    public void showEnterpriseCourtList(String json) {

    }


}
