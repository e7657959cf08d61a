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
         * scope, the names and area are Strings, while the page number and page size are ints, as
         * in queryBigDataECI.
         */
        void queryECI(String scope, String companyName, String name, String area, int pageNo, int pageSize);

        /**
         * Unlike queryECI, whose raw text goes to showEciMessage, the result here reaches the view
         * as a BaseBodyBean through showEciData.
         */
        void queryBigDataECI(String keywords, String cityEq, String companyNo, String industry, String statusEq, String searchType, String sortField, String sortOrder, int pageNum, int pageSize);

        void loadOrganList(int page, int pageSize, String keyWords);
    }

    /**
     * Results arrive in three shapes: a list of OrganInfo, plain text, or a BaseBodyBean of
     * EciBean.ResultBean.
     */
    interface EciView extends BaseView {

        void showOrganList(List<OrganInfo> organList);

        void showEciMessage(String message);

        void showEciData(BaseBodyBean<EciBean.ResultBean> result);

        void showOrganCount(String totalCount);
    }
}
