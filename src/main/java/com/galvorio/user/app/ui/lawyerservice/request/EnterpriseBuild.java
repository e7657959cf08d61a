/*
 * Forwards enterprise lookups, risk and monitoring feeds, creditor, lawsuit and court queries, and
 * report requests to EnterpriseService, one method per endpoint. Each method returns the service's
 * Single unchanged, so the caller decides threading and when to subscribe. Only addMonitorCompany
 * reshapes its input, wrapping the id list in an AddCompanyBean body. The service object lives in
 * a static field that the first constructor call fills, so every EnterpriseBuild shares it.
 */
package com.galvorio.user.app.ui.lawyerservice.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.home.bean.CompanyBasicRepsBean;
import com.galvorio.user.app.ui.home.bean.LawSuitCompanyBean;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.PropertyCreditorListBean;
import com.galvorio.user.app.ui.lawyerservice.bean.RiskReponse;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean;
import com.galvorio.user.app.ui.main.bean.index.EnterprisePropertyBean;
import com.galvorio.user.app.ui.main.bean.property.PropertyClueBodyBean;
import com.galvorio.user.app.ui.main.bean.property.RequestPropertyClueBean;
import com.galvorio.user.app.ui.me.bean.DynamicInfoBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseBuild {

    /**
     * Shared by all instances and null until the first constructor call; every method dereferences
     * it, which instance methods can only do after construction.
     */
    private static EnterpriseService mService;

    public EnterpriseBuild() {
        // Only the first construction builds the service; later constructions reuse the existing
        // one, so creating many EnterpriseBuild objects does not rebuild it.
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(EnterpriseService.class);
        }
    }

    /**
     * The one-argument overload reaches the unversioned eci/detail endpoint, while the
     * two-argument overload below reaches eci/v8/detail and also sends keyNo.
     */
    public Single<BaseBean<EnterpriseResponse>> getEnterpriseInfo(String companyName){
        return mService.getEnterpriseInfo(companyName);
    }

    public Single<BaseBean<EnterpriseResponse>> getEnterpriseInfo(String companyName, String keyNo){
        return mService.getEnterpriseInfo(companyName, keyNo);

    }

    public Single<BaseBean<EnterprisePropertyBean>> getEnterprisePropertyInfo(String companyName, String keyNo){
        return mService.getEnterprisePropertyInfo(companyName, keyNo);

    }


    public Single<BaseBean<ArrayList<RiskReponse>>> getEnterpriseRiskInfo(Integer entityType, String keyWord){
        return mService.getEnterpriseRiskInfo(entityType, keyWord);

    }


    /**
     * Both getInfo overloads call getInfoV8 on the same path; the four-argument form differs only
     * by adding companyType as an extra query parameter.
     */
    public Single<BaseBean<EnterpriseResponse>> getInfo(String companyName, String dimensionType, String keyNo){
        return mService.getInfoV8(companyName, dimensionType, keyNo);
    }

    public Single<BaseBean<EnterpriseResponse>> getInfo(String companyName, String dimensionType, String keyNo,String companyType){
        return mService.getInfoV8(companyName, dimensionType, keyNo,companyType);
    }


    public Single<BaseBean<ArrayList<PropertyClueBodyBean>>> getPropertyClueInfo(RequestPropertyClueBean requestPropertyClueBean){
        return mService.getPropertyClueInfo(requestPropertyClueBean);

    }

    public Single<BaseBean<ArrayList<DynamicInfoBean>>> getDynamic(String infoType, String keyWord, int pageNum, int pageSize){
        return mService.getDynamic(infoType, keyWord, pageNum,pageSize);

    }

    /**
     * riskLevel and collapseSize are boxed so a caller can pass null, which Retrofit leaves out of
     * the query string; pageNum and pageSize are primitives and are always sent.
     */
    public Single<BaseBean<List<NewDynamicInfoBean>>> getDynamicNew(String infoType,Integer riskLevel , String keyWord, Integer collapseSize, int pageNum, int pageSize){
        return mService.getDynamicNew(infoType, riskLevel, keyWord, collapseSize, pageNum,pageSize);

    }

    public Single<BaseBean<ArrayList<PropertyCreditorListBean>>> getPropertyCreditorList(String keyWord){
        return mService.getPropertyCreditorList(keyWord);

    }

    /**
     * The value passed here is sent as the companyName query parameter.
     */
    public Single<BaseBean<LawSuitCompanyBean>> queryLawsuitInfo(String companyName){
        return mService.queryLawsuitInfo(companyName);

    }

    /**
     * The list is wrapped in an AddCompanyBean and sent as the POST body, not as query parameters.
     */
    public Single<BaseBean<Object>> addMonitorCompany(ArrayList<String> ids){
        return mService.addMonitorCompany(new AddCompanyBean(ids));

    }

    public Single<BaseBean<Object>> createTradeReport(int bizId){
        return mService.createTradeReport(bizId);

    }

    /**
     * diagnosisId is a long here, while createTradeReport and executeReport take int ids; each id
     * is placed in the URL path rather than the query.
     */
    public Single<BaseBean<Object>> createRiskReport(long diagnosisId){
        return mService.createRiskReport(diagnosisId);

    }

    public Single<BaseBean<Object>> createDebtReport(long diagnosisId){
        return mService.createDebtReport(diagnosisId);

    }

    public Single<BaseBean<Object>> executeReport(int measureRecordId){
        return mService.executeReport(measureRecordId);

    }
    /**
     * compName becomes a path segment, so Retrofit URL-encodes it, and a null name makes Retrofit
     * reject the request instead of sending it.
     */
    public Single<BaseBean<Object>> createPropertyReport(String compName){
        return mService.createPropertyReport(compName);

    }

    public Single<BaseBean<Object>> createLawsuitReport(String compName){
        return mService.createLawsuitReport(compName);

    }
    public Single<BaseBean<CompanyBasicRepsBean>> getCompanyBasicInfo(String companyName, String keyNo) {
        return mService.getCompanyBasicInfo(companyName, keyNo);

    }

    /**
     * The parameter named company is sent under the query key companyName, and the data in the
     * response is typed as a plain String.
     */
    public Single<BaseBean<String>> queryCompanyCourtList(String company) {
        return mService.queryCompanyCourtList(company);

    }
}
