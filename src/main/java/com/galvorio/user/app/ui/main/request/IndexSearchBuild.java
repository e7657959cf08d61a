/*
 * Forwards company search, risk and debt-strength calls to IndexSearchService. The constructor
 * creates the service once into a static field shared by all instances. Each method passes its
 * arguments unchanged and returns the service's Single without subscribing to it.
 */
package com.galvorio.user.app.ui.main.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CreditRelateRepsBean;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseRiskResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.LegalPersonResponse;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.bean.index.StrengthResultBean;

import io.reactivex.Single;

import java.util.List;

public class IndexSearchBuild {

    /**
     * Set only by the first construction and reused by later ones. Every method depends on it, and
     * it is always set once an instance exists.
     */
    private static IndexSearchService mService;

    public IndexSearchBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(IndexSearchService.class);
        }
    }


    public Single<BaseBean<String>> getEnforcedReport(String companyName) {
        return mService.getEnforcedReport(companyName);
    }

    public Single<BaseBean<Long>> addDebtAssessment(RequestDiagnoseBean bean) {
        return mService.addDebtAssessment(bean);
    }

    /**
     * debtAmt and overdueDays are boxed Longs and type is a boxed Integer, so callers may pass
     * null for them.
     */
    public Single<BaseBean<StrengthResultBean>> beginStrengthRequest(String companyName, String companyId, Long debtAmt, Long overdueDays, Integer type) {
        return mService.beginStrengthRequest(companyName, companyId, debtAmt, overdueDays, type);
    }

    /**
     * Takes companyId, showId and type, but no companyName, unlike beginStrengthRequest.
     */
    public Single<BaseBean<StrengthResultBean>> getStrengthResult(String companyId, Long showId, Integer type) {
        return mService.getStrengthResult(companyId, showId, type);
    }

    /**
     * pageNum and pageSize are Strings here, not ints, and go to the service as they are.
     */
    public Single<BaseBean<List<CreditRelateRepsBean.ResultBean>>> getRelateInfoList(String companyName, String operName, String companyId, String pageNum, String pageSize) {

        return mService.getRelateInfoList(companyName, operName, companyId, pageNum, pageSize);
    }


    public Single<BaseBean<LegalPersonResponse>> getRiskInfo(String companyName, String companyId) {
        return mService.getRiskInfo(companyName, companyId);
    }

    /**
     * Same arguments and result type as getRiskInfo; only the service method called differs.
     */
    public Single<BaseBean<LegalPersonResponse>> getRiskRelateInfo(String companyName, String companyId) {
        return mService.getRiskRelateInfo(companyName, companyId);
    }

    /**
     * Takes companyName and an Integer type but no companyId, and returns the nested
     * EciDimensionCountVOBean rather than a whole response.
     */
    public Single<BaseBean<EnterpriseResponse.EciDimensionCountVOBean>> getRiskRelateInfoNew(String companyName, Integer type) {
        return mService.getRiskRelateInfoNew(companyName, type);
    }

    public Single<BaseBean<EnterpriseRiskResponse>> getRiskCountInfo(String companyName, String companyId) {
        return mService.getRiskCountInfo(companyName, companyId);
    }
}
