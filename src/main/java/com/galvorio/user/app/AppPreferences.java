/*
 * Stores this app's shared-preference keys and wraps them in static typed getters and setters
 * built on the inherited SpUtil helpers (getInt, getBoolean, getString and their put
 * counterparts). Each counter uses read-then-write: its increment method reads the current value
 * through a getter that defaults to 0, then writes back that value plus one. Most clear methods
 * overwrite a value rather than removing its key; removeKeys is the only place keys are removed.
 * The list and raw-string helpers at the end do not use those SpUtil helpers: they open the
 * GalvorioLocalConfig preferences file directly, store lists as Gson JSON and commit
 * synchronously.
 */
package com.galvorio.user.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.SpUtil;
import com.minevan.base.config.AppConfig;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.CollectionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:应用里的sp key 及读写方法在这里定义
 */
public class AppPreferences extends SpUtil {
    /**
     * 债权债务点击次数
     */
    public static final String KEY_DEBT_OPEN_COUNTS = "key_debt_open_counts_value";
    
    /**
     * 认证入口数量
     */
    public static final String KEY_CERTIFY_OPEN = "key_certify_open_value";
    
    /**
     * 交易市场入口打开次数
     */
    public static final String KEY_TRADE_OPEN_COUNTS = "key_trade_open_counts_value";
    
    /**
     * 控制用户在用户中心是否显示我的拍卖入口
     */
    public static final String KEY_MINE_AMT_OPEN = "key_mine_amt_open_value";
    
    /**
     * 控制用户在用户中心是否显示我的甄链入口
     */
    public static final String KEY_MINE_XFC_PERMISSION_OPEN = "key_mine_xfc_permission_open_value";
    /**
     * UserUtils reads the three location keys through getLbsCity, getLbsProvince and
     * getLbsCityCode, and each of those has its own fallback value for when nothing is stored.
     */
    public static final String KEY_LBS = "key_lbs_value";
    public static final String KEY_LBS_PROVINCE = "key_lbs_province_value";
    public static final String KEY_LBS_CODE = "key_lbs_code_value";
    public static final String KEY_SECRET_POINT = "key_secret_point_value";
    /**
     * Read by isIdentityPanelShown, which defaults to false, and written by setIdentityPanelShown.
     */
    public static final String KEY_IDENTITY_PANEL = "key_identity_panel_value";
    public static final String KEY_LAWYER_VIDEO_TIPS = "key_lawyer_video_tips_value";
    public static final String KEY_ASSETS_DB_INIT = "key_assets_db_init_value";
    public static final String KEY_UPDATE_DB_TIME = "key_update_db_time_value";
    public static final String KEY_NEW_USER_BAG = "key_new_user_bag_value";
    /**
     * Read as a string by UserUtils.getWxBindDate, which returns an empty string when nothing is
     * stored.
     */
    public static final String WX_BIND_DATE = "wx_bind_date";
    /**
     * Read as a long by UserUtils.getDynamicRequestDate, where the default 0 means no request time
     * has been stored yet.
     */
    public static final String DYNAMIC_REQUEST_DATE = "dynamic_request_date";
    public static final String DYNAMIC_REQUEST_DATA = "dynamic_request_data";
    public static final String FREE_QA_DATE = "free_qa_date";
    public static final String DB_IS_DELETE = "db_is_delete";
    /**
     * 文件下载路径
     */
    public static final String KEY_APP_FILE_DOWNLOAD_PATH = "key_app_file_download_path";
    /**
     * 首次访问债权债务页面
     */
    public static final String KEY_APP_FIRST_USE_DEBT = "key_app_first_use_debt";
    /**
     * 当前选择支付方式
     */
    public static final String CURRENT_PAY_TYPE = "current_pay_type";
    
    public static final String LAST_MOBILE_PHONE = "last_mobile_phone";
    
    /**
     * 是否需要删除律师认证标识
     */
    public static final String KEY_APP_DELETE_LAWYER = "key_app_delete_lawyer";
    /**
     * Holds an int counter rather than a time value: getStartTime defaults to 0,
     * incrementStartTime adds one and resetStartTime writes 0.
     */
    public static final String START_TIME = "start_time";
    
