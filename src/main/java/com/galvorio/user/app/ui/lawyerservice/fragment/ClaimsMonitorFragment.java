/*
 * Shows a two-column grid of six feature cards for one company, whose name and operator name
 * arrive as arguments from newInstance. A tap on a card dispatches on its title: the first card
 * either asks the presenter to add the company to monitoring or opens ClaimsMonitorActivity, and
 * the others open assessment, property, web or deposit screens. The first card's button text
 * tracks the monitoring state: showEnterpriseSuccess and matching AddCompanyBean events rebuild
 * the list with '已监测' or '+监测'. captureSnapshot draws the attached cards into a bitmap for the
 * parent EnterpriseDetailFragment, and onDestroyView recycles that bitmap and clears the shared
 * debtor list.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.contract.EnterpriseContract;
import com.galvorio.user.app.ui.presenter.EnterpriseReportPresenter;
import com.galvorio.user.app.ui.home.activity.oldcasedeposit.ApplyDepositCaseActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.KeepWatchItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.GuardianInterestsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.RiskReponse;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.activity.search.DebtAssessmentApplyActivity;
import com.galvorio.user.app.ui.main.activity.search.PropertyDetailActivity;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.index.EnterprisePropertyBean;
import com.galvorio.user.app.ui.me.bean.DynamicInfoBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Of the EnterpriseView callbacks, only showEnterpriseSuccess acts; the others have empty bodies,
 * so those presenter results change nothing on this screen.
 */
public class ClaimsMonitorFragment extends BaseFragment<EnterpriseContract.EnterprisePresenter> implements EnterpriseContract.EnterpriseView {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    Unbinder unbinder;
    /**
     * Created in setupAdapter; every refresh goes through clear and then addAll, replacing all six
     * cards at once.
     */
    private RecyclerArrayAdapter<GuardianInterestsBean> adapter;
    /**
     * Copied from the 'compName' argument in bindViews; onMessageEvent reacts only to events whose
     * company name equals it, and does nothing while it is null or empty.
     */
    private String companyName;

