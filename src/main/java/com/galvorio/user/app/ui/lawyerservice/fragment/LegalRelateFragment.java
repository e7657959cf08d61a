/*
 * Lists the companies linked to one person, page by page, filtered by a strip of company-type
 * tags, and opens a company's detail screen on tap. newInstance packs the person id, company name,
 * operator name and per-type counts into the arguments. bindViews reads them back, builds both
 * lists, checks the first tag and starts the first load. loadCompanies is the only network path.
 * The page, refreshing, hasMore and companyType fields, shared with the tag-click and load-more
 * handlers, decide whether a response replaces the list or extends it. A LocalUserInfo event hides
 * the VIP prompt and asks the presenter for risk info.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.lib.list.callback.ListCallbacks;
import com.common.lib.recycleview.adapt.listener.OnItemClickListener2;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.RelateInfoContract;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.CompanyTagAdapter;
import com.galvorio.user.app.ui.lawyerservice.adapter.CreditRelateItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseRiskResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.LegalPersonResponse;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.bean.LegalPersonCompanyBean;
import com.galvorio.user.app.ui.main.bean.SearchPersonDetilsBean;
import com.galvorio.user.app.ui.main.request.IndexSearchService;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.galvorio.user.app.ui.presenter.RiskPresenter;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LegalRelateFragment extends BaseFragment<RelateInfoContract.RelateInfoPresenter>
        implements RelateInfoContract.RelateInfoView {

    /**
     * ll_not_vip is hidden when a LocalUserInfo event arrives; openVip gets its click handler in
     * bindViews.
     */
    @BindView(R.id.ll_not_vip)
    View ll_not_vip;
    @BindView(R.id.openVip)
    LinearLayout openVip;

    @BindView(R.id.recycler) EasyRecyclerView recycler;
    @BindView(R.id.null_view) View null_view;
    @BindView(R.id.tagRecy)RecyclerView tagRecy;
    Unbinder binder;
    private String humanId;
    private String compName;
    private String operName;

    /**
     * page counts from 1. It goes up in onMoreShow, goes back down once in rollBackPage when an
     * appended page fails, and returns to 1 on a tag click.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * When true, the next successful response clears the list, posts the first company's name on
     * EventBus and scrolls to the top. When false, the response is appended.
     */
    private boolean refreshing;
    /**
     * hasMore is true only when the last page came back full: 20 rows keeps paging, and 13 rows
     * stops it.
     */
    private boolean hasMore;
    private RecyclerArrayAdapter<LegalPersonCompanyBean> adapter;
    /**
     * companyType is sent with every company request; a tag click sets it from the chosen count's
     * type.
     */
    private int companyType;
    private CompanyTagAdapter tagAdapter;
    private RecycleViewUtil tagSelector;
    private ArrayList<SearchPersonDetilsBean.CompanyCountsBean> companyCounts; //公司分布数据

    /**
     * Sets up the company list: each row is a CreditRelateItemViewHolder, and a load-more footer
     * and a no-more footer are added.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);
        adapter = new RecyclerArrayAdapter<LegalPersonCompanyBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CreditRelateItemViewHolder(parent, getActivity());
            }
        };
        // setAdapterWithProgress shows the list's progress state until data arrives.
        recycler.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // The footer came into view. If the last page was full, the next page is fetched
                // as an append; otherwise the footer is stopped and no request is made.
                if (hasMore) {
                    page++;
                    refreshing = false;
                    loadCompanies();
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
                // A footer click only switches the next response to append mode; it starts no
                // request itself.
                refreshing = false;
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        // Opens EnterpriseDetailActivity with the tapped row's name and keyNo.
        adapter.setOnItemClickListener(position -> {
            LegalPersonCompanyBean bean = adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("compName", bean.getName());
            bundle.putString("keyNo", bean.getKeyNo());
            readyGo(EnterpriseDetailActivity.class, bundle);
        });
    }

    private void loadCompanies() {
        // When no user is logged in, nothing is requested and the list stays as it is.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            ServiceFactory.getInstance()
                    .create(IndexSearchService.class)
                    .getPersonCompanys(humanId, page, 20, companyType)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseBeanObserver<BaseBodyBean<LegalPersonCompanyBean>>() {

                        // Kept per request, so that onError and onFailure both firing for the same
                        // call still moves page back only once.
                        private boolean pageRolledBack;

                        @Override
                        public void onDataCallback(BaseBodyBean<LegalPersonCompanyBean> model) {
                            // Sets the base fragment's isPrepared flag once any data callback
                            // arrives.
                            isPrepared = true;
                            // The bindings null the view fields in onDestroyView, so a response
                            // that lands after that is dropped.
                            if (recycler == null) {
                                return;
                            }
                            if (model != null && !ListUtils.isEmpty(model.getDataList())) {
                                recycler.setVisibility(View.VISIBLE);
                                null_view.setVisibility(View.GONE);
                                if (refreshing) {
                                    adapter.clear();
                                }
                                adapter.addAll(model.getDataList());
                                // This compares against pageSize, while the request itself passes
                                // the literal 20.
                                hasMore = model.getDataList().size() == pageSize;
                                if (refreshing) {
                                    // Only a refresh broadcasts the first company's name, so
                                    // appended pages post nothing.
                                    EventBus.getDefault().post(new SearchPersonDetilsBean(model.getDataList().get(0).getName()));
                                    recycler.scrollToPosition(0);
                                }
                            } else {
                                // An empty refresh shows the empty view; an empty appended page
                                // ends paging without hiding the rows already shown.
                                if (refreshing) {
                                    showEmptyView();
                                } else {
                                    hasMore = false;
                                    adapter.stopMore();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            rollBackPage();
                            showNetWorkError();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            rollBackPage();
                            showNetWorkError();
                        }

                        // Only a failed append is undone. For example, if page 3 fails, page
                        // returns to 2 and the footer pauses, so the next onMoreShow asks for page
                        // 3 again. A failed refresh leaves page at 1.
                        private void rollBackPage() {
                            if (!refreshing && !pageRolledBack) {
                                pageRolledBack = true;
                                page--;
                                adapter.pauseMore();
                            }
                        }

                        @Override
                        public void onNullDataCallBack() {

                        }
                    });
        }
    }

    private void showEmptyView() {
        if (recycler != null) {
            recycler.setVisibility(View.GONE);
            null_view.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistration happens here and not in onDestroyView, to match the guarded register in
        // bindViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbind clears the bound view fields to null, which the null checks on recycler and
        // ll_not_vip rely on.
        binder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo userInfo) {
        // The null check skips the view changes once the views are unbound, but the risk-info
        // request below still runs.
        if (ll_not_vip != null) {
            ll_not_vip.setVisibility(View.GONE);
            tagRecy.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.VISIBLE);
        }
        // The presenter delivers its result through the view callbacks, and showRelateRiskInfo is
        // empty in this fragment.
        presenter.getRiskInfo(compName, operName);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showRelateDimensionCount(EnterpriseResponse.EciDimensionCountVOBean eciDimensionCountVO) {

    }

    @Override
    public void showRelateRiskInfo(EnterpriseRiskResponse riskResponse) {

    }

    @Override
    public void showLegalPersonInfo(LegalPersonResponse legalPersonResponse) {

    }

    @Override
    public void showLegalPersonDetail(LegalPersonResponse legalPersonResponse) {

    }

    @Override
    public void showRelateInfoList(List<CreditRelateRepsBean.ResultBean> resultBeanList) {

    }

    @Override
    public void showRiskReportCreated(Object o) {

    }

    @Override
    public RelateInfoContract.RelateInfoPresenter createPresenter() {
        return new RiskPresenter(getActivity(), this);
    }

    /**
     * Arguments go into a Bundle; companyCountsBeans is stored as a Serializable list. bindViews
     * reads getArguments() without a null check, so instances are expected to come from here.
     */
    public static LegalRelateFragment newInstance(String humanId, String compName, String operName, ArrayList<SearchPersonDetilsBean.CompanyCountsBean> companyCountsBeans) {
        Bundle args = new Bundle();
        args.putString("humanId", humanId);
        args.putString("compName", compName);
        args.putString("operName", operName);
        args.putSerializable("companyCountsBeans", companyCountsBeans);
        LegalRelateFragment fragment = new LegalRelateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_legal_relate;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // bindViews can run again when the view is recreated while the fragment is still
        // registered, and EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binder = ButterKnife.bind(this, view);
        // These argument keys must match the ones written in newInstance.
        humanId = getArguments().getString("humanId");
        compName = getArguments().getString("compName");
        operName = getArguments().getString("operName");
        companyCounts = (ArrayList) getArguments().getSerializable("companyCountsBeans");
        initRecyclerView();
        openVip.setOnClickListener(v -> {
            if (UserInfoManager.getInstance().isLoggedIn()) {
                readyGo(BuyVipDialogAcy.class);
            } else {
                LoginActivity.startFromActivity(getActivity());
            }
        });

        // With no counts, the tag strip is hidden and no company load starts at all.
        if (!ListUtils.isEmpty(companyCounts)) {
            companyCounts.get(0).setCheck(true);
            LinearLayoutManager layout = new LinearLayoutManager(getContext());
            layout.setOrientation(LinearLayoutManager.HORIZONTAL);
            tagRecy.setLayoutManager(layout);
            tagAdapter = new CompanyTagAdapter(getContext(), new ArrayList<>());
            // The tag adapter starts with an empty list; companyCounts reaches it through
            // tagSelector.setData, and the load listener does nothing.
            tagSelector = new RecycleViewUtil<SearchPersonDetilsBean.CompanyCountsBean>(null, tagRecy, tagAdapter, false, new ListCallbacks.LoadListener() {
                @Override
                public void onLoad(int action, int count) {

                }
            });
            tagSelector.setData(companyCounts);
            tagAdapter.setOnItemClickListener(new OnItemClickListener2() {
                @Override
                public void onItemClick(View view, int tag) {
                    // Every tag is unchecked, then the tapped one is checked, so exactly one is
                    // selected. This expects tagAdapter.dataList to hold at least as many entries as
                    // companyCounts.
                    for (int i = 0; i < companyCounts.size(); i++){
                        tagAdapter.dataList.get(i).setCheck(false);
                    }
                    tagAdapter.dataList.get(tag).setCheck(true);
                    tagAdapter.notifyDataSetChanged();
                    // The tag position indexes companyCounts directly, so both lists are expected
                    // to share the same order.
                    companyType = companyCounts.get(tag).getType();
                    refreshing = true;
                    page = 1;
                    loadCompanies();
                }
            });
            // The first load is a refresh and uses companyType's current value; the first tag is
            // marked checked but its type is not copied into companyType.
            refreshing = true;
            loadCompanies();
        } else {
            tagRecy.setVisibility(View.GONE);
        }
    }

    @Override
    protected void lazyLoad(boolean isPrepared) {
        super.lazyLoad(isPrepared);
        // Calls UserUtils.hasVipSign only after the fragment has been marked prepared.
        if (isPrepared) {
            UserUtils.hasVipSign();
        }
    }
}