    /**
     * 微信标识
     */
    public static final String WX_UNION_ID = "wx_unionId";
    
    /**
     * 微信标识
     */
    public static final String WX_OPEN_ID = "wx_openId";
    
    /**
     * 微信昵称
     */
    public static final String WX_NAME = "wx_name";
    
    /**
     * 微信头像
     */
    public static final String WX_AVATAR = "wx_avatar";
    
    /**
     * Holds a counter read by getClearCount, raised by incrementClearCount and set back to 0 by
     * resetClearCount.
     */
    public static final String KEY_APP_CLEAR_COUNT = "key_app_clear_count";
    
    /**
     * oss accessid
     */
    public static final String OSS_ACCESS_KEY = "oss_accesskey";
    
    /**
     * oss bucketname
     */
    public static final String OSS_BUCKET_NAME = "oss_bucketname";
    
    /**
     * oss secretid
     */
    public static final String OSS_SECRET_KEY = "oss_secretkey";
    
    /**
     * oss endpoint 域
     */
    public static final String OSS_END_POINT = "oss_endPoint";
    
    /**
     * OSS 申请的 SecurityToken
     */
    public static final String OSS_SECURITY_TOKEN = "oss_security_Token";
    
    /**
     * 版本信息
     **/
    public static final String KEY_APP_VERSION_INFO = "key_app_version_info";
    
    /**
     * 隐私协议弹框弹出次数
     */
    public static final String KEY_SECRET_PROTOCOL_DIALOG_OPEN_TIMES =
            "key_secret_protocol_dialog_open_times";
    
    /**
     * 用户认证信息缓存key
     */
    public static final String KEY_USER_LAWYER_CERTIFY = "key_user_lawyer_certify";
    
    /**
     * 用户首页推荐企业次数
     */
    public static final String KEY_OPEN_RECOMMEND_COMPANY_TIME = "key_open_recommend_company_time";
    
    /**
     * 律师详情页提示次数
     */
    public static final String KEY_LAWYER_DETAIL_TIPS = "key_lawyer_detail_tips";
    
    /**
     * 押金须知
     */
    public static final String KEY_DEPOSIT_XUZHI = "key_deposit_xuzhi_value";
    
    /**
     * 有奖邀活动次数
     */
    public static final String KEY_INVITE_ACTIVITY = "key_invite_activity_value";
    
    /**
     * 身份key
     */
    public static final String KEY_IDENTITY = "key_identity_value";
    
    /**
     * 手机号key
     */
    public static final String KEY_PHONE = "key_phone";
    
    /**
     * 发送个人工作笔记
     */
    public static final String KEY_LAWYER_WORK_NOTE = "key_lawyer_work_note_value";
    
    /**
     * 进入福利页面请求补贴详情
     */
    public static final String KEY_REQUEST_ACTIVITY = "key_request_activity_value";
    
    /**
     * Returns 0 until setTradeOpenCounts stores a value. There is no increment helper for this
     * key, so callers compute the next count themselves and pass it in.
     */
    public static int getTradeOpenCounts() {
        return getInt(KEY_TRADE_OPEN_COUNTS, 0);
    }
    
    
    /**
     * 获取用户是否默认收藏工作笔记
     *
     * @return
     */
    public static boolean isLawyerWorkNoteOpen() {
        // Defaults to true, so a user who has never changed this setting reads as opted in until
        // setLawyerWorkNoteOpen(false) is stored.
        return getBoolean(KEY_LAWYER_WORK_NOTE, true);
    }
    
    public static String getWxAvatar() {
        // All four wx getters default to an empty string. Their clear methods also write an empty
        // string, so callers see the same value whether the field was cleared or never set.
        return getString(WX_AVATAR, "");
    }
    
    public static String getWxName() {
        return getString(WX_NAME, "");
    }
    
    public static String getWxOpenId() {
        return getString(WX_OPEN_ID, "");
    }
    
