/*
 * Polls one account bill through WizardService until its refresh status is no longer 2, then hands
 * over to the detail screen. onInflated reads the two ids and starts load. Each reply either
 * schedules load again on the handler after 2500 ms or calls done; failures and empty replies also
 * call done. done opens AccountWizardDetailAcy with both ids and posts a
 * SendMessageToWizardFrBean(1) on the default EventBus. onDestroyView clears the handler, so no
 * queued poll runs once the view is gone.
 */
package com.galvorio.user.app.ui.accountwizard.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.minevan.base.ServiceFactory;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.accountwizard.activity.AccountWizardDetailAcy;
import com.galvorio.user.app.ui.accountwizard.bean.SendMessageToWizardFrBean;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.galvorio.user.app.ui.accountwizard.request.WizardService;

import org.greenrobot.eventbus.EventBus;

/**
 * Progress while a new account is assessed: asks for its detail every 2.5 s while it is being
 * rated (refresh status 2), then opens the detail and shows the book list again.
 */
public class WizardLoadingFragment extends BaseFragment<Marker> {
    /**
     * Holds only the delayed re-poll; onDestroyView removes whatever is still queued on it.
     */
    private final Handler handler = new Handler();
    private int id;
    private int accountBookId;

    public static WizardLoadingFragment newInstance(int id, int accountBookId) {
        WizardLoadingFragment fragment = new WizardLoadingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("accountBookId", accountBookId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_wizard_loading;
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        // requireArguments throws when the fragment was not built through newInstance, which is
        // the only place that sets these keys.
        id = requireArguments().getInt("id");
        accountBookId = requireArguments().getInt("accountBookId");
        load();
    }

    private void load() {
        ServiceFactory.getInstance().create(WizardService.class).getAccountsInfoById(id)
                .compose(bindToLife()).compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<WizardAccountsDetailReps>() {
                    @Override
                    public void onDataCallback(WizardAccountsDetailReps detail) {
                        Integer status = detail.getRefreshStatus();
                        // A null status and any value other than 2 both end the polling. For
                        // example, status 2 calls load again 2.5 s later, while null or 3 goes
                        // straight to done.
                        if (status != null && status == 2) {
                            handler.postDelayed(WizardLoadingFragment.this::load, 2500);
                        } else {
                            done();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        done();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        done();
                    }
                });
    }

    private void done() {
        // A reply can land after the fragment has left its activity; the hand-over is skipped
        // then.
        if (!isAdded()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("wizardId", id);
        bundle.putInt("accountBookId", accountBookId);
        readyGo(AccountWizardDetailAcy.class, bundle);
        // Posted after the detail screen has been started, for SendMessageToWizardFrBean
        // subscribers, with the value 1.
        EventBus.getDefault().post(new SendMessageToWizardFrBean(1));
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
