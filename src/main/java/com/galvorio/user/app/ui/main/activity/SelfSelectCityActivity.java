/*
 * Lets the user pick a city from a searchable list and returns it to the caller as the "model"
 * extra with RESULT_OK. City data is loaded off the main thread from the local region database and
 * handed back through the handler. The handler then dismisses the loading indicator and binds the
 * lists chosen by the "type" extra. In parallel, the screen tries to fill the view's location
 * slot: first the device location through AMapHelper, then a server lookup of the area for the
 * stored phone number, and finally the last stored location city. Each successful location also
 * stores the city, the province and, when a matching region row exists, its area code in SpUtil.
 */
package com.galvorio.user.app.ui.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.amap.api.location.AMapLocation;
import com.cretin.tools.cityselect.model.CityModel;
import com.cretin.tools.cityselect.view.CitySelectView;
import com.minevan.base.EasyPermissions;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.greendao.OwnRegionCodeDao;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.LocationBean;
import com.galvorio.user.app.ui.main.bean.OwnRegionCode;
import com.galvorio.user.app.utils.AMapHelper;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SelfSelectCityActivity extends BaseActivity {
    private CitySelectView citySelectView;
    /**
     * Set from the "type" intent extra, with 0 as the default; showCities reads it to decide which
     * optional lists to pass to the view.
     */
    private int selectType = 0;
    private List<CityModel> cities;
    private List<CityModel> hotCities;
    private CityModel defaultCity;
    /**
     * Set by the first MSG_LOAD_DATA. Any later MSG_LOAD_DATA goes straight to showCities instead
     * of starting another thread.
     */
    private Thread loadThread;
    private static final int MSG_LOAD_DATA      = 0x0001;
    private static final int MSG_SHOW_CITIES    = 0x0002;
    private static final int MSG_PARSE_FAILED   = 0x0003;

    AMapHelper locationHelper;

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_self_select_city;
    }

    @Override
    protected void initView() {
        selectType = getIntent().getIntExtra("type", 0);

        citySelectView = (CitySelectView) findViewById(R.id.city_view);
        // The loading indicator shown here is dismissed by the handler when MSG_SHOW_CITIES or
        // MSG_PARSE_FAILED arrives.
        HudManager.showLoading(this);
        handler.sendEmptyMessage(MSG_LOAD_DATA);

        // Starts the location path when the screen opens, as well as on the view's own location
        // request below; startLocation is passed together with a rationale message and the coarse
        // and fine location permissions.
        checkPermission(this::startLocation,"请允许青禾APP获取定位权限，以便为您精准匹配律师",LOCATION_PERMISSIONS);
        citySelectView.setSearchTips("请输入城市名称或者拼音");
        citySelectView.setOnCitySelectListener(new com.cretin.tools.cityselect.callback.OnCitySelectListener() {
            @Override
            public void onCitySelect(CityModel city) {
                LogUtil.log("你点击了：" + city.getProvinceName() + " " + city.getCityName() + ":" + city.getExtra().toString());
                // Returns the full tapped CityModel, including province and area code, as the
                // "model" extra.
                Intent intent = new Intent();
                intent.putExtra("model", city);
                setResult(RESULT_OK, intent);

                finish();
            }

            @Override
            public void onSelectCancel() {
                finish();
            }
        });
        //这里用于处理需要接入地图模块的定位接口
        citySelectView.setOnLocationListener(new com.cretin.tools.cityselect.callback.OnLocationListener() {
            @Override
            public void onLocation() {
                // Without permission, this takes the denied path (phone-area lookup plus the
                // settings dialog). After 1500 ms it also resets the slot to the stored location
                // city with area code "0".
                if (EasyPermissions.hasPermissions(SelfSelectCityActivity.this,LOCATION_PERMISSIONS)) {
                    startLocation();
                }else {
                    onPermissionsDenied(10002, null);
                    ToastUtil.postDelayed(() -> citySelectView.reloadLocation(new CityModel(UserUtils.getLbsCity(), "", "0")), 1500l);
                }
            }

            @Override
            public void onLocationCitySelect(String locationCity) {
                // Blank names are ignored and the screen stays open. Otherwise the result carries
                // a CityModel with only the city name set, unlike onCitySelect.
                if (!ListUtils.isBlank(locationCity)) {
                    LogUtil.log("你选择了：" + locationCity);
                    CityModel loCityModel = new CityModel();
                    loCityModel.setCityName(locationCity);
                    Intent intent = new Intent();
                    intent.putExtra("model", loCityModel);
                    setResult(RESULT_OK, intent);

                    finish();
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (loadThread == null) {
                        // The worker writes cities, hotCities and defaultCity; the main thread
                        // reads them in showCities after the worker posts MSG_SHOW_CITIES.
                        loadThread = new Thread(() -> loadCityData());
                        loadThread.start();
                    } else {
                        showCities();
                    }
                    break;
                case MSG_SHOW_CITIES:
                    HudManager.dismissLoading();
                    showCities();
                    break;
                case MSG_PARSE_FAILED:
                    HudManager.dismissLoading();
                    LogUtil.log("Parse Failed");
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread. The hot cities are a fixed list of five entries with fixed codes,
     * and the highlighted default is the stored location city with code "0".
     */
    private void loadCityData() {
        cities = new ArrayList<>();
        hotCities = new ArrayList<>();

        // init hot city data
        hotCities.add(new CityModel("深圳市", "", "10000000"));
        hotCities.add(new CityModel("广州市", "", "10000001"));
        hotCities.add(new CityModel("北京市", "", "10000002"));
        hotCities.add(new CityModel("天津市", "", "10000003"));
        hotCities.add(new CityModel("武汉市", "", "10000004"));


        // init default select city, it will be highlight
        defaultCity = new CityModel(UserUtils.getLbsCity(), "", "0");

        // init city data
        try {
            // Only rows with level "2" and status "0" become list entries, each mapped to
            // CityModel(city, province, areaCode). MSG_SHOW_CITIES is posted only if the query and
            // the mapping finish without throwing.
            List<OwnRegionCode> ownRegionCodes = DatabaseFacade.getRegionSession().getOwnRegionCodeDao()
                    .queryBuilder()
                    .where(OwnRegionCodeDao.Properties.Level.eq( "2"),
                            OwnRegionCodeDao.Properties.Status.eq( "0")).build().list();
            for (OwnRegionCode ownRegionCode : ownRegionCodes) {
                CityModel model = new CityModel(ownRegionCode.getCity(),ownRegionCode.getProvince(),ownRegionCode.getAreaCode());
                cities.add(model);
            }
            handler.sendEmptyMessage(MSG_SHOW_CITIES);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * The helper is created and registered as a lifecycle observer only on the first call, so
     * repeated location requests reuse one helper and register it once.
     */
    private void startLocation() {
        if (locationHelper == null) {
            locationHelper = new AMapHelper(this);
            getLifecycle().addObserver(locationHelper);
        }
        locationHelper.startLocation(new AMapHelper.LocationCallback() {
            @Override
            public void onLocated(AMapLocation loc) {
                // Shows the located city in the view, then saves the city and province under their
                // SpUtil keys.
                citySelectView.reloadLocation(new CityModel(loc.getCity(),loc.getProvince(),loc.getCityCode()));
                SpUtil.put("key_lbs_value",loc.getCity());
                SpUtil.put("key_lbs_province_value",loc.getProvince());
                // The area code is looked up by exact city name among rows with level "2" and
                // status "0". The first match is stored; with no match, the previously stored code
                // is left unchanged.
                List<OwnRegionCode> ownRegionCodes = DatabaseFacade.getRegionSession()
                        .getOwnRegionCodeDao()
                        .queryBuilder()
                        .where(OwnRegionCodeDao.Properties.Level.eq( "2"),
                                OwnRegionCodeDao.Properties.City.eq(loc.getCity()),
                                OwnRegionCodeDao.Properties.Status.eq( "0")).build().list();
                if (!ListUtils.isEmpty(ownRegionCodes)) {
                    SpUtil.put("key_lbs_code_value", ownRegionCodes.get(0).getAreaCode());
                }
            }

            @Override
            public void onFailed() {
                // A failed device fix falls back to the server lookup by the stored phone number.
                fetchLocation();
            }
        });
    }

    private void fetchLocation() {
        // The request runs on an IO thread, delivers its result on the main thread, and is tied to
        // the activity lifecycle through bindToLife.
        ServiceFactory.getInstance().create(ApiService.class)
                .getPhoneArea(AppPreferences.getPhone())
                .compose(RxSchedulers.ioToMain())
                .compose(bindToLife())
                .subscribe(new BaseBeanObserver<LocationBean>() {
                    @Override
                    public void onDataCallback(LocationBean bean) {
                        // With no body in the response, the slot shows the stored location city
                        // instead.
                        if (ListUtils.isNull(bean)) {
                            citySelectView.reloadLocation(new CityModel(UserUtils.getLbsCity(), "", "0"));
                            return;
                        }
                        // Each missing field is replaced by a fixed default, and the area code
                        // falls back to "0", before anything is shown or saved.
                        String city = StringUtils.defaultString(bean.getCity(), "上海市");
                        String province = StringUtils.defaultString(bean.getProvince(), "上海");
                        String areaCode = StringUtils.defaultString(bean.getAreaCode(), "0");
                        citySelectView.reloadLocation(new CityModel(city,
                                province, areaCode));
                        SpUtil.put("key_lbs_value", city);
                        SpUtil.put("key_lbs_province_value", province);
                        // Same area-code lookup and save as in onLocated, keyed by the possibly
                        // defaulted city.
                        List<OwnRegionCode> ownRegionCodes = DatabaseFacade.getRegionSession()
                                .getOwnRegionCodeDao()
                                .queryBuilder()
                                .where(OwnRegionCodeDao.Properties.Level.eq( "2"),
                                        OwnRegionCodeDao.Properties.City.eq(city),
                                        OwnRegionCodeDao.Properties.Status.eq( "0")).build().list();
                        if (!ListUtils.isEmpty(ownRegionCodes)) {
                            SpUtil.put("key_lbs_code_value", ownRegionCodes.get(0).getAreaCode());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Both a failure and an empty result fall back to the stored location city
                        // with code "0".
                        citySelectView.reloadLocation(new CityModel(UserUtils.getLbsCity(), "", "0"));
                    }

                    @Override
                    public void onNullDataCallBack() {
                        citySelectView.reloadLocation(new CityModel(UserUtils.getLbsCity(), "", "0"));
                    }
                });
    }


    /**
     * Type 0 passes both the hot cities and the default city, 1 passes the hot cities only, 2
     * passes the default city only, and any other value passes neither. cities is passed in every
     * case.
     */
    private void showCities() {
        if (selectType == 0) {
            citySelectView.bindData(cities, hotCities, defaultCity);
        } else if (selectType == 1) {
            citySelectView.bindData(cities, hotCities, null);
        } else if (selectType == 2) {
            citySelectView.bindData(cities, null, defaultCity);
        } else {
            citySelectView.bindData(cities, null, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16061 is the request code used when the denied-permission dialog opens the app settings
        // page. On return, the slot is reset to the stored location city.
        if (requestCode == 16061) {
            if (mCheckPermListener != null) {
                LogUtil.log("默认设置为上海");
                citySelectView.reloadLocation(new CityModel(UserUtils.getLbsCity(), "", "0"));
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List perms) {
        // fetchLocation runs before the dialog is shown, so the phone-area lookup happens
        // whichever button the user picks.
        fetchLocation();
        new AlertDialog.Builder(this,R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    // Opens this app's system settings page so the user can grant location; the
                    // result comes back to onActivityResult with request code 16061.
                    Intent intent =  new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivityForResult(intent, 16061);
                }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    if (mCheckPermListener != null) {
                        LogUtil.log("默认设置");
                        citySelectView.reloadLocation(new CityModel(UserUtils.getLbsCity(), "", "0"));
                    }
                }).create().show();
    }
}
