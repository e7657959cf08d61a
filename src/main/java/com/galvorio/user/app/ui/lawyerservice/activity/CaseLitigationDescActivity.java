/*
 * Shows the litigation screen, built the same way as the execution screen but with its own layout
 * choice, news arguments, title and apply value. initContentView reads a stored identity value to
 * pick one of two layouts, initView binds and titles the views, and initData requests news.
 * showNewsList fills up to two item slots and makes imageView22 and imageView32 open them.
 * onViewClicked handles back, apply, application records and the knowledge list, and requires
 * login for apply and records. The other CaseCenterContract.View callbacks are empty.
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

import com.minevan.base.SpUtil;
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

public class CaseLitigationDescActivity extends BaseActivity<CaseCenterContract.Presenter> implements
        CaseCenterContract.View {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Unlike on the execution screen, apply1 and apply2 are TextViews, and the tap targets for
     * news items are imageView22 and imageView32; zhishiTile and zhishiTile1 carry the item
     * titles.
     */
    @BindView(R.id.apply_1)
    TextView apply1;
    @BindView(R.id.apply_2)
    TextView apply2;
    @BindView(R.id.zhishi_tile)
    TextView zhishiTile;
    @BindView(R.id.zhishi_tile1)
    TextView zhishiTile1;
    @BindView(R.id.imageView22)
    ImageView imageView22;
    @BindView(R.id.imageView32)
    ImageView imageView32;

    @Override
    protected int initContentView() {
        // The identity value comes from SpUtil, with "0" when none is stored. Only the exact
        // string "2" selects the alternate layout, and any other value, the default included, uses
        // the standard one. Both layouts need every id bound below, since the bind in initView
        // requires them.
        String identityNumber = SpUtil.getString("key_identity_value", "0");
        if ("2".equals(identityNumber)) {
            return R.layout.activity_law_case_litigation_desc;
        }
        return R.layout.activity_case_litigation_desc;
    }

    @Override
    protected void initData() {
        super.initData();
        // Same call as on the execution screen except for the second argument, "7", which is also
        // the newsType this screen gives MoreNewsActivity.
        mPresenter.queryNewsList("10", "7", "0", "1", "2");

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("诉讼投资");
        tvTitleRight.setText("申请记录");

    }

    @Override
    public void showBanners(List<BannerBean> result) {

    }

    @Override
    public void showNewsList(List<GalvorioNewsBean> listBeans) {
        if (ListUtils.isEmpty(listBeans)) {
            //如果获取数据为空 那么相应icon隐藏
            apply1.setVisibility(View.GONE);
            apply2.setVisibility(View.GONE);
            zhishiTile.setVisibility(View.GONE);
            zhishiTile1.setVisibility(View.GONE);
            imageView22.setVisibility(View.GONE);
            imageView32.setVisibility(View.GONE);
        } else {
            //如果获取数据条数为一条
            if (listBeans.size() == 1) {
                apply1.setVisibility(View.VISIBLE);
                apply2.setVisibility(View.GONE);
                zhishiTile.setVisibility(View.VISIBLE);
                zhishiTile1.setVisibility(View.GONE);
                imageView22.setVisibility(View.VISIBLE);
                imageView32.setVisibility(View.GONE);
                zhishiTile.setText(listBeans.get(0).getTitle());
            }
            //如果获取数据条数为两条
            else if (listBeans.size() == 2) {
                apply1.setVisibility(View.VISIBLE);
                apply2.setVisibility(View.VISIBLE);
                zhishiTile.setVisibility(View.VISIBLE);
                zhishiTile1.setVisibility(View.VISIBLE);
                imageView22.setVisibility(View.VISIBLE);
                imageView32.setVisibility(View.VISIBLE);
                zhishiTile.setText(listBeans.get(0).getTitle());
                zhishiTile1.setText(listBeans.get(1).getTitle());
            }
            // Sizes above two skip both branches, so visibility and titles are left as they were
            // while the listeners are still attached. setOnClickListener here replaces the
            // listener ButterKnife installed for this view from the @OnClick list. After news
            // arrives, taps go to these lambdas; before that they reach onViewClicked, which has
            // no case for these ids.
            imageView22.setOnClickListener(v -> {
                GalvorioNewsBean galvorioNewsBean = listBeans.get(0);
                LogUtil.log(GsonHolder.getGson().toJson(galvorioNewsBean));
                // Dispatch on titleDesc matches the execution screen. "html" shows the item's
                // content, and "url" shows its url only when that is non-empty. The three case
                // keys open a case screen and finish this one, so "susong" reopens this activity
                // fresh.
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
                    return;
                }
            });
            imageView32.setOnClickListener(v -> {
                // Reads index 1, which exists whenever imageView32 was made visible above. The
                // titleDesc is copied into a local before the switch, which gives the same outcome
                // as the first slot.
                GalvorioNewsBean galvorioNewsBean = listBeans.get(1);
                LogUtil.log(GsonHolder.getGson().toJson(galvorioNewsBean));

                if (galvorioNewsBean != null && !TextUtils.isEmpty(galvorioNewsBean.getTitleDesc())) {
                    String titleDesc = galvorioNewsBean.getTitleDesc();
                    switch (titleDesc) {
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
                    return;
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
        // This activity is passed as both constructor arguments of HomePresenterImpl, as on the
        // execution screen.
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

    @OnClick({R.id.iv_title_left, R.id.apply, R.id.ll_title_right, R.id.litigationKnowledge, R.id.imageView22, R.id.imageView32})
    public void onViewClicked(View view) {
        // Repeat taps that come too fast are dropped before any navigation.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // R.id.ivTitleLeft is not in the @OnClick list, so only iv_title_left reaches this
            // case through the binding.
            case R.id.iv_title_left:
            case R.id.ivTitleLeft:
                finish();
                break;
            case R.id.apply:
                // apply needs login; imgStr "st" is the value this screen hands CaseApplyActivity,
                // where the execution screen sends "zx".
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("imgStr", "st");
                    readyGo(CaseApplyActivity.class, bundle);

                } else {
                    LoginActivity.startFromActivity(this);
                }
                break;
            case R.id.ll_title_right:
                // Application records open MyCaseActivity with isJump true, the same as on the
                // execution screen, or open login when the user is signed out.
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isJump", true);
                    readyGo(MyCaseActivity.class, bundle);
                } else {
                    LoginActivity.startFromActivity(this);
                }
                break;
            // The knowledge list needs no login and passes newsType "7", the same value as the
            // second argument of the news query in initData.
            case R.id.litigationKnowledge:
                Bundle bundle = new Bundle();
                bundle.putString("newsType", "7");
                readyGo(MoreNewsActivity.class, bundle);
                break;
        }
    }
}
