/*
 * Lets the user enter one additional phone number next to the registered one and returns it to the
 * caller as an activity result under "addNumEt". initView shows the registered number and prefills
 * the first backup number if one is given. From then on it enables Done only while the trimmed
 * entry is longer than 10 characters. onViewClicked either cancels or returns the trimmed text,
 * and there is no presenter.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

/**
 * @des 添加电话号码
 */
public class EditPhoneNumberActivity extends BaseActivity {

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.registerNum)
    TextView registerNum;
    @BindView(R.id.addNumEt)
    EditText addNumEt;
    @Override
    protected int initContentView() {
        return R.layout.activity_edit_phone_number;
    }

    @Override
    protected void initView() {
        // Must precede the setClickable(false) below: binding installs click listeners, which make
        // the views clickable again.
        ButterKnife.bind(this);
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleLeft.setText("取消");
        tvCenter.setText("添加电话号码");
        tvTitleRight.setText("完成");
        //完成按钮不可用
        tvTitleRight.setTextColor(Color.parseColor("#BDBFC1"));
        tvTitleRight.setClickable(false);
        String phoneNum = getIntent().getStringExtra("registerNum");
        // Falls back to the signed-in user's mobileNo when the "registerNum" extra is null or
        // empty.
        registerNum.setText(TextUtils.isEmpty(phoneNum)? UserInfoManager.getInstance().getUserInfo().mobileNo:getIntent().getStringExtra("registerNum"));
        // Only the first backup number is shown. A prefilled number enables Done without the
        // length check, which first applies once the text changes.
        ArrayList<String> backupNums = getIntent().getStringArrayListExtra("bNum");
        if(!ListUtils.isEmpty(backupNums)){
            addNumEt.setText(backupNums.get(0));
            addNumEt.setSelection(backupNums.get(0).length());
            tvTitleRight.setTextColor(Color.parseColor("#0265D9"));
            tvTitleRight.setClickable(true);
        }
        addNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //号码不为空、且长度大于10时完成按钮可用
                if(!ListUtils.isEmpty(s) &&  s.toString().trim().length()>10){
                    tvTitleRight.setTextColor(Color.parseColor("#0265D9"));
                    tvTitleRight.setClickable(true);
                }else{
                    //完成按钮不可用
                    tvTitleRight.setTextColor(Color.parseColor("#BDBFC1"));
                    tvTitleRight.setClickable(false);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Cancel finishes without setResult, so the caller sees RESULT_CANCELED.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                Intent intent = new Intent();
                // Returns the trimmed text, so surrounding spaces never reach the caller.
                intent.putExtra("addNumEt", addNumEt.getText().toString().trim());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    /**
     * Returns null because this screen makes no requests.
     */
    @Override
    public Marker initPresenter() {
        return null;
    }
}
