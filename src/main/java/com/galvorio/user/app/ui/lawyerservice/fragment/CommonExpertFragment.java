/*
 * Shows a paged list of the signed-in user's expert questions when type is 0, or of their answers
 * for any other type, with pull-to-refresh and load-more. bindViews reads type, builds one adapter
 * and its listeners in setupRecycler, then calls onRefresh for the first page. onRefresh and the
 * load-more listener both set page and isRefreshing before calling loadData, whose observers read
 * those fields to choose between replacing and appending rows, set hasMore, roll back page on a
 * failed load-more, and push a count to the host activity, which must be a MyExpertAnsListAcy.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.activity.expert.MyExpertAnsListAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.galvorio.user.app.ui.consult.activity.multians.MultiansUserDetailsAcy;
import com.galvorio.user.app.ui.lawyerservice.adapter.ask.AnswerItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.ask.AskItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.ask.AnswerRepsEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.ask.AskRepsEntity;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.ClassicsHeader;

import java.math.BigDecimal;

public class CommonExpertFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.recycler)
    EasyRecyclerView recycler;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;

    /**
     * 0 selects the question request, adapter and empty text; any other value selects answers.
     */
    private int type;

    /**
     * Parsed once in bindViews from the session's string user id; a non-numeric id makes parseInt
     * throw NumberFormatException.
     */
    private int userId;

    /**
     * One-based page sent with each request: reset to 1 by onRefresh, advanced before each
     * load-more and stepped back when that load-more fails.
     */
    private int page = 1;
    /**
     * Starts false and is true only after a non-empty page came back full: with pageSize 10, a
     * page of 10 rows sets it so the next footer show requests the following page, while 7 rows
     * clear it and the footer is stopped.
     */
    private boolean hasMore;

    private int pageSize = 10;

    private LawyerServiceBuild serviceBuilder;
    /**
     * Only the adapter matching type is created; the other stays null, so code touching an adapter
     * must stay in the same type branch.
     */
    private RecyclerArrayAdapter<AskRepsEntity> askAdapter;
    private RecyclerArrayAdapter<AnswerRepsEntity> answerAdapter;

    /**
     * True for a refresh (replace rows, empty view on no data, no rollback on failure) and false
     * for load-more (append rows, stop or pause the footer).
     */
    private boolean isRefreshing;

    private void setupRecycler() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        mRefreshLayout.setHeaderHeight(48);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(layoutManager);
        if (type == 0) {
            // 提问
            askAdapter = new RecyclerArrayAdapter<AskRepsEntity>(getActivity()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new AskItemViewHolder(parent, getActivity());
                }
            };
            recycler.setAdapter(askAdapter);
            // 加载更多
            askAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
                @Override
                public void onMoreShow() {
                    // Clearing isRefreshing before advancing page makes the response append rather
                    // than replace.
                    if (hasMore) {
                        isRefreshing = false;
                        page += 1;
                        loadData(userId, page, pageSize);
                    } else {
                        askAdapter.stopMore();
                    }
                }

                @Override
                public void onMoreClick() {
                    // Only resets the flag; no request is sent from here.
                    isRefreshing = false;
                }
            });
            // item点击
            askAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode());
                    // The id goes out as a string; lawyer accounts open the lawyer details screen,
                    // all others the user details screen.
                    bundle.putString("id", "" +askAdapter.getAllData().get(position).getId());
                    if (UserUtils.isLawyerIdentity()) {
                        CommonExpertFragment.this.readyGo(MultiansLawyerDetailsAcy.class, bundle);
                    } else {
                        CommonExpertFragment.this.readyGo(MultiansUserDetailsAcy.class, bundle);
                    }
                }
            });
        } else {
            // 回答
            answerAdapter = new RecyclerArrayAdapter<AnswerRepsEntity>(getActivity()) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new AnswerItemViewHolder(parent, getActivity());
                }
            };
            recycler.setAdapter(answerAdapter);
            // 加载更多
            answerAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
                @Override
                public void onMoreShow() {
                    if (hasMore) {
                        isRefreshing = false;
                        page += 1;
                        loadData(userId, page, pageSize);
                    } else {
                        answerAdapter.stopMore();
                    }
                }

                @Override
                public void onMoreClick() {
                    isRefreshing = false;
                }
            });
            // item点击
            answerAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode());
                    // Answers open by the lawyer service id they belong to, always in the user
                    // details screen whatever the identity.
                    bundle.putString("id", "" +answerAdapter.getAllData().get(position).getLawyerServiceId());
                    CommonExpertFragment.this.readyGo(MultiansUserDetailsAcy.class,bundle);
                }
            });
        }
    }

    /**
     * Installs the empty layout on each call, hides its button and sets the image and a message
     * chosen by type.
     */
    private void showEmptyView() {
        recycler.setEmptyView(R.layout.legal_affairs_empty_layout);
        recycler.showEmpty();
        View emptyView = recycler.getEmptyView();
        TextView emptyText = emptyView.findViewById(R.id.emptyText);
        ImageView emptyImage = emptyView.findViewById(R.id.emptyIv);
        TextView txt_btn = emptyView.findViewById(R.id.txt_btn);
        txt_btn.setVisibility(View.GONE);
        emptyImage.setImageResource(R.mipmap.queshengye_tynr);
        emptyText.setText(type == 0 ? "您还没有相关提问数据~" : "您还没有相关回答数据~");
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Setting isRefreshing and page together makes the response replace the list from page 1;
        // bindViews also calls this for the first load without the header being pulled.
        isRefreshing = true;
        page = 1;
        loadData(userId, page, pageSize);
    }

    /**
     * bindViews reads type back; without arguments it stays 0, the question list.
     */
    public static CommonExpertFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        CommonExpertFragment fragment = new CommonExpertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
        }
        // Must be set before setupRecycler and onRefresh, since the first request sends it.
        userId = Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId);
        setupRecycler();
        onRefresh(mRefreshLayout);
    }

    /**
     * The page and pageSize parameters shadow the fields, which is why onFailure reaches the field
     * through CommonExpertFragment.this.
     */
    private void loadData(int userId, int page, int pageSize) {
        if (serviceBuilder == null) {
            serviceBuilder = new LawyerServiceBuild();
        }
        // The refresh header is closed as soon as the request is made, not when its response
        // arrives.
        mRefreshLayout.finishRefresh();
        if (type == 0) {
            serviceBuilder.queryAskList(userId, page, pageSize)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseBeanObserver<BaseBodyBean<AskRepsEntity>>() {
                        private boolean delivered;

                        @Override
                        public void onDataCallback(BaseBodyBean<AskRepsEntity> data) {
                            // Set before any other step so the rollback in onFailure is skipped
                            // for a response that reached this callback.
                            delivered = true;
                            if (data != null) {
                                if (!ListUtils.isEmpty(data.getDataList())) {
                                    // 刷新时替换列表，加载更多时追加
                                    if (isRefreshing) {
                                        askAdapter.clear();
                                    }
                                    askAdapter.addAll(data.getDataList());
                                    // A full page means another may follow; any shorter non-empty
                                    // page ends load-more.
                                    hasMore = data.getDataList().size() == pageSize;
                                } else {
                                    hasMore = false;
                                    if (isRefreshing) {
                                        showEmptyView();
                                    } else {
                                        askAdapter.stopMore();
                                    }
                                }
                                ((MyExpertAnsListAcy) getActivity()).updateTitleCount(new BigDecimal(Double.parseDouble(data.getDataExtra() + "")).stripTrailingZeros().toPlainString());
                            } else {
                                // A null body shows the empty view in both refresh and load-more.
                                showEmptyView();
                            }
                        }

                        @Override
                        public void onExtraDataCallback(Object extraData) {
                            super.onExtraDataCallback(extraData);
                        }

                        @Override
                        public void onNullDataCallBack() {
                            showEmptyView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Routes errors into onFailure so both failure paths share one
                            // rollback.
                            onFailure(e, null);
                        }

                        @Override
                        public void onFailure(Throwable throwable, String errorMsg) {
                            // A page whose rows arrived is not rolled back, even if a later step threw.
                            if (!isRefreshing && !delivered) {
                                // Only a load-more that delivered nothing is rolled back: page 3
                                // failing goes back to 2, so the next onMoreShow asks for page 3
                                // again. Setting delivered here keeps a second failure callback
                                // for the same response from decrementing page twice.
                                delivered = true;
                                CommonExpertFragment.this.page -= 1;
                                askAdapter.pauseMore();
                            }
                        }
                    });
        } else {
            // Same flow as the question branch, using queryAnswerList and answerAdapter.
            serviceBuilder.queryAnswerList(userId, page, pageSize)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseBeanObserver<BaseBodyBean<AnswerRepsEntity>>() {
                        private boolean delivered;

                        @Override
                        public void onDataCallback(BaseBodyBean<AnswerRepsEntity> data) {
                            delivered = true;
                            if (data != null) {
                                if (!ListUtils.isEmpty(data.getDataList())) {
                                    // 刷新时替换列表，加载更多时追加
                                    if (isRefreshing) {
                                        answerAdapter.clear();
                                    }
                                    answerAdapter.addAll(data.getDataList());
                                    hasMore = data.getDataList().size() == pageSize;
                                } else {
                                    hasMore = false;
                                    if (isRefreshing) {
                                        showEmptyView();
                                    } else {
                                        answerAdapter.stopMore();
                                    }
                                }
                                ((MyExpertAnsListAcy) getActivity()).updateTitleCount(new BigDecimal(Double.parseDouble(data.getDataExtra() + "")).stripTrailingZeros().toPlainString());
                            } else {
                                showEmptyView();
                            }
                        }

                        @Override
                        public void onNullDataCallBack() {
                            showEmptyView();
                        }

                        @Override
                        public void onDataExtraCallback(Object extraData) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            onFailure(e, null);
                        }

                        @Override
                        public void onFailure(Throwable throwable, String errorMsg) {
                            // A page whose rows arrived is not rolled back, even if a later step threw.
                            if (!isRefreshing && !delivered) {
                                delivered = true;
                                CommonExpertFragment.this.page -= 1;
                                answerAdapter.pauseMore();
                            }
                        }
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must provide the recycler and mRefreshLayout ids bound by the view binding.
        return R.layout.fragment_common_answer_ask;
    }

    @Override
    public Marker createPresenter() {
        // No presenter is created for this fragment.
        return null;
    }
}
