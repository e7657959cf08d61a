/*
 * Binds a titled card that previews up to three court entries in a nested, non-scrolling list.
 * setData sets the title, builds a new adapter whose rows are EnterpriseAdvantageItemAdapter
 * holders, and fills it from the group's children. If there are more than three children, the
 * first three are shown with an "all" link; if there are none, an empty-state text is shown. A tap
 * on any row is passed to the card's root layout, so the whole card responds as one.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.court.CourtResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.court.ExpandableCourtGroupBean;
import com.galvorio.user.app.utils.ListUtils;

public class EnterpriseAdvantageAdapter extends BaseViewHolder<ExpandableCourtGroupBean> {
    private Activity activity;
    private EasyRecyclerView recycler;
    private TextView titleText, emptyText, allText;
    private RelativeLayout rootLayout;

    public EnterpriseAdvantageAdapter(ViewGroup viewGroup, Activity activity) {
        super(viewGroup, R.layout.item_enterprise_advantage);
        this.activity = activity;
        recycler = (EasyRecyclerView) $(R.id.dataRecycler);
        titleText = (TextView) $(R.id.title);
        emptyText = (TextView) $(R.id.emptyTv);
        allText = (TextView) $(R.id.all);
        rootLayout = (RelativeLayout) $(R.id.rl);
    }

    @Override
    public void setData(ExpandableCourtGroupBean bean) {
        super.setData(bean);
        if (bean != null) {
            titleText.setText(bean.getHeader());
            // With vertical scrolling off, the nested list shows all its rows at full height
            // inside the outer list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            RecyclerArrayAdapter<CourtResponse.CourtListBean> adapter = new RecyclerArrayAdapter<CourtResponse.CourtListBean>(activity) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    return new EnterpriseAdvantageItemAdapter(parent, activity);
                }
            };
            // A fresh adapter on each bind keeps a reused holder from showing another group's
            // rows.
            recycler.setAdapterWithProgress(adapter);
            // The click is forwarded to rootLayout, so whatever listener is set on the card also
            // handles taps on the court rows.
            adapter.setOnItemClickListener(index -> {
                rootLayout.performClick();
            });

            // Reset first because the holder is reused; only an empty or null child list shows it
            // again.
            emptyText.setVisibility(View.GONE);
            // Examples: null or 0 children shows the empty text; 2 children shows both; 5 children
            // shows the first 3 and makes "all" visible. In the first two cases "all" is
            // INVISIBLE, so it still keeps its space in the layout.
            if (ListUtils.isListEmpty(bean.getChildren()) || bean.getChildren().size() <= 3) {
                if (ListUtils.isListEmpty(bean.getChildren())) {
                    emptyText.setVisibility(View.VISIBLE);
                } else {
                    adapter.addAll(bean.getChildren());
                }
                allText.setVisibility(View.INVISIBLE);
            } else {
                adapter.addAll(bean.getChildren().subList(0, 3));
                allText.setVisibility(View.VISIBLE);
            }
        }
    }
}
