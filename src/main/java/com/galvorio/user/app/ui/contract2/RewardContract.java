/*
 * Declares the reward contract. Presenter is a Marker with void methods to page, filter and read
 * rewards, collect or cancel collecting them, apply for a reward, list applications, fetch an
 * upload token, and read or save bank accounts. View2 is a BaseView with a method for each result.
 * The dynamic feed and the clue types reach the view as Strings named json rather than as typed
 * beans.
 */
package com.galvorio.user.app.ui.contract2;

import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.me.bean.BankInfoBean;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.ui.me.bean.RequestRewardBean;
import com.galvorio.user.app.ui.me.bean.RewardBean;
import com.galvorio.user.app.ui.me.bean.RewardDetailResp;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

import java.util.List;

public interface RewardContract {

    interface View2 extends BaseView {

        void showRewardDynamic(String json);

        void showRewardList(List<RewardBean> data);

        void showCollectResult(String message);

        void showOssToken(AliOssResponse data);

        void showMyApplys(List<MyApplyResponse> data);

        void showBankAccount(BankInfoBean data);

        void showRewardDetail(RewardDetailResp data);

        /**
         * Takes no argument, so an implementation gets nothing beyond the call itself.
         */
        void showApplyRewardSuccess();

        void showClueTypes(String json);
    }


    interface Presenter extends Marker {
        /**
         * Arguments go pageSize first and pageNum second, the reverse of getRewardList and of the
         * other contracts' paging methods.
         */
        void getMyFavor(String pageSize, String pageNum);

        void getSubmitted(String pageSize, String pageNum);

        void queryBankAccounts();

        void getClueType();


        /**
         * Filters travel as separate arguments; clueTypeList and amtLists are lists, and the boxed
         * Integer zoneSign, emergencySign and userId arguments may be null.
         */
        void getRewardList(List<Integer> clueTypeList, String rewardTitle, Integer zoneSign, Integer emergencySign,
                           String orderSign, String province, String fuzzySearch, List<Integer> amtLists, Integer userId, String pageNum,String pageSize);

        /**
         * id is a plain int but userId is boxed, so only userId can be null.
         */
        void getRewardDetailInfo(int id, Integer userId);

        void collect(int rewardId);

        void addApplyReward(RequestRewardBean requestRewardBean);

        void cancelCollect(int rewardId);

        void getRewardDynamicList(int rewardId);

        void getALiYunOSSToken(String userId, String device);

        /**
         * Both ids are plain ints, rewardId before applyUserId, so a swap compiles silently.
         */
        void getMyApplysList(int rewardId, int applyUserId);

        void saveBankAccounts(BankInfoBean data);


    }
}
