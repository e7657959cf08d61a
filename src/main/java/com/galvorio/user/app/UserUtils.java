/*
 * Static helpers that read the user's identity, location and certification state from shared
 * preferences through SpUtil, and turn that state into labels, yes/no checks and page navigation.
 * Every certification check deserializes the cached UserLawyerCertifyBean under
 * KEY_USER_LAWYER_CERTIFY again on each call and compares its string status fields.
 * checkAuthAndRedirect runs these checks in a fixed order and shows a dialog whose confirm action
 * leads to openCertifyPage or to the industry selection page. It returns true only for a certified
 * and settled user. startPage is the shared launcher used by these navigation paths.
 */
package com.galvorio.user.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.SpUtil;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.utils.StringUtils;
import com.galvorio.user.app.network.AppConstants;
import com.galvorio.user.app.ui.auth.AuthActivity;
import com.galvorio.user.app.ui.me.activity.AuthSelectAdvIndustryAcy;
import com.galvorio.user.app.ui.me.activity.AuthenticationActivity;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;

public class UserUtils {
    
    public static final String CUSTOMER_SERVICE_PHONE = "4000-000-000";
    
    public static final String LAWYER_IDENTITY_CODE = "2";
    
    public static final String HUMEN_LOGO_URL_PREFIX =
            "https://oss.app.example/bigdata/humanLogo/";
    
    public static final String COMPANY_LOGO_URL_PREFIX =
            "https://oss.app.example/bigdata/companyLogo/";
    
    public static final String APP_BASE_URL = "https://oss.app.example/app/";
    
    public static String[] STORAGE_PERMISSIONS = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    
    /**
     * 根据code 转换身份标签
     * */
    public static String getIdentityLabel(String code) {
        // Codes "1" to "4" map to fixed labels. Any other code, for example "5", falls through the
        // switch and gives an empty string.
        if (ListUtils.isEmpty(code)) return "";
        switch (code) {
            case "1":
                return "普通用户";
            case "2":
                return "律师";
            case "3":
                return "法务";
            case "4":
                return "其他法律人";
        }
        return "";
    }
    
    /**
     * 获取动态接口请求时间
     * */
    public static long getDynamicRequestDate() {
        // A result of 0 means no request time has been stored.
        return SpUtil.getLong(AppPreferences.DYNAMIC_REQUEST_DATE, 0L);
    }
    
