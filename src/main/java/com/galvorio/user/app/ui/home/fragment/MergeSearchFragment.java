/*
 * Shows, for one search mode, the search-history and browse-history tag lists plus a non-scrolling
 * "discovery" list of suggested results. The mode string `searchType` is read from the fragment
 * arguments in bindViews, and every other method branches on it. bindViews wires the tag click
 * handlers and starts the discovery request. onResume reloads the history lists from the mode's
 * database tables and shows or hides each section. The two clear buttons delete the mode's tables
 * after a confirm dialog, and EventBus events let other registered subscribers, including this
 * fragment, repeat a company-history clear.
 */
package com.galvorio.user.app.ui.home.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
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
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.ToastMaker;
import com.ruffian.library.widget.RLinearLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.activity.MergeSearchActivity;
import com.galvorio.user.app.ui.home.activity.advanced.AdvancedSearchIndexAcy;
import com.galvorio.user.app.ui.home.adapter.FinderCommonViewHolder;
import com.galvorio.user.app.ui.home.adapter.FinderLawyerViewHolder;
import com.galvorio.user.app.ui.home.bean.ClearBrowserHistoryBean;
import com.galvorio.user.app.ui.home.bean.ClearCompanyHistoryBean;
import com.galvorio.user.app.ui.home.bean.MergeFindLawyerReps;
import com.galvorio.user.app.ui.home.bean.MergeFindReps;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil.CaseRetrievalResultActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil.LawRetrievalResultActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseRetrievalConditionBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseRetrievalHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawRetrievalHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerSearchHistoryBean;
import com.galvorio.user.app.ui.main.activity.search.PropertyDetailActivity;
import com.galvorio.user.app.ui.main.history.BossBrowseItem;
import com.galvorio.user.app.ui.main.history.BossSearchHistory;
import com.galvorio.user.app.ui.main.history.CompanyBrowseItem;
import com.galvorio.user.app.ui.main.history.CompanySearchHistory;
import com.galvorio.user.app.ui.main.history.DebtSearchHistory;
import com.galvorio.user.app.ui.main.request.DiscoverService;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosted inside MergeSearchActivity: the search-tag and browse-tag click handlers and
 * checkLegalPersonAndOpen cast getActivity() to it to push a keyword back into the search box.
 */
public class MergeSearchFragment extends BaseFragment {

    /**
     * Holds one tag per past search; its adapter is replaced wholesale by refreshHistoryViews or
     * the show*SearchHistory methods, depending on the mode.
     */
    @BindView(R.id.searchHisContent)
    TagFlowLayout searchHisContent;
    /**
     * Holds one tag per browsed item; a tag click opens that item again, indexed by the tag
     * position.
     */
    @BindView(R.id.browseHisContent)
    TagFlowLayout browseHisContent;
    /**
     * Wrapper of the search-history section; hiding it hides the title, the clear button and the
     * tags together.
     */
    @BindView(R.id.rl_searchHis)
    RelativeLayout rl_searchHis;
    @BindView(R.id.rl_browseHis)
    RelativeLayout rl_browseHis;
    @BindView(R.id.gaojiSearch)
    ImageView gaojiSearch;
    @BindView(R.id.findIv)
    ImageView findIv;
    /**
     * Discovery list; setupFinderRecycler gives it either the common or the lawyer adapter, never
     * both.
     */
    @BindView(R.id.finderRecycler)
    EasyRecyclerView finderRecycler;
    /**
     * Discovery section; it is hidden when the server returns an empty list.
     */
    @BindView(R.id.rll_find)
    RLinearLayout rll_find;
    /**
     * Container of the tag lists; its background is cleared in bindViews and re-set only for "查案例"
     * and "查法规".
     */
    @BindView(R.id.ll_tagflow)
    LinearLayout ll_tagflow;
    /**
     * The default mode applies only when the fragment has no arguments; otherwise bindViews
     * overwrites it with the "type" argument.
     */
    private String searchType = "查公司";
    /**
     * Shared by "查公司", "找财产" and "找债权", which all read and clear the same search-history table.
     */
    private List<CompanySearchHistory> companySearchHistory = new ArrayList<>();
    private List<BossSearchHistory> bossSearchHistory = new ArrayList<>();
    private List<CaseRetrievalHistoryBean> caseSearchHistory = new ArrayList<>();
    private List<LawRetrievalHistoryBean> lawSearchHistory = new ArrayList<>();
    private List<LawyerSearchHistoryBean> lawyerSearchHistory = new ArrayList<>();
    private List<DebtSearchHistory> debtSearchHistory = new ArrayList<>();


    /**
     * BaseFragment inflates this layout; the ButterKnife bindings in bindViews depend on its view
     * ids.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merge_search;
    }

    /**
     * The fragment talks to the DAOs and services directly, so no presenter is created.
     */
    @Override
    public Marker createPresenter() {
        return null;
    }

