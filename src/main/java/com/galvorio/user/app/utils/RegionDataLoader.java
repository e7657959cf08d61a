/*
 * Builds province, city and district lists from the local region database on a worker thread and
 * hands them to the screen that asked for a region picker. load() posts a start message. The
 * handler starts the worker once, the worker runs buildRegionData over queryProvinces and posts a
 * ready message, and the handler then dispatches through deliverRegionData or deliverKvRegionData.
 * The withCode flag picks city name-code pairs over plain names, and the activity's concrete class
 * decides which picker method is called and whether "全部" entries are added. release() drops
 * pending messages and the screen references.
 */
package com.galvorio.user.app.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.minevan.base.activity2.HudManager;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.greendao.OwnRegionCodeDao;
import com.galvorio.user.app.ui.auth.AuthActivity;
import com.galvorio.user.app.ui.consult.activity.PublishConsultAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansAcy;
import com.galvorio.user.app.ui.consult.activity.plaza.AnyuanPlazaAcy;
import com.galvorio.user.app.ui.consult.fragment.AnyuanPlazaFragment;
import com.galvorio.user.app.ui.consult.fragment.MultiansFragment;
import com.galvorio.user.app.ui.home.activity.oldcasedeposit.ApplyDepositCaseActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.cooperation.LawyerCooperationIndexAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.judicialsale.JudicialSalePushAddActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.SearchLawyerIndexAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.relationship.SearchRelationshipAcy;
import com.galvorio.user.app.ui.lawyerservice.activity.source.CaseSourcePublishActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.KvValue;
import com.galvorio.user.app.ui.lawyerservice.fragment.LawyerListFragment;
import com.galvorio.user.app.ui.main.activity.CaseApplyActivity;
import com.galvorio.user.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.galvorio.user.app.ui.main.activity.IntelligentCaseApplyActivity;
import com.galvorio.user.app.ui.main.activity.newcase.CaseSubmitActivity;
import com.galvorio.user.app.ui.main.bean.OwnRegionCode;
import com.galvorio.user.app.ui.me.activity.AuthenticationActivity;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区联动数据工具类
 */
public class RegionDataLoader {
    private static final int MSG_START_PARSE = 1;
    private static final int MSG_DATA_READY = 2;
    private static final int MSG_PARSE_FAILED = 3;

    private Activity activity;
    private Fragment fragment;
    /**
     * Assigned only on the first start message and never cleared, so the region data is built at
     * most once per loader.
     */
    private Thread parseThread;

    /**
     * When true, cities are collected as KvValue name-code pairs into cityKvValues and no district
     * lists are built. When false, city names go into cityNames together with their district
     * lists.
     */
    private boolean withCode = false;

    /**
     * These are parallel lists: index i of cityNames or cityKvValues and of areaNames belongs to
     * provinces.get(i). In name mode, index j of a province's city list lines up with index j of
     * its district lists.
     */
    private List<ProvinceJsonBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<KvValue>> cityKvValues = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();

    /**
     * Read only for CaseSourcePublishActivity, and it stays 0 unless the int constructor is used.
     */
    private int type;

    public RegionDataLoader(Activity activity) {
        this.activity = activity;
    }

    public RegionDataLoader(Activity activity, boolean withCode) {
        this.activity = activity;
        this.withCode = withCode;
    }

