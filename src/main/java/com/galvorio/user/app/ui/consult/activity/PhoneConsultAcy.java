/*
 * Shows one phone-consultation order: a header with the lawyer's profile, or the publisher's name
 * when isProvide is set, a service-time label, the private-number dial button and its state, and a
 * list of earlier private-number calls. The order comes either serialized in the "data" intent
 * extra or fetched by the "id" extra through ConsultService. Each network result flows back
 * through refreshOrderViews, showConsultEnded or the record adapter. consultOrder is the shared
 * state every handler reads, and clicks are refused with a toast while it is null. Finishing the
 * service calls the lawyer endpoint or the user endpoint depending on identity, and both success
 * paths end in showConsultEnded, which also broadcasts over EventBus.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.EventMessage;
import com.minevan.base.model.req.LawyerFinishOrderReq;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.enums.ConsultSpecsEnum;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.adapter.PhoneRecordAdapter;
import com.galvorio.user.app.ui.consult.bean.ConsultOrderBean;
import com.galvorio.user.app.ui.consult.bean.ConsultRefreshBean;
import com.galvorio.user.app.ui.consult.bean.SecretRecordBean;
import com.galvorio.user.app.ui.consult.request.ConsultService;
import com.galvorio.user.app.ui.main.bean.erlingeryi.RefreshLawOrderEntity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhoneConsultAcy extends BaseActivity {
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.tvEnd)
    RTextView tvEnd;
    @BindView(R.id.ivHead)
    RoundedImageView ivHead;
    @BindView(R.id.iv_authen_flag)
    ImageView iv_authen_flag;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.lawFirm)
    TextView lawFirm;
    /**
     * Bound with an id from the NIM uikit resources rather than the app's own R.
     */
    @BindView(com.netease.nim.uikit.R.id.commit)
    TextView commit;
    @BindView(R.id.rlCommit)
    RRelativeLayout rlCommit;
    @BindView(R.id.tvSecrectDesc)
    RTextView tvSecrectDesc;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.phone_tv_label)
    TextView phone_tv_label;
    @BindView(R.id.iv_cooperate)
    ImageView iv_cooperate;
    @BindView(R.id.cl_cooperate)
    ConstraintLayout cl_cooperate;
    @BindView(R.id.case_tv_cooperate_title)
    TextView case_tv_cooperate_title;
    @BindView(R.id.case_tv_cooperate_desc)
    TextView case_tv_cooperate_desc;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Stays null until the intent extra or the detail request supplies it; the click handler and
     * the record loader both check it before use.
     */
    private ConsultOrderBean consultOrder;
    /**
     * When true, the header shows the publisher instead of the lawyer, and the dial button is left
     * alone when the consultation ends.
     */
    private boolean isProvide;
    private ConsultService consultService;
    /**
     * Defaults to 0 when the "id" extra is absent; it is used only for the detail request and the
     * cooperate page link.
     */
    private Integer consultId = 0;
    /**
     * Starts empty in initView and is refilled by every successful record load.
     */
    private PhoneRecordAdapter recordAdapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_consult_phone;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Views must be bound before anything below touches them. The EventBus registration is
        // paired with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        consultOrder = (ConsultOrderBean) getIntent().getSerializableExtra("data");
        consultId = getIntent().getIntExtra("id", 0);
        isProvide = getIntent().getBooleanExtra("isProvide", false);
        // INVISIBLE rather than GONE, so the flag's space stays reserved in the layout.
        if (!isProvide)
            iv_authen_flag.setVisibility(View.VISIBLE);
        else iv_authen_flag.setVisibility(View.INVISIBLE);
        if (consultService == null) {
            consultService = ServiceFactory.getInstance().create(ConsultService.class);
        }

        // An order passed with lawyer info is drawn at once, and a missing order is fetched. An
        // order passed without lawyer info is neither drawn nor fetched here.
        if (consultOrder != null && consultOrder.getLawyerInfo() != null) {
            refreshOrderViews();
        }
        if (consultOrder == null) {
            loadOrderDetails();
        }

        // The list never scrolls vertically on its own.
        recyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter starts empty; rows arrive through loadSecretPhoneRecords.
        recordAdapter = new PhoneRecordAdapter(PhoneConsultAcy.this, new ArrayList<SecretRecordBean>());
        recyclerview.setAdapter(recordAdapter);
    }

    /**
     * 请求订单详情
     */
    private void loadOrderDetails() {
        HudManager.showLoading(PhoneConsultAcy.this);
        // Queries by consultId, so with no "id" extra the request is made with 0. The second
        // argument is passed as null.
        consultService.getOrderDetails(consultId, null)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ConsultOrderBean>() {
                    @Override
                    public void onNullDataCallBack() {
                        // Null data, failures and errors all end in the same network-error
                        // display.
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(ConsultOrderBean data) {
                        // Data without lawyer info is stored but not rendered, and no call records
                        // are requested for it.
                        if (data != null) {
                            consultOrder = data;
                            if (consultOrder.getLawyerInfo() != null) {
                                refreshOrderViews();
                                // Records are loaded here because the onResume load does nothing
                                // while consultOrder is still null during this fetch.
                                loadSecretPhoneRecords();
                            }
                        }
                    }
                });
    }

    /**
     * Requires consultOrder to be non-null. In the lawyer branch its lawyer info is dereferenced
     * without a check, so callers test it first.
     */
    private void refreshOrderViews() {
        //标题信息
        topBar.setTv_middle("电话咨询" + ConsultSpecsEnum.getDescByCode(consultOrder.getSpecification()));
        //律师信息
        if (!isProvide) {
            ConsultOrderBean.LawyerInfoBean lawyerInfo = consultOrder.getLawyerInfo();
            ImageLoader2.displayImage(this, lawyerInfo.getAvatar(), ivHead);
            tvName.setText(lawyerInfo.getLawyerName());
            lawFirm.setText(lawyerInfo.getCurrLawFirm());
        } else {
            ivHead.setImageResource(R.drawable.icon_consult_avator);
            tvName.setText(consultOrder.getPublisherName());
            lawFirm.setText("发布者");
        }
        // The label combines the order's formatted service unit with fixed wording.
        phone_tv_label.setText("服务时长" + StringUtils.formatUnit(consultOrder.getServiceModeUnit()) + "，" + "24小时内累计");

        // Statuses 4, 5 and 6 are drawn as ended: the end button is hidden and the dial button is
        // greyed and disabled. Any other status shows the end button and does not change the dial
        // button's enabled state or color.
        switch (consultOrder.getServiceStatus()) {
            case 4:
            case 5:
            case 6:
                tvEnd.setVisibility(View.GONE);
                tvSecrectDesc.setText("当前咨询已结束");
                tvSecrectDesc.setTextColor(getResources().getColor(R.color.color_4a90));
                rlCommit.setEnabled(false);
                rlCommit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
                break;

            default:
                tvEnd.setVisibility(View.VISIBLE);
                tvSecrectDesc.setText("使用隐私号码呼出，保证您的信息安全");
                tvSecrectDesc.setTextColor(getResources().getColor(R.color.app_extends_color_6));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering keeps EventBus from delivering events to a destroyed activity.
        super.onDestroy();
        //移除通知
        EventBus.getDefault().unregister(this);
    }

    /**
     * 服务完成
     */
    private void completeConsultOrder() {
        // Does nothing if either the order or the service is missing.
        if (consultOrder != null && consultService != null) {
            consultService.finishConsultOrder(consultOrder.getId())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseBeanObserver<Object>() {
                        @Override
                        public void onNullDataCallBack() {
                            // A response with no data body is treated as success, the same as
                            // onDataCallback.
                            showConsultEnded();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            showNetWorkError();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showNetWorkError();
                        }

                        @Override
                        public void onDataCallback(Object data) {
                            showConsultEnded();
                        }
                    });
        }
    }

    /**
     * 展示咨询结束后的UI和数据状态
     */
    private void showConsultEnded() {
        tvSecrectDesc.setText("当前咨询已结束");
        tvSecrectDesc.setTextColor(getResources().getColor(R.color.color_4a90));
        // Notifies other subscribers that the consultation ended, then hides the end button so the
        // service cannot be finished twice from this screen.
        EventBus.getDefault().post(new EventMessage(4));
        EventBus.getDefault().post(new ConsultRefreshBean());
        tvEnd.setVisibility(View.GONE);

        // Only the lawyer-view layout disables and greys the dial button; in the publisher view it
        // stays as it was.
        if (!isProvide) {
            rlCommit.setEnabled(false);
            rlCommit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetches the call list each time the screen returns to the foreground, for example
        // after leaving the dialer. This depends on initView having set consultService and
        // recordAdapter.
        loadSecretPhoneRecords();
    }

    @OnClick({R.id.rlCommit, R.id.tvEnd, R.id.rl_bottom, R.id.iv_cooperate, R.id.cl_cooperate})
    public void onViewClicked(View view) {
        // One guard covers every clickable view, so the cases below can assume consultOrder is
        // set.
        if (consultOrder == null) {
            ToastUtil.showToast(getResources().getString(R.string.service_error));
            return;
        }
        switch (view.getId()) {
            case R.id.rlCommit:
                // Dialing is allowed only when the status is exactly 3; any other status shows a
                // toast.
                if (3 == consultOrder.getServiceStatus()) {
                    dialSecretPhone();
                } else {
                    ToastUtil.showToast("订单已结束");
                }
                break;
            case R.id.rl_bottom:
                openLawyerSession();
                break;
            case R.id.tvEnd:
                if (consultOrder == null) {
                    return;
                }
                //律师身份
                String content = "";
                String detailContent = "";
                String affirm = "";
                String cancel = "";
                // The dialog wording depends on whether the current user is a lawyer; the same
                // check is made again on confirm to choose the endpoint.
                if (UserUtils.isLawyerIdentity()) {
                    content = "确定已解答完用户的咨询问题？";
                    detailContent = "经过用户确认后，此订单将会服务完成";
                    affirm = "确定完成";
                    cancel = "继续服务";
                } else {
                    content = "您确定本次服务已完成吗？";
                    detailContent = "完成服务后：1.可对律师进行服务评价。2.不可申诉退款，如有服务、订单问题可先咨询客服。";
                    affirm = "确定完成";
                    cancel = "继续咨询";
                }

                // Confirm closes the dialog and finishes the service; cancel does nothing and
                // leaves the dialog to close itself.
                DialogUtils.showConfirmDialog(PhoneConsultAcy.this, content, detailContent,
                        affirm, cancel
                        , false, false, new DialogUtils.ConfirmListener() {

                            @Override
                            public void onConfirmListener() {
                                DialogUtils.dismissDialog();
                                if (UserUtils.isLawyerIdentity()) {
                                    finishLawyerService();
                                } else {
                                    completeConsultOrder();
                                }
                            }

                            @Override
                            public void onCancelListener() {
                            }
                        });

                break;
            case R.id.cl_cooperate:
                // Opens a full-screen web page and passes the consult id and the current session
                // id as query parameters.
                FullScreenWebViewActivity.start(this, "https://m.lawservice.example/wx-mobile/signInMall/#/userOrderForm?lawyerServiceId=" + (consultId == 0 ? null : consultId) + "&sessionId=" + UserInfoManager.getInstance().getSessionId());
                break;
            case R.id.iv_cooperate:
                FullScreenWebViewActivity.start(this, "https://m.lawservice.example/wx-mobile/signInMall/#/loopIntroduce");
                break;
        }

    }

    /**
     * 律师完成服务单
     */
    private void finishLawyerService() {
        // Returns silently when there is no order or service, the same as completeConsultOrder.
        if (consultOrder == null || consultService == null) {
            return;
        }

        // The request carries only the order id, as the lawyer service id.
        LawyerFinishOrderReq req = new LawyerFinishOrderReq();
        req.setLawyerServiceId(consultOrder.getId());
        consultService.lawyerFinishService(req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onNullDataCallBack() {
                        showConsultEnded();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(Object o) {
                        showConsultEnded();
                    }
                });

    }

    /**
     * 打开聊天
     */
    private void openLawyerSession() {
        // Relies on the null guard in onViewClicked, because consultOrder is dereferenced
        // directly.
        SessionHelper.startP2PSession(PhoneConsultAcy.this, consultOrder.getAccId());
    }


    /**
     * Delivered on the main thread because showConsultEnded updates views; any
     * RefreshLawOrderEntity post marks this screen ended, whatever order it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLawOrderEntity entity) {
        showConsultEnded();
    }

    /**
     * 电话呼出
     */
    void dialSecretPhone() {
        // Has no null check of its own; it is reached only from the click handler after the order
        // and status checks.
        consultService.getSecretPhone(consultOrder.getId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(String data) {
                        // An empty number counts as a service error. A non-empty one opens the
                        // dialer prefilled through ACTION_DIAL, which leaves placing the call to
                        // the user.
                        if (!TextUtils.isEmpty(data)) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri telUri = Uri.parse("tel:" + data);
                            intent.setData(telUri);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(getResources().getString(R.string.service_error));
                        }
                    }

                });

    }

    /**
     * 安心号码记录
     */
    void loadSecretPhoneRecords() {
        // Does nothing while the order is unknown, as on the first onResume before a detail fetch
        // completes.
        if (consultOrder != null) {
            consultService.getSecretPhoneRecords(consultOrder.getId())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseBeanObserver<ArrayList<SecretRecordBean>>() {
                        @Override
                        public void onNullDataCallBack() {
                            showNetWorkError();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                            showNetWorkError();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showNetWorkError();
                        }

                        @Override
                        public void onDataCallback(ArrayList<SecretRecordBean> data) {
                            // A non-empty result replaces the rows: the adapter's list is cleared
                            // before the new one is set. An empty or null result passes null to
                            // setData.
                            if (!ListUtils.isEmpty(data)) {
                                recordAdapter.dataList.clear();
                                recordAdapter.setData(data);
                                recordAdapter.notifyDataSetChanged();

                            } else {
                                recordAdapter.setData((List<SecretRecordBean>) null);
                                recordAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }


}