    /**
     * Both names go into the arguments, and the card clicks read 'compName' and 'operName' back
     * from getArguments each time.
     */
    public static ClaimsMonitorFragment newInstance(String compName, String operatorName) {
        Bundle args = new Bundle();
        args.putString("compName", compName);
        args.putString("operName", operatorName);
        ClaimsMonitorFragment fragment = new ClaimsMonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the six cards in a fixed order, and only the first card's button text varies, taken
     * from txtStr. The click handler matches these exact title strings, so renaming a title here
     * silently disables its branch.
     */
    private ArrayList<GuardianInterestsBean> buildInterests(String txtStr) {
        ArrayList<GuardianInterestsBean> guardianInterestsBeanArrayList = new ArrayList<>();
        guardianInterestsBeanArrayList.add(new GuardianInterestsBean("动态监测", "全程监控 防范风险", "主动提醒", "智能分析", txtStr));
        guardianInterestsBeanArrayList.add(new GuardianInterestsBean("账款风险评估", "能还款吗? 怎么回款?", "人工智能", "辅助执行", "去评估"));
        guardianInterestsBeanArrayList.add(new GuardianInterestsBean("找财产", "大数据汇聚财产信息", "天罗地网", "掘地三尺", "去查找"));
        guardianInterestsBeanArrayList.add(new GuardianInterestsBean("找债权", "寻财产 找债权", "挖掘线索", "彻查债权", "去了解"));
        guardianInterestsBeanArrayList.add(new GuardianInterestsBean("债权托管", "帮您精心打理债权", "贴心保姆", "全面托管", "去托管"));
        guardianInterestsBeanArrayList.add(new GuardianInterestsBean("债权计算器", "本金+利息+违约金=?", "多种利率", "操作简便", "去计算"));
        return guardianInterestsBeanArrayList;
    }

    @Override
    public void showEnterpriseInfo(EnterpriseResponse lawyers) {

    }

    @Override
    public void showEnterpriseInfoWithTag(EnterpriseResponse data, String tag) {

    }

    @Override
    public void showEnterpriseRisks(ArrayList<RiskReponse> data) {

    }

    @Override
    public void showDynamicList(List<NewDynamicInfoBean> data) {

    }

    /**
     * Called after addMonitorCompany succeeds: it posts AddCompanyBean with status 0 for other
     * subscribers, then rebuilds the cards with '已监测', so the next tap on the first card opens
     * ClaimsMonitorActivity.
     */
    @Override
    public void showEnterpriseSuccess(Object data) {
        EventBus.getDefault().post(new AddCompanyBean(0));
        adapter.clear();
        adapter.addAll(buildInterests("已监测"));
    }

    @Override
    public void showEnterpriseUpdated(Object data) {

    }

    @Override
    public void showDiagnoseList(DiagnoseListResposeBean data) {

    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean data) {

    }

    @Override
    public void showReportId(Long data) {

    }

    @Override
    public void showEnterpriseCourtList(String json) {

    }

    @Override
    public void showDynamicInfos(ArrayList<DynamicInfoBean> list) {

    }

    /**
     * The presenter gets the host activity and this fragment as its view, so its results come back
     * through the callbacks above.
     */
    @Override
    public EnterpriseContract.EnterprisePresenter createPresenter() {
        return new EnterpriseReportPresenter(getActivity(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_keep_watch;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // The registration pairs with the unregister in onDestroyView, and the list always starts
        // as '+监测' until a success callback or a matching event changes it.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        companyName = getArguments().getString("compName");
        setupAdapter(getActivity(), recycler, buildInterests("+监测"));
    }

    /**
     * Holds the last bitmap drawn by captureSnapshot; onDestroyView recycles it and resets it to
     * null.
     */
    Bitmap snapshot = null;

    private void setupAdapter(Activity context, RecyclerView mRecycler, ArrayList<GuardianInterestsBean> list) {
        // Two columns, so the six cards lay out as three rows of two.
        mRecycler.setLayoutManager(new GridLayoutManager(context, 2));
        SpaceDecoration itemDecoration = new SpaceDecoration(ScreenUtil.dip2px(15.0F));
        itemDecoration.setPaddingStart(true);
        itemDecoration.setPaddingEdgeSide(true);
        // Every card uses KeepWatchItemViewHolder; the adapter is assigned to the field inside
        // this expression, so the click listener below can read items from it.
        mRecycler.setAdapter(adapter = new RecyclerArrayAdapter<GuardianInterestsBean>(context) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new KeepWatchItemViewHolder(parent, context);
            }
        });

        adapter.setOnItemClickListener(position -> {
            // A title that matches no case label does nothing when tapped.
            switch (adapter.getItem(position).getTitle()) {
                case "动态监测":
                    // '+监测' means the company is not monitored yet: a loading HUD is shown and the
                    // company name is sent to the presenter as a one-element list. Any other text,
                    // such as '已监测', opens ClaimsMonitorActivity instead.
                    if ("+监测".equals(adapter.getItem(position).getBtnStr())) {
                        HudManager.showLoading(getActivity());
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(getArguments().getString("compName"));
                        presenter.addMonitorCompany(strings);
                    } else {
                        readyGo(ClaimsMonitorActivity.class);
                    }
                    break;
                case "账款风险评估":
                    readyGo(DebtAssessmentApplyActivity.class);
                    break;
                case "找财产":
                    // Both names are forwarded under the same keys they were stored with in
                    // newInstance.
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", getArguments().getString("compName"));
                    bundle.putString("operName", getArguments().getString("operName"));
                    readyGo(PropertyDetailActivity.class, bundle);
                    break;
                case "找债权":
                    // The page address carries the current session id, the company name passed
                    // through Uri.encode so spaces and non-ASCII characters survive in the query,
                    // and the app version name. This branch expects getUserInfo to return an
                    // object.
                    String url = "https://m.company.example/wx-mobile/app-graph/graph.html?sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&companyName=" + Uri.encode(getArguments().getString("compName")) + "&version=" + AppUtils.getVersionName();
                    CommonWebViewActivity.startWithVisibility(getActivity(), url,
                            "债权关系图谱", View.GONE);

                    break;
                case "债权托管":

                    // The shared AppDataCache.debtorInfoList is emptied and then given exactly one
                    // debtor built from the company name, so the deposit screen, opened with
                    // trustType 1, sees only this company.
                    AppDataCache.debtorInfoList.clear();
                    DebtorInfoBean bean = new DebtorInfoBean("1",
                            getArguments().getString("compName"), "");
                    AppDataCache.debtorInfoList.add(bean);
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("trustType", 1);
                    readyGo(ApplyDepositCaseActivity.class, bundle2);

                    break;
                case "债权计算器":
                    CommonWebViewActivity.startWithVisibility(getActivity(), "https://m.company.example/wx-mobile/lawyerTool/zqjs.html", "",
                            View.GONE);
                    break;
            }
        });
        // Replaces whatever the adapter held with the given list.
        adapter.clear();
        adapter.addAll(list);
    }

    /**
     * Delivered on the main thread: for a matching company, status 0 rebuilds the cards with '已监测'
     * and any other status with '+监测'. For example, an event for the same company with status 1
     * resets the first card, so the next tap adds monitoring again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCompanyBean event) {
        if (!TextUtils.isEmpty(companyName)) {
            if (companyName.equals(event.getCompanyName())) {
                adapter.clear();
                adapter.addAll(buildInterests(event.getStatus() == 0 ? "已监测" : "+监测"));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the recycler field is null, and unregistering keeps onMessageEvent from
        // running against this destroyed view.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Clears the shared debtor list that the deposit card fills, so leaving this screen does
        // not leave this company in the cache.
        if (!ListUtils.isEmpty(AppDataCache.debtorInfoList)) {
            AppDataCache.debtorInfoList.clear();
        }
        if (null != snapshot) {
            // Recycling frees the bitmap's pixel memory, and nulling the field means a later
            // onDestroyView does not touch the freed bitmap.
            snapshot.recycle();
            snapshot = null;
        }
    }

    /**
     * Draws the list into a bitmap and hands it to the parent fragment.
     */
    public void captureSnapshot() {
        // Sums the heights of the attached children and paints each one white, so the RGB_565
        // bitmap, which has no alpha, gets a solid background. Because the grid has two columns,
        // halving the sum gives the list height when the cards in a row share a height: six cards
        // of 200 px each sum to 1200, and 1200 / 2 = 600, the height of three rows.
        int height = 0;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            height += recycler.getChildAt(i).getHeight();
            recycler.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Copied into an effectively final local so the lambda below can read it.
        int h = height;

        // The bitmap takes the recycler's width and half the summed height, draw renders the
        // recycler onto it, and the subscriber hands it to the parent. The parent fragment must be
        // an EnterpriseDetailFragment, or the cast throws.
        Observable.just(recycler).subscribeOn(AndroidSchedulers.mainThread())
                .map(recyclerView -> {
                    snapshot = Bitmap.createBitmap(recyclerView.getWidth(), h / 2, Bitmap.Config.RGB_565);
                    Canvas canvas = new Canvas(snapshot);
                    recyclerView.draw(canvas);
                    return canvas;
                }).observeOn(Schedulers.io())
                .subscribe(canvas -> ((EnterpriseDetailFragment) getParentFragment()).onSnapshotReady(snapshot));
    }

}