    public RegionDataLoader(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public RegionDataLoader(Activity activity, Fragment fragment, boolean withCode) {
        this.activity = activity;
        this.fragment = fragment;
        this.withCode = withCode;
    }

    public RegionDataLoader(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_PARSE:
                    // The first load starts the worker thread. A later load while it runs waits for
                    // its result; once it has finished, a load reuses the lists already held in the
                    // fields and delivers them straight away, without querying again.
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                buildRegionData();
                            }
                        });
                        parseThread.start();
                    } else if (!parseThread.isAlive()) {
                        if (withCode) {
                            deliverKvRegionData();
                        } else {
                            deliverRegionData();
                        }
                    }
                    break;
                case MSG_DATA_READY:
                    if (withCode) {
                        deliverKvRegionData();
                    } else {
                        deliverRegionData();
                    }
                    break;
                case MSG_PARSE_FAILED:
                    HudManager.dismissLoading();
                    LogUtil.log("Parse Failed");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 加工整理地区数据
     */
    private void buildRegionData() {
        // Districts are always loaded here. The result replaces the field from the worker thread
        // before the per-province lists are built.
        provinces = queryProvinces(true);
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<ArrayList<String>> cityIAreaNames = new ArrayList<>(); 
            // This raw list holds KvValue or String depending on the mode. It shares the field's
            // name, so the field itself must be reached as this.cityKvValues further down.
            List cityKvValues ;
            if (withCode) {
                cityKvValues = new ArrayList<KvValue>();
            } else {
                cityKvValues = new ArrayList<String>();
            }
            String provinceName = provinces.get(i).getName();

            for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {
                String cityName = provinces.get(i).getCityList().get(j).getName();

                if (withCode) {
                    String cityCode = provinces.get(i).getCityList().get(j).getCode();
                    cityKvValues.add(new KvValue(cityName, cityCode));
                } else {
                    ((List<String>) cityKvValues).add(cityName);
                    ArrayList<String> areaNames = new ArrayList<>();

                    /*追加“全部”区县选项*/
                    if (activity instanceof JudicialSalePushAddActivity ||
                            activity instanceof SearchRelationshipAcy ||
                            activity instanceof AnyuanPlazaAcy) {
                        // The leading 全部 lets these three screens pick a whole city, and it shifts
                        // the real districts one place to the right.
                        areaNames.add("全部");
                    }
                    areaNames.addAll(provinces.get(i).getCityList().get(j).getArea());
                    cityIAreaNames.add(areaNames);
                }
            }

            /*追加“全部”城市选项*/
            if (activity instanceof JudicialSalePushAddActivity ||
                    activity instanceof SearchRelationshipAcy ||
                    activity instanceof LawyerListActivity) {
                boolean bj = "北京".equals(provinceName);
                boolean sh = "上海".equals(provinceName);
                boolean tj = "天津".equals(provinceName);
                boolean cq = "重庆".equals(provinceName);

                /*非直辖市*/
                if (!bj && !sh && !tj && !cq) {
                    if (withCode) {
                        ((List<KvValue>) cityKvValues).add(0, new KvValue("全部", "0"));
                    } else {
                        ((List<String>) cityKvValues).add(0, "全部");
                    }
                    ArrayList<String> areaNames = new ArrayList<>();
                    areaNames.add("全部");
                    cityIAreaNames.add(0, areaNames);
                }
            }

            if (withCode) {
                // Only one of the two city lists grows per build, depending on withCode; the other
                // field stays empty.
                this.cityKvValues.add((ArrayList<KvValue>) cityKvValues);
            } else {
                cityNames.add((ArrayList<String>) cityKvValues);
            }
            // Appended in both modes, so areaNames keeps one entry per province. In code mode that
            // entry is empty or holds only the [全部] placeholder.
            areaNames.add(cityIAreaNames);
        }
        // Posted from the worker thread and handled on the handler's thread, where the lists are
        // delivered.
        handler.sendEmptyMessage(MSG_DATA_READY);
    }

    /**
     * Each check is a separate if, so an activity that is an instance of several listed classes
     * gets every matching call. After release() the activity is null, every instanceof test fails,
     * and only the loading indicator is dismissed.
     */
    private void deliverRegionData() {
        HudManager.dismissLoading();
        if (activity instanceof AuthenticationActivity) {
            ((AuthenticationActivity) activity).showAreaPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof AuthActivity) {
            ((AuthActivity) activity).showAreaPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof CaseApplyActivity) { 
            ((CaseApplyActivity) activity).showAreaPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof IntelligentCaseApplyActivity) {//智能起案
            ((IntelligentCaseApplyActivity) activity).showAreaPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof DiagnoseCaseApplyActivity) {//案情诊断
            ((DiagnoseCaseApplyActivity) activity).showAreaPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof ApplyDepositCaseActivity) {
            ((ApplyDepositCaseActivity) activity).showAreaPicker(provinces, cityNames, areaNames);
        } 
        if (activity instanceof CaseSourcePublishActivity) {
            // Type 1 opens the first picker and type 2 the second. Any other value, including the
            // default 0, delivers nothing to this activity.
            if (type > 0) {
                if (type == 1) {
                    ((CaseSourcePublishActivity) activity).showFirstRegionPicker(provinces, cityNames);
                }
                if (type == 2) {
                    ((CaseSourcePublishActivity) activity).showSecondRegionPicker(provinces, cityNames);
                }
            }
        }
        if (activity instanceof CaseSubmitActivity) {
            ((CaseSubmitActivity) activity).showAreaPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof JudicialSalePushAddActivity) {
            ((JudicialSalePushAddActivity) activity).showAreaPicker(provinces, cityNames, areaNames);
        }
        if (activity instanceof PublishConsultAcy) {//发布咨询
            ((PublishConsultAcy) activity).showRegionPicker(provinces, cityNames);
        }
        // Delivery goes to the fragment, so the loader must have been built with an
        // AnyuanPlazaFragment. This two-level picker gets provinces and city names only.
        if (activity instanceof AnyuanPlazaAcy) {
            ((AnyuanPlazaFragment) fragment).showAreaPicker(provinces, cityNames);
        }
        if (activity instanceof LawyerCooperationIndexAcy) {
            ((LawyerCooperationIndexAcy) activity).showRegionPicker(provinces, cityNames);
        }
        if (activity instanceof SearchRelationshipAcy) {
            ((SearchRelationshipAcy) activity).showRegionPicker(provinces, cityNames, areaNames);
        }
        // As above, this requires a MultiansFragment passed to the constructor.
        if (activity instanceof MultiansAcy) {
            ((MultiansFragment) fragment).showAreaPicker(provinces, cityNames);
        }
    }

    /**
     * Used only in code mode, where screens get KvValue city lists whose codes come from the
     * region rows.
     */
    private void deliverKvRegionData() {
        HudManager.dismissLoading();
        if (activity instanceof LawyerListActivity) {
            ((LawyerListActivity) activity).showAreaPicker(provinces, cityKvValues);
        }
        // For this activity the picker lives in the LawyerListFragment that was passed to the
        // constructor.
        if (activity instanceof SearchLawyerIndexAcy) {
            ((LawyerListFragment) fragment).showAreaPicker(provinces, cityKvValues);
        }
    }

    /**
     * Can be called repeatedly. The first call builds the data, a call while the build runs does
     * nothing because the ready message will deliver, and a later call redelivers the cached
     * lists.
     */
    public void load() {
        handler.sendEmptyMessage(MSG_START_PARSE);
    }

    public void release() {
        if (handler != null) {
            // A null token removes every pending message and callback of this handler, so a queued
            // start or ready message is dropped. A worker that is still running can still post its
            // ready message afterwards.
            handler.removeCallbacksAndMessages(null);
        }
        // After this, delivery matches no screen, and buildRegionData adds no 全部 entries if it is
        // still running.
        activity = null;
        fragment = null;
    }

    /**
     * 读取省市数据
     *
     * @param withArea 是否同时读取区县
     * @return 省份列表
     */
    public static ArrayList<ProvinceJsonBean> queryProvinces(boolean withArea) {
        // Runs synchronously on the caller's thread. It makes one query for level "1" rows, one
        // per province for its level "2" cities and one per city for its level "3" districts, all
        // limited to DelFlag "0". For 2 provinces with 3 cities each that is 1 + 2 + 6 = 9
        // queries. No ordering is set, so list order is whatever the queries return.
        List<OwnRegionCode> list = DatabaseFacade.getRegionSession().getOwnRegionCodeDao().queryBuilder().where(OwnRegionCodeDao.Properties.Level.eq("1"),
                OwnRegionCodeDao.Properties.DelFlag.eq("0")).build().list();

        ArrayList<ProvinceJsonBean> items = new ArrayList<>();

        for (OwnRegionCode code : list) {

            // Cities are matched to their province by province name.
            List<OwnRegionCode> list2 = DatabaseFacade.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                    .where(OwnRegionCodeDao.Properties.Level.eq("2"),
                            OwnRegionCodeDao.Properties.Province.eq(code.getProvince()),
                            OwnRegionCodeDao.Properties.DelFlag.eq("0")).build().list();

            List<ProvinceJsonBean.CityBean> cities = new ArrayList<>();
            for (OwnRegionCode code2 : list2) {
                // Districts are matched on city name alone.
                List<OwnRegionCode> list3 = DatabaseFacade.getRegionSession().getOwnRegionCodeDao().queryBuilder()
                        .where(OwnRegionCodeDao.Properties.Level.eq("3"),
                                OwnRegionCodeDao.Properties.City.eq(code2.getCity()),
                                OwnRegionCodeDao.Properties.DelFlag.eq("0")).build().list();
                List<String> districts;
                if (withArea) {
                    districts = new ArrayList<>();
                    for (OwnRegionCode code3 : list3) {
                        districts.add(code3.getDistrict());
                    }
                    cities.add(new ProvinceJsonBean.CityBean(code2.getCity(), code2.getCityCode(), districts));
                } else {
                    // Without withArea, each city carries a null district list.
                    cities.add(new ProvinceJsonBean.CityBean(code2.getCity(), code2.getCityCode(), null));
                }

            }

            // A province with no matching level "2" rows is still added, with an empty city list.
            items.add(new ProvinceJsonBean(code.getProvince(), code.getProvinceCode(), cities));
        }
        return items;
    }
}
