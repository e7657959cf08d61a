/*
 * Shows a paged list of lawyers and reloads it from page 1 whenever a filter changes. initView
 * fills one shared LawyerListReq from the intent extras and the search box. Every filter writes
 * into that same request before calling loadPage(1): the typed name, the area picked through
 * RegionDataLoader and showAreaPicker, and the fields returned by SelectAdvFiledActivity. loadPage
 * records the page and asks ApiService for it, and every outcome ends in showLawyers. showLawyers
 * ends the pull-to-refresh, clears the adapter on page 1 and decides from the page size whether
 * the load-more footer may fetch again. A tapped row opens LawyerMatchDetailActivity with the
 * extras built by detailExtras.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit.SelectAdvFiledActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.LawyerListResultNewVH;
import com.galvorio.user.app.ui.lawyerservice.bean.KvValue;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerListReq;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerListRes;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.utils.RegionDataLoader;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Lawyers, searched by name ("topLawyerName") or by company ("companyId"), narrowed by the
 * city picked in the area picker, loaded 20 a page.
 */
public class LawyerListActivity extends BaseActivity<Marker> {

    TextView tvCaseReason;
    TextView area;
    TextView moreTv;
    EditText et_search_info;
    View transBg;
    LinearLayout ll_condition;
    SmartRefreshLayout mRefreshLayout;
    EasyRecyclerView layerMatchList;

