/*
 * Shows the first page of expert questions asked by one user. A button opens the full list on its
 * questions tab, and an empty view appears when there are none. bindViews reads the userId
 * argument, builds a non-scrolling list whose rows open the question detail, and requests page 1
 * of 10 through LawyerServiceBuild. Responses arrive through a BaseBeanObserver. The data callback
 * tests checkAllData and showEmptyView tests emptyDesc, because onDestroyView's unbind nulls the
 * bound views and a late response must not touch them.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.activity.expert.MyExpertAnsListAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.lawyerservice.adapter.ask.AskItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.ask.AskRepsEntity;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

public class AskExpertFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.emptyDesc)
    TextView emptyDesc;
    /**
     * Set in bindViews and unbound once in onDestroyView, then nulled so a repeated destroy skips
     * the call.
     */
    Unbinder unbinder;
    @BindView(R.id.checkAllData)
    ImageView checkAllData;

    private RecyclerArrayAdapter<AskRepsEntity> askAdapter;

    /**
     * Profile owner whose questions are listed; 0 if no arguments were given, and also decides the
     * empty-view wording.
     */
    private int userId;
    private LawyerServiceBuild lawyerServiceBuild;

    /**
     * The id goes in the arguments Bundle so it is restored when the system recreates the
     * fragment.
     */
    public static AskExpertFragment newInstance(int userId) {
        AskExpertFragment fragment = new AskExpertFragment();
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_answer_ask;
    }


    @Override
    public Marker createPresenter() {
        return null;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getInt("userId");
        }
        initRecyclerView();
        // Only the first 10 questions are loaded; the rest are reached through checkAllData.
        loadAskList(userId, 1, 10);
        checkAllData.setOnClickListener(view1 -> {
            Bundle bundle1 = new Bundle();
            // "from" 0 opens the activity on its questions tab; AnswerExpertFragment opens it on answers, 1.
            bundle1.putInt("from", 0);
            readyGo(MyExpertAnsListAcy.class, bundle1);
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止Recyclerview自身纵向滚动
                return false;
            }
        };
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(askAdapter = new RecyclerArrayAdapter<AskRepsEntity>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AskItemViewHolder(parent, getActivity());
            }
        });
        askAdapter.setOnItemClickListener(position -> {
            // Skips fast repeat taps, the -1 position of a row no longer bound to data, and taps
            // after the fragment has left its activity.
            if (ClickUtils.isFastDoubleClick() || position == -1 || getActivity() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The question id goes in as a String but the type as an int, unlike the answer list,
            // which passes both as Strings; the detail activity must read each key with the
            // matching getter.
            bundle.putString("id", "" + askAdapter.getItem(position).getId());
            bundle.putInt("type", LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode());
            readyGo(MultiansUserDetailsAcy.class, bundle);
        });
    }


    private void showEmptyView() {
        // emptyDesc is null after onDestroyView, so a response that arrives later returns here
        // without touching any view.
        if (emptyDesc == null) {
            return;
        }
        // The stored user id is a string; when it equals userId the first-person wording is used,
        // otherwise the wording for another user.
        if (Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId) == userId) {
            emptyDesc.setText("您还没有相关提问数据~");
        } else {
            emptyDesc.setText("TA还没有相关提问数据~");
        }
        checkAllData.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }


    private void loadAskList(int userId, int pageNum, int pageSize) {
        if (lawyerServiceBuild == null) {
            lawyerServiceBuild = new LawyerServiceBuild();
        }
        lawyerServiceBuild.queryAskList(userId, pageNum, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<BaseBodyBean<AskRepsEntity>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<AskRepsEntity> data) {
                        // checkAllData doubles as the check that the views are still bound; a null
                        // body changes nothing.
                        if (data != null && checkAllData != null) {
                            if (!ListUtils.isEmpty(data.getDataList())) {
                                askAdapter.clear();
                                askAdapter.addAll(data.getDataList());
                                // More than 10 questions on the server shows the button: 11 shows
                                // it, 10 hides it.
                                if (data.getTotalNum() > 10) {
                                    checkAllData.setVisibility(View.VISIBLE);
                                } else {
                                    checkAllData.setVisibility(View.GONE);
                                }
                            } else {
                                showEmptyView();
                            }
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // showEmptyView does its own bound-view check, so none is repeated here.
                        showEmptyView();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }
}
