/*
 * Shows one lawyer-cooperation order in detail and drives its lifecycle actions. initView binds
 * views, reads the service id from the intent and wires the top-bar menu; initData then asks the
 * presenter to load the detail. The presenter answers through the CooperationView callbacks,
 * chiefly showCooperationDetail, which caches the entity in cooperationDetail and fills the screen
 * by subtype and status. Later actions (confirming a lawyer, finishing, cancelling, deleting,
 * rating) each end by reloading the detail, closing the activity, or both, and deleting and rating
 * also post ConsultRefreshBean so other screens refresh. Click handlers read the cached
 * cooperationDetail, so they depend on a load having completed.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.cooperation;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.net.BaseObserver;
import com.minevan.base.net.LawyerApi;
import com.minevan.base.other.CMSBaseWebViewActivity;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.other.ConsultEvaluateDialogFragment;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.enums.DictionaryEnums;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.galvorio.user.app.ui.consult.bean.ConsultRefreshBean;
import com.galvorio.user.app.ui.consult.request.ConsultService;
import com.galvorio.user.app.ui.contract.CooperationContract;
import com.galvorio.user.app.ui.lawyerservice.adapter.cooperation.ServiceLawyerOrderItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.galvorio.user.app.ui.presenter.CooperationPublishPresenterImpl;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.bean.RightOperateBean;
import com.galvorio.user.app.widget.dialog.CooperationDialogFragment;
import com.galvorio.user.app.widget.dialog.RightOperateDialog;
import com.galvorio.user.app.widget.dialog.ServiceflowDialog;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as three things at once: the presenter's view, the action listener for each applicant row
 * in the list, and the listener for the top-bar operations menu.
 */
