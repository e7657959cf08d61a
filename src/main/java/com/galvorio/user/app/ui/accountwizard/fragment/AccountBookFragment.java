/*
 * Lists accounts with their title and formatted receivable, fetched once when the view is
 * inflated, and opens the detail screen for a tapped row. The book id from the arguments decides
 * whether the request is narrowed to one book. The response page's list goes straight into an
 * inline adapter whose rows are bound by looking up their views each time.
 */
package com.galvorio.user.app.ui.accountwizard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.recycleview.adapt.BaseSimpleAdapt;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.accountwizard.activity.AccountWizardDetailAcy;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.galvorio.user.app.ui.accountwizard.request.WizardService;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

/**
 * The accounts of a book (argument accountBookId, all books when absent); a tap opens the account.
 */
public class AccountBookFragment extends BaseFragment<Marker> {
    /**
     * Kept as a field so the click listener reads the rows current at tap time.
     */
    private BaseSimpleAdapt<WizardAccountsDetailReps> adapter;

    @Override
    protected int initContentView() {
        return R.layout.fragment_account_book;
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        // Missing arguments and a missing key both give 0, since Bundle.getInt defaults to 0.
        int accountBookId = getArguments() == null ? 0 : getArguments().getInt("accountBookId");
        RecyclerView recycler = contentView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseSimpleAdapt<WizardAccountsDetailReps>(getContext(), new ArrayList<>()) {
            @Override
            public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made; it
                // caches no views.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wizard_account, parent, false)) {
                };
            }

            @Override
            public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Views are looked up on every bind because the holder keeps no references to
                // them.
                WizardAccountsDetailReps bean = dataList.get(position);
                ((TextView) holder.itemView.findViewById(R.id.accountBillTitle)).setText(bean.getAccountBillTitle());
                ((TextView) holder.itemView.findViewById(R.id.receivable)).setText(ListUtils.formatAmount(bean.getReceivable(), false));
            }
        };
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // Both values come from the tapped account and go to the detail screen as wizardId and
            // accountBookId.
            bundle.putInt("wizardId", adapter.dataList.get(position).getId());
            bundle.putInt("accountBookId", adapter.dataList.get(position).getAccountBookId());
            readyGo(AccountWizardDetailAcy.class, bundle);
        });
        recycler.setAdapter(adapter);
        // Only a positive id is sent: with no arguments (0) or a negative id, null goes out
        // instead, while id 7 is sent as 7. The fixed arguments 1 and 100 make this the only
        // request.
        ServiceFactory.getInstance().create(WizardService.class)
                .getBookOfAccountsList(accountBookId > 0 ? accountBookId : null, null, "ALL", null, null, 1, 100)
                .compose(bindToLife()).compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<WizardAccountsListReps>() {
                    @Override
                    public void onDataCallback(WizardAccountsListReps page) {
                        adapter.setData(page.getList());
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Shown without the error or message, unlike the rating history screen.
                        showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }
}
