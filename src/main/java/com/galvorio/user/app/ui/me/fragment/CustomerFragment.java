/*
 * Shows up to five answers for the category id passed as "id", fetched through the presenter one
 * batch at a time. The "huanyipi" view requests the next batch and wraps back to page 1 after the
 * last one. showAnswerPageCount treats its message as the number of pages. It moves page forward
 * or back to 1 and shows that view only when there is more than one page. showAnswerList replaces
 * the rows or shows the empty layout. bindViews binds the views and builds the adapter before the
 * first request, so both callbacks find them ready.
 */
package com.galvorio.user.app.ui.me.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.me.adapter.CusAnswerViewHolder;
import com.galvorio.user.app.ui.me.bean.customer.CusAnswerListReps;
import com.galvorio.user.app.ui.me.bean.customer.CusTypeReps;
import com.galvorio.user.app.ui.contract2.CustomerServiceContract;
import com.galvorio.user.app.ui.presenter2.CustomerServicePresenter;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ListUtils;

import java.util.List;

public class CustomerFragment extends BaseFragment<CustomerServiceContract.Presenter> implements CustomerServiceContract.View2 {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.huanyipi)
    TextView huanyipi;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    private RecyclerArrayAdapter<CusAnswerListReps> adapter;
    /**
     * Page to request next. showAnswerPageCount moves it forward or wraps it to 1.
     */
    private int page = 1;
    /**
     * Category id from the arguments, -1 when absent, sent with every answer request.
     */
    private int customerId;


    public static CustomerFragment newInstance(int id) {
        CustomerFragment fragment = new CustomerFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        initViews();
        customerId = getArguments().getInt("id", -1);
        // The first batch of five is requested here. The click handler repeats the same call with
        // whatever page showAnswerPageCount has moved to.
        presenter.answerList(customerId, UserUtils.getIdentity(), page, 5);
        huanyipi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a loading overlay before each later batch request.
                HudManager.showLoading(getActivity());
                presenter.answerList(customerId, UserUtils.getIdentity(), page, 5);
            }
        });
    }


    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                // Turns off the list's own vertical scrolling.
                return false;
            }
        };
        recycler.setLayoutManager(layoutManager);
        // A 1 dp divider, which setDrawLastItem also draws under the last row.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#F8FAFC"), ScreenUtil.dip2px(1), 0, 0);
        itemDecoration.setDrawLastItem(true);
        recycler.addItemDecoration(itemDecoration);
        adapter = new RecyclerArrayAdapter<CusAnswerListReps>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new CusAnswerViewHolder(parent, getActivity());
            }
        };
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            if (position > -1) {
                // The page address carries the tapped item's id and the current session id.
                String url = "https://m.company.example/wx-mobile/todayStory/issue.html?id=" + adapter.getItem(position).getId() + "&sessionId=" + UserInfoManager.getInstance().getSessionId();
                CommonWebViewActivity.start(getActivity(), url, "");
            }

        });
    }


    @Override
    public CustomerServiceContract.Presenter createPresenter() {
        return new CustomerServicePresenter(getActivity(), this);
    }

    @Override
    public void showAnswerPageCount(String message) {
        // With no page count there is a single batch, so page goes back to 1 and the button hides.
        if (ListUtils.isEmptyText(message)) {
            page = 1;
            huanyipi.setVisibility(View.GONE);
        } else {
            // Example with message "3": page 1 becomes 2, 2 becomes 3, and 3 wraps to 1. A
            // non-numeric message makes parseInt throw.
            if (Integer.parseInt(message) == page) {
                page = 1;
            } else {
                page++;
            }
            if (Integer.parseInt(message) > 1) {
                huanyipi.setVisibility(View.VISIBLE);
            } else {
                huanyipi.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void showAnswerList(List<CusAnswerListReps> data) {
        // A non-empty batch replaces all rows. An empty one hides the list and the button and
        // shows ll_empty.
        if (!ListUtils.isEmpty(data)) {
            adapter.clear();
            adapter.addAll(data);
            recycler.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);

        } else {
            huanyipi.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showTypeList(List<CusTypeReps> data) {

    }

    @Override
    public void showAnswerDetail(CusAnswerListReps data) {

    }

    @Override
    public void showSolveResult(Object bean) {

    }
}
