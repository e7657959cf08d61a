/*
 * Collects a case-source recommendation (region, case type, target amount, fee and description),
 * checks it, and passes it to the cooperation presenter to publish. For the region, the first tap
 * sends the handler a message that parses the province and city lists on a worker thread. That
 * thread posts back to the handler, so the picker opens on the UI thread, and later taps reuse the
 * parsed lists. Case types come from a cached JSON list that initData loads into selectInfos. A
 * bottom dialog shows that list, and onItemSelected keeps it single-select. When the presenter
 * returns the new service id, the activity opens that record's detail screen and finishes.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.bean.CaseTypeBean;
import com.galvorio.user.app.ui.home.adapter.SelectInfoItemViewHolder;
import com.galvorio.user.app.ui.home.bean.SelectInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.PublishCooperationEntity;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.ui.contract.CooperationContract.CooperationPresenter;
import com.galvorio.user.app.ui.contract.CooperationContract.CooperationView;
import com.galvorio.user.app.ui.presenter.CooperationPublishPresenterImpl;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.RegionDataLoader;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.galvorio.user.app.widget.view.TopBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 发布案源推荐
 */
public class PublishRecommandAcy extends BaseActivity<CooperationPresenter>
        implements CooperationView, SelectInfoItemViewHolder.ItemSelectListener {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.type)
    TextView typeTv;
    @BindView(R.id.amt)
    ClearEditText amt;
    @BindView(R.id.other)
    ClearEditText other;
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
     * Set only by the region picker's callback and sent as-is in the publish request; they stay
     * null until a region is picked.
     */
    private String province;
    private String city;
    /**
     * Set from the confirmed case-type entry's getEntrustType(); stays 0 if nothing is ever
     * confirmed.
     */
    private int serviceType;
    /**
     * Dialog kinds passed to showTypeDialog; they only choose the dialog title, and this screen
     * only ever opens TYPE_CASE.
     */
    private static final int TYPE_ARCHIVE = 1;
    private static final int TYPE_COOPERATION = 2;
    private static final int TYPE_CASE = 3;

    /**
     * Replaced each time the type dialog is built, so onItemSelected always refreshes the adapter
     * of the most recent dialog.
     */
    private RecyclerArrayAdapter<SelectInfoBean> adapter;
    /**
     * Shared bean list: every dialog adapter receives these same objects, so check marks persist
     * between dialog openings.
     */
    private ArrayList<SelectInfoBean> selectInfos = new ArrayList<>();

    /**
     * Non-null once parsing has started, which is how the handler tells a first region request
     * from later ones.
     */
    private Thread parseThread;
    private List<ProvinceJsonBean> provinces = new ArrayList<>();
    /**
     * cityNames.get(p) holds the city names of provinces.get(p); the picker relies on the two
     * lists having matching indexes.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    /**
     * Last picked positions, fed back to the picker so it reopens on the previous choice.
     */
    private int provinceIndex;
    private int cityIndex;
    /**
     * Created on the UI thread, so messages posted from the parse thread run here on the UI
     * thread. Message 1 is a region request, 2 means parsing finished, and 3 only clears the
     * loading indicator.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // First request: parse off the UI thread; the loading indicator shown by the
                    // click stays up until message 2 or 3 arrives.
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                parseRegionData();
                            }
                        });
                        parseThread.start();
                    } else {
                        // Data is already parsed, so the loading indicator shown by the click is
                        // cleared and the picker opens at once.
                        HudManager.dismissLoading();
                        showRegionPicker();
                    }
                }
                break;

                case 2: {
                    HudManager.dismissLoading();
                    LogUtil.print("Parse Succeed");
                    showRegionPicker();
                }
                break;

                case 3: {
                    HudManager.dismissLoading();
                    LogUtil.print("Parse Failed");
                }
                break;
            }
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_publish_recommand;
    }

    /**
     * Builds and shows the bottom selection dialog anchored to rl_root; the title depends on type,
     * and the list always shows selectInfos.
     */
    private void showTypeDialog(int type) throws WindowManager.BadTokenException {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_cooperation_type_layout_, null);
        PopupDialog dialog = new PopupDialog.PopupBuilder(this)
                .setContentView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setDimAmount(0.7f)
                .setAnimStyle(R.style.pop_win_anim_style)
                .build().show(rl_root, Gravity.BOTTOM, 0, 0);

        // Every click closes the dialog first, so choosing confirm with nothing checked still
        // closes it after the toast.
        View.OnClickListener onClickListener = v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            switch (v.getId()) {
                case R.id.close:
                    dialog.dismiss();
                    break;

                case R.id.confirm:
                    dialog.dismiss();
                    String selectOne = "";
                    SelectInfoBean selectInfo = null;
                    // Joins the names of checked entries with the '、' separator and keeps the last
                    // checked bean; single-select leaves at most one.
                    for (SelectInfoBean bean : selectInfos) {
                        if (bean.isCheck()) {
                            selectOne += bean.getInfoName() + "、";
                            selectInfo = bean;
                        }
                    }
                    // Nothing is checked, so the type label and serviceType keep their previous
                    // values.
                    if (TextUtils.isEmpty(selectOne)) {
                        ToastUtil.show("请选择一个选项");
                        return;
                    }
                    // Removes the trailing separator, e.g. "Contract、" becomes "Contract".
                    selectOne = selectOne.substring(0, selectOne.lastIndexOf("、"));
                    LogUtil.print(selectOne);
                    typeTv.setText(selectOne);
                    typeTv.setTextColor(getResources().getColor(R.color.app_text_color_1));
                    serviceType = selectInfo.getEntrustType();
                    break;
            }
        };

        TextView confirm = view.findViewById(R.id.confirm);
        TextView title = view.findViewById(R.id.title);
        ImageView close = view.findViewById(R.id.close);
        EasyRecyclerView recyclerView = view.findViewById(R.id.infoRecycler);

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
        }

        initRecycler(recyclerView, type);

        close.setOnClickListener(onClickListener);
        confirm.setOnClickListener(onClickListener);
    }

    /**
     * Reads the cached case-type JSON array under "consultCaseTypelist", converts each element to
     * CaseTypeBean, and builds an unchecked entry from its title and id.
     */
    private ArrayList<SelectInfoBean> buildSelectInfos() {
        ArrayList<SelectInfoBean> selectInfos = new ArrayList<>();
        String consultCaseTypeTempStr = GsonHolder.read(this, "consultCaseTypelist");
        JsonArray json = new JsonParser().parse(consultCaseTypeTempStr).getAsJsonArray();
        Gson gson = new Gson();
        for (JsonElement person : json) {
            CaseTypeBean tBean = gson.fromJson(person, CaseTypeBean.class);
            // Entries with id 0 are left out of the selectable list.
            if (tBean.getId() == 0) {
                continue;
            }
            selectInfos.add(new SelectInfoBean(tBean.getTitle(), false, tBean.getId()));
        }
        return selectInfos;
    }

    @Override
    protected void initData() {
        super.initData();

        // Clears the list before refilling it, so repeated initData calls don't duplicate entries.
        selectInfos.clear();
        selectInfos.addAll(buildSelectInfos());
    }

    @Override
    protected void initView() {
        // Binding must come first, because the words-count helper and the amount setup below use
        // the bound views.
        ButterKnife.bind(this);
        CooperationHelper.bindWordsCount(wordsCount, detail);
        initAmountInput();
    }

    @Override
    public CooperationPresenter initPresenter() {
        return new CooperationPublishPresenterImpl(this, this);
    }

    @Override
    public void showCooperationList(BaseBodyBean<CooperationListEntity> result) {

    }

    @Override
    public void showCooperationDetail(CooperationDetailEntity data) {

    }

    @Override
    public void showCooperationPublished(Object obj) {

    }

    @Override
    public void showCooperationConfirmed(Object obj) {

    }

    @Override
    public void showCooperationOrderCancelled(Object obj) {

    }

    @Override
    public void showCooperationOrderFinished(Object obj) {

    }

    @Override
    public void showCooperationCancelled(Object obj) {

    }

    @Override
    public void showCooperationApplied(Object obj) {

    }

    @Override
    public void showCooperationError(String message) {

    }

    /**
     * A null id leaves the screen open. Otherwise the id is passed as "lawyerServiceId" to the
     * detail screen, and finish() removes this form from the back stack.
     */
    @Override
    public void showCooperationPublishedId(Integer result) {
        if (result != null) {
            EventTracker.trackEventWithReversedProperty("lawyer_collaboration_publish_complete", "案源推荐", "collaboration_type");
            Bundle b = new Bundle();
            b.putInt("lawyerServiceId", result);
            readyGo(LawyerCooperationOrderDetailAcy.class, b);
            finish();
        }
    }

    /**
     * Limits the amount field in two ways: the watcher caps decimals as text changes, and the
     * InputFilter rejects keystrokes that break the length rules.
     */
    private void initAmountInput() {
        amt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Called with 2, which matches the two-decimal limit the filter applies.
                AppHelper.limitDecimalInput(charSequence, amt, 2);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Returning "" drops the typed text and returning null accepts it. The result is at most
        // six integer digits, two decimals and nine characters.
        InputFilter[] filters =
                new InputFilter[]{
                        new InputFilter() {
                            @Override
                            //source: 将插入的内容, start，end表示将插入内容的索引,
                            // dest：输入框内之前的内容, dstart，dend:表示插入点的位置
                            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                                String dietstr = dest.toString();
                                if (dietstr.contains(".")) {
                                    int i = dietstr.indexOf(".");
                                    // With a dot present, a digit typed before it is dropped once
                                    // the integer part has six digits, e.g. "123456.5".
                                    if (dend < i && i >= 6) {
                                        return "";
                                    }
                                    // k is the insert point's distance past the dot: in "12.34"
                                    // the dot is at index 2, so typing at the end gives k = 3 and
                                    // is dropped, allowing only two decimals.
                                    int k = dend - i;
                                    if (k >= 3) {
                                        return "";
                                    }
                                } else {
                                    // Without a dot, a seventh integer digit is refused, but "."
                                    // is still allowed so "123456" can become "123456.".
                                    if (!source.toString().equals(".") && dietstr.length() >= 6) {
                                        return "";
                                    }
                                }
                                // Catch-all length cap: "123456.12" has nine characters, so
                                // nothing more is accepted.
                                if (dietstr.length() >= 9) {
                                    return "";
                                }
                                return null;
                            }
                        }
                };
        amt.setFilters(filters);
    }

    /**
     * Builds a two-level province/city picker over the parsed lists and stores the choice in
     * province, city, the area label and the saved indexes.
     */
    private void showRegionPicker() {
        // 条件选择器
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String proviceName = provinces.size() > 0
                        ? provinces.get(options1).getPickerViewText() : "";

                // The size checks fall back to "" when no provinces, or no cities for the chosen
                // province, were loaded.
                String cityName = cityNames.size() > 0 && cityNames.get(options1).size() > 0
                        ? cityNames.get(options1).get(options2) : "";

                String addressName = proviceName + " " + cityName;
                province = proviceName;
                city = cityName;
                area.setText(addressName);
                area.setTextColor(getResources().getColor(R.color.app_text_color_1));
                provinceIndex = options1;
                cityIndex = options2;
            }
        }).setTitleText("地区选择").setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).setContentTextSize(20).build();

        // Lists are attached before setting the selection, so the saved indexes point into the
        // loaded data.
        pvOptions.setPicker(provinces, cityNames);// 添加数据源
        pvOptions.setSelectOptions(provinceIndex, cityIndex);
        pvOptions.show();
    }

    /**
     * Single entry point for the four clickable views. Publish checks each field in order and
     * stops at the first failure with a toast.
     */
    @OnClick({R.id.area, R.id.type, R.id.publish, R.id.goH5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area:
                // Loading shows first, because the handler dismisses it either after parsing or
                // right away when data already exists.
                HudManager.showLoading(this);
                handler.sendEmptyMessage(1);
                break;

            case R.id.goH5:
                CommonWebViewActivity.start(this, "https://m.publisher.example/wx-mobile/signInMall/#/lawyerCoopReleaseNotice", "");
                break;

            case R.id.type:
                showTypeDialog(TYPE_CASE);
                break;

            case R.id.publish:
                // These checks read the label text, so they assume the area and type labels start
                // out empty in the layout.
                if (TextUtils.isEmpty(area.getText().toString())) {
                    ToastUtil.show("请选择律师地区");
                    return;
                }
                if (TextUtils.isEmpty(typeTv.getText().toString())) {
                    ToastUtil.show("请选择案件类型");
                    return;
                }
                if (TextUtils.isEmpty(amt.getText().toString())) {
                    ToastUtil.show("请输入标的额");
                    return;
                }
                String amtText = amt.getText().toString().trim();
                // A leading or trailing dot removes every dot, e.g. "12." becomes "12" and ".5"
                // becomes "5"; a lone "." becomes empty and fails the next check.
                if (".".equals(amtText.substring(amtText.length() - 1)) || amtText.startsWith(".")) {
                    amtText = amtText.replace(".", "");
                }
                LogUtil.print("金额：" + amtText);
                if (TextUtils.isEmpty(amtText)) {
                    ToastUtil.show("请正确输入标的额");
                    return;
                }
                // Amounts written as zero are refused here.
                if (amtText.equals("0") || amtText.equals("0.") || amtText.equals("0.0") || amtText.equals("0.00")) {
                    ToastUtil.show("标的额须大于0万元");
                    return;
                }

                if (TextUtils.isEmpty(other.getText().toString())) {
                    ToastUtil.show("请输入案源费");
                    return;
                }
                if (TextUtils.isEmpty(detail.getText().toString().trim())) {
                    ToastUtil.show("请输入详情描述");
                    return;
                }
                // The length is counted on trimmed text, so surrounding spaces don't count toward
                // the 10-character minimum.
                if (detail.getText().toString().trim().length() < 10) {
                    ToastUtil.show("详情描述至少需要描述10字");
                    return;
                }
                EventTracker.trackEventWithReversedProperty("lawyer_collaboration_click_publish", "案源推荐", "collaboration_type");
                PublishCooperationEntity publishCooperationEntity = new PublishCooperationEntity();
                publishCooperationEntity.setLawyerServiceSubType(802);
                publishCooperationEntity.setServiceType(serviceType);
                publishCooperationEntity.setProvince(province);
                publishCooperationEntity.setCity(city);
                // The amount field has already passed the filter and the checks above before it is
                // converted to BigDecimal.
                publishCooperationEntity.setCaseAmt(new BigDecimal(amt.getText().toString().trim()));
                publishCooperationEntity.setCaseFee(other.getText().toString().trim());
                publishCooperationEntity.setServiceDesc(detail.getText().toString().trim());
                // The loading indicator stays up until the presenter reports back; success arrives
                // through showCooperationPublishedId.
                HudManager.showLoading(this);
                mPresenter.publishCooperation(publishCooperationEntity);
                break;
        }
    }

    /**
     * Keeps exactly one entry checked: every entry whose name matches the tapped one is checked,
     * and all others are cleared.
     */
    @Override
    public void onItemSelected(int position) {
        //单选
        for (SelectInfoBean item : selectInfos) {
            // Compares by display name, so two entries with the same title would both end up
            // checked.
            if (item.getInfoName().equals(selectInfos.get(position).getInfoName())) {
                item.setCheck(true);
            } else {
                item.setCheck(false);
            }
        }
        // Redraws the whole list, because any number of rows may have changed their check state.
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets up a new vertical adapter for the dialog's list, filled with the shared selectInfos
     * beans.
     */
    private void initRecycler(EasyRecyclerView recyclerView, int type) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerArrayAdapter<SelectInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SelectInfoItemViewHolder(parent, PublishRecommandAcy.this, PublishRecommandAcy.this, 3);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        adapter.addAll(selectInfos);
    }

    /**
     * Runs on the worker thread: loads provinces, builds a city-name list per province in the same
     * order, then posts message 2 so the picker opens on the UI thread.
     */
    private void parseRegionData() {
        List<ProvinceJsonBean> data = RegionDataLoader.queryProvinces(false);
        // Replaces the province list; the city lists below are appended, so they line up by index
        // with this list.
        this.provinces = data;
        //添加城市数据
        for (int i = 0; i < data.size(); i++) {
            ArrayList<String> city_AreaList = new ArrayList<>();
            for (int c = 0; c < data.get(i).getCityList().size(); c++) {
                String cityName = data.get(i).getCityList().get(c).getName();
                city_AreaList.add(cityName);
            }
            this.cityNames.add(city_AreaList);
        }

        this.handler.sendEmptyMessage(2);
    }
}
