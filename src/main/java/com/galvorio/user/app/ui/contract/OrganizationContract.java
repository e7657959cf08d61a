package com.galvorio.user.app.ui.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo;

import java.util.List;

public interface OrganizationContract {
    interface OrganizationView extends BaseView {
        void showOrganizationList(List<OrganInfo> response);

        /**
         * Uses the same AliOssResponse type as the token callback in LawyerMatchContract.
         */
        void showOrganizationToken(AliOssResponse response);

        void showOrganizationError(String message);

        void showOrganizationLogs(List<OrganInfo> response);

        void showOrganizationTip(String message);
    }

    interface OrganizationPresenter extends Marker {
        /**
         * pageNum and fileSize lead as ints, as in organizationLog. id is also a primitive int and
         * cannot be null.
         */
        void organization(int pageNum, int fileSize, String uid, String name, String city, String lawerUid, int id);

        void getALiYunOSSToken(String type, String name);

        void organizationLog(int pageNum, int fileSize);

        void deleteOrganizationLog();

        void saveOrganization(String name, String address, String contact, String uid, int id);
    }
}
