/*
 * Shows one category of messages in a pull-to-refresh list and opens the screen that a tapped
 * message's JSON action names. The category comes from the "type" extra. initView binds the views,
 * sets the title and builds the list helper, whose load callback asks the presenter for a page.
 * initData then starts the first refresh and reports the category as read to the server. Page
 * results arrive in showMessageList and errors in showNetWorkError, and both end the helper's
 * pending load. The top bar's right button clears the category on the server after a confirmation
 * dialog, then reloads the list.
 */
package com.galvorio.user.app.ui.me.activity.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.list.callback.ListCallbacks;
import com.common.lib.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.listener.OnItemClickListener2;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.contract2.MessageContract;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.login.activity.SplashActivity;
import com.galvorio.user.app.ui.me.activity.adapter.MessageAdapter;
import com.galvorio.user.app.ui.me.bean.MessageBean;
import com.galvorio.user.app.ui.me.request.MessageService;
import com.galvorio.user.app.ui.presenter2.MessagePresenter;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The base activity is typed on the presenter contract; initPresenter supplies the presenter, and
 * this class receives its View2 callbacks.
 */
public class MessageListActivity extends BaseActivity<MessageContract.Presenter> implements MessageContract.View2 {

    public static final String TAG = "MessageListActivity";

    @BindView(R.id.topBar)
    TopBar topBar;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;

    /**
     * Created in initView, and used by initData, clearMessages and the view callbacks, so those
     * need initView to have run first.
     */
    private RecycleViewUtil listHelper;

    private MessageAdapter messageAdapter;

    /**
     * Category code sent with the list, read and clean requests; initView overwrites it with the
     * "type" extra, so "0" holds only until then.
     */
    private String messageType = "0";

