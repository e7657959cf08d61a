/*
 * Shows a paged list of case-plaza services for one service type and lets the user narrow it by
 * province and city. bindViews reads the type argument, builds the adapter and a RecycleViewUtil
 * that calls loadList with each page number, and starts the first refresh. Tapping the area label
 * starts RegionDataLoader, which ends in showAreaPicker. A picked city is stored in province and
 * city and refresh is called again, so every later loadList sends the new filters. onDestroyView
 * releases the loader.
 */
package com.galvorio.user.app.ui.consult.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.activity.ConsultOrderAcy;
import com.galvorio.user.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.galvorio.user.app.ui.consult.adapter.AnyuanPlazaAdapter;
import com.galvorio.user.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.galvorio.user.app.ui.consult.request.ConsultService;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.utils.RegionDataLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the case plaza: the open services of lawyer service type "type" (1 consultation,
 * 2 case entrusting, 3 contract documents), filtered by area, 20 a page.
 */
public class AnyuanPlazaFragment extends BaseFragment {
    /**
     * Defaults to 1 when there are no arguments or no type key; it is both sent to the server and
     * passed to the adapter.
     */
    private int type;
    /**
     * province and city stay null until an area is picked, so the first loads pass null for both.
     */
    private String province;
    private String city;
    private TextView tvArea;
    private RecycleViewUtil pagingHelper;
    /**
     * Built with this fragment in bindViews and released in onDestroyView, so its life follows the
     * fragment's view.
     */
    private RegionDataLoader areaPickerHelper;
    /**
     * Built once on the first callback and then reused, so later taps only show it again.
     */
    private OptionsPickerView areaPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_anyuan_plaza;
    }

    @Override
    public Marker createPresenter() {
        return null;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        type = getArguments() == null ? 1 : getArguments().getInt("type", 1);
        areaPickerHelper = new RegionDataLoader(getActivity(), this);
        tvArea = view.findViewById(R.id.tvArea);
        tvArea.setOnClickListener(v -> {
            HudManager.showLoading(getActivity());
            areaPickerHelper.load();
        });
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        AnyuanPlazaAdapter adapter = new AnyuanPlazaAdapter(getActivity(), new ArrayList<>(), type);
        adapter.setOnItemClickListener((itemView, position) -> {
            // A row of lawyer service type 1 opens the consult order screen, with the id as a
            // string plus the sub-type. Every other type opens the entrust screen with the id as
            // an int. For example, a type-2 row with id 57 goes to CaseEntrustAcy with
            // lawyerServiceId 57.
            ConsultAnyuanParentBean.ConsultAnyuanBean bean = (ConsultAnyuanParentBean.ConsultAnyuanBean) adapter.dataList.get(position);
            Bundle bundle = new Bundle();
            if (bean.getLawyerServiceType() == 1) {
                bundle.putString("id", bean.getId() + "");
                bundle.putInt("LAWYER_SERVICE_SUB_TYPE", bean.getLawyerServiceSubType());
                readyGo(ConsultOrderAcy.class, bundle);
            } else {
                bundle.putInt("lawyerServiceId", bean.getId());
                readyGo(CaseEntrustAcy.class, bundle);
            }
        });
        // The helper's first argument is null, and the page size it hands over is ignored because
        // loadList always asks for 20.
        pagingHelper = new RecycleViewUtil<>(null, recyclerview, adapter, true, (page, pageSize) -> loadList(page));
        pagingHelper.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        areaPickerHelper.release();
    }

    private void loadList(int page) {
        // Arguments are positional. The three nulls leave those filters unset, type selects the
        // service type, province and city carry the picked area, and the last two are the page and
        // the fixed size of 20.
        ServiceFactory.getInstance().create(ConsultService.class)
                .getAnyuanList(null, type, null, null, province, city, page, 20)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ConsultAnyuanParentBean>() {
                    @Override
                    public void onDataCallback(ConsultAnyuanParentBean bean) {
                        pagingHelper.setPageData(bean.getDataList());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                        // Failure and an empty reply both hand null to the helper, so it is told
                        // of every outcome and not only of success.
                        pagingHelper.setPageData(null);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        pagingHelper.setPageData(null);
                    }
                });
    }

    /**
     * Called by RegionDataLoader once the regions are read; picking a city reloads the list.
     */
    public void showAreaPicker(List<ProvinceJsonBean> provinces, ArrayList<ArrayList<String>> cities) {
        // If either list is empty there is nothing to pick from, so no picker is built or shown.
        if (ListUtils.isEmpty(provinces) || ListUtils.isEmpty(cities)) {
            return;
        }
        if (areaPicker == null) {
            areaPicker = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                province = provinces.get(options1).getPickerViewText();
                // options2 is used only when the chosen province has cities; otherwise city
                // becomes an empty string and the label is cleared. For example, options1 3 with a
                // two-name list at cities.get(3) and options2 1 picks the second name.
                city = cities.get(options1).isEmpty() ? "" : cities.get(options1).get(options2);
                tvArea.setText(city);
                pagingHelper.refresh();
            }).setTitleText("地区选择").build();
            // The lists given here come from the first call, and the selection lambda captured the
            // same ones, so later calls reuse the picker with that data.
            areaPicker.setPicker(provinces, cities);
        }
        areaPicker.show();
    }
}
