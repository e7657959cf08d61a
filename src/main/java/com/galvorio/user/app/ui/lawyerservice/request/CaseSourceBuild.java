/*
 * Wraps CaseSourceService for callers. Each method forwards to the service and returns its Single
 * unchanged, first building a JsonObject body where the endpoint takes one. The service is held in
 * a static field, created by the first constructor call through ServiceFactory and reused by all
 * later instances, so an instance must be constructed before any method is called.
 */
package com.galvorio.user.app.ui.lawyerservice.request;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceCancleBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.ui.lawyerservice.bean.RejectCancleBean;

import io.reactivex.Single;

import java.util.List;

public class CaseSourceBuild {
    /**
     * Null until the first constructor call. It is shared by every CaseSourceBuild instance.
     */
    private static CaseSourceService mService;

    public CaseSourceBuild() {
        // Only the first construction creates the service, so later instances skip the factory
        // call.
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(CaseSourceService.class);
        }
    }

    public Single<BaseBean<List<CaseSourceNewBean>>> getCaseSource(String caseAmtSign, String province, String orderSign, String pageNum, String pageSize) {
        return mService.getCaseSource(caseAmtSign, province, orderSign, pageNum, pageSize);
    }

    /**
     * The body is {"type": favor, "id": pubId}. An exception while filling it is printed, and the
     * request is still sent with whatever properties were added.
     */
    public Single<BaseBean<String>> casePubFavors(int pubId, String favor) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("type", favor);
            jsonObject.addProperty("id", pubId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.casePubFavors(jsonObject);
    }

    /**
     * The body carries "id" and "email". Failures while filling it are handled the same way as in
     * casePubFavors.
     */
    public Single<BaseBean<String>> caseEmail(int pubId, String email) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("id", pubId);
            jsonObject.addProperty("email", email);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.caseEmail(jsonObject);
    }

    public Single<BaseBean<CaseSourceNewBean>> caseSourceDetail(int id) {
        return mService.caseSourceDetail(id);
    }

    public Single<BaseBean<CaseSourceNewBean>> myPubCaseSource(int id) {
        return mService.myPubCaseSource(id);
    }

    public Single<BaseBean<String>> caseApply(int id) {
        return mService.caseApply(id);
    }

    public Single<BaseBean<List<CaseApplyLawyerBean>>> getApplyLawyer(int id) {
        return mService.getApplyLawyer(id);
    }

    /**
     * Unlike reject, which sends a prepared bean, accept builds its body from two ints: the "id"
     * of the publication and the "userId" of the lawyer.
     */
    public Single<BaseBean<String>> accept(int id, int userId) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("id", id);
            jsonObject.addProperty("userId", userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.accept(jsonObject);
    }

    /**
     * Forwards the bean unchanged as the request body. No fields are checked here.
     */
    public Single<BaseBean<String>> reject(RejectCancleBean RejectCancleBean) {
        return mService.reject(RejectCancleBean);
    }

    public Single<BaseBean<String>> caseApplyCancle(CaseSourceCancleBean sourceCancleBean) {
        return mService.caseApplyCancle(sourceCancleBean);
    }

    public Single<BaseBean<Integer>> activenumber() {
        return mService.activenumber();
    }

    /**
     * Sends the whole bean as the body. The server's version of the case comes back wrapped in
     * BaseBean.
     */
    public Single<BaseBean<CaseSourceNewBean>> casepub(CaseSourceNewBean caseSourceNewBean) {
        return mService.casepub(caseSourceNewBean);
    }

    public Single<BaseBean<String>> deleteCasepub(CaseSourceCancleBean caseSourceCancleBean) {
        return mService.deleteCasepub(caseSourceCancleBean);
    }


}
