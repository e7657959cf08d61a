/*
 * Declares the presenter and view pair for the case center screen. The Presenter issues requests
 * for case applications, news, banners, case progress, company lookups, law firms, success cases
 * and customer info. Every Presenter method returns void, so results come back only through the
 * View's show callbacks. Presenter extends Marker and View extends BaseView, so implementations
 * must also satisfy those base types.
 */
package com.galvorio.user.app.ui.main.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.main.bean.BannerBean;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;
import com.galvorio.user.app.ui.main.bean.CompanyBean;
import com.galvorio.user.app.ui.main.bean.GladReportsBean;
import com.galvorio.user.app.ui.main.bean.LawyerFirmBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.GalvorioNewsBean;

import java.util.List;

public interface CaseCenterContract {
    interface Presenter extends Marker {
        /**
         * Takes a fully built request bean; the contract does not say which of its fields must be
         * filled.
         */
        void applyCase(CaseApplyRequestbean b);

        /**
         * Paging values are Strings, with countNum given before pageNum.
         * querySuccessCasesList takes page number first.
         */
        void queryNewsList(String type, String intoIndex, String countNum, String pageNum);

        /**
         * This overload adds stanType and stanValue. The four-argument form sends neither.
         */
        void queryNewsList(String stanType, String stanValue, String type, String intoIndex,String countNum);

        /**
         * Takes no arguments, so any filtering must happen inside the implementation.
         */
        void getExampleCasesInfo();

        /**
         * This has the same signature as DiscoverContract2.getAppBannerInfo.
         */
        void getAppBannerInfo(int category, Integer identity);

        //查询所有案件
        void queryCaseProgressList(String caseTypeDesc, String caseProgressStatusDesc);

        /**
         * pageNum and pageSize are both int and sit side by side, so swapping them still compiles.
         */
        void queryECI(String keyword, int pageNum,int pageSize);

        /**
         * Paging is two Strings in page, pageSize order, which matches querySuccessCasesList but
         * is the reverse of the four-argument queryNewsList.
         */
        void queryLawfirms(String page,String pageSize);

        /**
         * Both arguments are Strings; the View has showGladReportsInfo for a String message and
         * showGladReports for a list of GladReportsBean.
         */
        void getGladReportsInfo(String gladReportsId,String gladReportsTitle);

        void querySuccessCasesList(String pageNum, String pageSize);//成功案例列表

        void queryProfessorPic(int type);//专家头像

        void queryActivitySwitch();

        /**
         * queryCustInfo and saveCustInfo read and write customer data, and saveCustInfo takes a
         * whole CompanyBean; the View has showCompany for one CompanyBean and showCompanyList for
         * several.
         */
        void queryCustInfo();

        void saveCustInfo(CompanyBean companyBean);
    }

    /**
     * Each callback takes a single result value and returns void.
     */
    interface View extends BaseView {
        void showGladReportsInfo(String message);
        void showBanners(List<BannerBean> data);
        void showNewsList(List<GalvorioNewsBean> data);
        void showCaseCenterList(List<CaseCenterBean> data);
        /**
         * showCaseCenter takes one CaseCenterBean, while showCaseCenterList takes a list of them.
         */
        void showCaseCenter(CaseCenterBean bean);
        void showCompanyList(List<CompanyBean> data);
        /**
         * The ECI result arrives as a raw String, so parsing falls to the View.
         */
        void showEciResult(String value);
        void showCaseDetail(CaseAllDetailBean value);

        void showGladReports(List<GladReportsBean> data);

        void showActivitySwitch(String msg);

        void showSuccessCases(List<SuccessCaseBean> data);

        void showCompany(CompanyBean data);

        void showLawfirmList(List<LawyerFirmBean> datas);

        void showProfessorPic(String value);
    }
}
