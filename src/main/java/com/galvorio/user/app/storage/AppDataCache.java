/*
 * Holds app-wide constants (sample-report PDF links, web-page links and cache-file names) and
 * stores Serializable objects in private app files using Java serialization. saveObject writes a
 * file by name and readObject reads it back, deleting the file when the stored class no longer
 * matches. logout unbinds the push account and clears shared preferences, carrying a chosen set of
 * values across the clear. It then empties two database tables and removes the per-user and shared
 * cache files through deleteAllCacheFiles. debtorInfoList is public static mutable state shared by
 * every caller, and logout leaves it untouched.
 */
package com.galvorio.user.app.storage;

import android.content.Context;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.config.AppConfig;
import com.minevan.base.util.LogUtil;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.galvorio.user.app.utils.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

/*
 * 数据相关
 */
public class AppDataCache {

    /**
     * Links to sample PDFs that can be opened as previews; most plan reports come in pairs, one
     * lawyer edition and one court edition.
     */
    public final static String SAMPLE_DEBT_MONITOR_REPORT = "http://oss.example/app/sample/示例债权监测报告-样本.pdf";
    public final static String SAMPLE_CREDIT_BASIC_REPORT = "http://oss.example/app/sample/示例资信调查报告基础版-样本.pdf";
    public final static String SAMPLE_CREDIT_INVESTIGATION_REPORT = "http://oss.example/app/sample/示例资信调查报告-样本.pdf";

    public final static String SAMPLE_EXECUTABLE_REPORT = "https://cdn.example/app/sample/可执行报告-样本.pdf";
    public final static String SAMPLE_ACCOUNT_RISK_REPORT = "https://cdn.example/app/sample/账款风险评估报告-样本.pdf";
    public final static String SAMPLE_TRADE_RISK_REPORT = "https://cdn.example/app/sample/交易风险评估报告-样本.pdf";
    public final static String SAMPLE_COMPANY_INFO_REPORT = "https://cdn.example/app/sample/企业信息报告-样本.pdf";
    public final static String SAMPLE_ENFORCEMENT_MEASURES_REPORT = "https://cdn.example/app/sample/执行措施报告-样本.pdf";
    public final static String SAMPLE_ENFORCEMENT_PLAN_LAWYER = "https://cdn.example/app/sample/执行方案报告-律师版-样本.pdf";
    public final static String SAMPLE_ENFORCEMENT_PLAN_COURT = "https://cdn.example/app/sample/执行方案报告-法务版-样本.pdf";

    public final static String SAMPLE_LITIGATION_PLAN_LAWYER = "https://cdn.example/app/sample/诉讼方案报告-律师版-样本.pdf";
    public final static String SAMPLE_LITIGATION_PLAN_COURT = "https://cdn.example/app/sample/诉讼方案报告-法务版-样本.pdf";

    public final static String SAMPLE_MEDIATION_PLAN_LAWYER = "https://cdn.example/app/sample/仲裁方案报告-律师版-样本.pdf";
    public final static String SAMPLE_MEDIATION_PLAN_COURT = "https://cdn.example/app/sample/仲裁方案报告-法务版-样本.pdf";

    public final static String SAMPLE_LEGAL_CONSULT_PLAN_LAWYER = "https://cdn.example/app/sample/法律顾问服务方案报告-律师版-样本.pdf";
    public final static String SAMPLE_LEGAL_AFFAIRS_PLAN_COURT = "https://cdn.example/app/sample/法律事务规划方案报告-法务版-样本.pdf";

    /**
     * Only a prefix: a full image URL needs a suffix appended to it, since the string stops at
     * "medal_1_".
     */
    public final static String MEDAL_IMAGE_URL_PREFIX = "https://cdn.example/app/medal/medal_1_";

    /**
     * Each page link ends with an empty "sessionId=" parameter inside the hash route, so a session
     * value has to be appended to the string before the page gets one.
     */
    public final static String LEGAL_SERVICE_DET_401_URL = "https://m.example/wx-mobile/signInMall/#/newLegalServiceDet?code=401&sessionId=";
    public final static String LEGAL_SERVICE_DET_204_URL = "https://m.example/wx-mobile/signInMall/#/newLegalServiceDet?code=204&sessionId=";
    public final static String LEGAL_SERVICE_DET_202_URL = "https://m.example/wx-mobile/signInMall/#/newLegalServiceDet?code=202&sessionId=";
    public final static String RISK_PREVENT_DET_602_URL = "https://m.example/wx-mobile/signInMall/#/riskPreventDet?code=602&color=black&sessionId=";
    public final static String RISK_PREVENT_DET_601_URL = "https://m.example/wx-mobile/signInMall/#/riskPreventDet?code=601&color=deepblue&sessionId=";
    public final static String DGS_DET_URL = "https://m.example/wx-mobile/signInMall/#/dgsDetNew?code=201&sessionId=";
    public final static String ZQK_DET_URL = "https://m.example/wx-mobile/signInMall/#/zqkDetNew?code=203&sessionId=";
    public final static String LEGAL_SERVICE_LIST_URL = "https://m.example/wx-mobile/signInMall/#/legalService?listType=2&newPage=Y&sessionId=";

