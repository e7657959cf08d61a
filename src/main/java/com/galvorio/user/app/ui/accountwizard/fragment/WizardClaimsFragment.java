/*
 * Fetches reminders once when the view is inflated and shows them with the reminder adapter. The
 * request names no account, and its plain list result replaces the adapter's empty list on
 * success. Failures show a generic network error.
 */
package com.galvorio.user.app.ui.accountwizard.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minevan.base.ServiceFactory;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.accountwizard.adapter.AccountBookDynamicAdapter;
import com.galvorio.user.app.ui.accountwizard.bean.RemindBean;
import com.galvorio.user.app.ui.accountwizard.request.WizardService;

import java.util.ArrayList;

/**
 * The latest reminders of all the user's accounts.
 */
public class WizardClaimsFragment extends BaseFragment<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.fragment_wizard_claims;
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        RecyclerView recycler = contentView.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty; the response replaces the data.
        AccountBookDynamicAdapter adapter = new AccountBookDynamicAdapter(getContext(), new ArrayList<>(), 1);
        recycler.setAdapter(adapter);
        // The leading nulls and "ALL" select no particular account; with the fixed 1 and 20 this
        // is the only request made, so no further pages load.
        ServiceFactory.getInstance().create(WizardService.class).getRemindList(null, null, null, "ALL", 1, 20)
                .compose(bindToLife()).compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<ArrayList<RemindBean>>() {
                    // The response is a bare ArrayList rather than a page bean like the account
                    // list's, so it goes to the adapter as is.
                    @Override
                    public void onDataCallback(ArrayList<RemindBean> list) {
                        adapter.setData(list);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError();
                    }

                    // Does nothing, leaving the empty list in place.
                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }
}
