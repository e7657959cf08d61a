/*
 * Links the contract center's requests to the screen that shows the answers. Each request returns
 * nothing, and its result reaches ContractView later. In ContractPresenter, getAllType feeds
 * showContractTypes, getContractList feeds showContractList and getType feeds showSampleType.
 */
package com.galvorio.user.app.ui.home.contract;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.galvorio.user.app.ui.home.bean.ContractListBean;
import com.galvorio.user.app.ui.home.bean.ContractSampleTypeBean;
import com.galvorio.user.app.ui.home.bean.ContractTypeBean;

import java.util.List;

public interface ContractContract {
    /**
     * getContractList mixes String filters (name, type, status) with int paging and sort values,
     * while the other two requests take no arguments.
     */
    interface ContractPresenterApi extends Marker {

        /**
         * 合同中心获取所有类型
         */
        void getAllType();

        /**
         * 合同列表
         *
         * @param name
         * @param type
         * @param status
         * @param pageNum
         * @param pageSize
         * @param sortType
         */
        void getContractList(String name, String type, String status, int pageNum, int pageSize, int sortType);

        /**
         * 获取合同模板类型
         */
        void getType();
    }

    /**
     * Each show method may receive null when a request returns no data, so implementations must
     * check the bean before using it.
     */
    interface ContractView extends BaseView {
        /**
         * 展示合同类型列表
         *
         * @param bean
         */
        void showContractTypes(List<ContractTypeBean> bean);

        /**
         * 展示合同列表
         *
         * @param bean
         */
        void showContractList(ContractListBean bean);

        /**
         * 展示模板类型
         *
         * @param bean
         */
        void showSampleType(ContractSampleTypeBean bean);
    }
}