    private static final String CONFIG_NAME = "config";
    public final static String ALL_FILE = "All";
    /**
     * USERS_FILE, LAY_USERS_FILE and LAW_COMPANY_USERS_FILE are used with the user id appended,
     * giving one file per account; the other names stand alone and are shared by every account.
     */
    public final static String USERS_FILE = "Users";
    public final static String USERS_TEMP_FILE = "UsersTemp";
    public final static String LAY_USERS_FILE = "layUsers";
    public final static String LAWYER_ALL_FILE = "LAYWERAll";
    public final static String LAW_TEMP_FILE = "lawTemp";

    public final static String LAW_COMPANY_TEMP_FILE = "lawCompanyTemp";
    public final static String LAW_COMPANY_USERS_FILE = "lawCompanyUsers";
    public final static String LAW_COMPANY_ALL_FILE = "lawCompanyAll";

    public final static int CACHE_TYPE_1 = 1;
    public final static int CACHE_TYPE_2 = 2;
    public final static int CACHE_TYPE_3 = 3;
    public final static int CACHE_TYPE_4 = 4;
    public final static int CACHE_TYPE_5 = 5;
    public final static int CACHE_TYPE_6 = 6;
    public final static int CACHE_TYPE_7 = 7;
    public final static int CACHE_TYPE_8 = 8;
    public final static String SAMPLE_PROPERTY_INFO_ANALYSIS_REPORT = "http://oss.example/app/sample/财产信息分析报告-样本.pdf";
    public final static String SAMPLE_CASE_PROGRESS_REPORT = "http://oss.example/app/sample/示例 案件进度报告-样本.pdf";
    public final static String SAMPLE_LAWYER_MATCH_REPORT = "http://oss.example/app/sample/示例 律师匹配报告-样本.pdf";
    public final static String SAMPLE_LAWYER_DATA_ANALYSIS_REPORT_EXCL_WIN_RATE
            = "http://oss.example/app/sample/示例 律师数据分析报告（不含胜诉率）-样本.pdf";
    public final static String SAMPLE_LAWYER_DATA_ANALYSIS_REPORT = "http://oss.example/app/sample/示例 律师数据分析报告-样本.pdf";
    public final static String SAMPLE_ACTUAL_CONTROL_EQUITY_RISK_REPORT
            = "http://oss.example/app/sample/示例 实际控制人权益及风险分析报告-样本.pdf";
    public final static String SAMPLE_DEBT_RIGHTS_PENETRATION_REPORT
            = "http://oss.example/app/sample/示例债权债务穿透分析报告-样本.pdf";
    public static ArrayList<DebtorInfoBean> debtorInfoList = new ArrayList<>();

