/*
 * Shows the first page of expert answers written by one user as a list of up to ten rows. A button
 * opens the full list, and an empty view appears when there is nothing to show. bindViews reads
 * the userId argument, sets up the non-scrolling list and its click handler, then requests page 1
 * of size 10 through LawyerServiceBuild. The response arrives through a BaseBeanObserver on the
 * schedulers from RxSchedulers.applySchedulers. Each callback first checks recycler, which
 * onDestroyView nulls by unbinding, so answers that arrive after the views are gone are dropped.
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
import com.galvorio.user.app.ui.consult.activity.multians.MultiansLawyerDetailsAcy;
import com.galvorio.user.app.ui.lawyerservice.adapter.ask.AnswerItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.ask.AnswerRepsEntity;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

public class AnswerExpertFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.emptyDesc)
    TextView emptyDesc;
    /**
     * Holds the ButterKnife binding made in bindViews; onDestroyView unbinds it once and then
     * nulls it, so a repeated destroy does not call unbind a second time.
     */
    Unbinder unbinder;
    @BindView(R.id.checkAllData)
    ImageView checkAllData;
    /**
     * Created in initRecyclerView and shared by the item click handler and the data callback,
     * which clears and refills it on each non-empty response.
     */
    private RecyclerArrayAdapter<AnswerRepsEntity> answerAdapter;

    /**
     * Profile owner whose answers are listed; stays 0 when no arguments were set, and is compared
     * with the logged-in user's id to pick the empty-view wording.
     */
    private int userId;
    private LawyerServiceBuild lawyerServiceBuild;

    /**
     * The id travels in the arguments Bundle so it is restored when the system recreates the
     * fragment; bindViews reads it back under the same "userId" key.
     */
    public static AnswerExpertFragment newInstance(int userId) {
        AnswerExpertFragment fragment = new AnswerExpertFragment();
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
        // No presenter is created; this fragment calls LawyerServiceBuild directly.
        return null;
    }


    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getInt("userId");
        }
        initRecyclerView();
        // Only page 1 with 10 rows is ever requested here; further answers are reached through the
        // checkAllData button.
        loadAnswerList(userId, 1, 10);
        checkAllData.setOnClickListener(view1 -> {
            Bundle bundle1 = new Bundle();
            // "from" 1 opens the activity on its answers tab; AskExpertFragment opens it on questions, 0.
            bundle1.putInt("from", 1);
            readyGo(MyExpertAnsListAcy.class, bundle1);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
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
        // The adapter is assigned to the field inside the call so the click listener below and the
        // data callback can reach it.
        recycler.setAdapter(answerAdapter = new RecyclerArrayAdapter<AnswerRepsEntity>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AnswerItemViewHolder(parent, getActivity());
            }
        });
        answerAdapter.setOnItemClickListener(position -> {
            // Ignores rapid repeat taps, the -1 position a row reports once it is no longer bound
            // to data, and taps after the fragment has left its activity.
            if (ClickUtils.isFastDoubleClick() || position == -1 || getActivity() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // Both values go in as Strings, and a Bundle getter for another type returns its
            // default, so the detail activity has to read them as Strings.
            bundle.putString("id", "" + answerAdapter.getItem(position).getLawyerServiceId());
            bundle.putString("type", "" + LawyerServiceSubTypeEnum.EXPERT_QUESTION.getServiceCode());
            readyGo(MultiansLawyerDetailsAcy.class, bundle);
        });
    }


    private void showEmptyView() {
        // The logged-in user's id is stored as a string and parsed here; when it equals userId the
        // first-person wording is shown, otherwise wording that refers to another user.
        if (Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId) == userId) {
            emptyDesc.setText("您还没有相关回答数据~");
        } else {
            emptyDesc.setText("TA还没有相关回答数据~");
        }
        // The list and the check-all button are hidden together so only the empty view remains on
        // screen.
        checkAllData.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }


    private void loadAnswerList(int userId, int pageNum, int pageSize) {
        // LawyerServiceBuild is created on the first load and reused by later calls.
        if (lawyerServiceBuild == null) {
            lawyerServiceBuild = new LawyerServiceBuild();
        }
        lawyerServiceBuild.queryAnswerList(userId, pageNum, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<BaseBodyBean<AnswerRepsEntity>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<AnswerRepsEntity> data) {
                        if (recycler == null) {
                            return;
                        }
                        // A null body leaves the current views unchanged. Only an empty list, the
                        // null-data callback or a failure switches to the empty view.
                        if (data != null) {
                            if (!ListUtils.isEmpty(data.getDataList())) {
                                answerAdapter.clear();
                                answerAdapter.addAll(data.getDataList());
                                // The button appears only when the server holds more than the 10
                                // rows shown: a totalNum of 25 shows it, while 10 or 8 hides it.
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
                        if (recycler == null) {
                            return;
                        }
                        showEmptyView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the observer's own error handling still
                        // happens before the empty view replaces the list.
                        super.onError(e);
                        if (recycler != null) {
                            showEmptyView();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (recycler == null) {
                            return;
                        }
                        showEmptyView();
                        // The server's message travels in the throwable; errorMsg holds its error code.
                        if (e.getMessage() != null) {
                            emptyDesc.setText(e.getMessage());
                        }
                    }
                });
    }
}
