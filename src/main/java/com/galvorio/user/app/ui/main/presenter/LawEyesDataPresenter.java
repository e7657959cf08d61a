/*
 * Loads company, case, analysis and search data for a LawEyes view, with one remote request for
 * each presenter method. Nine of the ten methods go through the single ZxMeasureBuild made in the
 * constructor, and queryCompanyCourtList builds a fresh EnterpriseBuild on each call. Each request
 * is bound to the view's lifecycle with bindToLife. Its BaseBeanObserver sends data to one
 * matching show method, sends an empty reply to that same method as null, and turns an error or a
 * failure into showNetWorkError. Each method reads view while its chain is built, so view must be
 * non-null whenever a method is called.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.request.ZxMeasureBuild;
import com.galvorio.user.app.ui.lawyerservice.request.EnterpriseBuild;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCompanyInfoReps;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesTongJiReps;
import com.galvorio.user.app.ui.main.bean.laweyes.TopSearchEntity;
import com.galvorio.user.app.ui.main.contract.LawEyesContract;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

public class LawEyesDataPresenter implements LawEyesContract.Presenter {
    private LawEyesContract.View view;
    private Context context;
    /**
     * One builder instance serves every ZxMeasureBuild request of this presenter. It is created
     * once in the constructor and is not replaced anywhere in this class.
     */
    private ZxMeasureBuild zxMeasureBuild;

    public LawEyesDataPresenter(Context context, LawEyesContract.View view) {
        this.view = view;
        this.context = context;
        zxMeasureBuild = new ZxMeasureBuild();
    }

    @Override
    public void getBasicCompanyInfo(String companyName, String caseId) {
        // companyName and caseId go to the builder as given. The typed LawEyesCompanyInfoReps
        // reply is handed to the view with no further checks.
        zxMeasureBuild
                .getBasicCompanyInfo(companyName, caseId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<LawEyesCompanyInfoReps>() {
                            @Override
                            public void onDataCallback(LawEyesCompanyInfoReps res) {
                                if (view != null) {
                                    view.showCompanyInfo(res);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                // Each onError in this class calls super.onError(th) first, and no
                                // onFailure calls its super. So BaseBeanObserver's own handling
                                // runs on the error path but not on the failure path.
                                super.onError(th);
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                // Both the throwable and the message str are dropped here, so the
                                // view sees the same generic network error as for onError.
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                // showCompanyInfo is reached both for a filled reply and for an
                                // empty one, so it must accept null.
                                if (view != null) {
                                    view.showCompanyInfo(null);
                                }
                            }
                        });
    }

    @Override
    public void getCaseStatisticsInfo(final String entName) {
        // entName is only passed on to the builder. Unlike the other case queries, this one takes
        // a single name and no caseId.
        zxMeasureBuild
                .getCaseStatisticsInfo(entName)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<LawEyesTongJiReps>() {
                            @Override
                            public void onDataCallback(LawEyesTongJiReps res) {
                                if (view != null) {
                                    // The typed statistics object goes straight to showStatistics
                                    // with no checks.
                                    view.showStatistics(res);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                super.onError(th);
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                if (view != null) {
                                    // An empty statistics reply becomes showStatistics(null), not
                                    // a network error, so the view can tell "no data" apart from
                                    // "request failed".
                                    view.showStatistics(null);
                                }
                            }
                        });
    }

    @Override
    public void getLawyerRateAnalysisInfo(String companyName, String caseId) {
        // The lawyer-rate reply is typed as String, so nothing is parsed here and showLawyerRate
        // receives the raw body text.
        zxMeasureBuild
                .getLawyerRateAnalysisInfo(companyName, caseId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<String>() {
                            @Override
                            public void onDataCallback(String res) {
                                if (view != null) {
                                    view.showLawyerRate(res);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                super.onError(th);
                                if (view != null) {
                                    // The error and failure paths of this call reach the same view
                                    // method as every other request in the class, so the view
                                    // cannot tell which request failed.
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                if (view != null) {
                                    view.showLawyerRate(null);
                                }
                            }
                        });
    }

    @Override
    public void getLawFirmAnalysisInfo(String companyName, String caseId) {
        // Like the lawyer-rate call, the firm analysis comes back as a raw String, and
        // showLawFirmAnalysis has to interpret it.
        zxMeasureBuild
                .getLawFirmAnalysisInfo(companyName, caseId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<String>() {
                            @Override
                            public void onDataCallback(String res) {
                                if (view != null) {
                                    view.showLawFirmAnalysis(res);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                super.onError(th);
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                if (view != null) {
                                    // An empty firm-analysis reply is passed on as null rather
                                    // than as an empty string.
                                    view.showLawFirmAnalysis(null);
                                }
                            }
                        });
    }

    @Override
    public void getCaseUpdateAnalysisInfo(String companyName, String caseId) {
        // Case update data also arrives as an unparsed String. It is keyed by the same companyName
        // and caseId pair as the other analysis calls.
        zxMeasureBuild
                .getCaseUpdateAnalysisInfo(companyName, caseId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<String>() {
                            @Override
                            public void onDataCallback(String res) {
                                if (view != null) {
                                    view.showCaseUpdate(res);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                super.onError(th);
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                if (view != null) {
                                    // The same view method handles both the data case and the
                                    // empty case, with null marking the empty one.
                                    view.showCaseUpdate(null);
                                }
                            }
                        });
    }

    /**
     * The raw String goes to showLawFirmRecentAnalysis for data and, as null, for an empty body.
     */
    @Override
    public void getLawFirmRecentAnalysisInfo(String companyName, String caseId) {
        // Nothing in this class ties companyName to caseId, so the caller must pass a pair that
        // belongs together. A mismatched pair is sent as is.
        zxMeasureBuild
                .getLawFirmRecentAnalysisInfo(companyName, caseId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<String>() {
                            @Override
                            public void onDataCallback(String res) {
                                if (view != null) {
                                    view.showLawFirmRecentAnalysis(res);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                super.onError(th);
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                if (view != null) {
                                    view.showLawFirmRecentAnalysis(null);
                                }
                            }
                        });
    }

    @Override
    public void getCaseAnalysisInfoNew(String companyName, String caseId) {
        // Unlike the String-typed analysis calls above, this one returns a typed
        // LawEyesCaseInfoReps.
        zxMeasureBuild
                .getCaseAnalysisInfoNew(companyName, caseId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<LawEyesCaseInfoReps>() {
                            @Override
                            public void onDataCallback(LawEyesCaseInfoReps res) {
                                if (view != null) {
                                    view.showCaseInfo(res);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                super.onError(th);
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                if (view != null) {
                                    // showCaseInfo gets null for an empty reply, so it must guard
                                    // against null before reading fields.
                                    view.showCaseInfo(null);
                                }
                            }
                        });
    }

    @Override
    public void queryCompanyCourtList(final String companyName) {
        // A new EnterpriseBuild is created on each call instead of reusing zxMeasureBuild. This is
        // the only request in the class that does not go through the shared builder.
        new EnterpriseBuild()
                .queryCompanyCourtList(companyName)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String res) {
                        if (view != null) {
                            // The court list arrives as a raw String and is passed on unparsed.
                            view.showCompanyCourtList(res);
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        super.onError(th);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable th, String str) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // An empty court-list reply is reported as null through the same view
                            // method.
                            view.showCompanyCourtList(null);
                        }
                    }
                });
    }

    /**
     * keyword is passed through unchecked. An empty body reaches showEciResult as null.
     */
    @Override
    public void queryECI(final String keyword) {
        // This call goes through the shared zxMeasureBuild, and its reply is an unparsed String.
        zxMeasureBuild
                .queryECI(keyword)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<String>() {
                            @Override
                            public void onDataCallback(String res) {
                                if (view != null) {
                                    view.showEciResult(res);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                super.onError(th);
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                if (view != null) {
                                    // The view gets null here, not an empty string, when the
                                    // search has no body.
                                    view.showEciResult(null);
                                }
                            }
                        });
    }

    @Override
    public void getTopSearchInfo() {
        // Takes no arguments and receives the reply typed as an ArrayList of TopSearchEntity.
        zxMeasureBuild
                .getTopSearchInfo()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<ArrayList<TopSearchEntity>>() {
                            @Override
                            public void onDataCallback(ArrayList<TopSearchEntity> res) {
                                if (view != null) {
                                    // The list is passed to the view before the size check below,
                                    // so the view gets it whether it holds zero, one or many
                                    // entries.
                                    view.showTopSearch(res);
                                }

                                // res.size() is evaluated only after ListUtils.isEmpty(res)
                                // returns false. The size test keeps both get calls in range. For
                                // example, a one-element list skips the block, while a
                                // three-element list reads the company names at index 0 and 1.
                                if (!ListUtils.isEmpty(res) && res.size() >= 2) {
                                    res.get(0).getCompanyName();
                                    res.get(1).getCompanyName();
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                super.onError(th);
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                if (view != null) {
                                    // An empty reply reaches showTopSearch as null rather than as
                                    // an empty list, so the view must handle both shapes.
                                    view.showTopSearch(null);
                                }
                            }
                        });
    }
}