    /**
     * Returns true only when the user is not under review, is certified and is settled. In every
     * other case it shows a dialog and returns false, and the page opens only if the user presses
     * the dialog's confirm button.
     */
    public static boolean checkAuthAndRedirect(Context context,String btnName) {
        // Review has to be checked first: a reviewing user has lawyerStatus "1", so
        // isLawyerCertified is also false for them, and checking that first would show the
        // not-certified dialog instead.
        if (UserUtils.isLawyerReviewing()) {
            String tipsContent = "小助手正在加速审核您的认证信息，请耐心等待。";
            DialogUtils.showDialog(context, "您提交的认证正在审核中，请稍等", tipsContent, "立即查看", "取消",
                    false, false, () -> {
                        DialogUtils.dismissDialog();
                        UserUtils.openCertifyPage(context, getLawyerCertifyBean(),btnName);
                    });
        } else if (!UserUtils.isLawyerCertified()) {
            // Identity "3", which getIdentityLabel labels 法务, gets wording about answering
            // questions. Every other identity gets the lawyer benefits text.
            if ("3".equals(getIdentity())) {
                DialogUtils.showDialog(context, "暂未认证，请立即前往认证", "认证成功后即可回答问题", "去认证", "我再考虑下",
                        false, false, () -> {
                            DialogUtils.dismissDialog();
                            UserUtils.openCertifyPage(context, getLawyerCertifyBean(),btnName);
                        });
            } else {
                DialogUtils.showDialog(context, "暂未认证，请立即前往认证",
                        "认证成功即可获得：海量案源、律师推荐、认证标识别等特权。", "去认证", "我再考虑下",
                        false, false, () -> {
                            DialogUtils.dismissDialog();
                            UserUtils.openCertifyPage(context, getLawyerCertifyBean(),btnName);
                        });
            }
        } else if (!UserUtils.isSettled()) {
            if ("3".equals(getIdentity())) {
                DialogUtils.showDialog(context, "完善认证信息",
                        "回答问题前，需完善并重新认证您的法务信息", "去认证", "我再考虑下",
                        false, false, () -> {
                            DialogUtils.dismissDialog();
                            UserUtils.openCertifyPage(context, getLawyerCertifyBean(),btnName);
                        });
            } else {
                DialogUtils.showDialog(context, "暂未入驻，请立即前往入驻",
                        "现在入驻，可立即开通线上法律咨询业务，拓展案源合作机会，让您获得可观的收益。",
                        "去入驻", "我再考虑下",
                        false, false, () -> {
                            DialogUtils.dismissDialog();
                            // For non-"3" identities, confirming goes to the industry selection
                            // page with extras authType "1" and enterType 1, not to the certify
                            // page.
                            Bundle bundle = new Bundle();
                            bundle.putString("authType", "1");
                            bundle.putInt("enterType", 1);
                            UserUtils.startPage(context, AuthSelectAdvIndustryAcy.class, bundle);
                        });
            }
        } else {
            return true;
        }
        return false;
    }
    
    
    /**
     * 获取用户当前身份
     * */
    public static String getIdentity() {
        // The default "1" means a user with no stored identity reads as the ordinary-user code.
        return SpUtil.getString(AppPreferences.KEY_IDENTITY, "1");
    }
    
    /**
     * 用户lbs定位城市名称
     * */
    public static String getLbsCity() {
        // When no city is stored, falls back to 上海市. The province and city-code getters below
        // likewise have their own fixed fallbacks.
        return SpUtil.getString(AppPreferences.KEY_LBS, "上海市");
    }
    
    public static String getLbsCityCode() {
        return SpUtil.getString(AppPreferences.KEY_LBS_CODE, "310000");
    }
    
    /**
     * 用户lbs定位省份名称
     * */
    public static String getLbsProvince() {
        return SpUtil.getString(AppPreferences.KEY_LBS_PROVINCE, "上海");
    }
    
    /**
     * 获取用户头像key
     */
    public static String getAvatarKey() {
        String key = "";
        String avatar = UserInfoManager.getInstance().getUserInfo().avatar;
        try {
            // The key is everything after "YHC/". For example, ".../YHC/a/b.png" gives "a/b.png".
            // A null avatar throws here, the error is logged, and "" is returned. Without "YHC/", "" is returned.
            int index = avatar.indexOf("YHC/");
            if (index >= 0) {
                key = avatar.substring(index + 4);
            }
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
        }
        return key;
    }
    
    /**
     * 获取本地用户认证、入驻信息
     */
    public static UserLawyerCertifyBean getLawyerCertifyBean() {
        // Callers such as openCertifyPage and the checks below treat a null result as no cached
        // certification.
        return (UserLawyerCertifyBean) SpUtil.getObject(AppPreferences.KEY_USER_LAWYER_CERTIFY,
                new TypeToken< UserLawyerCertifyBean >() {
                }.getType());
    }
    
    public static String getWxBindDate() {
        return SpUtil.getString(AppPreferences.WX_BIND_DATE, "");
    }
    
    /**
     * 是否为体验账号
     */
    public static boolean isAccountExperience() {
        return SpUtil.getBoolean("accountExperience", false);
    }
    
