/*
 * Collects a user's verification details (real name, employer, region and, for two identity codes,
 * a list of fields or industries) and sends them through the presenter. initView applies the
 * identity code stored in preferences, which picks the form variant and authType. initData then
 * asks the presenter for any existing record, and the presenter's callbacks pass it to
 * bindCertifyInfo to prefill the form. Picker and selection-screen results write into the shared
 * fields identity, authType, province, city and certifyBean. On commit, input is validated and
 * sent either through userAuth, which ends in showSubmitSuccess closing the page, or through
 * authPerson, which leads to AuthNextActivity.
 */
package com.galvorio.user.app.ui.auth;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastMaker;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.auth.bean.AuthPersonReq;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit.SelectAdvFiledActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit.SelectAdvIndustryActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.AdvFiledReps;
import com.galvorio.user.app.ui.me.activity.MatchCompanyActivity;
import com.galvorio.user.app.ui.me.bean.CaseNumBean;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.contract2.AuthContract;
import com.galvorio.user.app.ui.presenter2.UserInfoPresenterImpl;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.LawyerServiceUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RegionDataLoader;
import com.galvorio.user.app.widget.dialog.AuthDialogFragment;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 用户认证
 */
public class AuthActivity extends BaseActivity<AuthContract.Presenter> implements AuthContract.View2 {

    // 匹配公司名称
    private static final int REQUEST_COMPANY_MATCH = 24;
    /**
     * Request codes that onActivityResult uses to tell the selection screens' results apart; 16061
     * is the separate code used for the app-settings screen opened from onPermissionsDenied.
     */
    private static final int REQUEST_IDENTITY = 30;
    private static final int REQUEST_FIELD_SELECT = 31;
    private static final int REQUEST_INDUSTRY_SELECT = 32;

    /**
     * 当前认证类型
     * 0 普通用户
     * 1 律所律师
     * 2 企业法务
     */
    private String authType = "0";

