/*
 * Declares the requests for a team and its related cases (invite members, related case lists, team
 * info update, case linking, dissolving) and the View2 callbacks that receive their results.
 */
package com.galvorio.user.app.ui.caseteam.contract;

import com.netease.nim.uikit.business.contact.core.model.InviteMemberBean;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.RelativeWithCaseBean;

import java.util.List;

/**
 * 关联案件contract
 */
public interface RelativeCaseContract {

    /**
     * Team requests are keyed by the team id. All ids, names, flags and paging values are passed
     * as Strings.
     */
    interface Presenter extends Marker {
        void getInviteMemberData();
        /**
         * Takes the same five arguments, in the same order, as getRelativeCaseList.
         */
        void loadRelativeCaseList(String creditorName, String isRealte, String teamId, String pageNum, String pageSize);
        void updateTeamInfo(String tid, String intro, String tname);
        void setRelativeWithCase(RelativeWithCaseBean relativeWithCaseBean);
        void dissolutionTeam(String teamId);
        void getRelativeCaseList(String creditorName, String isRealte, String teamId ,String pageNum ,String pageSize);
    }

    /**
     * Three callbacks take no arguments and carry only the fact that a request succeeded; the
     * other two return lists.
     */
    interface View2 extends BaseView {
        void getInviteMemberDataSuccess(List<InviteMemberBean> inviteMemberBeanList);
        void getRelativeCaseListSuccess(List<CaseDetailBean> relativeCaseList);
        void setRelativeWithCaseSuccess();
        void dissolutionTeamSuccess();
        void updateTeamInfoSuccess();
    }

}
