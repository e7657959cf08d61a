/*
 * Declares the Retrofit HTTP endpoints behind TeamBuild. The paths under firefly-erp are read
 * through GET queries. The netease-im team path is split by verb: POST creates a team, PUT updates
 * it from a JSON body, and DELETE dissolves it by tid. Each call returns a Single wrapping the
 * BaseBean envelope.
 */
package com.galvorio.user.app.ui.casecenter.request;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.contact.core.model.InviteMemberBean;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CreateTeamBean;
import com.galvorio.user.app.ui.casecenter.bean.RelativeWithCaseBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface TeamService {

    //邀请成员数据
    @GET("firefly-erp/operInfos")
    Single<BaseBean<List<InviteMemberBean>>> getInviteMemberData();

    //关联案件List
    @GET("firefly-erp/teamRelationCases")
    Single<BaseBean<List<CaseDetailBean>>> getRelativeCaseList(@Query("creditorName") String creditorName, @Query("isRealte") String isRealte, @Query("teamId") String teamId, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    //关联和取消关联案件
    @POST("netease-im/im/team/cases")
    Single<BaseBean<Object>> setRelativeWithCase(@Body RelativeWithCaseBean relativeWithCaseBean);

    /**
     * Shares its path with dissolutionTeam and createTeam; only the HTTP verb separates update
     * from delete and create.
     */
    @PUT("netease-im/im/team")
    Single<BaseBean<Object>> updateTeamInfo(@Body JsonObject parms);

    //解散团队
    @DELETE("netease-im/im/team")
    Single<BaseBean<Object>> dissolutionTeam(@Query("tid") String teamId);


    /**
     * TeamBuild has no wrapper for this call; the returned BaseBean carries a String payload.
     */
    @POST("netease-im/im/team")
    Single<BaseBean<String>> createTeam(@Body CreateTeamBean bean);
}
