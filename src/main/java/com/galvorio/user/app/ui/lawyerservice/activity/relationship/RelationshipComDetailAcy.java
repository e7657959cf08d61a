/*
 * Shows one company's details in four stacked sections: basic info, shareholders, key staff and
 * outbound investments. Each section is a non-scrolling list inside one scroll view, and a tab
 * strip is kept in step with that scroll view. initView reads the intent extras and builds the
 * lists, then initData asks the presenter for the detail, and showRelationshipDetail fills the
 * sections from the reply. Row actions come back through onAdd and onCancel. Depending on
 * enterType, the chosen entity is either posted over EventBus as a search condition before the
 * screen closes, or added to or removed from monitoring through ClaimsMonitorService, after which
 * the detail is reloaded and the outcome is posted for other screens.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.relationship;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.caseteam.TabScrollLinker;
import com.galvorio.user.app.ui.contract.RelationshipContract;
import com.galvorio.user.app.ui.lawyerservice.adapter.relationship.RelationshipComDetailViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipConditionReq;
import com.galvorio.user.app.ui.lawyerservice.bean.relationship.RelationshipDetailItemBean;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.request.ClaimsMonitorService;
import com.galvorio.user.app.ui.presenter.RelationshipPresenter;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ObservableScrollView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the presenter's view and as the OnMonitorListener that row holders call back for add
 * and cancel actions.
 */
public class RelationshipComDetailAcy extends BaseActivity<RelationshipContract.RelationshipPresenter> implements RelationshipContract.RelationshipView, RelationshipComDetailViewHolder.OnMonitorListener {

    /**
     * Tab strip whose tabs are tied to the four section layouts by TabScrollLinker in initData.
     */
    @BindView(R.id.outside_tab)
    TabLayout mOutside_tab;
    @BindView(R.id.sv_aiming_point)
    ObservableScrollView mScrollView;
    /**
     * Section containers; initView adds them to tabViews in the same order as tabTitles, so tab i
     * maps to section i.
     */
    @BindView(R.id.l1)
    LinearLayout basicInfoLayout;
    @BindView(R.id.l2)
    LinearLayout holderInfoLayout;
    @BindView(R.id.l3)
    LinearLayout staffInfoLayout;
    @BindView(R.id.l4)
    LinearLayout investmentInfoLayout;
    /**
     * One list per section, filled by the matching adapter in showRelationshipDetail.
     */
    @BindView(R.id.r1)
    EasyRecyclerView basicInfoList;
    @BindView(R.id.r2)
    EasyRecyclerView holderInfoList;
    @BindView(R.id.r3)
    EasyRecyclerView staffInfoList;
    @BindView(R.id.r4)
    EasyRecyclerView investmentInfoList;

    /**
     * Conditions passed in by the caller. Each row holder receives this list, and a missing extra
     * is replaced with an empty list, so holders never get null.
     */
    private ArrayList<String> selectData;
    /**
     * 1 时添加监控后回传结果，否则直接回传所选条件
     */
    private int enterType;

    /**
     * Taken from the intent, -1 when absent; it is only echoed back inside the
     * RelationshipConditionReq events posted after a monitor change.
     */
    private int outerPos;
    /**
     * companyId decides whether initData queries at all; companyName is handed to every row
     * holder.
     */
    private String companyId, companyName;
    private RecyclerArrayAdapter<RelationshipDetailItemBean.DetailItemBean> basicInfoAdapter, holderInfoAdapter, staffInfoAdapter, investmentInfoAdapter;


    /**
     * Filled in initView and read by TabScrollLinker, so it must hold all four layouts before
     * initData runs.
     */
    private List<View> tabViews;
    private String[] tabTitles = new String[]{"基本信息", "股东信息", "主要人员", "对外投资"};

    @Override
    protected void initData() {
        super.initData();
        // With no companyId no request is sent, and the four sections are never filled.
        if (!ListUtils.isTextEmpty(companyId)) {
            // The second argument is true only when enterType is 1, the monitoring mode.
            mPresenter.queryRelationshipComDetail(companyId, enterType == 1);
        }

        // Depends on tabViews already being built in initView; the titles list and tabViews must
        // have the same length and order.
        new TabScrollLinker(basicInfoLayout, mOutside_tab, mScrollView, tabViews, Arrays.asList(tabTitles), this, 0f, 50);
    }

