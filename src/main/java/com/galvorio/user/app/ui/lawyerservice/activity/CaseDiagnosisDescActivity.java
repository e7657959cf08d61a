/*
 * Shows an explanation of case diagnosis with one phrase in red, and offers three entry points:
 * two apply buttons and the right title link. Each entry checks login state in UserInfoManager at
 * tap time. It then opens the matching screen, or starts the login flow instead. No presenter is
 * used.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.activity.MyDiagnosisCaseActivity;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.activity.DiagnoseCaseApplyActivity;
import com.galvorio.user.app.ui.main.activity.IntelligentCaseApplyActivity;
import com.galvorio.user.app.utils.ClickUtils;

public class CaseDiagnosisDescActivity extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    @BindView(R.id.textView33)
    TextView textView33;


    private void initDescription() {
        String s = "案件诊断是指星云网利用大数据对客户案件进行智能评估与预判，以结果为导向，评估债务人的履债能力即“可执行诊断”；研究案件证据材料并预判其胜诉率即“能胜诉诊断”。";
        // The span indices below refer to this exact string, so editing text before the
        // highlighted phrase shifts the highlight.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(s);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#EC412A"));
        // Colors characters 29 up to but not including 35, the six characters 以结果为导向, in #EC412A.
        // EXCLUSIVE_INCLUSIVE means text inserted just after the phrase also takes the color, but
        // text inserted before it does not.
        spannableString.setSpan(colorSpan, 29, 35, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView33.setText(spannableString);
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("案件诊断");
        tvTitleRight.setText("我的诊断");
        initDescription();
    }

    /**
     * Back is bound on the image iv_title_left itself, while the right action uses the container
     * ll_title_right.
     */
    @OnClick({R.id.iv_title_left, R.id.applyKZX, R.id.applyNSS, R.id.ll_title_right})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.applyKZX:
                // When logged out, the user is sent to login, and this method does not open the
                // requested screen afterwards.
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    //申请可执行诊断
                    readyGo(IntelligentCaseApplyActivity.class);
                } else {
                    LoginActivity.startFromActivity(this);
                }
                break;
            case R.id.applyNSS:
                //申请能胜诉诊断
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    readyGo(DiagnoseCaseApplyActivity.class);
                } else {
                    LoginActivity.startFromActivity(this);
                }
                break;
            case R.id.ll_title_right:
                //我的诊断
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    readyGo(MyDiagnosisCaseActivity.class);
                } else {
                    LoginActivity.startFromActivity(this);
                }
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_diagnosis_desc;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }
}
