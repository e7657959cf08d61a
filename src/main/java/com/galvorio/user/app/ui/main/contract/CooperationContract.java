/*
 * Declares the presenter and view for cooperation content. The presenter fetches cooperation info,
 * followed companies, paged reward listings, user info, an entrust request and paged case sources.
 * The view declares one display method for each of those result types.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.res.LocalUserInfo;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.home.bean.RequestEntrustBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceBean;
import com.galvorio.user.app.ui.main.bean.index.CooperationReusltBean;
import com.galvorio.user.app.ui.main.bean.index.FollowMonitorBean;
import com.galvorio.user.app.ui.me.bean.RewardBean;

import java.util.ArrayList;
import java.util.List;

public interface CooperationContract {

    interface CooperationPresenter extends Marker {

        void getCooperationInfo();

        void getFollowListInfo();

        /**
         * The filters mix boxed Integers that may be null (zoneSign, emergencySign, userId),
         * List<Integer> sets and Strings. Paging is passed as Strings.
         */
        void getRewardList(List<Integer> clueTypeList, String rewardTitle, Integer zoneSign, Integer emergencySign, String orderSign, String province, String fuzzySearch, List<Integer> amtLists, Integer userId, String pageNum, String pageSize);

        void queryUserInfo();
        
        /**
         * Takes the whole request as one RequestEntrustBean.
         */
        void getEntrustList(RequestEntrustBean requestBean);

        /**
         * Every argument is passed as a String, including pageNum and pageSize.
         */
        void getCaseSource(String caseAmtSign, String caseId, String caseSourceSign, String city, String province, String cpCaseTypeId,String fuzzySearch,String orderSign,String pageNum,String pageSize);
    }

    interface CooperationView extends BaseView {

        void showCooperation(CooperationReusltBean result);

        void showFollowList(ArrayList<FollowMonitorBean> result);

        /**
         * Reward and case source results arrive as List, while followed companies arrive as
         * ArrayList.
         */
        void showRewardList(List<RewardBean> result);

        void showUserInfo(LocalUserInfo data);
        
        void showEntrustResult(EntrustResponseBean result);

        void showCaseSourceList(List<CaseSourceBean> result);
    }
}