    public static String getWxUnionId() {
        return getString(WX_UNION_ID, "");
    }
    
    public static int getSecretProtocolDialogOpenTimes() {
        return getInt(KEY_SECRET_PROTOCOL_DIALOG_OPEN_TIMES, 0);
    }
    
    /**
     * 获取OSS支持 accesskey
     */
    public static String getOssAccessKey() {
        // Unlike most string getters here, the OSS getters default to null, so callers must handle
        // null. The cast fixes which getString overload the null argument binds to.
        return getString(OSS_ACCESS_KEY, (String) null);
    }
    
    /**
     * 获取OSS支持 bucketname
     */
    public static String getOssBucketName() {
        return getString(OSS_BUCKET_NAME, (String) null);
    }
    
    /**
     * 获取OSS支持 secretkey
     */
    public static String getOssSecretKey() {
        return getString(OSS_SECRET_KEY, (String) null);
    }
    
    public static String getPhone() {
        return getString(KEY_PHONE, "");
    }
    
    /**
     * 获取首页推荐企业弹框弹出次数
     *
     * @return
     */
    public static int getRecommendCompanyTime() {
        return getInt(KEY_OPEN_RECOMMEND_COMPANY_TIME, 0);
    }
    
    /**
     * Returns the run counter kept under START_TIME, or 0 if none is stored.
     */
    public static int getStartTime() {
        return getInt(START_TIME, 0);
    }
    
    /**
     * 获取法务认证点击律师详情跳转记录
     */
    public static int getLawyerDetailTips() {
        return getInt(KEY_LAWYER_DETAIL_TIPS, 0);
    }
    
    /**
     * 设置身份选择面板标识
     */
    public static void setIdentityPanelShown(boolean isShown) {
        putBoolean(KEY_IDENTITY_PANEL, isShown);
    }
    
    /**
     * 设置我的拍卖入口标识
     */
    public static void setMineAmtOpen(boolean isOpen) {
        putBoolean(KEY_MINE_AMT_OPEN, isOpen);
    }
    
    /**
     * 设置我的甄链入口标识
     */
    public static void setMineXfcPermissionOpen(boolean isOpen) {
        putBoolean(KEY_MINE_XFC_PERMISSION_OPEN, isOpen);
    }
    
    /**
     * 设置律师认证发布个人工作笔记
     */
    public static void setLawyerWorkNoteOpen(boolean isOpen) {
        putBoolean(KEY_LAWYER_WORK_NOTE, isOpen);
    }
    
    public static void incrementRecommendCompanyTime() {
        // Worked example: if 2 is stored, 3 is written. If nothing is stored, the getter yields 0,
        // so the first call stores 1.
        putInt(KEY_OPEN_RECOMMEND_COMPANY_TIME, getRecommendCompanyTime() + 1);
    }
    
    public static void incrementStartTime() {
        putInt(START_TIME, getStartTime() + 1);
    }
    
    /**
     * 增加法务认证点击律师详情跳转记录
     */
    public static void incrementLawyerDetailTips() {
        putInt(KEY_LAWYER_DETAIL_TIPS, getLawyerDetailTips() + 1);
    }
    
    public static void resetClearCount() {
        // Writes 0 instead of removing the key, so getClearCount reads 0 either way.
        putInt(KEY_APP_CLEAR_COUNT, 0);
    }
    
    public static void setWxName(String name) {
        putString(WX_NAME, name);
    }
    
    public static void setWxOpenId(String openId) {
        putString(WX_OPEN_ID, openId);
    }
    
    public static void clearWxOpenId() {
        // Writes an empty string instead of removing the key, which matches the empty-string
        // default in getWxOpenId.
        putString(WX_OPEN_ID, "");
    }
    
    public static void clearWxUnionId() {
        putString(WX_UNION_ID, "");
    }
    
    public static void clearOssAccessKey() {
        // Passes null, which matches the null default returned by getOssAccessKey.
        putString(OSS_ACCESS_KEY, (String) null);
    }
    
    public static void clearOssBucketName() {
        putString(OSS_BUCKET_NAME, (String) null);
    }
    
