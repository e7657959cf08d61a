/*
 * Shows the rating history of one account in a list. The view is set up first with an empty
 * adapter. A single request then fetches the history for the account id taken from the launching
 * intent and, on success, hands a copy of the returned entries to the adapter. Failures go to
 * showNetWorkError with both the error and its message, and no later pages are ever requested.
 */
package com.galvorio.user.app.ui.accountwizard.activity.remind;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.accountwizard.adapter.PublicUseAdapter;
import com.galvorio.user.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.galvorio.user.app.ui.accountwizard.request.WizardService;

import java.util.ArrayList;

/**
 * The rating history of an account (extra "id").
 */
public class ScoreListActivity extends BaseActivity<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.activity_score_list;
    }

    /**
     * Returns null because no presenter is used; the request below is made straight from the
     * screen.
     */
    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty so the list can be shown before the response arrives.
        PublicUseAdapter adapter = new PublicUseAdapter(this, new ArrayList<>(), 2);
        recycler.setAdapter(adapter);
        // When the intent has no "id" extra, -1 is sent as the account id.
        ServiceFactory.getInstance().create(WizardService.class)
                .getAccountsGradeHistoryList(getIntent().getIntExtra("id", -1), 1, 100)
                .compose(bindToLife()).compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<AccountsGradeHistoryBean>() {
                    @Override
                    public void onDataCallback(AccountsGradeHistoryBean history) {
                        adapter.setData(new ArrayList<>(history.getList()));
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        showNetWorkError(e, errorMsg);
                    }

                    // Does nothing, so the adapter keeps the empty list it started with.
                    @Override
                    public void onNullDataCallBack() {
                    }
                });
    }
}
