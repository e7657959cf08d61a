/*
 * Shows a case screen: a header with the total number of collected cases, a list of cases, and a
 * title bar that fades in as the page scrolls. initData starts two requests. The case count goes
 * straight through LawyerService into tvNum, while the case list goes through the presenter, which
 * hands the JSON back via showLawRetrievalResult. initView binds the views, builds the list
 * adapter and opens a full-screen web page for a tapped case. onViewClicked handles rrl_search,
 * the ll_desc link and the back arrow.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.same;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.adapter.RetrievalHistoryItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.WenshuResBean;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerService;
import com.galvorio.user.app.ui.contract.LawRetrievalContract.LawRetrievalPresenter;
import com.galvorio.user.app.ui.contract.LawRetrievalContract.LawRetrievalView;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 同案检索-指导案例
 */
public class SameCaseActivity extends BaseActivity<LawRetrievalPresenter> implements LawRetrievalView {
    /**
     * Filled only by showLawRetrievalResult, which replaces its whole content with each result.
     */
    private RecyclerArrayAdapter<CaseListBean> caseAdapter;
    private int pageIndex;

    @BindView(R.id.historyRecycler)
    EasyRecyclerView historyRecycler;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_num)
    TextView tvNum;

    @Override
    protected void initData() {
        super.initData();
        // The count request runs apart from the presenter. Its body is a JSON string whose "total"
        // field is shown in tvNum.
        ServiceFactory.getInstance().createService(LawyerService.class).getCasenum()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error path and the failure path both show the network-error state,
                        // and neither touches tvNum.
                        showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable throwable, String s) {
                        showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(String result) {
                        if (result != null) {
                            try {
                                // If the body fails to parse, the exception is caught and tvNum
                                // keeps its previous text.
                                JSONObject jsonObject = JSON.parseObject(result);
                                // For example, a body with total 120 yields 收录120篇案例.
                                tvNum.setText("收录" + jsonObject.getString("total") + "篇案例");
                            } catch (Exception e) {

                            }
                        }

                    }

                    // A response with no data changes nothing on screen.
                    @Override
                    public void onNullDataCallBack() {

                    }
                });
        // The first page ("1", size "10", ordered by "judge_date") is limited to these two sample
        // types. The result arrives through showLawRetrievalResult.
        ArrayList<String> filterTpye = new ArrayList<>();
        filterTpye.add("sampletype_1");
        filterTpye.add("sampletype_2");

        mPresenter.getCaseRetrievalList("judge_date", null, "1", "10", filterTpye, 1);
    }

    @Override
    protected void initView() {
        // Binding must come first, since every step below uses the bound fields.
        ButterKnife.bind(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        historyRecycler.setLayoutManager(manager);
        // Every row uses RetrievalHistoryItemViewHolder, whatever the viewType.
        caseAdapter = new RecyclerArrayAdapter<CaseListBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RetrievalHistoryItemViewHolder(parent, SameCaseActivity.this);
            }
        };
        historyRecycler.setAdapterWithProgress(caseAdapter);
        caseAdapter.setOnItemClickListener(position -> {
            // The page URL carries the current user's sessionId and the tapped case's _id, so
            // getUserInfo() must not return null when a row is tapped.
            FullScreenWebViewActivity.start(this, "https://m.caselib.example/wx-mobile/newMobile/#/JYNewCaselibDet?sessionId="
                    + UserInfoManager.getInstance().getUserInfo().sessionId
                    + "&docid=" + caseAdapter.getItem(position).get_id()
                    + "&queryData=&immersion=all", 1);
        });

        //scroll 对应的 操作
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // Both bars start fully transparent, which matches the scrollY <= 0 state of the listener
        // below.
        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // View.setOnScrollChangeListener exists only from API 23. On older devices the bars stay
        // transparent and tvCenter keeps its layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // There are three bands. At the top the bar is clear and the title hidden.
                    // From 1 to 189 px the bar fades in. Beyond 189 px it is opaque white and the
                    // title is shown.
                    if (scrollY <= 0) {
                        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh);
                        tvCenter.setVisibility(View.GONE);
                    } else if (scrollY > 0 && scrollY <= 189) {
                        titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));

                        // alpha works out equal to scrollY. At scrollY 94, scale is about 0.497
                        // and alpha about 94, so the bar reaches only alpha 189 before the last
                        // band jumps it to 255.
                        float scale = (float) scrollY / 189;
                        float alpha = 189 * scale;
                        titleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        tvCenter.setVisibility(View.GONE);
                    } else {
                        // The middle band never sets the arrow icon, so after scrolling back from
                        // here this icon stays until scrollY reaches 0.
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
                        titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        tvCenter.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @OnClick({R.id.rrl_search, R.id.iv_title_left, R.id.ll_desc})
    public void onViewClicked(View view) {
        // Taps that come too close together are dropped, on top of the binding's own debouncing.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.rrl_search:
                readyGo(SameCaseRetrievalResultActivity.class);
                break;
            case R.id.ll_desc:
                CommonWebViewActivity.start(this, "https://m.caselib.example/wx-mobile/classCaseAgreement.html", "");
                break;
            case R.id.iv_title_left:
                finish();
                break;
        }

    }

    /**
     * This callback receives the loaded case list as JSON. A null result leaves the adapter
     * untouched, and an empty case list shows the empty view.
     */
    @Override
    public void showLawRetrievalResult(String str) {
        // A malformed str makes Gson throw here instead of reaching the null check.
        WenshuResBean data = GsonHolder.getGson().fromJson(str, new TypeToken<WenshuResBean>() {
        }.getType());
        if (data != null) {
            // Clearing first makes each result replace the list instead of adding to it.
            caseAdapter.clear();
            if (!ListUtils.isEmpty(data.getCaseList())) {
                caseAdapter.addAll(data.getCaseList());
            } else {
                // The empty layout is set and shown before its child views are looked up, so
                // getEmptyView returns the inflated layout whose text and icon are then filled in.
                historyRecycler.setEmptyView(R.layout.case_center_empty_layout);
                historyRecycler.showEmpty();
                View emptyView = historyRecycler.getEmptyView();
                TextView tv = emptyView.findViewById(R.id.emptyTv);
                ImageView imgView = emptyView.findViewById(R.id.emptyIv);
                tv.setText("暂无指导案例！");
                imgView.setImageResource(R.drawable.ic_retrieval_qsy);
            }

        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_same_case;
    }

    @Override
    public LawRetrievalPresenter initPresenter() {
        // The concrete presenter has the same simple name as the imported contract type, so it is
        // written fully qualified. The activity is passed for both arguments.
        return new com.galvorio.user.app.ui.presenter.LawRetrievalPresenter(this, this);
    }
}