    /**
     * The views below are filled in by ButterKnife.bind in initView, so they are null until
     * initView has run.
     */
    @BindView(R.id.auth_iv_lawyerDesc)
    ImageView ivDesc;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.auth_tv_person_title)
    TextView personTitle;
    @BindView(R.id.identityName)
    TextView identityName;
    @BindView(R.id.tv_failed)
    TextView tvFailed;
    @BindView(R.id.auth_tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.auth_et_name)
    EditText etName;
    @BindView(R.id.auth_et_area)
    TextView tvAreaName;
    @BindView(R.id.auth_et_company)
    TextView tvCompanyName;
    @BindView(R.id.auth_et_industry)
    TextView etIndustry;
    @BindView(R.id.auth_tv_commit)
    RTextView tvCommit;
    @BindView(R.id.auth_tv_company)
    TextView tvCompany;
    @BindView(R.id.auth_tv_area)
    TextView tvArea;
    @BindView(R.id.auth_rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R.id.auth_tv_industry)
    TextView tvIndustry;
    @BindView(R.id.auth_tag_industry)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.auth_tv_industry_edit)
    TextView auth_tv_industry_edit;

    /**
     * Identity code as stored in preferences: 1 ordinary, 2 lawyer, 3 legal, 4 other. It is
     * separate from authType, which applyIdentity derives from it.
     */
    private String identity;
    private String province;
    private String city;
    /**
     * Trimmed name from the name field; it is assigned only inside validateInput and read again by
     * the submit paths and by showSubmitSuccess.
     */
    private String realName;
    /**
     * Draft record shared by prefill, the selection results and submission; the field and industry
     * lists chosen on other screens live only here until submit.
     */
    private UserLawyerCertifyBean certifyBean;

    /**
     * Created in initData and released in onDestroy; tapping the area field calls its load method.
     */
    private RegionDataLoader areaPicker;
    /**
     * Built lazily on the first showAreaPicker call and reused after that.
     */
    private OptionsPickerView pickerView;

    @Override
    protected int initContentView() {
        return R.layout.activity_auth;
    }

    @Override
    public AuthContract.Presenter initPresenter() {
        // The activity is passed twice, once as the View that gets the callbacks and once as the
        // context.
        return new UserInfoPresenterImpl(this, this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must exist before the area field can be tapped, because onViewClicked calls
        // areaPicker.load() without a null check.
        areaPicker = new RegionDataLoader(this);
        // The loading overlay shown here stays up while the presenter query is in flight.
        HudManager.showLoading(this);
        // Lawyers and legal staff (identity 2 or 3) load their record with queryAuthInfo; everyone
        // else is looked up by the cached user id. Both results reach bindCertifyInfo. While
        // identity is still null, the second branch is taken.
        if (isProfessionalIdentity()) {
            mPresenter.queryAuthInfo();
        } else {
            mPresenter.queryCertificationInfo(UserInfoManager.getInstance().getUserInfo().userId);
        }
    }

    @Override
    protected void initView() {
        // Binding must come before any view access, and registration lets onMessageEvent receive
        // LocalUserInfo events until onDestroy unregisters it.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                // The title-bar right button opens a confirm dialog; confirming dismisses it and
                // opens the dialer prefilled with the shown number, without placing the call.
                DialogUtils.showTipDialog(AuthActivity.this, "如有疑问,请拨打示例平台客服电话", "4000-000-000", "确定", "取消", false, false, new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismissDialog();
                        final Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:4000-000-000");
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
            }
        });

        // Falls back to identity code 1 (ordinary user) when no value has been saved.
        applyIdentity(SpUtil.getString("key_identity_value", "1"));
    }

    /**
     * 切换身份信息
     */
    private void applyIdentity(String identityCode) {
        // Every label is first reset to the ordinary-user defaults and only then changed per
        // identity, so calling this again with a new code leaves no text from the previous
        // variant.
        identity = identityCode;
        ivDesc.setVisibility(View.GONE);
        tvCompany.setText("就职单位");
        tvArea.setText("所在地区");
        tvCompanyName.setHint("请填写您目前所在企业名称");
        rlIndustry.setVisibility(View.GONE);
        tvCommit.setText("提交认证");
        tvSubtitle.setText("信息仅用身份认证，示例平台保障您的信息安全");
        // Identity 2 maps to authType 1 and identity 3 to authType 2. Both show the description
        // image and the field/industry row, and the commit button reads "next step" instead of
        // "submit".
        if ("2".equals(identityCode)) {
            authType = "1";
            tvTittle.setText("律师认证");
            tvSubtitle.setText("填写真实信息有助于为您获得更多的免费推荐");
            identityName.setText("律师");
            personTitle.setVisibility(View.VISIBLE);
            tvCompany.setText("就职律所");
            tvCompanyName.setHint("请填写您当前就职的律所");
            tvIndustry.setText("擅长领域");
            etIndustry.setHint("请选择您擅长的领域");
            tvCommit.setText("下一步");
            ivDesc.setImageResource(R.drawable.ic_l_auth_bg);
            ivDesc.setVisibility(View.VISIBLE);
            rlIndustry.setVisibility(View.VISIBLE);

        } else if ("3".equals(identityCode)) {
            authType = "2";
            tvTittle.setText("法务认证");
            identityName.setText("企业法务");
            personTitle.setVisibility(View.VISIBLE);
            tvIndustry.setText("熟悉行业");
            etIndustry.setHint("请选择您熟悉的行业");
            tvCommit.setText("下一步");
            ivDesc.setImageResource(R.drawable.ic_f_user_auth_bg);
            ivDesc.setVisibility(View.VISIBLE);
            rlIndustry.setVisibility(View.VISIBLE);
        } else {
            // 普通用户认证
            authType = "0";
            tvTittle.setText("完成认证，即可获得高级权益");
            personTitle.setVisibility(View.GONE);
            if ("1".equals(identityCode)) {
                identityName.setText("普通用户");
                tvArea.setText("地区");
            } else {
                identityName.setText("其他法律人");
            }
        }
    }

    /**
     * 绑定律师认证信息
     */
    private void bindCertifyInfo(UserLawyerCertifyBean bean) {
        // With no record, an empty bean is kept so that later code can write into certifyBean
        // without null checks; the form keeps its defaults.
        if (ListUtils.isNull(bean)) {
            certifyBean = new UserLawyerCertifyBean();
            LogUtil.error("认证无数据~");
            return;
        }
        // Professional identities always show "next step"; other users see a button text that
        // LawyerServiceUtils derives from the record's authStatus.
        if (isProfessionalIdentity()) {
            tvCommit.setText("下一步");
        } else {
            String authBtnText = LawyerServiceUtils.INSTANCE.getAuthStatusText(bean.authStatus);
            tvCommit.setText(authBtnText);
        }
        certifyBean = bean;
        // The record's user id is replaced with the logged-in user's id, so a later submit carries
        // the current account.
        certifyBean.userId = UserInfoManager.getInstance().getUserInfo().userId;
        etName.setText(bean.getUserName());
        // Puts the cursor after the prefilled name; for example, a four-character name sets the
        // selection to 4.
        if (!TextUtils.isEmpty(bean.getUserName())) {
            etName.setSelection(bean.getUserName().length());
        }
        tvCompanyName.setText(bean.compName);
        // An empty province shows the grey hint colour, while a stored one shows "province city"
        // in the normal text colour.
        if (TextUtils.isEmpty(bean.getProvince())) {
            tvAreaName.setHint("请填写您的所在地区");
            tvAreaName.setTextColor(ContextCompat.getColor(this, R.color.app_text_color_4));
        } else {
            tvAreaName.setText(bean.getProvince() + " " + bean.getCity());
            tvAreaName.setTextColor(ContextCompat.getColor(this, R.color.app_text_color_6));
        }
        province = bean.province;
        city = bean.city;
        // Which list is shown depends on identity: identity 2 shows the field list and identity 3
        // the industry list. For other identities advList stays null, so the else branch hides the
        // tags.
        List<String> advList = null;
        if ("2".equals(identity)) {
            advList = certifyBean.getAdvFiledNewList();
        } else if ("3".equals(identity)) {
            advList = certifyBean.getAdvIndustryList();
        }
        if (!ListUtils.isEmpty(advList)) {
            etIndustry.setVisibility(View.GONE);
            auth_tv_industry_edit.setVisibility(View.VISIBLE);
            tagFlowLayout.setVisibility(View.VISIBLE);
            // Each tag is inflated from common_tagflow_layout and cast to RTextView, so that
            // layout's root must be an RTextView or getView throws ClassCastException.
            tagFlowLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<String>(advList) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (RTextView) LayoutInflater.from(AuthActivity.this).inflate(R.layout.common_tagflow_layout, tagFlowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            etIndustry.setVisibility(View.VISIBLE);
            tagFlowLayout.setVisibility(View.GONE);
            auth_tv_industry_edit.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(province)) {
            tvAreaName.setText(province + " " + city);
        }
    }

    @OnClick({R.id.auth_et_company, R.id.auth_et_area, R.id.auth_et_industry, R.id.auth_tv_commit, R.id.auth_tv_industry_edit})
    public void onViewClicked(View view) {
        // Returns early when ClickUtils reports a rapid repeat click, so a double tap cannot
        // submit twice or open a screen twice.
        if (ClickUtils.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.auth_tv_commit) {
            // Ordinary users always go through validation and submission. For professionals, a
            // stored lawyerStatus of "1" skips both and goes straight to the next screen with the
            // current record. Any other status, or no record, goes through submitAuth, which ends
            // in goToNextStep via showResult.
            if ("0".equals(authType)) {
                //普通用户认证
                submitAuth();
            } else {
                if (!ListUtils.isNull(certifyBean)) {
                    String lawyerStatus = StringUtils.safeString(certifyBean.lawyerStatus);
                    if ("1".equals(lawyerStatus)) {
                        goToNextStep();
                    } else {
                        submitAuth();
                    }
                } else {
                    //没有认证信息
                    submitAuth();
                }
            }
        } else if (id == R.id.auth_et_company) {
            Intent intent = new Intent(this, MatchCompanyActivity.class);
            startActivityForResult(intent, REQUEST_COMPANY_MATCH);
        } else if (id == R.id.auth_et_industry) {
            if ("2".equals(identity)) {
                Intent intent = new Intent(this, SelectAdvFiledActivity.class);
                startActivityForResult(intent, REQUEST_FIELD_SELECT);
            } else {
                Intent intent = new Intent(this, SelectAdvIndustryActivity.class);
                startActivityForResult(intent, REQUEST_INDUSTRY_SELECT);
            }
        } else if (id == R.id.auth_et_area) {
            // The area data loads asynchronously; showAreaPicker is the entry point that opens the
            // picker once the lists are ready.
            HudManager.showLoading(this);
            areaPicker.load();
        } else if (id == R.id.auth_tv_industry_edit) {
            // The edit link passes the current selection so the next screen opens preselected;
            // with no record there is nothing to pass, and the tap is ignored.
            if (ListUtils.isNull(certifyBean)) {
                return;
            }
            if ("2".equals(identity)) {
                Intent intent = new Intent(this, SelectAdvFiledActivity.class);
                intent.putExtra("selectData", certifyBean.getAdvFiledNewList());
                startActivityForResult(intent, REQUEST_FIELD_SELECT);
            } else {
                // Industry names are stored as plain strings, so each one is wrapped in an
                // AdvFiledName with an empty first value and the selected flag set to true to
                // match what SelectAdvIndustryActivity expects.
                ArrayList<AdvFiledReps.AdvFiledName> selectList = new ArrayList<>();
                if (!ListUtils.isEmpty(certifyBean.getAdvIndustryList())) {
                    for (String ind : certifyBean.getAdvIndustryList()) {
                        selectList.add(new AdvFiledReps.AdvFiledName("", ind, true));
                    }
                }
                Intent intent = new Intent(this, SelectAdvIndustryActivity.class);
                intent.putExtra("selectData", selectList);
                startActivityForResult(intent, REQUEST_INDUSTRY_SELECT);
            }
        }
    }

    /**
     * 提交认证信息
     * 个人认证信息 AuthPersonReq
     */
    private void submitPersonAuth() {
        // Builds the professional request from the state that submitAuth has already validated.
        // Only the list that matches authType is copied, so a lawyer request never carries
        // industries and a legal request never carries fields.
        AuthPersonReq submitReq = new AuthPersonReq();
        if (!TextUtils.isEmpty(identityName.getText().toString())) {
            //用户选择的身份
            submitReq.setIdentity(identity);
        }
        submitReq.userName = realName;
        submitReq.compName = tvCompanyName.getText().toString().trim();

        // 擅长领域 或 熟悉行业
        if ("1".equals(authType)) {
            // 律师 擅长领域
            submitReq.setAdvFiledNewList(certifyBean.getAdvFiledNewList());
        } else if ("2".equals(authType)) {
            // 法务 熟悉行业
            submitReq.setAdvIndustryList(certifyBean.getAdvIndustryList());
        }
        submitReq.province = province;
        submitReq.city = city;

        // The tracked role label follows identity: 2 gives lawyer, 3 gives legal, and anything
        // else is counted as an ordinary user.
        EventTracker.trackEventWithProperty("authentication_submit", "role_type_selected",
                "2".equals(identity) ? "律师" : "3".equals(identity) ? "法务" : "普通用户");

        HudManager.showLoading(AuthActivity.this);
        mPresenter.authPerson(submitReq);
    }

    /**
     * 提交认证信息
     * UserLawyerCertifyBean
     */
    private void submitAuth() {
        // Ensures there is a bean for validateInput, which reads its lists for identities 2 and 3
        // and would fail on null.
        if (certifyBean == null) {
            certifyBean = new UserLawyerCertifyBean();
        }
        // Nothing is sent and no tracking event fires when validation fails; validateInput has
        // already shown the reason as a toast.
        if (validateInput()) {
            if (!TextUtils.isEmpty(identityName.getText().toString())) {
                //用户选择的身份
                certifyBean.setIdentity(identity);
            }

            String compName = tvCompanyName.getText().toString().trim();

            certifyBean.userName = realName;
            certifyBean.compName = compName;
            certifyBean.province = province;
            certifyBean.city = city;
            // authType "0" sends the whole bean through userAuth, whose success callback is
            // showSubmitSuccess. Any other authType builds a separate AuthPersonReq, whose success
            // callback is showResult.
            certifyBean.authType = authType;
            if ("0".equals(certifyBean.authType)) {
                String properties = "";
                if ("1".equals(identity)) {
                    properties = "普通用户";
                } else if ("4".equals(identity)) {
                    properties = "其他法律人";
                } else {
                    properties = "普通用户";
                }

                EventTracker.trackEventWithProperty("authentication_submit", "role_type_selected",
                        properties);

                HudManager.showLoading(this);
                mPresenter.userAuth(certifyBean);
            } else {
                // 用户个人认证处理
                submitPersonAuth();
            }
        }
    }

    /**
     * Checks identity, not authType, so it can be called before applyIdentity has set authType.
     */
    private boolean isProfessionalIdentity() {
        //普通:1  律师:2 法务:3  其他:4
        return "2".equals(identity) || "3".equals(identity);
    }

    /**
     * Set once the user reaches the next screen; onBackPressed reads it to skip the
     * leave-confirmation dialog.
     */
    boolean hasNavigatedNext = false;

    /**
     * 跳转到下一步操作
     */
    private void goToNextStep() {
        // Must be set before navigating, so that backing out of this page afterwards skips the
        // confirmation dialog.
        hasNavigatedNext = true;
        if ("2".equals(identity)) {
            EventTracker.sendEvent(EventTracker.lawyerCertificationNextButtonClick, (JSONObject) null);
        }
        Bundle bundle = new Bundle();
        // Passes the whole draft record plus both codes, so AuthNextActivity continues with the
        // same state without querying again.
        bundle.putSerializable("requestBean", certifyBean);
        bundle.putString("authType", authType);
        bundle.putString("identity", identity);
        readyGo(AuthNextActivity.class, bundle);
    }

    private boolean validateInput() {
        // Stores the trimmed name in the field as a side effect, so both submit paths read the
        // value that was just validated.
        realName = etName.getText().toString().trim();
        String companyName = tvCompanyName.getText().toString().trim();
        if (ListUtils.isEmptyStr(realName)) {
            ToastUtil.show("请输入真实姓名");
            return false;
        } else if (ListUtils.isEmptyStr(companyName)) {
            ToastUtil.show("请输入企业或律所名称");
            return false;
        } else if ("1".equals(identity)) {
            if (ListUtils.isEmptyStr(province) || ListUtils.isEmptyStr(city)) {
                ToastUtil.show("请选择所在地区");
                return false;
            }
        } else if ("2".equals(identity)) {
            if (ListUtils.isEmpty(certifyBean.getAdvFiledNewList())) {
                ToastUtil.show("请选择您擅长的领域");
                return false;
            } else if (ListUtils.isEmptyStr(province) || ListUtils.isEmptyStr(city)) {
                ToastUtil.show("请选择所在地区");
                return false;
            }
        } else if ("3".equals(identity)) {
            if (ListUtils.isEmpty(certifyBean.getAdvIndustryList())) {
                ToastUtil.show("请选择您熟悉的行业");
                return false;
            } else if (ListUtils.isEmptyStr(province) || ListUtils.isEmptyStr(city)) {
                ToastUtil.show("请选择所在地区");
                return false;
            }
        } else {
            if (ListUtils.isEmptyStr(province) || ListUtils.isEmptyStr(city)) {
                ToastUtil.show("请选择所在地区");
                return false;
            }
        }

        // The company name has already passed the check above, so these branches can only return
        // false when that first check did.
        if ("1".equals(authType)) {
            if (ListUtils.isEmptyStr(companyName)) {
                ToastUtil.show("请输入公司或律所名称");
                return false;
            }
        } else if ("2".equals(authType)) {
            if (ListUtils.isEmptyStr(companyName)) {
                ToastUtil.show("请输入公司或律所名称");
                return false;
            }
        } else {
            if (ListUtils.isEmptyStr(companyName)) {
                ToastUtil.show("请输入公司名称");
                return false;
            }
        }
        // A region counts as chosen only when both province and city are non-empty; the picker
        // leaves city empty when a province has no cities.
        if (ListUtils.isEmptyStr(province) || ListUtils.isEmptyStr(city)) {
            ToastUtil.show("请选择所在地区");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showResult(Object model) {
        // Success callback for authPerson: the professional flow continues on the next screen
        // instead of closing here.
        goToNextStep();
    }

    @Override
    public void showUserProfileSetup(String gender, String birthday, String province, String city, String email) {
    }

    /**
     * 认证信息提交成功
     */
    @Override
    public void showSubmitSuccess(final UserLawyerCertifyBean model) {
        // Success callback for userAuth: it updates the stored name, notifies other screens, and
        // closes this page.
        ToastMaker.makeToast("认证信息已提交").show();
        String newName = realName;
        // realName holds the validated name from this submission; when it is empty, the cached
        // profile and the IM nickname are left as they are.
        if (!ListUtils.isEmptyStr(realName)) {
            LocalUserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
            userInfo.userName = newName;
            Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
            fields.put(UserInfoFieldEnum.Name, newName);
            // The IM-side name update runs asynchronously; its result is only logged and never
            // blocks or undoes the local update below.
            NIMClient.getService(UserService.class).updateUserInfo(fields)
                    .setCallback(new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            // 200 is the success code. A failure with no exception attached is not
                            // logged at all.
                            if (code == 200) {
                                LogUtil.info("update userInfo success, update fields count=" + fields.size());
                            } else if (exception != null) {
                                LogUtil.error("update userInfo failed, exception=" + exception.getMessage());
                            }
                        }
                    });
            // Writes the changed user object back to the manager so the new name is stored.
            UserInfoManager.getInstance().setUserInfo(userInfo);
        }

        // ToFinishActivityBean lets other open screens close themselves. The LocalUserInfo event
        // also reaches this activity's own onMessageEvent.
        EventBus.getDefault().post(new ToFinishActivityBean());
        EventBus.getDefault().post(new LocalUserInfo("1"));
        finish();
    }

    @Override
    public void showOssToken(AliOssResponse data) {
        // A null response is ignored and leaves the previously stored values unchanged. Otherwise
        // each field of the response is saved to AppPreferences.
        if (null != data) {
            LogUtil.error("-----------save AliOssResponse data-------------");
            AppPreferences.setOssAccessKey(data.getAccessKeyId());
            AppPreferences.setOssSecretKey(data.getAccessKeySecret());
            AppPreferences.setOssEndPoint(data.getEndPoint());
            AppPreferences.setOssBucketName(data.getBucketName());
            AppPreferences.setOssSecurityToken(data.getSecurityToken());
        }
    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {

    }

    @Override
    public void showLocalUser(LocalUserInfo model) {

    }

    @Override
    public void showLogout() {

    }

    @Override
    public void showCertificationInfo(UserLawyerCertifyBean model) {
        bindCertifyInfo(model);
    }

    @Override
    public void showLawyerCertify(UserLawyerCertifyBean model) {
        bindCertifyInfo(model);
    }

    @Override
    public void showUserAccountSetup(String avatar, String mobileCheckNo, String mobileNo,
                                 String newPwd, String nickName, String lawOfficeName, String oldPwd, String type) {
    }

    @Override
    public void showCaseNum(CaseNumBean caseNumModel) {

    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean coinBalanceBean) {
    }

    /**
     * 显示地区选择
     */
    public void showAreaPicker(final List<ProvinceJsonBean> provinces, final ArrayList<ArrayList<String>> citys, final ArrayList<ArrayList<ArrayList<String>>> areas) {
        // The picker needs both province and city lists; the third, district-level list is
        // accepted but never passed to the picker.
        if (ListUtils.isEmpty(provinces) || ListUtils.isEmpty(citys)) {
            return;
        }

        // The listener captures the lists from the first call, and later calls only show the
        // existing picker again, so data passed on later calls is not used.
        if (pickerView == null) {
            pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = "";
                    // options1 indexes the province and options2 the city inside it; options3 is
                    // ignored. For example, options1 = 2 and options2 = 0 give the third
                    // province's name and its first city, joined by a space.
                    String ptx = provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "";
                    String ctx = "";

                    // A province with no cities leaves ctx empty, so the text becomes "province "
                    // and validateInput will reject the region.
                    if (citys.size() > 0 && citys.get(options1).size() > 0) {
                        ctx = citys.get(options1).get(options2);
                    }

                    tx = ptx + " " + ctx;

                    // The chosen names go into the shared fields that both submit paths and
                    // validateInput read, not just into the label.
                    province = ptx;
                    city = ctx;
                    tvAreaName.setText(tx);
                    tvAreaName.setTextColor(ContextCompat.getColor(AuthActivity.this, R.color.app_text_color_6));
                }
            })
                    .setTitleText("地区选择")
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            // Only two levels are set, so the picker shows province and city columns.
            pickerView.setPicker(provinces, citys);
            pickerView.show();
        } else {
            pickerView.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Return from the app-settings screen opened in onPermissionsDenied; it is only
            // logged, and permissions are not checked again.
            case 16061:
                LogUtil.error("权限设置返回");
                break;
            case REQUEST_COMPANY_MATCH:
                // Each case ignores cancelled results and missing data, so backing out of a
                // selection screen leaves the current value unchanged.
                if (RESULT_OK == resultCode && data != null) {
                    String comp = data.getStringExtra("companyName");
                    tvCompanyName.setText(comp);
                }
                break;
            case REQUEST_IDENTITY:
                if (RESULT_OK == resultCode && data != null) {
                    String type = data.getStringExtra("type");
                    applyIdentity(type);
                }
                break;
            case REQUEST_FIELD_SELECT:
                if (RESULT_OK == resultCode && data != null) {
                    // The field screen returns a list of strings, which acceptData stores and
                    // shows as tags.
                    ArrayList<String> selectData = (ArrayList<String>) data.getSerializableExtra("selectData");
                    acceptData(selectData);
                }
                break;
            case REQUEST_INDUSTRY_SELECT:
                if (RESULT_OK == resultCode && data != null) {
                    // Industry results arrive as AdvFiledName objects and only their names are
                    // kept. An empty selection is ignored, so the earlier industry list is kept
                    // rather than cleared.
                    ArrayList<AdvFiledReps.AdvFiledName> selectData = (ArrayList<AdvFiledReps.AdvFiledName>) data.getSerializableExtra("selectData");
                    if (!ListUtils.isEmpty(selectData)) {
                        ArrayList<String> showList = new ArrayList<>();
                        for (AdvFiledReps.AdvFiledName af : selectData) {
                            showList.add(af.getName());
                        }
                        if (certifyBean == null) {
                            certifyBean = new UserLawyerCertifyBean();
                        }
                        certifyBean.setAdvIndustryList(showList);
                        // INVISIBLE hides the placeholder but keeps its space in the layout,
                        // whereas bindCertifyInfo uses GONE for the same view.
                        etIndustry.setVisibility(View.INVISIBLE);
                        auth_tv_industry_edit.setVisibility(View.VISIBLE);
                        tagFlowLayout.setVisibility(View.VISIBLE);
                        tagFlowLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<String>(showList) {

                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                TextView tv = (RTextView) LayoutInflater.from(AuthActivity.this).inflate(R.layout.common_tagflow_layout, tagFlowLayout, false);
                                tv.setText(s);
                                return tv;
                            }
                        });
                    }
                }
                break;
        }
    }


    /**
     * 承接擅长领域的数据列表显示
     */
    private void acceptData(ArrayList<String> values) {
        // An empty or null list changes nothing, so the earlier field selection stays on screen
        // and in certifyBean.
        if (!ListUtils.isEmpty(values)) {
            etIndustry.setVisibility(View.INVISIBLE);
            auth_tv_industry_edit.setVisibility(View.VISIBLE);
            tagFlowLayout.setVisibility(View.VISIBLE);

            // A bean is created if needed, because the field list is kept only on certifyBean,
            // where validateInput and submitPersonAuth read it.
            if (certifyBean == null) {
                certifyBean = new UserLawyerCertifyBean();
            }
            certifyBean.setAdvFiledNewList(values);

            tagFlowLayout.setAdapter(new com.zhy.view.flowlayout.TagAdapter<String>(values) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (RTextView) LayoutInflater.from(AuthActivity.this).inflate(R.layout.common_tagflow_layout, tagFlowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Shows an explanation with a button that opens this app's system settings page; the
        // result comes back under code 16061.
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting,
                        (dialog, which) -> {
                            dialog.dismiss();
                            // 打开设置页面
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            // Using startActivityForResult makes the return from settings arrive
                            // in onActivityResult.
                            startActivityForResult(intent, 16061);
                        })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * 律师认证未进入下一步时, 返回前弹框询问
     */
    @Override
    public void onBackPressed() {
        // Only the lawyer flow (authType 1) asks before leaving, and only until goToNextStep has
        // run. Confirming closes the page and cancelling stays on it.
        if ("1".equals(authType) && !hasNavigatedNext) {
            FragmentManager fm = getSupportFragmentManager();
            AuthDialogFragment authDialogFragment = new AuthDialogFragment(new AuthDialogFragment.AuthDialogListener() {
                @Override
                public void onConfirm(DialogFragment fragment) {
                    fragment.dismiss();
                    finish();
                }

                @Override
                public void onCancel(DialogFragment fragment) {
                    fragment.dismiss();
                }
            });
            authDialogFragment.show(fm, "authD");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in initView, so no events are delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        // The null check covers an activity destroyed before initData created the loader.
        if (null != areaPicker) {
            areaPicker.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo event) {
        // Any LocalUserInfo event closes this page, including the one posted from
        // showSubmitSuccess.
        finish();
    }
}
