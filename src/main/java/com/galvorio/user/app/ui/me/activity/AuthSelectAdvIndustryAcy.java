/*
 * Collects a lawyer's practice areas or an in-house counsel's familiar industries and submits the
 * certification request. initView reads the request bean and flags from the launching intent and
 * picks which section to show. It then either draws tags already in the bean (enterType 0) or
 * fetches saved selections through loadRelateInfo (enterType 1). The two selector screens return
 * results to onActivityResult under request codes 1003 and 1004, which write into the shared
 * certifyBean and redraw the tag row. On commit the bean is checked and sent either through the
 * presenter, ending in showSubmitSuccess, or directly through submitCertify.
 */
package com.galvorio.user.app.ui.me.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.SpUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.contract2.AuthContract;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit.SelectAdvFiledActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit.SelectAdvIndustryActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.AdvFiledReps;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.galvorio.user.app.ui.me.bean.CaseNumBean;
import com.galvorio.user.app.ui.me.bean.LawyerRelateInfoEntity;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.me.request.UserInfoBuild;
import com.galvorio.user.app.ui.presenter2.UserInfoPresenterImpl;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 律师/法务认证：选择擅长领域与熟悉行业
 */
public class AuthSelectAdvIndustryAcy extends BaseActivity<AuthContract.Presenter> implements AuthContract.View2 {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.shanChangTagFlow)
    TagFlowLayout shanChangTagFlow;
    @BindView(R.id.shanChangTv)
    TextView shanChangTv;
    @BindView(R.id.hangYeTagFlow)
    TagFlowLayout hangYeTagFlow;
    @BindView(R.id.hangYeTv)
    TextView hangYeTv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.read)
    TextView read;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.rl_hangye)
    RelativeLayout rl_hangye;
    @BindView(R.id.rl_adv)
    RelativeLayout rl_adv;
    @BindView(R.id.editShanChang)
    TextView editShanChang;
    @BindView(R.id.editHangYe)
    TextView editHangYe;
    @BindView(R.id.lawyerDescIv)
    ImageView lawyerDescIv;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.rl_old_user)
    RelativeLayout rl_old_user;

    /**
     * "1" 为律师，否则为法务
     */
    private String authType;

    /**
     * Request being built across screens. It comes from the "requestBean" extra, or is created
     * empty in initView, so it is non-null from then on. Every selection path writes into it, and
     * commit submits it.
     */
    private UserLawyerCertifyBean certifyBean;

    /**
     * Holder for the last selector-launch intent. It is reassigned on each click in onViewClicked
     * and read nowhere else.
     */
    Intent intent;
    /**
     * Read from the "identity" extra and compared with otherIdentity after a successful first-time
     * submit.
     */
    private String identity;
    /**
     * Read from the "identity2" extra. When it is non-empty and differs from identity, it replaces
     * the stored identity and the app restarts at the home screen.
     */
    private String otherIdentity;
    /**
     * 0：首次认证，1：申请入驻
     */
    private int enterType;

    @Override
    protected int initContentView() {
        return R.layout.activity_auth_select_adv_industry;
    }

    @Override
    public void showResult(Object result) {
    }

    @Override
    public void showUserInfo(LocalUserInfo localUserInfo) {

    }

    @Override
    public void showLawyerCertify(UserLawyerCertifyBean userLawyerCertifyBean) {

    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showCaseNum(CaseNumBean caseNumBean) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean winCoinBalanceBean) {

    }

    @Override
    public void showUserProfileSetup(String gender, String birthday, String province, String city, String email) {

    }

    @Override
    public void showUserAccountSetup(String avatar, String mobileCheckNo, String mobileNo, String newPwd, String nickName, String lawOfficeName, String oldPwd, String type) {

    }

    /**
     * Three outcomes. If identity2 is absent or empty, or equal to identity, the activity posts
     * LocalUserInfo("1") on EventBus and finishes. If it differs, the new identity is saved and
     * the task is rebuilt from home.
     */
    @Override
    public void showSubmitSuccess(UserLawyerCertifyBean userLawyerCertifyBean) {
        ToastMaker.makeText("认证信息已提交").show();
        if (TextUtils.isEmpty(otherIdentity)) {
            EventBus.getDefault().post(new LocalUserInfo("1"));
            finish();
        } else {
            if (otherIdentity.equals(identity)) {
                EventBus.getDefault().post(new LocalUserInfo("1"));
                finish();
            } else {
                // The preference is written before HomeActivity.startHomeClearTask runs, so the
                // value under "key_identity_value" has already changed when the task is cleared
                // and restarted.
                SpUtil.putString("key_identity_value", otherIdentity);
                HomeActivity.startHomeClearTask(this);
                finish();
            }
        }
    }

    @Override
    public void showCertificationInfo(UserLawyerCertifyBean userLawyerCertifyBean) {
    }

    @Override
    public void showLocalUser(LocalUserInfo localUserInfo) {

    }

    @Override
    public void showLogout() {
    }

    @Override
    protected void initView() {
        // Binding must come first, because every line below touches a bound view.
        ButterKnife.bind(this);
        certifyBean = (UserLawyerCertifyBean) getIntent().getSerializableExtra("requestBean");
        authType = getIntent().getStringExtra("authType");
        identity = getIntent().getStringExtra("identity");
        otherIdentity = getIntent().getStringExtra("identity2");
        enterType = getIntent().getIntExtra("enterType", 0);
        // An empty bean keeps the getters and setters used below, in onActivityResult and on
        // commit, free of null checks.
        if (certifyBean == null) {
            certifyBean = new UserLawyerCertifyBean();
        }
        // authType "1" shows only the practice-area row (rl_adv); any other value shows only the
        // industry row (rl_hangye). The commit check later tests the list that belongs to the
        // visible row.
        if ("1".equals(authType)) {
            tvTittle.setText("律师认证");
            t4.setText("填写更多律师信息，将会优先获得首页推荐");
            read.setText("《示例平台律师认证及服务规则》");
            lawyerDescIv.setImageResource(R.drawable.ic_l_auth_bg);
            rl_adv.setVisibility(View.VISIBLE);
            rl_hangye.setVisibility(View.GONE);
        } else {
            tvTittle.setText("法务认证");
            read.setText("《示例平台法务认证及服务规则》");
            lawyerDescIv.setImageResource(R.drawable.ic_f_user_auth_bg);
            rl_adv.setVisibility(View.GONE);
            rl_hangye.setVisibility(View.VISIBLE);
        }
        // The right top-bar button asks for confirmation. Confirming dismisses the dialog and
        // opens the dialer with the support number filled in; ACTION_DIAL does not place the call
        // itself.
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                DialogUtils.showDialog(AuthSelectAdvIndustryAcy.this, "如有疑问,请拨打示例客服电话", "4000-123-456", "确定", "取消", false, false, () -> {
                    DialogUtils.dismissDialog();
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + "4000-123-456");
                    intent.setData(data);
                    startActivity(intent);
                });
            }
        });
        // First-time certification shows the intro header and hides the returning-user block, then
        // renders whatever the incoming bean already holds.
        if (enterType == 0) {
            ll_title.setVisibility(View.VISIBLE);
            rl_old_user.setVisibility(View.GONE);
            if ("1".equals(authType)) {
                // With a non-empty list, the placeholder prompt is swapped for the edit button
                // plus tags. With a null or empty list, only the prompt shows, so a tap opens the
                // selector with nothing preselected.
                if (!ListUtils.isEmpty(certifyBean.getAdvFiledNewList())) {
                    shanChangTv.setVisibility(View.GONE);
                    editShanChang.setVisibility(View.VISIBLE);
                    shanChangTagFlow.setVisibility(View.VISIBLE);
                    shanChangTagFlow.setAdapter(new TagAdapter<String>(certifyBean.getAdvFiledNewList()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            RTextView textView = (RTextView) LayoutInflater.from(AuthSelectAdvIndustryAcy.this).inflate(R.layout.common_tagflow_layout, shanChangTagFlow, false);
                            textView.setText(s);
                            return textView;
                        }
                    });
                } else {
                    shanChangTv.setVisibility(View.VISIBLE);
                    editShanChang.setVisibility(View.GONE);
                    shanChangTagFlow.setVisibility(View.GONE);
                }
            } else {
                if (!ListUtils.isEmpty(certifyBean.getAdvIndustryList())) {
                    hangYeTv.setVisibility(View.GONE);
                    editHangYe.setVisibility(View.VISIBLE);
                    hangYeTagFlow.setVisibility(View.VISIBLE);
                    hangYeTagFlow.setAdapter(new TagAdapter<String>(certifyBean.getAdvIndustryList()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            RTextView textView = (RTextView) LayoutInflater.from(AuthSelectAdvIndustryAcy.this).inflate(R.layout.common_tagflow_layout, hangYeTagFlow, false);
                            textView.setText(s);
                            // Industry tags are recolored per item through the RTextView helper;
                            // practice-area tags keep the colors from common_tagflow_layout.
                            textView.getHelper().setBackgroundColorNormal(Color.parseColor("#E5EFFB"));
                            textView.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
                            return textView;
                        }
                    });
                } else {
                    hangYeTv.setVisibility(View.VISIBLE);
                    editHangYe.setVisibility(View.GONE);
                    hangYeTagFlow.setVisibility(View.GONE);
                }
            }
        } else if (enterType == 1) {
            // Settlement mode shows the returning-user block instead of the intro, retitles the
            // top bar, and loads saved selections: type 5 for a lawyer, 6 otherwise. Other
            // enterType values skip both branches and leave the layout defaults.
            ll_title.setVisibility(View.GONE);
            rl_old_user.setVisibility(View.VISIBLE);
            topBar.setTv_middle("申请入驻");
            HudManager.showLoading(this);
            loadRelateInfo("1".equals(authType) ? 5 : 6);
        }

    }

    /**
     * 5：擅长领域，6：熟悉行业
     */
    private void loadRelateInfo(int type) {
        // Fetches the user's saved selections for one type. Only the list matching type is drawn
        // and copied into certifyBean; the other list in the response is ignored. A null response
        // or an empty list leaves the placeholder prompt showing.
        new LawyerServiceBuild().getLawyerRelateInfo(type).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<LawyerRelateInfoEntity>() {
            @Override
            public void onDataCallback(LawyerRelateInfoEntity data) {
                if (data != null) {
                    if (type == 5) {
                        if (!ListUtils.isEmpty(data.getAdvFiledNewList())) {
                            shanChangTv.setVisibility(View.GONE);
                            editShanChang.setVisibility(View.VISIBLE);
                            shanChangTagFlow.setVisibility(View.VISIBLE);
                            shanChangTagFlow.setAdapter(new TagAdapter<String>(data.getAdvFiledNewList()) {
                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    RTextView textView = (RTextView) LayoutInflater.from(AuthSelectAdvIndustryAcy.this).inflate(R.layout.common_tagflow_layout, shanChangTagFlow, false);
                                    textView.setText(s);
                                    return textView;
                                }
                            });
                            // Copying the server list into the bean lets commit pass validation
                            // without reopening the selector, and makes the edit button send these
                            // items as the current selection.
                            certifyBean.setAdvFiledNewList(data.getAdvFiledNewList());
                        }
                    } else if (type == 6) {
                        if (!ListUtils.isEmpty(data.getAdvIndustryList())) {
                            hangYeTv.setVisibility(View.GONE);
                            editHangYe.setVisibility(View.VISIBLE);
                            hangYeTagFlow.setVisibility(View.VISIBLE);
                            hangYeTagFlow.setAdapter(new TagAdapter<String>(data.getAdvIndustryList()) {
                                @Override
                                public View getView(FlowLayout parent, int position, String s) {
                                    RTextView textView = (RTextView) LayoutInflater.from(AuthSelectAdvIndustryAcy.this).inflate(R.layout.common_tagflow_layout, hangYeTagFlow, false);
                                    textView.setText(s);
                                    textView.getHelper().setBackgroundColorNormal(Color.parseColor("#E5EFFB"));
                                    textView.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
                                    return textView;
                                }
                            });
                            certifyBean.setAdvIndustryList(data.getAdvIndustryList());
                        }
                    }
                }
            }

            // Failure and null-data callbacks change nothing; the row keeps its placeholder state.
            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }

            @Override
            public void onNullDataCallBack() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty or missing selection keeps the previous value and tags.
        if (RESULT_OK == resultCode && data != null) {
            if (requestCode == 1003) {
                // The practice-area selector returns plain strings, which are stored and shown as
                // they are.
                ArrayList<String> selectData = (ArrayList<String>) data.getSerializableExtra("selectData");
                if (!ListUtils.isEmpty(selectData)) {
                    certifyBean.setAdvFiledNewList(selectData);
                    shanChangTv.setVisibility(View.GONE);
                    editShanChang.setVisibility(View.VISIBLE);
                    shanChangTagFlow.setVisibility(View.VISIBLE);
                    shanChangTagFlow.setAdapter(new TagAdapter<String>(selectData) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            RTextView textView = (RTextView) LayoutInflater.from(AuthSelectAdvIndustryAcy.this).inflate(R.layout.common_tagflow_layout, shanChangTagFlow, false);
                            textView.setText(s);
                            return textView;
                        }
                    });
                }
            } else if (requestCode == 1004) {
                // The industry selector returns AdvFiledName objects. Only getName() is kept, so
                // two returned items named A and B become the string list [A, B] stored in
                // advIndustryList.
                ArrayList<AdvFiledReps.AdvFiledName> selectData = (ArrayList<AdvFiledReps.AdvFiledName>) data.getSerializableExtra("selectData");
                if (!ListUtils.isEmpty(selectData)) {
                    ArrayList<String> list = new ArrayList<>();
                    for (AdvFiledReps.AdvFiledName advFiledName : selectData) {
                        list.add(advFiledName.getName());
                    }
                    // The bean keeps names only. editHangYe rebuilds objects from these strings
                    // when the selector is reopened.
                    certifyBean.setAdvIndustryList(list);
                    hangYeTv.setVisibility(View.GONE);
                    editHangYe.setVisibility(View.VISIBLE);
                    hangYeTagFlow.setVisibility(View.VISIBLE);
                    hangYeTagFlow.setAdapter(new TagAdapter<String>(list) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            RTextView textView = (RTextView) LayoutInflater.from(AuthSelectAdvIndustryAcy.this).inflate(R.layout.common_tagflow_layout, hangYeTagFlow, false);
                            textView.setText(s);
                            textView.getHelper().setBackgroundColorNormal(Color.parseColor("#E5EFFB"));
                            textView.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));
                            return textView;
                        }
                    });
                }
            }
        }
    }

    @Override
    public AuthContract.Presenter initPresenter() {
        // This activity is passed as both constructor arguments. Of the View2 callbacks above,
        // only showSubmitSuccess does anything.
        return new UserInfoPresenterImpl(this, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The placeholder prompts open a selector with no extras. The edit buttons pass the current
     * selection under "selectData". Both use the same request codes, so either path ends in the
     * same onActivityResult branch.
     */
    @OnClick({R.id.shanChangTv, R.id.editShanChang, R.id.hangYeTv, R.id.editHangYe, R.id.read, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shanChangTv: {
                intent = new Intent(this, SelectAdvFiledActivity.class);
                startActivityForResult(intent, 1003);
                break;
            }
            case R.id.editShanChang: {
                if (certifyBean != null) {
                    intent = new Intent(this, SelectAdvFiledActivity.class);
                    // The practice-area selector receives the raw string list held in the bean.
                    intent.putExtra("selectData", certifyBean.getAdvFiledNewList());
                    startActivityForResult(intent, 1003);
                }
                break;
            }
            case R.id.hangYeTv: {
                intent = new Intent(this, SelectAdvIndustryActivity.class);
                startActivityForResult(intent, 1004);
                break;
            }
            case R.id.editHangYe: {
                if (certifyBean != null) {
                    // The industry selector expects AdvFiledName objects, so each stored name is
                    // wrapped with an empty first argument and true as the third. A null or empty
                    // list sends an empty ArrayList rather than no extra.
                    ArrayList<AdvFiledReps.AdvFiledName> selectData = new ArrayList<>();
                    if (!ListUtils.isEmpty(certifyBean.getAdvIndustryList())) {
                        for (String s : certifyBean.getAdvIndustryList()) {
                            selectData.add(new AdvFiledReps.AdvFiledName("", s, true));
                        }
                    }
                    intent = new Intent(this, SelectAdvIndustryActivity.class);
                    intent.putExtra("selectData", selectData);
                    startActivityForResult(intent, 1004);
                }
                break;
            }
            case R.id.read: {
                // The rules page is chosen by the label text that initView set from authType, so
                // the lawyer label opens the lawyer rules and any other text opens the legal
                // rules.
                if ("《示例平台律师认证及服务规则》".equals(read.getText().toString())) {
                    CommonWebViewActivity.start(this, "https://m.app.example/wx-mobile/signInMall/#/lawyerAuthAndServiceRule", "");
                } else {
                    CommonWebViewActivity.start(this, "https://m.app.example/wx-mobile/signInMall/#/legalAuthAndServiceRule", "");
                }
                break;
            }
            case R.id.commit: {
                // Only authType "1" (practice areas required) and "2" (industries required) check
                // a list. Any other value goes straight to the agreement check.
                if ("1".equals(authType)) {
                    if (ListUtils.isEmpty(certifyBean.getAdvFiledNewList())) {
                        ToastUtil.showToast("请选择擅长领域~");
                        return;
                    }
                } else {
                    if ("2".equals(authType)) {
                        if (ListUtils.isEmpty(certifyBean.getAdvIndustryList())) {
                            ToastUtil.showToast("请选择熟悉行业~");
                            return;
                        }
                    }
                }
                // The rules checkbox must be ticked. The toast names the lawyer or legal rules
                // using the same "1" test.
                if (!checkbox.isChecked()) {
                    ToastUtil.showToast("请勾选示例平台" + ("1".equals(authType) ? "律师" : "法务") + "认证及服务规则~");
                    return;
                }
                // The loading indicator is shown before either submit path starts.
                HudManager.showLoading(this);
                // First-time certification goes through the presenter, whose result arrives in
                // showSubmitSuccess. Any other enterType posts straight to settleUser and finishes
                // in submitCertify.
                if (enterType == 0) {
                    mPresenter.userAuth(certifyBean);
                } else {
                    submitCertify(certifyBean);
                }
                break;
            }
        }
    }

    private void submitCertify(UserLawyerCertifyBean certifyBean) {
        // Posts the bean to the settlement endpoint. A success with data and a success with null
        // data both toast, post ToFinishActivityBean on the default EventBus, and finish this
        // screen. On failure the callback is empty, so the screen stays open.
        new UserInfoBuild().settleUser(certifyBean)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                    @Override
                    public void onDataCallback(Object data) {
                        ToastUtil.showToast("提交成功~");
                        EventBus.getDefault().post(new ToFinishActivityBean());
                        finish();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastUtil.showToast("提交成功~");
                        EventBus.getDefault().post(new ToFinishActivityBean());
                        finish();
                    }
                });
    }
}
