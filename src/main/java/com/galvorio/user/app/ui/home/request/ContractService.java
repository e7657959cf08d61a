package com.galvorio.user.app.ui.home.request;

import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.home.bean.ContractListBean;
import com.galvorio.user.app.ui.home.bean.ContractSampleTypeBean;
import com.galvorio.user.app.ui.home.bean.ContractTypeBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit declarations of the contract centre.
 */
public interface ContractService {

    //合同中心所有类型
    @GET("firefly-erp/contract/types")
    Single<BaseBean<List<ContractTypeBean>>> getAllType();

    //合同列表
    @GET("firefly-erp/contracts")
    Single<BaseBean<ContractListBean>> getContractList(@Query("name") String name, @Query("type") String type, @Query("status") String status, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("sortType") int sortType);

    //合同模板类型
    @GET("firefly-erp/contract/sampleTypes")
    Single<BaseBean<ContractSampleTypeBean>> getType();
}
