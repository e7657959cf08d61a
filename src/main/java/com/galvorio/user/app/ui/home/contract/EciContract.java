package com.galvorio.user.app.ui.home.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo;
import com.galvorio.user.app.ui.main.bean.EciBean;

import java.util.List;

public interface EciContract {

    interface EciPresenterApi extends Marker {

        /**
         * flag is an int here, while queryBigDataECI takes flag as a String, so callers must
         * convert between the two.
         */
        void queryECI(String name, String organs, String legalPerson, String company, int flag, int page);

        /**
         * The page size is passed explicitly here, unlike queryECI, which sends only a page
         * number.
         */
        void queryBigDataECI(String num, String organs, String legalPerson, String company, String flag, String type, String companyTypes, String companyDetailIds, int page, int pageSize);

        void loadEciPage(int page, int pageSize, String keyWords);
    }

    /**
     * Results arrive in three shapes: a list of OrganInfo, plain text, or a BaseBodyBean of
     * EciBean.ResultBean.
     */
    interface EciView extends BaseView {

        void showOrganList(List<OrganInfo> message);

        void showEciMessage(String message);

        void showEciData(BaseBodyBean<EciBean.ResultBean> result);

        void showEciError(String message);
    }
}
