package com.galvorio.user.app.ui.main.request;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Endpoints span several backend prefixes, all relative to the same base URL. Every query argument
 * is a String, a boxed Integer or a List, so any of them may be null and is then omitted. Retrofit
 * sends each List element as its own repeated key. For example, amtLists [1, 2] becomes
 * amtLists=1&amtLists=2. The Java argument Province is sent under the lowercase key "province".
 */
public interface CooperationService {

    /**
     * 获取案源列表
     *
     * @param caseAmtSign    判断使用哪个字段(0,使用caseAmt字段,1使用caseAmtLabel字段)
     * @param caseId         主键自增id
     * @param caseSourceSign 判断使用哪个字段(0,使用caseSource字段,1使用caseSourceLabel字段)
     * @param city           数据字典中:201市标识
     * @param province       数据字典中:202省标识
     * @param cpCaseTypeId   案源id
     * @param fuzzySearch    模糊查询
     * @param orderSign      排序字段1:创建时间2:部门id
     * @param pageNum        第几页
     * @param pageSize       每页个数
     * @return
     */
    @GET("firefly-erp/casePubs/open/list")
    Single<BaseBean<List<CaseSourceBean>>> getCaseSource(@Query("caseAmtSign") String caseAmtSign,
                                                     @Query("caseId") String caseId,
                                                     @Query("caseSourceSign") String caseSourceSign,
                                                     @Query("city") String city,
                                                     @Query("province") String province,
                                                     @Query("cpCaseTypeId") String cpCaseTypeId,
                                                     @Query("fuzzySearch") String fuzzySearch,
                                                     @Query("orderSign") String orderSign,
                                                     @Query("pageNum") String pageNum,
                                                     @Query("pageSize") String pageSize);


    /**
     * Takes no arguments. The response depends only on the path and on whatever headers the client
     * attaches.
     */
    @GET("firefly-erp/open/home/recommend/comp")
    Single<BaseBean<ArrayList<FollowMonitorBean>>> getFollowListInfo();

    /**
     * @param clueTypeList  案源类型 (取数据字典下所有可用的案源类型)
     * @param rewardTitle   模糊查询
     * @param zoneSign      地区(首页地区切换传值) 区内标识 0:否 1:是
     * @param emergencySign 紧急标识 0:否 1:是
     * @param orderSign     1:按创建时间排序2:热度值
     * @param Province      省 (非区内时传,多个以 , 分割)
     * @param fuzzySearch   模糊搜索
     * @param amtLists      悬赏金额区间(多个用逗号分隔)
     * @param userId        用户id
     * @param pageNum       第几页
     * @param pageSize      一页个数
     * @return
     */
    @GET("property-clue-service/appv2/open/assets")
    Single<BaseBean<List<RewardBean>>> getRewardList(@Query("clueTypeList") List<Integer> clueTypeList,
                                                 @Query("rewardTitle") String rewardTitle,
                                                 @Query("zoneSign") Integer zoneSign,
                                                 @Query("emergencySign") Integer emergencySign,
                                                 @Query("orderSign") String orderSign,
                                                 @Query("province") String Province,
                                                 @Query("fuzzySearch") String fuzzySearch,
                                                 @Query("amtLists") List<Integer> amtLists,
                                                 @Query("userId") Integer userId,
                                                 @Query("pageNum") String pageNum,
                                                 @Query("pageSize") String pageSize);


    /**
     * Takes no arguments, like getFollowListInfo.
     */
    @GET("firefly-erp/open/home/coordination")
    Single<BaseBean<CooperationReusltBean>> getCooperationInfo();

    /**
     * 委托列表(全部 代表案源 代表已赢佣金)
     *
     * @param RequestBean
     * @return
     */
    @POST("entrust-consult/app/open/queryList")
    Single<BaseBean<EntrustResponseBean>> getEntrustList(@Body RequestEntrustBean RequestBean);

    /**
     * Nothing in this call names a user, so the server decides which user's info is returned.
     */
    @GET("firefly-login/users")
    Single<BaseBean<LocalUserInfo>> queryUserInfo();
}
