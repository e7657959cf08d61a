/*
 * Turns push-service callbacks into app actions, deciding mostly by the title text. Arriving
 * notifications and data messages become EventBus posts so that open screens can refresh, and some
 * messages can also show a PushFloatWindow. A tap on a notification goes through
 * onNotificationOpened or onNotificationClickedWithNoAction to openTargetFromExtras, which reads
 * the JSON extras and starts the activity named by the "activity" key. It opens SplashActivity
 * when no target can be found. No state is kept between callbacks; login, identity and version
 * data are read from UserInfoManager, UserUtils and AppUtils at the time of each call.
 */
package com.galvorio.user.app.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.model.EventMessage;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.PushFloatWindow;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.netease.config.DemoCache;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.consult.bean.ConsultOrderBean;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.PartnerCompReq;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.login.activity.SplashActivity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.RefreshLawOrderEntity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.RefreshOrderEntity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;

import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送消息接收
 */
public class AliMessageReceiver extends MessageReceiver {
    /**
     * Log tag used by every LogUtil call in this receiver.
     */
    public static final String TAG = "AliMessageReceiver";

    /**
     * 生成通知消息
     */
    private void showNotification(String title, String summary, Class target, String caseId) {
        // Builds a tap intent for target and posts a system notification; when caseId is non-empty
        // the intent also carries caseId and a fixed lawyerType, so the opened screen receives
        // that case.
        Intent intent = new Intent(DemoCache.getContext(), target);
        // NEW_TASK lets the activity start from a non-activity context when the PendingIntent
        // fires.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!TextUtils.isEmpty(caseId)) {
            intent.putExtra("caseId", caseId);
            intent.putExtra("lawyerType", "客户");
        }
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for an equal
        // intent (equality ignores extras), so a tap delivers the newest caseId for that target
        // class.
        PendingIntent pendingIntent = PendingIntent.getActivity(DemoCache.getContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // Android O and later need a notification channel; creating a channel whose id already
        // exists does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Random random = new Random(System.nanoTime());
            int id = random.nextInt();
            String channelId = "1";
            NotificationChannel channel = new NotificationChannel(channelId, "channel_name", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationService = (NotificationManager) DemoCache.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationService.createNotificationChannel(channel);
            Notification notification;
            Notification.Builder builder = new Notification.Builder(DemoCache.getContext());
            builder.setContentText(summary);
            builder.setContentTitle(title);
            builder.setSmallIcon(R.drawable.ic_launcher);
            builder.setChannelId(channelId);
            builder.setContentIntent(pendingIntent);
            notification = builder.build();
            //NotificationManager.IMPORTANCE_HIGH才有悬挂式效果
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults = Notification.DEFAULT_SOUND;
            // A fixed notify id of 1 means each new notification replaces the one shown before
            // instead of stacking.
            notificationService.notify(1, notification);
        } else {
            // Before O, the same content is posted without a channel; getNotification is the older
            // builder call that produces the Notification.
            NotificationManager notificationService = (NotificationManager) DemoCache.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(DemoCache.getContext());
            builder.setContentTitle(title);
            builder.setContentText(summary);
            builder.setSmallIcon(R.drawable.ic_launcher);
            builder.setContentIntent(pendingIntent);
            Notification notification;
            notification = builder.getNotification();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults = Notification.DEFAULT_SOUND;
            notificationService.notify(1, notification);
        }

    }