    /**
     * Handles both clear buttons; a tap is ignored whenever ClickUtils.isFastClick() reports true.
     * Each branch shows a dialog only when there is something to delete.
     */
    @OnClick({R.id.clearBrowseHistory, R.id.clearSearchHistory})
    public void onClick(View view) {
        if (!ClickUtils.isFastClick()) {
            switch (view.getId()) {
                case R.id.clearSearchHistory:
                    // The three company-style modes share one table. After the delete, the posted
                    // ClearCompanyHistoryBean also reaches this fragment's own subscriber, and
                    // that subscriber rebuilds the tags.
                    if (("查公司".equals(searchType) || "找财产".equals(searchType) || "找债权".equals(searchType)) && !ListUtils.isEmpty(companySearchHistory)) {
                        DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空查询历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                companySearchHistory.clear();
                                DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().deleteAll();
                                rl_searchHis.setVisibility(View.GONE);
                                EventBus.getDefault().post(new ClearCompanyHistoryBean());
                            }
                        });
                    }
                    // Boss mode keeps its search history in a separate table, so
                    // refreshHistoryViews is called directly to rebind the now-empty boss list.
                    if ("查老板".equals(searchType) && !ListUtils.isEmpty(bossSearchHistory)) {
                        DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空查询历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                bossSearchHistory.clear();
                                DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().deleteAll();
                                refreshHistoryViews();
                                rl_searchHis.setVisibility(View.GONE);
                            }
                        });
                    }
                    // Rebinding through showLawSearchHistory with the cleared list leaves the tag
                    // view empty before the section is hidden.
                    if ("查法规".equals(searchType) && !ListUtils.isEmpty(lawSearchHistory)) {
                        DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空查询历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                lawSearchHistory.clear();
                                DatabaseFacade.getWritableUserSession().getLawRetrievalHistoryDao().deleteAll();
                                showLawSearchHistory();
                                rl_searchHis.setVisibility(View.GONE);
                            }
                        });
                    }
                    // Same sequence as the law branch, using the case-retrieval history table.
                    if ("查案例".equals(searchType) && !ListUtils.isEmpty(caseSearchHistory)) {
                        DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空查询历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                caseSearchHistory.clear();
                                DatabaseFacade.getWritableUserSession().getCaseRetrievalHistoryDao().deleteAll();
                                showCaseSearchHistory();
                                rl_searchHis.setVisibility(View.GONE);
                            }
                        });
                    }
                    // Lawyer history is shown untrimmed, so clearing it simply rebinds an empty
                    // adapter.
                    if ("找律师".equals(searchType) && !ListUtils.isEmpty(lawyerSearchHistory)) {
                        DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空查询历史", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                lawyerSearchHistory.clear();
                                DatabaseFacade.getWritableUserSession().getLawyerSearchHistoryDao().deleteAll();
                                showLawyerSearchHistory();
                                rl_searchHis.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
                // Browse history is cleared per mode; "找律师" has no browse section, so none of the
                // branches below apply to it.
                case R.id.clearBrowseHistory:
                    //主体，老板，法规，案例都有
                    if (!ListUtils.isEmpty(companyBrowseHistory)) {
                        DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空浏览记录", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                companyBrowseHistory.clear();
                                DatabaseFacade.getWritableUserSession().getReinforcedHistoryDao().deleteAll();
                                refreshHistoryViews();
                                rl_browseHis.setVisibility(View.GONE);
                                // Lets other subscribers drop the shared company browse history;
                                // this fragment's own ClearBrowserHistoryBean handler also runs.
                                EventBus.getDefault().post(new ClearBrowserHistoryBean());
                            }
                        });
                    }
                    //查老板
                    if ("查老板".equals(searchType)) {
                        // The decision is based on the table contents, not on the in-memory
                        // bossBrowseHistory list.
                        List<BossBrowseItem> boss = DatabaseFacade.getWritableUserSession().getLegalHistoryDao().loadAll();
                        if (!ListUtils.isEmpty(boss)) {
                            DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空浏览记录", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    bossBrowseHistory.clear();
                                    DatabaseFacade.getWritableUserSession().getLegalHistoryDao().deleteAll();
                                    refreshHistoryViews();
                                    rl_browseHis.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                    //查法规
                    if ("查法规".equals(searchType)) {
                        // The law and case browse lists are never held in a field; they are read
                        // from their tables whenever they are shown, so deleting the rows and
                        // hiding the section is all that is done here.
                        List<LawListBean> law = DatabaseFacade.getWritableUserSession().getLawListDao().loadAll();
                        if (!ListUtils.isEmpty(law)) {
                            DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空浏览记录", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    DatabaseFacade.getWritableUserSession().getLawListDao().deleteAll();
                                    rl_browseHis.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                    //查案例
                    if ("查案例".equals(searchType)) {
                        List<CaseListBean> caseTemp = DatabaseFacade.getWritableUserSession().getCaseListDao().loadAll();
                        if (!ListUtils.isEmpty(caseTemp)) {
                            DialogUtils.showConfirmDialog(getActivity(), "温馨提示", "是否清空浏览记录", "清空", "取消", false, false, new DialogUtils.ConfirmListener() {
                                @Override
                                public void onConfirmListener() {
                                    DialogUtils.dismissDialog();
                                    DatabaseFacade.getWritableUserSession().getCaseListDao().deleteAll();
                                    rl_browseHis.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Pairs with the EventBus registration made in bindViews.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Has no initializer; it is assigned only by onResume in "查老板" mode, and the boss branches
     * read it from there.
     */
    private List<BossBrowseItem> bossBrowseHistory;
    private List<CompanyBrowseItem> companyBrowseHistory = new ArrayList<>();

    /**
     * Delivered on the main thread, so views can be touched. It receives this fragment's own post
     * as well as posts from other screens, but acts only in the company-style modes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClearCompanyHistoryBean event) {
        if ("查公司".equals(searchType) || "找财产".equals(searchType) || "找债权".equals(searchType)) {
            companySearchHistory.clear();
            DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().deleteAll();
            refreshHistoryViews();
            rl_searchHis.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads on every resume, so the tags reflect the tables as they are at that moment. Each
     * block below applies to one mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        //主体，老板，法规，案例都有
        if ("查公司".equals(searchType) || "找财产".equals(searchType) || "找债权".equals(searchType)) {
            // A failed load wipes both tables; the lists then keep whatever they held before.
            try {
                companyBrowseHistory = DatabaseFacade.getWritableUserSession().getReinforcedHistoryDao().loadAll();
                companySearchHistory = DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().loadAll();
            } catch (Exception e) {
                DatabaseFacade.getWritableUserSession().getReinforcedHistoryDao().deleteAll();
                DatabaseFacade.getWritableUserSession().getReinforcedSearchHistoryDao().deleteAll();
            }
            // This combined hide is followed by per-section toggles, which decide the final
            // visibility.
            if (ListUtils.isEmpty(companyBrowseHistory) && ListUtils.isEmpty(companySearchHistory)) {
                rl_searchHis.setVisibility(View.GONE);
                rl_browseHis.setVisibility(View.GONE);
            }
            if (!ListUtils.isEmpty(companyBrowseHistory)) {
                rl_browseHis.setVisibility(View.VISIBLE);
            } else {
                rl_browseHis.setVisibility(View.GONE);
            }
            if (!ListUtils.isEmpty(companySearchHistory)) {
                rl_searchHis.setVisibility(View.VISIBLE);
            } else {
                rl_searchHis.setVisibility(View.GONE);
            }
            refreshHistoryViews();
        }
        //找律师，搜索历史
        if ("找律师".equals(searchType)) {
            rl_browseHis.setVisibility(View.GONE);
            browseHisContent.setVisibility(View.GONE);
        }
        //查法规，搜索历史
        if ("查法规".equals(searchType)) {
            try {
                lawSearchHistory = DatabaseFacade.getWritableUserSession().getLawRetrievalHistoryDao().loadAll();
            } catch (Exception e) {
                DatabaseFacade.getWritableUserSession().getLawRetrievalHistoryDao().deleteAll();
            }
            if (ListUtils.isEmpty(lawSearchHistory)) {
                rl_searchHis.setVisibility(View.GONE);
                rl_browseHis.setVisibility(View.GONE);
            }
            if (!ListUtils.isEmpty(lawSearchHistory)) {
                rl_searchHis.setVisibility(View.VISIBLE);
            } else {
                rl_searchHis.setVisibility(View.GONE);
            }
            showLawSearchHistory();
            showLawBrowseHistory();
        }
        //查案例，搜索历史
        if ("查案例".equals(searchType)) {
            try {
                caseSearchHistory = DatabaseFacade.getWritableUserSession().getCaseRetrievalHistoryDao().loadAll();
            } catch (Exception e) {
                DatabaseFacade.getWritableUserSession().getCaseRetrievalHistoryDao().deleteAll();
            }
            if (ListUtils.isEmpty(companyBrowseHistory) && ListUtils.isEmpty(caseSearchHistory)) {
                rl_searchHis.setVisibility(View.GONE);
                rl_browseHis.setVisibility(View.GONE);
            }
            if (!ListUtils.isEmpty(caseSearchHistory)) {
                rl_searchHis.setVisibility(View.VISIBLE);
            } else {
                rl_searchHis.setVisibility(View.GONE);
            }
            showCaseSearchHistory();
            showCaseBrowseHistory();
        }
        //查老板，搜索历史
        if ("查老板".equals(searchType)) {
            try {
                bossBrowseHistory = DatabaseFacade.getWritableUserSession().getLegalHistoryDao().loadAll();
                bossSearchHistory = DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().loadAll();
            } catch (Exception e) {
                DatabaseFacade.getWritableUserSession().getLegalHistoryDao().deleteAll();
                DatabaseFacade.getWritableUserSession().getLegalSearchHistoryDao().deleteAll();
            }
            if (ListUtils.isEmpty(bossBrowseHistory) && ListUtils.isEmpty(bossSearchHistory)) {
                rl_searchHis.setVisibility(View.GONE);
                rl_browseHis.setVisibility(View.GONE);
            }
            if (!ListUtils.isEmpty(bossBrowseHistory)) {
                rl_browseHis.setVisibility(View.VISIBLE);
            } else {
                rl_browseHis.setVisibility(View.GONE);
            }
            if (!ListUtils.isEmpty(bossSearchHistory)) {
                rl_searchHis.setVisibility(View.VISIBLE);
            } else {
                rl_searchHis.setVisibility(View.GONE);
            }
            refreshHistoryViews();
        }
        //找律师，搜索历史
        if ("找律师".equals(searchType)) {
            try {
                lawyerSearchHistory = DatabaseFacade.getWritableUserSession().getLawyerSearchHistoryDao().loadAll();
            } catch (Exception e) {
                DatabaseFacade.getWritableUserSession().getLawyerSearchHistoryDao().deleteAll();
            }
            if (ListUtils.isEmpty(lawyerSearchHistory)) {
                rl_searchHis.setVisibility(View.GONE);
            }
            if (!ListUtils.isEmpty(lawyerSearchHistory)) {
                rl_searchHis.setVisibility(View.VISIBLE);
            } else {
                rl_searchHis.setVisibility(View.GONE);
            }
            showLawyerSearchHistory();
        }
    }

    /**
     * Rebinds both tag views. "查老板" uses the boss lists; every other mode uses the company lists.
     * New adapters are built from the current field values, so this must run after those fields
     * are reassigned.
     */
    private void refreshHistoryViews() {
        if ("查老板".equals(searchType)) {
            searchHisContent.setAdapter(new TagAdapter<BossSearchHistory>(bossSearchHistory) {
                @Override
                public View getView(FlowLayout parent, int position, BossSearchHistory bean) {
                    // The tabflow_rtv layout's root is the TextView itself. Inflating with a
                    // parent but without attaching gives it the flow layout's params, and
                    // TagFlowLayout adds it itself.
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_rtv, searchHisContent, false);
                    tv.setText(bean.getKeyword());
                    return tv;
                }
            });
            browseHisContent.setAdapter(new TagAdapter<BossBrowseItem>(bossBrowseHistory) {
                @Override
                public View getView(FlowLayout parent, int position, BossBrowseItem bean) {
                    // tabflow_tv_1 wraps the label, so the text goes to its child R.id.ai.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_tv_1, browseHisContent, false);
                    TextView tv = view.findViewById(R.id.ai);
                    tv.setText(bean.getOperName());
                    return view;
                }
            });
        } else {
            searchHisContent.setAdapter(new TagAdapter<CompanySearchHistory>(companySearchHistory) {
                @Override
                public View getView(FlowLayout parent, int position, CompanySearchHistory bean) {
                    TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_rtv, searchHisContent, false);
                    tv.setText(bean.getKeyword());
                    return tv;
                }
            });

            browseHisContent.setAdapter(new TagAdapter<CompanyBrowseItem>(companyBrowseHistory) {
                @Override
                public View getView(FlowLayout parent, int position, CompanyBrowseItem bean) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_tv_1, browseHisContent, false);
                    TextView tv = view.findViewById(R.id.ai);
                    tv.setText(bean.getCompanyName());
                    return view;
                }
            });
        }
    }

    /**
     * Keeps at most the first 3 entries and stores the trimmed view back in the field. The
     * search-tag click then indexes the same list the tags show. Example: 5 rows become positions
     * 0–2, and the divider is hidden at position 2.
     */
    private void showCaseSearchHistory() {
        caseSearchHistory = caseSearchHistory.size() > 3 ? caseSearchHistory.subList(0, 3) : caseSearchHistory;
        searchHisContent.setAdapter(new TagAdapter<CaseRetrievalHistoryBean>(caseSearchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, CaseRetrievalHistoryBean bean) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_case_retrieval_his, searchHisContent, false);
                TextView tv = view.findViewById(R.id.ai);
                View xian = view.findViewById(R.id.xian);
                if (position == caseSearchHistory.size() - 1) {
                    xian.setVisibility(View.GONE);
                } else {
                    xian.setVisibility(View.VISIBLE);
                }
                // Builds HTML: for each condition, a gray "desc:" label and then the keyword, or
                // just the keyword when desc is "全文内容", followed by a gray " | ". The last
                // separator is then cut off. Example: conditions (A,"x") and ("全文内容","y") render
                // as gray "A:", then x, a gray |, then y.
                StringBuilder sb = new StringBuilder();
                for (CaseRetrievalConditionBean item : bean.getHistory()) {
                    if (!"全文内容".equals(item.getDesc())) {
                        sb.append("<font color='#A7AAAD'>").append(item.getDesc() + ":").append("</font>").append(item.getKeyWord());
                    } else {
                        sb.append(item.getKeyWord());
                    }
                    sb.append("<font color='#A7AAAD'>").append(" | ").append("</font>");
                }
                // getHistory() needs at least one condition; with none, lastIndexOf returns -1 and
                // StringBuilder.replace throws.
                sb.replace(sb.toString().lastIndexOf("<font color='#A7AAAD'>" + " | " + "</font>"), sb.toString().length(), "");
                // fromHtml applies the font color spans built above.
                tv.setText(Html.fromHtml(sb.toString()));
                return view;
            }
        });
    }

    /**
     * Reads the case browse table on each call, shows at most the first 3 rows and toggles the
     * section. If the load throws, the table is wiped and an empty adapter is bound.
     */
    private void showCaseBrowseHistory() {
        List<CaseListBean> temp = new ArrayList<>();
        try {
            temp = DatabaseFacade.getWritableUserSession().getCaseListDao().loadAll();
        } catch (Exception e) {
            DatabaseFacade.getWritableUserSession().getCaseListDao().deleteAll();
        }
        if (!ListUtils.isEmpty(temp)) {
            temp = temp.size() > 3 ? temp.subList(0, 3) : temp;
            rl_browseHis.setVisibility(View.VISIBLE);
        } else {
            rl_browseHis.setVisibility(View.GONE);
        }
        // The browse-tag click reloads the table and trims it the same way, so a tag position maps
        // to the same row as long as the table is unchanged in between.
        browseHisContent.setAdapter(new TagAdapter<CaseListBean>(temp) {
            @Override
            public View getView(FlowLayout parent, int position, CaseListBean bean) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_tv_1, browseHisContent, false);
                TextView tv = view.findViewById(R.id.ai);
                tv.setText(bean.get_source().getTitle());
                return view;
            }
        });
    }

    /**
     * Same trimming and HTML formatting as the case history, using law-retrieval history beans,
     * which also carry CaseRetrievalConditionBean conditions.
     */
    private void showLawSearchHistory() {
        lawSearchHistory = lawSearchHistory.size() > 3 ? lawSearchHistory.subList(0, 3) : lawSearchHistory;
        searchHisContent.setAdapter(new TagAdapter<LawRetrievalHistoryBean>(lawSearchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, LawRetrievalHistoryBean bean) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_case_retrieval_his, searchHisContent, false);
                TextView tv = view.findViewById(R.id.ai);
                View xian = view.findViewById(R.id.xian);
                if (position == lawSearchHistory.size() - 1) {
                    xian.setVisibility(View.GONE);
                } else {
                    xian.setVisibility(View.VISIBLE);
                }
                StringBuilder sb = new StringBuilder();
                for (CaseRetrievalConditionBean item : bean.getHistory()) {
                    if (!"全文内容".equals(item.getDesc())) {
                        sb.append("<font color='#A7AAAD'>").append(item.getDesc() + ":").append("</font>").append(item.getKeyWord());
                    } else {
                        sb.append(item.getKeyWord());
                    }
                    sb.append("<font color='#A7AAAD'>").append(" | ").append("</font>");
                }
                sb.replace(sb.toString().lastIndexOf("<font color='#A7AAAD'>" + " | " + "</font>"), sb.toString().length(), "");
                tv.setText(Html.fromHtml(sb.toString()));
                return view;
            }
        });
    }

    /**
     * Same pattern as showCaseBrowseHistory, using the law list table; each item is labelled with
     * its source title.
     */
    private void showLawBrowseHistory() {
        List<LawListBean> temp = new ArrayList<>();
        try {
            temp = DatabaseFacade.getWritableUserSession().getLawListDao().loadAll();
        } catch (Exception e) {
            DatabaseFacade.getWritableUserSession().getLawListDao().deleteAll();
        }
        if (!ListUtils.isEmpty(temp)) {
            temp = temp.size() > 3 ? temp.subList(0, 3) : temp;
            rl_browseHis.setVisibility(View.VISIBLE);
        } else {
            rl_browseHis.setVisibility(View.GONE);
        }
        browseHisContent.setAdapter(new TagAdapter<LawListBean>(temp) {
            @Override
            public View getView(FlowLayout parent, int position, LawListBean bean) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_tv_1, browseHisContent, false);
                TextView tv = view.findViewById(R.id.ai);
                tv.setText(bean.get_source().getTitle());
                return view;
            }
        });
    }

    /**
     * Lawyer history is shown in full, without the 3-entry limit, and labelled with getHistory().
     */
    private void showLawyerSearchHistory() {
        searchHisContent.setAdapter(new TagAdapter<LawyerSearchHistoryBean>(lawyerSearchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, LawyerSearchHistoryBean bean) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_rtv, searchHisContent, false);
                tv.setText(bean.getHistory());
                return tv;
            }
        });
    }

    /**
     * Binds debtSearchHistory with the same plain tag layout used for company keywords.
     */
    private void showDebtSearchHistory() {
        searchHisContent.setAdapter(new TagAdapter<DebtSearchHistory>(debtSearchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, DebtSearchHistory bean) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tabflow_rtv, searchHisContent, false);
                tv.setText(bean.getKeyword());
                return tv;
            }
        });
    }

    /**
     * Acts in the company-style modes and in "查老板"; in every case it clears the shared company
     * browse list and table. In "查老板" mode refreshHistoryViews then rebinds the boss lists, so
     * only the section hiding is visible there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ClearBrowserHistoryBean event) {
        //主体和找债权和找财产，老板，法规，案例都有
        if ("查公司".equals(searchType) || "找财产".equals(searchType) || "找债权".equals(searchType) || "查老板".equals(searchType)) {
            companyBrowseHistory.clear();
            DatabaseFacade.getWritableUserSession().getReinforcedHistoryDao().deleteAll();
            refreshHistoryViews();
            rl_browseHis.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once per view. It binds views, registers for events and fixes searchType, then wires
     * the handlers and starts the discovery load.
     */
    @Override
    protected void bindViews(final View contentView, Bundle savedInstanceState) {
        ButterKnife.bind(this, contentView);
        EventBus.getDefault().register(this);
        Bundle extras = getArguments();
        if (extras != null) {
            searchType = extras.getString("type");
        }
        // The advanced-search entry exists only for "查公司".
        if ("查公司".equals(searchType)) {
            gaojiSearch.setVisibility(View.VISIBLE);
            gaojiSearch.setOnClickListener(view -> {
                readyGo(AdvancedSearchIndexAcy.class);
            });
        } else {
            gaojiSearch.setVisibility(View.GONE);
        }
        // Browse-tag click. With no network, only a toast is shown. The mode is first mapped to a
        // local code 0–5; "找律师" keeps -1, which no case handles. The handler always returns true.
        browseHisContent.setOnTagClickListener((view, position, parent) -> {
            if (NetworkUtil.isNetAvailable(getActivity())) {
                int type = -1;
                switch (searchType) {
                    case "查公司":
                        type = 0;
                        break;
                    case "查老板":
                        type = 1;
                        break;
                    case "找财产":
                        type = 2;
                        break;
                    case "找债权":
                        type = 3;
                        break;
                    case "查法规":
                        type = 4;
                        break;
                    case "查案例":
                        type = 5;
                        break;
                }
                switch (type) {
                    case 0:
                        // Company and "找财产" taps both use the company browse list at the tapped
                        // position, with the name as "compName" and the id as "keyNo".
                        Bundle bundle = new Bundle();
                        bundle.putString("compName", companyBrowseHistory.get(position).getCompanyName());
                        bundle.putString("keyNo", companyBrowseHistory.get(position).getCompanyId());
                        readyGo(EnterpriseDetailActivity.class, bundle);
                        EventTracker.trackSearchResultListClick("查公司", true, "");
                        break;
                    case 1:
                        // A boss entry is opened only after the server confirms the person exists;
                        // see checkLegalPersonAndOpen.
                        checkLegalPersonAndOpen(bossBrowseHistory.get(position).getHumanId(), position);
                        EventTracker.trackSearchResultListClick("查老板", true, "");
                        break;
                    case 2:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("compName", companyBrowseHistory.get(position).getCompanyName());
                        bundle1.putString("keyNo", companyBrowseHistory.get(position).getCompanyId());
                        EventTracker.trackSearchResultListClick("找财产", true, "");
                        readyGo(PropertyDetailActivity.class, bundle1);
                        break;
                    case 3:
                        EventTracker.trackEventWithReversedProperty("VIP_function_click", "找债权", "VIP_function");
                        // The web-page address carries the session id, the URI-encoded company
                        // name, the company id and the app version name; the page opens with the
                        // given visibility flag set to GONE.
                        String url = "https://m.lawapp.example/wx-mobile/app-graph/graph.html?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&companyName=" + Uri.encode(companyBrowseHistory.get(position).getCompanyName()) + "&companyId=" + companyBrowseHistory.get(position).getCompanyId() + "&version=" + AppUtils.getVersionName();
                        CommonWebViewActivity.startWithVisibility(getActivity(), url, "债权关系图谱", View.GONE);
                        EventTracker.trackSearchResultListClick("找债权", true, "");
                        break;
                    case 4:
                        // Reloads and trims to 3 exactly as showLawBrowseHistory does, so the tag
                        // position selects the displayed row; the document id goes into the page
                        // address.
                        List<LawListBean> temp = DatabaseFacade.getWritableUserSession().getLawListDao().loadAll();
                        if (!ListUtils.isEmpty(temp)) {
                            temp = temp.size() > 3 ? temp.subList(0, 3) : temp;
                            url = "https://m.lawapp.example/wx-mobile/fagui/newLawDetail.html?&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&docid=" + temp.get(position).get_id() + "&queryData=";
                            CommonWebViewActivity.startWithVisibility(getActivity(), url, "法规详情", View.VISIBLE);
                            CommonWebViewActivity.setShareTitleAndDesc(temp.get(position).get_source().getTitle(), "示例法规库");
                            EventTracker.trackSearchResultListClick("查法规", true, "");
                        }
                        break;
                    case 5:
                        // Same reload-and-trim as showCaseBrowseHistory; the case page opens full
                        // screen with mode 1.
                        List<CaseListBean> caseTemp = DatabaseFacade.getWritableUserSession().getCaseListDao().loadAll();
                        if (!ListUtils.isEmpty(caseTemp)) {
                            caseTemp = caseTemp.size() > 3 ? caseTemp.subList(0, 3) : caseTemp;
                            url = "https://m.lawapp.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&docid=" + caseTemp.get(position).get_id() + "&queryData=&immersion=all";
                            FullScreenWebViewActivity.start(getActivity(), url, 1);
                            EventTracker.trackSearchResultListClick("查案例", true, "");
                        }
                        break;
                }
            } else {
                ToastMaker.makeText("当前网络不给力，请检查你的网络设置~").show();
            }
            return true;
        });
        // One Bundle is shared by every search-tag click. Each click overwrites "type" and the
        // mode's own key, and since the mode never changes, stale keys from other modes never
        // appear.
        Bundle caseParams = new Bundle();
        // Search-tag click. With no network, nothing happens. Company and boss modes put the
        // keyword back into the host's search box; the others open a result screen.
        searchHisContent.setOnTagClickListener((view, position, parent) -> {
            if (NetworkUtil.isNetAvailable(getActivity())) {
                caseParams.putString("type", searchType);
                switch (searchType) {
                    case "查公司":
                    case "找财产":
                    case "找债权":
                        ((MergeSearchActivity) getActivity()).setKeyword(companySearchHistory.get(position).getKeyword());
                        break;
                    case "查老板":
                        ((MergeSearchActivity) getActivity()).setKeyword(bossSearchHistory.get(position).getKeyword());
                        break;
                    case "查案例":
                        // The whole history bean, conditions included, is passed as Gson JSON
                        // under "keywords".
                        caseParams.putString("keywords", GsonHolder.getGson().toJson(caseSearchHistory.get(position)));
                        readyGo(CaseRetrievalResultActivity.class, caseParams);
                        break;
                    case "查法规":
                        caseParams.putString("keywords", GsonHolder.getGson().toJson(lawSearchHistory.get(position)));
                        readyGo(LawRetrievalResultActivity.class, caseParams);
                        break;
                    case "找律师":
                        caseParams.putString("topLawyerName", lawyerSearchHistory.get(position).getHistory());
                        readyGo(LawyerListActivity.class, caseParams);
                        break;
                }
            }
            return true;
        });
        // Cleared first, so that only the case and law modes below end up with the white rounded
        // background.
        ll_tagflow.setBackground(null);
        // Two-step mapping: mode string to a local index, then the index to the discovery type
        // sent to the server. Example: "找财产" gives 5, which gives type 7; "找律师" gives 4, which
        // gives 6. An unmatched mode falls to the default type 2.
        int temp = 0;
        switch (searchType) {
            case "查公司":
                temp = 0;
                break;
            case "查老板":
                temp = 1;
                break;
            case "找财产":
                temp = 5;
                break;
            case "找债权":
                temp = 6;
                break;
            case "查法规":
                temp = 3;
                break;
            case "查案例":
                temp = 2;
                break;
            case "找律师":
                temp = 4;
                break;
        }
        int type;
        switch (temp) {
            case 1:
                type = 5;//老板
                break;
            case 2:
                type = 3;//案例
                ll_tagflow.setBackgroundResource(R.drawable.shape_rect_white_8dp);
                break;
            case 3:
                type = 4;//法规
                ll_tagflow.setBackgroundResource(R.drawable.shape_rect_white_8dp);
                break;
            case 4:
                type = 6;//律师
                break;
            case 5:
                type = 7;//财产
                break;
            case 6:
                type = 8;//债权
                break;
            case 0:
            default:
                type = 2;//主体
                break;
        }
        // Type 6 uses the lawyer adapter and the lawyer endpoint; every other type uses the common
        // adapter and passes the type to loadDiscovery. The adapter must be set up before the
        // load, because the callbacks fill that field.
        if (type == 6) {
            findIv.setImageResource(R.drawable.ic_finder_resou);
            setupFinderRecycler(type);
            loadLawyerDiscovery();
        } else {
            findIv.setImageResource(R.drawable.ic_finder_faxian);
            setupFinderRecycler(type);
            loadDiscovery(type);
        }
    }

    /**
     * Asks the server whether humanId exists. True opens the legal-person detail with the company
     * name, person name and id. False puts the person name into the search box. A null result or a
     * failure does nothing. bossBrowseHistory is read at response time with the captured position.
     */
    private void checkLegalPersonAndOpen(String humanId, int position) {
        ServiceFactory.getInstance().create(ApiService.class).checkPersonExist(humanId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean result) {
                if (result != null) {
                    if (result) {
                        Bundle bundle = new Bundle();
                        bundle.putString("compName", bossBrowseHistory.get(position).getCompName());
                        bundle.putString("operName", bossBrowseHistory.get(position).getOperName());
                        bundle.putString("humanId", humanId);
                        readyGo(LegalPersonDetailActivity.class, bundle);
                    } else {
                        ((MergeSearchActivity) getActivity()).setKeyword(bossBrowseHistory.get(position).getOperName());
                    }
                }
            }

            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    /**
     * Only the adapter matching the discovery type is created, and each load callback uses its own
     * one.
     */
    private RecyclerArrayAdapter<MergeFindReps> commonAdapter;
    private RecyclerArrayAdapter<MergeFindLawyerReps> lawyerAdapter;

    /**
     * Vertical scrolling is turned off in the layout manager. A 1 dp divider is drawn between
     * items but not after the last. Each call adds another decoration; bindViews calls this once.
     */
    private void setupFinderRecycler(int adapterType) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        finderRecycler.setLayoutManager(linearLayoutManager);
        final DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1f), 0, 0);
        itemDecoration.setDrawLastItem(false);
        finderRecycler.addItemDecoration(itemDecoration);
        if (adapterType != 6) {
            commonAdapter = new RecyclerArrayAdapter<MergeFindReps>(getActivity()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new FinderCommonViewHolder(parent);
                }
            };
            finderRecycler.setAdapterWithProgress(commonAdapter);
            // Positions of -1 or lower are ignored. A tap logs the mode and hands the item to
            // AppHelper.handleSearchResult for navigation.
            commonAdapter.setOnItemClickListener(position -> {
                if (position > -1) {
                    EventTracker.trackEventWithReversedProperty("search_found_click", searchType, "search_module_name");
                    MergeFindReps mergeFindReps = commonAdapter.getItem(position);
                    AppHelper.handleSearchResult(getActivity(), mergeFindReps);
                }
            });
        } else {
            lawyerAdapter = new RecyclerArrayAdapter<MergeFindLawyerReps>(getActivity()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new FinderLawyerViewHolder(parent);
                }
            };
            finderRecycler.setAdapterWithProgress(lawyerAdapter);
            // Opens the lawyer detail. The numeric id becomes a string via concatenation, both
            // status flags are passed as true, and a fixed source tag goes under "lawyerType".
            lawyerAdapter.setOnItemClickListener(position -> {
                if (position > -1) {
                    EventTracker.trackEventWithReversedProperty("search_found_click", searchType, "search_module_name");
                    MergeFindLawyerReps mergeFindReps = lawyerAdapter.getItem(position);
                    Bundle caseParams = new Bundle();
                    caseParams.putString("lawyerName", mergeFindReps.getUserName());
                    caseParams.putString("lawyerId", mergeFindReps.getLawyerId() + "");
                    caseParams.putBoolean("isAuthen", true);//是否已经认证
                    caseParams.putBoolean("isSettleStatus", true);//是否入驻
                    caseParams.putString("lawyerType", "juhesousuo_faxian");
                    readyGo(LawyerMatchDetailActivity.class, caseParams);
                }
            });
        }
    }

    /**
     * Fetches discovery items for the type. An empty list hides the section; otherwise the adapter
     * contents are replaced. Null-data and failure callbacks leave the section as it was, and the
     * early return skips the update when rll_find is null.
     */
    private void loadDiscovery(int type) {
        ServiceFactory.getInstance().create(DiscoverService.class).searchDiscovery(type).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<MergeFindReps>>() {
            @Override
            public void onDataCallback(List<MergeFindReps> data) {
                if (rll_find == null) return;
                if (ListUtils.isEmpty(data)) {
                    rll_find.setVisibility(View.GONE);
                } else {
                    rll_find.setVisibility(View.VISIBLE);
                    commonAdapter.clear();
                    commonAdapter.addAll(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Lawyer version of loadDiscovery, with no type parameter; it fills lawyerAdapter, which
     * exists only when setupFinderRecycler was given type 6.
     */
    private void loadLawyerDiscovery() {
        ServiceFactory.getInstance().create(DiscoverService.class).searchLawyerDiscovery().compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<MergeFindLawyerReps>>() {
            @Override
            public void onDataCallback(List<MergeFindLawyerReps> data) {
                if (rll_find == null) return;
                if (ListUtils.isEmpty(data)) {
                    rll_find.setVisibility(View.GONE);
                } else {
                    rll_find.setVisibility(View.VISIBLE);
                    lawyerAdapter.clear();
                    lawyerAdapter.addAll(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNullDataCallBack() {

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