    private RecyclerArrayAdapter<LawyerListRes> adapter;
    /**
     * The one request every filter edits; a load changes only its page number, so filters set
     * earlier carry over to later pages and refreshes.
     */
    private final LawyerListReq request = new LawyerListReq();
    /**
     * A reply with exactly this many rows is taken to mean another page may follow.
     */
    private final int pageSize = 20;
    /**
     * The page last asked for; showLawyers reads it to decide whether to clear the list, so it
     * must be set before the request goes out.
     */
    private int pageNum = 1;
    /**
     * Set by showLawyers; while false the load-more footer stops instead of fetching.
     */
    private boolean hasMore;
    /**
     * Created on the first area tap and reused afterwards; released in onDestroy only if it was
     * ever created.
     */
    private RegionDataLoader regionLoader;
    private OptionsPickerView areaPicker;
    /**
     * Fields of expertise last returned by SelectAdvFiledActivity; sent back to it as the current
     * selection and replaced whole by its result.
     */
    private ArrayList<String> advFields = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_list;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // getStringExtra gives null for an absent extra, so a missing name or company leaves that
        // filter null in the request.
        request.setLawyerName(getIntent().getStringExtra("topLawyerName"));
        request.setCompanyId(getIntent().getStringExtra("companyId"));
        request.setPageSize(pageSize);
        // The search box starts with the name passed in, so the first page's filter is visible and
        // editable.
        et_search_info.setText(request.getLawyerName());
        layerMatchList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerArrayAdapter<LawyerListRes>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawyerListResultNewVH(parent, LawyerListActivity.this);
            }
        };
        layerMatchList.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // When the footer comes into view, the next page is fetched only if the last one
                // was full; otherwise the footer is stopped.
                if (hasMore) {
                    loadPage(pageNum + 1);
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
            }
        });
        adapter.setOnItemClickListener(position -> readyGo(LawyerMatchDetailActivity.class, detailExtras(adapter.getItem(position))));
        // Pulling down reloads page 1 with the current filters; showLawyers closes the refresh
        // header afterwards.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> loadPage(1));
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setHeaderHeight(48);
        et_search_info.setOnEditorActionListener((v, actionId, event) -> {
            // Both the keyboard's search action and an Enter key submit; the key event may be null
            // for editor actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // The trimmed text replaces the name from the intent, and the list restarts at
                // page 1.
                request.setLawyerName(et_search_info.getText().toString().trim());
                loadPage(1);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first page is requested once initView has built the adapter that showLawyers fills.
        loadPage(1);
    }

    private void loadPage(int page) {
        // For example, loadPage(3) sets pageNum to 3, so a reply of 20 rows is appended rather
        // than replacing the list, and hasMore becomes true.
        pageNum = page;
        request.setPageNum(page);
        ServiceFactory.getInstance().create(ApiService.class).getLawyerList(request)
                .compose(bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<LawyerListRes>>() {
                    @Override
                    public void onDataCallback(ArrayList<LawyerListRes> data) {
                        showLawyers(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A null reply and a failure both go through showLawyers(null), which
                        // closes the refresh and stops paging; on page 1 the list is left empty.
                        showLawyers(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showLawyers(null);
                    }
                });
    }

    private void showLawyers(List<LawyerListRes> data) {
        // Runs for data, empty and failed replies alike, so the refresh header always closes.
        mRefreshLayout.finishRefresh();
        // Only a first page replaces the list; later pages append to it.
        if (pageNum == 1) {
            adapter.clear();
        }
        if (data != null && !data.isEmpty()) {
            adapter.addAll(data);
            // With pageSize 20, a page of 20 rows lets the footer fetch on, while a page of 7 rows
            // marks the last page.
            hasMore = data.size() == pageSize;
        } else {
            // An empty or failed page ends paging until the next reload from page 1.
            hasMore = false;
            adapter.stopMore();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_condition_address:
                if (regionLoader == null) {
                    regionLoader = new RegionDataLoader(this, true);
                }
                // The loader reports back through showAreaPicker.
                regionLoader.load();
                break;
            case R.id.tv_reset:
                // Clearing province and city and restoring the label drops the area filter before
                // the reload.
                request.setProvince(null);
                request.setCity(null);
                area.setText("地区");
                loadPage(1);
                break;
            case R.id.ll_condition_type:
                // Request code 1 is matched in onActivityResult; the current selection goes along
                // so the picker opens with it.
                startActivityForResult(new Intent(this, SelectAdvFiledActivity.class).putExtra("selectData", advFields), 1);
                break;
            case R.id.moreRl:
                // The more button shows the condition panel with its backdrop; ll_choose hides
                // both and reloads with whatever was chosen.
                ll_condition.setVisibility(View.VISIBLE);
                transBg.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_choose:
                ll_condition.setVisibility(View.GONE);
                transBg.setVisibility(View.GONE);
                loadPage(1);
                break;
            default:
                break;
        }
    }

    /**
     * The fields of expertise picked in SelectAdvFiledActivity narrow the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing result or another request code leaves the filters unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            advFields = (ArrayList<String>) data.getSerializableExtra("selectData");
            request.setAdvFieldList(advFields);
            // The chosen fields show joined by the enumeration comma, so two fields A and B read
            // "A、B".
            tvCaseReason.setText(TextUtils.join("、", advFields));
            loadPage(1);
        }
    }

    /**
     * Called by RegionDataLoader with the provinces and, for each, its cities with their codes.
     */
    public void showAreaPicker(List<ProvinceJsonBean> provinces, ArrayList<ArrayList<KvValue>> cities) {
        // With no provinces the picker is not built or shown.
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        areaPicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // A province with no cities yields a null city; otherwise options2 indexes that
            // province's own city list.
            KvValue city = cities.get(options1).isEmpty() ? null : cities.get(options1).get(options2);
            request.setProvince(provinces.get(options1).getName());
            // A city whose value is "0" is not sent, so the search is narrowed by province alone;
            // any other city sends its key.
            request.setCity(city == null || "0".equals(city.getValue()) ? null : city.getKey());
            // The label shows the city when one is set, otherwise the province.
            area.setText(request.getCity() == null ? request.getProvince() : request.getCity());
            loadPage(1);
        }).setTitleText("地区选择").setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).build();
        // The raw cast lets the per-province city lists serve as the picker's second column, in
        // the same order as provinces.
        areaPicker.setPicker(provinces, (List) cities);
        areaPicker.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (regionLoader != null) {
            regionLoader.release();
        }
    }

    /** What LawyerMatchDetailActivity reads for a lawyer row of this list (also the home lawyer list's rows). */
    public static Bundle detailExtras(LawyerListRes lawyer) {
        // lawyerType is always "1" from here; isAuthen is true only for authFlag 2 and
        // isSettleStatus only for enterFlag 1, with a null flag counting as false.
        Bundle bundle = new Bundle();
        bundle.putString("lawyerType", "1");
        bundle.putString("lawyerId", lawyer.getId());
        bundle.putBoolean("isAuthen", lawyer.getAuthFlag() != null && 2 == lawyer.getAuthFlag());
        bundle.putBoolean("isSettleStatus", lawyer.getEnterFlag() != null && 1 == lawyer.getEnterFlag());
        return bundle;
    }
}
