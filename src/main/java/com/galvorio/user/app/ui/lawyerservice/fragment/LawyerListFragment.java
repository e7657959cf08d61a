/*
 * Searches lawyers with a single LawyerListReq that keeps every filter between loads: the trimmed
 * search-box text, the province and city from the area picker, and the page. A search, a
 * pull-to-refresh and a picker choice each reload page 1, while the adapter's more footer loads
 * the next page after a full one. Tapping the area label creates a RegionDataLoader once and asks
 * it to load. The loader answers through showAreaPicker and is released when the view is
 * destroyed.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rx.RxSchedulers;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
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
 * Lawyers searched by name and narrowed by the city picked in the area picker, 20 a page.
 */
public class LawyerListFragment extends BaseFragment<Marker> {
    private EditText searchEdit;
    private TextView areaText;
    private SmartRefreshLayout refreshLayout;
    private RecyclerArrayAdapter<LawyerListRes> adapter;
    /**
     * Reused for every request, so a new name search keeps the chosen area and a new area keeps
     * the typed name.
     */
    private final LawyerListReq request = new LawyerListReq();
    private final int pageSize = 20;
    private int pageNum = 1;
    private boolean hasMore;
    private RegionDataLoader regionLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lawyer_list;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        searchEdit = (EditText) view.findViewById(R.id.et_search_info);
        areaText = (TextView) view.findViewById(R.id.area);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        EasyRecyclerView list = (EasyRecyclerView) view.findViewById(R.id.layerMatchList);
        // Set once here; only the page number changes from one load to the next.
        request.setPageSize(pageSize);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerArrayAdapter<LawyerListRes>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new LawyerListResultNewVH(parent, getActivity());
            }
        };
        list.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(position -> readyGo(LawyerMatchDetailActivity.class, LawyerListActivity.detailExtras(adapter.getItem(position))));
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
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
        refreshLayout.setOnRefreshListener(layout -> loadPage(1));
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setHeaderHeight(48);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Either the search action or an Enter key event starts a search. event is null for
            // plain editor actions, hence the null check. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // The trimmed text is sent even when it is empty.
                request.setLawyerName(searchEdit.getText().toString().trim());
                loadPage(1);
                return true;
            }
            return false;
        });
        areaText.setOnClickListener(v -> {
            // Created on the first tap and reused afterwards. This fragment is passed in so the
            // loader can call back showAreaPicker.
            if (regionLoader == null) {
                regionLoader = new RegionDataLoader(getActivity(), this, true);
            }
            regionLoader.load();
        });
        loadPage(1);
    }

    private void loadPage(int page) {
        // Set before the call and read by showLawyers when a reply arrives, where it decides
        // whether that reply replaces the list or extends it.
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
                        // An empty reply and a failure are both shown as no data, which ends
                        // paging.
                        showLawyers(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showLawyers(null);
                    }
                });
    }

    private void showLawyers(List<LawyerListRes> data) {
        // Runs for every outcome, so the refresh header always stops spinning.
        refreshLayout.finishRefresh();
        if (pageNum == 1) {
            adapter.clear();
        }
        if (data != null && !data.isEmpty()) {
            adapter.addAll(data);
            // For example, 20 results set hasMore and allow page 2, while 12 results end paging.
            hasMore = data.size() == pageSize;
        } else {
            hasMore = false;
            adapter.stopMore();
        }
    }

    /**
     * Called by RegionDataLoader with the provinces and, for each, its cities with their codes.
     */
    public void showAreaPicker(List<ProvinceJsonBean> provinces, ArrayList<ArrayList<KvValue>> cities) {
        // Without provinces no picker is built.
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        OptionsPickerView picker = new OptionsPickerBuilder(getActivity(), (options1, options2, options3, v) -> {
            // cities must be index-aligned with provinces, with entry i holding the cities of
            // province i. options1 picks both, and options2 is read only when that province has
            // cities; otherwise the city is null.
            KvValue city = cities.get(options1).isEmpty() ? null : cities.get(options1).get(options2);
            request.setProvince(provinces.get(options1).getName());
            // A city whose value is "0", or no city at all, is sent as null so that only the
            // province narrows the search. Otherwise the city's key is sent.
            request.setCity(city == null || "0".equals(city.getValue()) ? null : city.getKey());
            // The label shows the city when one is set, and the province otherwise.
            areaText.setText(request.getCity() == null ? request.getProvince() : request.getCity());
            loadPage(1);
        }).setTitleText("地区选择").setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).build();
        picker.setPicker(provinces, (List) cities);
        picker.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The loader exists only if the area label was tapped at least once.
        if (regionLoader != null) {
            regionLoader.release();
        }
    }
}
