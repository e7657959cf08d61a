/*
 * Adapts JudicialSaleService for callers that hold request objects. The two auction list methods
 * unpack a JudicialSaleRequestBean into separate query arguments, pushMsg builds a small JSON body
 * from an id, and the push and notice methods pass their arguments straight through. Each method
 * returns the service's Single unchanged. The service lives in a static field that the first
 * construction creates and later constructions share.
 */
package com.galvorio.user.app.ui.lawyerservice.request;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicalNoticeBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicialDeleteBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JudicialSalePushBean;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialSaleRequestBean;

import io.reactivex.Single;

import java.util.ArrayList;

public class JudicialSaleBuild {

    private static JudicialSaleService mService;

    public JudicialSaleBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(JudicialSaleService.class);
        }
    }

    public Single<BaseBean<ArrayList<JudicialResponse>>> requestJudicialListInfo(JudicialSaleRequestBean bean) {
        // Arguments are positional and most are Strings, so their order must match the service
        // method's parameters exactly; swapping two getters would send values under the wrong
        // query keys without any compile error.
        return mService.requestJudicialListInfo(bean.getAuctionStage(), bean.getAuctionStatus(), bean.getCanLoan(), bean.getAuctionTypeTwo(),
                bean.getAreaCode(), bean.getKeyWord(), bean.getMaxPrice(), bean.getMinPrice(), bean.getSortKey(), bean.getSortType(),
                bean.getUnlimitedPurchase(), bean.getPageNum(), bean.getPageSize());
    }

    public Single<BaseBean<ArrayList<JudicialResponse>>> requestJudicialIntelligenceListInfo(JudicialSaleRequestBean bean) {
        // Passes the same filters as requestJudicialListInfo, with bean.getId() first for the id
        // query parameter of the push-record endpoint.
        return mService.requestJudicialIntelligenceListInfo(bean.getId(), bean.getAuctionStage(), bean.getAuctionStatus(),
                bean.getCanLoan(), bean.getAuctionTypeTwo(), bean.getAreaCode(), bean.getKeyWord(), bean.getMaxPrice(), bean.getMinPrice(),
                bean.getSortKey(), bean.getSortType(), bean.getUnlimitedPurchase(), bean.getPageNum(), bean.getPageSize()
        );
    }





    public Single<BaseBean<Integer>> pushAdd(JudicialSalePushBean bean) {
        return mService.pushAdd(bean);
    }

    public Single<BaseBean<String>> pushChange(JudicialSalePushBean bean) {
        return mService.pushChange(bean);
    }

    /**
     * page is sent as pageNum and size as pageSize.
     */
    public Single<BaseBean<ArrayList<JudicialSalePushBean>>> pushList(int page, int size) {
        return mService.pushList(page, size);
    }

    public Single<BaseBean<String>> pushDelete(int id) {
        return mService.pushDelete(id);
    }

    public Single<BaseBean<String>> noticeDelete(JudicialDeleteBean id) {
        return mService.noticeDelete(id);
    }

    public Single<BaseBean<ArrayList<JudicalNoticeBean>>> noticeList(int page, int size) {
        return mService.noticeList(page, size);
    }



    public Single<BaseBean<String>> pushMsg(int id) {
        // Builds the body by hand instead of using a bean class: for id 42 the JsonObject holds
        // the single member id with value 42, which is {"id":42}.
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("id", id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.pushMsg(jsonObject);
    }
}
