/*
 * Lists search hits for one tab page by page and records each item the user opens. bindViews reads
 * the tab, type and name from the arguments, builds the adapter and loads page 1. The adapter's
 * more footer asks for the next page while the last page was full. load tags every request with a
 * new requestId, and a reply is shown only if no newer request has started since. show restarts or
 * extends the list, and open writes the history and starts the details screen.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.activity.deadbeat.DeadbeatDetailsActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatHistory;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatPromiseBean;
import com.galvorio.user.app.ui.lawyerservice.request.DeadBeatService;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the dishonest-debtor search: persons ("postion" 0) or companies (1) matching the
 * name, 20 a page. Opening one adds it to the browse history kept under "deadBeat3".
 */
public class DeadBeatListFragment extends BaseFragment<Marker> {
    public static final String HISTORY_KEY = "deadBeat3";
    /**
     * Sent to the service as the page size, and also used as the full-page test that decides
     * whether another page may follow.
     */
    private final int pageSize = 20;
    private RecyclerArrayAdapter<DeadBeatPromiseBean> adapter;
    private int postion;
    /**
     * Stored in each history entry only; it is not part of the search request.
     */
    private int type;
    private String name;
    private int pageNum = 1;
    private boolean hasMore;
    /**
     * Bumped by each load. A reply whose captured id no longer equals this value is ignored.
     */
    private int requestId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deadbeat_list;
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // Without arguments an empty Bundle is used, which leaves postion and type at 0 and name
        // null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        postion = args.getInt("postion");
        type = args.getInt("type");
        name = args.getString("name");
        EasyRecyclerView recyclerView = (EasyRecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerArrayAdapter<DeadBeatPromiseBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ItemHolder(parent);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // hasMore is false until a full page arrives, so after a short or empty first page
                // the footer stops instead of asking for page 2.
                if (hasMore) {
                    load(pageNum + 1);
                } else {
                    adapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {
            }
        });
        adapter.setOnItemClickListener(position -> open(adapter.getItem(position)));
        load(1);
    }

    /**
     * Searches again for a new text.
     */
    public void updateSearchName(String searchName) {
        // A null text, or the text already shown, does nothing. A new text restarts at page 1, and
        // the list is cleared when that reply arrives.
        if (searchName != null && !searchName.equals(name)) {
            name = searchName;
            load(1);
        }
    }

    private void load(int page) {
        pageNum = page;
        // Example: page 2 goes out as request 3, then a new search sends request 4. The late reply
        // to request 3 fails the id check, so old hits never mix into the new list.
        final int id = ++requestId;
        ServiceFactory.getInstance().create(DeadBeatService.class)
                .deadBeatPersonCompany(postion, null, name, null, null, null, null, page, pageSize)
                .compose(bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<BaseBodyBean<DeadBeatPromiseBean>>() {
                    @Override
                    public void onDataCallback(BaseBodyBean<DeadBeatPromiseBean> data) {
                        if (id == requestId) {
                            show(data.getDataList());
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (id == requestId) {
                            // An empty body and a failure both count as no data, which ends
                            // paging.
                            show(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (id == requestId) {
                            show(null);
                        }
                    }
                });
    }

    private void show(List<DeadBeatPromiseBean> data) {
        // pageNum is set when the request is sent, but only the newest reply gets here, so it
        // still names the page this data belongs to.
        if (pageNum == 1) {
            adapter.clear();
        }
        if (data != null && !data.isEmpty()) {
            adapter.addAll(data);
            // With 20 items hasMore becomes true and the next footer shows page 2; with 7 items it
            // becomes false and paging stops.
            hasMore = data.size() == pageSize;
        } else {
            hasMore = false;
            adapter.stopMore();
        }
    }

    private void open(DeadBeatPromiseBean item) {
        List<DeadBeatHistory> histories = AppPreferences.loadList(HISTORY_KEY, new TypeToken<List<DeadBeatHistory>>() {
        }.getType());
        // The new entry is appended to the saved list without checking for an existing one, so
        // opening the same item twice stores it twice.
        histories.add(new DeadBeatHistory(postion, type, item.getId(), item.getName()));
        AppPreferences.saveList(HISTORY_KEY, histories);
        Bundle bundle = new Bundle();
        bundle.putInt("postion", postion);
        bundle.putString("id", item.getId());
        bundle.putString("name", item.getName());
        readyGo(DeadbeatDetailsActivity.class, bundle);
    }

    static class ItemHolder extends BaseViewHolder<DeadBeatPromiseBean> {
        private TextView nameText, descText;

        ItemHolder(ViewGroup parent) {
            super(parent, R.layout.item_deadbeat_promise);
            nameText = (TextView) $(R.id.name);
            descText = (TextView) $(R.id.desc);
        }

        @Override
        public void setData(DeadBeatPromiseBean data) {
            nameText.setText(data.getName());
            // Joins the card number and the province with two spaces, leaving out each part that
            // is null.
            descText.setText((data.getCardNum() == null ? "" : data.getCardNum() + "  ") + (data.getProvince() == null ? "" : data.getProvince()));
        }
    }
}
