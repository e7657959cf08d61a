/*
 * Collects a cooperation request (area, type, existing materials, extra requirements and a
 * description) and publishes it through the presenter. The area picker loads province and city
 * lists once on a background thread. It then hands control back to a main-thread Handler, which
 * shows the picker. The type comes from a bottom popup list, and the materials come back from
 * SelectOfferFilesAcy as a request 1001 result. onViewClicked checks the fields in order and
 * builds a PublishCooperationEntity; showCooperationPublishedId then opens the created order and
 * closes this screen.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.CooperationContract;
import com.galvorio.user.app.ui.home.adapter.SelectInfoItemViewHolder;
import com.galvorio.user.app.ui.home.bean.SelectInfoBean;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.OfferFilesBean;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.PublishCooperationEntity;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.ui.presenter.CooperationPublishPresenterImpl;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RegionDataLoader;
import com.galvorio.user.app.widget.view.ClearEditText;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class PublishRemoteConsultAcy extends BaseActivity<CooperationContract.CooperationPresenter> implements CooperationContract.CooperationView, SelectInfoItemViewHolder.ItemSelectListener {

    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.type)
    TextView typeTv;
    @BindView(R.id.offerFiles)
    TextView offerFiles;
    @BindView(R.id.other)
    ClearEditText other;
    @BindView(R.id.detail)
    ClearEditText detail;
    @BindView(R.id.wordsCount)
    TextView wordsCount;

    /**
     * Adapter for the popup list; a new one is made each time a popup opens, and onItemSelected
     * refreshes whichever one is current.
     */
    private RecyclerArrayAdapter<SelectInfoBean> infoAdapter;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    /**
     * Options of the open popup; both the confirm handler and onItemSelected read and write the
     * check flags here, not through the adapter.
     */
    private ArrayList<SelectInfoBean> selectInfoList = new ArrayList<>();
    /**
     * Entrust type of the last confirmed type option; it stays 0 until a type is confirmed, but
     * publish refuses to run while the type text is empty.
     */
    private int serviceType;
    /**
     * Plain names chosen in the picker, sent on publish; the area view holds only their display
     * form joined by a space.
     */
    private String province;
    private String city;
    /**
     * Selection state returned by SelectOfferFilesAcy and passed back to it, so a reopened
     * selector shows the earlier choices; null before the first result.
     */
    private OfferFilesBean offerFilesBean;
    /**
     * Material strings from the same result, sent as the case material on publish.
     */
    private List<String> caseMaterial;

    private static final int MSG_LOAD_PROVINCES = 1;
    private static final int MSG_PARSE_SUCCEED = 2;
    private static final int MSG_PARSE_FAILED = 3;
    /**
     * Last picked positions, used to reopen the picker at that choice; both start at 0, meaning
     * the first province and its first city.
     */
    private int provinceIndex;
    private int cityIndex;
    /**
     * Parallel lists: cities.get(i) holds the city names of provinces.get(i), which is the shape
     * the two-level picker expects.
     */
    private List<ProvinceJsonBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();

    /**
     * Non-null once loading has started; the Handler uses it so the data is loaded only on the
     * first area click.
     */
    private Thread loadThread;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // The first request starts the loader thread, which posts MSG_PARSE_SUCCEED when
                // done; later requests skip loading, hide the indicator the click showed and open
                // the picker at once.
                case MSG_LOAD_PROVINCES:
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadProvinceData();
                            }
                        });
                        loadThread.start();
                    } else {
                        HudManager.dismissLoading();
                        showCityPicker();
                    }

                    break;

                // Loading finished: hide the indicator and show the picker over the filled lists.
                case MSG_PARSE_SUCCEED:
                    HudManager.dismissLoading();
                    LogUtil.log("Parse Succeed");
                    showCityPicker();
                    break;

                // Only the indicator is hidden; no picker opens and the user gets no message.
                case MSG_PARSE_FAILED:
                    HudManager.dismissLoading();
                    LogUtil.log("Parse Failed");
                    break;
            }
        }
    };

    /**
     * Parses a JSON array of province objects one element at a time with Gson; on any error it
     * posts MSG_PARSE_FAILED and returns the entries parsed so far, possibly none.
     */
    private ArrayList<ProvinceJsonBean> parseProvinceJson(String result) {//Gson 解析
        ArrayList<ProvinceJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return detail;
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_publish_remote_consult;
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // While the description can scroll, the parent is told not to take the gesture, so the
        // text scrolls instead of the page; this is released on ACTION_UP. Returning false lets
        // the field still handle the touch.
        detail.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.detail) {
                if (ListUtils.canVerticalScroll(detail)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });
        // Keeps wordsCount in step with the description text.
        CooperationHelper.bindWordsCount(wordsCount, detail);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is used; a cancelled selector leaves the
        // earlier materials untouched.
        if (RESULT_OK == resultCode && null != data) {
            // 1001 matches the request started from the offerFiles click. The keys match
            // SelectOfferFilesAcy's result: joined display text, raw list and state bean.
            if (requestCode == 1001) {
                String result = data.getStringExtra("result");
                offerFilesBean = (OfferFilesBean) data.getSerializableExtra("data");
                caseMaterial = (List<String>) data.getSerializableExtra("list");
                offerFiles.setText(result);
            }
        }
    }

    @Override
    public CooperationContract.CooperationPresenter initPresenter() {
        return new CooperationPublishPresenterImpl(this, this);
    }


    /**
     * The contract's other callbacks have nothing to do on this screen and are left empty.
     */
    @Override
    public void showCooperationConfirmed(Object o) {

    }

    @Override
    public void showCooperationOrderCancelled(Object o) {

    }

    @Override
    public void showCooperationApplied(Object data) {

    }

    @Override
    public void showCooperationList(BaseBodyBean<CooperationListEntity> data) {

    }

    @Override
    public void showCooperationOrderFinished(Object o) {

    }

    @Override
    public void showCooperationPublished(Object data) {

    }

    @Override
    public void showCooperationCancelled(Object data) {

    }

    @Override
    public void showCooperationDetail(CooperationDetailEntity data) {

    }

    /**
     * Called after publishing with the new service id; a null id leaves the user here. Otherwise
     * it logs the completion event, opens the order detail for that id and finishes, so back does
     * not return to the filled form.
     */
    @Override
    public void showCooperationPublishedId(Integer lawyerServiceId) {
        if (lawyerServiceId != null) {
            EventTracker.trackEventWithReversedProperty("lawyer_collaboration_publish_complete", "异地查档", "collaboration_type");
            Bundle bundle = new Bundle();
            bundle.putInt("lawyerServiceId", lawyerServiceId);
            readyGo(LawyerCooperationOrderDetailAcy.class, bundle);
            finish();
        }
    }

    @Override
    public void showCooperationError(String msg) {

    }

    @OnClick({R.id.area, R.id.type, R.id.offerFiles, R.id.publish, R.id.goH5})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.area:
                // The loading indicator stays up until the Handler shows the picker or reports
                // failure.
                HudManager.showLoading(this);
                handler.sendEmptyMessage(MSG_LOAD_PROVINCES);
                break;
            case R.id.type:
                showTypePopup(1);
                break;
            case R.id.offerFiles:

                Intent intent = new Intent(this, SelectOfferFilesAcy.class);
                // Passes the last state so the selector can restore it; this is null on the first
                // visit.
                intent.putExtra("data", offerFilesBean);
                startActivityForResult(intent, 1001);


                break;
            case R.id.goH5:
                CommonWebViewActivity.start(this, "https://m.app.example/wx-mobile/signInMall/#/lawyerCoopReleaseNotice", "");
                break;
            case R.id.publish:
                // Checks run in this order and stop at the first failure, each with its own toast:
                // area, type, materials, a non-blank description, then at least 10 characters of
                // trimmed description. For example, "  abc  " counts as 3 and fails.
                if (TextUtils.isEmpty(area.getText().toString())) {
                    ToastUtil.show("请选择查档地区");
                    return;
                }
                if (TextUtils.isEmpty(typeTv.getText().toString())) {
                    ToastUtil.show("请选择查档类型");
                    return;
                }
                if (TextUtils.isEmpty(offerFiles.getText().toString())) {
                    ToastUtil.show("请选择现有资料");
                    return;
                }
                if (TextUtils.isEmpty(detail.getText().toString().trim())) {
                    ToastUtil.show("请输入详情描述");
                    return;
                }
                if (detail.getText().toString().trim().length() < 10) {
                    ToastUtil.show("详情描述至少需要描述10字");
                    return;
                }

                EventTracker.trackEventWithReversedProperty("lawyer_collaboration_click_publish", "异地查档", "collaboration_type");

                // Subtype 801 is fixed for this screen. Province and city come from the picker
                // fields, not from the area text, and special requirements may be empty.
                PublishCooperationEntity entity = new PublishCooperationEntity();
                entity.setLawyerServiceSubType(801);
                entity.setServiceType(serviceType);
                entity.setProvince(province);
                entity.setCity(city);
                entity.setCaseMaterial(caseMaterial);
                entity.setSpecialRequire(other.getText().toString().trim());
                entity.setServiceDesc(detail.getText().toString().trim());
                // The indicator is shown before the request; the success path in
                // showCooperationPublishedId leaves the screen.
                HudManager.showLoading(this);
                mPresenter.publishCooperation(entity);
                break;
        }
    }

    /**
     * Shows a bottom popup of options whose title and list depend on flag 1, 2 or 3. On confirm it
     * writes the joined checked names into the type, materials or extra-requirements field. The
     * declared BadTokenException comes from showing the window.
     */
    private void showTypePopup(int flag) throws WindowManager.BadTokenException {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_cooperation_type_layout_, null);
        PopupDialog popupDialog = new PopupDialog.PopupBuilder(this)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);

        // Any click dismisses the popup first, so close needs nothing more.
        View.OnClickListener click = v -> {
            if (popupDialog != null) {
                popupDialog.dismiss();
            }
            switch (v.getId()) {
                case R.id.close:
                    popupDialog.dismiss();
                    break;
                case R.id.confirm:
                    popupDialog.dismiss();
                    // Joins checked names with "、" and keeps the last checked bean. If A and B are
                    // checked, this gives "A、B、", trimmed below to "A、B", and for flag 1 B's
                    // entrust type is used. If nothing is checked, a toast is shown and the field
                    // keeps its old value.
                    String content = "";
                    SelectInfoBean selectInfoBean = null;
                    for (SelectInfoBean selectInfoBean1 : selectInfoList) {
                        if (selectInfoBean1.isCheck()) {
                            content += (selectInfoBean1.getInfoName() + "、");
                            selectInfoBean = selectInfoBean1;
                        }
                    }
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.show("请选择一个选项");
                        return;
                    }
                    content = content.substring(0, content.lastIndexOf("、"));
                    LogUtil.log(content);
                    // Only flag 1 sets serviceType; the other flags change text only.
                    if (flag == 1) {
                        typeTv.setText(content);
                        typeTv.setTextColor(getResources().getColor(R.color.app_text_color_1));
                        serviceType = selectInfoBean.getEntrustType();
                    } else {
                        if (flag == 2) {
                            offerFiles.setText(content);
                            offerFiles.setTextColor(getResources().getColor(R.color.app_text_color_1));
                        } else {
                            other.setText(content);
                            other.setTextColor(getResources().getColor(R.color.app_text_color_1));
                        }
                    }

                    break;
            }
        };

        TextView confirm = contentView.findViewById(R.id.confirm);
        TextView tv_title = contentView.findViewById(R.id.title);
        ImageView close = contentView.findViewById(R.id.close);
        EasyRecyclerView infoRecycler = contentView.findViewById(R.id.infoRecycler);

        switch (flag) {
            case 1:
                tv_title.setText("查档类型");
                break;
            case 2:
                tv_title.setText("协作类型");
                break;
            case 3:
                tv_title.setText("案件类型");
                break;
        }
        setupInfoRecycler(infoRecycler, flag);

        close.setOnClickListener(click);
        confirm.setOnClickListener(click);
    }


    private void setupInfoRecycler(EasyRecyclerView recycler, int flag) {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The holder gets this activity as its select listener, so taps land in onItemSelected.
        infoAdapter = new RecyclerArrayAdapter<SelectInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SelectInfoItemViewHolder(parent, PublishRemoteConsultAcy.this, PublishRemoteConsultAcy.this, 3);
            }
        };
        recycler.setAdapterWithProgress(infoAdapter);
        // Refills the shared option list for this flag before handing it to the adapter.
        selectInfoList.clear();
        selectInfoList.addAll(CooperationHelper.getSelectInfoList(flag));
        infoAdapter.addAll(selectInfoList);
    }

    /**
     * Runs on the loader thread. It fetches the provinces, builds one list of city names per
     * province in the same order, then posts MSG_PARSE_SUCCEED so the picker opens on the UI
     * thread.
     */
    private void loadProvinceData() {
        provinces = RegionDataLoader.queryProvinces(false);
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<String> cityNames = new ArrayList<>();
            for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {
                String cityName = provinces.get(i).getCityList().get(j).getName();
                cityNames.add(cityName);
            }
            cities.add(cityNames);
        }
        handler.sendEmptyMessage(MSG_PARSE_SUCCEED);
    }

    /**
     * Builds a two-level picker over provinces and cities, opened at the last picked positions.
     */
    private void showCityPicker() {
        OptionsPickerView opv = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = "";
                // Empty lists fall back to "", so the area can read just a province followed by a
                // space.
                if (provinces.size() > 0) {
                    province = provinces.get(options1).getPickerViewText();
                }
                String city = "";
                if (cities.size() > 0 && cities.get(options1).size() > 0) {
                    city = cities.get(options1).get(options2);
                }
                String mSelectedCity = province + " " + city;
                // Stores the plain names for publish and the positions for the next opening.
                PublishRemoteConsultAcy.this.province = province;
                PublishRemoteConsultAcy.this.city = city;
                area.setText(mSelectedCity);
                area.setTextColor(getResources().getColor(R.color.app_text_color_1));
                provinceIndex = options1;
                cityIndex = options2;
            }
        }).setTitleText("地区选择")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .build();

        opv.setPicker(provinces, cities);
        opv.setSelectOptions(provinceIndex, cityIndex);
        opv.show();
    }

    @Override
    public void onItemSelected(int position) {
        LogUtil.log("pos " + position);
        for (SelectInfoBean selectInfoBean : selectInfoList) {
            if (selectInfoBean.getInfoName().equals(selectInfoList.get(position).getInfoName())) {
                selectInfoBean.setCheck(true);
            } else {
                selectInfoBean.setCheck(false);
            }
        }
        infoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
