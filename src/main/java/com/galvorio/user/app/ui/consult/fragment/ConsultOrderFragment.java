/*
 * Shows one tab of the user's consultation orders as a pull-to-refresh, paged list and sends each
 * row or button tap to the matching detail, chat, payment or web page. bindViews maps the tab
 * argument to a status filter, wires the adapter and starts the first refresh. loadConsultOrders
 * then fetches 20 rows at a time using the shared pageIndex, replacing the list on page 1 and
 * appending on later pages. Taps on rows with service status 2 and serviceModeConfirm 1 first
 * fetch duration options into a ServiceDialog, and the selection is confirmed through
 * verifyServiceAndProceed before the order opens. An EventBus ConsultRefreshBean reloads the list;
 * the subscription is registered in bindViews and removed in onDestroyView, and the finish-service
 * action posts that event itself.
 */
package com.galvorio.user.app.ui.consult.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.activity.CommonPayAcy;
import com.galvorio.user.app.ui.consult.activity.ConsultOrderAcy;
import com.galvorio.user.app.ui.consult.activity.FreeQaActivity;
import com.galvorio.user.app.ui.consult.activity.PhoneConsultAcy;
import com.galvorio.user.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.consult.adapter.NewConsultOrderAdapter;
import com.galvorio.user.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.galvorio.user.app.ui.consult.bean.ConsultRefreshBean;
import com.galvorio.user.app.ui.consult.bean.PayJsonString;
import com.galvorio.user.app.ui.consult.bean.UpdateServiceTypeReq;
import com.galvorio.user.app.ui.consult.request.ConsultService;
import com.galvorio.user.app.ui.lawyerservice.activity.cooperation.LawyerCooperationOrderDetailAcy;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;
import com.galvorio.user.app.widget.ServiceDialog;
import com.galvorio.user.app.widget.dialog.OnItemSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 咨询订单
 */
public class ConsultOrderFragment extends BaseFragment implements NewConsultOrderAdapter.OrderActionListener {

    /**
     * Filled by ButterKnife.bind in bindViews and set back to null by the view binding's unbind,
     * so it can only be used while the view exists.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in bindViews and set to null in onDestroyView after its timers are cancelled. List
     * callbacks check it for null because a response can arrive after the view is gone.
     */
    private NewConsultOrderAdapter adapter;
    /**
     * Status filter sent with each list request, where 0 is sent as null. It is set from the
     * "type" argument in bindViews, which turns argument 3 into 4 and argument 4 into 5.
     */
    private int type = 0;
    private View emptyView;
    /**
     * When true, list requests ask for category 2 instead of 1. It is read from the isCooperation
     * argument.
     */
    private boolean cooperation;
    /**
     * Created on the first duration fetch that returns two or more options, then reused with new
     * texts on later fetches.
     */
    ServiceDialog dialog;

