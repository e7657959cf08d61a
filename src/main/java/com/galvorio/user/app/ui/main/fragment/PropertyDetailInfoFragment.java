/*
 * Shows one enterprise's property dimensions as a list. bindViews reads compName, keyNo and
 * jumpPos from the arguments, sets up the recycler and adapter, and asks the presenter for
 * property info. The presenter answers through showEnterpriseProperty, which fills the header,
 * replaces the list and scrolls to jumpPos. A tap on an item opens a web page built from the
 * item's routing and the current session, a tap on the company name opens the enterprise detail
 * screen, and the close control hides the background and bottom panel; the other contract
 * callbacks are left empty.
 */
package com.galvorio.user.app.ui.main.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RRelativeLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.contract.EnterpriseContract;
import com.galvorio.user.app.ui.presenter.EnterpriseReportPresenter;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.CompanyDetailItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.RiskReponse;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.index.EnterprisePropertyBean;
import com.galvorio.user.app.ui.me.bean.DynamicInfoBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PropertyDetailInfoFragment extends BaseFragment<EnterpriseContract.EnterprisePresenter>
        implements EnterpriseContract.EnterpriseView,
        CompanyDetailItemViewHolder.OnItemClickListener {
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.companyLogo)
    ImageView companyLogo;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rrl_bottom)
    RRelativeLayout rrl_bottom;
    /**
     * Created in bindViews; showEnterpriseProperty uses it, so property results must arrive after
     * bindViews has run.
     */
    private RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean> adapter;
    private String compName = "";
    private String keyNo = "";
    /**
     * Adapter position to scroll to once data loads; 0 when the argument is absent, since
     * Bundle.getInt defaults to 0.
     */
    private int jumpPos = 0;

    @Override
    public EnterpriseContract.EnterprisePresenter createPresenter() {
        return new EnterpriseReportPresenter(getActivity(), this);
    }


    @Override
    public void showEnterpriseInfo(EnterpriseResponse enterpriseResponse) {

    }

    @Override
    public void showEnterpriseInfoWithTag(EnterpriseResponse enterpriseResponse, String tag) {

    }

    @Override
    public void showEnterpriseRisks(ArrayList<RiskReponse> responses) {

    }

    @Override
    public void showDiagnoseList(DiagnoseListResposeBean diagnoseListResponseBean) {

    }

    @Override
    public void showDynamicList(List<NewDynamicInfoBean> dynamicInfoBeans) {

    }

    @Override
    public void showReportId(Long reportId) {

    }

    @Override
    public void showEnterpriseUpdated(Object o) {

    }

    @Override
    public void showEnterpriseSuccess(Object o) {

    }

    @Override
    public void showEnterpriseCourtList(String json) {

    }

    @Override
    public void showDynamicInfos(ArrayList<DynamicInfoBean> recommendBeans) {

    }


    /**
     * A null bean changes nothing; an empty or missing dimension list still updates the name and
     * logo but keeps the existing rows and skips the scroll.
     */
    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean enterprisePropertyBean) {
        if (enterprisePropertyBean != null) {
            companyName.setText(enterprisePropertyBean.getCompanyName());
            ImageLoader2.loadImage(companyLogo.getContext(), enterprisePropertyBean.getImageUrl(), companyLogo, R.drawable.ic_anyuan_company_logo_2);
            if (!ListUtils.isEmpty(enterprisePropertyBean.getEciDimensionCountVOS())) {
                // Clearing first makes a repeated response replace the rows rather than append to
                // them.
                adapter.clear();
                adapter.addAll(enterprisePropertyBean.getEciDimensionCountVOS());
                scrollToPosition(jumpPos);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_property_detail_info;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);

        // A fully transparent 12 dp divider acts as spacing between rows, not as a visible line;
        // setDrawLastItem(false) leaves no gap after the final row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recycler.addItemDecoration(itemDecoration);

        adapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each holder receives this fragment as its click listener, which is how item taps
                // reach onItemClick.
                return new CompanyDetailItemViewHolder(parent, PropertyDetailInfoFragment.this.getActivity(), PropertyDetailInfoFragment.this);
            }
        };

        recycler.setAdapter(adapter);
        // getArguments must be non-null here; compName and keyNo are later sent to the presenter
        // and into the detail screen and web URLs.
        compName = getArguments().getString("compName");
        keyNo = getArguments().getString("keyNo");
        jumpPos = getArguments().getInt("jumpPos");
        mPresenter.getEnterprisePropertyInfo(compName, keyNo);
    }


    /**
     * 滑动到指定位置
     */
    public void scrollToPosition(int position) {
        // Compares position with the first and last attached children: if it is already laid out,
        // it scrolls by that child's top offset so it lands at the top, e.g. first 2, last 6 and
        // position 4 use child index 2. Otherwise smoothScrollToPosition only brings it into view.
        int firstItem = recycler.getChildLayoutPosition(recycler.getChildAt(0));
        int lastItem = recycler.getChildLayoutPosition(recycler.getChildAt(recycler.getChildCount() - 1));
        if (position >= firstItem && position <= lastItem) {
            int top = recycler.getChildAt(position - firstItem).getTop();
            recycler.smoothScrollBy(0, top);
        } else {
            recycler.smoothScrollToPosition(position);
        }
    }


    @OnClick({R.id.companyName, R.id.close})
    public void onViewClicked(View view) {
        // Fast repeat taps are dropped before either branch runs.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        // Closing hides the background image and bottom panel; nothing in this fragment shows them
        // again.
        if (id != com.netease.nim.uikit.R.id.close) {
            if (id == R.id.companyName) {
                // The detail screen gets the same compName and keyNo this fragment was opened
                // with.
                Bundle bundle = new Bundle();
                bundle.putString("compName", compName);
                bundle.putString("keyNo", keyNo);
                readyGo(EnterpriseDetailActivity.class, bundle);
            }
        } else {
            ivBg.setVisibility(View.GONE);
            rrl_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean item) {
        String url;
        // Only the direct and indirect debt codes add an identity parameter; both branches
        // otherwise build the same page URL from the item's routing, the URL-encoded company name,
        // an empty personName, the current session id, keyNo and the app version name.
        if ("direct_debt".equals(item.getCode()) || "indirect_debt".equals(item.getCode())) {
            url = "https://m.company.example/wx-mobile/newMobile/#/" + item.getRouting() + "?companyName=" + Uri.encode(compName)
                    + "&personName=&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId
                    + "&identity=" + UserUtils.getIdentity() + "&companyId=" + keyNo + "&version=" + AppUtils.getVersionName();
        } else {
            url = "https://m.company.example/wx-mobile/newMobile/#/" + item.getRouting() + "?companyName=" + Uri.encode(compName)
                    + "&personName=&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId
                    + "&companyId=" + keyNo + "&version=" + AppUtils.getVersionName();
        }
        CommonWebViewActivity.startWithVisibility(getActivity(), url, "", View.GONE);
    }


}
