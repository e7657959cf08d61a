/*
 * Shows one enforcement record, a person or a company chosen by the position extra, as a header
 * above a paged list of its execution cases that can be filtered by type. initView reads the
 * extras, builds the adapter with the header and a footer, and calls loadDetail. The detail's
 * success callback binds the header and, while pageNum is still 1, fetches the first page of
 * cases. Refreshes and later pages go through the RecycleViewUtil load callback into loadCases,
 * which passes the page to the util and the total to the header. The inner dialog rewrites
 * caseType and refreshes; detailBean, caseType and pageNum are the state shared between these
 * paths.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.deadbeat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.common.lib.list.callback.ListCallbacks;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.utils.DialogUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.adapter.FiltAdapter;
import com.galvorio.user.app.ui.consult.bean.CaseTypeBean;
import com.galvorio.user.app.ui.contract.DeadBeatContract;
import com.galvorio.user.app.ui.mvp.presenter.DeadBeatPresenter;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.DeadBeatAdapter;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatCaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatCountBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatDetailBean;
import com.galvorio.user.app.ui.lawyerservice.request.DeadBeatService;
import com.galvorio.user.app.ui.main.activity.search.PropertyDetailActivity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.widget.BaseHeaderView;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The header and dialog are inner classes so they can read and write the activity's detailBean,
 * caseType, position and adapters directly.
 */
