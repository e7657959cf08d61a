/*
 * Lets the user pick a province and city, pick a cooperation type and write a description, then
 * submits these through the presenter as a PublishCooperationEntity. Province and city data are
 * loaded once on a worker thread, and handler messages bring control back to show the two-level
 * picker. The type popup fills typeList from CooperationHelper, onItemSelected marks the tapped
 * entry, and confirm copies it into typeTv and serviceType. Publishing uses province, city and
 * serviceType as set by those pickers, and a returned service id opens the order detail screen and
 * closes this one.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.BaseBodyBean;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.CooperationContract;
import com.galvorio.user.app.ui.presenter.CooperationPublishPresenterImpl;
import com.galvorio.user.app.ui.home.adapter.SelectInfoItemViewHolder;
import com.galvorio.user.app.ui.home.bean.SelectInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.PublishCooperationEntity;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.RegionDataLoader;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.galvorio.user.app.widget.view.TopBar;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述:发布协助
 */
public class PublishCooperationAcy extends BaseActivity<CooperationContract.CooperationPresenter>
        implements CooperationContract.CooperationView, SelectInfoItemViewHolder.ItemSelectListener {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.type)
    TextView typeTv;
    @BindView(R.id.detail)
    ClearEditText detail;
    @BindView(R.id.wordsCount)
    TextView wordsCount;
    @BindView(R.id.publish)
    RTextView publish;
    @BindView(R.id.ll_publish)
    RLinearLayout llPublish;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;


    /**
     * Popup kinds: the value passed to showTypePopup picks the title and the list
     * CooperationHelper returns; this screen only passes TYPE_COOPERATION.
     */
    private static final int TYPE_ARCHIVE = 1;
    private static final int TYPE_COOPERATION = 2;
    private static final int TYPE_CASE = 3;
    /**
     * typeList is shared by the popup adapter, onItemSelected and the confirm button, so all three
     * read the same check flags.
     */
    private RecyclerArrayAdapter<SelectInfoBean> typeAdapter;
    private ArrayList<SelectInfoBean> typeList = new ArrayList<>();

    /**
     * Entrust type of the entry last confirmed in the type popup, written at the same time as
     * typeTv's text.
     */
    private int serviceType;

    @Override
    protected int initContentView() {
        return R.layout.activity_publish_cooperation;
    }

    @Override
    protected void initView() {
        // Binding must run before bindWordsCount, which needs the wordsCount and detail views
        // already assigned.
        ButterKnife.bind(this);
        CooperationHelper.bindWordsCount(wordsCount, detail);
    }

    @OnClick({R.id.area, R.id.publish, R.id.type,R.id.goH5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area:
                // The loading indicator is shown here, and message 1 lets the handler decide
                // whether to load the region data first or show the picker at once.
                HudManager.showLoading(PublishCooperationAcy.this);
                handler.sendEmptyMessage(1);
                break;
            case R.id.publish:
                // Checks run in order, and the first one that fails shows its toast and returns,
                // so nothing is sent.
                if (TextUtils.isEmpty(area.getText().toString())) {
                    ToastUtil.show("请选择协作地区");
                    return;
                }
                if (TextUtils.isEmpty(typeTv.getText().toString())) {
                    ToastUtil.show("请选择协作类型");
                    return;
                }
                if (TextUtils.isEmpty(detail.getText().toString().trim())) {
                    ToastUtil.show("请输入详情描述");
                    return;
                }
                // The length is taken after trim, so "  abcdefgh  " counts as 8 characters and is
                // rejected.
                if (detail.getText().toString().trim().length()<10) {
                    ToastUtil.show("详情描述至少需要描述10字");
                    return;
                }
                EventTracker.trackEventWithReversedProperty("lawyer_collaboration_click_publish", "案件协作", "collaboration_type");
                PublishCooperationEntity cooperationEntity = new PublishCooperationEntity();
                cooperationEntity.setLawyerServiceSubType(803);
                cooperationEntity.setServiceType(serviceType);
                // province and city stay null until a selection is made in the area picker.
                cooperationEntity.setProvince(province);
                cooperationEntity.setCity(city);
                cooperationEntity.setServiceDesc(detail.getText().toString().trim());
                HudManager.showLoading(PublishCooperationAcy.this);
                mPresenter.publishCooperation(cooperationEntity);
                break;
            case R.id.type:
                showTypePopup(TYPE_COOPERATION);
                break;
            case R.id.goH5:
                CommonWebViewActivity.start(this, "https://m.app.example/wx-mobile/signInMall/#/lawyerCoopReleaseNotice", "");
                break;
        }
    }


    /**
     * 选取协作类别
     */
    private void showTypePopup(int type) throws WindowManager.BadTokenException {
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.pop_cooperation_type_layout_, null);

        PopupDialog pop = new PopupDialog.PopupBuilder(this)
                .setView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        // Close and confirm share this listener, and it dismisses the popup before any branch
        // runs.
        View.OnClickListener listener = v -> {
            if (pop != null) {
                pop.dismiss();
            }
            switch (v.getId()) {
                case com.netease.nim.uikit.R.id.close:
                    pop.dismiss();
                    break;
                case R.id.confirm:
                    pop.dismiss();
                    SelectInfoBean infoBean = null;
                    String content = "";
                    // Checked names are joined with "、" and the trailing separator is cut off: one
                    // checked entry "X" gives "X、", and lastIndexOf finds index 1, so the result
                    // is "X".
                    for (SelectInfoBean info : typeList) {
                        if (info.isCheck()) {
                            content += info.getInfoName() + "、";
                            infoBean = info;
                        }
                    }
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.show("请选择一个选项");
                        return;
                    }
                    String result = content.substring(0, content.lastIndexOf("、"));
                    LogUtil.log(result);
                    typeTv.setText(result);
                    typeTv.setTextColor(getResources().getColor(R.color.app_text_color_1));
                    // infoBean is the last checked entry in list order, and it cannot be null here
                    // because a non-empty content means at least one entry matched.
                    serviceType = infoBean.getEntrustType();
                    break;
            }
        };

        TextView submitBtn = (TextView) contentView.findViewById(R.id.confirm);
        TextView title = contentView.findViewById(R.id.title);
        ImageView close = contentView.findViewById(com.netease.nim.uikit.R.id.close);
        EasyRecyclerView infoRecycler = (EasyRecyclerView) contentView.findViewById(R.id.infoRecycler);
        // Only the title depends on type here; any other value leaves the title as the layout has
        // it.
        switch (type) {
            case TYPE_ARCHIVE:
                title.setText("查档类型");
                break;
            case TYPE_COOPERATION:
                title.setText("协作类型");
                break;
            case TYPE_CASE:
                title.setText("案件类型");
                break;
            default:
                break;
        }
        // typeList is cleared and refilled on every opening, so onItemSelected and confirm only see
        // the entries of the current popup.
        setupTypeList(infoRecycler, type);
        close.setOnClickListener(listener);
        submitBtn.setOnClickListener(listener);
    }

    private void setupTypeList(EasyRecyclerView infoRecycler, int type) {
        infoRecycler.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is made on every opening and stored in typeAdapter, so onItemSelected
        // refreshes the list that is currently shown.
        typeAdapter = new RecyclerArrayAdapter<SelectInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // The view holder reports taps back to onItemSelected through this activity.
                return new SelectInfoItemViewHolder(parent,
                        PublishCooperationAcy.this, PublishCooperationAcy.this, 3);
            }
        };
        infoRecycler.setAdapterWithProgress(typeAdapter);
        typeList.clear();
        typeList.addAll(CooperationHelper.getSelectInfoList(type));
        typeAdapter.addAll(typeList);
    }

    /**
     * 解析省市 JSON 数据，失败时通知 handler
     */
    private ArrayList<ProvinceJsonBean> parseProvinceJson(String result) {
        ArrayList<ProvinceJsonBean> provinces = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                provinces.add(gson.fromJson(data.optJSONObject(i).toString(), ProvinceJsonBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(3);
        }
        return provinces;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    // 加载省市数据
                    if (loadThread == null) { //如果已创建就不再重新创建子线程了
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                loadAreaData();
                            }
                        });
                        loadThread.start();
                    } else {
                        HudManager.dismissLoading();
                        showAreaPicker();
                    }
                    break;

                case 2:
                    // 解析成功
                    HudManager.dismissLoading();
                    LogUtil.log("Parse Succeed");
                    showAreaPicker();
                    break;

                case 3:
                    // 解析失败
                    HudManager.dismissLoading();
                    LogUtil.log("Parse Failed");
                    break;
            }
        }
    };
    private Thread loadThread;

    /**
     * Runs on the worker thread and gets provinces from RegionDataLoader. For each province it
     * adds a list of its city names to cityList, so cityList.get(i) lines up with
     * provinceList.get(i). A province with cities A and B adds [A, B]. Message 2 is sent only
     * after both lists are filled.
     */
    private void loadAreaData() {
        ArrayList<ProvinceJsonBean> provinces = RegionDataLoader.queryProvinces(false);
        provinceList = provinces;
        for (int i = 0; i < provinces.size(); i++) {// 遍历省份
            ArrayList<String> cityList = new ArrayList<>();// 该省的城市列表（第二级）
            for (int c = 0; c < provinces.get(i).getCityList().size(); c++) {// 遍历该省份的所有城市
                String cityName = provinces.get(i).getCityList().get(c).getName();
                cityList.add(cityName);// 添加城市
            }
            this.cityList.add(cityList);
        }
        handler.sendEmptyMessage(2);

    }

    private String province;
    private String city;
    private List<ProvinceJsonBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    /**
     * Last chosen positions, passed back into the picker so it reopens on the previous choice;
     * both start at 0.
     */
    private int provinceIndex;
    private int cityIndex;

    private void showAreaPicker() {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String provinceName = "";
                // Guards stop an empty list from being indexed. A province with no cities gives an
                // empty cityName, so area reads like "P " with only the province name before the
                // space.
                if (provinceList.size() > 0) {
                    provinceName = provinceList.get(options1).getPickerViewText();
                }
                String cityName = "";
                if (cityList.size() > 0 && cityList.get(options1).size() > 0) {
                    cityName = cityList.get(options1).get(options2);
                }
                String area = provinceName + " " + cityName;
                province = provinceName;
                city = cityName;
                PublishCooperationAcy.this.area.setText(area);
                PublishCooperationAcy.this.area.setTextColor(getResources().getColor(R.color.app_text_color_1));
                provinceIndex = options1;
                cityIndex = options2;
            }
        }).setTitleText("地区选择")
                .setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK)
                .setContentTextSize(20);

        OptionsPickerView pvOptions = builder.build();
        // The picker shows provinceList in its first column and, for the chosen province, the
        // matching entry of cityList in its second.
        pvOptions.setPicker(provinceList, cityList);
        pvOptions.setSelectOptions(provinceIndex, cityIndex);
        pvOptions.show();
    }


    @Override
    public CooperationContract.CooperationPresenter initPresenter() {
        // The presenter gets this activity both as its context and as its view, so its results
        // come back through the show* callbacks below.
        return new CooperationPublishPresenterImpl(PublishCooperationAcy.this, this);
    }

    @Override
    public void onItemSelected(int position) {
        for (SelectInfoBean info : typeList) {
            // Entries are matched by name, not by position: every entry whose name equals the
            // tapped one is checked and all others are unchecked. With only distinct names,
            // exactly one entry ends up checked.
            if (info.getInfoName().equals(typeList.get(position).getInfoName())) {
                info.setCheck(true);
            } else {
                info.setCheck(false);
            }
        }
        // Redraws every row so the check marks follow the new flags.
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCooperationError(String msg) {

    }

    @Override
    public void showCooperationDetail(CooperationDetailEntity cooperationDetailEntity) {

    }

    @Override
    public void showCooperationList(BaseBodyBean<CooperationListEntity> cooperationListEntityBaseBodyBean) {

    }

    @Override
    public void showCooperationPublished(Object infoBean) {

    }

    @Override
    public void showCooperationApplied(Object infoBean) {

    }

    @Override
    public void showCooperationCancelled(Object infoBean) {

    }

    @Override
    public void showCooperationOrderFinished(Object infoBean) {

    }

    @Override
    public void showCooperationOrderCancelled(Object infoBean) {

    }

    @Override
    public void showCooperationConfirmed(Object infoBean) {

    }

    @Override
    public void showCooperationPublishedId(Integer lawyerServiceId) {
        // A null id leaves the user on this screen. Otherwise the id goes under the key
        // "lawyerServiceId" to the detail screen, and finish removes this form from the back
        // stack.
        if (lawyerServiceId != null) {
            EventTracker.trackEventWithReversedProperty("lawyer_collaboration_publish_complete", "案件协作", "collaboration_type");
            Bundle bundle = new Bundle();
            bundle.putInt("lawyerServiceId", lawyerServiceId);
            readyGo(LawyerCooperationOrderDetailAcy.class, bundle);
            finish();
        }
    }
}
