/*
 * Drives the lawyer-cooperation screens. Each public method builds a LawyerService request and
 * passes it to send, which binds it to the view's lifecycle, applies the shared schedulers and
 * subscribes an anonymous subclass of the inner Observer. The order actions each post the same
 * LawyerInfoBean body and differ only in the service method and the view callback. Empty replies
 * reach the view only for the cooperation list; every other call stays silent in that case.
 */
package com.galvorio.user.app.ui.presenter;

import android.content.Context;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract.CooperationContract;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationDetailEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.CooperationListEntity;
import com.galvorio.user.app.ui.lawyerservice.bean.cooperation.PublishCooperationEntity;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerService;

import io.reactivex.Single;

/**
 * Presenter for lawyer cooperation: publishing, the list, the detail and the order actions, sent
 * through LawyerService. Ending an order answers with showCooperationOrderFinished and cancelling
 * it with showCooperationOrderCancelled; failures carry the server message to showCooperationError.
 */
public class CooperationPublishPresenterImpl implements CooperationContract.CooperationPresenter {

    private CooperationContract.CooperationView view;
    private Context context;
    /**
     * Created in the constructor, and all requests go through it.
     */
    private LawyerService service;

    public CooperationPublishPresenterImpl(Context context, CooperationContract.CooperationView view) {
        this.view = view;
        this.context = context;
        service = ServiceFactory.getInstance().create(LawyerService.class);
    }

    /**
     * The single path for all requests. view must be non-null, because bindToLife is called on it
     * here.
     */
    private <T> void send(Single<BaseBean<T>> request, Observer<T> observer) {
        request.compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    @Override
    public void publishCooperation(PublishCooperationEntity body) {
        // The reply data is an Integer and is passed to showCooperationPublishedId unchanged.
        send(service.publishCooperation(body), new Observer<Integer>() {
            @Override
            public void onDataCallback(Integer data) {
                view.showCooperationPublishedId(data);
            }
        });
    }

    @Override
    public void queryApplyLawyerList(int lawyerServiceId, int pageNum, int pageSize) {
        // Shares showCooperationApplied with applyCooperation. Here the argument is a page body of
        // LawyerInfoBean, while there it is an untyped Object, so the view must check the type.
        send(service.queryApplyLawyerList(lawyerServiceId, pageNum, pageSize), new Observer<BaseBodyBean<CooperationDetailEntity.LawyerInfoBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<CooperationDetailEntity.LawyerInfoBean> data) {
                view.showCooperationApplied(data);
            }
        });
    }

    @Override
    public void finishCooperationOrder(CooperationDetailEntity.LawyerInfoBean infoBean) {
        // Each order action sends infoBean as given, with nothing checked or filled in first.
        send(service.finishCooperationOrder(infoBean), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.showCooperationOrderFinished(data);
            }
        });
    }

    @Override
    public void cancelCooperationOrder(CooperationDetailEntity.LawyerInfoBean infoBean) {
        send(service.cancelCooperationOrder(infoBean), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.showCooperationOrderCancelled(data);
            }
        });
    }

    @Override
    public void cancelApplyCooperation(CooperationDetailEntity.LawyerInfoBean infoBean) {
        send(service.cancelApplyCooperation(infoBean), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.showCooperationCancelled(data);
            }
        });
    }

    @Override
    public void applyCooperation(CooperationDetailEntity.LawyerInfoBean infoBean) {
        send(service.applyCooperation(infoBean), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.showCooperationApplied(data);
            }
        });
    }

    @Override
    public void confirmCooperation(CooperationDetailEntity.LawyerInfoBean infoBean) {
        send(service.confirmCooperation(infoBean), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.showCooperationConfirmed(data);
            }
        });
    }

    @Override
    public void loadCooperationDetail(Integer id) {
        // An empty detail reply triggers no view call, because the base onNullDataCallBack does
        // nothing.
        send(service.getCooperationDetailInfo(id), new Observer<CooperationDetailEntity>() {
            @Override
            public void onDataCallback(CooperationDetailEntity data) {
                view.showCooperationDetail(data);
            }
        });
    }

    /**
     * lawyerServiceSubType, province and city are object types and reach the service even when
     * null. The paging values are plain int.
     */
    @Override
    public void getCooperationList(Integer lawyerServiceSubType, String province, String city, int pageNum, int pageSize) {
        send(service.getCooperationList(lawyerServiceSubType, province, city, pageNum, pageSize), new Observer<BaseBodyBean<CooperationListEntity>>() {
            @Override
            public void onDataCallback(BaseBodyBean<CooperationListEntity> data) {
                view.showCooperationList(data);
            }

            // The only call in this class that reports an empty reply, which it does as
            // showCooperationList(null).
            @Override
            public void onNullDataCallBack() {
                view.showCooperationList(null);
            }
        });
    }

    private abstract class Observer<T> extends BaseBeanObserver<T> {
        @Override
        public void onError(Throwable throwable) {
            // The base error handling runs first, and then the view shows its network error.
            super.onError(throwable);
            view.showNetWorkError();
        }

        /**
         * Unlike onError, this passes the server's errorMsg on to the view.
         */
        @Override
        public void onFailure(Throwable e, String errorMsg) {
            view.showCooperationError(errorMsg);
        }

        /**
         * Empty by default, so a reply without data gives no callback. For example, an empty reply
         * to finishCooperationOrder calls neither showCooperationOrderFinished nor any error
         * method.
         */
        @Override
        public void onNullDataCallBack() {
        }
    }
}
