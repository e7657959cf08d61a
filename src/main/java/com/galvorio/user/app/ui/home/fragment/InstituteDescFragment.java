/*
 * Shows the institute's academy members in a vertical list. bindViews builds the adapter, wires
 * taps and asks the presenter for the members, and the presenter answers through showAcademyResult
 * with a JSON string that replaces the rows. A tap reads the tapped member's id and opens the
 * member detail screen with it. The adapter field is the state shared by bindViews and the result
 * callback, so the request may only go out once the adapter exists.
 */
package com.galvorio.user.app.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.json.GsonHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.activity.AcademyMemberDetailActivity;
import com.galvorio.user.app.ui.home.bean.AcademyMemberBean;
import com.galvorio.user.app.ui.home.bean.ArticleBean;
import com.galvorio.user.app.ui.home.contract.AcademyContract;
import com.galvorio.user.app.ui.home.presenter.InstitutePresenter;

import java.util.List;

/**
 * The institute's first page: its members; a tap opens the member's page.
 */
public class InstituteDescFragment extends BaseFragment<AcademyContract.AcademyPresenterApi> implements AcademyContract.AcademyView {
    /**
     * Created in bindViews and refilled by showAcademyResult; it is null until bindViews has run.
     */
    private RecyclerArrayAdapter<AcademyMemberBean> adapter;

    @Override
    protected int initContentView() {
        return R.layout.fragment_institute_desc;
    }

    @Override
    public AcademyContract.AcademyPresenterApi initPresenter() {
        return new InstitutePresenter(getActivity(), this);
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        EasyRecyclerView list = view.findViewById(R.id.memberList);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row shows only the member's name and school.
        adapter = new RecyclerArrayAdapter<AcademyMemberBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder<AcademyMemberBean>(parent, R.layout.item_academy_member) {
                    @Override
                    public void setData(AcademyMemberBean data) {
                        ((TextView) $(R.id.name)).setText(data.getName());
                        ((TextView) $(R.id.school)).setText(data.getSchool());
                    }
                };
            }
        };
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            // The member id arrives as a string and is parsed here, so it must be a decimal
            // integer: "42" is sent as 42 under key "id", while a non-numeric id throws
            // NumberFormatException.
            bundle.putInt("id", Integer.parseInt(adapter.getItem(position).getId()));
            readyGo(AcademyMemberDetailActivity.class, bundle);
        });
        // Sent last, so the adapter is already in place when the result comes back.
        mPresenter.getAcademyMembersList("", "");
    }

    /**
     * The member list arrives here as JSON.
     */
    @Override
    public void showAcademyResult(String json) {
        // The anonymous TypeToken keeps the List element type, so Gson builds AcademyMemberBean
        // objects rather than maps.
        List<AcademyMemberBean> members = GsonHolder.getGson().fromJson(json, new TypeToken<List<AcademyMemberBean>>() {
        }.getType());
        // Clearing first makes each result replace the rows instead of appending to them. A JSON
        // null parses to null and leaves the list empty.
        adapter.clear();
        if (members != null) {
            adapter.addAll(members);
        }
    }

    @Override
    public void showMessage(String s) {
    }

    @Override
    public void showAcademyMemberDetail(AcademyMemberBean bean) {
    }

    @Override
    public void showArticleDetail(ArticleBean bean) {
    }
}
