/*
 * Wraps the reward case-source endpoints for presenters. These cover the filtered reward list, the
 * detail and dynamic views, the user's published and followed rewards, bank account binding,
 * applying and the apply list, and favoriting. Most methods forward their arguments unchanged,
 * while collect and cancelCollect first build a one-key JSON body. The service is created on the
 * first construction and shared through a static field. Each returned Single sends its request
 * only when subscribed.
 */
package com.galvorio.user.app.ui.me.request;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.me.bean.BankInfoBean;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.ui.me.bean.RequestRewardBean;
import com.galvorio.user.app.ui.me.bean.RewardBean;
import com.galvorio.user.app.ui.me.bean.RewardDetailResp;

import io.reactivex.Single;

import java.util.List;

public class RewardBuild {

    private static RewardService mService;

    public RewardBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(RewardService.class);
        }
    }


    /***
     * 获取悬赏案源列表
     * @param clueTypeList
     * @param rewardTitle
     * @param zoneSign
     * @param emergencySign
     * @param orderSign
     * @param province
     * @param fuzzySearch
     * @param amtLists
     * @param userId
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Single<BaseBean<List<RewardBean>>> getRewardList(List<Integer> clueTypeList, String rewardTitle, Integer zoneSign,
                                                        Integer emergencySign, String orderSign, String province,
                                                        String fuzzySearch, List<Integer> amtLists,
                                                        Integer userId, String pageNum, String pageSize) {
        // Every filter is forwarded in the same order. Retrofit drops null String and Integer
        // values from the query and repeats a list's key once for each element. For example,
        // clueTypeList [1, 3] becomes clueTypeList=1&clueTypeList=3, and an empty or null list
        // adds nothing.
        return mService.getRewardList(clueTypeList, rewardTitle, zoneSign, emergencySign, orderSign, province, fuzzySearch, amtLists, userId, pageNum, pageSize);
    }

    /***
     * 获取悬赏案源详情
     * @param rewardId
     * @param userId
     * @return
     */
    public Single<BaseBean<RewardDetailResp>> getRewardDetailInfo(int rewardId, Integer userId) {
        // userId is an Integer, so passing null leaves it out of the request.
        return mService.getRewardDetailInfo(rewardId,userId);
    }

    /***
     * 获取动态详情
     * @param rewardId
     * @return
     */
    public Single<BaseBean<String>> getRewardDynamicList(int rewardId) {
        return mService.getRewardDynamicList(rewardId);
    }

    /***
     * 获取发布的信息
     * @param pageSize
     * @param pageNum
     * @return
     */
    public Single<BaseBean<List<RewardBean>>> getSubmitted(String pageSize, String pageNum) {
        // pageSize comes before pageNum here and in the service, so swapping the arguments at a
        // call site would send the size as the page number.
        return mService.getSubmitted(pageSize, pageNum);
    }

    /***
     * 获取关注的信息
     * @param pageSize
     * @param pageNum
     * @return
     */
    public Single<BaseBean<List<RewardBean>>> getMyFavor(String pageSize, String pageNum) {
        // This uses the same size-then-number order as getSubmitted.
        return mService.getMyFavor(pageSize, pageNum);
    }

    /***
     * 请求银行账户绑定信息
     * @return
     */
    public Single<BaseBean<BankInfoBean>> queryBankAccounts() {
        return mService.queryBankAccounts();
    }

    /***
     * 保存银行账户绑定信息
     * @return
     */
    public Single<BaseBean<Object>> saveBankAccounts(BankInfoBean bankInfoBean) {
        // The bean is posted as the request body.
        return mService.saveBankAccounts(bankInfoBean);
    }

    /***
     * 报名
     * @param requestRewardBean
     * @return
     */
    public Single<BaseBean<Object>> addApplyReward(RequestRewardBean requestRewardBean) {
        // The whole application bean is posted as the body to the same path that the apply list
        // reads with GET.
        return mService.addApplyReward(requestRewardBean);
    }

    /***
     * 获取报名列表、
     * @param rewardId
     * @param applyUserId
     * @return
     */
    public Single<BaseBean<List<MyApplyResponse>>> getMyApplysList(int rewardId, int applyUserId) {
        return mService.getMyApplysList(rewardId, applyUserId);
    }

    /***
     * 收藏
     * @param rewardId
     * @return
     */
    public Single<BaseBean<Object>> collect(int rewardId) {
        JsonObject jsonObject = new JsonObject();
        try {
            // The body is a one-key JSON object, so reward 42 becomes {"rewardId":42}.
            jsonObject.addProperty("rewardId", rewardId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.collect(jsonObject);
    }

    public Single<BaseBean<Object>> cancelCollect(int rewardId) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("rewardId", rewardId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body has the same shape as in collect; only the endpoint differs.
        return mService.cancelCollect(jsonObject);
    }
}
