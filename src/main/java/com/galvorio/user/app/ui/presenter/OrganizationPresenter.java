/*
 * Runs organization requests for the view: applying with a JSON body, paging organizations and
 * their logs, deleting logs, and fetching an OSS token. Each method builds an observable on
 * OrganBuild or a CaseCenterBuild and composes it with the view's bindToLife and
 * RxSchedulers.applySchedulers. It then subscribes a BaseBeanObserver that forwards data, or null
 * on an empty reply, to a view method. Errors and failures show a network error, and for the
 * organization list they also push a null list. showOrganizationTip is fed by two requests: the
 * log deletion result and the organization count.
 */
package com.galvorio.user.app.ui.presenter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.request.CaseCenterBuild;
import com.galvorio.user.app.ui.contract.OrganizationContract;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganInfo;
import com.galvorio.user.app.ui.lawyerservice.request.OrganBuild;

import java.util.List;

public class OrganizationPresenter implements OrganizationContract.OrganizationPresenter {

    /**
     * Assigned once. Each request calls view.bindToLife() when building its chain, so the view
     * must be non-null at call time, and the callbacks check it again.
     */
    private OrganizationContract.OrganizationView view;
    private Context context;
    /**
     * Serves every request here except the OSS token, which comes from a CaseCenterBuild.
     */
    private OrganBuild organBuild;

    public OrganizationPresenter(Context context, OrganizationContract.OrganizationView view) {
        this.view = view;
        this.context = context;
        organBuild = new OrganBuild();
    }


    @Override
    public void applyOrganization(String address, String guide, String picture, String tels, int lbsId) {
        // Collects the five fields as one JSON object under fixed keys. lbsId is added as a number
        // and the others as strings, and Gson stores a null string argument as a JSON null.
        JsonObject requestParam = new JsonObject();
        try {
            requestParam.addProperty("address", address);
            requestParam.addProperty("guide", guide);
            requestParam.addProperty("picture", picture);
            requestParam.addProperty("tels", tels);
            requestParam.addProperty("lbsId", lbsId);
        } catch (Exception e) {
            // If adding a property throws, the trace is printed and the request below is still
            // sent with whatever properties were already added.
            e.printStackTrace();
        }
        // Both a string reply and an empty reply go to showOrganizationApplied, so that view method
        // must accept null.
        organBuild.applyOrganization(requestParam).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<String>() {
            @Override
            public void onDataCallback(String data) {
                if (view != null) {
                    view.showOrganizationApplied(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Does not call super.onFailure; errorMsg is dropped and only the generic network
                // error is shown.
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    view.showOrganizationApplied(null);
                }
            }
        });
    }

    @Override
    public void deleteOrganizationLog() {
        organBuild.deleteOrganizationLog().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<String>() {
            @Override
            public void onDataCallback(String data) {
                if (view != null) {
                    // The deletion result shares showOrganizationTip with the organization count,
                    // so both reach the view through one method.
                    view.showOrganizationTip(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    view.showOrganizationTip(null);
                }
            }
        });
    }

    @Override
    public void getALiYunOSSToken(String userId, String device) {
        // A new CaseCenterBuild is made on every call, since the token request is made there
        // rather than on organBuild.
        CaseCenterBuild caseCenterBuild = new CaseCenterBuild();
        caseCenterBuild.getALiYunOSSToken(userId, device).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<AliOssResponse>() {
            @Override
            public void onDataCallback(AliOssResponse data) {
                if (view != null) {
                    view.showOrganizationToken(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    view.showOrganizationToken(null);
                }
            }
        });
    }

    @Override
    public void organization(int pageNum, int pageSize, String province, String city, String area, String keyword, int serviceCategory) {
        // pageSize and serviceCategory are forwarded unchanged; the total count arrives separately
        // through onDataCountCallback and is shown as a tip.
        organBuild.organization(pageNum, pageSize, province, city, area, keyword, serviceCategory).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<OrganInfo>>() {


            @Override
            public void onDataCallback(List<OrganInfo> data) {
                if (view != null) {
                    view.showOrganizationList(data);
                }
            }

            // Only this observer overrides the count callback, and the count string goes to the
            // view unchanged.
            @Override
            public void onDataCountCallback(String count) {
                if (view != null) {
                    view.showOrganizationTip(count);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                    // After the error is shown the list is also set to null, so the view receives
                    // the same null list that an empty reply gives.
                    view.showOrganizationList(null);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if(view!=null){
                    view.showNetWorkError();
                    // Same as onError: the error is shown, then a null list, but with no call to
                    // super.
                    view.showOrganizationList(null);
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    view.showOrganizationList(null);
                }
            }
        });
    }

    @Override
    public void organizationLog(int pageNum, int pageSize) {
        // pageNum and pageSize are forwarded as given; an empty reply shows null logs rather than
        // an empty list.
        organBuild.organizationLog(pageNum, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<List<OrganInfo>>() {

            @Override
            public void onDataCallback(List<OrganInfo> data) {
                if (view != null) {
                    // The log page arrives as the same OrganInfo type that the organization list
                    // uses.
                    view.showOrganizationLogs(data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if(view!=null){
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if(view!=null){
                    view.showOrganizationLogs(null);
                }
            }
        });
    }


}