    /**
     * 用户是否认证为律师，0代表没有开始认证，1代表正在审核中，2代表认证完毕
     */
    public static boolean isLawyerCertified() {
        UserLawyerCertifyBean mUserLawyerCertifyBean = (UserLawyerCertifyBean) SpUtil.getObject(
                AppPreferences.KEY_USER_LAWYER_CERTIFY,
                new TypeToken<UserLawyerCertifyBean>() {
                }.getType());
        // True only when lawyerStatus is "2". A null bean, or a null, empty, "0" or "1" status,
        // all give false.
        return mUserLawyerCertifyBean != null && !TextUtils.isEmpty(mUserLawyerCertifyBean.lawyerStatus)
                && "2".equals(mUserLawyerCertifyBean.lawyerStatus);
    }
    
    /**
     * 用户是否认证为律师，0代表没有开始认证，1代表正在审核中，2代表认证完毕
     */
    public static boolean isLawyerCertifiedAsLawyer() {
        UserLawyerCertifyBean mUserLawyerCertifyBean = (UserLawyerCertifyBean) SpUtil.getObject(
                AppPreferences.KEY_USER_LAWYER_CERTIFY,
                new TypeToken<UserLawyerCertifyBean>() {
                }.getType());
        // Also requires the bean's own getIdentity() to be "2", the LAWYER_IDENTITY_CODE. This is
        // the cached bean's identity, not the stored KEY_IDENTITY that UserUtils.getIdentity
        // reads.
        return mUserLawyerCertifyBean != null && "2".equals(
                mUserLawyerCertifyBean.lawyerStatus) && "2".equals(mUserLawyerCertifyBean.getIdentity());
    }
    
    /**
     * 用户是否正在认证，0代表没有开始认证，1代表正在审核中，2代表认证完毕
     */
    public static boolean isLawyerReviewing() {
        UserLawyerCertifyBean mUserLawyerCertifyBean = (UserLawyerCertifyBean) SpUtil.getObject(
                AppPreferences.KEY_USER_LAWYER_CERTIFY,
                new TypeToken<UserLawyerCertifyBean>() {
                }.getType());
        // True only for status "1". A null bean gives false.
        return mUserLawyerCertifyBean != null && "1".equals(mUserLawyerCertifyBean.lawyerStatus);
    }
    
    /**
     * 首次访问债权债务页面提示
     * */
    public static boolean isFirstUseDebt() {
        // Defaults to true until something stores false under KEY_APP_FIRST_USE_DEBT.
        return SpUtil.getBoolean(AppPreferences.KEY_APP_FIRST_USE_DEBT, true);
    }
    
    /**
     * 是否为隐藏用户
     */
    public static boolean isUserHidden() {
        if (UserInfoManager.getInstance().isLoggedIn()) {
            // The flag is kept per account under the key formed by the mobile number followed by
            // "isHidden". A logged-out user returns false without any preference read.
            return SpUtil.getBoolean(UserInfoManager.getInstance().getUserInfo().mobileNo + "isHidden", false);
        } else {
            return false;
        }
    }
    
    /**
     * 注册用户身份是否为法律从业者
     */
    public static boolean isLegalProfessional() {
        String identity = SpUtil.getString(AppPreferences.KEY_IDENTITY, "1");
        // Codes "2" and "4" count as legal professionals, while "3" does not. An unset identity
        // reads as "1" and gives false.
        return identity.equals("2") || identity.equals("4");
    }
    
    /**
     * 当前用户身份是否为律师
     * */
    public static boolean isLawyerIdentity() {
        String identity = SpUtil.getString(AppPreferences.KEY_IDENTITY, "1");
        return identity.equals("2");
    }
    
    public static boolean shouldDeleteLawyer() {
        // Defaults to true when the key has never been written.
        return SpUtil.getBoolean(AppPreferences.KEY_APP_DELETE_LAWYER, true);
    }
    
    
    /**
     * 是否已经入驻
     *
     * @return 是否入驻
     */
    public static boolean isSettled() {
        UserLawyerCertifyBean mUserLawyerCertifyBean = (UserLawyerCertifyBean) SpUtil.getObject(
                AppPreferences.KEY_USER_LAWYER_CERTIFY,
                new TypeToken<UserLawyerCertifyBean>() {
                }.getType());
        // A null bean gives false. Otherwise any settleStatus except "0", including null, counts
        // as settled.
        return mUserLawyerCertifyBean != null && !"0".equals(mUserLawyerCertifyBean.settleStatus);
    }
    
