/*
 * Shows a confirmation page after an order is placed, fills a summary from the serialized order
 * passed in the intent, and then forwards to the page that fits the service sub type, either after
 * a six-second countdown or when the detail row is tapped. initView reads the intent extras into
 * fields. initData then uses those fields to fill the views, post refresh events and start the
 * timer, and navigateNext reads the same fields to pick the destination. Both the timer and the
 * detail tap lead to navigateNext, and onDestroy cancels the timer so a pending countdown cannot
 * navigate after the page has closed.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean3;
import com.galvorio.user.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.consult.bean.ConsultRefreshBean;
import com.galvorio.user.app.ui.consult.bean.LawyerAnswerBean;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.main.bean.erlingeryi.RefreshLawOrderEntity;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import org.greenrobot.eventbus.EventBus;

public class OrderWaitPageAcy extends BaseActivity {

    /**
     * Intent extra key for the order type; callers put an int under it, and it is read with a
     * default of 0.
     */
    public static final String TYPE_KEY = "type";
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.timerTv)
    TextView timerTv;
    @BindView(R.id.goBackHome)
    TextView goBackHome;
    @BindView(R.id.serviceName)
    TextView serviceName;
    @BindView(R.id.amtValue)
    TextView amtValue;
    @BindView(R.id.payTime)
    TextView payTime;
    @BindView(R.id.orderNo)
    TextView orderNo;
    private CountDownTimer countDownTimer;
    /**
     * Read once in initView; the value 4 changes back handling and the type passed to the entrust
     * page.
     */
    private int orderType;
    /**
     * Defaults to -1 when the "subType" extra is missing, which falls through to the last branch
     * of navigateNext.
     */
    private int serviceSubType;
    private String orderId;
    /**
     * When true, the last branch of navigateNext closes this page without opening another one.
     */
    private boolean notNewPage;
    /**
     * Checked before notNewPage: when set, navigateNext posts a refresh carrying the lawyer
     * service id and closes.
     */
    private boolean returnFlag;
    /**
     * Null when no "data" extra was sent; initData and the copy click both check for that.
     */
    private WinCreateOrderBean createOrderBean;

    // Opens the follow-up page that matches the service sub type, then closes this page
    private void navigateNext() {
        // Branches are tested in order, so a sub type matched here never reaches the returnFlag or
        // notNewPage checks; the two question branches put the sub type under different bundle
        // keys.
        if (serviceSubType == 101 || serviceSubType == 102) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putInt("LAWYER_SERVICE_SUB_TYPE", serviceSubType);
            EventBus.getDefault().post(new ConsultRefreshBean());
            readyGo(ConsultOrderAcy.class, bundle);
            this.finish();
        } else if (serviceSubType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode() || serviceSubType == LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putInt("type", serviceSubType);
            readyGo(MultiansUserDetailsAcy.class, bundle);
            EventBus.getDefault().post(new ConsultRefreshBean());
            EventBus.getDefault().post(new LawyerAnswerBean());
            this.finish();
        } else {
            if (returnFlag) {
                // A missing lawyerServiceId extra gives -1, so the event carries the string "-1".
                EventBus.getDefault().post(new RefreshLawOrderEntity("" + getIntent().getIntExtra("lawyerServiceId", -1)));
                this.finish();
            } else {
                if (!notNewPage) {
                    if(serviceSubType==601){
                        CommonWebViewActivity.start(this,"https://m.app.example/wx-mobile/signInMall/#/cloudlegalOrder?sessionId="+ UserInfoManager.getInstance().getSessionId()+"&title=企业云法务&code="+601+"&version="+AppUtils.getVersionName(),"");
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        // Any order type other than 4 is sent as 1, so the default 0 becomes 1.
                        bundle.putInt("type", orderType != 4 ? 1 : 4);
                        readyGo(CaseEntrustAcy.class, bundle);
                    }

                }
                // Runs whether or not a new page was opened, including when notNewPage suppressed
                // it.
                finish();
            }
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_order_wait_page;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // Local copy of the field; when no order was passed, the summary views keep their layout
        // contents.
        WinCreateOrderBean createOrderBean = this.createOrderBean;
        if (null != createOrderBean) {
            serviceName.setText(createOrderBean.getOrderContent());
            amtValue.setText("¥" + this.createOrderBean.getTransAmt());
            // Order time is expected as epoch milliseconds in a string; a null, non-numeric or
            // unformattable value shows "-" instead of breaking the page.
            try {
                payTime.setText(DateUtils.format(Long.parseLong(this.createOrderBean.getOrderTime()), "yyyy-MM-dd HH:mm"));
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
                payTime.setText("-");
            }
            orderNo.setText(this.createOrderBean.getOrderId());
        }
        // The four sub types handled by the first two navigateNext branches post their refresh
        // events there, at navigation time; all other sub types post them here as soon as the page
        // loads.
        if (serviceSubType == 101 || serviceSubType == 102 || serviceSubType == LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode() || serviceSubType == LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode()) {

        } else {
            EventBus.getDefault().post(new ConsultRefreshBean());
            EventBus.getDefault().post(new ToFinishActivityBean3());
        }
        // Six seconds with one-second ticks; onTick divides with truncation, so 5999 ms left shows
        // 5.
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerTv.setText(millisUntilFinished / 1000 + "s后自动跳转，您也可以点击");
            }

            @Override
            public void onFinish() {
                // Every branch of navigateNext finishes this page, so the countdown ends the page
                // whichever destination is chosen.
                navigateNext();
                cancel();
            }
        }.start();
        topbar.setTopBarCallback(new TopBarCallback() {
            @Override
            public Boolean shouldGoBack(View v) {
                // For type 4, the back arrow opens home in a cleared task and closes this page
                // instead of calling the default handler.
                if (orderType == 4) {
                    HomeActivity.startHomeClearTask(OrderWaitPageAcy.this);
                    OrderWaitPageAcy.this.finish();
                    return false;
                } else {
                    return super.shouldGoBack(v);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Views must be bound before initData fills them; the extras stored below are read later
        // by initData and navigateNext.
        ButterKnife.bind(this);
        orderType = getIntent().getIntExtra(TYPE_KEY, 0);
        serviceSubType = getIntent().getIntExtra("subType", -1);
        orderId = getIntent().getStringExtra("orderId");
        notNewPage = getIntent().getBooleanExtra("isNotNewPage", false);
        returnFlag = getIntent().getBooleanExtra("returnFlag", false);
        createOrderBean = (WinCreateOrderBean) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void onDestroy() {
        // Stops a pending tick or finish, so navigateNext cannot run after a manual navigation or
        // an exit has closed the page.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.goBackHome, R.id.rl_detail, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goBackHome:
                // Opens home without clearing the task, unlike the back arrow for type 4.
                startActivity(new Intent(this, HomeActivity.class));
                finish();
                break;
            case R.id.rl_detail:
                // Goes to the same destination the countdown would reach; the timer is then
                // cancelled when the page is destroyed.
                navigateNext();
                break;
            case R.id.tv_copy:
                // Nothing is copied or shown when no order was passed.
                if (null != createOrderBean) {
                    AppUtils.copyText(this, createOrderBean.getOrderId());
                    ToastUtil.show("订单号已复制");
                }
                break;
        }
    }

    @Override
    public boolean isSupportInvite() {
        return false;
    }
}
