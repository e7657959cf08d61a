/*
 * Wraps TeamService for team screens: invite-member data, the case list linked to a team, linking
 * or unlinking cases, team updates and dissolution. It follows the same pattern as the other
 * request builders. A static proxy is created by the first constructor and shared by all
 * instances. Each method returns the service's Single without subscribing. updateTeamInfo is the
 * only method that builds its own JSON body.
 */
package com.galvorio.user.app.ui.casecenter.request;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.contact.core.model.InviteMemberBean;
import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.RelativeWithCaseBean;

import io.reactivex.Single;

import java.util.List;

public class TeamBuild {

    /**
     * Shared across instances and set once, the first time a TeamBuild is constructed.
     */
    private static TeamService mService;

    public TeamBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(TeamService.class);
        }
    }

    public Single<BaseBean<List<InviteMemberBean>>> getInviteMemberData() {
        return mService.getInviteMemberData();
    }

    /**
     * isRealte is passed on with that exact spelling, matching the query key the service sends.
     */
    public Single<BaseBean<List<CaseDetailBean>>> getRelativeCaseList(String creditorName, String isRealte, String teamId, String pageNum, String pageSize) {
        return mService.getRelativeCaseList(creditorName, isRealte, teamId, pageNum, pageSize);
    }

    public Single<BaseBean<Object>> setRelativeWithCase(RelativeWithCaseBean relativeWithCaseBean) {
        return mService.setRelativeWithCase(relativeWithCaseBean);
    }

    public Single<BaseBean<Object>> updateTeamInfo(String tid, String intro, String tname) {
        // Each argument goes under the body key of its own name. A build failure only prints a
        // stack trace, and the partly filled body is still sent.
        JsonObject parms = new JsonObject();
        try {
            parms.addProperty("tid", tid);
            parms.addProperty("intro", intro);
            parms.addProperty("tname", tname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.updateTeamInfo(parms);
    }

    public Single<BaseBean<Object>> dissolutionTeam(String teamId) {
        // teamId travels as the "tid" query parameter of the DELETE request.
        return mService.dissolutionTeam(teamId);
    }
}
