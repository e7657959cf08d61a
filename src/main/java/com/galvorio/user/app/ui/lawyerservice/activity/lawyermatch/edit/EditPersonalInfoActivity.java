/*
 * Lets the user edit a free-text personal profile. Depending on the enterType extra, it either
 * hands the text back to the caller as an activity result or saves it through the lawyer-info
 * presenter. initView fills the box from the "data" extra and keeps the Done button grey and
 * unclickable whenever the text is empty. onViewClicked handles Cancel and Done, and
 * showLawyerSuccess closes the screen once the save reports success. The remaining view callbacks
 * are empty because this screen only triggers a save.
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

import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.consult.bean.RecentCaseTypeRes;
import com.galvorio.user.app.ui.contract.LawyerMatchContract.LawyerMatchPresenter;
import com.galvorio.user.app.ui.contract.LawyerMatchContract.LawyerMatchView;
import com.galvorio.user.app.ui.lawyerservice.bean.AdvFiledReps;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.galvorio.user.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.galvorio.user.app.ui.presenter.LawyerInfoPresenter;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 个人简介
 */
public class EditPersonalInfoActivity extends BaseActivity<LawyerMatchPresenter> implements LawyerMatchView {

    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.personalIntroEt)
    EditText personalIntroEt;
    /**
     * 进入类型：0 回传修改的个人简介，其他值直接提交保存
     */
    private int enterType;

    @Override
    protected int initContentView() {
        return R.layout.activity_edit_personal_info;
    }

    @Override
    protected void initView() {
        // Binding must come first. The title views are null until then, and the click listeners it
        // installs mark the views clickable, so the setClickable calls below only take effect
        // because they run afterwards.
        ButterKnife.bind(this);
        tvTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleLeft.setText("取消");
        tvCenter.setText("个人简介");
        tvTitleRight.setText("完成");
        // Profile text to prefill; null or empty leaves the box blank and Done disabled.
        String data = getIntent().getStringExtra("data");
        // A missing extra yields 0, so a caller that passes no enterType gets the result-returning
        // path.
        enterType = getIntent().getIntExtra("enterType", 0);
        //个人简介不为空 按钮可用
        if (TextUtils.isEmpty(data)) {
            tvTitleRight.setTextColor(Color.parseColor("#BDBFC1"));
            tvTitleRight.setClickable(false);
        } else {
            personalIntroEt.setText(data);
            // Puts the cursor after the prefilled text; for example, a 40-character profile places
            // it at index 40.
            personalIntroEt.setSelection(data.length());
            tvTitleRight.setTextColor(Color.parseColor("#0265D9"));
            tvTitleRight.setClickable(true);
        }
        // Re-evaluates Done on every edit so the button follows the current text, not only the
        // initial value.
        personalIntroEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ListUtils.isEmpty(s)) {
                    tvTitleRight.setTextColor(Color.parseColor("#BDBFC1"));
                    tvTitleRight.setClickable(false);
                } else {
                    tvTitleRight.setTextColor(Color.parseColor("#0265D9"));
                    tvTitleRight.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.tv_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Cancel finishes without calling setResult, so a caller waiting for a result receives
        // RESULT_CANCELED.
        switch (view.getId()) {
            case R.id.tv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // enterType 0: return the raw text under "personalInfo" with RESULT_OK, with no
                // network call.
                if (enterType == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("personalInfo", personalIntroEt.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Any other enterType saves directly. A new detail object carrying only the
                    // profile text is sent, after the loading indicator is shown.
                    LawyerMatchDetailReps lawyerMatchDetailReps = new LawyerMatchDetailReps();
                    lawyerMatchDetailReps.setPersonProfileDesc(personalIntroEt.getText().toString());
                    HudManager.showLoading(this);
                    mPresenter.addLawyerInfo(lawyerMatchDetailReps);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Presenter whose successful addLawyerInfo result arrives in showLawyerSuccess.
     */
    @Override
    public LawyerMatchPresenter initPresenter() {
        return new LawyerInfoPresenter(this, this);
    }

    /**
     * A successful save closes the screen without a result intent for the caller.
     */
    @Override
    public void showLawyerSuccess(Object object) {
        finish();
    }

    @Override
    public void showLawyerMatchList(String json) {

    }

    @Override
    public void showHistoryLawFirm(String lawFirm) {

    }

    @Override
    public void showOssToken(AliOssResponse response) {

    }

    @Override
    public void showRecentCaseTypes(List<RecentCaseTypeRes> responseDataList) {

    }

    @Override
    public void showLawyerMatchDetail(LawyerMatchDetailReps lawyerMatchDetailReps) {

    }

    @Override
    public void showLawyerMatchSaved(Object object) {

    }

    @Override
    public void showLawyerVideos(BaseBodyBean<LawyerVideoReps> videoRepsBaseBodyBean) {

    }

    @Override
    public void showLawyerAdvFields(ArrayList<AdvFiledReps> data) {

    }

    @Override
    public void showLawyerDeleted(Object object) {

    }
}
