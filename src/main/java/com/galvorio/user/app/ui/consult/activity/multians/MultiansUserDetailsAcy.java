/*
 * Shows one multi-answer or expert question to the person who asked it. initView registers on
 * EventBus, which onDestroy undoes, and then loads details by the intent's "id" and "orderId".
 * Each LawyerAnswerBean posted on the bus reloads the screen. showDetails stores the result in
 * answerBean, fills the header and answer list, and chooses between the pay bar and the ask
 * button. onViewClicked uses answerBean to pay the existing order, or to cancel it after a confirm
 * dialog.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.activity.CommonPayAcy;
import com.galvorio.user.app.ui.consult.activity.PublishConsultAcy;
import com.galvorio.user.app.ui.consult.adapter.AnswerAdapter;
import com.galvorio.user.app.ui.consult.bean.ConsultRefreshBean;
import com.galvorio.user.app.ui.consult.bean.LawyerAnswerBean;
import com.galvorio.user.app.ui.consult.request.ConsultService;
import com.galvorio.user.app.ui.consult.request.MultiAnsService;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.widget.view.AlignTextView;
import com.galvorio.user.app.widget.view.TopBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The asker's view of a multi-answer (901) or expert (902) question, by "id" or "orderId": the
 * question, its answers, and while unpaid (status 1) a bar to pay or cancel.
 */
public class MultiansUserDetailsAcy extends BaseActivity {
    RelativeLayout rl_root;
    TopBar topBar;
    RTextView tvTittle;
    AlignTextView tvDesc;
    ConstraintLayout clInfo;
    RecyclerView recyclerview;
    TextView tvTime;
    TextView tvUser;
    TextView tvMyself;
    ConstraintLayout clMulti;
    RTextView tvAsk;
    TextView tvMultiDesc;
    TextView tvPrice;
    TextView tvCount;
    RTextView tvCancle;
    RTextView tvPay;
    LinearLayout rlPay;
    RRelativeLayout commit;
    RTextView tvAmt;
    RTextView tvType;
    RTextView tvIndust;
    LinearLayout llMulti;
    /**
     * Taken from the intent, defaulting to the multi-answer code. It decides the title wording,
     * and the sub type and product text passed to payment.
     */
    private int type;
    /**
     * Null until the first successful load. The pay and cancel branches return early while it is
     * null.
     */
    private LawyerAnswerBean answerBean;
    private AnswerAdapter answerAdapter;
    private RecycleViewUtil answerListHelper;

    @Override
    protected int initContentView() {
        return R.layout.activity_multi_user_details;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode());
        answerAdapter = new AnswerAdapter(this, new ArrayList(), 0, type);
        // The page callback is empty; answers reach the list only through setData in showDetails.
        answerListHelper = new RecycleViewUtil<>(null, recyclerview, answerAdapter, false, (page, pageSize) -> {
        });
        loadDetails();
        // the multi-answer card's line, with the service count as the publish screen words it
        PublishConsultAcy.loadQaCount(tvMultiDesc, () -> {
        });
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Posted after a best answer is chosen or a payment is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LawyerAnswerBean bean) {
        loadDetails();
    }

    private void loadDetails() {
        HudManager.showLoading(this);
        // Both extras are passed as they are, and either may be absent and so null.
        ServiceFactory.getInstance().create(MultiAnsService.class)
                .getQaDetails(getIntent().getStringExtra("id"), getIntent().getStringExtra("orderId"))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<LawyerAnswerBean>() {
                    @Override
                    public void onDataCallback(LawyerAnswerBean data) {
                        // A null body leaves the views as they were, without an error message.
                        if (data != null) {
                            showDetails(data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }

    private void showDetails(LawyerAnswerBean data) {
        answerBean = data;
        // Expert wording depends only on the intent's type, not on anything in the response.
        boolean expert = type == LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode();
        tvTittle.setText(Html.fromHtml((expert ? "行业专家请教" : "问答咨询") + " · <font color='#8FC2FF'>" + AppHelper.filterStatusName(data.getServiceType()) + "</font>"));
        tvDesc.setText(data.getServiceDesc());
        tvTime.setText("发布于  " + data.getPublishTime());
        tvUser.setText(data.getUserName());
        // The tag is shown only when the record's userId equals the logged-in user's id.
        tvMyself.setVisibility(TextUtils.equals(data.getUserId(), UserInfoManager.getInstance().getUserInfo().userId) ? View.VISIBLE : View.GONE);
        tvAmt.setText("¥" + data.getTransAmt());
        tvType.setText(AppHelper.filterStatusName(data.getServiceType()));
        tvIndust.setVisibility(TextUtils.isEmpty(data.getIndustry()) ? View.GONE : View.VISIBLE);
        tvIndust.setText(data.getIndustry());
        // A null or empty answer list counts as 0. Three records give a count text starting with
        // 3.
        int count = ListUtils.isEmptyList(data.getAnswerRecords()) ? 0 : data.getAnswerRecords().size();
        tvCount.setText(count + "位律师已解答");
        // Choosing a best answer is turned off only when the status is 4.
        answerAdapter.setBestEnabled(4 != data.getServiceStatus());
        answerListHelper.setData(data.getAnswerRecords());
        // Status 1 is awaiting payment: the pay bar replaces the ask button.
        boolean unpaid = 1 == data.getServiceStatus();
        rlPay.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        commit.setVisibility(unpaid ? View.GONE : View.VISIBLE);
        tvPrice.setText("¥" + data.getTransAmt());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPay:
                // Guards against a tap before the first load has filled answerBean.
                if (answerBean == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("orderId", answerBean.getOrderId());
                bundle.putString("payAmt", answerBean.getTransAmt());
                // Pays an order that already exists, by its orderId and stored amount, rather than
                // sending a new goodsJson as the publish screens do.
                bundle.putBoolean("second", true);
                bundle.putString("productDetail", LawyerServiceSubTypeEnum.getDescCode(type));
                bundle.putInt("LAWYER_SERVICE_SUB_TYPE", type);
                readyGo(CommonPayAcy.class, bundle);
                break;
            case R.id.tvCancle:
                if (answerBean == null) return;
                // cancelOrder runs only when the dialog is confirmed.
                DialogUtils.showConfirmDialog(this, "确定取消订单吗？", "", "确定", "取消", false, false, this::cancelOrder);
                break;
            default:
                // Any other view routed here opens the publish screen with the multi-answer sub
                // type, even when this question is an expert one.
                Bundle ask = new Bundle();
                ask.putInt("LAWYER_SERVICE_SUB_TYPE", LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode());
                readyGo(PublishConsultAcy.class, ask);
                break;
        }
    }

    private void cancelOrder() {
        DialogUtils.dismissDialog();
        // Cancels by the record's id, not its orderId; answerBean is non-null because the tvCancle
        // branch checked it first.
        ServiceFactory.getInstance().create(ConsultService.class).cancelApply(answerBean.getId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean data) {
                        ToastUtil.show("订单已取消");
                        // Tells any bus subscriber to refresh before this screen closes.
                        EventBus.getDefault().post(new ConsultRefreshBean());
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showNetWorkError();
                    }
                });
    }
}
