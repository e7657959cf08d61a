/*
 * Lists ten fixed categories under a "企业工商信息" title, each with the same five sample items, built
 * locally with no presenter or network call. initView binds the views and has initRecycler create
 * the adapter, and initData then fills that adapter, so initView has to run before initData. Item
 * clicks open a web page chosen by the item's routing value, with the session id and app version
 * in the query.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.credit;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.R;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.ui.lawyerservice.adapter.CompanyDetailItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw BaseActivity type and returns no presenter, so every value shown comes from
 * initData.
 */
public class SearchCompanyDetailActivity extends BaseActivity implements CompanyDetailItemViewHolder.OnItemClickListener {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * The recycler id comes from the app's R, while the title ids come from the imported
     * com.minevan.base.R.
     */
    @BindView(com.galvorio.user.app.R.id.recycler)
    EasyRecyclerView recycler;
    /**
     * Created in initRecycler and filled once in initData; it is null until initView has run.
     */
    private RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean> companyAdapter;

    @Override
    protected int initContentView() {
        return com.galvorio.user.app.R.layout.activity_search_company_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        List<EnterpriseResponse.EciDimensionCountVOBean> riskReponseList = new ArrayList<>();
        List<EnterpriseResponse.EciDimensionCountVOBean.ItemsBean> list = new ArrayList<>();
        // Each pass adds one item with the same label and the index as text, so i = 0 gives "0"
        // and i = 4 gives "4", five items in total.
        for (int i = 0; i < 5; i++) {
            list.add(new EnterpriseResponse.EciDimensionCountVOBean.ItemsBean("股权出质（质权人）", "" + i));
        }
        // Every category shares the same list object, so a change to one category's items shows up
        // under all ten.
        riskReponseList.add(new EnterpriseResponse.EciDimensionCountVOBean("注册资本", list));
        riskReponseList.add(new EnterpriseResponse.EciDimensionCountVOBean("对外投资", list));
        riskReponseList.add(new EnterpriseResponse.EciDimensionCountVOBean("不动产", list));
        riskReponseList.add(new EnterpriseResponse.EciDimensionCountVOBean("对外债权", list));
        riskReponseList.add(new EnterpriseResponse.EciDimensionCountVOBean("经营权益", list));
        riskReponseList.add(new EnterpriseResponse.EciDimensionCountVOBean("知识产权", list));
        riskReponseList.add(new EnterpriseResponse.EciDimensionCountVOBean("对外融资", list));
        riskReponseList.add(new EnterpriseResponse.EciDimensionCountVOBean("动产", list));
        riskReponseList.add(new EnterpriseResponse.EciDimensionCountVOBean("质权", list));
        riskReponseList.add(new EnterpriseResponse.EciDimensionCountVOBean("其他", list));
        companyAdapter.addAll(riskReponseList);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("企业工商信息");
        initRecycler();
    }

    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastDoubleClick())
            return;
        // The back control is the only click target, and it closes the screen.
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
        }
    }

    private void initRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recycler.setLayoutManager(llm);
        // Each gap between rows is painted #f7f7f7 and is 8 dp high after conversion to pixels.
        // The last row gets no divider below it, and unlike the lists in RiskDetailActivity this
        // recycler keeps normal vertical scrolling.
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#f7f7f7"), ScreenUtil.dip2px(8), 0, 0);
        divider.setDrawLastItem(false);
        recycler.addItemDecoration(divider);
        companyAdapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CompanyDetailItemViewHolder(parent, SearchCompanyDetailActivity.this, SearchCompanyDetailActivity.this);
            }
        };
        recycler.setAdapterWithProgress(companyAdapter);
    }

    @Override
    public Marker initPresenter() {
        // A null presenter is returned because nothing on this screen makes requests.
        return null;
    }

    @Override
    public void onItemClick(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean bean) {
        // companyName is followed directly by "&personName=", so both carry empty values, and no
        // company id is added; only the routing path, session id and version vary.
        String url = "https://m.riskcheck.example/wx-mobile/newMobile/#/" + bean.getRouting() + "?companyName=" +
                "&personName=&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&version=" + AppUtils.getVersionName();
        CommonWebViewActivity.startWithVisibility(this, url, "", View.GONE);
    }
}
