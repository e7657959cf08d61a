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

/**
 * Reward contract covering reward lists, applications, collecting, bank account and upload tokens.
 */
public interface RewardContract {

    interface View2 extends BaseView {

        void showRewardMessage(String message);

        void showRewardList(List<RewardBean> data);

        void showSubmitMessage(String message);

        void showOssToken(AliOssResponse data);

        void showMyApplys(List<MyApplyResponse> data);

        void showBankAccount(BankInfoBean data);

        void showRewardDetail(RewardDetailResp data);

        void showCollectSuccess();

        void showErrorMessage(String message);
    }


    interface Presenter extends Marker {
        void getMyFavor(String type, String keyword);

        void getSubmitted(String type, String keyword);

        void queryBankAccounts();

        void queryReward();


        /**
         * Filters travel as separate arguments; areaId and patternId are lists, and the boxed
         * Integer paging and type arguments may be null.
         */
        void getRewardList(List<Integer> areaId, String s, Integer pageNum, Integer pageSize,
                           String companyType, String regCity, String area, List<Integer> patternId, Integer type, String orderType,String youngVip);

        /**
         * id is a plain int but type is boxed, so only type can be null.
         */
        void getRewardDetailInfo(int id, Integer type);

        void collect(int id);

        void addApplyReward(RequestRewardBean requestRewardBean);

        void queryApplyDetail(int id);

        void getRewardDynamicList(int pageNum);

        void getALiYunOSSToken(String fileType, String fileName);

        void getMyApplysList(int type, int windowFlag);

        void saveBankAccounts(BankInfoBean data);


    }
}