    /**
     * Asks the server to delete every message of the current category, then reloads the list when
     * the call succeeds.
     */
    private void clearMessages() {

        HudManager.showLoading(this);
        ServiceFactory.getInstance().create(MessageService.class).clean(messageType).compose(RxSchedulers.ioMain()).subscribe(new BaseBeanObserver<String>() {
            @Override
            public void onDataCallback(String bean) {
                // A null body leaves the list as it is and shows no toast.
                if (bean != null) {
                    ToastUtil.show("清除成功");
                    // refresh reloads from the first page, so the now empty category is shown.
                    listHelper.refresh();
                }
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                // Goes through this activity's showNetWorkError, which also ends any pending list
                // load with no data.
                MessageListActivity.this.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable error, String content) {
                MessageListActivity.this.showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {

            }
        });
    }

    @Override
    public MessageContract.Presenter initPresenter() {
        // The activity is passed for both constructor arguments.
        return new MessagePresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // autoRefresh triggers the helper's load callback, which requests the first page from the
        // presenter.
        listHelper.autoRefresh();
        // Marks the category as read. A successful result is ignored, and failures end the list
        // load through showNetWorkError.
        ServiceFactory.getInstance().create(MessageService.class).read(messageType).compose(RxSchedulers.ioMain()).subscribe(new BaseBeanObserver<String>() {
            @Override
            public void onDataCallback(String bean) {

            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                MessageListActivity.this.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable error, String content) {
                MessageListActivity.this.showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {

            }
        });
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this);

        // Only the codes "0", "2", "4" and "5" set a title; any other value leaves the layout's
        // title unchanged.
        messageType = getIntent().getStringExtra("type");

        // equals is called on the literal, so a missing extra (null) matches no branch and throws
        // nothing here.
        if ("0".equals(messageType)) {
            topBar.setTv_middle("系统消息");
        } else if ("2".equals(messageType)) {
            topBar.setTv_middle("服务助手");
        } else if ("4".equals(messageType)) {
            topBar.setTv_middle("动态提醒");
        } else if ("5".equals(messageType)) {
            topBar.setTv_middle("点赞评论");
        }


        messageAdapter = new MessageAdapter(this, new ArrayList<>(), 1, 1);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The helper joins the refresh layout, recycler and adapter. Its callback turns the page
        // number and size into strings for the presenter, so page 2 is sent as "2".
        listHelper = new RecycleViewUtil<MessageBean>(pcfRefreshLayout, recyclerview, messageAdapter, true, new ListCallbacks.LoadListener() {
            @Override
            public void onLoad(int pageNo, int pageSize) {
                mPresenter.getMessageList(messageType, pageNo + "", pageSize + "");
            }
        });
        // With load-more disabled, only pull-to-refresh and the explicit refresh calls load data.
        listHelper.setLoadMoreEnabled(false);

        // A message whose subject equals the sign-in reminder text opens a full-screen web page
        // that carries the session id, the identity (default "1") and the app version. Any other
        // message hands its action JSON to openMessage.
        messageAdapter.setOnItemClickListener((OnItemClickListener2) (view, position) -> {
            if ("签到提醒".equals(messageAdapter.messages.get(position).getSubject())) {
                FullScreenWebViewActivity.start(this, "https://m.portal.example/wx-mobile/signInMall/#/signHomePage?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&identity=" + SpUtil.getString("key_identity_value", "1") + "&version=" + AppUtils.getVersionName());
            } else {
                openMessage(MessageListActivity.this, messageAdapter.messages.get(position).getAction());
            }
        });

        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View rightView) {
                super.onRightClick(rightView);
                // Clearing is offered only when the adapter holds at least one message; an empty
                // list ignores the button.
                if (messageAdapter.messages.size() > 0) {
                    DialogUtils.showConfirmDialog(MessageListActivity.this, "温馨提示", "清除消息后将无法恢复,确定清除？", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {

                            // The dialog is closed before the clean request starts.
                            DialogUtils.dismiss();
                            clearMessages();
                        }
                    });
                }
            }
        });

        // Adds one header entry backed by a plain Object; how it is drawn is up to MessageAdapter.
        messageAdapter.addHeader(new Object());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMessageList(List<MessageBean> messagesList) {
        // Hands the presenter's page to the helper, which fills the adapter and stops the refresh
        // indicator.
        listHelper.onLoadComplete(messagesList);
    }

    /**
     * This screen needs no unread list, so the callback does nothing.
     */
    @Override
    public void showUnreadMessages(List<MessageBean> messagesList) {

    }

    @Override
    public void showNetWorkError() {
        super.showNetWorkError();
        // Passing null completes the load without data, so the refresh indicator stops after a
        // failure.
        listHelper.onLoadComplete(null);
    }


    /**
     * Routes a message action given as a JSON object of string fields. Each recognised key is
     * copied into a local, and other keys are ignored. The locals start as "", so the
     * TextUtils.isEmpty checks treat an absent key as unset.
     */
    private void openMessage(Context context, String msg) {
        String className = "";
        String companyName = "";
        String id = "";
        String keyNo = "";
        String url = "";
        String from = "";

        String trustId = "";
        String lbsId = "";
        String entrustId = "";
        String rtaId = "";
        String caseId = "";
        String noteId = "";
        String bizType = "";
        String wizardId = "";
        String accountBookId = "";
        String lawyerServiceId = "";
        String cooperateId = "";
        String cooperateOrderId = "";
        String signWebUrl = "";
        String expertId = "";
        String multyId = "";
        String lawServiceId = "";
        String lawyerId = "";
        String lawyerName = "";
        String freeServiceId = "";

        // Gson returns null for null or empty input. That takes the else branch, className stays
        // empty and nothing opens.
        Map<String, String> diyMap = GsonHolder.getGson().fromJson(msg, new TypeToken<Map<String, String>>() {
        }.getType());

        if (diyMap != null) {
            for (Map.Entry<String, String> entry : diyMap.entrySet()) {
                LogUtil.log(TAG, "@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
                // Values are stored under local names as the code has them: "sessionId" fills
                // signWebUrl and "type" fills from.
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("activity")) {
                    className = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("caseId")) {
                    caseId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("id")) {
                    id = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("companyName")) {
                    companyName = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("keyNo")) {
                    keyNo = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("trustId")) {
                    trustId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("webUrl")) {
                    url = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("sessionId")) {
                    signWebUrl = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("type")) {
                    from = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lbsId")) {
                    lbsId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("noteId")) {
                    noteId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("bizType")) {
                    bizType = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("wizardId")) {
                    wizardId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("accountBookId")) {
                    accountBookId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("entrustId")) {
                    entrustId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("lawyerServiceId")) {
                    lawyerServiceId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("cooperateId")) {
                    cooperateId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("cooperateOrderId")) {
                    cooperateOrderId = entry.getValue();
                }
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("expertId")) {
                    expertId = entry.getValue();
                }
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
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getKey().equals("rtaId")) {
                    rtaId = entry.getValue();
                }
            }
        } else {
            LogUtil.log(TAG, "@收到通知 && 自定义消息为空");
        }

        // Without an "activity" entry the method does nothing.
        if (!TextUtils.isEmpty(className)) {
            // Any exception inside is caught and printed, so the message simply does not open.
            // This covers NumberFormatException from a non-numeric id and ClassNotFoundException
            // from forName.
            try {
                // Matched by substring and handled before reflection. multyId wins over expertId,
                // and identity "2" picks the lawyer detail screen. Here type is sent as an int.
                // Example: activity ending in MultiansDetailsAcy, multyId "7", type "1" and
                // identity "1" open MultiansUserDetailsAcy with id "7" and type 1.
                if (className.contains("MultiansDetailsAcy")) {
                    if (!TextUtils.isEmpty(multyId)) {
                        if ("2".equals(UserUtils.getIdentity())) {
                            Intent intent = new Intent(context, MultiansLawyerDetailsAcy.class);
                            intent.putExtra("id", multyId);
                            if (!TextUtils.isEmpty(from)) {
                                intent.putExtra("type", Integer.parseInt(from));
                            }
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, MultiansUserDetailsAcy.class);
                            intent.putExtra("id", multyId);
                            if (!TextUtils.isEmpty(from)) {
                                intent.putExtra("type", Integer.parseInt(from));
                            }
                            context.startActivity(intent);
                        }
                    } else if (!TextUtils.isEmpty(expertId)) {
                        Intent intent = new Intent(context, MultiansUserDetailsAcy.class);
                        intent.putExtra("id", expertId);
                        if (!TextUtils.isEmpty(from)) {
                            intent.putExtra("type", Integer.parseInt(from));
                        }
                        context.startActivity(intent);
                    }
                    // Returns even when neither id is present, in which case nothing opens.
                    return;
                }
                if (className.contains("AuthenticationActivity")) {
                    // Opens the certification page through UserUtils, whatever other fields the
                    // message holds.
                    UserUtils.openCertifyPage(context, UserUtils.getLawyerCertifyBean(), "");
                    return;
                }

                // Every other activity value must be a fully qualified class name that
                // Class.forName can load.
                Class<?> classN = Class.forName(className);
                Intent intent = new Intent(context, classN);

                LogUtil.log(TAG, "className= " + className);

                // Values containing "${" are skipped here and for companyName, id and keyNo.
                if (!TextUtils.isEmpty(rtaId) && !rtaId.contains("${")) {
                    intent.putExtra("rtaId", rtaId);
                }
                if (!TextUtils.isEmpty(caseId)) {
                    intent.putExtra("caseId", caseId);
                    // A caseId always comes with a fixed lawyerType extra.
                    intent.putExtra("lawyerType", "客户");
                }
                if (!TextUtils.isEmpty(companyName) && !companyName.contains("${")) {
                    intent.putExtra("companyName", companyName);
                    // The company name goes under both keys the target screens may read.
                    intent.putExtra("compName", companyName);
                }
                if (!TextUtils.isEmpty(id) && !id.contains("${")) {
                    // putExtra replaces any earlier value under the same key. If lawyerServiceId
                    // is present later, this int "id" is overwritten by a String.
                    intent.putExtra("id", Integer.parseInt(id));
                }
                if (!ListUtils.isEmpty(keyNo) && !keyNo.contains("${")) {
                    intent.putExtra("keyNo", keyNo);
                }
                if (!TextUtils.isEmpty(trustId)) {
                    intent.putExtra("trustId", Integer.parseInt(trustId));
                }

                if (!TextUtils.isEmpty(url)) {
                    // 值为 Y 时需登录，并在链接后拼接登录信息
                    if ("Y".equals(signWebUrl)) {
                        if (!UserInfoManager.getInstance().isLoggedIn()) {
                            // A logged-out user sees the login screen instead, and the target is
                            // not started. Note that this activity is used rather than the context
                            // argument.
                            LoginActivity.startFromActivity(this);
                            return;
                        } else {
                            intent.putExtra("webUrl", url + (url.contains("?") ? "&" : "?") + "sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&identity=" + UserUtils.getIdentity() + "&version=" + AppUtils.getVersionName() + "&userId=" + UserInfoManager.getInstance().getUserInfo().userId + "&mobileNo=" + UserInfoManager.getInstance().getUserInfo().mobileNo);
                        }
                    } else {
                        intent.putExtra("webUrl", url);
                    }
                }
                if (!TextUtils.isEmpty(from)) {
                    // For reflectively opened screens the type stays a String, unlike the int used
                    // for the detail screens above.
                    intent.putExtra("type", from);
                }
                // noteId is parsed as a long and bizType as an int; both are needed.
                if (!TextUtils.isEmpty(noteId) && !TextUtils.isEmpty(bizType)) {
                    intent.putExtra("noteId", Long.parseLong(noteId));
                    intent.putExtra("bizType", Integer.parseInt(bizType));
                }
                if (!TextUtils.isEmpty(wizardId)) {
                    intent.putExtra("wizardId", Integer.parseInt(wizardId));
                    // accountBookId must also be numeric whenever wizardId is set. An empty value
                    // throws, the catch swallows it, and nothing opens.
                    intent.putExtra("accountBookId", Integer.parseInt(accountBookId));
                }
                if (!TextUtils.isEmpty(entrustId)) {
                    intent.putExtra("entrustId", Integer.parseInt(entrustId));
                }
                if (!TextUtils.isEmpty(lawyerServiceId)) {
                    String identify = UserUtils.getIdentity();
                    // isProvide is true only for identity "2".
                    boolean isProvide = "2".equals(identify) ? true : false;
                    intent.putExtra("id", lawyerServiceId);
                    intent.putExtra("isProvide", isProvide);
                }
                // These three keys all write lawyerServiceId, so the last one present wins:
                // lawServiceId beats cooperateId, which beats cooperateOrderId.
                if (!TextUtils.isEmpty(cooperateOrderId)) {
                    intent.putExtra("lawyerServiceId", Integer.parseInt(cooperateOrderId));
                }
                if (!TextUtils.isEmpty(cooperateId)) {
                    intent.putExtra("lawyerServiceId", Integer.parseInt(cooperateId));
                }
                if (!TextUtils.isEmpty(lawServiceId)) {
                    intent.putExtra("lawyerServiceId", Integer.parseInt(lawServiceId));
                }
                if (!TextUtils.isEmpty(freeServiceId)) {
                    intent.putExtra("SERVICE_ID", Integer.parseInt(freeServiceId));
                }
                if (!TextUtils.isEmpty(lawyerId)) {
                    intent.putExtra("lawyerId", lawyerId);
                    // lawyerName is sent even when the message had none, as an empty string.
                    intent.putExtra("lawyerName", lawyerName);
                    intent.putExtra("isAuthen", true);
                    intent.putExtra("isSettleStatus", true);
                    intent.putExtra("lawyerType", "tuisongxiaoxi");
                }
                // lbsId takes precedence, and the reflective intent is discarded. A logged-in user
                // gets the organisation info web page with lbsId and the session id; otherwise
                // SplashActivity opens.
                if (!TextUtils.isEmpty(lbsId)) {
                    if (UserInfoManager.getInstance().isLoggedIn()) {
                        CommonWebViewActivity.startWithVisibility(
                                context,
                                "https://m.portal.example/wx-mobile/orgInformation/index.html?lbsId=" + lbsId + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId,
                                "机构信息", View.VISIBLE);
                    } else {
                        context.startActivity(new Intent(context, SplashActivity.class));
                    }
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