    public static void clearOssSecretKey() {
        putString(OSS_SECRET_KEY, (String) null);
    }
    
    public static void resetStartTime() {
        putInt(START_TIME, 0);
    }
    
    public static void clearWxLoginData() {
        // Runs the four single-field clear helpers in turn, so openId, unionId, name and avatar
        // each end up as an empty string. Each helper does its own write.
        clearWxOpenId();
        clearWxUnionId();
        clearWxName();
        clearWxAvatar();
    }
    
    /**
     * 获取清除次数
     */
    public static int getClearCount() {
        return getInt(KEY_APP_CLEAR_COUNT, 0);
    }
    
    public static boolean isIdentityPanelShown() {
        return getBoolean(KEY_IDENTITY_PANEL, false);
    }
    
    /**
     * 获取邀约活动有奖次数
     *
     * @return
     */
    public static int getInviteActivityCount() {
        return getInt(KEY_INVITE_ACTIVITY, 0);
    }
    
    public static int getCertifyOpenValue() {
        return getInt(KEY_CERTIFY_OPEN, 0);
    }
    
    /**
     * 获取债权债务点击次数
     */
    public static int getDebtOpenCounts() {
        return getInt(KEY_DEBT_OPEN_COUNTS, 0);
    }
    
    /**
     * 获取是否显示我的拍卖标识
     */
    public static boolean isMineAmtOpen() {
        // Defaults to true, so this entry shows until setMineAmtOpen(false) is stored. The
        // neighbouring xfc flag works the other way and stays hidden until enabled.
        return getBoolean(KEY_MINE_AMT_OPEN, true);
    }
    
    /**
     * 获取是否显示我的甄链标识
     */
    public static boolean isMineXfcPermissionOpen() {
        // Defaults to false, so this entry stays hidden until setMineXfcPermissionOpen(true) is
        // stored.
        return getBoolean(KEY_MINE_XFC_PERMISSION_OPEN, false);
    }
    
    /**
     * 获取OSS支持 endpoint
     */
    public static String getOssEndPoint() {
        return getString(OSS_END_POINT, (String) null);
    }
    
    /**
     * 获取OSS支持 oss_security_token
     */
    public static String getOssSecurityToken() {
        return getString(OSS_SECURITY_TOKEN, (String) null);
    }
    
    public static void setCertifyOpenValue(int value) {
        // Stores any int as given, with no range check. getCertifyOpenValue reads it back with a
        // default of 0.
        putInt(KEY_CERTIFY_OPEN, value);
    }
    
    public static void setDebtOpenCounts(int value) {
        putInt(KEY_DEBT_OPEN_COUNTS, value);
    }
    
    public static void setTradeOpenCounts(int value) {
        putInt(KEY_TRADE_OPEN_COUNTS, value);
    }
    
    public static void incrementSecretProtocolDialogOpenTimes() {
        putInt(KEY_SECRET_PROTOCOL_DIALOG_OPEN_TIMES, getSecretProtocolDialogOpenTimes() + 1);
    }
    
    public static void setWxAvatar(String url) {
        putString(WX_AVATAR, url);
    }
    
    public static void clearWxAvatar() {
        putString(WX_AVATAR, "");
    }
    
    public static void clearWxName() {
        putString(WX_NAME, "");
    }
    
    public static void setWxUnionId(String unionId) {
        putString(WX_UNION_ID, unionId);
    }
    
    public static void setOssAccessKey(String accessChar) {
        putString(OSS_ACCESS_KEY, accessChar);
    }
    
    public static void setOssBucketName(String accessChar) {
        putString(OSS_BUCKET_NAME, accessChar);
    }
    
    public static void setOssSecretKey(String accessChar) {
        putString(OSS_SECRET_KEY, accessChar);
    }
    