public class DeadbeatDetailsActivity extends BaseActivity<DeadBeatContract.DeadBeatPresenter> implements DeadBeatContract.DeadBeatView {
    @BindView(R.id.pcfRefreshLayout)
    PtrClassicFrameLayout pcfRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.topBar)
    TopBar topBar;
    private DeadbeatHeadViewTemp headView;
    private DeadBeatAdapter adapter;
    /**
     * 0 selects the person layout and links, any other value the company ones; read from the
     * intent before the header is built.
     */
    private int position;
    private RecycleViewUtil recycleViewUtil;
    private String id;
    /**
     * Null until loadDetail succeeds; header clicks, the action links and the first page load all
     * check it.
     */
    private DeadBeatDetailBean detailBean;
    /**
     * Replaced each time a SelectDialog builds its view.
     */
    private FiltAdapter filterAdapter;
    /**
     * Null means no filter, the all entry with id 0; otherwise the chosen id from 1 to 4, sent
     * with every case request.
     */
    private Integer caseType;
    private List<CaseTypeBean> caseTypes = new ArrayList<>();
    /**
     * Last page index requested through onLoad; starts at 1 so the detail callback knows to fetch
     * the first page.
     */
    private Integer pageNum = 1;
    /**
     * Only used in the text of the removed-record dialog.
     */
    private String name = "";

    @Override
    protected int initContentView() {
        return R.layout.activity_deadbeat_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts a page-1 load through the util. While detailBean is still null, onLoad sends
        // nothing, and the detail callback fetches page 1 instead.
        recycleViewUtil.refresh();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The key read here is 'postion' as written; a missing extra falls back to 0, the person
        // layout.
        position = getIntent().getIntExtra("postion", 0);
        if (position == 0) {
            topBar.setTv_middle("自然人");
        } else {
            topBar.setTv_middle("企业");
        }
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        adapter = new DeadBeatAdapter(this, new ArrayList(), 0, 2, 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The util drives pull-to-refresh and paging and reports each requested page index through
        // onLoad.
        recycleViewUtil = new RecycleViewUtil(pcfRefreshLayout, recyclerView, adapter, true, new ListCallbacks.LoadListener() {
            @Override
            public void onLoad(int pageIndex, int pageNum) {
                // Page 1 is fetched here only once the detail is in; before that, the first page is
                // loaded by loadDetail's success callback, so the header is bound before any cases arrive.
                DeadbeatDetailsActivity.this.pageNum = pageIndex;
                if (pageIndex != 1 || detailBean != null) {
                    loadCases(DeadbeatDetailsActivity.this.pageNum);
                }
            }
        });
        // The header is created after position is read, because its initViews passes position to
        // the tag adapter. It must exist before addHeader and before loadDetail, whose callback
        // binds into it.
        headView = new DeadbeatHeadViewTemp(this);
        recycleViewUtil.setEnabled(false);
        // A case click opens a web page built from that case's id and the current session id.
        // position1 indexes adapter.dataList directly.
        adapter.setOnItemClickListener((view, position1) -> {
            EventTracker.trackEventWithReversedProperty("check_dishonest_details_page_click", "案件详情", "button_name");
            CommonWebViewActivity.
                    start(
                            this,
                            "https://m.app.example/wx-mobile//newMobile/#/ShiXinAndBeiZhiDetail?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&id=" + ((DeadBeatCaseBean) adapter.dataList.get(position1)).getCreditPunishmentCaseId(),
                            "");
        });
        adapter.addHeader(headView.getView());
        adapter.addFooter(new Object());
        // Cleared before filling so the list holds exactly these five entries. Id 0 is the all
        // entry, which the dialog maps to a null caseType; ids 1 to 4 are sent as the filter.
        caseTypes.clear();
        caseTypes.add(new CaseTypeBean(0, "全部"));
        caseTypes.add(new CaseTypeBean(1, "被执行人"));
        caseTypes.add(new CaseTypeBean(2, "失信被执行人"));
        caseTypes.add(new CaseTypeBean(3, "限制高消费"));
        caseTypes.add(new CaseTypeBean(4, "终本案件"));
        // Called last so the header, adapter and filter entries are ready when the callback fires.
        loadDetail();
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Also clears the list, as each failure path of loadDetail does.
        recycleViewUtil.setData(null);
    }

    /**
     * Fetches the record by id on the schedulers from RxSchedulers.io; results arrive in the
     * observer callbacks below.
     */
    private void loadDetail() {
        ServiceFactory.getInstance().create(DeadBeatService.class).getDeadBeatDetail(id)
                .compose(RxSchedulers.io())
                .subscribe(new BaseBeanObserver<DeadBeatDetailBean>() {
                    @Override
                    public void onResCallback(BaseBean<DeadBeatDetailBean> baseBean) {
                        super.onResCallback(baseBean);
                        // For this error code the list is cleared and a dialog naming the record
                        // is shown. No detail is bound, so no cases are loaded.
                        if ("40001".equals(baseBean.errorCode)) {
                            recycleViewUtil.setData(null);
                            // Confirming the dialog closes it and leaves the page
                            DialogUtil.showDialog(DeadbeatDetailsActivity.this,
                                    "惩戒信息已被移除",
                                    "“" + name + "”的相关惩戒信息数据已被官方网站移除，" +
                                            "平台暂不支持查询历史的“失信、被执、限高、终本”数据。",
                                    "确定", "", Color.parseColor("#919498"),
                                    Color.parseColor("#1775FF"),
                                    true, false, () -> {
                                        DialogUtil.dismissDialog();
                                        DeadbeatDetailsActivity.this.finish();
                                    });
                        }
                    }

                    @Override
                    public void onDataCallback(DeadBeatDetailBean data) {
                        // Stored before binding so header click handlers and later onLoad calls
                        // see it.
                        DeadbeatDetailsActivity.this.detailBean = data;
                        headView.bindDetail(data, position);
                        // Normally pageNum is still 1 here, and this sends the first case request.
                        // For example, initData's refresh calls onLoad(1, ...) while detailBean is
                        // null, so nothing is sent there; this line then sends page 1. If a later
                        // page was already requested, pageNum is above 1 and this fetch is
                        // skipped.
                        if (pageNum == 1) {
                            loadCases(pageNum);
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                        // Detail failures only clear the list; the header keeps its layout
                        // defaults.
                        recycleViewUtil.setData(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        recycleViewUtil.setData(null);
                    }
                });
    }

    private void loadCases(int page) {
        // Requests 20 cases per page for this record, filtered by caseType, which is null for all
        // types.
        ServiceFactory.getInstance().create(DeadBeatService.class).getDeadBeatCaseList(id, caseType, page, 20)
                .compose(RxSchedulers.io())
                .subscribe(new BaseBeanObserver<BaseBodyBean<DeadBeatCaseBean>>() {
                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable throwable, String msg) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onDataCallback(BaseBodyBean<DeadBeatCaseBean> data) {
                        recycleViewUtil.setData(data.getDataList());
                        // The total comes from each response, so it follows the active filter.
                        headView.showTotalNum(data.getTotalNum());
                    }
                });
    }

    /**
     * Header shown above the cases. It reads the activity's position and detailBean, and
     * bindDetail fills it on each successful detail load.
     */
    class DeadbeatHeadViewTemp extends BaseHeaderView {
        @BindView(R.id.tv_first_name)
        RTextView tvFirstName;
        @BindView(R.id.img)
        RImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tvCard)
        TextView tvCard;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tvRiskCount)
        TextView tvRiskCount;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvMoneyCount)
        TextView tvMoneyCount;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvAmt1)
        TextView tvAmt1;
        @BindView(R.id.tvAmt2)
        TextView tvAmt2;
        @BindView(R.id.llMoreInfo)
        RLinearLayout llMoreInfo;
        @BindView(R.id.rl)
        LinearLayout rl;
        @BindView(R.id.rl_top)
        RelativeLayout rl_top;
        @BindView(R.id.recyclerview2)
        RecyclerView recyclerview2;
        /**
         * Horizontal row filled from the detail's number list; its action clicks open web pages
         * keyed by the loaded detail.
         */
        private DeadBeatAdapter tagAdapter;
        /**
         * Only used to push the number list into tagAdapter; it has no refresh layout and its load
         * callback does nothing.
         */
        private RecycleViewUtil numUtil;

        public DeadbeatHeadViewTemp(Context context) {
            super(context);
            mContext = context;
        }

        /**
         * Shows the count in red inside a fixed sentence; totalNum 12 renders as the prefix, a red
         * 12, then the suffix.
         */
        public void showTotalNum(int totalNum) {
            if (StringUtils.isNumeric(totalNum + "")) {
                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText(Html.fromHtml("共" + "<font color='#ED4033'>" + totalNum + "</font>起执行案件"));
            } else {
                tvNum.setVisibility(View.GONE);
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.viewtemp_deadbeat;
        }

        @Override
        protected void initViews() {
            // The position passed here is the activity field, already set from the intent when the
            // header was constructed.
            tagAdapter = new DeadBeatAdapter(mContext, new ArrayList(), 0, 3, position, new DeadBeatAdapter.OnActionClickListener() {
                @Override
                public void onActionClick(String url) {
                    // Ignored until the detail has loaded, since the address needs its id and
                    // name.
                    if (detailBean != null) {
                        // Persons get the punishment id, the name and a fixed source type in the
                        // address; companies get only the URL-encoded name. Both add the session
                        // id.
                        if (position == 0) {
                            CommonWebViewActivity.startWithVisibility(
                                    DeadbeatDetailsActivity.this,
                                    "https://m.app.example/wx-mobile/newMobile/#/" + url +
                                            "?creditPunishmentId=" + detailBean.getCreditPunishmentId() +
                                            "&personName=" + detailBean.getName() +
                                            "&sourceType=zrr&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId,
                                    ""                                          ,View.GONE
                            );
                        } else {
                            CommonWebViewActivity.startWithVisibility(
                                    DeadbeatDetailsActivity.this,
                                    "https://m.app.example/wx-mobile/newMobile/#/" + url +
                                            "?companyName=" + Uri.encode(detailBean.getName()) +
                                            "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId,
                                    ""  ,View.GONE
                            );
                        }
                    }
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            // The tags scroll sideways.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerview2.setLayoutManager(linearLayoutManager);
            recyclerview2.setAdapter(tagAdapter);
            // The empty load callback means the row never pages; numUtil only takes data from
            // bindDetail.
            numUtil = new RecycleViewUtil(null, recyclerview2, tagAdapter, false, (pageIndex, pageNum) -> {

            });
        }

        @OnClick({R.id.tv_name,
                R.id.llMoreInfo,
                R.id.tvMoneyCount,
                R.id.tvType})
        public void onViewClicked(View view) {
            // All handled clicks do nothing before the detail has loaded.
            if (detailBean != null) {

                Bundle bundle;
                // tv_name has no case here, and bindDetail later replaces its listener with its
                // own, so this switch handles only the other three views.
                switch (view.getId()) {
                    case R.id.llMoreInfo:
                        bundle = new Bundle();
                        bundle.putSerializable("data", detailBean);
                        // The whole bean goes into the bundle, so DeadBeatDetailBean must stay
                        // Serializable.
                        readyGo(DeadbeatMoreInfoActivity.class, bundle);
                        break;
                    case R.id.tvMoneyCount:
                        EventTracker.trackEventWithReversedProperty("check_dishonest_details_page_click", "财产线索", "button_name");
                        bundle = new Bundle();
                        bundle.putString("compName", detailBean.getName());
                        bundle.putString("keyNo", detailBean.getKeyno());
                        readyGo(PropertyDetailActivity.class, bundle);
                        break;
                    case R.id.tvType:
                        // The current label is passed so the dialog can mark the active filter.
                        new SelectDialog(DeadbeatDetailsActivity.this, tvType.getText().toString()).show();
                        break;
                }
            }
        }

        public void setType(String type) {
            tvType.setText(type);
        }

        /**
         * Fills the header from a loaded detail; the position argument picks the person layout for
         * 0 and the company layout otherwise.
         */
        public void bindDetail(DeadBeatDetailBean data, int position) {
            if (data != null) {
                if (position == 0) {
                    // Loads a portrait keyed by keyno; on failure the image is hidden and the
                    // first character of the name is shown in its place.
                    Glide.with(DeadbeatDetailsActivity.this)
                            .load("https://oss.app.example/bigdata/humanLogo/" + data.getKeyno() + ".jpg")
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    img.setVisibility(View.GONE);
                                    tvFirstName.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(data.getName())) {
                                        tvFirstName.setText(data.getName().substring(0, 1));
                                    }
                                    // Returning false leaves the failure to Glide's normal
                                    // handling on img.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    tvFirstName.setVisibility(View.INVISIBLE);
                                    img.setVisibility(View.VISIBLE);
                                    img.setImageDrawable(resource);
                                    // Returning true stops Glide from setting the resource itself;
                                    // the drawable was set on the line above.
                                    return true;
                                }
                            })
                            .into(img);
                    tvName.setText(data.getName());
                    tvArea.setText(data.getProvince());
                    tvCard.setText(Html.fromHtml("身份证号码：<font color='#64696E'>" + data.getCardNum() + "</font>"));
                    tvName.setOnClickListener(view -> {
                        // A person without keyno cannot be opened, so taps on the name or the top
                        // row then do nothing.
                        if (ListUtils.isNullOrEmpty(data.getKeyno())) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("operName", data.getName());
                        bundle.putString("humanId", data.getKeyno());
                        readyGo(LegalPersonDetailActivity.class, bundle);
                    });
                    rl_top.setOnClickListener(view -> {
                        if (ListUtils.isNullOrEmpty(data.getKeyno())) return;
                        Bundle bundle = new Bundle();
                        bundle.putString("operName", data.getName());
                        bundle.putString("humanId", data.getKeyno());
                        readyGo(LegalPersonDetailActivity.class, bundle);
                    });
                } else {
                    // Companies hide both the portrait and the initial and show ivImage instead.
                    tvFirstName.setVisibility(View.GONE);
                    img.setVisibility(View.GONE);
                    ivImage.setVisibility(View.VISIBLE);
                    tvName.setText(data.getName());
                    tvArea.setText(data.getProvince());
                    tvCard.setText(Html.fromHtml("组织机构代码：<font color='#64696E'>" + data.getCardNum() + "</font>"));
                    tvName.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("compName", data.getName());
                        bundle.putString("keyNo", data.getKeyno());
                        readyGo(EnterpriseDetailActivity.class, bundle);
                    });
                    rl_top.setOnClickListener(view -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("compName", data.getName());
                        bundle.putString("keyNo", data.getKeyno());
                        readyGo(EnterpriseDetailActivity.class, bundle);
                    });
                }
                tvAmt1.setText(data.getTotalExecAmount());
                tvAmt2.setText(data.getTotalNoExecAmount());
                // An empty number list leaves tagAdapter as it was.
                if (!ListUtils.isEmpty(data.getNumVOList())) {
                    numUtil.setData(data.getNumVOList());
                }
                // With riskNum 3 the label reads 3 followed by the suffix and opens a risk page; 0
                // or less hides it.
                if (data.getRiskNum() > 0) {
                    tvRiskCount.setVisibility(View.VISIBLE);
                    tvRiskCount.setText(data.getRiskNum() + "条风险信息");
                    tvRiskCount.setOnClickListener(view -> {
                        EventTracker.trackEventWithReversedProperty("check_dishonest_details_page_click", "风险信息", "button_name");
                        // entityType, not position, picks the page: 1 opens the person risk page
                        // with humanId, any other value opens the company page with companyId and
                        // glCount 0.
                        if (detailBean.getEntityType() == 1) {
                            CommonWebViewActivity.startWithVisibility(
                                    DeadbeatDetailsActivity.this,
                                    "https://m.app.example/wx-mobile/newMobile/#/FengXianSaoMiaoPerDet?" +
                                            "humanId=" + detailBean.getKeyno() +
                                            "&personName=" + detailBean.getName() +
                                            "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId +
                                            "&fengxianType=zsfx" +
                                            "&zsCount=" + detailBean.getRiskNum(),
                                    ""   ,View.GONE);
                        } else {
                            CommonWebViewActivity.startWithVisibility(
                                    DeadbeatDetailsActivity.this,
                                    "https://m.app.example/wx-mobile/newMobile/#/FengXianSaoMiaoDet?" +
                                            "companyName=" + Uri.encode(detailBean.getName()) +
                                            "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId +
                                            "&companyId=" + detailBean.getKeyno() +
                                            "&fengxianType=zsfx" +
                                            "&zsCount=" + detailBean.getRiskNum() +
                                            "&glCount=" + 0, "",View.GONE);
                        }
                    });
                } else {
                    tvRiskCount.setVisibility(View.GONE);
                }
                // Asset clues are shown only for entityType 0 with a positive assetsNum, and
                // hidden for other types. For entityType 0 without assets, the label's visibility
                // is left unchanged.
                if (detailBean.getEntityType() == 0) {
                    if (detailBean.getAssetsNum() != null && detailBean.getAssetsNum() > 0) {
                        tvMoneyCount.setVisibility(View.VISIBLE);
                        tvMoneyCount.setText("财产线索" + detailBean.getAssetsNum() + "条");
                    }
                } else {
                    tvMoneyCount.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Top-anchored dialog that lists caseTypes and writes the choice back into the activity's
     * caseType.
     */
    class SelectDialog extends BaseDialog {

        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(R.id.recyclerview2)
        RecyclerView easyRecyclerView;
        private String selectedType;

        public SelectDialog(Context context, String selectedType) {
            super(context);
            this.selectedType = selectedType;
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_select_list, null);
            ButterKnife.bind(this, view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DeadbeatDetailsActivity.this);
            easyRecyclerView.setLayoutManager(linearLayoutManager);
            // Stored in the activity field, which the click lambda below reads to find the chosen
            // entry.
            filterAdapter = new FiltAdapter(DeadbeatDetailsActivity.this, selectedType);
            easyRecyclerView.setAdapter(filterAdapter);
            tvTittle.setText("请选择类型");
            filterAdapter.setData(caseTypes);
            filterAdapter.setOnItemClickListener((view1, o, position) -> {
                // The all entry, id 0, clears the filter, and any other id becomes caseType.
                // Picking the entry with id 2 sends caseType 2 with the next request.
                if (filterAdapter.getItem(position).getId().intValue() == 0) {
                    caseType = null;
                } else {
                    caseType = filterAdapter.getItem(position).getId();
                }
                headView.setType(filterAdapter.getItem(position).getTitle());
                // The dialog closes first, then the refresh reloads page 1 with the new filter.
                // onLoad sends that request because detailBean is already set, since the dialog
                // can only open after the detail has loaded.
                cancel();
                recycleViewUtil.refresh();
            });

            return view;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
            WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(dm);
            // The dialog spans the screen width and wraps its height.
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Magnify;
        }

        @Override
        protected int getGravity() {
            return Gravity.TOP;
        }

    }

    @Override
    public void showDeadBeatItem(DeadBeatBean deadBeatBean) {

    }

    @Override
    public void showDeadBeatEmpty(Object deadBeatBean) {

    }

    @Override
    public DeadBeatContract.DeadBeatPresenter initPresenter() {
        return new DeadBeatPresenter(this, this);
    }

    @Override
    public void showDeadBeatDetail(DeadBeatBean deadBeatBean) {

    }

    @Override
    public void showDeadBeatTotal(DeadBeatCountBean deadBeatCountBean) {

    }

    @Override
    public void showDeadBeatCompanies(List<DeadBeatBean> deadBeatBeans) {

    }

    @Override
    public void showDeadBeatPersons(List<DeadBeatBean> deadBeatBeans) {

    }

    @Override
    public void showDeadBeatError(String message) {

    }
}
