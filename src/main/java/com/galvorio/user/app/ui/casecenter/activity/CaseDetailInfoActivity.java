/*
 * Shows one case's full detail from a single getCaseAllDetailInfo reply and keeps it in step with
 * the screens it opens. initView reads the extras and attaches six adapters to lists that do not
 * scroll on their own. initData asks for the detail, and showCaseAllDetail stores it in caseDetail
 * and fills each section, folding long feedback, progress and attachment lists to FOLDED_ROWS.
 * Clicks open other screens with caseId and lawyerType. EventBus events from those screens update
 * the attachment and authorised-people sections in place. Group creation runs through
 * CreateTeamActivity's result and the presenter's createTeam, and reports back through
 * onTeamCreated.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.ui.casecenter.adapter.CaseAttachmentAdapter;
import com.galvorio.user.app.ui.casecenter.adapter.CaseFeedbackAdapter;
import com.galvorio.user.app.ui.casecenter.adapter.CasePersonnelAdapter;
import com.galvorio.user.app.ui.casecenter.adapter.CaseProgressAdapter;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CancelPersonnelBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.galvorio.user.app.ui.casecenter.bean.CreateTeamBean;
import com.galvorio.user.app.ui.casecenter.bean.RefreshCaseListBean;
import com.galvorio.user.app.ui.casecenter.bean.SignReadStatusBean;
import com.galvorio.user.app.ui.casecenter.bean.attachment.AddAttachmentBean;
import com.galvorio.user.app.ui.caseteam.TabScrollLinker;
import com.galvorio.user.app.ui.caseteam.contract.CaseTeamContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseTeamPresenter;
import com.galvorio.user.app.ui.main.bean.QueryMessageJsonBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ObservableScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 案件详情（客户、授权用户）: the case, its feedback, progress, attachments and people, loaded by the
 * "caseId" extra. "lawyerType" is the viewer's role on the case; only a client ("客户") may add
 * people, upload, give feedback or create the case's group. "messageId", "readStatus" and
 * "position" come from a case message, which is marked read here.
 */
public class CaseDetailInfoActivity extends BaseActivity<CaseTeamContract.Presenter> implements CaseTeamContract.View2 {

