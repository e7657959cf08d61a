/*
 * Hands the contract centre's three calls straight to a ContractService proxy and returns the
 * Single untouched, so subscribing, threading and lifecycle are left to the caller.
 */
package com.galvorio.user.app.ui.home.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.home.bean.ContractListBean;
import com.galvorio.user.app.ui.home.bean.ContractSampleTypeBean;
import com.galvorio.user.app.ui.home.bean.ContractTypeBean;

import io.reactivex.Single;

import java.util.List;

/**
 * Forwards the contract centre's calls to one shared ContractService.
 */
public class ContractBuild {

    /**
     * Static, so every ContractBuild shares the proxy made by the first constructor call.
     */
    private static ContractService mService;

    public ContractBuild() {
        // Only the first construction creates the proxy; later ones reuse it.
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(ContractService.class);
        }
    }

    public Single<BaseBean<List<ContractTypeBean>>> getAllType() {
        return mService.getAllType();
    }

    /**
     * Arguments go through in order; the service maps them to the name, type, status, pageNum,
     * pageSize and sortType query parameters.
     */
    public Single<BaseBean<ContractListBean>> getContractList(String name, String type, String status, int pageNum, int pageSize, int sortType) {
        return mService.getContractList(name, type, status, pageNum, pageSize, sortType);
    }

    public Single<BaseBean<ContractSampleTypeBean>> getType() {
        return mService.getType();
    }
}
