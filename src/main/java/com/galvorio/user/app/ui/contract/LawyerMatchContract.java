/*
 * Declares a view interface extending BaseView and a presenter interface extending Marker for
 * lawyer profiles and lawyer matching. The presenter covers adding, inserting, editing and
 * submitting profiles, fetching an upload token, querying advantage fields, videos and past law
 * firms, and listing matches. Most parameters are Strings, including ids and paging, and
 * getLawyerMatchList is overloaded by argument count.
 */
package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.consult.bean.RecentCaseTypeRes;
import com.galvorio.user.app.ui.lawyerservice.bean.AdvFiledReps;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchEditBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.galvorio.user.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.galvorio.user.app.ui.lawyerservice.bean.lawyervideo.RequestLawVideoBean;

import java.util.ArrayList;
import java.util.List;

public interface LawyerMatchContract {

    interface LawyerMatchView extends BaseView {
        /**
         * The match list arrives as a raw String, not as a typed bean.
         */
        void showLawyerMatchList(String response);

        /**
         * Uses the same AliOssResponse type that OrganizationView.showOrganizationToken takes.
         */
        void showOssToken(AliOssResponse response);

        void showLawyerMatchDetail(LawyerMatchDetailReps response);

        void showLawyerDeleted(Object response);

        void showLawyerMatchSaved(Object response);

        void showRecentCaseTypes(List<RecentCaseTypeRes> response);

        void showLawyerSuccess(Object response);

        /**
         * Videos arrive wrapped in BaseBodyBean.
         */
        void showLawyerVideos(BaseBodyBean<LawyerVideoReps> response);

        void showLawyerAdvFields(ArrayList<AdvFiledReps> response);

        void showHistoryLawFirm(String lawFirm);
    }

    interface LawyerMatchPresenter extends Marker {

        void addLawyerInfo(LawyerMatchDetailReps body);

        void findRecentConsultType();

        void queryLawyerAdvField(String advFieldKind);

        /**
         * Has the same signature as OrganizationPresenter.getALiYunOSSToken.
         */
        void getALiYunOSSToken(String userId, String device);

        /**
         * lawyerId is a primitive long passed alongside the edit bean.
         */
        void editLawyerInfo(LawyerMatchEditBean body, long lawyerId);

        void insertLawyerOnce(LawyerMatchInsertBean body);

        /**
         * This overload takes five Strings; the one below takes ten. Both end with queryType,
         * pageNum and pageSize, so the argument count selects the overload.
         */
        void getLawyerMatchList(String companyName, String lawyerName, String queryType, String pageNum, String pageSize);

        void getLawyerMatchList(String caseAmt, String caseAmtFrom, String caseAmtTo, String caseReason, String caseReasonLevel, String courtName, String lawyerName, String queryType, String pageNum, String pageSize);

        void getLawyerVideoList(RequestLawVideoBean body);

        void queryHistoryLawFirm(String lawyerName, String lawyerId);

        /**
         * Only fileUrlList is a list; the other nine parameters are single Strings, including
         * fileSize.
         */
        void submitLawyerAdvField(String content, String title, String firm, String position, String telephone, String wx, ArrayList<String> fileUrlList, String fileId, String fileName, String fileSize);

        /**
         * All thirteen parameters are Strings in a fixed order, so a misplaced argument, such as
         * city and area swapped, still compiles.
         */
        void submitLawyerMatchDetail(String avatarUrl, String userId, String firm, String position, String province, String city, String area, String skillField, String skill, String achievements, String videoUrl, String coverUrl, String fileSize);
    }
}
