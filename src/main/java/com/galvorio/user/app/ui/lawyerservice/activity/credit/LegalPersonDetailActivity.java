/*
 * Shows the detail page for one person: header, introduction, tags, partner list, risk summary,
 * related-company tabs, and follow and monitor toggles. initView copies the identifiers from the
 * launching intent and builds the partner list, then initData requests the person detail, whose
 * callback fills the page and chains the risk count and the related-company pages. Follow state
 * lives in followId and monitor state in monitorId; a value above zero means active, and the click
 * handler picks add or cancel from it. Follow changes are posted through EventBus and also
 * received back here, so followId is set by onMessageEvent rather than by the follow request
 * callbacks themselves.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.MoneyUtil;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.db.DatabaseFacade;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.adapter.TabViewPagerAdapter;
import com.galvorio.user.app.ui.contract.RelateInfoContract;
import com.galvorio.user.app.ui.presenter.RiskPresenter;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.home.bean.TabEntity;
import com.galvorio.user.app.ui.lawyerservice.activity.report.MyReportListActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.PartnerItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseRiskResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.LegalPersonResponse;
import com.galvorio.user.app.ui.lawyerservice.fragment.LegalRelateFragment;
import com.galvorio.user.app.ui.lawyerservice.fragment.LegalRelateInfoFragment;
import com.galvorio.user.app.ui.main.activity.search.ApplyTradeAssementActivity;
import com.galvorio.user.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean;
import com.galvorio.user.app.ui.main.bean.EciBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.bean.SearchPersonBean;
import com.galvorio.user.app.ui.main.bean.SearchPersonDetilsBean;
import com.galvorio.user.app.ui.main.history.BossBrowseItem;
import com.galvorio.user.app.ui.main.request.ClaimsMonitorService;
import com.galvorio.user.app.ui.main.request.IndexSearchService;
import com.galvorio.user.app.ui.me.bean.CollectPerson;
import com.galvorio.user.app.ui.me.bean.FollowsBean;
import com.galvorio.user.app.ui.me.request.CollectService;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ReportNavigator;
import com.galvorio.user.app.widget.dialog.CollectMarkedDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the relate-info view for RiskPresenter; only showRiskReportCreated and
 * showLegalPersonInfo act, the other view callbacks have empty bodies.
 */
