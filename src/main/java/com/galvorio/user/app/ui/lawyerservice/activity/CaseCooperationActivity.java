/*
 * Lets the user submit a cooperation request for the case whose id arrives as the "caseId" intent
 * extra. initView labels the title bar and attaches live character counters to two text fields.
 * Tapping the right title text checks that both fields are filled and turns them and the case id
 * into JSON. After a confirm dialog it hands the id and JSON to CooperationPresenter. The
 * presenter replies through the EntrustView callbacks; only showEntrustSuccess acts, opening
 * CaseRecordedActivity, posting refresh events and closing this screen.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.activity2.HudManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.EntrustContract;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceBean;
import com.galvorio.user.app.ui.lawyerservice.bean.MemoContentBean;
import com.galvorio.user.app.ui.lawyerservice.bean.MyCooperationRespose;
import com.galvorio.user.app.ui.me.activity.CaseRecordedActivity;
import com.galvorio.user.app.ui.me.bean.RefreshAttentionBean;
import com.galvorio.user.app.ui.presenter.CooperationPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 申请合作
 */
@Deprecated
public class CaseCooperationActivity extends BaseActivity<EntrustContract.EntrustPresenter> implements EntrustContract.EntrustView {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.edit)
    EditText edit;

    @BindView(R.id.count)
    TextView countTv;

    @BindView(R.id.edit1)
    EditText edit1;

    @BindView(R.id.count1)
    TextView countTv1;

    /**
     * Read once in initView. Submission parses it with Long.valueOf, so a null or non-numeric
     * value throws NumberFormatException when the user submits.
     */
    private String caseId;

    /**
     * This field and detail are snapshots of the two text fields, taken only when submit is
     * tapped, not while the user types.
     */
    private String reason;

    private String detail;
    /**
     * Kept in a field so the confirm listener, which runs later, sends the JSON built at the
     * moment submit was tapped.
     */
    private String requestJson;

    /**
     * status must be a String, or the cast throws ClassCastException. "1" opens
     * CaseRecordedActivity with itemIndex 2; "0" or any other value gives itemIndex 1. It then
     * posts CaseSourceBean and RefreshAttentionBean(99) so subscribers can reload, and finishes.
     */
    @Override
    public void showEntrustSuccess(Object status) {
        Bundle bundle = new Bundle();
        String statusText = (String) status;
        LogUtil.log("status= " + statusText);
        if ("0".equals(statusText)) {
            bundle.putInt("itemIndex", 1);
        } else if ("1".equals(statusText)) {
            bundle.putInt("itemIndex", 2);
        } else {
            bundle.putInt("itemIndex", 1);
        }
        readyGo(CaseRecordedActivity.class, bundle);
        EventBus.getDefault().post(new CaseSourceBean());
        EventBus.getDefault().post(new RefreshAttentionBean(99));
        finish();
    }

    /**
     * This screen reacts only to a successful submission; this callback and the ones after it have
     * no body.
     */
    @Override
    public void showEntrustList(EntrustResponseBean bean) {

    }

    @Override
    public void showCooperationRevoked() {

    }

    @Override
    public void showEntrustError() {

    }

    @Override
    public void showCaseSourceItems(List<CaseSourceBean> beans) {

    }

    @Override
    public void showCaseSourceItem(CaseSourceBean bean) {

    }

    @Override
    public void showCooperationLoading() {

    }

    @Override
    public void showMyCooperation(MyCooperationRespose myCooperationRespose) {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("申请合作");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setText("完成");
        tvTitleRight.setTextColor(getResources().getColor(R.color.color_1775));
        tvTitleRight.setVisibility(View.VISIBLE);
        caseId = getIntent().getStringExtra("caseId");
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // Shows the characters left out of 200. After 15 characters the label reads
                // "185/200". It updates on every change, including deletions and pastes.
                countTv.setText((200 - length) + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                // Same counter as above, for the second field.
                countTv1.setText((200 - length) + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_cooperation;
    }

    @Override
    public EntrustContract.EntrustPresenter initPresenter() {
        return new CooperationPresenter(this, this);
    }

    /**
     * edit and edit1 are bound to this method but match no case, so tapping them only passes
     * through the fast-click check.
     */
    @OnClick({R.id.ll_title_left, R.id.tv_title_right, R.id.edit, R.id.edit1})
    public void onViewClicked(View view) {
        // Drops a tap that ClickUtils finds too close to the previous one, which guards against
        // submitting twice.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                reason = edit.getText().toString();
                detail = edit1.getText().toString();
                // Both fields are required. If either is empty, a toast is shown and the method
                // returns before any JSON is built.
                if (TextUtils.isEmpty(reason) || TextUtils.isEmpty(detail)) {
                    ToastUtil.show("请如实填写完整的资料，便于我们审核");
                    return;
                }
                MemoContentBean bean = new MemoContentBean(Long.valueOf(caseId), reason, detail);
                requestJson = GsonHolder.getGson().toJson(bean);


                // The arguments are the title, the message, the confirm and cancel labels, then
                // two false flags. Nothing is sent unless the user confirms.
                DialogUtils.showConfirmDialog(this, "温馨提示", "确定要提交申请吗？", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        // The loading indicator appears before the request starts. The presenter
                        // receives both the raw case id and the JSON body.
                        HudManager.showLoading(CaseCooperationActivity.this);
                        mPresenter.caseCooperation(caseId, requestJson);
                    }

                });

                break;
        }
    }
}
