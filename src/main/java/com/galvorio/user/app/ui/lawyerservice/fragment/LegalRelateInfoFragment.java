/*
 * Shows one person's risk summary as a list of dimension blocks, fetched as three pages in a row.
 * It routes taps on a block's items to a VIP purchase screen, a judgement document list or a web
 * page. lazyLoad starts the chain at the current page. Each showRelateDimensionCount callback
 * stores its block and asks the presenter for the next page, and the third callback fills the
 * adapter with all blocks. A RefreshH5StateBean event asks again for the current page.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.RelateInfoContract;
import com.galvorio.user.app.ui.lawyerservice.activity.justizsache.JustizsacheListActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.CompanyDetailItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseRiskResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.LegalPersonResponse;
import com.galvorio.user.app.ui.me.activity.vip.BuyVipDialogAcy;
import com.galvorio.user.app.ui.me.bean.RefreshH5StateBean;
import com.galvorio.user.app.ui.presenter.RiskPresenter;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.EventTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//法定代表人的自身、关联信息
public class LegalRelateInfoFragment extends BaseFragment<RelateInfoContract.RelateInfoPresenter>
        implements RelateInfoContract.RelateInfoView, CompanyDetailItemViewHolder.OnItemClickListener {

    @BindView(R.id.recycler) RecyclerView recycler;
    Unbinder binder;
    private String humanId;
    private String operName;

    /**
     * page walks from 1 to 3 through the chain and stays at 3 once the chain finishes; nothing
     * here resets it.
     */
    private int page = 1;
    private RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean> adapter;
    /**
     * riskItems holds the blocks from pages 1 and 2; page 3's block is never stored here.
     */
    private List<EnterpriseResponse.EciDimensionCountVOBean> riskItems = new ArrayList<>();

    private ArrayList<EnterpriseResponse.EciDimensionCountVOBean> filterRiskItems(List<EnterpriseResponse.EciDimensionCountVOBean> riskItems) {
        ArrayList<EnterpriseResponse.EciDimensionCountVOBean> list = new ArrayList<>();
        for (EnterpriseResponse.EciDimensionCountVOBean riskItem : riskItems) {
            if (!"关联风险".equals(riskItem.getProjectName())
                    && !"自身风险".equals(riskItem.getProjectName())) {
                list.add(riskItem);
            }
        }
        return list;
    }

    /**
     * Only humanId and operName are passed; bindViews reads them back by the same keys.
     */
    public static LegalRelateInfoFragment newInstance(String humanId, String operName) {
        Bundle args = new Bundle();
        args.putString("humanId", humanId);
        args.putString("operName", operName);
        LegalRelateInfoFragment fragment = new LegalRelateInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_legal_relate_info;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        binder = ButterKnife.bind(this, view);
        humanId = getArguments().getString("humanId");
        operName = getArguments().getString("operName");
        // Registers without a guard; this works because onDestroyView unregisters, so each new
        // view starts unregistered.
        EventBus.getDefault().register(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);
        // Separates blocks with an 8dp light-grey gap, and no gap is drawn after the last block.
        DividerDecoration decor = new DividerDecoration(Color.parseColor("#f7f7f7"),
                ScreenUtil.dip2px(8.0F), 0, 0);
        decor.setDrawLastItem(false);
        recycler.addItemDecoration(decor);
        adapter = new RecyclerArrayAdapter<EnterpriseResponse.EciDimensionCountVOBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Every row holder gets this fragment as its item click listener, so all taps
                // arrive at onItemClick.
                return new CompanyDetailItemViewHolder(parent, getActivity(), LegalRelateInfoFragment.this);
            }
        };
        recycler.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        binder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshH5StateBean stateBean) {
        // After the chain has finished, page is 3, so a refresh re-renders the two stored blocks
        // together with a fresh page-3 block.
        if (presenter != null) {
            presenter.getRiskRelateInfoNew(humanId, page);
        }
    }

    @Override
    public void showRelateDimensionCount(EnterpriseResponse.EciDimensionCountVOBean eciDimensionCountVO) {
        // A null response ends the chain and leaves page unchanged, so the list stays empty.
        isPrepared = true;
        if (eciDimensionCountVO != null) {
            // Trace: page 1's reply is stored and page 2 is requested; page 2's reply is stored
            // and page 3 is requested; page 3's reply plus the two stored blocks gives three
            // blocks on screen.
            if (page == 1) {
                page = 2;
                riskItems.add(eciDimensionCountVO);
                presenter.getRiskRelateInfoNew(humanId, page);
            } else if (page == 2) {
                page = 3;
                riskItems.add(eciDimensionCountVO);
                presenter.getRiskRelateInfoNew(humanId, page);
            } else {
                List<EnterpriseResponse.EciDimensionCountVOBean> shown = new ArrayList<>(riskItems);
                shown.add(eciDimensionCountVO);
                // Clear then addAll, so the adapter shows exactly the stored blocks plus this one.
                adapter.clear();
                adapter.addAll(shown);
            }

        }
    }

    @Override
    public void showRelateRiskInfo(EnterpriseRiskResponse riskResponse) {

    }

    @Override
    public void showLegalPersonInfo(LegalPersonResponse legalPersonResponse) {

    }

    @Override
    public void showLegalPersonDetail(LegalPersonResponse legalPersonResponse) {

    }

    @Override
    public void showRelateInfoList(List<CreditRelateRepsBean.ResultBean> resultBeanList) {

    }

    @Override
    public void showRiskReportCreated(Object o) {

    }

    @Override
    public RelateInfoContract.RelateInfoPresenter createPresenter() {
        return new RiskPresenter(getActivity(), this);
    }

    @Override
    public void onItemClick(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean itemsBean) {
        // A need_spend_money item opens the VIP screen with a title extra and logs a tracking
        // event. A judgement_doc item opens the judgement list with enterType 1 and a one-name
        // list holding humanId. Any other code goes to the web route.
        if ("need_spend_money".equals(itemsBean.getCode())) {
            Intent intent = new Intent(getContext(), BuyVipDialogAcy.class);
            intent.putExtra("titleStr", "购买VIP，查看历史信息");
            getContext().startActivity(intent);
            EventTracker.trackEventWithReversedProperty("VIP_function_click", "查看历史信息", "VIP_function");
        } else if ("judgement_doc".equals(itemsBean.getCode())) {
            Bundle bundle = new Bundle();
            ArrayList<String> names = new ArrayList<>();
            names.add(humanId);
            bundle.putInt("enterType", 1);
            bundle.putStringArrayList("names", names);
            readyGo(JustizsacheListActivity.class, bundle);
        } else {
            openRoutingPage(itemsBean);
        }
    }

    @Override
    protected void lazyLoad(boolean isPrepared) {
        super.lazyLoad(isPrepared);
        if (isPrepared) {
            // Shows a loading indicator and requests the current page, which is 1 on a fresh
            // fragment.
            HudManager.showLoading(getActivity());
            presenter.getRiskRelateInfoNew(humanId, page);
        }
    }

    private void openRoutingPage(EnterpriseResponse.EciDimensionCountVOBean.ItemsBean itemsBean) {
        // With an empty routing, only a toast is shown. Otherwise the routing is appended to a
        // fixed web path, and the person id and name are URI-encoded as query values, followed by
        // a fixed source type, the session id and the app version.
        if (!TextUtils.isEmpty(itemsBean.getRouting())) {
            String url = "https://m.legal-app.example/wx-mobile/newMobile/#/" + itemsBean.getRouting() + "?humanId=" + Uri.encode(humanId) + "&personName=" + Uri.encode(operName)
                    + "&sourceType=zrr" + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId +
                    "&version=" + AppUtils.getVersionName();
            CommonWebViewActivity.startWithVisibility(getActivity(), url, "", View.GONE);
        } else {
            ToastUtil.show("暂无信息");
        }
    }
}
