/*
 * Turns each LawyerMatchPresenter call into one request on LawyerService and sends the reply to
 * one show method on the view. The storage token is the exception: it comes from CaseCenterBuild.
 * Every request goes through send, which wraps it with the view's bindToLife transformer and
 * RxSchedulers.applySchedulers, then subscribes an Observer subclass. That base Observer turns
 * errors and failures into showNetWorkError and ignores empty replies. ListObserver changes only
 * the empty case, so both lawyer searches report null to the view. The view is set once in the
 * constructor and is shared by every callback.
 */
package com.galvorio.user.app.ui.presenter;

import android.content.Context;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.request.CaseCenterBuild;
import com.galvorio.user.app.ui.consult.bean.RecentCaseTypeRes;
import com.galvorio.user.app.ui.contract.LawyerMatchContract;
import com.galvorio.user.app.ui.lawyerservice.bean.AdvFiledReps;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchEditBean;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchInsertBean;
import com.galvorio.user.app.ui.lawyerservice.bean.lawyervideo.LawyerVideoReps;
import com.galvorio.user.app.ui.lawyerservice.bean.lawyervideo.RequestLawVideoBean;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerService;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for lawyer profiles and lawyer search, sent through LawyerService. A lawyer search
 * answers with its raw JSON text through showLawyerMatchList, which the screens parse.
 */
public class LawyerInfoPresenter implements LawyerMatchContract.LawyerMatchPresenter {

    /**
     * Receives every result and also supplies the lifecycle transformer that send applies to each
     * request.
     */
    private LawyerMatchContract.LawyerMatchView view;
    private Context context;
    private LawyerService service;

    public LawyerInfoPresenter(Context context, LawyerMatchContract.LawyerMatchView view) {
        this.view = view;
        this.context = context;
        // The service proxy is built once per presenter and reused by every LawyerService call
        // below.
        service = ServiceFactory.getInstance().create(LawyerService.class);
    }

    /**
     * Typing it on T makes the Single's BaseBean<T> payload and the observer's T match at compile
     * time. The lifecycle transformer is composed before the scheduler transformer, and nothing is
     * sent until subscribe runs.
     */
    private <T> void send(Single<BaseBean<T>> request, Observer<T> observer) {
        request.compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(observer);
    }

    @Override
    public void addLawyerInfo(LawyerMatchDetailReps body) {
        // Adding and editing a profile both report through showLawyerSuccess, so the view cannot
        // tell them apart by callback alone.
        send(service.addLawyerInfo(body), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.showLawyerSuccess(data);
            }
        });
    }

    @Override
    public void editLawyerInfo(LawyerMatchEditBean body, long lawyerId) {
        send(service.editLawyerInfo(body, lawyerId), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                view.showLawyerSuccess(data);
            }
        });
    }

    @Override
    public void insertLawyerOnce(LawyerMatchInsertBean body) {
        send(service.insertLawyerOnce(body), new Observer<Object>() {
            @Override
            public void onDataCallback(Object data) {
                // A one-off insert reports through showLawyerMatchSaved rather than the profile
                // callback.
                view.showLawyerMatchSaved(data);
            }
        });
    }

    @Override
    public void findRecentConsultType() {
        send(service.findRecentConsultType(), new Observer<List<RecentCaseTypeRes>>() {
            @Override
            public void onDataCallback(List<RecentCaseTypeRes> data) {
                view.showRecentCaseTypes(data);
            }
        });
    }

    @Override
    public void queryLawyerAdvField(String advFieldKind) {
        send(service.queryLawyerAdvField(advFieldKind), new Observer<ArrayList<AdvFiledReps>>() {
            @Override
            public void onDataCallback(ArrayList<AdvFiledReps> data) {
                view.showLawyerAdvFields(data);
            }
        });
    }

    @Override
    public void getALiYunOSSToken(String userId, String device) {
        // A fresh CaseCenterBuild is used here instead of LawyerService. It still goes through
        // send, so it gets the same lifecycle binding, schedulers and error handling.
        send(new CaseCenterBuild().getALiYunOSSToken(userId, device), new Observer<AliOssResponse>() {
            @Override
            public void onDataCallback(AliOssResponse data) {
                view.showOssToken(data);
            }
        });
    }

    @Override
    public void getLawyerMatchList(String companyName, String lawyerName, String queryType, String pageNum, String pageSize) {
        // This is the short search by firm and lawyer name. Page number and size pass through
        // unchanged as strings. ListObserver sends an empty reply to showLawyerMatchList as null
        // instead of dropping it.
        send(service.getLawyerMatchList(companyName, lawyerName, queryType, pageNum, pageSize), new ListObserver());
    }

    @Override
    public void getLawyerMatchList(String caseAmt, String caseAmtFrom, String caseAmtTo, String caseReason, String caseReasonLevel,
                                   String courtName, String lawyerName, String queryType, String pageNum, String pageSize) {
        // This is the long search by amount range, cause, court and lawyer. It uses the same
        // ListObserver, so both overloads feed one view method.
        send(service.getLawyerMatchList(caseAmt, caseAmtFrom, caseAmtTo, caseReason, caseReasonLevel, courtName, lawyerName,
                queryType, pageNum, pageSize), new ListObserver());
    }

    @Override
    public void getLawyerVideoList(RequestLawVideoBean body) {
        send(service.getLawyerVideoList(body), new Observer<BaseBodyBean<LawyerVideoReps>>() {
            @Override
            public void onDataCallback(BaseBodyBean<LawyerVideoReps> data) {
                // The view gets the whole BaseBodyBean wrapper, not just the records inside it.
                view.showLawyerVideos(data);
            }
        });
    }

    @Override
    public void queryHistoryLawFirm(String lawyerName, String lawyerId) {
        send(service.queryHistoryLawFirm(lawyerName, lawyerId), new Observer<String>() {
            @Override
            public void onDataCallback(String data) {
                // The history arrives as a plain string and is passed on unparsed.
                view.showHistoryLawFirm(data);
            }
        });
    }

    // No screen submits these two forms and the app has no service for them.

    @Override
    public void submitLawyerAdvField(String content, String title, String firm, String position, String telephone, String wx,
                                     ArrayList<String> fileUrlList, String fileId, String fileName, String fileSize) {
    }

    @Override
    public void submitLawyerMatchDetail(String avatarUrl, String userId, String firm, String position, String province, String city,
                                        String area, String skillField, String skill, String achievements, String videoUrl,
                                        String coverUrl, String fileSize) {
    }

    /**
     * The reply text, or null when empty, is handed on for the screen to parse.
     */
    private class ListObserver extends Observer<String> {
        @Override
        public void onDataCallback(String data) {
            view.showLawyerMatchList(data);
        }

        @Override
        public void onNullDataCallBack() {
            // This overrides the base's silent handling, so a search with no data still produces a
            // callback.
            view.showLawyerMatchList(null);
        }
    }

    /**
     * Shared callbacks for every request in this presenter. Subclasses supply only onDataCallback
     * unless they need a different error or empty behaviour.
     */
    private abstract class Observer<T> extends BaseBeanObserver<T> {
        @Override
        public void onError(Throwable throwable) {
            // The base class's own error handling runs before the view is told.
            super.onError(throwable);
            view.showNetWorkError();
        }

        @Override
        public void onFailure(Throwable e, String errorMsg) {
            // There is no super call here, and errorMsg is not passed to the view.
            view.showNetWorkError();
        }

        @Override
        public void onNullDataCallBack() {
        }
    }
}