    /**
     * Adapter position of the row whose service-mode dialog was opened. verifyServiceAndProceed
     * reads the row back from this position.
     */
    public int selectedPosition = -1;
    /**
     * One request object shared by three steps. The row click fills in the mode and order id,
     * ServiceDialog receives it in update, and confirmServiceMode sends it.
     */
    private UpdateServiceTypeReq updateReq = new UpdateServiceTypeReq();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consult_order;
    }

    @Override
    public Marker createPresenter() {
        return null;
    }

    /**
     * Static, so the first fragment to bind creates the ConsultService and later instances reuse
     * it.
     */
    private static ConsultService consultService;

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so each view lifecycle holds one
        // subscription. EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        if (consultService == null) consultService = ServiceFactory.getInstance().create(ConsultService.class);
        if (getArguments() != null) {
            // Maps the tab argument to the server filter: 0, 1 and 2 pass through, 3 becomes 4 and
            // 4 becomes 5. Any other value leaves type at 0, so no filter is sent; for example, an
            // argument of 3 requests orders of type 4.
            switch (getArguments().getInt("type")) {
                case 0:
                case 1:
                case 2:
                    type = getArguments().getInt("type");
                    break;
                case 3:
                    type = 4;
                    break;
                case 4:
                    type = 5;
                    break;
            }
            cooperation = getArguments().getBoolean("isCooperation");
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Paging is driven by the adapter's own load-more listener, so the refresh footer's
        // load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull resets paging so that onDataCallback replaces the list instead of
                // appending to it.
                pageIndex = 1;
                loadConsultOrders(type);
            }
        });

        // Passing this as the listener routes the row buttons to onPrimaryClick and
        // onSecondaryClick. The list starts with no data.
        adapter = new NewConsultOrderAdapter(null, 1, this);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that ClickUtils reports as too soon after the previous one, so a
                // double tap does not run the branch twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ConsultAnyuanParentBean.ConsultAnyuanBean item = ConsultOrderFragment.this.adapter.getItem(position);
                int serviceModeConfirm = item.getServiceModeConfirm();
                // Rows with service status 2 and serviceModeConfirm 1 go through the duration
                // dialog first. Before the fetch, updateReq is filled with the row's sub type as
                // the mode, an empty lawyer service id and the order id; all other rows open
                // directly.
                if (item.getServiceStatus() == 2 && 1 == serviceModeConfirm) {
                    updateReq.setServiceMode(item.getLawyerServiceSubType() + "");
                    updateReq.setLawyerServiceId("");
                    updateReq.setOrderId(item.getOrderId());
                    showServiceDurationDialog(item.getOrderId(), position);
                } else {
                    openOrderPage(item);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before the request; loadConsultOrders rolls it back if the
                // request fails.
                pageIndex++;
                loadConsultOrders(type);
            }
        }, recyclerview);

        // Fires the refresh listener, which loads page 1.
        refreshLayout.autoRefresh();
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_empty_layout, recyclerview, false);
        emptyView.findViewById(R.id.txt_btn).setVisibility(View.GONE);
        emptyView.findViewById(R.id.txt_btn).setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(R.id.tv_txt)).setText("暂无订单信息");
        // The empty view stays off until the first response ends, so no placeholder appears before
        // data arrives. resetListState turns it on.
        adapter.isUseEmpty(false);
    }


    /**
     * Fetches the duration options for an order and, when there are at least two, shows the shared
     * ServiceDialog with the first two. An empty or one-element result shows nothing, and failures
     * and null data are ignored. The dialog's listener calls verifyServiceAndProceed for any
     * position other than -1.
     */
    private void showServiceDurationDialog(String orderId, int position) {
        selectedPosition = position;
        ServiceFactory.getInstance().create(ApiService.class)
                .getServiceModeDuration("", orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(new BaseBeanObserver<List<String>>() {
                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable e, String code) {

                    }

                    @Override
                    public void onDataCallback(List<String> dataList) {
                        if (ListUtils.isEmpty(dataList)) {
                            return;
                        }
                        if (dataList.size() > 1) {
                            if (null == dialog) {
                                dialog = new ServiceDialog(getContext(), new OnItemSelectListener<UpdateServiceTypeReq>() {
                                    @Override
                                    public void onItemSelectListener(UpdateServiceTypeReq resonsBean, int position) {
                                        if (-1 != position) {
                                            verifyServiceAndProceed();
                                        }
                                    }
                                }, true);
                            }
                            // Only options 0 and 1 are shown, and any further options are not
                            // displayed. The dialog gets updateReq, the same object that
                            // confirmServiceMode later sends.
                            dialog.update("服务时长" + dataList.get(0) + "，不限沟通次数", "服务时长" + dataList.get(1) + "，24小时内累计", updateReq);
                            dialog.show();
                        }
                    }
                });
    }

    /**
     * Any ConsultRefreshBean reloads from page 1 through autoRefresh; the null check covers events
     * that arrive while no view is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConsultRefreshBean event) {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Page number of the latest list request, starting at 1. Refresh, load-more and onDataCallback
     * all share it, and onDataCallback uses it to choose between replacing and appending.
     */
    private int pageIndex = 1;

    /**
     * Undoes a load-more increment, but only for a page above 1 when pageIndex has not moved since
     * the request. Example: load-more moves pageIndex from 2 to 3 and the request fails, so
     * pageIndex returns to 2 and the next load-more asks for 3 again. If a refresh has reset it to
     * 1 in the meantime, it is left alone.
     */
    private void rollBackPage(int requestedPage) {
        if (requestedPage > 1 && pageIndex == requestedPage) {
            pageIndex = requestedPage - 1;
        }
    }

    /**
     * Requests one page of 20 orders, using category 2 when cooperation is set and 1 otherwise.
     * Load-more stays enabled only when a full page comes back, so 20 rows allow another request
     * and 19 end paging.
     */
    private void loadConsultOrders(int type) {
        // Keeps the page this request was for, because pageIndex can change before the response
        // arrives.
        final int requestedPage = pageIndex;

        consultService.getConsultOrderList(cooperation ? 2 : 1, type == 0 ? null : type, pageIndex, 20).compose(RxSchedulers.applySchedulers())

                .subscribe(new BaseBeanObserver<ConsultAnyuanParentBean>() {
                    @Override
                    public void onHttpEnd() {
                        super.onHttpEnd();
                        // Stops both loading indicators and enables the empty view once the
                        // request ends.
                        resetListState();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rollBackPage(requestedPage);
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String code) {
                        rollBackPage(requestedPage);
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(ConsultAnyuanParentBean orderDTO) {
                        // After onDestroyView the adapter is null, so late responses are dropped.
                        if (adapter == null) {
                            return;
                        }
                        List<ConsultAnyuanParentBean.ConsultAnyuanBean> dataList = orderDTO.getDataList();
                        // Page 1 replaces the whole list, using an empty list in place of null so
                        // the empty view can show. Later pages only append results that are not
                        // empty.
                        if (pageIndex == 1) {
                            adapter.replaceData(ListUtils.isEmpty(dataList) ? new ArrayList<ConsultAnyuanParentBean.ConsultAnyuanBean>() : dataList);
                        } else {
                            if (!ListUtils.isEmpty(dataList)) {
                                adapter.addData(dataList);
                            }
                        }
                        adapter.setEnableLoadMore(dataList != null && dataList.size() == 20);

                    }
                });
    }

    /**
     * Stops the refresh header and the load-more spinner. From then on, emptyView shows whenever
     * the list is empty.
     */
    private void resetListState() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (adapter != null) {
            adapter.loadMoreComplete();
            adapter.isUseEmpty(true);
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            // Cancels the adapter's timers before dropping it. onDataCallback and resetListState
            // check for the null adapter.
            adapter.cancelAllTimers();
            adapter = null;
        }
    }

    /**
     * Handles the primary button by its label. The chat labels open PhoneConsultAcy for sub type
     * 102 and a P2P session otherwise. Reorder opens a full-screen web page for sub type 1001 and
     * the quick-consult entry otherwise. Pay opens CommonPayAcy, any other non-empty label opens
     * the order page, and an empty label does nothing.
     */
    @Override
    public void onPrimaryClick(int position, ConsultAnyuanParentBean.ConsultAnyuanBean anyuanBean, String BtnDesc) {
        if (TextUtils.isEmpty(BtnDesc)) {
            return;//空文本的不响应
        } else if ("查看对话".equals(BtnDesc) || "在线沟通".equals(BtnDesc)) {
            //查看对话/在线沟通
            if (anyuanBean.getLawyerServiceSubType() == 102) {//电话沟通
                Bundle bundle = new Bundle();
                bundle.putInt("id", anyuanBean.getId());
                bundle.putBoolean("isProvide", false);
                readyGo(PhoneConsultAcy.class, bundle);
            } else SessionHelper.startP2PSession(getActivity(), anyuanBean.getAccId());
            return;
        } else if ("重新下单".equals(BtnDesc)) {
            //重新下单
            if (1001 == anyuanBean.getLawyerServiceSubType()) {
                //快速沟通重新下单得跳h5
                String url = "https://m.lawservice.example/wx-mobile//signInMall/#/quickConsult?" + "lbs=" + UserUtils.getLbsCity() + "&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&immersion=all&needLogin=true";
                // The URL built above includes the current city and session id, so it is built at
                // click time.
                FullScreenWebViewActivity.start(getActivity(), url, 1);
                return;
            }
            AppHelper.openQuickConsult(getActivity());
            return;
        } else if ("立即支付".equals(BtnDesc)) {
            //立即支付
            Bundle bundle = new Bundle();
            bundle.putString("orderId", anyuanBean.getOrderId());//订单id
            bundle.putString("payAmt", anyuanBean.getTramsAmt());
            bundle.putBoolean("second", true);
            // Service types 1 and 9 pay with their specification and sub type. Other types build a
            // PayJsonString summary instead.
            if (1 == anyuanBean.getLawyerServiceType() || 9 == anyuanBean.getLawyerServiceType()) {
                bundle.putString("specification", anyuanBean.getSpecification());
                bundle.putString("productDetail", LawyerServiceSubTypeEnum.getDescCode(anyuanBean.getLawyerServiceSubType()));
                bundle.putInt("LAWYER_SERVICE_SUB_TYPE", anyuanBean.getLawyerServiceSubType());
                readyGo(CommonPayAcy.class, bundle);
                return;
            }
            // Fee breakdown for other types: intention money, returned and deducted amounts,
            // service fee, a title from the sub type description, and the product code with the
            // amount to send.
            PayJsonString payJsonString = new PayJsonString();
            payJsonString.setYiXiangJin(anyuanBean.getIntentionMoney());
            payJsonString.setReturnCost(anyuanBean.getReturnMoney());
            payJsonString.setDeductionCost(anyuanBean.getDeductionMoney());
            payJsonString.setLvShiFei(anyuanBean.getServiceMoney());
            payJsonString.setTitle(LawyerServiceSubTypeEnum.getDescCode(anyuanBean.getLawyerServiceSubType()));
            payJsonString.setSendData(new PayJsonString.SendDataBean(anyuanBean.getProductCode(), anyuanBean.getTramsAmt(), ""));
            // Sub type 202 puts the order content in the serving-lawyer subtitle. Sub types 301
            // and 302 join the sub type description with the order content, and other sub types
            // get no subtitle.
            if (202 == anyuanBean.getLawyerServiceSubType()) {
                payJsonString.setSubTitle("服务律师：" + anyuanBean.getOrderContent());
            } else if (301 == anyuanBean.getLawyerServiceSubType() || 302 == anyuanBean.getLawyerServiceSubType()) {
                payJsonString.setSubTitle("服务内容：" + LawyerServiceSubTypeEnum.getDescCode(anyuanBean.getLawyerServiceSubType()) + "·" + anyuanBean.getOrderContent());
            }
            bundle.putSerializable("payjson", payJsonString);
            readyGo(CommonPayAcy.class, bundle);
            return;
        }
        // Labels that match none of the cases above open the order's detail page.
        openOrderPage(anyuanBean);
    }

    /**
     * Handles the secondary button by its label. Delete and finish each ask for confirmation
     * first, any other non-empty label opens the order page, and an empty label does nothing.
     */
    @Override
    public void onSecondaryClick(int position, ConsultAnyuanParentBean.ConsultAnyuanBean anyuanBean, String BtnDesc) {
        if (TextUtils.isEmpty(BtnDesc)) {
            return;//空文本的不响应
        } else if ("删除订单".equals(BtnDesc)) {
            DialogUtils.showConfirmDialog(getActivity(), "你确定删除订单吗？", "", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    // Deletes by the order's numeric id. A true result removes the row locally
                    // without reloading the list.
                    consultService.deleteConsultOrder(anyuanBean.getId()).compose(RxSchedulers.applySchedulers())
                            .subscribe(new BaseBeanObserver<Boolean>() {
                                @Override
                                public void onNullDataCallBack() {
                                    showNetWorkError();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    showNetWorkError();
                                }

                                @Override
                                public void onFailure(Throwable e, String code) {
                                    showNetWorkError();
                                }

                                @Override
                                public void onDataCallback(Boolean success) {
                                    if (success && ConsultOrderFragment.this.adapter != null) {
                                        // Looks up the clicked order's current row to remove.
                                        int index = ConsultOrderFragment.this.adapter.getData().indexOf(anyuanBean);
                                        // A result of -1 means the bean is no longer in the
                                        // adapter's data, so nothing is removed.
                                        if (index >= 0) {
                                            ConsultOrderFragment.this.adapter.remove(index);
                                            ConsultOrderFragment.this.adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            });
                }

                @Override
                public void onCancelListener() {
                }
            });
            return;
        } else if ("完成服务".equals(BtnDesc)) {
            DialogUtils.showConfirmDialog(getActivity(), "确认要结束此次订单？", "确认结束前，建议与对方沟通清楚是否已经完成订单。", "确定结束", "我再考虑下", false, false, new DialogUtils.ConfirmListener() {
                @Override
                public void onConfirmListener() {
                    DialogUtils.dismissDialog();
                    // On success the list reloads through a posted ConsultRefreshBean, which
                    // reaches this fragment and any other registered subscriber. A null-data reply
                    // shows the error and still posts the reload.
                    consultService.finishConsultOrder(anyuanBean.getId()).compose(RxSchedulers.applySchedulers())
                            .subscribe(new BaseBeanObserver<Object>() {
                                @Override
                                public void onNullDataCallBack() {
                                    showNetWorkError();
                                    EventBus.getDefault().post(new ConsultRefreshBean());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    showNetWorkError();
                                }

                                @Override
                                public void onFailure(Throwable e, String code) {
                                    showNetWorkError();
                                }

                                @Override
                                public void onDataCallback(Object object) {
                                    EventBus.getDefault().post(new ConsultRefreshBean());
                                }
                            });
                }

                @Override
                public void onCancelListener() {

                }
            });
            return;
        }
        openOrderPage(anyuanBean);
    }

    /**
     * Sends updateReq through confirmServiceMode and shows a loading HUD first. A true result, or
     * a failure with code 101001, opens the row at selectedPosition unless its specification is
     * "senior", in which case the list reloads instead. A false result, null data and any other
     * failure code show the network error.
     */
    private void verifyServiceAndProceed() {
        HudManager.showLoading(getContext());
        ServiceFactory.getInstance().create(ApiService.class).confirmServiceMode(updateReq).compose(RxSchedulers.applySchedulers()).compose(bindToLife())
                .subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String code) {
                        if ("101001".equals(code)) {
                            ConsultAnyuanParentBean.ConsultAnyuanBean item = adapter.getItem(selectedPosition);
                            if (!item.getSpecification().equals("senior")) {
                                openOrderPage(item);
                            } else {
                                refreshLayout.autoRefresh();
                            }
                        } else {
                            showNetWorkError();
                        }
                    }

                    @Override
                    public void onDataCallback(Boolean success) {
                        if (success) {
                            ConsultAnyuanParentBean.ConsultAnyuanBean item = adapter.getItem(selectedPosition);
                            if (!item.getSpecification().equals("senior")) {
                                openOrderPage(item);
                            } else {
                                refreshLayout.autoRefresh();
                            }
                        } else {
                            showNetWorkError();
                        }
                    }
                });
    }


    /**
     * Picks the detail screen from the service type. Types 1 and 10 go to FreeQaActivity for sub
     * type 103 and ConsultOrderAcy otherwise; 9 goes to MultiansUserDetailsAcy; 2, 3, 4, 5 and 7
     * go to CaseEntrustAcy; 8 goes to LawyerCooperationOrderDetailAcy. Type 6 opens a web page for
     * sub type 601 when the status is not 1, and CaseEntrustAcy in every other case. Any other
     * type opens nothing.
     */
    private void openOrderPage(ConsultAnyuanParentBean.ConsultAnyuanBean anyuanBean) {
        Bundle bundle = new Bundle();
        switch (anyuanBean.getLawyerServiceType()) {
            case 1:
            case 10:
                if (103 == anyuanBean.getLawyerServiceSubType()) {
                    bundle.putInt("SERVICE_ID", anyuanBean.getId());
                    readyGo(FreeQaActivity.class, bundle);
                } else {
                    bundle.putSerializable("data", anyuanBean);
                    readyGo(ConsultOrderAcy.class, bundle);
                }
                break;
            case 9:
                // This screen takes the id as a string and the sub type under the "type" key.
                bundle.putString("id", anyuanBean.getId()+"");
                bundle.putInt("type", anyuanBean.getLawyerServiceSubType());
                readyGo(MultiansUserDetailsAcy.class, bundle);
                break;
            case 2:
            case 7:
            case 3:
            case 4:
            case 5:
                bundle.putInt("lawyerServiceId", anyuanBean.getId());
                readyGo(CaseEntrustAcy.class, bundle);
                break;
            case 8:
                bundle.putInt("lawyerServiceId", anyuanBean.getId());
                readyGo(LawyerCooperationOrderDetailAcy.class, bundle);
                break;
            case 6:
                if (601 == anyuanBean.getLawyerServiceSubType()) {//云法务
                    if (anyuanBean.getServiceStatus() != 1) {
                        String url = "https://m.lawservice.example/wx-mobile/signInMall/#/cloudlegalOrder?sessionId=" + UserInfoManager.getInstance().getSessionId() + "&title=企业云法务&code=601&version=" + AppUtils.getVersionName();
                        // The web order URL includes the session id and app version, read at click
                        // time.
                        CommonWebViewActivity.start(getActivity(), url, "");
                    } else {
                        bundle.putInt("lawyerServiceId", anyuanBean.getId());
                        readyGo(CaseEntrustAcy.class, bundle);
                    }
                } else {
                    bundle.putInt("lawyerServiceId", anyuanBean.getId());
                    readyGo(CaseEntrustAcy.class, bundle);
                }
                break;
        }
    }
}
