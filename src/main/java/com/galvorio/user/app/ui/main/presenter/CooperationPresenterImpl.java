/*
 * Fetches cooperation, follow-list, case-source, user, entrust and reward data for a
 * CooperationView. Each public method gets an observable from the shared CooperationBuild,
 * composes the view's bindToLife transformer and then RxSchedulers.applySchedulers, and subscribes
 * a BaseBeanObserver that sends the result to one view method. An empty reply reaches that same
 * view method as null, and both errors and failures end in the argument-less showNetWorkError. The
 * presenter changes no request data; every argument is passed to the builder unchanged.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.model.res.LocalUserInfo;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.home.bean.RequestEntrustBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceBean;
import com.galvorio.user.app.ui.main.bean.index.CooperationReusltBean;
import com.galvorio.user.app.ui.main.bean.index.FollowMonitorBean;
import com.galvorio.user.app.ui.main.contract.CooperationContract;
import com.galvorio.user.app.ui.main.contract.CooperationContract.CooperationPresenter;
import com.galvorio.user.app.ui.main.request.CooperationBuild;
import com.galvorio.user.app.ui.me.bean.RewardBean;

import java.util.ArrayList;
import java.util.List;

public class CooperationPresenterImpl implements CooperationPresenter {
    /**
     * Assigned once in the constructor and used through bindToLife at the start of every query, so
     * it must be non-null when a query starts; the callback null checks only guard delivery.
     */
    private CooperationContract.CooperationView view;
    private Context context;
    /**
     * Created once in the constructor and shared by every query in this class.
     */
    private CooperationBuild cooperationBuild;

    public CooperationPresenterImpl(Context context, CooperationContract.CooperationView view) {
        this.view = view;
        this.context = context;
        cooperationBuild = new CooperationBuild();
    }

    @Override
    public void getCooperationInfo() {
        // The order of the two compose steps matches every other query here, so a change to
        // lifecycle or threading setup has to be made in all of them together.
        cooperationBuild.getCooperationInfo()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<CooperationReusltBean>() {
                    @Override
                    public void onDataCallback(CooperationReusltBean response) {
                        if (view != null) view.showCooperation(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty reply clears the cooperation display by passing null, so
                        // showCooperation must accept null.
                        if (view != null) view.showCooperation(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // The base onFailure is not called, and errorMsg never reaches the view,
                        // which only learns that the request failed.
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    @Override
    public void getFollowListInfo() {
        cooperationBuild.getFollowListInfo()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<FollowMonitorBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<FollowMonitorBean> response) {
                        // The follow list arrives as an ArrayList of FollowMonitorBean and goes to
                        // the view as received.
                        if (view != null) view.showFollowList(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showFollowList(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    @Override
    public void getCaseSource(String caseAmtSign, String caseId, String caseSourceSign, String city, String province,
                              String cpCaseTypeId, String fuzzySearch, String orderSign, String pageNum, String pageSize) {
        // All ten values, including pageNum and pageSize, are strings forwarded in the same order
        // as this method's parameters, so the builder's parameter order has to stay matched to it.
        cooperationBuild.getCaseSource(caseAmtSign, caseId, caseSourceSign, city, province, cpCaseTypeId, fuzzySearch, orderSign,
                pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<CaseSourceBean>>() {
                    @Override
                    public void onDataCallback(List<CaseSourceBean> response) {
                        if (view != null) view.showCaseSourceList(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showCaseSourceList(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    @Override
    public void queryUserInfo() {
        // The account details come back as LocalUserInfo and go to showUserInfo, with null
        // standing for an empty reply.
        cooperationBuild.queryUserInfo()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo response) {
                        if (view != null) view.showUserInfo(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showUserInfo(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    @Override
    public void getEntrustList(RequestEntrustBean requestEntrustBean) {
        // The request bean is forwarded as given and is not read or changed here, so the caller
        // fills every field the request needs.
        cooperationBuild.getEntrustList(requestEntrustBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<EntrustResponseBean>() {
                    @Override
                    public void onDataCallback(EntrustResponseBean response) {
                        if (view != null) view.showEntrustResult(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showEntrustResult(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }
                });
    }

    @Override
    public void getRewardList(List<Integer> clueTypeList, String rewardTitle, Integer zoneSign, Integer emergencySign,
                              String orderSign, String province, String fuzzySearch, List<Integer> amtLists,
                              Integer userId, String pageNum, String pageSize) {
        // zoneSign comes before emergencySign in this signature and is forwarded in that same
        // order. Keep both positions in step with CooperationBuild.getRewardList.
        cooperationBuild.getRewardList(clueTypeList, rewardTitle, zoneSign, emergencySign, orderSign, province, fuzzySearch,
                amtLists, userId, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<RewardBean>>() {
                    @Override
                    public void onDataCallback(List<RewardBean> response) {
                        // Reward results use the List interface type, as case sources do, rather
                        // than ArrayList, and go straight to showRewardList.
                        if (view != null) view.showRewardList(response);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) view.showRewardList(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) view.showNetWorkError();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null) view.showNetWorkError();
                    }
                });
    }
}
