/*
 * Shows a paged list of counterparties (creditors or debtors) for the record given by keyNo, with
 * the list kind taken from the intent's type and the side of each row taken from identity.
 * initView reads the extras, sets the titles and wires up the refresh header and adapter. initData
 * then builds the empty view and starts an auto refresh, which loads page 1. loadData asks for 20
 * rows per page; its observer replaces or appends rows, fills the three summary text views from
 * the count and extra-data callbacks, and steps the page counter back when a page fails.
 */
package com.galvorio.user.app.ui.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.utils.SpanUtils;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.galvorio.user.app.ui.main.bean.DebtShesuBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.List;

public class NewDebtShesuListAcy extends BaseActivity {
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.ttt1)
    TextView ttt1;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Read from the intent; sent with every page request and put into the web page link for
     * finance rows.
     */
    private String keyNo;
    /**
     * Next page to request, counted from 1; reset to 1 on refresh, increased on load-more and
     * stepped back when that page fails.
     */
    private int pageIndex = 1;
    /**
     * Read from the intent and sent unchanged to the API; 2 makes rows show the Yg name and logo,
     * and any other value shows the Bg ones.
     */
    private int identity = 2;
    private int type = 2;// 2:涉诉债务；3:融资债务；4:融资债权；其他:涉诉债权

    /**
     * Shown only after a first page comes back with no rows; the text is picked by type, in the
     * same branches as the titles.
     */
    private View emptyView;

    @Override
    protected int initContentView() {
        return R.layout.activity_debt_shesu_list;
    }

    /**
     * Uses recycler and adapter, so it needs initView to have run first, which binds the views and
     * creates the adapter.
     */
    @Override
    protected void initData() {
        super.initData();

        // Inflated with recycler as the parent but not attached, so the root gets layout params
        // for that parent without being added to it.
        emptyView = LayoutInflater.from(this).inflate(R.layout.base_debt_empty, recycler, false);
        ImageView ivImage = emptyView.findViewById(R.id.ivImage);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ivImage.setImageResource(R.mipmap.queshengye_tynr);
        if (type == 2) {
            tvEmpty.setText(Html.fromHtml("<strong><font color='#242A32'>暂无涉诉债务信息<br></font></strong>"
                    + "<font color='#8B97A4'>有新信息时会显示在此</font>"));
        } else if (type == 3) {
            tvEmpty.setText(Html.fromHtml("<strong><font color='#242A32'>暂无融资债务信息<br></font></strong>"
                    + "<font color='#8B97A4'>有新信息时会显示在此</font>"));
        } else if (type == 4) {
            tvEmpty.setText(Html.fromHtml("<strong><font color='#242A32'>暂无融资债权信息<br></font></strong>"
                    + "<font color='#8B97A4'>有新信息时会显示在此</font>"));
        } else {
            tvEmpty.setText(Html.fromHtml("<strong><font color='#242A32'>暂无涉诉债权信息<br></font></strong>"
                    + "<font color='#8B97A4'>有新信息时会显示在此</font>"));
        }
        // Keeps the empty view off while the first load is running; the page-1 callback turns it
        // on only if that page is empty.
        adapter.isUseEmpty(false);
        // Starts the refresh header and fires the listener set in initView, which resets pageIndex
        // to 1 and loads the first page.
        refreshLayout.autoRefresh();
    }




    @Override
    protected void initView() {
        ButterKnife.bind(this);
        keyNo = getIntent().getStringExtra("keyNo");
        // Overwrites the field default before anything reads it; the titles, the adapter, the
        // clicks and loadData all branch on this value.
        type = getIntent().getIntExtra("type", 1);
        identity = getIntent().getIntExtra("identity", 2);//身份

        // The column heading is creditor detail for types 2 and 3 and debtor detail for every
        // other type.
        if (type == 2) {
            topBar.setTv_middle("涉诉债务列表");
            ttt1.setText("债权人明细");
        } else if (type == 3) {
            topBar.setTv_middle("融资债务列表");
            ttt1.setText("债权人明细");
        } else if (type == 4) {
            topBar.setTv_middle("融资债权列表");
            ttt1.setText("债务人明细");
        } else {
            topBar.setTv_middle("涉诉债权列表");
            ttt1.setText("债务人明细");
        }

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setHeaderHeight(48f);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(pageIndex);
        });
        setupRecyclerView();
    }

    /**
     * Set in setupRecyclerView; the empty-state, load-more and data calls in initData and loadData
     * all act on this instance.
     */
    private BaseQuickAdapter<DebtShesuBean, BaseViewHolder> adapter;

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        // A 1 dp divider is drawn after each row, including the last one.
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1f));
        divider.setDrawLastItem(true);
        recycler.addItemDecoration(divider);
        adapter = new BaseQuickAdapter<DebtShesuBean, BaseViewHolder>(R.layout.item_shesu_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, DebtShesuBean bean) {
                ImageView ivIcon = baseViewHolder.getView(R.id.iv);
                // The logo URL is built from the keyNo of the side chosen by identity, with the
                // default company icon used as the placeholder.
                ImageLoader2.loadImage(NewDebtShesuListAcy.this, "https://oss.debtapp.example/bigdata/companyLogo/" + (identity == 2 ? bean.getYgKeyno() : bean.getBgKeyno()) + ".jpg", ivIcon, R.drawable.icon_company_default);
                baseViewHolder.setText(R.id.name, identity == 2 ? bean.getYgName() : bean.getBgName());
                if (type == 2) {
                    baseViewHolder.setText(R.id.type, "涉诉债务总金额");
                } else if (type == 3) {
                    baseViewHolder.setText(R.id.type, "融资债务总金额");
                } else if (type == 4) {
                    baseViewHolder.setText(R.id.type, "融资债务总金额");
                } else {
                    baseViewHolder.setText(R.id.type, "涉诉债务总金额");
                }
                // For finance types the count is the total size of three lists, and null or empty
                // lists are skipped; for example 2 equity, 1 mortgage and 0 land entries show "3".
                if (type == 3 || type == 4) {
                    baseViewHolder.setText(R.id.percent, bean.getFinanceAmt() + "万元");
                    List<String> companyEquityList = bean.getCompanyEquityList();
                    List<String> companyMortgageList = bean.getCompanyMortgageList();
                    List<?> companyLandMortgageList = bean.getCompanyLandMortgageList();
                    int sizes = 0;
                    if (!ListUtils.isEmpty(companyEquityList)) {
                        sizes += companyEquityList.size();
                    }
                    if (!ListUtils.isEmpty(companyMortgageList)) {
                        sizes += companyMortgageList.size();
                    }
                    if (!ListUtils.isEmpty(companyLandMortgageList)) {
                        sizes += companyLandMortgageList.size();
                    }
                    baseViewHolder.setText(R.id.countTv, sizes + "");
                } else {
                    // For litigation types the amount and the count come straight from the bean's
                    // case fields.
                    baseViewHolder.setText(R.id.percent, bean.getCaseAmt() + "万元");
                    baseViewHolder.setText(R.id.countTv, bean.getCaseCount());
                }
            }
        };
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            String relationType = ((DebtShesuBean) adapter.getItem(position)).getRelationType();
            // Types 3 and 4 open the web page, passing session id, record id, keyNo and the row's
            // relation type. Every other type opens the judicial case list with the row's case
            // ids.
            if (3 == type || 4 == type) {
                CommonWebViewActivity.start(this, "https://m.debtapp.example/wx-mobile/newMobile/#/RongZiZhaiQuan?sessionId=" + UserInfoManager.getInstance().getSessionId()
                        + "&id=" + ((DebtShesuBean) adapter.getItem(position)).getId() + "&keyno=" + keyNo + "&type=" + relationType, "");
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("enterType", 1);
                // The judicial case list gets this row's case ids under "id", with enterType 1.
                bundle.putStringArrayList("id", ((DebtShesuBean) adapter.getItem(position)).getJudicaseId());
                readyGo(JustizsacheListActivity.class, bundle);
            }
        });
        // The counter is raised before the request; onFailure lowers it again so the same page is
        // asked for on the next try.
        adapter.setOnLoadMoreListener(() -> {
            pageIndex++;
            loadData(pageIndex);
        }, recycler);
    }

    private void loadData(int pageIndex) {
        // 1 for the finance types (3 and 4) and 0 for the litigation ones; it goes with identity,
        // keyNo, page and a page size of 20.
        int isUse = (type == 3 || type == 4) ? 1 : 0;
        ServiceFactory.getInstance().create(ApiService.class).getJudicialAggDebtPage(identity, isUse, keyNo, pageIndex, 20).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<DebtShesuBean>>() {
                    @Override
                    public void onDataCallback(List<DebtShesuBean> data) {
                        // Called for every successful page so the header always stops, even when
                        // the request was a load-more.
                        refreshLayout.finishRefresh();
                        // Uses the requested page, not the field, to decide between replacing and
                        // appending.
                        if (pageIndex == 1) {
                            if (!ListUtils.isEmpty(data)) {
                                adapter.replaceData(data);
                            } else {
                                adapter.isUseEmpty(true);
                                adapter.setEmptyView(emptyView);
                            }
                        } else {
                            if (!ListUtils.isEmpty(data)) adapter.addData(data);
                            adapter.loadMoreComplete();
                        }
                        // Load-more stays on only after a full page; for example 45 rows arrive as
                        // 20, 20 and 5, and the third page turns it off.
                        adapter.setEnableLoadMore(data.size() == 20);
                    }

                    @Override
                    public void onDataCountCallback(String content) {
                        super.onDataCountCallback(content);
                        String send;
                        if (type == 2 || type == 3) {
                            send = "债权人数量：" + content + "笔";
                        } else {
                            send = "债务人数量：" + content + "笔";
                        }
                        // Index 6 is the length of the six-character label, so the color covers
                        // the count and the unit suffix.
                        SpanUtils.setColorSpan(t1, send, 6, send.length(), Color.parseColor("#ED4033"), 1f);
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onExtraDataCallback(Object extraData) {
                        super.onExtraDataCallback(extraData);
                        // Turns the untyped extra data into a JSON tree and reads it back as a
                        // DebtShesuBean, so its sum fields can be read.
                        DebtShesuBean bean = GsonHolder.getGson().fromJson(GsonHolder.getGson().toJsonTree(extraData), new TypeToken<DebtShesuBean>() {
                        }.getType());
                        String send;
                        if (3 == type || 4 == type){
                            t2.setVisibility(View.GONE);
                        }else{
                            send = "案件数量：" + bean.getSumCaseCount() + "件";
                            t2.setVisibility(View.VISIBLE);
                            // Starts at 5, the length of the label, so only the case count and its
                            // unit are colored.
                            SpanUtils.setColorSpan(t2, send, 5, send.length(), Color.parseColor("#ED4033"), 1f);
                        }

                        if (type == 2) {
                            send = "涉诉债务总金额：" + bean.getSumCaseAmt().toString() + "万元";
                        } else if (type == 3) {
                            send = "融资债务总金额：" + bean.getSumFinanceAmt().toString() + "万元";
                        } else if (type == 4) {
                            send = "融资债权总金额：" + bean.getSumFinanceAmt().toString() + "万元";
                        } else {
                            send = "涉诉债权总金额：" + bean.getSumCaseAmt().toString() + "万元";
                        }
                        // Each of the four labels is eight characters long, so index 8 colors just
                        // the amount and its unit.
                        SpanUtils.setColorSpan(t3, send, 8, send.length(), Color.parseColor("#ED4033"), 1f);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Sends transport errors through the same path as API failures, with no
                        // message.
                        onFailure(e, null);
                    }

                    @Override
                    public void onFailure(Throwable ex, String errorMsg) {
                        refreshLayout.finishRefresh();
                        if (pageIndex > 1) {
                            // Uses the requested page, not the field; if page 3 fails the field
                            // goes back to 2, so the next load-more asks for page 3 again.
                            NewDebtShesuListAcy.this.pageIndex = pageIndex - 1;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public Marker initPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