    /**
     * Called for notifications the SDK displays itself; nothing is shown here, and only refresh
     * events are posted, chosen by title.
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        LogUtil.i(TAG, "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + GsonHolder.getGson().toJson(extraMap));
        // Titles that contain either certification keyword trigger an auth-state refresh; the
        // isEmpty check keeps contains() from being called on a null title.
        if (!TextUtils.isEmpty(title) &&(title.contains("认证")||title.contains("入驻"))) {
            refreshAuthState();
        } else if ("律师申请接单".equals(title) ||"订单已被承接".equals(title)||"律师取消申请".equals(title)||"未达成合作".equals(title)||(title != null && title.contains("返现"))) {
            // For the exact order-status titles, or any title containing the cashback word, the
            // service id is collected from the extras; an empty string is posted when extraMap is
            // null or neither key is present.
            String serviceId = "";
            if (extraMap != null) {
                Set<Map.Entry<String, String>> entrySet = extraMap.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    LogUtil.d(TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
                    // Empty values never overwrite serviceId; if both lawyerServiceId and
                    // lawServiceId are set, whichever the map yields later wins.
                    if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lawyerServiceId") && !TextUtils.isEmpty(entry.getValue())) {
                        serviceId = entry.getValue();
                    }
                    if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lawServiceId") && !TextUtils.isEmpty(entry.getValue())) {
                        serviceId = entry.getValue();
                    }
                }
            }
            EventBus.getDefault().post(new RefreshLawOrderEntity(serviceId));
        }
    }

    /**
     * Handles data messages: three exact titles map directly to order-list or enterprise refresh
     * events, and any other title has its content parsed as a flat JSON map of strings.
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        LogUtil.i(TAG, "onMessage, messageId: " + cPushMessage.getMessageId() + ", title: " + cPushMessage.getTitle() + ", content:" + cPushMessage.getContent());
        String title = cPushMessage.getTitle();
        // RefreshOrderEntity(false) marks an order taken by someone else, and true below marks a
        // new order, which also posts EventMessage(1).
        if ("订单已被接走".equals(title)) {
            EventBus.getDefault().post(new RefreshOrderEntity(false));
        } else if ("来新的订单了".equals(title)) {
            EventBus.getDefault().post(new RefreshOrderEntity(true));
            EventBus.getDefault().post(new EventMessage(1));
        } else if ("企业数据更新完成".equals(title)) {
            // The enterprise refresh is posted only when ActivityManageUtil reports
            // EnterpriseDetailActivity as the top record.
            if (ActivityManageUtil.getInstance().isTopRecord(EnterpriseDetailActivity.class)) {
                EventBus.getDefault().post(new PartnerCompReq());
            }
        } else {
            String content = cPushMessage.getContent();
            try {
                // Content that is not a JSON object of strings throws here and is only logged by
                // the catch; null or empty content gives a null map and skips the whole block.
                Map<String, String> extraMap = GsonHolder.getGson()
                        .fromJson(content, new TypeToken<Map<String, String>>() {
                        }.getType());
                if (extraMap != null) {
                    // notify defaults to N, so the float window appears only when the payload
                    // explicitly sends Y.
                    String notify = "N";
                    String lawyerServiceId = "";
                    String lawServiceId = "";
                    Set<Map.Entry<String, String>> entrySet = extraMap.entrySet();
                    for (Map.Entry<String, String> entry : entrySet) {
                        LogUtil.d(TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
                        // Unlike onNotification, values are copied even when empty, so a present
                        // key with an empty value replaces the default.
                        if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("notify")) {
                            notify = entry.getValue();
                        }
                        if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lawServiceId")) {
                            lawServiceId = entry.getValue();
                        }
                        if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lawyerServiceId")) {
                            lawyerServiceId = entry.getValue();
                        }
                    }
                    // ConsultOrderBean is posted empty, purely as a signal.
                    if ("订单已完成".equals(title)) {
                        EventBus.getDefault().post(new ConsultOrderBean());
                    } else if ("已确认完成".equals(title) || "已接受服务".equals(title) || "用户申请支付律师费返还".equals(title)) {
                        // A non-empty lawServiceId is posted; otherwise lawyerServiceId is posted,
                        // and it may itself be empty.
                        if (!ListUtils.isEmpty(lawServiceId)) {
                            EventBus.getDefault().post(new RefreshLawOrderEntity(lawServiceId));
                        } else {
                            EventBus.getDefault().post(new RefreshLawOrderEntity(lawyerServiceId));
                        }
                    }
                    // This check is independent of the title branches above, so any title can show
                    // the float window; the raw JSON content is used as its body, and only on M
                    // and above.
                    if ("Y".equals(notify) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//需要显示
                        PushFloatWindow floatWindow = new PushFloatWindow(context);
                        floatWindow.show(title, content);
                    }
                }
            } catch (Exception e) {
                // Only the exception message is logged; events already posted before the failure
                // stay posted.
                LogUtil.print(e.getMessage());
            }
        }
    }

    /**
     * Only logs; nothing is shown or posted for in-app notifications.
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {
        LogUtil.i(TAG, "onNotificationReceivedInApp, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap + ", openType:" + openType + ", openActivity:" + openActivity + ", openUrl:" + openUrl);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {
        LogUtil.i(TAG, "onNotificationClickedWithNoAction, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        // Both click callbacks pass the raw extras JSON and the title to openTargetFromExtras, so
        // they open the same destination.
        openTargetFromExtras(context, extraMap, title);
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        LogUtil.i(TAG, "onNotificationOpened, title: " + title + ", summary: " + summary + ", extraMap:" + extraMap);
        openTargetFromExtras(context, extraMap, title);
    }

    /**
     * Parses the tap extras and copies each known key into a local, then picks one destination:
     * the multi-person consult detail, the certification page, or the activity named by the
     * activity extra, filled with the matching extras. Anything unresolved falls back to
     * SplashActivity.
     */
    private void openTargetFromExtras(Context context, String extraMap, String title) {
        // Gson returns null for null or empty input, which leads to the empty-message branch at
        // the end.
        Map<String, String> map = GsonHolder.getGson()
                .fromJson(extraMap, new TypeToken<Map<String, String>>() {
                }.getType());
        // Every local starts as an empty string, so the later isEmpty checks treat a missing key
        // and an empty value the same way.
        String className = "";
        String caseId = "";
        String id = "";
        String keyNo = "";
        String companyName = "";
        String webUrl = "";
        String sessionId = "";
        String type = "";
        String trustId = "";
        String lbsId = "";
        String noteId = "";
        String bizType = "";
        String wizardId = "";
        String accountBookId = "";
        String entrustId = "";
        String lawyerServiceId = "";
        String cooperateId = "";
        String cooperateOrderId = "";
        String multyId = "";
        String lawyerId = "";
        String lawyerName = "";
        String expertId = "";
        String lawServiceId = "";
        String freeServiceId = "";
        if (map != null) {
            Set<Map.Entry<String, String>> entrySet = map.entrySet();
            // Keys are unique in a Map, so each local is set at most once; a key with a null value
            // leaves its local null, which TextUtils.isEmpty also treats as empty.
            for (Map.Entry<String, String> entry : entrySet) {
                LogUtil.d(TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("activity")) {
                    className = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("caseId")) {
                    caseId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("id")) {
                    id = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("keyNo")) {
                    keyNo = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("companyName")) {
                    companyName = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("trustId")) {
                    trustId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("webUrl")) {
                    webUrl = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("sessionId")) {
                    sessionId = entry.getValue();
                }
                //尽调列表
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("type")) {
                    type = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lbsId")) {
                    lbsId = entry.getValue();
                }
                //备忘提醒
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("noteId")) {
                    noteId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("bizType")) {
                    bizType = entry.getValue();
                }
                //勾选向导跳详情的
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("wizardId")) {
                    wizardId = entry.getValue();
                }
                //勾选向导跳详情的
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("accountBookId")) {
                    accountBookId = entry.getValue();
                }
                //判断跳转托管订单
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("entrustId")) {
                    entrustId = entry.getValue();
                }
                //判断跳转律所服务订单
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lawyerServiceId")) {
                    lawyerServiceId = entry.getValue();
                }
                //判断跳转合作细订单
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("cooperateId")) {
                    cooperateId = entry.getValue();
                }
                //判断跳转合作细订单
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("cooperateOrderId")) {
                    cooperateOrderId = entry.getValue();
                }
                //专家id
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("expertId")) {
                    expertId = entry.getValue();
                }
                //多人咨询id
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("multyId")) {
                    multyId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lawServiceId")) {
                    lawServiceId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lawyerId")) {
                    lawyerId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lawyerName")) {
                    lawyerName = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("freeServiceId")) {
                    freeServiceId = entry.getValue();
                }
            }
        } else {
            LogUtil.d(TAG, "@收到通知 && 自定义消息为空");
        }
        // Without an activity extra there is no target, so the final else records a generic push
        // click and opens SplashActivity.
        if (!TextUtils.isEmpty(className)) {
            try {
                // This is a substring match, so any class name containing MultiansDetailsAcy takes
                // this branch, and that named class itself is never loaded.
                if (className.contains("MultiansDetailsAcy")) {//需跳到多人咨询详情
                    if (!TextUtils.isEmpty(multyId)) {
                        // Identity "2" opens the lawyer-side detail and any other identity opens
                        // the user side; type is passed as an int, so a non-numeric type throws
                        // into the catch and opens SplashActivity instead.
                        if ("2".equals(UserUtils.getIdentity())) {
                            Intent intent = new Intent(context, MultiansLawyerDetailsAcy.class);
                            intent.putExtra("id", multyId);
                            if (!TextUtils.isEmpty(type)) {
                                intent.putExtra("type", Integer.parseInt(type));
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, MultiansUserDetailsAcy.class);
                            intent.putExtra("id", multyId);
                            if (!TextUtils.isEmpty(type)) {
                                intent.putExtra("type", Integer.parseInt(type));
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } else if (!TextUtils.isEmpty(expertId)) {

                        // With no multyId, expertId opens the user-side screen under the same "id"
                        // extra; if both are empty, nothing is started.
                        Intent intent = new Intent(context, MultiansUserDetailsAcy.class);
                        intent.putExtra("id", expertId);
                        if (!TextUtils.isEmpty(type)) {
                            intent.putExtra("type", Integer.parseInt(type));
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else if (className.contains("AuthenticationActivity")) {//需跳到认证界面
                    // The certification page is built from the stored lawyer certify bean, not
                    // from any extras.
                    UserUtils.openCertifyPage(context, UserUtils.getLawyerCertifyBean(), "");
                } else {
                    // Class.forName throws for an unknown name, and the catch below then falls
                    // back to SplashActivity.
                    Class target = Class.forName(className);
                    Intent intent = new Intent(context, target);
                    LogUtil.d(TAG, "className= " + className);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // isSpecial records that a specific destination was recognised; the generic
                    // click tracking near the end runs only while it stays false.
                    boolean isSpecial = false;
                    // Several of the blocks below can match at once; each one adds its extras to
                    // the same intent.
                    if (!TextUtils.isEmpty(caseId)) {//需跳到案件详情界面
                        intent.putExtra("caseId", caseId);
                        intent.putExtra("lawyerType", "客户");
                        EventTracker.trackPushClick("案件详情", title);
                        isSpecial = true;
                    }
                    if (!TextUtils.isEmpty(id)) {//需跳到监测动态详情界面
                        // id is sent as an int, so "12" becomes 12 and a non-numeric id throws
                        // into the catch; a later lawyerServiceId block overwrites this same "id"
                        // key with a String.
                        intent.putExtra("id", Integer.parseInt(id));
                        intent.putExtra("companyName", companyName);
                        EventTracker.trackPushClick("监测动态详情", title);
                        isSpecial = true;
                    }
                    if (!ListUtils.isEmpty(keyNo)) {//需跳到公司详情界面
                        intent.putExtra("compName", companyName);
                        intent.putExtra("keyNo", keyNo);
                        EventTracker.trackPushClick("公司详情", title);
                        isSpecial = true;
                    }
                    if (!TextUtils.isEmpty(trustId)) { //需跳到旧案托管详情
                        intent.putExtra("trustId", Integer.parseInt(trustId));
                        EventTracker.trackPushClick("旧案托管详情", title);
                        isSpecial = true;
                    }
                    if (!TextUtils.isEmpty(webUrl)) {//打开H5链接
                        //sessionId为Y时需要登录态，链接上拼接当前用户信息；未登录先跳登录页
                        if ("Y".equals(sessionId)) {
                            // A logged-out user is sent to the login screen and the method
                            // returns, so no other destination and no tracking follows.
                            if (!UserInfoManager.getInstance().isLoggedIn()) {
                                Intent loginIntent = new Intent(context, LoginActivity.class);
                                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(loginIntent);
                                return;
                            }
                            // For example, a webUrl that already has "?x=1" gets "&sessionId=…"
                            // appended, and one without "?" gets "?sessionId=…"; this branch
                            // leaves isSpecial unchanged, so generic tracking can still run.
                            intent.putExtra("webUrl", webUrl + (webUrl.contains("?") ? "&" : "?") + "sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&identity=" + UserUtils.getIdentity() + "&version=" + AppUtils.getAppVersion() + "&userId=" + UserInfoManager.getInstance().getUserInfo().userId + "&mobileNo=" + UserInfoManager.getInstance().getUserInfo().mobileNo);
                        } else {
                            // Links that need no login get only the version parameter.
                            intent.putExtra("webUrl", webUrl + (webUrl.contains("?") ? "&" : "?") + "version=" + AppUtils.getAppVersion());
                            isSpecial = true;
                        }
                    }
                    if (!TextUtils.isEmpty(type)) {//需跳到尽职列表
                        // Here type stays a String, unlike the multi-consult branch, which passes
                        // it as an int.
                        intent.putExtra("type", type);
                        EventTracker.trackPushClick("尽调列表", title);
                        isSpecial = true;
                    }
                    // The memo detail needs both noteId and bizType; noteId is parsed as a long
                    // and bizType as an int.
                    if (!TextUtils.isEmpty(noteId) && !TextUtils.isEmpty(bizType)) {//需跳到备忘详情
                        intent.putExtra("noteId", Long.parseLong(noteId));
                        intent.putExtra("bizType", Integer.parseInt(bizType));
                        EventTracker.trackPushClick("备忘提醒", title);
                        isSpecial = true;
                    }
                    if (!TextUtils.isEmpty(wizardId)) {//需跳到勾选向导列表
                        // accountBookId is parsed whenever wizardId is present, so an empty
                        // accountBookId throws NumberFormatException and ends in the catch.
                        intent.putExtra("wizardId", Integer.parseInt(wizardId));
                        intent.putExtra("accountBookId", Integer.parseInt(accountBookId));
                        isSpecial = true;
                    }
                    if (!TextUtils.isEmpty(entrustId)) {//需跳到托管订单列表
                        intent.putExtra("entrustId", Integer.parseInt(entrustId));
                        isSpecial = true;
                    }
                    if (!TextUtils.isEmpty(lawyerServiceId)) {//点击服务订单消息需跳到订单详情
                        String identity = UserUtils.getIdentity();
                        intent.putExtra("id", lawyerServiceId);
                        // isProvide is true only for identity "2".
                        intent.putExtra("isProvide", "2".equals(identity));
                        isSpecial = true;
                    }
                    if (!TextUtils.isEmpty(cooperateOrderId)) {//需跳到合作订单详情
                        // cooperateOrderId, cooperateId and lawServiceId all write the
                        // lawyerServiceId extra, so when several are present the last block wins:
                        // lawServiceId over cooperateId over cooperateOrderId.
                        intent.putExtra("lawyerServiceId", Integer.parseInt(cooperateOrderId));
                        isSpecial = true;
                    }
                    if (!TextUtils.isEmpty(cooperateId)) {//需跳到合作确派订单列表
                        intent.putExtra("lawyerServiceId", Integer.parseInt(cooperateId));
                        isSpecial = true;
                    }
                    if (!TextUtils.isEmpty(lawServiceId)) {//需跳到合作确派订单列表
                        intent.putExtra("lawyerServiceId", Integer.parseInt(lawServiceId));
                        isSpecial = true;
                    }
                    if (!TextUtils.isEmpty(freeServiceId)) {//需跳到免费发存详情
                        intent.putExtra("SERVICE_ID", Integer.parseInt(freeServiceId));
                        isSpecial = true;
                    }
                    if (!TextUtils.isEmpty(lawyerId)) {//律师id
                        // lawyerName is copied even when empty; the authentication flags and
                        // lawyerType are fixed values used for pushes.
                        intent.putExtra("lawyerId", lawyerId);
                        intent.putExtra("lawyerName", lawyerName);
                        intent.putExtra("isAuthen", true);
                        intent.putExtra("isSettleStatus", true);
                        intent.putExtra("lawyerType", "tuisongxiaoxi");
                        isSpecial = true;
                    }
                    // An lbsId opens the institution-info web page in place of the built intent,
                    // which is then never started; logged-out users get SplashActivity instead.
                    if (!TextUtils.isEmpty(lbsId)) {
                        if (UserInfoManager.getInstance().isLoggedIn()) {
                            CommonWebViewActivity.startWithVisibility(context, "https://m.galvorio.cn/wx-mobile/orgInformation/index.html?lbsId=" + lbsId + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId, "机构信息", View.VISIBLE);
                            EventTracker.trackPushClick("机构信息", title);
                        } else {
                            context.startActivity(new Intent(context, SplashActivity.class));
                        }
                    } else if ("签到提醒".equals(title)) {//签到提醒跳到H5页面 签页页面
                        // The sign-in reminder title also skips the built intent; its identity
                        // comes from SpUtil with a default of "1", not from UserUtils.
                        FullScreenWebViewActivity.start(context, "https://m.galvorio.cn/wx-mobile/signInMall/#/signHomePage?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&identity=" + SpUtil.getString("key_identity_value", "1") + "&version=" + AppUtils.getAppVersion());
                    } else {
                        if (!isSpecial)
                            EventTracker.trackPushClick("", title);//当通过推送消息启动APP时，需要统计当前推送消息打开了APP
                        // This is the only path that starts the intent assembled above.
                        context.startActivity(intent);
                    }
                }
            } catch (Exception e) {//根据name找不到activity
                // Any exception in the block above ends here, such as an unknown class name or a
                // failed parse.
                e.printStackTrace();
                EventTracker.trackPushClick("", title);//当通过推送消息启动APP时，需要统计当前推送消息打开了APP
                //跳到主页
                Intent intent = new Intent(context, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {//消息为空
            EventTracker.trackPushClick("", title);//当通过推送消息启动APP时，需要统计当前推送消息打开了APP
            //跳到主页
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {
        // Only logged.
        LogUtil.i(TAG, "onNotificationRemoved");
    }

    /**
     * 刷新认证状态
     */
    private void refreshAuthState() {
        LogUtil.print("阿里云消息推送，刷新认证状态");
        // An empty LocalUserInfo is posted purely as an event; the refresh itself is left to its
        // EventBus subscribers.
        EventBus.getDefault().post(new LocalUserInfo());
    }
}
