/*
 * Shows the people attached to a case in three non-scrolling lists and lets a "客户" viewer add or
 * revoke authorized people. initView reads the lawyerType and isTel extras, builds the three
 * CasePersonnelAdapter instances and registers on the default EventBus. initData then splits the
 * serialized caseLawyerBeans extra into team, client and authorized lists by getUserBelongType. A
 * revoke starts in the authorized adapter's callback, goes through a confirm dialog to the
 * presenter and comes back through onPersonnelCancelled, which removes the entry and posts a
 * CancelPersonnelBean. Additions arrive as CasePersonnelBean events and are appended to the same
 * authorizedList the adapter was given.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.adapter.CasePersonnelAdapter;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CancelPersonnelBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.galvorio.user.app.ui.caseteam.contract.CaseTeamContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseTeamPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 案件详情已授权人员
 */
public class CasePersonnelActivity extends BaseActivity<CaseTeamContract.Presenter> implements CaseTeamContract.View2, CasePersonnelAdapter.CancelPersonnelListener {


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * Three lists, in order: team members, client members and people given access to the case;
     * tv_personnel_1 to tv_personnel_3 are their headers.
     */
    @BindView(R.id.casePersonnelRecycler1)
    RecyclerView casePersonnelRecycler1;
    @BindView(R.id.casePersonnelRecycler2)
    RecyclerView casePersonnelRecycler2;
    @BindView(R.id.casePersonnelRecycler3)
    RecyclerView casePersonnelRecycler3;
    @BindView(R.id.tv_personnel_1)
    TextView tv_personnel_1;
    @BindView(R.id.tv_personnel_2)
    TextView tv_personnel_2;
    @BindView(R.id.tv_personnel_3)
    TextView tv_personnel_3;
    /**
     * Placeholder shown in place of the third list when that list is empty and the viewer type is
     * "客户".
     */
    @BindView(R.id.ll_shouquan_content_null)
    LinearLayout ll_shouquan_content_null;

    @BindView(R.id.btn_auth)
    TextView btn_auth;

    /**
     * All three are created in initView; initData, the cancel callbacks and the event handler use
     * them without null checks.
     */
    private CasePersonnelAdapter teamAdapter;
    private CasePersonnelAdapter clientAdapter;
    private CasePersonnelAdapter authAdapter;

    private String caseId;
    private String lawyerType;
    /**
     * Backs the third list; this same instance is handed to authAdapter.setPersonnel, and
     * cancelPersonnel and onPersonnelCancelled index into it by adapter position, so its order
     * must match what the adapter shows.
     */
    private List<CasePersonnelBean> authorizedList;
    /**
     * A non-empty value switches the team adapter to its four-argument "experience" constructor.
     */
    private String isTel;

    /**
     * Holds the entries copied from the intent; initData fills it and then splits it into the
     * three lists.
     */
    private List<CasePersonnelBean> lawyerBeans = new ArrayList<>();

