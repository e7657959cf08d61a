/*
 * Loads one case and spreads it over the screen. initData shows the loading overlay and passes the
 * detail request to subscribeCase, whose observer hides the overlay on every outcome; on success
 * it hands the bean to showCase, which stores it and calls showLists. Folding, grouping and
 * attachment collection come from static helpers of CaseDetailInfoActivity. Back, the description
 * toggles, navigation and attachment clicks work before the first load; the other clicks need the
 * stored case. Sending feedback and creating a team each chain a fresh detail request onto their
 * own call and return through subscribeCase.
 */
package com.galvorio.user.app.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.activity.CaseAddPersonnelActivity;
import com.galvorio.user.app.ui.casecenter.activity.CaseAttachmentActivity;
import com.galvorio.user.app.ui.casecenter.activity.CaseDescActivity;
import com.galvorio.user.app.ui.casecenter.activity.CasePersonnelActivity;
import com.galvorio.user.app.ui.casecenter.adapter.CaseAttachmentAdapter;
import com.galvorio.user.app.ui.casecenter.adapter.CaseFeedbackAdapter;
import com.galvorio.user.app.ui.casecenter.adapter.CasePersonnelAdapter;
import com.galvorio.user.app.ui.casecenter.adapter.CaseProgressAdapter;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.galvorio.user.app.ui.casecenter.bean.CreateTeamBean;
import com.galvorio.user.app.ui.casecenter.request.CaseCenterBuild;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseExecuteDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBean;
import com.minevan.base.rx.RxSchedulers;
import java.util.ArrayList;
import java.util.List;
import butterknife.ButterKnife;
import io.reactivex.Single;

import static com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity.amount;
import static com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity.applyTime;
import static com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity.attachments;
import static com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity.folded;
import static com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity.nonNull;
import static com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity.openTeam;
import static com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity.setList;
import static com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity.showFeedbackInput;
import static com.galvorio.user.app.ui.casecenter.activity.CaseDetailInfoActivity.split;

/**
 * A case's detail, loaded by its "caseId": the parties, the amounts, the dates, the description,
 * and its feedback, progress, documents and people, listed and opened as CaseDetailInfoActivity
 * does. "lawyerType" is the viewer's role on the case.
 */
