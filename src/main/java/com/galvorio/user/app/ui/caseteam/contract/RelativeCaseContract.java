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
     * Team and relation requests are keyed by cId. All ids, lawyers and type flags are passed as
     * Strings.
     */
    interface Presenter extends Marker {
        void getInviteMemberData();
        void createTeamInfo(String cId, String changeLawyer, String signLawyer, String teamName, String type);
        void updateTeamInfo(String cId, String changeLawyer, String signLawyer);
        void setRelativeWithCase(RelativeWithCaseBean relativeWithCaseBean);
        void dissolutionTeam(String cId);
        void getRelativeCaseList(String keyWorld, String cid, String caseNo ,String cupType ,String instrType);
    }

    /**
     * The success callbacks for setRelativeWithCase, dissolutionTeam and updateTeamInfo carry no
     * data.
     */
    interface View2 extends BaseView {
        void getInviteMemberDataSuccess(List<InviteMemberBean> inviteMemberBeanList);
        void getRelativeCaseListSuccess(List<CaseDetailBean> relativeCaseList);
        void setRelativeWithCaseSuccess();
        void dissolutionTeamSuccess();
        void updateTeamInfoSuccess();
    }

}
