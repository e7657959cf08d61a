package com.galvorio.user.app.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.request.CaseCenterBuild;
import com.galvorio.user.app.utils.ClickUtils;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBean;
import com.minevan.base.rx.RxSchedulers;
import butterknife.ButterKnife;
import io.reactivex.Single;

/**
 * A case's detail, loaded by its "caseId": the parties, the amounts, the dates and the
 * description.
 */
public class CanWinCaseDetailActivity extends BaseActivity<Marker> {
    ImageView ivTitleLeft;
    TextView tvCenter;
    TextView tvTitleRight;
    RecyclerView feedbackRecycler;
    LinearLayout ll_feedback;
    LinearLayout showAllFeedback;
    ImageView feedbackMoreIv;
    RecyclerView caseProgressRecycler;
    LinearLayout showAllProgress;
    ImageView moreIv;
    RecyclerView caseAttachmentRecycler;
    LinearLayout ll_attachment_null;
    TextView attachmentCount;
    TextView tv_attachment_null_desc;
    LinearLayout moreAttachment;
    RecyclerView casePersonnelRecycler1;
    RecyclerView casePersonnelRecycler2;
    RecyclerView casePersonnelRecycler3;
    TextView personnelCount;
    TextView tv_personnel_1;
    TextView tv_personnel_2;
    TextView tv_personnel_3;
    TextView accusedName;
    TextView stateName;
    TextView prosecutorName;
    LinearLayout llTeamId;
    TextView caseBizMode;
    TextView caseTypeName;
    LinearLayout llCaseDesc;
    TextView targetAmount;
    TextView case_beigao;
    TextView case_yuangao;
    TextView case_amt;
    TextView case_apply_time;
    TextView case_desc_record;
    ImageView showAllCaseInfoDesc;
    LinearLayout ll_show_all_desc;
    RelativeLayout rl_root;
    LinearLayout ll_operate;
    LinearLayout btn_create_team;
    TextView tv_create_team;
    ImageView btn_add_personnel;
    ImageView upload_file_btn;
    protected String caseId;

    @Override
    protected int initContentView() {
        return R.layout.activity_can_win_case_detail;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("案件详情");
        caseId = getIntent().getStringExtra("caseId");
    }

    @Override
    protected void initData() {
        HudManager.showLoading(this);
        subscribeCase(new CaseCenterBuild().getCaseAllDetailInfo(caseId));
    }

    protected void subscribeCase(Single<BaseBean<CaseAllDetailBean>> request) {
        request.compose(bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<CaseAllDetailBean>() {
            @Override
            public void onDataCallback(CaseAllDetailBean bean) {
                HudManager.dismissLoading();
                showCase(bean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                HudManager.dismissLoading();
            }

            @Override
            public void onNullDataCallBack() {
                HudManager.dismissLoading();
            }
        });
    }

    /**
     * Fills the parties, the amounts, the dates and the description of the case.
     */
    protected void showCase(CaseAllDetailBean bean) {
        case_yuangao.setText(bean.getCreditorName());
        prosecutorName.setText(bean.getCreditorName());
        case_beigao.setText(bean.getDebtorName());
        accusedName.setText(bean.getDebtorName());
        case_amt.setText(bean.getCaseAmt());
        targetAmount.setText(bean.getCaseAmt());
        case_apply_time.setText(bean.getApplyTime());
        case_desc_record.setText(bean.getCaseMemo());
        caseTypeName.setText(bean.getCaseTypeName());
        caseBizMode.setText(bean.getCaseBizMode());
        stateName.setText(bean.getStatusDesc());
    }

    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_show_all_desc:
                // Toggles the description between a few lines and its whole text.
                case_desc_record.setMaxLines(case_desc_record.getMaxLines() == Integer.MAX_VALUE ? 3 : Integer.MAX_VALUE);
                break;
        }
    }
}