    /** Rows a section shows until "show all" is tapped. */
    private static final int FOLDED_ROWS = 3;
    /**
     * Request code for CreateTeamActivity; openTeam and onActivityResult must use the same value.
     */
    private static final int REQUEST_CREATE_TEAM = 1;

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Tab bar that TabScrollLinker ties to the five sections below; initHeader starts it hidden.
     */
    @BindView(R.id.outside_tab)
    TabLayout mOutside_tab;
    /**
     * The one scrolling container; every RecyclerView inside it has its own scrolling turned off
     * in setList.
     */
    @BindView(R.id.sv_aiming_point)
    ObservableScrollView mScrollView;
    /**
     * ll_1 to ll_5 are the five section blocks, paired by position with the tab titles in
     * initHeader.
     */
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.ll_5)
    LinearLayout ll_5;
    @BindView(R.id.feedbackRecycler)
    RecyclerView feedbackRecycler;
    @BindView(R.id.ll_feedback)
    LinearLayout ll_feedback;
    @BindView(R.id.showAllFeedback)
    LinearLayout showAllFeedback;
    @BindView(R.id.feedbackMoreIv)
    ImageView feedbackMoreIv;
    @BindView(R.id.caseProgressRecycler)
    RecyclerView caseProgressRecycler;
    @BindView(R.id.showAllProgress)
    LinearLayout showAllProgress;
    @BindView(R.id.moreIv)
    ImageView moreIv;
    @BindView(R.id.caseAttachmentRecycler)
    RecyclerView caseAttachmentRecycler;
    @BindView(R.id.ll_attachment_null)
    LinearLayout ll_attachment_null;
    @BindView(R.id.attachmentCount)
    TextView attachmentCount;
    @BindView(R.id.tv_attachment_null_desc)
    TextView tv_attachment_null_desc;
    @BindView(R.id.moreAttachment)
    LinearLayout moreAttachment;
    /**
     * Recyclers 1, 2 and 3 hold the team, the clients and the authorised people, in that order,
     * matching tv_personnel_1 to 3.
     */
    @BindView(R.id.casePersonnelRecycler1)
    RecyclerView casePersonnelRecycler1;
    @BindView(R.id.casePersonnelRecycler2)
    RecyclerView casePersonnelRecycler2;
    @BindView(R.id.casePersonnelRecycler3)
    RecyclerView casePersonnelRecycler3;
    @BindView(R.id.personnelCount)
    TextView personnelCount;
    @BindView(R.id.tv_personnel_1)
    TextView tv_personnel_1;
    @BindView(R.id.tv_personnel_2)
    TextView tv_personnel_2;
    @BindView(R.id.tv_personnel_3)
    TextView tv_personnel_3;
    @BindView(R.id.accused_name)
    TextView accusedName;
    @BindView(R.id.state_name)
    TextView stateName;
    @BindView(R.id.prosecutor_name)
    TextView prosecutorName;
    @BindView(R.id.prosecutor_area)
    TextView prosecutorArea;
    @BindView(R.id.ll_team_id)
    LinearLayout llTeamId;
    @BindView(R.id.caseBizMode)
    TextView caseBizMode;
    @BindView(R.id.caseTypeName)
    TextView caseTypeName;
    @BindView(R.id.ll_case_desc)
    LinearLayout llCaseDesc;
    @BindView(R.id.target_amount)
    TextView targetAmount;
    /**
     * Filled with the debtor name, the same text as accusedName.
     */
    @BindView(R.id.case_beigao)
    TextView case_beigao;
    /**
     * Filled with the creditor name, the same text as prosecutorName.
     */
    @BindView(R.id.case_yuangao)
    TextView case_yuangao;
    @BindView(R.id.case_amt)
    TextView case_amt;
    @BindView(R.id.case_apply_time)
    TextView case_apply_time;
    @BindView(R.id.case_desc_record)
    TextView case_desc_record;
    @BindView(R.id.showAllCaseInfoDesc)
    ImageView showAllCaseInfoDesc;
    @BindView(R.id.ll_show_all_desc)
    LinearLayout ll_show_all_desc;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.ll_feedback_btn)
    LinearLayout ll_feedback_btn;
    @BindView(R.id.btn_create_team)
    LinearLayout btn_create_team;
    @BindView(R.id.tv_create_team)
    TextView tv_create_team;
    @BindView(R.id.btn_add_personnel)
    ImageView btn_add_personnel;
    @BindView(R.id.upload_file_btn)
    ImageView upload_file_btn;

    /**
     * Taken from the "caseId" extra; it is passed to every presenter call and put into each click
     * bundle.
     */
    protected String caseId;
    /**
     * Also given to all three personnel adapters, so it must be read before they are built.
     */
    protected String lawyerType;
    /**
     * fragmentType and caseCenterBean are used only to post RefreshCaseListBean after a group is
     * created, and only when both are present.
     */
    private String fragmentType;
    private CaseCenterBean caseCenterBean;
    private String messageId;
    private String readStatus;
    /**
     * -1 when the "position" extra is absent; onMessagesRead posts it unchanged.
     */
    private int position;
    /**
     * Null until the first reply with data. Click handlers that need it do nothing before then.
     */
    protected CaseAllDetailBean caseDetail;
    /**
     * Empty or null means the case has no group yet; it is set from the detail and from
     * onTeamCreated.
     */
    private String teamId;

    private CaseFeedbackAdapter feedbackAdapter;
    private CaseProgressAdapter progressAdapter;
    private CaseAttachmentAdapter attachmentAdapter;
    private CasePersonnelAdapter teamAdapter;
    private CasePersonnelAdapter clientAdapter;
    private CasePersonnelAdapter authAdapter;
    /**
     * Owned here and changed in place by the EventBus handlers. It is final so the clear in
     * showPersonnelList empties the same list those handlers change.
     */
    private final List<CasePersonnelBean> authorizedList = new ArrayList<>();
    /**
     * Never null after showAttachments; it is passed whole to CaseAttachmentActivity.
     */
    private ArrayList<CaseAllDetailBean.CaseDocResponseBean> docResponses = new ArrayList<>();
    /**
     * The fold flags live outside the detail, so a reload after feedback keeps whatever the user
     * unfolded.
     */
    private boolean feedbackUnfolded;
    private boolean progressUnfolded;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_detail_info;
    }

    @Override
    public CaseTeamContract.Presenter initPresenter() {
        return new CaseTeamPresenter(this, this);
    }

    /**
     * ButterKnife binding has to come first because everything below touches bound views. The
     * EventBus registration is paired with the unregister in onDestroy.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvCenter.setText("案件详情");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        caseId = getIntent().getStringExtra("caseId");
        lawyerType = getIntent().getStringExtra("lawyerType");
        fragmentType = getIntent().getStringExtra("fragmentType");
        caseCenterBean = (CaseCenterBean) getIntent().getSerializableExtra("caseCenterBean");
        messageId = getIntent().getStringExtra("messageId");
        readStatus = getIntent().getStringExtra("readStatus");
        // The extra is read with a -1 default, so a missing position still reaches
        // SignReadStatusBean.
        position = getIntent().getIntExtra("position", -1);

        feedbackAdapter = new CaseFeedbackAdapter(new ArrayList<>(), this);
        progressAdapter = new CaseProgressAdapter(new ArrayList<>(), this);
        attachmentAdapter = new CaseAttachmentAdapter(new ArrayList<>(), this);
        // The three personnel adapters take lawyerType when they are built, which is why it is
        // read above.
        teamAdapter = new CasePersonnelAdapter(new ArrayList<>(), this, lawyerType);
        clientAdapter = new CasePersonnelAdapter(new ArrayList<>(), this, lawyerType);
        authAdapter = new CasePersonnelAdapter(new ArrayList<>(), this, lawyerType);
        setList(feedbackRecycler, feedbackAdapter);
        setList(caseProgressRecycler, progressAdapter);
        setList(caseAttachmentRecycler, attachmentAdapter);
        setList(casePersonnelRecycler1, teamAdapter);
        setList(casePersonnelRecycler2, clientAdapter);
        setList(casePersonnelRecycler3, authAdapter);
        // Runs last so the section views and the lawyerType check are ready.
        initHeader();
    }

    /**
     * The section tabs, the title-bar action and the client-only controls.
     */
    protected void initHeader() {
        tvTitleRight.setText("申请记录");
        tvTitleRight.setVisibility(View.VISIBLE);
        mOutside_tab.setVisibility(View.GONE);
        // The view list and the title list pair by index, from ll_1 with 案件信息 to ll_5 with 参与人员;
        // keep them the same length and order.
        new TabScrollLinker(ll_1, mOutside_tab, mScrollView, Arrays.asList((View) ll_1, ll_2, ll_3, ll_4, ll_5),
                Arrays.asList("案件信息", "案件反馈", "案件进展", "案件附件", "参与人员"), this, 0, 50);
        // The literal is on the left, so a null lawyerType counts as not a client and the client
        // controls stay hidden.
        boolean isClient = "客户".equals(lawyerType);
        ll_operate.setVisibility(isClient ? View.VISIBLE : View.GONE);
        btn_add_personnel.setVisibility(isClient ? View.VISIBLE : View.GONE);
        upload_file_btn.setVisibility(isClient ? View.VISIBLE : View.GONE);
    }

    /**
     * Vertical scrolling is refused in the layout manager and nested scrolling is disabled, so
     * each list lays out all its rows and the outer ObservableScrollView does the scrolling.
     */
    public static void setList(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The loading shown here is dismissed in showCaseAllDetail, including when the reply has
        // no data.
        HudManager.showLoading(this);
        mPresenter.getCaseAllDetailInfo(caseId);
        // An unread case message ("1") opened from the message list is marked read.
        if ("1".equals(readStatus) && !TextUtils.isEmpty(messageId)) {
            mPresenter.setMessagesReadStatus(new QueryMessageJsonBean(messageId, caseId, ""));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; otherwise the default EventBus keeps
        // delivering to, and holding on to, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * caseDetail is stored before the sections are drawn, so click handlers see the same data the
     * screen shows. The fold flags are applied again on each reload. For example, 5 feedbacks
     * while folded show 3 rows with the toggle visible, and exactly 3 show all rows with the
     * toggle hidden.
     */
    @Override
    public void showCaseAllDetail(CaseAllDetailBean bean) {
        HudManager.dismissLoading();
        // A reply without data leaves the earlier content on screen.
        if (bean == null) {
            return;
        }
        caseDetail = bean;
        teamId = bean.getTeamId();
        showCaseInfo(bean);
        showTeam();
        feedbackAdapter.setFeedbacks(folded(bean.getCaseFeedBackResponse(), feedbackUnfolded));
        ll_feedback.setVisibility(ListUtils.isEmpty(bean.getCaseFeedBackResponse()) ? View.GONE : View.VISIBLE);
        showAllFeedback.setVisibility(size(bean.getCaseFeedBackResponse()) > FOLDED_ROWS ? View.VISIBLE : View.GONE);
        progressAdapter.setItems(folded(bean.getCaseTrackResponse(), progressUnfolded));
        showAllProgress.setVisibility(size(bean.getCaseTrackResponse()) > FOLDED_ROWS ? View.VISIBLE : View.GONE);
        showAttachments(bean.getCaseDocResponse());
        showPersonnelList(bean.getCaseLawyerResponse());
    }

    /**
     * The parties, amount, type, status and the application record.
     */
    protected void showCaseInfo(CaseDetailBean bean) {
        prosecutorName.setText(bean.getCreditorName());
        accusedName.setText(bean.getDebtorName());
        // Missing parts become empty, so province "A" with a null city shows "A".
        prosecutorArea.setText(nonNull(bean.getCreditProvince()) + nonNull(bean.getCreditCity()));
        stateName.setText(bean.getStatusDesc());
        caseBizMode.setText(bean.getCaseBizMode());
        caseTypeName.setText(bean.getCaseTypeName());
        targetAmount.setText(amount(bean));
        case_yuangao.setText(bean.getCreditorName());
        case_beigao.setText(bean.getDebtorName());
        case_amt.setText(amount(bean));
        case_apply_time.setText(applyTime(bean));
        case_desc_record.setText(ListUtils.isEmpty(bean.getCaseMemo()) ? "无" : bean.getCaseMemo());
    }

    /**
     * Adds the 万元 unit to the server's text, so "12.5" becomes "12.5万元". TextUtils.isEmpty treats
     * null as empty, so a missing amount gives "" rather than a bare unit.
     */
    public static String amount(CaseDetailBean bean) {
        return TextUtils.isEmpty(bean.getCaseAmtDesc()) ? "" : bean.getCaseAmtDesc() + "万元";
    }

    /**
     * applyDate (yyyyMMdd) and applyTime (HHmmss) shown as one yyyy-MM-dd HH:mm:ss; empty when
     * either is missing.
     */
    public static String applyTime(CaseDetailBean bean) {
        if (TextUtils.isEmpty(bean.getApplyDate()) || TextUtils.isEmpty(bean.getApplyTime())) {
            return "";
        }
        // The 8-digit date and 6-digit time are joined into one 14-character string, which is
        // parsed as yyyyMMddHHmmss.
        return DateUtils.convertDate(bean.getApplyDate() + bean.getApplyTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
    }

    public static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * The first FOLDED_ROWS rows of a list, or all of them once unfolded.
     */
    public static <T> List<T> folded(List<T> list, boolean unfolded) {
        if (list == null) {
            return new ArrayList<>();
        }
        return unfolded || list.size() <= FOLDED_ROWS ? list : new ArrayList<>(list.subList(0, FOLDED_ROWS));
    }

    /**
     * Both the group id row and the button label follow teamId, so this runs after any change to
     * it.
     */
    private void showTeam() {
        boolean hasTeam = !TextUtils.isEmpty(teamId);
        llTeamId.setVisibility(hasTeam ? View.VISIBLE : View.GONE);
        tv_create_team.setText(hasTeam ? "进入群聊" : "创建群聊");
    }

    /**
     * The count covers every document, but the list always shows at most FOLDED_ROWS. For example,
     * stages holding 2 and 3 documents give "(5)" with 3 rows shown. The full list is reached
     * through moreAttachment.
     */
    private void showAttachments(ArrayList<CaseAllDetailBean.CaseDocResponseBean> responses) {
        docResponses = responses == null ? new ArrayList<>() : responses;
        ArrayList<CaseAttachmentBean> attachments = attachments(docResponses);
        attachmentCount.setText("(" + attachments.size() + ")");
        attachmentAdapter.setAttachments(new ArrayList<>(folded(attachments, false)));
        caseAttachmentRecycler.setVisibility(attachments.isEmpty() ? View.GONE : View.VISIBLE);
        ll_attachment_null.setVisibility(attachments.isEmpty() ? View.VISIBLE : View.GONE);
        if (tv_attachment_null_desc != null) {
            tv_attachment_null_desc.setText("暂无案件附件");
        }
    }

    /**
     * Every document of every stage, in order.
     */
    public static ArrayList<CaseAttachmentBean> attachments(List<CaseAllDetailBean.CaseDocResponseBean> responses) {
        ArrayList<CaseAttachmentBean> attachments = new ArrayList<>();
        // responses must not be null; showAttachments guarantees that. Stages whose docList is
        // null are skipped.
        for (CaseAllDetailBean.CaseDocResponseBean response : responses) {
            if (response.getDocList() != null) {
                attachments.addAll(response.getDocList());
            }
        }
        return attachments;
    }

    /**
     * People are split as CasePersonnelActivity does: clients, those authorised for the case, and
     * the team (everyone else).
     */
    private void showPersonnelList(List<CasePersonnelBean> personnel) {
        List<CasePersonnelBean> teamList = new ArrayList<>();
        List<CasePersonnelBean> clientList = new ArrayList<>();
        authorizedList.clear();
        split(personnel, teamList, clientList, authorizedList);
        teamAdapter.setPersonnel(teamList);
        clientAdapter.setPersonnel(clientList);
        tv_personnel_1.setVisibility(teamList.isEmpty() ? View.GONE : View.VISIBLE);
        tv_personnel_2.setVisibility(clientList.isEmpty() ? View.GONE : View.VISIBLE);
        showAuthorized();
        personnelCount.setText("(" + (teamList.size() + clientList.size()) + ")");
    }

    /**
     * Entries that are null, or whose type ListUtils.isEmptyText rejects, go into no list.
     * Matching on the type is exact, and any other value counts as team.
     */
    public static void split(List<CasePersonnelBean> personnel, List<CasePersonnelBean> teamList,
                             List<CasePersonnelBean> clientList, List<CasePersonnelBean> authorizedList) {
        if (personnel != null) {
            for (CasePersonnelBean bean : personnel) {
                if (bean == null || ListUtils.isEmptyText(bean.getUserBelongType())) {
                    continue;
                }
                if (bean.getUserBelongType().equals("客户")) {
                    clientList.add(bean);
                } else if (bean.getUserBelongType().equals("案件授权")) {
                    authorizedList.add(bean);
                } else {
                    teamList.add(bean);
                }
            }
        }
    }

    /**
     * The adapter gets a copy, so later changes to authorizedList from events are shown only when
     * this runs again.
     */
    private void showAuthorized() {
        authAdapter.setPersonnel(new ArrayList<>(authorizedList));
        tv_personnel_3.setVisibility(authorizedList.isEmpty() ? View.GONE : View.VISIBLE);
        casePersonnelRecycler3.setVisibility(authorizedList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the bean's own list when it exists, so the event handlers' add and remove change
     * caseDetail too. Before the detail loads, a new throwaway list is returned, and such changes
     * are lost.
     */
    private ArrayList<CasePersonnelBean> allPersonnel() {
        return caseDetail == null || caseDetail.getCaseLawyerResponse() == null ? new ArrayList<>() : caseDetail.getCaseLawyerResponse();
    }

    @OnClick({R.id.ll_title_left, R.id.tv_title_right, R.id.showAllFeedback, R.id.showAllProgress, R.id.moreAttachment,
            R.id.morePersonnel, R.id.showAllCaseInfoDesc, R.id.ll_show_all_desc, R.id.ll_feedback_btn, R.id.btn_create_team,
            R.id.btn_add_personnel, R.id.upload_file_btn})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any bundle is built or toggle flipped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("caseId", caseId);
        bundle.putString("lawyerType", lawyerType);
        int id = view.getId();
        if (id == com.minevan.base.R.id.ll_title_left) {
            finish();
        } else if (id == R.id.tv_title_right) {
            // Before the detail has loaded, the tap does nothing.
            if (caseDetail != null) {
                bundle.putSerializable("caseDetailBean", caseDetail);
                readyGo(CaseDescActivity.class, bundle);
            }
        } else if (id == R.id.showAllFeedback) {
            // The flag flips even without data, so the next reply is drawn in the new state. A
            // rotation of 180 marks the section as open.
            feedbackUnfolded = !feedbackUnfolded;
            feedbackMoreIv.setRotation(feedbackUnfolded ? 180 : 0);
            if (caseDetail != null) {
                feedbackAdapter.setFeedbacks(folded(caseDetail.getCaseFeedBackResponse(), feedbackUnfolded));
            }
        } else if (id == R.id.showAllProgress) {
            progressUnfolded = !progressUnfolded;
            moreIv.setRotation(progressUnfolded ? 180 : 0);
            if (caseDetail != null) {
                progressAdapter.setItems(folded(caseDetail.getCaseTrackResponse(), progressUnfolded));
            }
        } else if (id == R.id.moreAttachment || id == R.id.upload_file_btn) {
            // The "more" link and the client-only upload button open the same screen with the
            // current stages. Changes come back as AddAttachmentBean.
            bundle.putSerializable("caseAttachmentBeans", docResponses);
            readyGo(CaseAttachmentActivity.class, bundle);
        } else if (id == R.id.morePersonnel) {
            bundle.putSerializable("caseLawyerBeans", (Serializable) allPersonnel());
            readyGo(CasePersonnelActivity.class, bundle);
        } else if (id == R.id.btn_add_personnel) {
            readyGo(CaseAddPersonnelActivity.class, bundle);
        } else if (id == R.id.showAllCaseInfoDesc) {
            // The new state is read from the view's current visibility, so no separate flag is
            // kept.
            boolean show = llCaseDesc.getVisibility() != View.VISIBLE;
            llCaseDesc.setVisibility(show ? View.VISIBLE : View.GONE);
            showAllCaseInfoDesc.setRotation(show ? 180 : 0);
        } else if (id == R.id.ll_show_all_desc) {
            // Any limit other than Integer.MAX_VALUE counts as folded. The first tap therefore
            // unfolds, unless the layout already sets no limit.
            case_desc_record.setMaxLines(case_desc_record.getMaxLines() == Integer.MAX_VALUE ? FOLDED_ROWS : Integer.MAX_VALUE);
        } else if (id == R.id.ll_feedback_btn) {
            // Success reloads the whole detail in onFeedbackSubmitted.
            showFeedbackInput(this, content -> mPresenter.addCaseFeedback(caseId, content));
        } else if (id == R.id.btn_create_team) {
            openTeam(this, teamId, caseDetail);
        }
    }

    /**
     * The case's group chat, or CreateTeamActivity (for REQUEST_CREATE_TEAM) while it has none.
     */
    public static void openTeam(Activity activity, String teamId, CaseAllDetailBean caseDetail) {
        if (!TextUtils.isEmpty(teamId)) {
            SessionHelper.startTeamSession(activity, teamId);
        } else if (caseDetail != null) {
            Intent intent = new Intent(activity, CreateTeamActivity.class);
            intent.putExtra("teamsMemberCount", size(caseDetail.getCaseLawyerResponse()));
            intent.putExtra("defaultTeamName", caseDetail.getCreditorName());
            // The result comes back to the given activity's onActivityResult under
            // REQUEST_CREATE_TEAM.
            activity.startActivityForResult(intent, REQUEST_CREATE_TEAM);
        }
    }

    /**
     * Asks for the feedback; send gets the trimmed, non-empty text once the loading shows.
     */
    public static void showFeedbackInput(Activity activity, Consumer<String> send) {
        final EditText input = new EditText(activity);
        input.setHint("请输入反馈内容");
        new AlertDialog.Builder(activity)
                .setTitle("案件反馈")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", (dialog, which) -> {
                    String content = input.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.show("请输入反馈内容");
                        return;
                    }
                    HudManager.showLoading(activity);
                    send.accept(content);
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling, or returning no data, leaves the case without a group and starts no request.
        if (requestCode == REQUEST_CREATE_TEAM && resultCode == RESULT_OK && data != null) {
            HudManager.showLoading(this);
            mPresenter.createTeam(new CreateTeamBean(caseId, data.getStringExtra("teamName"), data.getStringExtra("teamIntroduce")));
        }
    }

    /**
     * The loading is dismissed before the empty-id check, so a failed creation does not leave it
     * showing.
     */
    @Override
    public void onTeamCreated(String teamId) {
        HudManager.dismissLoading();
        if (TextUtils.isEmpty(teamId)) {
            return;
        }
        this.teamId = teamId;
        showTeam();
        ToastUtil.show("群聊创建成功");
        // The case lists that show this case pick up its new team.
        if (caseCenterBean != null && fragmentType != null) {
            EventBus.getDefault().post(new RefreshCaseListBean(fragmentType, teamId, caseCenterBean));
        }
    }

    @Override
    public void onFeedbackSubmitted(Object data) {
        HudManager.dismissLoading();
        ToastUtil.show("反馈成功");
        // Reloads the whole screen so the new feedback appears; the fold flags keep their state.
        mPresenter.getCaseAllDetailInfo(caseId);
    }

    @Override
    public void onMessagesRead(Object data) {
        // Tells the message list which row is now read, by the position it passed in.
        EventBus.getDefault().post(new SignReadStatusBean(position));
    }

    /**
     * Attachments uploaded or deleted in CaseAttachmentActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddAttachmentBean event) {
        showAttachments(event.caseDocResponseBeans);
    }

    /**
     * A person authorised in CaseAddPersonnelActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CasePersonnelBean bean) {
        // The person joins both caseDetail's list (when loaded) and authorizedList, so later
        // CancelPersonnelBean positions line up with authorizedList. personnelCount stays as it is
        // because it excludes authorised people.
        allPersonnel().add(bean);
        authorizedList.add(bean);
        showAuthorized();
    }

    /**
     * An authorisation cancelled in CasePersonnelActivity, by its position among the authorised.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CancelPersonnelBean event) {
        // Positions outside authorizedList are ignored. The removed object is then removed from
        // the full list through List.remove(Object), which takes out the first equal entry.
        if (event.position >= 0 && event.position < authorizedList.size()) {
            allPersonnel().remove(authorizedList.remove(event.position));
            showAuthorized();
        }
    }

    /**
     * These View2 callbacks are left empty here; this screen fills its sections from
     * showCaseAllDetail and from EventBus events.
     */
    @Override
    public void showCaseDetail(CaseDetailBean caseDetailBean) {
    }

    @Override
    public void showPersonnel(CasePersonnelBean casePersonnelBeans) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showCaseInfos(ArrayList<CaseCenterBean> caseCenterBeans) {
    }

    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocResponseBeans) {
    }

    @Override
    public void onPersonnelCancelled(int pos) {
    }

    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {
    }

    @Override
    public void showCaseCount(String caseCount) {
    }
}
