/*
 * Presenter that turns each request from a reward screen into one network call and reports the
 * outcome back to a RewardContract.View2. Every method follows the same pattern: get an observable
 * from a request builder, apply view.bindToLife() and then RxSchedulers.applySchedulers(), and
 * subscribe a BaseBeanObserver that maps the result to view callbacks. Reward and bank requests go
 * through the one RewardBuild created in the constructor, while the OSS token and clue type
 * requests create a new CaseCenterBuild each time. In every method both onError and onFailure end
 * in showNetWorkError. In most methods a response with data and an empty response both reach the
 * same show method, with null standing in for the missing data.
 */
package com.galvorio.user.app.ui.presenter2;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.request.CaseCenterBuild;
import com.galvorio.user.app.ui.contract2.RewardContract;
import com.galvorio.user.app.ui.me.bean.BankInfoBean;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.ui.me.bean.RequestRewardBean;
import com.galvorio.user.app.ui.me.bean.RewardBean;
import com.galvorio.user.app.ui.me.bean.RewardDetailResp;
import com.galvorio.user.app.ui.me.request.RewardBuild;

import java.util.List;

/**
 * Holds no per-request state, so several requests can be in flight at once and each reports to the
 * view on its own; the presenter does not order their results.
 */
public class RewardPresenter implements RewardContract.Presenter {
    /**
     * Set only in the constructor. Each request method calls view.bindToLife() while it builds the
     * chain, so a view must be present when a request starts. The null checks inside the callbacks
     * are made later, when each result arrives.
     */
    private RewardContract.View2 view;
    private Context context;
    /**
     * Created once in the constructor and shared by every reward and bank request. Each method
     * makes one call on it and subscribes to what that call returns.
     */
    private RewardBuild rewardBuild;

    /**
     * Does no network work; after construction any request method may be called in any order.
     */
    public RewardPresenter(Context context, RewardContract.View2 view) {
        this.view = view;
        this.context = context;
        rewardBuild = new RewardBuild();
    }

