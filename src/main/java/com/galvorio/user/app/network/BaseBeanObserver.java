/*
 * Turns each BaseBean response into callbacks for one request. Transport errors become toasts, and
 * an HTTP 401 or the token error code logs the user out. Business results are routed by isSuccess
 * and errorCode. Subclasses implement onDataCallback, onNullDataCallBack and onFailure and may
 * override the optional hooks. The HUD is closed through onHttpEnd before any callback runs.
 * Failed responses with errorCode "79" also parse errorMsg as JSON and open a VIP dialog or
 * purchase screen on the current activity.
 */
package com.galvorio.user.app.network;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.api.model.main.LoginSyncDataStatusObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.minevan.base.config.AppConfig;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.model.BaseBean;
import com.minevan.base.net.HttpTimeException;
import com.galvorio.user.app.enums.AcyCodeEnum;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.ZhaiWuFenXiAcy;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.activity.laweyes.CompanyLawEyesDetailAcy;
import com.galvorio.user.app.ui.main.activity.search.ApplyTradeAssementActivity;
import com.galvorio.user.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.galvorio.user.app.ui.main.activity.search.PropertyDetailActivity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.VIPVoucherReps;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.dialog.VIPExperienceDialog;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.SingleObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseBeanObserver<T> implements SingleObserver<BaseBean<T>> {
    /**
     * The Disposable is not kept, so a subscription made through this observer cannot be cancelled
     * from here.
     */
    @Override
    public void onSubscribe(@io.reactivex.annotations.NonNull io.reactivex.disposables.Disposable d) {
    }

    /**
     * Logs the user out locally and in the NIM SDK, then restarts at HomeActivity; it is called
     * for HTTP 401 and for ERROR_TOKEN responses.
     */
    private void clearLoginData() {
        AppDataCache.logout();

        // 清除云信相关数据
        LoginSyncDataStatusObserver.getInstance().reset();
        // 退出云信
        NIMClient.getService(AuthService.class).logout();

        ToastUtil.show("登录失效，请重新登录~");
        Intent intent = new Intent(AppConfig.getAppContext(), HomeActivity.class);
        // The activity is started from the application context, which has no task of its own, so
        // Android requires FLAG_ACTIVITY_NEW_TASK here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppConfig.getAppContext().startActivity(intent);
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        // The HUD is closed first, so it goes away on every error whichever branch follows.
        onHttpEnd();
        if (e instanceof HttpException) {
            if (((HttpException) e).code() == 401) {
                // The subclass hook runs before AppDataCache.logout, so the cached session still
                // exists while it runs.
                onTokenOverdueCallBack();
                clearLoginData();
            } else {
                ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
            }
        } else if (e instanceof CompositeException) {
            // CompositeException, HttpTimeException, ConnectException and UnknownHostException all
            // show the same network toast; only SocketTimeoutException gets its own wording.
            ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
        } else if (e instanceof HttpTimeException) {
            ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
        } else if (e instanceof ConnectException) {
            ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
        } else if (e instanceof UnknownHostException) {
            ToastMaker.makeText("当前网络不给力，请检查你的网络设置").show();
        } else if (e instanceof SocketTimeoutException) {
            ToastMaker.makeText("当前网络超时，请耐心等待").show();
        } else if (e instanceof JSONException || e instanceof ParseException) {
            LogUtil.error("---------服务器返回数据错误，请稍后重试！-----------");
            ToastMaker.makeText("系统繁忙，请稍后再试").show();
        } else {
            // Any other error is only logged. onError never calls onFailure, so subclasses hear of
            // transport failures only through onTokenOverdueCallBack on a 401.
            LogUtil.error(e.getMessage());
        }
    }


    @Override
    public void onSuccess(@io.reactivex.annotations.NonNull BaseBean<T> baseBean) {
        if (baseBean != null) {

            LogUtil.debug("code---DefaultRetrofitObserver----->>>" + baseBean.errorCode);
            // The HUD closes before any callback, so a HUD opened by a follow-up request started
            // inside a callback is not dismissed by this response.
            onHttpEnd();
            // Everything below runs inside this try, including subclass callbacks and the errorMsg
            // JSON parse. An exception from any of them is logged and reported as onFailure with
            // code "500", even if onFailure already ran for this response.
            try {
                if (baseBean.isSuccess.equals("T")) {

                    // A successful response with errorCode "80" only opens HomeActivity and
                    // returns, so neither the data callbacks nor onResCallback run.
                    if ("80".equals(baseBean.errorCode)) {
                        HomeActivity.start(AppConfig.getAppContext());
                        return;
                    } else {
                        // With a null body, the extra, count and page hooks are skipped as well,
                        // not just onDataCallback.
                        if (baseBean.body == null) {
                            onNullDataCallBack();
                        } else {
                            // The order is fixed: body first, then extraData, dataExtra, totalNum
                            // and totalPage, so paging hooks always see data that has already been
                            // delivered.
                            onDataCallback(baseBean.body);
                            onExtraDataCallback(baseBean.extraData);
                            onDataExtraCallback(baseBean.dataExtra);
                            onDataCountCallback(baseBean.totalNum);
                            onDataPageCallback(baseBean.totalPage);
                        }
                    }
                    // onResCallback receives the whole BaseBean after both the data path and the
                    // null-body path.
                    onResCallback(baseBean);
                } else {
                    // onFailure runs before any toast or VIP handling, with errorMsg wrapped in a
                    // plain Throwable.
                    onFailure(new Throwable(baseBean.errorMsg), baseBean.errorCode);
                    // 错误码79在下面单独处理，不统一弹出Toast提示
                    if (!TextUtils.isEmpty(baseBean.errorMsg) &&
                            !"79".equals(baseBean.errorCode) &&
                            !"您目前已订阅此项目".equals(baseBean.errorMsg)) { // 该文案也不弹出提示
                        ToastMaker.makeText(baseBean.errorMsg).show();
                    }
                    // For code "79", nothing happens while any of the four listed screens exists
                    // in the activity stack; otherwise errorMsg is parsed as JSON into
                    // VIPVoucherReps.
                    if ("79".equals(baseBean.errorCode)) {
                        // 以下页面不处理错误码79
                        if (ActivityManageUtil.getInstance().isActivityExist(PropertyDetailActivity.class) ||
                                ActivityManageUtil.getInstance().isActivityExist(ClaimsMonitorActivity.class) ||
                                ActivityManageUtil.getInstance().isActivityExist(CompanyLawEyesDetailAcy.class) ||
                                ActivityManageUtil.getInstance().isActivityExist(ZhaiWuFenXiAcy.class)
                        ) return;
                        VIPVoucherReps vipVoucherReps = GsonHolder.getGson().fromJson(baseBean.errorMsg, new TypeToken<VIPVoucherReps>() {
                        }.getType());
                        if (vipVoucherReps != null) {
                            // A positive voucher count shows a non-cancellable
                            // VIPExperienceDialog. A count of zero or less opens BuyVipDialogAcy
                            // instead, unless one of the two assessment screens is open.
                            if (vipVoucherReps.getVoucherCount() > 0) {
                                if (ActivityManageUtil.getInstance().currentActivity() == null) return;
                                Dialog dialog = new VIPExperienceDialog(ActivityManageUtil.getInstance().currentActivity(), vipVoucherReps);
                                dialog.setCancelable(false);
                                dialog.show();
                            } else {
                                if (ActivityManageUtil.getInstance().currentActivity() == null) return;
                                if (ActivityManageUtil.getInstance().isActivityExist(DebtAssessmentApplyActivity.class)
                                        || ActivityManageUtil.getInstance().isActivityExist(ApplyTradeAssementActivity.class)) return;
                                Intent intent = new Intent(ActivityManageUtil.getInstance().currentActivity(), BuyVipDialogAcy.class);
                                // The component code is mapped to a name through AcyCodeEnum, and
                                // the titleStr extra is added only when ListUtils.isEmpty reports
                                // that name as non-empty.
                                String nameByCode = AcyCodeEnum.getNameByCode(vipVoucherReps.getComponentCode());
                                if (!ListUtils.isEmpty(nameByCode)) {
                                    intent.putExtra("titleStr", "购买VIP，查看" + nameByCode);
                                }
                                ActivityManageUtil.getInstance().currentActivity().startActivity(intent);
                            }
                        } else {
                            // When the parse yields null, the purchase screen opens with no title
                            // extra.
                            if (ActivityManageUtil.getInstance().currentActivity() == null) return;
                            Intent intent = new Intent(ActivityManageUtil.getInstance().currentActivity(), BuyVipDialogAcy.class);
                            ActivityManageUtil.getInstance().currentActivity().startActivity(intent);
                        }
                    } else if (AppConstants.ERROR_TOKEN.equals(baseBean.errorCode)) {
                        // Reached only for failed responses; HTTP 401 ends in the same
                        // clearLoginData through onError.
                        clearLoginData();
                    }
                }
            } catch (Exception e) {
                LogUtil.error(e.getMessage());
                onFailure(new Throwable("数据异常"), "500");

            }
        } else {
            // A null BaseBean still closes the HUD, then only onNullBaseBeanCallBack runs, with no
            // toast and no onFailure.
            onHttpEnd();
            onNullBaseBeanCallBack();
        }
    }

    /**
     * token过期回调
     */
    public void onTokenOverdueCallBack() {

    }

    /**
     * 无 任何返回BaseBean
     */
    public void onNullBaseBeanCallBack() {

    }

    /**
     * 结束Http
     */
    public void onHttpEnd() {
        // close progress bar
        HudManager.dismissProgress();
        // Both HUD styles are dismissed so that whichever one the caller opened closes; a subclass
        // overriding onHttpEnd must call super to keep this behaviour.
        HudManager.dismissLoading();
    }

    /**
     * 正式执行的回调
     *
     * @param t
     */
    public abstract void onDataCallback(T t);

    /**
     * 正式执行后的额外回调
     *
     * @param t
     */
    public void onExtraDataCallback(Object t) {

    }

    /**
     * 业务响应结果回调
     *
     * @param baseBean
     */
    public void onResCallback(BaseBean<T> baseBean) {

    }

    /**
     * 带分页的回调
     *
     * @param total
     */
    public void onDataPageCallback(String total) {

    }

    /**
     * 带数量的回调
     *
     * @param count
     */
    public void onDataCountCallback(String count) {

    }

    /**
     * dataExtra数据的回调
     *
     * @param object
     */
    public void onDataExtraCallback(Object object) {

    }

    /**
     * 接口有正确码，但是内容为null
     */
    public abstract void onNullDataCallBack();

    /**
     * 返回数据不成功的回调
     *
     * @param e
     * @param errorCode
     */
    public abstract void onFailure(Throwable e, String errorCode);
}
