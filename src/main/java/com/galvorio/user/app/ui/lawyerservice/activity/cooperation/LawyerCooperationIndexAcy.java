/*
 * Shows a paged, pull-to-refresh list of cooperation orders that can be filtered by case type and
 * by region, and lets a user open an order or start publishing a new one. The presenter loads each
 * page through the RecycleViewUtil load callback, passing the current caseTypeId, province and
 * city, and showCooperationList feeds the results back into the list controller. The type dialog
 * and the region picker change those three filter fields and then call refresh, so every filter
 * change reloads from the first page. The views must be bound in initView before initData builds
 * the list controller around the adapter.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.list.callback.ListCallbacks;
import com.google.android.material.appbar.AppBarLayout;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.consult.adapter.FiltAdapter;
import com.galvorio.user.app.ui.consult.bean.CaseTypeBean;
import com.galvorio.user.app.ui.contract.CooperationContract;
import com.galvorio.user.app.ui.presenter.CooperationPublishPresenterImpl;
import com.galvorio.user.app.ui.lawyerservice.adapter.cooperation.CooperationListAdapter;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.utils.RegionDataLoader;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.view.TopBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 律师协作页
 */
public class LawyerCooperationIndexAcy extends BaseActivity<CooperationContract.CooperationPresenter> implements CooperationContract.CooperationView {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private Context context = this;
    private SelectDialog selectDialog;


    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_cooperation_index;
    }

    @Override
    protected void initData() {
        super.initData();
        // Each entry pairs an id with a label, and the first entry has a null id, so picking it
        // sets caseTypeId back to null, which is also its starting value.
        caseTypes.add(new CaseTypeBean(null, "全部"));
        caseTypes.add(new CaseTypeBean(803, "案件协作"));
        caseTypes.add(new CaseTypeBean(801, "异地查档"));
        caseTypes.add(new CaseTypeBean(802, "案源推荐"));
        // This needs initView to have run first, because cooperationAdapter and recyclerview are
        // set up there and are handed to the controller here.
        listController = new RecycleViewUtil(null, recyclerview, cooperationAdapter, true, new ListCallbacks.LoadListener() {
            @Override
            public void onLoad(final int page, int pageSize) {
                // A reload that starts again at page 1 while rows are already showing scrolls back
                // to the top, so the new results begin in view. The very first load has an empty
                // list and does not scroll.
                if ((page == 1) && (!ListUtils.isEmpty(cooperationAdapter.dataList))) {
                    recyclerview.smoothScrollToPosition(0);
                }
                // The filter fields are read when each page is requested, so a filter changed just
                // before refresh applies to every page of the new load.
                mPresenter.getCooperationList(caseTypeId, province, city, page, pageSize);
            }
        });

        listController.refresh();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        loadingDialog = new RegionDataLoader(this);
        appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            // The title appears only once the bar is fully collapsed. For example, with a scroll
            // range of 300, an offset of -300 shows the title and -120 clears it.
            if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                topBar.setTv_middle("律师协作");
            } else {
                topBar.setTv_middle("");
            }
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> listController.refresh());
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this, null));
        mRefreshLayout.setHeaderHeight(48);
        //设置布局管理器
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list. The list controller fills it later, and the click
        // handler below reads its dataList by position.
        cooperationAdapter = new CooperationListAdapter(this, new ArrayList<>(), 1);
        cooperationAdapter.setOnItemClickListener((view, position) -> {
            // Only users who pass the auth check open the detail screen. The selected order's id
            // is passed under the key lawyerServiceId.
            if (UserUtils.checkAuthAndRedirect(this, null)) {
                Bundle bundle = new Bundle();
                bundle.putInt("lawyerServiceId", cooperationAdapter.dataList.get(position).getId());
                readyGo(LawyerCooperationDetailAcy.class, bundle);
            }
        });

    }


    /**
     * Receives one page of results from the presenter: it stops the refresh animation, updates the
     * waiting-order count, and hands the page to the list controller.
     */
    @Override
    public void showCooperationList(BaseBodyBean<CooperationListEntity> bean) {
        // The null check covers a result that arrives after the views have been unbound.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        if (bean != null) {
            try {
                // The extra value is turned into a string and then a BigDecimal with trailing
                // zeros stripped, so 12.0 is shown as 12. A null or non-numeric value throws here
                // and falls back to a count of 0.
                tvCount.setText("共" + new BigDecimal(String.valueOf(bean.getDataExtra())).stripTrailingZeros().toPlainString() + "个订单等待接单");
            } catch (Exception e) {
                tvCount.setText("共0个订单等待接单");
                LogUtil.e(e.getMessage());
            }

            listController.onDataLoaded(bean.getDataList());
        }
    }

    /**
     * This screen only lists orders, so the remaining view callbacks from the contract do nothing
     * here.
     */
    @Override
    public void showCooperationOrderFinished(Object data) {
    }

    @Override
    public void showCooperationApplied(Object data) {
    }

    @Override
    public void showCooperationDetail(CooperationDetailEntity entity) {
    }

    @Override
    public void showCooperationPublished(Object data) {
    }

    @Override
    public void showCooperationPublishedId(Integer lawyerServiceId) {
    }


    @Override
    public void showCooperationCancelled(Object data) {
    }

    @Override
    public void showCooperationConfirmed(Object data) {
    }

    @Override
    public void showCooperationError(String message) {
    }

    @Override
    public void showCooperationOrderCancelled(Object data) {
    }

    @OnClick({R.id.tvType, R.id.tvLocation, R.id.publish})
    public void onViewClicked(View view) {

        // All three ids come from the @OnClick binding. Each click on the type filter builds a
        // fresh SelectDialog with the label currently shown, while the publish dialog is created
        // once and then reused.
        switch (view.getId()) {
            case R.id.tvType:
                // caseTypes is filled in initData, so the type dialog opens only after that list
                // has entries.
                if (!ListUtils.isEmpty(caseTypes)) {
                    selectDialog = new SelectDialog(context, tvType.getText().toString());
                    selectDialog.show();
                }
                break;
            case R.id.tvLocation:
                // The loading indicator is shown before the region loader runs.
                HudManager.showLoading(this);
                loadingDialog.load();
                break;
            case R.id.publish:
                // Publishing requires the same auth check as opening an order.
                if(UserUtils.checkAuthAndRedirect(this, null)){
                    if(selectTypeDialog ==null){
                        selectTypeDialog = new SelectTypeDialog(this);
                    }
                    selectTypeDialog.show();
                }

                break;
        }
    }


    @Override
    public CooperationContract.CooperationPresenter initPresenter() {
        // The presenter receives this activity both as a context and as the view that gets the
        // results.
        return new CooperationPublishPresenterImpl(this, this);
    }

    //事件类型
    private FiltAdapter filtAdapter;
    private List<CaseTypeBean> caseTypes = new ArrayList<>();
    /**
     * A type picker at the top of the screen that lists caseTypes. Choosing an entry updates the
     * type label and caseTypeId, closes the dialog and reloads the list.
     */
    class SelectDialog extends BaseDialog {

        @BindView(R.id.tvTittle)
        TextView tvTittle;
        @BindView(R.id.recyclerview)
        RecyclerView easyRecyclerView;
        /**
         * This holds the type label shown when the dialog was opened, and it is passed to
         * FiltAdapter when the view is built.
         */
        private String currentType = "";

        public SelectDialog(Context context, String type) {
            super(context);
            this.currentType = type;
        }

        @Override
        public View getView(Context context) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_select_list, null);
            ButterKnife.bind(this, contentView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            easyRecyclerView.setLayoutManager(layoutManager);
            filtAdapter = new FiltAdapter(mContext, currentType);
            easyRecyclerView.setAdapter(filtAdapter);
            tvTittle.setText("请选择类型");
            filtAdapter.setData(caseTypes);
            // caseTypeId is set before refresh is called, so the reload asks for the newly chosen
            // type. Choosing the first entry stores null.
            filtAdapter.setOnItemClickListener((view, item, position) -> {
                String str = filtAdapter.getData().get(position).getTitle();
                tvType.setText(str);
                caseTypeId = filtAdapter.getData().get(position).getId();
                cancel();
                listController.refresh();
            });
            return contentView;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // The dialog spans the full width.
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        /**
         * 显示Dialg的Gravity值
         */
        @Override
        protected int getGravity() {
            return Gravity.TOP;
        }

        /**
         * 显示Dialg的动画样式
         */
        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Magnify;
        }
    }

    /**
     * Shows a two-level province and city picker. It returns at once if either list is empty. The
     * picker is built only on the first call with data, so later calls show it again with the
     * lists given that first time.
     */
    public void showRegionPicker(List<ProvinceJsonBean> provinceFinalList, ArrayList<ArrayList<String>> cityFinalList) {
        if(ListUtils.isEmpty(provinceFinalList)|| ListUtils.isEmpty(cityFinalList)){
            return;
        }
        if(pickerView ==null){
            // options1 is the province index and options2 the city index within that province. For
            // example, 2 and 0 pick the third province and the first city in its list.
            pickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                String province = "";
                String city = "";

                //返回的分别是三个级别的选中位置
                if (provinceFinalList.size() > 0) {
                    province = provinceFinalList.get(options1).getPickerViewText();
                }
                // If the chosen province has no cities, city stays an empty string and the label
                // below becomes empty.
                if (cityFinalList.size() > 0 && cityFinalList.get(options1).size() > 0) {
                    city = cityFinalList.get(options1).get(options2);
                }
                String tx = province + " " + city;
                this.province = province;
                this.city = city;
                // The label shows only the city, while both province and city are kept as filter
                // values.
                tvLocation.setText(city);
                listController.refresh();
            })
                    .setTitleText("地区选择")//标题
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.BLACK)
                    .setContentTextSize(20)
                    .setCancelText("全部地区")
                    .addOnCancelClickListener(v -> {
                        // The cancel button works as the clear-region action: province and city
                        // become null and the list reloads without a region filter.
                        this.province = null;
                        this.city = null;
                        tvLocation.setText("全部地区");
                        listController.refresh();
                    }).build();


            //二级选择器
            pickerView.setPicker(provinceFinalList, cityFinalList);//二级选择器
            pickerView.show();
        }else{
            pickerView.show();
        }




    }

    private SelectTypeDialog selectTypeDialog;
    /**
     * A bottom sheet with three ways to publish. Each option closes the sheet and then opens its
     * own publish screen, and the close icon only dismisses it.
     */
    class SelectTypeDialog extends BaseDialog {

        /**
         * 关闭
         */
        @BindView(com.netease.nim.uikit.R.id.close)
        ImageView close;
        /**
         * 案件协作
         */
        @BindView(R.id.ll_cooperation)
        LinearLayout ll_cooperation;
        /**
         * 委局托异地查档
         */
        @BindView(R.id.ll_entrust)
        LinearLayout ll_entrust;
        /**
         * 案源推荐
         */
        @BindView(R.id.ll_recommand)
        LinearLayout ll_recommand;

        public SelectTypeDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            // ButterKnife.bind has to run on the inflated view before the listeners below are
            // attached, because it fills close and the three rows.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_selet_cooperation_type, null);
            ButterKnife.bind(this, view);
            close.setOnClickListener(view1 -> {
                cancel();
            });
            ll_cooperation.setOnClickListener(view1 -> {
                cancel();
                readyGo(PublishCooperationAcy.class);
            });
            ll_entrust.setOnClickListener(view1 -> {
                cancel();
                readyGo(PublishRemoteConsultAcy.class);
            });
            ll_recommand.setOnClickListener(view1 -> {
                cancel();
                readyGo(PublishRecommandAcy.class);
            });


            return view;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        /**
         * 显示Dialg的Gravity值
         */
        @Override
        protected int getGravity() {
            return Gravity.BOTTOM;
        }

        /**
         * 显示Dialg的动画样式
         */
        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }
    }

    /**
     * These filter fields are shared by the load callback, the type dialog and the region picker.
     * A null value is what the all choices store.
     */
    private Integer caseTypeId = null;
    private String province;
    private String city;
    private CooperationListAdapter cooperationAdapter;
    private RecycleViewUtil listController;
    private RegionDataLoader loadingDialog;
    private com.bigkoo.pickerview.view.OptionsPickerView pickerView;
}
