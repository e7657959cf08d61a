/*
 * Forwards organisation search, browsing-log and correction requests to OrganService. The
 * constructor fills a shared static service on first construction, and each method passes its
 * arguments straight to the matching call and returns the Single without subscribing.
 */
package com.galvorio.user.app.ui.lawyerservice.request;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * Thin wrapper over OrganService. The static service is created by the first instance and shared.
 */
public class OrganBuild {
    private static OrganService mService;

    public OrganBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(OrganService.class);
        }
    }

    /**
     * The seven filters go through in the order OrganService.organization declares its query
     * parameters. Under Retrofit's rules, any String passed as null is left out of the query.
     */
    public Single<BaseBean<List<OrganInfo>>> organization(int pageNum, int pageSize, String province, String city,
                                                          String area, String keyword, int serviceCategory) {
        return mService.organization(pageNum, pageSize, province, city, area, keyword, serviceCategory);
    }

    public Single<BaseBean<List<OrganInfo>>> organizationLog(int pageNum, int pageSize) {
        return mService.organizationLog(pageNum, pageSize);
    }

    public Single<BaseBean<String>> deleteOrganizationLog() {
        return mService.deleteOrganizationLog();
    }

    public Single<BaseBean<String>> applyOrganization(JsonObject body) {
        return mService.applyOrganization(body);
    }
}
