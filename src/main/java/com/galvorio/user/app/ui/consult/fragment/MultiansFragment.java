/*
 * Shows a paged list of consultation orders that can be filtered by case type and, in one mode, by
 * province and city. bindViews reads the "type" argument to choose the mode, loads case types from
 * stored JSON, and wires pull-to-refresh and a paging helper whose page callback calls loadQaList.
 * caseTypeId, provinceName and cityName are shared state that every request reads. The type
 * dialog, the area picker and a LawyerAnswerBean event each change that state or call
 * pagingHelper.refresh() to reload. All view work relies on bindViews having run first.
 */
package com.galvorio.user.app.ui.consult.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.lib.recycleview.adapt.listener.OnItemClickListener2;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.json.GsonHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.decoration.VerticalItemDecoration;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.activity.FreeQaActivity;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.galvorio.user.app.ui.consult.adapter.AnyuanPlazaAdapter;
import com.galvorio.user.app.ui.consult.adapter.FiltAdapter;
import com.galvorio.user.app.ui.consult.bean.CaseTypeBean;
import com.galvorio.user.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.galvorio.user.app.ui.consult.bean.LawyerAnswerBean;
import com.galvorio.user.app.ui.consult.request.MultiAnsService;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.utils.RegionDataLoader;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.zhouyou.recyclerview.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultiansFragment extends BaseFragment {
    /**
     * A new dialog is created on each tap of the type label, so the current label text is always
     * passed in.
     */
    private SelectDialog typeDialog;
    private OptionsPickerView areaPicker;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private AnyuanPlazaAdapter adapter;

    private List<CaseTypeBean> caseTypes = new ArrayList<>();
    /**
     * 0 means no case-type filter, and loadQaList then sends null for this argument.
     */
    private int caseTypeId = 0;

    private FiltAdapter filterAdapter;
    /**
     * Taken from the "type" argument. 1 hides the area label and sets queryType 1; any other value
     * shows the area label and sets queryType 2.
     */
    private int fragmentType;
    /**
     * Set only from the area picker, and sent with the request only when fragmentType is 0.
     */
    private String provinceName;
    private String cityName;
    /**
     * Created in bindViews. Its page callback calls loadQaList, so refresh() ends in a network
     * request.
     */
    private RecycleViewUtil pagingHelper;
    private Integer queryType;
    private RegionDataLoader areaPickerHelper;


    /**
     * Fetches one page of 20 orders with the current filters and passes the result to
     * pagingHelper. Every callback stops the refresh indicator, because any of them can end a
     * pull-to-refresh.
     */
    private void loadQaList(int currentPage) {
        // For example, with fragmentType 0, caseTypeId 3 and page 2 the arguments are (3,
        // queryType, provinceName, cityName, 2, 20). With caseTypeId 0 the first argument is null.
        ServiceFactory.getInstance().create(MultiAnsService.class)
                .getQaList(caseTypeId == 0 ? null : caseTypeId, queryType, fragmentType == 0 ? provinceName : null, fragmentType == 0 ? cityName : null,
                        currentPage, 20)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ConsultAnyuanParentBean>() {
                    @Override
                    public void onDataCallback(ConsultAnyuanParentBean bean) {
                        // The response can arrive after the views have been unbound, so the layout
                        // is null-checked.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }

                        if (bean != null) {
                            pagingHelper.setPageData(bean.getDataList());
                            // dataExtra from the response is shown as the total order count.
                            tvCount.setText("共" + bean.getDataExtra() + "个订单等待接单");
                        }
                    }

                    @Override
                    public void onDataExtraCallback(Object dataExtra) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        showNetWorkError();
                        // On error the helper still receives a page result, null, so its page
                        // handling can finish.
                        pagingHelper.setPageData(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        showNetWorkError();
                        pagingHelper.setPageData(null);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                        pagingHelper.setPageData(null);
                    }
                });
    }

    /**
     * Rebuilds caseTypes from the JSON stored under "consultCaseTypelist". getAsJsonArray throws
     * if the stored text is not a JSON array.
     */
    private void loadCaseTypes() {
        // Clearing first keeps repeated calls from adding duplicate entries.
        caseTypes.clear();
        final JsonArray array = new JsonParser().parse(GsonHolder.getString(getActivity(), "consultCaseTypelist")).getAsJsonArray();
        Gson gS = new Gson();
        for (JsonElement category : array) {
            CaseTypeBean categoryBean = gS.fromJson(category, CaseTypeBean.class);
            caseTypes.add(categoryBean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multians;
    }

    @Override
    public Marker createPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Balances the register call in bindViews. EventBus throws if the same subscriber is
        // registered twice when the view is recreated.
        EventBus.getDefault().unregister(this);
        // The loader exists only after bindViews, so it is null-checked before release.
        if (areaPickerHelper != null) {
            areaPickerHelper.release();
        }
    }

    /**
     * Delivered on the main thread, so pagingHelper can touch the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LawyerAnswerBean bean) {
        pagingHelper.refresh();
    }

    /**
     * 多人解答选择类型分类
     */
    class SelectDialog extends BaseDialog {
        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(R.id.recyclerview)
        RecyclerView easyRecyclerView;

        /**
         * The label text at the moment the dialog opens, passed to FiltAdapter.
         */
        private String typeName;

        public SelectDialog(Context context, String typeName) {
            super(context);
            this.typeName = typeName;
        }

        @Override
        public View getView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_select_list, null);
            ButterKnife.bind(this, view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            easyRecyclerView.setLayoutManager(linearLayoutManager);
            // Replaces the fragment's filterAdapter field, so the field always refers to the most
            // recently opened dialog.
            filterAdapter = new FiltAdapter(mContext, typeName);

            easyRecyclerView.setAdapter(filterAdapter);
            tvTittle.setText("请选择问题类型");
            // The adapter gets the same caseTypes list, so a position in the adapter matches the
            // same CaseTypeBean in that list.
            filterAdapter.setData(caseTypes);
            filterAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object data, int position) {
                    String text = filterAdapter.getData().get(position).getTitle();
                    tvType.setText(text);
                    // The chosen id becomes the filter that the next loadQaList sends.
                    caseTypeId = filterAdapter.getData().get(position).getId();
                    // The dialog is closed before the reload, and the reload reads the new
                    // caseTypeId.
                    cancel();
                    pagingHelper.refresh();
                }
            });

            return view;
        }


        @Override
        protected void setWindow() {
            super.setWindow();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // The width fills the screen and the height is fixed at 1000 pixels.
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 1000);

        }


        @Override
        protected int getGravity() {
            return Gravity.TOP;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Magnify;
        }
    }

    @OnClick({R.id.tvType, R.id.tvArea})
    public void onViewClicked(View view) {
        // Taps rejected by ClickUtils.isValidClick are ignored.
        if (!ClickUtils.isValidClick()) return;
        switch (view.getId()) {
            case R.id.tvType:
                // With no case types loaded the type dialog does not open.
                if (!ListUtils.isEmpty(caseTypes)) {
                    typeDialog = new SelectDialog(getActivity(), tvType.getText().toString());
                    typeDialog.show();
                }
                break;
            case R.id.tvArea:
                // The loading indicator is shown before the region data is requested through
                // areaPickerHelper.
                HudManager.showLoading(getActivity());
                areaPickerHelper.load();
                break;
        }
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // getArguments() must be non-null here. A missing "type" key gives mode 0.
        fragmentType = getArguments().getInt("type", 0);
        // The loader is given this fragment so it can reach it once region data is ready.
        areaPickerHelper = new RegionDataLoader(getActivity(), this);
        // Case types must be loaded before the type dialog is used, since the dialog reads
        // caseTypes.
        loadCaseTypes();
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> pagingHelper.refresh());
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mRefreshLayout.setHeaderHeight(48);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.addItemDecoration(new VerticalItemDecoration());
        if (fragmentType == 1) {
            queryType = 1;
            tvArea.setVisibility(View.GONE);
            // The third adapter argument differs between the two modes.
            adapter = new AnyuanPlazaAdapter(getActivity(), new ArrayList<>(), 5);
        } else {
            queryType = 2;
            tvArea.setVisibility(View.VISIBLE);
            adapter = new AnyuanPlazaAdapter(getActivity(), new ArrayList<>(), 1111);
        }
        // In mode 1 a tap opens the lawyer details screen with the id as a string plus the service
        // sub-type. Otherwise it opens FreeQaActivity with the integer id under "SERVICE_ID".
        adapter.setOnItemClickListener((OnItemClickListener2) (itemView, position) -> {
            Bundle bundle = new Bundle();
            Integer orderId = ((ConsultAnyuanParentBean.ConsultAnyuanBean) adapter.dataList.get(position)).getId();
            if (fragmentType == 1) {
                bundle.putString("id", orderId + "");
                bundle.putInt("type", ((ConsultAnyuanParentBean.ConsultAnyuanBean) adapter.dataList.get(position)).getLawyerServiceSubType());
                readyGo(MultiansLawyerDetailsAcy.class, bundle);
            } else {
                bundle.putInt("SERVICE_ID", orderId);
                readyGo(FreeQaActivity.class, bundle);
            }
        });

        // The page callback scrolls to the top when page 1 is reloaded over existing items, then
        // requests the page. The pageSize argument is ignored because loadQaList always asks for
        // 20.
        pagingHelper = new RecycleViewUtil<ConsultAnyuanParentBean.ConsultAnyuanBean>(null, recyclerview, adapter, true, (currentPage, pageSize) -> {
            if (currentPage == 1 && !ListUtils.isEmpty(adapter.dataList)) {
                recyclerview.smoothScrollToPosition(0);
            }
            loadQaList(currentPage);
        });
        // Loads the first page as soon as the views are set up.
        pagingHelper.refresh();

    }

    /**
     * Does nothing if either list is empty. The picker is built only on the first call; later
     * calls show the same picker, which keeps the lists from that first call.
     */
    public void showAreaPicker(List<ProvinceJsonBean> options1Items, ArrayList<ArrayList<String>> options2Items) {
        if (!ListUtils.isEmpty(options1Items) && !ListUtils.isEmpty(options2Items)) {
            if (areaPicker == null) {
                areaPicker = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> {
                    String opt1tx = options1Items.size() > 0 ?
                            options1Items.get(options1).getPickerViewText() : "";

                    // The city comes from the chosen province's sub-list. For example, options1 =
                    // 2 and options2 = 0 gives options2Items.get(2).get(0), and an empty sub-list
                    // gives "".
                    String opt2tx = options2Items.size() > 0
                            && options2Items.get(options1).size() > 0 ?
                            options2Items.get(options1).get(options2) : "";

                    // The label shows only the city, while both names are stored for the request.
                    tvArea.setText(opt2tx);
                    provinceName = opt1tx;
                    cityName = opt2tx;
                    pagingHelper.refresh();
                }).setTitleText("地区选择").setTitleColor(-0x1000000).setSubmitColor(-0x1000000).setContentTextSize(20).build();
                areaPicker.setPicker(options1Items, options2Items);
                areaPicker.show();
            } else {
                areaPicker.show();
            }
        }
    }


}