    /**
     * Returns true only when both writeObject and flush finish without an exception; any failure,
     * such as an object graph holding a non-serializable member, is printed and gives false.
     */
    public static boolean saveObject(Serializable ser, String fileName) {
        boolean isSuccess = false;
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            // MODE_PRIVATE replaces any existing file of the same name instead of appending, so
            // each save stores exactly one object.
            fos = AppConfig.getAppContext().openFileOutput(fileName, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(ser);
            oos.flush();
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Either stream may still be null if opening failed; the empty catches swallow that
            // NullPointerException. Closing oos also closes fos, so the second close does nothing
            // further.
            try {
                oos.close();
            } catch (Exception e) {
            }
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
        return isSuccess;
    }

    /**
     * getFileStreamPath resolves the name inside the app's private files directory, so a name with
     * a path separator is rejected by Android rather than reaching another folder.
     */
    private static boolean fileExists(String fileName) {
        return AppConfig.getAppContext().getFileStreamPath(fileName).exists();
    }

    /**
     * Gives null when the file is absent, when reading fails or when the stored class has changed,
     * so callers must check for null before casting. For example, a list saved under "Users" plus
     * an id comes back as a new list with the same items.
     */
    public static Serializable readObject(String fileName) {
        if (!fileExists(fileName))
            return null;
        Serializable ser = null;
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = AppConfig.getAppContext().openFileInput(fileName);
            ois = new ObjectInputStream(fis);
            ser = (Serializable) ois.readObject();
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
            e.printStackTrace();
            // 类结构变化导致无法反序列化时删除旧缓存
            if (e instanceof InvalidClassException) {
                // Only InvalidClassException removes the file; other failures, such as a corrupted
                // stream, leave it in place, so the next read takes the same path again.
                File data = AppConfig.getAppContext().getFileStreamPath(fileName);
                data.delete();
            }
        } finally {
            try {
                ois.close();
            } catch (Exception e) {
            }
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return ser;
    }

    public static void logout() {
        // The unbind runs asynchronously and its callbacks only log, so logout goes on clearing
        // data without waiting for the result.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtil.log("unbind account success");
            }

            @Override
            public void onFailed(String s, String s1) {
                LogUtil.log("unbind account failed." + "errorCode: " + s + ", errorMsg:" + s1);
            }
        });
        // 清空本地数据前先保存需要保留的设置
        String value_identity = SpUtil.getString("key_identity_value",
                "1");
        int value_certify = AppPreferences.getCertifyOpenValue();
        boolean mineXfc_value = AppPreferences.isMineXfcPermissionOpen();
        int value_certify2 = AppPreferences.getCertifyOpenValue();
        boolean value_secret_point = SpUtil.getBoolean("key_secret_point_value", false);
        boolean value_db_init = SpUtil.getBoolean("key_assets_db_init_value",
                false);
        boolean db_is_delete = SpUtil.getBoolean("db_is_delete", false);
        String mobile_phone = SpUtil.getString("last_mobile_phone", "");
        boolean identityHuDongPanelShow = AppPreferences.isIdentityPanelShown();
        // The user info is first overwritten with empty strings and nulls, then cleared, both
        // before the preference store is wiped.
        UserInfoManager.getInstance().saveUserInfo("", "", "", "", "",
                "", "", "", "", "", null, null);
        UserInfoManager.getInstance().clearUserInfo();
        SpUtil.putObject("key_user_lawyer_certify", (Object) null);
        SpUtil.clear();
        // These static flags live in memory, not in preferences, so they have to be reset
        // directly; SpUtil.clear() does not affect them.
        AppConfig.hideFlag = true;
        AppConfig.showFlag = true;
        AppConfig.startTime = 0L;
        AppPreferences.incrementStartTime();
        AppPreferences.incrementSecretProtocolDialogOpenTimes();
        // 恢复保留的设置
        SpUtil.putString("key_identity_value", value_identity);
        AppPreferences.setCertifyOpenValue(value_certify);
        AppPreferences.setMineXfcPermissionOpen(mineXfc_value);
        AppPreferences.setCertifyOpenValue(value_certify2);
        AppPreferences.setIdentityPanelShown(identityHuDongPanelShow);
        SpUtil.putBoolean("key_secret_point_value", value_secret_point);
        // 资产库是否已经初始化
        SpUtil.putBoolean("key_assets_db_init_value", value_db_init);
        SpUtil.putBoolean("db_is_delete", db_is_delete);
        // 上一次登录的手机号码
        SpUtil.putString("last_mobile_phone", mobile_phone);

        // Both tables are emptied through the writable session, so cached case data from the old
        // account does not carry over to the next login.
        DatabaseFacade.getWritableUserSession().getCaseApplyRequestDao().deleteAll();
        DatabaseFacade.getWritableUserSession().getCaseListDao().deleteAll();
        // Runs last, after the user info has been cleared, so the per-user file names are built
        // from whatever AppUtils.getUserId() returns at this point.
        deleteAllCacheFiles();
    }

    /**
     * A missing file is not an error: the boolean from delete is ignored, and any exception is
     * only logged by its message.
     */
    public static void deleteFile(String fileName) {
        try {
            File file = AppConfig.getAppContext().getFileStreamPath(fileName);
            file.delete();
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
        }
    }

    /**
     * Removes nine files: three per-user files, whose names have the user id appended (an id of 42
     * gives "lawCompanyUsers42"), and six shared files.
     */
    public static void deleteAllCacheFiles() {
        AppDataCache.deleteFile(LAW_COMPANY_USERS_FILE + AppUtils.getUserId());
        AppDataCache.deleteFile(LAW_COMPANY_TEMP_FILE);
        AppDataCache.deleteFile(LAW_COMPANY_ALL_FILE);
        AppDataCache.deleteFile(LAY_USERS_FILE + AppUtils.getUserId());
        AppDataCache.deleteFile(LAWYER_ALL_FILE);
        AppDataCache.deleteFile(LAW_TEMP_FILE);
        AppDataCache.deleteFile(USERS_TEMP_FILE);
        AppDataCache.deleteFile(USERS_FILE + AppUtils.getUserId());
        AppDataCache.deleteFile(ALL_FILE);
    }

    /**
     * Builds a new list of four fixed feature captions on each call, so a caller can change the
     * returned list without affecting later calls.
     */
    public static ArrayList<String> getFeatureList() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("查公司、老板、律师、案例等");
        arrayList.add("全国律师大数据画像");
        arrayList.add("大数据深挖财产线索");
        arrayList.add("海量案例和法规");
        return arrayList;
    }
}
