/*
 * Shows the case-execution screen: a title bar, an apply entry, a link to a knowledge list and up
 * to two featured news items fetched through the presenter. initView binds the views and sets the
 * title texts, and initData asks HomePresenterImpl for news with fixed arguments. showNewsList
 * then fills the two item slots from the result and makes them tappable. onViewClicked routes taps
 * on the bound ids, and sends the apply and application-record taps to login first when no user is
 * logged in. Every other CaseCenterContract.View callback has an empty body, so only the news list
 * changes this screen.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.activity.MyCaseActivity;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.activity.CaseApplyActivity;
import com.galvorio.user.app.ui.main.activity.MoreNewsActivity;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.CompanyBean;
import com.galvorio.user.app.ui.main.bean.GladReportsBean;
import com.galvorio.user.app.ui.main.bean.LawyerFirmBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.GalvorioNewsBean;
import com.galvorio.user.app.ui.main.contract.CaseCenterContract;
import com.galvorio.user.app.ui.main.presenter.HomePresenterImpl;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.List;

/**
 * Implements the whole CaseCenterContract.View because HomePresenterImpl is built with this
 * activity as its view; of those callbacks only showNewsList does any work.
 */
public class CaseExecuteDescActivity extends BaseActivity<CaseCenterContract.Presenter> implements
        CaseCenterContract.View {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * apply1 and apply2 are the tappable images for news items 0 and 1. Their titles go to
     * zhishiTile and zhishiTile1, and textView44 and textView45 are shown or hidden together with
     * the matching slot.
     */
    @BindView(R.id.apply_1)
    ImageView apply1;
    @BindView(R.id.apply_2)
    ImageView apply2;
    @BindView(R.id.zhishi_tile)
    TextView zhishiTile;
    @BindView(R.id.zhishi_tile1)
    TextView zhishiTile1;
    @BindView(R.id.textView44)
    TextView textView44;
    @BindView(R.id.textView45)
    TextView textView45;

    @Override
    protected void initData() {
        super.initData();
        // The five string arguments go to the presenter unchanged; the second, "8", is the same
        // value this screen passes as newsType to MoreNewsActivity.
        mPresenter.queryNewsList("10", "8", "0", "1", "2");

    }

    @Override
    protected void initView() {
        // Views must be bound before any field below is touched, and a layout lacking one of the
        // required ids makes the bind fail.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("案件执行");
        tvTitleRight.setText("申请记录");
    }


    @Override
    protected int initContentView() {
        return R.layout.activity_case_execute_desc;
    }

    @OnClick({R.id.iv_title_left, R.id.apply, R.id.executeKnowledge, R.id.ll_title_right})
    public void onViewClicked(View view) {
        // Drops a tap that ClickUtils reports as coming too soon after the previous one; the
        // generated binding's DebouncingOnClickListener has already filtered taps before this
        // point.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_right:
                // Application records need a logged-in user; otherwise the login screen opens and
                // nothing else happens. isJump true is handed to MyCaseActivity.
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isJump", true);
                    readyGo(MyCaseActivity.class, bundle);
                } else {
                    LoginActivity.startFromActivity(this);
                }
                break;
            case R.id.iv_title_left:
                finish();
                break;
            // The knowledge list opens without a login check and passes newsType "8" to
            // MoreNewsActivity.
            case R.id.executeKnowledge:
                Bundle bundle = new Bundle();
                bundle.putString("newsType", "8");
                readyGo(MoreNewsActivity.class, bundle);
                break;
            case R.id.apply:
                // Applying also requires login; imgStr "zx" is the value this screen hands
                // CaseApplyActivity, where the litigation screen sends "st".
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("imgStr", "zx");
                    readyGo(CaseApplyActivity.class, bundle1);
                } else {
                    LoginActivity.startFromActivity(this);
                }

                break;
        }
    }


    @Override
    public void showBanners(List<BannerBean> result) {

    }

    @Override
    public void showNewsList(List<GalvorioNewsBean> listBeans) {
        // A null or empty result hides all six views of both slots.
        if (ListUtils.isEmpty(listBeans)) {
            apply1.setVisibility(View.GONE);
            apply2.setVisibility(View.GONE);
            zhishiTile.setVisibility(View.GONE);
            zhishiTile1.setVisibility(View.GONE);

            textView44.setVisibility(View.GONE);
            textView45.setVisibility(View.GONE);
        } else {
            // Only sizes 1 and 2 change visibility and titles. With one item the second slot is
            // hidden and zhishiTile gets item 0's title; with two, both slots are filled in order.
            // With three or more items, visibility stays as it was and no title is set, yet the
            // listeners below are still attached.
            if (listBeans.size() == 1) {
                apply1.setVisibility(View.VISIBLE);
                apply2.setVisibility(View.GONE);

                zhishiTile.setVisibility(View.VISIBLE);
                zhishiTile1.setVisibility(View.GONE);

                textView44.setVisibility(View.VISIBLE);
                textView45.setVisibility(View.GONE);
                zhishiTile.setText(listBeans.get(0).getTitle());

            } else if (listBeans.size() == 2) {
                apply1.setVisibility(View.VISIBLE);
                apply2.setVisibility(View.VISIBLE);

                zhishiTile.setVisibility(View.VISIBLE);
                zhishiTile1.setVisibility(View.VISIBLE);

                textView44.setVisibility(View.VISIBLE);
                textView45.setVisibility(View.VISIBLE);

                zhishiTile.setText(listBeans.get(0).getTitle());
                zhishiTile1.setText(listBeans.get(1).getTitle());
            }
            // Listeners are attached for every non-empty list and capture this call's list, so a
            // later showNewsList replaces them. apply2's listener reads index 1, which exists
            // whenever this method made apply2 visible.
            apply1.setOnClickListener(v -> {
                GalvorioNewsBean galvorioNewsBean = listBeans.get(0);
                LogUtil.log(GsonHolder.getGson().toJson(galvorioNewsBean));
                // titleDesc picks the action. "html" opens the item's content in
                // CommonWebViewActivity, and "url" opens its url only when it is non-empty. The
                // three case keys open a case screen and finish this one, so "zhixing" restarts
                // this same activity. A null item, an empty titleDesc or any other value does
                // nothing beyond logging the bean as JSON.
                if (galvorioNewsBean != null && !TextUtils.isEmpty(galvorioNewsBean.getTitleDesc())) {
                    switch (galvorioNewsBean.getTitleDesc()) {
                        case "html"://直接跳转正文
                            CommonWebViewActivity.start(this, galvorioNewsBean.getContent(), galvorioNewsBean.getTitle());
                            break;
                        case "url"://跳转url
                            if (!TextUtils.isEmpty(galvorioNewsBean.getUrl())) {
                                CommonWebViewActivity.start(this, galvorioNewsBean.getUrl(), galvorioNewsBean.getTitle());
                            }
                            break;
                        case "zhixing"://案件执行
                            readyGo(CaseExecuteDescActivity.class);
                            finish();
                            break;
                        case "susong"://案件诉讼
                            readyGo(CaseLitigationDescActivity.class);
                            finish();

                            break;
                        case "zhengduan"://案件诊断
                            readyGo(CaseDiagnosisDescActivity.class);
                            finish();
                            break;

                    }
                }

            });

            // Same dispatch as the first slot, applied to the second item of the captured list.
            apply2.setOnClickListener(v -> {
                GalvorioNewsBean galvorioNewsBean = listBeans.get(1);
                LogUtil.log(GsonHolder.getGson().toJson(galvorioNewsBean));
                if (galvorioNewsBean != null && !TextUtils.isEmpty(galvorioNewsBean.getTitleDesc())) {
                    switch (galvorioNewsBean.getTitleDesc()) {
                        case "html"://直接跳转正文
                            CommonWebViewActivity.start(this, galvorioNewsBean.getContent(), galvorioNewsBean.getTitle());
                            break;
                        case "url"://跳转url
                            if (!TextUtils.isEmpty(galvorioNewsBean.getUrl())) {
                                CommonWebViewActivity.start(this, galvorioNewsBean.getUrl(), galvorioNewsBean.getTitle());
                            }
                            break;
                        case "zhixing"://案件执行
                            readyGo(CaseExecuteDescActivity.class);
                            finish();
                            break;
                        case "susong"://案件诉讼
                            readyGo(CaseLitigationDescActivity.class);
                            finish();

                            break;
                        case "zhengduan"://案件诊断
                            readyGo(CaseDiagnosisDescActivity.class);
                            finish();
                            break;

                    }
                }

            });


        }

    }

    @Override
    public void showGladReportsInfo(String msg) {

    }

    @Override
    public void showCompanyList(List<CompanyBean> result) {

    }

    @Override
    public void showLawfirmList(List<LawyerFirmBean> result) {

    }

    @Override
    public void showEciResult(String message) {

    }

    @Override
    public void showActivitySwitch(String message) {

    }

    @Override
    public void showProfessorPic(String result) {

    }

    @Override
    public CaseCenterContract.Presenter initPresenter() {
        // This activity is passed as both constructor arguments of HomePresenterImpl.
        return new HomePresenterImpl(this, this);
    }

    @Override
    public void showCompany(CompanyBean alarmBean) {

    }

    @Override
    public void showCaseCenterList(List<CaseCenterBean> result) {

    }

    @Override
    public void showCaseDetail(CaseAllDetailBean result) {

    }

    @Override
    public void showCaseCenter(CaseCenterBean result) {

    }

    @Override
    public void showGladReports(List<GladReportsBean> result) {

    }

    @Override
    public void showSuccessCases(List<SuccessCaseBean> result) {

    }
}
