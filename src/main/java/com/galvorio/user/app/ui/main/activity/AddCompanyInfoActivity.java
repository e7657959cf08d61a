/*
 * Collects a new company's full name and a province-city address, then saves them through the
 * presenter. Each edit of the name field schedules a delayed ECI lookup via SearchCompanyTask on
 * handler. The presenter answers in showEciResult, which fills a drop-down list; picking an item
 * writes its name back into the field without starting another search. Tapping the address sends
 * MSG_PARSE_START to parseHandler, which loads region data once on a worker thread and then shows
 * a two-level picker on the main thread. Confirm checks the inputs and saves a CompanyBean, and
 * showCompany posts the result on EventBus and closes the screen.
 */
package com.galvorio.user.app.ui.main.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.main.adapter.ECIItemViewHolder;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.CompanyBean;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.galvorio.user.app.ui.main.bean.GladReportsBean;
import com.galvorio.user.app.ui.main.bean.LawyerFirmBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.GalvorioNewsBean;
import com.galvorio.user.app.ui.main.contract.CaseCenterContract;
import com.galvorio.user.app.ui.main.presenter.HomePresenterImpl;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RegionDataLoader;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the whole CaseCenterContract.View, but only the ECI search, network error and
 * company-save callbacks act here; the others are empty.
 */
