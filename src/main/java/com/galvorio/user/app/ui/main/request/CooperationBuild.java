/*
 * Gives callers a plain object for the cooperation endpoints. The constructor creates the
 * CooperationService proxy once into a static field shared by every instance. Each method then
 * forwards its arguments unchanged and returns the service's Single as is.
 */
package com.galvorio.user.app.ui.main.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.res.LocalUserInfo;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.home.bean.RequestEntrustBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceBean;
import com.galvorio.user.app.ui.main.bean.index.CooperationReusltBean;
import com.galvorio.user.app.ui.main.bean.index.FollowMonitorBean;
import com.galvorio.user.app.ui.me.bean.RewardBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class CooperationBuild {
    /**
     * Shared by all instances and filled by the first constructor call. Every method reads it,
     * which works because an instance exists only after the constructor has run.
     */
    private static CooperationService mService;

    public CooperationBuild() {
        // Later constructions find the field set and reuse the same proxy instead of asking
        // ServiceFactory again.
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(CooperationService.class);
        }
    }

    /**
     * 获取案源列表
     * @param caseAmtSign
     * @param caseId
     * @param caseSourceSign
     * @param city
     * @param province
     * @param cpCaseTypeId
     * @param fuzzySearch
     * @param orderSign
     * @param pageNum
     * @param pageSize
     * @return
     */
    public Single<BaseBean<List<CaseSourceBean>>> getCaseSource(String caseAmtSign, String caseId, String caseSourceSign, String city, String province, String cpCaseTypeId, String fuzzySearch, String orderSign,
                                                            String pageNum, String pageSize) {
        // Paging values and flags are passed as Strings. The service sends each as a query
        // parameter, and any that is null is left out of the URL.
        return mService.getCaseSource(caseAmtSign, caseId, caseSourceSign, city, province, cpCaseTypeId, fuzzySearch, orderSign, pageNum, pageSize);
    }


    public Single<BaseBean<ArrayList<FollowMonitorBean>>> getFollowListInfo() {
        return mService.getFollowListInfo();
    }

    public Single<BaseBean<List<RewardBean>>> getRewardList(List<Integer> clueTypeList, String rewardTitle, Integer zoneSign, Integer emergencySign, String orderSign, String Province, String fuzzySearch, List<Integer> amtLists, Integer userId
            , String pageNum, String pageSize) {
        // clueTypeList and amtLists become one repeated query parameter per element; for example,
        // [1, 2] gives clueTypeList=1&clueTypeList=2. Province is sent under the lower-case name
        // province, and a null userId is omitted.
        return mService.getRewardList(clueTypeList, rewardTitle, zoneSign, emergencySign, orderSign, Province, fuzzySearch, amtLists, userId, pageNum, pageSize);
    }


    public Single<BaseBean<CooperationReusltBean>> getCooperationInfo() {
        return mService.getCooperationInfo();
    }


    public Single<BaseBean<EntrustResponseBean>> getEntrustList(RequestEntrustBean bean) {
        return mService.getEntrustList(bean);
    }

    public Single<BaseBean<LocalUserInfo>> queryUserInfo() {
        // No argument is passed, so the request carries no query or body of its own.
        return mService.queryUserInfo();
    }


}