public class LawyerCooperationOrderDetailAcy extends BaseActivity<CooperationContract.CooperationPresenter> implements CooperationContract.CooperationView, ServiceLawyerOrderItemViewHolder.OrderActionListener, RightOperateDialog.OperateListener {
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.statusDesc)
    TextView statusDesc;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.rlStatus)
    RRelativeLayout rlStatus;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.publish_date)
    TextView publishDate;
    @BindView(R.id.detail)
    TextView detail;

    @BindView(R.id.ServiceLawyerRecycler)
    EasyRecyclerView ServiceLawyerRecycler;
    @BindView(R.id.allServiceLawyerCounts)
    TextView allServiceLawyerCounts;
    @BindView(R.id.allServiceLawyerCounts_)
    RTextView allServiceLawyerCounts_;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.payTime)
    TextView payTime;
    @BindView(R.id.payAmt)
    TextView payAmt;
    @BindView(R.id.rll_apply_lawyer)
    RLinearLayout rll_apply_lawyer;
    @BindView(R.id.rll_orderInfo)
    RLinearLayout rll_orderInfo;

    /**
     * Id of the cooperation service shown here. It is read once from the "lawyerServiceId" extra,
     * defaulting to -1 when absent, and reused for every reload, finish, cancel and delete
     * request.
     */
    private int serviceId;
    /**
     * Adapter for the inline applicant preview. initApplyAdapter creates a new one on each detail
     * load that has applicants.
     */
    private RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean> lawyerAdapter;
    /**
     * Last loaded detail, null until the first showCooperationDetail call. Several handlers skip
     * their work while it is null.
     */
    private CooperationDetailEntity cooperationDetail;
    @BindView(R.id.offerFiles)
    TextView offerFiles;
    @BindView(R.id.other)
    TextView other;
    @BindView(R.id.evalate)
    RTextView evalate;
    @BindView(R.id.finishService)
    RTextView finishService;
    @BindView(R.id.IM)
    RTextView IM;
    @BindView(R.id.anyuanfei)
    TextView anyuanfei;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.amt)
    TextView amt;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ll_bottom)
    RLinearLayout ll_bottom;
    @BindView(R.id.ivFwlc)
    ImageView ivFwlc;

    @BindView(R.id.rlComment)
    RelativeLayout rlComment;
    @BindView(R.id.ratBar)
    AppCompatRatingBar ratBar;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvServiceType)
    RTextView tvServiceType;

    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.ll_payAmt)
    LinearLayout ll_payAmt;


    @Override
    public void showCooperationApplied(Object result) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_cooperation_order_detail;
    }


    @Override
    public void showCooperationPublished(Object result) {

    }

    @Override
    public void showCooperationList(BaseBodyBean<CooperationListEntity> listEntity) {

    }

    /**
     * confirmCooperation is only called from the 802 branches here, so this records the
     * case-source success event and reloads so the new status and order info appear.
     */
    @Override
    public void showCooperationConfirmed(Object result) {
        EventTracker.trackCollaborationPayment("lawyer_collaboration_success", "案源推荐", (Double) null);
        mPresenter.loadCooperationDetail(serviceId);

    }

    /**
     * A successful cancel closes the screen instead of reloading it.
     */
    @Override
    public void showCooperationOrderCancelled(Object result) {
        ToastUtil.show("取消成功~");
        finish();
    }

    @Override
    public void showCooperationPublishedId(Integer lawyerServiceId) {

    }


    @Override
    public void showCooperationCancelled(Object result) {

    }

    /**
     * Runs after initView has set serviceId. It shows the loading HUD and starts the first detail
     * load.
     */
    @Override
    protected void initData() {
        super.initData();
        HudManager.showLoading(this);
        mPresenter.loadCooperationDetail(serviceId);
    }

    @Override
    protected void initView() {
        // Binding must come first so the recycler and top-bar fields are non-null; the EventBus
        // registration below pairs with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // A missing extra yields -1, which is still passed to every later request.
        serviceId = getIntent().getIntExtra("lawyerServiceId", -1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ServiceLawyerRecycler.setLayoutManager(manager);
        // The divider is transparent and 8dp tall, so cards are separated by spacing only;
        // setDrawLastItem adds the same gap after the last card.
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(8), 0, 0);
        divider.setDrawLastItem(true);
        ServiceLawyerRecycler.addItemDecoration(divider);
        //右边
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                if (cooperationDetail == null)
                    return;
                ArrayList<RightOperateBean> rightOperateBean = new ArrayList<>();
                // Menu entries depend on status, and each entry's first argument is the id that
                // onOperateSelected switches on: 1 contacts support, 2 cancels, 3 deletes.
                // Statuses 4–6 offer delete, 1–2 offer cancel, and 3 offers support only. Any
                // other status yields an empty list, and the dialog is still shown.
                switch (cooperationDetail.getServiceStatus()) {
                    case 4:
                    case 5:
                    case 6:
                        rightOperateBean.clear();
                        rightOperateBean.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                        rightOperateBean.add(new RightOperateBean(3, R.drawable.icon_consult_delete, "删除订单"));
                        break;
                    case 3:
                        //进行中
                        rightOperateBean.clear();
                        rightOperateBean.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                        break;
                    case 1:
                    case 2:
                        rightOperateBean.clear();
                        rightOperateBean.add(new RightOperateBean(1, R.drawable.ic_base_customer, "联系客服"));
                        rightOperateBean.add(new RightOperateBean(2, R.drawable.icon_consult_cancle, "取消订单"));
                        break;
                    default:
                        break;
                }
                // A new dialog is built on every tap; the field keeps only the latest one.
                operateDialog = new RightOperateDialog(LawyerCooperationOrderDetailAcy.this, rightOperateBean, LawyerCooperationOrderDetailAcy.this);
                operateDialog.show();
            }
        });


    }

    private RightOperateDialog operateDialog;

    /**
     * Unregistering stops events from reaching a destroyed activity and drops the bus's reference
     * to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Triggered when another screen posts ToFinishActivityBean3. Delivery on the main thread keeps
     * the presenter call on the UI thread. It reloads this detail and forwards ConsultRefreshBean
     * so list screens refresh too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean3 customEvent) {
        mPresenter.loadCooperationDetail(serviceId);
        EventBus.getDefault().post(new ConsultRefreshBean());
    }


    @OnClick({R.id.ivFwlc, R.id.tvRatDetail, R.id.evalate, R.id.tvLiuchenDetail, R.id.IM, R.id.allServiceLawyerCounts_, R.id.finishService, R.id.tv_copy})
    public void onViewClicked(View view) {
        // Drops taps that ClickUtils judges too quick after the previous one, so a double tap
        // cannot open two screens or send two requests.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.allServiceLawyerCounts_:
                if (cooperationDetail != null) {
                    Bundle bundle = new Bundle();
                    // AllCooperationServiceLawyerAcy receives type 0 and the whole detail entity,
                    // which is passed as a Serializable under "data".
                    bundle.putInt("type", 0);
                    bundle.putSerializable("data", cooperationDetail);
                    readyGo(AllCooperationServiceLawyerAcy.class, bundle);
                }
                break;
            case R.id.IM:
                // Chat opens only when the chosen lawyer has an account id; otherwise the tap does
                // nothing.
                if (cooperationDetail != null && cooperationDetail.getLawyerInfo() != null && !TextUtils.isEmpty(cooperationDetail.getLawyerInfo().getAccId())) {
                    SessionHelper.startP2PSession(this, cooperationDetail.getLawyerInfo().getAccId());
                }
                break;
            case R.id.evalate:
                showEvaluateDialog();
                break;
            case R.id.finishService:
                if (cooperationDetail != null && cooperationDetail.getLawyerInfo() != null) {
                    // After confirmation, the request body is a fresh LawyerInfoBean carrying only
                    // serviceId. Success comes back through showCooperationOrderFinished, which
                    // reloads and opens the rating dialog.
                    DialogUtils.showConfirmDialog(this, "确认要结束此次订单？", "确认结束前，建议与对方沟通清楚是否已经完成订单。", "确定结束", "我再考虑下", false, false, new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirmListener() {
                            DialogUtils.dismissDialog();
                            HudManager.showLoading(LawyerCooperationOrderDetailAcy.this);
                            CooperationDetailEntity.LawyerInfoBean lawyerInfoBean = new CooperationDetailEntity.LawyerInfoBean();
                            lawyerInfoBean.setLawyerServiceId(serviceId);
                            mPresenter.finishCooperationOrder(lawyerInfoBean);
                        }
                    });

                }
                break;
            case R.id.tvLiuchenDetail:
            // The process text link and the process image open the same flow dialog, and only when
            // the process list has steps.
            case R.id.ivFwlc:
                if (cooperationDetail != null && !ListUtils.isEmpty(cooperationDetail.getProcessList())) {
                    new ServiceflowDialog(this, cooperationDetail.getProcessList()).show();
                }
                break;
            case R.id.tvRatDetail:
                // Pre-fills the rating dialog with the existing assessment, taking the service id
                // from the detail itself. Its callback only dismisses, so nothing is submitted
                // from here, unlike showEvaluateDialog.
                ConsultEvaluateBean evaluateBean = new ConsultEvaluateBean();
                evaluateBean.setAvatar(cooperationDetail.getLawyerInfo().getAvatar());
                evaluateBean.setLawyerName(cooperationDetail.getLawyerInfo().getUserName());
                evaluateBean.setLawyerFirm(cooperationDetail.getLawyerInfo().getLawfirmName());
                evaluateBean.setLawyerUserId(cooperationDetail.getLawyerInfo().getLawyerUserId());
                evaluateBean.setLawyerServiceId(cooperationDetail.getLawyerServiceId());
                evaluateBean.setRankContent(cooperationDetail.getAssessInfo().getRankContent());
                evaluateBean.setRankGrade(cooperationDetail.getAssessInfo().getRankGrade());
                evaluateBean.setRankLabel(cooperationDetail.getAssessInfo().getRankLabel());


                ConsultEvaluateDialogFragment dialogFragment = new ConsultEvaluateDialogFragment((dialog, evaluateBean1) -> {
                    dialog.dismiss();

                }, evaluateBean);
                dialogFragment.show(getSupportFragmentManager(), "evaluateDialogFragment");
                break;
            case R.id.tv_copy:
                if (cooperationDetail != null && cooperationDetail.getOrderInfo() != null) {
                    // Copies the same order id that orderNo displays.
                    AppUtils.copyText(this, cooperationDetail.getOrderInfo().getOrderId());
                    ToastUtil.show("订单号已复制");
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onImClick(CooperationDetailEntity.LawyerInfoBean lawyer) {
        if (lawyer != null && !TextUtils.isEmpty(lawyer.getAccId())) {
            SessionHelper.startP2PSession(this, lawyer.getAccId());
        } else {
            ToastUtil.show("服务器开小差~");
        }
    }

    @Override
    public void onPhoneClick(CooperationDetailEntity.LawyerInfoBean lawyer) {
        if (lawyer != null && !TextUtils.isEmpty(lawyer.getMobileNo())) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is needed.
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + lawyer.getMobileNo());
            dialIntent.setData(data);
            startActivity(dialIntent);
        } else {
            ToastUtil.show("服务器开小差~");
        }
    }

    @Override
    public void onConfirm(CooperationDetailEntity.LawyerInfoBean lawyer) {
        if (lawyer != null) {
            if (cooperationDetail.getLawyerServiceSubType() == 802) {
                EventTracker.trackEventWithReversedProperty("lawyer_collaboration_click_confirm", "案源推荐", "collaboration_type");
                DialogUtils.showConfirmDialog(this, "确认合作", "确定服务律师后将无法选择其他律师，后续请及时与该律师沟通服务细节。", "确定", "我再考虑下", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        mPresenter.confirmCooperation(lawyer);
                    }
                });
            } else {
                EventTracker.trackEventWithReversedProperty("lawyer_collaboration_click_confirm", cooperationDetail.getLawyerServiceSubType() == 801 ? "异地查档" : "案件协作", "collaboration_type");
                Bundle bundle = new Bundle();
                // Sends the type and service-type labels as currently displayed, so this depends
                // on showCooperationDetail having filled tvType and tvServiceType.
                bundle.putString("tv", tvType.getText().toString());
                bundle.putString("tv2", tvServiceType.getText().toString());
                bundle.putSerializable("data", lawyer);
                readyGo(PayCooperationAcy.class, bundle);
            }
        } else {
            ToastUtil.show("服务器开小差~");
        }
    }

    @Override
    public void onCheckDetail(int firstIndex) {

        FragmentManager fm = getSupportFragmentManager();
        CooperationDialogFragment dialogFragment = new CooperationDialogFragment((dialog, lawyer) -> {
            if (cooperationDetail.getLawyerServiceSubType() == 802) {//案源推荐
                EventTracker.trackEventWithReversedProperty("lawyer_collaboration_click_confirm", "案源推荐", "collaboration_type");
                DialogUtils.showConfirmDialog(LawyerCooperationOrderDetailAcy.this, "确认合作", "确定服务律师后将无法选择其他律师，后续请及时与该律师沟通服务细节。", "确定", "我再考虑下", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        dialog.dismiss();
                        mPresenter.confirmCooperation(lawyer);
                    }
                });
            } else {
                EventTracker.trackEventWithReversedProperty("lawyer_collaboration_click_confirm", cooperationDetail.getLawyerServiceSubType() == 801 ? "异地查档" : "案件协作", "collaboration_type");
                dialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("tv", tvType.getText().toString());
                bundle.putString("tv2", tvServiceType.getText().toString());
                bundle.putSerializable("data", lawyer);
                readyGo(PayCooperationAcy.class, bundle);
            }
        }, cooperationDetail.getApplyList(), cooperationDetail.getLawyerServiceSubType(), cooperationDetail.getServiceStatus(), firstIndex);
        // commitAllowingStateLoss lets the add proceed after the activity state is saved instead
        // of throwing IllegalStateException; the dialog may then be lost on restore.
        fm.beginTransaction().add(dialogFragment, "cooperationDialogFragment").commitAllowingStateLoss();
    }


    @Override
    public CooperationContract.CooperationPresenter initPresenter() {
        return new CooperationPublishPresenterImpl(this, this);
    }

    /**
     * Sets a new adapter together with the progress view. showButton is handed to every row
     * holder, and the activity is passed as both context and action listener.
     */
    private void initApplyAdapter(boolean showButton) {
        ServiceLawyerRecycler.setAdapterWithProgress(lawyerAdapter = new RecyclerArrayAdapter<CooperationDetailEntity.LawyerInfoBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ServiceLawyerOrderItemViewHolder(parent, LawyerCooperationOrderDetailAcy.this, LawyerCooperationOrderDetailAcy.this, showButton);
            }
        });
    }

    @Override
    public void showCooperationDetail(CooperationDetailEntity cooperationDetailEntity) {
        this.cooperationDetail = cooperationDetailEntity;
        if (cooperationDetailEntity != null) {
            // Subtype 801 is the remote archive lookup layout: it hides ll1 and ll2 and lists the
            // supplied materials.
            if (cooperationDetailEntity.getLawyerServiceSubType() == 801) {
                tvType.setText("异地查档");
                topBar.setTv_middle("异地查档");
                tvServiceType.setText(DictionaryEnums.ArchivesEnum.get(cooperationDetailEntity.getServiceType()));
                locationTv.setText("查档地区");

                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);

                // Joins materials with 、 and cuts off the trailing separator: [A, B] becomes
                // "A、B、" and then "A、B". An empty list gives "--".
                StringBuilder materials = new StringBuilder();
                for (String material : cooperationDetailEntity.getCaseMaterial()) {
                    materials.append(material + "、");
                }
                offerFiles.setText(materials.length() > 0 ? materials.toString().substring(0, materials.toString().lastIndexOf("、")) : "--");

                other.setText(TextUtils.isEmpty(cooperationDetailEntity.getSpecialRequire()) ? "--" : cooperationDetailEntity.getSpecialRequire());
            } else if (cooperationDetailEntity.getLawyerServiceSubType() == 802) {
                tvType.setText("案源推荐");
                topBar.setTv_middle("案源推荐");
                tvServiceType.setText(AppHelper.getCaseTypeTitleById(Integer.valueOf(cooperationDetailEntity.getServiceType())));
                locationTv.setText("律师地区");
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(cooperationDetailEntity.getCaseAmt())) {
                    amt.setText(cooperationDetailEntity.getCaseAmt() + "万元");
                } else {
                    ll2.setVisibility(View.GONE);
                }
                anyuanfei.setText(cooperationDetailEntity.getCaseFee());
            } else if (cooperationDetailEntity.getLawyerServiceSubType() == 803) {
                tvType.setText("案件协作");
                topBar.setTv_middle("案件协作");
                tvServiceType.setText(DictionaryEnums.CoopEnum.get(cooperationDetailEntity.getServiceType()));
                locationTv.setText("协作地区");
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
            }

            detail.setText(cooperationDetailEntity.getServiceDesc());
            location.setText(cooperationDetailEntity.getPublishArea());
            publishDate.setText(cooperationDetailEntity.getPublishTime());

            //流程图
            if (!TextUtils.isEmpty(cooperationDetailEntity.getProcessPicUrl())) {
                ImageLoader2.loadImage(this, cooperationDetailEntity.getProcessPicUrl(), ivFwlc);
            }

            // With no applicants, the whole section is hidden.
            if (ListUtils.isEmpty(cooperationDetailEntity.getApplyList())) {
                rll_apply_lawyer.setVisibility(View.GONE);
            } else {
                rll_apply_lawyer.setVisibility(View.VISIBLE);
                // Row buttons are disabled only when status is 2 and enabled for every other
                // status.
                initApplyAdapter(!(cooperationDetail.getServiceStatus() == 2));
                lawyerAdapter.clear();
                // At most three applicants appear inline. With five, rows 0–2 show and the "all
                // applications" button appears for the rest.
                if (cooperationDetailEntity.getApplyList().size() > 3) {
                    lawyerAdapter.addAll(cooperationDetailEntity.getApplyList().subList(0, 3));
                    allServiceLawyerCounts_.setVisibility(View.VISIBLE);
                } else {
                    lawyerAdapter.addAll(cooperationDetailEntity.getApplyList());
                    allServiceLawyerCounts_.setVisibility(View.GONE);
                }
                // Headings use the server's applyNum rather than the list size, and drop the count
                // when it is zero or less.
                if (cooperationDetailEntity.getApplyNum() > 0) {
                    allServiceLawyerCounts.setText("服务律师" + "(" + cooperationDetailEntity.getApplyNum() + ")");
                    allServiceLawyerCounts_.setText("全部申请" + "(" + cooperationDetailEntity.getApplyNum() + ")");
                } else {
                    allServiceLawyerCounts.setText("服务律师");
                    allServiceLawyerCounts_.setText("全部申请");
                }
            }
            if (cooperationDetailEntity.getOrderInfo() != null) {
                rll_orderInfo.setVisibility(View.VISIBLE);
                orderNo.setText(cooperationDetailEntity.getOrderInfo().getOrderId());
                payTime.setText(cooperationDetailEntity.getOrderInfo().getPayTime());
                if (cooperationDetailEntity.getOrderInfo().getTransAmt() != null) {
                    // stripTrailingZeros followed by toPlainString removes trailing zeros without
                    // scientific notation: 100.50 gives "100.5元", and 100.00 gives "100元" rather
                    // than "1E+2".
                    payAmt.setText(cooperationDetailEntity.getOrderInfo().getTransAmt().stripTrailingZeros().toPlainString() + "元");
                    ll_payAmt.setVisibility(View.VISIBLE);
                } else {
                    ll_payAmt.setVisibility(View.GONE);
                }
            } else {
                rll_orderInfo.setVisibility(View.GONE);
            }

            //服务状态
            //2：待接单 3：进行中 4：已完成 5：已关闭

            switch (cooperationDetailEntity.getServiceStatus()) {
                case 2:
                    tvStatus.setText("待接单");
                    rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#35A16F"));
                    statusDesc.setText("您的订单已发布，请耐心等待律师接单");
                    ivStatus.setImageResource(R.mipmap.icon_consult_djd);
                    ll_bottom.setVisibility(View.GONE);
                    break;
                case 3:
                    tvStatus.setText("进行中");
                    rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#359AA1"));
                    statusDesc.setText("达成合作意向，期待合作成功～");
                    ivStatus.setImageResource(R.mipmap.icon_consult_ing);
                    ll_bottom.setVisibility(View.VISIBLE);
                    allServiceLawyerCounts.setText("服务律师");
                    allServiceLawyerCounts_.setVisibility(View.GONE);
                    break;
                case 4:
                    tvStatus.setText("已完成");
                    rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#3566A1"));
                    statusDesc.setText("合作成功，有法律问题上示例平台");
                    ivStatus.setImageResource(R.mipmap.icon_consult_ywc);
                    ll_bottom.setVisibility(View.VISIBLE);

                    // With no assessment, the rate button is shown and IM gets an 8dp left margin
                    // next to it; with one, the rate button is hidden and IM takes 16dp.
                    // finishService is hidden for completed orders in both cases.
                    if (cooperationDetailEntity.getAssessInfo() == null) {
                        finishService.setVisibility(View.GONE);
                        evalate.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) IM.getLayoutParams();
                        params.leftMargin = ScreenUtil.dip2px(8);//此处设置边距
                        IM.setLayoutParams(params);
                    } else {
                        finishService.setVisibility(View.GONE);
                        evalate.setVisibility(View.GONE);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) IM.getLayoutParams();
                        params.leftMargin = ScreenUtil.dip2px(16);//此处设置边距
                        IM.setLayoutParams(params);
                    }

                    IM.setText("查看对话");
                    // The rating stars appear only once an assessment exists.
                    if (cooperationDetailEntity.getAssessInfo() != null) {
                        rlComment.setVisibility(View.VISIBLE);
                        ratBar.setRating(cooperationDetail.getAssessInfo().getRankGrade());
                    } else {
                        rlComment.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    tvStatus.setText("已关闭");
                    rlStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#64696E"));
                    statusDesc.setText("如您还未达成合作意向，可以尝试重新发布");
                    ivStatus.setImageResource(R.mipmap.icon_consult_ygb);
                    ll_bottom.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Reloads and immediately opens the rating dialog. The dialog is built from the detail still
     * cached, because the reload result arrives later.
     */
    @Override
    public void showCooperationOrderFinished(Object result) {
        mPresenter.loadCooperationDetail(serviceId);
        showEvaluateDialog();
    }

    /**
     * Any presenter error, including a failed load, shows the message and closes the screen.
     */
    @Override
    public void showCooperationError(String msg) {
        ToastUtil.show(msg);
        finish();
    }

    /**
     * Ids match the entries built in the top-bar callback. 1 opens the support web page. 2 and 3
     * ask for confirmation first, then cancel through the presenter (answered by
     * showCooperationOrderCancelled) or delete through deleteOrder. Other ids do nothing.
     */
    @Override
    public void onOperateSelected(int type) {
        switch (type) {
            case 1:
                CMSBaseWebViewActivity.launch(this, UserUtils.getUserInfoUrl(), "联系客服");
                break;
            case 2:
                DialogUtils.showConfirmDialog(this, "温馨提示", "是否确认取消此订单？", "确定", "再考虑一下", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        // Like finishing, the cancel request is a LawyerInfoBean holding only
                        // serviceId.
                        CooperationDetailEntity.LawyerInfoBean lawyerInfoBean = new CooperationDetailEntity.LawyerInfoBean();
                        lawyerInfoBean.setLawyerServiceId(serviceId);
                        mPresenter.cancelCooperationOrder(lawyerInfoBean);
                    }
                });
                break;
            case 3:
                DialogUtils.showConfirmDialog(this, "温馨提示", "是否确认删除此订单？", "确定", "再考虑一下", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        deleteOrder();
                    }
                });
                break;
        }
    }

    /**
     * Deletes through ConsultService with serviceId instead of the cooperation presenter. On
     * success it shows a toast, posts ConsultRefreshBean so lists drop the order, and closes.
     * Errors, failures and a null body all show the same network error and leave the screen open.
     */
    private void deleteOrder() {
        ServiceFactory.getInstance().create(ConsultService.class)
                .deleteConsultOrder(serviceId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(Boolean aBoolean) {
                        ToastUtil.show("删除成功");
                        EventBus.getDefault().post(new ConsultRefreshBean());
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });

    }

    /**
     * Fills the rating dialog with the chosen lawyer's details from the cached detail, so the
     * detail and its lawyer info must be loaded. Submitting dismisses the dialog, records a review
     * event with the grade, service id and subtype code, and sends the rating through
     * commitConsultAssess.
     */
    private void showEvaluateDialog() {
        ConsultEvaluateBean evaluateBean = new ConsultEvaluateBean();
        evaluateBean.setAvatar(cooperationDetail.getLawyerInfo().getAvatar());
        evaluateBean.setLawyerName(cooperationDetail.getLawyerInfo().getUserName());
        evaluateBean.setLawyerFirm(cooperationDetail.getLawyerInfo().getLawfirmName());
        evaluateBean.setLawyerUserId(cooperationDetail.getLawyerInfo().getLawyerUserId());
        // This service id comes from the lawyer info, whereas the rating-detail view uses the
        // detail's own id.
        evaluateBean.setLawyerServiceId(cooperationDetail.getLawyerInfo().getLawyerServiceId());
        ConsultEvaluateDialogFragment dialogFragment = new ConsultEvaluateDialogFragment((dialog, evaluateBean1) -> {
            dialog.dismiss();
            EventTracker.trackSubmitReview(evaluateBean1.getRankGrade(), evaluateBean1.getLawyerServiceId() + "", LawyerServiceSubTypeEnum.getDescCode(cooperationDetail.getLawyerServiceSubType()));

            commitConsultAssess(evaluateBean1);
        }, evaluateBean);
        dialogFragment.show(getSupportFragmentManager(), "evaluateDialogFragment");

    }

    /**
     * Posts the rating through LawyerApi.assessService. An empty body and a data body are both
     * treated as success: each shows the reward toast, refreshes list screens, and reloads this
     * detail so status 4 shows the stars instead of the rate button.
     */
    private void commitConsultAssess(ConsultEvaluateBean en) {
        LawyerApi commonService = ServiceFactory.getInstance().create(LawyerApi.class);
        commonService.assessService(en)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onNullDataCallBack() {
                        ToastUtil.show("评价成功 +10赢币~");
                        //刷新列表
                        EventBus.getDefault().post(new ConsultRefreshBean());
                        //刷新当前详情
                        mPresenter.loadCooperationDetail(serviceId);
                    }


                    @Override
                    public void onDataCallback(Object o) {
                        ToastUtil.show("评价成功 +10赢币~");
                        //刷新列表
                        EventBus.getDefault().post(new ConsultRefreshBean());
                        //刷新当前详情
                        mPresenter.loadCooperationDetail(serviceId);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }
}
