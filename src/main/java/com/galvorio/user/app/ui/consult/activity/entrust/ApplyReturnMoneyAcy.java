/*
 * Lets the user request a refund for a lawyer service. The service id and amount come from the
 * intent extras "lawyerServiceId" and "money". Tapping okBt requires a non-empty trimmed remark,
 * shows a loading indicator and sends the id with the remark. On success it shows a toast, posts a
 * RefreshLawOrderEntity carrying the id as a string on EventBus, and closes 500 ms later.
 */
package com.galvorio.user.app.ui.consult.activity.entrust;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.request.ConsultService;
import com.galvorio.user.app.ui.main.bean.erlingeryi.RefreshLawOrderEntity;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.ClearEditText;

import org.greenrobot.eventbus.EventBus;

public class ApplyReturnMoneyAcy extends BaseActivity {

    @BindView(R.id.contentEt)
    ClearEditText contentEt;
    @BindView(R.id.money)
    TextView money;

    private void requestReturnMoney() {
        JsonObject jsonObject = new JsonObject();
        // If the extra is missing, -1 is sent as the id.
        jsonObject.addProperty("lawyerServiceId", getIntent().getIntExtra("lawyerServiceId", -1));
        jsonObject.addProperty("remark", contentEt.getText().toString().trim());
        ServiceFactory.getInstance().create(ConsultService.class).applyReturn(jsonObject).compose(RxSchedulers.ioMain()).subscribe(new BaseBeanObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean data) {
                ToastUtil.show("申请成功~");
                // The id is read again from the intent and turned into a string. Without the
                // extra, subscribers receive "-1".
                EventBus.getDefault().post(new RefreshLawOrderEntity(getIntent().getIntExtra("lawyerServiceId", -1) + ""));
                ToastUtil.runDelayed(() -> finish(), 500L);
            }

            // A failure, a null result and an error all show the same network error, so the user
            // cannot tell them apart.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
                showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                showNetWorkError();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showNetWorkError();
            }
        });
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // If the "money" extra is missing, string concatenation shows "¥null".
        money.setText("¥" + getIntent().getStringExtra("money"));
    }

    @Override
    protected int initContentView() {
        return R.layout.acy_apply_return_money;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @OnClick(R.id.okBt)
    public void onViewClicked() {
        // The remark is trimmed first, so input of only spaces counts as empty. A prompt is shown
        // and no request is sent.
        if (ListUtils.isEmptyText(contentEt.getText().toString().trim())) {
            ToastUtil.show("请输入合同约定金额");
            return;
        }
        HudManager.showLoading(this);
        requestReturnMoney();
    }
}