    /**
     * A response with data and an empty response both count as success here; the payload is typed
     * as Object and never read, so only the fact of completion reaches the view.
     */
    @Override
    public void addApplyReward(RequestRewardBean requestRewardBean) {
        // view.bindToLife() is evaluated here, when the method is called, not when the response
        // arrives; every method below composes the same two transformers in the same order.
        rewardBuild.addApplyReward(requestRewardBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs the base observer's own handling before the view is
                        // told. None of the onFailure overrides in this class call super.
                        super.onError(t);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(Object o) {
                        if (view != null)
                            view.showApplyRewardSuccess();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showApplyRewardSuccess();
                    }

                    // errorMsg is dropped; the view gets only the generic showNetWorkError, the
                    // same signal as a thrown error, so it cannot show the server's message.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }

                });
    }

    /**
     * Sends rewardId to cancelCollect and reports the "cancelCollect" tag through
     * showCollectResult, the same callback collect uses.
     */
    @Override
    public void cancelCollect(int rewardId) {
        rewardBuild.cancelCollect(rewardId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(Object data) {
                        // The literal tag is all that tells showCollectResult which action
                        // finished; an empty response sends the same tag as a response with data.
                        if (view != null)
                            view.showCollectResult("cancelCollect");
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showCollectResult("cancelCollect");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }
                });
    }

    /**
     * Mirrors cancelCollect except for the "collect" tag. Errors go to showNetWorkError with no
     * tag, so the view cannot tell from that callback whether collect or cancelCollect failed.
     */
    @Override
    public void collect(int rewardId) {
        rewardBuild.collect(rewardId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(Object data) {
                        // Success is reported whatever the data holds, because the body is typed
                        // Object and ignored.
                        if (view != null)
                            view.showCollectResult("collect");
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showCollectResult("collect");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }
                });
    }

    /**
     * Unlike the reward calls, this builds a new CaseCenterBuild on each call instead of using
     * rewardBuild; userId and device are passed through unchanged.
     */
    @Override
    public void getALiYunOSSToken(String userId, String device) {
        new CaseCenterBuild().getALiYunOSSToken(userId, device).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<AliOssResponse>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(AliOssResponse data) {
                        // The whole AliOssResponse is handed over as received; nothing in it is
                        // checked here.
                        if (view != null)
                            view.showOssToken(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty response reaches the view as a null token, so showOssToken
                        // must handle null.
                        if (view != null)
                            view.showOssToken(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }
                });
    }

    /**
     * rewardId and applyUserId are forwarded unchanged. No range check is made here.
     */
    @Override
    public void getMyApplysList(int rewardId, int applyUserId) {
        // The result reaches showMyApplys either as the list from the response or as null when the
        // response carries no data.
        rewardBuild.getMyApplysList(rewardId, applyUserId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<MyApplyResponse>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(List<MyApplyResponse> data) {
                        // The list is passed on as received, with no filtering or sorting.
                        if (view != null)
                            view.showMyApplys(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showMyApplys(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }
                });
    }

    /**
     * pageSize and pageNum are passed through unchanged. The result goes to showRewardList, the
     * same callback getRewardList and getSubmitted use, so the view cannot tell from the callback
     * which query produced the list.
     */
    @Override
    public void getMyFavor(String pageSize, String pageNum) {
        // Takes pageSize before pageNum, like getSubmitted and unlike getRewardList; callers must
        // match the order of each method.
        rewardBuild.getMyFavor(pageSize, pageNum)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<RewardBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(List<RewardBean> data) {
                        if (view != null)
                            view.showRewardList(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showRewardList(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }
                });
    }

    /**
     * userId is a boxed Integer and may be null; it is forwarded as is.
     */
    @Override
    public void getRewardDetailInfo(int id, Integer userId) {
        // The primitive id cannot be null, but userId can; both go to the builder unchanged.
        rewardBuild.getRewardDetailInfo(id, userId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<RewardDetailResp>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(RewardDetailResp data) {
                        // The response object goes to the view whole; no fields are read here.
                        if (view != null)
                            view.showRewardDetail(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // A missing detail reaches the view as null, so showRewardDetail must
                        // handle null.
                        if (view != null)
                            view.showRewardDetail(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }
                });
    }

    @Override
    public void getRewardDynamicList(int rewardId) {
        // The result is typed as a raw String and is not parsed here, so showRewardDynamic
        // receives that String or null for an empty response.
        rewardBuild.getRewardDynamicList(rewardId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(String data) {
                        if (view != null)
                            view.showRewardDynamic(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showRewardDynamic(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }
                });
    }

    /**
     * All eleven arguments are forwarded unchanged and in the same order; the boxed Integers and
     * both lists may be null. Paging comes last with pageNum before pageSize, so page 1 of 20
     * items is getRewardList(..., "1", "20") while the same page from getMyFavor is
     * getMyFavor("20", "1").
     */
    @Override
    public void getRewardList(List<Integer> clueTypeList, String rewardTitle, Integer zoneSign, Integer emergencySign, String orderSign, String province, String fuzzySearch, List<Integer> amtLists, Integer userId, String pageNum, String pageSize) {
        rewardBuild.getRewardList(clueTypeList, rewardTitle, zoneSign, emergencySign, orderSign, province, fuzzySearch, amtLists, userId, pageNum, pageSize)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<RewardBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(List<RewardBean> data) {
                        // Shares showRewardList with getMyFavor and getSubmitted, so a list from
                        // one query can replace a list from another if both are in flight.
                        if (view != null)
                            view.showRewardList(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty result reaches the view as null, so showRewardList must handle
                        // null here as well as for the other two list queries.
                        if (view != null)
                            view.showRewardList(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                        // Like the other failure handlers, errorMsg is not passed to the view.
                        if (view != null)
                            view.showNetWorkError();
                    }
                });
    }

    /**
     * Same handling as getMyFavor: the list goes to showRewardList and an empty response arrives as
     * null.
     */
    @Override
    public void getSubmitted(String pageSize, String pageNum) {
        // Parameter order is pageSize then pageNum, the reverse of getRewardList.
        rewardBuild.getSubmitted(pageSize, pageNum)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<RewardBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(List<RewardBean> data) {
                        // The view cannot tell from this callback that the list came from
                        // getSubmitted rather than getRewardList or getMyFavor.
                        if (view != null)
                            view.showRewardList(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showRewardList(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }
                });
    }

    /**
     * The account data goes to showBankAccount. An empty response arrives there as null.
     */
    @Override
    public void queryBankAccounts() {
        rewardBuild.queryBankAccounts()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<BankInfoBean>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(BankInfoBean data) {
                        // The whole BankInfoBean from the response is handed over without checks.
                        if (view != null)
                            view.showBankAccount(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null)
                            view.showBankAccount(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }
                });
    }

    /**
     * Passes bankInfoBean to the shared rewardBuild as given; error and failure go to
     * showNetWorkError like every other request.
     */
    @Override
    public void saveBankAccounts(BankInfoBean bankInfoBean) {
        // As elsewhere, view.bindToLife() runs at call time, so a view must be set before saving.
        rewardBuild.saveBankAccounts(bankInfoBean).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(Object data) {

                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (view != null)
                            view.showNetWorkError();
                    }
                });
    }

    /**
     * Fetches the clue type through a fresh CaseCenterBuild and hands the
     * raw String to showClueTypes.
     */
    @Override
    public void getClueType() {
        // Like getALiYunOSSToken, this uses a new CaseCenterBuild rather than the shared
        // rewardBuild; the method takes no arguments.
        new CaseCenterBuild().getclueType()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view != null)
                            view.showNetWorkError();
                    }

                    @Override
                    public void onDataCallback(String data) {
                        // The String is passed on unparsed, so any decoding of the clue types is
                        // left to the view.
                        if (view != null)
                            view.showClueTypes(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // An empty response reaches the view as null, so showClueTypes must handle
                        // null.
                        if (view != null)
                            view.showClueTypes(null);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // Failures here look to the view the same as failures of every other
                        // request, since showNetWorkError carries no detail.
                        if (view != null)
                            view.showNetWorkError();
                    }
                });
    }
}