public class LegalPersonDetailActivity extends BaseActivity<RelateInfoContract.RelateInfoPresenter> implements RelateInfoContract.RelateInfoView {
    /**
     * Titles of the two pager tabs, related companies and more information; buildTabEntities takes
     * this length as the tab count and pairs each title with icon i from the two icon arrays.
     */
    private String[] tabTitles = {"关联企业", "更多信息"};
    @BindView(R.id.ivUp)
    ImageView ivUp;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.attention)
    RTextView attention;
    @BindView(R.id.dynamic)
    RTextView dynamic;
    /**
     * Partner section, shown only when the detail response has a non-empty partner list and hidden
     * on null data, error or failure.
     */
    @BindView(R.id.ll_huoban)
    LinearLayout ll_gudong;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tagFlow)
    TagFlowLayout tagFlow;
    @BindView(R.id.peopleRecycler)
    EasyRecyclerView peopleRecycler;
    @BindView(R.id.tvFxResult)
    TextView tvFxResult;
    @BindView(R.id.nameIcon)
    RTextView nameIcon;
    @BindView(R.id.operName)
    TextView operName;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.ivImage)
    RoundedImageView ivImage;
    /**
     * Report bar, shown when bizId is non-empty, after a SearchPersonDetilsBean event or a
     * presenter result, and hidden by the close button.
     */
    @BindView(R.id.rl_report)
    RelativeLayout rl_report;
    /**
     * Created on the first follow that finds the "personCollect" preference unset, then reused for
     * any later show on this instance.
     */
    private CollectMarkedDialog collectDialog;
    private String compName;
    /**
     * Starts as the "operName" extra and is replaced by the server's name once the detail loads;
     * used as follow info, monitor name, URL parameter and history key.
     */
    private String personName;
    /**
     * Follow record id taken from checkFollowStatus or a matching FollowsBean event; above zero
     * means followed, and an unfollow event sets it back to 0.
     */
    private long followId;
    private String humanId;
    /**
     * Read from the "compName" extra, and can be replaced by the human name carried in a
     * SearchPersonDetilsBean event; an empty value hides the report bar and skips the follow
     * status check.
     */
    private String bizId;
    /**
     * Monitor record id; above zero means monitored. Set from the detail response or from the
     * first entry of an add-monitor response, and reset to 0 after a cancel.
     */
    private long monitorId;
    private RecyclerArrayAdapter<SearchPersonBean.PartnerVOListBean> peopleAdapter;
    /**
     * Row index the caller passed under the "postion" extra, -1 when absent; only a non-negative
     * value makes cancelFollow post CollectPerson.
     */
    private int position = -1;
    /**
     * Static, so one service object is shared by every instance of this activity; created lazily
     * in initView together with indexSearchService.
     */
    private static CollectService collectService;
    private static IndexSearchService indexSearchService;
    /**
     * False while the introduction is collapsed to three lines, which is the state the pre-draw
     * check leaves it in; flipped by the ivUp click.
     */
    private boolean descExpanded;

    @Override
    protected int initContentView() {
        return R.layout.activity_legal_person_detail;
    }

    /**
     * Each tag gets one of three color schemes picked by the first letter of its tag code: "a",
     * "c", or anything else. In every scheme a tag with a non-empty routing gets a trailing
     * chevron and becomes clickable; the click opens a web page at that route carrying humanId,
     * the URL-encoded personName, the session id and the app version. Tags without routing do
     * nothing on click, and the listener returns true either way.
     */
    private void setupTagFlow(List<EciBean.TagsEntitiesBean> tagsEntities) {
        tagFlow.setAdapter(new TagAdapter<EciBean.TagsEntitiesBean>(tagsEntities) {
            @Override
            public View getView(FlowLayout parent, int position, EciBean.TagsEntitiesBean s) {
                RTextView tv = (RTextView) LayoutInflater.from(LegalPersonDetailActivity.this).inflate(
                        R.layout.tag_flow_oronge_layout, tagFlow, false);
                if (s.getTagCode().startsWith("a")) {
                    tv.getHelper()
                            .setBackgroundColorNormal(Color.parseColor("#F0EAFC"));
                    tv.setTextColor(Color.parseColor("#986EE7"));
                    if (!ListUtils.isEmptyText(s.getRouting())) {
                        tv.setText(s.getName() + " › ");
                    } else {
                        tv.setText(s.getName());
                    }
                } else if (s.getTagCode().startsWith("c")) {
                    tv.getHelper()
                            .setBackgroundColorNormal(Color.parseColor("#1AED4033"));
                    tv.setTextColor(Color.parseColor("#ED4033"));
                    if (!ListUtils.isEmptyText(s.getRouting())) {
                        tv.setText(s.getName() + " › ");
                    } else {
                        tv.setText(s.getName());
                    }
                } else {
                    tv.getHelper()
                            .setBackgroundColorNormal(Color.parseColor("#1A0265D9"));
                    tv.setTextColor(Color.parseColor("#1775FF"));
                    if (!ListUtils.isEmptyText(s.getRouting())) {
                        tv.setText(s.getName() + " › ");
                    } else {
                        tv.setText(s.getName());
                    }
                }
                return tv;
            }
        });
        // Looks the tag up in tagsEntities by the clicked position, so this list must be the same
        // one the adapter was built from.
        tagFlow.setOnTagClickListener((view, position, parent) -> {
            if (!ListUtils.isEmptyText(tagsEntities.get(position).getRouting())) {
                CommonWebViewActivity.startWithVisibility(LegalPersonDetailActivity.this,
                        "https://m.legalapp.example/wx-mobile/newMobile/#/" + tagsEntities.get(position).getRouting() + "?humanId=" + humanId +
                                "&personName=" + Uri.encode(personName) + "&sourceType=zrr&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&version=" + AppUtils.getVersionName(),
                        "", View.GONE);
            }
            return true;
        });
    }

    /**
     * Fetches the risk count for the entity, with 1 as the second argument, and writes it into a
     * fixed sentence; null data and failures leave tvFxResult as it was.
     */
    private void loadRiskSummary(String entityId) {
        ServiceFactory.getInstance().create(ApiService.class)
                .getRiskCount(entityId, 1)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Integer>() {
                    @Override
                    public void onDataCallback(Integer data) {
                        String str = "智信通从 40+项风险维度识别出本人员有" + MoneyUtil.format(data, 0) + "条自身风险和关联企业的重要风险事件。";
                        SpannableString spannableString = new SpannableString(str);
                        // The first span, indices 5 to 8, covers "40+" after the four leading
                        // characters and the space. The second starts at index 16, the first
                        // character after "识别出", and ends before the last "和", so with a count
                        // formatted as "12" the colored text is "本人员有12条自身风险". Any change to the
                        // sentence's fixed prefix shifts these indices.
                        int i = str.lastIndexOf("和");
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ED4033")), 5, 8,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ED4033")), 16, i,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvFxResult.setText(spannableString);
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {

                    }
                });
    }

    /**
     * Sends bizId, personName as follow info and type "2". On success the returned bean is marked
     * status 0 and posted, and onMessageEvent(FollowsBean) here sets followId and the button label
     * when its bizId and follow info match this page. Errors and failures show the network error
     * view; null data does nothing.
     */
    private void addFollow() {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("bizId", bizId);
            jsonObject.addProperty("followInfo", personName);
            jsonObject.addProperty("type", "2");
            collectService.follows(jsonObject).compose(RxSchedulers.applySchedulers()).subscribe(
                    new BaseBeanObserver<FollowsBean>() {
                        @Override
                        public void onDataCallback(FollowsBean s) {
                            if (s != null) {
                                s.setStatus(0);
                                EventBus.getDefault().post(s);
                                // The preference is written before the dialog shows, so only the
                                // first successful person follow shows CollectMarkedDialog and
                                // every later one, on this or any other person page, gets the
                                // toast.
                                if (!SpUtil.getBoolean("personCollect", false)) {
                                    SpUtil.putBoolean("personCollect", true);
                                    if (collectDialog == null) {
                                        collectDialog = new CollectMarkedDialog(LegalPersonDetailActivity.this, 1);
                                        collectDialog.show();
                                    } else {
                                        collectDialog.show();
                                    }
                                } else {
                                    ToastUtil.show("关注成功");
                                }
                            }
                        }

                        @Override
                        public void onNullDataCallBack() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            showNetWorkError();
                        }

                        @Override
                        public void onFailure(Throwable throwable, String errorMsg) {
                            showNetWorkError();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //添加监测
    private void addMonitor() {
        AddCompanyBean addCompanyBean = new AddCompanyBean();
        List<AddCompanyBean.NameKeyBean> nameKeyBeans = new ArrayList<>();

        AddCompanyBean.NameKeyBean nameKeyBean = new AddCompanyBean.NameKeyBean();
        nameKeyBean.setKeyno(humanId);
        nameKeyBean.setName(personName);
        nameKeyBean.setType("1");
        nameKeyBeans.add(nameKeyBean);
        addCompanyBean.setNameKeynos(nameKeyBeans);
        ServiceFactory.getInstance().create(ClaimsMonitorService.class).addMonitorCompany_v1(addCompanyBean)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object s) {
                        ToastUtil.show("已成功添加监测");
                        Gson gson = GsonHolder.getGson();
                        //解析返回到的数据
                        String str = gson.toJson(s);
                        // The response arrives as an untyped Object, so it is written to JSON and
                        // read back as a MonitorBean list; the first entry's id becomes monitorId
                        // so the next tap cancels. An empty list leaves monitorId unchanged while
                        // the label still switches to monitored.
                        ArrayList<MonitorBean> lists = gson.fromJson(str, new TypeToken<ArrayList<MonitorBean>>() {
                        }.getType());
                        if (!ListUtils.isEmpty(lists)) {
                            monitorId = lists.get(0).getId();
                            LogUtil.debug("monitorId:" + monitorId);
                        }
                        dynamic.setText("已监测");
                        dynamic.setTextColor(Color.parseColor("#0265D9"));
                        dynamic.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));
                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {

                    }
                });
    }

    /**
     * Deletes the follow record by followId narrowed to int. A true result posts a FollowsBean
     * with status 1 carrying bizId and personName, which onMessageEvent uses to reset the button
     * and set followId to 0; with a caller row index, CollectPerson with that index is posted as
     * well. A false result does nothing, null data and failures toast a cancel failure, and errors
     * show the network error view.
     */
    private void cancelFollow() {
        collectService.deletefollows((int) followId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<Boolean>() {
                            @Override
                            public void onDataCallback(Boolean s) {
                                if (s) {
                                    FollowsBean followsBean = new FollowsBean();
                                    followsBean.setStatus(1);
                                    followsBean.setBizId(bizId);
                                    followsBean.setFollowInfo(personName);
                                    EventBus.getDefault().post(followsBean);
                                    ToastUtil.show("取消成功");
                                    if (position >= 0) {
                                        EventBus.getDefault().post(new CollectPerson(position));
                                    }
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                ToastUtil.show("取消失败");
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                showNetWorkError();
                            }

                            @Override
                            public void onFailure(Throwable throwable, String errorMsg) {
                                ToastUtil.show("取消失败");
                            }
                        });
    }

    /**
     * Sends status 1 for the record monitorId. The data and null-data callbacks apply the same
     * reset, so a success that comes back without a body still returns the button to "+监测" and
     * monitorId to 0, letting the next tap add again; failures change nothing.
     */
    private void cancelMonitor() {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("status", 1);
        } catch (Exception e) {
            LogUtil.debug(e.getMessage());
        }
        ServiceFactory.getInstance().create(ClaimsMonitorService.class)
                .updateMonitorStatus(jsonObject, monitorId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {

                    @Override
                    public void onDataCallback(Object s) {
                        ToastUtil.show("取消监测成功");
                        monitorId = 0;
                        dynamic.setText("+监测");
                        dynamic.setTextColor(Color.parseColor("#919498"));
                        dynamic.getHelper().setBorderColorNormal(Color.parseColor("#919498"));
                    }

                    @Override
                    public void onNullDataCallBack() {
                        ToastUtil.show("取消监测成功");
                        monitorId = 0;
                        dynamic.setText("+监测");
                        dynamic.setTextColor(Color.parseColor("#919498"));
                        dynamic.getHelper().setBorderColorNormal(Color.parseColor("#919498"));
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {

                    }
                });
    }

    /**
     * 获取人员基本信息
     */
    private void loadPersonDetail() {
        // Queries with the current bizId, personName and humanId. On data, humanId and personName
        // are overwritten with the server's values before the rest of the callback runs, so the
        // avatar, risk summary, tabs and later follow and monitor calls all use the server's
        // identifiers.
        indexSearchService.getPersonDetail(bizId, personName, humanId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<SearchPersonDetilsBean>() {
                    @Override
                    public void onDataCallback(SearchPersonDetilsBean searchPersonDetilsBean) {
                        if (searchPersonDetilsBean != null) {
                            //初始化头像
                            humanId = searchPersonDetilsBean.getHumanId();
                            personName = searchPersonDetilsBean.getHumanName();
                            if (!ListUtils.isEmptyText(personName)) {
                                // The first character of the name fills the letter placeholder
                                // next to the avatar image.
                                nameIcon.setText(personName.substring(0, 1));
                                operName.setText(personName);
                            }
                            // Avatar URL is built from the human id, drawn with corner radius 8.
                            Glide.with(LegalPersonDetailActivity.this).load("https://oss.legalapp.example/bigdata/humanLogo/"
                                    + searchPersonDetilsBean.getHumanId() + ".jpg")
                                    .apply(RequestOptions.bitmapTransform(
                                            new RoundedCorners(8)))
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            ivImage.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            ivImage.setVisibility(View.VISIBLE);
                                            ivImage.setImageDrawable(resource);
                                            // Returning true tells Glide the resource is handled
                                            // here, so the drawable is set manually along with
                                            // making the view visible.
                                            return true;
                                        }
                                    })
                                    .into(ivImage);

                            //初始化简介
                            desc.setText(searchPersonDetilsBean.getIntroduction());
                            //默认展示50行
                            desc.setMaxLines(50);
                            // The text is first allowed up to 50 lines so the real line count is
                            // known at the next pre-draw. The listener removes itself on its first
                            // call, so the check runs once per load: more than three lines
                            // collapses to three and shows the toggle, three or fewer hides it.
                            desc.getViewTreeObserver().addOnPreDrawListener(
                                    new ViewTreeObserver.OnPreDrawListener() {

                                        @Override
                                        public boolean onPreDraw() {
                                            desc.getViewTreeObserver().removeOnPreDrawListener(this);
                                            if (desc.getLineCount() > 3) {
                                                //默认折叠
                                                desc.setMaxLines(3);
                                                ivUp.setVisibility(View.VISIBLE);
                                            } else {
                                                ivUp.setVisibility(View.GONE);
                                            }
                                            return true;
                                        }
                                    });

                            setupTagFlow(searchPersonDetilsBean.getTagWithRouteBOS());

                            if (!ListUtils.isEmpty(searchPersonDetilsBean.getPartnerVOList())) {
                                ll_gudong.setVisibility(View.VISIBLE);
                                // Appends to whatever the adapter already holds, then refreshes.
                                peopleAdapter.addAll(searchPersonDetilsBean.getPartnerVOList());
                                peopleAdapter.notifyDataSetChanged();
                            }

                            // Pager pages are created only when company counts are present;
                            // otherwise the pager has no adapter while the tab strip from initTabs
                            // still shows.
                            if (!ListUtils.isEmpty(searchPersonDetilsBean.getCompanyCounts())) {
                                showRelateTabs(searchPersonDetilsBean.getHumanId(), searchPersonDetilsBean.getCompanyCounts());
                            }

                            // The risk summary uses the humanId just taken from the response.
                            if (!TextUtils.isEmpty(humanId)) {
                                loadRiskSummary(humanId);
                            }

                            //已监测
                            if (searchPersonDetilsBean.isMonitor()) {
                                // A monitored person brings its monitor id, so a tap on the button
                                // cancels; the unmonitored branch only resets the label and leaves
                                // monitorId as it was.
                                monitorId = searchPersonDetilsBean.getMonitorId();
                                dynamic.setText("已监测");
                                dynamic.setTextColor(Color.parseColor("#0265D9"));
                                dynamic.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));
                            } else {
                                dynamic.setText("+监测");
                                dynamic.setTextColor(Color.parseColor("#919498"));
                                dynamic.getHelper().setBorderColorNormal(Color.parseColor("#919498"));
                            }
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Null data hides the partner section; the header keeps the values from
                        // the intent.
                        ll_gudong.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        showNetWorkError();
                        ll_gudong.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String errorMsg) {
                        showNetWorkError();
                        ll_gudong.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Horizontal partner list whose layout manager refuses vertical scrolling, so vertical drags
     * stay with the outer page. Each row uses PartnerItemViewHolder with 1 as its third argument.
     */
    private void initPeopleRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        peopleRecycler.setLayoutManager(linearLayoutManager);
        peopleAdapter =
                new RecyclerArrayAdapter<SearchPersonBean.PartnerVOListBean>(this) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new PartnerItemViewHolder(parent, LegalPersonDetailActivity.this, 1);
                    }
                };
        peopleRecycler.setAdapter(peopleAdapter);
        // A partner with a name opens another instance of this activity: the partner company name
        // goes under "compName" and so becomes that page's bizId, the partner name under
        // "operName" and the partner id under "humanId". The title "人员" means that page saves no
        // history. No name shows a toast instead.
        peopleAdapter.setOnItemClickListener(
                position -> {
                    if (peopleAdapter.getItem(position) != null
                            && !TextUtils.isEmpty(peopleAdapter.getItem(position).getPartnerName())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("compName", peopleAdapter.getItem(position).getPartnerCompanyName());
                        bundle.putString("title", "人员");
                        bundle.putString("operName", peopleAdapter.getItem(position).getPartnerName());
                        bundle.putString("humanId", peopleAdapter.getItem(position).getPartnerId());
                        readyGo(LegalPersonDetailActivity.class, bundle);
                    } else {
                        ToastUtil.show("暂无法人信息");
                    }
                });
        peopleRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On every touch the parent is asked not to intercept, so horizontal swipes reach
                // the list; returning false keeps the list's own touch handling.
                peopleRecycler.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Links tab strip and pager both ways: a tab selection moves the pager and a page change
     * selects the tab. The pages come from showRelateTabs after the detail response, so the pager
     * can start without an adapter. initData and showLegalPersonInfo both call this, and each call
     * adds another page-change listener.
     */
    private void initTabs() {
        ArrayList<CustomTabEntity> mTabEntities = buildTabEntities();
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp.setCurrentItem(0);
    }

    /**
     * One entity per title; icons come from index i of the selected and unselected icon arrays,
     * with default drawables when that index holds no resource. Both TypedArrays are recycled
     * after the loop.
     */
    public ArrayList<CustomTabEntity> buildTabEntities() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        TypedArray un_selectedIcon = getResources().obtainTypedArray(R.array.main_tab_un_select);
        TypedArray selectedIcon = getResources().obtainTypedArray(R.array.main_tab_select);
        for (int i = 0; i < tabTitles.length; i++) {
            int unSelectID = un_selectedIcon.getResourceId(i, R.drawable.home);
            int SelectID = selectedIcon.getResourceId(i, R.drawable.home_slt);
            tabs.add(new TabEntity(tabTitles[i], SelectID, unSelectID));
        }
        un_selectedIcon.recycle();
        selectedIcon.recycle();

        return tabs;
    }

    /**
     * Asks whether bizId with personName and type "2" is followed. A non-null id is stored in
     * followId and switches the button to followed; a null id shows the unfollowed label but
     * leaves followId as it was. Null data and failures change nothing.
     */
    private void checkFollowStatus() {
        collectService.isfollows(bizId, personName, "2").compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Long>() {
            @Override
            public void onDataCallback(Long data) {
                if (data != null) {
                    followId = data;
                    attention.setText("已关注");
                    attention.setTextColor(Color.parseColor("#0265D9"));
                    attention.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));
                } else {
                    attention.setText("+关注");
                    attention.setTextColor(Color.parseColor("#919498"));
                    attention.getHelper().setBorderColorNormal(Color.parseColor("#919498"));
                }
            }

            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
            }
        });
    }

    /**
     * Presenter callback after a report request; the dialog's confirm button closes it and opens
     * the report list.
     */
    @Override
    public void showRiskReportCreated(Object o) {
        DialogUtils.showConfirmDialog(this, "温馨提示",
                "我们正积极为您准备最新的报告信息，预计需要几分钟时间。",
                "查看报告",
                "完成",
                false, false,
                new DialogUtils.ConfirmListener() {

                    @Override
                    public void onConfirmListener() {
                        DialogUtils.dismiss();
                        readyGo(MyReportListActivity.class);
                    }
                });
    }

    /**
     * Starts the detail request first, then sets up the header from the intent values copied in
     * initView, so the passed name shows until the response overwrites it. The report bar and
     * follow check depend on bizId being non-empty, and history is saved only when the intent's
     * title is "详情".
     */
    @Override
    protected void initData() {
        super.initData();
        loadPersonDetail();
        if (!ListUtils.isEmptyText(bizId)) {
            rl_report.setVisibility(View.VISIBLE);
            checkFollowStatus();
        } else {
            rl_report.setVisibility(View.GONE);
        }
        if (!ListUtils.isEmptyText(personName)) {
            nameIcon.setText(personName.substring(0, 1));
        }
        operName.setText(personName);
        initTabs();
        // 保存浏览记录
        if ("详情".equals(getIntent().getStringExtra("title"))) {
            saveSearchHistory(bizId, personName);
        }
    }

    /**
     * Binds views, registers for EventBus events that onDestroy unregisters, creates the shared
     * static services if still null and copies intent extras into fields before building the
     * partner list that loadPersonDetail fills later.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("人员详情");
        if (collectService == null) {
            collectService = ServiceFactory.getInstance().create(CollectService.class);
        }
        if (indexSearchService == null) {
            indexSearchService = ServiceFactory.getInstance().create(IndexSearchService.class);
        }
        compName = getIntent().getStringExtra("compName");
        // bizId takes the "compName" extra too, so both fields start with the same value.
        bizId = getIntent().getStringExtra("compName");
        personName = getIntent().getStringExtra("operName");
        humanId = getIntent().getStringExtra("humanId");
        // The extra key is spelled "postion"; callers must use that key.
        position = getIntent().getIntExtra("postion", -1);
        initPeopleRecycler();
    }

    @OnClick({R.id.ll_jypg, R.id.ivUp, R.id.attention, R.id.dynamic, R.id.goBackHome,
            R.id.reportNew, R.id.tvFxScan, R.id.ll_lzpg, R.id.close, R.id.ll_title_left, R.id.reportNewP})
    public void onClick(View view) {
        // Clicks inside ClickUtils' fast-click window are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivUp:
                // Expanded goes back to three lines with the down arrow; collapsed opens to 50
                // lines with the up arrow.
                if (descExpanded) {
                    descExpanded = false;
                    ivUp.setImageResource(R.drawable.iv_case_source_public_down);
                    desc.setMaxLines(3);
                } else {
                    ivUp.setImageResource(R.drawable.iv_case_source_public_up);
                    descExpanded = true;
                    desc.setMaxLines(50);
                }
                break;
            case R.id.attention:
                //关注
                if (followId > 0) {
                    cancelFollow();
                } else {
                    EventTracker.trackFollowButtonClick("人员");
                    addFollow();
                }
                break;
            case R.id.dynamic:
                // Add or cancel is chosen from monitorId, which addMonitor, cancelMonitor and the
                // detail response keep in step.
                if (monitorId > 0) {
                    cancelMonitor();
                } else {
                    addMonitor();
                }
                break;
            case R.id.goBackHome:
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.reportNewP:
            case R.id.reportNew:
                // Both report buttons open the same report, type 6, for bizId and personName.
                ReportNavigator.openReport(LegalPersonDetailActivity.this, 6, bizId, personName);
                break;
            case R.id.tvFxScan:
                // The risk scan page gets humanId, the encoded personName and the session id, with
                // both counts fixed at 0.
                CommonWebViewActivity.startWithVisibility(LegalPersonDetailActivity.this,
                        "https://m.legalapp.example/wx-mobile/newMobile/#/FengXianSaoMiaoPerDet?humanId=" + humanId + "&personName=" + Uri.encode(personName) + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId
                                + "&fengxianType=zsfx&zsCount=0&glCount=0", "", View.GONE);
                break;
            case R.id.ll_lzpg:
                // Both assessment screens receive the person's name under "compName"; the debt
                // screen gets type 0 and the trade screen gets humanId as "keyNo". The bundle
                // variable declared here is reassigned in the next case, since all cases of a
                // switch share one scope.
                Bundle bundle = new Bundle();
                bundle.putString("compName", personName);
                bundle.putInt("type", 0);
                readyGo(DebtAssessmentApplyActivity.class, bundle);
                break;
            case R.id.ll_jypg:
                bundle = new Bundle();
                bundle.putString("compName", personName);
                bundle.putString("keyNo", humanId);
                readyGo(ApplyTradeAssementActivity.class, bundle);
                break;
            case R.id.close:
                // Close hides the bar only until another SearchPersonDetilsBean event or presenter
                // result shows it again.
                rl_report.setVisibility(View.GONE);
                break;
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies a follow change posted anywhere in the app, but only when bizId is non-empty and
     * both follow info and bizId match this page; the event's bizId is joined to "" so it compares
     * as text. Status 0 sets followed and takes the event id as followId; any other status resets
     * the label and sets followId to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FollowsBean event) {
        if (!TextUtils.isEmpty(bizId)
                && personName.equals(event.getFollowInfo())
                && bizId.equals("" + event.getBizId())) {
            if (event.getStatus() == 0) {
                attention.setText("已关注");
                attention.setTextColor(Color.parseColor("#0265D9"));
                attention.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));
                followId = event.getId();
            } else {
                attention.setText("+关注");
                attention.setTextColor(Color.parseColor("#919498"));
                attention.getHelper().setBorderColorNormal(Color.parseColor("#919498"));
                followId = 0;
            }
        }
    }

    @Override
    public RelateInfoContract.RelateInfoPresenter initPresenter() {
        // RiskPresenter receives this activity as both its context and its view.
        return new RiskPresenter(this, this);
    }

    /**
     * Builds the two pages in tab order: related companies with the company counts, then more
     * information. An offscreen limit of 1 keeps both of the two pages alive.
     */
    private void showRelateTabs(String personId, ArrayList<SearchPersonDetilsBean.CompanyCountsBean> companyCounts) {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(LegalRelateFragment.newInstance(personId, bizId, personName, companyCounts));
        fragmentArrayList.add(LegalRelateInfoFragment.newInstance(personId, personName));
        TabViewPagerAdapter tabViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        vp.setAdapter(tabViewPagerAdapter);
        vp.setOffscreenPageLimit(1);
    }

    @Override
    public void showRelateDimensionCount(EnterpriseResponse.EciDimensionCountVOBean eciDimensionCountVOBean) {

    }

    @Override
    public void showRelateRiskInfo(EnterpriseRiskResponse enterpriseRiskResponse) {

    }

    @Override
    public void showLegalPersonDetail(LegalPersonResponse legalPersonResponse) {

    }

    @Override
    public void showRelateInfoList(List<CreditRelateRepsBean.ResultBean> list) {

    }

    /**
     * When this page has a humanId, the event's human name becomes bizId, the report bar is shown
     * and the follow status is checked again under that bizId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchPersonDetilsBean searchPersonDetilsBean) {
        if (!TextUtils.isEmpty(humanId)) {
            bizId = searchPersonDetilsBean.getHumanName();
            rl_report.setVisibility(View.VISIBLE);
            checkFollowStatus();
        }
    }

    /**
     * Presenter result that, when non-null, repeats the header and tab setup and saves history
     * under the same title rule as initData.
     */
    @Override
    public void showLegalPersonInfo(LegalPersonResponse legalPersonResponse) {
        if (legalPersonResponse != null) {
            rl_report.setVisibility(View.VISIBLE);
            nameIcon.setText(personName.substring(0, 1));
            operName.setText(personName);
            initTabs();
            // 保存浏览记录
            if ("详情".equals(getIntent().getStringExtra("title"))) {
                saveSearchHistory(bizId, personName);
            }
        }
    }

    /**
     * Concatenates the items of every dimension entry whose project name equals projectName, in
     * list order; no match gives an empty list.
     */
    private ArrayList<EnterpriseResponse.EciDimensionCountVOBean.ItemsBean> filterItemsByProject(List<EnterpriseResponse.EciDimensionCountVOBean> eciDimensionCountVOList, String projectName) {
        ArrayList<EnterpriseResponse.EciDimensionCountVOBean.ItemsBean> itemsBeans = new ArrayList<>();
        for (EnterpriseResponse.EciDimensionCountVOBean eciDimensionCountVOBean : eciDimensionCountVOList) {
            if (projectName.equals(eciDimensionCountVOBean.getProjectName())) {
                List<EnterpriseResponse.EciDimensionCountVOBean.ItemsBean> items = eciDimensionCountVOBean.getItems();
                itemsBeans.addAll(items);
            }
        }
        return itemsBeans;
    }

    /**
     * Subscribes to LocalUserInfo events but takes no action on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo localUserInfo) {
    }

    /**
     * Keeps the browse history as at most three entries, newest first, keyed by person name. A
     * name already stored leaves the table untouched. A new name goes to the front, the list is
     * cut to three and the table rewritten: stored [B, C, D] plus new A gives [A, B, C] and D is
     * dropped. An empty table gets the entry inserted directly, name or not. A BossBrowseItem is
     * posted on every path except the early return for an empty name.
     */
    private void saveSearchHistory(String name, String personName) {
        List<BossBrowseItem> oldList =
                DatabaseFacade.getWritableUserSession().getLegalHistoryDao().loadAll();
        LogUtil.debug(GsonHolder.getGson().toJson(oldList));
        if (!ListUtils.isEmpty(oldList)) {
            if (ListUtils.isEmptyText(personName)) {
                return;
            }
            boolean isHave = false;
            for (BossBrowseItem item : oldList) {
                if (personName.equals(item.getOperName())) {
                    isHave = true;
                    break;
                }
            }
            if (!isHave) {
                //添加到第一个
                oldList.add(0, new BossBrowseItem(name, personName, humanId));
                //只记录三条
                List<BossBrowseItem> newlist = oldList;
                if (newlist.size() > 3) {
                    // subList is a view over oldList, which is not changed again before the
                    // insert, so the first three entries are written.
                    newlist = oldList.subList(0, 3);
                }
                // The table is cleared first so only the new ordered list remains after the
                // insert.
                DatabaseFacade.getWritableUserSession().getLegalHistoryDao().deleteAll();
                DatabaseFacade.getWritableUserSession().getLegalHistoryDao().insertInTx(newlist);
            }
        } else {
            oldList.add(new BossBrowseItem(name, personName, humanId));
            DatabaseFacade.getWritableUserSession().getLegalHistoryDao().insertInTx(oldList);
        }
        EventBus.getDefault().post(new BossBrowseItem(name, personName, humanId));
    }
}
