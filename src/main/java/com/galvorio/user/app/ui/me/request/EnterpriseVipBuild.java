/*
 * Wraps the enterprise VIP endpoints for presenters: adding and removing child accounts, reading
 * the enterprise VIP record and checking VIP status. The Retrofit service is created on the first
 * construction and held in a static field shared by all instances. Each call returns a Single that
 * runs when subscribed.
 */
package com.galvorio.user.app.ui.me.request;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.me.bean.BypassAccountBean;
import com.galvorio.user.app.ui.me.bean.EnterpriseVipBean;

import io.reactivex.Single;

public class EnterpriseVipBuild {

    private static EnterpriseVipService mService;

    public EnterpriseVipBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(EnterpriseVipService.class);
        }
    }

    /**
     * The parent id goes into the URL path, and the body is a JSON object with exactly two keys,
     * childMobileNo and remarks.
     */
    public Single<BaseBean<BypassAccountBean>> addBypassAccount(int id, String mobileNo, String remarks) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("childMobileNo", mobileNo);
            jsonObject.addProperty("remarks", remarks);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mService.addBypassAccount(id, jsonObject);
    }

    /**
     * The parent id comes first and the child id second, matching the two path segments.
     */
    public Single<BaseBean<Object>> deleteBypassAccount(int parentId, int childId) {
        return mService.deleteBypassAccount(parentId, childId);
    }

    public Single<BaseBean<EnterpriseVipBean>> queryEntrpriseVip() {
        return mService.queryEntrpriseVip();
    }

    public Single<BaseBean<Boolean>> isCompanyVip() {
        return mService.isCompanyVip();
    }


}
