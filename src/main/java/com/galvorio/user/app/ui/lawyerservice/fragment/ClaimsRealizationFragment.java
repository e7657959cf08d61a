/*
 * Shows a fixed two-column grid of eight service entries and, when one is tapped, opens the
 * matching screen, checking login first for some of them. bindViews binds the views and hands the
 * entry list to setupList, which installs the adapter and click dispatch, fills the adapter and
 * then calls captureSnapshot. The compName and operName values stored by newInstance are read back
 * from the arguments when entries are tapped. captureSnapshot keeps a bitmap of the grid in a
 * field that onDestroyView recycles, and hands it to the parent fragment, which must be an
 * EnterpriseDetailFragment.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.activity.EntrustListActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseDiagnosisDescActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerListActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.KeepWatchItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.GuardianInterestsBean;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.activity.CaseApplyActivity;
import com.galvorio.user.app.ui.main.activity.DeptLettersActivity;
import com.galvorio.user.app.ui.main.activity.search.PropertyDetailActivity;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;

import java.util.ArrayList;

/**
 * 债权实现
 */
public class ClaimsRealizationFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.cl_parent)
    ConstraintLayout clParent;
    Unbinder unbinder;

    /**
     * Stays null until the posted capture runs on a laid-out list; recycled and reset in
     * onDestroyView.
     */
    private Bitmap snapshot = null;

    /**
     * Entries appear in this order, and each case in setupList's click switch matches the first
     * string of one entry here, so changing that text means changing the case too, or a tap on the
     * entry does nothing.
     */
    private ArrayList<GuardianInterestsBean> buildGuardianInterests() {
        ArrayList<GuardianInterestsBean> list = new ArrayList<>();
        list.add(new GuardianInterestsBean("催款函件", "欲催款 先发函", "催款函", "律师函", "去查看"));
        list.add(new GuardianInterestsBean("异地尽调", "足不出户 把事办", "律师承接", "属地优势", "去了解"));
        list.add(new GuardianInterestsBean("案件诊断", "能赢吗? 能执行吗?", "智能评估", "专业报告", "去诊断"));
        list.add(new GuardianInterestsBean("律师匹配", "合适律师 精准匹配", "高品质", "个性化", "去匹配"));
        list.add(new GuardianInterestsBean("诉讼投资", "先赢官司 回款付费", "共担风险", "结果说话", "去申请"));
        list.add(new GuardianInterestsBean("案件执行", "赢了官司 执行回款", "专业团队", "策略丰富", "去申请"));
        list.add(new GuardianInterestsBean("找财产", "大数据汇聚财产信息", "天罗地网", "掘地三尺", "去查找"));
        list.add(new GuardianInterestsBean("找债权", "寻财产 找债权", "挖掘线索", "彻查债权", "去查找"));
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls recycler, which is what a still-pending capture task checks before
        // touching the list.
        unbinder.unbind();
        // Recycling frees the pixel memory, and resetting to null makes the next captureSnapshot
        // call capture again.
        if (snapshot != null) {
            snapshot.recycle();
            snapshot = null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Works in two rounds: while no bitmap exists and the list is bound, it only posts a capture
     * task and returns without telling the parent; once a bitmap exists, a call passes it to the
     * parent through setSnapshot. If both the bitmap and recycler are null, null is passed.
     */
    public void captureSnapshot() {
        if (snapshot == null) {
            if (recycler != null) {
                // Posting runs the capture after the pending layout pass, so child heights and the
                // width are measured.
                recycler.post(() -> {
                    if (recycler == null) {
                        return;
                    }
                    // 截取列表内容
                    int sum = 0;
                    for (int i = 0; i < recycler.getChildCount(); i++) {
                        sum += recycler.getChildAt(i).getHeight();
                        // RGB_565 has no alpha channel, so children get a white background;
                        // transparent areas would otherwise come out black.
                        recycler.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
                    }
                    if (recycler.getWidth() > 0) {
                        // The grid puts two children in each row, so half the summed heights is
                        // the height of the visible rows when each pair is equally tall: eight
                        // children of 150px sum to 1200 and give a 600px-high bitmap. A zero width
                        // skips creation and leaves snapshot null.
                        snapshot = Bitmap.createBitmap(recycler.getWidth(), sum / 2, Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(snapshot);
                        recycler.draw(canvas);
                    }
                });
                return;
            }
        }
        // 回传截图
        EnterpriseDetailFragment parent = ((EnterpriseDetailFragment) getParentFragment());
        parent.setSnapshot(snapshot);
    }

    public static ClaimsRealizationFragment newInstance(String companyName, String operName) {
        Bundle args = new Bundle();
        args.putString("compName", companyName);
        args.putString("operName", operName);
        ClaimsRealizationFragment fragment = new ClaimsRealizationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // Binding must run before setupList, since recycler is only assigned by the binding.
        unbinder = ButterKnife.bind(this, view);
        setupList(getActivity(), recycler, buildGuardianInterests());
    }

    private void setupList(Activity activity, RecyclerView pRecycler, ArrayList<GuardianInterestsBean> items) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        pRecycler.setLayoutManager(gridLayoutManager);
        DividerDecoration itemDecoration = new DividerDecoration(R.color.white, 15, ScreenUtil.dip2px(0), ScreenUtil.dip2px(0));

        RecyclerArrayAdapter<GuardianInterestsBean> adapter = new RecyclerArrayAdapter<GuardianInterestsBean>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new KeepWatchItemViewHolder(parent, activity);
            }
        };
        pRecycler.setAdapter(adapter);
        // The first two and last two entries open directly; the four between them need
        // UserInfoManager to report a login and otherwise open the login screen instead.
        adapter.setOnItemClickListener(position -> {
            String title = adapter.getItem(position).getTitle();
            switch (title) {
                case "催款函件":
                    DeptLettersActivity.start(activity);
                    break;
                case "异地尽调":
                    readyGo(EntrustListActivity.class);
                    break;
                case "案件诊断":
                    if (UserInfoManager.getInstance().isLoggedIn()) {
                        readyGo(CaseDiagnosisDescActivity.class);
                    } else {
                        LoginActivity.startFromActivity(getActivity());
                    }
                    break;
                case "律师匹配":
                    if (UserInfoManager.getInstance().isLoggedIn()) {
                        readyGo(LawyerListActivity.class);
                    } else {
                        LoginActivity.startFromActivity(getActivity());
                    }
                    break;
                case "诉讼投资":
                    if (UserInfoManager.getInstance().isLoggedIn()) {
                        // Both CaseApplyActivity entries pass the company name as debtorName and
                        // differ only in the imgStr value.
                        Bundle bundle = new Bundle();
                        bundle.putString("imgStr", "st");
                        bundle.putString("debtorName", getArguments().getString("compName"));
                        readyGo(CaseApplyActivity.class, bundle);
                    } else {
                        LoginActivity.startFromActivity(getActivity());
                    }
                    break;
                case "案件执行":
                    if (UserInfoManager.getInstance().isLoggedIn()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imgStr", "zx");
                        bundle.putString("debtorName", getArguments().getString("compName"));
                        readyGo(CaseApplyActivity.class, bundle);
                    } else {
                        LoginActivity.startFromActivity(getActivity());
                    }
                    break;
                case "找财产":
                    Bundle bundle = new Bundle();
                    bundle.putString("compName", getArguments().getString("compName"));
                    bundle.putString("operName", getArguments().getString("operName"));
                    readyGo(PropertyDetailActivity.class, bundle);
                    break;
                case "找债权":
                    // Only the company name is URL-encoded; the session id and version name are
                    // appended as they are.
                    String urlStr = "https://m.lawservice.example/wx-mobile/app-graph/graph.html?" +
                            "sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId +
                            "&companyName=" + Uri.encode(getArguments().getString("compName")) +
                            "&version=" + AppUtils.getVersionName();
                    CommonWebViewActivity.startWithVisibility(getActivity(), urlStr, "债权关系图谱", View.GONE);
                    break;
            }
        });
        // Clearing first makes the adapter hold exactly the given items.
        adapter.clear();
        adapter.addAll(items);
        // With the list bound and no bitmap yet, this call only schedules the capture.
        captureSnapshot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_keep_watch;
    }

    @Override
    public Marker createPresenter() {
        // No presenter is created for this fragment.
        return null;
    }
}