public class CanWinCaseDetailActivity extends BaseActivity<Marker> {
    /**
     * None of these views is assigned in this class. The code expects the ButterKnife.bind call in
     * initView to set them before they are used.
     */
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
    /**
     * Read from the Intent in initView. The detail, feedback and team requests, and the bundle
     * built for each click, all carry it.
     */
    protected String caseId;
    /**
     * Passed through CaseDetailInfoActivity.nonNull before it reaches the three personnel adapters
     * and each click bundle.
     */
    protected String lawyerType;
    /** Set by the sample case: its team can't be dialled. */
    protected String experienceMode;
    /**
     * Null until showCase first runs. onViewClicked returns before the actions that need it, and
     * showLists is reached only after it is set.
     */
    private CaseAllDetailBean caseDetail;
    /**
     * Starts empty, so the attachment screen gets a list even before the case loads. showCase
     * replaces it, with a new empty list when the response has none.
     */
    private ArrayList<CaseAllDetailBean.CaseDocResponseBean> docResponses = new ArrayList<>();
    /**
     * Flipped by the show-all clicks. showLists passes each flag to folded, which then returns
     * either the short list or the full one.
     */
    private boolean feedbackUnfolded;
    private boolean progressUnfolded;
    /**
     * The adapters are created empty in initView and refilled by showLists on every load, so each
     * RecyclerView keeps the same adapter.
     */
    private CaseFeedbackAdapter feedbackAdapter;
    private CaseProgressAdapter progressAdapter;
    private CaseAttachmentAdapter attachmentAdapter;
    /**
     * Only teamAdapter receives experienceMode; clientAdapter and authAdapter use the
     * three-argument constructor.
     */
    private CasePersonnelAdapter teamAdapter;
    private CasePersonnelAdapter clientAdapter;
    private CasePersonnelAdapter authAdapter;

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
        // Runs first because the lines below use the view fields it is expected to fill.
        ButterKnife.bind(this);
        tvCenter.setText("案件详情");
        caseId = getIntent().getStringExtra("caseId");
        lawyerType = nonNull(getIntent().getStringExtra("lawyerType"));
        feedbackAdapter = new CaseFeedbackAdapter(new ArrayList<>(), this);
        progressAdapter = new CaseProgressAdapter(new ArrayList<>(), this);
        attachmentAdapter = new CaseAttachmentAdapter(new ArrayList<>(), this);
        teamAdapter = new CasePersonnelAdapter(new ArrayList<>(), this, lawyerType, experienceMode);
        clientAdapter = new CasePersonnelAdapter(new ArrayList<>(), this, lawyerType);
        authAdapter = new CasePersonnelAdapter(new ArrayList<>(), this, lawyerType);
        // The sample case's layout has no feedback section.
        if (feedbackRecycler != null) {
            setList(feedbackRecycler, feedbackAdapter);
        }
        setList(caseProgressRecycler, progressAdapter);
        setList(caseAttachmentRecycler, attachmentAdapter);
        setList(casePersonnelRecycler1, teamAdapter);
        setList(casePersonnelRecycler2, clientAdapter);
        setList(casePersonnelRecycler3, authAdapter);
    }

    @Override
    protected void initData() {
        // The overlay shown here is dismissed by each of the three observer callbacks in
        // subscribeCase.
        HudManager.showLoading(this);
        subscribeCase(new CaseCenterBuild().getCaseAllDetailInfo(caseId));
    }

    protected void subscribeCase(Single<BaseBean<CaseAllDetailBean>> request) {
        // The request is composed with bindToLife and RxSchedulers.applySchedulers before
        // subscribing. Every outcome dismisses the overlay, but only a delivered bean reaches
        // showCase, so a failure or empty data leaves the screen as it was.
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
     * Fills the parties, the amounts, the dates, the description and the lists of the case.
     */
    protected void showCase(CaseAllDetailBean bean) {
        // Stored first because showLists reads caseDetail, and the click handlers use it
        // afterwards.
        caseDetail = bean;
        // A missing document list becomes an empty one, so neither attachments() nor the
        // attachment screen's extra ever receives null.
        docResponses = bean.getCaseDocResponse() == null ? new ArrayList<>() : bean.getCaseDocResponse();
        showLists();
        // The creditor name, the debtor name and the amount are each written to two views.
        case_yuangao.setText(bean.getCreditorName());
        prosecutorName.setText(bean.getCreditorName());
        case_beigao.setText(bean.getDebtorName());
        accusedName.setText(bean.getDebtorName());
        case_amt.setText(amount(bean));
        targetAmount.setText(amount(bean));
        case_apply_time.setText(applyTime(bean));
        case_desc_record.setText(bean.getCaseMemo());
        caseTypeName.setText(bean.getCaseTypeName());
        caseBizMode.setText(bean.getCaseBizMode());
        stateName.setText(bean.getStatusDesc());
        // Null-checked like feedbackRecycler. The label depends only on whether the case already
        // has a team id.
        if (tv_create_team != null) {
            tv_create_team.setText(TextUtils.isEmpty(bean.getTeamId()) ? "创建群聊" : "进入群聊");
        }
    }

    /**
     * Feedback and progress show FOLDED_ROWS rows until unfolded; the documents of every stage;
     * the people split into team, clients and those authorised.
     */
    private void showLists() {
        // Rebuilds every section from caseDetail, so one fold toggle or a reload redraws all
        // lists, not just the one that changed.
        feedbackAdapter.setFeedbacks(folded(caseDetail.getCaseFeedBackResponse(), feedbackUnfolded));
        progressAdapter.setItems(folded(caseDetail.getCaseTrackResponse(), progressUnfolded));
        ArrayList<CaseAttachmentBean> attachments = attachments(docResponses);
        // The count covers every attachment, but the list below goes through folded with false. It
        // can therefore show fewer rows than the count.
        attachmentCount.setText("(" + attachments.size() + ")");
        attachmentAdapter.setAttachments(new ArrayList<>(folded(attachments, false)));
        List<CasePersonnelBean> teamList = new ArrayList<>();
        List<CasePersonnelBean> clientList = new ArrayList<>();
        List<CasePersonnelBean> authorizedList = new ArrayList<>();
        // split distributes the lawyer response into the three empty lists created just above.
        split(caseDetail.getCaseLawyerResponse(), teamList, clientList, authorizedList);
        teamAdapter.setPersonnel(teamList);
        clientAdapter.setPersonnel(clientList);
        authAdapter.setPersonnel(authorizedList);
        // The count adds team and clients only, so authorised people are listed but not counted.
        // Example: 2 team members, 3 clients and 1 authorised show "(5)".
        personnelCount.setText("(" + (teamList.size() + clientList.size()) + ")");
    }

    public void onViewClicked(View view) {
        // ClickUtils.isFastClick drops rapid repeat clicks before anything else runs.
        if (ClickUtils.isFastClick()) return;
        // Built for every click, though the litigation and execution screens are opened without
        // it.
        Bundle bundle = new Bundle();
        bundle.putString("caseId", caseId);
        bundle.putString("lawyerType", lawyerType);
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_show_all_desc:
                // Toggles the description between a few lines and its whole text.
                case_desc_record.setMaxLines(case_desc_record.getMaxLines() == Integer.MAX_VALUE ? 3 : Integer.MAX_VALUE);
                break;
            case R.id.showAllCaseInfoDesc:
                // Shows or hides the whole description block, independently of the line limit
                // toggled above.
                llCaseDesc.setVisibility(llCaseDesc.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.sstzBTN:
                readyGo(CaseLitigationDescActivity.class);
                break;
            case R.id.zhixingBTN:
                readyGo(CaseExecuteDescActivity.class);
                break;
            case R.id.btn_add_personnel:
                readyGo(CaseAddPersonnelActivity.class, bundle);
                break;
            case R.id.moreAttachment:
            case R.id.upload_file_btn:
                // Before the case loads, this sends the empty list docResponses starts with.
                bundle.putSerializable("caseAttachmentBeans", docResponses);
                readyGo(CaseAttachmentActivity.class, bundle);
                break;
        }
        // The rest need the loaded case.
        if (caseDetail == null) return;
        switch (view.getId()) {
            case R.id.showAllFeedback:
                // Flipping the flag and rebuilding the lists is enough; no request is made.
                feedbackUnfolded = !feedbackUnfolded;
                showLists();
                break;
            case R.id.showAllProgress:
                progressUnfolded = !progressUnfolded;
                showLists();
                break;
            case R.id.morePersonnel:
                // A missing lawyer list is sent as an empty one.
                bundle.putSerializable("caseLawyerBeans", caseDetail.getCaseLawyerResponse() == null ? new ArrayList<>() : caseDetail.getCaseLawyerResponse());
                // experienceMode travels as "isTel" and stays null unless something has set it.
                bundle.putString("isTel", experienceMode);
                readyGo(CasePersonnelActivity.class, bundle);
                break;
            case R.id.tv_title_right:
                bundle.putSerializable("caseDetailBean", caseDetail);
                readyGo(CaseDescActivity.class, bundle);
                break;
            case R.id.btn_create_team:
                // openTeam receives the team id, which may be empty, together with the loaded
                // case.
                openTeam(this, caseDetail.getTeamId(), caseDetail);
                break;
            // Unlike initData and onActivityResult, this path shows no loading overlay. The detail
            // is fetched only if sending the feedback succeeds, because flatMap runs on success
            // alone.
            case R.id.ll_feedback_btn:
                // The case is loaded again once the feedback is sent, so it shows in the list.
                showFeedbackInput(this, content -> subscribeCase(new CaseCenterBuild().addCaseFeedback(caseId, content)
                        .flatMap(sent -> new CaseCenterBuild().getCaseAllDetailInfo(caseId))));
                break;
        }
    }

    /**
     * The group named in CreateTeamActivity is created for the case, which is then loaded again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying data starts a request, so a cancelled CreateTeamActivity
        // changes nothing. A missing name or introduction extra arrives as null.
        if (resultCode == RESULT_OK && data != null) {
            HudManager.showLoading(this);
            // The detail is fetched through flatMap only after createTeam succeeds, so the reload
            // reflects the new team and the button label can change.
            subscribeCase(new CaseCenterBuild().createTeam(new CreateTeamBean(caseId, data.getStringExtra("teamName"), data.getStringExtra("teamIntroduce")))
                    .flatMap(team -> new CaseCenterBuild().getCaseAllDetailInfo(caseId)));
        }
    }
}