public class AddCompanyInfoActivity extends BaseActivity<CaseCenterContract.Presenter> implements CaseCenterContract.View {
    @BindView(R.id.ivTitleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.companyName)
    EditText companyName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.line_view)
    View line_view;
    /**
     * Drop-down for the ECI matches; it is built once in initPopup and shown under line_view
     * whenever a search returns results.
     */
    private PopupDialog popupWindow;

    private RecyclerArrayAdapter<EciBean.ResultBean> adapter;
    private EasyRecyclerView recyclerView;

    /**
     * Province beans and, at the same index, that province's city names; the picker's first and
     * second wheel positions index into both lists together.
     */
    private List<ProvinceJsonBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();

    /**
     * Last picker selection, sent in the CompanyBean on confirm; both stay null until the picker
     * is used.
     */
    private String province, city;

    /**
     * Message codes for parseHandler: start loading or show the picker, loading finished, loading
     * failed.
     */
    private static final int MSG_PARSE_START = 0x01;
    private static final int MSG_PARSE_SUCCESS = 0x02;
    private static final int MSG_PARSE_FAILED = 0x03;

    /**
     * Worker that runs loadCityData. It is non-null after the first address tap, and later taps
     * use that to skip reloading and go straight to the picker.
     */
    private Thread dataThread;

    /**
     * Main-thread handler, used only to post and cancel the delayed search task.
     */
    private Handler handler = new Handler();
    private SearchCompanyTask searchTask = new SearchCompanyTask();

    /**
     * 为 false 时，下一次输入变化不触发搜索
     */
    private boolean skipNextSearch = true;

    /**
     * Turns a JSON array of province objects into beans one element at a time with Gson. On any
     * exception it sends MSG_PARSE_FAILED and returns the beans parsed before the error.
     */
    private ArrayList<ProvinceJsonBean> parseProvinceJson(String data) {
        ArrayList<ProvinceJsonBean> provinces = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(data);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                ProvinceJsonBean bean = gson.fromJson(jsonObject.toString(), ProvinceJsonBean.class);
                provinces.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            parseHandler.sendEmptyMessage(MSG_PARSE_FAILED);
        }

        return provinces;
    }

    /**
     * 加载城市数据
     */
    private void loadCityData() {
        // Runs on dataThread. For each province from RegionDataLoader it builds a list of that
        // province's city names in order, so cities.get(i) lines up with provinces.get(i).
        List<ProvinceJsonBean> list = RegionDataLoader.queryProvinces(false);
        provinces = list;
        /**
         * 添加省份数据
         */
        for (int i = 0; i < list.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int c = 0; c < list.get(i).getCityList().size(); c++) {
                String city_name = list.get(i).getCityList().get(c).getName();
                CityList.add(city_name);
            }
            cities.add(CityList);
        }
        // Read into a local because onDestroy sets parseHandler to null; once the screen is gone
        // the success message is not sent.
        Handler h = parseHandler;
        if (h != null) {
            h.sendEmptyMessage(MSG_PARSE_SUCCESS);
        }

    }

    /**
     * 解析数据完成的Handler
     */
    @SuppressLint("HandlerLeak")
    private Handler parseHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread, so the picker is only built here, after the worker has
            // posted its result.
            switch (msg.what) {
                case MSG_PARSE_START:
                    // The first tap starts the loader thread. Later taps find the data already
                    // loaded, dismiss the loading HUD the click opened and show the picker at
                    // once.
                    if (dataThread == null) {
                        dataThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadCityData();
                            }
                        });
                        dataThread.start();
                    } else {
                        HudManager.dismissLoading();
                        showPickerView();
                    }
                    break;
                case MSG_PARSE_SUCCESS:
                    HudManager.dismissLoading();
                    LogUtil.debug("Parse Succeed");
                    showPickerView();
                    break;
                case MSG_PARSE_FAILED:
                    HudManager.dismissLoading();
                    LogUtil.debug("Parse Failed");
                    break;
            }
        }
    };

    private void showPickerView() {// 弹出地域选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "";
                city = cities.size() > 0 && cities.get(options1).size() > 0 ? cities.get(options1).get(options2) : "";
                // Shown as province and city joined by a hyphen; confirm later requires this field
                // to be non-empty.
                String address = province + "-" + city;
                if (!TextUtils.isEmpty(address))
                    AddCompanyInfoActivity.this.address.setText(address);
            }
        })
                .setTitleText("地域选择")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Two lists make a two-level picker, where the second wheel shows the city list found at
        // the first wheel's index.
        pvOptions.setPicker(provinces, cities);//二级选择器
        pvOptions.show();
    }

    /**
     * Posted 500 ms after an edit and reads the field only when it fires, so just the text at the
     * end of a typing pause is queried. It asks for page 1 with 20 results, and blank text sends
     * nothing.
     */
    class SearchCompanyTask implements Runnable {
        @Override
        public void run() {
            LogUtil.debug("---SearchCompanyTask---开始查询");
            if (!ListUtils.isEmptyText(companyName.getText().toString()))
                mPresenter.queryECI(companyName.getText().toString().trim(), 1, 20);
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_add_company_info;
    }

    @Override
    protected void initView() {
        // Binding must come first because the text listener and the popup setup both use the bound
        // views.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("添加新企业");
        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field cancels any pending search. Otherwise, when skipNextSearch is
                // true, the 500 ms countdown restarts, so rapid typing issues a single query. A
                // false value lets that one change pass without a search, and the flag then goes
                // back to true.
                if (s.length() == 0) {
                    handler.removeCallbacks(searchTask);
                } else {
                    if (skipNextSearch) {
                        handler.removeCallbacks(searchTask);
                        handler.postDelayed(searchTask, 500);
                    }
                    skipNextSearch = true;
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        initPopup();
    }

    /**
     * Builds the suggestion popup once: full screen width, 408 dp tall, with an EasyRecyclerView
     * list whose rows come from ECIItemViewHolder.
     */
    private void initPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_company_info_layout, null);
        popupWindow = new PopupDialog.PopupBuilder(this)
                .setView(view)
                .setSize(ScreenUtil.getDisplayWidth(), ScreenUtil.dip2px(408))
                .create();
        recyclerView = view.findViewById(R.id.easyRV);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new RecyclerArrayAdapter<EciBean.ResultBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ECIItemViewHolder(parent, AddCompanyInfoActivity.this);
            }
        };

        recyclerView.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Set before setText so the text change this click causes starts no new search for
                // the chosen name; the cursor then moves to the end of the name.
                skipNextSearch = false;
                companyName.setText(adapter.getItem(position).getName());
                companyName.setSelection(adapter.getItem(position).getName().length());
                popupWindow.dismiss();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            // Any scroll state change in the list hides the keyboard.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                showKeyboard(false);
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancels the queued search so it cannot run after destruction, and sets parseHandler to
        // null so the region loader's final message is dropped.
        showKeyboard(false);
        super.onDestroy();

        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        parseHandler = null;
        searchTask = null;
    }

    @OnClick({R.id.ivTitleLeft, R.id.address, R.id.confirm})
    public void onViewClicked(View view) {
        // Fast repeated clicks are ignored for all three views.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivTitleLeft:
                finish();
                break;
            case R.id.address:
                // The HUD shown here is dismissed by parseHandler after loading succeeds or fails,
                // or at once when the data is already loaded.
                HudManager.showLoading(this);
                parseHandler.sendEmptyMessage(MSG_PARSE_START);
                break;
            case R.id.confirm:
                // The name must be non-empty and at least 6 characters long (a 5-character name is
                // rejected), and an address must have been picked before anything is sent.
                if (TextUtils.isEmpty(companyName.getText().toString())) {
                    ToastUtil.show("请填写企业全称");
                    return;
                }
                if (companyName.getText().toString().length() < 6) {
                    ToastUtil.show("企业名称不符合规则，请重新填写");
                    return;
                }
                if (TextUtils.isEmpty(address.getText().toString())) {
                    ToastUtil.show("请选择公司地址");
                    return;
                }

                HudManager.showLoading(this);
                // CompanyBean takes the city, the name, the logged-in user's mobile number and the
                // province; the presenter's reply arrives in showCompany.
                mPresenter.saveCustInfo(new CompanyBean(city, companyName.getText().toString(), UserInfoManager.getInstance().getUserInfo().mobileNo, province));
                break;
        }
    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Also drops any search still queued on handler, so a new query only starts after the next
        // edit.
        if (handler != null && searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
    }

    @Override
    public CaseCenterContract.Presenter initPresenter() {
        // HomePresenterImpl serves this view; its queryECI and saveCustInfo calls answer through
        // showEciResult and showCompany.
        return new HomePresenterImpl(this, this);
    }

    @Override
    public void showBanners(List<BannerBean> strings) {

    }

    @Override
    public void showNewsList(List<GalvorioNewsBean> lists) {

    }

    @Override
    public void showGladReports(List<GladReportsBean> result) {

    }

    @Override
    public void showCompanyList(List<CompanyBean> result) {
    }

    @Override
    public void showLawfirmList(List<LawyerFirmBean> result) {

    }

    @Override
    public void showSuccessCases(List<SuccessCaseBean> result) {

    }

    @Override
    public void showProfessorPic(String json) {

    }

    @Override
    public void showCompany(CompanyBean result) {
        // Save succeeded: a non-null company is posted on the default EventBus, and the screen
        // closes either way.
        LogUtil.info("保存新企业成功");
        if (result != null)
            EventBus.getDefault().post(result);
        finish();
    }

    @Override
    public void showCaseDetail(CaseAllDetailBean result) {
    }

    @Override
    public void showCaseCenter(CaseCenterBean result) {

    }

    @Override
    public void showGladReportsInfo(String msg) {

    }

    @Override
    public void showCaseCenterList(List<CaseCenterBean> lists) {

    }

    @Override
    public void showEciResult(String msg) {
        // Parses the raw JSON reply into EciBean. Only a non-empty result list replaces the
        // adapter's contents and opens the popup under line_view; an empty reply leaves the
        // earlier list and popup as they were.
        EciBean eciBean = GsonHolder.getGson().fromJson(msg, new TypeToken<EciBean>() {
        }.getType());
        if (eciBean != null && !ListUtils.isEmpty(eciBean.getResult())) {
            showKeyboard(false);
            adapter.removeAll();
            adapter.addAll(eciBean.getResult());
            if(popupWindow!=null) popupWindow.showAsDropDown(line_view);
        }
    }

    @Override
    public void showActivitySwitch(String msg) {

    }
}