    @Override
    protected void initData() {
        // Kept only so the add button can pass it on to CaseAddPersonnelActivity.
        this.caseId = getIntent().getStringExtra("caseId");
        // Reads the lawyerType that initView stored; the add-authorization button is shown only
        // when it equals "客户".
        if (!TextUtils.isEmpty(lawyerType) && lawyerType.equals("客户")) {
            btn_auth.setVisibility(View.VISIBLE);
        } else {
            btn_auth.setVisibility(View.GONE);
        }
        // Unchecked cast of the serialized list sent by the caller; its entries are filtered in
        // the loop below.
        List<CasePersonnelBean> data = (List<CasePersonnelBean>) getIntent().getSerializableExtra("caseLawyerBeans");
        lawyerBeans.addAll(data);

        List<CasePersonnelBean> teamList = new ArrayList<>();
        List<CasePersonnelBean> clientList = new ArrayList<>();
        authorizedList = new ArrayList<>();
        // Null entries and entries with an empty belong type are skipped, and a type matching none
        // of the three labels is dropped. Example: five beans of team type, "客户", "案件授权", a null
        // bean and an unknown label give three lists of one entry each.
        for (CasePersonnelBean bean : lawyerBeans) {
            if (bean == null || ListUtils.isEmptyText(bean.getUserBelongType())) {
                continue;
            }
            if (bean.getUserBelongType().equals("赢火虫团队")) {
                teamList.add(bean);
            } else if (bean.getUserBelongType().equals("客户")) {
                clientList.add(bean);
            } else if (bean.getUserBelongType().equals("案件授权")) {
                authorizedList.add(bean);
            }
        }
        // These calls need the adapters that initView created; without them they would throw a
        // NullPointerException.
        teamAdapter.setPersonnel(teamList);
        clientAdapter.setPersonnel(clientList);
        authAdapter.setPersonnel(authorizedList);
        // An empty team or client list hides only its header; the matching list simply shows no
        // rows.
        if (ListUtils.isEmpty(teamList)) {
            tv_personnel_1.setVisibility(View.GONE);
        }
        if (ListUtils.isEmpty(clientList)) {
            tv_personnel_2.setVisibility(View.GONE);
        }
        // For a "客户" viewer the authorized header always shows, with either the list or the
        // placeholder below it; for any other viewer an empty authorized section is hidden
        // completely.
        if ("客户".equals(lawyerType)) {
            if (ListUtils.isEmpty(authorizedList)) {
                ll_shouquan_content_null.setVisibility(View.VISIBLE);
                tv_personnel_3.setVisibility(View.VISIBLE);
                casePersonnelRecycler3.setVisibility(View.GONE);
            } else {
                tv_personnel_3.setVisibility(View.VISIBLE);
                casePersonnelRecycler3.setVisibility(View.VISIBLE);
                ll_shouquan_content_null.setVisibility(View.GONE);
            }
        } else {
            if (ListUtils.isEmpty(authorizedList)) {
                ll_shouquan_content_null.setVisibility(View.GONE);
                tv_personnel_3.setVisibility(View.GONE);
                casePersonnelRecycler3.setVisibility(View.GONE);
            } else {
                tv_personnel_3.setVisibility(View.VISIBLE);
                casePersonnelRecycler3.setVisibility(View.VISIBLE);
                ll_shouquan_content_null.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void initView() {
        // Views must be bound before the statements below touch them; this registration is paired
        // with the unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        tvCenter.setText("参与人员");

        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        // lawyerType and isTel are read here, before the adapters that take lawyerType are built
        // and before initData reads them.
        this.lawyerType = getIntent().getStringExtra("lawyerType");
        this.isTel = getIntent().getStringExtra("isTel");

        DividerDecoration dividerDecoration = new DividerDecoration(R.color.color_grey_f8f8f8, 1, ScreenUtil.dip2px(66), ScreenUtil.dip2px(12));
        dividerDecoration.setDrawLastItem(false);

        // Each of the three lists gets a layout manager that refuses vertical scrolling and is
        // made non-focusable, so the list never scrolls by itself.
        casePersonnelRecycler1.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //不允许竖向滚动
                return false;
            }
        });
        casePersonnelRecycler1.setFocusable(false);
        casePersonnelRecycler1.setItemAnimator(new DefaultItemAnimator());
        casePersonnelRecycler2.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //不允许竖向滚动
                return false;
            }
        });
        casePersonnelRecycler2.setFocusable(false);
        casePersonnelRecycler2.setItemAnimator(new DefaultItemAnimator());
        casePersonnelRecycler3.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //不允许竖向滚动
                return false;
            }
        });

        casePersonnelRecycler3.setFocusable(false);
        casePersonnelRecycler3.setItemAnimator(new DefaultItemAnimator());
        // The team adapter alone changes with isTel; the client and authorized adapters always use
        // the three-argument form.
        if (TextUtils.isEmpty(isTel)) {
            teamAdapter = new CasePersonnelAdapter(new ArrayList<>(), this, lawyerType);
        } else {
            teamAdapter = new CasePersonnelAdapter(new ArrayList<>(), this, lawyerType, "experience");
        }
        clientAdapter = new CasePersonnelAdapter(new ArrayList<>(), this, lawyerType);
        authAdapter = new CasePersonnelAdapter(new ArrayList<>(), this, lawyerType);
        // Only the authorized adapter gets the cancel listener, so revoke callbacks come only from
        // the third list.
        authAdapter.setCancelListener(this);
        casePersonnelRecycler1.setAdapter(teamAdapter);
        casePersonnelRecycler2.setAdapter(clientAdapter);
        casePersonnelRecycler3.setAdapter(authAdapter);
    }

    /**
     * 取消授权监听
     */
    @Override
    public void cancelPersonnel(final int position) {
        LogUtil.log("cancelPersonnel position: " + position);
        LogUtil.log("cancelPersonnel data：" + authorizedList.get(position).getRealName() + "  "
                + authorizedList.get(position).getLawyerName());
        DialogUtils.showConfirmDialog(this, "", getResources().getString(R.string.case_personnel_cancel_desc), "继续", "取消", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                DialogUtils.dismiss();
                HudManager.showLoading(CasePersonnelActivity.this);
                mPresenter.cancelPersonnel(authorizedList.get(position).getShareId(), position);
            }
        });
    }

    @Override
    public void onPersonnelCancelled(int result) {
        ToastUtil.show("成功取消授权");
        authorizedList.remove(result);
        // Removing the last entry brings back the placeholder.
        if (authorizedList.size() == 0) {
            ll_shouquan_content_null.setVisibility(View.VISIBLE);
        }
        authAdapter.setPersonnel(authorizedList);
        EventBus.getDefault().post(new CancelPersonnelBean(result));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(CasePersonnelBean bean) {
        authorizedList.add(bean);
        authAdapter.setPersonnel(authorizedList);
        tv_personnel_3.setVisibility(View.VISIBLE);
        casePersonnelRecycler3.setVisibility(View.VISIBLE);
        ll_shouquan_content_null.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_title_left, R.id.btn_auth})
    public void onViewClicked(View v) {
        // Taps that come too soon after the previous one, as judged by ClickUtils, are ignored.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.btn_auth:
                // The add screen receives only the caseId that initData stored.
                Bundle bundle = new Bundle();
                bundle.putString("caseId", caseId);
                readyGo(CaseAddPersonnelActivity.class, bundle);
                break;

        }
    }


    @Override
    public CaseTeamContract.Presenter initPresenter() {
        return new CaseTeamPresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_case_personnel;
    }

    /**
     * The remaining View2 callbacks are not used by this screen and do nothing.
     */
    @Override
    public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> responseBeans) {

    }

    @Override
    public void showCaseAllDetail(CaseAllDetailBean result) {

    }

    @Override
    public void showCaseDetail(CaseDetailBean detail) {

    }

    @Override
    public void showPersonnel(CasePersonnelBean result) {
    }

    @Override
    public void showAliOssToken(AliOssResponse result) {
    }

    @Override
    public void showCaseInfos(ArrayList<CaseCenterBean> result) {
    }

    @Override
    public void showCaseCount(String count) {
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void onTeamCreated(String result) {

    }

    @Override
    public void onFeedbackSubmitted(Object object) {

    }

    @Override
    public void onMessagesRead(Object object) {

    }

}
