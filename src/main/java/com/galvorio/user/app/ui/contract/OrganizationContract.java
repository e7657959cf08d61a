/*
 * Declares a view interface extending BaseView and a presenter interface extending Marker for
 * listing organizations, keeping a log of them and applying for one. The presenter also requests
 * an upload token, which the view receives as an AliOssResponse.
 */
package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo;

import java.util.List;

public interface OrganizationContract {
    interface OrganizationView extends BaseView {
        /**
         * The list and the log share the List<OrganInfo> type.
         */
        void showOrganizationList(List<OrganInfo> response);

        void showOrganizationToken(AliOssResponse response);

        void showOrganizationApplied(String message);

        void showOrganizationLogs(List<OrganInfo> response);

        /**
         * The applied and tip callbacks both take a plain String message.
         */
        void showOrganizationTip(String message);
    }

    interface OrganizationPresenter extends Marker {
        /**
         * pageNum and pageSize lead as ints, as in organizationLog. serviceCategory is also a
         * primitive int and cannot be null.
         */
        void organization(int pageNum, int pageSize, String province, String city, String area, String keyword, int serviceCategory);

        void getALiYunOSSToken(String userId, String device);

        void organizationLog(int pageNum, int pageSize);

        /**
         * Takes no arguments, so it names no single log entry.
         */
        void deleteOrganizationLog();

        /**
         * tels is a single String, and lbsId is a primitive int that cannot be null.
         */
        void applyOrganization(String address, String guide, String picture, String tels, int lbsId);
    }
}
