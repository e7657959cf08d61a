/*
 * Lets the user check and edit the name, mobile number and email held in a UserLawyerCertifyBean
 * stored under "key_user_lawyer_certify". initView binds the views and loads the bean, and
 * initData then copies its fields into the inputs, so initData depends on running after initView.
 * On save, the name and email are validated and the edited values are written back to the same
 * key. The bean is then returned to the caller as the "data" extra with RESULT_OK.
 */
package com.galvorio.user.app.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.SpUtil;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

public class PersonnalInfoActivity extends BaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.mobileNo)
    EditText mobileNo;
    @BindView(R.id.email)
    EditText email;

    /**
     * Set in initView and updated in place on save, so the stored copy and the returned copy are
     * the same object.
     */
    private UserLawyerCertifyBean userLawyerCertify;

    @Override
    protected void initData() {
        name.setText(userLawyerCertify.userName);
        mobileNo.setText(userLawyerCertify.mobileNo);
        email.setText(userLawyerCertify.email);
    }

    @Override
    public Marker initPresenter() {
        // No presenter; all logic runs in this activity.
        return null;
    }

    @Override
    protected void initView() {
        // Binding must come before the visibility calls below, which use the bound fields.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("个人信息确认");

        // The same key is written on save, so the next time this screen opens it shows the edited
        // values.
        userLawyerCertify = (UserLawyerCertifyBean) SpUtil.get("key_user_lawyer_certify", new TypeToken<UserLawyerCertifyBean>(){}.getType());
    }

    @OnClick({R.id.iv_title_left, R.id.save})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before dispatch, on top of the debouncing in the generated
        // listeners.
        if (ClickUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.save:
                // The name is checked untrimmed, so "  " passes, while the email is trimmed before
                // both checks; the mobile number is not checked.
                if (TextUtils.isEmpty(name.getText().toString())){
                    ToastUtil.show("姓名不能为空");
                    return;
                }
                if (TextUtils.isEmpty(email.getText().toString().trim())){
                    ToastUtil.show("邮箱不能为空");
                    return;
                }
                if (!ListUtils.isEmail(email.getText().toString().trim())){
                    ToastUtil.show("邮箱格式错误");
                    return;
                }
                // The email is stored trimmed, but the name and mobile number are stored exactly
                // as typed.
                userLawyerCertify.setUserName(name.getText().toString());
                userLawyerCertify.setEmail(email.getText().toString().trim());
                userLawyerCertify.setMobileNo(mobileNo.getText().toString());
                // Persisted before the result is set, so the stored value is updated even if the
                // caller ignores the result.
                SpUtil.put("key_user_lawyer_certify",userLawyerCertify);
                Intent intent = new Intent();
                intent.putExtra("data", userLawyerCertify);
                setResult(RESULT_OK, intent);

                finish();
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_personnal_info;
    }
}