    private void initRecyclerViews() {
        // Vertical scrolling is switched off in all four lists, so the outer scroll view moves the
        // whole page instead of each list scrolling on its own.
        LinearLayoutManager basicInfoManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager holderInfoManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager staffInfoManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager investmentInfoManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        basicInfoList.setLayoutManager(basicInfoManager);
        holderInfoList.setLayoutManager(holderInfoManager);
        staffInfoList.setLayoutManager(staffInfoManager);
        investmentInfoList.setLayoutManager(investmentInfoManager);

        // One divider instance is shared by all four lists; setDrawLastItem(false) leaves no line
        // under the final row of a section.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), ScreenUtil.dip2px(36), 0);
        itemDecoration.setDrawLastItem(false);

        basicInfoList.addItemDecoration(itemDecoration);
        holderInfoList.addItemDecoration(itemDecoration);
        staffInfoList.addItemDecoration(itemDecoration);
        investmentInfoList.addItemDecoration(itemDecoration);

        // Each adapter is assigned inside the call so showRelationshipDetail can fill it later.
        // The fifth holder argument is true for the basic and staff lists and false for the other
        // two, and the activity is passed twice.
        basicInfoList.setAdapterWithProgress(basicInfoAdapter = new RecyclerArrayAdapter<RelationshipDetailItemBean.DetailItemBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RelationshipComDetailViewHolder(parent, selectData, enterType, companyName, true, RelationshipComDetailAcy.this, RelationshipComDetailAcy.this);
            }
        });

        holderInfoList.setAdapterWithProgress(holderInfoAdapter = new RecyclerArrayAdapter<RelationshipDetailItemBean.DetailItemBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RelationshipComDetailViewHolder(parent, selectData, enterType, companyName, false, RelationshipComDetailAcy.this, RelationshipComDetailAcy.this);
            }
        });

        staffInfoList.setAdapterWithProgress(staffInfoAdapter = new RecyclerArrayAdapter<RelationshipDetailItemBean.DetailItemBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RelationshipComDetailViewHolder(parent, selectData, enterType, companyName, true, RelationshipComDetailAcy.this, RelationshipComDetailAcy.this);
            }
        });

        investmentInfoList.setAdapterWithProgress(investmentInfoAdapter = new RecyclerArrayAdapter<RelationshipDetailItemBean.DetailItemBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RelationshipComDetailViewHolder(parent, selectData, enterType, companyName, false, RelationshipComDetailAcy.this, RelationshipComDetailAcy.this);
            }
        });
    }

    @Override
    protected void initView() {
        // Binding must come first because initRecyclerViews and tabViews use the bound views.
        ButterKnife.bind(this);
        companyId = getIntent().getStringExtra("companyId");
        // A missing extra gives 0, which selects the branch where a picked row is posted as a
        // condition and the screen closes.
        enterType = getIntent().getIntExtra("enterType", 0);
        outerPos = getIntent().getIntExtra("outerPos", -1);
        companyName = getIntent().getStringExtra("companyName");
        selectData = getIntent().getStringArrayListExtra("selectData");
        if (selectData == null) {
            selectData = new ArrayList<>();
        }
        // Runs after the extras are read, because holders created later read selectData, enterType
        // and companyName from these fields.
        initRecyclerViews();
        tabViews = new ArrayList<>();
        tabViews.add(basicInfoLayout);
        tabViews.add(holderInfoLayout);
        tabViews.add(staffInfoLayout);
        tabViews.add(investmentInfoLayout);
    }

    @Override
    protected int initContentView() {
        return R.layout.acy_relationship_com_detail;
    }

    @Override
    public void showRelationshipConditions(BaseBodyBean<RelationshipConditionReq> baseBodyBean) {

    }

    @Override
    public void showRelationshipDetail(RelationshipDetailItemBean bean) {
        // A null reply leaves every section as it was.
        if (bean != null) {
            if (!ListUtils.isEmpty(bean.getBasicInfoList())) {
                // Clearing before adding matters because the detail is queried again after every
                // add or cancel; without it, rows would repeat on each reload.
                basicInfoAdapter.clear();
                basicInfoAdapter.addAll(bean.getBasicInfoList());
            } else {
                // A null or empty section list switches that section to the empty layout.
                showEmptyView(basicInfoList);
            }
            if (!ListUtils.isEmpty(bean.getHolderInfoList())) {
                holderInfoAdapter.clear();
                holderInfoAdapter.addAll(bean.getHolderInfoList());
            } else {
                showEmptyView(holderInfoList);
            }
            if (!ListUtils.isEmpty(bean.getStaffInfoList())) {
                staffInfoAdapter.clear();
                staffInfoAdapter.addAll(bean.getStaffInfoList());
            } else {
                showEmptyView(staffInfoList);
            }
            if (!ListUtils.isEmpty(bean.getInvestmentInfoList())) {
                investmentInfoAdapter.clear();
                investmentInfoAdapter.addAll(bean.getInvestmentInfoList());
            } else {
                showEmptyView(investmentInfoList);
            }
        }
    }

    @Override
    public void showRelationshipCleared(Object data) {

    }

    @Override
    public void showRelationshipHistory(List<RelationHistoryBean> list) {

    }

    @Override
    public RelationshipContract.RelationshipPresenter initPresenter() {
        return new RelationshipPresenter(this, this);
    }

    @Override
    public void onAdd(int position, int type, RelationshipDetailItemBean.DetailItemBean bean) {
        RelationshipConditionReq conditionReq = new RelationshipConditionReq();
        if (type == 1) {
            //公司
            conditionReq.setName(bean.getName());
            conditionReq.setId(bean.getId());
            conditionReq.setType(1);
            conditionReq.setCompanyId(bean.getId());
            conditionReq.setCompanyName(bean.getName());
        } else {
            //法人
            conditionReq.setName(bean.getName());
            conditionReq.setId(bean.getId());
            conditionReq.setType(2);
            conditionReq.setLegalEntityId(bean.getId());
            conditionReq.setLegalEntityName(bean.getName());
        }
        // In monitoring mode the row is sent as a monitor target, with type "1" for a company and
        // "0" otherwise. In the other mode the condition goes to EventBus subscribers and the
        // screen closes.
        if (enterType == 1) {
            HudManager.showLoading(RelationshipComDetailAcy.this);
            addMonitorCompany(bean, (type == 1 ? "1" : "0"));
        } else {
            EventBus.getDefault().post(conditionReq);
            finish();
        }
    }

    private void addMonitorCompany(RelationshipDetailItemBean.DetailItemBean bean, String type) {
        // Wraps the single entity in a one-element list of NameKeyBean, using the row id as keyno.
        AddCompanyBean data = new AddCompanyBean();
        AddCompanyBean.NameKeyBean nameKeyBean = new AddCompanyBean.NameKeyBean();
        nameKeyBean.setKeyno(bean.getId());
        nameKeyBean.setName(bean.getName());
        nameKeyBean.setType(type);
        List<AddCompanyBean.NameKeyBean> arrayList = new ArrayList<>();
        arrayList.add(nameKeyBean);
        data.setNameKeynos(arrayList);
        ServiceFactory.getInstance().create(ClaimsMonitorService.class).addMonitorCompany_v1(data).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Object>() {
            @Override
            public void onDataCallback(Object data) {
                // On success the detail is reloaded so row states refresh, and a bare MonitorBean
                // is posted to tell other screens that monitoring changed.
                mPresenter.queryRelationshipComDetail(companyId, enterType == 1);
                EventBus.getDefault().post(new MonitorBean());
                if (enterType == 1) {
                    // The reply arrives as an untyped Object, so it is turned back into JSON and
                    // parsed as ArrayList<MonitorBean> to reach typed fields.
                    String json = GsonHolder.getGson().toJson(data);
                    ArrayList<MonitorBean> monitorBeans = GsonHolder.getGson().fromJson(json, new TypeToken<ArrayList<MonitorBean>>() {
                    }.getType());
                    // These defaults hold if the reply list is empty. Example: a reply of one
                    // MonitorBean with id 42 and name "X" posts RelationshipConditionReq("X", row
                    // id, true, 42, outerPos), while an empty reply posts the row's own name with
                    // id 0.
                    long monitorId = 0;
                    String monitorCompName = bean.getName();
                    if (!ListUtils.isEmpty(monitorBeans)) {
                        monitorId = monitorBeans.get(0).getId();
                        monitorCompName = monitorBeans.get(0).getMonitorCompName();
                        LogUtil.log("monitorId:" + monitorId);
                    }
                    EventBus.getDefault().post(new RelationshipConditionReq(monitorCompName, bean.getId(), true, monitorId, outerPos));
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }

            @Override
            public void onNullDataCallBack() {

            }
        });
    }

    @Override
    public void onCancel(int position, int type, RelationshipDetailItemBean.DetailItemBean bean) {
        HudManager.showLoading(RelationshipComDetailAcy.this);
        updateMonitorStatus2(bean, (type == 1 ? "1" : "0"));
    }

    /**
     * Sends status 1 for the row's getMonitorId(). Refreshing is done only in onNullDataCallBack,
     * because onDataCallback does nothing.
     */
    private void updateMonitorStatus2(RelationshipDetailItemBean.DetailItemBean data, String type) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("status", 1);
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }
        ServiceFactory.getInstance().create(ClaimsMonitorService.class)
                .updateMonitorStatus(jsonObject, data.getMonitorId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {

                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Inside this callback, data refers to the outer row bean, since this
                        // method has no parameter of that name.
                        mPresenter.queryRelationshipComDetail(companyId, enterType == 1);
                        EventBus.getDefault().post(new MonitorBean());
                        if (enterType == 1) {
                            // The false flag and monitorId 0 tell the caller that monitoring for
                            // this entity has ended, together with outerPos.
                            EventBus.getDefault().post(new RelationshipConditionReq(data.getName(), data.getId(), false, 0, outerPos));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });

    }

    /**
     * Sets the shared relation empty layout on the list and switches the list to it.
     */
    private void showEmptyView(EasyRecyclerView list) {
        list.setEmptyView(R.layout.relation_empty_layout);
        list.showEmpty();
    }
}