    public static boolean hasVipSign() {
        UserLawyerCertifyBean mUserLawyerCertifyBean = (UserLawyerCertifyBean) SpUtil.getObject(
                AppPreferences.KEY_USER_LAWYER_CERTIFY,
                new TypeToken<UserLawyerCertifyBean>() {
                }.getType());
        // vipSign must be non-empty and not "1". For example, "2" gives true, while "1" or an
        // empty value gives false.
        return mUserLawyerCertifyBean != null
                && !TextUtils.isEmpty(mUserLawyerCertifyBean.vipSign) && !"1".equals(mUserLawyerCertifyBean.vipSign);
    }
    
    /**
     * 始终返回 false
     * */
    public static boolean isLongString(String s) {
        if (!TextUtils.isEmpty(s) && s.length() > 5) {
        }
        return false;
    }
    
    /**
     * 跳转认证页面
     */
    public static void openCertifyPage(Context context, UserLawyerCertifyBean certifyBean, String btnName) {
        // Only a bean whose lawyerStatus is "0" goes to AuthActivity. A missing bean or any other
        // status opens AuthenticationActivity instead. The button event is tracked before
        // navigating, and only when btnName is non-empty.
        if (context != null && certifyBean != null && "0".equals(StringUtils.nonNull(certifyBean.lawyerStatus))) {
            if (!ListUtils.isEmpty(btnName)) {
                EventTracker.trackEventWithCustomProperty(EventTracker.lawyerCertificationEnterButtonClick,
                        "button_name", btnName);
            }
            /**未认证弹框*/
            UserUtils.startPage(context, AuthActivity.class, null);
        } else {
            /**不是未认证状态，直接进入展示页面*/
            UserUtils.startPage(context, AuthenticationActivity.class, null);
        }
    }
    
    /**获取用户信息从而跳转到对应的客服界面*/
    public static String getUserInfoUrl() {
        LocalUserInfo localUserInfo = UserInfoManager.getInstance().getUserInfo();
        // userId is appended without encoding, while the phone and name pass through Uri.encode.
        // For example, a space in the name becomes %20.
        return AppConstants.CUSTOMER_SERVICE_URL + localUserInfo.userId + "&phone=" + Uri.encode(localUserInfo.mobileNo)
                + "&nickName=" + Uri.encode(StringUtils.nonNull(localUserInfo.userName));
    }
    
    /**
     * 跳转页面
     */
    public static void startPage(Context context, Class<?> nextClass, Bundle bundle) {
        Intent intent;
        intent = new Intent(context, nextClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Both branches log, but only a non-Activity context gets FLAG_ACTIVITY_NEW_TASK, which
        // Android requires when an activity is started from outside an activity.
        if (context instanceof Activity) {
            LogUtil.debug(nextClass.getSimpleName() + " start!! context instanceof Activity");
        } else {
            LogUtil.debug(nextClass.getSimpleName() + " start!! context instanceof Context");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    
    /**
     * 根据类型(lawyerType)，动态返回律师端用户身份名称
     */
    public static String getLawyerTypeName(int lawyerType) {
        // Types 2, 3 and 4 have their own names. Every other value, for example 1 or 5, keeps the
        // default 律师.
        String lawyerTypeName = "律师";
        switch (lawyerType) {
            case 2:
                lawyerTypeName = "实习律师";
                break;
            case 3:
                lawyerTypeName = "公职律师";
                break;
            case 4:
                lawyerTypeName = "基层法律服务工作者";
                break;
        }
        return lawyerTypeName;
    }
    
}
