/*
 * Sends team editing, invite and case-linking requests through one TeamBuild and reports each
 * outcome to a RelativeCaseContract.View2. Of the six methods, four subscribe without
 * view.bindToLife() and the other two compose it before the scheduler transformer. The three write
 * calls report success with no payload, and they do so both when data arrives and when it does
 * not. getRelativeCaseList and loadRelativeCaseList send the same TeamBuild request and call the
 * same view method, and differ only in the bindToLife step. Both error paths end in
 * showNetWorkError.
 */
package com.galvorio.user.app.ui.caseteam.presenter;

import android.content.Context;

import com.netease.nim.uikit.business.contact.core.model.InviteMemberBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.RelativeWithCaseBean;
import com.galvorio.user.app.ui.casecenter.request.TeamBuild;
import com.galvorio.user.app.ui.caseteam.contract.RelativeCaseContract;

import java.util.List;

/**
 * Implements RelativeCaseContract.Presenter. Each method starts one request, and its result
 * arrives later through the view.
 */
public class TeamPresenter implements RelativeCaseContract.Presenter {
    /**
     * Chains without bindToLife do not read this until a callback fires, so the null checks in the
     * callbacks are the only guard there.
     */
    private RelativeCaseContract.View2 view;
    private Context context;
    /**
     * Created in the constructor and shared by all six requests.
     */
    private TeamBuild teamBuild;

    public TeamPresenter(Context context, RelativeCaseContract.View2 v) {
        this.view = v;
        this.context = context;
        teamBuild = new TeamBuild();
    }

    @Override
    public void updateTeamInfo(String tid, String intro, String tname) {
        // This chain does not go through view.bindToLife(), while setRelativeWithCase and
        // loadRelativeCaseList do.
        teamBuild.updateTeamInfo(tid, intro, tname).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Object>() {

            @Override
            public void onDataCallback(Object bean) {
                // updateTeamInfoSuccess takes no argument, so the returned bean is dropped here.
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.updateTeamInfoSuccess();
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable ex, String msg) {
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                // A reply with no data is also treated as a successful update.
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.updateTeamInfoSuccess();
            }
        });
    }

    /**
     * teamId is forwarded unchanged. As with updateTeamInfo, either data or no data ends in
     * dissolutionTeamSuccess.
     */
    @Override
    public void dissolutionTeam(String teamId) {
        teamBuild.dissolutionTeam(teamId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Object>() {

            @Override
            public void onDataCallback(Object bean) {
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.dissolutionTeamSuccess();
            }

            @Override
            public void onError(Throwable ex) {
                // The base observer handles the exception before the view is told.
                super.onError(ex);
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable ex, String msg) {
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.dissolutionTeamSuccess();
            }
        });
    }

    /**
     * Takes no arguments and fetches the list of invitable members as InviteMemberBean entries.
     */
    @Override
    public void getInviteMemberData() {
        teamBuild.getInviteMemberData().compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<InviteMemberBean>>() {


            @Override
            public void onDataCallback(List<InviteMemberBean> inviteMemberBeans) {
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.getInviteMemberDataSuccess(inviteMemberBeans);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable ex, String msg) {
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                // With no data the view receives null, so a member list adapter must check for it.
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.getInviteMemberDataSuccess(null);
            }
        });
    }

    /**
     * The five String arguments are passed to TeamBuild in the same order, with isRealte as named.
     * The case list, or null when there is no data, goes to getRelativeCaseListSuccess.
     */
    @Override
    public void getRelativeCaseList(String creditorName, String isRealte, String teamId, String pageNum, String pageSize) {
        teamBuild.getRelativeCaseList(creditorName, isRealte, teamId, pageNum, pageSize).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<CaseDetailBean>>() {

            @Override
            public void onDataCallback(List<CaseDetailBean> bean) {
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.getRelativeCaseListSuccess(bean);
            }

            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.showNetWorkError();
            }

            @Override
            public void onFailure(Throwable ex, String msg) {
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.showNetWorkError();
            }

            @Override
            public void onNullDataCallBack() {
                if (null != TeamPresenter.this.view)
                    TeamPresenter.this.view.getRelativeCaseListSuccess(null);
            }
        });
    }

    /**
     * Sends the RelativeWithCaseBean unchanged. Both data and no data report
     * setRelativeWithCaseSuccess without a payload.
     */
    @Override
    public void setRelativeWithCase(RelativeWithCaseBean bean) {
        teamBuild.setRelativeWithCase(bean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {

                    @Override
                    public void onDataCallback(Object b) {
                        if (null != TeamPresenter.this.view)
                            TeamPresenter.this.view.setRelativeWithCaseSuccess();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (null != TeamPresenter.this.view)
                            TeamPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        // The failure message is dropped in favour of the generic network error.
                        if (null != TeamPresenter.this.view)
                            TeamPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (null != TeamPresenter.this.view)
                            TeamPresenter.this.view.setRelativeWithCaseSuccess();
                    }
                });
    }

    /**
     * Sends the same request and callbacks as getRelativeCaseList, but composes view.bindToLife()
     * first, so view must be non-null when this is called.
     */
    @Override
    public void loadRelativeCaseList(String creditorName, String isRealte, String teamId, String pageNum, String pageSize) {
        teamBuild.getRelativeCaseList(creditorName, isRealte, teamId, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<CaseDetailBean>>() {

                    @Override
                    public void onDataCallback(List<CaseDetailBean> bean) {
                        if (null != TeamPresenter.this.view)
                            TeamPresenter.this.view.getRelativeCaseListSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        if (null != TeamPresenter.this.view)
                            TeamPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        if (null != TeamPresenter.this.view)
                            TeamPresenter.this.view.showNetWorkError();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A reply with no data reaches the same success callback as null, just as
                        // in getRelativeCaseList.
                        if (null != TeamPresenter.this.view)
                            TeamPresenter.this.view.getRelativeCaseListSuccess(null);
                    }
                });
    }
}
