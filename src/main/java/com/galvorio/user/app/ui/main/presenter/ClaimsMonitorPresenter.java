package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.main.contract.ReportContract;
import com.galvorio.user.app.ui.main.request.ClaimsMonitorBuild;

/**
 * Sends a lawyer letter by email through ClaimsMonitorBuild and reports the result to a ReportContract
 * view.
 */
public class ClaimsMonitorPresenter implements ReportContract.ReportPresenter {

    private Context context;
    private ReportContract.ReportView view;
    private ClaimsMonitorBuild claimsMonitorBuild;

    public ClaimsMonitorPresenter(Context context, ReportContract.ReportView view) {
        this.view = view;
        this.context = context;
        claimsMonitorBuild = new ClaimsMonitorBuild();
    }

    @Override
    public void sendLawyerLetter(String email, String fileUrl, String type) {
        // The view must not be null here. sendLawyerLetterSuccess is reached both with data and
        // with null on a no-data response; only errors and failures go to showNetWorkError.
        claimsMonitorBuild.sendLawyerLetter(email, fileUrl, type).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {

                    @Override
                    public void onDataCallback(Object flag) {
                        if (view != null) {
                            view.sendLawyerLetterSuccess(flag);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.sendLawyerLetterSuccess(null);
                        }
                    }
                });
    }
}