    public static < T > void saveList(String key, List< T > dataList) {
        // Every list and raw helper reopens "GalvorioLocalConfig" and assigns it to the inherited
        // prefs field. After any of these calls, prefs points at that file.
        prefs = AppConfig.getAppContext().getSharedPreferences("GalvorioLocalConfig",
                Context.MODE_PRIVATE);
        // The editor collects the changes, and commit() applies them synchronously and returns a
        // success flag that this method does not check.
        SharedPreferences.Editor editor = prefs.edit();
        // An empty or null list is stored as a null string. On the Android editor that removes the
        // key, so loadList later finds nothing and returns a new empty list instead of parsing
        // "[]".
        if (CollectionUtils.isEmpty(dataList)) {
            editor.putString(key, null);
            editor.commit();
            return;
        }
        Gson gson = GsonHolder.getGson();
        // Gson writes the list using each element's runtime fields, for example a list of "a" and
        // "b" becomes ["a","b"]. loadList needs a matching Type to rebuild it.
        String strJson = gson.toJson(dataList);
        editor.putString(key, strJson);
        editor.commit();
    }
    
    public static void incrementClearCount() {
        putInt(KEY_APP_CLEAR_COUNT, getClearCount() + 1);
    }
    
    public static void incrementInviteActivityCount() {
        putInt(KEY_INVITE_ACTIVITY, getInviteActivityCount() + 1);
    }
    
    public static void setPhone(String phone) {
        putString(KEY_PHONE, phone);
    }
    
    /**
     * 设置OSS支持 endpoint
     *
     * @param endPoint endpoint
     */
    public static void setOssEndPoint(String endPoint) {
        putString(OSS_END_POINT, endPoint);
    }
    
    /**
     * 设置OSS支持 oss_security_token
     *
     * @param ossSecurityToken ossSecurityToken
     */
    public static void setOssSecurityToken(String ossSecurityToken) {
        putString(OSS_SECURITY_TOKEN, ossSecurityToken);
    }
    
    /**
     * Returns the stored string exactly as written, such as the JSON text from saveList, or null
     * when the key is absent.
     */
    public static < T > String getRawString(String key) {
        prefs = AppConfig.getAppContext().getSharedPreferences("GalvorioLocalConfig",
                Context.MODE_PRIVATE);
        return prefs.getString(key, null);
    }
    
    /**
     * When the key is absent, returns a new empty list, so a missing key never yields null here.
     * Otherwise Gson builds the result from the supplied type.
     */
    public static < T > ArrayList< T > loadList(String key, Type type) {
        ArrayList< T > dataList = new ArrayList< T >();
        prefs = AppConfig.getAppContext().getSharedPreferences("GalvorioLocalConfig",
                Context.MODE_PRIVATE);
        String strJson = prefs.getString(key, null);
        if (null == strJson) {
            return dataList;
        }
        Gson gson = GsonHolder.getGson();
        // If the stored text is not valid JSON for type, Gson throws, and nothing in this method
        // catches it.
        dataList = gson.fromJson(strJson, type);
        return dataList;
    }
    
    /**
     * The element type is fixed to String, so a call site that binds T to anything else gets
     * String elements. For example, saving the list "a", "b" with saveList and then calling this
     * returns [a, b].
     */
    public static < T > ArrayList< T > loadStringList(String key) {
        ArrayList< T > dataList = new ArrayList< T >();
        prefs = AppConfig.getAppContext().getSharedPreferences("GalvorioLocalConfig",
                Context.MODE_PRIVATE);
        String strJson = prefs.getString(key, null);
        if (null == strJson) {
            return dataList;
        }
        Gson gson = GsonHolder.getGson();
        // The anonymous TypeToken subclass keeps the generic List<String> type at runtime, so Gson
        // can build string elements.
        dataList = gson.fromJson(strJson, new TypeToken< List< String > >() {
        }.getType());
        return dataList;
    }
    
    /**
     * All removals go into one editor and a single commit, so the keys disappear together. With no
     * arguments, it commits an empty edit.
     */
    public static void removeKeys(String... key) {
        prefs = AppConfig.getAppContext().getSharedPreferences("GalvorioLocalConfig",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        for (String k : key) {
            editor.remove(k);
        }
        editor.commit();
        
    }
}
