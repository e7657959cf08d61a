/*
 * Receives WeChat payment results. The SDK handle built in onCreate, and reused in onNewIntent,
 * parses each incoming intent and calls onResp, which reports the outcome and closes the screen.
 */
package com.galvorio.user.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.minevan.base.config.AppConfig;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.EventMessage;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.AppConstants;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // Handling the intent here dispatches to onReq or onResp on this object.
        wxApi = WXAPIFactory.createWXAPI(this, AppConstants.WECHAT_APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newly delivered intent before it is handled.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.logDebug("onPayFinish, errCode = " + resp.errCode);
        /**
         BaseResp.ErrCode.ERR_OK=0 成功 ErrCode.ERR_USER_CANCEL=-2 用户取消 ErrCode.ERR_AUTH_DENIED=-4 或者 ErrCode.ERR_COMM=-1 失败
         */
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) { //成功

            // On success the stored start time is reset to 0, and two events are posted on the
            // default EventBus for other screens to react to.
            AppConfig.startTime = 0;
            // 通知支付成功
            EventBus.getDefault().post(new ToFinishActivityBean());
            EventBus.getDefault().post(new EventMessage(7));


        } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
            ToastUtil.show("支付失败");

        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtil.show("支付失败");
        }
        // Every result closes the activity, including codes not matched above, which get no toast.
        finish();
    }
}
